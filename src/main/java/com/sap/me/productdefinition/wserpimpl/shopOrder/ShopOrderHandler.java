package com.sap.me.productdefinition.wserpimpl.shopOrder;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.wserpimpl.dataComparator.DataPath;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPBODataComparatorInterface;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies;
import com.sap.me.productdefinition.wserpimpl.dataComparator.HandleFactory;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandler;
import com.sap.me.production.HoldReleaseInterface;
import com.sap.me.production.ProductionOrderProcessingContext;
import com.sap.me.production.ShopOrderChangeStatusWorker;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.user.UserBOHandle;

import java.math.BigDecimal;

/**
 * Shop Order handler.
 * 
 * 
 */
public class ShopOrderHandler extends ProductionOrderPartHandler
{
	/** Class version. */
	public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$
	
	/** SHOP ORDER keys for the item fields */
	private static final String[] ITEM_KEYS = {"PLANNED_ITEM_BO", "ITEM_BO"};
	
	/** SHOP ORDER keys for the router fields */
	private static final String[] ROUTER_KEYS = {"PLANNED_ROUTER_BO", "ROUTER_BO"};
	
	/** SHOP ORDER keys for the bom fields */
	private static final String[] BOM_KEYS = {"PLANNED_BOM_BO", "BOM_BO"};
	
	/*
	 * @see com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandler#getBOBeanName()
	 */
	protected String getBOBeanName()
	{
		return "ShopOrderBO";
	}
	
	/*
	 * @see com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandler#populateDefaults(com.sap.me.frame.Data, com.sap.me.production.ProductionOrderProcessingContext)
	 */
	protected void populateDefaults(Data object, ProductionOrderProcessingContext context)
			throws BasicBOBeanException
	{
		// The base defaults run first, then types and revisions are filled.
		// synchronizeInnerRevisions comes last so it can overwrite the planned BOM revision and
		// type.
		super.populateDefaults(object, context);
		defaultItemRevisions(object);
		defaulBOMFields(object);
		defaulRouterFields(object, context);
		synchronizeInnerRevisions(context, object);
	}

	/*
	 * @see com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandler#update(com.sap.me.frame.Data, com.sap.me.production.ProductionOrderProcessingContext)
	 */
	public Data update(Data object, ProductionOrderProcessingContext context)
			throws BasicBOBeanException
	{	
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
		{
			Utils.debugMsg("ShopOrderHandler.update(): ShopOrder to update:\n" + object);
		}
		
		// A null order returns null before any defaults are applied or any lookup is made.
		if (object == null)
		{
			return null;
		}
		// Marks the data as an update for the default population step that follows.
		object.put("IS_UPDATE", "TRUE");
		populateDefaults(object, context);
		
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
		{
			Utils.debugMsg("ShopOrderHandler.update(): incoming ShopOrder after defaults population:\n" + object);
		}
		
		ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator
												.getService("ShopOrderBO");		
		Data vmShopOrderData = getVMShopOrderData(object, context, shopOrderBO);

		if (Utils.isTraceEnabled(Utils.DEBUGGING))
		{
			Utils.debugMsg("ShopOrderHandler.update(): VM Shop Order:\n" + vmShopOrderData);
		}
		
		ERPBODataComparatorInterface boDataComparator = (ERPBODataComparatorInterface)ServiceLocator
														.getService("ERPShopOrderBOComparator");
		String site = vmShopOrderData.getString("SITE", "");
		
		// Filling up field PLANNED_ITEM_BO when needed
		if (object.get("PLANNED_ITEM_BO") == null && vmShopOrderData.get("PLANNED_ITEM_BO") != null)
			object.copyFrom("PLANNED_ITEM_BO", vmShopOrderData);
		
		// Filling up field PLANNED_BOM_BO when needed
		if (object.get("PLANNED_BOM_BO") == null && vmShopOrderData.get("PLANNED_BOM_BO") != null)
			object.copyFrom("PLANNED_BOM_BO", vmShopOrderData);
		
		// Filling up field PLANNED_ROUTER_BO when needed
		if (object.get("PLANNED_ROUTER_BO") == null && vmShopOrderData.get("PLANNED_ROUTER_BO") != null)
			object.copyFrom("PLANNED_ROUTER_BO", vmShopOrderData);
		
		// The compare runs after the planned item/BOM/router fill above. A reference the ERP left
		// out therefore counts as unchanged rather than removed.
		ERPDiscrepancies discrepancies = boDataComparator.compare(vmShopOrderData, object, site);
		
		return handleDiscrepancies(object, vmShopOrderData, context, discrepancies, shopOrderBO);
	}
	
