/*
 * A hold variant of the queue response. It keeps the inherited queued steps and quantity and adds
 * a hold status reference and description, which JAXB writes after the inherited elements in
 * propOrder order; SfcFutureHoldResponse builds on it.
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
@XmlType(name = "SfcHoldResponse", propOrder = {
    "holdStatusRef",
    "holdStatusDescription"
})
public class SfcHoldResponse
    extends SfcQueueResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String holdStatusRef;
    // Tagged with a 40 maximum length, far shorter than the 412 allowed for the status reference,
    // so a longer description exceeds the declared limit.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String holdStatusDescription;

    public SfcHoldResponse() {
        super();
    }

    // Only the quantity goes to SfcQueueResponse. queuedSteps stays null until getQueuedSteps
    // first creates an empty list.
    public SfcHoldResponse(BigDecimal qty, String holdStatusRef, String holdStatusDescription) {
        super(qty);
        this.holdStatusRef = holdStatusRef;
        this.holdStatusDescription = holdStatusDescription;
    }

    public String getHoldStatusRef() {
        return holdStatusRef;
    }

    public void setHoldStatusRef(String value) {
        this.holdStatusRef = value;
    }

    public String getHoldStatusDescription() {
        return holdStatusDescription;
    }

    public void setHoldStatusDescription(String value) {
        this.holdStatusDescription = value;
    }

}
