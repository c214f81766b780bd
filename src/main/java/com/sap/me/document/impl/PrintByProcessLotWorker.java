package com.sap.me.document.impl;

import com.sap.me.container.ContainerBOInterface;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.document.DocumentBOInterface;
import com.sap.me.document.DocumentConfigurationServiceInterface;
import com.sap.me.document.DocumentPrintClassInstantiationException;
import com.sap.me.document.DocumentPrintClassNotFoundException;
import com.sap.me.document.DocumentPrintInterface;
import com.sap.me.document.DocumentPrintMissingInputException;
import com.sap.me.document.DocumentPrintObject;
import com.sap.me.document.DocumentPrintResultsObject;
import com.sap.me.document.PrintDocumentRequest;
import com.sap.me.document.PrintForMultipleProcessLotsRequest;
import com.sap.me.document.PrintForMultipleProcessLotsResponse;
import com.sap.me.document.PrintForProcessLotBasicRequest;
import com.sap.me.document.PrintForProcessLotRequest;
import com.sap.me.document.PrintForProcessLotResponse;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.SfcDataServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility class incorporating all the logic directly related to Print by Process Lot functionality.
 * 
 */
public class PrintByProcessLotWorker {
    protected DocumentPrintInterface documentPrintBO;          
    protected SFCBOInterface sfcBO; 
    protected ItemBOInterface itemBO;
    protected SFCRoutingBOInterface sfcRoutingBO;
    protected RouterBOInterface routerBO;
    protected DocumentBOInterface documentBO;
    protected ProcessLotBOInterface pLotBO;
    protected ShopOrderBOInterface shopOrderBO;
    protected ContainerBOInterface containerBO;
    protected SfcDataServiceInterface sfcDataService;
    protected DocumentConfigurationServiceInterface documentConfigurationService;

    // For looking up the Datatype configuration BO
    protected DataTypeConfigurationServiceInterface dataTypeConfigurationService;
    protected DataFieldConfigurationServiceInterface dataFieldConfigurationService;

    //location specific related pieces
    protected String site= null;

    // reference to the un-split service
    protected DocumentPrintService master;

