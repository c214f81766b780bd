package com.sap.me.defaultvalue.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefColumnValueDO", propOrder = {
        "columnName",
        "handle",
        "displayName",
        "defaultValue",
        "defValueCategoryRef",
        "parentPath"
})
@DataObject(
        name = "DefaultValueBO",
        allowNonUnique = false,
        interfaceClass = "com.sap.me.defaultvalue.DefaultValueBO",
        custom = false,
        dateValidity = false,
        prefix = "DefaultColumnValueBO")
@Table(name = "DEF_COLUMN_VALUE")
public class DefColumnValueDO extends DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(30)
    @Column(name = "COLUMN_NAME", keyOrder = 3, crudType = "COLUMN_NAME", globalConstraintName = "ColumnName")
    protected String columnName;
    @Column(name = "IS_HANDLE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean handle;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)
    @Column(name = "DISPLAY_NAME", crudType = "DISPLAY_NAME", globalConstraintName = "DisplayName")
    protected String displayName;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1024)
    @Column(name = "DEFAULT_VALUE", crudType = "DEFAULT_VALUE", globalConstraintName = "DefaultValue")
    protected String defaultValue;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "DEF_VALUE_CATEGORY_BO", parent = "DefValueCategoryDO", cascade = true, keyOrder = 1, crudType = "HANDLE", globalConstraintName = "Handle")
    protected String defValueCategoryRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(512)
    @Column(name = "PARENT_PATH", keyOrder = 2, crudType = "PARENT_PATH", globalConstraintName = "ParentPath")
    protected String parentPath;

    public DefColumnValueDO() {

    }

    public DefColumnValueDO(String columnName,
                            String defValueCategoryRef,
                            String parentPath) {
        this.columnName = columnName;
        this.defValueCategoryRef = defValueCategoryRef;
        this.parentPath = parentPath;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String value) {
        columnName = value;
    }

    public Boolean isHandle() {
        return handle;
    }

    public void setHandle(Boolean value) {
        handle = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        displayName = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String value) {
        defaultValue = value;
    }

    public String getDefValueCategoryRef() {
        return defValueCategoryRef;
    }

    public void setDefValueCategoryRef(String value) {
        defValueCategoryRef = value;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String value) {
        parentPath = value;
    }

    public Boolean getHandle() {
        return handle;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DefColumnValueDO)) {
            return false;
        }
        DefColumnValueDO compareValue = (DefColumnValueDO) value;
        if (columnName != null && !columnName.equals(compareValue.getColumnName())) {
            return false;
        }
        if (columnName == null && compareValue.getColumnName() != null) {
            return false;
        }
        if (defValueCategoryRef != null && !defValueCategoryRef.equals(compareValue.getDefValueCategoryRef())) {
            return false;
        }
        if (defValueCategoryRef == null && compareValue.getDefValueCategoryRef() != null) {
            return false;
        }
        if (parentPath != null && !parentPath.equals(compareValue.getParentPath())) {
            return false;
        }
        if (parentPath == null && compareValue.getParentPath() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (columnName != null) {
            result += columnName.hashCode();
        }
        if (defValueCategoryRef != null) {
            result += defValueCategoryRef.hashCode();
        }
        if (parentPath != null) {
            result += parentPath.hashCode();
        }
        return result;
    }

}
