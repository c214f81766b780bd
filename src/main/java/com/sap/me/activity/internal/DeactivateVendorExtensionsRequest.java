/*
 * Carries the single vendor identifier for a deactivate-vendor-extensions call. Its shape is the
 * same as the activate request's, but it is a separate XML type.
 */
package com.sap.me.activity.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeactivateVendorExtensionsRequest", propOrder = {
    "vendorId"
})
public class DeactivateVendorExtensionsRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required in the generated schema and capped at 256 characters by annotation; nothing in this
    // class enforces either rule at runtime.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String vendorId;

    public DeactivateVendorExtensionsRequest() {
    }

    public DeactivateVendorExtensionsRequest(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String value) {
        vendorId = value;
    }

}
