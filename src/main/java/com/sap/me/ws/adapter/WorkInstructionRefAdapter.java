/*
 * Translates WorkInstructionRef objects to handle strings or ObjectReference values and back
 * through WorkInstructionBOHandle, keyed by work instruction name and revision. Outbound
 * conversions take the site from CommonMethods.getSite() rather than from the ref's SiteRef. toRef
 * copies the site, name and revision from a parsed handle, and both equalsTo overloads compare the
 * handle strings.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.WorkInstructionRef;

public class WorkInstructionRefAdapter {

	public WorkInstructionRefAdapter() {
		super();
	}
	
	public static String toHandleString(WorkInstructionRef inWI) {
		if (inWI == null) {
			return null;
		}
        // Revision is part of the key, so two refs that differ only in revision produce different
        // handles, and equalsTo reports them unequal.
        WorkInstructionBOHandle handle = new WorkInstructionBOHandle(
        	CommonMethods.getSite(), inWI.getWorkInstruction(), inWI.getRevision());
        return handle.toString();
	}
	
	public static WorkInstructionRef toRef(String handleString) {
		if (handleString == null) {
			return null;
		}
		WorkInstructionBOHandle handle = new WorkInstructionBOHandle(handleString);
		SiteRef site = new SiteRef();
		site.setSite(handle.getSite());
		WorkInstructionRef theWI = new WorkInstructionRef();
		theWI.setSiteRef(site);
		theWI.setWorkInstruction(handle.getWorkInstruction());
		theWI.setRevision(handle.getRevision());
		return theWI;
	}
	
	public static ObjectReference toObjectReference(WorkInstructionRef inWI) {
		if (inWI == null) {
			return null;
		}
    	// Builds the same handle as toHandleString, but wraps handle.getValue() in an
    	// ObjectReference instead of returning toString().
    	WorkInstructionBOHandle handle = new WorkInstructionBOHandle(
    		CommonMethods.getSite(), inWI.getWorkInstruction(), inWI.getRevision());
        return new ObjectReference(handle.getValue());		
	}
	
	public static Boolean equalsTo(String handleString, WorkInstructionRef wi) {
		if ( (handleString == null) || (wi == null) ) {
			// The primitive false is autoboxed to the Boolean return type, and a null on either
			// side, including both, gives false.
			return false;
		} 
		return handleString.equals(toHandleString(wi));
	}
	
	public static Boolean equalsTo(WorkInstructionRef wi1, WorkInstructionRef wi2) {
		if ( (wi1 == null) || (wi2 == null) ) {
			return false;
		} 
		return toHandleString(wi1).equals(toHandleString(wi2));
	}

}
