/*
 * Prints a configured document from a hook, but only when that document is attached to an object
 * in the current context. The method execute takes the document name from the hook's USER_ARGUMENT
 * and loads its latest version. It then gathers the document IDs attached to the context's
 * container, or to the inventory's item, or to each SFC's item and current router. If the
 * configured document is among those IDs, it builds a PrintDocumentRequest and picks a printer. It
 * then sends the request to the print service once, or once for each SFC when the document prints
 * by SFC. Services are looked up once, as field initializers, when the hook is constructed.
 */
package com.sap.me.document.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.ReadContainerInstanceByReferenceResponse;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.document.DocumentBOHandle;
import com.sap.me.document.DocumentBOInterface;
import com.sap.me.document.DocumentPrintInterface;
import com.sap.me.document.DocumentPrintObject;
import com.sap.me.document.DocumentPrintServiceInterface;
import com.sap.me.document.PrintByEnum;
import com.sap.me.document.PrintDocumentRequest;
import com.sap.me.document.PrinterBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.plant.WorkstationConfigurationServiceInterface;
import com.sap.me.plant.WorkstationFullConfiguration;
import com.sap.me.plant.WorkstationPrinter;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.HashSet;
import java.util.Set;

public class DocumentPrintHook implements HookableInterface {

    /**
     * Key on each input row for a nested list whose rows carry NEW_SFC_BO handles; printNewSfcs
     * and shouldPrintCurrentSfc read it.
     */
    static final String NEW_SFC_LIST ="NEW_SFC_LIST";
    static final String SFC_BO ="SFC_BO";