	/**
	 * Handles the changes by iterating through the ERPDiscrepancies and checking the status 
	 * of related SFC's and current ShopOrder. If needed the SFCs/Import SO will be put on hold.
	 * 
	 * @param object The ShopOrder data
	 * @param vmShopOrder The VM ShopOrder Data
	 * @param discrepancies The ERPDiscrepancies between the VM ShopOrder and the incoming
	 * ShopOrder.
	 * 
	 * @return The handle of the updated ShopOrder containing only SITE and SHOP_ORDER fields.
	 * @throws BasicBOBeanException 
	 */
	private Data handleDiscrepancies(Data object, Data vmShopOrder, 
			ProductionOrderProcessingContext context, ERPDiscrepancies discrepancies, ShopOrderBOInterface shopOrderBO) 
    		throws BasicBOBeanException 
    {
		Data shopOrderPK = getPK(object, shopOrderBO);
		ERPDiscrepancies.Significance significance = 
				discrepancies.getDiscrepancyLevel();
		traceERPDiscrepancies(discrepancies);
		
		// Significance 0 means identical and only a possible release is applied. 1 and 2 update
		// the order, 3 throws, and any other value returns null.
		switch (significance.getSignificance())
		{
			case 0: 
			{
				if (Utils.isTraceEnabled(Utils.DEBUGGING))
				{
					Utils.debugMsg("ShopOrderHandler.handleDiscrepancies(): "
									+ "No changes found - ShopOrders are identical");
				}
				// With no discrepancies, an update is written only for a possible release with
				// non-empty release info.
				if (isReleasePossible(object, vmShopOrder) && object.get("SHOP_ORDER_RELEASE_INFO") != null && 
						((Data)object.get("SHOP_ORDER_RELEASE_INFO")).size()>0)
				{
					shopOrderBO.DXImportUpdate(object, (Data)object.get("SHOP_ORDER_RELEASE_INFO"), true);			
				}
				
				return shopOrderPK;
			}
			case 1:
			case 2: 
			{
				String site = object.getString("SITE", "");
				String shopOrder = object.getString("SHOP_ORDER", "");
				ShopOrderBOHandle shopOrderBOHandle =
					new ShopOrderBOHandle(site, shopOrder);
				Boolean holdStatus = false;
				// Check the BOM present in shop order.
				BOMBOHandle bomBOHandle = null;
				RouterBOHandle routerBOHandle = null;
				ERPDiscrepancies bomDiscrepancies = discrepancies.findERPDiscrepancies(
						new DataPath(new String[]{"SHOP_ORDER", "PLANNED_BOM_BO"}));
				// Once any quantity is released, the incoming planned BOM also becomes BOM_BO. If
				// an SFC of this order already uses the VM planned BOM, the planned BOM reverts to
				// the VM value.
				if(!bomDiscrepancies.isEmpty() && 
						vmShopOrder.getBigDecimal("QTY_RELEASED").compareTo(BigDecimal.ZERO) > 0) {
					object.put("BOM_BO", object.get("PLANNED_BOM_BO"));
					Data bomBODataShopOrder = (Data)vmShopOrder.get("PLANNED_BOM_BO");
                    if (bomBODataShopOrder != null) {
                        String siteBom = bomBODataShopOrder.getString("SITE", "");
                        String bom = bomBODataShopOrder.getString("BOM", "");
                        String bomType = bomBODataShopOrder.getString("BOM_TYPE", "");
                        String revision = bomBODataShopOrder.getString("REVISION", "");
                        bomBOHandle = new BOMBOHandle(siteBom, bom, 
                                bomType, revision);
                        // Check if the bom handle is present in any of the sfcs.
                        Boolean foundSOSFCForBOM = shopOrderBO.shopOrderSFCHasBOM
                                (shopOrderBOHandle, bomBOHandle);
                        if (foundSOSFCForBOM) {
                            object.copyFrom("PLANNED_BOM_BO", vmShopOrder);
                        }
                    }
				}
				// Check the Router present in shop order.
				ERPDiscrepancies routerDiscrepancies = discrepancies.findERPDiscrepancies(
						new DataPath(new String[]{"SHOP_ORDER", "PLANNED_ROUTER_BO"}));
				// This mirrors the BOM rule for the router. Released quantity makes the planned
				// router the current ROUTER_BO, and it reverts when an SFC already uses the VM
				// router.
				if(!routerDiscrepancies.isEmpty() && 
						vmShopOrder.getBigDecimal("QTY_RELEASED").compareTo(BigDecimal.ZERO) > 0) {
				    object.put("ROUTER_BO", object.get("PLANNED_ROUTER_BO"));
					Data routerBODataShopOrder = (Data)vmShopOrder.get("PLANNED_ROUTER_BO");
                    if (routerBODataShopOrder != null) {
                        String siteRouter = routerBODataShopOrder.getString("SITE", "");
                        String router = routerBODataShopOrder.getString("ROUTER", "");
                        String routerType = routerBODataShopOrder.getString("ROUTER_TYPE", "");
                        String revision = routerBODataShopOrder.getString("REVISION", "");
                        routerBOHandle = new RouterBOHandle(siteRouter, router, 
                                routerType, revision);
                        // Check if the router handle is present in any of the sfcs.
                        Boolean foundSOSFCForRouter = shopOrderBO.shopOrderSFCHasRouter
                                (shopOrderBOHandle,routerBOHandle);
                        if (foundSOSFCForRouter) {
                            object.copyFrom("PLANNED_ROUTER_BO", vmShopOrder);
                        }
                    }
					// The VM inspection lots are carried over only when the context flags the
					// router as up-revised. Otherwise the router discrepancies are removed, so
					// processSFCs will not hold SFCs over a router change.
					if (context != null && context.getProperty("ROUTER_IS_UPREVED") != null &&
							(context.getProperty("ROUTER_IS_UPREVED") == null ||
							Boolean.parseBoolean(context.getProperty("ROUTER_IS_UPREVED").toString()))) {
						if (vmShopOrder.get("SHOP_ORDER_INSPECTION_LOT") != null) {
							if (object.get("SHOP_ORDER_INSPECTION_LOT") != null) {
								((Data)object.get("SHOP_ORDER_INSPECTION_LOT")).addAllRowsFrom((Data)vmShopOrder.get("SHOP_ORDER_INSPECTION_LOT"));
							} else {
								object.put("SHOP_ORDER_INSPECTION_LOT", vmShopOrder.get("SHOP_ORDER_INSPECTION_LOT"));
							}				
						}
					} else {
						discrepancies.remove(routerDiscrepancies);
					}	
				}
				
				ERPDiscrepancies scheduleDiscrepancies = discrepancies.findERPDiscrepancies(new DataPath(new String[]{"SHOP_ORDER_SCHEDULE"})); 
				// This uses the local routerDiscrepancies, so it still runs after the removal
				// above. Every schedule row must carry ROUTER_STEP_BO with a ROUTER_BO, which is
				// pointed at the planned router.
				if (!routerDiscrepancies.isEmpty() && !scheduleDiscrepancies.isEmpty()) {
					Data scheduleData = (Data)object.get("SHOP_ORDER_SCHEDULE");
					Data plannedRouter = (Data)object.get("PLANNED_ROUTER_BO");
					for (int i = 0; i < scheduleData.size(); i++) {
						Data routerData = (Data)((Data)scheduleData.extractRow(i).get("ROUTER_STEP_BO")).get("ROUTER_BO");
						routerData.copyFrom("ROUTER", plannedRouter);
						routerData.copyFrom("REVISION", plannedRouter);
						routerData.copyFrom("ROUTER_TYPE", plannedRouter);
						routerData.copyFrom("SITE", plannedRouter);
					}
				}
				
				// Without a context no SFC or shop order hold is ever placed.
				if (context != null)
				{
					// Determine whether or not to put this shop order and
					// its SFC's on hold
					holdStatus = processSFCs(object, discrepancies, shopOrderBO, context);
				}
				
				// If there are changes to the shop order 
				// and we want to put it on hold.
				if(holdStatus)
				{
					HoldReleaseInterface holdReleaseBean = (HoldReleaseInterface)ServiceLocator
						.getService("HoldRelease");
					// The shop order itself takes the site's hold status only when SFCs were
					// actually put on hold.
					StatusBOHandle shopOrderHoldStatusHandle = StatusBOHandle.convert(
							holdReleaseBean.getHoldStatus(site, "ORDERS", 
								new StatusBOHandle(site, "502")));
					object.put("STATUS_BO", shopOrderHoldStatusHandle);
				}
				
				// Release info is passed only when isReleasePossible holds, otherwise null.
				shopOrderBO.DXImportUpdateForERP(object, isReleasePossible(object, vmShopOrder) ? (Data)object.get("SHOP_ORDER_RELEASE_INFO") : null, true);				
				return shopOrderPK;
			}
			case 3:
			{
				throw discrepancies.createBasicBOBeanException();
			}
			default:
			{
				break;
			}
		}
		return null;
	}

