/*
 * Turns an incoming ERPProductionOrderIn into a ProductionOrder value object, fills in missing
 * router and BOM revisions, maps it to a Data record and passes that to the ProductionOrderSO
 * service, returning the service result as a ProductionOrderRef. The create, update and
 * createOrUpdate methods all follow the same steps: convert, populate defaults, map to Data,
 * attach release info, then call the service. createOrUpdate also picks create or update by
 * looking up the shop order, and adds the ERP order type and a schedule-standard change flag to
 * the metadata. Each write method calls RouterVOPersister.eraiseRouterRef in a finally block,
 * pairing with the storeRouterRef made while defaulting the router revision. read and delete only
 * log and return null.
 */
package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.wserpimpl.bom.BOMVOPersister;
import com.sap.me.productdefinition.wserpimpl.persister.GenericDataPersister;
import com.sap.me.productdefinition.wserpimpl.router.RouterVOPersister;
import com.sap.me.productdefinition.wserpimpl.scheduleStandards.ScheduleStandardsHandler;
import com.sap.me.production.ProductionOrderSOInterface;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMComponentIn;
import com.sap.xi.me.BOMIn;
import com.sap.xi.me.ProductionOrder;
import com.sap.xi.me.ProductionOrderRef;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderReleaseInfo;
import com.sap.xi.me.WorkInstruction;
import com.sap.xi.me.WorkInstructionIn;
import com.sap.xi.me.WorkInstructionList;
import com.sap.xi.meint.ERPProductionOrderIn;
import com.sap.xi.meint.ErpOrderType;
import com.sap.xi.meint.ErpRoutingIn;
import com.sap.xi.meint.ErpWorkInstructionListIn;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionOrderPersister extends GenericDataPersister {
	
	public static final String _classRevision_ = "$Revision$";
	
	public ProductionOrderPersister(){
		super(ProductionOrder.class);
	}
	

	@Override
	public Object create(Object vo) throws BasicBOBeanException {
		try{
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("ProductionOrderPersister.create(): Start creating");
			}	
			ProductionOrder productionOrder = convertToProductionOrder(vo);
			populateDefaults(productionOrder);	
			Data inData = convertVO2Data(productionOrder);
			addReleaseInfo(inData, (ERPProductionOrderIn) vo);
			ProductionOrderSOInterface productionOrderSO = (ProductionOrderSOInterface) ServiceLocator
					.getService("ProductionOrderSO");
			Map<String, Object> metaData = getMetaData();

			Data retData = productionOrderSO.create(inData, metaData);
			return mapResponse(retData);
		}finally {
			// This runs on success and on any exception, so the router ref stored during
			// populateDefaults is always cleared.
			RouterVOPersister.eraiseRouterRef();
		}
		
	}

	@Override
	public Object update(Object vo) throws BasicBOBeanException {
		try{
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("ProductionOrderPersister.update(): Start update");
			}
			ProductionOrder productionOrder = convertToProductionOrder(vo);		
			populateDefaults(productionOrder);
			Data inData = convertVO2Data(productionOrder);
			addReleaseInfo(inData, (ERPProductionOrderIn) vo);
			ProductionOrderSOInterface productionOrderSO = (ProductionOrderSOInterface) ServiceLocator
					.getService("ProductionOrderSO");
			Map<String, Object> metaData = getMetaData();
			Data retData = productionOrderSO.update(inData, metaData);
			return mapResponse(retData);
		}finally {
			RouterVOPersister.eraiseRouterRef();
		}
	}

	public Object read(Serializable oid) throws BasicBOBeanException {
		// Reads are not supported. The message is logged at error trace level and the caller gets
		// null.
		Utils.traceMsg(
				"ProductionOrderPersister.read(): Production Order read operation is not supported",
				Utils.ERRORTRACE);
		return null;
	}

	public Object delete(Serializable oid) throws BasicBOBeanException {			
		// Unlike read, this logs at debug level and does not check whether debugging trace is
		// enabled.
		Utils.debugMsg("ProductionOrderPersister.delete(): Production Order delete operation is not supported");	
		return null;
	}
	
	@Override
	public Object createOrUpdate(Object productionOrderObject) throws BasicBOBeanException {
		try{
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("ProductionOrderPersister.createOrUpdate(): Start createOrUpdate");
			}
			ProductionOrder productionOrder = convertToProductionOrder(productionOrderObject);		
			populateDefaults(productionOrder);

			// This maps through the mapper registered for ProductionOrder, whereas create and
			// update use the inherited convertVO2Data.
			ClassMapper mapper = MapperFactory.instance().getMapper(ProductionOrder.class);

			Data productionOrderData = mapper.mapVOToData(productionOrder);
			addReleaseInfo(productionOrderData, (ERPProductionOrderIn) productionOrderObject);
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("ProductionOrderServiceImpl.createOrUpdate: input="
						+ productionOrderData);
			}		
			ProductionOrderSOInterface productionOrderSO = (ProductionOrderSOInterface) ServiceLocator
			.getService("ProductionOrderSO");
			// This is the nested shop-order record. If the input had no ShopOrderIn, it is null
			// and isExist throws error 10001, so no service call is made.
			Data shopOrderData = (Data) productionOrderData.get("SHOP_ORDER");
			Map<String, Object> metaData = getMetaData();
			// This must run before the service call because it may add IS_NON_CHILD_OBJECT_CHANGED
			// to the same metadata map that is passed on.
			checkNonChildObject(productionOrderObject, metaData);
			
			ERPProductionOrderIn  erpProductionOrderIn = (ERPProductionOrderIn)productionOrderObject;
			if(null != erpProductionOrderIn.getErpOrderType()){
				metaData.put("ERPOrderType", erpProductionOrderIn.getErpOrderType());
			}else {
				// A missing order type defaults to MAKE_TO_ORDER, so ERPOrderType is always
				// present in the metadata for createOrUpdate.
				metaData.put("ERPOrderType", ErpOrderType.MAKE_TO_ORDER);
			}
			Data processedData = null;
			// An existing shop order with the same SITE and SHOP_ORDER leads to update; otherwise
			// the production order is created.
			if (isExist(shopOrderData)) {			
				processedData = productionOrderSO.update(productionOrderData, metaData);
			}
			else {
				processedData = productionOrderSO.create(productionOrderData, metaData);
			}

			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("ProductionOrderServiceImpl.createOrUpdate: return="
						+ processedData);
			}
			return mapResponse(processedData);
			
		}finally {
			RouterVOPersister.eraiseRouterRef();
		}
	}
	
	



	/**
	 * Sets IS_NON_CHILD_OBJECT_CHANGED to "true" or "false" by comparing the incoming schedule
	 * standard with the shop order. The flag is left unset when the routing, schedule standard,
	 * its router ref, its source or the shop order input is missing.
	 */
	private void checkNonChildObject(Object productionOrderIn,
			Map<String, Object> metaData) throws BasicBOBeanException {
		ERPProductionOrderIn erpProductionOrderIn = (ERPProductionOrderIn)productionOrderIn;
		ErpRoutingIn erpRoutingIn = erpProductionOrderIn.getRouting();
		if( erpRoutingIn == null || erpRoutingIn.getErpScheduleStandardIn() == null ||
				erpRoutingIn.getErpScheduleStandardIn().getRouterRef() == null ||
				erpRoutingIn.getErpScheduleStandardIn().getSource() == null ||
				erpProductionOrderIn.getShopOrderIn() == null) {
			return;			
		}
		
		ScheduleStandardsHandler scheduleStandardHandler = new ScheduleStandardsHandler();
		try {
			// The boolean result is stored as the string "true" or "false", not as a Boolean.
			metaData.put("IS_NON_CHILD_OBJECT_CHANGED", String.valueOf(scheduleStandardHandler.isScheduleStandardChanged(erpRoutingIn.getErpScheduleStandardIn(), erpProductionOrderIn.getShopOrderIn().getShopOrder())));
		} catch (BusinessException e) {
			// The BusinessException is converted so that callers only see BasicBOBeanException,
			// the type this class declares.
			BasicBOBeanException basicEx = Exceptions.convert(e);
			throw basicEx;
		}
	}


	/**
	 * Builds a handle from the SITE and SHOP_ORDER values and asks ShopOrderBO for just the SITE
	 * property. A null or empty result counts as not existing.
	 */
	private boolean isExist(Data shopOrderData) throws BasicBOBeanException {
		if (shopOrderData == null)
			throw new BasicBOBeanException(10001, (String) null);

		String site = (String) shopOrderData
				.get("SITE");
		String shopOrder = (String) shopOrderData
				.get("SHOP_ORDER");

		ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site,
				shopOrder);
		
		ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator
				.getService("ShopOrderBO");

		Data properties = shopOrderBO.getProperties(shopOrderHandle,
				"SITE");

		return (properties != null && properties.size() != 0);

	}

	private Map<String, Object> getMetaData() {
		// A new map is built on every call, so metadata is never shared between requests. It
		// starts with only the current user id under USER.
		HashMap<String, Object> metaData = new HashMap<String, Object>();
		String user = CommonMethods.getUserId();
		metaData.put("USER", user);
		return metaData;
	}

	/**
	 * Revisions are filled only when null; a revision supplied by the caller is kept. The router
	 * and BOM types are set whenever those parts are present.
	 */
	private void populateDefaults(ProductionOrder productionOrderVO) throws BasicBOBeanException {
		Router routerVO = productionOrderVO.getRouter();
		if (routerVO != null) {
			RouterVOPersister.setRouterType(routerVO);
			defaultRouterRevision(routerVO);
		}
		BOM bomVO = productionOrderVO.getBOM();
		if (bomVO != null) {
			BOMVOPersister.setBOMType(bomVO);
			if (bomVO.getRevision() == null) {
				// A missing BOM revision is replaced with the current revision that BOMVOPersister
				// looks up for that BOM.
				bomVO.setRevision(BOMVOPersister.getBOMCurrentRevision(bomVO));
			}
		}
	}
	
	private void defaultRouterRevision(Router routerVO)throws BasicBOBeanException{
		if(routerVO.getRevision() == null){
			String defaultRevision = RouterVOPersister.getRouterCurrentRevision(routerVO);
			routerVO.setRevision(defaultRevision);
		}
		// The router ref is stored even when the caller supplied a revision. The finally blocks in
		// the write methods clear it again.
		RouterVOPersister.storeRouterRef(routerVO);
	}

	private Object mapResponse(Data responseData) {
		return MapperFactory.mapToVO(responseData, ProductionOrderRef.class);
	}
	
	private ProductionOrder convertToProductionOrder(Object productionOrderIn) {
		ProductionOrder productionOrder = new ProductionOrder();
		
		// First the matching top-level properties are copied. The routing, BOM, shop order and
		// work instructions are then copied separately into their own target types.
		BeanMappingUtils.map(productionOrderIn, productionOrder);
		
		ERPProductionOrderIn erpProductionOrderIn = (ERPProductionOrderIn)productionOrderIn;
		ErpRoutingIn erpRoutingIn = erpProductionOrderIn.getRouting();
		if (erpRoutingIn != null) {
			RouterIn routerIn = erpRoutingIn.getRouterIn();
			Router router = new Router();
			// A routing without a RouterIn still produces an empty Router object mapped from a
			// null source.
			BeanMappingUtils.map(routerIn, router);
			productionOrder.setRouter(router);
		}
		
		BOMIn bomIn = erpProductionOrderIn.getBOMIn();
		if(bomIn != null){
			// Sending "#" for non bom controlled operation
            if(bomIn.getBomComponentList() !=  null){
                // This changes the caller's BOMIn in place. Every component with a BOM operation
                // gets its operation ref revision set to "#" before the BOM is copied.
                for(BOMComponentIn b : bomIn.getBomComponentList().getBomComponent()){
                    if(b.getBomOperation() != null){
                        b.getBomOperation().getOperationRef().setRevision("#");
                    }
                }                                       
            }
			BOM bom = new BOM();
			BeanMappingUtils.map(bomIn, bom);
			productionOrder.setBOM(bom);
		}
		
		ShopOrderIn shopOrderIn = erpProductionOrderIn.getShopOrderIn();
		if (shopOrderIn != null) {
			ShopOrder shopOrder = new ShopOrder();
			BeanMappingUtils.map(shopOrderIn, shopOrder);
			productionOrder.setShopOrder(shopOrder);
		}
		
		ErpWorkInstructionListIn erpWorkInstructionListIn = erpProductionOrderIn.getErpWorkInstructionListIn();
		if (erpWorkInstructionListIn != null) {
			List<WorkInstructionIn> workInstructionListIn = erpWorkInstructionListIn.getWorkInstructionIn();
			List<WorkInstruction> workInstructions = new ArrayList<WorkInstruction>();
			// Each WorkInstructionIn is copied into a new WorkInstruction in the same order. An
			// empty input list yields an empty WorkInstructionList rather than none.
			for (WorkInstructionIn wiIn : workInstructionListIn) {
				WorkInstruction wi = new WorkInstruction();
				BeanMappingUtils.map(wiIn, wi);
				workInstructions.add(wi);
			}
			WorkInstructionList wiList = new WorkInstructionList();
			wiList.setWorkInstruction(workInstructions);
			productionOrder.setWorkInstructionList(wiList);
		}

		return productionOrder;
	}

	private void addReleaseInfo(Data productionOrderData, ERPProductionOrderIn productionOrderIn) {
		// Release info is mapped with the named WebServiceGenericClassMapper and stored under
		// SHOP_ORDER_RELEASE_INFO. When it is absent, the key is not added at all.
		ShopOrderReleaseInfo releaseInfo = productionOrderIn.getShopOrderReleaseInfo();

		if (releaseInfo != null) {
			ClassMapper mapper = MapperFactory.instance().getMapper(
					ShopOrderReleaseInfo.class, "WebServiceGenericClassMapper");
			Data releaseInfoData = mapper.mapVOToData(releaseInfo);
			productionOrderData.put("SHOP_ORDER_RELEASE_INFO", releaseInfoData);
		}
	}
}
