package com.sap.me.reporting;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ItemType;
import com.sap.me.productdefinition.BomComponentType;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * component
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractBomComponent",
  propOrder = {"createTrackableSfc", "assembleAsReq", "refDes", "bomComponentRef", "bomComponentTemplateRef", "sequence",
  "operationRef", "useItemDefaults", "testPart", "qty", "originalQty", "componentRef", "originalRefDes",
  "preAssembled", "usingBomAssyData", "maximumNc", "maximumUsage", "itemType", "parentComponentRef", "parentSequence",
  "bomComponentType", "phantomMember", "disassembleOperationRef", "customData", "stepId", "substep", "substepId"})
public class AbstractBomComponent implements Serializable {
  // Keep this value fixed so serialized instances stay readable. BomComponent uses the same
  // number.
  private final static long serialVersionUID = 1001L;
  // With FIELD access, JAXB reads and writes these fields directly, not through the accessors.
  // propOrder names every field, so renaming or adding a field means updating it too. A Boolean
  // field left null means unset, which is not the same as false.
  protected Boolean createTrackableSfc;
  protected Boolean assembleAsReq;
  // CollapsedStringAdapter trims the value and collapses runs of whitespace when unmarshalling,
  // before the key pattern applies. The pattern accepts letters of both cases, digits, the listed
  // symbols and the space.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String refDes;
  // Required in the schema, yet the no-arg constructor leaves it null until it is set.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String bomComponentRef;
  @XmlElement(required = true)
  @MaxLength(412)
  protected String bomComponentTemplateRef;
  @XmlElement(required = true)
  @MaxLength(999999999)
  @MinLength(0)
  protected BigDecimal sequence;
  @XmlElement(required = true)
  @MaxLength(412)
  protected String operationRef;
  protected Boolean useItemDefaults;
  protected Boolean testPart;
  @MinLength(0)
  protected BigDecimal qty;
  @MinLength(0)
  protected BigDecimal originalQty;
  // Of the reference fields, only this one is marked as referring to an ITEM.
  @XmlElement(required = true)
  @MaxLength(412)
  @ReferenceType("ITEM")
  protected String componentRef;
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String originalRefDes;
  protected Boolean preAssembled;
  protected Boolean usingBomAssyData;
  @XmlElement(required = true)
  protected BigDecimal maximumNc;
  @XmlElement(required = true)
  protected BigDecimal maximumUsage;
  // This element is qualified in the common namespace instead of the package's report namespace.
  // stepId, substep and substepId below do the same.
  @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
  protected ItemType itemType;
  @MaxLength(412)
  protected String parentComponentRef;
  @MaxLength(999999999)
  @MinLength(0)
  protected BigDecimal parentSequence;
  protected BomComponentType bomComponentType;
  // Starts as FALSE rather than null. An unmarshalled instance without this element also keeps
  // FALSE, since JAXB builds it through the no-arg constructor.
  @XmlElement(defaultValue = "false")
  protected Boolean phantomMember = Boolean.FALSE;
  @MaxLength(412)
  protected String disassembleOperationRef;
  @CollectionElementType(CustomValue.class)
  protected List<CustomValue> customData;
  // Unlike refDes, this pattern allows only uppercase letters, and the length is at most 6.
  @XmlElement(namespace = "http://www.sap.com/me/common")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(6)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String stepId;
  @XmlElement(namespace = "http://www.sap.com/me/common")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String substep;
  @XmlElement(namespace = "http://www.sap.com/me/common")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(6)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String substepId;

  /**
   * Constructs a new instance.
   *
   */
  public AbstractBomComponent() {
  }

  /**
   * Constructs a new instance.
   *
   * @param bomComponentRef
   * @param bomComponentTemplateRef
   * @param sequence
   * @param operationRef
   * @param componentRef
   * @param maximumNc
   * @param maximumUsage
   * @param itemType
   */
  public AbstractBomComponent(String bomComponentRef, String bomComponentTemplateRef, BigDecimal sequence,
    String operationRef, String componentRef, BigDecimal maximumNc, BigDecimal maximumUsage, ItemType itemType) {

    // The eight arguments are exactly the elements marked required. They are stored as given, with
    // no null or range check.
    this.bomComponentRef = bomComponentRef;
    this.bomComponentTemplateRef = bomComponentTemplateRef;
    this.sequence = sequence;
    this.operationRef = operationRef;
    this.componentRef = componentRef;
    this.maximumNc = maximumNc;
    this.maximumUsage = maximumUsage;
    this.itemType = itemType;
  }

