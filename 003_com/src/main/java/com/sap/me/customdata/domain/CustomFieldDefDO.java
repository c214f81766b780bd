package com.sap.me.customdata.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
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
 * <p>
 * Data object for a custom field definition, stored in the CUSTOM_FIELD_DEF table.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDefDO", propOrder = { "fieldName", "required", "site", "tableName", "sequence", "fieldLabel" })
@DataObject(interfaceClass = "com.sap.me.customdata.CustomFieldDefBO", custom = false, name = "CustomFieldDefBO", prefix = "CustomFieldDefBO", allowNonUnique = false, dateValidity = false)
@Table(name = "CUSTOM_FIELD_DEF")
@SuppressWarnings("serial")
public class CustomFieldDefDO extends LockableObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @Column(name = "FIELD_NAME", keyOrder = 3, crudType = "FIELD_NAME", globalConstraintName = "FieldName")
    @MaxLength(30)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    protected String fieldName;

    @Column(name = "REQUIRED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean required;

    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    @MaxLength(6)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    protected String site;

    @Column(name = "TABLE_NAME", cascade = true, keyOrder = 2, crudType = "TABLE_NAME", globalConstraintName = "TableName")
    @MaxLength(30)
    @Generated
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    protected String tableName;

    @Column(name = "SEQUENCE", crudType = "BIGDECIMAL", globalConstraintName = "decimal")
    protected BigDecimal sequence;

    @Column(name = "FIELD_LABEL", crudType = "FIELD_LABEL", globalConstraintName = "string")
    @MaxLength(32)
    @XmlElement(required = true)
    protected String fieldLabel;

    /**
     * 
     * Default constructor
     */
    public CustomFieldDefDO() {
        super();
    }

    /**
     * Data Object Constructor
     * 
     * @param fieldName
     * @param site
     * @param tableName
     * @param fieldLabel
     */
    public CustomFieldDefDO(String fieldName, String site, String tableName, String fieldLabel) {
        super();
        this.fieldName = fieldName;
        this.site = site;
        this.tableName = tableName;
        this.fieldLabel = fieldLabel;
    }

    /**
     * Gets the value of the fieldName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the required property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the tableName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Sets the value of the tableName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTableName(String value) {
        this.tableName = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the fieldLabel property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFieldLabel() {
        return fieldLabel;
    }

    /**
     * Sets the value of the fieldLabel property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFieldLabel(String value) {
        this.fieldLabel = value;
    }

    public Boolean getRequired() {
        return required;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof CustomFieldDefDO)) {
            return false;
        }
        CustomFieldDefDO compareValue = (CustomFieldDefDO) value;
        // unique fields
        if (fieldName != null && !fieldName.equals(compareValue.getFieldName())) {
            return false;
        }
        if (fieldName == null && compareValue.getFieldName() != null) {
            return false;
        }
        if (site != null && !site.equals(compareValue.getSite())) {
            return false;
        }
        if (site == null && compareValue.getSite() != null) {
            return false;
        }
        if (tableName != null && !tableName.equals(compareValue.getTableName())) {
            return false;
        }
        if (tableName == null && compareValue.getTableName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (fieldName != null) {
            result += fieldName.hashCode();
        }
        if (site != null) {
            result += site.hashCode();
        }
        if (tableName != null) {
            result += tableName.hashCode();
        }
        return result;
    }

}
