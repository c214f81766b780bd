/*
 * Prints the documents attached to SFCs, containers, inventory, shop orders and, through a worker,
 * process lots. Each public entry point first refreshes the business-object fields with
 * cacheRequiredEjbs. It then gathers the attached document names, keeps only names that the
 * request lists and that are not disabled, and passes them to prepareForPrintDocument. That method
 * reads each document's current revision, settles the print-by source, quantity and printer, and
 * calls printDocument. printDocument builds SFC details and custom data and hands the chosen
 * source handle to the print business object. Legacy BasicBOBeanExceptions are turned into service
 * exceptions by translateException, which throws on every path.
 */
package com.sap.me.document.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.ReadContainerInstanceByReferenceResponse;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldAssignmentRecord;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.FindDataFieldByTypeRequest;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderFullConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.document.DocumentBOInterface;
import com.sap.me.document.DocumentBasicConfiguration;
import com.sap.me.document.DocumentConfigurationServiceInterface;
import com.sap.me.document.DocumentPrintClassInstantiationException;
import com.sap.me.document.DocumentPrintClassNotFoundException;
import com.sap.me.document.DocumentPrintInterface;
import com.sap.me.document.DocumentPrintMissingInputException;
import com.sap.me.document.DocumentPrintObject;
import com.sap.me.document.DocumentPrintResultsObject;
import com.sap.me.document.DocumentPrintServiceInterface;
import com.sap.me.document.DocumentPrintingFailedException;
import com.sap.me.document.DocumentSearchRequest;
import com.sap.me.document.DocumentStatusEnum;
import com.sap.me.document.PrintByEnum;
import com.sap.me.document.PrintDocumentRequest;
import com.sap.me.document.PrintForContainerRequest;
import com.sap.me.document.PrintForContainerResponse;
import com.sap.me.document.PrintForInventoryRequest;
import com.sap.me.document.PrintForInventoryResponse;
import com.sap.me.document.PrintForMultipleProcessLotsRequest;
import com.sap.me.document.PrintForMultipleProcessLotsResponse;
import com.sap.me.document.PrintForProcessLotRequest;
import com.sap.me.document.PrintForProcessLotResponse;
import com.sap.me.document.PrintForSFCRequest;
import com.sap.me.document.PrintForSFCResponse;
import com.sap.me.document.PrintForShopOrderRequest;
import com.sap.me.document.PrintForShopOrderResponse;
import com.sap.me.document.SFCPrintResultsObject;
import com.sap.me.document.impl.mapper.DocumentExceptionClassMapper;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.FindCollectedSfcDataFieldsByContextRequest;
import com.sap.me.production.FindCollectedSfcDataFieldsByContextResponse;
import com.sap.me.production.SfcDataField;
import com.sap.me.production.SfcDataServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/*
 * Handles all document printing workflows.
 * 
 */

