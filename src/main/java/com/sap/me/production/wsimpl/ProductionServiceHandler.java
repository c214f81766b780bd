/*
 * Exposes production web-service operations by turning each request object into the framework's
 * generic Data form, handing it to a production facade and mapping the returned Data back into a
 * response object. The facade is looked up by name on each call. Any BasicBOBeanException it
 * raises is rethrown as a BusinessException through the adapter. The hold, change-production and
 * alarm operations add a reshaping step on each side of the facade call: nested object Data is
 * flattened into plain keys before the call, and flat keys are rebuilt into nested Data after it.
 * Serial-number reservation and the optional scrap-location lookup use two injected services
 * instead of the facade, so those services must be set before those operations run. Apart from the
 * two injected services, the handler keeps no state between calls.
 */
package com.sap.me.production.wsimpl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCStringValidator;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.ItemStringValidator;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.LocationState;
import com.sap.me.production.NotAPanelException;
import com.sap.me.production.ProductionServiceInterface;
import com.sap.me.production.ReserveSerialNumbersForPanelRequest;
import com.sap.me.production.ReserveSerialNumbersForPanelResponse;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcLocation;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SplitSerializeServiceInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.me.ws.adapter.SfcRefAdapter;
import com.sap.me.xchange.ProductionFacadeSOInterface;
import com.sap.xi.me.AlarmRequest;
import com.sap.xi.me.AlarmResponse;
import com.sap.xi.me.AssembleComponentsRequest;
import com.sap.xi.me.AssembleComponentsResponse;
import com.sap.xi.me.ChangeEquipmentStatusRequest;
import com.sap.xi.me.ChangeEquipmentStatusResponse;
import com.sap.xi.me.ChangeProductionRequest;
import com.sap.xi.me.ChangeProductionResponse;
import com.sap.xi.me.CompleteRequest;
import com.sap.xi.me.CompleteResponse;
import com.sap.xi.me.ContainerRequest;
import com.sap.xi.me.ContainerResponse;
import com.sap.xi.me.InventoryReceipt;
import com.sap.xi.me.InventoryReceiptResponse;
import com.sap.xi.me.InventoryUpdate;
import com.sap.xi.me.InventoryUpdateResponse;
import com.sap.xi.me.NCIncidentDoneRequest;
import com.sap.xi.me.NCIncidentDoneResponse;
import com.sap.xi.me.NCLog;
import com.sap.xi.me.NCLogCompleteRequest;
import com.sap.xi.me.NCLogCompleteResponse;
import com.sap.xi.me.NCLogRequest;
import com.sap.xi.me.NCLogResponse;
import com.sap.xi.me.ParametricRequest;
import com.sap.xi.me.ParametricResponse;
import com.sap.xi.me.PlaceFutureHoldRequest;
import com.sap.xi.me.PlaceFutureHoldResponse;
import com.sap.xi.me.PlaceImmediateHoldRequest;
import com.sap.xi.me.PlaceImmediateHoldResponse;
import com.sap.xi.me.RemoveFutureHoldRequest;
import com.sap.xi.me.RemoveFutureHoldResponse;
import com.sap.xi.me.RemoveImmediateHoldRequest;
import com.sap.xi.me.RemoveImmediateHoldResponse;
import com.sap.xi.me.ReserveSerialNumbersRequest;
import com.sap.xi.me.ReserveSerialNumbersResponse;
import com.sap.xi.me.ReserveSerialNumbersResponseSFCList;
import com.sap.xi.me.SFCId;
import com.sap.xi.me.ScrapRequest;
import com.sap.xi.me.ScrapRequestSFC;
import com.sap.xi.me.ScrapResponse;
import com.sap.xi.me.ScrappedLocation;
import com.sap.xi.me.SerializeRequest;
import com.sap.xi.me.SerializeResponse;
import com.sap.xi.me.SignOffRequest;
import com.sap.xi.me.SignOffResponse;
import com.sap.xi.me.SplitRequest;
import com.sap.xi.me.SplitResponse;
import com.sap.xi.me.StartByItemRequest;
import com.sap.xi.me.StartByItemResponse;
import com.sap.xi.me.StartRequest;
import com.sap.xi.me.StartResponse;
import com.sap.xi.me.StartResponseSFC;
import com.sap.xi.me.WIPChangeRequest;
import com.sap.xi.me.WIPChangeResponse;
import com.sap.xi.sapglobal.gdt.LEN20Name;
import com.sap.xi.sapglobal.gdt.Text;
import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Title: ProductionServiceHandler
 * <p>Description: Processes the requests to this web service's functions.
 */
public class ProductionServiceHandler implements ProductionServiceInterface {
	/**
	 * Injected through setSplitSerializeService. Only reserveSerialNumbersExtended reads it, so
	 * that operation needs it set first.
	 */
	private SplitSerializeServiceInterface splitSerializeService;
	/**
	 * Injected through setSfcStateService. Two places use it: the process-lot lookup in
	 * reserveSerialNumbersExtended, and the per-SFC read in addScrapLocationsToResponse, which
	 * runs when start or startByItem asks for scrapped locations.
	 */
	private SfcStateServiceInterface sfcStateService;

	/**
	 * Resolved through ServiceLocator on every call rather than cached. Every operation that uses
	 * a DataMessage calls the facade through this method.
	 */
	private ProductionFacadeSOInterface getProductionService() {
		return (ProductionFacadeSOInterface) ServiceLocator.getService("ProductionFacadeSO");
	}

	/**
	 * The mapper is chosen from the runtime class of vo, so a null vo fails with a
	 * NullPointerException before any mapping happens. The returned Data is the key-based form
	 * that the facade calls and the convert helpers in this class read and rewrite.
	 */
	private Data convertToData(Object vo) throws BusinessException {
		// WebServiceGenericClassMapper
		ClassMapper classMapper = MapperFactory.instance().getMapper(vo.getClass(), "WebServiceGenericClassMapper");
		return classMapper.mapVOToData(vo);
	}

	/**
	 * The mapper is selected by the target class, not by the contents of data. Callers must
	 * therefore pass Data whose keys already match that response type, which is why several
	 * operations reshape the facade result before calling this.
	 */
	private Object convertToVO(Data data, Class voClass) throws BusinessException {
		ClassMapper classMapper = MapperFactory.instance().getMapper(voClass, "WebServiceGenericClassMapper");
		return classMapper.mapDataToVO(data);
	}

