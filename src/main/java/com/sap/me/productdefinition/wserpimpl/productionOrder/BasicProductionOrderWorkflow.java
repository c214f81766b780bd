/*
 * Turns an incoming production order Data into persisted parts in a fixed order: item, BOM,
 * router, then shop order. Each part is sent to a handler found by service name through
 * ServiceLocator. Each item, BOM and router row is created or updated depending on whether a
 * database read through the matching BO finds it. processCreate and processUpdate follow the same
 * path and differ only in whether the shop order handler's create or update is called. The BOM
 * result is available before the router is handled, so a shop-order BOM reference and a
 * make-to-order creation flag can be put onto the router Data first.
 */
package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.me.demand.ShopOrderStatus;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BomType;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.RouterType;
import com.sap.me.production.ProductionOrderProcessingContext;
import com.sap.me.production.ProductionOrderWorkflow;
import com.sap.me.status.StatusBOHandle;
import com.sap.xi.meint.ErpOrderType;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class BasicProductionOrderWorkflow implements ProductionOrderWorkflow {

	public BasicProductionOrderWorkflow() {
	}


	public Data processCreate(Data inData, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("BasicProductionOrderWorkflow.processCreate(): inData \n" + inData);

		// Null or empty input returns null without touching any handler, so callers must handle a
		// null result as well as an empty one.
		if (Utils.isEmpty(inData) == true) {
			return null;
		}
		Data ret = new Data();

		// Item, BOM and router results are merged as rows into ret, while the shop order result is
		// nested under SHOP_ORDER_BO.
		Data result = handleItemRouterBOM(inData, context);
		ret.addAllRowsFrom(result);

		Data shopOrderData = (Data)inData.get("SHOP_ORDER");
		// The release info has to be copied into shopOrderData before the handler call, because
		// the shop order handler receives only shopOrderData and never sees the top-level
		// SHOP_ORDER_RELEASE_INFO entry.
		handleShopOrderReleaseInfo(shopOrderData, (Data)inData.get("SHOP_ORDER_RELEASE_INFO"));

		ProductionOrderPartHandlerInterface shopOrderHandler = (ProductionOrderPartHandlerInterface) ServiceLocator
				.getService("ShopOrderHandler");
		result = shopOrderHandler.create(shopOrderData, context);
		ret.put("SHOP_ORDER_BO", result);

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("BasicProductionOrderWorkflow.processCreate(): Production Order processing result - \n" + ret);

		return ret;
	}


	public Data processUpdate(Data inData, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("BasicProductionOrderWorkflow.processUpdate(): inData \n" + inData);

		if (inData == null || inData.size() == 0) {
			return null;
		}
		Data ret = new Data();

		Data result = handleItemRouterBOM(inData, context);
		ret.addAllRowsFrom(result);

		Data shopOrderData = (Data)inData.get("SHOP_ORDER");
		handleShopOrderReleaseInfo(shopOrderData, (Data)inData.get("SHOP_ORDER_RELEASE_INFO"));

		ProductionOrderPartHandlerInterface shopOrderHandler = (ProductionOrderPartHandlerInterface) ServiceLocator
				.getService("ShopOrderHandler");
		// Same flow as processCreate; only this handler call differs, so item, BOM and router rows
		// are still created or updated individually.
		result = shopOrderHandler.update(shopOrderData, context);
		ret.put("SHOP_ORDER_BO", result);

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("BasicProductionOrderWorkflow.processUpdate(): Production Order processing result - \n" + ret);

		return ret;
	}


	protected Data handleItem(Data object, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleITEM(): Starting Item(s)...");

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleITEM(): Item(s) Data \n" + object);

		// ItemBO is the BO queried to decide whether each item row is created or updated.
		Data ret = handle(object, "ItemHandler", "ItemBO", context);

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleITEM(): Item(s) are completed.");

		return ret;
	}


	public Data handleRouter(Data object, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleROUTER(): Starting Router(s)...");

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleROUTER(): Router(s) Data \n" + object);

		// Starts as empty Data so a skipped router yields an empty result. When processing is
		// allowed and object is null, handle returns null instead.
		Data ret = new Data();
		// If the Shop Order is closed and of type Repetitive, the router is not processed
		// and empty Data is returned.
		if (isRouterValidForProcessing(context))
			ret = handle(object, "RouterHandler", "RouterBO", context);

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleROUTER(): Router(s) are completed.");

		return ret;
	}


	public Data handleBOM(Data object, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleBOM(): Starting BOM(s)...");

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleBOM(): BOM(s) Data \n" + object);

		// BOMProductionHandler persists the rows, while BOMBO is used only for the existence
		// check.
		Data ret = handle(object, "BOMProductionHandler", "BOMBO", context);

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.handleBOM(): BOM(s) are completed.");

		return ret;
	}


	/**
	 * The "RouterBO" expects the "BOM_BO"
	 * 
	 * @param inData
	 * @return
	 * @throws BasicBOBeanException
	 */
	private Data handleItemRouterBOM(Data inData, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		
		// The order matters: the BOM must be handled before the router, because the router Data
		// may need the BOM_BO reference taken from the BOM result.
		Data ret = new Data();

		Data itemData = (Data)inData.get("ITEM");
		Data result = handleItem(itemData, context);
		ret.put("ITEM_BO", result);

		Data bomData = (Data)inData.get("BOM");
		result = handleBOM(bomData, context);
		ret.put("BOM_BO", result);

		Data routerData = (Data)inData.get("ROUTER");

		// Only a shop-order BOM reference is copied to the router; for other BOM types the router
		// keeps whatever BOM_BO it already carried.
		if (!Utils.isEmpty(routerData) && (result != null)) {
			if (BomType.SHOPORDERBOM.value().equals(result.getString("BOM_TYPE"))) {
				routerData.put("BOM_BO", getBomRef(result));
			}
		}

		// For make-to-order, a router is flagged for creation when its name lacks the order prefix
		// and no configurable router with the same keys exists. For example, order SO1 with router
		// R100 gets the flag, while SO1-R100 does not.
		if(!Utils.isEmpty(routerData) && isMakeToOrder(context)){
			
			Data shopOrderData= (Data) context.getProductionOrder().get("SHOP_ORDER");
			
			if(!Utils.isEmpty(shopOrderData) && !Utils.isEmpty(shopOrderData.getString("SHOP_ORDER"))){
			
				String shopOrder=shopOrderData.getString("SHOP_ORDER");
				
				if (!isOrderSpecific(shopOrder,routerData.getString("ROUTER")) &&  !doesConfigurableRoutingExist(routerData) ) {
					
					routerData.put("ROUTER_CREATE_FOR_MTO", Boolean.TRUE);		
	
				}
			}
		}
		
		result = handleRouter(routerData, context);
		ret.put("ROUTER_BO", result);

		return ret;
	}
	
	
	private boolean isMakeToOrder(ProductionOrderProcessingContext context){
		
		// A missing ERPOrderType property gives null, and equals on the constant then returns
		// false, so such orders are not treated as make-to-order.
		ErpOrderType erpOrderType = (ErpOrderType)context.getProperty("ERPOrderType");
		if(ErpOrderType.MAKE_TO_ORDER.equals(erpOrderType)){
			return true;
		}
		
		return false;
		
	}
	
	
	/**
	 * Reads BOM_BO from the BOM_COMPONENT sub-Data of the BOM handler result. Returns null when
	 * either the result or the components are empty.
	 */
	private String getBomRef(Data result) {
		if (Utils.isEmpty(result)) {
			return null;
		}
		Data bomComponents = (Data)result.get("BOM_COMPONENT");
		if (!Utils.isEmpty(bomComponents)) {
			return bomComponents.getString("BOM_BO");
		}

		return null;
	}


	private Data handle(Data object,
	                    String serviceName,
	                    String boName,
	                    ProductionOrderProcessingContext context) throws BasicBOBeanException {
		// A null object gives a null result, and the handler service is not even looked up.
		Data ret = null;
		if (object != null) {
			ProductionOrderPartHandlerInterface handler = (ProductionOrderPartHandlerInterface) ServiceLocator
					.getService(serviceName);
			ret = new Data();
			// Each row is processed on its own, so one Data can mix created and updated rows.
			for (int i = 0; i < object.size(); i++) {
				Data singleObject = object.extractRow(i);
				Data result;
				if (doesObjectExist(singleObject, boName)) {
					if (Utils.isTraceEnabled(Utils.DEBUGGING))
						Utils.debugMsg("BasicProductionOrderWorkflow.handle(): process existing object by " + serviceName);
					if ("RouterBO".equals(boName)) {

						// The flag is read from the whole router Data set by handleItemRouterBOM,
						// not from the single row, and defaults to FALSE.
						Boolean createRouting = object.getBoolean("ROUTER_CREATE_FOR_MTO",
						                                          Boolean.FALSE);

						if (createRouting) {
							if (Utils.isTraceEnabled(Utils.DEBUGGING))
								Utils.debugMsg("BasicProductionOrderWorkflow.handle(): create new object by " + serviceName);

							// A router that already exists is still created when flagged for
							// make-to-order, so the handler's create is expected to cope with an
							// existing key.
							result = handler.create(singleObject, context);
						}

						else {
							if (Utils.isTraceEnabled(Utils.DEBUGGING))
								Utils.debugMsg("BasicProductionOrderWorkflow.handle(): process existing object by " + serviceName);

							result = handler.update(singleObject, context);
						}

					} else {
						if (Utils.isTraceEnabled(Utils.DEBUGGING))
							Utils.debugMsg("BasicProductionOrderWorkflow.handle(): process existing object by " + serviceName);

						result = handler.update(singleObject, context);
					}
				} else {
					if (Utils.isTraceEnabled(Utils.DEBUGGING))
						Utils.debugMsg("BasicProductionOrderWorkflow.handle(): create new object by " + serviceName);

					result = handler.create(singleObject, context);
				}
				// Each handler result is appended row by row, so ret holds one block of rows per
				// input row, in input order.
				ret.addAllRowsFrom(result);
			}
		}
		return ret;
	}


	/**
	 * Builds a key from the key names of the BO's main table template, taking their values from
	 * the row. If nothing is found for a router or BOM, the read is retried with the configurable
	 * type, so a configurable variant also counts as existing and leads to an update.
	 */
	private boolean doesObjectExist(Data object, String boName) throws BasicBOBeanException {
		CRUDInterface boBean = (CRUDInterface) ServiceLocator.getService(boName);
		String mainTablename = boBean.getMainTableName();
		BOTemplate boTemplate = boBean.getTemplate(mainTablename);
		List<String> keyNames = boTemplate.getKeyNames();
		Data pk = new Data();
		for (int i = 0; i < keyNames.size(); i++) {
			String keyFieldName = keyNames.get(i);
			pk.put(keyFieldName, object.get(keyFieldName));
		}
		Data vmObject = boBean.dbRead(pk);
		if ("RouterBO".equals(boName) && Utils.isEmpty(vmObject)) {
			pk.put("ROUTER_TYPE", RouterType.CONFIGURABLE.value());
			vmObject = boBean.dbRead(pk);
			return !Utils.isEmpty(vmObject);
		}
		if ("BOMBO".equals(boName) && Utils.isEmpty(vmObject)) {
			pk.put("BOM_TYPE", BomType.CONFIGURABLEBOM.value());
			vmObject = boBean.dbRead(pk);
			return !Utils.isEmpty(vmObject);
		}
		return !Utils.isEmpty(vmObject);
	}
	
	
	/**
	 * Uses the same key fields as doesObjectExist but always forces ROUTER_TYPE to configurable,
	 * so it checks only for the configurable variant.
	 */
	private boolean doesConfigurableRoutingExist(Data object) throws BasicBOBeanException {
		RouterBOInterface boBean = (RouterBOInterface) ServiceLocator.getService("RouterBO");
		String mainTablename = boBean.getMainTableName();
		BOTemplate boTemplate = boBean.getTemplate(mainTablename);
		List<String> keyNames = boTemplate.getKeyNames();
		Data pk = new Data();
		for (int i = 0; i < keyNames.size(); i++) {
			String keyFieldName = keyNames.get(i);
			pk.put(keyFieldName, object.get(keyFieldName));
		}
		pk.put("ROUTER_TYPE", RouterType.CONFIGURABLE.value());
		Data vmObject = boBean.dbRead(pk);
		return !Utils.isEmpty(vmObject);
	}

	
	
	/**
	 * If router starts with the Order followed by "-" return true else false
	 * (If Router has prefix as order number then return true else false)
	 * 
	 * @param shopOrderName
	 * @param routerName
	 * @return
	 */
	   boolean isOrderSpecific(String shopOrderName, String routerName) {
		boolean isOrderSpecific = false;
		
		// The dash keeps numeric prefixes apart: order SO1 matches SO1-A but not SO10-A, because
		// SO10-A does not start with SO1-.
		isOrderSpecific = routerName.startsWith(shopOrderName + "-");
		
		return isOrderSpecific;

	}

	
	/**
	 * Each underscore-separated part is lowercased with its first letter capitalized, then Handler
	 * is appended. For example, SHOP_ORDER becomes ShopOrderHandler.
	 */
	protected String getHandlerName(String boName) {
		StringTokenizer tokenizer = new StringTokenizer(boName, "_");
		StringBuffer handlerName = new StringBuffer();
		while (tokenizer.hasMoreTokens()) {
			String namePart = tokenizer.nextToken();
			namePart = namePart.toLowerCase(Locale.ENGLISH);
			String firstLetter = namePart.substring(0, 1);
			firstLetter = firstLetter.toUpperCase(Locale.ENGLISH);
			namePart = firstLetter + namePart.substring(1);
			handlerName.append(namePart);
		}
		return handlerName.append("Handler").toString();
	}

	private void handleShopOrderReleaseInfo(Data shopOrderData, Data shopOrderReleaseData)
			throws BasicBOBeanException {
		// Globalization Service DP for number formatting and parsing.
		NumberGlobalizationServiceInterface numServ = (NumberGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.NumberGlobalizationService");

		// Release info is rewritten into lowercase keys release and starting, then stored under
		// SHOP_ORDER_RELEASE_INFO in shopOrderData, replacing what the caller passed there.
		if (shopOrderReleaseData != null && shopOrderReleaseData.size() > 0) {
			Data releaseData = new Data();
			String release = shopOrderReleaseData.getString("RELEASE", null);
			if (release != null) {
				// The literal all is passed through without parsing. Any other value must be a
				// valid integer in the user's number format, or error 15231 is thrown.
				if (release.equals("all")) {
					releaseData.put("release", release);
				} else {
					if (!numServ.isValidNumber(NumberFormatStyle.INTEGER, release)) {
						throw new BasicBOBeanException(15231,
						                               new Data("PARAMETER_NAME", "Release"));
					} else {
						// Only positive counts are kept. For example, 5 is stored, while 0 or -3
						// silently drop the release key and leave only starting.
						if (numServ.parseAsInteger(release) > 0)
							releaseData.put("release", release);
					}
				}
			}
			// STARTING is copied whether or not a release value was given or accepted.
			releaseData.put("starting", shopOrderReleaseData.getInteger("STARTING"));
			shopOrderData.put("SHOP_ORDER_RELEASE_INFO", releaseData);
		}
	}

	private boolean isRouterValidForProcessing(ProductionOrderProcessingContext context) {
		// if Shop Order is CLOSE and TYPE is REPETETIVE stop processing Router
		// (Router is driven by status and type and that can't be changed after order is closed)
		boolean isValid = true;
		boolean isShopOrderStatusClosed = false;
		boolean isShopOrderTypeRepetetive = false;
		// Reads the shop order from the context's production order rather than from the router
		// data. A missing shop order, status or type counts as not closed and not repetitive.
		Data shopOrderData = (Data)context.getProductionOrder().get("SHOP_ORDER");
		if (!Utils.isEmpty(shopOrderData)) {
			BOHandle statusShopOrderBOHandle = shopOrderData.getHandle("STATUS_BO");
			if (!Utils.isEmpty(statusShopOrderBOHandle)) {
				StatusBOHandle statusShopOrderHandle = StatusBOHandle.convert(statusShopOrderBOHandle);
				if (ShopOrderStatus.Closed.value().equals(statusShopOrderHandle.getStatus())) {
					isShopOrderStatusClosed = true;
				}
			}
			BOHandle typeShopOrderBOHandle = shopOrderData.getHandle("SHOP_ORDER_TYPE_BO");
			if (!Utils.isEmpty(typeShopOrderBOHandle)) {
				ShopOrderTypeBOHandle typeShopOrderHandle = ShopOrderTypeBOHandle.convert(typeShopOrderBOHandle);
				if (ShopOrderType.REPETITIVE.value().equals(typeShopOrderHandle.getOrderName())) {
					isShopOrderTypeRepetetive = true;
				}
			}
		}
		// Processing is refused only when both conditions hold; a closed standard order or an open
		// repetitive order still has its router processed.
		isValid = (!isShopOrderStatusClosed || !isShopOrderTypeRepetetive);
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("ProductionOrderPersister.isRouterValidForProcessing(): " + isValid);
		return isValid;
	}

}
