/*
 * Reconciles a BOM sent by an ERP with the BOM already stored through the "BOMBO" service, then
 * keeps it, updates it in place, creates a new inner revision, or rejects it. create and update
 * both first run populateDefaults, which rounds quantities, defaults REVISION and BOM_TYPE and
 * records the shop order and first reservation number in ServiceContext, and then run remapErpBom.
 * When productionHandler is set, handleOrderSpecificBOM resolves the BOM against the shop order's
 * planned BOM or an order-specific "H" BOM; otherwise processStandAloneBOM works on the current
 * revision of the named BOM. Both paths feed header and component comparators and branch on a
 * significance of 0 to 3. The maketostock flag, set from the context's ERP order type, is instance
 * state read by the later order-specific helpers.
 */
package com.sap.me.productdefinition.wserpimpl.bom;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.common.ItemType;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.DataIterator;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.BomType;
import com.sap.me.productdefinition.CopyErpReservationRequest;
import com.sap.me.productdefinition.CreateUpdateErpReservationRequest;
import com.sap.me.productdefinition.ErpReservationRequest;
import com.sap.me.productdefinition.FindErpReservationByBomShopOrderRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPBODataComparatorInterface;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies;
import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandler;
import com.sap.me.production.ProductionOrderProcessingContext;
import com.sap.me.production.RevisionHelper;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMIn;
import com.sap.xi.meint.ErpOrderType;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class BOMHandler extends ProductionOrderPartHandler {

	/**
	 * Revision that populateDefaults writes when the incoming data has no REVISION.
	 */
	public static final String DEFAULT_REVISION = "A";
	/**
	 * Master BOM type: the fallback type for lookups and, in the order-specific path, one of the
	 * two types renamed to a shop order BOM when a new revision is needed.
	 */
	public static final String DEFAULT_BOM_TYPE = "U";	
        /**
         * ServiceContext key written by getRsnumFromBomComponent and read by
         * processShopOrderBomComponent; it is also a component field name.
         */
        public static final String RESERVATION_ORDER_NUMBER ="RESERVATION_ORDER_NUMBER";
	/**
	 * Site system rule name; when its setting is TRUE, update returns the incoming data without
	 * saving anything.
	 */
	private static final String IGNORE_BOM_UPDATE_SYTEM_RULE = "IGNORE_BOM_UPDATE"; 
	/**
	 * Attribute passed to DXImportUpdate: true on significance-1 updates, false on the
	 * configurable BOM same-date update.
	 */
	private static final String ERP_ORDER_SKIP_CHECK = "ERP_ORDER_SKIP_CHECK";
	/**
	 * Selects the order-specific path in create and update; when false, create goes to the parent
	 * class and update to processStandAloneBOM.
	 */
	private boolean productionHandler = false;


	private ItemConfigurationServiceInterface itemService;
	private ShopOrderBomComponentServiceInterface shopOrderBomComponentService;
	/**
	 * Component comparator shared across calls: compareBOMs looks one up only while this is null,
	 * and processStandAloneBOM replaces it with the master comparator on each run.
	 */
	private ERPBODataComparatorInterface dataComparator ;
	/**
	 * Replaced by a service lookup on every getDataHeaderComparator call, so a value given through
	 * the setter does not survive the next get.
	 */
	private ERPBODataComparatorInterface dataHeaderComparator ;
	/**
	 * Set only by setErpOrderType, which handleOrderSpecificBOM calls before findVMBOM or
	 * createOrderSpecificBom reads it.
	 */
	private boolean maketostock=false;

	public void setItemService(ItemConfigurationServiceInterface itemService) {
		this.itemService = itemService;
	}

	public void setShopOrderBomComponentService(ShopOrderBomComponentServiceInterface shopOrderBomComponentService) {
		this.shopOrderBomComponentService = shopOrderBomComponentService;
	}	
	
	public void setDataComparator(ERPBODataComparatorInterface dataComparator) {
		this.dataComparator = dataComparator; 
	}	

	/**
	 * Looks up "ERPBOMBOComparator" on each call and stores it in the field before returning it.
	 */
	public ERPBODataComparatorInterface getDataHeaderComparator() {
		dataHeaderComparator = (ERPBODataComparatorInterface)ServiceLocator.getService("ERPBOMBOComparator");
		return dataHeaderComparator;
	}	
	
	public void setDataHeaderComparator(
			ERPBODataComparatorInterface dataHeaderComparator) {
		this.dataHeaderComparator = dataHeaderComparator;
	}

	private boolean isMaketostock() {
		return maketostock;
	}

	private void setMaketostock(boolean maketostock) {
		this.maketostock = maketostock;
	}

	@Override
	public Data create(Data object, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		
		// Defaults must come first: they fix BOM_TYPE and REVISION, which the order-specific
		// lookup and the primary key depend on.
		populateDefaults(object, context);
		
		remapErpBom(object);
		// the ERP sends no validity: a created BOM's components and alternates get the fixed range an update gives them
		populateDefaultValidDates(object);
		
		// Order-specific handling returns the key of the BOM the shop order ends up using, which
		// may differ from the incoming name, type or revision.
		if (productionHandler) {
			return handleOrderSpecificBOM(object, context);
		}
		return super.create(object, context);
	}
	
	/**
	 * Moves a non-null ERP_BOM value to ERP_BILL_OF_MATERIAL, the key remapErpBillOfMaterial
	 * reads, and clears ERP_BOM; with no ERP_BOM value both keys stay as they are.
	 */
	private void remapErpBom(Data bomData) {
		Object erpBom = bomData.get("ERP_BOM");
		if (erpBom != null) {
			bomData.put("ERP_BILL_OF_MATERIAL", erpBom);
			bomData.put("ERP_BOM", null);
		}
	}

	/**
	 * Returns the primary key Data of the BOM to use for the production order's shop order and
	 * sets that key as the shop order's PLANNED_BOM_BO on every branch except case 0 of the switch
	 * (which keeps the key set earlier), the parent-create branch and case 3. The stored BOM to
	 * compare against comes from the shop order's BOM references, or from findVMBOM; when none is
	 * found, a BOM is created without comparing.
	 */
	private Data handleOrderSpecificBOM(Data bomData, ProductionOrderProcessingContext context) throws BasicBOBeanException {
		
		Data productionOrderData = context.getProductionOrder();
		Data shopOrderData = (Data)productionOrderData.get("SHOP_ORDER");
		
		// Must run before findVMBOM and createOrderSpecificBom, which branch on the make-to-stock
		// flag it sets.
		setErpOrderType(context);
		
		ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(	
														shopOrderData.getString("SITE",null),
														shopOrderData.getString("SHOP_ORDER",null));
		
		Data vmBOMData = null;
		BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");
		ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");
		
		Data properties = shopOrderBO.getProperties(shopOrderBOHandle, "PLANNED_BOM_BO, BOM_BO");
		// No stored shop order, or one without a planned BOM: look the BOM up by its incoming key,
		// then by its order-specific "H" name.
		if (Utils.isEmpty(properties) || 
			Utils.isEmpty(properties.getString("PLANNED_BOM_BO"))) {
			if (Utils.isTraceEnabled(Utils.DEBUGGING)){
				Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): Eather ShopOrder does not exist in VM or ShopOrder does not have " +
						"PLANNED_BOM_BO");
			}
			vmBOMData = findVMBOM(bomData, shopOrderData);
			if (vmBOMData == null) {
				// Make-to-stock creates the BOM under its own key through the parent class;
				// make-to-order creates a new order-specific "H" BOM.
				if (isMaketostock()) {
					return super.create(bomData, context);
				} else {
					return createOrderSpecificBom(bomData, shopOrderData);
				}
			}
		} else {	
			// PLANNED_BOM is found. Determine key fields of the planned BOM 
			BOHandle handle = Utils.isEmpty(properties.getString("BOM_BO"))? 
					properties.getHandle("PLANNED_BOM_BO"):properties.getHandle("BOM_BO");
								
			// BOM_BO, when set, wins over PLANNED_BOM_BO as the stored BOM to compare against.
			BOMBOHandle vmBOMHandle = BOMBOHandle.convert(handle);
			// A stored BOM whose name matches neither the incoming name nor the shop order + "-" +
			// BOM name is not reused; the lookup falls back to findVMBOM as if no planned BOM
			// existed.
			if (!ifBOMNameTheSame(handle, bomData, shopOrderData)) {
				vmBOMData = findVMBOM(bomData, shopOrderData);
				if (vmBOMData == null) {
					if (isMaketostock()) {
						return super.create(bomData, context);
					} else {
						return createOrderSpecificBom(bomData, shopOrderData);
					}
				} 
				
			} else {
				// compare incoming BOM with BOM in VM
				if (Utils.isTraceEnabled(Utils.DEBUGGING)){
					Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): VM BOM to be compared with " + vmBOMHandle);
				}
				Data vmBOMKeyFieldsData = new Data();
				vmBOMKeyFieldsData.put("SITE", vmBOMHandle.getSite());
				vmBOMKeyFieldsData.put("BOM", vmBOMHandle.getBOM());
				vmBOMKeyFieldsData.put("BOM_TYPE", vmBOMHandle.getBOMType());
				vmBOMKeyFieldsData.put("REVISION", vmBOMHandle.getRevision());				
				
				// The incoming data adopts the stored BOM's name, type and revision so a later
				// update or inner revision targets that BOM.
				vmBOMData = bomBO.dbReadParseRef(vmBOMKeyFieldsData);
				
				bomData.put("BOM", vmBOMHandle.getBOM());
				bomData.put("BOM_TYPE", vmBOMHandle.getBOMType());
			 	bomData.put("REVISION", vmBOMHandle.getRevision());	  	
			 	shopOrderData.put("PLANNED_BOM_BO", getBOMPK(bomData));
			}
		}
		if (Utils.isTraceEnabled(Utils.DEBUGGING)){
			Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): VM BOM which will be used for comparison: " + vmBOMData);
		}
		// Created and modified timestamps on the stored header and components are cleared, so
		// stored values in those fields are not held against incoming data.
		removeDateFields(vmBOMData);
		
		// The incoming components are modified during comparison: each receives the stored BOM key
		// as BOM_BO, and reference designators may be moved on the stored side.
		ERPDiscrepancies discrepancies = compareBOMs(bomData, vmBOMData, bomData.getString("SITE", ""));
		traceERPDiscrepancies(discrepancies);
		ERPDiscrepancies.Significance significance = discrepancies.getDiscrepancyLevel();
		switch (significance.getSignificance()) {
		case 0:
			if (Utils.isTraceEnabled(Utils.DEBUGGING))
				Utils
						.debugMsg("BOMHandler.handleOrderSpecificBOM(): No changes found - BOMs are identical");
			// Identical BOMs: only ERP reservations for the shop order are brought up to date,
			// then the unchanged key is returned.
			processShopOrderBomComponent(bomData);
			return getBOMPK(bomData);
		case 1:
			if (Utils.isTraceEnabled(Utils.DEBUGGING))
				Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): updating BOM: " + bomData);

			// Minor differences: the incoming values are overlaid on the stored BOM and saved
			// under the same revision.
			Data populateERPMasterFields = populateERPMasterFields(bomData, vmBOMData);
			Data attribs = new Data(ERP_ORDER_SKIP_CHECK, Boolean.valueOf(true));
			bomBO.DXImportUpdate(populateERPMasterFields, attribs, true);
			return getBOMPK(bomData);
		case 2:
			// Make-to-order renames a master or configurable BOM to its order-specific shop order
			// BOM before revising, e.g. shop order "SO1" and BOM "B" become "SO1-B"; other types
			// keep their name and type.
			if (!isMaketostock()) {
				if (DEFAULT_BOM_TYPE.equals(bomData.getString("BOM_TYPE")) ||
						BomType.CONFIGURABLEBOM.value().equals(bomData.getString("BOM_TYPE"))) {
							
					String orderSpecificName = getOrdeSpecificName(bomData, shopOrderData);	

					bomData.put("BOM", orderSpecificName);
					bomData.put("BOM_TYPE", BomType.SHOPORDERBOM.value());
				}

				String revision = bomData.getString("REVISION", "");
				
				HashMap<String, String> search = new HashMap<String, String>();
				search.put("SITE", bomData.getString("SITE"));
				search.put("BOM", bomData.getString("BOM"));
				search.put("BOM_TYPE", BomType.SHOPORDERBOM.value());
				
				// The next inner revision is searched among shop order BOMs with the (possibly
				// renamed) name, starting from the incoming revision.
				String newRevBom = RevisionHelper.getNewInnerRevision("BOM", revision, search);
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): New BOM inner revision is created: " + newRevBom);
				}
				bomData.put("REVISION", newRevBom);	
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): BOM to be created\n" + bomData);
				}
			}
			else {
				
				// Make-to-stock keeps name and type and only moves to a new inner revision within
				// that type.
				String revision = bomData.getString("REVISION", "");
				
				HashMap<String, String> search = new HashMap<String, String>();
				search.put("SITE", bomData.getString("SITE"));
				search.put("BOM", bomData.getString("BOM"));
				search.put("BOM_TYPE", bomData.getString("BOM_TYPE"));
				
				String newRevBom = RevisionHelper.getNewInnerRevision("BOM", revision, search);
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): New BOM inner revision is created: " + newRevBom);
				}
				bomData.put("REVISION", newRevBom);	
				if (Utils.isTraceEnabled(Utils.DEBUGGING))
					Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): BOM to be created\n" + bomData);
			}
		
			
			// The shop order must point at the new revision, since that is the BOM about to be
			// created.
			shopOrderData.put("PLANNED_BOM_BO", getBOMPK(bomData));

			logBomSignificantDiscrepancies(bomData, discrepancies);
			bomBO.DXImportCreate(bomData, null, true);

			return getBOMPK(bomData);

		case 3:
			// Significance 3 aborts the import with an exception built from the discrepancies;
			// nothing is saved.
			throw discrepancies.createBasicBOBeanException();
		default:
			return null;
		}
	}
	

	/**
	 * Writes a warning trace naming the BOM and, for each significant discrepancy, its data path,
	 * the stored value and the incoming value (the comparators receive the stored BOM first).
	 */
	private void logBomSignificantDiscrepancies(Data bomData, ERPDiscrepancies discrepancies) {
		List<ERPDiscrepancies.Discrepancy> significantDiscrepancies = discrepancies.findSignificant().
				getERPDiscrepancies();
		StringBuffer logMessage = new StringBuffer();
		logMessage.append("BOM UPVERSION: New version of BOM will be created due to significant discrepancies found").append("\n");		
		logMessage.append("Site: ").append(bomData.getString("SITE")).append("; ");
		logMessage.append("BOM: ").append(bomData.getString("BOM")).append("; ");		
		logMessage.append("BOM Type: ").append(bomData.getString("BOM_TYPE")).append("\n");		
		logMessage.append("Number of discrepancies: ").append(significantDiscrepancies.size()).append("\n");
		for (ERPDiscrepancies.Discrepancy discrepancy : significantDiscrepancies) {
			logMessage.append("Element: ").append(discrepancy.getDataPath()).append("; ");
			logMessage.append("ME Value: ").append(discrepancy.getValue1()).append("; ");
			logMessage.append("ERP Value: ").append(discrepancy.getValue2()).append("\n");
		}
		Utils.traceMsg(logMessage.toString(), Utils.WARNINGTRACE);
	}

	/**
	 * Synchronises ERP reservations only when populateDefaults has stored both a shop order and a
	 * reservation number in ServiceContext; otherwise it returns without work. Nothing changes if
	 * a reservation already exists for this BOM and shop order; if one exists for the BOM alone it
	 * is copied to this shop order; else reservations are built from the components.
	 */
	private void processShopOrderBomComponent(Data bomData) throws BasicBOBeanException {
		try {
			String shopOrder = (String) ServiceContext.instance().getProperty("ERP_RSNUM_SHOP_ORDER");
                        String erpRsNum=(String)ServiceContext.instance().getProperty(RESERVATION_ORDER_NUMBER);
			if (Utils.isEmpty(shopOrder) || Utils.isEmpty(erpRsNum) ) {
				return;
			}
					
			String bomRef = new BOMBOHandle(bomData.getString("SITE"), bomData.getString("BOM"), 
					bomData.getString("BOM_TYPE"), bomData.getString("REVISION")).toString();
			
			String shopOrderRef = new ShopOrderBOHandle(bomData.getString("SITE"), shopOrder).toString();
			
			FindErpReservationByBomShopOrderRequest findErpReservation = new FindErpReservationByBomShopOrderRequest();
			findErpReservation.setShopOrderRef(shopOrderRef);
			findErpReservation.setBomRef(bomRef);
			if (!shopOrderBomComponentService.verifyErpReservationForBomAndShopOrder(findErpReservation).isReservationExists()) {
				
				findErpReservation = new FindErpReservationByBomShopOrderRequest();
				findErpReservation.setBomRef(bomRef);                           
				if (shopOrderBomComponentService.verifyErpReservationForBom(findErpReservation).isReservationExists()) {
					CopyErpReservationRequest copyErpReservation = new CopyErpReservationRequest();
					copyErpReservation.setBomRef(bomRef);
					copyErpReservation.setShopOrderRef(shopOrderRef);
	                                copyErpReservation.setReservationOrderNumber(erpRsNum);
					shopOrderBomComponentService.copyErpReservation(copyErpReservation);
				} else {
					createOrUpdateShopOrderBOMComponent(bomData, bomRef, shopOrderRef);
				}
			}
		} catch (BusinessException e) {
			// Service-layer BusinessException is converted to the BasicBOBeanException this
			// handler declares.
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Collects every reservation into one request and sends it in a single processErpReservation
	 * call at the end. Each component with both reservation numbers is filed as an update when a
	 * reservation with its key fields exists, or as a create otherwise; alternates are visited
	 * only under such a component and use its component reference as their parent.
	 */
	private void createOrUpdateShopOrderBOMComponent(Data bomData, String bomRef, String shopOrderRef) throws BusinessException {
		
		Data bomComponents = (Data) bomData.get("BOM_COMPONENT");
		
		CreateUpdateErpReservationRequest createUpdateRequest = new CreateUpdateErpReservationRequest();
		
		for (Data bomComponent : bomComponents) {
			ErpReservationRequest erpReservationRequest = processBOMComponent(bomComponent,  shopOrderRef,  bomRef);
			if (erpReservationRequest != null) {
				if (shopOrderBomComponentService.verifyErpReservationByKeyFields(erpReservationRequest).isReservationExists()) {
					createUpdateRequest.getUpdateErpReservationList().add(erpReservationRequest);
				} else {
					createUpdateRequest.getCreateErpReservationList().add(erpReservationRequest);
				}
			
				String bomComponentRef = erpReservationRequest.getBomComponentRef();
				Data alternateComponents = (Data) bomComponent.get("ALTERNATE_COMPONENT");
				
				if (Utils.isEmpty(alternateComponents))
					continue;
				
				for (Data alternateComponent : alternateComponents) {
					erpReservationRequest = processBOMComponentAlternate(alternateComponent, bomComponentRef, shopOrderRef, bomRef);
					if (erpReservationRequest != null) {
						if (shopOrderBomComponentService.verifyErpReservationByKeyFields(erpReservationRequest).isReservationExists()) {
							createUpdateRequest.getUpdateErpReservationList().add(erpReservationRequest);
						} else {
							createUpdateRequest.getCreateErpReservationList().add(erpReservationRequest);
						}
					}
				}
			}
		}
		shopOrderBomComponentService.processErpReservation(createUpdateRequest);
	}

	/**
	 * Returns null unless both reservation order and item numbers are present;
	 * ERP_ORDER_ITEM_NUMBER may be empty. The component reference is built from the alternate's
	 * ITEM_BO.
	 */
	private ErpReservationRequest processBOMComponentAlternate(Data alternateComponent, String bomComponentRef, String shopOrderRef, String bomRef) {
		String erpRsnum = alternateComponent.getString("RESERVATION_ORDER_NUMBER", "");
		String erpRspos = alternateComponent.getString("RESERVATION_ITEM_NUMBER", "");
		String erpOrderItemNumber = alternateComponent.getString("ERP_ORDER_ITEM_NUMBER", "");
		if (!Utils.isEmpty(erpRsnum) && !Utils.isEmpty(erpRspos)) {
			ErpReservationRequest erpReservationRequest = new ErpReservationRequest();
			String componentGbo = new ItemBOHandle((Data) alternateComponent.get("ITEM_BO")).toString();

			erpReservationRequest.setShopOrderRef(shopOrderRef);
			erpReservationRequest.setBomComponentRef(bomComponentRef);
			erpReservationRequest.setComponentRef(componentGbo);
			erpReservationRequest.setBomRef(bomRef);
			erpReservationRequest.setReservationItemNumber(erpRspos);
			erpReservationRequest.setReservationOrderNumber(erpRsnum);
			erpReservationRequest.setErpOrderItemNumber(erpOrderItemNumber);
			
			return erpReservationRequest;
		}
		return null;
	}

	/**
	 * Returns null unless both reservation order and item numbers are present. The BOM component
	 * reference combines the BOM reference, the component's COMPONENT_GBO handle and SEQUENCE, so
	 * SEQUENCE must be present whenever both numbers are set.
	 */
	private ErpReservationRequest processBOMComponent(Data bomComponent,
			String shopOrderRef, String bomRef) {
		String erpRsnum = bomComponent.getString("RESERVATION_ORDER_NUMBER", "");
		String erpRspos = bomComponent.getString("RESERVATION_ITEM_NUMBER", "");
		String erpOrderItemNumber = bomComponent.getString("ERP_ORDER_ITEM_NUMBER", "");
		if (!Utils.isEmpty(erpRsnum) && !Utils.isEmpty(erpRspos)) {
			ErpReservationRequest erpReservationRequest = new ErpReservationRequest();
			String componentGbo = new ItemBOHandle((Data) bomComponent.get("COMPONENT_GBO")).toString();
			
			BigDecimal sequence = bomComponent.getBigDecimal("SEQUENCE");
			
			erpReservationRequest.setShopOrderRef(shopOrderRef);
			erpReservationRequest.setBomComponentRef(new BOMComponentBOHandle(bomRef, componentGbo, sequence.toString()).toString());
			erpReservationRequest.setComponentRef(componentGbo);
			erpReservationRequest.setBomRef(bomRef);
			erpReservationRequest.setReservationItemNumber(erpRspos);
			erpReservationRequest.setReservationOrderNumber(erpRsnum);
			erpReservationRequest.setErpOrderItemNumber(erpOrderItemNumber);
			return erpReservationRequest;
		}
		return null;
	}

	/**
	 * Copies a stored component's selection rules onto every incoming component with the same
	 * ERP_SEQUENCE, keeping only rules that isValidOrderSelectionRule accepts for the shop order's
	 * SHOP_ORDER_SEL_RULE rows. Nothing is copied when either component set or the order's rules
	 * are empty.
	 */
	private void copyBomComponentSelRules(Data vmBomComponentData,
			Data inBomComponentData, Data shopOrderData) {

		if (Utils.isEmpty(vmBomComponentData)
				|| Utils.isEmpty(inBomComponentData)) {
			return;
		}
		Data orderSelectionRuleData = (Data) shopOrderData
				.get("SHOP_ORDER_SEL_RULE");
		if (Utils.isEmpty(orderSelectionRuleData)) {
			return;
		}

		Data bomCompSelRules = null;
		Data bomCompSelRulesInBom = null; 
		for (int i = 0; i < vmBomComponentData.size(); i++) {
			bomCompSelRules = (Data) vmBomComponentData
					.get("BOM_COMP_SEL_RULE", i);
			if (Utils.isEmpty(bomCompSelRules)) {
				continue; // no selection rules(s) defined
			} else {
				// copy selection rules for this bom component
				bomCompSelRulesInBom = new Data();
				for (Data row : bomCompSelRules) {	
					// copy only valid rules
					if (isValidOrderSelectionRule(row.getString("SELECTION_RULE"), orderSelectionRuleData)) {
						bomCompSelRulesInBom.addRowFrom(0, row);
					}
				}

				for (int j = 0; j < inBomComponentData.size(); j++) {
					// Incoming components without ERP_SEQUENCE never match.
					if ((inBomComponentData.getBigDecimal("ERP_SEQUENCE", j)
							!= null)
							&& (inBomComponentData.getBigDecimal("ERP_SEQUENCE", j)
									.equals(vmBomComponentData.getBigDecimal(
											"ERP_SEQUENCE", i)))) {
						// An incoming component keeps its own rules when none of the stored rules
						// passed the filter.
						if (!Utils.isEmpty(bomCompSelRulesInBom)) {
							inBomComponentData.put("BOM_COMP_SEL_RULE",
									bomCompSelRulesInBom, j);
						}
					}
				}
			}
		}
	}

	/**
	 * Clears timestamps on the header and on each BOM_COMPONENT row in place; alternate components
	 * are not touched.
	 */
	private void removeDateFields(Data data) {
		data.put("CREATED_DATE_TIME", null);
		data.put("MODIFIED_DATE_TIME", null);
		Data components = (Data) data.get("BOM_COMPONENT");
		if (components != null) {
			for (int i = 0; i < components.size(); i++) {
				components.put("CREATED_DATE_TIME", null, i);
				components.put("MODIFIED_DATE_TIME", null, i);
			}
		}
	}
	
	/**
	 * Rounds component QTY and each component's BOM_OPERATION QTY to six decimals half-up, e.g.
	 * 2.1234565 becomes 2.123457 and 0.0000004 becomes 0.000000; rows without QTY are left alone.
	 */
	void roundDecimalQuantities (Data bomData) {
		Data bomComponents = (Data) bomData.get("BOM_COMPONENT");
		if (bomComponents != null) {
			for (int i = 0; i < bomComponents.size(); i++) {
				BigDecimal qty = bomComponents.getBigDecimal("QTY", i, null);
				if (qty != null) {
					bomComponents.put("QTY",
							qty.setScale(6, RoundingMode.HALF_UP), i);
				}

				Data operation = (Data) bomComponents.get("BOM_OPERATION", i);
				if (operation != null) {
					qty = operation.getBigDecimal("QTY");
					if (qty != null) {
						operation.put("QTY",
								qty.setScale(6, RoundingMode.HALF_UP));
					}
				}

			}
		}
	}
	
	/**
	 * Reads the stored BOM by the incoming key. Only for make-to-order and only when that read
	 * finds nothing does it try the current revision of the order-specific "H" BOM; if one exists,
	 * the incoming key and the shop order's PLANNED_BOM_BO are rewritten to it. Returns null when
	 * no "H" revision exists; for make-to-stock the first read's result is returned as is,
	 * possibly null or empty.
	 */
	private Data findVMBOM(Data bomData, Data shopOrderData
			) throws BasicBOBeanException {

		BOMBOInterface bomBO = (BOMBOInterface) ServiceLocator.getService("BOMBO");
		
		Data vmBOMData = null;
		Data vmBOMKeyFieldsData = getBOMPK(bomData);
		vmBOMData = bomBO.dbReadParseRef(vmBOMKeyFieldsData);

		if (!isMaketostock() && (vmBOMData == null || vmBOMData.size() == 0)) {
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("BOMHandler.findVMBOM(): Master BOM (U type): " +
						vmBOMKeyFieldsData + " does not exist. Try to find current revision of " +
						"order specific BOM (H type)");
			}
			//vmBOMData == null means that there is no Master BOM (U type) in VM. Let's try 
			//to find current revision of Order Specific BOM (H type)
			String orderSpecificBOMName = getOrdeSpecificName(bomData, shopOrderData);	
			
			// A null revision in the handle asks for the current revision.
			BOMBOHandle orderSpecificBOMHandle = new BOMBOHandle(bomData.getString("SITE", ""), 
					orderSpecificBOMName, "H", null);
			String orderSpecCurrentRevision = bomBO.getCurrentRevision(orderSpecificBOMHandle);
			if (orderSpecCurrentRevision == null) {
				return null;
			}
			// There is H type BOM in VM
			vmBOMKeyFieldsData = new Data();
			vmBOMKeyFieldsData.put("SITE", bomData.get("SITE"));
			vmBOMKeyFieldsData.put("BOM", orderSpecificBOMName);
			
			vmBOMKeyFieldsData.put("BOM_TYPE", "H");
			vmBOMKeyFieldsData.put("REVISION", orderSpecCurrentRevision);
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("BOMHandler.handleOrderSpecificBOM(): Order specific BOM is found: " + vmBOMKeyFieldsData);
			}
			
			vmBOMData = bomBO.dbReadParseRef(vmBOMKeyFieldsData);
			
			bomData.put("BOM", orderSpecificBOMName);
			bomData.put("BOM_TYPE", "H");
			bomData.put("REVISION", orderSpecCurrentRevision);
			
			shopOrderData.put("PLANNED_BOM_BO", getBOMPK(bomData));
			// it will be compared later
		}
		return vmBOMData;
	}

	private Data createOrderSpecificBom(Data bomData, Data shopOrderData) throws BasicBOBeanException {
		//no Master BOM (U type) in VM neither Order Specific BOM (H type)
		//create a BOM for this Shop Order
		
		BOMBOInterface bomBO = (BOMBOInterface) ServiceLocator.getService("BOMBO");
		// The order-specific name must be built before BOM is overwritten below, or the shop order
		// prefix would be applied twice.
		String orderSpecificBOMName = getOrdeSpecificName(bomData, shopOrderData);	
		
		HashMap<String, String> search = new HashMap<String, String>();
		search.put("SITE", bomData.getString("SITE"));
		search.put("BOM", orderSpecificBOMName);
		search.put("BOM_TYPE", "H");
		
		// The new inner revision is derived from the incoming revision and the existing "H"
		// revisions with the same site and name.
		String newRevBom  = RevisionHelper.getNewInnerRevision("BOM", 
				bomData.getString("REVISION", ""), search);
		
		bomData.put("BOM", orderSpecificBOMName);
		bomData.put("BOM_TYPE", "H");
		bomData.put("REVISION", newRevBom);
		
		bomBO.DXImportCreate(bomData, null, true);	
		shopOrderData.put("PLANNED_BOM_BO", getBOMPK(bomData));
		return getBOMPK(bomData);
	}	
	
	/**
	 * Clears BOM_OPERATION on every component row; used when the planned item is configurable.
	 */
	private void removeBomOperations(Data bomComponentsData) {
		if (!Utils.isEmpty(bomComponentsData)) {
			for (int i = 0; i < bomComponentsData.size(); i++) {
				bomComponentsData.put("BOM_OPERATION", null, i);
			}
		}
	}
        
        /**
         * Stores the first non-empty RESERVATION_ORDER_NUMBER among the components in
         * ServiceContext; when none has one, any value already in ServiceContext stays.
         */
        private void getRsnumFromBomComponent(Data bomComponentsData) {
		if (!Utils.isEmpty(bomComponentsData)) {
			for (int i = 0; i < bomComponentsData.size(); i++) {
				String erpRsNum=bomComponentsData.getString("RESERVATION_ORDER_NUMBER","",i);
                                
                                if (!Utils.isEmpty(erpRsNum)) {
                                /** store the first reservation order number found in the service context */    
				ServiceContext.instance().setProperty(RESERVATION_ORDER_NUMBER,  erpRsNum);
                                return ;
                                
				}
			}
		}
	}
	

	/**
	 * True when the stored BOM's name equals the incoming BOM name or its order-specific form,
	 * e.g. stored "SO1-B" matches incoming "B" for shop order "SO1".
	 */
	private boolean ifBOMNameTheSame(BOHandle handle, Data inBOMData, Data inShopOrderData) {
		
		BOMBOHandle vmBOMHandle = BOMBOHandle.convert(handle);
		String vmBOMName = vmBOMHandle.getBOM();
		String inBOMName = inBOMData.getString("BOM", null);
		String orderSpecificName = getOrdeSpecificName(inBOMData, inShopOrderData);
		
		return			(vmBOMName.equals(inBOMName)||
						vmBOMName.equals(orderSpecificName));		
	}
	
	/**
	 * Joins shop order and BOM name with "-"; per Java string concatenation a missing value
	 * appears as the text null.
	 */
	private String getOrdeSpecificName (Data bomData, Data shopOrderData){
		String bomName = bomData.getString("BOM", null);
		String shopOrderName = shopOrderData.getString("SHOP_ORDER", null);	
		return shopOrderName + "-" + bomName;
	}
	
	/**
	 * A blank rule is invalid, and any non-blank rule is valid when the order has no selection
	 * rules. Otherwise the first row with the same ERP_SELECTION_RULE and value "T" or "F"
	 * decides; rows with other values are skipped, e.g. rows (R1,X),(R1,T) make R1 valid. With no
	 * deciding row the rule is invalid.
	 */
	boolean isValidOrderSelectionRule(String selectionRule,
			Data orderSelectionRuleData) {

		if (Utils.isBlank(selectionRule)) {
			return false; // invalid rule
		}
		if (Utils.isEmpty(orderSelectionRuleData)) {
			return true; // valid rule
		}
		String rule = null;
		String value = null;
		for (int i = 0; i < orderSelectionRuleData.size(); i++) {
			rule = orderSelectionRuleData.getString("ERP_SELECTION_RULE", i);
			value = orderSelectionRuleData.getString("ERP_SELECTION_VALUE", i);
			if (!Utils.isBlank(rule) && rule.equals(selectionRule) && "T".equals(value)) {
				return true; // valid rule found
			} else if (!Utils.isBlank(rule) && rule.equals(selectionRule) && "F".equals(value)) {
				return false; // invalid rule found
			}
		}
		return false; // no matching rule - invalid
	}

	
	/**
	 * Returns the stored BOM read back by the key the chosen path produced, or null for null
	 * input. With a context, the site's IGNORE_BOM_UPDATE rule can short-circuit everything.
	 */
	@Override
	public Data update(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {
		
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.debugMsg("BOMHandler.update(): came BOM Data \n"+object);
		}
		if (object == null) {
			return null;
		}
		
		String site = object.getString("SITE", "");
		
		if (context != null) {
			SystemRuleSOInterface systemRuleBO = (SystemRuleSOInterface) ServiceLocator.getService("SystemRuleSO");

			Boolean ignoreUpdate = (Boolean) systemRuleBO.getSetting(site, IGNORE_BOM_UPDATE_SYTEM_RULE, null);
			if (ignoreUpdate != null && ignoreUpdate) {
				if (Utils.isTraceEnabled(Utils.DEBUGGING)){
					Utils.debugMsg("BOMHandler.update(): IGNORE_BOM_UPDATE system rule is TRUE - skip BOM update processing");
				}
				// When updates are ignored, the incoming shop order still gets the stored shop
				// order's planned BOM, so later order processing keeps its current BOM.
				Data vmShopOrderData = context.getShopOrder();
				if (vmShopOrderData != null) {
					Data productionOrder = context.getProductionOrder();
					Data inShopOrderData = (Data)productionOrder.get("SHOP_ORDER");
					inShopOrderData.put("PLANNED_BOM_BO", vmShopOrderData.get("PLANNED_BOM_BO"));	
				}
				return object;
			}
		}
		
		populateDefaults(object, context);	
		remapErpBom(object);

		Data retBOMPK;
		BOMBOInterface bomBO = (BOMBOInterface) ServiceLocator.getService("BOMBO");

		// In the order-specific path, components from the current stored revision are first merged
		// with the incoming ones, so the comparison sees the merged list instead of the bare ERP
		// list.
		if (isProductionHandler()) {
			
			BOMBOHandle currentRevisionHandle = new BOMBOHandle(	object.getString("SITE",""), 
                                                                          	object.getString("BOM",""), 
                                                                          	object.getString("BOM_TYPE",DEFAULT_BOM_TYPE), 
                                                                          	null);
			
			String currentRevision = bomBO.getCurrentRevision(currentRevisionHandle);
			if (currentRevision != null) {
				Data masterBOMPKData = new Data();
				masterBOMPKData.put("SITE", object.get("SITE"));
				masterBOMPKData.put("BOM", object.get("BOM"));
				masterBOMPKData.put("BOM_TYPE", object.getString("BOM_TYPE",DEFAULT_BOM_TYPE));
				masterBOMPKData.put("REVISION", currentRevision);

				Data masterBOMData = bomBO.dbReadParseRef(masterBOMPKData);
				
				Data inBOMComponents = (Data)object.get("BOM_COMPONENT");
				Data vmBOMComponents = (Data)masterBOMData.get("BOM_COMPONENT");
				Data mergedComponents = BOMServiceHelper.mergeBOMComponents(vmBOMComponents, inBOMComponents);
				
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("BOMHandler.update(): merged BOM components: " + mergedComponents);
				}
				
				object.put("BOM_COMPONENT", mergedComponents);
			}
			
			retBOMPK = handleOrderSpecificBOM(object, context);
		} else {
			retBOMPK = processStandAloneBOM(object, bomBO);
		}
		// The result is re-read from the store, so callers get the saved state rather than the
		// incoming data.
		return bomBO.dbRead(retBOMPK);
	}
	
	@Override
	protected String getBOBeanName() {
		return "BOMBO";
	}

	/**
	 * The parent defaults run first, then quantities are rounded and REVISION defaults to "A".
	 * With a context, the shop order and first reservation number are stored in ServiceContext for
	 * processShopOrderBomComponent, and BOM_TYPE follows the planned item: "U" when no item is
	 * given, the configurable type (with operations removed) when the item is configurable and has
	 * both a BOM and a router, otherwise unchanged. Without a context, BOM_TYPE becomes "U" only
	 * if missing.
	 */
	@Override
	protected void populateDefaults(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {

		super.populateDefaults(object, context);

		roundDecimalQuantities(object);

		String revision = object.getString("REVISION", null);
		if (revision == null) {
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("BOMHandler.populateDefaults(): setting REVISION=" + DEFAULT_REVISION);
			}
			object.put("REVISION", DEFAULT_REVISION);
		}
		
		if (context != null) {
			Data productionOrder = context.getProductionOrder();
			Data inShopOrderData = (Data)productionOrder.get("SHOP_ORDER");
			
			ServiceContext.instance().setProperty("ERP_RSNUM_SHOP_ORDER", inShopOrderData.getString("SHOP_ORDER",""));
			Data bomComponents = (Data) object.get("BOM_COMPONENT");
			getRsnumFromBomComponent(bomComponents);
						
			Data plannedItemData = (Data)inShopOrderData.get("PLANNED_ITEM_BO");
			String item = plannedItemData.getString("ITEM");
		
			if (!Utils.isBlank(item)) {
				try {
					ItemSearchRequest itemSearchRequest = new ItemSearchRequest(item); 
					String itemRev = plannedItemData.getString("REVISION");
					// A blank or "#" item revision leaves the search without a revision.
					if (!Utils.isBlank(itemRev) && !"#".equals(itemRev)) {
						itemSearchRequest.setRevision(itemRev);
					}
					ItemBasicConfiguration itemBasicCfg = itemService.resolveItemRef(itemSearchRequest);
					if (ItemType.CONFIGURABLE.equals(itemBasicCfg.getItemType()) && !Utils.isEmpty(itemBasicCfg.getBomRef()) &&
					   !Utils.isEmpty(itemBasicCfg.getRouterRef())) {
						object.put("BOM_TYPE", com.sap.me.productdefinition.BomType.CONFIGURABLEBOM.value());
						removeBomOperations(bomComponents);
					}
				} catch (BusinessException e) {
					throw Exceptions.convert(e);
				}
			}
			else {
				object.put("BOM_TYPE", "U");
			}
		}
		else {
			String bomType = object.getString("BOM_TYPE", null);
			if (bomType == null) {
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("BOMHandler.populateDefaults(): setting BOM_TYPE=U");
				}
				object.put("BOM_TYPE", "U");
			}
		}

	}
	
	public boolean isProductionHandler() {
		return productionHandler;
	}

	public void setProductionHandler(boolean productionHandler) {
		this.productionHandler = productionHandler;
	}
	
	/**
	 * Handles a BOM outside any shop order against the current revision of the same site, name and
	 * type. With no current revision, a new inner revision is derived from the incoming one and
	 * created. Configurable "C" BOMs follow the effective-date rule below; other types are
	 * compared and switch on significance like the order-specific path, without any reservation
	 * work.
	 */
	private Data processStandAloneBOM(Data inBOM, BOMBOInterface bomBO) throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.debugMsg("BOMHandler.processStandAloneBOM(): processing BOM as a stand-alone object");
		}
		
		String site = inBOM.getString("SITE", "");
		String bomName = inBOM.getString("BOM", "");
		String bomType = inBOM.getString("BOM_TYPE", DEFAULT_BOM_TYPE);

		BOMBOHandle bomBOHandle = new BOMBOHandle(site, 
				bomName, bomType, null);
		
		String bomCurrentRevision = bomBO.getCurrentRevision(bomBOHandle);
		
		if (bomCurrentRevision != null) {

			Data vmBOMPK = new Data();
			vmBOMPK.put("SITE", site);
			vmBOMPK.put("BOM", bomName);
			vmBOMPK.put("BOM_TYPE", bomType);
			vmBOMPK.put("REVISION", bomCurrentRevision);
			if (Utils.isTraceEnabled(Utils.DEBUGGING)){
				Utils.debugMsg("BOMHandler.processStandAloneBOM(): VM BOM PK to be compared to \n"+vmBOMPK);
			}
			Data vmBOMData = bomBO.dbReadParseRef(vmBOMPK);
			if (Utils.isTraceEnabled(Utils.DEBUGGING))
				Utils
						.debugMsg("BOMHandler.processStandAloneBOM(): VM BOM Data\n"
								+ vmBOMData);
			

			if ("C".equals(inBOM.getString("BOM_TYPE"))) {	
				//This is final CONFIG_BOM revision. In the event there is a change to the BOM end item’s effective date/time, a new minor rev must be
				//created to ensure we don’t have two routes for the same effective date/time range. 
				//Otherwise no further updates are allowed to a CONFIG_BOM rev.
				
				DateTimeInterface newStartDate = inBOM.getDateTime("EFF_START_DATE");
				DateTimeInterface oldStartDate = vmBOMData.getDateTime("EFF_START_DATE");

				// Only the effective start dates are compared; any other change to a "C" BOM with
				// the same start date is saved as an in-place update under the stored revision.
				if (!isSameEffectiveDate(newStartDate, oldStartDate)) {	
				
				// create new revision
					String revision = inBOM.getString("REVISION", "");
					
					HashMap<String, String> search = new HashMap<String, String>();
					search.put("SITE", site);
					search.put("BOM", bomName);
					search.put("BOM_TYPE", "C");
					
					revision = RevisionHelper.getNewInnerRevision("BOM", revision, search);
					if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
						Utils.debugMsg("BOMHandler.processStandAloneBOM(): New Configurable BOM inner revision is created: " + revision);
					}
					inBOM.put("REVISION", revision);	
					if (Utils.isTraceEnabled(Utils.DEBUGGING))
						Utils.debugMsg("BOMHandler.processStandAloneBOM(): Configurable BOM to be created\n" + inBOM);
				
					bomBO.DXImportCreate(inBOM, null, true);		
					return getBOMPK(inBOM);	
				} else {	
					
					inBOM.put("REVISION", vmBOMData.getString("REVISION", ""));
					
					Data populateERPMasterFields = populateERPMasterFields(inBOM, vmBOMData);
					Data attribs = new Data(ERP_ORDER_SKIP_CHECK, Boolean.valueOf(false));
					bomBO.DXImportUpdate(populateERPMasterFields, attribs, true);
					if (Utils.isTraceEnabled(Utils.DEBUGGING))
						Utils.debugMsg("BOMHandler.processStandAloneBOM(): Configurable BOM to be saved \n" + inBOM);
					return getBOMPK(inBOM);
				}
			}
	
			
			
			ERPDiscrepancies discrepancies = getDataHeaderComparator()
					.compare(vmBOMData, inBOM, site);
			
			Data inBOMComponentsData = (Data) inBOM
					.get("BOM_COMPONENT");
			
			ERPDiscrepancies.FieldProperties fieldPropertiesForBomComp = getDataHeaderComparator()
					.getTableDescripencies("BOM_COMPONENT");
			if (inBOMComponentsData != null) {
				// Each incoming component takes the stored BOM key as BOM_BO, so both sides carry
				// the same parent key when compared.
				for (int i = 0; i < inBOMComponentsData.size(); i++) {
					inBOMComponentsData
							.put("BOM_BO", vmBOMPK, i);
				}
			}
			
			Data vmBOMComponentsData = (Data) vmBOMData
					.get("BOM_COMPONENT");

			// compare ERP BOM Components with MES BOM Comp
			dataComparator = (ERPBODataComparatorInterface) ServiceLocator
					.getService("ERPMasterBOMComponentBOComparator");
			discrepancies.addERPDiscrepancies(dataComparator.compare(
					vmBOMComponentsData, inBOMComponentsData, site,fieldPropertiesForBomComp));
			traceERPDiscrepancies(discrepancies);
			ERPDiscrepancies.Significance significance = discrepancies.getDiscrepancyLevel();
			
			switch (significance.getSignificance()) {
			case 0:
				if (Utils.isTraceEnabled(Utils.DEBUGGING))
					Utils
							.debugMsg("BOMHandler.processStandAloneBOM(): No changes found - BOMs are identical");
				// Identical: returns a fresh copy of the stored key, with nothing saved.
				return getBOMPK(vmBOMPK); 
			case 1:
				// Minor differences keep the stored revision and update in place with the order
				// skip check on.
				inBOM.put("REVISION", vmBOMData.get("REVISION")); //retain VM's revision
				Data populateERPMasterFields = populateERPMasterFields(inBOM, vmBOMData);
				Data attribs = new Data(ERP_ORDER_SKIP_CHECK, Boolean.valueOf(true));
				bomBO.DXImportUpdate(populateERPMasterFields, attribs, true);
				if (Utils.isTraceEnabled(Utils.DEBUGGING))
					Utils.debugMsg("BOMHandler.processStandAloneBOM(): BOM to be saved \n" + inBOM);
				return getBOMPK(inBOM);
			case 2:
				HashMap<String, String> search = new HashMap<String, String>();
				
				String revision = inBOM.getString("REVISION", "");
				
				search.put("SITE", inBOM.getString("SITE"));
				search.put("BOM", inBOM.getString("BOM"));
				// The new revision is searched under DEFAULT_BOM_TYPE, whatever the incoming
				// BOM_TYPE is.
				search.put("BOM_TYPE", DEFAULT_BOM_TYPE);

				String newRevBom  = RevisionHelper.getNewInnerRevision("BOM", revision, search);
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("BOMHandler.processStandAloneBOM(): New BOM inner revision is created: " + newRevBom);
				}
				inBOM.put("REVISION", newRevBom);	
				if (Utils.isTraceEnabled(Utils.DEBUGGING))
					Utils.debugMsg("BOMHandler.processStandAloneBOM(): BOM to be created\n" + inBOM);
				
				
				logBomSignificantDiscrepancies(inBOM, discrepancies);
				bomBO.DXImportCreate(inBOM, null, true);		
				return getBOMPK(inBOM);				
							
			case 3:
				throw discrepancies.createBasicBOBeanException();
			default:
				return null;
			}
	        
		}
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.debugMsg("BOMHandler.processStandAloneBOM(): Current revision does not exist." + 
					" Create a new inner revision.");
		}
		String revision = "";
		
		HashMap<String, String> search = new HashMap<String, String>();
		search.put("SITE", site);
		search.put("BOM", bomName);
		search.put("BOM_TYPE", bomType);
		
		// The inner revision search covers existing BOMs with this site, name and type.
		revision = RevisionHelper.getNewInnerRevision("BOM", inBOM.getString("REVISION", ""), search);	
		
		inBOM.put("REVISION", revision);	
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
			Utils.debugMsg("BOMHandler.processStandAloneBOM(): BOM to be created\n" + inBOM);
		
		bomBO.DXImportCreate(inBOM, null, true);		
		return getBOMPK(inBOM);	
	}
	
	/**
	 * Compares the stored BOM with the incoming one: header first, then components, with all
	 * discrepancies merged into one result. Both inputs are modified: incoming components get the
	 * stored key as BOM_BO, and checkBomRefDes may move reference designators on the stored
	 * components.
	 */
	ERPDiscrepancies compareBOMs(Data inBOM, Data vmBOM, String site) throws BasicBOBeanException {
		ERPDiscrepancies discrepancies = getDataHeaderComparator()
				.compare(vmBOM, inBOM, site);
		
		Data inBOMComponentsData = (Data) inBOM.get("BOM_COMPONENT");
		ERPDiscrepancies.FieldProperties fieldPropertiesForBomComp = getDataHeaderComparator()
				.getTableDescripencies("BOM_COMPONENT");
		
		if (inBOMComponentsData != null) {
			Data vmBOMPK = getBOMPK(vmBOM);
			
			for (int i = 0; i < inBOMComponentsData.size(); i++) {
				inBOMComponentsData.put("BOM_BO", vmBOMPK, i);
			}
		}
		
		Data vmBOMComponentsData = (Data) vmBOM.get("BOM_COMPONENT");
		
		checkBomRefDes(inBOMComponentsData,vmBOMComponentsData);

		// compare ERP BOM Components with MES BOM Comp
		if (dataComparator == null) {
			dataComparator = (ERPBODataComparatorInterface) ServiceLocator.getService("ERPOrderBOMComponentBOComparator");
		}
		discrepancies.addERPDiscrepancies(dataComparator.compare(
				vmBOMComponentsData, inBOMComponentsData, site,fieldPropertiesForBomComp));
		
		return discrepancies;
	}
	
	/**
	 * For each incoming and stored component pair with the same SEQUENCE, when the incoming
	 * component has BOM_REF_DES at component level, the stored one has none there, and the
	 * incoming REF_DES equals (ignoring case) the one held on the stored component's
	 * BOM_OPERATION, the designator is moved to the stored component's level. Both sides then hold
	 * it in the same place for comparison.
	 */
	void checkBomRefDes(Data inBOMComponentsData , Data vmBOMComponentsData) {
		if (Utils.isEmpty(inBOMComponentsData) || Utils.isEmpty(vmBOMComponentsData)){
			return;
		}
		for (int i=0;i< inBOMComponentsData.size();i++){
			for(int j=0;j< vmBOMComponentsData.size();j++){
				if (inBOMComponentsData.getBigDecimal("SEQUENCE", i).equals(vmBOMComponentsData.get("SEQUENCE",j))){
					if(!Utils.isEmpty((Data) inBOMComponentsData.get("BOM_REF_DES",i)) && 
							Utils.isEmpty((Data) vmBOMComponentsData.get("BOM_REF_DES",j))){
						Data rowData =(Data)inBOMComponentsData.get("BOM_REF_DES",i);
						String refDesInBom=rowData.getString("REF_DES");
						if(!Utils.isBlank(refDesInBom) && refDesInBom.equalsIgnoreCase(getRefDes((Data)vmBOMComponentsData.get("BOM_OPERATION", j)))){
							Data vmBomRefDes=(Data)vmBOMComponentsData.get("BOM_OPERATION", j);
							// The stored component receives the incoming BOM_REF_DES Data object
							// itself, and the operation's copy is cleared so it appears only once.
							vmBOMComponentsData.put("BOM_REF_DES", rowData, j);
							vmBomRefDes.put("BOM_REF_DES", null);
						}
					}

				}				
			}
		}

	}
	
	/**
	 * Returns REF_DES from the operation's BOM_REF_DES, or null when the operation or its
	 * designator data is empty.
	 */
	String getRefDes(Data bomOperation){
		if (!Utils.isEmpty(bomOperation)){
			Data refDesData=(Data)bomOperation.get("BOM_REF_DES");
			if (!Utils.isEmpty(refDesData)) {
				return refDesData.getString("REF_DES");
			}
		}
		return null;
	}
	
	/**
	 * Builds a new Data holding only the four key fields, so later changes to bomData do not alter
	 * a key already stored as PLANNED_BOM_BO or returned.
	 */
	private Data getBOMPK(Data bomData) {
		Data bomPK = new Data();
		bomPK.put("SITE", bomData.getString("SITE"));
		bomPK.put("BOM", bomData.getString("BOM"));
		bomPK.put("BOM_TYPE", bomData.getString("BOM_TYPE"));
		bomPK.put("REVISION", bomData.getString("REVISION"));
		return bomPK;
	}

	/**
	 * Only MAKE_TO_ORDER clears make-to-stock; a missing order type or any other type sets it.
	 */
	private void setErpOrderType(ProductionOrderProcessingContext context) {
		
		ErpOrderType erpOrderType = (ErpOrderType)context.getProperty("ERPOrderType");
		if (ErpOrderType.MAKE_TO_ORDER.equals(erpOrderType)) {
			setMaketostock(false);
		}
		else {
			setMaketostock(true);
		}	
	}
	
	/**
	 * Produces the data for an in-place update: the stored and incoming data are each mapped to
	 * BOM beans (carrying ERP_BILL_OF_MATERIAL as erpBom), the incoming bean is copied into a
	 * BOMIn, and the "ERPBomBeanMapper" applies it to the stored bean. The merged bean is mapped
	 * back to Data and its component and alternate validity is reset to the fixed range.
	 */
	private Data populateERPMasterFields(Data inBOMData,Data vmBOMData ) {
		ClassMapper vmBOMMapper = MapperFactory.instance().getMapper(BOM.class); 
		BOM vmBOM = (BOM) vmBOMMapper.mapDataToVO(vmBOMData);
		vmBOM = remapErpBillOfMaterial(vmBOM, vmBOMData);

		BOM bom = (BOM) vmBOMMapper.mapDataToVO(inBOMData); 
		bom = remapErpBillOfMaterial(bom, inBOMData);

		BOMIn inBOM = new BOMIn();
		BeanMappingUtils.map(bom, inBOM);
		ERPGenericBeanMapper<BOMIn, BOM> bomMapper = (ERPGenericBeanMapper<BOMIn, BOM>) ServiceLocator
				.getService("ERPBomBeanMapper");
		bomMapper.map(inBOM, vmBOM);

		ClassMapper bomClassMapper = MapperFactory.instance().getMapper(
				BOM.class, "WebServiceGenericClassMapper");
		Data populatedBOM = bomClassMapper.mapVOToData(vmBOM);
		populateDefaultValidDates(populatedBOM);
		return populatedBOM;
	}
	
	
	/**
	 * The value is stored in its string form; with no ERP_BILL_OF_MATERIAL the bean keeps what the
	 * mapper gave it.
	 */
	private BOM remapErpBillOfMaterial(BOM bom, Data bomData) {
		Object erpBom = bomData.get("ERP_BILL_OF_MATERIAL");
		if (erpBom != null) {
			bom.setErpBom(erpBom.toString());
		}
		return bom;
	}

	/**
	 * Overwrites VALID_START and VALID_END with one fixed start and end date-time on every
	 * alternate component row, then on every component row, that the iterators reach; incoming
	 * validity is never kept.
	 */
	private void populateDefaultValidDates(Data data) {
		DateGlobalizationService dateService = (DateGlobalizationService) GlobalizationService
				.getInvariantService(DateGlobalizationService.class.getName());
		DateTimeInterface startDT = dateService.createDateTime(1900, 0, 1, 0,
				0, 0, 0);
		DateTimeInterface endDT = dateService.createDateTime(2100, 11, 31, 0,
				0, 0, 0);

		DataIterator it = data.getIterator("BOM_COMPONENT.ALTERNATE_COMPONENT",
				"VALID_START");
		while (it.hasNext()) {
			it.next();
			it.put(startDT);
			it.put("VALID_END", endDT);
		}

		DataIterator it1 = data.getIterator("BOM_COMPONENT", "VALID_START");
		while (it1.hasNext()) {
			it1.next();
			it1.put(startDT);
			it1.put("VALID_END", endDT);
		}
	}
	
	/**
	 * Two missing dates count as the same; a missing new date against a present old one counts as
	 * different; otherwise isSameDate on the new date decides.
	 */
	private boolean isSameEffectiveDate(DateTimeInterface newDate, DateTimeInterface oldDate) {
		if (newDate == null && oldDate == null) {
			return true;
		}
		if (newDate != null) {
			if (newDate.isSameDate(oldDate)) {
				return true;
			}
		}
		return false;
	}
}
