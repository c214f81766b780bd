package com.sap.me.document.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerPrintInformationRequest;
import com.sap.me.container.ContainerPrintInformationResponse;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.ResolvedContainerMemberResponse;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.ParametricsByReference;
import com.sap.me.datacollection.ParametricsDataResponse;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderSfc;
import com.sap.me.document.DocumentConfiguration;
import com.sap.me.document.DocumentConfigurationServiceInterface;
import com.sap.me.document.DocumentOptionValue;
import com.sap.me.document.PrintByEnum;
import com.sap.me.document.PrintingDataAcquisitionRequest;
import com.sap.me.document.PrintingDataAcquisitionResponse;
import com.sap.me.document.PrintingDataAcquisitionServiceInterface;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmDataResponse;
import com.sap.me.inventory.TsmProductionIdentifier;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.nonconformance.FindNCsBySFCRequest;
import com.sap.me.nonconformance.FindNCsBySFCResponse;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.NcCodeConfigurationServiceInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.ReadBOMRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterOperation;
import com.sap.me.productdefinition.RouterStep;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.productdefinition.WorkInstructionFullConfiguration;
import com.sap.me.production.AssembledComponentsResponse;
import com.sap.me.production.FindSfcDataBySfcRequest;
import com.sap.me.production.FindSfcDataBySfcResponse;
import com.sap.me.production.GroupAssembledComponentsRequest;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.ProcessLotConfiguration;
import com.sap.me.production.ProcessLotMember;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.RetrieveComponentsServiceInterface;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.utils.JAXBUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @classification <b>Internal</b> - Service Implementation
 */

public class PrintingDataAcquisitionService implements PrintingDataAcquisitionServiceInterface {

	public static final String _classRevision_ = "$Revision$";
	private static final Logger logger = Logger.getLogger(LoggingCategory.PRINTING.getName());

	// Services and DataSource
	private DocumentConfigurationServiceInterface documentConfigurationService;
	/**
	 * Collaborators are injected through the setters below and used without a null check. A
	 * missing one fails only when a path that needs it runs.
	 */
	private SfcStateServiceInterface sfcStateService;
	private SfcDataServiceInterface sfcDataService;
	private RetrieveComponentsServiceInterface retrieveComponentsService;
	private ItemConfigurationServiceInterface itemConfigurationService;
	private RouterConfigurationServiceInterface routerConfigurationService;
	private OperationConfigurationServiceInterface operationConfigurationService;
	private BOMConfigurationServiceInterface bomConfigurationService;
	private ShopOrderServiceInterface shopOrderService;
	private ProcessLotServiceInterface processLotService;
	private InventoryServiceInterface inventoryService;
	private SFCRoutingBOInterface sfcRoutingBO;
	private DataCollectionServiceInterface dataCollectionService;
	private NCProductionServiceInterface ncProductionService;
	private NcCodeConfigurationServiceInterface ncCodeConfigurationService;
	private ContainerProductionServiceInterface containerProductionService;
	private AttachmentConfigurationServiceInterface attachmentService;
	private WorkInstructionConfigurationServiceInterface workInstructionService;
	private TimeSensitiveServiceInterface timeSensitiveService;

	/**
	 * Used only for the plain queries that find the BOM and the container of an SFC.
	 */
	private BODataSource dataSource;

	// Date service used to create the print date
	private DateGlobalizationServiceInterface printDateService = (DateGlobalizationServiceInterface) GlobalizationService
			.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

	/**
	 * These refs are compared exactly against each document option's ref in isOptionEnabled. A ref
	 * that differs in any character reads as disabled.
	 */
	protected static final String SFC = "DocumentOptionBO:SFC_HEADER_DATA";
	protected static final String SFC_DATA = "DocumentOptionBO:SFC_CUSTOM_DATA";
	protected static final String SFC_PACK_DATA = "DocumentOptionBO:SFC_PACK_DATA";

	protected static final String SHOP_ORDER = "DocumentOptionBO:SHOP_ORDER_HEADER_DATA";
	protected static final String ITEM = "DocumentOptionBO:ITEM_CUSTOM_DATA";

	protected static final String OPERATION = "DocumentOptionBO:OPERATION_CUSTOM_DATA";
	protected static final String ROUTER = "DocumentOptionBO:ROUTER_DATA";

	protected static final String BOM = "DocumentOptionBO:BOM_HEADER_DATA";
	protected static final String BOM_COMPONENT = "DocumentOptionBO:BOM_COMPONENT_DATA";

	protected static final String CONTAINER = "DocumentOptionBO:CONTAINER_HEADER_DATA";
	protected static final String PARAMETRIC_DATA = "DocumentOptionBO:PARAMETRIC_DATA";

	protected static final String CONTAINER_ASSEMBLY_METRICS = "DocumentOptionBO:CONTAINER_ASSEMBLY_METRICS";

	protected static final String NC_CODE = "DocumentOptionBO:NC_CODE_CUSTOM_DATA";
	protected static final String NC_DATA = "DocumentOptionBO:NC_DATA";

	protected static final String WORK_INSTRUCTION = "DocumentOptionBO:WORK_INSTRUCTION_DATA";
	
	protected static final String BOM_ASSEMBLY_METRICS = "DocumentOptionBO:BOM_ASSEMBLY_METRICS";
	
	protected static final String INVENTORY_HEADER_DATA = "DocumentOptionBO:INVENTORY_HEADER_DATA";
	protected static final String INVENTORY_RECEIPT_DATA = "DocumentOptionBO:INVENTORY_RECEIPT_DATA";

	/**
	 * acquirePrintingData acquires collection of printing data.
	 * 
	 * @param request
	 *            PrintingDataAcquisitionRequest object representing request upon which printing data are prepared
	 * @return PrintingDataAcquisitionResponse object containing printing data
	 * @throws BusinessException
	 */
	public PrintingDataAcquisitionResponse acquirePrintingData(PrintingDataAcquisitionRequest request)
			throws BusinessException {

		// Start time is taken only for the execution-time trace at level 14.
		long time = System.currentTimeMillis();

		// Get document configuration object upon which all printing data will be prepared
		DocumentConfiguration documentConfiguration = getDocumentConfiguration(request.getDocumentRef());

		PrintContent printContent = new PrintContent();

		// Acquire DocumentPrintingData common for all document types
		printContent.setDocumentPrintingData(acquireDocumentPrintingData(documentConfiguration));

		// Acquire other data
		printContent.setDocumentNote(request.getDocumentNote());
		// Only the branch matching the print-by type fills its data. For any other type, the
		// content holds just the document data and the note.
		if (documentConfiguration.getPrintBy() == PrintByEnum.S) {
			// The top-level SFC may read its container, so true is passed here.
			printContent.setSfcPrintingData(acquireSfcPrintingData(documentConfiguration, request.getPrintByGbo(), true));
		} else if (documentConfiguration.getPrintBy() == PrintByEnum.H) {
			printContent.setShopOrderPrintingData(acquireShopOrderPrintingData(documentConfiguration, request
					.getPrintByGbo()));
		} else if (documentConfiguration.getPrintBy() == PrintByEnum.P) {
			printContent.setProcessLotPrintingData(acquireProcessLotPrintingData(documentConfiguration, request
					.getPrintByGbo()));
		} else if (documentConfiguration.getPrintBy() == PrintByEnum.I) {
			printContent.setInventoryPrintingData(acquireInventoryPrintingData(documentConfiguration, request
					.getPrintByGbo()));
		} else if (documentConfiguration.getPrintBy() == PrintByEnum.C) {
			// The top-level container may read its member SFCs, so true is passed here.
			printContent.setContainerPrintingData(acquireContainerPrintingData(documentConfiguration, request
					.getPrintByGbo(), true));
		}

		PrintingDataAcquisitionResponse response = new PrintingDataAcquisitionResponse();
		response.setDocumentConfiguration(documentConfiguration);
		response.setPrintContent(marshal(printContent));
		
		logger.log(Level.INFO, response.getPrintContent());

		if (Utils.isTraceEnabled( Utils.TIMING )) {
			Utils.traceMsg( "PrintingDataAcquisitionService execution time = "
					+ (System.currentTimeMillis() - time) + " msec", Utils.TIMING );
		}

		return response;
	}