  /**
   * Gets the createTrackableSfc property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   */
  public Boolean isCreateTrackableSfc() {
    // Returns the wrapper, so it may be null. Unboxing it straight to boolean throws
    // NullPointerException.
    return createTrackableSfc;
  }

  /**
   * Sets the createTrackableSfc property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   */
  public void setCreateTrackableSfc(Boolean value) {
    this.createTrackableSfc = value;
  }

  /**
   * Gets the assembleAsReq property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   */
  public Boolean isAssembleAsReq() {
    return assembleAsReq;
  }

  /**
   * Sets the assembleAsReq property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   */
  public void setAssembleAsReq(Boolean value) {
    this.assembleAsReq = value;
  }

  /**
   * Gets the refDes property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getRefDes() {
    return refDes;
  }

  /**
   * Sets the refDes property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setRefDes(String value) {
    this.refDes = value;
  }

  /**
   * Gets the value of the bomComponentRef property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getBomComponentRef() {
    return bomComponentRef;
  }

  /**
   * Sets the value of the bomComponentRef property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setBomComponentRef(String value) {
    this.bomComponentRef = value;
  }

  /**
   * Gets the value of the bomComponentTemplateRef property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getBomComponentTemplateRef() {
    return bomComponentTemplateRef;
  }

  /**
   * Sets the value of the bomComponentTemplateRef property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setBomComponentTemplateRef(String value) {
    this.bomComponentTemplateRef = value;
  }

  /**
   * Gets the value of the sequence property.
   *
   * @return
   *     possible object is
   *     {@link BigDecimal }
   */
  public BigDecimal getSequence() {
    return sequence;
  }

  /**
   * Sets the value of the sequence property.
   *
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   */
  public void setSequence(BigDecimal value) {
    this.sequence = value;
  }

  /**
   * Gets the value of the operationRef property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getOperationRef() {
    return operationRef;
  }

  /**
   * Sets the value of the operationRef property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setOperationRef(String value) {
    this.operationRef = value;
  }

  /**
   * Gets the useItemDefaults property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   */
  public Boolean isUseItemDefaults() {
    return useItemDefaults;
  }

  /**
   * Sets the useItemDefaults property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   */
  public void setUseItemDefaults(Boolean value) {
    this.useItemDefaults = value;
  }

  /**
   * Gets the testPart property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   */
  public Boolean isTestPart() {
    return testPart;
  }

  /**
   * Sets the testPart property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   */
  public void setTestPart(Boolean value) {
    this.testPart = value;
  }

  /**
   * Gets the qty property.
   *
   * @return
   *     possible object is
   *     {@link BigDecimal }
   */
  public BigDecimal getQty() {
    return qty;
  }

  /**
   * Sets the qty property.
   *
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   */
  public void setQty(BigDecimal value) {
    this.qty = value;
  }

  /**
   * Gets the value of the originalQty property.
   *
   * @return
   *     possible object is
   *     {@link BigDecimal }
   */
  public BigDecimal getOriginalQty() {
    return originalQty;
  }

  /**
   * Sets the value of the originalQty property.
   *
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   */
  public void setOriginalQty(BigDecimal value) {
    this.originalQty = value;
  }

  /**
   * Gets the value of the componentRef property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getComponentRef() {
    return componentRef;
  }

  /**
   * Sets the value of the componentRef property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setComponentRef(String value) {
    this.componentRef = value;
  }

  /**
   * Gets the value of the originalRefDes property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getOriginalRefDes() {
    return originalRefDes;
  }

  /**
   * Sets the value of the originalRefDes property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setOriginalRefDes(String value) {
    this.originalRefDes = value;
  }

  /**
   * Gets the value of the preAssembled property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   */
  public Boolean isPreAssembled() {
    return preAssembled;
  }

  /**
   * Sets the value of the preAssembled property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   */
  public void setPreAssembled(Boolean value) {
    this.preAssembled = value;
  }

  /**
   * Gets the value of the usingBomAssyData property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   */
  public Boolean isUsingBomAssyData() {
    return usingBomAssyData;
  }

  /**
   * Sets the value of the usingBomAssyData property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   */
  public void setUsingBomAssyData(Boolean value) {
    this.usingBomAssyData = value;
  }

  /**
   * Gets the maximumNc property.
   *
   * @return
   *     possible object is
   *     {@link BigDecimal }
   */
  public BigDecimal getMaximumNc() {
    return maximumNc;
  }

  /**
   * Sets the maximumNc property.
   *
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   */
  public void setMaximumNc(BigDecimal value) {
    this.maximumNc = value;
  }

  /**
   * Gets the maximumUsage property.
   *
   * @return
   *     possible object is
   *     {@link BigDecimal }
   */
  public BigDecimal getMaximumUsage() {
    return maximumUsage;
  }

