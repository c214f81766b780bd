package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the references to the objects an attachment can be attached to.
 * {@link #getService()} returns the first reference that is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedToGbo", propOrder = {
    "itemRef",
    "operationRef",
    "substepRef",
    "resourceRef",
    "routerRef",
    "shopOrderRef",
    "routerStepRef",
    "routerSubstepRef",
    "sfcRef",
    "itemGroupRef",
    "profileSelectionRuleRef",
    "workCenterRef",
    "resourceTypeRef",
    "customerOrderRef",
    "bomComponentRef"
})
public class AttachedToGbo implements Serializable, FactoryServiceInterface {
  // Changing this value makes instances serialized under the current value fail to deserialize,
  // because Java compares it on read.
  private static final long serialVersionUID = 1001L;

  // Each reference declares a maximum length of 412, but the constructor and setters store values
  // as given, so this class never checks it. With field access every field is bound to XML, and
  // the propOrder list above must name each one.
  @MaxLength(412)
  protected String itemRef;
  @MaxLength(412)
  protected String operationRef;
  @MaxLength(412)
  protected String substepRef;
  @MaxLength(412)
  protected String resourceRef;
  @MaxLength(412)
  protected String routerRef;
  @MaxLength(412)
  protected String shopOrderRef;
  @MaxLength(412)
  protected String routerStepRef;
  @MaxLength(412)
  protected String routerSubstepRef;
  @MaxLength(412)
  protected String sfcRef;
  @MaxLength(412)
  protected String itemGroupRef;
  @MaxLength(412)
  protected String profileSelectionRuleRef;
  @MaxLength(412)
  protected String workCenterRef;
  @MaxLength(412)
  protected String resourceTypeRef;
  @MaxLength(412)
  protected String customerOrderRef;
  @MaxLength(412)
  protected String bomComponentRef;

  public AttachedToGbo() {
    // Do nothing
  }

  // All fifteen arguments are Strings taken by position, in field order. Swapping two of them
  // compiles without complaint and stores each reference in the other's field.
  public AttachedToGbo(String itemRef, String operationRef, String substepRef, String resourceRef, String routerRef,
      String shopOrderRef, String routerStepRef, String routerSubstepRef, String sfcRef, String itemGroupRef,
      String profileSelectionRuleRef, String workCenterRef, String resourceTypeRef, String customerOrderRef,
      String bomComponentRef) {
    this.itemRef = itemRef;
    this.operationRef = operationRef;
    this.substepRef = substepRef;
    this.resourceRef = resourceRef;
    this.routerRef = routerRef;
    this.shopOrderRef = shopOrderRef;
    this.routerStepRef = routerStepRef;
    this.routerSubstepRef = routerSubstepRef;
    this.sfcRef = sfcRef;
    this.itemGroupRef = itemGroupRef;
    this.profileSelectionRuleRef = profileSelectionRuleRef;
    this.workCenterRef = workCenterRef;
    this.resourceTypeRef = resourceTypeRef;
    this.customerOrderRef = customerOrderRef;
    this.bomComponentRef = bomComponentRef;
  }

