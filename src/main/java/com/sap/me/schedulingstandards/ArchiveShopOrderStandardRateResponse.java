package com.sap.me.schedulingstandards;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *      This retrieves information that is required for the SFC to be archived.
 *     
 * 
 * <p>Java class for ArchiveShopOrderStandardRateResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveShopOrderStandardRateResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="properties" type="AttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="totalNumber" type="Quantity"/>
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
@XmlType(name = "ArchiveShopOrderStandardRateResponse", propOrder = {
    "message",
    "properties",
    "totalNumber"
})
public class ArchiveShopOrderStandardRateResponse
  implements Serializable
{

  /**
   * <code>private static final long serialVersionUID</code>
   */
  private static final long serialVersionUID = 1001L;

  // message and totalNumber are set by the two-arg constructor; properties is left null until it
  // is first read.
  @XmlElement(required = true)
  protected String message;
  @CollectionElementType(AttributeValue.class)
  protected List<AttributeValue> properties;
  @XmlElement(required = true)
  @MinLength(0)
  protected BigDecimal totalNumber;

  /**
   * 
   */
  public ArchiveShopOrderStandardRateResponse() {
  }

  /**
   * @param message 
   * @param totalNumber 
   */
  public ArchiveShopOrderStandardRateResponse(final java.lang.String message, final java.math.BigDecimal totalNumber) {
    this.message = message;
    this.totalNumber = totalNumber;
  }

  /**
   * Gets the value of the message property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getMessage() {
    return message;
  }

  /**
   * Sets the value of the message property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setMessage(final String value) {
    this.message = value;
  }

  /**
   * Gets the value of the properties property.
   * 
   */
  @CollectionElementType(AttributeValue.class)
  public List<AttributeValue> getProperties() {
    // Created on first access so callers never get null; the returned list is the live field, so
    // adding to it changes this response.
    if (properties == null) {
      properties = new ArrayList<AttributeValue>();
    }
    return this.properties;
  }

  /**
   * Gets the value of the totalNumber property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getTotalNumber() {
    return totalNumber;
  }

  /**
   * Sets the value of the totalNumber property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setTotalNumber(final BigDecimal value) {
    this.totalNumber = value;
  }

  /**
   * @param properties allowed object is
   *     {@link AttributeValue }
   *     
   */
  public void setProperties(final List<AttributeValue> properties) {
    // Stores the given list itself, not a copy; passing null makes the next getProperties call
    // start a new empty list.
    this.properties = properties;
  }

}
