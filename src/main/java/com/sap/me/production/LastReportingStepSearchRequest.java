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
 * LastReportingStepSearchRequest - Search request for the last reporting step on a given router and step id
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastReportingStepSearchRequest", propOrder = {
    "routerRef",
    "stepId"
})
public class LastReportingStepSearchRequest
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    // Unlike routerRef, stepId is bound in the common namespace. CollapsedStringAdapter trims it
    // and collapses inner whitespace on unmarshal. The key pattern allows only digits, upper-case
    // letters, space and the listed symbols, up to 6 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    
    /**
     * Default constructor
     * 
     */
    public LastReportingStepSearchRequest() {
        super();
    }
    
    /**
     * Constructor with required properties
     * @param routerRef of the router to be searched for the step
     * @param stepId of the step
     */
    public LastReportingStepSearchRequest(final String routerRef, final String stepId) {
        super();
        // Both required elements are stored as given; neither is checked for null or against the
        // key pattern here.
        this.routerRef = routerRef;
        this.stepId = stepId;
    }
    
    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(final String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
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
    public void setStepId(final String value) {
        this.stepId = value;
    }

}
