package com.sap.me.activity;

import com.sap.me.common.NameValueObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request to log one activity event. XML element order follows propOrder. Only event and
 * customFields are marked required; all references are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogActivityRequest", propOrder = {
    "event",
    "routerRef",
    "operationRef",
    "resourceRef",
    "shopOrderRef",
    "processLotRef",
    "lccRef",
    "workCenterRef",
    "workStationRef",
    "sfcRef",
    "actionDetail",
    "actionDetailRef",
    "itemRef",
    "forceActivityLog",
    "customFields"
})
public class LogActivityRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Trimmed and whitespace-collapsed on unmarshal, e.g. " START  OP " becomes "START OP", with
    // at most 40 characters. The pattern accepts both letter cases, digits, space and the listed
    // symbols including ':' and '/', so "a,b" fails.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-:\\*\\. ]+$")
    protected String event;
    // Each reference field is limited to 412 characters.
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String processLotRef;
    // Tagged with its reference kind; most other reference fields carry no such tag.
    @MaxLength(412)
    @ReferenceType("LABOR_CHARGE_CODE")
    protected String lccRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    @ReferenceType("WORKSTATION")
    protected String workStationRef;
    @MaxLength(412)
    protected String sfcRef;
    // Same 40-character limit as event but no pattern, so any characters pass.
    @MaxLength(40)
    protected String actionDetail;
    @MaxLength(412)
    protected String actionDetailRef;
    @MaxLength(412)
    protected String itemRef;
    // The field initialiser runs on every construction path, including unmarshalling, so an absent
    // element stays FALSE. The schema default covers an empty element. The setter can still store
    // null, so Boolean.TRUE.equals reads it without unboxing risk.
    @XmlElement(defaultValue = "false")
    protected Boolean forceActivityLog = Boolean.FALSE;
    // Marked required in the schema, yet the getter never returns null: an unset list becomes
    // empty on first access.
    @XmlElement(required = true)
    @CollectionElementType(NameValueObject.class)
    protected List<NameValueObject> customFields;

    /**
     * No args constructor for use in serialization
     * 
     */
    public LogActivityRequest() {
    }

    /**
     * 
     * @param event
     */
    public LogActivityRequest(String event) {
        // Sets only the required event; customFields is left to the getter's lazy creation.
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

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the actionDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionDetail() {
        return actionDetail;
    }

    /**
     * Sets the value of the actionDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionDetail(String value) {
        this.actionDetail = value;
    }

    /**
     * Gets the value of the actionDetailRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionDetailRef() {
        return actionDetailRef;
    }

    /**
     * Sets the value of the actionDetailRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionDetailRef(String value) {
        this.actionDetailRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the forceActivityLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isForceActivityLog() {
        return forceActivityLog;
    }

    /**
     * Sets the value of the forceActivityLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setForceActivityLog(Boolean value) {
        this.forceActivityLog = value;
    }

    /**
     * Gets the value of the customFields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValueObject }
     * 
     * 
     */
    @CollectionElementType(NameValueObject.class)
    public List<NameValueObject> getCustomFields() {
        // Callers can add items straight away without a null check.
        if (customFields == null) {
            customFields = new ArrayList<NameValueObject>();
        }
        return this.customFields;
    }

    // Same field as isForceActivityLog, giving bean tools a get-form for the Boolean.
    public Boolean getForceActivityLog()
    {
        return forceActivityLog;
    }

    // Stores the given list itself, without copying. Null is allowed and is replaced by an empty
    // list on the next get.
    public void setCustomFields(List<NameValueObject> customFields)
    {
        this.customFields = customFields;
    }
}
