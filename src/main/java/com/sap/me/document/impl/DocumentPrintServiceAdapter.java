package com.sap.me.document.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.document.DocumentBOInterface;
import com.sap.me.document.DocumentPrintObject;
import com.sap.me.document.DocumentPrintServiceAdapterInterface;
import com.sap.me.document.DocumentPrintServiceInterface;
import com.sap.me.document.DocumentTypeBOHandle;
import com.sap.me.document.PrintForContainerRequest;
import com.sap.me.document.PrintForInventoryRequest;
import com.sap.me.document.PrintForMultipleProcessLotsRequest;
import com.sap.me.document.PrintForSFCRequest;
import com.sap.me.document.PrintForShopOrderRequest;
import com.sap.me.document.PrinterBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.WorkstationBOInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserPreferencesBOInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Adapts Data-based callers to the typed document print service. Each printFor...Automatic method
 * maps the input to a request, resolves the documents into print objects and forwards the request.
 * Business exceptions are converted to BasicBOBeanException.
 */
public class DocumentPrintServiceAdapter extends BaseObject implements DocumentPrintServiceAdapterInterface{
	
	private DocumentBOInterface documentBO;
	private DocumentPrintServiceInterface dpSerInterface;
	/**
	 * Final, so every request built here carries true for allow-automatic-print-only.
	 */
	private final Boolean allowAutomaticPrintOnly = true;
	
	
	/**
	 * Prints the given documents automatically for the SFCs in the input data.
	 *
	 * @param inputData Data object that contains mandatory data to print the document
	 * @param documents HashSet of documents to print
	 * @param sfcBOHandle SFCBO handle
	 * @return the input data
	 * @throws BasicBOBeanException 
	 */
	public Data printForSFCAutomatic(Data inputData, HashSet documents, SFCBOHandle sfcBOHandle) throws BasicBOBeanException
	 {
		try {
			PrintForSFCRequest request = (PrintForSFCRequest)com.sap.me.frame.mapping.data.MapperFactory.mapToVO(inputData, PrintForSFCRequest.class);
			// Refreshes the service fields before populateDocumentPrintObject reads documents
			// through documentBO and before dpSerInterface is called; without it both fields are
			// null on first use.
			cacheRequiredEjbs();
			 // Retrieve the value of SITE from the input data container
			String site = (String) inputData.get("SITE");
			// List of sfcs that needs to be printed
	        ArrayList sfcList = new ArrayList();
	        // A row with a NEW_SFC_LIST contributes the SFCs of that list, otherwise its SFC_BO
	        for (int i = 0; i< inputData.size(); i++){
	        	// Rows are read by index i, and the SFCs are kept in row order with duplicates; an
	        	// SFC that appears in two rows is sent twice.
	        	Data newSfcList = (Data)inputData.get("NEW_SFC_LIST", i);
	        	if (!Utils.isEmpty(newSfcList)) {
	        		Iterator<Data> newSfcListIt = newSfcList.iterator();
	        		while(newSfcListIt.hasNext()) {
	        			Data row = newSfcListIt.next();
	        			BOHandle sfcHandle = row.getHandle("NEW_SFC_BO");
		        		if(sfcHandle != null) {
			        		sfcList.add(sfcHandle.getValue());
			        	}
	        		}
	        	} else {
	        		BOHandle sfcHandle = inputData.getHandle("SFC_BO", i);
		        	if(sfcHandle != null) {
		        		sfcList.add(sfcHandle.getValue());
		        	}
	        	}
	        }

	        // The document list is null when the documents set is null or empty, and the request
	        // is still sent.
	        request.setDocumentList(populateDocumentPrintObject(inputData, documents, site));
	        request.setAllowAutomaticPrintOnly(allowAutomaticPrintOnly);
	        request.setSfcList(sfcList);
			dpSerInterface.printForSFC(request);
			return inputData;
		} catch (BusinessException buEx) {
			// Only BusinessException is converted; BasicBOBeanException from document reads and
			// printer lookups passes through unchanged.
			BasicBOBeanException bEx = Exceptions.convert(buEx);
			throw bEx;
		} 
	}
	