public class DocumentPrintService extends BaseObject implements
        DocumentPrintServiceInterface {

	/**
	 * Print business object that does the actual printing and lists the SFCs of a container or
	 * shop order. It and the other business-object fields down to containerBO are looked up again
	 * on every public call by cacheRequiredEjbs, so they stay null until the first call.
	 */
	private DocumentPrintInterface documentPrintBO;

	private SFCBOInterface sfcBO;

	private ItemBOInterface itemBO;

	private SFCRoutingBOInterface sfcRoutingBO;

	private RouterBOInterface routerBO;
	
	private DocumentBOInterface documentBO;

	private ProcessLotBOInterface pLotBO;

	private ShopOrderBOInterface shopOrderBO;

	private ContainerBOInterface containerBO;
	
	/**
	 * Site of the current context, refreshed by cacheRequiredEjbs and used as a key whenever a
	 * document's current revision is read.
	 */
	private String site = null;
	
	/**
	 * These four services are not looked up by cacheRequiredEjbs and must be set through their
	 * setters before printDocument or getFilteredListOfDocuments runs.
	 */
	private SfcDataServiceInterface 	  	sfcDataService;
	private DocumentConfigurationServiceInterface            documentConfigurationService;
	private DataTypeConfigurationServiceInterface			dataTypeConfigurationService;
	private DataFieldConfigurationServiceInterface		  dataFieldConfigurationService;

	/**
	 * 
	 * Prints all documents attached to a master data item, router or a
	 * container of each SFC in the request.
	 * 
	 * @param request
	 *            the print request
	 *            
	 * @return PrintForSFCResponse
	 * 
	 * @throws BusinessException
	 * @throws DocumentPrintClassInstantiationException
	 * @throws DocumentPrintClassNotFoundException
	 * @throws DocumentPrintMissingInputException
	 */
	@Override
	public PrintForSFCResponse printForSFC(PrintForSFCRequest request)
			throws BusinessException,
			DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {

		// The count starts at zero and grows by the number of document results each SFC yields, so
		// a request whose SFCs have no printable documents returns zero.
		PrintForSFCResponse printForSFCResponse = new PrintForSFCResponse();
		printForSFCResponse.setNumberPrinted(BigDecimal.ZERO);

		try {
			this.cacheRequiredEjbs();

			// This SFC's document list.
			List<String> documents = new ArrayList<String>();
			// One printing context set is shared by every SFC of this request and is never
			// cleared, unlike printBySources, which is reset for each SFC.
			Set<String> printingContext = new HashSet<String>();
			HashSet<String> printBySources = new HashSet<String>();

			// printResultsList keeps one result per document name across all SFCs, and docNameList
			// records which names it already holds.
			ArrayList<DocumentPrintResultsObject> printResultsList = new ArrayList<DocumentPrintResultsObject>();
			ArrayList<String> docNameList = new ArrayList<String>();

			List<String> sfcList = request.getSfcList();

			Iterator<String> sfcListIt = null;

			// A null or empty SFC list leaves the iterator null, so the loop is skipped and the
			// response carries an empty result list.
			if (sfcList != null && sfcList.size() > 0) {
				sfcListIt = sfcList.iterator();
			}

			while (sfcListIt != null && sfcListIt.hasNext()) {

				Set<String> docs = null;

				String sfcRef = sfcListIt.next();

				// A blank SFC reference aborts the whole request with a missing-input exception,
				// even when earlier SFCs in the list have already been printed.
				if (sfcRef == null || "".equals(sfcRef)) {
					throw new DocumentPrintMissingInputException(true);
				}

				// Clear the lists, they may have old data from the last SFC.
				documents.clear();
				printBySources.clear();

				// An SFC that cannot be read gives null and is skipped without any error or
				// result.
				Data sfcDetails = sfcBO.readSFC(sfcRef);

				if (sfcDetails != null) {

					// Master Data Document Attachment(s)
					docs = itemBO.getAttachedDocuments(sfcDetails
							.getHandle("ITEM_BO").getValue());
					// Names are kept in a list, so a document attached to both the item and the
					// router appears twice and is not deduplicated here.
					documents.addAll(docs);

					BOHandle bOHandle = new BOHandle(sfcRef);
					SFCBOHandle sfcBOHandle = SFCBOHandle.convert(bOHandle);
					
					// Router Document Attachment(s)
					Data currentRouter = sfcRoutingBO
							.getCurrentRouter(sfcBOHandle);
					if (currentRouter != null) {
						String routerHandleValue = (String) currentRouter
								.get("ROUTER_BO");
						if (routerHandleValue != null) {
							docs = routerBO
									.getAttachedDocuments(routerHandleValue);
							documents.addAll(docs);
						}
					}

					// Container Document Attachment(s)
					if (containerBO.getContainerHandleBySFC(sfcBOHandle) != null) {
						docs = containerBO
								.getAttachedDocuments(containerBO
										.getContainerHandleBySFC(sfcBOHandle)
										.getValue());
						documents.addAll(docs);
					}

					// Filter the documents to the requested, enabled ones
					documents = this.getFilteredListOfDocuments(documents,
							request.getDocumentList());

					// This request object travels to prepareForPrintDocument, which sets its
					// print-by and document details for each document before passing it to
					// printDocument.
					PrintDocumentRequest printDocRequestDTO = new PrintDocumentRequest();
					printDocRequestDTO.setSfcRef(sfcRef);
					printDocRequestDTO.setOperationRef(request
							.getOperationRef());
					printDocRequestDTO.setRouterRef(request.getRouterRef());
					printDocRequestDTO.setWorkstationRef(request
							.getWorkstationRef());
					printDocRequestDTO.setDocumentNote(request.getDocumentNote());
					
					PrepareForPrintDocumentRequest prepareForPrintDocumentRequest = new PrepareForPrintDocumentRequest();
					prepareForPrintDocumentRequest.setDocuments(documents);
					prepareForPrintDocumentRequest.setOverriddingPrintBy(request.getPrintBy());
					prepareForPrintDocumentRequest.setOverriddingPrinterName(request.getPrinter());
					prepareForPrintDocumentRequest.setValidDocuments(request.getDocumentList());
					prepareForPrintDocumentRequest.setAllowAutomaticPrintOnly(request.getAllowAutomaticPrintOnly());
					prepareForPrintDocumentRequest.setPrintingContext(printingContext);
					prepareForPrintDocumentRequest.setPrintDocRequestDTO(printDocRequestDTO);
					prepareForPrintDocumentRequest.setSfcDetails(sfcDetails);
					prepareForPrintDocumentRequest.setPrintBySources(printBySources);
					// SFC printing carries no container, shop order or process lot reference;
					// printDocument derives those from the SFC details when a document's print-by
					// source needs them.
					prepareForPrintDocumentRequest.setContainerRef(null);
					prepareForPrintDocumentRequest.setShopOrderRef(null);
					prepareForPrintDocumentRequest.setPLotRef(null);
					
					
					ArrayList<DocumentPrintResultsObject> documentPrintResultsObjList = this.prepareForPrintDocument(prepareForPrintDocumentRequest);

					// Every returned result is counted here, including any later left out of the
					// result list for having no name.
					printForSFCResponse.setNumberPrinted(printForSFCResponse.getNumberPrinted().add(BigDecimal.valueOf(documentPrintResultsObjList.size())));
					
					DocumentPrintResultsObject existingDocPrintResultsObj = null;

					if (documentPrintResultsObjList != null
							&& documentPrintResultsObjList.size() > 0) {

						Iterator<DocumentPrintResultsObject> docPrintResultsObjAlistIt = documentPrintResultsObjList
								.iterator();

						while (docPrintResultsObjAlistIt != null
								&& docPrintResultsObjAlistIt.hasNext()) {

							DocumentPrintResultsObject docPrintResultsObject = docPrintResultsObjAlistIt
									.next();

							// A result with a null or empty document name is left out of the list;
							// this branch deliberately does nothing.
							if (docNameList == null
									|| docPrintResultsObject.getDocumentName() == null
									|| "".equals(docPrintResultsObject
											.getDocumentName())) {

							} else if (!docNameList
									.contains(docPrintResultsObject
											.getDocumentName())) {
								// The first result seen for a document name becomes the single
								// entry kept for that name, with its printer and note.
								docNameList.add(docPrintResultsObject
										.getDocumentName());
								printResultsList.add(docPrintResultsObject);
							} else if (printResultsList != null
									&& printResultsList.size() > 0) {

								// Merge the SFC results into the already listed document
								Iterator<DocumentPrintResultsObject> printResultsListIt = printResultsList
										.iterator();

								while (printResultsListIt != null && printResultsListIt.hasNext()) {

									// A later result for the same name is merged into the kept
									// entry instead of being listed again.
									existingDocPrintResultsObj = printResultsListIt.next();

									if (existingDocPrintResultsObj
											.getDocumentName().equals(
													docPrintResultsObject
															.getDocumentName())) {
										existingDocPrintResultsObj.getSfcResultList().addAll(docPrintResultsObject.getSfcResultList());
										// The quantity comes from the kept entry and falls back to
										// 1 when it has none, for example when that document was
										// not printed by SFC.
										int printQty = existingDocPrintResultsObj.getQtyPrinted() != null ? existingDocPrintResultsObj.getQtyPrinted().intValue() : 1;

										// Example: a document printed for three SFCs with quantity
										// 2 ends with three SFC entries and a subtotal of 3 × 2 =
										// 6.
										existingDocPrintResultsObj.setSubQtyTotal(BigDecimal.valueOf(existingDocPrintResultsObj.getSfcResultList().size() * printQty));
									}
								}

							}
						}
					}

				} // if (sfcDetails != null)

			}// while (sfcListIt != null && sfcListIt.hasNext())

			printForSFCResponse.setPrintResultList(printResultsList);

		} catch (BasicBOBeanException bEx) {
			// translateException throws on every path, so the return below runs only when no
			// exception was raised.
			translateException(bEx);
		}

		// The response echoes the request's settings alongside the count and results gathered
		// above.
		return this.preparePrintForSFCResponse(request, printForSFCResponse);
	}

	/**
	 * 
	 * Prints all document for a containerData
	 * 
	 * @param request the print request
	 *            
	 * @return PrintForContainerResponse
	 * 
	 * @throws BusinessException
	 * @throws DocumentPrintClassInstantiationException
	 * @throws DocumentPrintClassNotFoundException
	 * @throws DocumentPrintMissingInputException
	 */
	@Override
	public PrintForContainerResponse printForContainer(
			PrintForContainerRequest request) throws BusinessException,
			DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {

		// Only the per-SFC prints below add to this count; the single container-level print does
		// not.
		PrintForContainerResponse printForContainerResponse = new PrintForContainerResponse();
		printForContainerResponse.setNumberPrinted(BigDecimal.ZERO);

		try {
			this.cacheRequiredEjbs();

			// This container's document list.
			List<String> documents = new ArrayList<String>();
			Set<String> printingContext = new HashSet<String>();
			HashSet<String> printBySources = new HashSet<String>();
			String containerDataRef = request.getContainerDataRef();
			String containerRef = request.getContainerRef();
			ContainerBOHandle containerBOHandle = null;
			
			
			// An explicit container reference wins; otherwise the container is found from the
			// container data instance named by containerDataRef.
			if(containerRef != null && !"".equals(containerRef)){
				containerBOHandle = ContainerBOHandle.convert(new BOHandle(containerRef));
			}else{
				ContainerProductionServiceInterface containerProductionService = (ContainerProductionServiceInterface) ServiceLocator
				.getService("ContainerProductionService");

				ReadContainerInstanceByReferenceResponse containerInstance = null;
				try {
					// A BusinessException from the container service is converted and rethrown.
					containerInstance = containerProductionService
					.readContainerInstanceByReference(new ObjectReference(containerDataRef));
				} catch (BusinessException e) {
					throw Exceptions.convert(e);
				}
				
				containerBOHandle = new ContainerBOHandle(
						containerInstance.getContainerRef());
			}

			// Container Document Attachment(s)
			Set<String> docs = containerBO
					.getAttachedDocuments(containerBOHandle.getValue());
			documents.addAll(docs);

			// Filter the documents to the requested, enabled ones
			documents = this.getFilteredListOfDocuments(documents, request
					.getDocumentList());

			PrintDocumentRequest printDocRequestDTO = new PrintDocumentRequest();
			printDocRequestDTO.setOperationRef(request.getOperationRef());
			printDocRequestDTO.setWorkstationRef(request.getWorkstationRef());
			printDocRequestDTO.setDocumentNote(request.getDocumentNote());

			// Print by container first
			Iterator<String> contDocIt = null;
			if (documents != null && documents.size() > 0) {
				contDocIt = documents.iterator();
			}

			// Holds all documents to print for the container
			List<String> printByContainerDocs = new ArrayList<String>();
			while (contDocIt != null && contDocIt.hasNext()) {
				String documentName = contDocIt.next();
				// Each document's current revision is read to learn its own print-by setting.
				Data documentData = getDocumentLastestVersion(site, documentName);

				String printBy = (String) documentData.get("PRINT_BY");
				// A non-empty print-by in the request overrides the document's own value for every
				// document.
				if (request.getPrintBy() != null
						&& request.getPrintBy().value() != null
						&& !"".equals(request.getPrintBy().value())) {
					printBy = request.getPrintBy().value();
				}

				// Only documents whose effective print-by is "C" go to the container group. For
				// example, a request override of "C" puts every filtered document here and leaves
				// none for the per-SFC loop, while an override of "S" puts none here.
				if ("C".equals(printBy)) {
					printByContainerDocs.add(documentName);
				}
			}
			if (printByContainerDocs != null && printByContainerDocs.size() > 0) {
				// set sfc ref to null because printing with container data to
				// find sfc
				printDocRequestDTO.setSfcRef(null);
				// With the SFC reference cleared, printDocument reads no SFC and its container
				// branch prints against this containerDataRef.
				printDocRequestDTO.setContainerDataRef(containerDataRef);
				PrepareForPrintDocumentRequest prepareForPrintDocumentRequest = new PrepareForPrintDocumentRequest();
				prepareForPrintDocumentRequest.setDocuments(printByContainerDocs);
				prepareForPrintDocumentRequest.setOverriddingPrintBy(request.getPrintBy());
				prepareForPrintDocumentRequest.setOverriddingPrinterName(request.getPrinter());
				prepareForPrintDocumentRequest.setValidDocuments(request.getDocumentList());
				prepareForPrintDocumentRequest.setAllowAutomaticPrintOnly(request.getAllowAutomaticPrintOnly());
				prepareForPrintDocumentRequest.setPrintingContext(printingContext);
				prepareForPrintDocumentRequest.setPrintDocRequestDTO(printDocRequestDTO);
				prepareForPrintDocumentRequest.setSfcDetails(null);
				prepareForPrintDocumentRequest.setPrintBySources(printBySources);
				prepareForPrintDocumentRequest.setContainerRef(request.getContainerRef());
				prepareForPrintDocumentRequest.setShopOrderRef(null);
				prepareForPrintDocumentRequest.setPLotRef(null);
				// The results of this container-level print are not used.
				this.prepareForPrintDocument(prepareForPrintDocumentRequest);
			}

			// Now print by SFC
			List<Data> sfcList = null;

			if (printByContainerDocs != null) {
				// Documents already printed by container are removed so the per-SFC loop prints
				// only the rest.
				documents.removeAll(printByContainerDocs);
			}
			// SFCs are listed by containerDataRef, not by the container handle resolved above.
			sfcList = documentPrintBO.listSFCsByContainer(containerDataRef);

			Iterator<Data> sfcListIt = null;

			if (sfcList != null && sfcList.size() > 0) {
				sfcListIt = sfcList.iterator();
			}

			while (sfcListIt != null && sfcListIt.hasNext()) { // For each SFC

				Data sfc = sfcListIt.next();
				String sfcRef = this.getSFCHandle(sfc);

				// The same print request object is updated for each SFC, so every field it carries
				// must be set or reset here.
				printDocRequestDTO.setSfcRef(sfcRef);
				printBySources.clear();
				// The container data reference is cleared so per-SFC prints are not sent to the
				// container branch by a stale value.
				printDocRequestDTO.setContainerDataRef(null);

				// SFC details give printDocument and the result builder the SFC name and its
				// related sources.
				Data sfcDetails = sfcBO.readSFC(sfcRef);
				PrepareForPrintDocumentRequest prepareForPrintDocumentRequest = new PrepareForPrintDocumentRequest();
				prepareForPrintDocumentRequest.setDocuments(documents);
				prepareForPrintDocumentRequest.setOverriddingPrintBy(request.getPrintBy());
				prepareForPrintDocumentRequest.setOverriddingPrinterName(request.getPrinter());
				prepareForPrintDocumentRequest.setValidDocuments(request.getDocumentList());
				prepareForPrintDocumentRequest.setAllowAutomaticPrintOnly(request.getAllowAutomaticPrintOnly());
				prepareForPrintDocumentRequest.setPrintingContext(printingContext);
				prepareForPrintDocumentRequest.setPrintDocRequestDTO(printDocRequestDTO);
				prepareForPrintDocumentRequest.setSfcDetails(sfcDetails);
				prepareForPrintDocumentRequest.setPrintBySources(printBySources);
				prepareForPrintDocumentRequest.setContainerRef(request.getContainerRef());
				prepareForPrintDocumentRequest.setShopOrderRef(null);
				prepareForPrintDocumentRequest.setPLotRef(null);
				ArrayList<DocumentPrintResultsObject> results = this.prepareForPrintDocument(prepareForPrintDocumentRequest);

				// Each SFC adds the number of documents it actually printed.
				printForContainerResponse.setNumberPrinted(printForContainerResponse.getNumberPrinted().add(BigDecimal.valueOf(results.size())));

			}

		} catch (BasicBOBeanException bEx) {
			translateException(bEx);
		}
		return this.preparePrintForContainerResponse(request, printForContainerResponse);
	}

	/**
	 * 
	 * Prints all document for a given inventory
	 * 
	 * @param request the print request
	 *            
	 * @return PrintForInventoryResponse
	 * 
	 * @throws BusinessException
	 * @throws DocumentPrintClassInstantiationException
	 * @throws DocumentPrintClassNotFoundException
	 * @throws DocumentPrintMissingInputException
	 */
	@Override
	public PrintForInventoryResponse printForInventory(
			PrintForInventoryRequest request) throws BusinessException,
			DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {

		// The count stays zero unless the inventory branch below runs.
		PrintForInventoryResponse printForInventoryResponse = new PrintForInventoryResponse();
		printForInventoryResponse.setNumberPrinted(BigDecimal.ZERO);
		try {
			this.cacheRequiredEjbs();

			List<String> documents = new ArrayList<String>();
			Set<String> printingContext = new HashSet<String>();
			HashSet<String> printBySources = new HashSet<String>();
			String inventoryRef = request.getInventoryRef();
			String invItemRef = request.getItemRef();

			// Inventory printing uses only the documents attached to the request's item.
			Set<String> docs = itemBO.getAttachedDocuments(invItemRef);
			documents.addAll(docs);

			// Filter the documents to the requested, enabled ones
			documents = this.getFilteredListOfDocuments(documents,
					request.getDocumentList());

			PrintDocumentRequest printDocRequestDTO = new PrintDocumentRequest();
			// No SFC is involved; the print is identified by the inventory reference alone.
			printDocRequestDTO.setSfcRef(null);
			printDocRequestDTO.setInventoryRef(inventoryRef);
			printDocRequestDTO.setOperationRef(request.getOperationRef());
			printDocRequestDTO.setWorkstationRef(request.getWorkstationRef());
			printDocRequestDTO.setDocumentNote(request.getDocumentNote());

			// Cannot print by SFC for Inventory
			if (request.getPrintBy() == null
					|| request.getPrintBy().equals(PrintByEnum.I)) {
				PrepareForPrintDocumentRequest prepareForPrintDocumentRequest = new PrepareForPrintDocumentRequest();
				prepareForPrintDocumentRequest.setDocuments(documents);
				// Forcing "I" makes every document print by inventory whatever its own print-by
				// setting says, which routes printDocument to its inventory branch.
				prepareForPrintDocumentRequest.setOverriddingPrintBy(PrintByEnum.I);
				prepareForPrintDocumentRequest.setOverriddingPrinterName(request.getPrinter());
				prepareForPrintDocumentRequest.setValidDocuments(request.getDocumentList());
				prepareForPrintDocumentRequest.setAllowAutomaticPrintOnly(request.getAllowAutomaticPrintOnly());
				prepareForPrintDocumentRequest.setPrintingContext(printingContext);
				prepareForPrintDocumentRequest.setPrintDocRequestDTO(printDocRequestDTO);
				prepareForPrintDocumentRequest.setSfcDetails(null);
				prepareForPrintDocumentRequest.setPrintBySources(printBySources);
				prepareForPrintDocumentRequest.setContainerRef(null);
				prepareForPrintDocumentRequest.setShopOrderRef(null);
				prepareForPrintDocumentRequest.setPLotRef(null);

				ArrayList<DocumentPrintResultsObject> results = this.prepareForPrintDocument(prepareForPrintDocumentRequest);
				// The count is set rather than added to, since this is the only batch.
				printForInventoryResponse.setNumberPrinted(BigDecimal.valueOf(results.size()));
			}

		} catch (BasicBOBeanException bEx) {
			translateException(bEx);
		}
		return this
				.preparePrintForInventoryResponse(request, printForInventoryResponse);
	}

	/**
	 * Prints all document for a given shopOrder
	 * 
	 * @param request the print request
	 * @return PrintForShopOrderResponse
	 * 
	 * @exception BusinessException
	 * @exception DocumentPrintClassInstantiationException
	 * @exception DocumentPrintClassNotFoundException
	 * @exception DocumentPrintMissingInputException
	 */
	@Override
	public PrintForShopOrderResponse printForShopOrder(
			PrintForShopOrderRequest request) throws BusinessException,
			DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {

		// The count adds the shop-order-level print and each per-SFC print.
		PrintForShopOrderResponse printForShopOrderResponse = new PrintForShopOrderResponse();
		printForShopOrderResponse.setNumberPrinted(BigDecimal.ZERO);
		try {
			this.cacheRequiredEjbs();

			List<String> documents = new ArrayList<String>();
			Set<String> printingContext = new HashSet<String>();
			HashSet<String> printBySources = new HashSet<String>();
			String shopOrderRef = request.getShopOrderRef();

			// The shop order is read only to find its item; a BusinessException is converted and
			// rethrown.
			ShopOrderServiceInterface shopOrderService = (ShopOrderServiceInterface) ServiceLocator.getService("ShopOrderService");
			ShopOrderFullConfiguration shopOrderFullConfiguration = null;
			try{
				shopOrderFullConfiguration = shopOrderService.readShopOrder(new ObjectReference(shopOrderRef));
			}
			catch (BusinessException e) {
				throw Exceptions.convert(e);
			}

			String itemRef = shopOrderFullConfiguration.getItemRef();

			Set<String> docs = itemBO.getAttachedDocuments(itemRef);
			documents.addAll(docs);

			List<Data> sfcList = null;

			// The SFC list is used twice: its first entry supplies the router and the
			// shop-order-level SFC, and the whole list drives the per-SFC loop.
			sfcList = documentPrintBO.listSFCsByShopOrder(shopOrderRef);

			Iterator<Data> sfcListIt = null;

			if (sfcList != null && sfcList.size() > 0) {
				sfcListIt = sfcList.iterator();
			}

			String sfcRef = null;
			// Only the first SFC listed for the shop order is used here.
			if (sfcListIt != null && sfcListIt.hasNext()) {
				Data sfc = sfcListIt.next();// Use first SFC's router only
				sfcRef = this.getSFCHandle(sfc);
			}

			BOHandle bOHandle = new BOHandle(sfcRef);
			SFCBOHandle sfcBOHandle = SFCBOHandle.convert(bOHandle);
			// Router documents come from that first SFC's current router, so SFCs on other routers
			// add none.
			Data currentRouter = sfcRoutingBO.getCurrentRouter(sfcBOHandle);

			if (currentRouter != null) {
				String routerHandleValue = (String) currentRouter
						.get("ROUTER_BO");
				if (routerHandleValue != null) {
					docs = routerBO.getAttachedDocuments(routerHandleValue);
					documents.addAll(docs);
				}
			}

			// Filter the documents to the requested, enabled ones
			documents = this.getFilteredListOfDocuments(documents, request
					.getDocumentList());

			PrintDocumentRequest printDocRequestDTO = new PrintDocumentRequest();
			printDocRequestDTO.setOperationRef(request.getOperationRef());
			printDocRequestDTO.setWorkstationRef(request.getWorkstationRef());
			printDocRequestDTO.setDocumentNote(request.getDocumentNote());

			Iterator<String> shopOrderDocIt = null;
			if (documents != null && documents.size() > 0) {
				shopOrderDocIt = documents.iterator();
			}

			// Holds all documents to print for the shop order
			List<String> printByShopOrderDocs = new ArrayList<String>();
			while (shopOrderDocIt != null && shopOrderDocIt.hasNext()) {

				String documentName = shopOrderDocIt.next();
				Data documentData = getDocumentLastestVersion(site, documentName);

				// As with containers, a non-empty print-by in the request replaces each document's
				// own setting.
				String printBy = (String) documentData.get("PRINT_BY");
				if (request.getPrintBy() != null
						&& request.getPrintBy().value() != null
						&& !"".equals(request.getPrintBy().value())) {
					printBy = request.getPrintBy().value();
				}

				// Documents whose effective print-by is "H" are printed once for the whole shop
				// order.
				if ("H".equals(printBy)) {
					printByShopOrderDocs.add(documentName);
				}
			}
			if (printByShopOrderDocs != null && printByShopOrderDocs.size() > 0) {
				// printDocument reads this first SFC and prints against its parent shop order.
				printDocRequestDTO.setSfcRef(sfcRef);
				printDocRequestDTO.setShopOrderRef(shopOrderRef);
				PrepareForPrintDocumentRequest prepareForPrintDocumentRequest = new PrepareForPrintDocumentRequest();
				prepareForPrintDocumentRequest.setDocuments(printByShopOrderDocs);
				prepareForPrintDocumentRequest.setOverriddingPrintBy(request.getPrintBy());
				prepareForPrintDocumentRequest.setOverriddingPrinterName(request.getPrinter());
				prepareForPrintDocumentRequest.setValidDocuments(request.getDocumentList());
				prepareForPrintDocumentRequest.setAllowAutomaticPrintOnly(request.getAllowAutomaticPrintOnly());
				prepareForPrintDocumentRequest.setPrintingContext(printingContext);
				prepareForPrintDocumentRequest.setPrintDocRequestDTO(printDocRequestDTO);
				prepareForPrintDocumentRequest.setSfcDetails(null);
				prepareForPrintDocumentRequest.setPrintBySources(printBySources);
				prepareForPrintDocumentRequest.setContainerRef(null);
				prepareForPrintDocumentRequest.setShopOrderRef(request.getShopOrderRef());
				prepareForPrintDocumentRequest.setPLotRef(null);
				ArrayList<DocumentPrintResultsObject> results = this.prepareForPrintDocument(prepareForPrintDocumentRequest);
				printForShopOrderResponse.setNumberPrinted(printForShopOrderResponse.getNumberPrinted().add(BigDecimal.valueOf(results.size())));
			}

			// Documents already printed by shop order are removed before the per-SFC pass.
			if (documents != null && documents.size() > 0
					&& printByShopOrderDocs != null
					&& printByShopOrderDocs.size() > 0) {
				documents.removeAll(printByShopOrderDocs);
			}

			// When every document was printed by shop order, the per-SFC pass is skipped.
			if (!documents.isEmpty()) {

				// Now print by SFC
				Iterator<Data> sfcListIt1 = null;

				// A fresh iterator is needed because the earlier one has already been advanced
				// past the first SFC.
				if (sfcList != null && sfcList.size() > 0) {
					sfcListIt1 = sfcList.iterator();
				}

				while (sfcListIt1 != null && sfcListIt1.hasNext()) {

					Data sfc = sfcListIt1.next();

					String sfcRef1 = this.getSFCHandle(sfc);

					printDocRequestDTO.setSfcRef(sfcRef1);
					// Sources collected for one SFC must not carry over to the next.
					printBySources.clear();

					Data sfcDetails = sfcBO.readSFC(sfcRef1);
					PrepareForPrintDocumentRequest prepareForPrintDocumentRequest = new PrepareForPrintDocumentRequest();
					prepareForPrintDocumentRequest.setDocuments(documents);
					prepareForPrintDocumentRequest.setOverriddingPrintBy(request.getPrintBy());
					prepareForPrintDocumentRequest.setOverriddingPrinterName(request.getPrinter());
					prepareForPrintDocumentRequest.setValidDocuments(request.getDocumentList());
					prepareForPrintDocumentRequest.setAllowAutomaticPrintOnly(request.getAllowAutomaticPrintOnly());
					prepareForPrintDocumentRequest.setPrintingContext(printingContext);
					prepareForPrintDocumentRequest.setPrintDocRequestDTO(printDocRequestDTO);
					prepareForPrintDocumentRequest.setSfcDetails(sfcDetails);
					prepareForPrintDocumentRequest.setPrintBySources(printBySources);
					prepareForPrintDocumentRequest.setContainerRef(null);
					prepareForPrintDocumentRequest.setShopOrderRef(request.getShopOrderRef());
					prepareForPrintDocumentRequest.setPLotRef(null);
					ArrayList<DocumentPrintResultsObject> results = this.prepareForPrintDocument(prepareForPrintDocumentRequest);
					// Each SFC adds the number of documents it actually printed.
					printForShopOrderResponse.setNumberPrinted(printForShopOrderResponse.getNumberPrinted().add(BigDecimal.valueOf(results.size())));
				}

			}

		} catch (BasicBOBeanException bEx) {
			translateException(bEx);
		}
		return this.preparePrintForShopOrderResponse(request, printForShopOrderResponse);
	}

	/**
	 * Prints for process lot 
	 * 
	 * @param request the print request
	 * @return PrintForProcessLotResponse
	 * @throws BusinessException
	 * @throws DocumentPrintClassInstantiationException
	 * @throws DocumentPrintClassNotFoundException
	 * @throws DocumentPrintMissingInputException
	 */
	public PrintForProcessLotResponse printForProcessLot(
			PrintForProcessLotRequest request) throws BusinessException,
			DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {

		// The fields are filled before the worker is created; the worker receives this instance,
		// whose getters return those fields.
		this.cacheRequiredEjbs();

		PrintByProcessLotWorker printByProcessLotWorker = new PrintByProcessLotWorker(this);
		return printByProcessLotWorker.printForProcessLot(request);

	}

	/**
	 * Prints for multiple process lots 
	 * 
	 * @param request the print request
	 * @return PrintForMultipleProcessLotsResponse
	 * @throws BusinessException
	 * @throws DocumentPrintClassInstantiationException
	 * @throws DocumentPrintClassNotFoundException
	 * @throws DocumentPrintMissingInputException
	 */
	@Override
	public PrintForMultipleProcessLotsResponse printForMultipleProcessLots(
			PrintForMultipleProcessLotsRequest request)
			throws BusinessException,
			DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {

		// Fills the business-object fields before the worker is given this instance.
		this.cacheRequiredEjbs();

		PrintByProcessLotWorker printByProcessLotWorker = new PrintByProcessLotWorker(this);

		/*
		 * Delegate the call to the print by process lot worker.
		 */
		return printByProcessLotWorker.printForMultipleProcessLots(request);

	}

	/**
	 * Prints one document for the source named by the request's print-by, using a legacy Data form
	 * of the request. It returns without printing when that source cannot be found or the print-by
	 * is missing or unknown. prepareForPrintDocument calls it once per document, after setting the
	 * print-by and document details on the request.
	 */
	@Override
	public void printDocument(PrintDocumentRequest request)
			throws BusinessException, DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {
		
		this.cacheRequiredEjbs();

		try {
			this.cacheRequiredEjbs();

			// The legacy Data form is passed to the print business object and supplies the router
			// handle below.
			Data legacyData = MapperFactory.mapToData(request);

			// At most one of these flags becomes non-empty, and only for the values "S", "P", "H",
			// "C" or "I".
			String printBysfc = "";
			String printBycontainerData = "";
			String printByshopOrder = "";
			String printByinventory = "";
			String printByprocessLot = "";
			
			// With no print-by every flag stays empty, and the method falls through to the final
			// return without printing.
			if(request.getPrintBy()!= null){
			if (request.getPrintBy().value().equals("S"))
				printBysfc = request.getPrintBy().value();
			if (request.getPrintBy().value().equals("P"))
				printByprocessLot = request.getPrintBy().value();
			if (request.getPrintBy().value().equals("H"))
				printByshopOrder = request.getPrintBy().value();
			if (request.getPrintBy().value().equals("C"))
				printBycontainerData = request.getPrintBy().value();
			if (request.getPrintBy().value().equals("I"))
				printByinventory = request.getPrintBy().value();
			}
			
			Data sfcDetails = null;
			// SFC details are loaded only for a non-blank SFC reference; otherwise they stay null
			// and each branch that needs an SFC finds none.
			if(request.getSfcRef() != null && !request.getSfcRef().equals("")){
				sfcDetails = sfcBO.readSFC(request.getSfcRef());
				
				// The router handle from the request is copied into the SFC details under "ROUTER"
				// so the print sees it.
				if (sfcDetails != null && legacyData.getHandle("ROUTER_BO") != null)
					sfcDetails.put("ROUTER", new Data("ROUTER_BO", legacyData
							.getHandle("ROUTER_BO")));
				
				//try to detect any custom data on this SFC
				FindCollectedSfcDataFieldsByContextRequest findSfcDataRequest = new FindCollectedSfcDataFieldsByContextRequest();
				findSfcDataRequest.setSfcRef(request.getSfcRef());

				// These are the data field values already collected for the SFC; they fill the
				// "SFC_CUSTOM_DATA" rows.
				FindCollectedSfcDataFieldsByContextResponse sfcDataHistory = sfcDataService.findCollectedSfcDataFieldsByContext(findSfcDataRequest);

				Data sfcCustomData = new Data(sfcDataHistory.getSfcDataFieldList().size());
				//check if print by SFC
				if(request.getPrintBy() != null && request.getPrintBy().value().equals("S")){
					// ask for the default data type for SFC
					DataTypeSearchRequest dataTypeSearchReaquest = new DataTypeSearchRequest();
					dataTypeSearchReaquest.setCategory(Category.SFC);
					dataTypeSearchReaquest.setName("DEFAULT");

					// For print by SFC, the layout comes from the SFC-category data type named
					// "DEFAULT".
					DataTypeFullConfiguration sfcDataTypeFullConfiguration = dataTypeConfigurationService.readDataFieldAssignmentByNameAndCategory(dataTypeSearchReaquest);

					// Fields are sorted by sequence so row numbers follow the configured order.
					Collections.sort(sfcDataTypeFullConfiguration.getFieldList(), new Comparator<DataFieldAssignmentRecord>() {
						@Override
						public int compare(DataFieldAssignmentRecord o1, DataFieldAssignmentRecord o2) {
							return o1.getSequence().compareTo(o2.getSequence());
						}
					});

					List<DataFieldAssignmentRecord>dataFields = sfcDataTypeFullConfiguration.getFieldList();
					// Each configured field gets a row with its name and a null value, then takes
					// the first collected value whose attribute matches. Example: fields COLOR
					// (sequence 10) and LOT (sequence 20) with only LOT=A collected give row 0
					// COLOR/null and row 1 LOT/A.
					if(!Utils.isEmpty(dataFields)){
						for(int i=0; i<dataFields.size();i++)
						{
							FindDataFieldByTypeRequest findDataFieldByTypeRequest = new FindDataFieldByTypeRequest();
							findDataFieldByTypeRequest.setCategory(Category.SFC);
							findDataFieldByTypeRequest.setTypeName(sfcDataTypeFullConfiguration.getName());

							DataFieldFullConfiguration sfcDataField = 
								dataFieldConfigurationService.readDataField(new ObjectReference(dataFields.get(i).getDataFieldRef()));

							String name = sfcDataField.getName();
							
							//setting default attribute and value
							sfcCustomData.put("ATTRIBUTE", name, i);
							sfcCustomData.put("VALUE", null, i);
							
							if(!Utils.isEmpty(sfcDataHistory.getSfcDataFieldList())){
								for (int j = 0; j < sfcDataHistory.getSfcDataFieldList().size(); j++) {
									if(sfcDataHistory.getSfcDataFieldList().get(j).getAttribute().equals(name)) {
										//default field has been found
										
										fillCustomDataValues(sfcCustomData, i, sfcDataHistory.getSfcDataFieldList().get(j));
										
										// Only the first matching collected value is used for a
										// field.
										break;
									}
								}
							}
						}
					} else{
						// When the DEFAULT type has no fields, all collected values are listed in
						// the order the service returned them.
						for (int i = 0; i < sfcDataHistory.getSfcDataFieldList().size(); i++) {
							SfcDataField sfcDataField = sfcDataHistory.getSfcDataFieldList().get(i);
							fillCustomDataValues(sfcCustomData, i, sfcDataField);
						}
					}
				}
				else{
					// For any other print-by, the rows are simply all collected values in their
					// returned order.
					for (int i = 0; i < sfcDataHistory.getSfcDataFieldList().size(); i++) {
						SfcDataField sfcDataField = sfcDataHistory.getSfcDataFieldList().get(i);

						fillCustomDataValues(sfcCustomData, i, sfcDataField);
					}
				}

				// Custom data is attached only when the SFC could be read.
				if (sfcDetails != null){
					sfcDetails.put("SFC_CUSTOM_DATA", sfcCustomData);
				}
			}

			// The request's quantity and printer replace the document's defaults in the record
			// sent to the print business object.
			Data documentData = getDocumentLastestVersion(site, request.getDocumentDetails().getDocumentName());
			documentData.put("PRINT_QTY",request.getDocumentDetails().getPrintQty());
			documentData.put("PRINTER_NAME",request.getDocumentDetails().getPrinter());

			// for print by SFC
			if (printBysfc != null && printBysfc.equals("S")) {
				debug("gonna print document: " + request.getDocumentDetails().getDocumentName());
				if (sfcDetails != null) {
					debug("print by SFC: "+sfcDetails.get("SFC"));
					documentData.put("PRINT_BY", printBysfc);
					// Prints against the SFC handle, which getSFCHandle builds from SITE and SFC
					// when the details hold no handle.
					documentPrintBO.print(legacyData, documentData, getSFCHandle(sfcDetails),sfcDetails);
					return;
				} else {
					debug("**** NO SFC ****");
					// No print takes place; the marker is set only on this local document record.
					documentData.put("_NOTHING_", "");
					return;
				}
			}

			// for print by Process Lot
			else if (printByprocessLot != null && printByprocessLot.equals("P")) {
				// The process lot is looked up from the SFC handle, which is an empty string when
				// no SFC details were read.
				ProcessLotBOHandle pLotBOHandle = ProcessLotBOHandle.convert(pLotBO.getProcessLot(new SFCBOHandle(getSFCHandle(sfcDetails))));
				String processLotHandle = pLotBOHandle != null ? pLotBOHandle.getValue() : null;
				if (processLotHandle != null) {
					documentData.put("PRINT_BY", printByprocessLot);
					documentPrintBO.print(legacyData, documentData, processLotHandle,sfcDetails);
					return;
				} else {
					debug("**** NO PROCESS LOT ****");
					documentData.put("_NOTHING_", "");
					return;
				}
			}

			// for print by shop order
			else if (printByshopOrder != null && printByshopOrder.equals("H")) {
				ShopOrderBOHandle shopOrderHandle = null;
				String sfcHandleStr;
				// getSFCHandle returns an empty string rather than null for missing SFC details,
				// so the shop order lookup still runs in that case.
				if ((sfcHandleStr = getSFCHandle(sfcDetails)) != null) {
					shopOrderHandle = ShopOrderBOHandle.convert(shopOrderBO.getSFCParent(new BOHandle(sfcHandleStr)));
				}
				if (shopOrderHandle == null) {
					documentData.put("_NOTHING_", "");
					debug("**** NO SHOP ORDER ****");
					return;
				} else {
					documentData.put("PRINT_BY", printByshopOrder);
					// Prints against the SFC's parent shop order handle.
					documentPrintBO.print(legacyData, documentData, shopOrderHandle.getValue(),sfcDetails);
					return;
				}
			}

			// for print by Container
			else if (printBycontainerData != null && printBycontainerData.equals("C")) {
				String containerDataHandle = null;
				if (sfcDetails != null){
					// The container data is taken from the SFC only when SFC details were read.
					containerDataHandle = documentPrintBO.getContainerDataBySFC(sfcDetails);
				}
				
				// A non-blank container data reference in the request overrides the one found
				// through the SFC.
				if(request.getContainerDataRef() != null && !request.getContainerDataRef().equals("")){
					containerDataHandle = request.getContainerDataRef();
				}
				if (containerDataHandle != null) {
					documentData.put("PRINT_BY", printBycontainerData);
					documentPrintBO.print(legacyData, documentData, containerDataHandle,sfcDetails);
					return;
				} else {
					debug("**** NO CONTAINER ****");
					documentData.put("_NOTHING_", "");
					return;
				}
			}
			// for print by Inventory
			else if (printByinventory != null && printByinventory.equals("I")) {
				// With no inventory reference nothing is printed, and unlike the other branches no
				// marker is set.
				if (request.getInventoryRef() != null) {
					BOHandle inventoryHandle = new BOHandle(
							request.getInventoryRef());
					documentData.put("PRINT_BY", printByinventory);
					documentPrintBO.print(legacyData, documentData,
							inventoryHandle.toString(),sfcDetails);
				}
				return;
			}
			// Reached only when the print-by is null or none of the known values.
			return;
		} catch (BasicBOBeanException bEx) {
			translateException(bEx);
		}
	}
	
    /**
     * Writes one row of custom data, overwriting the attribute and value placed at row i.
     */
    private void fillCustomDataValues(Data sfcCustomData, int i, SfcDataField sfcDataField)
    {
        sfcCustomData.put("ATTRIBUTE", sfcDataField.getAttribute(), i);
        sfcCustomData.put("VALUE", sfcDataField.getValue(), i);
    }

	
	/**
	 * Reads the document row for this site and name that is flagged as the current revision. The
	 * result may be null or empty; prepareForPrintDocument checks for that, while the print loops
	 * read "PRINT_BY" from it directly.
	 */
	protected Data getDocumentLastestVersion(String site, String name) throws BasicBOBeanException {
		Data data = new Data();
		data.put("SITE", site);
		data.put("DOCUMENT", name);
		data.put("CURRENT_REVISION", Boolean.TRUE.toString());
		Data document = documentBO.dbRead(data);
		return document;
	}
	
	/**
	 * Returns an empty string for null input, otherwise the stored HANDLE, otherwise a handle
	 * built from the site and SFC name.
	 */
	protected String getSFCHandle(Data sfcData) {
		if (sfcData == null)
			return "";
		String handle;
		if ((handle = (String) sfcData.get("HANDLE")) != null)
			return handle;
		SFCBOHandle sfcboHandle = new SFCBOHandle((String) sfcData.get("SITE"),
				(String) sfcData.get("SFC"));
		// The built handle is stored back into the caller's Data, so later calls on the same
		// object return it at once.
		sfcData.put("HANDLE", sfcboHandle.getValue());
		return sfcboHandle.getValue();
	}
	
	/**
	 * Looks up every business object and the site again on each call, so each public entry point
	 * sees the current context. The getters below return these fields and give null before the
	 * first call.
	 */
	protected void cacheRequiredEjbs() {
		documentPrintBO = (DocumentPrintInterface) ServiceLocator
				.getService("DocumentPrint");
		sfcBO = (SFCBOInterface) ServiceLocator
				.getService("SFCBO");
		itemBO = (ItemBOInterface) ServiceLocator
				.getService("ItemBO");
		sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator
				.getService("SFCRoutingBO");
		routerBO = (RouterBOInterface) ServiceLocator
				.getService("RouterBO");
		// The document business object comes through an overridable method so a subclass can
		// supply its own.
		this.documentBO = this.resolveDocumentBOService();
		this.pLotBO = (ProcessLotBOInterface)ServiceLocator.getService("ProcessLotBO");
		this.shopOrderBO= (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");
		this.containerBO = (ContainerBOInterface)ServiceLocator.getService("ContainerBO");
		this.site = CommonMethods.getSite();
	}
	
	
	protected DocumentBOInterface resolveDocumentBOService() {
		return (DocumentBOInterface) ServiceLocator
				.getService("DocumentBO");
	}
	
	/**
	 * Prints each listed document in order and returns one result per document actually printed;
	 * skipped documents are left out. A null or empty list gives an empty result.
	 */
	protected ArrayList<DocumentPrintResultsObject> prepareForPrintDocument(
			PrepareForPrintDocumentRequest request)
			throws BusinessException, BasicBOBeanException {

		ArrayList<DocumentPrintResultsObject> documentPrintResultsObjList = new ArrayList<DocumentPrintResultsObject>();

		List<String> documents = request.getDocuments();
		
		if (documents == null || documents.isEmpty()) {
			return documentPrintResultsObjList;
		}
		for (String documentName : documents) {
			// All documents share this one request object, so per-document changes made by the
			// single-document overload carry into the next document unless it resets them.
			DocumentPrintResultsObject documentPrintResultsObj = this.prepareForPrintDocument(request, documentName);
			if (documentPrintResultsObj != null) {
				documentPrintResultsObjList.add(documentPrintResultsObj);
			}
		}
		return documentPrintResultsObjList;
	}

	/**
	 * Prints a single document and builds its result. Returns null when the document has no
	 * current revision, fails the automatic-print check, or is reported as a duplicate by
	 * PrintingHelper, so callers neither count nor list it.
	 */
	private DocumentPrintResultsObject prepareForPrintDocument(PrepareForPrintDocumentRequest request, String documentName) throws DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException, DocumentPrintMissingInputException, BusinessException, BasicBOBeanException {

		Data documentData = getDocumentLastestVersion(site, documentName);

		// An empty record means no current revision exists for this site and name.
		if (documentData == null || documentData.size() == 0 || isInvalidAutomaticPrintingSetup(request, documentData)) {
			return null;
		}
		
		// A fresh set for each document keeps sources found for one document out of the next; the
		// set a caller passed in is no longer the one read by preparePrintingNotBySfc.
		request.setPrintBySources(new HashSet<String>());

		String printBy = evaluatePrintBy(request, documentData);

		// printDocument dispatches on this value, so it must be settled before the print call.
		request.getPrintDocRequestDTO().setPrintBy(PrintByEnum.fromValue(printBy));

		// default print setup from document
		PrintQtyAndName pqAndName = new PrintQtyAndName((String) documentData.get("PRINTER_NAME"), documentData.getBigDecimal("PRINT_QTY"));

		// set document specific qty and printer name from
		// PrintDocumentObject list
		setDocumentQtyAndName(request.getValidDocuments(), documentName, pqAndName);
		
		// if overriding printer name is sent this takes
		// precedence over other settings
		if (request.getOverriddingPrinterName() != null && !request.getOverriddingPrinterName().equals("")) {
			pqAndName.setPrinterName(request.getOverriddingPrinterName());
		}
		
		
		// PrintingHelper sets the print-by references on the request and reports whether this
		// document was already handled; duplicates are skipped without printing.
		boolean dupDocFound = new PrintingHelper(this).setPrintByRefAndIdentifyDupDoc(printBy, documentName, documentData, request);
		if(dupDocFound){
			return null;
		}

		DocumentPrintObject docPrintObject = new DocumentPrintObject();
		// The name comes from the stored record rather than from the name passed in.
		docPrintObject.setDocumentName((String) documentData.get("DOCUMENT"));
		docPrintObject.setPrintQty(pqAndName.getPrintQty());
		docPrintObject.setPrinter(pqAndName.getPrinterName());
		request.getPrintDocRequestDTO().setDocumentDetails(docPrintObject);
		
		// Finally ready to print
		printDocument(request.getPrintDocRequestDTO());

		DocumentPrintResultsObject documentPrintResultsObj = new DocumentPrintResultsObject();
		documentPrintResultsObj.setDocumentName(documentName);
		documentPrintResultsObj.setPrinter(pqAndName.getPrinterName());
		documentPrintResultsObj.setDocumentNote(request.getPrintDocRequestDTO().getDocumentNote());
		SFCPrintResultsObject sfcPrintResultsObj = new SFCPrintResultsObject();
		ArrayList<SFCPrintResultsObject> sfcPrintResultsObjList = new ArrayList<SFCPrintResultsObject>();
		// The by-SFC result is built first; for print-by values other than "S",
		// preparePrintingNotBySfc may then swap it for an object naming a print-by source.
		sfcPrintResultsObj = this.preparePrintingBySfc(request, documentData, printBy, pqAndName,documentPrintResultsObj, sfcPrintResultsObj); 
		sfcPrintResultsObj = this.preparePrintingNotBySfc(request, printBy, sfcPrintResultsObj);
		
		sfcPrintResultsObjList.add(sfcPrintResultsObj);

		documentPrintResultsObj.setSfcResultList(sfcPrintResultsObjList);

		// The list holds exactly one entry here, so the subtotal equals the print quantity; for
		// example, quantity 3 gives 3.
		documentPrintResultsObj.setSubQtyTotal(new BigDecimal(sfcPrintResultsObjList.size() * pqAndName.getPrintQty().intValue()));

		return documentPrintResultsObj;
	}
	
	/**
	 *  Evaluates the print by source, the overriding print by of the request
	 *  taking precedence over the document's own setting
	 *  
	 * @param request
	 * @param documentData
	 * @return
	 */
	private String evaluatePrintBy(PrepareForPrintDocumentRequest request, Data documentData){
		// Example: a document set to "C" with a request override of "S" returns "S"; with a null
		// or empty override it returns "C".
		String printBy = (String) documentData.get("PRINT_BY");
		if(request.getOverriddingPrintBy() != null && request.getOverriddingPrintBy().value() != null && !request.getOverriddingPrintBy().value().equals("")){
			printBy = request.getOverriddingPrintBy().value();
		}
		return printBy;
	}
	
	/**
	 * Checks whether the document that is being printed should even be (automatically)printed
	 * <br>If allowAutomaticPrintOnly = true and the doc's print method is not either (A)utomatic or (T)ransfer, than it should not be printed
	 * 
	 * @param request
	 * @param documentData
	 * @return
	 */
	private boolean  isInvalidAutomaticPrintingSetup(PrepareForPrintDocumentRequest request, Data documentData) {
		// When automatic-only is requested, the method is looked up in "//A//T": "A" is found at 2
		// and "T" at 5, both above 0, so they pass. A missing method defaults to "//" and is found
		// at 0, and any other value gives -1, so both are rejected.
		return request.getAllowAutomaticPrintOnly() && ("//A//T".indexOf(documentData.getString("PRINT_METHOD", "//")) <= 0);

	}

	/**
	 * 
	 * Populates the PrintResultsObj objects keeping in mind whether the print has been executed by SFC or not
	 * 
	 * @param request
	 * @param documentData
	 * @param printBy
	 * @param pqAndName
	 * @param documentPrintResultsObj
	 * @param sfcPrintResultsObj
	 * @return
	 */
	private SFCPrintResultsObject preparePrintingBySfc(PrepareForPrintDocumentRequest request, Data documentData, String printBy, PrintQtyAndName pqAndName,
            DocumentPrintResultsObject documentPrintResultsObj,SFCPrintResultsObject sfcPrintResultsObj) { 
		// The SFC name, print status and printed quantity are filled only for print-by-SFC. The
		// status is false when the SFC details are missing or the document record carries a
		// "_NOTHING_" entry.
		if (printBy != null && "S".equals(printBy)) {
			if (request.getSfcDetails() != null) {
				  sfcPrintResultsObj.setSfc((String) request.getSfcDetails().get("SFC"));
			}

			if(documentData.get("_NOTHING_") != null || request.getSfcDetails() == null){
				  sfcPrintResultsObj.setPrintStatus(false);
			}else{
				  sfcPrintResultsObj.setPrintStatus(true);
			}
			  // The printed quantity is recorded on the document result only for print by SFC.
			  documentPrintResultsObj.setQtyPrinted(pqAndName.getPrintQty());
	    }
		return sfcPrintResultsObj;
	}
	
	/**
	 * Populates the PrintResultsObj objects keeping in mind whether the print has not been executed by SFC 
	 * 
	 * @param request
	 * @param printBy
	 * @param sfcPrintResultsObj
	 * @return
	 */
	private SFCPrintResultsObject preparePrintingNotBySfc(PrepareForPrintDocumentRequest request, String printBy, SFCPrintResultsObject sfcPrintResultsObj) {
		// The incoming result is returned unchanged for print by SFC, for an empty print-by, or
		// when no sources were recorded.
		SFCPrintResultsObject result = sfcPrintResultsObj;
		Set<String> printBySources = request.getPrintBySources();
		if (printBySources == null || printBySources.isEmpty() || "S".equals(printBy) || printBy == null || printBy.length() == 0) {
			return result;
		}
		// Each pass builds a new object, so the one returned names the source visited last; with a
		// single source it is that source.
		for (String printBySource : printBySources) {
			result = new SFCPrintResultsObject();
			result.setSfc(printBySource);
			result.setPrintStatus(true);
	    }
				
		return result;
	}

	
	/**
	 * Applies the first entry in the request's document list whose name matches; later entries
	 * with the same name are ignored, and a null or empty list changes nothing.
	 */
	private void setDocumentQtyAndName(List<DocumentPrintObject> validDocuments, String documentName, PrintQtyAndName pqAndName) {
		if (validDocuments == null || validDocuments.isEmpty()) {
			return;
		}
		for (DocumentPrintObject docPrintObj : validDocuments) {
			if (docPrintObj.getDocumentName() == null || !docPrintObj.getDocumentName().equals(documentName)) {
				continue;
			}
			
			setDocumentQtyAndName(pqAndName, docPrintObj);
			return;
		}
	}

	/**
	 * Example: an entry quantity of 4 gives 4; an entry quantity of 0 with a document default of 2
	 * keeps 2; an entry of 0 with a default of 0 becomes 1. A non-empty entry printer replaces the
	 * current one.
	 */
	private void setDocumentQtyAndName(PrintQtyAndName pqAndName, DocumentPrintObject docPrintObj) {
		// set qty only if greater than 0
		if (docPrintObj.getPrintQty() != null && docPrintObj.getPrintQty().intValue() > 0) {
			pqAndName.setPrintQty(docPrintObj.getPrintQty());
		} else if (pqAndName.getPrintQty().intValue() < 1) {
			pqAndName.setPrintQty(BigDecimal.ONE);}

		if (docPrintObj.getPrinter() != null && !docPrintObj.getPrinter().equals("")) {
			pqAndName.setPrinterName(docPrintObj.getPrinter());
		}
	}
	

	/**
	 * Filters the list of assigned documents to comprise a list of only valid documents.
	 * Note: An invalid document may be one whose status is disabled
	 * @param availableDocuments
	 * @param validDocuments
	 * @return
	 * @throws BusinessException
	 */
	protected List<String> getFilteredListOfDocuments(
			List<String> availableDocuments,
			List<DocumentPrintObject> validDocuments)
			throws BusinessException {

		// Builds the set of allowed names from the request, then keeps the available names found
		// in it. Example: available [A, B, A] with a request list of [A, C] gives [A, A], order
		// and duplicates kept; an empty request list gives an empty result.
		Iterator<DocumentPrintObject> validDocumentsIt = null;

		if (validDocuments != null && validDocuments.size() > 0) {
			validDocumentsIt = validDocuments.iterator();
		}

		ArrayList<String> validDocumentsAList = new ArrayList<String>();

		// Make a list of document names
		while (validDocumentsIt != null && validDocumentsIt.hasNext()) {
			DocumentPrintObject docPrintObj = validDocumentsIt
					.next();

			DocumentSearchRequest docSearchRequest = new DocumentSearchRequest();
			docSearchRequest.setDocument(docPrintObj.getDocumentName());
			
			// One configuration lookup is made for each requested document.
			DocumentBasicConfiguration basicConfiguration = documentConfigurationService.findDocumentConfiguration(docSearchRequest);
			
			// The name added is the one stored in the configuration, not the one sent in the
			// request.
			if(!basicConfiguration.getStatusRef().equals(DocumentStatusEnum.Disabled))
				validDocumentsAList.add(basicConfiguration.getDocument());
		}

		Iterator<String> availableDocumentsIt = null;

		if (availableDocuments != null && availableDocuments.size() > 0) {
			availableDocumentsIt = availableDocuments.iterator();
		}

		List<String> filteredDocSet = new ArrayList<String>();

		while (availableDocumentsIt != null && availableDocumentsIt.hasNext()) {

			String documentName = availableDocumentsIt.next();

			// Available names are kept in their original order, including repeats.
			if (validDocumentsAList.contains(documentName))
				filteredDocSet.add(documentName);
		}

		return filteredDocSet;
	}
	


	/**
	 * 
	 * @param printForSFCRequest
	 * @param printForSFCResponse
	 * @return
	 */
	private PrintForSFCResponse preparePrintForSFCResponse(
			PrintForSFCRequest printForSFCRequest,
			PrintForSFCResponse printForSFCResponse) {

		// Copies the request's settings into the response so the caller sees what was applied
		// beside the count and results.
		printForSFCResponse.setOperationRef(printForSFCRequest
				.getOperationRef());
		printForSFCResponse.setWorkstationRef(printForSFCRequest
				.getWorkstationRef());
		printForSFCResponse
				.setDocumentList(printForSFCRequest.getDocumentList());
		printForSFCResponse.setDocumentNote(printForSFCRequest
				.getDocumentNote());
		printForSFCResponse.setPrintBy(printForSFCRequest.getPrintBy());
		printForSFCResponse.setPrinter(printForSFCRequest.getPrinter());
		printForSFCResponse.setAllowAutomaticPrintOnly(printForSFCRequest
				.getAllowAutomaticPrintOnly());
		printForSFCResponse.setSfcList(printForSFCRequest.getSfcList());

		return printForSFCResponse;
	}

	/**
	 * 
	 * @param printForContainerRequest
	 * @param printForContainerResponse
	 * @return
	 */
	private PrintForContainerResponse preparePrintForContainerResponse(
			PrintForContainerRequest printForContainerRequest,
			PrintForContainerResponse printForContainerResponse) {

		// Copies the container request's settings, including both container references, into the
		// response.
		printForContainerResponse.setOperationRef(printForContainerRequest
				.getOperationRef());
		printForContainerResponse.setWorkstationRef(printForContainerRequest
				.getWorkstationRef());
		printForContainerResponse.setDocumentList(printForContainerRequest
				.getDocumentList());
		printForContainerResponse.setDocumentNote(printForContainerRequest
				.getDocumentNote());
		printForContainerResponse.setPrintBy(printForContainerRequest
				.getPrintBy());
		printForContainerResponse.setPrinter(printForContainerRequest
				.getPrinter());
		printForContainerResponse
				.setAllowAutomaticPrintOnly(printForContainerRequest
						.getAllowAutomaticPrintOnly());
		printForContainerResponse
				.setContainerDataRef(printForContainerRequest
						.getContainerDataRef());
		printForContainerResponse.setContainerRef(printForContainerRequest.getContainerRef());

		return printForContainerResponse;
	}

	/**
	 * 
	 * @param printForInventoryRequest
	 * @param printForInventoryResponse
	 * @return
	 */
	private PrintForInventoryResponse preparePrintForInventoryResponse(
			PrintForInventoryRequest printForInventoryRequest,
			PrintForInventoryResponse printForInventoryResponse) {

		// Copies the inventory request's settings, including the inventory and item references,
		// into the response.
		printForInventoryResponse.setOperationRef(printForInventoryRequest
				.getOperationRef());
		printForInventoryResponse
				.setWorkstationRef(printForInventoryRequest
						.getWorkstationRef());
		printForInventoryResponse.setDocumentList(printForInventoryRequest
				.getDocumentList());
		printForInventoryResponse.setDocumentNote(printForInventoryRequest
				.getDocumentNote());
		printForInventoryResponse
				.setPrintBy(printForInventoryRequest.getPrintBy());
		printForInventoryResponse
				.setPrinter(printForInventoryRequest.getPrinter());
		printForInventoryResponse
				.setAllowAutomaticPrintOnly(printForInventoryRequest
						.getAllowAutomaticPrintOnly());
		printForInventoryResponse.setInventoryRef(printForInventoryRequest
				.getInventoryRef());
		printForInventoryResponse.setItemRef(printForInventoryRequest
				.getItemRef());
		return printForInventoryResponse;
	}

	/**
	 * 
	 * @param printForShopOrderRequest
	 * @param printForShopOrderResponse
	 * @return
	 */
	private PrintForShopOrderResponse preparePrintForShopOrderResponse(
			PrintForShopOrderRequest printForShopOrderRequest,
			PrintForShopOrderResponse printForShopOrderResponse) {
		// Copies the shop order request's settings into the response.
		printForShopOrderResponse
				.setAllowAutomaticPrintOnly(printForShopOrderRequest
						.getAllowAutomaticPrintOnly());
		printForShopOrderResponse
				.setDocumentList(printForShopOrderRequest
						.getDocumentList());
		printForShopOrderResponse.setDocumentNote(printForShopOrderRequest
				.getDocumentNote());
		printForShopOrderResponse
				.setOperationRef(printForShopOrderRequest
						.getOperationRef());
		printForShopOrderResponse.setPrintBy(printForShopOrderRequest
				.getPrintBy());
		printForShopOrderResponse.setPrinter(printForShopOrderRequest
				.getPrinter());
		printForShopOrderResponse.setRouterRef(printForShopOrderRequest
				.getRouterRef());
		printForShopOrderResponse
				.setShopOrderRef(printForShopOrderRequest
						.getShopOrderRef());
		printForShopOrderResponse
				.setWorkstationRef(printForShopOrderRequest
						.getWorkstationRef());
		return printForShopOrderResponse;
	}

	/**
	 * This is a support method that translates legacy exceptions into the appropriate
	 * service exceptions.
	 * 
	 * 
	 * @param bEx
	 * @throws BusinessException
	 * @throws DocumentPrintClassInstantiationException
	 * @throws DocumentPrintClassNotFoundException
	 * @throws DocumentPrintMissingInputException
	 */
	protected void translateException(BasicBOBeanException bEx)
			throws BusinessException,
			DocumentPrintClassInstantiationException,
			DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException {

		// Every case ends in a throw, so callers never continue after calling this method.
		int ERROR_CODE = bEx.getError();
		Data errData = bEx.getData();

		switch (ERROR_CODE) {
		
		// The message comes from the error data's "ERROR" entry when present, otherwise from the
		// exception's own message.
		case 15945:

			DocumentPrintingFailedException ex = new DocumentPrintingFailedException(
					((errData != null && errData.get("ERROR") != null) ? errData
							.getString("ERROR", null)
							: bEx.getMessage()));
			throw ex;

		case 15949:

			// Starts from the exception's details and cause; when error data is present, the
			// mapper fills in the exception from it.
			DocumentPrintClassInstantiationException dpPrintClassInstantiationEx = new DocumentPrintClassInstantiationException(
					bEx.getDetails(), bEx.getCause());
			if (errData != null && errData.size() > 0) {
				DocumentExceptionClassMapper mapper = (DocumentExceptionClassMapper) (Object) MapperFactory
						.instance()
						.getMapper(DocumentPrintClassInstantiationException.class,
								"DocumentExceptionMapper");
				mapper.setException(dpPrintClassInstantiationEx);
				dpPrintClassInstantiationEx = (DocumentPrintClassInstantiationException) mapper
						.mapDataToVO(errData);
			}
			throw dpPrintClassInstantiationEx;

		case 15950:

			// Built the same way as the previous case, with the class-not-found exception type.
			DocumentPrintClassNotFoundException dpPrintClassNotFoundEx = new DocumentPrintClassNotFoundException(
					bEx.getDetails(), bEx.getCause());
			if (errData != null && errData.size() > 0) {
				DocumentExceptionClassMapper mapper = (DocumentExceptionClassMapper) (Object) MapperFactory
						.instance().getMapper(
								DocumentPrintClassNotFoundException.class,
						"DocumentExceptionMapper");
				mapper.setException(dpPrintClassNotFoundEx);
				dpPrintClassNotFoundEx = (DocumentPrintClassNotFoundException) mapper
						.mapDataToVO(errData);
			}
			throw dpPrintClassNotFoundEx;

		// Any other code is converted to a general business exception.
		default:

			com.sap.me.frame.domain.BusinessException buEx = Exceptions
					.convert(bEx);
			throw buEx;
		}

	}

	/**
	 * The configuration service is injected through the setter below and is used to find disabled
	 * documents.
	 */
	public DocumentConfigurationServiceInterface getDocumentConfigurationService() {
		return documentConfigurationService;
	}

	/**
	 * @param documentConfigurationService the documentConfigurationService to set
	 */
	public void setDocumentConfigurationService(
			DocumentConfigurationServiceInterface documentConfigurationService) {
		this.documentConfigurationService = documentConfigurationService;
	}

	/**
	 * Returns null until cacheRequiredEjbs has run; the same holds for the business-object getters
	 * that follow.
	 */
	public DocumentPrintInterface getDocumentPrintBO() {
		return documentPrintBO;
	}

	public SFCBOInterface getSfcBO() {
		return sfcBO;
	}

	public ItemBOInterface getItemBO() {
		return itemBO;
	}

	public SFCRoutingBOInterface getSfcRoutingBO() {
		return sfcRoutingBO;
	}

	public RouterBOInterface getRouterBO() {
		return routerBO;
	}

	public ProcessLotBOInterface getPLotBO() {
		return pLotBO;
	}

	public ShopOrderBOInterface getShopOrderBO() {
		return shopOrderBO;
	}

	public ContainerBOInterface getContainerBO() {
		return containerBO;
	}

	public DocumentBOInterface getDocumentBO() {
		return documentBO;
	}

    /**
     * The SFC data service supplies the collected data fields that printDocument turns into custom
     * data.
     */
    public SfcDataServiceInterface getSfcDataService() {
        return sfcDataService;
    }

    public void setSfcDataService(
            SfcDataServiceInterface sfcDataService) {
        this.sfcDataService = sfcDataService;
    }

    public DataFieldConfigurationServiceInterface getDataFieldConfigurationService() {
        return dataFieldConfigurationService;
    }

    public void setDataFieldConfigurationService(
            DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
        this.dataFieldConfigurationService = dataFieldConfigurationService;
    }

    public DataTypeConfigurationServiceInterface getDataTypeConfigurationService() {
        return dataTypeConfigurationService;
    }

    public void setDataTypeConfigurationService(
            DataTypeConfigurationServiceInterface dataTypeConfigurationService) {
        this.dataTypeConfigurationService = dataTypeConfigurationService;
    }	
	
	/**
	 * Convenience class to store PrintQty and PrinterName 
	 *
	 */
	private class PrintQtyAndName {
		
		/**
		 * Mutable holder for one document's quantity and printer, updated in order by the document
		 * defaults, the request's document entry, and the overriding printer name.
		 */
		private BigDecimal printQty;
		private String printerName;
		
		public PrintQtyAndName(String printerName, BigDecimal printQty) {
			this.printQty = printQty;
			this.printerName = printerName;
		}

		public BigDecimal getPrintQty() {
			return printQty;
		}

		public void setPrintQty(BigDecimal printQty) {
			this.printQty = printQty;
		}

		public String getPrinterName() {
			return printerName;
		}

		public void setPrinterName(String printerName) {
			this.printerName = printerName;
		}
	}


}
