package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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
 * The Hold Detail Data Object.  Represents the 'HOLD_DETAIL' table which stores the held context, reason code and
 * release information of each hold entry.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HoldDetailDO", propOrder = {
    "holdContextGRef", "holdStatusRef", "reasonCodeRef", "holdLogRef", "released",
    "releasedByRef", "releaseComments", "releasedDateTime", "originalStatusRef"
    , "holdType", "holdDetailStepList"})
@DataObject(name = "HoldLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.HoldLogBO",
            custom = false, dateValidity = false, prefix = "HoldDetailBO")
@Table(name = "HOLD_DETAIL")
public class HoldDetailDO extends DomainObject implements Serializable {

    /**
     * Default serial version UID.
     */
    private static final long serialVersionUID = 1001L;


    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "HOLD_CONTEXT_G_BO", keyOrder = 2, crudType = "SFC_BO", globalConstraintName = "Handle")
    protected String holdContextGRef;
    @MaxLength(412)
    @Column(name = "HOLD_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String holdStatusRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "REASON_CODE_BO", parent = "ReasonCodeDO", keyOrder = 3, crudType = "REASON_CODE_BO",
            globalConstraintName = "Handle")
    protected String reasonCodeRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "HOLD_LOG_BO", parent = "HoldLogDO", cascade = true, keyOrder = 1, crudType = "HOLD_LOG_BO",
            globalConstraintName = "Handle")
    protected String holdLogRef;
    @Column(name = "RELEASED", crudType = "RELEASED", globalConstraintName = "boolean")
    protected Boolean released;
    @MaxLength(412)
    @Column(name = "RELEASED_BY_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String releasedByRef;
    @MaxLength(2048)
    @Column(name = "RELEASE_COMMENTS", crudType = "RELEASE_COMMENTS", globalConstraintName = "string")
    protected String releaseComments;
    // JAVA TYPE DateTimeInterface
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "RELEASED_DATE_TIME", crudType = "RELEASED_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface releasedDateTime;
    @MaxLength(412)
    @Column(name = "ORIGINAL_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String originalStatusRef;

    @MaxLength(1)
    @Column(name = "HOLD_TYPE", crudType = "HOLD_TYPE", globalConstraintName = "string")
    protected String holdType;


    @XmlElement(required = true)
    @CollectionElementType(HoldDetailStepDO.class)
    protected List<HoldDetailStepDO> holdDetailStepList;

    
    /**
     * Default Bean Constructor.
     */
    public HoldDetailDO() {
    }


    /**
     * This constructor initializes the key fields of the object.
     *
     * @param holdContextGRef The hold context reference.
     * @param reasonCodeRef The hold log reason code reference.
     * @param holdLogRef The hold log reference.
     */
    public HoldDetailDO(String holdContextGRef, String reasonCodeRef, String holdLogRef) {
        this.holdContextGRef = holdContextGRef;
        this.reasonCodeRef = reasonCodeRef;
        this.holdLogRef = holdLogRef;
    }
    

    public String getHoldContextGRef() {
        return holdContextGRef;
    }


    public void setHoldContextGRef(String value) {
        this.holdContextGRef = value;
    }


    public String getHoldStatusRef() {
        return holdStatusRef;
    }


    public void setHoldStatusRef(String value) {
        this.holdStatusRef = value;
    }


    public String getReasonCodeRef() {
        return reasonCodeRef;
    }


    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }


    public String getHoldLogRef() {
        return holdLogRef;
    }


    public void setHoldLogRef(String value) {
        this.holdLogRef = value;
    }


    public Boolean isReleased() {
        return released;
    }


    public void setReleased(Boolean value) {
        this.released = value;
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


    public DateTimeInterface getReleasedDateTime() {
        return releasedDateTime;
    }


    public void setReleasedDateTime(DateTimeInterface value) {
        this.releasedDateTime = value;
    }


    public String getOriginalStatusRef() {
        return originalStatusRef;
    }


    public void setOriginalStatusRef(String value) {
        this.originalStatusRef = value;
    }


    public String getHoldType() {
        return holdType;
    }


    public void setHoldType(String value) {
        this.holdType = value;
    }


    @CollectionElementType(HoldDetailStepDO.class)
    public List<HoldDetailStepDO> getHoldDetailStepList() {
        if (holdDetailStepList == null) {
            holdDetailStepList = new ArrayList<HoldDetailStepDO>();
        }
        return holdDetailStepList;
    }

    /**
     * Simple getter method for the released property.
     */
    public Boolean getReleased() {
        return released;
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
        if (!(value instanceof HoldDetailDO)) {
            return false;
        }
        // Check to see if the fields are equal, a null field
        // only matches a null field.
        HoldDetailDO compareValue = (HoldDetailDO)value;
        if ((holdContextGRef != null) && !(holdContextGRef.equals(compareValue.getHoldContextGRef()))) return false;   
        if (holdContextGRef == null && compareValue.getHoldContextGRef() != null) return false;
        if ((reasonCodeRef != null) && !(reasonCodeRef.equals(compareValue.getReasonCodeRef()))) return false;   
        if (reasonCodeRef == null && compareValue.getReasonCodeRef() != null) return false;
        if ((holdLogRef != null) && !(holdLogRef.equals(compareValue.getHoldLogRef()))) return false;   
        if (holdLogRef == null && compareValue.getHoldLogRef() != null) return false;
        return true;
    }

    /**
     * Override the default hashCode return.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (holdContextGRef != null) result += holdContextGRef.hashCode();
        if (reasonCodeRef != null) result += reasonCodeRef.hashCode();
        if (holdLogRef != null) result += holdLogRef.hashCode();
        return result;
    }



    public void setHoldDetailStepList(List<HoldDetailStepDO> holdDetailStepList) {
        this.holdDetailStepList = holdDetailStepList;
    }
}