	/**
	 * Returns the VM Shop Order.
	 * 
	 * @param object The ShopOrder data.
	 * @param context The ProductionOrderProcessingContext.
	 * @param shopOrderBO The ShopOrderBOInterface.
	 * 
	 * @return The VM ShopOrder Data.
	 * @throws BasicBOBeanException 
	 */	
	private Data getVMShopOrderData(Data object, ProductionOrderProcessingContext context, ShopOrderBOInterface shopOrderBO)
			throws BasicBOBeanException
	{
		// With a context the VM shop order comes from the context and no read happens. Without one
		// it is read by SITE and SHOP_ORDER, and a missing order raises error 12103.
		if (context != null)
		{
			return context.getShopOrder();
		}

		String site = object.getString("SITE", "");
		String shopOrder = object.getString("SHOP_ORDER", "");
		Data shopOrderPK = new Data();
		shopOrderPK.put("SITE", site);
		shopOrderPK.put("SHOP_ORDER", shopOrder);
		Data vmShopOrder = shopOrderBO.dbReadParseRef(shopOrderPK);
		if (vmShopOrder == null || vmShopOrder.size() == 0)
		{
			Data errorParams = new Data();
			errorParams.put("NAME", "SHOP_ORDER");
			errorParams.put("VALUE", shopOrder);
			throw new BasicBOBeanException(12103, errorParams); 
		}
		return vmShopOrder;
	}