    // documents printed once per process lot, and documents printed per SFC of the lot
    private List<String> printByProcessLotDocuments;
    /**
     * Both lists are rewritten by init on every request and then read by the print loop, so one
     * instance should carry only one request at a time.
     */
    private List<String> printNotByProcessLotDocuments;

    
    /**
     * Default constructor.
     * Since we use "Poor Man's DI", we do not create anything here
     * but simply obtain needed references from "master" - the un-split master service
     * 
     * @param master - where to take references from
     */
    public PrintByProcessLotWorker(DocumentPrintService master){
      super();
      // References are copied from the master once, here. The site is also read once, so a worker
      // keeps the site that was current when it was built.
      this.master = master;
        documentPrintBO = master.getDocumentPrintBO();          
      sfcBO = master.getSfcBO(); 
      itemBO = master.getItemBO();
      sfcRoutingBO = master.getSfcRoutingBO();
      routerBO = master.getRouterBO();
        documentBO = master.getDocumentBO();
        pLotBO = master.getPLotBO();
        shopOrderBO = master.getShopOrderBO();
        containerBO = master.getContainerBO();
        sfcDataService = master.getSfcDataService();
        documentConfigurationService = master.getDocumentConfigurationService();
      dataTypeConfigurationService = master.getDataTypeConfigurationService();
      dataFieldConfigurationService = master.getDataFieldConfigurationService();
      //location specific related pieces
      site = CommonMethods.getSite();
    }
  
  
    /**
     * Logic to generate the barcodes and print data for all the in/out queue documents for a processlot and also for all the SFCs of the processlot
     * and updates the document printing data to database
     * 
     * @param request - containing processlotRef
     * @return - the number of documents printed
     * @throws BusinessException
     * @throws DocumentPrintClassInstantiationException
     * @throws DocumentPrintClassNotFoundException
     * @throws DocumentPrintMissingInputException
     */
     public PrintForProcessLotResponse printForProcessLot(PrintForProcessLotRequest request ) throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException, DocumentPrintMissingInputException {
         //The BO returns 0 vs error in case of error
         PrintForProcessLotResponse response = new PrintForProcessLotResponse(); 
         // Starts at zero so that, if translateException returns without throwing, the response
         // reports nothing printed rather than a partial count.
         response.setNumberPrinted(BigDecimal.ZERO);
         
         try{
             // Must run before printing: it fills the two document lists that the print step reads
             // from the fields.
             this.init(request, request.getProcessLotRef());

             //print all documents attached to the process lot and SFCs within the process lot receives                 
             BigDecimal numberPrinted = printForProcessLot(request.getProcessLotRef(), request, printByProcessLotDocuments, printNotByProcessLotDocuments);
             response.setNumberPrinted(numberPrinted);


         }catch(BasicBOBeanException bEx){
             master.translateException(bEx);
         }
         
         // Request values are echoed into the response even when printing failed.
         return preparePrintForProcessLotResponse(request, response);
     }

     
     /**
      * Logic to generate the barcodes and print data for all the in/out queue documents for all process lot ref in 
      * processLotRefList, and also for all the SFCs within the process lot and updates the document printing data to database
      * 
      * @param request - containing processLotRefList
      * @return - the number of documents printed
      * @throws BusinessException
      * @throws DocumentPrintClassInstantiationException
      * @throws DocumentPrintClassNotFoundException
      * @throws DocumentPrintMissingInputException
      */
     public PrintForMultipleProcessLotsResponse printForMultipleProcessLots(PrintForMultipleProcessLotsRequest request) throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException, DocumentPrintMissingInputException {
           //The BO returns 0 vs error in case of error
         PrintForMultipleProcessLotsResponse response = new PrintForMultipleProcessLotsResponse(); 
         response.setNumberPrinted(BigDecimal.ZERO);
                     
         try{
             // The document split is resolved from the first lot only and reused for every lot in
             // the list. A null or empty list gives a null ref, and init then yields two empty
             // lists.
             this.init(request, getFirstElement(request.getProcessLotRefList()));  

             BigDecimal numberPrinted = BigDecimal.ZERO;
             //print all documents attached to the process lots and SFCs within the process lots receives
             for(String processLotRef : request.getProcessLotRefList()) {
                 // Per-lot counts are summed. For example, lots printing 3 and 4 documents give 7.
                 BigDecimal tmp = printForProcessLot(processLotRef, request, printByProcessLotDocuments, printNotByProcessLotDocuments);
                 numberPrinted = numberPrinted.add(tmp);                         
             }
             response.setNumberPrinted(numberPrinted);
         }catch(BasicBOBeanException bEx){
             master.translateException(bEx);
         }
         
         return preparePrintForMultipleProcessLotsResponse(request, response);
     }
     
     
         /**
      * When Print for Process Lot functionality is requested, List of In Queue and Out Queue documents that will be printed 
      * will be fetched from DB using the processLot number.
      * 
      * @param printForProcessLotRequest - actually either PrintForProcessLotRequest or PrintForMultipleProcessLotsRequest
      * @param processLotRef - a process lot or (for malti lots request) the first process lot in the list
      * @throws BasicBOBeanException - if a call to the BasicBO layer results in error
      * @throws BusinessException - if any other error occurs
      */
     protected void init(PrintForProcessLotBasicRequest printForProcessLotRequest, String processLotRef) throws BasicBOBeanException, BusinessException {
         
         // The by-lot list is built first because the per-SFC list is its complement within the
         // same documents.
         List<String> documents = getAllDocumentsForPrintingByProcessLot(processLotRef, printForProcessLotRequest.getDocumentList());
         //Populate DocumentPrintData elements to print by Process Lot
         printByProcessLotDocuments = getPrintByProcessLostDocuments(printForProcessLotRequest, documents);
         //List of documents to be used for printing by SFC
         printNotByProcessLotDocuments = getPrintNotByProcessLotDocuments(documents, printByProcessLotDocuments);
         
     }
     
