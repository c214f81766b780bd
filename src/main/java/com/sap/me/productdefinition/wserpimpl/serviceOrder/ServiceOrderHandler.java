/*
 * Creates a service (RMA) shop order from a ServiceOrderIn message and returns a response
 * identifying what was created. createServiceOrder drives the flow in order: it fills in missing
 * router and item revisions and assigns the RMA number on the input object. It then converts the
 * object to Data, creates the optional router and imports the shop order. Next it saves RMA data
 * values at shop-order and SFC/serial-number level and optionally releases the order. Platform
 * services are fetched from ServiceLocator at each use, and BasicBOBeanException is converted to
 * BusinessException on the public entry points.
 */
package com.sap.me.productdefinition.wserpimpl.serviceOrder;

import com.sap.me.collaboration.MissingValueException;
import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.DataFieldAssignmentRecord;
import com.sap.me.datatype.DataFieldValuePair;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataValueServiceInterface;
import com.sap.me.datatype.ExtraDataValuePair;
import com.sap.me.datatype.ValidateDataFieldsRequest;
import com.sap.me.demand.GenerateRMANumberWithSuffixRequest;
import com.sap.me.demand.RMANumberBOHandle;
import com.sap.me.demand.RMANumberBOInterface;
import com.sap.me.demand.RMANumberConfigurationServiceInterface;
import com.sap.me.demand.RmaDataValueConfiguration;
import com.sap.me.demand.RmaDataValueServiceInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderSfcPlanConfiguration;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.ServiceOrderServiceInterface;
import com.sap.me.productdefinition.wserpimpl.router.RouterHandlerInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.RMAData;
import com.sap.xi.me.RMASFCDataTypeRef;
import com.sap.xi.me.RMAShopOrderDataTypeRef;
import com.sap.xi.me.Rma;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.SerialNumber;
import com.sap.xi.me.ServiceOrderCreateResponse;
import com.sap.xi.me.ServiceOrderIn;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderReleaseInfo;
import com.sap.xi.me.SiteRef;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public class ServiceOrderHandler implements ServiceOrderServiceInterface
{
	public static final String _classRevision_ = "$Revision$";

	/**
	 * REQUIRED joins the caller's transaction or starts one, so the router, the shop order, the
	 * RMA values and the release are committed or rolled back together.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public ServiceOrderCreateResponse createServiceOrder(ServiceOrderIn serviceOrder) throws BusinessException	{
		ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");
		RMANumberBOInterface rmaNumberBO = (RMANumberBOInterface) ServiceLocator.getService("RMANumberBO");
			
		// Runs before convertToData so that the defaulted revisions end up in the Data map used to
		// create the router and the shop order.
		setRouterRevision(serviceOrder);
		
		try {
			RMANumberConfigurationServiceInterface rmaNumberConfigurationService = (RMANumberConfigurationServiceInterface) ServiceLocator.getService("RMANumberConfigurationService");

			// A supplied RMA number is upper-cased with the English locale so the result does not
			// depend on the server's default locale, and the configuration service then adds a
			// suffix. Without one, a fresh number is generated for the site. Either way the result
			// is written back onto the shop order before conversion, so the imported order carries
			// it.
			if (serviceOrder.getShopOrder().getRMANumber() != null) {
				GenerateRMANumberWithSuffixRequest request = new GenerateRMANumberWithSuffixRequest();
				request.setRmaNumber(serviceOrder.getShopOrder().getRMANumber().toUpperCase(Locale.ENGLISH));
				serviceOrder.getShopOrder().setRMANumber(rmaNumberConfigurationService.generateRMANumberWithSuffix(request));
			} else {
				serviceOrder.getShopOrder().setRMANumber(rmaNumberBO.createRMANumber(serviceOrder.getSiteRef().getSite()));
			}

			setItemRevision(serviceOrder);

			Data serviceOrderData = convertToData(serviceOrder);
	
			// handle Router, if present
			processRouter(serviceOrderData);

			// Throws MissingValueException when SHOP_ORDER is absent or an empty string.
			Data shopOrder 	= (Data)this.getRequiredInput(serviceOrderData, "SHOP_ORDER");

			// The router is created first, so a planned router reference given its revision by
			// setRouterRevision can point at a router that already exists when the order is
			// imported.
			shopOrderBO.DXImportCreate(shopOrder, null, true);

			// RMA values are saved against the shop order and its SFC plan, so both calls come
			// after the import. They read from the input objects, not from the Data map.
			processShopOrderRmaData(serviceOrder.getShopOrder(), serviceOrder.getRma());
			processSfcRmaData(serviceOrder.getShopOrder(), serviceOrder.getRma());

			//Call releaseAction, if element is present
			handleReleaseInfo(serviceOrder.getShopOrderReleaseInfo(), serviceOrder.getShopOrder());
			
			// The serial-number section of the response is always the empty Data passed here.
			Data response 		= this.buildResponse(serviceOrderData, new Data());
			ClassMapper mapper 	= MapperFactory.instance().getMapper(ServiceOrderCreateResponse.class);
			
			return (ServiceOrderCreateResponse) mapper.mapDataToVO(response);
			
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

	}
	
	/**
	 * Defaults a missing router revision to "A" and copies the router's revision onto the shop
	 * order's planned router reference when that reference has none. For example, router revision
	 * null and reference revision null both become "A". With router "B" and reference revision
	 * null, the reference becomes "B". A reference that already has a revision keeps it. Nothing
	 * happens when no router is sent.
	 */
	private void setRouterRevision(ServiceOrderIn serviceOrderIn)	{
		RouterIn router = serviceOrderIn.getRouter();
		if (router != null) {
			String revision = router.getRevision();
			if (revision == null) {
				revision = "A";
				router.setRevision(revision);
			}
			ShopOrderIn shopOrderIn = serviceOrderIn.getShopOrder();
			if (shopOrderIn != null) {
				RouterRef plannedRouterRef = shopOrderIn.getPlannedRouterRef();
				if (plannedRouterRef != null && plannedRouterRef.getRevision() == null)
					plannedRouterRef.setRevision(revision);
			}
		}
	}
	
	/**
	 * When the planned item has no revision, looks up the item's current revision at the given
	 * site and uses "A" if the lookup returns null. The site may be null if the item reference has
	 * no site. A missing or empty item name raises BasicBOBeanException 12905 with empty data.
	 */
	private void setItemRevision(ServiceOrderIn serviceOrderIn) throws BasicBOBeanException {
		ShopOrderIn shopOrderIn = serviceOrderIn.getShopOrder();
		if (shopOrderIn != null) {
			ItemRef itemRef = shopOrderIn.getPlannedItemRef();
			if (itemRef != null) {
				String revision = itemRef.getRevision();
				if (revision == null) {
					String site = null;
					SiteRef siteRef = itemRef.getSiteRef();
					if (siteRef != null)
						site = siteRef.getSite();
					String item = itemRef.getItem();
					if (item != null && item.length() > 0) {
						ItemBOHandle itemHandle = new ItemBOHandle(site, item, null);
						ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
						String currentRevision = itemBO.getCurrentRevision(itemHandle);
						if (currentRevision == null)
							currentRevision = "A";
						itemRef.setRevision(currentRevision);
					} else {
						throw new BasicBOBeanException(12905, new Data());
					}
				}
			}
		}
	}
	
	/**
	 * The operations are processed before create so the router is created with them in place. A
	 * message without ROUTER skips router creation entirely.
	 */
	private void processRouter(Data serviceOrderData) throws BasicBOBeanException {
	    Data router = (Data)serviceOrderData.get("ROUTER");
	    if (router != null) {
	    	RouterHandlerInterface routerHandler = (RouterHandlerInterface) ServiceLocator.getService("RouterHandler");		    	
	    	routerHandler.processOperations(router);		    	
	    	routerHandler.create(router, null);
	    }
	}

	/**
	 * Builds a minimal response from key fields of the created objects: site and shop order, plus
	 * site, name, revision and type of the router when one was sent.
	 */
	private Data buildResponse(Data serviceOrderData, Data serialNumbers) throws BasicBOBeanException	{
		Data response 		= new Data();
		Data shopOrderData 	= (Data) this.getRequiredInput(serviceOrderData, "SHOP_ORDER");
		Data shopOrderBO 	= new Data();
		
		shopOrderBO.put("SITE",			 shopOrderData.get("SITE"));
		shopOrderBO.put("SHOP_ORDER", shopOrderData.get("SHOP_ORDER"));
		
		response.put("SHOP_ORDER_BO", shopOrderBO);

		Data routerData	= (Data)serviceOrderData.get("ROUTER");
		if (routerData != null) {
			Data routerBO = new Data();
			routerBO.put("SITE", 	 				routerData.get("SITE"));
			routerBO.put("ROUTER", 				routerData.get("ROUTER"));
			routerBO.put("REVISION", 			routerData.get("REVISION"));
			routerBO.put("ROUTER_TYPE", 	routerData.get("ROUTER_TYPE"));
			response.put("ROUTER_BO", routerBO);
		}
		
		response.put("SERIAL_NUMBER", serialNumbers);
		
		return response;		
	}
	
	private Data convertToData(ServiceOrderIn serviceOrder)
	{
		ClassMapper mapper 	= MapperFactory.instance().getMapper(ServiceOrderIn.class);
		return mapper.mapVOToData(serviceOrder);
	}

	/**
	 * Treats a null container, a missing key and an empty string alike, each raising
	 * MissingValueException with the key name.
	 */
	private Object getRequiredInput(Data data, String name) throws BasicBOBeanException
	{
		if (data == null) 
			throw new MissingValueException(name);
		Object value = data.get(name);
		if (value == null || "".equals(value))
			throw new MissingValueException(name);
		return value;
	}

	/**
	 * A release value of "all" (any case) releases the full quantity to build. Any other value is
	 * parsed as a number in the current user's number format, so "10" releases 10. An unparsable
	 * value raises BasicBOBeanException 10011 with VALUE and COL details. The catch below converts
	 * that error and any from the release itself to BusinessException.
	 */
	private void handleReleaseInfo(ShopOrderReleaseInfo shopOrderReleaseInfo, ShopOrderIn shopOrder) throws BusinessException	{
		try	{
			if (shopOrderReleaseInfo != null) {
				String release = shopOrderReleaseInfo.getRelease().getValue();
				BigDecimal qtyToRelease = null;
				
				if ("all".equalsIgnoreCase(release)) {
					qtyToRelease = shopOrder.getQuantityToBuild().getValue();
				} else {
					try {
						NumberGlobalizationServiceInterface userNumberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
						qtyToRelease = userNumberService.parseAsBigDecimal(release);
					}
					catch (NumberFormatException e)	{
						Data errData = new Data("VALUE", 	release);
								errData.put("COL",  "release" );
								throw new BasicBOBeanException(10011, errData);
					}
				}
				ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
				ShopOrderBOHandle handle         = new ShopOrderBOHandle(shopOrder.getSiteRef().getSite(), shopOrder.getShopOrder());
				Data releaseData                 = new Data();
				
				// The release is recorded under activity "XML" by user "XML" at the order's site,
				// and RMARELEASE marks it as an RMA release.
				releaseData.put("SITE", 						shopOrder.getSiteRef().getSite() );
				releaseData.put("ACTIVITY", 				"XML");
				releaseData.put("USER_BO",					new UserBOHandle(shopOrder.getSiteRef().getSite(), "XML"));
				releaseData.put("SHOP_ORDER_BO", 		handle);
				releaseData.put("QTY_TO_RELEASE", 	qtyToRelease);
				releaseData.put("RMARELEASE",				Boolean.TRUE);
				
				shopOrderBO.release(releaseData);
			}
		} catch (BasicBOBeanException bex) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(bex);
		}
	}
	
	/**
	 * Saves the shop-order-level RMA data as a single group. Nothing is done unless the order
	 * names an RMA shop-order data type and the message carries an RMA data list. The context and
	 * the SHOP_ORDER_BO extra data are both the shop order handle.
	 */
	private void processShopOrderRmaData(ShopOrderIn shopOrderIn, Rma rma) throws BasicBOBeanException {
		RMAShopOrderDataTypeRef rmaShopOrderDataTypeRef = shopOrderIn.getRmaShopOrderDataTypeRef();
		
		if (rmaShopOrderDataTypeRef == null || rma == null || rma.getRmaDataList() == null)
			return;

		String site = shopOrderIn.getSiteRef().getSite();
		ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, shopOrderIn.getShopOrder());
		String rmaNumberRef = new RMANumberBOHandle(site, shopOrderIn.getRMANumber(), shopOrderHandle).getValue();
		String rmaDataTypeRef = new DataTypeBOHandle(shopOrderIn.getSiteRef().getSite(), rmaShopOrderDataTypeRef.getCategory().getValue(), rmaShopOrderDataTypeRef.getDataTypeName().getValue()).getValue();
			
		// The three lists are index-aligned for validateAndSaveRmaData. Entry i of each describes
		// the same group, and here each list holds one entry.
		List<List<RMAData>> rmaDataList = new ArrayList<List<RMAData>>();
		rmaDataList.add(rma.getRmaDataList().getRmaData());
		List<String> rmaContextGboList = new ArrayList<String>();
		rmaContextGboList.add(shopOrderHandle.getValue());
		
		Map<String, String> extraData = new HashMap<String, String>(1);
		extraData.put("SHOP_ORDER_BO", shopOrderHandle.getValue());
		List<Map<String, String>> extraDataList = new ArrayList<Map<String, String>>();
		extraDataList.add(extraData);
		
		validateAndSaveRmaData(site, rmaNumberRef, rmaDataTypeRef, rmaDataList, rmaContextGboList, extraDataList);
	}
	
	/**
	 * Saves one RMA data group per serial number that has RMA data. Serial numbers without data
	 * are skipped and add nothing to any list, which keeps the three lists aligned. For example,
	 * [S1 with SFC and data, S2 without data, S3 without SFC but with data] gives two groups.
	 * Group 0 gets its context from the SFC plan lookup and extra data SHOP_ORDER_BO and SFC_BO.
	 * Group 1 gets its context from the serial-number lookup and extra data SHOP_ORDER_BO and
	 * SERIAL_NUMBER.
	 */
	private void processSfcRmaData(ShopOrderIn shopOrderIn, Rma rma) throws BasicBOBeanException {
		RMASFCDataTypeRef rmaSfcDataTypeRef = shopOrderIn.getRmaSFCDataTypeRef();
		
		if (rmaSfcDataTypeRef == null || rma == null || rma.getSerialNumberList() == null)
			return;
 
		String site = shopOrderIn.getSiteRef().getSite();
		ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, shopOrderIn.getShopOrder());
		String rmaNumberRef = new RMANumberBOHandle(site, shopOrderIn.getRMANumber(), shopOrderHandle).getValue();
		String rmaDataTypeRef = new DataTypeBOHandle(shopOrderIn.getSiteRef().getSite(), rmaSfcDataTypeRef.getCategory().getValue(), rmaSfcDataTypeRef.getDataTypeName().getValue()).getValue();

		List<List<RMAData>> rmaDataList = new ArrayList<List<RMAData>>();
		List<String> rmaContextGboList = new ArrayList<String>();
		List<Map<String, String>> extraDataList = new ArrayList<Map<String, String>>();
		Map<String, String> extraData = null;
			
		List<SerialNumber> serialNumberList = rma.getSerialNumberList().getSerialNumber();
		for (SerialNumber serialNumber : serialNumberList) {
			if (serialNumber.getRmaDataList() != null) {
				extraData = new HashMap<String, String>(3);
				extraData.put("SHOP_ORDER_BO", shopOrderHandle.getValue());				
				// An SFC, when present, takes precedence over the serial number for both the plan
				// lookup and the extra data.
				if (serialNumber.getSfc() != null) {
					rmaContextGboList.add(this.findShopOrderPlanIdBySfc(serialNumber.getSfc(), shopOrderHandle.getValue()));
					String sfcRef = new SFCBOHandle(site, serialNumber.getSfc()).getValue();
					extraData.put("SFC_BO", sfcRef);
				} else {
					rmaContextGboList.add(this.findShopOrderPlanIdBySerialNumber(serialNumber.getSerialNumber().getValue(), shopOrderHandle.getValue()));
					extraData.put("SERIAL_NUMBER", serialNumber.getSerialNumber().getValue());
				}
				rmaDataList.add(serialNumber.getRmaDataList().getRmaData());	
				extraDataList.add(extraData);
			}
		}
		
		validateAndSaveRmaData(site, rmaNumberRef, rmaDataTypeRef, rmaDataList, rmaContextGboList, extraDataList);
	}


	/**
	 * Validates each group against the data type and then saves all accepted values in one call at
	 * the end. A validation failure in any group therefore stops the method before anything is
	 * saved. Parameter lists are read by the same index i, so they must have equal length and
	 * matching order.
	 */
	private void validateAndSaveRmaData(String site, String rmaNumberRef, String rmaDataTypeRef, List<List<RMAData>> rmaDataList, List<String> rmaContextGboList, List<Map<String, String>> extraDataList) throws BasicBOBeanException {
		List<DataFieldAssignmentRecord> dataFieldAssignmentList = null;
		try {
			DataTypeConfigurationServiceInterface dataTypeConfigurationService = (DataTypeConfigurationServiceInterface) ServiceLocator.getService("DataTypeConfigurationService");
			dataFieldAssignmentList = dataTypeConfigurationService.readDataFieldAssignment(new ObjectReference(rmaDataTypeRef)).getFieldList();
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
		// Maps each data field reference assigned to the data type to its sequence. Only fields
		// present here are saved, and they take their sequence from this map.
		Map<String, BigDecimal> dataFieldAssignmentMap = new HashMap<String, BigDecimal>(dataFieldAssignmentList.size());
		for (DataFieldAssignmentRecord dataFieldAssignmentRecord : dataFieldAssignmentList)
			dataFieldAssignmentMap.put(dataFieldAssignmentRecord.getDataFieldRef(), dataFieldAssignmentRecord.getSequence());

		List<RmaDataValueConfiguration> rmaDataValueConfigurationList = new ArrayList<RmaDataValueConfiguration>();
		
		for (int i = 0; i < rmaDataList.size(); i++) {
			List<RMAData> rmaData = rmaDataList.get(i);
			ValidateDataFieldsRequest validateDataFieldsRequest = new ValidateDataFieldsRequest();
			validateDataFieldsRequest.setDataTypeRef(rmaDataTypeRef);

			List<DataFieldValuePair> dataFieldValuePairList = new ArrayList<DataFieldValuePair>();
			for (RMAData rmaDataField : rmaData)	{
				// Field names from the message become data field handles at the given site, paired
				// with the supplied attribute values.
				String dataFieldRef						  = new DataFieldBOHandle(site, rmaDataField.getDataField().getValue()).getValue();
				DataFieldValuePair dataFieldValuePair = new DataFieldValuePair(dataFieldRef);
				dataFieldValuePair.setValue(rmaDataField.getDataAttribute().getValue());
				dataFieldValuePairList.add(dataFieldValuePair);
			}
			validateDataFieldsRequest.setCollectedFieldList(dataFieldValuePairList);
			// The extra data (shop order, SFC or serial number) travels with the request as
			// key/value pairs, giving validation the same context for this group.
			for (Map.Entry<String, String> extraDataRecord : extraDataList.get(i).entrySet())	{
				ExtraDataValuePair extraDataValuePair = new ExtraDataValuePair();
				extraDataValuePair.setKey(extraDataRecord.getKey());
				extraDataValuePair.setValue(extraDataRecord.getValue());
				validateDataFieldsRequest.getExtraDataList().add(extraDataValuePair);
			}
			
			try {
				DataValueServiceInterface dataValueService = (DataValueServiceInterface) ServiceLocator.getService("DataValueService");
				dataValueService.validateAndCalculate(validateDataFieldsRequest);
			} catch (BusinessException e) {
				throw Exceptions.convert(e);
			}
			
			// The collected list is read back from the request after validation, so any values the
			// service set or added there are the ones saved.
			List<DataFieldValuePair> collectedFieldList = validateDataFieldsRequest.getCollectedFieldList();

			for (DataFieldValuePair dataFieldValuePair : collectedFieldList) {
				DataFieldBOHandle dataFieldRef	 	= new DataFieldBOHandle(dataFieldValuePair.getDataFieldRef());
				String outDataField 							= dataFieldRef.getDataType();
				String outDataAttr 								= dataFieldValuePair.getValue();
				
				// Fields whose value is empty after validation, or that are not assigned to the
				// data type, are dropped rather than saved.
				if (!Utils.isEmpty(outDataAttr) && dataFieldAssignmentMap.containsKey(dataFieldRef.getValue())) {
					RmaDataValueConfiguration rmaDataValueConfiguration = new RmaDataValueConfiguration();
					rmaDataValueConfiguration.setSequence(dataFieldAssignmentMap.get(dataFieldRef.getValue()));
					rmaDataValueConfiguration.setDataField(outDataField);
					rmaDataValueConfiguration.setDataAttr(outDataAttr);
					// Each saved value is tied to the group's context (shop order handle or plan
					// id) and to the RMA number handle.
					rmaDataValueConfiguration.setRmaContextGbo(rmaContextGboList.get(i));
					rmaDataValueConfiguration.setRmaNumberRef(rmaNumberRef);
					rmaDataValueConfigurationList.add(rmaDataValueConfiguration);
				}
			}
		}
		
		try {
			RmaDataValueServiceInterface rmaDataValueService = (RmaDataValueServiceInterface) ServiceLocator.getService("RmaDataValueService");
			rmaDataValueService.saveRmaDataValues(rmaDataValueConfigurationList);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}
	
	/**
	 * Queries SFC plan entries by example on serial number and shop order. It returns the id of
	 * the first match, or null when none match.
	 */
	private String findShopOrderPlanIdBySerialNumber(String serialNumber, String shopOrderRef) {
		RmaDataValueServiceInterface rmaDataValueService = (RmaDataValueServiceInterface) ServiceLocator.getService("RmaDataValueService");
		ArrayList<ShopOrderSfcPlanConfiguration> refs = new ArrayList<ShopOrderSfcPlanConfiguration>();
		ShopOrderSfcPlanConfiguration example = new ShopOrderSfcPlanConfiguration();
		example.setSerialNumber(serialNumber);
		example.setShopOrderRef(shopOrderRef);
		refs.addAll(rmaDataValueService.findShopOrderSfcPlan(example));
		if (refs.isEmpty()) {
			return null;
		} else {
			return refs.iterator().next().getId();
		}
	}
	
	/**
	 * Same query-by-example as the serial-number lookup, but keyed on the SFC. It returns the
	 * first match's id or null.
	 */
	private String findShopOrderPlanIdBySfc(String sfc, String shopOrderRef) {
		RmaDataValueServiceInterface rmaDataValueService = (RmaDataValueServiceInterface) ServiceLocator.getService("RmaDataValueService");
		ArrayList<ShopOrderSfcPlanConfiguration> refs = new ArrayList<ShopOrderSfcPlanConfiguration>();
		ShopOrderSfcPlanConfiguration example = new ShopOrderSfcPlanConfiguration();
		example.setSfc(sfc);
		example.setShopOrderRef(shopOrderRef);
		refs.addAll(rmaDataValueService.findShopOrderSfcPlan(example));
		if (refs.isEmpty()) {
			return null;
		} else {
			return refs.iterator().next().getId();
		}
	}
}
