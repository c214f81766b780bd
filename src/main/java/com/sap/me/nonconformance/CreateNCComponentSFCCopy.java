package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CreateNCComponentSFCCopy complex type.
 * <p>
 * <pre>
 * &lt;complexType name="CreateNCComponentSFCCopy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNCComponentSFCCopy", propOrder = { "sfcRef" })
public class CreateNCComponentSFCCopy implements Serializable {

  private static final long serialVersionUID = 1001L;
  // The only field, required and up to 412 characters.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;

  /**
   * Default ctor.
   * 
   */
  public CreateNCComponentSFCCopy() {
    // Default ctor
  }

  /**
   * Ctor with specified parameters.
   * 
   * @param componentsSfcRef SFC Reference of the assembly component
   */
  public CreateNCComponentSFCCopy(String componentsSfcRef) {
    // The argument is stored as sfcRef unchanged, so this constructor yields a complete instance.
    sfcRef = componentsSfcRef;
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

}
