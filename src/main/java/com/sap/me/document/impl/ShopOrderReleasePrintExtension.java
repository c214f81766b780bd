/*
 * Prints configured documents for the SFCs released from a shop order, running as an extension
 * around the release service. The public execute checks that the documentNames option is set and
 * that the invocation context holds a result, then reads that result as a
 * ReleaseShopOrderResponse. It gathers the names of documents linked, with a resolvable current
 * revision, to the item and current router of the first released SFC. Each configured name found
 * among them is printed with its latest version's settings and a printer taken from the user's
 * preference or from defaultPrinter. Collaborating services are located lazily and cached in
 * transient fields, and BasicBOBeanException failures surface as BusinessException.
 */
package com.sap.me.document.impl;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityKeyData;
import com.sap.me.activity.ActivityOptionField;
import com.sap.me.activity.ActivityRuntimeType;
import com.sap.me.activity.ExecutionType;
import com.sap.me.activity.RequiredActivityOptionValueException;
import com.sap.me.activity.ServiceExtension;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ReleaseShopOrderRequest;
import com.sap.me.demand.ReleaseShopOrderResponse;
import com.sap.me.demand.ReleasedSfc;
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
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.RequiredValueValidationException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@ExecutionType(ActivityRuntimeType.ANY)
public class ShopOrderReleasePrintExtension extends ServiceExtension<ReleaseShopOrderRequest> {
	private static final long serialVersionUID = 1L;

	private static final Logger LOGGER = Logger.getLogger(ShopOrderReleasePrintExtension.class.getName());

	/**
	 * These service references are filled lazily by their getters and are not serialized, so after
	 * deserialization they start as null and the getters look them up again.
	 */
	protected transient ActivityConfigurationServiceInterface activityConfigurationService;
	protected transient DocumentPrintServiceInterface documentPrintService;
	protected transient DocumentPrintInterface documentPrint;
	protected transient DocumentBOInterface documentBO;
	protected transient SFCBOInterface sfcBO;
	protected transient SFCRoutingBOInterface sfcRoutingBO;
	protected transient ItemBOInterface itemBO;
	protected transient RouterBOInterface routerBO;

	/**
	 * Fallback used when the user has no preferred printer for the document type; only a null
	 * value, set through the setter, makes validateEffectivePrinter fail.
	 */
	protected String defaultPrinter = "";
	/**
	 * Comma-separated activity option, stored upper-cased by setDocumentNames; validation rejects
	 * it when blank.
	 */
	protected String documentNames = "";

	@Override
	public void execute(ReleaseShopOrderRequest releaseShopOrderRequest) throws BusinessException {

		// Runs before the result is read, so a missing option or a null result fails with a
		// validation exception instead of a later NullPointerException.
		validateInputAndContext();

		// The cast assumes the wrapped release service returned a ReleaseShopOrderResponse; any
		// other result type throws ClassCastException here.
		ReleaseShopOrderResponse releaseResponse = (ReleaseShopOrderResponse) invocationContext.getResult();

		try {
			execute(releaseResponse);
		} catch (BasicBOBeanException ex) {
			LOGGER.log(Level.INFO, ex.getMessage(), ex);
			// Logs the bean exception and rethrows only its error as a BusinessException, so
			// callers of the extension see one exception type.
			throw new BusinessException(ex.getError());
		}
	}

	protected void validateInputAndContext() throws BusinessException {

		if (Utils.isBlank(documentNames)) {
			throw new RequiredActivityOptionValueException("documentNames");
		}

		if (invocationContext.getResult() == null) {
			throw new RequiredValueValidationException("result", null, InvocationContext.class);
		}
	}

