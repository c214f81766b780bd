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
 * Java class for DataFieldDO complex type.
 **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldDO", propOrder = {
    "site",
    "dataField",
    "fieldType",
    "description",
    "validationType",
    "dataDefault",
    "validationActivityRef",
    "browseActivityRef",
    "browse",
    "maskGroupRef",
    "dataFieldAssignList",
    "dataValueList",
    "dataFieldTranslationList",
    "erp"
})
@DataObject(name = "DataFieldBO",allowNonUnique=false, interfaceClass="com.sap.me.datatype.DataFieldBO", custom=false, dateValidity=false, prefix="DataFieldBO")
@Table(name="DATA_FIELD")
public class DataFieldDO extends LockableObject
    implements Serializable
{

    // Changing this number makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Part of the key: site is limited to 6 characters and comes first in key order.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)

    @MaxLength(6)
    @Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
protected String site;
    // Second key column, limited to 60 characters. equals and hashCode rely on it together with
    // site.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)

    @MaxLength(60)
    @Column(name="DATA_FIELD", keyOrder=2, crudType="DATA_FIELD", globalConstraintName="DataField")
protected String dataField;
    @XmlElement(required = true)

    @Column(name="FIELD_TYPE", crudType="FIELD_TYPE", globalConstraintName="string")
protected DataFieldDO.FieldType fieldType;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")

    @MaxLength(40)
    @Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
protected String description;
    @XmlElement(required = true)

    @Column(name="VALIDATION_TYPE", crudType="VALIDATION_TYPE", globalConstraintName="string")
protected DataFieldDO.DataFieldValidationType validationType;

    @MaxLength(1024)
    @Column(name="DATA_DEFAULT", crudType="DATA_DEFAULT", globalConstraintName="string")
protected String dataDefault;

    // Holds a handle to an ActivityDO row as a string of at most 412 characters, not the object
    // itself.
    @MaxLength(412)
    @Column(name="VALIDATION_ACTIVITY_BO", crudType="ACTIVITY_BO", globalConstraintName="Handle", parent="ActivityDO")
protected String validationActivityRef;

    @MaxLength(412)
    @Column(name="BROWSE_ACTIVITY_BO", crudType="BROWSE_ACTIVITY_BO", globalConstraintName="Handle", parent="ActivityDO")
protected String browseActivityRef;
    @Column(name="IS_BROWSE", crudType="BOOLEAN", globalConstraintName="Boolean")
protected Boolean browse;

    // Holds a handle to a MaskGroupDO row, with the same 412-character limit as the activity
    // references.
    @MaxLength(412)
    @Column(name="MASK_GROUP_BO", crudType="MASK_GROUP_BO", globalConstraintName="Handle", parent="MaskGroupDO")
protected String maskGroupRef;
    @XmlElement(required = true)
    @CollectionElementType(DataTypeFieldDO.class)
protected List<DataTypeFieldDO> dataFieldAssignList;
    @XmlElement(required = true)
    @CollectionElementType(DataFieldListDO.class)
protected List<DataFieldListDO> dataValueList;
    @XmlElement(required = true)
    @CollectionElementType(DataFieldTDO.class)
protected List<DataFieldTDO> dataFieldTranslationList;
    @Column(name="IS_ERP", crudType="BOOLEAN", globalConstraintName="Boolean")
protected Boolean erp;

    public DataFieldDO() {
    }

    // Fills only the four fields marked required for XML besides the lists. Every other field
    // stays null, and the lists are created on first get.
    public DataFieldDO(final String site, final String dataField, final DataFieldDO.FieldType fieldType, final DataFieldDO.DataFieldValidationType validationType) {
        this.site = site;
        this.dataField = dataField;
        this.fieldType = fieldType;
        this.validationType = validationType;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the dataField property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    /**
     * Gets the value of the fieldType property.
     *
     * @return possible object is
     * {@link DataFieldDO.FieldType }
     */
    public DataFieldDO.FieldType getFieldType() {
        return fieldType;
    }

    /**
     * Sets the value of the fieldType property.
     *
     * @param value allowed object is
     * {@link DataFieldDO.FieldType }
     */
    public void setFieldType(DataFieldDO.FieldType value) {
        this.fieldType = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the validationType property.
     *
     * @return possible object is
     * {@link DataFieldDO.DataFieldValidationType }
     */
    public DataFieldDO.DataFieldValidationType getValidationType() {
        return validationType;
    }

    /**
     * Sets the value of the validationType property.
     *
     * @param value allowed object is
     * {@link DataFieldDO.DataFieldValidationType }
     */
    public void setValidationType(DataFieldDO.DataFieldValidationType value) {
        this.validationType = value;
    }

    /**
     * Gets the value of the dataDefault property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDataDefault() {
        return dataDefault;
    }

    /**
     * Sets the value of the dataDefault property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setDataDefault(String value) {
        this.dataDefault = value;
    }

    /**
     * Gets the value of the validationActivityRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValidationActivityRef() {
        return validationActivityRef;
    }

    /**
     * Sets the value of the validationActivityRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setValidationActivityRef(String value) {
        this.validationActivityRef = value;
    }

    /**
     * Gets the value of the browseActivityRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBrowseActivityRef() {
        return browseActivityRef;
    }

    /**
     * Sets the value of the browseActivityRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setBrowseActivityRef(String value) {
        this.browseActivityRef = value;
    }

    /**
     * Gets the value of the browse property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isBrowse() {
        return browse;
    }

    /**
     * Sets the value of the browse property.
     *
     * @param value allowed object is
     * {@link Boolean }
     */
    public void setBrowse(Boolean value) {
        this.browse = value;
    }

    /**
     * Gets the value of the maskGroupRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMaskGroupRef() {
        return maskGroupRef;
    }

    /**
     * Sets the value of the maskGroupRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setMaskGroupRef(String value) {
        this.maskGroupRef = value;
    }

    /**
     * Gets the value of the dataFieldAssignList property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getDataFieldAssignList().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link DataTypeFieldDO }
     */
    @CollectionElementType(DataTypeFieldDO.class)
    public List<DataTypeFieldDO> getDataFieldAssignList() {
        // Created on first access, so this getter never returns null, even after
        // setDataFieldAssignList(null).
        if (dataFieldAssignList == null) {
            dataFieldAssignList = new ArrayList<>();
        }
        return this.dataFieldAssignList;
    }

    /**
     * Gets the value of the dataValueList property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getDataValueList().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link DataFieldListDO }
     */
    @CollectionElementType(DataFieldListDO.class)
    public List<DataFieldListDO> getDataValueList() {
        // Same lazy creation as the other list getters. Callers can add items without a null
        // check.
        if (dataValueList == null) {
            dataValueList = new ArrayList<>();
        }
        return this.dataValueList;
    }

    /**
     * Gets the value of the dataFieldTranslationList property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getDataFieldTranslationList().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link DataFieldTDO }
     */
    @CollectionElementType(DataFieldTDO.class)
    public List<DataFieldTDO> getDataFieldTranslationList() {
        // Same lazy creation as the other list getters. An empty list and one that was never set
        // look the same to callers.
        if (dataFieldTranslationList == null) {
            dataFieldTranslationList = new ArrayList<>();
        }
        return this.dataFieldTranslationList;
    }

    /**
     * Gets the value of the erp property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isErp() {
        return erp;
    }

    /**
     * Sets the value of the erp property.
     *
     * @param value allowed object is
     * {@link Boolean }
     */
    public void setErp(Boolean value) {
        this.erp = value;
    }

    /**
     * Java class for FieldType.
     *
     * <p> The following schema fragment specifies the expected content contained within this
     * class.
     * <p>
     * <pre>
     *  &lt;simpleType name="FieldType">
     *    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *      &lt;enumeration value="CUSTOM"/>
     *      &lt;enumeration value="PRELOADED"/>
     *    &lt;/restriction>
     *  &lt;/simpleType>
     * </pre>
     *
     *
     **/
    @XmlType(name = "")
    @XmlEnum
    public enum FieldType {

        /**
         * The XML form uses the XmlEnumValue name, while value() and fromValue use the one-letter
         * code. Renaming a constant leaves the code unchanged, but editing the code changes what
         * fromValue accepts.
         */
        @XmlEnumValue("CUSTOM")
        CUSTOM("C"),
        @XmlEnumValue("PRELOADED")
        PRELOADED("P");
        private final String value;

        FieldType(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Looks up a constant by its short code ("C" or "P"), not by the XML name "CUSTOM" or
         * "PRELOADED". The match is exact and case-sensitive.
         */
        public static DataFieldDO.FieldType fromValue(String v) {
            for (DataFieldDO.FieldType c: DataFieldDO.FieldType.values()) {
                if (c.value.equals(v)) {
                    return c;
                }
            }
            // Reached for any code that matches no constant, including null, because the
            // comparison runs as c.value.equals(v) and never calls a method on v.
            throw new IllegalArgumentException(v);
        }

    }

    // Returns the same field as isBrowse. It may be null because nothing gives it a default.
    public Boolean getBrowse() {
        return browse;
    }

    // Returns the same field as isErp, and may likewise be null.
    public Boolean getErp() {
        return erp;
    }

    // Two objects are equal when site and dataField match, treating two nulls as a match; these
    // are the two key columns (keyOrder 1 and 2). Every other field, including the child lists, is
    // ignored, so a copy with a different description or validation type still counts as equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // This is an instanceof test, not a class comparison, so a subclass instance with the same
        // site and dataField compares equal.
        if (!(value instanceof DataFieldDO)) {
            return false;
        }
        DataFieldDO compareValue = ((DataFieldDO) value);
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (dataField!= null) {
            if (!dataField.equals(compareValue.getDataField())) {
                return false;
            }
        } else {
            if (compareValue.getDataField()!= null) {
                return false;
            }
        }
        return true;
    }

    // Must read the same two fields as equals. A null field adds nothing, so site "A" with a null
    // dataField hashes the same as a null site with dataField "A". Both fields have setters, so
    // changing either one while the object is in a hash-based set or map leaves it unreachable
    // there.
    @Override
    public int hashCode() {
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (dataField!= null) {
            result += dataField.hashCode();
        }
        return result;
    }

    // Stores the given list itself, not a copy. Later changes through the caller's reference show
    // up here, and passing null is allowed because the getter replaces it with an empty list.
    public void setDataFieldAssignList(List<DataTypeFieldDO> dataFieldAssignList) {
        this.dataFieldAssignList = dataFieldAssignList;
    }

    public void setDataValueList(List<DataFieldListDO> dataValueList) {
        this.dataValueList = dataValueList;
    }

    public void setDataFieldTranslationList(List<DataFieldTDO> dataFieldTranslationList) {
        this.dataFieldTranslationList = dataFieldTranslationList;
    }

    /**
     * Java class for DataFieldValidationType.
     *
     * <p> The following schema fragment specifies the expected content contained within this
     * class.
     * <p>
     * <pre>
     *  &lt;simpleType name="DataFieldValidationType">
     *    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *      &lt;enumeration value="TEXT"/>
     *      &lt;enumeration value="TEXT_AREA"/>
     *      &lt;enumeration value="DATE"/>
     *      &lt;enumeration value="NUMBER"/>
     *      &lt;enumeration value="CHECKBOX"/>
     *      &lt;enumeration value="LIST"/>
     *      &lt;enumeration value="SELECTED_SET"/>
     *    &lt;/restriction>
     *  &lt;/simpleType>
     * </pre>
     *
     *
     **/
    @XmlType(name = "")
    @XmlEnum
    public enum DataFieldValidationType {

        /**
         * The loop in fromValue returns the first match, so each short code must stay unique
         * inside this enum. CHECKBOX sharing "C" with FieldType.CUSTOM is harmless because the two
         * enums are searched separately.
         */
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
        LIST("L"),
        @XmlEnumValue("SELECTED_SET")
        SELECTED_SET("S");
        private final String value;

        DataFieldValidationType(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Same lookup as FieldType.fromValue. "TEXT_AREA" has to be given as "A", and an unknown
         * or null code throws IllegalArgumentException.
         */
        public static DataFieldDO.DataFieldValidationType fromValue(String v) {
            for (DataFieldDO.DataFieldValidationType c: DataFieldDO.DataFieldValidationType.values()) {
                if (c.value.equals(v)) {
                    return c;
                }
            }
            throw new IllegalArgumentException(v);
        }

    }

}