	/**
	 * Prints the given documents automatically for inventory.
	 *
	 * @param inputData Data object that contains mandatory data to print the document
	 * @param documents HashSet of documents to print
	 * @return the input data
	 * @throws BasicBOBeanException 
	 */
	public Data printForInventoryAutomatic(Data inputData, HashSet documents) throws BasicBOBeanException
	 {
		try {
			PrintForInventoryRequest request = (PrintForInventoryRequest)com.sap.me.frame.mapping.data.MapperFactory.mapToVO(inputData, PrintForInventoryRequest.class);
			cacheRequiredEjbs();
			 // Retrieve the value of SITE from the input data container
			String site = (String) inputData.get("SITE");
			request.setDocumentList(populateDocumentPrintObject(inputData, documents, site));
			request.setAllowAutomaticPrintOnly(allowAutomaticPrintOnly);
			dpSerInterface.printForInventory(request);
			return inputData;
		} catch (BusinessException buEx) {
			BasicBOBeanException bEx = Exceptions.convert(buEx);
			throw bEx;
		} 
	}
	
	/**
	 * Prints the given documents automatically for a container.
	 *
	 * @param inputData Data object that contains mandatory data to print the document
	 * @param documents HashSet of documents to print
	 * @return the input data
	 * @throws BasicBOBeanException 
	 */
	public Data printForContainerAutomatic(Data inputData, HashSet documents) throws BasicBOBeanException
	 {
		try {
			PrintForContainerRequest request = (PrintForContainerRequest)com.sap.me.frame.mapping.data.MapperFactory.mapToVO(inputData, PrintForContainerRequest.class);
			cacheRequiredEjbs();
			 // Retrieve the value of SITE from the input data container
			String site = (String) inputData.get("SITE");
			request.setDocumentList(populateDocumentPrintObject(inputData, documents, site));
			request.setAllowAutomaticPrintOnly(allowAutomaticPrintOnly);
			dpSerInterface.printForContainer(request);
			return inputData;
		} catch (BusinessException buEx) {
			BasicBOBeanException bEx = Exceptions.convert(buEx);
			throw bEx;
		} 
	}
	
	/**
	 * Prints the given documents automatically for a shop order.
	 *
	 * @param inputData Data object that contains mandatory data to print the document
	 * @param documents HashSet of documents to print
	 * @return the input data
	 * @throws BasicBOBeanException 
	 */
	public Data printForShopOrderAutomatic(Data inputData, HashSet documents) throws BasicBOBeanException
	 {
		try {
			PrintForShopOrderRequest request = (PrintForShopOrderRequest)com.sap.me.frame.mapping.data.MapperFactory.mapToVO(inputData, PrintForShopOrderRequest.class);
			cacheRequiredEjbs();
			 // Retrieve the value of SITE from the input data container
			String site = (String) inputData.get("SITE");
			request.setDocumentList(populateDocumentPrintObject(inputData, documents, site));
			request.setAllowAutomaticPrintOnly(allowAutomaticPrintOnly);
			// The shop order ref is the string form of the SHOP_ORDER_BO handle, so that handle
			// must be present in the input.
			request.setShopOrderRef(inputData.getHandle("SHOP_ORDER_BO").toString());
			dpSerInterface.printForShopOrder(request);
			return inputData;
		} catch (BusinessException buEx) {
			BasicBOBeanException bEx = Exceptions.convert(buEx);
			throw bEx;
		} 
	}
	
	/**
	 * Prints the given documents automatically for the process lots in the input data.
	 *
	 * @param inputData Data object that contains mandatory data to print the document
	 * @param documents HashSet of documents to print
	 * @return the input data
	 * @throws BasicBOBeanException 
	 */
	public Data printForProcessLotAutomatic(Data inputData, HashSet documents) throws BasicBOBeanException
	 {
		try {
			PrintForMultipleProcessLotsRequest request = (PrintForMultipleProcessLotsRequest) MapperFactory.mapToVO(inputData, PrintForMultipleProcessLotsRequest.class);
			cacheRequiredEjbs();
			 // Retrieve the value of SITE from the input data container
			String site = (String) inputData.get("SITE");
			request.setDocumentList(populateDocumentPrintObject(inputData, documents, site));
			request.setAllowAutomaticPrintOnly(allowAutomaticPrintOnly);
			// Process lot refs are sent sorted and without duplicates.
			request.setProcessLotRefList(extractProcessLotRefList(inputData));
			dpSerInterface.printForMultipleProcessLots(request);
			return inputData;
		} catch (BusinessException buEx) {
			BasicBOBeanException bEx = Exceptions.convert(buEx);
			throw bEx;
		} 
	}
	
