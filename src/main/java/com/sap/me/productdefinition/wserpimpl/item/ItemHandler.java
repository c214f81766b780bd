/*
 * Names the ItemBO business object for production order processing and fills a missing item
 * REVISION with "A" after the parent's defaults are applied.
 */
package com.sap.me.productdefinition.wserpimpl.item;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandler;
import com.sap.me.production.ProductionOrderProcessingContext;

public class ItemHandler extends ProductionOrderPartHandler{
	public static final String DEFAULT_REVISION = "A";
	
	@Override
	protected String getBOBeanName(){
		
		return "ItemBO";
}
	
	/**
	 *  Populates the missing REVISION of the item data.
	 *  
	 *  REVISION
	 *  - default value = A
	 */
	@Override
	protected void populateDefaults(Data object, ProductionOrderProcessingContext ctx) 
				throws BasicBOBeanException {
		
		// The parent's defaults run first, so a REVISION they set is kept and only a still-missing
		// one gets the default.
		super.populateDefaults(object, ctx);
		
		if(object != null){
			String revision = object.getString("REVISION", null);
			if(revision == null){
				if (Utils.isTraceEnabled(Utils.DEBUGGING))
					Utils.debugMsg("ItemHandler.populateDefaults(): setting REVISION to" + DEFAULT_REVISION);
	
				object.put("REVISION", DEFAULT_REVISION);
			}
		}
	}
}