     /**
      * Copies the request inputs onto a response whose count is already set.
      */
     private PrintForProcessLotResponse preparePrintForProcessLotResponse(PrintForProcessLotRequest printForProcessLotRequest, PrintForProcessLotResponse printForProcessLotResponse) {
         printForProcessLotResponse.setAllowAutomaticPrintOnly(printForProcessLotRequest.getAllowAutomaticPrintOnly());
         printForProcessLotResponse.setDocumentList(printForProcessLotRequest.getDocumentList());
         printForProcessLotResponse.setDocumentNote(printForProcessLotRequest.getDocumentNote());
         printForProcessLotResponse.setOperationRef(printForProcessLotRequest.getOperationRef());
         printForProcessLotResponse.setPrintBy(printForProcessLotRequest.getPrintBy());
         printForProcessLotResponse.setPrinter(printForProcessLotRequest.getPrinter());
         printForProcessLotResponse.setProcessLotRef(printForProcessLotRequest.getProcessLotRef());
         printForProcessLotResponse.setRouterRef(printForProcessLotRequest.getRouterRef());
         printForProcessLotResponse.setWorkstationRef(printForProcessLotRequest.getWorkstationRef());
         
         return printForProcessLotResponse;
     }
     
     
     private PrintForMultipleProcessLotsResponse preparePrintForMultipleProcessLotsResponse(PrintForMultipleProcessLotsRequest printForMultipleProcessLotsRequest, PrintForMultipleProcessLotsResponse printForMultipleProcessLotsResponse) {
         printForMultipleProcessLotsResponse.setAllowAutomaticPrintOnly(printForMultipleProcessLotsRequest.getAllowAutomaticPrintOnly());
         printForMultipleProcessLotsResponse.setDocumentList(printForMultipleProcessLotsRequest.getDocumentList());
         printForMultipleProcessLotsResponse.setDocumentNote(printForMultipleProcessLotsRequest.getDocumentNote());
         printForMultipleProcessLotsResponse.setOperationRef(printForMultipleProcessLotsRequest.getOperationRef());
         printForMultipleProcessLotsResponse.setPrintBy(printForMultipleProcessLotsRequest.getPrintBy());
         printForMultipleProcessLotsResponse.setPrinter(printForMultipleProcessLotsRequest.getPrinter());
         printForMultipleProcessLotsResponse.setProcessLotRefList(printForMultipleProcessLotsRequest.getProcessLotRefList());
         printForMultipleProcessLotsResponse.setRouterRef(printForMultipleProcessLotsRequest.getRouterRef());
         printForMultipleProcessLotsResponse.setWorkstationRef(printForMultipleProcessLotsRequest.getWorkstationRef());          
         
         return printForMultipleProcessLotsResponse;
     }
     
     /**
      * When Print by Process Lot functionality is requested, this method will return a consolidated list of all documents to be printed
      * including documents attached to the associated Item and current router of the first SFC in the Process Lot
      * 
      * @param processLotRef - Process lot to consider
      * @param validDocuments - list of document names to limit result. *may be null*
      * @return - list of document names, may be empty
      * @throws BasicBOBeanException - if a call to a BasicBO method fails
      * @throws BusinessException - if a communication problem with db exists etc...
      */
     @SuppressWarnings("unchecked")
     protected List<String> getAllDocumentsForPrintingByProcessLot(String processLotRef, List<DocumentPrintObject> validDocuments) throws BasicBOBeanException, BusinessException {
         List<String> documents = new ArrayList<String>();
         // With no lot there is nothing to look up, so the result is an empty list.
         if(processLotRef == null){
             return documents;
         }

         // Only the first SFC of the lot decides which documents apply. This is null when the lot
         // has no SFCs.
         String sfcRef = getSfcRefByProcessLot(processLotRef);


         // Get all the documents attached to the process lot instance
         // NO, WE DO *NOT* NEED THE DOCUMENTS ATTACHED DIRECTLY TO THE LOT!!!
         // WE NEED ONES ATTACHED TO SFC(S)

         // This is needed to get an item with current routing
         Data sfcDetails = sfcBO.readSFC(sfcRef);

         // When the SFC cannot be read, no item or router documents are added, but the filter
         // below still runs on the empty list.
         if(sfcDetails != null){
             // Get the documents attached to the item referred to by the sfc                 
             Set<String> docs = itemBO.getAttachedDocuments(sfcDetails.getHandle("ITEM_BO").getValue());
             // Item documents come first, then router documents. Names attached to both are not
             // merged here.
             documents.addAll(docs);                 

             // Need to find the SFC's current router
             BOHandle bOHandle = new BOHandle(sfcRef);
             SFCBOHandle sfcBOHandle = SFCBOHandle.convert(bOHandle);
             Data currentRouter = sfcRoutingBO.getCurrentRouter(sfcBOHandle);
             if( currentRouter != null){
                 // An SFC may have a current routing row without a router handle; then only item
                 // documents are used.
                 String routerHandleValue = (String)currentRouter.get("ROUTER_BO");
                 if (routerHandleValue != null) {
                     // Get the documents attached to the current Router of the sfc                     
                     docs = routerBO.getAttachedDocuments(routerHandleValue);
                     documents.addAll(docs);
                 }
             }
         }
         // The request's document list, which may be null, limits the names returned.
         return master.getFilteredListOfDocuments(documents, validDocuments);
     }
        
