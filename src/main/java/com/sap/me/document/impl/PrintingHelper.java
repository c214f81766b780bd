package com.sap.me.document.impl;

import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.Set;

/**
 * This class provides helper methods to triggers for printing a specific document. The methods here are used to prepare
 * the reference data for the prepare for print request provided by the document print service. It prepares the reference
 * information to be pushed down to the individual triggers. This includes preparing the reference data for the print by
 * clause provided by the trigger.
 * 
 */
public class PrintingHelper {

	/**
	 * Parent class which uses this helper class
	 */

	private DocumentPrintService master;

	/**
	 * Constructor for PrintingHelper
	 */
	public PrintingHelper(DocumentPrintService master) {
		// All container, process lot and shop order lookups go through this service, so it must
		// not be null when those branches run. The SFC branch does not use it.
		this.master = master;
	}

	/**
	 * Method to prepare the reference data for the prepare for print objects and returns true if the document that is
	 * to be printed is a duplicate.
	 */
	public boolean setPrintByRefAndIdentifyDupDoc(String printBy, String documentName, Data documentData,
	                                              PrepareForPrintDocumentRequest request)
			throws BasicBOBeanException {
		// With no print-by clause, no reference data is added, the request's sets are left
		// untouched, and the document is never treated as a duplicate.
		if (printBy == null)
			return false;

		// An unknown printBy code matches no branch and returns false, but the sets are still
		// written back to the request.
		boolean dupDocFound = false;

		// printingContext collects document name plus handle keys. It must not be null in the H, P
		// and C branches once a handle is found. printBySources may be null.
		Set<String> printingContext = request.getPrintingContext();
		Set<String> printBySources = request.getPrintBySources();

		// S = SFC, H = shop order, P = process lot, C = container
		if (printBy.equals("S"))
			setPrintByRefAndIdentifyDupDocBySfc(documentData, request);
		else if (printBy.equals("H"))
			dupDocFound = setPrintByRefAndIdentifyDupDocByShopOrder(documentName, documentData, request,
			                                                        printingContext,
			                                                        printBySources);
		else if (printBy.equals("P"))
			dupDocFound = setPrintByRefAndIdentifyDupDocByProcessLot(documentName, documentData, request,
			                                                         printingContext,
			                                                         printBySources);
		else if (printBy.equals("C"))
			dupDocFound = setPrintByRefAndIdentifyDupDocByContainer(documentName, documentData, request,
			                                                        printingContext,
			                                                        printBySources);

		// The sets are stored back on the request so the keys added here are seen when later
		// documents are prepared.
		request.setPrintingContext(printingContext);
		request.setPrintBySources(printBySources);

		return dupDocFound;
	}

	/**
	 * This method adds item properties for the prepare for print sfc trigger. If the sfc details are empty it adds
	 * _NOTHING_ to the item properties list.
	 */
	void setPrintByRefAndIdentifyDupDocBySfc(Data documentData, PrepareForPrintDocumentRequest request) {
		// The SFC branch never reports a duplicate. It only marks the document as empty when no
		// SFC details are given.
		if (request.getSfcDetails() == null)
			documentData.put("_NOTHING_", "");
	}

	/**
	 * This method adds item properties and print by sources for the prepare for print container trigger. If the sfc
	 * details are not null then the container handle is retrieved from the SFC Objects. else the containerRef value is
	 * used. In the later case the containerRef could be null if the sfc is not in a container. In that case
	 * documentData is added with the _NOTHING_.
	 * 
	 */
	boolean setPrintByRefAndIdentifyDupDocByContainer(String documentName, Data documentData,
	                                                  PrepareForPrintDocumentRequest request,
	                                                  Set<String> printingContext, Set<String> printBySources)
			throws BasicBOBeanException {
		boolean dupDocFound = false;

		String containerDataHandle = null;
		// SFC details take precedence; containerRef is used only when no SFC details are given.
		if (request.getSfcDetails() != null) {
			containerDataHandle = master.getDocumentPrintBO().getContainerDataBySFC(request.getSfcDetails());
		} else if (request.getContainerRef() != null) {
			containerDataHandle = request.getContainerRef();
		}

		if (containerDataHandle != null) {
			// The key is a plain concatenation, e.g. document "LABEL" and handle "H1" give
			// "LABELH1", so the same document for the same container yields the same key.
			String documentKey = documentName + containerDataHandle;
			// On a duplicate, neither the key nor the print-by source is added again.
			if (printingContext.contains(documentKey))
				dupDocFound = true;
			else {
				printingContext.add(documentKey);
				// When printBySources is null, only the duplicate key is tracked.
				if (printBySources != null) {
					ContainerDataBOHandle cnDataBOHandle = new ContainerDataBOHandle(containerDataHandle);
					printBySources.add(cnDataBOHandle.getContainerNumber());
				}
			}
		} else {
			// No container was found, so the document is marked as having nothing to print for it.
			documentData.put("_NOTHING_", "");
		}
		return dupDocFound;
	}

