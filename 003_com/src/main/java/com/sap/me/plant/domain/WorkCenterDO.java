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
 * Rows of WORK_CENTER are keyed by site then workCenter, per keyOrder 1 and 2, and equals and
 * hashCode use only these. The propOrder list fixes the XML element order and must name every
 * field.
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
    "description",
    "wcType",
    "erpInternalID",
    "erpWorkCenter",
    "erpWorkCenterName",
    "erpCapacityCategory",
    "workCenterMemberList"
})
@DataObject(name = "WorkCenterBO", allowNonUnique = false, dateValidity = false, 
	interfaceClass = "com.sap.me.plant.WorkCenterBO", 
		custom = false, prefix = "WorkCenterBO")
@Table(name = "WORK_CENTER")
public class WorkCenterDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML and held as a handle of up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
	@Column(name = "STATUS_BO", 
			crudType = "STATUS_BO",
 			globalConstraintName = "Handle")
    protected String statusRef;
	// A Boolean rather than boolean, so it can be null as well as true or false. Unboxing a null
	// value throws NullPointerException.
	@Column(name = "CAN_BE_RELEASED_TO", 
			crudType = "CAN_BE_RELEASED_TO",
 			globalConstraintName = "boolean")
    protected Boolean canBeReleasedTo;
    @MaxLength(value = 20)
	@Column(name = "WC_CATEGORY", 
			crudType = "WC_CATEGORY",
 			globalConstraintName = "string")
    protected String wcCategory;
    @MaxLength(value = 20)
	@Column(name = "ASSIGNMENT_ENFORCEMENT", 
			crudType = "ASSIGNMENT_ENFORCEMENT",
 			globalConstraintName = "string")
    protected String assignmentEnforcement;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 36)
	@Column(name = "WORK_CENTER", keyOrder = 2, crudType = "WORK_CENTER",
 			globalConstraintName = "WorkCenter")
    protected String workCenter;
    // Declared with RouterDO as its parent and, unlike statusRef, not marked required.
    @MaxLength(value = 412)
	@Column(name = "ROUTER_BO", 
			parent = "RouterDO", 
			crudType = "ROUTER_BO", 
		    globalConstraintName = "Handle")
    protected String routerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
	@Column(name = "SITE", 
		    keyOrder = 1, 
			crudType = "SITE",
 			globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION",
			globalConstraintName = "Description")
    protected String description;
    @MaxLength(value = 20)
	@Column(name = "WC_TYPE", crudType = "WC_TYPE",
			globalConstraintName = "string")
    protected String wcType;
	// Stored as a decimal with no length limit declared here.
	@Column(name = "ERP_INTERNAL_ID", crudType = "ERP_INTERNAL_ID",
			globalConstraintName = "decimal")
    protected BigDecimal erpInternalID;
	// The field erpWorkCenter maps to column IS_ERP_WORK_CENTER, while the ERP_WORK_CENTER column
	// holds erpWorkCenterName below. Keep the two apart when editing the mappings.
	@Column(name = "IS_ERP_WORK_CENTER", crudType = "IS_ERP_WORK_CENTER",
			globalConstraintName = "boolean")
    protected Boolean erpWorkCenter;
    @MaxLength(value = 8)
	@Column(name = "ERP_WORK_CENTER", crudType = "ERP_WORK_CENTER",
			globalConstraintName = "string")
    protected String erpWorkCenterName;
    @MaxLength(value = 3)
	@Column(name = "ERP_CAPACITY_CATEGORY", crudType = "ERP_CAPACITY_CATEGORY",
			globalConstraintName = "string")
    protected String erpCapacityCategory;
    // Stays null until the getter or setter runs, so read it through getWorkCenterMemberList.
    @XmlElement(required = true)
	@CollectionElementType(WorkCenterMemberDO.class)
    protected List<WorkCenterMemberDO> workCenterMemberList;

    /**
     * default constructor
     * 
     */
    public WorkCenterDO() {
        super();
    }

    /**
     * constructor for required fields
     * 
     * @param statusRef
     * @param site
     * @param workCenter
     */
    public WorkCenterDO(
        final String statusRef, 
        final String workCenter, 
        final String site)
    {
        super();
        // Arguments arrive as statusRef, workCenter, site, which differs from the documented
        // order. All three are Strings, so a swapped call compiles and mixes up the key fields.
        this.statusRef = statusRef;
        this.workCenter = workCenter;
        this.site = site;
    }

    /**
     * returns the generated statusRef
     * 
     * @return statusRef
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * sets the generated value statusRef
     * 
     * @param value
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * returns the generated canBeReleasedTo
     * 
     * @return canBeReleasedTo
     */
    public Boolean isCanBeReleasedTo() {
        return canBeReleasedTo;
    }

    /**
     * sets the generated value canBeReleasedTo
     * 
     * @param value
     */
    public void setCanBeReleasedTo(Boolean value) {
        this.canBeReleasedTo = value;
    }

    /**
     * returns the generated wcCategory
     * 
     * @return wcCategory
     */
    public String getWcCategory() {
        return wcCategory;
    }

    /**
     * sets the generated value wcCategory
     * 
     * @param value
     */
    public void setWcCategory(String value) {
        this.wcCategory = value;
    }

    /**
     * returns the generated assignmentEnforcement
     * 
     * @return assignmentEnforcement
     */
    public String getAssignmentEnforcement() {
        return assignmentEnforcement;
    }

    /**
     * sets the generated value assignmentEnforcement
     * 
     * @param value
     */
    public void setAssignmentEnforcement(String value) {
        this.assignmentEnforcement = value;
    }

    /**
     * returns the generated workCenter
     * 
     * @return workCenter
     */
    public String getWorkCenter() {
        return workCenter;
    }

    /**
     * sets the generated value workCenter
     * 
     * @param value
     */
    public void setWorkCenter(String value) {
        this.workCenter = value;
    }

    /**
     * returns the generated routerRef
     * 
     * @return routerRef
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * sets the generated value routerRef
     * 
     * @param value
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * returns the generated site
     * 
     * @return site
     */
    public String getSite() {
        return site;
    }

    /**
     * sets the generated value site
     * 
     * @param value
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * returns the generated description
     * 
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * sets the generated value description
     * 
     * @param value
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * returns the generated wcType
     * 
     * @return wcType
     */
    public String getWcType() {
        return wcType;
    }

    /**
     * sets the generated value wcType
     * 
     * @param value
     */
    public void setWcType(String value) {
        this.wcType = value;
    }

    /**
     * returns the generated erpInternalID
     * 
     * @return erpInternalID
     */
    public BigDecimal getErpInternalID() {
        return erpInternalID;
    }

    /**
     * sets the generated value erpInternalID
     * 
     * @param value
     */
    public void setErpInternalID(BigDecimal value) {
        this.erpInternalID = value;
    }

    /**
     * returns the generated erpWorkCenter
     * 
     * @return erpWorkCenter
     */
    public Boolean isErpWorkCenter() {
        return erpWorkCenter;
    }

    /**
     * sets the generated value erpWorkCenter
     * 
     * @param value
     */
    public void setErpWorkCenter(Boolean value) {
        this.erpWorkCenter = value;
    }

    /**
     * returns the generated erpWorkCenterName
     * 
     * @return erpWorkCenterName
     */
    public String getErpWorkCenterName() {
        return erpWorkCenterName;
    }

    /**
     * sets the generated value erpWorkCenterName
     * 
     * @param value
     */
    public void setErpWorkCenterName(String value) {
        this.erpWorkCenterName = value;
    }

    /**
     * returns the generated erpCapacityCategory
     * 
     * @return erpCapacityCategory
     */
    public String getErpCapacityCategory() {
        return erpCapacityCategory;
    }

    /**
     * sets the generated value erpCapacityCategory
     * 
     * @param value
     */
    public void setErpCapacityCategory(String value) {
        this.erpCapacityCategory = value;
    }

    /**
     * gets the generated workCenterMemberList which is a list of WorkCenterMemberDO for the workCenterMemberList attribute
     * 
     * @return
     *     returns a WorkCenterMemberDO objects
     */
	@CollectionElementType(WorkCenterMemberDO.class)
    public List<WorkCenterMemberDO> getWorkCenterMemberList() {
        // Creates the list on first access so callers never get null. The returned list is the
        // field itself, so adding to it changes this object.
        if (workCenterMemberList == null) {
        	workCenterMemberList = new ArrayList<WorkCenterMemberDO>();
        }
        return this.workCenterMemberList;
    }

    // Returns the same field as isCanBeReleasedTo; the two getters must stay in step.
    public Boolean getCanBeReleasedTo() {
        return canBeReleasedTo;
    }

    // Returns the same field as isErpWorkCenter; the two getters must stay in step.
    public Boolean getErpWorkCenter() {
        return erpWorkCenter;
    }

    // Compares only workCenter and site, so objects that differ in status, router, description,
    // ERP data or members are still equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if(!(value instanceof WorkCenterDO)) {
        	return false;
        }
        WorkCenterDO compareValue = (WorkCenterDO)value;

        if (this.workCenter != null) {
            if (!this.workCenter.equals(compareValue.getWorkCenter())) {
                return false;
            }
        } else {
            if (compareValue.getWorkCenter() != null) {
            return false;
            }
        }

        if (this.site != null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite() != null) {
            return false;
            }
        }

        return true;
    }

    // Sums the two key hashes, with null counting as 0, matching equals. Swapping the site and
    // workCenter values gives the same hash.
    @Override
    public int hashCode() {
        int result = 0;
        if(this.workCenter != null) {
            result += this.workCenter.hashCode();
        }
        if(this.site != null) {
            result += this.site.hashCode();
        }
        return result;
    }

	// Keeps the given list reference as it is. After passing null, the next getter call installs a
	// new empty list.
	public void setWorkCenterMemberList(List<WorkCenterMemberDO> workCenterMemberList) {
		this.workCenterMemberList = workCenterMemberList;
	}
}
