package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The button activity list for a specific button on the workstation
 *       
 * 
 * <p>Java class for WorkstationButtonActivity complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationButtonActivity", propOrder = {
    "sequence",
    "activityRef",
    "clearsSfc"
})
public class WorkstationButtonActivity
    implements Serializable
{

    // Changing this fixed serialVersionUID makes instances serialized under the old value fail to
    // deserialize.
    private final static long serialVersionUID = 1001L;
    /**
     * The sequence of activities on a button
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    /**
     * References the activity
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String activityRef;
    /**
     * Whether the SFC on this workstation is cleared by this activity
     * 
     */
    protected boolean clearsSfc;

    /**
     * Do nothing constructor for WorkstationButtonActivity.
     * 
     */
    public WorkstationButtonActivity() {
        super();
    }

    /**
     * Minimal constructor for WorkstationButtonActivity.
     * 
     */
    public WorkstationButtonActivity(BigDecimal sequence, String activityRef, boolean clearsSfc) {
        // All three fields are set as given. Neither the 0 to 999999999 sequence bounds nor the
        // 412-character activityRef limit is checked here.
        super();
        this.sequence = sequence;
        this.activityRef = activityRef;
        // clearsSfc is a primitive, so the no-arg constructor leaves it false. The activity then
        // does not clear the SFC unless this flag is set.
        this.clearsSfc = clearsSfc;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is BigDecimal
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     */
    public void setSequence(BigDecimal value) {
        // The value is stored unchanged, with no rounding or range check. A fractional sequence
        // such as 2.5 is kept as is.
        this.sequence = value;
    }

    /**
     * Gets the value of the activityRef property.
     * 
     * @return possible object is String
     * 
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * 
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the clearsSfc property.
     * 
     */
    public boolean isClearsSfc() {
        return clearsSfc;
    }

    /**
     * Sets the value of the clearsSfc property.
     * 
     */
    public void setClearsSfc(boolean value) {
        this.clearsSfc = value;
    }

}