	protected void execute(ReleaseShopOrderResponse releaseResponse) throws BasicBOBeanException, BusinessException {

		long time = System.currentTimeMillis();

		List<ReleasedSfc> releasedSfcs = releaseResponse.getReleasedSfcList();
		// Only the first released SFC's item and router are consulted; an empty released list
		// makes get(0) throw IndexOutOfBoundsException.
		Set<String> attachedDocumentNames = getAttachedDocumentNames(releasedSfcs);

		List<String> inputDocumentNames = getInputDocumentNames();

		// Timing is measured only when the TIMING trace is on; time is reset so the second message
		// covers only the printing loop.
		if (Utils.isTraceEnabled(Utils.TIMING)) {
			Utils.traceMsg(getClass().getSimpleName() + " prepared time = " + (System.currentTimeMillis() - time)
					+ " msec", Utils.TIMING);
			time = System.currentTimeMillis();
		}

		// Names print in configured order, and a name listed twice is printed twice because the
		// list is not deduplicated.
		for (String inputDocumentName : inputDocumentNames) {
			if (attachedDocumentNames.contains(inputDocumentName)) {
				processInputDocument(inputDocumentName, releasedSfcs);
			}
		}

		if (Utils.isTraceEnabled(Utils.TIMING)) {
			Utils.traceMsg(
					getClass().getSimpleName() + " finished time = " + (System.currentTimeMillis() - time) + " msec",
					Utils.TIMING);
		}
	}

	protected void processInputDocument(String inputDocumentName, List<ReleasedSfc> releasedSfcs)
			throws BasicBOBeanException, BusinessException {

		Data inputDocumentData = getInputDocumentData(inputDocumentName);

		PrintDocumentRequest request = new PrintDocumentRequest();

		// Default SFC for the request; with any print-by other than S only this first SFC is sent.
		request.setSfcRef(releasedSfcs.get(0).getSfcRef());

		DocumentPrintObject documentPrintObject = new DocumentPrintObject();
		documentPrintObject.setDocumentName(inputDocumentName);
		documentPrintObject.setPrinter(getAndValidateEffectivePrinter(inputDocumentData));
		// Copies for each print come from the PRINT_QTY of the latest document version.
		documentPrintObject.setPrintQty(inputDocumentData.getBigDecimal("PRINT_QTY"));

		request.setDocumentDetails(documentPrintObject);
		request.setPrintBy(getPrintBy(inputDocumentData));

		// For print-by S the same request object is reused with its SFC reference overwritten,
		// giving one printDocument call per SFC; three released SFCs yield three calls, while a
		// null or other value yields one.
		if (request.getPrintBy() != null && request.getPrintBy().equals(PrintByEnum.S)) {
			for (ReleasedSfc releasedSfc : releasedSfcs) {
				request.setSfcRef(releasedSfc.getSfcRef());
				getDocumentPrintService().printDocument(request);
			}
		} else {
			getDocumentPrintService().printDocument(request);
		}
	}

	protected List<String> getInputDocumentNames() {
		// Names are not trimmed, so "A, B" gives " B", which never matches an attached name; split
		// also drops trailing empties, so "A,B," gives [A, B].
		return Arrays.asList(documentNames.split(","));
	}

	protected Set<String> getAttachedDocumentNames(List<ReleasedSfc> releasedSfcs) throws BasicBOBeanException {

		Set<String> documents = new HashSet<String>();

		SFCBOHandle sfcHandle = new SFCBOHandle(releasedSfcs.get(0).getSfcRef());

		// Item and router links are merged into one set, so a document linked to both counts once.
		documents.addAll(getAttachedDocumentNames(getItemHandleForSfc(sfcHandle))); // Item
		documents.addAll(getAttachedDocumentNames(getRouterHandleForSfc(sfcHandle))); // Router

		return documents;
	}

	protected ItemBOHandle getItemHandleForSfc(SFCBOHandle sfcHandle) throws BasicBOBeanException {
		// Reads only the ITEM_BO property of the SFC and converts that handle to an item handle.
		return ItemBOHandle.convert(getSfcBO().getProperties(sfcHandle, "ITEM_BO").getHandle("ITEM_BO"));
	}

