package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Invalid Assembly Identifier details for an invalid Assembly Identifier Exception.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidAssemblyIdentifier", propOrder = {
  "exceptionSpecification", "identifier", "refDes", "sfcRef", "qtyOnHand" })
public class InvalidAssemblyIdentifier implements Serializable
{
  // Kept fixed so previously serialized instances still deserialize.
  private static final long serialVersionUID = 1001L;

  // Required, and typed Object, so any specification value is accepted without a type check.
  @XmlElement(required = true)
  protected Object exceptionSpecification;
  // Required, at most 40 characters. Uppercase only: unlike refDes, the pattern allows ':' and '#'
  // but no lowercase letters. CollapsedStringAdapter trims the value and collapses internal
  // whitespace on unmarshal.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(40)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
  protected String identifier;
  // Required, at most 36 characters. Lowercase letters are allowed, but ':' and '#' are not.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String refDes;
  // Optional; null when the three-argument constructor is used.
  @MaxLength(412)
  protected String sfcRef;
  // Optional quantity; null unless set.
  @MinLength(0)
  protected BigDecimal qtyOnHand;

  // No-arg constructor used by JAXB; all fields stay null.
  public InvalidAssemblyIdentifier()
  {
  }

  // Sets only the three required elements; sfcRef and qtyOnHand stay null.
  public InvalidAssemblyIdentifier(final Object exceptionSpecification, final String identifier, final String refDes)
  {
    this.exceptionSpecification = exceptionSpecification;
    this.identifier = identifier;
    this.refDes = refDes;
  }

  /**
   * Gets the value of the exceptionSpecification property.
   * 
   * @return
   *     possible object is
   *     {@link Object }
   *     
   */
  public Object getExceptionSpecification() {
      return exceptionSpecification;
  }

  /**
   * Sets the value of the exceptionSpecification property.
   * 
   * @param value
   *     allowed object is
   *     {@link Object }
   *     
   */
  public void setExceptionSpecification(Object value) {
      this.exceptionSpecification = value;
  }

  /**
   * Gets the value of the identifier property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getIdentifier() {
      return identifier;
  }

  /**
   * Sets the value of the identifier property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setIdentifier(String value) {
      this.identifier = value;
  }

  /**
   * Gets the value of the refDes property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getRefDes() {
      return refDes;
  }

  /**
   * Sets the value of the refDes property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setRefDes(String value) {
      this.refDes = value;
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
   * Gets the value of the qtyOnHand property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getQtyOnHand() {
      return qtyOnHand;
  }

  /**
   * Sets the value of the qtyOnHand property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setQtyOnHand(BigDecimal value) {
      this.qtyOnHand = value;
  }

}
