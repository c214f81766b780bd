package com.sap.me.labor;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A labor log entry with its members.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborLogRecord", propOrder = {
    "status",
    "startDateMsec",
    "endDateMsec",
    "elapsedTime",
    "elapsedTimeOne",
    "elapsedTimeTwo",
    "elapsedTimeThree",
    "elapsedTimeFour",
    "elapsedTimeFive",
    "elapsedTimeSix",
    "userRef",
    "laborLogMemberList"
})
public class LaborLogRecord
    implements Serializable
{

    // No constructor is declared, so Java supplies the public no-arg constructor used for
    // unmarshalling. Every field starts null.
    private final static long serialVersionUID = 1001L;
    // status may be null. Its XML form is CLOSED or ACTIVE, while value() gives C or A.
    protected LaborLogStatusEnum status;
    // Nothing in this class keeps endDateMsec at or after startDateMsec, or ties elapsedTime to
    // their difference. Such checks, if any, must happen elsewhere.
    @MinLength(0)
    protected BigDecimal startDateMsec;
    @MinLength(0)
    protected BigDecimal endDateMsec;
    // elapsedTime and the six numbered elapsed-time fields are independent. Each setter stores any
    // value, including null or a negative number, without applying the MinLength annotation.
    @MinLength(0)
    protected BigDecimal elapsedTime;
    @MinLength(0)
    protected BigDecimal elapsedTimeOne;
    @MinLength(0)
    protected BigDecimal elapsedTimeTwo;
    @MinLength(0)
    protected BigDecimal elapsedTimeThree;
    @MinLength(0)
    protected BigDecimal elapsedTimeFour;
    @MinLength(0)
    protected BigDecimal elapsedTimeFive;
    @MinLength(0)
    protected BigDecimal elapsedTimeSix;
    // userRef is limited to 412 characters and is not marked required here.
    @MaxLength(value = 412)
    protected String userRef;
    // In XML the member list is the last element after all scalar fields, as fixed by propOrder.
    @CollectionElementType(LaborLogMemberRecord.class)
    protected List<LaborLogMemberRecord> laborLogMemberList;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link LaborLogStatusEnum }
     *
     */
    public LaborLogStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link LaborLogStatusEnum }
     *
     */
    public void setStatus(LaborLogStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the startDateMsec property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getStartDateMsec() {
        return startDateMsec;
    }

    /**
     * Sets the value of the startDateMsec property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setStartDateMsec(BigDecimal value) {
        this.startDateMsec = value;
    }

    /**
     * Gets the value of the endDateMsec property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getEndDateMsec() {
        return endDateMsec;
    }

    /**
     * Sets the value of the endDateMsec property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setEndDateMsec(BigDecimal value) {
        this.endDateMsec = value;
    }

    /**
     * Gets the value of the elapsedTime property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    /**
     * Gets the value of the elapsedTimeOne property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getElapsedTimeOne() {
        return elapsedTimeOne;
    }

    /**
     * Sets the value of the elapsedTimeOne property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setElapsedTimeOne(BigDecimal value) {
        this.elapsedTimeOne = value;
    }

    /**
     * Gets the value of the elapsedTimeTwo property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getElapsedTimeTwo() {
        return elapsedTimeTwo;
    }

    /**
     * Sets the value of the elapsedTimeTwo property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setElapsedTimeTwo(BigDecimal value) {
        this.elapsedTimeTwo = value;
    }

    /**
     * Gets the value of the elapsedTimeThree property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getElapsedTimeThree() {
        return elapsedTimeThree;
    }

    /**
     * Sets the value of the elapsedTimeThree property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setElapsedTimeThree(BigDecimal value) {
        this.elapsedTimeThree = value;
    }

    /**
     * Gets the value of the elapsedTimeFour property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getElapsedTimeFour() {
        return elapsedTimeFour;
    }

    /**
     * Sets the value of the elapsedTimeFour property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setElapsedTimeFour(BigDecimal value) {
        this.elapsedTimeFour = value;
    }

    /**
     * Gets the value of the elapsedTimeFive property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getElapsedTimeFive() {
        return elapsedTimeFive;
    }

    /**
     * Sets the value of the elapsedTimeFive property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setElapsedTimeFive(BigDecimal value) {
        this.elapsedTimeFive = value;
    }

    /**
     * Gets the value of the elapsedTimeSix property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getElapsedTimeSix() {
        return elapsedTimeSix;
    }

    /**
     * Sets the value of the elapsedTimeSix property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setElapsedTimeSix(BigDecimal value) {
        this.elapsedTimeSix = value;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the laborLogMemberList property.
     *
     */
    @CollectionElementType(LaborLogMemberRecord.class)
    public List<LaborLogMemberRecord> getLaborLogMemberList() {
        // Creates the list on first access so callers never see null. Members added to the
        // returned list are stored directly.
        if (laborLogMemberList == null) {
            laborLogMemberList = new ArrayList<LaborLogMemberRecord>();
        }
        return this.laborLogMemberList;
    }

    // Keeps the given list by reference. A null here becomes a new empty list on the next
    // getLaborLogMemberList call.
    public void setLaborLogMemberList(List<LaborLogMemberRecord> laborLogMemberList)
    {
        this.laborLogMemberList = laborLogMemberList;
    }

}
