/*
 * Holds one resource record for the RESRCE table: the field annotations drive both XML binding,
 * which reads fields directly, and the table and column mapping. The record is identified by site
 * plus resource (key orders 1 and 2), and equals and hashCode look only at that pair, so every
 * other field can change without changing identity. The child list of resource-type links is
 * created lazily on first read. The two date fields travel in XML as strings through Adapter1,
 * while the other fields are plain values or handle strings that point at related records.
 */
package com.sap.me.plant.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With field access, JAXB expects every mapped field to be named in propOrder, so a new field must
 * be added to this list or building the JAXB context fails; the list also fixes element order in
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceDO", propOrder = {
	"setupState", "site", "cncMachine", 
	"statusRef", "validFrom", "operationRef", 
	"validTo", "setupDescription", "description", 
	"processResource", "resource", "resourceTypeResourceList", 
	"pendingStatusRef", "pendingComments", "pendingReasonCodeRef", 
	"pendingResourceReasonCodeRef", "erpPlantMaintenanceOrder", 
	"erpEquipmentNumber", "erpInternalID", "erpCapacityCategory"
})
@DataObject(name = "ResourceBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.ResourceBO", custom = true, dateValidity = false, prefix = "ResourceBO")
@Table(name = "RESRCE")
public class ResourceDO extends LockableObject implements Serializable
{
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001;
    @Column(name = "SETUP_STATE", crudType = "SETUP_STATE", globalConstraintName = "SetupState")
    protected SetupState setupState;
    // Site is the first key column and is required in XML; together with resource it forms the
    // identity used by equals and hashCode.
    @XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(412)
    @Column(name = "CNC_MACHINE", crudType = "CNC_MACHINE", globalConstraintName = "CncMachine")
    protected String cncMachine;
    // Holds a handle string, up to 412 characters, that refers to a StatusDO record rather than
    // holding the status itself.
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    // Declared as a DateTimeInterface in Java but written in XML as a string, with the conversion
    // done by Adapter1; validTo below is handled the same way.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    @Column(name = "VALID_FROM", crudType = "VALID_FROM", globalConstraintName = "DateTimeType")
    protected DateTimeInterface validFrom;
    @MaxLength(412)
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    @Column(name = "VALID_TO", crudType = "VALID_TO", globalConstraintName = "DateTimeType")
    protected DateTimeInterface validTo;
    @MaxLength(40)
    @Column(name = "SETUP_DESCRIPTION", crudType = "SETUP_DESCRIPTION", globalConstraintName = "string")
    protected String setupDescription;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @Column(name = "PROCESS_RESOURCE", crudType = "PROCESS_RESOURCE", globalConstraintName = "boolean")
    protected Boolean processResource;
    // Resource is the second key column and is required in XML; changing it on a stored instance
    // changes its equality and hash.
    @XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(name = "RESRCE", keyOrder = 2, crudType = "RESRCE", globalConstraintName = "Resrce")
    protected String resource;
    // Carries no column annotation, so it is not a column of this table; its element type is given
    // to the metadata layer by CollectionElementType.
    @XmlElement(required = true)
    @CollectionElementType(value = ResourceTypeResourceDO.class)
    protected List<ResourceTypeResourceDO> resourceTypeResourceList;
    // The pending fields mirror the current status and reason references, each holding a handle
    // string to its parent record type as named in the column mapping.
    @MaxLength(412)
    @Column(name = "PENDING_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String pendingStatusRef;
    @MaxLength(2000)
    @Column(name = "PENDING_COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String pendingComments;
    @MaxLength(412)
    @Column(name = "PENDING_REASON_CODE_BO", parent = "ReasonCodeDO", crudType = "REASON_CODE_BO", globalConstraintName = "Handle")
    protected String pendingReasonCodeRef;
    @MaxLength(412)
    @Column(name = "PENDING_RESOURCE_RC_BO", parent = "ResourceReasonCodeDO", crudType = "RESOURCE_REASON_CODE_BO", globalConstraintName = "Handle")
    protected String pendingResourceReasonCodeRef;
    @MaxLength(12)
    @Column(name = "ERP_PLANT_MAINT_ORDER", crudType = "ERP_PLANT_MAINT_ORDER", globalConstraintName = "string")
    protected String erpPlantMaintenanceOrder;
    @MaxLength(18)
    @Column(name = "ERP_EQUIPMENT_NUMBER", crudType = "ERP_EQUIPMENT_NUMBER", globalConstraintName = "string")
    protected String erpEquipmentNumber;
    @Column(name = "ERP_INTERNAL_ID", crudType = "ERP_INTERNAL_ID", globalConstraintName = "decimal")
    protected java.math.BigDecimal erpInternalID;
    @MaxLength(3)
    @Column(name = "ERP_CAPACITY_CATEGORY", crudType = "ERP_CAPACITY_CATEGORY", globalConstraintName = "string")
    protected String erpCapacityCategory;

    public ResourceDO() {
    }

    // Sets only the two key fields; all others stay null, and the child list stays null until its
    // getter is first called.
    public ResourceDO(final String site, final String resource) {
        this.site = site;
        this.resource = resource;
    }

    public SetupState getSetupState() {
        return setupState;
    }

    public void setSetupState(SetupState value) {
        this.setupState = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getCncMachine() {
        return cncMachine;
    }

    public void setCncMachine(String value) {
        this.cncMachine = value;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    public DateTimeInterface getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(DateTimeInterface value) {
        this.validFrom = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public DateTimeInterface getValidTo() {
        return validTo;
    }

    public void setValidTo(DateTimeInterface value) {
        this.validTo = value;
    }

    public String getSetupDescription() {
        return setupDescription;
    }

    public void setSetupDescription(String value) {
        this.setupDescription = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Boolean isProcessResource() {
        return processResource;
    }

    public void setProcessResource(Boolean value) {
        this.processResource = value;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

    // Never returns null: a missing list is replaced by a new empty ArrayList, which is stored, so
    // items added to the returned list stay on this object.
    @CollectionElementType(value = ResourceTypeResourceDO.class)
    public List<ResourceTypeResourceDO> getResourceTypeResourceList() {
        // A list cleared to null through the setter also ends up here, so the next read yields a
        // fresh empty list instead of null.
        if (resourceTypeResourceList == null) {
            resourceTypeResourceList = new ArrayList<ResourceTypeResourceDO>();
        }
        return resourceTypeResourceList;
    }

    public String getPendingStatusRef() {
        return pendingStatusRef;
    }

    public void setPendingStatusRef(String value) {
        this.pendingStatusRef = value;
    }

    public String getPendingComments() {
        return pendingComments;
    }

    public void setPendingComments(String value) {
        this.pendingComments = value;
    }

    public String getPendingReasonCodeRef() {
        return pendingReasonCodeRef;
    }

    public void setPendingReasonCodeRef(String value) {
        this.pendingReasonCodeRef = value;
    }

    public String getPendingResourceReasonCodeRef() {
        return pendingResourceReasonCodeRef;
    }

    public void setPendingResourceReasonCodeRef(String value) {
        this.pendingResourceReasonCodeRef = value;
    }

    public String getErpPlantMaintenanceOrder() {
        return erpPlantMaintenanceOrder;
    }

    public void setErpPlantMaintenanceOrder(String value) {
        this.erpPlantMaintenanceOrder = value;
    }

    public String getErpEquipmentNumber() {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber(String value) {
        this.erpEquipmentNumber = value;
    }

    public java.math.BigDecimal getErpInternalID() {
        return erpInternalID;
    }

    public void setErpInternalID(java.math.BigDecimal value) {
        this.erpInternalID = value;
    }

    public String getErpCapacityCategory() {
        return erpCapacityCategory;
    }

    public void setErpCapacityCategory(String value) {
        this.erpCapacityCategory = value;
    }

    // Returns the same field as isProcessResource, so both accessor names give the same value,
    // including null.
    public Boolean getProcessResource() {
        return processResource;
    }

    // Compares only site and resource, and treats two nulls as a match; for example, ("S1","R1")
    // with description "A" equals ("S1","R1") with description "B". The instanceof check means a
    // subclass instance with the same key also compares equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof ResourceDO)) {
            return false;
        }
        final ResourceDO compareValue = (ResourceDO)value;
        // Only a difference rejects here; a null site matches only a null site, which the else
        // branch enforces.
        if (site != null && !site.equals(compareValue.getSite())) {
            return false;
        } else if (site == null && compareValue.getSite() != null) {
            return false;
        }
        if (resource != null && !resource.equals(compareValue.getResource())) {
            return false;
        } else if (resource == null && compareValue.getResource() != null) {
            return false;
        }
        return true;
    }

    // Adds the two key hash codes, with a null key adding 0, so it agrees with equals. Since
    // addition ignores order, site "A" (65) with resource "B" (66) gives 131, the same as site "B"
    // with resource "A", even though those two are not equal.
    public int hashCode() {
        int result = 0;
        if (site != null) {
            result += site.hashCode();
        }
        if (resource != null) {
            result += resource.hashCode();
        }
        return result;
    }

    // Stores the given reference as is, so later changes the caller makes to that list are seen
    // through the getter, and passing null makes the getter create a new empty list.
    public void setResourceTypeResourceList(List<ResourceTypeResourceDO> resourceTypeResourceList) {
        this.resourceTypeResourceList = resourceTypeResourceList;
    }
}
