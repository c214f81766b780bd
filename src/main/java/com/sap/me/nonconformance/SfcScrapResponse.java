/*
 * A routing response for a scrap result, holding the scrapped quantity and a partialSfc flag,
 * written in that order.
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
@XmlType(name = "SfcScrapResponse", propOrder = {
    "qty",
    "partialSfc"
})
public class SfcScrapResponse
    extends SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qty;
    // A primitive with no XmlElement annotation, so it is still bound through field access and is
    // false whenever it is not set.
    protected boolean partialSfc;

    public SfcScrapResponse() {
        super();
    }

    // Sets both values directly; the superclass has no fields to initialize.
    public SfcScrapResponse(BigDecimal qty, boolean partialSfc) {
        this.qty = qty;
        this.partialSfc = partialSfc;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public boolean isPartialSfc() {
        return partialSfc;
    }

    public void setPartialSfc(boolean value) {
        this.partialSfc = value;
    }

}