     /**
      * The method returns IN/OUT queue documents that are to be printed by Process Lot.
      * @param printForProcessLotRequest - request whose print-by value, if set, overrides the document's one
      * @param documents - list of document names to be considered
      * @return - names of the documents to be printed by process lot, may be empty
      * @throws BasicBO Layer exception / or other
      */
     protected List<String> getPrintByProcessLostDocuments(PrintForProcessLotBasicRequest printForProcessLotRequest, List<String> documents) throws BasicBOBeanException, BusinessException{
         List<String> printByProcessLotDocs = new ArrayList<String>();

         if(printForProcessLotRequest == null || documents == null){
             return printByProcessLotDocs;
         }
         
         for(String documentName : documents){
             Data documentData = master.getDocumentLastestVersion(site, documentName);
             
             String printBy = (String) documentData.get("PRINT_BY");
             // A non-empty print-by on the request overrides each document's own setting for every
             // document. For example, a request value of "P" sends all documents to the by-lot
             // list and leaves the per-SFC list empty.
             if(printForProcessLotRequest.getPrintBy() != null &&  printForProcessLotRequest.getPrintBy().value() != null && !"".equals(printForProcessLotRequest.getPrintBy().value())){
                 printBy = printForProcessLotRequest.getPrintBy().value();
             }
             
             // By pass current loop iteration if it is not for printing by process lot
             if(!"P".equals(printBy)){
                 continue;
             }
             
             printByProcessLotDocs.add(documentName);
         }
         return printByProcessLotDocs;
     }


     /**
      * The method returns IN/OUT queue documents that are NOT to be printed by Process Lot. These documents will be printed by SFCs
      * within the Process Lot.
      * @param documents - list of all documents to be considered
      * @param printByProcessLotDocuments - elements in printByProcessLotDocuments will be subtracted from documents
      * @return - list of document names, will not contain any elements of printByProcessLotDocuments, may be empty
      */
     protected List<String> getPrintNotByProcessLotDocuments(List<String> documents, List<String> printByProcessLotDocuments) {
         if(documents == null) {
             return new ArrayList<String>();
         }
         // Works on a copy so the caller's list is not changed. removeAll drops every occurrence
         // of a by-lot name, duplicates included.
         List<String> result = new ArrayList<String>(documents);

         if(printByProcessLotDocuments != null){
             result.removeAll(printByProcessLotDocuments);
         }
         return result;
     }
     
     /**
      * Prints an individual process lot
      * @param processLotRef
      * @param request
      * @return - the number of documents printed
      * @throws BasicBOBeanException
      * @throws BusinessException
      */
     @SuppressWarnings("unchecked")
     protected BigDecimal printForProcessLot(String processLotRef, PrintForProcessLotBasicRequest request, List<String> printByProcessLotDocuments, 
             List<String> printNotByProcessLotDocuments) throws BasicBOBeanException, BusinessException {
         // printingContext is created per lot and shared by the lot pass and every SFC pass of
         // that lot, so a context printed once is not printed again within the lot.
         BigDecimal numberPrinted = BigDecimal.ZERO;
         // Will be used to avoid duplicated print context
         Set<String> printingContext = new HashSet<String>();
         // Will be used to identify different printBy sources
         HashSet<String> printBySources = new HashSet<String>();

         // This is the same query as getSfcRefByProcessLot, repeated so the full SFC list is
         // available for the loop below.
         List<Data> sfcList = documentPrintBO.listSFCsByProcessLot(processLotRef);
         String sfcRef = null;
         if(sfcList != null && !sfcList.isEmpty()) {
             // to get the document data, take the first sfc from list
             sfcRef = this.master.getSFCHandle(sfcList.get(0));
         }
         // Details of the first SFC are read once. The lot pass gets null details, while each SFC
         // pass gets these.
         final Data sfcDetails = sfcBO.readSFC(sfcRef);

         // One DTO is reused for every call. The SFC and lot refs are set again before each call
         // because earlier calls leave them in place.
         final PrintDocumentRequest printDocRequestDTO = new PrintDocumentRequest();
         printDocRequestDTO.setOperationRef(request.getOperationRef());
         printDocRequestDTO.setWorkstationRef(request.getWorkstationRef());
         printDocRequestDTO.setDocumentNote(request.getDocumentNote());
         ArrayList<DocumentPrintResultsObject> results;
         
         // Lot-level documents are printed once, with the first SFC as the SFC ref. That ref is
         // null when the lot has no SFCs.
         if (null != printByProcessLotDocuments && !printByProcessLotDocuments.isEmpty()){
             //print documents for process lot
             printDocRequestDTO.setSfcRef(sfcRef);
             printDocRequestDTO.setProcessLotRef(processLotRef);
             results = prepareForPrintDocument(request, printByProcessLotDocuments, printDocRequestDTO, printingContext, printBySources, null, processLotRef);
             // The count is the number of result entries returned, not the number of documents
             // asked for.
             numberPrinted = numberPrinted.add(new BigDecimal(results.size()));
         }

         // A lot without SFCs prints only its lot-level documents.
         if(sfcList != null && !sfcList.isEmpty()){
             // process each SFC within the process lot
             for(Data dataRow : sfcList) {
                 String rowSfcRef = this.master.getSFCHandle(dataRow);
                 printDocRequestDTO.setSfcRef(rowSfcRef);
                 // we will not print by process lot assigned containers (no such concept here)
                 printBySources.clear();  
                 // printBySources is emptied for each SFC so sources recorded for one SFC do not
                 // affect the next one. printingContext is kept.
                 printDocRequestDTO.setProcessLotRef(processLotRef);
                 results = prepareForPrintDocument(request, printNotByProcessLotDocuments, printDocRequestDTO, printingContext, printBySources, sfcDetails, processLotRef);
                 // For example, one lot-level result plus 3 SFCs with 2 results each gives 7.
                 numberPrinted = numberPrinted.add(BigDecimal.valueOf(results.size()));
             }
         }
         return numberPrinted;
     }

