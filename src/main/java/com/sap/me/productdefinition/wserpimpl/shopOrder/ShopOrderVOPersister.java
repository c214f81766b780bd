/*
 * Binds the inherited production order part persisting logic to the ShopOrder type by passing its
 * class upward.
 */
package com.sap.me.productdefinition.wserpimpl.shopOrder;

import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartPersister;
import com.sap.xi.me.ShopOrder;

public class ShopOrderVOPersister extends ProductionOrderPartPersister {
	public static final String _classRevision_ = "$Revision$";
	
	public ShopOrderVOPersister() {
		 super(ShopOrder.class);
	}
	
}