	/**
	 * getDocumentConfiguration reads the document configuration.
	 * 
	 * @param documentRef
	 *            Document configuration reference
	 * @return DocumentConfiguration object
	 * @throws BusinessException
	 */
	protected DocumentConfiguration getDocumentConfiguration(String documentRef) throws BusinessException {
		return documentConfigurationService.readDocument(new ObjectReference(documentRef));
	}

	/**
	 * acquireDocumentPrintingData acquires document printing data common for all document types
	 * 
	 * @param documentConfiguration
	 *            Document configuration object upon which printing data are prepared
	 * @return DocumentPrintingData object containing document information
	 */
	protected DocumentPrintingData acquireDocumentPrintingData(DocumentConfiguration documentConfiguration) {

		DocumentPrintingData response = BeanMappingUtils.map(documentConfiguration,
				DocumentPrintingData.class);

		// Site and user come from the current request context, not from the document
		// configuration.
		response.setSite(CommonMethods.getSite());
		// The print date comes from the invariant date service, not a user-locale service.
		response.setPrintDate(printDateService.createDateTime());
		response.setPrintUser(CommonMethods.getUserId());

		return response;
	}

	/**
	 * Matches the option ref by exact string equality and returns the value of the first match. A
	 * null name or an option absent from the document configuration counts as disabled.
	 */
	private boolean isOptionEnabled(DocumentConfiguration documentConfiguration, String optionName)
			throws BusinessException {

		List<DocumentOptionValue> options = documentConfiguration.getDocumentOptionValueList();
		for (DocumentOptionValue option : options) {
			if (optionName != null && optionName.equals(option.getDocumentOptionRef())) {
				return option.getValue();
			}
		}
		return false;
	}

	/**
	 * acquireSfcPrintingData method is designed to prepare all SFC printing data.<br>
	 * Various types of SFC printing data are controlled by document configuration elements (Document Options)<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param sfcRef
	 *            String value containing SFC ref
	 * @return SfcPrintingData object containing SFC printing data
	 * @throws BusinessException
	 */
	protected SfcPrintingData acquireSfcPrintingData(DocumentConfiguration documentConfiguration, String sfcRef, boolean acquireContainerData)
			throws BusinessException {

		// A null ref gives null, so parents may hold null SFC entries.
		if (sfcRef == null) {
			return null;
		}

		// SFC header data
		// Need to read SFC data if are printing by SFC or if SFC header data option is set
		if (!documentConfiguration.getPrintBy().equals(PrintByEnum.S)
				&& !isOptionEnabled(documentConfiguration, SFC)) {
			SfcPrintingData result = new SfcPrintingData();
			result.setSfcRef(sfcRef);
			result.setSfc(new SFCBOHandle(sfcRef).getSFC());
			return result;
		}

		// Keep prefix check
		if (!SFCBOHandle.isSFCHandle(new BOHandle(sfcRef))) {
			throw new BusinessException(15809);
		}

		SfcConfiguration sfcConfiguration = this.sfcStateService.readSfc(sfcRef);

		SfcPrintingData result = BeanMappingUtils.map(sfcConfiguration, SfcPrintingData.class);

		// SFC custom data
		result.setSfcDataPrintingData(this.acquireSfcDataPrintingData(documentConfiguration, sfcRef));

		// SHOP_ORDER data, only when printing by SFC or by CONTAINER
		if (documentConfiguration.getPrintBy().equals(PrintByEnum.S)
				|| documentConfiguration.getPrintBy().equals(PrintByEnum.C)) {
			result.setShopOrderPrintingData(acquireShopOrderPrintingData(documentConfiguration, result
					.getShopOrderRef()));
		}

		// ITEM custom data
		result.setItemPrintingData(acquireItemPrintingData(documentConfiguration, result.getItemRef()));

		// ROUTER data
		result.setRouterPrintingData(acquireRouterPrintingData(documentConfiguration,
				getRouterRefForSfc(sfcRef)));

		// This must run after item and router data are set on the result, because it reads the
		// item ref and the router steps from there.
		acquireWorkInstructionPrintingDataForSfc(documentConfiguration, result);

		// BOM data and BOM components data
		result.setSfcBomPrintingData(acquireSfcBomPrintingDataBySfc(documentConfiguration, sfcRef));

		// Containers
		// Container details unless printing by container
		
		if (!documentConfiguration.getPrintBy().equals(PrintByEnum.C) && acquireContainerData) {
			result.setContainerPrintingData(acquireContainerPrintingData(documentConfiguration,
					getContainerDataRefForSfc(sfcRef), false));
		}

		// Parametric data
		result.setParametricPrintingData(acquireParametricPrintingDataBySfc(documentConfiguration, sfcRef));

		// LABOR_CHARGE_CODE data
		result.setLaborChargeCodePrintingData(acquireLaborChargeCodePrintingData(result.getLccRef()));

		// NC data
		result.setNcDataPrintingData(acquireNcDataPrintInformationBySfc(documentConfiguration, sfcRef));

		// PROCESS_LOT (only acquire if printing by SFC)
		if (documentConfiguration.getPrintBy().equals(PrintByEnum.S)) {
			result.setProcessLotPrintingData(acquireProcessLotPrintingData(documentConfiguration,
					result.getProcessLotRef()));
		}

		return result;
	}

	/**
	 * acquireSfcDataPrintingData method is designed to prepare SFC custom data printing data.<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param sfcRef
	 *            String value containing SFC ref
	 * @return FindSfcDataBySfcResponse object containing SFC custom data printing data
	 * @throws BusinessException
	 */
	protected FindSfcDataBySfcResponse acquireSfcDataPrintingData(DocumentConfiguration documentConfiguration,
			String sfcRef) throws BusinessException {

		// SFC custom data
		if (isOptionEnabled(documentConfiguration, SFC_DATA)) {
			FindSfcDataBySfcRequest request = new FindSfcDataBySfcRequest();
			request.setSfcRef(sfcRef);
			FindSfcDataBySfcResponse response = sfcDataService.findSfcDataBySfc(request);
			return response;
		}

		return null;
	}

