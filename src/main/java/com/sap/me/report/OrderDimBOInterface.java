/*
 * Declares two lookups that return a BigDecimal key within a site: one by item id and revision,
 * one by shop order handle.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;

import java.math.BigDecimal;

public interface OrderDimBOInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    public BigDecimal getKey(String site, String itemId,String itemRevision) throws BasicBOBeanException;
    public BigDecimal getKey(String site, ShopOrderBOHandle shopOrderBOHandle) throws BasicBOBeanException;
}
