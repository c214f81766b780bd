/*
 * Holds one data field definition as a data object mapped to the DATA_FIELD table and bound to XML
 * by field access in the declared property order. Its key is the pair site and dataField (key
 * orders 1 and 2). equals and hashCode look at those two fields alone, so two instances with the
 * same key compare equal even when the other fields or the child lists differ. The nested enums
 * translate between XML names and one-letter codes through value and fromValue.
 */
package com.sap.me.datatype.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * DataObject for DataFieldBO
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldDO", propOrder = {
  "site",
  "dataField",
  "fieldType",
  "dataTag",
  "description",
  "validationType",
  "dataDefault",
  "validationActivityRef",
  "browseActivityRef",
  "browse",
  "maskGroupRef",
  "dataFieldAssignList",
  "dataValueList"
})
@DataObject(name = "DataFieldBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.datatype.DataFieldBO",
    custom = false,
    dateValidity = false,
    prefix = "DataFieldBO")
@Table(name="DATA_FIELD")
public class DataFieldDO extends LockableObject implements Serializable {


  private static final long serialVersionUID = 1001L;

  // First key part. It holds at most 6 characters, is required in XML, and appears there in the
  // common domain namespace rather than this type's own.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
  protected String site;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(60)
  @Column(name="DATA_FIELD", keyOrder=2, crudType="DATA_FIELD", globalConstraintName="DataField")
  protected String dataField;

  // Marshalled as the enum's XML name, CUSTOM or PRELOADED, not its one-letter code.
  @XmlElement(required = true)
  @Column(name="FIELD_TYPE", crudType="FIELD_TYPE", globalConstraintName="string")
  protected FieldType fieldType;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(80)
  @Column(name="DATA_TAG", crudType="DATA_TAG", globalConstraintName="DataTag")
  protected String dataTag;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(40)
  @Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
  protected String description;

  @XmlElement(required = true)
  @Column(name="VALIDATION_TYPE", crudType="VALIDATION_TYPE", globalConstraintName="string")
  protected DataFieldValidationType validationType;

  // Has no @XmlElement, yet with field access it is still written to XML under its own name, only
  // not marked required.
  @MaxLength(1024)
  @Column(name="DATA_DEFAULT", crudType="DATA_DEFAULT", globalConstraintName="string")
  protected String dataDefault;

  // References to other objects are kept as handle strings of at most 412 characters, not as
  // object links.
  @MaxLength(412)
  @Column(name="VALIDATION_ACTIVITY_BO", crudType="ACTIVITY_BO", globalConstraintName="Handle")
  protected String validationActivityRef;

  @MaxLength(412)
  @Column(name="BROWSE_ACTIVITY_BO", crudType="BROWSE_ACTIVITY_BO", globalConstraintName="Handle")
  protected String browseActivityRef;

  // A Boolean rather than a boolean, so null is a third state. isBrowse and getBrowse both return
  // it as is, and unboxing a null into boolean throws NullPointerException.
  @Column(name="IS_BROWSE", crudType="BOOLEAN", globalConstraintName="Boolean")
  protected Boolean browse;

  @MaxLength(412)
  @Column(name="MASK_GROUP_BO", parent="MaskGroupDO", crudType="MASK_GROUP_BO", globalConstraintName="Handle")
  protected String maskGroupRef;

  // Not mapped to a column. The element type is restated in an annotation because the generic type
  // is erased at run time.
  @XmlElement(required = true)
  @CollectionElementType(DataTypeFieldDO.class)
  protected List<DataTypeFieldDO> dataFieldAssignList;

  @XmlElement(required = true)
  @CollectionElementType(DataFieldListDO.class)
  protected List<DataFieldListDO> dataValueList;



// JAXB needs this no-argument constructor to create instances while unmarshalling.
public DataFieldDO() {
  }

  // Fills the key plus fieldType, dataTag and validationType. Description, default, references,
  // browse and both lists stay null until set.
  public DataFieldDO(String site, String dataField, FieldType fieldType, String dataTag, DataFieldValidationType validationType) {
    this.site = site;
    this.dataField = dataField;
    this.fieldType = fieldType;
    this.dataTag = dataTag;
    this.validationType = validationType;
  }

  public String getSite() {
    return site;
  }

  public void setSite(String value) {
    this.site = value;
  }

  public String getDataField() {
    return dataField;
  }

  public void setDataField(String value) {
    this.dataField = value;
  }

  public FieldType getFieldType() {
    return fieldType;
  }

  public void setFieldType(FieldType value) {
    this.fieldType = value;
  }

  public String getDataTag() {
    return dataTag;
  }