     /**
      * Prepares the document data for printing using the aall supplied document names.
      * 
     * @param request 
     * @param documents
     * @param printDocRequestDTO
     * @param printingContext
     * @param printBySources
     * @param sfcDetails
     * @param processLotRef
     * @return - the print results
     * @throws BasicBOBeanException
     * @throws BusinessException
     */
    protected ArrayList<DocumentPrintResultsObject> prepareForPrintDocument( PrintForProcessLotBasicRequest request, List<String> documents, final PrintDocumentRequest printDocRequestDTO, 
             Set<String> printingContext, Set<String> printBySources, Data sfcDetails, String processLotRef) throws BasicBOBeanException, BusinessException {
         // Only the process lot is given as a source. The container and shop order are always null
         // on this path.
         final PrepareForPrintDocumentRequest prepareForPrintDocumentRequest = new PrepareForPrintDocumentRequest();
         prepareForPrintDocumentRequest.setDocuments(documents);
         // The request's print-by and printer override the document settings inside the master's
         // preparation.
         prepareForPrintDocumentRequest.setOverriddingPrintBy(request.getPrintBy());
         prepareForPrintDocumentRequest.setOverriddingPrinterName(request.getPrinter());
         prepareForPrintDocumentRequest.setValidDocuments(request.getDocumentList());
         prepareForPrintDocumentRequest.setAllowAutomaticPrintOnly(request.getAllowAutomaticPrintOnly());
         prepareForPrintDocumentRequest.setPrintingContext(printingContext);
         prepareForPrintDocumentRequest.setPrintDocRequestDTO(printDocRequestDTO);
         prepareForPrintDocumentRequest.setSfcDetails(sfcDetails);
         prepareForPrintDocumentRequest.setPrintBySources(printBySources);
         prepareForPrintDocumentRequest.setContainerRef(null);
         prepareForPrintDocumentRequest.setShopOrderRef(null);
         prepareForPrintDocumentRequest.setPLotRef(processLotRef);
          
         return this.master.prepareForPrintDocument(prepareForPrintDocumentRequest);
     }
     
   
    /**Fetch SFC Assigned to ProcessLot
     * 
     * @param processLotRef
     * @return - the handle of the first SFC in the process lot, or null if there is none
     * @throws BasicBOBeanException
     */
    private String getSfcRefByProcessLot(String processLotRef) throws BasicBOBeanException {
        // Returns the handle of the first listed SFC, or null for a null or empty list.
        List<Data> sfcList = documentPrintBO.listSFCsByProcessLot(processLotRef);
        if(sfcList != null && !sfcList.isEmpty()) {
            // to get the document data, take the first sfc from list
            return this.master.getSFCHandle(sfcList.get(0));
        }
        return null;
    }
    
    /**
     * Returns null for a null or empty list instead of throwing.
     */
    private <T> T getFirstElement(List<T> list) {
        if(list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }
    
}
