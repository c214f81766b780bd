package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CloseAllNCsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CloseAllNCsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="validateIncidentNumber" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseAllNCsRequest", propOrder = { "sfcRef", "validateIncidentNumber" })
public class CloseAllNCsRequest implements Serializable {

  private static final long serialVersionUID = 1001L;
  // Required, up to 412 characters. This limit is far longer than the 128 allowed for a bare sfc
  // in ComponentSFC.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;
  // Null when absent; nothing here defaults it, so the consumer decides what absence means.
  protected Boolean validateIncidentNumber;

  /**
   * Default ctor.
   * 
   */
  public CloseAllNCsRequest() {
    // Default ctor
  }

  /**
   * Ctor with specified parameters.
   * 
   * @param sfcRef SFC Reference
   */
  public CloseAllNCsRequest(String sfcRef) {
    // Sets only the required field; validateIncidentNumber stays null.
    this.sfcRef = sfcRef;
  }

  /**
   * Gets the value of the sfcRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSfcRef() {
    return sfcRef;
  }

  /**
   * Sets the value of the sfcRef property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setSfcRef(String value) {
    this.sfcRef = value;
  }

  /**
   * Gets the value of the validateIncidentNumber property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isValidateIncidentNumber() {
    return validateIncidentNumber;
  }

  /**
   * Sets the value of the validateIncidentNumber property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setValidateIncidentNumber(Boolean value) {
    this.validateIncidentNumber = value;
  }

  /**
   * Gets the value of the validateIncidentNumber property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getValidateIncidentNumber() {
    // Reads the same field as isValidateIncidentNumber and may return null.
    return validateIncidentNumber;
  }

}