	protected RouterBOHandle getRouterHandleForSfc(SFCBOHandle sfcHandle) throws BasicBOBeanException {

		Data currentRouterData = getSfcRoutingBO().getCurrentRouter(sfcHandle);

		// An SFC with no current router contributes no router documents, because the null handle
		// is mapped to an empty set below.
		if (!Utils.isEmpty(currentRouterData)) {
			return RouterBOHandle.convert(currentRouterData.getHandle("ROUTER_BO"));
		}

		return null;
	}

	/**
	 * A null handle yields an empty set rather than a read with a null key.
	 */
	protected Set<String> getAttachedDocumentNames(ItemBOHandle iHandle) throws BasicBOBeanException {
		if (iHandle != null) {
			return getAttachedDocumentNames(getItemBO().dbRead(new Data("HANDLE", iHandle)));
		}
		return new HashSet<String>();
	}

	protected Set<String> getAttachedDocumentNames(RouterBOHandle rHandle) throws BasicBOBeanException {
		if (rHandle != null) {
			return getAttachedDocumentNames(getRouterBO().dbRead(new Data("HANDLE", rHandle)));
		}
		return new HashSet<String>();
	}

	protected Set<String> getAttachedDocumentNames(Data boData) throws BasicBOBeanException {
		if (boData != null) {
			// The DOCUMENT_LINK entry is treated as a list of link rows; a null entry is handled
			// inside extractDocumentNames.
			return extractDocumentNames((Data) boData.get("DOCUMENT_LINK"));
		}
		return new HashSet<String>();
	}

	protected Set<String> extractDocumentNames(Data data) throws BasicBOBeanException {
		Set<String> extractedDocumentNames = new HashSet<String>();
		// Each row's DOCUMENT_BO handle is read by index; a null data object ends the loop at once
		// with an empty set.
		for (int i = 0; data != null && i < data.size(); i++) {
			DocumentBOHandle handle = DocumentBOHandle.convert(data.getHandle("DOCUMENT_BO", i));
			// A link is kept only when its current revision resolves; the added name is the
			// document ID of the link's own handle.
			if (getCurrentRevisionOfDocument(handle) != null) {
				extractedDocumentNames.add(handle.getDocumentID());
			}
		}
		return extractedDocumentNames;
	}

	protected DocumentBOHandle getCurrentRevisionOfDocument(DocumentBOHandle documentHandle)
			throws BasicBOBeanException {
		return getDocumentBO().resolveCurrentRevision(documentHandle);
	}

	protected Data getInputDocumentData(String inputDocumentName) throws BasicBOBeanException {
		// Reads the latest version of the named document for the current site; the returned data
		// supplies printer type, quantity and print-by.
		return getDocumentBO().getDocumentLastestVersion(CommonMethods.getSite(), inputDocumentName);
	}

	protected String getExtensionActivityId() throws BusinessException {

		// Resolves the extension configuration's activity reference into its key data and returns
		// the activity ID.
		String activityRef = extensionContext.getExtensionConfiguration().getActivityRef();

		ActivityKeyData activityKeyData = getActivityConfigurationService()
				.findActivityKeyDataByRef(new ObjectReference(activityRef));

		return activityKeyData.getActivity();
	}

	protected PrintByEnum getPrintBy(Data inputDocumentData) {

		// A missing PRINT_BY yields null, which processInputDocument treats as a single print for
		// the first SFC.
		String printByStr = inputDocumentData.getString("PRINT_BY", null);

		if (printByStr != null) {
			return PrintByEnum.fromValue(printByStr);
		}

		return null;
	}

	protected String getAndValidateEffectivePrinter(Data inputDocumentData) throws BasicBOBeanException {

		// The user's preference for the document type wins; defaultPrinter is used only when it is
		// empty.
		String effectivePrinter = getPrinterFromUserPreferences(inputDocumentData.getHandle("DOCUMENT_TYPE_BO"));

		if (Utils.isEmpty(effectivePrinter)) {
			effectivePrinter = defaultPrinter;
		}

		validateEffectivePrinter(effectivePrinter);

		return effectivePrinter;
	}

