package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the activity execution data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityExecution", propOrder = {
    "activityRef",
    "stepId",
    "buttonLabel"
})
public class ActivityExecution implements Serializable
{

    // Keep this value, or instances serialized with it will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // activityRef and stepId are both required in the schema. The two-argument constructor sets
    // both; the no-arg one leaves them null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String activityRef;
    @XmlElement(required = true)
    @MaxLength(40)
    protected String stepId;
    // Optional and set by no constructor. It shares the 40-character limit of stepId.
    @MaxLength(40)
    protected String buttonLabel;

    /**
     * Constructor for a new <code>ActivityExecution</code> instance.
     */
    public ActivityExecution() {
    }

    /**
     * Constructor for a new <code>ActivityExecution</code> instance.
     * @param activityRef
     * 									The reference of the associated activity.
     * @param stepId
     * 									The step id.
     */
    public ActivityExecution(String activityRef, String stepId) {
        // No checks here: null or longer values are stored exactly as given.
        this.activityRef = activityRef;
        this.stepId = stepId;
    }

    /**
     * Gets a value of the &#x9;activityRef&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets a value for the &#x9;activityRef&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets a value of the &#x9;stepId&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets a value for the &#x9;stepId&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets a value of the &#x9;buttonLabel&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getButtonLabel() {
        return buttonLabel;
    }

    /**
     * Sets a value for the &#x9;buttonLabel&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setButtonLabel(String value) {
        this.buttonLabel = value;
    }

}
