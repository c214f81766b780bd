package com.sap.me.plant;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ResourceConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/plant}ResourceBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="SetupState" type="{http://www.sap.com/me/common}SetupState" minOccurs="0"/>
 *         &lt;element name="CncMachine" type="{http://www.sap.com/me/common}EntityReference" minOccurs="0"/>
 *         &lt;element name="ValidFrom" type="{http://www.sap.com/me/common}DateTimeInterface" minOccurs="0"/>
 *         &lt;element name="ValidTo" type="{http://www.sap.com/me/common}DateTimeInterface" minOccurs="0"/>
 *         &lt;element name="OperationRef" type="{http://www.sap.com/me/common}EntityReference" minOccurs="0"/>
 *         &lt;element name="SetupDescription" type="{http://www.sap.com/me/common}Text" minOccurs="0"/>
 *         &lt;element name="ProcessResource" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="PendingStatusRef" type="{http://www.sap.com/me/common}StatusReference" minOccurs="0"/>
 *         &lt;element name="PendingComments" type="{http://www.sap.com/me/common}LongText" minOccurs="0"/>
 *         &lt;element name="PendingReasonCodeRef" type="{http://www.sap.com/me/common}ReasonCodeReference" minOccurs="0"/>
 *         &lt;element name="CustomData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ResourceTypeResourceList" type="{http://www.sap.com/me/plant}ResourceTypeResource" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceConfiguration", propOrder = {
    "setupState",
    "cncMachine",
    "validFrom",
    "validTo",
    "operationRef",
    "setupDescription",
    "processResource",
    "pendingStatusRef",
    "pendingComments",
    "pendingReasonCodeRef",
    "customData",
    "resourceTypeResourceList"
})
public class ResourceConfiguration
    extends ResourceBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional; null means no setup state was given.
    protected SetupStateEnum setupState;
    @MaxLength(412)
    protected String cncMachine;
    // Validity dates are written to XML as strings through Adapter1. Both are optional, and
    // nothing here checks that validFrom lies before validTo.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validFrom;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validTo;
    @MaxLength(412)
    protected String operationRef;
    // Same 40-character limit as description.
    @MaxLength(40)
    protected String setupDescription;
    // Boolean rather than boolean, so an absent value (null) stays distinct from false. Both
    // isProcessResource and getProcessResource return this field.
    protected Boolean processResource;
    // Pending status and reason code refs are tagged with the kind of object they refer to. Both
    // share the 412-character ref limit.
    @MaxLength(412)
    @ReferenceType("STATUS")
    protected String pendingStatusRef;
    // Up to 2000 characters, far longer than the 40 allowed for descriptions.
    @MaxLength(2000)
    protected String pendingComments;
    @MaxLength(412)
    @ReferenceType("REASON_CODE")
    protected String pendingReasonCodeRef;
    // Optional and unbounded; may be null until first accessed.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    // The schema demands at least one entry. The empty list that the getter creates does not meet
    // that on its own.
    @XmlElement(required = true)
    @CollectionElementType(ResourceTypeResource.class)
    protected List<ResourceTypeResource> resourceTypeResourceList;

    /**
     * Default no-arg constructor
     * 
     */
    public ResourceConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResourceConfiguration(final String resource, final String site) {
        // Sets only resource and site. All setup, validity and pending fields stay null, and both
        // lists stay null until accessed.
        super(resource, site);
    }

    /**
     * Gets the value of the setupState property.
     * 
     * @return
     *     possible object is
     *     {@link SetupStateEnum }
     *     
     */
    public SetupStateEnum getSetupState() {
        return setupState;
    }

    /**
     * Sets the value of the setupState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetupStateEnum }
     *     
     */
    public void setSetupState(SetupStateEnum value) {
        this.setupState = value;
    }

    /**
     * Gets the value of the cncMachine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCncMachine() {
        return cncMachine;
    }

    /**
     * Sets the value of the cncMachine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCncMachine(String value) {
        this.cncMachine = value;
    }

    /**
     * Gets the value of the validFrom property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidFrom(DateTimeInterface value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validTo property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidTo() {
        return validTo;
    }

    /**
     * Sets the value of the validTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidTo(DateTimeInterface value) {
        this.validTo = value;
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
     * Gets the value of the setupDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetupDescription() {
        return setupDescription;
    }

    /**
     * Sets the value of the setupDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetupDescription(String value) {
        this.setupDescription = value;
    }

    /**
     * Gets the value of the processResource property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isProcessResource() {
        return processResource;
    }

    /**
     * Sets the value of the processResource property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setProcessResource(Boolean value) {
        this.processResource = value;
    }

    /**
     * Gets the value of the pendingStatusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPendingStatusRef() {
        return pendingStatusRef;
    }

    /**
     * Sets the value of the pendingStatusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPendingStatusRef(String value) {
        this.pendingStatusRef = value;
    }

    /**
     * Gets the value of the pendingComments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPendingComments() {
        return pendingComments;
    }

    /**
     * Sets the value of the pendingComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPendingComments(String value) {
        this.pendingComments = value;
    }

    /**
     * Gets the value of the pendingReasonCodeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPendingReasonCodeRef() {
        return pendingReasonCodeRef;
    }

    /**
     * Sets the value of the pendingReasonCodeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPendingReasonCodeRef(String value) {
        this.pendingReasonCodeRef = value;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     * @return
     *     The value of the customData property.
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Created on first access so callers can add to the list directly. After
        // setCustomData(null), the next call returns a fresh empty list.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the resourceTypeResourceList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceTypeResourceList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceTypeResource }
     * 
     * 
     * @return
     *     The value of the resourceTypeResourceList property.
     */
    @CollectionElementType(ResourceTypeResource.class)
    public List<ResourceTypeResource> getResourceTypeResourceList() {
        // Same lazy creation as getCustomData; null is never returned.
        if (resourceTypeResourceList == null) {
            resourceTypeResourceList = new ArrayList<ResourceTypeResource>();
        }
        return this.resourceTypeResourceList;
    }
    
    // Reads the same field as isProcessResource and may return null.
    public Boolean getProcessResource() {
		return processResource;
	}

    // Keeps the caller's list itself, so later changes to that list show up here too.
    public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

	// Keeps the caller's list itself. null is accepted and is replaced by an empty list on the
	// next getter call.
	public void setResourceTypeResourceList(
			List<ResourceTypeResource> resourceTypeResourceList) {
		this.resourceTypeResourceList = resourceTypeResourceList;
	}

}
