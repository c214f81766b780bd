package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *      This retrieves information that is required for the SFC to be created.
 *     
 * 
 * <p>Java class for CreateShopOrderStandardRateRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateShopOrderStandardRateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourceRef" type="ResourceRef"/>
 *         &lt;element name="shopOrderRef" type="ShopOrderRef"/>
 *         &lt;element name="itemRef" type="ItemRef" minOccurs="0"/>
 *         &lt;element name="routerRef" type="RouterRef" minOccurs="0"/>
 *         &lt;element name="operationRef" type="OperationRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateShopOrderStandardRateRequest", propOrder = {
    "resourceRef",
    "shopOrderRef",
    "itemRef",
    "routerRef",
    "operationRef"
})
public class CreateShopOrderStandardRateRequest
  implements Serializable
{

  /**
   * <code>private static final long serialVersionUID</code>
   */
  private static final long serialVersionUID = 1001L;

  // resourceRef and shopOrderRef are the required pair set by the two-arg constructor; required
  // only marks the schema, so null still passes the setters.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String resourceRef;
  @XmlElement(required = true)
  @MaxLength(412)
  protected String shopOrderRef;
  // itemRef, routerRef and operationRef are optional and stay null unless set, which leaves them
  // out of the XML.
  @MaxLength(412)
  protected String itemRef;
  @MaxLength(412)
  protected String routerRef;
  // Adding or renaming a field needs the matching propOrder entry, or JAXB rejects the class.
  @MaxLength(412)
  protected String operationRef;

  /**
   * 
   */
  public CreateShopOrderStandardRateRequest() {
  }

  /**
   * @param resourceRef 
   * @param shopOrderRef 
   */
  public CreateShopOrderStandardRateRequest(final java.lang.String resourceRef, final java.lang.String shopOrderRef) {
    // Only the required references are taken here; the three optional ones must be set afterwards
    // through their setters.
    this.resourceRef = resourceRef;
    this.shopOrderRef = shopOrderRef;
  }

  /**
   * Gets the value of the resourceRef property.
   * 
   * @return
   *     possible object is
   *     {@link java.lang.String }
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
   *     {@link java.lang.String }
   *     
   */
  public void setResourceRef(final String value) {
    this.resourceRef = value;
  }

  /**
   * Gets the value of the shopOrderRef property.
   * 
   * @return
   *     possible object is
   *     {@link java.lang.String }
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
   *     {@link java.lang.String }
   *     
   */
  public void setShopOrderRef(final String value) {
    this.shopOrderRef = value;
  }

  /**
   * Gets the value of the itemRef property.
   * 
   * @return
   *     possible object is
   *     {@link java.lang.String }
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
   *     {@link java.lang.String }
   *     
   */
  public void setItemRef(final String value) {
    this.itemRef = value;
  }

  /**
   * Gets the value of the routerRef property.
   * 
   * @return
   *     possible object is
   *     {@link java.lang.String }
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
   *     {@link java.lang.String }
   *     
   */
  public void setRouterRef(final String value) {
    this.routerRef = value;
  }

  /**
   * Gets the value of the operationRef property.
   * 
   * @return
   *     possible object is
   *     {@link java.lang.String }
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
   *     {@link java.lang.String }
   *     
   */
  public void setOperationRef(final String value) {
    this.operationRef = value;
  }

}