	/**
	 * acquireWorkInstructionPrintingDataForSfc method is designed to prepare Work Instruction printing data for a
	 * given SFC.
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param resultSfcPrintingData
	 *            SfcPrintingData object to be enhanced with Work Instruction data. The method will write Work
	 *            Instruction data directly to the related router step.
	 * @throws BusinessException
	 */
	protected void acquireWorkInstructionPrintingDataForSfc(DocumentConfiguration documentConfiguration,
			SfcPrintingData resultSfcPrintingData) throws BusinessException {

		if (isOptionEnabled(documentConfiguration, ROUTER)
				&& isOptionEnabled(documentConfiguration, WORK_INSTRUCTION)
				&& (resultSfcPrintingData.getRouterPrintingData() != null)) {
			List<RouterStepPrintingData> stepPrintingDataList = new ArrayList<RouterStepPrintingData>();
			for (RouterStep step : resultSfcPrintingData.getRouterPrintingData().getRouterStepList()) {

				RouterStepPrintingData stepPrintingData = BeanMappingUtils.map(step,
						RouterStepPrintingData.class);

				// Acquire work instructions for attached router step
				FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
				// Only work instruction attachments are searched. Context is item, router and,
				// when the step has one, its operation.
				findRequest.setAttachmentType(AttachmentType.WORKINSTRUCTION);
				AttachedToContext ac = new AttachedToContext();
				ac.setItemRef(resultSfcPrintingData.getItemPrintingData().getRef());
				ac.setRouterRef(resultSfcPrintingData.getRouterPrintingData().getRef());
				if (step.getRouterComponentContext() != null
						&& step.getRouterComponentContext().getRouterOperation() != null) {
					ac.setOperationRef(step.getRouterComponentContext().getRouterOperation().getOperationRef());
				}

				findRequest.setAttachedToContext(ac);
				// The attachment search is asked to ignore extra attachment context.
				findRequest.setIgnoreExtraAttach(true);

				FindAttachmentByAttachedToContextResponse attachments = attachmentService
						.findAttachmentByAttacheds(findRequest);
				if ((attachments != null) && (attachments.getFoundReferencesResponseList() != null)) {

					// Iterate through all attached work instructions
					List<WorkInstructionPrintingData> wiList = new ArrayList<WorkInstructionPrintingData>();
					for (FoundReferencesResponse found : attachments.getFoundReferencesResponseList()) {
						if (found.getRefList() != null) {
							for (String ref : found.getRefList()) {
								// Each referenced work instruction is read in full, one service
								// call per ref.
								WorkInstructionFullConfiguration wi = workInstructionService
										.readWorkInstruction(new ObjectReference(ref));
								wiList
										.add(BeanMappingUtils.map(wi,
												WorkInstructionPrintingData.class));
							}
						}
					}
					stepPrintingData.setWorkInstructionPrintingDataList(wiList);
					stepPrintingDataList.add(stepPrintingData);
				}
			}
			resultSfcPrintingData.getRouterPrintingData().setRouterStepPrintingDataList(stepPrintingDataList);
		}
	}

	/**
	 * acquireOperationCustomDataPrintingDataForShopOrder method is designed to prepare operation custom data printing
	 * data for a given shop order.
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param resultShopOrderPrintingData
	 *            ShopOrderPrintingData object to be enhanced with method data. The method will write operation details
	 *            directly to the related router step.
	 * @throws BusinessException
	 */
	protected void acquireOperationCustomDataPrintingDataForShopOrder(DocumentConfiguration documentConfiguration,
			ShopOrderPrintingData resultShopOrderPrintingData) throws BusinessException {

		if (isOptionEnabled(documentConfiguration, ROUTER)
				&& isOptionEnabled(documentConfiguration, OPERATION)
				&& (resultShopOrderPrintingData.getRouterPrintingData() != null)
				&& (resultShopOrderPrintingData.getRouterPrintingData().getRouterStepList() != null)) {
			List<RouterStepPrintingData> routerStepPrintingDataList = new ArrayList<RouterStepPrintingData>();
			for (RouterStep step : resultShopOrderPrintingData.getRouterPrintingData().getRouterStepList()) {

				RouterStepPrintingData stepPrintingData = BeanMappingUtils.map(step,
						RouterStepPrintingData.class);
				// Acquire custom data of the current revision of the step's operation
				if (step.getRouterComponentContext() != null
						&& step.getRouterComponentContext().getRouterOperation() != null) {
					RouterOperation routerOperation = step.getRouterComponentContext().getRouterOperation();
					// Custom data comes from the current revision of the step's operation, which
					// may differ from the revision the router step references.
					// acquireOperationPrintingData reads the operation ref as given, without
					// resolving.
					ObjectReference operationReference = operationConfigurationService.resolveCurrentRevision(
							new ObjectReference(routerOperation.getOperationRef()));
					OperationConfiguration operationConfiguration = operationConfigurationService
							.readOperation(operationReference);
					stepPrintingData.setRouterOperationCustomData(operationConfiguration.getCustomData());
				}

				routerStepPrintingDataList.add(stepPrintingData);
			}

			resultShopOrderPrintingData.getRouterPrintingData()
					.setRouterStepPrintingDataList(routerStepPrintingDataList);
		}
	}

	/**
	 * acquireShopOrderPrintingData method is designed to prepare all Shop Order printing data.<br>
	 * Various types of Shop Order printing data are controlled by document configuration elements (Document Options)<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param shopOrderRef
	 *            String value containing Shop Order ref
	 * @return ShopOrderPrintingData object containing Shop Order printing data
	 * @throws BusinessException
	 */
	protected ShopOrderPrintingData acquireShopOrderPrintingData(DocumentConfiguration documentConfiguration,
			String shopOrderRef) throws BusinessException {

		// SHOP_ORDER header data
		// Need to read SHOP_ORDER configuration data if this option is set or if are printing by SHOP_ORDER
		if (!documentConfiguration.getPrintBy().equals(PrintByEnum.H)
				&& !isOptionEnabled(documentConfiguration, SHOP_ORDER)) {
			ShopOrderPrintingData result = new ShopOrderPrintingData();
			result.setShopOrderRef(shopOrderRef);
			result.setShopOrder(new ShopOrderBOHandle(shopOrderRef).getShopOrder());
			return result;
		}

		// The prefix check runs only on the read path and raises the same error as the SFC,
		// inventory and container checks.
		if (!ShopOrderBOHandle.isShopOrderHandle(new BOHandle(shopOrderRef))) {
			throw new BusinessException(15809);
		}

		ShopOrderConfiguration shopOrderConfiguration = shopOrderService.readShopOrder(new ObjectReference(
				shopOrderRef));

		// Order all SFC in shop order by SFC ref in order to have predictable printout
		Collections.sort(shopOrderConfiguration.getShopOrderSfcList(), new Comparator<ShopOrderSfc>() {
			public int compare(ShopOrderSfc sfc1, ShopOrderSfc sfc2) {
				return sfc1.getSfcRef().compareTo(sfc2.getSfcRef());
			}
		});

		ShopOrderPrintingData result = BeanMappingUtils.map(shopOrderConfiguration,
				ShopOrderPrintingData.class);

		// ITEM custom data
		result.setItemPrintingData(acquireItemPrintingData(documentConfiguration, result.getItemRef()));

		// ROUTER data
		result.setRouterPrintingData(acquireRouterPrintingData(documentConfiguration, result.getRouterRef()));
		
		// This must run after router data is set, because it reads the router steps from the
		// result. Steps are only enriched when both the router and operation options are on.
		acquireOperationCustomDataPrintingDataForShopOrder(documentConfiguration, result);

		// Get all SFC data if are printing by shop order
		if (documentConfiguration.getPrintBy().equals(PrintByEnum.H)) {
			List<SfcPrintingData> list = new ArrayList<SfcPrintingData>();
			for (ShopOrderSfc sfc : shopOrderConfiguration.getShopOrderSfcList()) {
				// acquireSfcPrintingData returns null for a null ref, so such an entry is added to
				// the list as null.
				list.add(acquireSfcPrintingData(documentConfiguration, sfc.getSfcRef(), true));
			}
			result.setSfcPrintingDataList(list);
		}

		return result;
	}

