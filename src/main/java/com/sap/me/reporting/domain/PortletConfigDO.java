/*
 * Holds one portlet configuration record for the PORTLET_CONFIG table and for JAXB XML binding: a
 * name, a URI, a description, a set of independent size flags and a list of child
 * PortletConfigDataDO entries. Fields are read and written only through plain getters and setters,
 * with no checks between them. Identity rests on portletName alone, so equals and hashCode ignore
 * the flags, URI, description and children. The child list is created lazily on first read, so
 * callers can add entries without creating the list first.
 */
package com.sap.me.reporting.domain;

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

/**
 * Field access makes JAXB bind the fields directly, not the accessors. JAXB requires propOrder to
 * name every bound field, so a new field must also be added to this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletConfigDO", propOrder = {
    "sizeColumn",
    "portletName",
    "sizeSmall",
    "sizeMedium",
    "sizeLarge",
    "sizeRow",
    "sizeTall",
    "portletUri",
    "description",
    "sizeCustom",
    "sizeWide",
    "portletConfigDataList"
})
@DataObject(name = "PortletConfigBO", allowNonUnique = false,
interfaceClass = "com.sap.me.report.PortletConfigBO", custom = false, dateValidity = false, prefix = "PortletConfigBO")
@Table(name = "PORTLET_CONFIG")
public class PortletConfigDO extends LockableObject implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @Column(name = "SIZE_COLUMN", crudType = "SIZE_COLUMN", globalConstraintName = "boolean")
    protected boolean sizeColumn;
    // This is the only column in this class with a keyOrder, and it is the only field that equals
    // and hashCode compare.
    @XmlElement(required = true)
    @MaxLength(32)
    @Column(name = "PORTLET_NAME", keyOrder = 1, crudType = "PORTLET_NAME", globalConstraintName = "string")
    protected String portletName;
    @Column(name = "SIZE_SMALL", crudType = "SIZE_SMALL", globalConstraintName = "boolean")
    protected boolean sizeSmall;
    @Column(name = "SIZE_MEDIUM", crudType = "SIZE_MEDIUM", globalConstraintName = "boolean")
    protected boolean sizeMedium;
    @Column(name = "SIZE_LARGE", crudType = "SIZE_LARGE", globalConstraintName = "boolean")
    protected boolean sizeLarge;
    @Column(name = "SIZE_ROW", crudType = "SIZE_ROW", globalConstraintName = "boolean")
    protected boolean sizeRow;
    @Column(name = "SIZE_TALL", crudType = "SIZE_TALL", globalConstraintName = "boolean")
    protected boolean sizeTall;
    // Required in XML and limited to 256 characters, unlike the 32-character portletName.
    @XmlElement(required = true)
    @MaxLength(256)
    @Column(name = "PORTLET_URI", crudType = "PORTLET_URI", globalConstraintName = "string")
    protected String portletUri;
    // Marshals into the common-domain namespace instead of this package's default reporting
    // namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @Column(name = "SIZE_CUSTOM", crudType = "SIZE_CUSTOM", globalConstraintName = "boolean")
    protected boolean sizeCustom;
    @Column(name = "SIZE_WIDE", crudType = "SIZE_WIDE", globalConstraintName = "boolean")
    protected boolean sizeWide;
    // This field has no @Column, so it is not a column of this table. Each child's
    // portletConfigRef column names PortletConfigDO as its parent, with cascade set.
    @XmlElement(required = true)
    @CollectionElementType(PortletConfigDataDO.class)
    protected List<PortletConfigDataDO> portletConfigDataList;

    // JAXB needs this no-argument constructor to unmarshal. Every flag starts false and every
    // reference starts null.
    public PortletConfigDO() {
    }

    // Leaves description null and the child list unset; getPortletConfigDataList creates the list
    // on first call.
    public PortletConfigDO(boolean sizeColumn,
            String portletName,
            boolean sizeSmall,
            boolean sizeMedium,
            boolean sizeLarge,
            boolean sizeRow,
            boolean sizeTall,
            String portletUri,
            boolean sizeCustom,
            boolean sizeWide) {
        this.sizeColumn = sizeColumn;
        this.portletName = portletName;
        this.sizeSmall = sizeSmall;
        this.sizeMedium = sizeMedium;
        this.sizeLarge = sizeLarge;
        this.sizeRow = sizeRow;
        this.sizeTall = sizeTall;
        this.portletUri = portletUri;
        this.sizeCustom = sizeCustom;
        this.sizeWide = sizeWide;
    }

    public boolean isSizeColumn() {
        return sizeColumn;
    }

    public void setSizeColumn(boolean value) {
        this.sizeColumn = value;
    }

    public String getPortletName() {
        return portletName;
    }

    public void setPortletName(String value) {
        this.portletName = value;
    }

    public boolean isSizeSmall() {
        return sizeSmall;
    }

    public void setSizeSmall(boolean value) {
        this.sizeSmall = value;
    }

    public boolean isSizeMedium() {
        return sizeMedium;
    }

    public void setSizeMedium(boolean value) {
        this.sizeMedium = value;
    }

    public boolean isSizeLarge() {
        return sizeLarge;
    }

    public void setSizeLarge(boolean value) {
        this.sizeLarge = value;
    }

    public boolean isSizeRow() {
        return sizeRow;
    }

    public void setSizeRow(boolean value) {
        this.sizeRow = value;
    }

    public boolean isSizeTall() {
        return sizeTall;
    }

    public void setSizeTall(boolean value) {
        this.sizeTall = value;
    }

    public String getPortletUri() {
        return portletUri;
    }

    public void setPortletUri(String value) {
        this.portletUri = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public boolean isSizeCustom() {
        return sizeCustom;
    }

    public void setSizeCustom(boolean value) {
        this.sizeCustom = value;
    }

    public boolean isSizeWide() {
        return sizeWide;
    }

    public void setSizeWide(boolean value) {
        this.sizeWide = value;
    }

    @CollectionElementType(PortletConfigDataDO.class)
    public List<PortletConfigDataDO> getPortletConfigDataList() {
        // Never returns null. The live list is returned, not a copy, so adding to or removing from
        // it changes this object directly.
        if (portletConfigDataList == null) {
            portletConfigDataList = new ArrayList<PortletConfigDataDO>();
        }
        return this.portletConfigDataList;
    }

    @Override
    public boolean equals(Object value) {
        // Only portletName is compared. For example, two configs named "X" with different size
        // flags or URIs are equal, and two configs with null names are also equal.
        if (value == null) {
            return false;
        }
        if (!(value instanceof PortletConfigDO)) {
            return false;
        }
        PortletConfigDO compareValue = (PortletConfigDO) value;
        if (portletName != null) {
            if (!portletName.equals(compareValue.getPortletName())) {
                return false;
            }
        } else {
            if (compareValue.getPortletName() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals by hashing only portletName. A null name gives 0, and so
        // does any name whose hash is 0.
        int result = 0;
        if (portletName != null) {
            result += portletName.hashCode();
        }
        return result;
    }

    // Accepts null. The next getPortletConfigDataList call then replaces null with a new empty
    // list.
    public void setPortletConfigDataList(List<PortletConfigDataDO> portletConfigDataList) {
        this.portletConfigDataList = portletConfigDataList;
    }
}