	/**
	 * Collects the distinct PROCESS_LOT_BO refs of all rows in natural string order and skips rows
	 * without one. Null or empty input gives an empty list, never null. For example, rows with
	 * refs B, A, B give [A, B].
	 */
	protected List<String> extractProcessLotRefList(Data inputData) {
		if ( inputData == null || inputData.size() == 0 ) {
			return new ArrayList<String>(0);
		}
		SortedSet<String> processLots = new TreeSet<String>();
		for( Data dataRow: inputData ) {
			BOHandle processLotHandle = dataRow.getHandle("PROCESS_LOT_BO");
			if ( processLotHandle != null ) {
				processLots.add(processLotHandle.toString());
			}
		}
		return new ArrayList<String>(processLots);
	}
	
	/**
	 * Reads the current revision of a document.
	 *
	 * @param site site
	 * @param doc document name
	 * @return the document data
	 * @throws BasicBOBeanException 
	 */
	private Data getDocumentLatestVersion(String site, String doc) throws BasicBOBeanException{
		Data data = new Data();
		data.put("SITE", site);
		data.put("DOCUMENT", doc);
		// "true" asks for the current revision instead of a named one.
		data.put("CURRENT_REVISION", Boolean.TRUE.toString());
		Data document = documentBO.dbRead(data);
		return document;
	}
	
	/**
	 * Builds the print objects for the given documents.
	 *
	 * @param inputData Data object that contains mandatory data to print the document
	 * @param documents HashSet of documents to print
	 * @param site site
	 * @return the print objects, or null when there are no documents
	 * @throws BasicBOBeanException 
	 */
	private ArrayList<DocumentPrintObject> populateDocumentPrintObject(Data inputData, HashSet documents, String site) throws BasicBOBeanException{
		
		// Returns null, not an empty list, when there is nothing to print.
		if(documents == null || documents.size() <= 0 ){
			return null;
		}
		Iterator documentsIt = documents.iterator();
        ArrayList<DocumentPrintObject> documentList = new ArrayList<DocumentPrintObject>();
        while(documentsIt != null && documentsIt.hasNext())
        {
          // Elements must be document name Strings; any other element type fails this cast.
          String documentName = (String)documentsIt.next();
          Data document = getDocumentLatestVersion(site, documentName);

          DocumentPrintObject dpObj = new DocumentPrintObject();
          dpObj.setDocumentName(documentName);
          BigDecimal printQty = document.getBigDecimal("PRINT_QTY");
          // Quantities below 1 are raised to 1. intValue truncates, so 0.5 counts as 0 and becomes
          // 1, while 1.5 passes the check and is sent as 1.5.
          if (printQty.intValue() < 1) {
        	  printQty = BigDecimal.ONE;
          }
          dpObj.setPrintQty(printQty);
          // The printer may be null when none of the lookup sources yields one.
          dpObj.setPrinter(getPrinterForDocument(inputData,document));
          documentList.add(dpObj);
        }
		
		return documentList;
		
	}

	// Printer lookup order: user preferences, then workstation, then activity options
	private String getPrinterForDocument(Data inputData, Data document) throws BasicBOBeanException
	  {
	    String printer = null;
	    BOHandle documentType = document.getHandle("DOCUMENT_TYPE_BO");

	    // Without a DOCUMENT_TYPE_BO, or without HOOK_DATA, no source is consulted at all, not
	    // even user preferences, and the printer stays null.
	    if (documentType != null)
	    {
	      Data hookData = (Data)inputData.get("HOOK_DATA");
	      if (hookData != null)
	      {
	        printer = getPrinterFromUserPreferences(inputData.getHandle("USER_BO"), documentType);
	        if (printer == null){
	        	BOHandle workstationHandle = inputData.getHandle("WORKSTATION_BO");
	        	if (workstationHandle != null){
	        		// The workstation lookup takes the string forms of both handles.
	        		printer = getPrinterFromPODMaintenance(workstationHandle.toString(), documentType.toString());
	        	}
	        	if (printer == null){
	        		// Activity options are read from HOOK_DATA, not from the top level of the
	        		// input.
	        		printer = getPrinterFromActivityOptions(hookData);
	        	}
	        }
	      }
	    }
	    return printer;
	  }
	