	/**
	 * acquireProcessLotPrintingData method is designed to prepare all Process Lot printing data.<br>
	 * Various types of Process Lot printing data are controlled by document configuration elements (Document Options)<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param processLotRef
	 *            String value containing Process Lot ref
	 * @return ProcessLotPrintingData object containing Process Lot printing data
	 * @throws BusinessException
	 */
	protected ProcessLotPrintingData acquireProcessLotPrintingData(DocumentConfiguration documentConfiguration,
			String processLotRef) throws BusinessException {

		// A null ref gives null, so an SFC outside any lot has no lot data.
		if (processLotRef == null) {
			return null;
		}
		// Need to read Process Lot configuration data only if are printing by Process Lot
		if (!documentConfiguration.getPrintBy().equals(PrintByEnum.P)) {
			ProcessLotPrintingData result = new ProcessLotPrintingData();
			result.setRef(processLotRef);
			result.setProcessLot(new ProcessLotBOHandle(processLotRef).getProcessLot());
			return result;
		}

		ProcessLotConfiguration processLotConfiguration = processLotService.readProcessLot(new ObjectReference(
				processLotRef));

		ProcessLotPrintingData result = BeanMappingUtils.map(processLotConfiguration,
				ProcessLotPrintingData.class);

		// Get all SFC data if are printing by Process Lot
		if (documentConfiguration.getPrintBy().equals(PrintByEnum.P)) {
			List<SfcPrintingData> list = new ArrayList<SfcPrintingData>();

			if (list != null) {
				for (ProcessLotMember sfc : processLotConfiguration.getProcessLotMemberList()) {
					// The member context is passed as the SFC ref. A null context adds a null
					// entry to the list.
					list.add(acquireSfcPrintingData(documentConfiguration, sfc.getMemberContext(), true));
				}
			}

			result.setSfcPrintingDataList(list);
		}

		return result;
	}

	/**
	 * acquireInventoryPrintingData method is designed to prepare all Inventory printing data.<br>
	 * Various types of Inventory printing data are controlled by document configuration elements (Document Options)<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param inventoryRef
	 *            String value containing Inventory ref
	 * @return InventoryPrintingData object containing Invertory printing data
	 * @throws BusinessException
	 */
	protected InventoryPrintingData acquireInventoryPrintingData(DocumentConfiguration documentConfiguration,
			String inventoryRef) throws BusinessException {

		if (inventoryRef == null) {
			return null;
		}

		boolean printBySfcOrSO = documentConfiguration.getPrintBy().equals(PrintByEnum.S)
				|| documentConfiguration.getPrintBy().equals(PrintByEnum.H);
		boolean invHeaderEnabled = isOptionEnabled(documentConfiguration, INVENTORY_HEADER_DATA);
		boolean invReceiptEnabled = isOptionEnabled(documentConfiguration, INVENTORY_RECEIPT_DATA);
		InventoryPrintingData result = new InventoryPrintingData();
		// return inventory handle only if not printing by Inventory and
		// either not printing by SFC or Shop order, or
		// no inventory options are checked
		if (!documentConfiguration.getPrintBy().equals(PrintByEnum.I)
				&& (!printBySfcOrSO || (printBySfcOrSO && !invHeaderEnabled && !invReceiptEnabled))) {
			result.setRef(inventoryRef);
			result.setInventoryId(new InventoryBOHandle(inventoryRef).getInventory());
			return result;
		}

		// fail when inventory prefix check fails
		if (!inventoryRef.startsWith("InventoryBO:")) {
			throw new BusinessException(15809);
		}
		// Read data
		Inventory inventoryObject = inventoryService.findInventory(new InventoryIdentifier(
				new InventoryBOHandle(inventoryRef).getInventory()));

		// Printing by SFC or shop order returns here with no nested SFC, TSM, item or location
		// data. Header plus receipt maps the whole inventory. Header alone drops the assembly
		// data. Receipt alone keeps only ref, inventory id and assembly data. Only printing by
		// inventory falls through to the nested data below.
		if (printBySfcOrSO) {
			if (invHeaderEnabled) { // header is enabled, receipt maybe
				return invReceiptEnabled ? BeanMappingUtils.map(inventoryObject,
						InventoryPrintingData.class) : filterInventoryDataForInvHeaderOption(inventoryObject); // inv header data only if receipt is disabled
			} else if (invReceiptEnabled) { // only invreceipt is enabled
				return filterInventoryDataForInvReceiptOption(inventoryObject); // return receipt data only
			}
		}
		result = BeanMappingUtils.map(inventoryObject, InventoryPrintingData.class);

		// Nested SFC data is read with container data allowed, because this point is reached only
		// when printing by inventory.
		if (result.getSfcRef() != null)
			result.setSfcPrintingData(acquireSfcPrintingData(documentConfiguration, result.getSfcRef(), true));
		// TSM data is looked up by the inventory ref used as production context.
		result.setTsmInstancePrintingData(acquireTsmInstancePrintingData(documentConfiguration, inventoryRef));
		result.setItemPrintingData(acquireItemPrintingData(documentConfiguration, result.getItemRef()));
		if (result.getWorkCenterLocRef() != null)
			result.setWorkCenterLocPrintingData(acquireWorkCenterPrintingData(result.getWorkCenterLocRef()));

		if (result.getShopOrderLocRef() != null)
			result.setShopOrderLocPrintingData(acquireShopOrderPrintingData(documentConfiguration, result
					.getShopOrderLocRef()));
		if (result.getOperationLocRef() != null)
			result.setOperationLocPrintingData(acquireOperationPrintingData(documentConfiguration, result
					.getOperationLocRef()));
		if (result.getResourceLocRef() != null)
			result.setResourceLocPrintingData(acquireResourcePrintingData(result.getResourceLocRef()));

		return result;
	}

