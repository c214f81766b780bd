package com.sap.me.sampling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With FIELD access, the field annotations drive XML binding, not the getters and setters.
 * propOrder fixes the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogSampleResultsRequest", propOrder = {
    "sfcRef",
    "actionType",
    "event",
    "nextStep"
})
public class LogSampleResultsRequest
    implements Serializable
{


    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    protected ActionType actionType;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-:\\*\\. ]+$")
    protected String event;
    // This is the only field not marked required. It stays null unless set through its setter.
    protected String nextStep;

    // JAXB needs this no-argument constructor to create the object on unmarshal.
    public LogSampleResultsRequest() {
    }

	public LogSampleResultsRequest(String sfcRef, ActionType actionType, String event) {
		super();
		this.sfcRef = sfcRef;
		this.actionType = actionType;
		this.event = event;
	}

	/**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the actionType property.
     * 
     * @return possible object is {@link ActionType }
     * 
     */
    public ActionType getActionType() {
        return actionType;
    }

    /**
     * Sets the value of the actionType property.
     * 
     * @param value allowed object is {@link ActionType }
     * 
     */
    public void setActionType(ActionType value) {
        this.actionType = value;
    }
    
    /**
     * Gets the value of the event property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEvent() {
		return event;
	}

    /**
     * Sets the value of the event property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
	public void setEvent(String value) {
		this.event = value;
	}

    /**
     * Gets the value of the nextStep property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getNextStep() {
		return nextStep;
	}
	
    /**
     * Sets the value of the nextStep property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
	public void setNextStep(String value) {
		this.nextStep = value;
	}
    
}
