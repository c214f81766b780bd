package com.sap.me.production.domain;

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

/**
 * The Hold Detail Step Data Object.  Represents the 'HOLD_DETAIL_STEP' table which links a hold detail to an SFC
 * step and records whether that step is pending.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HoldDetailStepDO", propOrder = {
    "pending", "holdDetailRef", "sfcStepRef", "releasedByRef",
    "releaseComments", "futureHoldStatusRef", "releasedDateTime"})
@DataObject(name = "HoldLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.HoldLogBO",
            custom = false, dateValidity = false, prefix = "HoldDetailStepBO")
@Table(name = "HOLD_DETAIL_STEP")
public class HoldDetailStepDO extends DomainObject implements Serializable {

    /**
     * Default serial version UID.
     */
    private static final long serialVersionUID = 1001L;


    /**
     * This attribute indicates if the step is pending.
     */
    @Column(name = "IS_PENDING", crudType = "IS_PENDING", globalConstraintName = "boolean")
    protected Boolean pending;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "HOLD_DETAIL_BO", parent = "HoldDetailDO", cascade = true, keyOrder = 1,
            crudType = "HOLD_DETAIL_BO", globalConstraintName = "Handle")
    protected String holdDetailRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "SFC_STEP_BO", parent = "SfcStepDO", keyOrder = 2, crudType = "SFC_STEP_BO",
            globalConstraintName = "Handle")
    protected String sfcStepRef;
    @MaxLength(412)
    @Column(name = "RELEASED_BY_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String releasedByRef;
    @MaxLength(2048)
    @Column(name = "RELEASE_COMMENTS", crudType = "RELEASE_COMMENTS", globalConstraintName = "string")
    protected String releaseComments;
    @MaxLength(412)
    @Column(name = "FUTURE_HOLD_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO",
            globalConstraintName = "Handle")
    protected String futureHoldStatusRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "RELEASED_DATE_TIME", crudType = "RELEASED_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface releasedDateTime;

    
    /**
     * Default Bean Constructor.
     */
    public HoldDetailStepDO() {
    }


    /**
     * This constructor initializes the key fields of the object.
     *
     * @param holdDetailRef The hold detail reference.
     * @param sfcStepRef Sfc step being held
     */
    public HoldDetailStepDO(String holdDetailRef, String sfcStepRef) {
        this.holdDetailRef = holdDetailRef;
        this.sfcStepRef = sfcStepRef;
    }
    

    public Boolean isPending() {
        return pending;
    }


    public void setPending(Boolean value) {
        this.pending = value;
    }


    public String getHoldDetailRef() {
        return holdDetailRef;
    }


    public void setHoldDetailRef(String value) {
        this.holdDetailRef = value;
    }


    public String getSfcStepRef() {
        return sfcStepRef;
    }


    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }


    public String getReleasedByRef() {
        return releasedByRef;
    }


    public void setReleasedByRef(String value) {
        this.releasedByRef = value;
    }


    public String getReleaseComments() {
        return releaseComments;
    }


    public void setReleaseComments(String value) {
        this.releaseComments = value;
    }


    public String getFutureHoldStatusRef() {
        return futureHoldStatusRef;
    }


    public void setFutureHoldStatusRef(String value) {
        this.futureHoldStatusRef = value;
    }


    public DateTimeInterface getReleasedDateTime() {
        return releasedDateTime;
    }


    public void setReleasedDateTime(DateTimeInterface value) {
        this.releasedDateTime = value;
    }


    /**
     * Simple getter method for the pending property.
     */
    public Boolean getPending() {
        return pending;
    }

    /**
     * Added equals to test based on all of the key fields
     * @param value The value that will be compared with this object. 
     */
    @Override
    public boolean equals(Object value) {
        // Check for null.
        if (value == null) {
            return false;
        }
        // Check if the object is the correct type.
        if (!(value instanceof HoldDetailStepDO)) {
            return false;
        }
        // Check to see if the fields are equal, a null field
        // only matches a null field.
        HoldDetailStepDO compareValue = (HoldDetailStepDO)value;
        if ((holdDetailRef != null) && !(holdDetailRef.equals(compareValue.getHoldDetailRef()))) return false;   
        if (holdDetailRef == null && compareValue.getHoldDetailRef() != null) return false;
        if ((sfcStepRef != null) && !(sfcStepRef.equals(compareValue.getSfcStepRef()))) return false;   
        if (sfcStepRef == null && compareValue.getSfcStepRef() != null) return false;
        return true;
    }

    /**
     * Override the default hashCode return.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (holdDetailRef != null) result += holdDetailRef.hashCode();
        if (sfcStepRef != null) result += sfcStepRef.hashCode();
        return result;
    }
}
