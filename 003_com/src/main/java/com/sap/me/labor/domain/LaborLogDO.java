package com.sap.me.labor.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.OwnerGbo;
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
 * 					Represents a logging record for work carried out.
 * 				
 * 
 * <p>Java class for LaborLogDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborLogDO", propOrder = {
    "activity",
    "endDateTime",
    "site",
    "costCenterRef",
    "strt",
    "ownerGbo",
    "startDateMsec",
    "endDateMsec",
    "startDateTime",
    "closureActivity",
    "userShiftRef",
    "active",
    "elapsedTime",
    "elapsedTimeOne",
    "elapsedTimeTwo",
    "elapsedTimeThree",
    "elapsedTimeFour",
    "elapsedTimeFive",
    "elapsedTimeSix",
    "laborLogMemberList"
})
@DataObject(name="LaborLogBO", allowNonUnique=false, interfaceClass="com.sap.me.labor.LaborLogBO", custom=false, dateValidity=false, prefix="LaborLogBO")
@Table(name="LABOR_LOG")
public class LaborLogDO
    extends LockableObject
    implements Serializable
{

    // Changing this value makes older serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Every mapped field name here must also appear in the class propOrder. Renaming or adding a
    // field without updating that list makes the JAXB context fail to build. The value is limited
    // to 20 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(20)
    @Column(name="ACTIVITY", crudType="ACTIVITY", globalConstraintName="Activity")
    protected String activity;
    // Adapter1 carries this value as a String in the XML. Element order still follows propOrder,
    // so endDateTime is written before site.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="END_DATE_TIME", crudType="END_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface endDateTime;
    // site is key column 1 and is limited to 6 characters. It is required in the XML and is also
    // one of the fields equals compares.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
    protected String site;
    // costCenterRef is a handle string stored in COST_CENTER_BO and limited to 412 characters.
    @MaxLength(412)
    @Column(name="COST_CENTER_BO", crudType="HANDLE", globalConstraintName="Handle")
    protected String costCenterRef;
    // strt is key column 3, is limited to 30 characters and is required in the XML.
    @XmlElement(required = true)
    @MaxLength(30)
    @Column(name="STRT", keyOrder=3, crudType="STRT", globalConstraintName="string")
    protected String strt;
    // ownerGbo is key column 2 and is required in the XML.
    @XmlElement(required = true)
    @Column(name="OWNER_GBO", keyOrder=2, crudType="OWNER_GBO", globalConstraintName="OwnerGbo")
    protected OwnerGbo ownerGbo;
    // startDateMsec is required in the XML, but endDateMsec below is optional. An open log can
    // therefore have a start and no end.
    @XmlElement(required = true)
    @Column(name="START_DATE_MSEC", crudType="START_DATE_MSEC", globalConstraintName="decimal")
    protected BigDecimal startDateMsec;
    @Column(name="END_DATE_MSEC", crudType="END_DATE_MSEC", globalConstraintName="decimal")
    protected BigDecimal endDateMsec;
    // startDateTime is written through Adapter1 as a String and is required in the XML, unlike
    // endDateTime.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="START_DATE_TIME", crudType="START_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface startDateTime;
    // closureActivity uses the same crudType, constraint and 20-character limit as activity, so
    // both fields accept the same values.
    @MaxLength(20)
    @Column(name="CLOSURE_ACTIVITY", crudType="ACTIVITY", globalConstraintName="Activity")
    protected String closureActivity;
    // userShiftRef is a handle string stored in USER_SHIFT_BO and limited to 412 characters.
    @MaxLength(412)
    @Column(name="USER_SHIFT_BO", crudType="HANDLE", globalConstraintName="Handle")
    protected String userShiftRef;
    // The field is named active, but it holds a LaborLogStatus value in the ACTIVE column, not a
    // boolean.
    @Column(name="ACTIVE", crudType="ACTIVE", globalConstraintName="LaborLogStatus")
    protected LaborLogStatus active;
    // The elapsed-time fields have no XmlElement marking, so they are optional in the XML. None of
    // them take part in equals or hashCode.
    @Column(name="ELAPSED_TIME", crudType="ELAPSED_TIME", globalConstraintName="decimal")
    protected BigDecimal elapsedTime;
    @Column(name="ELAPSED_TIME_ONE", crudType="ELAPSED_TIME_ONE", globalConstraintName="decimal")
    protected BigDecimal elapsedTimeOne;
    @Column(name="ELAPSED_TIME_TWO", crudType="ELAPSED_TIME_TWO", globalConstraintName="decimal")
    protected BigDecimal elapsedTimeTwo;
    @Column(name="ELAPSED_TIME_THREE", crudType="ELAPSED_TIME_THREE", globalConstraintName="decimal")
    protected BigDecimal elapsedTimeThree;
    @Column(name="ELAPSED_TIME_FOUR", crudType="ELAPSED_TIME_FOUR", globalConstraintName="decimal")
    protected BigDecimal elapsedTimeFour;
    @Column(name="ELAPSED_TIME_FIVE", crudType="ELAPSED_TIME_FIVE", globalConstraintName="decimal")
    protected BigDecimal elapsedTimeFive;
    @Column(name="ELAPSED_TIME_SIX", crudType="ELAPSED_TIME_SIX", globalConstraintName="decimal")
    protected BigDecimal elapsedTimeSix;
    // This list has no Column. LaborLogMemberDO links back to this log through its laborLogRef,
    // which names LaborLogDO as parent with cascade set.
    @XmlElement(required = true)
    @CollectionElementType(LaborLogMemberDO.class)
    protected List<LaborLogMemberDO> laborLogMemberList;

    /**
     * 
     * 			Creates an empty instance of LaborLogDO class.
     * 			
     */
    public LaborLogDO() {
        super();
    }

    /**
     * 
     * 			Creates an instance of LaborLogDO class using the mandatory parameters.
     * 			
     */
    public LaborLogDO(String site, String strt, OwnerGbo ownerGbo, BigDecimal startDateMsec, DateTimeInterface startDateTime) {
        // These five values are the elements marked required in the XML, apart from the member
        // list. All other fields start null, and the member list is only created on first get.
        super();
        this.site = site;
        this.strt = strt;
        this.ownerGbo = ownerGbo;
        this.startDateMsec = startDateMsec;
        this.startDateTime = startDateTime;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        // site is part of equals and hashCode. Changing it while the object sits in a hash-based
        // set or map makes it unreachable there.
        this.site = value;
    }

    /**
     * Gets the value of the costCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCostCenterRef() {
        return costCenterRef;
    }

    /**
     * Sets the value of the costCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCostCenterRef(String value) {
        this.costCenterRef = value;
    }

    /**
     * Gets the value of the strt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrt() {
        return strt;
    }

    /**
     * Sets the value of the strt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrt(String value) {
        // strt is a key field. Changing it changes hashCode, as with site.
        this.strt = value;
    }

    /**
     * Gets the value of the ownerGbo property.
     * 
     * @return
     *     possible object is
     *     {@link OwnerGbo }
     *     
     */
    public OwnerGbo getOwnerGbo() {
        return ownerGbo;
    }

    /**
     * Sets the value of the ownerGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link OwnerGbo }
     *     
     */
    public void setOwnerGbo(OwnerGbo value) {
        // ownerGbo is a key field. Changing it changes hashCode, as with site.
        this.ownerGbo = value;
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
     * Gets the value of the startDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the closureActivity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClosureActivity() {
        return closureActivity;
    }

    /**
     * Sets the value of the closureActivity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClosureActivity(String value) {
        this.closureActivity = value;
    }

    /**
     * Gets the value of the userShiftRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserShiftRef() {
        return userShiftRef;
    }

    /**
     * Sets the value of the userShiftRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link LaborLogStatus }
     *     
     */
    public LaborLogStatus getActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link LaborLogStatus }
     *     
     */
    public void setActive(LaborLogStatus value) {
        this.active = value;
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
     * Gets the value of the laborLogMemberList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLaborLogMemberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LaborLogMemberDO }
     * 
     * 
     */
    @CollectionElementType(LaborLogMemberDO.class)
    public List<LaborLogMemberDO> getLaborLogMemberList() {
        // JAXB fills fields directly, so this field stays null when the XML holds no member
        // elements. This lazy step means callers never get null and can add to the result at once.
        if (laborLogMemberList == null) {
            laborLogMemberList = new ArrayList<LaborLogMemberDO>();
        }
        // The live list is returned, not a copy, so changes made through it are kept on this
        // object.
        return this.laborLogMemberList;
    }

    // Equality rests only on site, ownerGbo and strt, the three key columns (keyOrder 1, 2 and 3).
    // Two logs with different times, status or members still compare equal when those keys match.
    // hashCode must use the same three fields, so change both methods together.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof LaborLogDO)) {
            return false;
        }
        LaborLogDO compareValue = ((LaborLogDO) value);
        // The other side is read through its getters, not its fields, and instanceof lets
        // subclasses take part.
        if ((this.site!= null)&&(!this.site.equals(compareValue.getSite()))) {
            return false;
        }
        // A null key equals only a null key. Two empty instances made by the default constructor
        // are therefore equal.
        if ((this.site == null)&&(compareValue.getSite()!= null)) {
            return false;
        }
        if ((this.strt!= null)&&(!this.strt.equals(compareValue.getStrt()))) {
            return false;
        }
        if ((this.strt == null)&&(compareValue.getStrt()!= null)) {
            return false;
        }
        if ((this.ownerGbo!= null)&&(!this.ownerGbo.equals(compareValue.getOwnerGbo()))) {
            return false;
        }
        if ((this.ownerGbo == null)&&(compareValue.getOwnerGbo()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash adds the key hashes, so it does not depend on field order. If site is "A" (65),
        // strt is "B" (66) and ownerGbo is null (0), the result is 131, and swapping site and strt
        // gives 131 again. Int addition wraps silently on overflow, and a null field adds nothing.
        int result = (0);
        if (this.site!= null) {
            result = (result+this.site.hashCode());
        }
        if (this.strt!= null) {
            result = (result+this.strt.hashCode());
        }
        if (this.ownerGbo!= null) {
            result = (result+this.ownerGbo.hashCode());
        }
        return result;
    }

    // The caller's list is stored as passed and is not copied, so later changes to that list show
    // up here. Passing null is allowed: the next getLaborLogMemberList call puts a new empty list
    // in its place.
    public void setLaborLogMemberList(List<LaborLogMemberDO> laborLogMemberList) {
        this.laborLogMemberList = laborLogMemberList;
    }

}
