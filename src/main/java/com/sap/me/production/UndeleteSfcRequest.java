package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Inputs to the autoUndeleteSfc service method,
 *             which undeletes deleted SFCs.
 *          
 * 
 * <p>Java class for UndeleteSfcRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UndeleteSfcRequest", propOrder = {
    "sfcRef",
    "logResourceRef",
    "logOperationRef",
    "logRouterRef",
    "logStepId",
    "logRework",
    "actionDetail"
})
public class UndeleteSfcRequest implements Serializable
{

    // Keep this fixed so serialized requests from both sides stay compatible.
    private static final long serialVersionUID = 1001L;
    // Required in the schema only; the no-arg constructor leaves sfcRef null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String logResourceRef;
    @MaxLength(412)
    protected String logOperationRef;
    @MaxLength(412)
    protected String logRouterRef;
    // logStepId has the same 6-character limit as stepId in StartSfcResponse.
    @MaxLength(6)
    protected String logStepId;
    // Null means logRework was not supplied, which is distinct from false.
    protected Boolean logRework;
    // actionDetail is limited to 20 characters, much shorter than the 412 allowed for the
    // reference fields.
    @MaxLength(20)
    protected String actionDetail;

    /**
     * Default Constructor
     * 
     */
    public UndeleteSfcRequest()
    {
    }

    /**
     * Constructor
     * 
     * @param sfcRef SFC identifier
     */
    public UndeleteSfcRequest(String sfcRef)
    {
        // Only sfcRef is set; all log fields and actionDetail stay null.
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the logResourceRef property.
     * 
     */
    public String getLogResourceRef()
    {
        return logResourceRef;
    }

    /**
     * Sets the value of the logResourceRef property.
     * 
     */
    public void setLogResourceRef(String value)
    {
        this.logResourceRef = value;
    }

    /**
     * Gets the value of the logOperationRef property.
     * 
     */
    public String getLogOperationRef()
    {
        return logOperationRef;
    }

    /**
     * Sets the value of the logOperationRef property.
     * 
     */
    public void setLogOperationRef(String value)
    {
        this.logOperationRef = value;
    }

    /**
     * Gets the value of the logRouterRef property.
     * 
     */
    public String getLogRouterRef()
    {
        return logRouterRef;
    }

    /**
     * Sets the value of the logRouterRef property.
     * 
     */
    public void setLogRouterRef(String value)
    {
        this.logRouterRef = value;
    }

    /**
     * Gets the value of the logStepId property.
     * 
     */
    public String getLogStepId()
    {
        return logStepId;
    }

    /**
     * Sets the value of the logStepId property.
     * 
     */
    public void setLogStepId(String value)
    {
        this.logStepId = value;
    }

    /**
     * Gets the value of the logRework property.
     * 
     */
    public Boolean isLogRework()
    {
        return logRework;
    }

    /**
     * Sets the value of the logRework property.
     * 
     */
    public void setLogRework(Boolean value)
    {
        this.logRework = value;
    }

    /**
     * Gets the value of the actionDetail property.
     * 
     */
    public String getActionDetail()
    {
        return actionDetail;
    }

    /**
     * Sets the value of the actionDetail property.
     * 
     */
    public void setActionDetail(String value)
    {
        this.actionDetail = value;
    }

	// Same field as isLogRework; the "get" form is what bean introspection finds for a Boolean
	// property.
	public Boolean getLogRework() 
	{
		return logRework;
	}
}
