package com.sap.me.customdata.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDefDO", propOrder = {
        "fieldName",
        "required",
        "site",
        "tableName",
        "sequence",
        "customFieldTranslationList"
})
@DataObject(name = "CustomFieldDefBO", allowNonUnique = false, interfaceClass = "com.sap.me.customdata.CustomFieldDefBO", custom = false, dateValidity = false, prefix = "CustomFieldDefBO")
@Table(name = "CUSTOM_FIELD_DEF")
public class CustomFieldDefDO
        extends LockableObject
        implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(30)
    @Column(name = "FIELD_NAME", keyOrder = 3, crudType = "FIELD_NAME", globalConstraintName = "FieldName")
    protected String fieldName;

    @Column(name = "REQUIRED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean required;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(30)
    @Generated
    @Column(name = "TABLE_NAME", cascade = true, keyOrder = 2, crudType = "TABLE_NAME", globalConstraintName = "TableName")
    protected String tableName;

    @Column(name = "SEQUENCE", crudType = "BIGDECIMAL", globalConstraintName = "decimal")
    protected BigDecimal sequence;

    @XmlElement(required = true)
    @com.zaltero.frame.metadata.CollectionElementType(CustomFieldDefTDO.class)
    protected List<CustomFieldDefTDO> customFieldTranslationList;

    public CustomFieldDefDO() {
        //empty constructor
    }

    public CustomFieldDefDO(String fieldName, String site, String tableName) {
        this.fieldName = fieldName;
        this.site = site;
        this.tableName = tableName;
    }

/**
* - The FIELD_NAME is used to define the unique name of the custom field within a type.<BR>
 * - The maximum length of the FIELD_NAME is 30.<BR>
 * <br>
 * <br/>
 * Data Type: String
 *
 * */

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String value) {
        this.fieldName = value;
    }

/**
* If the REQUIRED parameter value is set to true, it means that the custom field must be filled in when attaching custom data to an object.
 * <br>
 * <br/>
 * Data Type: Boolean
 *
 * */

    public Boolean isRequired() {
        return required;
    }

    public void setRequired(Boolean value) {
        this.required = value;
    }

/**
* The SITE parameter defines the site for which the table has been created. It consists of not more than six characters.<BR>
 * <br>
 * <br/>
 * Data Type: String
 *
 * */

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

/**
* The TABLE_NAME is used to define the name of the table the custom field belongs to.<BR>
* The maximum length of the TABLE_NAME is 30.<BR>
 * <br>
 * <br/>
 * Data Type: String
 *
 * */

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String value) {
        this.tableName = value;
    }

/**
* This parameter sets the sequence number which can be used to arrange the order of the custom field for this type
 * <br>
 * <br/>
 * Data Type: BigDecimal
 *
 * */

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    @com.zaltero.frame.metadata.CollectionElementType(CustomFieldDefTDO.class)
    public List<CustomFieldDefTDO> getCustomFieldTranslationList() {
        if (customFieldTranslationList == null) {
            customFieldTranslationList = new ArrayList<CustomFieldDefTDO>();
        }
        return this.customFieldTranslationList;
    }
    /**
     * <br>
     * <br/>
     * Data Type: Boolean
     *
     * */
    public Boolean getRequired() {
        return required;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof CustomFieldDefDO)) return false;
        CustomFieldDefDO compareValue = (CustomFieldDefDO) value;
        if (this.fieldName != null) {
            if (!fieldName.equals(compareValue.getFieldName())) {
                return false;
            }
        } else {
            if (compareValue.getFieldName() != null)
                return false;
        }
        if (this.site != null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite() != null)
                return false;
        }
        if (this.tableName != null) {
            if (!tableName.equals(compareValue.getTableName())) {
                return false;
            }
        } else {
            if (compareValue.getTableName() != null)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.fieldName != null) {
            result += this.fieldName.hashCode();
        }
        if (this.site != null) {
            result += this.site.hashCode();
        }
        if (this.tableName != null) {
            result += this.tableName.hashCode();
        }
        return result;
    }

    public void setCustomFieldTranslationList(List<CustomFieldDefTDO> customFieldTranslationList) {
        this.customFieldTranslationList = customFieldTranslationList;
    }
}