	/**
	 * Synchronizes the BOM revision for the ShopOrder. 
	 * 
     * @param context The ProductionOrderProcessingContext.
	 * @param inShopOrderData The incoming ShopOrder data.
	 */	
	private void synchronizeInnerRevisions(ProductionOrderProcessingContext context, Data inShopOrderData)
    	throws BasicBOBeanException
	{
		// Without a context nothing is synchronized. With one, the production order must be
		// present.
		if (context != null)
		{
			Data productionOrderData = context.getProductionOrder();
			Data vmShopOrderData = context.getShopOrder();
			
			// Synchronizing the BOM revision.
			Data inBOMData = (Data)productionOrderData.get("BOM");
			if (inBOMData != null)
			{
				String inBOMName = inBOMData.getString("BOM", "");
				String inBOMRevision = inBOMData.getString("REVISION", "");
				String inBOMType = inBOMData.getString("BOM_TYPE", "");
				Data inBOMPK = HandleFactory.getBOMHandle(
						inShopOrderData.getString("SITE", ""),
						inBOMName, inBOMType, inBOMRevision);
				syncBOMRevision("PLANNED_BOM_BO", inShopOrderData, vmShopOrderData, inBOMPK);
			}
		}
	}

	/**
	 * Synchronizes the BOM revision between the incoming ShopOrder data and the VM ShopOrder data.
	 * 
	 * @param bomKey The BOM key.
	 * @param inShopOrderData The incoming ShopOrder data.
	 * @param vmShopOrderData The VM ShopOrder data.
	 * @param inBOMPK The incoming ShopOrder Production Order BOM data.
 	 */	
	private void syncBOMRevision(String bomKey, Data inShopOrderData, Data vmShopOrderData, Data inBOMPK)
	{
		Data inPlannedBOMBO = (Data)inShopOrderData.get(bomKey);
		if (inPlannedBOMBO != null)
		{
			String inPlannedBOMBOName = inPlannedBOMBO.getString("BOM", "");
			// Revision and type are taken from the production order BOM only when the BOM names
			// match. If there is no incoming planned BOM but the VM order has one, the production
			// order BOM handle is used.
			if (inPlannedBOMBOName.equals(inBOMPK.get("BOM")))
			{
				inPlannedBOMBO.put("REVISION", inBOMPK.get("REVISION"));
				inPlannedBOMBO.put("BOM_TYPE", inBOMPK.get("BOM_TYPE"));
			}
		}
		else
		{
			if (vmShopOrderData != null)
			{
				Data vmPlannedBOMBO = (Data)vmShopOrderData.get(bomKey);
				if (vmPlannedBOMBO != null)
				{
					inShopOrderData.put(bomKey, inBOMPK);
				}
			}
		}		
	}	
	