	/**
	 * 
	 * This method adds item properties and print by sources for the prepare for print process lot trigger. If the sfc
	 * details are not null then the process lot handle is retrieved from the SFC Objects. The process lot handle is
	 * then used to retrieve the process lot name. If process lot is null then item properties will be updated with
	 * _NOTHING_.
	 */
	boolean setPrintByRefAndIdentifyDupDocByProcessLot(String documentName, Data documentData,
	                                                   PrepareForPrintDocumentRequest request,
	                                                   Set<String> printingContext, Set<String> printBySources)
			throws BasicBOBeanException {
		boolean dupDocFound = false;
		ProcessLotBOHandle pLotBOHandle = null;
		// Only SFC details are used here, with no reference fallback; without them the document is
		// always marked _NOTHING_.
		if (request.getSfcDetails() != null) {
			SFCBOHandle sfcHandle = new SFCBOHandle(master.getSFCHandle(request.getSfcDetails()));
			pLotBOHandle = ProcessLotBOHandle.convert(master.getPLotBO().getProcessLot(sfcHandle));
		}

		String processLotHandle = pLotBOHandle != null ? pLotBOHandle.getValue() : null;
		if (processLotHandle != null) {
			String documentKey = documentName + processLotHandle;
			if (printingContext.contains(documentKey))
				dupDocFound = true;
			else {
				printingContext.add(documentKey);
				if (printBySources != null)
					printBySources.add(pLotBOHandle.getProcessLot());
			}

		}

		// This tests the handle, not its value: a handle whose value is null adds neither a key
		// nor _NOTHING_.
		if (pLotBOHandle == null) {
			documentData.put("_NOTHING_", "");
		}
		return dupDocFound;
	}

	/**
	 * This method adds item properties and print by sources for the prepare for print shop order trigger. The shop
	 * order handle is retrieved as the parent of the sfc handle. If the shop order handle is non null then documentKey
	 * formed with document name to decide if the doc is duplicate. If the shop order handle is null then property
	 * _NOTHING_ is added to the itemProperties.
	 */

	boolean setPrintByRefAndIdentifyDupDocByShopOrder(String documentName, Data documentData,
	                                                  PrepareForPrintDocumentRequest request,
	                                                  Set<String> printingContext, Set<String> printBySources)
			throws BasicBOBeanException {
		boolean dupDocFound = false;

		String sfcHandleStr = master.getSFCHandle(request.getSfcDetails());
		ShopOrderBOHandle shopOrderHandle = null;
		String shopOrderHandleStr = null;
		if (sfcHandleStr != null) {
			shopOrderHandle = ShopOrderBOHandle.convert(master.getShopOrderBO().getSFCParent(new BOHandle(sfcHandleStr)));
			shopOrderHandleStr = shopOrderHandle != null ? shopOrderHandle.getValue() : null;

		}

		if (shopOrderHandleStr != null) {
			// Same key rule as for containers: the document name directly followed by the shop
			// order handle.
			String documentKey = documentName + shopOrderHandleStr;
			if (printingContext.contains(documentKey))
				dupDocFound = true;
			else {
				printingContext.add(documentKey);
				if (printBySources != null)
					printBySources.add(shopOrderHandle.getShopOrder());
			}

		}
		// _NOTHING_ is also added when no SFC handle was found, because shopOrderHandle then stays
		// null.
		if (shopOrderHandle == null) {
			documentData.put("_NOTHING_", "");
		}
		return dupDocFound;
	}

}