	protected void validateEffectivePrinter(String effectivePrinter) throws BasicBOBeanException {
		if (effectivePrinter == null) {
			// A null printer raises error 19408, which the public execute turns into a
			// BusinessException before any print for this document is sent.
			throw new BasicBOBeanException(19408, (Data) null);
		}
	}

	protected String getPrinterFromUserPreferences(BOHandle documentTypeHandle) throws BasicBOBeanException {

		// The preference is looked up by document type and the current user reference together.
		Data inData = new Data("DOCUMENT_TYPE_BO", documentTypeHandle);

		// User BO
		String userBO = CommonMethods.getUserRef();
		inData.put("USER_BO", userBO);
		BOHandle printerHandle = getDocumentPrint().getUserPrefPrinter(inData);

		if (printerHandle != null) {
			// Only the printer name is taken from the preferred printer's handle.
			return PrinterBOHandle.convert(printerHandle).getPrinter();
		}

		return null;
	}

	public String getDefaultPrinter() {
		return defaultPrinter;
	}

	@ActivityOptionField
	public void setDefaultPrinter(String defaultPrinter) {
		this.defaultPrinter = defaultPrinter;
	}

	public String getDocumentNames() {
		return documentNames;
	}

	@ActivityOptionField(required = true)
	public void setDocumentNames(String documentNames) {
		// Names are upper-cased with the invariant text service, so "doc1,Doc2" is stored as
		// "DOC1,DOC2" and compared in that form; null is stored unchanged.
		if (documentNames != null) {
			TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
			this.documentNames = textService.toUpperCase(documentNames);
		} else {
			this.documentNames = documentNames;
		}
	}

	/**
	 * Each service getter follows the same pattern: look up on first use, cache in the transient
	 * field, return the cached instance afterwards; the check is unsynchronized.
	 */
	public ActivityConfigurationServiceInterface getActivityConfigurationService() {
		if (activityConfigurationService == null) {
			activityConfigurationService = (ActivityConfigurationServiceInterface) ServiceLocator.getService(
					"com.sap.me.activity", "ActivityConfigurationService");
		}
		return activityConfigurationService;
	}

	public DocumentPrintServiceInterface getDocumentPrintService() {
		if (documentPrintService == null) {
			documentPrintService = (DocumentPrintServiceInterface) ServiceLocator
					.getService("com.sap.me.document",
							"DocumentPrintService");
		}
		return documentPrintService;
	}

	public DocumentPrintInterface getDocumentPrint() {
		if (documentPrint == null) {
			documentPrint = (DocumentPrintInterface) ServiceLocator.getService("DocumentPrint");
		}
		return documentPrint;
	}

	public DocumentBOInterface getDocumentBO() {
		if (documentBO == null) {
			documentBO = (DocumentBOInterface) ServiceLocator.getService("com.sap.me.document",
					"DocumentBO");
		}
		return documentBO;
	}

	public SFCBOInterface getSfcBO() {
		if (sfcBO == null) {
			sfcBO = (SFCBOInterface) ServiceLocator.getService("com.sap.me.demand", "SFCBO");
		}
		return sfcBO;
	}

	public SFCRoutingBOInterface getSfcRoutingBO() {
		if (sfcRoutingBO == null) {
			sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator.getService("com.sap.me.demand",
					"SFCRoutingBO");
		}
		return sfcRoutingBO;
	}

	public ItemBOInterface getItemBO() {
		if (itemBO == null) {
			itemBO = (ItemBOInterface) ServiceLocator.getService("com.sap.me.productdefinition",
					"ItemBO");
		}
		return itemBO;
	}

	public RouterBOInterface getRouterBO() {
		if (routerBO == null) {
			routerBO = (RouterBOInterface) ServiceLocator.getService("com.sap.me.productdefinition",
					"RouterBO");
		}
		return routerBO;
	}

}
