/*
 * Converts between WorkCenterRef objects and work center handle strings by way of
 * WorkCenterBOHandle, and compares refs by their handle strings. toHandleString takes the site
 * from CommonMethods.getSite(), while toRef copies the site parsed out of the handle into a new
 * SiteRef.
 */
package com.sap.me.ws.adapter;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.WorkCenterRef;

public class WorkCenterRefAdapter {

	public WorkCenterRefAdapter() {
		super();
	}
	
	public static String toHandleString(WorkCenterRef theWC) {
		if (theWC == null) {
			return null;
		}
        // The ref's own SiteRef is never read, so refs naming the same work center under different
        // SiteRefs yield the same handle.
        WorkCenterBOHandle handle = new WorkCenterBOHandle(CommonMethods.getSite(), theWC.getWorkCenter());
        return handle.toString();
	}
	
	public static WorkCenterRef toRef(String handleString) {
		if (handleString == null) {
			return null;
		}
		WorkCenterBOHandle handle = new WorkCenterBOHandle(handleString);
		SiteRef site = new SiteRef();
		site.setSite(handle.getSite());
		WorkCenterRef workCenter = new WorkCenterRef();
		workCenter.setSiteRef(site);
		workCenter.setWorkCenter(handle.getWorkCenter());
		return workCenter;
	}
	
	public static Boolean equalsTo(String handleString, WorkCenterRef wc) {
		// Null on either side gives false, even when both arguments are null.
		if ( (handleString == null) || (wc == null) ) {
			return Boolean.valueOf(false);
		} 
		return Boolean.valueOf(handleString.equals(toHandleString(wc)));
	}
	
	public static Boolean equalsTo(WorkCenterRef wc1, WorkCenterRef wc2) {
		if ( (wc1 == null) || (wc2 == null) ) {
			return Boolean.valueOf(false);
		} 
		// Both refs are non-null here, so toHandleString returns a string and the equals call
		// cannot hit a null receiver.
		return Boolean.valueOf(toHandleString(wc1).equals(toHandleString(wc2)));
	}

}
