package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for BaseProductionRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseProductionRequest", propOrder = {
    "event",
    "routerRef",
    "stepId",
    "substep",
    "substepId",
    "operationRef",
    "resourceRef",
    "shopOrderRef",
    "processLotRef",
    "lccRef",
    "workCenterRef",
    "workStationRef"
})
public class BaseProductionRequest
    implements Serializable
{

    // Shared base for production requests; BatchProductionRequest adds an SFC list to these
    // fields. Elements are written in the propOrder order from the class header, not field order,
    // so a new field must be listed there as well. Keep the serial version at 1001 unless the
    // serialized form is meant to break; the other classes in this package use the same value.
    private static final long serialVersionUID = 1001L;
    // event is the only required element, and it is the only field whose pattern allows lower-case
    // letters and a colon. Whitespace is collapsed on unmarshal: leading and trailing spaces are
    // dropped and inner runs become one space, so "  A   B " is read as "A B".
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-:\\*\\. ]+$")
    protected String event;
    // Ref fields take references of up to 412 characters. They have no whitespace adapter, so
    // surrounding spaces are kept as sent.
    @MaxLength(412)
    protected String routerRef;
    // stepId, substep and substepId are in the common namespace, unlike the other fields here, and
    // moving them out changes their qualified element names. Their pattern allows only upper-case
    // letters, digits and the listed symbols, with no colon. stepId holds at most 6 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // substep allows up to 36 characters, against 6 for the two Id fields on either side of it.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String processLotRef;
    // lccRef and workStationRef carry a ReferenceType tag naming the kind of object they refer to;
    // the other Ref fields carry none.
    @MaxLength(412)
    @ReferenceType("LABOR_CHARGE_CODE")
    protected String lccRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    @ReferenceType("WORKSTATION")
    protected String workStationRef;

    /**
     * Default no-arg constructor
     *
     */
    public BaseProductionRequest() {
        super();
    }

    /**
     * Value constructor
     *
     * @param event
     * 
     */
    public BaseProductionRequest(final String event) {
        // Sets only event, the one required element; every other field stays null.
        super();
        this.event = event;
    }

    /**
     * Gets the value of the event property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEvent(String value) {
        // Setters here store the value as given; no length or pattern check runs in this class.
        this.event = value;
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
    public void setRouterRef(String value) {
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
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the substep property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the substepId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the processLotRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    /**
     * Gets the value of the lccRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLccRef(String value) {
        this.lccRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the workStationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkStationRef() {
        return workStationRef;
    }

    /**
     * Sets the value of the workStationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkStationRef(String value) {
        this.workStationRef = value;
    }

}