	public void setSplitSerializeService(SplitSerializeServiceInterface splitSerializeService) {
		this.splitSerializeService = splitSerializeService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	/**
	 * Resolves the requested identifier by trying it as a panel SFC, then as a plain SFC, then as
	 * a process lot. A panel yields its reserved serial numbers, a plain SFC yields only itself,
	 * and a process lot yields its member SFCs. If the value is none of these, error 10011 is
	 * raised. The response echoes the original SFC and site refs around the resulting list.
	 */
	public ReserveSerialNumbersResponse reserveSerialNumbersExtended(ReserveSerialNumbersRequest request)
			throws BusinessException {
		// convert the input into data
		convertToData(request);
		// Stays null unless the process-lot branch runs. It is only iterated after that branch has
		// confirmed the lookup succeeded.
		Collection<SfcIdentifier> processLotSFCApiData = null;
		List<SFCId> sfcIdList = new ArrayList<SFCId>();

		String site = request.getSiteRef().getSite();
		SFCBOHandle reqSFCHandle = new SFCBOHandle(site, request.getSfcRef().getSfc());
		SfcIdentifier reqSfc = new SfcIdentifier();
		reqSfc.setSfcRef(reqSFCHandle.getValue());

		// The reservation request and the SFC handle are built from the same site and SFC values,
		// so both refer to the same object.
		ReserveSerialNumbersForPanelRequest reserveRequest = new ReserveSerialNumbersForPanelRequest(reqSFCHandle.getValue());
		ReserveSerialNumbersForPanelResponse reserveResponse = null;

		// Each flag is cleared by exactly one exception type. When the reservation call returns
		// normally, both stay true and the panel path is taken. Any other exception from the call
		// propagates out of this method.
		boolean isSFC = true;
		boolean isPanel = true;

		try {
			reserveResponse = splitSerializeService.reserveSerialNumbersForPanel(reserveRequest);
		} catch (InvalidSfcException ise) {
			isSFC = false;
		} catch (NotAPanelException nape) {
			// In this case reserveResponse stays null. Clearing isPanel sends control to the
			// non-panel branch, which never reads that response.
			isPanel = false;
		}

		// If the given parameter is a valid SFC
		if (isSFC) {
			// if the given SFC is a panel
			if (isPanel) {
				// get all sub-sfc
				for (String serialNumber : reserveResponse.getReservedSfcs()) {
					// Each reserved serial number becomes one SFCId. For example, a panel that
					// reserves three serial numbers yields three entries; the panel SFC itself is
					// not listed.
					SFCId newId = new SFCId();
					newId.setSfc(serialNumber);
					sfcIdList.add(newId);
				}				
			} else {
				// if the given SFC not a panel.
				SFCId newId = new SFCId();
				// A valid SFC that is not a panel is returned as a single entry, with the SFC name
				// taken from the handle.
				newId.setSfc(reqSFCHandle.getSFC());
				sfcIdList.add(newId);
			}
		} else {
			// The same raw value from the request is retried as a process lot name within the same
			// site.
			ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(request.getSiteRef().getSite(), request.getSfcRef().getSfc());
			boolean isPL = true;
			try {
				// The lookup is given an ObjectReference built from the string form of the
				// process-lot handle.
				processLotSFCApiData = sfcStateService.findSFCsByProcessLot(new ObjectReference(processLotHandle.toString()));
			} catch (BusinessException e) {
				// Only a BusinessException caused by a BasicBOBeanException is read as "not a
				// process lot". A BusinessException with any other cause is rethrown unchanged.
				if (e.getCause() instanceof BasicBOBeanException) {
					isPL = false;
				} else {
					throw e;
				}
			} catch (ObjectNotFoundException e) {
				// A missing object is likewise treated as "not a process lot" rather than as a
				// failure.
				isPL = false;
			}
			// Reached only when both the SFC check and the process-lot check failed. The error
			// data carries the raw value under VALUE and a localized SFC label under COL.
			if (!isPL) {
				/*
				 * Neither a valid SFC nor a process lot
				 */
				ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data errData = new Data();
				errData.put("VALUE", request.getSfcRef().getSfc());
				errData.put("COL", textService.getString("SFC.default.LABEL"));

				// Built the same way as facade errors elsewhere in this class and converted
				// through the adapter, so callers see a BusinessException.
				BasicBOBeanException be = new BasicBOBeanException(10011, errData);

				throw BasicBOBeanExceptionAdapter.toBusinessException(be);
			}
			// Each member SFC reference is turned back into a plain SFC name through SfcRefAdapter
			// before it is added to the list.
			for (SfcIdentifier processLotSfc : processLotSFCApiData) {
				SFCId newId = new SFCId();
				newId.setSfc(SfcRefAdapter.toRef(processLotSfc.getSfcRef()).getSfc());
				sfcIdList.add(newId);
			}
		}

		// assemble the response msg
		ReserveSerialNumbersResponse responseMsg = new ReserveSerialNumbersResponse();
		ReserveSerialNumbersResponseSFCList responseSFCList = new ReserveSerialNumbersResponseSFCList();

		// The list can be empty, for example when a panel reserves no serial numbers or a process
		// lot has no SFCs. It is still set on the response.
		responseSFCList.setSfcId(sfcIdList);
		responseMsg.setOriginalSfc(request.getSfcRef());
		responseMsg.setSiteRef(request.getSiteRef());
		responseMsg.setSfcList(responseSFCList);

		return responseMsg;

	}

	/**
	 * Follows the plain pattern also used by split, serialize, signoff, scrap and others: map the
	 * request, call one facade method, convert BasicBOBeanException, then map the result back with
	 * no reshaping.
	 */
	public WIPChangeResponse wipChange(WIPChangeRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processWIPChangeMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (WIPChangeResponse) convertToVO(resultData, WIPChangeResponse.class);
	}

	/**
	 * Like start, but it first validates the item and resolves a placeholder revision. After
	 * mapping, it can optionally append scrapped locations read from SFC state.
	 */
	public StartByItemResponse startByItem(StartByItemRequest request) throws BusinessException {

		// check to see if a value was entered in the optional field.
		if (request.isReturnScrappedLocations() == null) {
			// Defaulting here matters twice: the mapped Data gets an explicit false, and the later
			// if statement unboxes this Boolean, which would throw a NullPointerException on null.
			request.setReturnScrappedLocations(false);
		}

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;

		try {
			// The item is checked before the facade is called. An invalid handle raises error
			// 14976 with the handle under ITEM_BO, which becomes a BusinessException through the
			// catch block below.
			ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
			ItemBOHandle oldHandle = (ItemBOHandle) inData.getHandle("ITEM_BO");
			if (!itemBO.isValid(oldHandle)) {
				throw new BasicBOBeanException(14976, new Data(
						"ITEM_BO", oldHandle));
			}
			// The revision "#" is replaced with the item's current revision. For example, ITEM_BO
			// (S1, BRACKET, "#") with current revision "B" becomes (S1, BRACKET, "B") in inData
			// before the facade call. Any other revision is passed on unchanged.
			if (oldHandle.getRevision().equals("#")) {
				String currentRev = itemBO.getCurrentRevision(oldHandle);
				ItemBOHandle newHandle = new ItemBOHandle(oldHandle.getSite(), oldHandle.getItem(), currentRev);
				inData.put("ITEM_BO", newHandle);
			}

			// The facade receives inData, including any ITEM_BO rewritten by the revision step
			// above.
			resultData = this.getProductionService().processStartByItemDataMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		StartByItemResponse response = (StartByItemResponse) convertToVO(resultData, StartByItemResponse.class);
		// Scrapped locations are looked up only when the caller asked for them. Otherwise the
		// response is returned exactly as mapped from the facade result.
		if (request.isReturnScrappedLocations()) {
			List<StartResponseSFC> startResponseSFCList = response.getSfcResponse();
			addScrapLocationsToResponse(startResponseSFCList);
		}

		return response;
	}

	/**
	 * The ACTIVITY_STRING key is added after mapping, so the facade always sees the split activity
	 * whatever the request carried.
	 */
	public SplitResponse split(SplitRequest request) throws BusinessException {
		// convert the input into data
		Data requestData = convertToData(request);
		requestData = convertSplitRequestData(requestData);

		// call the Production DataMessage service
		Data resultData;
		try {
			resultData = this.getProductionService().processSplitMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (SplitResponse) convertToVO(resultData, SplitResponse.class);
	}

	/**
	 * Mutates the given Data and returns that same object. Any ACTIVITY_STRING already present is
	 * overwritten.
	 */
	private Data convertSplitRequestData(Data inData) {
		inData.put("ACTIVITY_STRING", "SFC_SPLIT");
		return inData;
	}

	/**
	 * Plain pass-through to processSerializeMessage. Facade errors are rethrown as
	 * BusinessException and the result is mapped straight to SerializeResponse.
	 */
	public SerializeResponse serialize(SerializeRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processSerializeMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (SerializeResponse) convertToVO(resultData, SerializeResponse.class);
	}

	/**
	 * Plain pass-through to processSignOffMessage, with the same error conversion and direct
	 * result mapping as the other simple operations.
	 */
	public SignOffResponse signoff(SignOffRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processSignOffMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (SignOffResponse) convertToVO(resultData, SignOffResponse.class);
	}

	/**
	 * Before mapping, every SFC entry that has no disableUpdateSfcRouting value gets the text
	 * "false". The rest of the flow is the plain convert, call, convert-back pattern.
	 */
	public ScrapResponse scrap(ScrapRequest request) throws BusinessException {

		Data resultData = new Data();

		// default a missing disableUpdateSfcRouting value to "false"
		Iterator<ScrapRequestSFC> it = request.getSfcRequest().iterator();
		// The entries are updated in place on the request object before convertToData runs, so the
		// defaulted Text becomes part of the mapped data. Entries that already carry a value keep
		// it.
		while (it.hasNext()) {
			ScrapRequestSFC sfc = it.next();
			if (sfc.getDisableUpdateSfcRouting() == null) {
				Text defaultVal = new Text();
				defaultVal.setValue("false");
				sfc.setDisableUpdateSfcRouting(defaultVal);
			}
		}

		// convert the input into data
		Data inData = convertToData(request);

		try {
			// call the service
			resultData = this.getProductionService().processScrapMessage(inData);

		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method
		// wants
		return (ScrapResponse) convertToVO(resultData, ScrapResponse.class);
	}

	/**
	 * Plain pass-through to processParametricMessage, with the usual conversion of facade errors.
	 */
	public ParametricResponse logParametricData(ParametricRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processParametricMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (ParametricResponse) convertToVO(resultData, ParametricResponse.class);
	}

	/**
	 * Sends the mapped request to processContainerMessage and maps the result to
	 * ContainerResponse.
	 */
	public ContainerResponse pack(ContainerRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processContainerMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (ContainerResponse) convertToVO(resultData, ContainerResponse.class);
	}

	/**
	 * Plain pass-through to processNCLogMessage, with the usual conversion of facade errors.
	 */
	public NCLogResponse logNC(NCLogRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processNCLogMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (NCLogResponse) convertToVO(resultData, NCLogResponse.class);
	}

	/**
	 * Combines NC logging and incident completion into one facade call. The two sub-requests are
	 * mapped separately, and one combined response is built from the two results.
	 */
	public NCLogCompleteResponse logNCComplete(NCLogCompleteRequest logCompleteRequest) throws BusinessException {

		// convert the input into data objects to be later sent in the DataMessage call.
		NCLog logRequest = logCompleteRequest.getNcLog();
		NCIncidentDoneRequest doneRequest = logCompleteRequest.getNcIncidentDone();

		// The log part and the done part are mapped on their own and passed to the facade as two
		// separate arguments of a single call.
		Data logRequestData = convertToData(logRequest);

		Data doneRequestData = convertToData(doneRequest);

		// call the service
		Data response;
		try {
			response = this.getProductionService().processNCLogCompleteMessage(logRequestData, doneRequestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		Data ncLogData = (Data) response.get("NC_LOG_DATA_RESULT");
		Data ncLogDoneData = (Data) response.get("NC_DONE_DATA_RESULT");

		// convert back into the Java objects
		NCLogResponse logResponse = (NCLogResponse) convertToVO(ncLogData, NCLogResponse.class);

		NCIncidentDoneResponse doneResponse = (NCIncidentDoneResponse) convertToVO(ncLogDoneData,
				NCIncidentDoneResponse.class);

		// Only ncDataRef comes from the log result. The done flag, operation, quantity and
		// scrapped flag all come from the done result.
		NCLogCompleteResponse result = new NCLogCompleteResponse();
		result.setDone(doneResponse.isDone());
		result.setNcDataRef(logResponse.getNcDataRef());
		result.setOperationRef(doneResponse.getOperationRef());
		result.setQuantity(doneResponse.getQuantity());
		result.setScrapped(doneResponse.isScrapped());

		return result;
	}

	/**
	 * Plain pass-through to processNCIncidentDoneMessage, with the usual conversion of facade
	 * errors.
	 */
	public NCIncidentDoneResponse logNCIncidentDone(NCIncidentDoneRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processNCIncidentDoneMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (NCIncidentDoneResponse) convertToVO(resultData, NCIncidentDoneResponse.class);
	}

	/**
	 * Plain pass-through to processCompleteMessage, with the usual conversion of facade errors.
	 */
	public CompleteResponse complete(CompleteRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processCompleteMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (CompleteResponse) convertToVO(resultData, CompleteResponse.class);
	}

	/**
	 * Calls processAssembleComponentsMessage without the ALL_OR_NOTHING key. The transactional
	 * variant below calls the same facade method with that key set.
	 */
	public AssembleComponentsResponse assembleComponents(AssembleComponentsRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processAssembleComponentsMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (AssembleComponentsResponse) convertToVO(resultData, AssembleComponentsResponse.class);
	}

	/**
	 * Uses the same facade method as assembleComponents, but first sets ALL_OR_NOTHING to the
	 * string "true". The facade result is discarded, so callers learn of problems only through the
	 * thrown BusinessException.
	 */
	public void assembleComponentsTransactional(AssembleComponentsRequest request) throws BusinessException {

		// convert the input into data
		Data inData = convertToData(request);
		inData.put("ALL_OR_NOTHING", "true");

		// call the service
		try {
			this.getProductionService().processAssembleComponentsMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
	}

	/**
	 * Same scrapped-location handling as startByItem, but with no item check. The facade receives
	 * a clone of the mapped data.
	 */
	public StartResponse start(StartRequest request) throws BusinessException {

		// check to see if a value was entered in the optional field.
		if (request.isReturnScrappedLocations() == null) {
			request.setReturnScrappedLocations(false);
		}

		// convert the input into data
		Data inData = convertToData(request);

		// The facade works on a separate Data object, so anything it changes on its input object
		// does not change the inData object itself.
		Data startData = prepareDataForStart(inData);

		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processStartDataMessage(startData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		StartResponse response = (StartResponse) convertToVO(resultData, StartResponse.class);
		// The flag was defaulted above, so unboxing here cannot meet null. Scrap locations are
		// added only on request.
		if (request.isReturnScrappedLocations()) {
			List<StartResponseSFC> startResponseSFCList = response.getSfcResponse();
			addScrapLocationsToResponse(startResponseSFCList);
		}

		return response;
	}

	/**
	 * For each SFC in the response, reads its current configuration through sfcStateService and
	 * appends one ScrappedLocation for each location in SCRAPPED state. Any scrapped locations
	 * already in the response are kept. This issues one SFC read per response entry.
	 */
	private void addScrapLocationsToResponse(List<StartResponseSFC> startResponseSFCList) throws BusinessException {
		// now its time to check for scrap locations.
		for (StartResponseSFC oneSFCResponse : startResponseSFCList) {
			// keep any scrap locations already in the response so both sets are returned
			List<ScrappedLocation> scrappedLocationsResponse;
			// When the response already has a list, that same list is reused, so new entries are
			// appended to it rather than replacing it.
			if (oneSFCResponse.getScrappedLocation() == null) {
				scrappedLocationsResponse = new ArrayList<ScrappedLocation>();
			} else {
				scrappedLocationsResponse = oneSFCResponse.getScrappedLocation();
			}
			// now look for new scrap locations
			SFCBOHandle sfcHandle = new SFCBOHandle(oneSFCResponse.getSfcRef().getSiteRef().getSite(), oneSFCResponse
					.getSfcRef().getSfc());

			// The handle is built from the site and SFC in the response entry, so each SFC is read
			// in its own site.
			SfcConfiguration sfcConfig = sfcStateService.readSfc(sfcHandle.getValue());
			List<SfcLocation> locationsList = sfcConfig.getSfcLocationList();
			for (SfcLocation sfcLocation : locationsList) {
				// Only SCRAPPED locations are copied, each wrapped in LEN20Name. For example,
				// locations L1 (SCRAPPED) and L2 (any other state) yield a single entry, L1.
				if (LocationState.SCRAPPED.equals(sfcLocation.getLocationState())) {
					ScrappedLocation location = new ScrappedLocation();
					LEN20Name newLocation = new LEN20Name();
					newLocation.setValue(sfcLocation.getLocation());
					location.setLocation(newLocation);
					scrappedLocationsResponse.add(location);
				}
			}
			// Set only when something was found, so an SFC with no scrapped locations keeps a null
			// list instead of an empty one.
			if (scrappedLocationsResponse != null && scrappedLocationsResponse.size() > 0) {
				oneSFCResponse.setScrappedLocation(scrappedLocationsResponse);
			}
		}
	}

	/*
	 * Returns a copy of the given data, or an empty Data if none is given.
	 */
	private Data prepareDataForStart(Data inData) {
		Data returnData = (inData == null ? new Data() : (Data) inData.clone());
		return returnData;
	}

	/**
	 * Flattens the nested request Data into the plain keys the change-production facade reads. The
	 * facade result is then rebuilt into nested Data before being mapped to the response type.
	 */
	public ChangeProductionResponse changeProduction(ChangeProductionRequest request) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = convertToData(request);
		requestData = convertChangeProductionRequestData(requestData);

		// call the service
		Data responseData;
		try {
			responseData = this.getProductionService().processChangeProductionMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result into ChangeProductionResponse type
		responseData = convertChangeProductionResponseData(responseData);
		return (ChangeProductionResponse) convertToVO(responseData, ChangeProductionResponse.class);
	}

	/**
	 * Rewrites inData in place, copying each nested object's key value to a flat key. Some flat
	 * keys share their name with the nested entry they came from, such as NEW_ITEM, NEW_ROUTER and
	 * NEW_BOM. For those, the nested Data is read into a local variable first and then overwritten
	 * with the plain value.
	 */
	private Data convertChangeProductionRequestData(Data inData) {

		// get SFC_LIST
		Data sfcList = (Data) inData.get("SFC_LIST");
		// Row i gets an SFC entry copied from its SFC_BO sub-Data, and the SFC_BO entry stays in
		// the row. For example, a row holding SFC_BO {SFC: "S100"} also gains SFC "S100".
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				Data SFCData = (Data) sfcList.get("SFC_BO", i);
				String sfc = (String) SFCData.get("SFC");
				sfcList.put("SFC", sfc, i);
			}

			// The same list object is put back. The rows above were already changed in place.
			inData.put("SFC_LIST", sfcList);
		}

		// get SHOP_ORDER
		Data shopOrder = (Data) inData.get("SHOP_ORDER_BO");
		if (shopOrder != null) {
			inData.put("SHOP_ORDER", shopOrder.get("SHOP_ORDER"));
		}

		// get PROCESS_LOT
		Data processLot = (Data) inData.get("PROCESS_LOT_BO");
		if (processLot != null) {
			inData.put("PROCESS_LOT", processLot.get("PROCESS_LOT"));
		}

		// get NEW_ITEM_BO
		Data newItem = (Data) inData.get("NEW_ITEM");
		if (newItem != null) {
			// The NEW_ITEM key changes from nested Data to the plain item name, and the revision
			// moves to NEW_ITEM_REVISION. For example, {ITEM: "I1", REVISION: "A"} becomes
			// NEW_ITEM "I1" and NEW_ITEM_REVISION "A".
			inData.put("NEW_ITEM", newItem.get("ITEM"));
			inData.put("NEW_ITEM_REVISION", newItem.get("REVISION"));
		}

		// get NEW_ROUTER_BO
		Data newRouter = (Data) inData.get("NEW_ROUTER");
		if (newRouter != null) {
			// The router's name, revision and type are spread over three flat keys. The NEW_ROUTER
			// key itself now holds just the name.
			inData.put("NEW_ROUTER", newRouter.get("ROUTER"));
			inData.put("NEW_ROUTER_REVISION", newRouter.get("REVISION"));
			inData.put("NEW_ROUTER_TYPE", newRouter.get("ROUTER_TYPE"));
		}

		// get PLACEMENT_OPERATION
		Data placementOperation = (Data) inData.get("PLACEMENT_OPERATION");
		if (placementOperation != null) {
			inData.put("PLACEMENT_OPERATION", placementOperation.get("OPERATION"));
		}

		// get NEW_BOM
		Data newBom = (Data) inData.get("NEW_BOM");
		if (newBom != null) {
			inData.put("NEW_BOM", newBom.get("BOM"));
			inData.put("NEW_BOM_REVISION", newBom.get("REVISION"));
		}

		// get NEW_SHOP_ORDER
		Data newShopOrder = (Data) inData.get("NEW_SHOP_ORDER");
		if (newShopOrder != null) {
			inData.put("NEW_SHOP_ORDER", newShopOrder.get("SHOP_ORDER"));
		}

		// get USER
		Data user = (Data) inData.get("USER_BO");
		if (user != null) {
			// USER receives the USER_ID exactly as supplied. Only afterwards does
			// convertDataToHandle replace USER_BO with an upper-cased handle, so USER keeps the
			// caller's case while USER_BO does not.
			inData.put("USER", user.get("USER_ID"));
			convertDataToHandle(inData);
		}

		// get ACTIVITY
		Data activity = (Data) inData.get("ACTIVITY_BO");
		if (activity != null) {
			// Only the flat ACTIVITY key is added here. ACTIVITY_BO is left as nested Data.
			inData.put("ACTIVITY", activity.get("ACTIVITY"));
		}

		return inData;
	}

	/**
	 * Reverses the request flattening on the facade result. The top-level SITE is attached to
	 * every rebuilt sub-Data, and the BOM type is fixed to "U".
	 */
	private Data convertChangeProductionResponseData(Data inData) {
		// This one site value, which may be null, is copied into every nested entry built below.
		String site = (String) inData.get("SITE");

		// parse out SHOP_ORDER
		String shopOrder = (String) inData.get("SHOP_ORDER");
		if (shopOrder != null) {
			Data soData = new Data();
			soData.put("SITE", site);
			soData.put("SHOP_ORDER", shopOrder);
			inData.put("SHOP_ORDER_BO", soData);
		}

		// parse out PROCESS_LOT
		String processLot = (String) inData.get("PROCESS_LOT");
		if (processLot != null) {
			Data plData = new Data();
			plData.put("SITE", site);
			plData.put("PROCESS_LOT", processLot);
			inData.put("PROCESS_LOT_BO", plData);
		}

		// parse out NEW_SHOP_ORDER
		String newShopOrder = (String) inData.get("NEW_SHOP_ORDER");
		if (newShopOrder != null) {
			Data soData = new Data();
			soData.put("SITE", site);
			soData.put("SHOP_ORDER", newShopOrder);
			inData.put("NEW_SHOP_ORDER", soData);
		}

		// parse out NEW_ITEM
		String newItem = (String) inData.get("NEW_ITEM");
		// The revision is read even when there is no item, but it is only used inside the if
		// block.
		String newItemRev = (String) inData.get("NEW_ITEM_REVISION");
		if (newItem != null) {
			Data itemData = new Data();
			itemData.put("SITE", site);
			itemData.put("ITEM", newItem);
			itemData.put("REVISION", newItemRev);
			inData.put("NEW_ITEM", itemData);
		}

		// parse out NEW_ROUTER
		String newRouter = (String) inData.get("NEW_ROUTER");
		String newRouterRev = (String) inData.get("NEW_ROUTER_REVISION");
		String newRouterType = (String) inData.get("NEW_ROUTER_TYPE");
		if (newRouter != null) {
			Data routerData = new Data();
			routerData.put("SITE", site);
			routerData.put("ROUTER", newRouter);
			routerData.put("REVISION", newRouterRev);
			routerData.put("ROUTER_TYPE", newRouterType);
			inData.put("NEW_ROUTER", routerData);
		}

		// parse out NEW_BOM
		String newBom = (String) inData.get("NEW_BOM");
		String newBomRev = (String) inData.get("NEW_BOM_REVISION");
		if (newBom != null) {
			Data bomData = new Data();
			bomData.put("SITE", site);
			bomData.put("BOM", newBom);
			bomData.put("REVISION", newBomRev);
			// the BOM type is always defaulted to U
			bomData.put("BOM_TYPE", "U");
			inData.put("NEW_BOM", bomData);
		}

		// parse out SFC_LIST
		Data sfcList = (Data) inData.get("SFC_LIST");
		// Each SFC row gains an SFC_BO Data holding the SFC and the site. The plain SFC entry
		// stays in the row.
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				Data sfcData = new Data();
				sfcData.put("SFC", sfcList.get("SFC", i));
				sfcData.put("SITE", site);
				sfcList.put("SFC_BO", sfcData, i);
			}
		}

		return inData;
	}

	/**
	 * Validates and flattens the alarm request, calls processAlarmMessage, and then moves the date
	 * key and wraps the status before mapping to AlarmResponse.
	 */
	@Override
	public AlarmResponse alarm(AlarmRequest request) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = convertToData(request);
		requestData = convertAlarmRequestData(requestData);

		// call the service
		Data responseData;
		try {
			responseData = this.getProductionService().processAlarmMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result into AlarmResponse type
		responseData = convertAlarmResponseData(responseData);
		return (AlarmResponse) convertToVO(responseData, AlarmResponse.class);
	}

	/**
	 * For each known object, reads its key fields from the nested Data and validates the main
	 * name. If the name passes, flat keys are added and the nested Data is replaced by a typed
	 * handle. If it fails, the nested Data and all flat keys for that object are left out of the
	 * change, and no error is raised here.
	 */
	private Data convertAlarmRequestData(Data inData) {

		// SHOP_ORDER_BO
		Data shopOrder = (Data) inData.get("SHOP_ORDER_BO");
		if (shopOrder != null) {
			String shopOrderName = shopOrder.getString("SHOP_ORDER", null);
			String site = shopOrder.getString("SITE", null);
			// The validator returns null for an acceptable value. A non-null return, which reports
			// illegal characters, skips the whole rewrite for this object.
			String illegalChars = StringValidator.validateKeyFieldValue(shopOrderName);
			if (illegalChars == null) {
				inData.put("SHOP_ORDER", shopOrderName);
				inData.put("SHOP_ORDER_BO", new ShopOrderBOHandle(site, shopOrderName));
			}
		}

		// ITEM_BO
		Data item = (Data) inData.get("ITEM_BO");
		if (item != null) {
			String itemName = item.getString("ITEM", null);
			String rev = item.getString("REVISION", null);
			String site = item.getString("SITE", null);
			// Items are checked with ItemStringValidator, and the name is copied to three flat
			// keys: ITEM, UNIT_ITEM and COMPONENT.
			String illegalChars = ItemStringValidator.validateKeyFieldValue(itemName);
			if (illegalChars == null) {
				inData.put("ITEM", itemName);
				inData.put("UNIT_ITEM", itemName);
				inData.put("COMPONENT", itemName);
				inData.put("ITEM_BO", new ItemBOHandle(site, itemName, rev));
			}
		}

		// SFC_BO
		Data sfc = (Data) inData.get("SFC_BO");
		if (sfc != null) {
			String sfcName = sfc.getString("SFC", null);
			String site = sfc.getString("SITE", null);
			// SFCs are checked with SFCStringValidator, and the name is copied to both SFC and
			// UNIT_SFC.
			String illegalChars = SFCStringValidator.validateKeyFieldValue(sfcName);
			if (illegalChars == null) {
				inData.put("SFC", sfcName);
				inData.put("UNIT_SFC", sfcName);
				inData.put("SFC_BO", new SFCBOHandle(site, sfcName));
			}
		}

		// WORK_CENTER_BO
		Data wc = (Data) inData.get("WORK_CENTER_BO");
		if (wc != null) {
			String wcName = wc.getString("WORK_CENTER", null);
			String site = wc.getString("SITE", null);
			String illegalChars = StringValidator.validateKeyFieldValue(wcName);
			if (illegalChars == null) {
				inData.put("WORK_CENTER", wcName);
				inData.put("WORK_CENTER_BO", new WorkCenterBOHandle(site, wcName));
			}
		}

		// OPERATION_BO
		Data operation = (Data) inData.get("OPERATION_BO");
		if (operation != null) {
			String operationName = operation.getString("OPERATION", null);
			String rev = operation.getString("REVISION", null);
			String site = operation.getString("SITE", null);
			String illegalChars = StringValidator.validateKeyFieldValue(operationName);
			if (illegalChars == null) {
				inData.put("OPERATION", operationName);
				// The operation revision is stored under OPERATION_VER as well as inside the
				// handle.
				inData.put("OPERATION_VER", rev);
				inData.put("OPERATION_BO", new OperationBOHandle(site, operationName, rev));
			}
		}

		// RESOURCE_BO
		Data res = (Data) inData.get("RESOURCE_BO");
		if (res != null) {
			// The resource name sits under the key RESRCE in the nested Data and is written to the
			// flat RESOURCE key.
			String illegalChars = StringValidator.validateKeyFieldValue(res.getString("RESRCE", ""));
			if (illegalChars == null) {
				inData.put("RESOURCE", res.getString("RESRCE", ""));
				ResourceBOHandle resourceBOHandle = new ResourceBOHandle(res.getString("SITE", null), res
						.getString("RESRCE", ""));
				inData.put("RESOURCE_BO", resourceBOHandle);
			}
		}

		// USER_BO
		Data user = (Data) inData.get("USER_BO");
		if (user != null) {
			String userID = user.getString("USER_ID", null);
			// The user is processed only when USER_ID is present. The same handle goes to both
			// SIG_USER_BO and USER_BO. Unlike convertDataToHandle, the site and user are not
			// upper-cased here.
			if (userID != null) {
				String illegalChars = StringValidator.validateKeyFieldValue(userID);
				if (illegalChars == null) {
					inData.put("USER", userID);
					UserBOHandle userBOHandle = new UserBOHandle(user.getString("SITE", null), userID);
					inData.put("SIG_USER_BO", userBOHandle);
					inData.put("USER_BO", userBOHandle);
				}
			}
		}

		// EVENT_DATE is written unconditionally from the DATE_TIME entry of the request.
		inData.put("EVENT_DATE", inData.getDateTime("DATE_TIME"));

		return inData;
	}

	/**
	 * Undoes the date rename and wraps STATUS. For example, STATUS "OPEN" with SITE "S1" becomes
	 * STATUS {STATUS: "OPEN", SITE: "S1"}, and DATE_TIME takes the value of EVENT_DATE.
	 */
	private Data convertAlarmResponseData(Data inData) {
		// move EVENT_DATE value into DATE_TIME
		inData.put("DATE_TIME", inData.get("EVENT_DATE"));

		// put the STATUS string value into a sub Data dataset of its own
		String status = (String) inData.get("STATUS");
		if (status != null) {
			Data statusData = new Data();
			statusData.put("STATUS", status);
			statusData.put("SITE", inData.get("SITE"));
			inData.put("STATUS", statusData);
		}

		return inData;
	}

	/**
	 * Flattens the request, calls processPlaceHoldMessage with hold type "I", then rebuilds the
	 * nested lists and stamps a date before mapping the response.
	 */
	public PlaceImmediateHoldResponse placeImmediateHold(PlaceImmediateHoldRequest request) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = convertToData(request);
		requestData = convertPlaceImmediateHoldRequestData(requestData);

		// call the service
		Data responseData;
		try {
			responseData = this.getProductionService().processPlaceHoldMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result into PlaceImmediateHoldResponse type
		responseData = convertPlaceImmediateHoldResponseData(responseData);
		return (PlaceImmediateHoldResponse) convertToVO(responseData, PlaceImmediateHoldResponse.class);
	}

	/**
	 * Flattens SFC, shop order, process lot, user, activity and hold status into plain keys, and
	 * always sets HOLD_TYPE to "I".
	 */
	private Data convertPlaceImmediateHoldRequestData(Data inData) {
		// parse out SFC_LIST
		Data sfcList = (Data) inData.get("SFC_LIST");
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				Data SFCData = (Data) sfcList.get("SFC_BO", i);
				String sfc = (String) SFCData.get("SFC");
				sfcList.put("SFC", sfc, i);
			}

			inData.put("SFC_LIST", sfcList);
		}

		// SHOP_ORDER_BO
		Data shopOrder = (Data) inData.get("SHOP_ORDER_BO");
		if (shopOrder != null) {
			inData.put("SHOP_ORDER", shopOrder.get("SHOP_ORDER"));
		}

		// PROCESS_LOT_BO
		Data processLot = (Data) inData.get("PROCESS_LOT_BO");
		if (processLot != null) {
			inData.put("PROCESS_LOT", processLot.get("PROCESS_LOT"));
		}

		// USER_BO
		Data user = (Data) inData.get("USER_BO");
		if (user != null) {
			inData.put("USER", user.get("USER_ID"));
			convertDataToHandle(inData);
		}

		// ACTIVITY_BO
		Data activity = (Data) inData.get("ACTIVITY_BO");
		// ACTIVITY_BO is replaced by the inner ACTIVITY value. When no activity is given, it is
		// replaced by a handle for SU520.
		if (activity != null) {
			inData.put("ACTIVITY_BO", activity.get("ACTIVITY"));
		} else {
			inData.put("ACTIVITY_BO", new ActivityBOHandle("SU520"));
		}

		// HOLD_STATUS
		Data holdStatus = (Data) inData.get("HOLD_STATUS");
		// HOLD_STATUS changes from nested Data to its STATUS value.
		if (holdStatus != null) {
			inData.put("HOLD_STATUS", holdStatus.get("STATUS"));
		}

		// Default to type I
		inData.put("HOLD_TYPE", "I");

		return inData;
	}

	/**
	 * Replaces a nested USER_BO with a UserBOHandle whose site and user are upper-cased through
	 * the text globalization service. If either SITE or USER_ID is null, USER_BO is left as Data.
	 */
	private void convertDataToHandle(Data inData) {
		// USER_BO
		Data userData = (Data) inData.get("USER_BO");
		if (userData != null) {
			String site = userData.getString("SITE", null);
			String user = userData.getString("USER_ID", null);
			if (site != null && user != null) {
				TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.zaltero.globalization.TextGlobalizationService");
				// For example, SITE "s1" and USER_ID "op7" give a handle built from "S1" and
				// "OP7".
				inData.put("USER_BO", new UserBOHandle(textService.toUpperCase(site), textService
						.toUpperCase(user)));
			}
		}
	}

	/**
	 * Rebuilds nested Data from the flat facade result. Item, router and shop-order list rows are
	 * wrapped in place under their own keys, with no SITE added. DATE_TIME is then set by this
	 * code.
	 */
	private Data convertPlaceImmediateHoldResponseData(Data inData) {
		String site = (String) inData.get("SITE");

		// SFC_LIST, parse out SFC value into SFC_BO
		Data sfcList = (Data) inData.get("SFC_LIST");
		// Each SFC row gains an SFC_BO Data holding the SFC and the top-level site. The plain SFC
		// entry stays in the row.
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				String sfc = (String) sfcList.get("SFC", i);
				Data SFCData = new Data("SFC", sfc);
				SFCData.put("SITE", site);
				sfcList.put("SFC_BO", SFCData, i);
			}
		}

		// parse out SHOP_ORDER
		String shopOrder = (String) inData.get("SHOP_ORDER");
		if (shopOrder != null) {
			Data soData = new Data();
			soData.put("SITE", site);
			soData.put("SHOP_ORDER", shopOrder);
			inData.put("SHOP_ORDER_BO", soData);
		}

		// parse out PROCESS_LOT
		String processLot = (String) inData.get("PROCESS_LOT");
		if (processLot != null) {
			Data plData = new Data();
			plData.put("SITE", site);
			plData.put("PROCESS_LOT", processLot);
			inData.put("PROCESS_LOT_BO", plData);
		}

		// ITEM_LIST, wrap ITEM value with its revision
		Data itemList = (Data) inData.get("ITEM_LIST");
		// Each row's ITEM string is read first and then overwritten under the same key by a Data
		// holding ITEM and REVISION. For example, ITEM "I1" with REVISION "A" becomes ITEM {ITEM:
		// "I1", REVISION: "A"}.
		if (itemList != null && itemList.size() > 0) {
			for (int i = 0; i < itemList.size(); i++) {
				String item = (String) itemList.get("ITEM", i);
				Data itemData = new Data("ITEM", item);
				itemData.put("REVISION", itemList.get("REVISION", i));
				itemList.put("ITEM", itemData, i);
			}

			inData.put("ITEM_LIST", itemList);
		}

		// ROUTER_LIST, wrap ROUTER value with its revision and type
		Data routerList = (Data) inData.get("ROUTER_LIST");
		if (routerList != null && routerList.size() > 0) {
			// Router rows are wrapped the same way as items, adding REVISION and ROUTER_TYPE into
			// the Data that replaces the ROUTER string.
			for (int i = 0; i < routerList.size(); i++) {
				String router = (String) routerList.get("ROUTER", i);
				Data routerData = new Data("ROUTER", router);
				routerData.put("REVISION", routerList.get("REVISION", i));
				routerData.put("ROUTER_TYPE", routerList.get("ROUTER_TYPE", i));
				routerList.put("ROUTER", routerData, i);
			}

			inData.put("ROUTER_LIST", routerList);
		}

		// SHOP_ORDER_LIST, wrap SHOP_ORDER value
		Data soList = (Data) inData.get("SHOP_ORDER_LIST");
		if (soList != null && soList.size() > 0) {
			// Shop-order rows are wrapped with the name only. No site or revision is added.
			for (int i = 0; i < soList.size(); i++) {
				String so = (String) soList.get("SHOP_ORDER", i);
				Data soData = new Data("SHOP_ORDER", so);
				soList.put("SHOP_ORDER", soData, i);
			}

			inData.put("SHOP_ORDER_LIST", soList);
		}

		// put in DATE_TIME value
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// DATE_TIME gets a freshly created value from the invariant date service, replacing any
		// DATE_TIME the facade returned.
		inData.put("DATE_TIME", dateService.createDateTime());

		return inData;
	}

