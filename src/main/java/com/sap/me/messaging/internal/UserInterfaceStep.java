package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserInterfaceStep complex type.
 * 
 * <p>Holds a required step id (at most 40 characters), a required activity
 * reference (at most 412 characters) and an optional button label
 * (at most 40 characters).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserInterfaceStep", propOrder = {
    "stepId",
    "activityRef",
    "buttonLabel"
})
public class UserInterfaceStep implements  Serializable
{
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // Field access binds these fields directly, so propOrder must list their exact names. required
    // marks the element mandatory in the schema; setters never check it or the length limits.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String stepId;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String activityRef;
    // Lacking required, this element is optional; when absent the field stays null.
    @MaxLength(40)
    protected String buttonLabel;

    // JAXB needs this no-argument constructor to create instances when unmarshalling.
    public UserInterfaceStep()
    {
        // Default.
    }

    // Fills both required fields; buttonLabel stays null.
    public UserInterfaceStep(String stepId, String activityRef)
    {
        this.stepId = stepId;
        this.activityRef = activityRef;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId()
    {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value)
    {
        this.stepId = value;
    }

    /**
     * Gets the value of the activityRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityRef()
    {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityRef(String value)
    {
        this.activityRef = value;
    }

    /**
     * Gets the value of the buttonLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getButtonLabel()
    {
        return buttonLabel;
    }

    /**
     * Sets the value of the buttonLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setButtonLabel(String value)
    {
        this.buttonLabel = value;
    }

}
