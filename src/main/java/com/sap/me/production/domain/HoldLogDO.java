/*
 * Maps one HOLD_LOG row, the header of a hold, to a bean that JAXB serializes field by field in
 * the listed property order. Its identity is the key pair site (key order 1) and holdId (key order
 * 2). equals and hashCode use only these two fields, so two logs with different comments, dates or
 * details still compare equal. The hold details hang off the log as a child list of HoldDetailDO,
 * created on first read.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The Hold Log Data Object.  Represents the 'HOLD_LOG' table which stores the header data of a hold together with
 * its hold details.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HoldLogDO", propOrder = {
    "userRef", "holdId", "comments", "site", "dateTime", "expectedReleaseDateTime",
    "holdDetailList", "txnID"})
@DataObject(name = "HoldLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.HoldLogBO",
            custom = false, dateValidity = false, prefix = "HoldLogBO")
@Table(name = "HOLD_LOG")
public class HoldLogDO extends LockableObject implements Serializable {

    /**
     * Default serial version UID.
     */
    private static final long serialVersionUID = 1001L;


    @MaxLength(412)
    @Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(required = true)
    @Column(name = "HOLD_ID", keyOrder = 2, crudType = "HOLD_ID", globalConstraintName = "decimal")
    protected BigDecimal holdId;
    // The comments and site elements are written in the common domain namespace rather than this
    // type's own namespace, so XML readers must look for them there.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(2000)
    @Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String comments;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Adapter1 turns the date-time into a string element and back, which is why the element type
    // is declared as String.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "EXPECTED_RELEASE_DATE_TIME", crudType = "EXPECTED_RELEASE_DATE_TIME",
            globalConstraintName = "DateTimeType")
    protected DateTimeInterface expectedReleaseDateTime;
    // This field carries no @Column, so it is not a column of HOLD_LOG. @CollectionElementType
    // tells the framework that its elements are HoldDetailDO rows.
    @XmlElement(required = true)
    @CollectionElementType(HoldDetailDO.class)
    protected List<HoldDetailDO> holdDetailList;
    @MaxLength(50)
    @Column(name = "TXN_ID", crudType = "TXN_ID", globalConstraintName = "TransactionID")
    protected String txnID;

    
    /**
     * Default Bean Constructor.
     */
    public HoldLogDO() {
    }


    /**
     * This constructor initializes the key fields of the object.
     *
     * @param holdId The ID of the hold log.
     * @param site The site of the hold log.
     */
    public HoldLogDO(BigDecimal holdId, String site) {
        // Only the two key fields are set. Every other field stays null, and the detail list stays
        // null until getHoldDetailList is first called.
        this.holdId = holdId;
        this.site = site;
    }
    

    public String getUserRef() {
        return userRef;
    }


    public void setUserRef(String value) {
        this.userRef = value;
    }


    public BigDecimal getHoldId() {
        return holdId;
    }


    public void setHoldId(BigDecimal value) {
        this.holdId = value;
    }


    public String getComments() {
        return comments;
    }


    public void setComments(String value) {
        this.comments = value;
    }


    public String getSite() {
        return site;
    }


    public void setSite(String value) {
        this.site = value;
    }


    public DateTimeInterface getDateTime() {
        return dateTime;
    }


    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }


    public DateTimeInterface getExpectedReleaseDateTime() {
        return expectedReleaseDateTime;
    }


    public void setExpectedReleaseDateTime(DateTimeInterface value) {
        this.expectedReleaseDateTime = value;
    }


    @CollectionElementType(HoldDetailDO.class)
    public List<HoldDetailDO> getHoldDetailList() {
        // On the first call an empty ArrayList is stored in the field. Later calls return that
        // same list, so a caller can add details to it without a null check and the additions stay
        // on this object.
        if (holdDetailList == null) {
            holdDetailList = new ArrayList<HoldDetailDO>();
        }
        return holdDetailList;
    }


    public String getTxnID() {
        return txnID;
    }


    public void setTxnID(String value) {
        this.txnID = value;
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
        if (!(value instanceof HoldLogDO)) {
            return false;
        }
        // Check to see if the fields are equal, a null field
        // only matches a null field.
        HoldLogDO compareValue = (HoldLogDO)value;
        // Each key is compared null-safely, and a null field matches only a null field.
        // BigDecimal.equals also compares scale, so a holdId of 5 does not equal one of 5.0.
        if ((holdId != null) && !(holdId.equals(compareValue.getHoldId()))) return false;   
        if (holdId == null && compareValue.getHoldId() != null) return false;
        if ((site != null) && !(site.equals(compareValue.getSite()))) return false;   
        if (site == null && compareValue.getSite() != null) return false;
        return true;
    }

    /**
     * Override the default hashCode return.
     */
    @Override
    public int hashCode() {
        int result = 0;
        // The hashes of the non-null keys are summed, which agrees with equals because equal
        // objects hold equal keys. When both keys are null the result is 0.
        if (holdId != null) result += holdId.hashCode();
        if (site != null) result += site.hashCode();
        return result;
    }



    // The list reference is replaced, not copied into. Passing null makes the next
    // getHoldDetailList call create a fresh empty list.
    public void setHoldDetailList(List<HoldDetailDO> holdDetailList) {
        this.holdDetailList = holdDetailList;
    }
}
