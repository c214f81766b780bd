package com.sap.me.browse.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Persisted in BROWSE_FIELD as child rows of a browse object, since browseObjectRef names
 * BrowseObjectDO as its parent. The key is browseObjectRef, tableName, dbType and fieldName, in
 * keyOrder 1 to 4, which is not the order the fields are declared in. equals and hashCode use
 * exactly these four.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseFieldDO", propOrder = {
    "browseObjectRef",
    "fieldName",
    "label",
    "rawName",
    "tableName",
    "dataType",
    "controlType",
    "isSearchField",
    "searchOrder",
    "sortValue",
    "valuePattern",
    "isPrimary",
    "dbType",
    "defaultValue"
})
@DataObject(name="BrowseObjectBO", allowNonUnique = false,
    interfaceClass = "com.sap.me.browse.BrowseObjectBO", custom = false, dateValidity = false,
    prefix = "BrowseFieldBO" )
@Table(name="BROWSE_FIELD")
public class BrowseFieldDO extends DomainObject implements Serializable {
    
    private final static long serialVersionUID = 1001L;
    /**
     * Reference (handle) to the parent browse object business object
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "BROWSE_OBJECT_BO", parent = "BrowseObjectDO", keyOrder = 1,
            crudType = "BROWSE_OBJECT_BO", globalConstraintName = "Handle")
    protected String browseObjectRef;
    /**
     * Attribute: browse field name (REQUIRED)
     */
    @XmlElement(required = true)
    @MaxLength(64)
    @Column(name = "FIELD_NAME", keyOrder = 4, crudType = "FIELD_NAME", globalConstraintName = "TableField")
    protected String fieldName;
    /**
     * UI label name of the field
     */
    @MaxLength(80)
    @Column(name = "LABEL", crudType = "LABEL", globalConstraintName = "string")
    protected String label;
    /**
     * Attribute: raw field name
     */
    @MaxLength(412)
    @Column(name = "RAW_NAME", crudType = "RAW_NAME", globalConstraintName = "Handle")
    protected String rawName;
    /**
     * Table name of the field (REQUIRED)
     */
    @XmlElement(required = true)
    @MaxLength(64)
    @Column(name = "TABLE_NAME", keyOrder = 2, crudType = "TABLE_NAME", globalConstraintName = "TableField")
    protected String tableName;
    /**
     * Data type of the field
     */
    @MaxLength(20)
    @Column(name = "DATA_TYPE", crudType = "DATA_TYPE", globalConstraintName = "string")
    protected String dataType;
    /**
     * Control type used to display the field: TEXT, SELECT, CHECKBOX, STATUS, DATETIME, DATETIME_RANGE, BROWSE
     */
    @Column(name = "CONTROL_TYPE", crudType = "CONTROL_TYPE", globalConstraintName = "ControlType")
    protected ControlType controlType;
    /**
     * Return true if this field should be included in the query selection criteria
     */
    @Column(name = "IS_SEARCH_FIELD", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean isSearchField;
    /**
     * Attribute: Sequence of the SearchField
     */
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEARCH_ORDER", crudType = "SEARCH_ORDER", globalConstraintName = "Sequence")
    protected BigDecimal searchOrder;
    /**
     * Sort order of the field
     */
    @Column(name = "SORT_VALUE", crudType = "SORT", globalConstraintName = "SortValueEnum")
    protected SortValueEnum sortValue;
    /**
     * A pattern to describe the value set of RAW_NAME
     */
    @MaxLength(2048)
    @Column(name = "VALUE_PATTERN", crudType = "VALUE_PATTERN", globalConstraintName = "ValuePattern")
    protected String valuePattern;
    /**
     * Return true if the RAW_NAME is part of primary key of raw table
     */
    @Column(name = "IS_PRIMARY", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean isPrimary;
    /**
     * The dbType supported by this browse object (REQUIRED)
     */
    @XmlElement(required = true)
    @Column(name = "DB_TYPE", keyOrder = 3, crudType = "DB_TYPE", globalConstraintName = "DBTypeEnum")
    protected DBTypeEnum dbType;
    /**
     * (Optional) Default search value in Browse UI
     */
    @MaxLength(512)
    @Column(name = "DEFAULT_VALUE", crudType = "DEFAULT_VALUE", globalConstraintName = "DefaultValue")
    protected String defaultValue;
    
    /** Empty Constructor */
    public BrowseFieldDO() {
    }

    /** Valued Constructor */
    public BrowseFieldDO(String browseObjectRef,
        String fieldName,
        String tableName,
        DBTypeEnum dbType) {
        // Sets only the four key fields. Label, control type, flags, ordering, pattern and default
        // value remain null.
        super();
        this.browseObjectRef = browseObjectRef;
        this.fieldName = fieldName;
        this.tableName = tableName;
        this.dbType = dbType;
    }

    /**
     * Reference (handle) to the parent browse object business object
     */
    public String getBrowseObjectRef() {
        return this.browseObjectRef;
    }
  
    /**
     * Reference (handle) to the parent browse object business object
     */
    public void setBrowseObjectRef(String value) {
        this.browseObjectRef = value;
    }

    /**
     * Attribute: browse field name (REQUIRED)
     */
    public String getFieldName() {
        return this.fieldName;
    }
  
    /**
     * Attribute: browse field name (REQUIRED)
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * UI label name of the field
     */
    public String getLabel() {
        return this.label;
    }
  
    /**
     * UI label name of the field
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Attribute: raw field name
     */
    public String getRawName() {
        return this.rawName;
    }
  
    /**
     * Attribute: raw field name
     */
    public void setRawName(String value) {
        this.rawName = value;
    }

    /**
     * Table name of the field (REQUIRED)
     */
    public String getTableName() {
        return this.tableName;
    }
  
    /**
     * Table name of the field (REQUIRED)
     */
    public void setTableName(String value) {
        this.tableName = value;
    }

    /**
     * Data type of the field
     */
    public String getDataType() {
        return this.dataType;
    }
  
    /**
     * Data type of the field
     */
    public void setDataType(String value) {
        this.dataType = value;
    }

    /**
     * Control type used to display the field: TEXT, SELECT, CHECKBOX, STATUS, DATETIME, DATETIME_RANGE, BROWSE
     */
    public ControlType getControlType() {
        return this.controlType;
    }
  
    /**
     * Control type used to display the field: TEXT, SELECT, CHECKBOX, STATUS, DATETIME, DATETIME_RANGE, BROWSE
     */
    public void setControlType(ControlType value) {
        this.controlType = value;
    }

    /**
     * Return true if this field should be included in the query selection criteria
     */
    public Boolean isIsSearchField() {
        // Returns the wrapped Boolean, which is null until set, so unboxing it in a condition
        // throws NullPointerException. getIsSearchField reads the same field.
        return this.isSearchField;
    }
  
    /**
     * Return true if this field should be included in the query selection criteria
     */
    public void setIsSearchField(Boolean value) {
        this.isSearchField = value;
    }

    /**
     * Attribute: Sequence of the SearchField
     */
    public BigDecimal getSearchOrder() {
        return this.searchOrder;
    }
  
    /**
     * Attribute: Sequence of the SearchField
     */
    public void setSearchOrder(BigDecimal value) {
        this.searchOrder = value;
    }

    /**
     * Sort order of the field
     */
    public SortValueEnum getSortValue() {
        return this.sortValue;
    }
  
    /**
     * Sort order of the field
     */
    public void setSortValue(SortValueEnum value) {
        this.sortValue = value;
    }

    /**
     * A pattern to describe the value set of RAW_NAME
     */
    public String getValuePattern() {
        return this.valuePattern;
    }
  
    /**
     * A pattern to describe the value set of RAW_NAME
     */
    public void setValuePattern(String value) {
        this.valuePattern = value;
    }

    /**
     * Return true if the RAW_NAME is part of primary key of raw table
     */
    public Boolean isIsPrimary() {
        // May be null until set, like isIsSearchField. getIsPrimary reads the same field.
        return this.isPrimary;
    }
  
    /**
     * Return true if the RAW_NAME is part of primary key of raw table
     */
    public void setIsPrimary(Boolean value) {
        this.isPrimary = value;
    }

    /**
     * The dbType supported by this browse object (REQUIRED)
     */
    public DBTypeEnum getDbType() {
        return this.dbType;
    }
  
    /**
     * The dbType supported by this browse object (REQUIRED)
     */
    public void setDbType(DBTypeEnum value) {
        this.dbType = value;
    }

    /**
     * (Optional) Default search value in Browse UI
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }
  
    /**
     * (Optional) Default search value in Browse UI
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Return true if this field should be included in the query selection criteria
     */
    public Boolean getIsSearchField() {
        // Second accessor for the field behind isIsSearchField. Both must keep returning
        // isSearchField, or the two names would report different values.
        return this.isSearchField;
    }
  
    /**
     * Return true if the RAW_NAME is part of primary key of raw table
     */
    public Boolean getIsPrimary() {
        // Second accessor for the field behind isIsPrimary. It returns the same possibly null
        // Boolean.
        return this.isPrimary;
    }

    // Equality covers the four key fields only. Label, types, flags, ordering, pattern and default
    // value are ignored. dbType is an enum, so its equals is identity of the constant, and null
    // matches only null.
    @Override
    public boolean equals(Object value) {
        //
        // NULL check
        //
        if (value == null) {
            return false;
        }
        //
        // Type check (and cast)
        //
        if (!(value instanceof BrowseFieldDO)) {
            return false;
        }
        BrowseFieldDO compareValue = (BrowseFieldDO)value;
        //
        // Key Field check
        //
            if (this.browseObjectRef != null) {
                if (!this.browseObjectRef.equals(compareValue.getBrowseObjectRef())) {
                    return false;
                }
            } else if (compareValue.getBrowseObjectRef() != null) {
                return false;
            }
        if (this.fieldName != null) {
            if (!this.fieldName.equals(compareValue.getFieldName())) {
                return false;
            }
        } else if (compareValue.getFieldName() != null) {
            return false;
        }
        if (this.tableName != null) {
            if (!this.tableName.equals(compareValue.getTableName())) {
                return false;
            }
        } else if (compareValue.getTableName() != null) {
            return false;
        }
        if (this.dbType != null) {
            if (!this.dbType.equals(compareValue.getDbType())) {
                return false;
            }
        } else if (compareValue.getDbType() != null) {
            return false;
        }
        //
        // No differences found
        //
        return true;
    }

    // Sums the hashes of the four key fields compared in equals, skipping nulls. dbType
    // contributes Enum.hashCode, which is identity-based and can differ between JVM runs, so this
    // value is stable only within one process and is not fit for storing. Mutating a key field
    // while the object sits in a hash-based collection loses it there.
    @Override
    public int hashCode() {
        int result = 0;
            if (this.browseObjectRef != null) {
                result += this.browseObjectRef.hashCode();
            }
        if (this.fieldName != null) {
            result += this.fieldName.hashCode();
        }
        if (this.tableName != null) {
            result += this.tableName.hashCode();
        }
        if (this.dbType != null) {
            result += this.dbType.hashCode();
        }
        return result;
    }
}
