/*
 * Builds a reference to a router's current revision from its key data, with the site taken from
 * CommonMethods.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;

public class RouterHelper {
	
	/**
	 * The key's revision is ignored, and a null router type fails when value() is called.
	 */
	public static ObjectReference findRouterCurrentRevisionRefBykeyFields(RouterKeyData keyFields){
		// "#" stands for the current revision
		return new ObjectReference(new RouterBOHandle(CommonMethods.getSite(), keyFields.getRouter(), 
				keyFields.getRouterType().value(), "#").toString());
	}

}