	InventoryPrintingData filterInventoryDataForInvHeaderOption(Inventory inventoryObject) {
		if (inventoryObject == null)
			return null;
		// The assembly data list is cleared on the passed object itself, not on a copy, before
		// mapping.
		inventoryObject.setAssemblyDataList(null);
		return BeanMappingUtils.map(inventoryObject, InventoryPrintingData.class);
	}

	InventoryPrintingData filterInventoryDataForInvReceiptOption(Inventory inventoryObject) {
		if (inventoryObject == null)
			return null;
		// A fresh Inventory holds only ref, inventory id and assembly data, so every other field
		// maps as unset.
		Inventory filteredInvObject = new Inventory();
		filteredInvObject.setRef(inventoryObject.getRef());
		filteredInvObject.setInventoryId(inventoryObject.getInventoryId());
		filteredInvObject.setAssemblyDataList(inventoryObject.getAssemblyDataList());
		return BeanMappingUtils.map(filteredInvObject, InventoryPrintingData.class);
	}

	private TsmInstancePrintingData acquireTsmInstancePrintingData(DocumentConfiguration documentConfiguration,
			String inventoryRef) throws BusinessException {
		TsmProductionIdentifier contextId = new TsmProductionIdentifier();
		contextId.setProductionContext(inventoryRef);
		TsmDataResponse response = timeSensitiveService.findTsmDataByProductionContext(contextId);
		// A null TSM response gives null, not an empty object.
		return response == null ? null : BeanMappingUtils.map(response,
				TsmInstancePrintingData.class);
	}

	/**
	 * acquireContainerPrintingData method is designed to prepare all Container printing data.<br>
	 * Various types of Container printing data are controlled by document configuration elements (Document Options)<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param containerDataRef
	 *            String value containing Container ref
	 * @return ContainerPrintingData object containing Container printing data
	 * @throws BusinessException
	 */
	protected ContainerPrintingData acquireContainerPrintingData(DocumentConfiguration documentConfiguration,
			String containerDataRef, boolean acquireSfcData) throws BusinessException {

		// A null ref gives null, so an SFC outside any container has no container data.
		if (containerDataRef == null) {
			return null;
		}
		// Need to read Container configuration data if this option is set or if are printing by Container
		if (!documentConfiguration.getPrintBy().equals(PrintByEnum.C)
				&& !isOptionEnabled(documentConfiguration, CONTAINER)) {
			return null;
		} else if (!containerDataRef.startsWith("ContainerDataBO:")) {
			throw new BusinessException(15809);
		}

		// Read Container data information
		ContainerPrintInformationRequest request=new  ContainerPrintInformationRequest();
		request.setContainerNumber(new ContainerDataBOHandle(containerDataRef).getContainerNumber());
		request.setDocumentRef(documentConfiguration.getRef());
		ContainerPrintInformationResponse containerInstance = containerProductionService.readContainerPrintInformation(request);
		// The container number parsed from the ref overwrites the number in the response, so the
		// printed number always matches the requested ref.
		if ( containerInstance != null)
			containerInstance.setContainerNumber(new ContainerDataBOHandle(containerDataRef).getContainerNumber());

		// Map container data
		ContainerPrintingData result = BeanMappingUtils.map(containerInstance,
				ContainerPrintingData.class);

		if (isOptionEnabled(documentConfiguration, CONTAINER_ASSEMBLY_METRICS)) {
			result.setAssemblyMetricsPrintingData(acquireContainerAssemblyMetricsPrintingData(containerDataRef));
		}

		// Member SFC data only when requested by the caller
		if (isOptionEnabled(documentConfiguration, SFC)
				&& acquireSfcData && containerInstance != null) {
			result.setSfcPrintingData(acquireContainerSfcPrintingData(documentConfiguration,
					containerInstance.getContainerMembers()));
		}

		return result;
	}

	/**
	 * Acquire SFC printing data for all SFC that are members of the container
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param containerMembers
	 *            List of SFC that are container member
	 * @return List of SFC printing data of the container members
	 * @throws BusinessException
	 */
	protected List<SfcPrintingData> acquireContainerSfcPrintingData(DocumentConfiguration documentConfiguration,
			List<ResolvedContainerMemberResponse> containerMembers) throws BusinessException {
		List<SfcPrintingData> sfcPrintingData = new ArrayList<SfcPrintingData>();
		// create sfcPrintingData through container members
		if (containerMembers != null) {
			for (ResolvedContainerMemberResponse member : containerMembers) {
				String sfc = member.getMemberSfc();
				if (!Utils.isEmpty(sfc)) {
					// The member SFC ref is built from the current site and the member's SFC name.
					// Empty names are skipped, so the list may hold fewer entries than there are
					// members.
					SfcPrintingData sfcData = acquireSfcPrintingData(documentConfiguration,
							new SFCBOHandle(CommonMethods.getSite(), sfc).getValue(), false);
					sfcPrintingData.add(sfcData);
				}
			}
		}
		return sfcPrintingData;
	}

	/**
	 * acquireContainerAssemblyMetricsPrintingData method is designed to prepare Container assembly metrics printing
	 * data.<br>
	 * Presence of assembly metrics data is controlled by 'Container Assembly Metrics' document option.<br>
	 * 
	 * @param containerDataRef
	 *            String value containing Container ref
	 * @return ContainerAssemblyMetricsPrintingData object containing container's assembly metrics'
	 */
	protected ContainerAssemblyMetricsPrintingData acquireContainerAssemblyMetricsPrintingData(
			String containerDataRef) {
		if (containerDataRef == null) {
			return null;
		}
		BaseDataAcquisition dataAcquisition = new BaseDataAcquisition();
		Data data = dataAcquisition
				.getContainerAssemblyMetricsDataByContainerData(new Data("HANDLE", containerDataRef));
		return (ContainerAssemblyMetricsPrintingData) MapperFactory.mapToVO(data,
				ContainerAssemblyMetricsPrintingData.class);

	}

	/**
	 * acquireItemPrintingData method is designed to prepare Item printing data.<br>
	 * Presence of Item printing data is controlled by 'Item Custom Data' document option.<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param itemRef
	 *            String value containing item ref
	 * @return ItemPrintingData object containing item data
	 * @throws BusinessException
	 */
	protected ItemPrintingData acquireItemPrintingData(DocumentConfiguration documentConfiguration, String itemRef)
			throws BusinessException {

		if (itemRef == null) {
			return null;
		}

		ItemPrintingData itemPrintingData = null;
		// With the item custom data option on, the item is read. Otherwise ref, item and revision
		// are parsed from the handle, with no read.
		if (isOptionEnabled(documentConfiguration, ITEM)) {
			itemPrintingData = BeanMappingUtils.map(itemConfigurationService
					.readItem(new ObjectReference(itemRef)), ItemPrintingData.class);
		} else {
			itemPrintingData = new ItemPrintingData();
			ItemBOHandle itemHandle = new ItemBOHandle(itemRef);
			itemPrintingData.setRef(itemRef);
			itemPrintingData.setItem(itemHandle.getItem());
			itemPrintingData.setRevision(itemHandle.getRevision());
		}

		return itemPrintingData;
	}