  public void setDataTag(String value) {
    this.dataTag = value;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  public DataFieldValidationType getValidationType() {
    return validationType;
  }

  public void setValidationType(DataFieldValidationType value) {
    this.validationType = value;
  }

  public String getDataDefault() {
    return dataDefault;
  }

  public void setDataDefault(String value) {
    this.dataDefault = value;
  }

  public String getValidationActivityRef() {
    return validationActivityRef;
  }

  public void setValidationActivityRef(String value) {
    this.validationActivityRef = value;
  }

  public String getBrowseActivityRef() {
    return browseActivityRef;
  }

  public void setBrowseActivityRef(String value) {
    this.browseActivityRef = value;
  }

  public Boolean isBrowse() {
    return browse;
  }

  public void setBrowse(Boolean value) {
    this.browse = value;
  }

  public String getMaskGroupRef() {
    return maskGroupRef;
  }

  public void setMaskGroupRef(String value) {
    this.maskGroupRef = value;
  }

  @CollectionElementType(DataTypeFieldDO.class)
  public List<DataTypeFieldDO> getDataFieldAssignList() {
    // Creates the list on first read and returns the stored list itself, so callers add members by
    // changing what this returns. After setDataFieldAssignList(null), the next call starts a new
    // empty list.
    if (dataFieldAssignList == null) {
      dataFieldAssignList = new ArrayList<DataTypeFieldDO>();
    }
    return dataFieldAssignList;
  }

  @CollectionElementType(DataFieldListDO.class)
  public List<DataFieldListDO> getDataValueList() {
    if (dataValueList == null) {
      dataValueList = new ArrayList<DataFieldListDO>();
    }
    return dataValueList;
  }

  /**
   * Alternative getter for the browse property.
   * @return the value of browse
   */
  public Boolean getBrowse() {
    return browse;
  }

  /**
   * Equals based upon the combination of columns: [SITE,DATA_FIELD]
   * 
   * @return true if the key fields match, false otherwise
   */
  @Override
  public boolean equals(Object value) {
    // Uses instanceof, so a subclass instance can equal this one. Each key field matches when both
    // sides are null or hold equal strings. For example, site "1000" and dataField "WEIGHT" on
    // both sides gives true whatever the other fields hold.
    if (value == null) {
      return false;
    }
    if (!(value instanceof DataFieldDO)) {
      return false;
    }
    DataFieldDO compareValue = (DataFieldDO)value;
    if (site != null) {
      if (!site.equals(compareValue.getSite())) {
        return false;
      }
    } else {
      if (compareValue.getSite() != null) {
        return false;
      }
    }
    if (dataField != null) {
      if (!dataField.equals(compareValue.getDataField())) {
        return false;
      }
    } else {
      if (compareValue.getDataField() != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hash code based upon the combination of columns: [SITE,DATA_FIELD]
   * 
   * @return hash code for the key fields combination
   */
  @Override
  public int hashCode() {
    // Adds the two key hash codes, with null adding 0, which keeps the result consistent with
    // equals. Swapped keys collide: site "A" with field "B" hashes the same as site "B" with field
    // "A".
    int result = 0;
    if (site != null) {
      result += site.hashCode();
    }
    if (dataField != null) {
      result += dataField.hashCode();
    }
    return result;
  }

  // Stores the given list itself. Null is allowed, and getDataFieldAssignList replaces it with a
  // new empty list on the next read.
  public void setDataFieldAssignList(List<DataTypeFieldDO> dataFieldAssignList) {
    this.dataFieldAssignList = dataFieldAssignList;
  }

  public void setDataValueList(List<DataFieldListDO> dataValueList) {
    this.dataValueList = dataValueList;
  }

  // Each constant has an XML name from @XmlEnumValue and a separate one-letter code returned by
  // value().
  @XmlType(name = "")
  @XmlEnum
public enum FieldType {

    @XmlEnumValue("CUSTOM") 
    CUSTOM("C"),
    @XmlEnumValue("PRELOADED") 
    PRELOADED("P"),;
    
    private final String value;
    FieldType(String v) {
      value = v;
    }

    public String value() {
      return value;
    }

    /**
     * Matches on the one-letter code, not the XML or constant name, checking constants in
     * declaration order. "P" gives PRELOADED, while "PRELOADED" or null ends in an
     * IllegalArgumentException carrying the input.
     */
    public static FieldType fromValue(String v) {
      for (FieldType c: FieldType.values()) {
        if (c.value.equals(v)) {
          return c;
        }
      }
      throw new IllegalArgumentException(v);
    }

  }

  // Codes are unique within this enum, but the "C" of CHECKBOX repeats the "C" of
  // FieldType.CUSTOM, so a code has meaning only together with its enum.
  @XmlType(name = "")
  @XmlEnum
public enum DataFieldValidationType {

    @XmlEnumValue("TEXT") 
    TEXT("T"),
    @XmlEnumValue("TEXT_AREA") 
    TEXT_AREA("A"),
    @XmlEnumValue("DATE") 
    DATE("D"),
    @XmlEnumValue("NUMBER") 
    NUMBER("N"),
    @XmlEnumValue("CHECKBOX") 
    CHECKBOX("C"),
    @XmlEnumValue("LIST") 
    LIST("L"),;
    
    private final String value;
    DataFieldValidationType(String v) {
      value = v;
    }

    public String value() {
      return value;
    }

    /**
     * Same lookup as FieldType.fromValue: "L" gives LIST, and an unknown code or null throws
     * IllegalArgumentException.
     */
    public static DataFieldValidationType fromValue(String v) {
      for (DataFieldValidationType c: DataFieldValidationType.values()) {
        if (c.value.equals(v)) {
          return c;
        }
      }
      throw new IllegalArgumentException(v);
    }

  }

}