    // not injected service!
    DocumentPrintServiceInterface delegateService =(DocumentPrintServiceInterface) ServiceLocator.getService("com.sap.me.document", "DocumentPrintService");
    /**
     * Used only by getPrinter to read the workstation's printer assignments.
     */
    WorkstationConfigurationServiceInterface workstationConfigurationService = (WorkstationConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.plant", "WorkstationConfigurationService");

    /**
     * Sets NUMBER_PRINTED to 0 first and replaces it with the print quantity only after the print
     * calls return without error. Returns the same data object on every path that does not throw.
     */
    public Data execute(Data data) throws BasicBOBeanException {

        // Start time for the TIMING trace messages; it is reset after each message so that each
        // one reports only its own phase.
        long time=System.currentTimeMillis();
        Integer result=0;
        data.put("NUMBER_PRINTED", result);

        if (Utils.isTraceEnabled(Utils.ENTRY_DATA)){
            Utils.traceEntryData(data);
        }
                    
        if (data==null) return data;
        if (data.get("HOOK_DATA")==null) return data; 
        Data hookData = (Data) data.get("HOOK_DATA");
        String doc=hookData.getString("USER_ARGUMENT",null);
        // An absent or empty argument means no document is configured, so the hook returns without
        // printing.
        if (doc==null||doc.length()==0) return data;

        // Throws error 15808 when the argument names no document, so every later step can rely on
        // a non-null document.
        Data document=validateDocument (data.getString("SITE", null), doc, data.getString("HOOK_ACTIVITY_ID",null));

        Data contextList=(Data)data.get("CONTEXT_LIST");
        Set documents = new HashSet();
        ContainerDataBOHandle containerDataBOHandle = null;
        InventoryBOHandle inventoryBOHandle = null;
        
        // Used only in the branch with no SFC, to decide whether the item's documents count.
        inventoryBOHandle=InventoryBOHandle.convert(data.getHandle("INVENTORY_BO"));  
        
            if (contextList != null) {
                containerDataBOHandle= ContainerDataBOHandle.convert(contextList.getHandle("CONTAINER_DATA_BO"));       
            }
            
            // The branches take priority in this order: a container from the context, then the
            // item when no SFC is present anywhere, then the SFC rows. Only one source of attached
            // documents is used per call.
            if (containerDataBOHandle != null) {

                ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(contextList.getHandle("CONTAINER_BO"));
                // The context may carry only the container data reference. The container handle is
                // then resolved through the production service, and its BusinessException is
                // converted to the hook's exception type.
                if(containerBOHandle == null){
                    ContainerProductionServiceInterface containerProductionService=(ContainerProductionServiceInterface) ServiceLocator.getService("ContainerProductionService");  
                    ReadContainerInstanceByReferenceResponse containerInstance = null;
                    try {
                        containerInstance = containerProductionService.readContainerInstanceByReference(new ObjectReference(containerDataBOHandle.toString()));
                    } catch (BusinessException e) {
                        throw Exceptions.convert(e);
                    }
                    containerBOHandle= new ContainerBOHandle(containerInstance.getContainerRef());
                }
                
                ContainerBOInterface containerBO=(ContainerBOInterface) ServiceLocator.getService("ContainerBO");
                // Passing false asks for document IDs rather than handle values, which matches the
                // DOCUMENT value compared later.
                Set containerDocuments=getAttachedDocuments(containerBO, containerBOHandle, false);
                documents.addAll(containerDocuments);

            }
            else 
            if ((data.get(SFC_BO)==null) && ((contextList == null) ||(contextList.get(SFC_BO)==null))){
                  // Item documents are considered only when an inventory handle is present;
                  // otherwise documents stays empty and nothing prints.
                  if (inventoryBOHandle != null) {
                    if (data.get("ITEM_BO")!=null){
                        // The null first argument makes the overload look up ItemBO itself. The
                        // ItemBOHandle argument selects the item overload.
                        Set itemDocs=getAttachedDocuments(null,ItemBOHandle.convert(data.getHandle("ITEM_BO")), false);
                        documents.addAll(itemDocs);
                    }
                }

            }
            else { 
                // Sorts the SFC rows by handle using the user's locale before they are read,
                // whichever of the two lists holds them.
                if (data.get(SFC_BO) != null) {
                    data.sort(SFC_BO, LocaleContextType.USER);
                }
                else if (contextList != null && contextList.get(SFC_BO) != null) {
                    contextList.sort(SFC_BO, LocaleContextType.USER);
                }
                
                SFCBOHandle sfcBOHandle = null;

                    // Walks every top-level row. A row without its own SFC_BO falls back to the
                    // context's SFC. For example, two such rows read the same SFC twice, but the
                    // set keeps each document ID once.
                    for (int i=0;i<data.size(); i++) {
                        BOHandle boHanlde = data.getHandle(SFC_BO, i);
                        if (boHanlde == null && contextList != null) {
                            boHanlde = contextList.getHandle(SFC_BO);
                        }
                        sfcBOHandle = SFCBOHandle.convert(boHanlde);           
                        // A null result skips this row; the SFC's item and router documents are
                        // then not added.
                        Data sfcData = sfcBO.dbRead(new Data("HANDLE", sfcBOHandle));
                        if (sfcData != null){
                            // The SFC's item contributes its linked documents.
                            Set sfcDocs=getAttachedDocuments(null, ItemBOHandle.convert(sfcData.getHandle("ITEM_BO")), false);
                            documents.addAll(sfcDocs);

                            // The current router's ROUTER_BO value, when present, adds the
                            // routing's linked documents as well.
                            Data currentRouter= sfcRoutingBO.getCurrentRouter(sfcBOHandle);
                            if (currentRouter != null){
                                String routerHandleValue = (String) currentRouter.get("ROUTER_BO");
                                if (routerHandleValue != null){
                                    Set routingDocs=getAttachedDocuments(null, new RouterBOHandle(routerHandleValue), false);
                                    documents.addAll(routingDocs);
                                }
                            }
                        }                              
                    }
            
            }

            // Printing happens only if the configured document's ID is among the attached IDs;
            // otherwise NUMBER_PRINTED stays 0.
            if (documents.contains(document.getString("DOCUMENT", null))){

                PrintDocumentRequest request = null;
                request = new PrintDocumentRequest();
                // Request references start from the top-level input values; the context list and
                // printBySfc may overwrite them later.
                request.setDocumentNote(data.getString("DOCUMENT_NOTES",null));
                request.setInventoryRef(data.getString("INVENTORY_BO",null));
                request.setOperationRef(data.getString("OPERATION_BO",null));
                request.setSfcRef(data.getString("SFC_BO",null));
                request.setWorkstationRef(data.getString("WORKSTATION_BO",null));

                DocumentPrintObject documentPrintObject = new DocumentPrintObject();
                documentPrintObject.setDocumentName(document.getString("DOCUMENT", null));
                // The printer is taken from, in order, the user's preference for the document
                // type, then the workstation's printer for that type, then the PRINTER_NAME
                // activity option.
                String printer = getPrinterFromUserPreferences(document.getHandle("DOCUMENT_TYPE_BO"));
                if (Utils.isEmpty(printer) && !Utils.isEmpty(data.getString("WORKSTATION_BO", null)))
                    printer = getPrinter(data.getString("WORKSTATION_BO", null), document.getString("DOCUMENT_TYPE_BO", null));

                // fall back to the printer name set in the hook activity options
                if (Utils.isEmpty(printer) && !Utils.isEmpty(hookData)) {
                    // Only the first row whose EXEC_UNIT_OPTION is PRINTER_NAME supplies the
                    // printer, because the loop breaks there.
                    Data hookActivityOptionData = (Data) hookData.get("ACTIVITY_OPTION");                  
                    if(!Utils.isEmpty(hookActivityOptionData)) {
                        for (int i = 0; i < hookActivityOptionData.size(); i++) {
                            if ("PRINTER_NAME".equals(
                                hookActivityOptionData.getString("EXEC_UNIT_OPTION", null, i))) {
                                printer = hookActivityOptionData.getString("SETTING", null, i);
                                break;
                            }
                        }
                    }
                }   
                // When no source yields a printer name, error 19408 is raised before anything is
                // sent.
                if (printer == null )       
                    throw new BasicBOBeanException(19408,(Data) null);
                    
                documentPrintObject.setPrinter(printer);
                // The print quantity is copied as a BigDecimal and may be null.
                documentPrintObject.setPrintQty(document.getBigDecimal("PRINT_QTY"));
                request.setDocumentDetails(documentPrintObject);
                
                // Context values refine the request. In the CONTEXT_GBO rows, a later router, step
                // or operation handle overwrites an earlier one. A router step handle is reduced
                // to its router.
                if (contextList != null) {
                    String containerDataRef = contextList.getString("CONTAINER_DATA_BO", null);
                    if (containerDataRef != null){
                        request.setContainerDataRef(containerDataRef);
                    }
                    for (int i = 0; i < contextList.size(); i++) {
                        BOHandle contextGbo = contextList.getHandle("CONTEXT_GBO", i);
                        if (contextGbo != null) {
                            if (RouterBOHandle.isRouterHandle(contextGbo)) {
                                request.setRouterRef(contextGbo.getValue());
                            } else if (RouterBOHandle.isRouterStepHandle(contextGbo)) {
                                request.setRouterRef(RouterBOHandle.getRouterHandleFromStepHandle(contextGbo).getValue());
                            } else if (OperationBOHandle
                                .isOperationHandle(contextGbo)) {
                                request.setOperationRef(contextGbo.getValue());
                            }
                        }
                    }
                }

                // The timing traces split the elapsed time into preparation and printing.
                if (Utils.isTraceEnabled(Utils.TIMING)){
                    Utils.traceMsg("DocumentPrintHook prepared time = "+(System.currentTimeMillis()-time)+" msec",Utils.TIMING);
                    time = System.currentTimeMillis();
                }
                // A document whose PRINT_BY value maps to S is printed once for each SFC. Any
                // other value sends a single request.
                request.setPrintBy(PrintByEnum.fromValue(document.getString("PRINT_BY", null)));
                try{
                    if(request.getPrintBy().equals(PrintByEnum.S))                     
                        printBySfc(data, request);
                    else
                        delegateService.printDocument(request);
                    // NUMBER_PRINTED takes the integer part of PRINT_QTY. For example, 2.0 gives
                    // 2, even when printBySfc has sent several requests.
                    if (document.getBigDecimal("PRINT_QTY") != null)
                        data.put("NUMBER_PRINTED", Integer.valueOf(document.getBigDecimal("PRINT_QTY").intValue()));     
                }catch (BusinessException e){
                    // BusinessException from the print service is rethrown as the hook's exception
                    // type; the finally block still writes the timing trace.
                    throw Exceptions.convert(e);               
                }finally{
                    if (Utils.isTraceEnabled(Utils.TIMING)){
                        Utils.traceMsg("DocumentPrintHook finished time = "+(System.currentTimeMillis()-time)+" msec",Utils.TIMING);
                        time = System.currentTimeMillis();
                    }
                }               
            }
        return data;
    }
    
    /**
     * Reuses one request for all rows, resetting the operation and workstation from each row.
     * Within a row, the new SFCs are printed before the current SFC.
     */
    private void printBySfc(Data inData, PrintDocumentRequest request) throws BusinessException{
        // Defaults to an empty string so that the startsWith check in shouldPrintCurrentSfc cannot
        // meet a null.
        String hookPoint = inData.getString("HOOK_POINT", "");
        for(Data inDataRow: inData){
            request.setOperationRef(inDataRow.getString("OPERATION_BO", null));
            request.setWorkstationRef(inDataRow.getString("WORKSTATION_BO", null));
            
            printNewSfcs(inDataRow, request);
            printCurrentSfc(inDataRow, request, hookPoint);
                    
        }
    }

    /**
     * Sends one print call for each NEW_SFC_BO row with a non-empty handle; an absent or empty
     * list sends nothing.
     */
    private void printNewSfcs(Data inDataRow, PrintDocumentRequest request) throws BusinessException {
        Data newSfcList = (Data) inDataRow.get(NEW_SFC_LIST);
        if(!Utils.isEmpty(newSfcList)){
            for(Data row : newSfcList){
                String sfcHandle = row.getString("NEW_SFC_BO");
                if(!Utils.isEmpty(sfcHandle)){
                    request.setSfcRef(sfcHandle);
                    delegateService.printDocument(request);	
                }	
            }
        }
    }

    /**
     * The SFC reference set here replaces any new-SFC reference left on the shared request.
     */
    private void printCurrentSfc(Data inDataRow, PrintDocumentRequest request, String hookPoint)
        throws BusinessException {
        if(shouldPrintCurrentSfc(inDataRow, hookPoint)){
            request.setSfcRef(inDataRow.getString(SFC_BO));
            delegateService.printDocument(request);	
        }
    }

    /**
     * The current SFC prints if the row has one and either the new SFC list is empty or the hook
     * point does not start with POST_. For example, a POST_ hook point with new SFCs prints only
     * the new SFCs. Emptiness is judged only from the first row's NEW_SFC_BO.
     */
    static boolean shouldPrintCurrentSfc(Data inDataRow, String hookPoint) {
        String sfcHandle = inDataRow.getString(SFC_BO);
        Data newSfcList = (Data) inDataRow.get(NEW_SFC_LIST);
        boolean newSfcListEmpty = Utils.isEmpty(newSfcList) || Utils.isEmpty(newSfcList.getString("NEW_SFC_BO", 0));
        return !Utils.isEmpty(sfcHandle) && (newSfcListEmpty || !hookPoint.startsWith("POST_"));       
    }
    
	/**
	 * Returns the printer name of the first workstation printer assigned to the given document
	 * type, or null when none matches.
	 */
	private String getPrinter(String workstationRef,String documentTypeRef) throws BasicBOBeanException {
		try {
			WorkstationFullConfiguration ws = workstationConfigurationService.readWorkstation(new ObjectReference(workstationRef));
			for (WorkstationPrinter wsPrinter:ws.getWorkstationPrinters()){
				if (wsPrinter.getDocumentTypeRef()!=null&&wsPrinter.getDocumentTypeRef().equals(documentTypeRef))
					return new PrinterBOHandle(wsPrinter.getPrinterRef()).getPrinter();
			}
			return null;
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}

		
	}
    
    /**
     * Loads the latest version of the named document for the site. A blank argument or a failed
     * lookup raises error 15808, carrying the argument and activity ID as error data.
     */
    private Data validateDocument (String site, String argument, String activity) throws BasicBOBeanException{
        Data doc = null;
        if (argument != null && argument.trim().length() > 0) {
            doc = ((DocumentBOInterface) ServiceLocator.getService("DocumentBO")).getDocumentLastestVersion(site, argument);
        }
        if (doc == null) {
            Data errData = new Data();
            errData.put("ARGUMENT", argument);
            errData.put("ACTIVITY", activity);
            throw new BasicBOBeanException(15808, errData);
        } else {
            return doc;
        }
    }
    
  //get all the documents attached to the object 
    protected Set getAttachedDocuments(ContainerBOInterface container_BO, ContainerBOHandle cHandle, boolean isHandle) throws BasicBOBeanException {
        
        // Returns the container's CONTAINER_DOCUMENT entries as a set, never null. A null handle
        // or a missing record gives an empty set. Without a passed container BO, it looks one up.
        Set docs_ = null;
        if (cHandle != null) {
            if (container_BO == null) {
                container_BO = (ContainerBOInterface) ServiceLocator.getService("ContainerBO");
            }
            Data containerData = container_BO.dbRead(new Data("HANDLE", cHandle));
            Data containerDocuments=null;
            if (containerData != null) {
                containerDocuments = (Data)containerData.get("CONTAINER_DOCUMENT");
                docs_ = extractDocuments ( containerDocuments, isHandle);        
            }
        }
        if ( docs_ == null){
            docs_ = new HashSet();
        }
        return  docs_;
    }

    
    /**
     * Resolves each DOCUMENT_BO to its current revision and collects either handle values or
     * document IDs, depending on isHandle. Rows with no value, or whose revision does not resolve,
     * are skipped.
     */
    protected Set extractDocuments (Data data, boolean isHandle) throws BasicBOBeanException{
        
        // Go through the list of documents
        
        Set docs = new HashSet();
        if (data != null) {
            // A single handle object is reused, with its value replaced on each iteration before
            // resolution.
            DocumentBOHandle handle_ = new DocumentBOHandle("");
            for (int i=0; i < data.size(); i++){
                String documentHandleValue = data.getString("DOCUMENT_BO", null, i);
                if(documentHandleValue != null){
                    handle_.setValue(documentHandleValue);
                    DocumentBOHandle handleResolved_ = documentBO.resolveCurrentRevision(handle_);
                    if (handleResolved_ != null) {
                        docs.add ((isHandle) ? handleResolved_.getValue() : handleResolved_.getDocumentID());
                    }
                }
            }
        }
        return docs;
    }

    //get all the documents attached to the object 
    protected Set getAttachedDocuments(ItemBOInterface item_BO, ItemBOHandle iHandle, boolean isHandle) throws BasicBOBeanException {

        // Same pattern as the container overload, but it reads the item's DOCUMENT_LINK list.
        Set docs_ = null;
        if (iHandle != null) {
            if (item_BO == null) {
                item_BO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
            }
            Data itemData = item_BO.dbRead(new Data("HANDLE", iHandle));
            Data itemDocuments=null;
            if (itemData != null) {
                itemDocuments = (Data)itemData.get("DOCUMENT_LINK");
                docs_ = extractDocuments (itemDocuments, isHandle);
            }
        }
        if ( docs_ == null){
            docs_ = new HashSet();
        }
        return docs_;
    }
    
    //get all the documents attached to the object 
    protected Set getAttachedDocuments(RouterBOInterface router_BO, RouterBOHandle rHandle, boolean isHandle) throws BasicBOBeanException {
        
        // Same pattern again, reading the router's DOCUMENT_LINK list.
        Set docs_ = null;
        if (rHandle != null) {
            if (router_BO == null) {
                router_BO = (RouterBOInterface) ServiceLocator.getService("RouterBO");
            }
            Data routerData = router_BO.dbRead(new Data("HANDLE", rHandle));
            Data routerDocuments=null;
            if (routerData != null) {
                routerDocuments = (Data)routerData.get("DOCUMENT_LINK");
                docs_ = extractDocuments (routerDocuments, isHandle);
            }
        }
        if ( docs_ == null){
            docs_ = new HashSet();
        }
        return docs_;
    }
    
    // get the prefered printer from user preferences
    private String getPrinterFromUserPreferences(BOHandle documentTypeHandle) throws BasicBOBeanException{
        // Asks the print component for the current user's preferred printer for this document
        // type. It returns the printer name, or null when no preference is set.
        Data inData = new Data("DOCUMENT_TYPE_BO", documentTypeHandle);
        String userBO = CommonMethods.getUserRef(); 
        inData.put("USER_BO", userBO);
        DocumentPrintInterface documentPrint=(DocumentPrintInterface)ServiceLocator.getService("DocumentPrint");  
        BOHandle printerHandle=documentPrint.getUserPrefPrinter(inData);
        if (!Utils.isEmpty(printerHandle))
            return PrinterBOHandle.convert(printerHandle).getPrinter();
        else 
            return null;
    }
    
    
	
	/**
	 * These services are fetched in field initializers, so they are available before execute runs.
	 * The document BO is used by extractDocuments, and the SFC and routing BOs by the SFC branch
	 * of execute.
	 */
	protected ContainerBOInterface containerBO=(ContainerBOInterface) ServiceLocator.getService("ContainerBO");
	protected DocumentBOInterface documentBO=(DocumentBOInterface) ServiceLocator.getService("DocumentBO");
	protected SFCBOInterface sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");
	protected SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
	
        
}