  /**
   * Gets the value of the itemRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getItemRef() {
    return itemRef;
  }

  /**
   * Sets the value of the itemRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setItemRef(String value) {
    this.itemRef = value;
  }

  /**
   * Gets the value of the operationRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getOperationRef() {
    return operationRef;
  }

  /**
   * Sets the value of the operationRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setOperationRef(String value) {
    this.operationRef = value;
  }

  /**
   * Gets the value of the substepRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getSubstepRef() {
    return substepRef;
  }

  /**
   * Sets the value of the substepRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setSubstepRef(String value) {
    this.substepRef = value;
  }

  /**
   * Gets the value of the resourceRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getResourceRef() {
    return resourceRef;
  }

  /**
   * Sets the value of the resourceRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setResourceRef(String value) {
    this.resourceRef = value;
  }

  /**
   * Gets the value of the routerRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getRouterRef() {
    return routerRef;
  }

  /**
   * Sets the value of the routerRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setRouterRef(String value) {
    this.routerRef = value;
  }

  /**
   * Gets the value of the shopOrderRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getShopOrderRef() {
    return shopOrderRef;
  }

  /**
   * Sets the value of the shopOrderRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setShopOrderRef(String value) {
    this.shopOrderRef = value;
  }

  /**
   * Gets the value of the routerStepRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getRouterStepRef() {
    return routerStepRef;
  }

  /**
   * Sets the value of the routerStepRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setRouterStepRef(String value) {
    this.routerStepRef = value;
  }

  /**
   * Gets the value of the routerSubstepRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getRouterSubstepRef() {
    return routerSubstepRef;
  }

  /**
   * Sets the value of the routerSubstepRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setRouterSubstepRef(String value) {
    this.routerSubstepRef = value;
  }

  /**
   * Gets the value of the sfcRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getSfcRef() {
    return sfcRef;
  }

  /**
   * Sets the value of the sfcRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setSfcRef(String value) {
    this.sfcRef = value;
  }

  /**
   * Gets the value of the itemGroupRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getItemGroupRef() {
    return itemGroupRef;
  }

  /**
   * Sets the value of the itemGroupRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setItemGroupRef(String value) {
    this.itemGroupRef = value;
  }

  /**
   * Gets the value of the profileSelectionRuleRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getProfileSelectionRuleRef() {
    return profileSelectionRuleRef;
  }

  /**
   * Sets the value of the profileSelectionRuleRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setProfileSelectionRuleRef(String value) {
    this.profileSelectionRuleRef = value;
  }

  /**
   * Gets the value of the workCenterRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getWorkCenterRef() {
    return workCenterRef;
  }

  /**
   * Sets the value of the workCenterRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setWorkCenterRef(String value) {
    this.workCenterRef = value;
  }

  /**
   * Gets the value of the resourceTypeRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getResourceTypeRef() {
    return resourceTypeRef;
  }

  /**
   * Sets the value of the resourceTypeRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setResourceTypeRef(String value) {
    this.resourceTypeRef = value;
  }

  /**
   * Gets the value of the customerOrderRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getCustomerOrderRef() {
    return customerOrderRef;
  }

  /**
   * Sets the value of the customerOrderRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setCustomerOrderRef(String value) {
    this.customerOrderRef = value;
  }

  /**
   * Gets the value of the bomComponentRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getBomComponentRef() {
    return bomComponentRef;
  }

  /**
   * Sets the value of the bomComponentRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setBomComponentRef(String value) {
    this.bomComponentRef = value;
  }

  // Two instances are equal only when all fifteen references match pairwise, with null matching
  // only null. The check uses instanceof, so an instance of a subclass can compare equal to this
  // class. An empty string is not null, so it never matches an unset reference.
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }

    if (!(value instanceof AttachedToGbo)) {
      return false;
    }

    AttachedToGbo compareValue = (AttachedToGbo) value;

    // Each block is null-safe on both sides. A set field calls String.equals, which returns false
    // for a null argument. An unset field requires the other side to be unset as well.
    if (this.itemRef != null) {
      if (!this.itemRef.equals(compareValue.getItemRef())) {
        return false;
      }
    } else {
      if (compareValue.getItemRef() != null) {
        return false;
      }
    }
    if (this.operationRef != null) {
      if (!this.operationRef.equals(compareValue.getOperationRef())) {
        return false;
      }
    } else {
      if (compareValue.getOperationRef() != null) {
        return false;
      }
    }
    if (this.substepRef != null) {
      if (!this.substepRef.equals(compareValue.getSubstepRef())) {
        return false;
      }
    } else {
      if (compareValue.getSubstepRef() != null) {
        return false;
      }
    }
    if (this.resourceRef != null) {
      if (!this.resourceRef.equals(compareValue.getResourceRef())) {
        return false;
      }
    } else {
      if (compareValue.getResourceRef() != null) {
        return false;
      }
    }
    if (this.routerRef != null) {
      if (!this.routerRef.equals(compareValue.getRouterRef())) {
        return false;
      }
    } else {
      if (compareValue.getRouterRef() != null) {
        return false;
      }
    }
    if (this.shopOrderRef != null) {
      if (!this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
        return false;
      }
    } else {
      if (compareValue.getShopOrderRef() != null) {
        return false;
      }
    }
    if (this.routerStepRef != null) {
      if (!this.routerStepRef.equals(compareValue.getRouterStepRef())) {
        return false;
      }
    } else {
      if (compareValue.getRouterStepRef() != null) {
        return false;
      }
    }
    if (this.routerSubstepRef != null) {
      if (!this.routerSubstepRef.equals(compareValue.getRouterSubstepRef())) {
        return false;
      }
    } else {
      if (compareValue.getRouterSubstepRef() != null) {
        return false;
      }
    }
    if (this.sfcRef != null) {
      if (!this.sfcRef.equals(compareValue.getSfcRef())) {
        return false;
      }
    } else {
      if (compareValue.getSfcRef() != null) {
        return false;
      }
    }
    if (this.itemGroupRef != null) {
      if (!this.itemGroupRef.equals(compareValue.getItemGroupRef())) {
        return false;
      }
    } else {
      if (compareValue.getItemGroupRef() != null) {
        return false;
      }
    }
    if (this.profileSelectionRuleRef != null) {
      if (!this.profileSelectionRuleRef.equals(compareValue.getProfileSelectionRuleRef())) {
        return false;
      }
    } else {
      if (compareValue.getProfileSelectionRuleRef() != null) {
        return false;
      }
    }
    if (this.workCenterRef != null) {
      if (!this.workCenterRef.equals(compareValue.getWorkCenterRef())) {
        return false;
      }
    } else {
      if (compareValue.getWorkCenterRef() != null) {
        return false;
      }
    }
    if (this.resourceTypeRef != null) {
      if (!this.resourceTypeRef.equals(compareValue.getResourceTypeRef())) {
        return false;
      }
    } else {
      if (compareValue.getResourceTypeRef() != null) {
        return false;
      }
    }
    if (this.customerOrderRef != null) {
      if (!this.customerOrderRef.equals(compareValue.getCustomerOrderRef())) {
        return false;
      }
    } else {
      if (compareValue.getCustomerOrderRef() != null) {
        return false;
      }
    }
    if (this.bomComponentRef != null) {
      if (!this.bomComponentRef.equals(compareValue.getBomComponentRef())) {
        return false;
      }
    } else {
      if (compareValue.getBomComponentRef() != null) {
        return false;
      }
    }

    return true;
  }

  // Sums the hash codes of the set references, so unset fields add nothing and an instance with no
  // references hashes to 0. The sum wraps on int overflow and ignores which field holds which
  // value. For example, itemRef "a" (97) with operationRef "b" (98) gives 195, and so does itemRef
  // "b" with operationRef "a", yet the two are not equal. Any field added here must also be
  // compared in equals, so that equal objects keep equal hashes.
  @Override
  public int hashCode() {
    int result = 0;
    
    if (itemRef != null) {
      result += this.itemRef.hashCode();
    }
    if (operationRef != null) {
      result += this.operationRef.hashCode();
    }
    if (substepRef != null) {
      result += this.substepRef.hashCode();
    }
    if (resourceRef != null) {
      result += this.resourceRef.hashCode();
    }
    if (routerRef != null) {
      result += this.routerRef.hashCode();
    }
    if (shopOrderRef != null) {
      result += this.shopOrderRef.hashCode();
    }
    if (routerStepRef != null) {
      result += this.routerStepRef.hashCode();
    }
    if (routerSubstepRef != null) {
      result += this.routerSubstepRef.hashCode();
    }
    if (sfcRef != null) {
      result += this.sfcRef.hashCode();
    }
    if (itemGroupRef != null) {
      result += this.itemGroupRef.hashCode();
    }
    if (profileSelectionRuleRef != null) {
      result += this.profileSelectionRuleRef.hashCode();
    }
    if (workCenterRef != null) {
      result += this.workCenterRef.hashCode();
    }
    if (resourceTypeRef != null) {
      result += this.resourceTypeRef.hashCode();
    }
    if (customerOrderRef != null) {
      result += this.customerOrderRef.hashCode();
    }
    if (bomComponentRef != null) {
      result += this.bomComponentRef.hashCode();
    }

    return result;
  }

  // Returns the first set reference in this fixed priority: itemRef, operationRef, substepRef,
  // resourceRef, routerRef, shopOrderRef, routerStepRef, routerSubstepRef, sfcRef, itemGroupRef,
  // profileSelectionRuleRef, workCenterRef, resourceTypeRef, customerOrderRef, bomComponentRef.
  // When several are set, the later ones are ignored, so reordering these checks changes the
  // result. An empty string counts as set and is returned.
  @Override
  public Object getService() throws ServiceConfigurationException {

    if (null != this.itemRef) {
      return this.itemRef;
    }
    if (null != this.operationRef) {
      return this.operationRef;
    }
    if (null != this.substepRef) {
      return this.substepRef;
    }
    if (null != this.resourceRef) {
      return this.resourceRef;
    }
    if (null != this.routerRef) {
      return this.routerRef;
    }
    if (null != this.shopOrderRef) {
      return this.shopOrderRef;
    }
    if (null != this.routerStepRef) {
      return this.routerStepRef;
    }
    if (null != this.routerSubstepRef) {
      return this.routerSubstepRef;
    }
    if (null != this.sfcRef) {
      return this.sfcRef;
    }
    if (null != this.itemGroupRef) {
      return this.itemGroupRef;
    }
    if (null != this.profileSelectionRuleRef) {
      return this.profileSelectionRuleRef;
    }
    if (null != this.workCenterRef) {
      return this.workCenterRef;
    }
    if (null != this.resourceTypeRef) {
      return this.resourceTypeRef;
    }
    if (null != this.customerOrderRef) {
      return this.customerOrderRef;
    }
    if (null != this.bomComponentRef) {
      return this.bomComponentRef;
    }
    // No reference is set. Callers get null rather than an exception, even though the signature
    // declares ServiceConfigurationException.
    return null;
  }

}