	/**
	 * Flattens the request, calls processReleaseHoldMessage, then rebuilds the nested keys and
	 * stamps a date before mapping the response.
	 */
	public RemoveImmediateHoldResponse removeImmediateHold(RemoveImmediateHoldRequest request) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = convertToData(request);
		requestData = convertRemoveImmediateHoldRequestData(requestData);

		// call the service
		Data responseData;
		try {
			responseData = this.getProductionService().processReleaseHoldMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result into RemoveImmediateHoldResponse type
		responseData = convertRemoveImmediateHoldResponseData(responseData);
		return (RemoveImmediateHoldResponse) convertToVO(responseData, RemoveImmediateHoldResponse.class);
	}

	/**
	 * Same flattening as the immediate-hold request, except the default activity is SU530 and no
	 * HOLD_TYPE or HOLD_STATUS is set.
	 */
	private Data convertRemoveImmediateHoldRequestData(Data inData) {
		// parse out SFC_LIST
		Data sfcList = (Data) inData.get("SFC_LIST");
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				Data SFCData = (Data) sfcList.get("SFC_BO", i);
				String sfc = (String) SFCData.get("SFC");
				sfcList.put("SFC", sfc, i);
			}

			inData.put("SFC_LIST", sfcList);
		}

		// SHOP_ORDER_BO
		Data shopOrder = (Data) inData.get("SHOP_ORDER_BO");
		if (shopOrder != null) {
			inData.put("SHOP_ORDER", shopOrder.get("SHOP_ORDER"));
		}

		// PROCESS_LOT_BO
		Data processLot = (Data) inData.get("PROCESS_LOT_BO");
		if (processLot != null) {
			inData.put("PROCESS_LOT", processLot.get("PROCESS_LOT"));
		}

		// USER_BO
		Data user = (Data) inData.get("USER_BO");
		if (user != null) {
			inData.put("USER", user.get("USER_ID"));
			convertDataToHandle(inData);
		}

		// ACTIVITY_BO
		Data activity = (Data) inData.get("ACTIVITY_BO");
		if (activity != null) {
			inData.put("ACTIVITY_BO", activity.get("ACTIVITY"));
		} else {
			// A handle for SU530 is used only when the request has no ACTIVITY_BO.
			inData.put("ACTIVITY_BO", new ActivityBOHandle("SU530"));
		}

		return inData;
	}

	/**
	 * Unlike the place-hold converters, list rows here keep their plain values and gain new
	 * ITEM_BO, ROUTER_BO or SHOP_ORDER_BO entries. Only the shop-order entries carry the site.
	 */
	private Data convertRemoveImmediateHoldResponseData(Data inData) {
		String site = (String) inData.get("SITE");

		// SFC_LIST, parse out SFC value into SFC_BO
		Data sfcList = (Data) inData.get("SFC_LIST");
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				String sfc = (String) sfcList.get("SFC", i);
				Data SFCData = new Data("SFC", sfc);
				SFCData.put("SITE", site);
				sfcList.put("SFC_BO", SFCData, i);
			}
		}

		// parse out SHOP_ORDER
		String shopOrder = (String) inData.get("SHOP_ORDER");
		if (shopOrder != null) {
			Data soData = new Data();
			soData.put("SITE", site);
			soData.put("SHOP_ORDER", shopOrder);
			inData.put("SHOP_ORDER_BO", soData);
		}

		// parse out PROCESS_LOT
		String processLot = (String) inData.get("PROCESS_LOT");
		if (processLot != null) {
			Data plData = new Data();
			plData.put("SITE", site);
			plData.put("PROCESS_LOT", processLot);
			inData.put("PROCESS_LOT_BO", plData);
		}

		// ITEM_LIST, parse out ITEM value into ITEM_BO
		Data itemList = (Data) inData.get("ITEM_LIST");
		if (itemList != null && itemList.size() > 0) {
			for (int i = 0; i < itemList.size(); i++) {
				String item = (String) itemList.get("ITEM", i);
				Data itemData = new Data("ITEM", item);
				itemData.put("REVISION", itemList.get("REVISION", i));
				// The plain ITEM string stays in the row. The wrapped copy with REVISION is added
				// under ITEM_BO, and it carries no SITE.
				itemList.put("ITEM_BO", itemData, i);
			}
		}

		// ROUTER_LIST, parse out ROUTER value into ROUTER_BO
		Data routerList = (Data) inData.get("ROUTER_LIST");
		if (routerList != null && routerList.size() > 0) {
			for (int i = 0; i < routerList.size(); i++) {
				String router = (String) routerList.get("ROUTER", i);
				Data routerData = new Data("ROUTER", router);
				routerData.put("REVISION", routerList.get("REVISION", i));
				routerData.put("ROUTER_TYPE", routerList.get("ROUTER_TYPE", i));
				routerList.put("ROUTER_BO", routerData, i);
			}
		}

		// SHOP_ORDER_LIST, parse out SHOP_ORDER value into SHOP_ORDER_BO
		Data soList = (Data) inData.get("SHOP_ORDER_LIST");
		if (soList != null && soList.size() > 0) {
			for (int i = 0; i < soList.size(); i++) {
				String so = (String) soList.get("SHOP_ORDER", i);
				Data soData = new Data("SHOP_ORDER", so);
				soData.put("SITE", site);
				// Shop-order entries here carry SITE, which differs from the place-hold
				// converters.
				soList.put("SHOP_ORDER_BO", soData, i);
			}
		}

		// put in DATE_TIME value
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		inData.put("DATE_TIME", dateService.createDateTime());

		return inData;
	}

	/**
	 * Flattens the request, calls processPlaceFutureHoldMessage with hold type "F", then rebuilds
	 * the nested keys before mapping the response.
	 */
	public PlaceFutureHoldResponse placeFutureHold(PlaceFutureHoldRequest request) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = convertToData(request);
		requestData = convertPlaceFutureHoldRequestData(requestData);

		// call the service
		Data responseData;
		try {
			responseData = this.getProductionService().processPlaceFutureHoldMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result into PlaceFutureHoldResponse type
		responseData = convertPlaceFutureHoldResponseData(responseData);
		return (PlaceFutureHoldResponse) convertToVO(responseData, PlaceFutureHoldResponse.class);
	}

	/**
	 * Same flattening as the immediate-hold request, minus HOLD_STATUS handling, with HOLD_TYPE
	 * set to "F". The default activity is also SU520.
	 */
	private Data convertPlaceFutureHoldRequestData(Data inData) {
		// parse out SFC_LIST
		Data sfcList = (Data) inData.get("SFC_LIST");
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				Data SFCData = (Data) sfcList.get("SFC_BO", i);
				String sfc = (String) SFCData.get("SFC");
				sfcList.put("SFC", sfc, i);
			}

			inData.put("SFC_LIST", sfcList);
		}

		// SHOP_ORDER_BO
		Data shopOrder = (Data) inData.get("SHOP_ORDER_BO");
		if (shopOrder != null) {
			inData.put("SHOP_ORDER", shopOrder.get("SHOP_ORDER"));
		}

		// PROCESS_LOT_BO
		Data processLot = (Data) inData.get("PROCESS_LOT_BO");
		if (processLot != null) {
			inData.put("PROCESS_LOT", processLot.get("PROCESS_LOT"));
		}

		// USER_BO
		Data user = (Data) inData.get("USER_BO");
		if (user != null) {
			inData.put("USER", user.get("USER_ID"));
			convertDataToHandle(inData);
		}

		// ACTIVITY_BO
		Data activity = (Data) inData.get("ACTIVITY_BO");
		if (activity != null) {
			inData.put("ACTIVITY_BO", activity.get("ACTIVITY"));
		} else {
			inData.put("ACTIVITY_BO", new ActivityBOHandle("SU520"));
		}

		// Default to type F
		inData.put("HOLD_TYPE", "F");

		return inData;
	}

	/**
	 * Produces the same shape as the immediate-hold response converter. The only difference is
	 * order: DATE_TIME is stamped before the item, router and shop-order lists are wrapped.
	 */
	private Data convertPlaceFutureHoldResponseData(Data inData) {
		String site = (String) inData.get("SITE");

		// parse out SHOP_ORDER
		String shopOrder = (String) inData.get("SHOP_ORDER");
		if (shopOrder != null) {
			Data soData = new Data();
			soData.put("SITE", site);
			soData.put("SHOP_ORDER", shopOrder);
			inData.put("SHOP_ORDER_BO", soData);
		}

		// parse out PROCESS_LOT
		String processLot = (String) inData.get("PROCESS_LOT");
		if (processLot != null) {
			Data plData = new Data();
			plData.put("SITE", site);
			plData.put("PROCESS_LOT", processLot);
			inData.put("PROCESS_LOT_BO", plData);
		}

		// SFC_LIST, parse out SFC value into SFC_BO
		Data sfcList = (Data) inData.get("SFC_LIST");
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				String sfc = (String) sfcList.get("SFC", i);
				Data SFCData = new Data("SFC", sfc);
				SFCData.put("SITE", site);
				sfcList.put("SFC_BO", SFCData, i);
			}
		}

		// put in DATE_TIME value
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		inData.put("DATE_TIME", dateService.createDateTime());

		// ITEM_LIST, wrap ITEM value with its revision
		Data itemList = (Data) inData.get("ITEM_LIST");
		if (itemList != null && itemList.size() > 0) {
			for (int i = 0; i < itemList.size(); i++) {
				String item = (String) itemList.get("ITEM", i);
				Data itemData = new Data("ITEM", item);
				itemData.put("REVISION", itemList.get("REVISION", i));
				// As in the immediate-hold converter, the ITEM string is read before being
				// overwritten under the same key by Data holding ITEM and REVISION.
				itemList.put("ITEM", itemData, i);
			}

			inData.put("ITEM_LIST", itemList);
		}

		// ROUTER_LIST, wrap ROUTER value with its revision and type
		Data routerList = (Data) inData.get("ROUTER_LIST");
		if (routerList != null && routerList.size() > 0) {
			for (int i = 0; i < routerList.size(); i++) {
				String router = (String) routerList.get("ROUTER", i);
				Data routerData = new Data("ROUTER", router);
				routerData.put("REVISION", routerList.get("REVISION", i));
				routerData.put("ROUTER_TYPE", routerList.get("ROUTER_TYPE", i));
				routerList.put("ROUTER", routerData, i);
			}

			inData.put("ROUTER_LIST", routerList);
		}

		// SHOP_ORDER_LIST, wrap SHOP_ORDER value
		Data soList = (Data) inData.get("SHOP_ORDER_LIST");
		if (soList != null && soList.size() > 0) {
			for (int i = 0; i < soList.size(); i++) {
				String so = (String) soList.get("SHOP_ORDER", i);
				Data soData = new Data("SHOP_ORDER", so);
				soList.put("SHOP_ORDER", soData, i);
			}

			inData.put("SHOP_ORDER_LIST", soList);
		}

		return inData;
	}

	/**
	 * Flattens the request, calls processRemoveFutureHoldMessage, then rebuilds the shop order and
	 * SFC list and stamps a date before mapping the response.
	 */
	public RemoveFutureHoldResponse removeFutureHold(RemoveFutureHoldRequest request) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = convertToData(request);
		requestData = convertRemoveFutureHoldRequestData(requestData);

		// call the service
		Data responseData;
		try {
			responseData = this.getProductionService().processRemoveFutureHoldMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result into RemoveFutureHoldResponse type
		responseData = convertRemoveFutureHoldResponseData(responseData);
		return (RemoveFutureHoldResponse) convertToVO(responseData, RemoveFutureHoldResponse.class);
	}

	/**
	 * Unlike the other hold converters, this one has no process-lot step. The default activity is
	 * SU535 and HOLD_TYPE is "F".
	 */
	private Data convertRemoveFutureHoldRequestData(Data inData) {
		// parse out SFC_LIST
		Data sfcList = (Data) inData.get("SFC_LIST");
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				Data SFCData = (Data) sfcList.get("SFC_BO", i);
				String sfc = (String) SFCData.get("SFC");
				sfcList.put("SFC", sfc, i);
			}

			inData.put("SFC_LIST", sfcList);
		}

		// SHOP_ORDER_BO
		Data shopOrder = (Data) inData.get("SHOP_ORDER_BO");
		if (shopOrder != null) {
			inData.put("SHOP_ORDER", shopOrder.get("SHOP_ORDER"));
		}

		// USER_BO
		Data user = (Data) inData.get("USER_BO");
		if (user != null) {
			inData.put("USER", user.get("USER_ID"));
			convertDataToHandle(inData);
		}

		// ACTIVITY_BO
		Data activity = (Data) inData.get("ACTIVITY_BO");
		if (activity != null) {
			inData.put("ACTIVITY_BO", activity.get("ACTIVITY"));
		} else {
			inData.put("ACTIVITY_BO", new ActivityBOHandle("SU535"));
		}

		inData.put("HOLD_TYPE", "F");

		return inData;
	}

	/**
	 * Rebuilds only the shop order and the SFC list, then stamps DATE_TIME. Any item, router or
	 * process-lot keys are passed through unchanged.
	 */
	private Data convertRemoveFutureHoldResponseData(Data inData) {
		String site = (String) inData.get("SITE");

		// parse out SHOP_ORDER
		String shopOrder = (String) inData.get("SHOP_ORDER");
		if (shopOrder != null) {
			Data soData = new Data();
			soData.put("SITE", site);
			soData.put("SHOP_ORDER", shopOrder);
			inData.put("SHOP_ORDER_BO", soData);
		}

		// SFC_LIST, parse out SFC value into SFC_BO
		Data sfcList = (Data) inData.get("SFC_LIST");
		if (sfcList != null && sfcList.size() > 0) {
			for (int i = 0; i < sfcList.size(); i++) {
				String sfc = (String) sfcList.get("SFC", i);
				Data SFCData = new Data("SFC", sfc);
				SFCData.put("SITE", site);
				sfcList.put("SFC_BO", SFCData, i);
			}
		}

		// put in DATE_TIME value
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		inData.put("DATE_TIME", dateService.createDateTime());

		return inData;
	}

	/**
	 * Merges the rows of every receipt into a single Data. The storage-location check runs on that
	 * whole batch before anything is sent, and the response returns one inventory id per result
	 * row.
	 */
	public InventoryReceiptResponse addInventoryReceipt(List<InventoryReceipt> inventoryReceipts) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = new Data();
		for (InventoryReceipt request : inventoryReceipts) {
			requestData.addAllRowsFrom(convertToData(request));
		}

		// Runs before the facade call, so a single rejected storage location stops the whole batch
		// and nothing is sent. An empty list gives empty Data, which the check skips.
		checkFor311sWithMECentralStorageLocation(requestData);

		Data responseData;
		// call the service
		try {
			responseData = this.getProductionService().processAddInventoryReceiptMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
		// convert the response into InventoryReceiptResponse type
		List<String> inventories = new ArrayList<String>(responseData.size());
		// The ids follow the order of the result rows. A row with no INVENTORY_ID contributes null
		// rather than being skipped.
		for (int i = 0; i < responseData.size(); i++) {
			inventories.add(responseData.getString("INVENTORY_ID", null, i));
		}
		InventoryReceiptResponse response = new InventoryReceiptResponse();
		response.setInventoryId(inventories);

		return response;
	}

	/**
	 * For each request row that has a STORAGE_LOCATION_BO, scans its INVENTORY_ASSY_DATA for
	 * CENTRAL_STORAGE_LOCATION entries and asks the configuration adapter about each one. It
	 * raises 17011 on the first entry for which the adapter returns true.
	 */
	private void checkFor311sWithMECentralStorageLocation(Data requestData) throws BusinessException {
		StrategyInterface<Data> getStorageLocationConfigurationAdapter = (StrategyInterface<Data>) ServiceLocator.getService(
				"com.sap.me.plant", "GetStorageLocationConfigurationAdapter");

		// The adapter is looked up before this early return, but it is only called inside the
		// loop.
		if (requestData == null || requestData.size() < 1) {
			return;
		}
		Data invData = new Data();
		boolean storageLocationExists = false;
		// check every row that carries a storage location for a central storage location entry
		for (int row = 0; row < requestData.size(); row++) {
			// Rows with no storage location are skipped entirely. So are rows whose assembly data
			// is null or empty, through the continue below.
			if (requestData.getString("STORAGE_LOCATION_BO", null, row) != null) {
				String site = requestData.getString("SITE", null, row);

				Data invTempData = (Data) requestData.get("INVENTORY_ASSY_DATA", row);
				if (invTempData == null || invTempData.size() <= 0) {
					continue;
				}
				for (int i = 0; i < invTempData.size(); i++) {
					String tempDataField = (String) invTempData.get("DATA_FIELD", i);
					String tempDataAttribute = (String) invTempData.get("DATA_ATTR", i);
					// The constant is on the left, so a null DATA_FIELD simply fails the match.
					// The comparison is case-sensitive.
					if ("CENTRAL_STORAGE_LOCATION".equals(tempDataField)) {
						// For example, site "1000" and attribute "CS01" give the reference
						// "StorageLocationBO:1000,CS01".
						String storageLocationRef = "StorageLocationBO:" + site + ","
								+ tempDataAttribute;
						// invData is created once for the whole scan and shared across all rows.
						// Each match writes into it at index i of the assembly data.
						invData.put("STORAGE_LOCATION_BO", new BOHandle(storageLocationRef), i);
						storageLocationExists = false;
						try {
							// Any exception from the adapter is wrapped as error 10001 with its
							// message under EXCEPTION. The Boolean result is unboxed into the
							// flag.
							storageLocationExists = (Boolean) getStorageLocationConfigurationAdapter.execute(invData);
						} catch (Exception e) {
							throw BasicBOBeanExceptionAdapter.toBusinessException(new BasicBOBeanException(
									10001, e, new Data("EXCEPTION", e.getMessage())));
						}
						// A true result stops the scan at once, with error 17011 naming the
						// storage-location attribute.
						if (storageLocationExists) {
							BasicBOBeanException be = new BasicBOBeanException(17011,
									new Data("STORAGE_LOCATION", tempDataAttribute));
							throw BasicBOBeanExceptionAdapter.toBusinessException(be);
						}
					}
				}
			}
		}

	}

	/**
	 * Uses the same row merging and id extraction as addInventoryReceipt, but runs no
	 * storage-location check before calling the facade.
	 */
	public InventoryUpdateResponse updateInventory(List<InventoryUpdate> inventoryUpdates) throws BusinessException {
		// convert the input into data objects to be later sent in the DataMessage call.
		Data requestData = new Data();
		for (InventoryUpdate request : inventoryUpdates) {
			requestData.addAllRowsFrom(convertToData(request));
		}

		Data responseData;
		// call the service
		try {
			responseData = this.getProductionService().processUpdateInventoryMessage(requestData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
		// convert the result into InventoryUpdateResponse type
		List<String> inventories = new ArrayList<String>(responseData.size());
		for (int i = 0; i < responseData.size(); i++) {
			inventories.add(responseData.getString("INVENTORY_ID", null, i));
		}
		InventoryUpdateResponse response = new InventoryUpdateResponse();
		response.setInventoryId(inventories);

		return response;
	}

	/**
	 * Plain pass-through to processChangeEquipmentStatusMessage, with the usual error conversion
	 * and direct mapping to the response type.
	 */
	public ChangeEquipmentStatusResponse changeEquipmentStatus(ChangeEquipmentStatusRequest request) throws BusinessException {
		// convert the input into data
		Data inData = convertToData(request);
		// call the service
		Data resultData;
		try {
			resultData = this.getProductionService().processChangeEquipmentStatusMessage(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		// convert the result back to the format the customer web method wants
		return (ChangeEquipmentStatusResponse) convertToVO(resultData, ChangeEquipmentStatusResponse.class);
	}

}
