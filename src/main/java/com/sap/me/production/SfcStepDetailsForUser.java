package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents the intersection of SfcStepAssignedDetails and SfcStepDetails.
 * stepSequence -  order of this step in the routing.
 * sfcAssignedDate - date/time when the sfc was queued at this location
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepDetailsForUser", propOrder = {
    "sfcStepRef",
    "assignedUserRef",
    "stepSequence",
    "sfcAssignedDate",
    "userRef"
})
public class SfcStepDetailsForUser
    implements Serializable
{
    // Does not extend SfcStep. Its sfcStepRef, stepSequence and userRef are separate copies with
    // no link to an SfcStep instance, and propOrder must still list every field.
    private final static long serialVersionUID = 1001L;

    // Required in the schema, as is userRef; the two-argument constructor fills exactly these two.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStepRef;
    
    // assignedUserRef and userRef are separate fields; setting one leaves the other unchanged.
    @MaxLength(412)
    protected String assignedUserRef;

    // Optional; null leaves the element out of the XML.
    @MinLength(0)
    @MaxLength(999999999)
    protected BigDecimal stepSequence;

    // Marshalled as a string through Adapter1. Unlike dateQueued in SfcStep, no dateTime schema
    // type is declared. A null value leaves the element out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface sfcAssignedDate;
    
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;

    /**
     * Gets the value of the sfcStepref property.
     * 
     * @return possible object is {@link String }
     */
    public String getSfcStepRef() {
        return sfcStepRef;
    }

    /**
     * Sets the value of the sfcStepref property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

    /**
     * Gets the value of the assignedUserRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getAssignedUserRef() {
        return assignedUserRef;
    }

    /**
     * Sets the value of the assignedUserRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAssignedUserRef(String value) {
        this.assignedUserRef = value;
    }

    /**
     * Gets the value of the stepSequence property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    /**
     * Sets the value of the stepSequence property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
    }

    /**
     * Gets the value of the sfcAssignedDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getSfcAssignedDate() {
        return sfcAssignedDate;
    }

    /**
     * Sets the value of the sfcAssignedDate property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setSfcAssignedDate(DateTimeInterface value) {
        this.sfcAssignedDate = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Default constructor.
     */
    public SfcStepDetailsForUser() {
        super();
    }

    /**
     * Full constructor.
     * 
     * @param sfcStepRef
     * @param userRef
     */
    public SfcStepDetailsForUser(String sfcStepRef, String userRef) {
        // Every other field stays null until its setter is called, and null fields are left out
        // when marshalled.
        super();
        this.sfcStepRef = sfcStepRef;
        this.userRef = userRef;
    }

}
