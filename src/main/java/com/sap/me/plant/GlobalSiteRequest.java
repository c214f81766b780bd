package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GlobalSiteRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalSiteRequest", propOrder = {"timeZone", "language", "country", "variant"})
public class GlobalSiteRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Required and bound in the common namespace from the annotation, unlike the other three
  // elements. Declared maximum of 36 characters. It has no whitespace adapter, so the identifier
  // arrives exactly as sent.
  @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
  @MaxLength(36)
  protected String timeZone;

  // Required, with a declared maximum of 2 characters. Its value is not checked here.
  @XmlElement(required = true)
  @MaxLength(2)
  protected String language;

  // Optional, with a declared maximum of 2 characters. A null value is left out on marshal.
  @MaxLength(2)
  protected String country;

  // Optional, with a declared maximum of 32 characters.
  @MaxLength(32)
  protected String variant;

  /**
   * Constructor required by JAXB
   */
  public GlobalSiteRequest() {
  }

  /**
   * Constructors
   * 
   * @param timeZone the time zone
   * @param language the language
   */
  public GlobalSiteRequest(String timeZone, String language) {
    // Covers only the two required elements. Country and variant stay null until their setters are
    // called.
    this.timeZone = timeZone;
    this.language = language;
  }

  /**
   * <p>Returns property value for <strong>timeZone</strong>.</p>
   * <p>Time Zone ID</p>
   * @return value - Value for property 'timeZone'.
   */
  public String getTimeZone() {
    return timeZone;
  }

  /**
   * <p>Sets property value for <strong>timeZone</strong>.</p>
   * @param value - Value to set for property 'timeZone'.
   */
  public void setTimeZone(String value) {
    this.timeZone = value;
  }

  /**
   * <p>Returns property value for <strong>language</strong>.</p>
   * <p>Language</p>
   * @return value - Value for property 'language'.
   */
  public String getLanguage() {
    return language;
  }

  /**
   * <p>Sets property value for <strong>language</strong>.</p>
   * @param value - Value to set for property 'language'.
   */
  public void setLanguage(String value) {
    this.language = value;
  }

  /**
   * <p>Returns property value for <strong>country</strong>.</p>
   * <p>Country</p>
   * @return value - Value for property 'country'.
   */
  public String getCountry() {
    return country;
  }

  /**
   * <p>Sets property value for <strong>country</strong>.</p>
   * @param value - Value to set for property 'country'.
   */
  public void setCountry(String value) {
    this.country = value;
  }

  /**
   * <p>Returns property value for <strong>variant</strong>.</p>
   * <p>Variant</p>
   * @return value - Value for property 'variant'.
   */
  public String getVariant() {
    return variant;
  }

  /**
   * <p>Sets property value for <strong>variant</strong>.</p>
   * @param value - Value to set for property 'variant'.
   */
  public void setVariant(String value) {
    this.variant = value;
  }

}