	/**
	 * getRouterRefForSfc method is designed to read the current Router ref for a given SFC.<br>
	 * 
	 * @param sfcRef
	 *            String value containing sfc number that already exists in DB
	 * @return String value containing current router ref
	 * @throws BusinessException
	 */
	protected String getRouterRefForSfc(String sfcRef) throws BusinessException {

		// Current Router of SFC
		Data routerData;
		try {
			routerData = sfcRoutingBO.getCurrentRouter(new SFCBOHandle(sfcRef));
		} catch (BasicBOBeanException e) {
			// The checked framework exception is converted so callers only see the business
			// exception types.
			throw Exceptions.convert(e);
		}
		// Gives null when the SFC has no current router. Otherwise it takes the ROUTER_BO column.
		return routerData == null ? null : routerData.getString("ROUTER_BO", null);
	}

	/**
	 * acquireRouterPrintingData method is designed to prepare Router printing data.<br>
	 * Presence of Router printing data is controlled by 'Router Data' document option.<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param routerRef
	 *            String value containing router
	 * @return RouterPrintingData object containing routers data
	 * @throws BusinessException
	 */
	protected RouterPrintingData acquireRouterPrintingData(DocumentConfiguration documentConfiguration,
			String routerRef) throws BusinessException {

		if (routerRef == null) {
			return null;
		}

		RouterPrintingData routerPrintingInformation = null;
		// With the router option on, the router is read. Otherwise ref, router, revision and type
		// are parsed from the handle.
		if (isOptionEnabled(documentConfiguration, ROUTER)) {
			routerPrintingInformation = BeanMappingUtils.map(routerConfigurationService
					.readRouter(new ObjectReference(routerRef)), RouterPrintingData.class);
		} else {
			routerPrintingInformation = new RouterPrintingData();
			RouterBOHandle routerHandle = new RouterBOHandle(routerRef);
			routerPrintingInformation.setRef(routerRef);
			routerPrintingInformation.setRouter(routerHandle.getRouter());
			routerPrintingInformation.setRevision(routerHandle.getRevision());
			routerPrintingInformation.setRouterType(RouterType.fromValue(routerHandle.getRouterType()));
		}

		return routerPrintingInformation;
	}

