/*
 * Maps one assembly data type row, keyed by site and type name, to a serializable object that also
 * carries the list of its field definitions. Scalar columns pass through plain accessors. The
 * field list is created on first read so callers can add to it directly, and the setter replaces
 * it wholesale. Equality and hashing use only site and the type name, so two instances with the
 * same key but different descriptions, flags or field lists compare equal.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.ShowLocation;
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
 * The ASSY_DATA_TYPE table stores the assembly data type information.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyDataTypeDO", propOrder = {
    "collectByLot",
    "kit",
    "site",
    "validationActivityRef",
    "description",
    "identType",
    "qtyEditable",
    "showLocation",
    "assyDataType",
	"assyFieldList"
})
@DataObject(name = "AssyDataTypeBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.AssyDataTypeBO", custom = false, dateValidity = false, prefix = "AssyDataTypeBO")
@Table(name = "ASSY_DATA_TYPE")
public class AssyDataTypeDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The flags are boxed Booleans, so each may be null when never set, and callers that unbox
    // them must handle that.
    @Column(name = "COLLECT_BY_LOT", crudType = "COLLECT_BY_LOT", globalConstraintName = "boolean")
    protected Boolean collectByLot;
    @Column(name = "KIT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean kit;
    // First key column, at most 6 characters by metadata and required in XML.
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    protected String site;
    @Column(name = "VALIDATION_ACTIVITY_BO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String validationActivityRef;
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    protected String description;
    // Ident type is a one-character code string whose values are not checked here.
    @Column(name = "IDENT_TYPE", crudType = "IDENT_TYPE", globalConstraintName = "string")
    @MaxLength(value = 1)
    protected String identType;
    @Column(name = "QTY_EDITABLE", crudType = "QTY_EDITABLE", globalConstraintName = "boolean")
    protected Boolean qtyEditable;
    @Column(name = "SHOW_LOCATION", crudType = "SHOW_LOCATION", globalConstraintName = "ShowLocation")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    protected ShowLocation showLocation;
    // Second key column, up to 20 characters; together with site it forms the identity used by
    // equals and hashCode.
    @Column(name = "ASSY_DATA_TYPE", keyOrder = 2, crudType = "ASSY_DATA_TYPE", globalConstraintName = "string")
    @XmlElement(required = true)
    @MaxLength(value = 20)
    protected String assyDataType;
	// Holds the child field rows; it has no column annotation and is left out of equals and
	// hashCode, so changing it never changes how this object compares.
	@XmlElement(required = true)
    @CollectionElementType(value = AssyFieldDO.class)
    protected List<AssyFieldDO> assyFieldList;

    public AssyDataTypeDO() {
    }

    public AssyDataTypeDO(final String site, final String assyDataType) {
        this.site = site;
        this.assyDataType = assyDataType;
    }

    // The is- and get- accessors for each flag read the same field, so either may be used, and
    // both return null when unset.
    public Boolean isCollectByLot() {
        return collectByLot;
    }

    public void setCollectByLot(final Boolean collectByLot) {
        this.collectByLot = collectByLot;
    }

    public Boolean isKit() {
        return kit;
    }

    public void setKit(final Boolean kit) {
        this.kit = kit;
    }

    public String getSite() {
        return site;
    }

    public void setSite(final String site) {
        this.site = site;
    }

    public String getValidationActivityRef() {
        return validationActivityRef;
    }

    public void setValidationActivityRef(final String validationActivityRef) {
        this.validationActivityRef = validationActivityRef;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getIdentType() {
        return identType;
    }

    public void setIdentType(final String identType) {
        this.identType = identType;
    }

    public Boolean isQtyEditable() {
        return qtyEditable;
    }

    public void setQtyEditable(final Boolean qtyEditable) {
        this.qtyEditable = qtyEditable;
    }

    public ShowLocation getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(final ShowLocation showLocation) {
        this.showLocation = showLocation;
    }

    public String getAssyDataType() {
        return assyDataType;
    }

    public void setAssyDataType(final String assyDataType) {
        this.assyDataType = assyDataType;
    }
	
	// When the list is null, creates and stores an empty ArrayList, so the result is never null
	// and additions go into this object's own list rather than a copy.
	@CollectionElementType(value = AssyFieldDO.class)
    public List<AssyFieldDO> getAssyFieldList() {
        // Also covers an earlier setAssyFieldList(null): the next read replaces the null with a
        // fresh empty list.
        if (assyFieldList == null) {
            assyFieldList = new ArrayList<AssyFieldDO>();
        }
        return this.assyFieldList;
    }

    // These read the same fields as isCollectByLot, isKit and isQtyEditable.
    public Boolean getCollectByLot() {
        return collectByLot;
    }

    public Boolean getKit() {
        return kit;
    }

    public Boolean getQtyEditable() {
        return qtyEditable;
    }

    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof AssyDataTypeDO)) {
            return false;
        }
        AssyDataTypeDO compareValue = ((AssyDataTypeDO) value);
        // Site and then type name are compared null-safely: site 1000 with type SERIAL equals
        // another 1000/SERIAL instance whatever their field lists hold, while a null site matches
        // only a null site.
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        }
        if (this.site == null) {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (this.assyDataType!= null) {
            if (!this.assyDataType.equals(compareValue.getAssyDataType())) {
                return false;
            }
        }
        if (this.assyDataType == null) {
            if (compareValue.getAssyDataType()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sum of the two key hashes, with nulls adding 0, so equal objects always share a hash; an
        // instance with both keys null hashes to 0.
        int result = 0;
        if (this.site!= null) {
            result += site.hashCode();
        }
        if (this.assyDataType!= null) {
            result += assyDataType.hashCode();
        }
        return result;
    }
	/**
     * @param assyFieldDOList the assyFieldDOList to set
     */
    public void setAssyFieldList(List<AssyFieldDO> assyFieldDOList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here;
        // null is accepted and is replaced by the next getAssyFieldList call.
        this.assyFieldList = assyFieldDOList;
    }
}
