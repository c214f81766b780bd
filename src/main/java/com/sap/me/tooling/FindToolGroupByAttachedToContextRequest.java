package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindToolGroupByAttachedToContextRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindToolGroupByAttachedToContextRequest", propOrder = {
    "resourceRef",
    "resourceTypeRef",
    "operationRef",
    "itemRef",
    "shopOrderRef",
    "routerRef",
    "routerStepRef",
    "skipRevision"
})
public class FindToolGroupByAttachedToContextRequest
    implements Serializable
{

    // This 1001L is shared by the request and response types here. Changing it makes previously
    // serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Every reference in this request is optional. Each may be null and each is limited to 412
    // characters.
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String resourceTypeRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String routerStepRef;
    // The schema default false applies only when the element is present but empty. An absent
    // element keeps whatever the constructor set.
    @XmlElement(defaultValue = "false")
    protected Boolean skipRevision;

    public FindToolGroupByAttachedToContextRequest() {
        super();
        // Starts as FALSE, so an absent skipRevision element also reads as false rather than null.
        this.skipRevision = java.lang.Boolean.FALSE;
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
        resourceRef = value;
    }

    /**
     * Gets the value of the resourceTypeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceTypeRef(String value) {
        resourceTypeRef = value;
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
        operationRef = value;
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
        itemRef = value;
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
        shopOrderRef = value;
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
        routerRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterStepRef(String value) {
        routerStepRef = value;
    }

    /**
     * Gets the value of the skipRevision property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSkipRevision() {
        return skipRevision;
    }

    /**
     * Sets the value of the skipRevision property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSkipRevision(Boolean value) {
        skipRevision = value;
    }

    // Returns the same field as isSkipRevision. Both can return null if setSkipRevision(null) was
    // called.
    public Boolean getSkipRevision() {
        return skipRevision;
    }

}