	/**
	 * acquireSfcBomPrintingDataBySfc method is designed to prepare SFC BOM printing data.<br>
	 * Presence of SFC BOM printing data is controlled by 'BOM Header Data' and/or 'BOM Component Data' document
	 * options.<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param sfcRef
	 *            String value containing SFC ref
	 * @return SfcBomPrintingData objecting containing BOM printing data
	 * @throws BusinessException
	 */
	protected SfcBomPrintingData acquireSfcBomPrintingDataBySfc(DocumentConfiguration documentConfiguration,
			String sfcRef) throws BusinessException {

		// Everything in this method, the BOM header included, is gated by the BOM component
		// option. With only the BOM header option on, an SFC gets no BOM data at all.
		if (isOptionEnabled(documentConfiguration, BOM_COMPONENT)) {

			SfcBomPrintingData result = new SfcBomPrintingData();

			// Read list of SFC assembled components
			GroupAssembledComponentsRequest request = new GroupAssembledComponentsRequest();
			List<SfcIdentifier> sfcList = new ArrayList<SfcIdentifier>();
			sfcList.add(new SfcIdentifier(sfcRef));
			request.setSfcList(sfcList);
			AssembledComponentsResponse response = null;
			try {
				response = retrieveComponentsService.findAssembledComponents(request);
			} catch (NoBomDefinedException noBomDefinedComponentException) {
				// Do not let a no-bom message prevent generation of the remainder of this document's content
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.traceMsg( "Valid exception has been catched in PrintingDataAcquisitionService. Exception is " + noBomDefinedComponentException, Utils.DEBUGGING);
				}
				response = null;
			}

			if (response != null) {
				Collection<SfcBomComponentPrintingData> components = BeanMappingUtils.mapCollection(response
						.getAssembledComponentsList(), SfcBomComponentPrintingData.class);
				for (SfcBomComponentPrintingData component : components) {

					component.setBomComponentPrintingData(acquireItemPrintingData(documentConfiguration,
							component.getBomComponentRef()));
					component.setComponentPrintingData(acquireItemPrintingData(documentConfiguration, component
							.getComponentRef()));
					component.setResourcePrintingData(acquireResourcePrintingData(component.getResourceRef()));
					component.setOperationPrintingData(acquireOperationPrintingData(documentConfiguration,
							component.getOperationRef()));
					component.setInventoryPrintingData(acquireInventoryPrintingData(documentConfiguration,
							component.getInventoryRef()));
				}

				result.setComponentPrintingDataList(new ArrayList<SfcBomComponentPrintingData>(components));
			}

			// Add BOM assembly metrics
			if (isOptionEnabled(documentConfiguration, BOM_ASSEMBLY_METRICS)) {
				try {
					// BOMAssembler is an inner class, so it is created through a new
					// BaseDataAcquisition instance.
					Data data = (new BaseDataAcquisition()).new BOMAssembler(null).getBOMAssemblyMetrics(new SFCBOHandle(sfcRef));
					result.setAssemblyMetricsPrintingData((SfcBomAssemblyMetricsPrintingData) MapperFactory.mapToVO(data, SfcBomAssemblyMetricsPrintingData.class));
				} catch (BasicBOBeanException e) {
					throw Exceptions.convert(e);
				}
			}

			result.setBomPrintingData(acquireBomPrintingData(documentConfiguration,
					getBomRefForSfc(sfcRef)));

			return result;
		}
		return null;
	}

	/**
	 * acquireBomPrintingData method is designed to prepare BOM printing data in BOM format.<br>
	 * Presence of BOM printing data is controlled by 'BOM Header Data' document option.<br>
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param bomRef
	 *            String value containing BOM ref
	 * @return BomPrintingData object containing bom data
	 * @throws BusinessException
	 */
	protected BomPrintingData acquireBomPrintingData(DocumentConfiguration documentConfiguration, String bomRef)
			throws BusinessException {
		if (bomRef == null) {
			return null;
		}

		BomPrintingData bomPrintingData = null;
		// With the BOM header option on, the BOM is read. Otherwise BOM, revision and type are
		// parsed from the handle. This method has no null-ref light object beyond returning null.
		if (isOptionEnabled(documentConfiguration, BOM)) {
			bomPrintingData = BeanMappingUtils.map(bomConfigurationService
					.readBOM(new ReadBOMRequest(bomRef)), BomPrintingData.class);
		} else {
			BOMBOHandle bomHandle = new BOMBOHandle(bomRef);
			bomPrintingData = new BomPrintingData();
			bomPrintingData.setBom(bomHandle.getBOM());
			bomPrintingData.setRevision(bomHandle.getRevision());
			bomPrintingData.setBomType(BomType.fromValue(bomHandle.getBOMType()));
		}

		return bomPrintingData;
	}

	/**
	 * acquireParametricPrintingDataBySfc method is designed to prepare SFC parametric printing data.<br>
	 * Presence of SFC parametric printing data is controlled by 'Parametric Data' document option.
	 * 
	 * @param documentConfiguration
	 *            DocumentConfiguration object upon which all printing data are prepared
	 * @param sfcRef
	 *            String value containing SFC ref
	 * @return ParametricPrintingData object containing SFC parametric data
	 * @throws BusinessException
	 */
	protected ParametricPrintingData acquireParametricPrintingDataBySfc(DocumentConfiguration documentConfiguration,
			String sfcRef) throws BusinessException {

		if (isOptionEnabled(documentConfiguration, PARAMETRIC_DATA)) {
			// The parametric request is keyed by the SFC ref.
			ParametricsByReference request = new ParametricsByReference(sfcRef, false);
			ParametricsDataResponse response = dataCollectionService.findParametricDataByReference(request);

			// The whole parametric response is mapped as is. Any filtering belongs to the data
			// collection service.
			return BeanMappingUtils.map(response, ParametricPrintingData.class);
		}

		return null;
	}

	/**
	 * Labor charge code data is never read. The ref and the code parsed from the handle are all it
	 * carries.
	 */
	protected LaborChargeCodePrintingData acquireLaborChargeCodePrintingData(String laborChargeCodeRef) {
		if (laborChargeCodeRef == null) {
			return null;
		}

		LaborChargeCodePrintingData result = new LaborChargeCodePrintingData();
		result.setRef(laborChargeCodeRef);
		result.setLaborChargeCode(new LaborChargeCodeBOHandle(laborChargeCodeRef).getLaborChargeCode());

		return result;
	}

	protected NcDataPrintingData acquireNcDataPrintInformationBySfc(DocumentConfiguration documentConfiguration,
			String sfcRef) throws BusinessException {

		if (isOptionEnabled(documentConfiguration, NC_DATA)) {

			FindNCsBySFCResponse findNCsResponse = ncProductionService.findNCsBySFC(new FindNCsBySFCRequest(sfcRef));

			Collection<NcDataRecordPrintingData> ncRecords = BeanMappingUtils.mapCollection(findNCsResponse.getNcs(),
					NcDataRecordPrintingData.class);

			// NC code data is added only when NC data is also on, since this block sits inside the
			// NC data check.
			if (isOptionEnabled(documentConfiguration, NC_CODE)) {

				Iterator<NcDataRecordPrintingData> i = ncRecords.iterator();
				while (i.hasNext()) {
					NcDataRecordPrintingData ncRecord = i.next();
					ncRecord.setNcCodePrintingData(acquireNcCodePrintInformation(ncRecord.getNcCodeRef()));
				}
			}

			NcDataPrintingData result = new NcDataPrintingData();
			result.setNcDataRecordPrintingDataList(ncRecords);
			return result;
		}
		return null;
	}

	protected NcCodePrintingData acquireNcCodePrintInformation(String ncCodeRef) throws BusinessException {

		// A null NC code ref gives null, so NC records without a code carry no code data.
		if (ncCodeRef == null) {
			return null;
		}

		return BeanMappingUtils.map(ncCodeConfigurationService.readNcCode(new ObjectReference(
				ncCodeRef)), NcCodePrintingData.class);
	}

	/**
	 * Work center data comes from the handle only, with no read.
	 */
	protected WorkCenterPrintingData acquireWorkCenterPrintingData(String workCenterRef) {

		if (workCenterRef == null) {
			return null;
		}

		WorkCenterPrintingData result = new WorkCenterPrintingData();
		result.setRef(workCenterRef);
		result.setWorkCenter(new WorkCenterBOHandle(workCenterRef).getWorkCenter());
		return result;
	}

	protected OperationPrintingData acquireOperationPrintingData(DocumentConfiguration documentConfiguration,
			String operationRef) throws BusinessException {

		if (operationRef == null) {
			return null;
		}
		// With the operation option on, the full configuration is read. Otherwise ref, operation
		// and revision are parsed from the handle.
		if (isOptionEnabled(documentConfiguration, OPERATION)) {
			OperationConfiguration configuration = operationConfigurationService
					.readOperation(new ObjectReference(operationRef));
			return BeanMappingUtils.map(configuration, OperationPrintingData.class);
		} else {
			OperationBOHandle handle = new OperationBOHandle(operationRef);
			OperationPrintingData result = new OperationPrintingData();
			result.setRef(operationRef);
			result.setOperation(handle.getOperation());
			result.setRevision(handle.getRevision());
			return result;
		}
	}

	/**
	 * Resource data comes from the handle only, with no read.
	 */
	protected ResourcePrintingData acquireResourcePrintingData(String resourceRef) {

		if (resourceRef == null) {
			return null;
		}
		ResourcePrintingData result = new ResourcePrintingData();
		result.setRef(resourceRef);
		result.setResource(new ResourceBOHandle(resourceRef).getResource());
		return result;
	}

	/**
	 * getBomRefForSfc method is designed to read the BOM ref for a given SFC from the SFC_BOM table.<br>
	 * 
	 * @param sfcRef
	 *            String value containing sfc number that already exists in DB
	 * @return String value containing current bom ref
	 */
	protected String getBomRefForSfc(String sfcRef) {

		// Current BOM of SFC
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Takes the BOM_BO column from the SFC_BOM row of this SFC, or null when the query gives
		// no result.
		query.append("select BOM_BO from SFC_BOM  where SFC_BO = ").appendHandle(new SFCBOHandle(sfcRef));

		Data result = this.dataSource.executeQuery(query);
		if (result != null) {
			return result.getString("BOM_BO", null);
		} else {
			return null;
		}
	}

	protected String getContainerDataRefForSfc(String sfcRef) {

		// Container of that SFC
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Joins member to container data to container and returns the container data handle for
		// the SFC, or null when it is in no container.
		query.append("select cd.handle from container c, "
				+ "container_member cm, container_data cd where cm.container_data_bo = cd.handle and "
				+ "cd.container_bo = c.handle and "
				+ "cm.sfc_bo = ").appendHandle(new SFCBOHandle(sfcRef));

		Data result = this.dataSource.executeQuery(query);
		if (result != null) {
			return result.getString("HANDLE", null);
		} else {
			return null;
		}
	}

	/**
	 * marshal method is designed to convert whole printing XML data into a string.<br>
	 * Method removes namespaces and namespace prefixes from the marshalled document.
	 * 
	 * @param payload
	 *            Object containing all printing data
	 * @return String constaining printing data
	 */
	protected String marshal(Object payload) {
		try {
			Document document = DOMHelper.createDocument();
			JAXBContext jaxbContext = JAXBUtils.createJaxbContext(payload.getClass());

			Object element;
			// JAXB can only marshal a class annotated as a root element directly. Other payloads
			// are wrapped in a JAXBElement named by the unqualified simple class name, so a
			// PrintContent payload becomes a PrintContent root element.
			if (payload.getClass().getAnnotation(XmlRootElement.class) == null) {
				element = new JAXBElement<Object>(new QName("", payload.getClass().getSimpleName()), (Class<Object>) payload.getClass(), payload);
			} else {
				element = payload;
			}

			Marshaller marshaller = jaxbContext.createMarshaller();
			marshaller.marshal(element, document);

			// Namespaces are stripped after marshalling and before normalizing, so the string
			// output carries neither prefixes nor namespace declarations.
			removeNamespaces(document);
			document.normalizeDocument();

			return DOMHelper.convertXmlToString(document, true, "xml");
		} catch (JAXBException e) {
			throw new BusinessRuntimeException(e);
		} catch (TransformerException e) {
			throw new BusinessRuntimeException(e);
		}
	}

	/**
	 * removeNamespaces method is designed to strip out namespace attributes recursively from a given node.<br>
	 * 
	 * @param node
	 *            Node object to be processed
	 */
	protected void removeNamespaces(Node node) {

		// The prefix is cleared first, then any namespaced node is renamed into no namespace under
		// its node name. Children are handled by recursion.
		if (node.getPrefix() != null) {
			node.setPrefix("");
		}

		if (node.getNamespaceURI() != null) {
			node.getOwnerDocument().renameNode(node, "", node.getNodeName());
		}

		removeNamespaceAttributes(node);

		NodeList list = node.getChildNodes();

		for (int i = 0; ((list != null) && (i < list.getLength())); i++) {
			removeNamespaces(list.item(i));
		}
	}

	/**
	 * removeNamespaceAttributes method is designed to strip out namespace attributes from a given node.<br>
	 * 
	 * @param node
	 *            Node object to be processed
	 */
	protected void removeNamespaceAttributes(Node node) {

		NamedNodeMap attributes = node.getAttributes();

		if (attributes != null) {
			if (attributes.getLength() > 0) {
				List<String> attributesToRemove = new ArrayList<String>();

				// Names are collected first and removed afterwards. Removing from the live
				// NamedNodeMap inside the index loop would shift later attributes down and skip
				// some.
				for (int i = 0; i < attributes.getLength(); i++) {
					Node subNode = attributes.item(i);

					if (subNode.getNodeType() == Node.ATTRIBUTE_NODE) {
						Attr attribute = (Attr) subNode;
						// Attributes with an xsi or xmlns prefix are removed, as is a bare xmlns
						// declaration. Other attributes are kept.
						if (((attribute.getPrefix() != null) && (attribute.getPrefix().equals("xsi") || attribute
								.getPrefix().equals("xmlns")))
								|| (attribute.getName().equals("xmlns"))) {
							attributesToRemove.add(attribute.getName());
						}
					}
				}

				for (String attribute : attributesToRemove) {
					node.getAttributes().removeNamedItem(attribute);
				}
			}
		}
	}

	// Getters and setters
	public DocumentConfigurationServiceInterface getDocumentConfigurationService() {
		return this.documentConfigurationService;
	}

	public void setDocumentConfigurationService(
			DocumentConfigurationServiceInterface documentConfigurationService) {
		this.documentConfigurationService = documentConfigurationService;
	}

	public SfcStateServiceInterface getSfcStateService() {
		return this.sfcStateService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public SfcDataServiceInterface getSfcDataService() {
		return sfcDataService;
	}

	public void setSfcDataService(SfcDataServiceInterface sfcDataService) {
		this.sfcDataService = sfcDataService;
	}

	public RetrieveComponentsServiceInterface getRetrieveComponentsService() {
		return retrieveComponentsService;
	}

	public void setRetrieveComponentsService(RetrieveComponentsServiceInterface retrieveComponentsService) {
		this.retrieveComponentsService = retrieveComponentsService;
	}

	public ItemConfigurationServiceInterface getItemConfigurationService() {
		return itemConfigurationService;
	}

	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	public RouterConfigurationServiceInterface getRouterConfigurationService() {
		return routerConfigurationService;
	}

	public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	public OperationConfigurationServiceInterface getOperationConfigurationService() {
		return operationConfigurationService;
	}

	public void setOperationConfigurationService(
			OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	public BOMConfigurationServiceInterface getBomConfigurationService() {
		return bomConfigurationService;
	}

	public void setBomConfigurationService(BOMConfigurationServiceInterface bomConfigurationService) {
		this.bomConfigurationService = bomConfigurationService;
	}

	public ShopOrderServiceInterface getShopOrderService() {
		return shopOrderService;
	}

	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}

	public ProcessLotServiceInterface getProcessLotService() {
		return processLotService;
	}

	public void setProcessLotService(ProcessLotServiceInterface processLotService) {
		this.processLotService = processLotService;
	}

	public InventoryServiceInterface getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryServiceInterface inventoryService) {
		this.inventoryService = inventoryService;
	}

	public SFCRoutingBOInterface getSfcRoutingBO() {
		return sfcRoutingBO;
	}

	public void setSfcRoutingBO(SFCRoutingBOInterface sfcRoutingBO) {
		this.sfcRoutingBO = sfcRoutingBO;
	}

	public DataCollectionServiceInterface getDataCollectionService() {
		return dataCollectionService;
	}

	public void setDataCollectionService(DataCollectionServiceInterface dataCollectionService) {
		this.dataCollectionService = dataCollectionService;
	}

	public NCProductionServiceInterface getNcProductionService() {
		return ncProductionService;
	}

	public void setNcProductionService(NCProductionServiceInterface ncProductionService) {
		this.ncProductionService = ncProductionService;
	}

	public NcCodeConfigurationServiceInterface getNcCodeConfigurationService() {
		return ncCodeConfigurationService;
	}

	public void setNcCodeConfigurationService(
			NcCodeConfigurationServiceInterface ncCodeConfigurationService) {
		this.ncCodeConfigurationService = ncCodeConfigurationService;
	}

	public ContainerProductionServiceInterface getContainerProductionService() {
		return containerProductionService;
	}

	public void setContainerProductionService(
			ContainerProductionServiceInterface containerProductionService) {
		this.containerProductionService = containerProductionService;
	}

	/**
	 * @return Returns the attachmentService.
	 */
	public AttachmentConfigurationServiceInterface getAttachmentService() {
		return attachmentService;
	}

	/**
	 * @param attachmentService
	 *            The attachmentService to set.
	 */
	public void setAttachmentService(AttachmentConfigurationServiceInterface attachmentService) {
		this.attachmentService = attachmentService;
	}

	/**
	 * @return Returns the workInstructionService.
	 */
	public WorkInstructionConfigurationServiceInterface getWorkInstructionService() {
		return workInstructionService;
	}

	/**
	 * @param workInstructionService
	 *            The workInstructionService to set.
	 */
	public void setWorkInstructionService(
			WorkInstructionConfigurationServiceInterface workInstructionService) {
		this.workInstructionService = workInstructionService;
	}

	public TimeSensitiveServiceInterface getTimeSensitiveService() {
		return timeSensitiveService;
	}

	public void setTimeSensitiveService(TimeSensitiveServiceInterface timeSensitiveService) {
		this.timeSensitiveService = timeSensitiveService;
	}

	/**
	 * getDataSource method intended to get DataSource for execution of low level queries.
	 * 
	 * @return BODataSource object
	 */
	public BODataSource getDataSource() {
		return this.dataSource;
	}

	/**
	 * setDataSource method intended to set DataSource for execution of low level queries.
	 * 
	 * @param dataSource
	 *            BODataSource object
	 */
	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

}
