/*
 * Carries the single vendor identifier for an activate-vendor-extensions call, as a serializable
 * bean that XML binding reads and writes through its fields.
 */
package com.sap.me.activity.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivateVendorExtensionsRequest", propOrder = {
    "vendorId"
})
public class ActivateVendorExtensionsRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Marked required, so generated schemas list it as mandatory; the 256-character cap is
    // declared metadata only, and neither the constructor nor the setter checks it.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String vendorId;

    public ActivateVendorExtensionsRequest() {
    }

    public ActivateVendorExtensionsRequest(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String value) {
        vendorId = value;
    }

}
