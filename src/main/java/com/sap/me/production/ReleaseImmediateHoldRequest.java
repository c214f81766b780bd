/*
 * Describes one hold to release, identified by its required hold log reference, with optional
 * references to the SFC, reason code, item, router and shop order, as a JAXB-bound serializable
 * bean. Fields are read and written directly in propOrder sequence, and the accessors only read or
 * replace them.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReleaseImmediateHoldRequest", propOrder = {
    "holdLogRef",
    "sfcRef",
    "reasonCodeRef",
    "itemRef",
    "routerRef",
    "shopOrderRef"
})
public class ReleaseImmediateHoldRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Only holdLogRef is marked required for the XML binding, so the other five references may be
    // left null.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String holdLogRef;
    // Each reference is annotated with a 412-character maximum, the same limit the other request
    // beans use for references.
    @MaxLength(value = 412)
    protected String sfcRef;
    @MaxLength(value = 412)
    protected String reasonCodeRef;
    @MaxLength(value = 412)
    protected String itemRef;
    @MaxLength(value = 412)
    protected String routerRef;
    @MaxLength(value = 412)
    protected String shopOrderRef;

    /**
     * Default no-arg constructor
     * 
     */
    public ReleaseImmediateHoldRequest() {
        super();
    }

    /**
     * Value constructor for the required hold log reference
     * 
     */
    public ReleaseImmediateHoldRequest(final String holdLogRef) {
        super();
        // Sets only the required reference and leaves the five optional ones null until their
        // setters are called.
        this.holdLogRef = holdLogRef;
    }

    public String getHoldLogRef() {
        return holdLogRef;
    }

    public void setHoldLogRef(String value) {
        this.holdLogRef = value;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

}