	/**
	 * Returns true only when a BOM or router discrepancy exists, the order has SFCs, and at least
	 * one SFC was put on hold.
	 */
	@SuppressWarnings("unchecked")
	private Boolean processSFCs(Data shopOrderData, ERPDiscrepancies discrepancies, 
			ShopOrderBOInterface shopOrderBO, ProductionOrderProcessingContext context) 
		throws BasicBOBeanException 
	{
		// Handle for the BOM taken from the incoming data
		BOMBOHandle bomBOHandle = null;
		Boolean holdStatus = false;
		// Handle for the Router taken from the incoming data
		RouterBOHandle routerBOHandle = null;

		// Get the changes for the shop order BOM
		ERPDiscrepancies bomDiscrepancies = discrepancies.findERPDiscrepancies(
				new DataPath(new String[]{"SHOP_ORDER", "PLANNED_BOM_BO"}));
			
		// The planned BOM must be present whenever a BOM discrepancy is reported.
		if(!bomDiscrepancies.isEmpty())
		{
			// Get the BOM information from the shop order
			Data bomBOData = (Data)shopOrderData.get("PLANNED_BOM_BO");
			
			String site = bomBOData.getString("SITE", "");
			String bom = bomBOData.getString("BOM", "");
			String bomType = bomBOData.getString("BOM_TYPE", "");
			String revision = bomBOData.getString("REVISION", "");
			bomBOHandle = new BOMBOHandle(site, bom, 
								bomType, revision);
		}
		
		// Get the changes for the shop order Router
		ERPDiscrepancies routerDiscrepancies = discrepancies.findERPDiscrepancies(
				new DataPath(new String[]{"SHOP_ORDER", "PLANNED_ROUTER_BO"}));
		
		// The planned router must be present whenever a router discrepancy is reported.
		if(!routerDiscrepancies.isEmpty())
		{
			// Get the Router information from the shop order
			Data routerBOData = (Data)shopOrderData.get("PLANNED_ROUTER_BO");
			
			String site = routerBOData.getString("SITE", "");
			String router = routerBOData.getString("ROUTER", "");
			String routerType = routerBOData.getString("ROUTER_TYPE", "");
			String revision = routerBOData.getString("REVISION", "");
			routerBOHandle = new RouterBOHandle(site, router, 
					routerType, revision);
		}
		
		// If there are changes to the Shop Order BOM or Router.
		if(bomBOHandle != null || routerBOHandle != null)
		{
			// Get the status of the shop order.
			String site = shopOrderData.getString("SITE", "");
			String shopOrder = shopOrderData.getString("SHOP_ORDER", "");		
			// A null STATUS_BO means no SFC is collected, so no hold is placed.
			StatusBOHandle statusBOHandle = StatusBOHandle.convert(shopOrderData.getHandle("STATUS_BO"));
			ShopOrderBOHandle shopOrderBOHandle =
				new ShopOrderBOHandle(site, shopOrder);
			
			// Get the shop order SFCs.
			Data sfcsData = shopOrderBO.getShopOrderSFC(shopOrderBOHandle);
			if(sfcsData != null && sfcsData.size() > 0)
			{
				if (Utils.isTraceEnabled(Utils.DEBUGGING))
				{				
					if(bomBOHandle != null)
					{
						Utils.debugMsg("ShopOrderHandler.processSFCs():" + bomBOHandle);
					}
					if(routerBOHandle != null)
					{
						Utils.debugMsg("ShopOrderHandler.processSFCs():" + routerBOHandle);
					}
				}
				// Create the User Handle of the enactor.
				UserBOHandle userBOHandle = new UserBOHandle(site, (String) context.getProperty("USER"));
				
				// Holds the list of SFCs that we will put on hold.
				Data sfcsToUpdate = new Data();
				
				// Unless the shop order has status 504, SFCs whose status
				// means Enabled or Hold are collected for holding
				if (statusBOHandle != null && !"504".equals(statusBOHandle.getStatus()))
				{
					// Change status worker used to read the SFC status.
					ShopOrderChangeStatusWorker shopOrderChangeStatusWorker =
					new ShopOrderChangeStatusWorker();
					StatusBOInterface statusBOBean =
					    (StatusBOInterface) ServiceLocator.getService("StatusBO");
					for (int i = 0; i < sfcsData.size(); ++i)
					{
						SFCBOHandle sfcBOHandle = new SFCBOHandle((String) sfcsData.get("SFC_BO", i));
						StatusBOHandle sfcStatusHandle = shopOrderChangeStatusWorker.getSFCStatus(sfcBOHandle);
						Data statusData = statusBOBean.getProperties(sfcStatusHandle, "STATUS_MEANING");
						if (statusBOBean.isMeaningValue("Enabled", statusData) || statusBOBean.isMeaningValue("Hold", statusData) )
						{
							// Using the current size as the row index appends each SFC.
							sfcsToUpdate.put("SFC_BO", new SFCBOHandle((String)sfcsData.get("SFC_BO", i)), sfcsToUpdate.size());
						}
					}
				}
				if (sfcsToUpdate.size() > 0)
				{
					holdStatus = true;
					Data data = new Data();
					data.put("SITE", site);
					data.put("USER_BO", userBOHandle);
					data.put("SFC_DATA", sfcsToUpdate);
					// A single call holds both the collected SFCs and the shop order, with reason
					// code ERP-SFC-CHANGE.
					data.put("HOLD_TYPE", "I");
					data.put("HOLD_ITEM", Boolean.valueOf(false));
					data.put("HOLD_SHOP_ORDER", Boolean.valueOf(true));
					data.put("HOLD_ROUTER", Boolean.valueOf(false));
					data.put("REASON_CODE_DATA", new Data("REASON_CODE_BO", new ReasonCodeBOHandle(site, "ERP-SFC-CHANGE", "H")));
					data.put("COMMENTS", "ERP-Order-Change");
					data.put("SHOP_ORDER_HANDLE", shopOrderBOHandle);
					HoldReleaseInterface holdReleaseBO = (HoldReleaseInterface)ServiceLocator.getService("HoldRelease");
					holdReleaseBO.holdSFCAndShopOrder(data);
				}	
			}
		}
		return holdStatus;
	}

