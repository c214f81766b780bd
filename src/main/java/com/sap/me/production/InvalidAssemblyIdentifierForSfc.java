package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Invalid Assembly Identifier details for SFC for an invalid Assembly Identifier Exception for SFC.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidAssemblyIdentifierForSfc", propOrder = {
  "exceptionSpecificationMsg", "identifier", "refDes" })
public class InvalidAssemblyIdentifierForSfc
  implements Serializable
{

  // Kept fixed so previously serialized instances still deserialize.
  private final static long serialVersionUID = 1001L;
  // Required. This is a message string of up to 2000 characters, whereas InvalidAssemblyIdentifier
  // carries an Object in the matching position.
  @XmlElement(required = true)
  @MaxLength(2000)
  protected String exceptionSpecificationMsg;
  // Same constraints as InvalidAssemblyIdentifier.identifier: at most 40 characters, uppercase
  // only, ':' and '#' allowed, whitespace collapsed on unmarshal.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(40)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
  protected String identifier;
  // At most 36 characters. Lowercase letters are allowed, ':' and '#' are not.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String refDes;

  // No-arg constructor used by JAXB; all three fields stay null.
  public InvalidAssemblyIdentifierForSfc()
  {
  }

  /**
   * 
   * @param exceptionSpecificationMsg Message describing the exception specification.
   * @param identifier Identifier used as key.
   * @param refDes refDes used as key.
   */
  public InvalidAssemblyIdentifierForSfc(final String exceptionSpecificationMsg,
                                         final String identifier,
                                         final String refDes)
  {
    // All three elements are required, so this constructor fills every field.
    this.exceptionSpecificationMsg = exceptionSpecificationMsg;
    this.identifier = identifier;
    this.refDes = refDes;
  }

  /**
   * Gets the value of the exceptionSpecificationMsg property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getExceptionSpecificationMsg() {
      return exceptionSpecificationMsg;
  }

  /**
   * Sets the value of the exceptionSpecificationMsg property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setExceptionSpecificationMsg(String value) {
      this.exceptionSpecificationMsg = value;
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

}
