package com.sap.me.eco.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoActionGroupSfcDO", propOrder = {
    "ecoRef",
    "userRef",
    "operationRef",
    "status",
    "resourceRef",
    "notes",
    "sfcRef",
    "completedDateTime",
    "ecoActionGroupRef",
    "workCenterRef"
})
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false, dateValidity = false, prefix = "ECOAGSBO")
@Table(name = "ECO_ACTION_GROUP_SFC")
public class EcoActionGroupSfcDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "ECO_BO", parent = "EcoDO", crudType = "ECO_BO", globalConstraintName = "Handle")
    protected String ecoRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 16)
    @Column(name = "STATUS", crudType = "STATUS", globalConstraintName = "Status")
    protected String status;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    @MaxLength(value = 2000)
    @Column(name = "NOTES", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String notes;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "SFC_BO", parent = "SfcDO", keyOrder = 2, crudType = "SFC_BO", globalConstraintName = "Handle")
    protected String sfcRef;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "COMPLETED_DATE_TIME", crudType = "COMPLETED_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface completedDateTime;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "ECO_ACTION_GROUP_BO", parent = "EcoActionGroupDO", cascade = true, keyOrder = 1, crudType = "ECO_ACTION_GROUP_BO", globalConstraintName = "Handle")
    protected String ecoActionGroupRef;
    @MaxLength(value = 412)
    @Column(name = "WORK_CENTER_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
    protected String workCenterRef;

    public EcoActionGroupSfcDO() {
    }

    /**
     *
     * all non nullable attributes constructor
     */
    public EcoActionGroupSfcDO(String ecoRef, String userRef, String operationRef, String status, String resourceRef, String sfcRef, DateTimeInterface completedDateTime, String ecoActionGroupRef) {
        this.ecoRef = ecoRef;
        this.userRef = userRef;
        this.operationRef = operationRef;
        this.status = status;
        this.resourceRef = resourceRef;
        this.sfcRef = sfcRef;
        this.completedDateTime = completedDateTime;
        this.ecoActionGroupRef = ecoActionGroupRef;
    }
    /**
     * Gets the value of the ecoRef property.
     */

    public String getEcoRef() {
        return ecoRef;
    }

    /**
     * Sets the value of the ecoRef property.
     */

    public void setEcoRef(String value) {
        this.ecoRef = value;
    }

    /**
     * Gets the value of the userRef property.
     */

    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     */

    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     */

    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     */

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the status property.
     */

    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     */

    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the resourceRef property.
     */

    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     */

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the notes property.
     */

    public String getNotes() {
        return notes;
    }

    /**
     * Sets the value of the notes property.
     */

    public void setNotes(String value) {
        this.notes = value;
    }

    /**
     * Gets the value of the sfcRef property.
     */

    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     */

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the completedDateTime property.
     */

    public DateTimeInterface getCompletedDateTime() {
        return completedDateTime;
    }

    /**
     * Sets the value of the completedDateTime property.
     */

    public void setCompletedDateTime(DateTimeInterface value) {
        this.completedDateTime = value;
    }

    /**
     * Gets the value of the ecoActionGroupRef property.
     */

    public String getEcoActionGroupRef() {
        return ecoActionGroupRef;
    }

    /**
     * Sets the value of the ecoActionGroupRef property.
     */

    public void setEcoActionGroupRef(String value) {
        this.ecoActionGroupRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     */

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     */

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Compares this object with the specified object by its key fields.
     *
     * @param value
     * @return
     *     true if the value has the same key
     *
     */

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof EcoActionGroupSfcDO)) {
            return false;
        }
        EcoActionGroupSfcDO compareValue = ((EcoActionGroupSfcDO) value);
        if (this.sfcRef!= null) {
            if (!this.sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        } else {
            if (sfcRef == null && compareValue.getSfcRef() != null) {
                return false;
            }
        }
        if (this.ecoActionGroupRef!= null) {
            if (!this.ecoActionGroupRef.equals(compareValue.getEcoActionGroupRef())) {
                return false;
            }
        } else {
            if (ecoActionGroupRef == null && compareValue.getEcoActionGroupRef() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the hash code of this object.
     *
     * @return
     *     a hash code value for this object.
     *
     */

    @Override
    public int hashCode() {
        int result = 0;
        if (sfcRef!= null) {
            result += sfcRef.hashCode();
        }
        if (ecoActionGroupRef!= null) {
            result += ecoActionGroupRef.hashCode();
        }
        return result;
    }

}