	/**
	 * Returns the user's printer for the document type's kind: DOCUMENT, LABEL or TRAVELER. Any
	 * other kind, no document type, or no user gives null.
	 */
	private String getPrinterFromUserPreferences(BOHandle userHandle, BOHandle documentTypeHandle) throws BasicBOBeanException
	  {
	    String printer = null;
	    if (userHandle != null)
	    {
	      UserPreferencesBOInterface userPrefEJB = (UserPreferencesBOInterface)ServiceLocator.getService("UserPreferencesBO");
	      Data userPrinters = userPrefEJB.getPrinterSettings(UserBOHandle.convert(userHandle));
	      PrinterBOHandle printerHandle = null;
	      if (documentTypeHandle != null){
	        DocumentTypeBOHandle documentTypeBOHandle = DocumentTypeBOHandle.convert(documentTypeHandle);
	        if ("DOCUMENT".equals(documentTypeBOHandle.getDocType())){
	          printerHandle = PrinterBOHandle.convert(userPrinters.getHandle("DOCUMENT_PRINTER_BO"));
	        }else if ("LABEL".equals(documentTypeBOHandle.getDocType())){
	          printerHandle = PrinterBOHandle.convert(userPrinters.getHandle("LABEL_PRINTER_BO"));
	        }else if ("TRAVELER".equals(documentTypeBOHandle.getDocType())){
	          printerHandle = PrinterBOHandle.convert(userPrinters.getHandle("TRAVELER_PRINTER_BO"));
	        }
	      }
	      printer = printerHandle == null ? null : printerHandle.getPrinter();
	    }
	    return printer;
	}
	
	/**
	 * Returns the printer set for this workstation and document type, or null when the lookup
	 * returns no data.
	 */
	private String getPrinterFromPODMaintenance(String workstationRef, String documentType) throws BasicBOBeanException{

		String printer = null;
		WorkstationBOInterface wksEJB = (WorkstationBOInterface)ServiceLocator.getService("WorkstationBO");
		Data printerData = wksEJB.getPrinterByWorkstationAndDocumentType(workstationRef, documentType);
		if (printerData != null) {
			PrinterBOHandle printerHandle = PrinterBOHandle.convert(printerData.getHandle("PRINTER_BO"));
			printer = printerHandle.getPrinter();
		}
		return printer;
	}
	
	/**
	 * Returns the SETTING of the first ACTIVITY_OPTION row whose EXEC_UNIT_OPTION is PRINTER_NAME;
	 * later matches are ignored. Returns null when there are no options or no match.
	 */
	private String getPrinterFromActivityOptions(Data data)
	  {
	    String printerName = null;
	    Data activityOptions = (Data)data.get("ACTIVITY_OPTION");

	    if (activityOptions != null)
	    {
	      for (int i = 0; i < activityOptions.size(); i++)
	      {
	        String option = (String) activityOptions.get("EXEC_UNIT_OPTION", i);
	        if (option != null)
	        {
	          if ("PRINTER_NAME".equals(option))
	          {
	            printerName = (String) activityOptions.get("SETTING", i);
	            break;
	          }
	        }
	      }
	    }
	    return printerName;
	  }
	
	  /**
	   * Looks both services up again on every call and overwrites the fields, so the adapter holds
	   * whatever instances the latest call received.
	   */
	  private void cacheRequiredEjbs(){
	   // Bo
	    this.documentBO = (DocumentBOInterface) ServiceLocator.getService("DocumentBO");
	   // Print Service
	    this.dpSerInterface = (DocumentPrintServiceInterface) ServiceLocator.getService("DocumentPrintService");
	  }
}