  /**
   * Sets the maximumUsage property.
   *
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   */
  public void setMaximumUsage(BigDecimal value) {
    this.maximumUsage = value;
  }

  /**
   * Gets the value of the itemType property.
   *
   * @return
   *     possible object is
   *     {@link ItemType }
   */
  public ItemType getItemType() {
    return itemType;
  }

  /**
   * Sets the value of the itemType property.
   *
   * @param value
   *     allowed object is
   *     {@link ItemType }
   */
  public void setItemType(ItemType value) {
    this.itemType = value;
  }

  /**
   * Gets the value of the parentComponentRef property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getParentComponentRef() {
    return parentComponentRef;
  }

  /**
   * Sets the value of the parentComponentRef property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setParentComponentRef(String value) {
    this.parentComponentRef = value;
  }

  /**
   * Gets the value of the parentSequence property.
   *
   * @return
   *     possible object is
   *     {@link BigDecimal }
   */
  public BigDecimal getParentSequence() {
    return parentSequence;
  }

  /**
   * Sets the value of the parentSequence property.
   *
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   */
  public void setParentSequence(BigDecimal value) {
    this.parentSequence = value;
  }

  /**
   * Gets the bomComponentType property.
   *
   * @return
   *     possible object is
   *     {@link BomComponentType }
   */
  public BomComponentType getBomComponentType() {
    return bomComponentType;
  }

  /**
   * Sets the bomComponentType property.
   *
   * @param value
   *     allowed object is
   *     {@link BomComponentType }
   */
  public void setBomComponentType(BomComponentType value) {
    this.bomComponentType = value;
  }

  /**
   * Gets the value of the phantomMember property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   */
  public Boolean isPhantomMember() {
    return phantomMember;
  }

  /**
   * Sets the value of the phantomMember property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   */
  public void setPhantomMember(Boolean value) {
    // Accepts null, which replaces the FALSE default; isPhantomMember then returns null.
    this.phantomMember = value;
  }

  /**
   * Gets the value of the disassembleOperationRef property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getDisassembleOperationRef() {
    return disassembleOperationRef;
  }

  /**
   * Sets the value of the disassembleOperationRef property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setDisassembleOperationRef(String value) {
    this.disassembleOperationRef = value;
  }

  /**
   * Gets the value of the customData property.
   * The customData property is initially an empty ArrayList.
   *
   * @return
   *     possible object is
   *     {@link CustomValue }
   */
  @CollectionElementType(CustomValue.class)
  public List<CustomValue> getCustomData() {
    // Created on first access, so the getter never returns null, though the field itself may still
    // be null. The list returned is the live field, so adding to it changes this object.
    if (customData == null) {
      customData = new ArrayList<CustomValue>();
    }
    return this.customData;
  }

  /**
   * Gets the stepId property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getStepId() {
    return stepId;
  }

  /**
   * Sets the stepId property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setStepId(String value) {
    this.stepId = value;
  }

  /**
   * Gets the substep property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getSubstep() {
    return substep;
  }

  /**
   * Sets the substep property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setSubstep(String value) {
    this.substep = value;
  }

  /**
   * Gets the substepId property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getSubstepId() {
    return substepId;
  }

  /**
   * Sets the substepId property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setSubstepId(String value) {
    this.substepId = value;
  }

  /**
   * Gets the createTrackableSfc field.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean getCreateTrackableSfc() {
    // JavaBeans introspection recognises the "is" prefix only for primitive boolean. This get form
    // lets tools find the Boolean property, and it must return the same field as its "is" twin.
    return createTrackableSfc;
  }

  /**
   * Gets the assembleAsReq field.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean getAssembleAsReq() {
    return assembleAsReq;
  }

  /**
   * Gets the useItemDefaults field.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean getUseItemDefaults() {
    return useItemDefaults;
  }

  /**
   * Gets the testPart field.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean getTestPart() {
    return testPart;
  }

  /**
   * Gets the preAssembled field.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean getPreAssembled() {
    return preAssembled;
  }

  /**
   * Gets the usingBomAssyData field.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean getUsingBomAssyData() {
    return usingBomAssyData;
  }

  /**
   * Gets the phantomMember field.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean getPhantomMember() {
    return phantomMember;
  }

  /**
   * Sets the value of the customData property.
   *
   * @param customData
   *     allowed object is a list of
   *     {@link CustomValue }
   */
  public void setCustomData(List<CustomValue> customData) {
    // Stores the caller's list itself, so later changes to that list show here. Passing null makes
    // the next getCustomData create a new empty list.
    this.customData = customData;
  }

}
