/*
 * A routing response that carries only a quantity, written as one qty element. Unlike the queue
 * response, it has no list of steps.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcPartialCompleteResponse", propOrder = {
    "qty"
})
public class SfcPartialCompleteResponse
    extends SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema and tagged MinLength(0); as a BigDecimal it holds fractional
    // quantities such as 2.5 exactly.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qty;

    public SfcPartialCompleteResponse() {
        super();
    }

    // The superclass runs its implicit no-argument constructor, and a null qty is stored as given.
    public SfcPartialCompleteResponse(BigDecimal qty) {
        this.qty = qty;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

}
