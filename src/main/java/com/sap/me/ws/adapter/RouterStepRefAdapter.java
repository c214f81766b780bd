/*
 * Converts RouterStepRef values to and from router step handle strings. A step handle combines a
 * router handle with a step ID. toHandleString builds the router handle from the nested RouterRef
 * and extends it with buildStepHandle. toRef reverses this by extracting the step ID and the
 * router handle from the parsed BOHandle, then rebuilding the nested RouterRef. The equalsTo
 * overloads compare the rendered step handle strings.
 */
package com.sap.me.ws.adapter;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStepRef;
import com.sap.xi.me.RouterType;
import com.sap.xi.me.SiteRef;

public class RouterStepRefAdapter {

	public static String toHandleString(RouterStepRef ref) {
		if (ref == null) {
			return null;
		}
		RouterRef ref1 = ref.getRouterRef();
		// The nested RouterRef's SiteRef is ignored in favour of CommonMethods.getSite(). A null
		// RouterRef or router type throws NullPointerException.
		RouterBOHandle handle = new RouterBOHandle(CommonMethods.getSite(), ref1.getRouter(), ref1.getRouterType().toString(), ref1.getRevision());
		BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(handle, ref.getStepId());
		return routerStepHandle.toString();
	}

	public static RouterStepRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		BOHandle routerStepHandle = new BOHandle(handle);
		
		String stepId = RouterBOHandle.getRouterStepID(routerStepHandle);
		RouterBOHandle routerHandle = RouterBOHandle.getRouterHandleFromStepHandle(routerStepHandle);
		
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(routerHandle.getSite());

		RouterRef routerRef = new RouterRef();
		routerRef.setSiteRef(siteRef);
		routerRef.setRouter(routerHandle.getRouter());
		routerRef.setRevision(routerHandle.getRevision());
		routerRef.setRouterType(RouterType.fromValue(routerHandle.getRouterType()));

		RouterStepRef ref = new RouterStepRef();
		ref.setRouterRef(routerRef);
		ref.setStepId(stepId);

		return ref;
	}

	public static Boolean equalsTo(String handle, RouterStepRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(RouterStepRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(RouterStepRef ref1, RouterStepRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return RouterStepRefAdapter.toHandleString(ref1).equals(RouterStepRefAdapter.toHandleString(ref2));
	}
}
