/*
 * Holds a default-value category for one table name and site, with a display name and a lazily
 * created list of DefColumnValueDO entries. JAXB maps it by field access in the order tableName,
 * site, displayName, defColumnValueList. Equality and hash code depend only on tableName and site.
 * The display name and the column list never affect identity in sets or maps.
 */
package com.sap.me.defaultvalue.domain;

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
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefValueCategoryDO", propOrder = {
        "tableName",
        "site",
        "displayName",
        "defColumnValueList"
})
@DataObject(
        name = "DefaultValueBO",
        allowNonUnique = false,
        interfaceClass = "com.sap.me.defaultvalue.DefaultValueBO",
        custom = false,
        dateValidity = false,
        prefix = "DefaultValueBO")
@Table(name = "DEF_VALUE_CATEGORY")
public class DefValueCategoryDO extends LockableObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(30)
    @Column(name = "TABLE_NAME", keyOrder = 2, crudType = "TABLE_NAME", globalConstraintName = "TableName")
    protected String tableName;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MaxLength(40)
    @Column(name = "DISPLAY_NAME", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String displayName;
    // Stays null until getDefColumnValueList creates it or setDefColumnValueList assigns it.
    @XmlElement(required = true)
    @CollectionElementType(DefColumnValueDO.class)
    protected List<DefColumnValueDO> defColumnValueList;

    public DefValueCategoryDO() {
    }

    // Sets only the two fields that equals and hashCode use; displayName and the list stay null.
    public DefValueCategoryDO(String tableName, String site) {
        this.tableName = tableName;
        this.site = site;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String value) {
        tableName = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        site = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        displayName = value;
    }

    @CollectionElementType(DefColumnValueDO.class)
    public List<DefColumnValueDO> getDefColumnValueList() {
        // The list is created on first read so callers can add entries straight to the returned
        // list. Later calls return that same instance, so changes to it change this object.
        if (defColumnValueList == null) {
            defColumnValueList = new ArrayList<DefColumnValueDO>();
        }
        return defColumnValueList;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // Because this is an instanceof check, a subclass instance can compare equal when its
        // tableName and site match.
        if (!(value instanceof DefValueCategoryDO)) {
            return false;
        }
        DefValueCategoryDO compareValue = (DefValueCategoryDO) value;
        // Each field is compared null-safely: two nulls count as equal, but a null against a value
        // does not. For example, ("SFC", null) equals another ("SFC", null) but not ("SFC",
        // "1000").
        if (tableName != null && !tableName.equals(compareValue.getTableName())) {
            return false;
        }
        if (tableName == null && compareValue.getTableName() != null) {
            return false;
        }
        if (site != null && !site.equals(compareValue.getSite())) {
            return false;
        }
        if (site == null && compareValue.getSite() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the same two fields that equals compares, skipping nulls, so equal
        // objects get equal hashes. The sum ignores order, so swapping the two values gives the
        // same hash.
        int result = 0;
        if (tableName != null) {
            result += tableName.hashCode();
        }
        if (site != null) {
            result += site.hashCode();
        }
        return result;
    }

    // Stores the given reference without copying it. Passing null makes the next getter call
    // create a new empty list.
    public void setDefColumnValueList(List<DefColumnValueDO> defColumnValueList) {
        this.defColumnValueList = defColumnValueList;
    }
}
