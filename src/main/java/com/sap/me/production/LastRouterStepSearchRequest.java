package com.sap.me.production;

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
 * LastRouterStepSearchRequest - Provides search data for finding the LastRouterStep.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastRouterStepSearchRequest", propOrder = {
    "sfcRef",
    "routerRef",
    "operationRef",
    "stepId",
    "actionOnScriptError"
})
public class LastRouterStepSearchRequest
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    // Optional, unlike sfcRef and routerRef; when absent from the XML it stays null.
    @MaxLength(412)
    protected String operationRef;
    // Bound in the common namespace, with whitespace trimmed and collapsed on unmarshal.
    // Upper-case key pattern, at most 6 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // No default action is chosen here; it stays null unless set or present in the XML.
    protected RouterScriptErrorAction actionOnScriptError;
    
    /**
     * Default Constructor
     * 
     */
    public LastRouterStepSearchRequest() {
        super();
    }
    
    /**
     * Constructor with required properties
     * @param sfcRef is the ref of the SFC on the router
     * @param routerRef is the ref of the router to be searched for the step
     * @param stepId is the id of the step
     */
    public LastRouterStepSearchRequest(final String sfcRef, final String routerRef,
        final String stepId) {
        super();
        // Only the three required elements are set; operationRef and actionOnScriptError remain
        // null until their setters are called.
        this.sfcRef = sfcRef;
        this.routerRef = routerRef;
        this.stepId = stepId;
    }

    /**
     * The sfc ref of the SFC where step would be searched on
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
     * @see #getSfcRef
     * 
     */
    public void setSfcRef(final String value) {
        this.sfcRef = value;
    }

    /**
     * The router ref of the route to be searched for step.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @see #getRouterRef
     * 
     */
    public void setRouterRef(final String value) {
        this.routerRef = value;
    }

    /**
     * The operation ref of the operations to be searched for step.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @see #getOperationRef
     * 
     */
    public void setOperationRef(final String value) {
        this.operationRef = value;
    }

    /**
     * The id of the step to be searched.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Set the value of the stepId property.
     * 
     * @see #getStepId
     * 
     */
    public void setStepId(final String value) {
        this.stepId = value;
    }

    /**
     * Action to perform if a router script error occurs.
     * 
     * @return possible object is {@link RouterScriptErrorAction }
     * 
     */
    public RouterScriptErrorAction getActionOnScriptError() {
        return actionOnScriptError;
    }

    /**
     * Sets the value of the actionOnScriptError property.
     * 
     * @see #getActionOnScriptError
     * 
     */
    public void setActionOnScriptError(final RouterScriptErrorAction value) {
        this.actionOnScriptError = value;
    }

}
