/*
 * Business exception built from a fixed error code plus three values, a component, an inventory ID
 * and a maximum usage, which the constructor stores once and the getters return unchanged.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

@SuppressWarnings("serial")
public class MaxUsageExceededException extends BusinessException {
    private static final long serialVersionUID = -5581509932297354351L;
    private static int ERR_CODE = 18901;
    private String comp;
    private String invID;
    private BigDecimal maxUsage;

    public MaxUsageExceededException(String component, String inventoryID, BigDecimal maxUsage) {
        // The error code goes to the superclass; the three values live only in this subclass's
        // fields.
        super(ERR_CODE);
        comp = component;
        invID = inventoryID;
        this.maxUsage = maxUsage;
    }

    public String getComp() {
        return this.comp;
    }

    public String getInvID() {
        return this.invID;
    }

    public BigDecimal getMaxUsage() {
        return this.maxUsage;
    }
}
