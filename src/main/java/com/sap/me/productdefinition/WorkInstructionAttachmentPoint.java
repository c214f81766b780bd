/*
 * Describes one place a work instruction is attached: a required sequence number, optional
 * reference strings to the objects the attachment is tied to, and a flag for the current revision.
 * The referenced objects are item, item group, operation, resource, routing step and substep, work
 * center, orders, SFC and BOM component. JAXB reads and writes the fields directly in propOrder
 * order, so a new field must also be added to that list to control its position. Every accessor is
 * a plain get or set with no checks. The length annotations are declarations only, and nothing in
 * this class enforces them.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="WorkInstructionAttachmentPoint", propOrder={"attachmentRef", "sequence", "itemRef", "itemGroupRef", "operationRef", "resourceTypeRef", "resourceRef", "routerRef", "routerStepRef", "routerSubstepRef", "workCenterRef", "customerOrderRef", "sfcRef", "shopOrderRef", "bomComponentRef", "attachedToCurrentRevision"})
public class WorkInstructionAttachmentPoint
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  // Each reference field holds a ref string of up to 412 characters, and null means the attachment
  // is not tied to that kind of object.
  @MaxLength(412)
  protected String attachmentRef;
  // sequence is the only element marked required for XML. It is also the only one placed in the
  // common namespace rather than this type's own.
  @MaxLength(999999999)
  @MinLength(0)
  @XmlElement(namespace="http://www.sap.com/me/common", required=true)
  protected BigDecimal sequence;
  @MaxLength(412)
  protected String itemRef;
  @MaxLength(412)
  protected String itemGroupRef;
  @MaxLength(412)
  protected String operationRef;
  @MaxLength(412)
  protected String resourceTypeRef;
  @MaxLength(412)
  protected String resourceRef;
  @MaxLength(412)
  protected String routerRef;
  @MaxLength(412)
  protected String routerStepRef;
  @MaxLength(412)
  protected String routerSubstepRef;
  @MaxLength(412)
  protected String workCenterRef;
  @MaxLength(412)
  protected String customerOrderRef;
  @MaxLength(412)
  protected String sfcRef;
  @MaxLength(412)
  protected String shopOrderRef;
  @MaxLength(412)
  protected String bomComponentRef;
  // A wrapper Boolean, so null means unset and is distinct from false; unboxing it directly while
  // unset throws NullPointerException.
  protected Boolean attachedToCurrentRevision;
  
  public WorkInstructionAttachmentPoint() {}
  
  // Fills only the required sequence; every reference and the revision flag stay null.
  public WorkInstructionAttachmentPoint(BigDecimal sequence)
  {
    this.sequence = sequence;
  }
  
  public String getAttachmentRef()
  {
    return this.attachmentRef;
  }
  
  public void setAttachmentRef(String value)
  {
    this.attachmentRef = value;
  }
  
  public BigDecimal getSequence()
  {
    return this.sequence;
  }
  
  public void setSequence(BigDecimal value)
  {
    this.sequence = value;
  }
  
  public String getItemRef()
  {
    return this.itemRef;
  }
  
  public void setItemRef(String value)
  {
    this.itemRef = value;
  }
  
  public String getItemGroupRef()
  {
    return this.itemGroupRef;
  }
  
  public void setItemGroupRef(String value)
  {
    this.itemGroupRef = value;
  }
  
  public String getOperationRef()
  {
    return this.operationRef;
  }
  
  public void setOperationRef(String value)
  {
    this.operationRef = value;
  }
  
  public String getResourceTypeRef()
  {
    return this.resourceTypeRef;
  }
  
  public void setResourceTypeRef(String value)
  {
    this.resourceTypeRef = value;
  }
  
  public String getResourceRef()
  {
    return this.resourceRef;
  }
  
  public void setResourceRef(String value)
  {
    this.resourceRef = value;
  }
  
  public String getRouterRef()
  {
    return this.routerRef;
  }
  
  public void setRouterRef(String value)
  {
    this.routerRef = value;
  }
  
  public String getRouterStepRef()
  {
    return this.routerStepRef;
  }
  
  public void setRouterStepRef(String value)
  {
    this.routerStepRef = value;
  }
  
  public String getRouterSubstepRef()
  {
    return this.routerSubstepRef;
  }
  
  public void setRouterSubstepRef(String value)
  {
    this.routerSubstepRef = value;
  }
  
  public String getWorkCenterRef()
  {
    return this.workCenterRef;
  }
  
  public void setWorkCenterRef(String value)
  {
    this.workCenterRef = value;
  }
  
  public String getCustomerOrderRef()
  {
    return this.customerOrderRef;
  }
  
  public void setCustomerOrderRef(String value)
  {
    this.customerOrderRef = value;
  }
  
  public String getSfcRef()
  {
    return this.sfcRef;
  }
  
  public void setSfcRef(String value)
  {
    this.sfcRef = value;
  }
  
  public String getShopOrderRef()
  {
    return this.shopOrderRef;
  }
  
  public void setShopOrderRef(String value)
  {
    this.shopOrderRef = value;
  }
  
  public String getBomComponentRef()
  {
    return this.bomComponentRef;
  }
  
  public void setBomComponentRef(String value)
  {
    this.bomComponentRef = value;
  }
  
  // Returns the same field as getAttachedToCurrentRevision below. JavaBeans rules accept the
  // is-prefix only for primitive boolean, so bean tooling finds the get-form.
  public Boolean isAttachedToCurrentRevision()
  {
    return this.attachedToCurrentRevision;
  }
  
  public void setAttachedToCurrentRevision(Boolean value)
  {
    this.attachedToCurrentRevision = value;
  }
  
  public Boolean getAttachedToCurrentRevision()
  {
    return this.attachedToCurrentRevision;
  }
}
