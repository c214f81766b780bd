package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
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
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BaseDispositionRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="BaseDispositionRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="PRODUCTION_CONTEXT"/>
 *         &lt;element name="dispositionSelection" type="DispositionSelection" minOccurs="0"/>
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="passType" type="PassType" minOccurs="0"/>
 *         &lt;element name="ncBeginDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ncEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="totalDefectCount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="bypassComplete" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="productionComments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="performAutoSplit" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseDispositionRequest", propOrder = { "prodCtx", "dispositionSelection", "location", "passType", "ncBeginDate", "ncEndDate",
    "totalDefectCount", "bypassComplete", "productionComments", "performAutoSplit" })
public abstract class BaseDispositionRequest implements Serializable {

  // The same 1001 is used across these classes. Changing it breaks reading of instances serialized
  // before the change.
  private static final long serialVersionUID = 1001L;
  // This is the only required element. The default constructor leaves it null, so it must be set
  // before a request matches the schema.
  @XmlElement(required = true)
  protected ProductionContext prodCtx;
  protected DispositionSelection dispositionSelection;
  // Incoming text is whitespace-collapsed. The key pattern accepts letters of both cases, digits,
  // space and the listed symbols, up to 256 characters.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(256)
  @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String location;
  protected PassType passType;
  // Declared as String so JAXB writes the text produced by Adapter1, in full date-time form.
  // ncEndDate is handled the same way.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "dateTime")
  protected DateTimeInterface ncBeginDate;
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "dateTime")
  protected DateTimeInterface ncEndDate;
  // Null when the element is absent; no range is enforced in this class.
  @MinLength(0)
  protected BigDecimal totalDefectCount;
  // The Booleans are boxed so an absent element stays null rather than false. Callers must
  // null-check before unboxing.
  protected Boolean bypassComplete;
  // Up to 2000 characters. Unlike location, this text is not whitespace-collapsed.
  @MaxLength(2000)
  protected String productionComments;
  protected Boolean performAutoSplit;

  /**
   * Default ctor.
   * 
   */
  public BaseDispositionRequest() {
    // default constructor
  }

  /**
   * Ctor with specified params.
   * 
   * @param prodCtx Production Context
   */
  public BaseDispositionRequest(ProductionContext prodCtx) {
    // Sets only the production context; every optional field starts null.
    this.prodCtx = prodCtx;
  }

  /**
   * Get the value of the prodCtx property.
   * 
   * @return possible object is {@link ProductionContext }
   * 
   */
  public ProductionContext getProdCtx() {
    return prodCtx;
  }

  /**
   * Set the value of the prodCtx property.
   * 
   * @param value allowed object is {@link ProductionContext }
   * 
   */
  public void setProdCtx(ProductionContext value) {
    this.prodCtx = value;
  }

  /**
   * Gets the value of the dispositionSelection property.
   * 
   * @return possible object is {@link DispositionSelection }
   * 
   */
  public DispositionSelection getDispositionSelection() {
    return dispositionSelection;
  }

  /**
   * Sets the value of the dispositionSelection property.
   * 
   * @param value allowed object is {@link DispositionSelection }
   * 
   */
  public void setDispositionSelection(DispositionSelection value) {
    this.dispositionSelection = value;
  }

  /**
   * Gets the value of the location property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLocation() {
    return location;
  }

  /**
   * Sets the value of the location property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setLocation(String value) {
    this.location = value;
  }

  /**
   * Gets the value of the passType property.
   * 
   * @return possible object is {@link PassType }
   * 
   */
  public PassType getPassType() {
    return passType;
  }

  /**
   * Sets the value of the passType property.
   * 
   * @param value allowed object is {@link PassType }
   * 
   */
  public void setPassType(PassType value) {
    this.passType = value;
  }

  /**
   * Gets the value of the ncBeginDate property.
   * 
   * @return possible object is {@link DateTimeInterface }
   * 
   */
  public DateTimeInterface getNcBeginDate() {
    return ncBeginDate;
  }

  /**
   * Sets the value of the ncBeginDate property.
   * 
   * @param value allowed object is {@link DateTimeInterface }
   * 
   */
  public void setNcBeginDate(DateTimeInterface value) {
    this.ncBeginDate = value;
  }

  /**
   * Gets the value of the ncEndDate property.
   * 
   * @return possible object is {@link DateTimeInterface }
   * 
   */
  public DateTimeInterface getNcEndDate() {
    return ncEndDate;
  }

  /**
   * Sets the value of the ncEndDate property.
   * 
   * @param value allowed object is {@link DateTimeInterface }
   * 
   */
  public void setNcEndDate(DateTimeInterface value) {
    this.ncEndDate = value;
  }

  /**
   * Gets the value of the totalDefectCount property.
   * 
   * @return possible object is {@link BigDecimal }
   * 
   */
  public BigDecimal getTotalDefectCount() {
    return totalDefectCount;
  }

  /**
   * Sets the value of the totalDefectCount property.
   * 
   * @param value allowed object is {@link BigDecimal }
   * 
   */
  public void setTotalDefectCount(BigDecimal value) {
    this.totalDefectCount = value;
  }

  /**
   * Gets the value of the bypassComplete property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isBypassComplete() {
    return bypassComplete;
  }

  /**
   * Sets the value of the bypassComplete property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setBypassComplete(Boolean value) {
    this.bypassComplete = value;
  }

  /**
   * Gets the value of the productionComments property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getProductionComments() {
    return productionComments;
  }

  /**
   * Sets the value of the productionComments property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setProductionComments(String value) {
    this.productionComments = value;
  }

  /**
   * Gets the value of the performAutoSplit property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isPerformAutoSplit() {
    return performAutoSplit;
  }

  /**
   * Sets the value of the performAutoSplit property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setPerformAutoSplit(Boolean value) {
    this.performAutoSplit = value;
  }

  /**
   * Gets the value of the bypassComplete property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getBypassComplete() {
    // Reads the same field as isBypassComplete and may return null.
    return bypassComplete;
  }

  /**
   * Gets the value of the performAutoSplit property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getPerformAutoSplit() {
    // Reads the same field as isPerformAutoSplit and may return null.
    return performAutoSplit;
  }

}
