package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Context an attachment applies to. There is no constructor and nothing is required: every element
 * is optional and starts null. The XML order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HookPointContext", propOrder = {
    "site",
    "operationRef",
    "resourceRef",
    "routerStepRef",
    "ncCode",
    "itemRef",
    "substepRef",
    "routerSubstepRef"
})
public class HookPointContext
    implements Serializable
{

    // The fixed UID lets serialized instances survive compatible field changes. Altering it makes
    // earlier streams unreadable.
    private static final long serialVersionUID = 1001L;
    // At most 6 characters, the shortest limit here.
    @MaxLength(6)
    protected String site;
    // All the reference fields share the same 412-character limit.
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String routerStepRef;
    // At most 16 characters, far shorter than the references.
    @MaxLength(16)
    protected String ncCode;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String substepRef;
    @MaxLength(412)
    protected String routerSubstepRef;

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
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
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the ncCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcCode() {
        return ncCode;
    }

    /**
     * Sets the value of the ncCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcCode(String value) {
        this.ncCode = value;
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
     * Gets the value of the substepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepRef() {
        return substepRef;
    }

    /**
     * Sets the value of the substepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepRef(String value) {
        this.substepRef = value;
    }

    /**
     * Gets the value of the routerSubstepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterSubstepRef() {
        return routerSubstepRef;
    }

    /**
     * Sets the value of the routerSubstepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterSubstepRef(String value) {
        this.routerSubstepRef = value;
    }

}
