/*
 * Adds a future-hold operation reference to the hold response chain SfcRoutingResponse,
 * SfcQueueResponse, SfcHoldResponse. An XML instance therefore carries the inherited queued steps,
 * quantity and hold status before this one element.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcFutureHoldResponse", propOrder = { "futureHoldOperationRef" })
public class SfcFutureHoldResponse
    extends SfcHoldResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Declared required in the schema and tagged with a 412 maximum length. The no-argument
    // constructor leaves it null until the setter runs.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String futureHoldOperationRef;

    public SfcFutureHoldResponse() {
        super();
    }

    // Passes qty up to SfcQueueResponse and both hold status values to SfcHoldResponse, then
    // stores the operation reference.
    public SfcFutureHoldResponse(BigDecimal qty, String holdStatusRef, String holdStatusDescription, String futureHoldOperationRef) {
        super(qty, holdStatusRef, holdStatusDescription);
        this.futureHoldOperationRef = futureHoldOperationRef;
    }

    public String getFutureHoldOperationRef() {
        return futureHoldOperationRef;
    }

    public void setFutureHoldOperationRef(String value) {
        this.futureHoldOperationRef = value;
    }

}