	/**
	 * Defaults missing item revisions to "A".
	 */
	private void defaultItemRevisions(Data shopOrderData)
	{
		for (int i=0; i<ITEM_KEYS.length; i++)
		{
			String itemKey = ITEM_KEYS[i];
			Data itemBO = (Data)shopOrderData.get(itemKey);
			if (itemBO != null)
			{
				// Passing null as the default means only an absent REVISION is defaulted.
				String revision = itemBO.getString("REVISION", null);
				if (revision == null)
				{
					itemBO.put("REVISION", "A");
				}
			}
		}
	}

	/**
	 * Defaults missing BOM types to "U".
	 */
	private void defaulBOMFields(Data shopOrderData)
	{
		for (int i=0; i<BOM_KEYS.length; i++)
		{
			String bomKey = BOM_KEYS[i];
			Data bomBO = (Data)shopOrderData.get(bomKey);
			if (bomBO != null)
			{
				String bomType = bomBO.getString("BOM_TYPE", null);
				if (bomType == null)
				{
					bomBO.put("BOM_TYPE", "U");
				}
			}
		}
	}

	/**
	 * Defaults missing router types to "U" and missing router revisions from the
	 * production order or the VM shop order.
	 */
	private void defaulRouterFields(Data shopOrderData, ProductionOrderProcessingContext context)
	throws BasicBOBeanException
	{
		for (int i=0; i<ROUTER_KEYS.length; i++)
		{
			String routerKey = ROUTER_KEYS[i];
			Data routerBO = (Data)shopOrderData.get(routerKey);
			if (routerBO != null)
			{
				String routerType = routerBO.getString("ROUTER_TYPE", null);
				if (routerType == null)
				{
					routerBO.put("ROUTER_TYPE", "U");
				}
				
				// A missing revision is taken first from the production order ROUTER, for either
				// key. It comes from the VM router under the same key only when the production
				// order has no ROUTER.
				String revision = routerBO.getString("REVISION", null);
				if (revision == null)
				{
					if (context != null)
					{
						Data productionOrder = context.getProductionOrder();
						Data router = (Data)productionOrder.get("ROUTER");
						if (router != null)
						{
							routerBO.put("REVISION", router.get("REVISION"));
						}
						else
						{
							Data vmShopOrder = context.getShopOrder();
							if (vmShopOrder != null)
							{
								Data vmRouter = (Data)vmShopOrder.get(routerKey);
								if (vmRouter != null)
								{
									routerBO.put("REVISION", vmRouter.get("REVISION"));
								}
							}
						}
					}
				}					
			}
		}
	}
	
	/**
	 * Checks whether new qty_to_build is more than vm qty_to_build or released qty is less than vm qty_to_build
	 * to allow release
	 */
	private boolean isReleasePossible(Data newData, Data vmData)
	{
		BigDecimal vmQtyToBuild = vmData.getBigDecimal("QTY_TO_BUILD");
		BigDecimal vmQtyReleased = vmData.getBigDecimal("QTY_RELEASED");
		BigDecimal newQtyToBuild = newData.getBigDecimal("QTY_TO_BUILD");
		// Release is allowed when the quantity to build grows, or when the VM order still has
		// unreleased quantity. Example: VM to build 10 and released 10 allows 12 but not 10.
		// Released 6 allows any new quantity. A null new quantity never allows release.
		if (newQtyToBuild != null && (newQtyToBuild.compareTo(vmQtyToBuild) > 0 || vmQtyReleased.compareTo(vmQtyToBuild) < 0))
		{
			return true;	
		}
		return false;
	}

}
