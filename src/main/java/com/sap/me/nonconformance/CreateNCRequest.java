package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateNCRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CreateNCRequest">
 *   &lt;complexContent>
 *     &lt;extension base="NCRequest">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="partialSfcQtyAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="parentNCRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validateNCCodeOperation" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="checkForAssembledComponents" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="overrideSequence" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNCRequest", propOrder = { "sfcRef", "qty", "partialSfcQtyAllowed", "parentNCRef", "validateNCCodeOperation", "checkForAssembledComponents", "overrideSequence" })
public class CreateNCRequest extends NCRequest implements Serializable{

  // propOrder lists only this class's fields. The NCRequest fields are written before them,
  // matching the schema extension.
  private static final long serialVersionUID = 1001L;
  // Required, up to 412 characters. The one-argument constructor sets only this field.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;
  // Null when absent; no range is enforced in this class.
  @MinLength(0)
  protected BigDecimal qty;
  // The flags are boxed so an absent element stays null rather than false. Callers must null-check
  // before unboxing.
  protected Boolean partialSfcQtyAllowed;
  // Optional reference, up to 412 characters.
  @MaxLength(412)
  protected String parentNCRef;
  protected Boolean validateNCCodeOperation;
  protected Boolean checkForAssembledComponents;
  // Decimal rather than integer; null when absent.
  @MinLength(0)
  protected BigDecimal overrideSequence;

  /**
   * Default ctor.
   * 
   */
  public CreateNCRequest() {
    //Default ctor
  }

  /**
   * Ctor with parameters.
   * 
   * @param sfcRef SFC Reference
   */
  public CreateNCRequest(String sfcRef) {
    // Every quantity, flag and parent reference stays null.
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
   * Gets the value of the qty property.
   * 
   * @return possible object is {@link BigDecimal }
   * 
   */
  public BigDecimal getQty() {
    return qty;
  }

  /**
   * Sets the value of the qty property.
   * 
   * @param value allowed object is {@link BigDecimal }
   * 
   */
  public void setQty(BigDecimal value) {
    this.qty = value;
  }

  /**
   * Gets the value of the partialSfcQtyAllowed property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isPartialSfcQtyAllowed() {
    return partialSfcQtyAllowed;
  }

  /**
   * Sets the value of the partialSfcQtyAllowed property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setPartialSfcQtyAllowed(Boolean value) {
    this.partialSfcQtyAllowed = value;
  }

  /**
   * Gets the value of the parentNCRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getParentNCRef() {
    return parentNCRef;
  }

  /**
   * Sets the value of the parentNCRef property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setParentNCRef(String value) {
    this.parentNCRef = value;
  }

  /**
   * Gets the value of the validateNCCodeOperation property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isValidateNCCodeOperation() {
    return validateNCCodeOperation;
  }

  /**
   * Sets the value of the validateNCCodeOperation property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setValidateNCCodeOperation(Boolean value) {
    this.validateNCCodeOperation = value;
  }

  /**
   * Gets the value of the checkForAssembledComponents property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isCheckForAssembledComponents() {
    return checkForAssembledComponents;
  }

  /**
   * Sets the value of the checkForAssembledComponents property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setCheckForAssembledComponents(Boolean value) {
    this.checkForAssembledComponents = value;
  }

  /**
   * Gets the value of the overrideSequence property.
   * 
   * @return possible object is {@link BigDecimal }
   * 
   */
  public BigDecimal getOverrideSequence() {
    return overrideSequence;
  }

  /**
   * Sets the value of the overrideSequence property.
   * 
   * @param value allowed object is {@link BigDecimal }
   * 
   */
  public void setOverrideSequence(BigDecimal value) {
    this.overrideSequence = value;
  }

  /**
   * Gets the value of the partialSfcQtyAllowed property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getPartialSfcQtyAllowed() {
    // Reads the same field as isPartialSfcQtyAllowed and may return null.
    return partialSfcQtyAllowed;
  }

  /**
   * Gets the value of the validateNCCodeOperation property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getValidateNCCodeOperation() {
    // Reads the same field as isValidateNCCodeOperation and may return null.
    return validateNCCodeOperation;
  }

  /**
   * Gets the value of the checkForAssembledComponents property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getCheckForAssembledComponents() {
    // Reads the same field as isCheckForAssembledComponents and may return null.
    return checkForAssembledComponents;
  }

}
