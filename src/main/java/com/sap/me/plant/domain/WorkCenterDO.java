/*
 * Holds one work center row: a site and work center code pair, the status and router handles,
 * category and type codes, ERP-related attributes, and two child lists of member and translation
 * records. JAXB reads and writes the fields directly in the order given by propOrder, and the
 * @Table and @Column annotations name the WORK_CENTER table and its columns. Identity rests only
 * on site and workCenter, the two fields that carry keyOrder, so equals and hashCode ignore every
 * other field and both child lists. The child lists are created on first access by their getters.
 */
package com.sap.me.plant.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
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

/**
 * FIELD access makes JAXB bind the protected fields themselves rather than the getters, so
 * renaming a field changes the XML element name unless propOrder is changed with it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterDO", propOrder = {
    "statusRef",
    "canBeReleasedTo",
    "wcCategory",
    "assignmentEnforcement",
    "workCenter",
    "routerRef",
    "site",
    "wcType",
    "erpInternalID",
    "erpWorkCenter",
    "erpWorkCenterName",
    "standardValueKeyRef",
    "erpCapacityCategory",
    "productionSupplyArea",
    "workCenterMemberList",
    "workCenterTranslationList"
})
@DataObject(
    name = "WorkCenterBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.plant.WorkCenterBO",
    custom = true,
    dateValidity = false,
    prefix = "WorkCenterBO"
)
@Table(name = "WORK_CENTER")
public class WorkCenterDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // A required XML element of at most 412 characters, declared as a handle whose parent is
    // StatusDO; the three-argument constructor sets it together with the two key fields.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "STATUS_BO",
        crudType = "STATUS_BO",
        globalConstraintName = "Handle", parent="StatusDO")
    protected String statusRef;
    @Column(
        name = "CAN_BE_RELEASED_TO",
        crudType = "CAN_BE_RELEASED_TO",
        globalConstraintName = "boolean")
    protected Boolean canBeReleasedTo;
    @MaxLength(20)
    @Column(
        name = "WC_CATEGORY",
        crudType = "WC_CATEGORY",
        globalConstraintName = "string")
    protected String wcCategory;
    @MaxLength(20)
    @Column(
        name = "ASSIGNMENT_ENFORCEMENT",
        crudType = "ASSIGNMENT_ENFORCEMENT",
        globalConstraintName = "string")
    protected String assignmentEnforcement;
    // Second part of the key after site (keyOrder 1); this field and site are the only ones equals
    // and hashCode use.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(
        name = "WORK_CENTER",
        crudType = "WORK_CENTER",
        globalConstraintName = "WorkCenter",
        keyOrder = 2)
    protected String workCenter;
    @MaxLength(412)
    @Column(
        name = "ROUTER_BO",
        crudType = "ROUTER_BO",
        globalConstraintName = "Handle", parent="RouterDO")
    protected String routerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(
        name = "SITE",
        crudType = "SITE",
        globalConstraintName = "Site",
        keyOrder = 1)
    protected String site;
    @MaxLength(20)
    @Column(
        name = "WC_TYPE",
        crudType = "WC_TYPE",
        globalConstraintName = "string")
    protected String wcType;
    @Column(
        name = "ERP_INTERNAL_ID",
        crudType = "ERP_INTERNAL_ID",
        globalConstraintName = "decimal")
    protected BigDecimal erpInternalID;
    // This Boolean flag maps to IS_ERP_WORK_CENTER, while the ERP_WORK_CENTER column holds the
    // 8-character erpWorkCenterName below, so the field names and column names do not line up one
    // to one.
    @Column(
        name = "IS_ERP_WORK_CENTER",
        crudType = "IS_ERP_WORK_CENTER",
        globalConstraintName = "boolean")
    protected Boolean erpWorkCenter;
    @MaxLength(8)
    @Column(
        name = "ERP_WORK_CENTER",
        crudType = "ERP_WORK_CENTER",
        globalConstraintName = "string")
    protected String erpWorkCenterName;
    @Column(
        name = "STANDARD_VALUE_KEY_BO",
        crudType = "STANDARD_VALUE_KEY_BO",
        globalConstraintName = "string",parent="StandardValueKeyDO")
    protected String standardValueKeyRef;
    @MaxLength(3)
    @Column(
        name = "ERP_CAPACITY_CATEGORY",
        crudType = "ERP_CAPACITY_CATEGORY",
        globalConstraintName = "string")
    protected String erpCapacityCategory;
    @MaxLength(10)
    @Column(
        name = "PRODUCTION_SUPPLY_AREA",
        crudType = "PRODUCTION_SUPPLY_AREA",
        globalConstraintName = "string")
    protected String productionSupplyArea;
    // Neither child list has a @Column; @CollectionElementType gives the element class, and both
    // lists are marked required for XML.
    @XmlElement(required = true)
    @CollectionElementType(WorkCenterMemberDO.class)
    protected List<WorkCenterMemberDO> workCenterMemberList;
    @XmlElement(required = true)
    @CollectionElementType(WorkCenterTDO.class)
    protected List<WorkCenterTDO> workCenterTranslationList;

    // The no-argument constructor is what JAXB uses when unmarshalling; every field starts as
    // null.
    public WorkCenterDO() {
    }

    // Sets only the status handle and the two key fields; all other attributes stay null and the
    // lists stay unset until first read.
    public WorkCenterDO(String statusRef, String workCenter, String site) {
        this.statusRef = statusRef;
        this.workCenter = workCenter;
        this.site = site;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    // Returns the wrapper Boolean as stored, so callers get null when the value was never set and
    // must not unbox it blindly.
    public Boolean isCanBeReleasedTo() {
        return canBeReleasedTo;
    }

    public void setCanBeReleasedTo(Boolean value) {
        this.canBeReleasedTo = value;
    }

    public String getWcCategory() {
        return wcCategory;
    }

    public void setWcCategory(String value) {
        this.wcCategory = value;
    }

    public String getAssignmentEnforcement() {
        return assignmentEnforcement;
    }

    public void setAssignmentEnforcement(String value) {
        this.assignmentEnforcement = value;
    }

    public String getWorkCenter() {
        return workCenter;
    }

    public void setWorkCenter(String value) {
        this.workCenter = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getWcType() {
        return wcType;
    }

    public void setWcType(String value) {
        this.wcType = value;
    }

    public BigDecimal getErpInternalID() {
        return erpInternalID;
    }

    public void setErpInternalID(BigDecimal value) {
        this.erpInternalID = value;
    }

    public Boolean isErpWorkCenter() {
        return erpWorkCenter;
    }

    public void setErpWorkCenter(Boolean value) {
        this.erpWorkCenter = value;
    }

    public String getErpWorkCenterName() {
        return erpWorkCenterName;
    }

    public void setErpWorkCenterName(String value) {
        this.erpWorkCenterName = value;
    }

    public String getStandardValueKeyRef() {
        return standardValueKeyRef;
    }

    public void setStandardValueKeyRef(String value) {
        this.standardValueKeyRef = value;
    }

    public String getErpCapacityCategory() {
        return erpCapacityCategory;
    }

    public void setErpCapacityCategory(String value) {
        this.erpCapacityCategory = value;
    }

    public String getProductionSupplyArea() {
        return productionSupplyArea;
    }

    public void setProductionSupplyArea(String value) {
        this.productionSupplyArea = value;
    }

    // Replaces a null list with an empty ArrayList and returns the stored list itself, so adding
    // to the result changes this object and a later call returns the same list.
    @CollectionElementType(WorkCenterMemberDO.class)
    public List<WorkCenterMemberDO> getWorkCenterMemberList() {
        if (this.workCenterMemberList == null) {
            this.workCenterMemberList = new ArrayList<WorkCenterMemberDO>();
        }
        return this.workCenterMemberList;
    }

    @CollectionElementType(WorkCenterTDO.class)
    public List<WorkCenterTDO> getWorkCenterTranslationList() {
        if (this.workCenterTranslationList == null) {
            this.workCenterTranslationList = new ArrayList<WorkCenterTDO>();
        }
        return this.workCenterTranslationList;
    }

	// Returns the same field as isCanBeReleasedTo, so the two accessors always agree.
	public Boolean getCanBeReleasedTo() {
		return canBeReleasedTo;
	}

	public Boolean getErpWorkCenter() {
		return erpWorkCenter;
	}

	// Compares only workCenter and site, so two objects with different status, router or children
	// are equal when both key fields match.
	@Override
	public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof WorkCenterDO)) {
            return false;
        }
        WorkCenterDO compareValue = ((WorkCenterDO) value);
		// Each field is tested in two steps: if ours is non-null it must equal theirs, and if ours
		// is null theirs must be null too, so null matches only null.
		if ((workCenter != null) && (!workCenter.equals(compareValue.getWorkCenter()))) {
            return false;
		}
		if ((workCenter == null) && (compareValue.getWorkCenter() != null)) {
            return false;
		}
		if ((site != null) && (!site.equals(compareValue.getSite()))) {
            return false;
		}
		if ((site == null) && (compareValue.getSite() != null)) {
            return false;
		}
		return true;
	}

	// Sums the hash codes of the two key fields, skipping nulls; with workCenter "A" (65) and site
	// "B" (66) the result is 131, and 0 when both are null.
	@Override
	public int hashCode() {
		int result = 0;
		if (workCenter != null) {
			result += workCenter.hashCode();
		}
		if (site != null) {
			result += site.hashCode();
		}
		return result;
	}

	// Stores the caller's list reference without copying, so later changes to that list show
	// through this object; passing null makes the next getter call create a fresh empty list.
	public void setWorkCenterMemberList(List<WorkCenterMemberDO> workCenterMemberList) {
		this.workCenterMemberList = workCenterMemberList;
	}

	public void setWorkCenterTranslationList(List<WorkCenterTDO> workCenterTranslationList) {
		this.workCenterTranslationList = workCenterTranslationList;
	}

}
