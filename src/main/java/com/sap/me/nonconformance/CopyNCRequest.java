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
 * <p>
 * Java class for CopyNCRequest complex type.
 * <p>
 * <pre>
 * &lt;complexType name="CopyNCRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ncRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="copyFromOriginalNcData" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="copyParentNCs" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyNCRequest", propOrder = { "ncRef", "sfcRef", "quantity", "copyFromOriginalNcData", "copyParentNCs" })
public class CopyNCRequest implements Serializable {

  private static final long serialVersionUID = 1001L;
  // Both references are required, up to 412 characters each. The two-argument constructor sets
  // exactly these.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String ncRef;
  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;
  // Null when absent; no range is enforced in this class.
  @MinLength(0)
  protected BigDecimal quantity;
  // The flags are boxed so an absent element stays null rather than false. Callers must null-check
  // before unboxing.
  protected Boolean copyFromOriginalNcData;
  protected Boolean copyParentNCs;

  /**
   * Default Ctor.
   * 
   */
  public CopyNCRequest() {
    // Default ctor
  }

  /**
   * Ctor with specified parameters.
   * 
   * @param ncRef NC Reference
   * @param sfcRef SFC Reference
   */
  public CopyNCRequest(String ncRef, String sfcRef) {
    // Leaves quantity and both copy flags null.
    this.ncRef = ncRef;
    this.sfcRef = sfcRef;
  }

  /**
   * Gets the value of the ncRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNcRef() {
    return ncRef;
  }

  /**
   * Sets the value of the ncRef property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setNcRef(String value) {
    this.ncRef = value;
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
   * Gets the value of the quantity property.
   * 
   * @return possible object is {@link BigDecimal }
   * 
   */
  public BigDecimal getQuantity() {
    return quantity;
  }

  /**
   * Sets the value of the quantity property.
   * 
   * @param value allowed object is {@link BigDecimal }
   * 
   */
  public void setQuantity(BigDecimal value) {
    this.quantity = value;
  }

  /**
   * Gets the value of the copyFromOriginalNcData property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isCopyFromOriginalNcData() {
    return copyFromOriginalNcData;
  }

  /**
   * Sets the value of the copyFromOriginalNcData property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setCopyFromOriginalNcData(Boolean value) {
    this.copyFromOriginalNcData = value;
  }

  /**
   * Gets the value of the copyParentNCs property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isCopyParentNCs() {
    return copyParentNCs;
  }

  /**
   * Sets the value of the copyParentNCs property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setCopyParentNCs(Boolean value) {
    this.copyParentNCs = value;
  }

  /**
   * Gets the value of the copyFromOriginalNcData property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getCopyFromOriginalNcData() {
    // Reads the same field as isCopyFromOriginalNcData and may return null.
    return copyFromOriginalNcData;
  }

  /**
   * Gets the value of the copyParentNCs property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getCopyParentNCs() {
    // Reads the same field as isCopyParentNCs and may return null.
    return copyParentNCs;
  }

}
