/*
 * Serializable bean holding one SFC selection (shop order, process lot, quantity and chosen
 * steps), set and read through unchecked accessors, so any field may be null.
 */
package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

public class SFCSelectionDTO implements Serializable
{
    /**
     * A fixed version keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 6690863970154040347L;
    /** shopfloor control */
    String sfc;
    /** shop order number */
    String shopOrder;
    /** process lot name */
    String processLot;
    /** shopfloor control quantity */
    BigDecimal qty;
    /**
     * The setter and getter pass the same array reference, so element changes are seen by both
     * sides.
     */
    SFCStepSelectionDTO[] selectedSteps;

    public BigDecimal getQty()
    {
        return qty;
    }

    public void setQty(BigDecimal qty)
    {
        this.qty = qty;
    }

    public SFCStepSelectionDTO[] getSelectedSteps()
    {
        return selectedSteps;
    }

    public void setSelectedSteps(SFCStepSelectionDTO[] selectedSteps)
    {
        this.selectedSteps = selectedSteps;
    }

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String sfc)
    {
        this.sfc = sfc;
    }

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String shopOrder)
    {
        this.shopOrder = shopOrder;
    }

    public String getProcessLot()
    {
        return processLot;
    }

    public void setProcessLot(String processLot)
    {
        this.processLot = processLot;
    }
}
