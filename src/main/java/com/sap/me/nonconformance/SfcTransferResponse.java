package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Routing response of a disposition that transfers the SFC; enabled tells whether the transfer took place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcTransferResponse", propOrder = {
    "enabled"
})
public class SfcTransferResponse
    extends SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    protected boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
