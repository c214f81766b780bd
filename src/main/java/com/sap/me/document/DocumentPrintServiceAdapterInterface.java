/*
 * Declares automatic document printing calls, one per kind of object; each takes a Data argument
 * and an untyped HashSet of documents, returns Data, and may throw BasicBOBeanException.
 */
package com.sap.me.document;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.HashSet;

public interface DocumentPrintServiceAdapterInterface {

	/**
	 * Unlike the other methods, this one also takes an SFCBOHandle alongside the document set.
	 */
	Data printForSFCAutomatic(Data _args, HashSet documents, SFCBOHandle sfcHandleNow) throws BasicBOBeanException;

	Data printForInventoryAutomatic(Data _args, HashSet documentsToPrint) throws BasicBOBeanException;
	
	Data printForContainerAutomatic(Data _args, HashSet documentsToPrint) throws BasicBOBeanException;

	Data printForShopOrderAutomatic(Data _args, HashSet documentsToPrint) throws BasicBOBeanException;

	Data printForProcessLotAutomatic(Data _args, HashSet documentsToPrint) throws BasicBOBeanException; 

}
