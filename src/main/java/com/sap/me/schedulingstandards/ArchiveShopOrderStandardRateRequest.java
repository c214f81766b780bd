package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *      This retrieves information that is required for the SFC to be archived.
 *     
 * 
 * <p>Java class for ArchiveShopOrderStandardRateRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveShopOrderStandardRateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="archiving" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="shopOrderRef" type="ShopOrderRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveShopOrderStandardRateRequest", propOrder = {
    "archiving",
    "shopOrderRef"
})
public class ArchiveShopOrderStandardRateRequest
  implements Serializable
{

  /**
   * <code>private static final long serialVersionUID</code>
   */
  private static final long serialVersionUID = 1001L;

  // Primitive, so it is false after the no-arg constructor and is always written to the XML, even
  // when no caller set it.
  protected boolean archiving;
  // required only shapes the schema; the setter and constructor still accept null. Renaming this
  // field also needs its propOrder entry changed.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String shopOrderRef;

  /**
   * 
   */
  public ArchiveShopOrderStandardRateRequest() {
  }

  /**
   * @param archiving 
   * @param shopOrderRef 
   */
  public ArchiveShopOrderStandardRateRequest(final boolean archiving, final java.lang.String shopOrderRef) {
    this.archiving = archiving;
    this.shopOrderRef = shopOrderRef;
  }

  /**
   * Gets the value of the archiving property.
   * 
   */
  public boolean isArchiving() {
    return archiving;
  }

  /**
   * Sets the value of the archiving property.
   * 
   */
  public void setArchiving(final boolean value) {
    this.archiving = value;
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

}
