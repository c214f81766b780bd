/*
 * A routing response that lists the queued steps and a quantity; the hold responses extend it. The
 * steps are exposed as a live list created on demand, so callers can fill them through
 * getQueuedSteps().add instead of the setter.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcQueueResponse", propOrder = {
    "queuedSteps",
    "qty"
})
public class SfcQueueResponse
    extends SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Stays null until it is first read or set; with field access, JAXB reads this field directly.
    @XmlElement(required = true)
    @CollectionElementType(QueuedStep.class)
    protected List<QueuedStep> queuedSteps;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qty;

    public SfcQueueResponse() {
        super();
    }

    public SfcQueueResponse(BigDecimal qty) {
        this.qty = qty;
    }

    @CollectionElementType(QueuedStep.class)
    public List<QueuedStep> getQueuedSteps() {
        // Creating the list on the first call means the getter never returns null, even after
        // setQueuedSteps(null). The returned list is the stored one, so changes to it change this
        // response.
        if (queuedSteps == null) {
            queuedSteps = new ArrayList<QueuedStep>();
        }
        return this.queuedSteps;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public void setQueuedSteps(List<QueuedStep> queuedSteps) {
        this.queuedSteps = queuedSteps;
    }

}
