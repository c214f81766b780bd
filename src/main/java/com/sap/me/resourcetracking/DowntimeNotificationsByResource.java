package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields, not the accessors, so unmarshalling writes the fields directly without
 * calling the setters. Every name in propOrder must match a bound field exactly. Renaming a field
 * without updating this list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DowntimeNotificationsByResource", propOrder = {
    "resourceRef",
    "resource",
    "resourceStatusRef",
    "resourceStatusDescription",
    "resourceStatus",
    "resourceDescription",
    "downtimeNotificationList"
})
public class DowntimeNotificationsByResource
    implements Serializable
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // The required flag only marks the element as mandatory in the schema. Neither the constructor
    // nor the setter rejects null, and nothing here checks the declared 412 length.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    protected String resource;
    protected String resourceStatusRef;
    protected String resourceStatusDescription;
    protected String resourceStatus;
    protected String resourceDescription;
    // Names the list's element type explicitly, because the generic parameter is erased at
    // runtime.
    @CollectionElementType(DowntimeNotificationConfiguration.class)
    protected List<DowntimeNotificationConfiguration> downtimeNotificationList;

    /**
     * Default constructor
     */
    public DowntimeNotificationsByResource() {
        super();
    }

    /**
     * Constructor with the required fields
     */
    public DowntimeNotificationsByResource(final String resourceRef) {
        // Only resourceRef is set. The status and description fields and the list stay null until
        // they are set.
        super();
        this.resourceRef = resourceRef;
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
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**
     * Gets the value of the resourceStatusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceStatusRef() {
        return resourceStatusRef;
    }

    /**
     * Sets the value of the resourceStatusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceStatusRef(String value) {
        this.resourceStatusRef = value;
    }

    /**
     * Gets the value of the resourceStatusDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceStatusDescription() {
        return resourceStatusDescription;
    }

    /**
     * Sets the value of the resourceStatusDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceStatusDescription(String value) {
        this.resourceStatusDescription = value;
    }

    /**
     * Gets the value of the resourceStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceStatus() {
        return resourceStatus;
    }

    /**
     * Sets the value of the resourceStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceStatus(String value) {
        this.resourceStatus = value;
    }

    /**
     * Gets the value of the resourceDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceDescription() {
        return resourceDescription;
    }

    /**
     * Sets the value of the resourceDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceDescription(String value) {
        this.resourceDescription = value;
    }

    /**
     * Gets the value of the downtimeNotificationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDowntimeNotificationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DowntimeNotificationConfiguration }
     * 
     * 
     */
    @CollectionElementType(DowntimeNotificationConfiguration.class)
    public List<DowntimeNotificationConfiguration> getDowntimeNotificationList() {
        // The list is created lazily, so this getter never returns null. This holds even after
        // setDowntimeNotificationList(null): the next call replaces the null with a new empty
        // list.
        if (downtimeNotificationList == null) {
            downtimeNotificationList = new ArrayList<>();
        }
        return this.downtimeNotificationList;
    }

    /**
     * Sets the value of the downtimeNotificationList property.
     * 
     * @param downtimeNotificationList
     *     Object of type {@link List<DowntimeNotificationConfiguration> }
     *     
     */
    public void setDowntimeNotificationList(final List<DowntimeNotificationConfiguration> downtimeNotificationList) {
        // The caller's list is stored as is, not copied. Later changes made through either
        // reference are seen by both.
        this.downtimeNotificationList = downtimeNotificationList;
    }

}
