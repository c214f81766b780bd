package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class models a generic hold configuration.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HoldConfiguration", propOrder = {
  "holdLogRef", "holdId", "holdDateTime", "userRef", "expectedReleaseDateTime", "comments" })
public class HoldConfiguration implements Serializable
{
  // Kept fixed so previously serialized instances still deserialize. ImmediateHoldConfiguration
  // declares its own value, which must be kept stable too.
  private static final long serialVersionUID = 1001L;

  // Required in XML. The service interface gives every configuration created by one place-hold
  // call the same hold log reference, so this value is not unique per configuration.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String holdLogRef;
  @XmlElement(required = true)
  @MinLength(0)
  protected java.math.BigDecimal holdId;
  // Marshalled as a string, with the schema type "date"; Adapter2 converts between that string and
  // DateTimeInterface in both directions.
  @XmlElement(required = true, type = java.lang.String.class)
  @XmlJavaTypeAdapter(Adapter2.class)
  @XmlSchemaType(name = "date")
  protected com.zaltero.globalization.util.DateTimeInterface holdDateTime;
  @XmlElement(required = true)
  @MaxLength(412)
  protected String userRef;
  // The only date that is not required, so it may be null or absent from the XML.
  @XmlElement(type = java.lang.String.class)
  @XmlJavaTypeAdapter(Adapter2.class)
  @XmlSchemaType(name = "date")
  protected com.zaltero.globalization.util.DateTimeInterface expectedReleaseDateTime;
  // Optional free text with no @XmlElement, limited to 2000 characters by metadata.
  @MaxLength(2000)
  protected java.lang.String comments;


  // No-arg constructor used by JAXB; every field stays null until set.
  public HoldConfiguration()
  {
  }

  // Sets only the four required elements. expectedReleaseDateTime and comments stay null until
  // their setters are called.
  public HoldConfiguration(final java.lang.String holdLogRef, final java.math.BigDecimal holdId, final com.zaltero.globalization.util.DateTimeInterface holdDateTime, final java.lang.String userRef)
  {
    this.holdLogRef = holdLogRef;
    this.holdId = holdId;
    this.holdDateTime = holdDateTime;
    this.userRef = userRef;
  }

  /**
   * Gets the value of the holdLogRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getHoldLogRef()
  {
    return holdLogRef;
  }

  /**
   * Sets the value of the holdLogRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setHoldLogRef(String value)
  {
    this.holdLogRef = value;
  }

  /**
   * Gets the value of the holdId property.
   * 
   * @return possible object is {@link BigDecimal }
   * 
   */
  public java.math.BigDecimal getHoldId()
  {
    return holdId;
  }

  /**
   * Sets the value of the holdId property.
   * 
   * @param value
   *          allowed object is {@link BigDecimal }
   * 
   */
  public void setHoldId(java.math.BigDecimal value)
  {
    this.holdId = value;
  }

  /**
   * Gets the value of the holdDateTime property.
   * 
   * @return possible object is {@link DateTimeInterface }
   * 
   */
  public com.zaltero.globalization.util.DateTimeInterface getHoldDateTime()
  {
    return holdDateTime;
  }

  /**
   * Sets the value of the holdDateTime property.
   * 
   * @param value
   *          allowed object is {@link DateTimeInterface }
   * 
   */
  public void setHoldDateTime(com.zaltero.globalization.util.DateTimeInterface value)
  {
    this.holdDateTime = value;
  }

  /**
   * Gets the value of the userRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUserRef()
  {
    return userRef;
  }

  /**
   * Sets the value of the userRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setUserRef(String value)
  {
    this.userRef = value;
  }

  /**
   * Gets the value of the expectedReleaseDateTime property.
   * 
   * @return possible object is {@link DateTimeInterface }
   * 
   */
  public com.zaltero.globalization.util.DateTimeInterface getExpectedReleaseDateTime()
  {
    return expectedReleaseDateTime;
  }

  /**
   * Sets the value of the expectedReleaseDateTime property.
   * 
   * @param value
   *          allowed object is {@link DateTimeInterface }
   * 
   */
  public void setExpectedReleaseDateTime(com.zaltero.globalization.util.DateTimeInterface value)
  {
    this.expectedReleaseDateTime = value;
  }

  /**
   * Gets the value of the comments property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public java.lang.String getComments() {
    return comments;
  }

  /**
   * Sets the value of the comments property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setComments(java.lang.String value) {
    this.comments = value;
  }

}
