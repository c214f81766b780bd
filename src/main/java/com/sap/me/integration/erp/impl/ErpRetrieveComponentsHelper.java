/*
 * Collects the components assembled to SFCs for confirmation messages and marks them as sent.
 * Discrete components are read from SFC_ASSY through one shared FROM/WHERE clause, with the SFC
 * filter added in batches. Time-based components come from completed SFC steps. For each such step
 * the operation revision is resolved, a count query checks for time logs, and components are
 * fetched in one of two ways: through the retrieve-components service, or from a raw time-log
 * query matched against BOM components and their alternates. Collaborating services are injected
 * through setters and must be set before any public method runs. The storage location service is
 * looked up lazily, and an alternates cache is kept across calls on the same instance.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.collaboration.sap.ConfirmationConstants;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.ErpComponentsOptionType;
import com.sap.me.integration.erp.ReportingStepHelperInterface;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryKeyData;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.plant.StorageLocationBOHandle;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.StorageLocationConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.AssembledComponent;
import com.sap.me.production.AssembledComponentsResponse;
import com.sap.me.production.AssemblyDataField;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.GroupTimeBasedComponentsRequest;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.RetrieveComponentsServiceInterface;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.UpdateSfcStepErpSentTbFlagRequest;
import com.sap.me.production.UpdateSfcStepEwmTbSentFlagRequest;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * An instance holds state across calls: the alternates cache and the lazily resolved storage
 * location service. Reusing one instance therefore reuses cached alternate lookups from earlier
 * calls.
 */
public class ErpRetrieveComponentsHelper implements ConfirmationConstants {

    /**
     * Keyed by component ref and BOM ref joined with ';'. Entries are never evicted. An empty Data
     * is stored for pairs with no alternates, so a null from get means only "not looked up yet".
     */
    private Map<String, Data> alternatesCache = new HashMap<String, Data>();

    /**
     * These stay null until the matching setter is called. The methods below dereference them
     * without checks, so every setter must be called before findTimeBasedComponents or the lookup
     * helpers are used.
     */
    private SfcStateServiceInterface sfcStateService = null;
    private ShopOrderServiceInterface shopOrderService = null;
    private SFCRoutingBOInterface sfcRoutingService = null;
    private ReportingStepHelperInterface reportingStepHelper = null;
    private RetrieveComponentsServiceInterface retrieveComponentsService = null;
    private InventoryServiceInterface inventoryService = null;
    private OperationConfigurationServiceInterface operationConfigurationService = null;
    private ItemConfigurationServiceInterface itemConfigurationService = null;
    private StorageLocationConfigurationServiceInterface storageLocationConfigurationService;

    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }

    public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
        this.shopOrderService = shopOrderService;
    }

    public void setSfcRoutingService(SFCRoutingBOInterface sfcRoutingService) {
        this.sfcRoutingService = sfcRoutingService;
    }

    public void setReportingStepHelper(ReportingStepHelperInterface reportingStepHelper) {
        this.reportingStepHelper = reportingStepHelper;
    }

    public void setRetrieveComponentsService(RetrieveComponentsServiceInterface retrieveComponentsService) {
        this.retrieveComponentsService = retrieveComponentsService;
    }

    public void setInventoryService(InventoryServiceInterface inventoryService) {
        this.inventoryService = inventoryService;
    }

    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    /**
     * Resolved through the ServiceLocator on first use and then kept in the field, so later calls
     * skip the lookup.
     */
    private StorageLocationConfigurationServiceInterface getStorageLocationConfigurationService() {
        if (storageLocationConfigurationService == null) {
            storageLocationConfigurationService = (StorageLocationConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.plant",
                    "StorageLocationConfigurationService");
        }

        return storageLocationConfigurationService;

    }

    /**
     * Returns an empty Data when sfcHandleData is empty. Otherwise each input row supplies SFC_BO
     * and, optionally, COMPLETE_DATE_TIME, which executeInStatements turns into the SFC predicate
     * appended after the shared FROM/WHERE clause.
     */
    public Data findDiscreteComponents(Data sfcHandleData, ErpComponentsOptionType componentsProcessOption) throws BasicBOBeanException {
        Data result = new Data();
        if (!Utils.isEmpty(sfcHandleData)) {
            StringBuilder query = new StringBuilder();
            // In the COALESCE lists the earlier source wins. The serial number comes from assembly
            // data before the shop order SFC plan. The batch comes from SFC assembly data, then
            // inventory assembly data, then the component SFC's shop order. ITEM_BO is the
            // component's ITEM handle, while SFC_ITEM_BO is the assembly row's own item.
            query.append("SELECT sa.handle, sb.SFC_BO, sa.BOM_COMPONENT_GBO, sa.COMPONENT_BO, sa.QTY, sa.INVENTORY_BO, " +
                    "sa.OPERATION_BO, sa.RESOURCE_BO, sa.ROUTER_BO, sa.STEP_ID, sa.REF_DES, sa.LOCATION, sa.BOM_BO, sa.ITEM_BO SFC_ITEM_BO, " +
                    "sa.SHOP_ORDER_BO PARENT_SHOP_ORDER_BO, bc.BOM_COMPONENT_TYPE, so.SHOP_ORDER, COALESCE(sad.DATA_ATTR, sosp.SERIAL_NUMBER) ERP_SERIAL_NUMBER, " +
                    "COALESCE(sad2.DATA_ATTR, iad.DATA_ATTR, so.BATCH_NUMBER) BATCH_NUMBER, I.INVENTORY_CONTEXT_GBO INVENTORY_SFC_BO, SA.QTY QUANTITY, " +
                    "it.HANDLE ITEM_BO, COALESCE(i.STORAGE_LOCATION_BO, it.STORAGE_LOCATION_BO) STORAGE_LOCATION_BO, IT.ERP_BACKFLUSHING ");
            // The FROM clause ends inside its WHERE conditions, so the trailing AND lets
            // executeInStatements append the SFC filter directly.
            query.append(createFromClause(componentsProcessOption)).append(" AND ");
            //execute
            result = executeInStatements(query, sfcHandleData, "");
            //filter out duplicates
            if ((!Utils.isEmpty(result)) && (result.size() > 1)) {
                // The joins can return one SFC_ASSY handle on several rows. The loop walks from
                // the last row down and removes a row whenever an earlier row has the same HANDLE,
                // so the first occurrence is kept and row 0 is never removed. Example: handles
                // A,B,A become A,B.
                for (int i = result.size() - 1; i > 0; i--) {
                    String currentSfcAssyHandle = result.getString("HANDLE", "", i);
                    for (int j = i - 1; j >= 0; j--) {
                        String sfcAssyHandle = result.getString("HANDLE", null, j);
                        if (currentSfcAssyHandle.equals(sfcAssyHandle)) {
                            result.removeRow(i);
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Input keys: SFC_BO, QTY_COMPLETED, COMPLETE_DATE_TIME, the flags
     * PRORATE_TB_QTY_FOR_YIELD_CONFIRMATION, TB_COMPONENTS_ONLY_FROM_LOADED_SLOTS and
     * EWM_RETRIEVE_COMPONENTS_REQUEST, ERP_COMPONENTS_OPTION_TYPE, and the processed OPERATION_BO
     * and STEP_ID. The EWM flag decides which sent flag on each step is read and then set.
     */
    public Data findTimeBasedComponents(Data data) throws BasicBOBeanException {
        BOHandle sfcBOHandle = data.getHandle("SFC_BO");
        BigDecimal qtyCompleted = data.getBigDecimal("QTY_COMPLETED");
        DateTimeInterface completedDateTime = data.getDateTime("COMPLETE_DATE_TIME");
        boolean prorateTBQtyForYieldConfirmation = data.getBoolean("PRORATE_TB_QTY_FOR_YIELD_CONFIRMATION", Boolean.FALSE);
        boolean tbComponentsOnlyFromLoadedSlots = data.getBoolean("TB_COMPONENTS_ONLY_FROM_LOADED_SLOTS", Boolean.FALSE);
        boolean ewmRetrieveComponentsRequest = data.getBoolean("EWM_RETRIEVE_COMPONENTS_REQUEST", Boolean.FALSE);
        // A missing option is treated as ALL, so the backflush filter at the end of the method
        // leaves the result untouched.
        ErpComponentsOptionType erpComponentsOptionType = (ErpComponentsOptionType) data.get("ERP_COMPONENTS_OPTION_TYPE");
        String processedOperationRef = data.getString("OPERATION_BO");
        String processedStepId = data.getString("STEP_ID");
        if (erpComponentsOptionType == null) {
            erpComponentsOptionType = ErpComponentsOptionType.ALL;
        }

        Data ret = new Data();

        String sfcRef = sfcBOHandle.toString();

        FindStepMaintDetailsRequest findStepMaintDetailsRequest = new FindStepMaintDetailsRequest();
        findStepMaintDetailsRequest.setSfcRef(sfcRef);

        try {
            FindStepMaintDetailsResponse findStepMaintDetailsResponse = this.sfcStateService.findStepDetailsBySfc(findStepMaintDetailsRequest);
            if (findStepMaintDetailsResponse != null) {
                // The parent shop order is read once per call and later stamped on every returned
                // row as PARENT_SHOP_ORDER_BO.
                SfcBasicData sfcBasicData = this.sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
                String shopOrderRef = sfcBasicData.getShopOrderRef();
                List<SfcStepDetails> sfcStepDetails = findStepMaintDetailsResponse.getSfcStepDetailsCollection();
                for (SfcStepDetails sfcStepDetail : sfcStepDetails) {
                    // A step qualifies when it has not yet been sent for the current mode, its
                    // status is COMPLETED, and, if a completion time is given, it has a queue date
                    // earlier than that time. Example: queued at 10:00 and completed at 10:30
                    // qualifies. A step with no queue date is skipped whenever a completion time
                    // is given.
                    if (((!Boolean.TRUE.equals(sfcStepDetail.getErpTbSent()) && !ewmRetrieveComponentsRequest)
                            || (!Boolean.TRUE.equals(sfcStepDetail.getEwmTbSent()) && ewmRetrieveComponentsRequest))
                            && SfcStepStatusEnum.COMPLETED.equals(sfcStepDetail.getStatus())
                            && (completedDateTime == null || (sfcStepDetail.getDateQueued() != null && completedDateTime.isAfter(sfcStepDetail.getDateQueued())))) {
                        String operationRef = sfcStepDetail.getOperationRef();
                        // Throws BasicBOBeanException when no operation is found, which ends the
                        // whole call rather than skipping this step.
                        String resolvedOperationRef = getOperationCurrentRevision(operationRef);
                        String stepId = sfcStepDetail.getStepId();
                        // TB data for the operation
                        if (isTimeBasedAssemblyPresent(sfcBOHandle.getValue(), resolvedOperationRef)) {
                            // qtyCompleted is used only on the loaded-slots path, where it scales
                            // BOM quantities. The service path takes its quantities from the
                            // service response.
                            Data tbComponents = getTimeBasedComponentsForOperation(resolvedOperationRef, sfcRef, qtyCompleted, tbComponentsOnlyFromLoadedSlots, prorateTBQtyForYieldConfirmation);
                            if (!Utils.isEmpty(tbComponents)) {
                                Data inputInformation = new Data();
                                inputInformation.put("ROUTER_BO", new RouterBOHandle(sfcStepDetail.getRouterRef()));
                                inputInformation.put("SFC_BO", new SFCBOHandle(sfcRef));
                                // The reporting step is looked up with the step's original
                                // operation ref, not the resolved one. getReportingStep swaps in
                                // revision '#' in either case.
                                String reportingStep = getReportingStep(inputInformation, new OperationBOHandle(operationRef));
                                Data filteredEwmTbComponents = new Data();
                                for (Data tbComponent : tbComponents) {
                                    // The storage location lookup prefers COMPONENT_BO and falls
                                    // back to ITEM_BO. REPORTING_STEP and PARENT_SHOP_ORDER_BO are
                                    // put on the row before the EWM check, so a row copied into
                                    // the filtered list carries both.
                                    String tbComponentRef = tbComponent.getString("COMPONENT_BO", tbComponent.getString("ITEM_BO"));
                                    StorageLocationBasicConfiguration storageLocationBasicConfiguration =
                                            getStorageLocationConfigurationService().findStorageLocationByItem(new ObjectReference(tbComponentRef));
                                    tbComponent.put("REPORTING_STEP", reportingStep);
                                    tbComponent.put("PARENT_SHOP_ORDER_BO", shopOrderRef);
                                    // The null check comes before unboxing the Boolean. Only
                                    // components whose item storage location is flagged as an EWM
                                    // putaway location are copied into the filtered list.
                                    if (storageLocationBasicConfiguration != null && storageLocationBasicConfiguration.isEwmPutawayStorageLocation() != null &&
                                            storageLocationBasicConfiguration.isEwmPutawayStorageLocation()) {
                                        filteredEwmTbComponents.addAllRowsFrom(tbComponent);
                                    }
                                }
                                // In EWM mode only the filtered rows are returned, but the step is
                                // marked as EWM-sent even when none passed the filter, so it is
                                // not picked up again. The sent flags are set only when the step
                                // produced time-based rows. A step without any stays unsent and is
                                // examined again on later calls.
                                if (ewmRetrieveComponentsRequest) {
                                    if (!Utils.isEmpty(filteredEwmTbComponents)) {
                                        ret.addAllRowsFrom(filteredEwmTbComponents);
                                    }
                                    UpdateSfcStepEwmTbSentFlagRequest updateSfcStepEwmTbSentFlagRequest = new UpdateSfcStepEwmTbSentFlagRequest();
                                    updateSfcStepEwmTbSentFlagRequest.setSfcStepRef(sfcStepDetail.getSfcStepRef());
                                    updateSfcStepEwmTbSentFlagRequest.setEwmTbSent(true);
                                    this.sfcStateService.updateSfcStepEwmTbSentFlag(updateSfcStepEwmTbSentFlagRequest);
                                } else {
                                    UpdateSfcStepErpSentTbFlagRequest updateSfcStepErpSentFlagRequest = new UpdateSfcStepErpSentTbFlagRequest();
                                    updateSfcStepErpSentFlagRequest.setSfcStepRef(sfcStepDetail.getSfcStepRef());
                                    updateSfcStepErpSentFlagRequest.setErpSent(true);
                                    this.sfcStateService.updateSfcStepErpTbSentFlag(updateSfcStepErpSentFlagRequest);
                                    // In ERP mode every time-based row is returned, with no
                                    // putaway-location filtering.
                                    ret.addAllRowsFrom(tbComponents);
                                }
                            }
                        }
                        // Processing stops right after the step that matches the processed
                        // operation (original or resolved ref) and step id. This check runs only
                        // for qualifying steps, so if the processed step itself does not qualify,
                        // the loop continues past it.
                        if ((resolvedOperationRef.equals(processedOperationRef) || operationRef.equals(processedOperationRef)) && stepId.equals(processedStepId)) {
                            break;
                        }
                    }
                }
            }
            // Filter out time based components according to erpComponentsOption parameter.
            if (ErpComponentsOptionType.NONE_IF_BACKFLUSHED.equals(erpComponentsOptionType) ||
                    ErpComponentsOptionType.ONLY_NON_BACKFLUSHED.equals(erpComponentsOptionType)) {
                // NONE_IF_BACKFLUSHED empties the whole result as soon as one component item is
                // backflushed. ONLY_NON_BACKFLUSHED removes just those rows. Walking backwards
                // keeps the indexes valid after removeRow. Example: rows X (backflushed) and Y
                // give Y under ONLY_NON_BACKFLUSHED and nothing under NONE_IF_BACKFLUSHED.
                ItemBasicConfiguration itemConfigurationByRef = null;
                for (int i = ret.size() - 1; i >= 0; i--) {
                    String componentRef = ret.getString("COMPONENT_BO", null, i);
                    itemConfigurationByRef = itemConfigurationService.findItemConfigurationByRef(new ObjectReference(componentRef));
                    if (Boolean.TRUE.equals(itemConfigurationByRef.isErpBackflushing())) {
                        if (ErpComponentsOptionType.NONE_IF_BACKFLUSHED.equals(erpComponentsOptionType)) {
                            ret.clear();
                            break;
                        } else if (ErpComponentsOptionType.ONLY_NON_BACKFLUSHED.equals(erpComponentsOptionType)) {
                            ret.removeRow(i);
                        }
                    }
                }
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }

        return ret;
    }

    /**
     * With getTBCompsOnlyFromLoadedSlots false, components come from the retrieve-components
     * service and are kept only if their BOM component belongs to this SFC's BOM for the
     * operation. With it true, getOnlyLoadedTBComponents builds them from time-log rows instead.
     * Both paths return one row per kept component.
     */
    private Data getTimeBasedComponentsForOperation(String resolvedOperationRef, String sfcRef, BigDecimal qty, boolean getTBCompsOnlyFromLoadedSlots, boolean prorateTBQtyForYieldConfirmation) throws BasicBOBeanException {
        Data ret = new Data();
        // If getTBCompsOnlyFromLoadedSlots is false, get TB Components from slots that have been loaded and unloaded
        if (!getTBCompsOnlyFromLoadedSlots) {
            // A request for this single SFC and the resolved operation. Non-BOM components are
            // requested, but the BOM-set check below still decides which ones are kept.
            SfcIdentifier sfcIdentifier = new SfcIdentifier();
            sfcIdentifier.setSfcRef(sfcRef);
            List<SfcIdentifier> sfcIdentifierList = new ArrayList<SfcIdentifier>();
            sfcIdentifierList.add(sfcIdentifier);
            GroupTimeBasedComponentsRequest groupTimeBasedComponentsRequest = new GroupTimeBasedComponentsRequest();
            groupTimeBasedComponentsRequest.setProrateTBQtyForYieldConfirmation(prorateTBQtyForYieldConfirmation);
            groupTimeBasedComponentsRequest.setIncludeNonBomComponents(Boolean.TRUE);
            groupTimeBasedComponentsRequest.setSfcList(sfcIdentifierList);
            groupTimeBasedComponentsRequest.setOperationRef(resolvedOperationRef);
            AssembledComponentsResponse assembledComponentsResponse = null;
            try {
                assembledComponentsResponse = this.retrieveComponentsService.findTimeBasedComponents(groupTimeBasedComponentsRequest);
            } catch (NoComponentsToAssembleException e) {
                // An operation with nothing to assemble is logged at fine level and leaves the
                // response null, so the method returns an empty Data instead of failing.
                Logger.getLogger(this.getClass().getName()).fine(e.getMessage());
            } catch (BusinessException e) {
                throw Exceptions.convert(e);
            }

            // BOM components are looked up with revision '#' on the operation handle. The resolved
            // revision supplies only the site and operation name here.
            if (assembledComponentsResponse != null && assembledComponentsResponse.getAssembledComponentsList().size() > 0) {
                OperationBOHandle resolvedOperationBOHandle = new OperationBOHandle(resolvedOperationRef);
                OperationBOHandle operationBOHandle = new OperationBOHandle(resolvedOperationBOHandle.getSite(), resolvedOperationBOHandle.getOperation(), "#");
                Data bomComponentsData = getBOMComponents(new SFCBOHandle(sfcRef), operationBOHandle);
                if (!Utils.isEmpty(bomComponentsData)) {
                    // A set of BOM_COMPONENT_BO handles, so each assembled component's BOM ref is
                    // checked by membership rather than by rescanning the rows.
                    HashSet<String> bomComponentsSet = new HashSet<String>();
                    for (int j = 0; j < bomComponentsData.size(); j++) {
                        bomComponentsSet.add(bomComponentsData.getString("BOM_COMPONENT_BO", j));
                    }
                    List<AssembledComponent> assembledComponents = assembledComponentsResponse.getAssembledComponentsList();
                    for (int i = 0; i < assembledComponents.size(); i++) {
                        // Every put for one assembled component targets index ret.size(), which
                        // opens one new row at the end. A component that is skipped writes
                        // nothing, so the next one reuses the same index.
                        int lastRow = ret.size();
                        AssembledComponent assembledComponent = assembledComponents.get(i);

                        if (bomComponentsSet.contains(assembledComponent.getBomComponentRef())) {
                            String inventoryRef = assembledComponent.getInventoryRef();
                            if (inventoryRef != null) {
                                try {
                                    InventoryKeyData inventoryKeyData = inventoryService.findInventoryKeyDataByRef(new ObjectReference(inventoryRef));
                                    InventoryIdentifier inventoryIdentifier = new InventoryIdentifier(inventoryKeyData.getInventory());
                                    Inventory inventory = inventoryService.findInventory(inventoryIdentifier);

                                    // inventory reserved for a shop order location is skipped entirely
                                    if (inventory.getShopOrderLocRef() != null) {
                                        // The continue happens before any put, so no partial row
                                        // is left for this component.
                                        continue;
                                    }

                                    //determine if we have the corresponding assem data field of BATCH_NUMBER
                                    String batchNumber = getBatchFromAssembly(assembledComponent);
                                    // The batch is taken in this order: the assembly data field,
                                    // then the inventory's BATCH_NUMBER assembly field, then the
                                    // batch on the component SFC's shop order.
                                    if (batchNumber == null) {
                                        batchNumber = getInventoryAssyField(new BOHandle(inventoryRef), "BATCH_NUMBER");//get the batch number
                                    }
                                    // COMPONENT_SFC and the shop order are filled in only when the
                                    // inventory belongs to an SFC. For other inventory these stay
                                    // unset.
                                    String compSfcRef = inventory.getSfcRef();
                                    if (compSfcRef != null) {
                                        SfcBasicData sfcBasicData = this.sfcStateService.findSfcDataByRef(new ObjectReference(compSfcRef));
                                        String shopOrderRef = sfcBasicData.getShopOrderRef();
                                        if (shopOrderRef != null) {
                                            ShopOrderConfiguration shopOrderConfiguration = shopOrderService.findShopOrderConfiguration(new ObjectReference(shopOrderRef));
                                            if (batchNumber == null) {
                                                batchNumber = shopOrderConfiguration.getBatchNumber();
                                            }
                                            ret.put("SHOP_ORDER", new ShopOrderBOHandle(shopOrderRef).getShopOrder(), lastRow);
                                        }
                                        ret.put("COMPONENT_SFC", new SFCBOHandle(compSfcRef).getSFC(), lastRow);
                                    }

                                    if (batchNumber != null) {
                                        ret.put("BATCH_NUMBER", batchNumber, lastRow);
                                    }
                                    String storageLocationRefString = inventory.getStorageLocationRef();
                                    if (storageLocationRefString != null) {
                                        // The storage location name is component index 2 of the
                                        // inventory's storage location handle.
                                        String storageLocation = new BOHandle(storageLocationRefString).getComponent(2);
                                        ret.put("STORAGE_LOCATION", storageLocation, lastRow);
                                    }
                                } catch (BusinessException ex) {
                                    throw Exceptions.convert(ex);
                                }
                            } else {
                                // Without inventory, the storage location comes from the item
                                // configuration. The item ref is used when present, otherwise the
                                // component ref. The value may be null and is still put.
                                String storageLocation = null;
                                if (assembledComponent.getItemRef() != null) {
                                    storageLocation = getStorageLocation(assembledComponent.getItemRef());
                                } else {
                                    storageLocation = getStorageLocation(assembledComponent.getComponentRef());
                                }
                                ret.put("STORAGE_LOCATION", storageLocation, lastRow);

                                String batchNumber = getBatchFromAssembly(assembledComponent);
                                if (batchNumber != null) {
                                    ret.put("BATCH_NUMBER", batchNumber, lastRow);
                                }
                            }
                            // ITEM_BO and COMPONENT_BO both hold the component ref. QUANTITY is
                            // the service's quantity as returned, with prorating left to the
                            // service request.
                            ret.put("ITEM_BO", assembledComponent.getComponentRef(), lastRow);
                            ret.put("COMPONENT_BO", assembledComponent.getComponentRef(), lastRow);
                            ret.put("QUANTITY", assembledComponent.getQty(), lastRow);
                            ret.put("SHOP_ORDER", assembledComponent.getShopOrderRef(), lastRow);
                            ret.put("BOM_COMPONENT_GBO", assembledComponent.getBomComponentRef(), lastRow);
                            ret.put("INVENTORY_BO", assembledComponent.getInventoryRef(), lastRow);
                        }
                    }
                }
            }
        }
        // If getTBCompsOnlyFromLoadedSlots is true, get TB Components only from slots that have not been unloaded
        else {
            // On the loaded-slots path the completed quantity is passed along so BOM quantities
            // can be scaled.
            ret = getOnlyLoadedTBComponents(sfcRef, qty, resolvedOperationRef);
        }
        return ret;
    }

    /**
     * Runs the time-log query for the resolved operation revision, then walks the BOM components
     * for the '#' revision. For each one, matching log rows are appended to ret. If none match,
     * the substitutes are tried one at a time. Returns an empty Data when there are no log rows or
     * no BOM components.
     */
    private Data getOnlyLoadedTBComponents(String sfcRef, BigDecimal qty, String resolvedOperationRef) throws BasicBOBeanException {
        SFCBOHandle sfcBOHandle = new SFCBOHandle(sfcRef);
        OperationBOHandle resolvedOperationBOHandle = new OperationBOHandle(resolvedOperationRef);
        OperationBOHandle operationBOHandle = new OperationBOHandle(resolvedOperationBOHandle.getSite(), resolvedOperationBOHandle.getOperation(), "#");

        // Data Structure provided by COMP_TIME_LOG with just ITEM, BATCH_NUMBER and other info
        Data ret = new Data();

        // The time-log query filters on the resolved operation handle, while the BOM lookup below
        // uses the '#' revision of the same operation.
        DynamicQuery query = timeBasedAssemblyDataQueryAnsi(sfcBOHandle, resolvedOperationBOHandle);

        SystemBase sb = SystemBase.createDefaultSystemBase();
        Data tbData = sb.executeQuery(query);
        if (tbData != null && tbData.size() > 0) {
            Data bomComponentsData = getBOMComponents(sfcBOHandle, operationBOHandle);
            if (!Utils.isEmpty(bomComponentsData)) {
                for (int i = 0; i < bomComponentsData.size(); i++) {
                    String bomComponentRef = bomComponentsData.getString("COMPONENT_BO", "", i);
                    String bomRef = bomComponentsData.getString("BOM_BO", "", i);
                    // The required quantity is the per-unit BOM quantity times the completed
                    // quantity. Example: BOM QTY 2 with qty 5 gives QUANTITY 10 on each matched
                    // row.
                    BigDecimal bomComponentQty = bomComponentsData.getBigDecimal("QTY", i).multiply(qty);
                    String bomComponentRefDes = bomComponentsData.getString("REF_DES", "", i);
                    // checkTBDataForMatch appends straight into ret and only reports whether
                    // anything matched.
                    boolean bomComponentFound = checkTBDataForMatch(ret, tbData, bomComponentRef, bomComponentQty, bomComponentRefDes);
                    // TB did not have data for the BOM component.  Check for alternates
                    if (!bomComponentFound) {
                        // Substitutes are looked up only when the BOM component itself has no
                        // matching time-log row. The cache means each component/BOM pair hits the
                        // database at most once per instance.
                        Data alternates = getAlternateComponent(bomComponentRef, bomRef);
                        if (alternates != null && alternates.size() > 0) {
                            int x = 0;
                            // The first substitute that matches ends the search, so later
                            // substitutes are never added, even if they also have log rows.
                            while (x < alternates.size() && !bomComponentFound) {
                                String alternateRef = alternates.getString("COMPONENT_BO", "", x);
                                bomComponentFound = checkTBDataForMatch(ret, tbData, alternateRef, bomComponentQty, bomComponentRefDes);
                                x++;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * A time-log row matches when its item name equals the BOM item, its revision equals the BOM
     * revision (unless that is '*' or '#'), and its reference designator is equal. Every matching
     * row appends its own output row with the full BOM quantity. Example: two log rows for the
     * same item and designator give two rows, each with QUANTITY 10. Returns true if any row
     * matched.
     */
    private boolean checkTBDataForMatch(Data ret, Data tbData, String bomComponentRef, BigDecimal bomComponentQty, String bomComponentRefDes) throws BasicBOBeanException {
        ItemBOHandle bomComponentHandle = ItemBOHandle.convert(new BOHandle(bomComponentRef));
        String bomComponent = bomComponentHandle.getItem();
        String bomComponentRev = bomComponentHandle.getRevision();
        boolean bomComponentFound = false;
        for (int j = 0; j < tbData.size(); j++) {
            ItemBOHandle tbComponentHandle = ItemBOHandle.convert(tbData.getHandle("COMPONENT_BO", j));
            String tbComponent = tbComponentHandle.getItem();
            String tbComponentRev = tbComponentHandle.getRevision();
            String tbRefDes = tbData.getString("REF_DES", "", j);
            String inventoryRef = tbData.getString("INVENTORY_BO", null, j);
            String batchNumber = tbData.getString("BATCH_NUMBER", null, j);
            // A BOM revision of '*' or '#' accepts any time-log revision. Any other revision must
            // match exactly.
            boolean doesRevMatch = (("*".equals(bomComponentRev)) || ("#".equals(bomComponentRev))?
                    true: bomComponentRev.equals(tbComponentRev));
            // REF_DES defaults to an empty string on both sides, so a BOM component without a
            // designator matches only log rows without one.
            if (bomComponent.equals(tbComponent) && doesRevMatch && bomComponentRefDes.equals(tbRefDes)) {
                bomComponentFound = true;
                // Each match opens a new row at the current end of ret, and all puts below for
                // this match use that index.
                int rowIndex = ret.size();
                ret.put("ITEM_BO", tbComponentHandle.getValue(), rowIndex);
                ret.put("COMPONENT_BO", tbComponentHandle.getValue(), rowIndex);
                ret.put("QUANTITY", bomComponentQty, rowIndex);
                // For inventory-backed rows, batch, shop order and storage location are filled in
                // only when the inventory has no SHOP_ORDER_LOC_BO. Otherwise the row carries just
                // item, component and quantity.
                if (inventoryRef != null) {
                    String invStrLocRef = tbData.getString("SHOP_ORDER_LOC_BO", null, j);
                    String compSfcRef = tbData.getString("INVENTORY_CONTEXT_GBO", null, j);
                    String storageLocationRefString = tbData.getString("STORAGE_LOCATION_BO", null, j);

                    // Without an SFC context the batch comes from the time-log BATCH_NUMBER
                    // assembly field, which may be null.
                    if (invStrLocRef == null) {
                        if (compSfcRef != null) {
                            //we might have the sfc, we need to get the batch number from the mfg order
                            Data soData = getShopOrderData(new BOHandle(compSfcRef));
                            // Only the first row of the shop order data is read.
                            if (soData != null && soData.size() > 0) {
                                //assume only single row
                                ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(soData.getHandle("SHOP_ORDER_BO"));
                                ret.put("BATCH_NUMBER", soData.getString("BATCH_NUMBER", null), rowIndex);
                                if (shopOrderHandle != null) {
                                    ret.put("SHOP_ORDER", shopOrderHandle.getShopOrder(), rowIndex);
                                }
                            }
                            ret.put("COMPONENT_SFC", new SFCBOHandle(compSfcRef).getSFC(), rowIndex);
                        } else {
                            //there was no sfc so we assume must be commercial
                            ret.put("BATCH_NUMBER", batchNumber, rowIndex);
                        }

                        if (storageLocationRefString != null) {
                            // Here the location name comes from StorageLocationBOHandle. Other
                            // paths take component index 2 of a generic BOHandle.
                            String storageLocation = new StorageLocationBOHandle(storageLocationRefString).getStorageLocation();
                            ret.put("STORAGE_LOCATION", storageLocation, rowIndex);
                        }
                    }
                } else {
                    //get enough for commercial item
                    ret.put("STORAGE_LOCATION", getStorageLocation(tbComponentHandle.getValue()), rowIndex);
                    // Rows without inventory get the storage location from the item configuration
                    // and the batch from the time log's assembly data.
                    ret.put("BATCH_NUMBER", batchNumber, rowIndex);
                }
            }
        }
        return bomComponentFound;
    }

    /**
     * Returns the SFC's shop order handle and batch. The inner join yields no rows when the SFC
     * has no matching shop order, and callers then leave those fields unset.
     */
    public Data getShopOrderData(BOHandle sfcHandle) {
        DynamicQuery dc = DynamicQueryFactory.newInstance();
        // The SFC handle is added with appendHandle, while getSfcAssyData below adds its key with
        // appendString.
        dc.append("SELECT SFC.SHOP_ORDER_BO, SHOP_ORDER.BATCH_NUMBER from SFC INNER JOIN SHOP_ORDER on SFC.SHOP_ORDER_BO=SHOP_ORDER.HANDLE ");
        dc.append("where SFC.HANDLE=");
        dc.appendHandle(sfcHandle);

        SystemBase sb = SystemBase.createDefaultSystemBase();

        //assume single row
        return sb.executeQuery(dc);
    }

    /**
     * Returns every DATA_FIELD/DATA_ATTR pair recorded for one SFC_ASSY row, possibly none.
     */
    public Data getSfcAssyData(String sfcAssyHandle) {
        DynamicQuery dc = DynamicQueryFactory.newInstance();
        dc.append("SELECT DATA_FIELD, DATA_ATTR FROM SFC_ASSY_DATA ");
        dc.append("where SFC_ASSY_BO=");
        dc.appendString(sfcAssyHandle);
        SystemBase sb = SystemBase.createDefaultSystemBase();
        return sb.executeQuery(dc);
    }

    private Data getAlternateComponent(String componentRef, String bomRef) {
        // Results are cached per component ref and BOM ref, empty ones included. Each such pair is
        // queried at most once for the life of this helper instance.
        String cacheKey = componentRef + ";" + bomRef;
        Data alternates = alternatesCache.get(cacheKey);
        // A cache hit returns immediately, including a cached empty Data for a pair already known
        // to have no substitutes.
        if (alternates == null) {
            DynamicQuery alternateBomComponentsQuery = DynamicQueryFactory.newInstance();
            alternateBomComponentsQuery.append("SELECT ALTERNATE_COMPONENT.ITEM_BO as COMPONENT_BO FROM BOM_COMPONENT, ALTERNATE_COMPONENT ");
            alternateBomComponentsQuery.append(" WHERE ALTERNATE_COMPONENT.BOM_COMPONENT_BO = BOM_COMPONENT.HANDLE AND BOM_COMPONENT.COMPONENT_GBO = ").appendString(componentRef);
            alternateBomComponentsQuery.append(" AND BOM_COMPONENT.BOM_BO = ").appendString(bomRef);
            alternateBomComponentsQuery.append(" AND BOM_COMPONENT.USE_ITEM_DEFAULTS = 'false'  AND ALTERNATE_COMPONENT.SUBSTITUTE = 'true'");
            SystemBase sb = SystemBase.createDefaultSystemBase();
            alternates = sb.executeQuery(alternateBomComponentsQuery);
            // BOM-level substitutes, those on a component that does not use item defaults, take
            // priority. Item-level substitutes are queried only when the BOM lookup finds none.
            if (alternates != null && alternates.size() > 0) {
                alternatesCache.put(cacheKey, alternates);
            } else {
                //check for mutual alternates
                DynamicQuery itemAlternatesQuery = DynamicQueryFactory.newInstance();
                itemAlternatesQuery.append("SELECT ITEM_ALTERNATE.ALTERNATE_ITEM_BO as COMPONENT_BO FROM ITEM_ALTERNATE WHERE ITEM_ALTERNATE.SUBSTITUTE = 'true' AND ITEM_ALTERNATE.ITEM_BO = ").appendString(componentRef);
                alternates = SystemBase.createDefaultSystemBase().executeQuery(itemAlternatesQuery);
                // A null result becomes an empty Data so that the cached entry is non-null and the
                // pair is not queried again.
                if (alternates == null) {
                    alternates = new Data();
                }
                alternatesCache.put(cacheKey, alternates);
            }
        }
        return alternatesCache.get(cacheKey);
    }

    /**
     * Returns the components of the SFC's BOM that are attached to the given operation, leaving
     * out components of type 'P'. The left join on reference designators gives one row per
     * designator, and REF_DES is null when there is none. Example: a component with R1 and R2
     * returns two rows.
     */
    private Data getBOMComponents(SFCBOHandle sfcBOHandle, OperationBOHandle operationBOHandle) {
        DynamicQuery bomComponentsQuery = DynamicQueryFactory.newInstance();
        bomComponentsQuery.append("SELECT BOM_COMPONENT.COMPONENT_GBO as COMPONENT_BO, BOM_COMPONENT.QTY, BOM_COMPONENT.BOM_BO, BOM_REF_DES.REF_DES, BOM_COMPONENT.HANDLE BOM_COMPONENT_BO ");
        bomComponentsQuery.append(" FROM BOM, BOM_COMPONENT, SFC_BOM, BOM_OPERATION");
        // Only BOM_OPERATION is left-joined to BOM_REF_DES, so components without designators
        // still appear.
        bomComponentsQuery.append(" LEFT JOIN BOM_REF_DES on BOM_OPERATION.HANDLE = BOM_REF_DES.BOM_REF_DES_PARENT_GBO");
        bomComponentsQuery.append(" WHERE SFC_BOM.SFC_BO = ").appendHandle(sfcBOHandle);
        bomComponentsQuery.append(" AND BOM.HANDLE = SFC_BOM.BOM_BO");
        bomComponentsQuery.append(" AND BOM_COMPONENT.BOM_BO = BOM.HANDLE");
        bomComponentsQuery.append(" AND BOM_OPERATION.BOM_COMPONENT_BO = BOM_COMPONENT.HANDLE ");
        // Rows of any type other than 'P' remain, so BOM_COMPONENT_TYPE values other than 'N' can
        // also be returned here.
        bomComponentsQuery.append(" AND BOM_COMPONENT.BOM_COMPONENT_TYPE != 'P' ");
        bomComponentsQuery.append(" AND BOM_OPERATION.OPERATION_BO = ").appendHandle(operationBOHandle);
        SystemBase sb = SystemBase.createDefaultSystemBase();
        Data bomComponentsData = sb.executeQuery(bomComponentsQuery);
        return bomComponentsData;
    }

	/**
	 * Obtains data records of materials assembled to a specified sfc and to an
	 * operation. Returns a dynamic query.
	 *
	 * @param sfcBOHandle
	 *            - BOHandle for the sfc.
	 * @param operationBOHandle
	 *            - BOHandle for the Operation.
	 * @return DynamicQuery
	 */
	private DynamicQuery timeBasedAssemblyDataQueryAnsi(SFCBOHandle sfcBOHandle, OperationBOHandle operationBOHandle) {
		// Every selected column is also grouped on, together with DISTINCT, so repeated join
		// combinations collapse into one row per log/designator/batch set.
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select distinct ");
		query.append("ctl.HANDLE COMP_TIME_LOG_HANDLE, ");
		query.append("ctl.COMPONENT_BO, ");
		query.append("ctl.INVENTORY_BO, ");
		query.append("ctrd.REF_DES REF_DES, ");
		query.append("ctl.FEEDS_ALL_REF_DES, ");
		query.append("ctl.SLOT, ");
		query.append("i.SHOP_ORDER_LOC_BO, ");
		query.append("i.STORAGE_LOCATION_BO, ");
		query.append("i.INVENTORY_CONTEXT_GBO, ");
		query.append("ctad.DATA_ATTR BATCH_NUMBER ");
		query.append("from ");
		query.append("RESOURCE_TIME_MEMBER rtm ");
		query.append("inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ");
		query.append("inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO ");
		query.append("left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ");
		query.append("left outer join INVENTORY i on ctl.INVENTORY_BO = i.HANDLE ");
		query.append("left outer join COMP_TIME_ASSY_DATA ctad on ctl.HANDLE = ctad.COMP_TIME_LOG_BO AND ctad.DATA_FIELD = 'BATCH_NUMBER' ");
		query.append("where ");
		query.append("( ");
		// A component log counts when its time span overlaps the SFC's resource membership span.
		// Open-ended spans, with a null END_DATE_TIME, are treated as still running. A log that
		// fully encloses the membership also counts.
		query.append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
		query.append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
		query.append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
		query.append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
		query.append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ");
		query.append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ");
		query.append(") ");
		// The SFC and operation handles are added with appendHandle. The count query in
		// isTimeBasedAssemblyPresent passes string refs with appendString.
		query.append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ");
		query.append("and rtm.OPERATION_BO = ").appendHandle(operationBOHandle).append(" ");
		// The GROUP BY list mirrors the SELECT list column for column, so a column added to one
		// must be added to the other.
		query.append(
				"group by ctl.HANDLE, ctl.COMPONENT_BO, ctl.INVENTORY_BO, ctrd.REF_DES, ");
		query.append(
				"ctl.FEEDS_ALL_REF_DES, ctl.SLOT, i.SHOP_ORDER_LOC_BO, i.STORAGE_LOCATION_BO, i.INVENTORY_CONTEXT_GBO , ctad.DATA_ATTR");
		return query;
	}

	/**
	 * With parentMaterial true this returns the item's ERP putaway storage location as a string.
	 * Otherwise it returns component index 2 of the item's storage location handle, or null when
	 * the item has none. The Boolean is unboxed, and within this class only the one-argument
	 * overload calls it, passing false.
	 */
	private String getStorageLocation(String itemRef, Boolean parentMaterial) throws BasicBOBeanException {
        ItemBasicConfiguration itemBasicConfiguration;
        try {
            itemBasicConfiguration =
                    this.itemConfigurationService.findItemConfigurationByRef(new ObjectReference(itemRef));
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        // When the putaway location is returned, the item's storage location handle is never
        // consulted.
        if (parentMaterial) {
            return itemBasicConfiguration.getErpPutawayStorageLocation();
        } else if (itemBasicConfiguration.getStorageLocationRef() != null) {
            BOHandle storageLocationBoHandle = new BOHandle(itemBasicConfiguration.getStorageLocationRef());
            return storageLocationBoHandle.getComponent(2);
        }
        return null;
    }

    private String getStorageLocation(String itemRef) throws BasicBOBeanException {
        return getStorageLocation(itemRef, false);
    }

    /**
     * Returns the value of the first BATCH_NUMBER assembly field, or null when there is none.
     */
    private String getBatchFromAssembly(AssembledComponent assembledComponent) {
        List<AssemblyDataField> assemblyDataFields = assembledComponent.getAssemblyDataFields();
        for (AssemblyDataField assemblyDataField : assemblyDataFields) {
            if ("BATCH_NUMBER".equals(assemblyDataField.getAttribute())) {
                return assemblyDataField.getValue();
            }
        }
        return null;
    }

    /**
     * Only the operation name is put on the search request, and the ref of the first entry in the
     * result list is returned. Both a null result and an empty list throw error 14900 with the
     * original handle under OPERATION_BO.
     */
    private String getOperationCurrentRevision(String operationRef) throws BasicBOBeanException {
        OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
        OperationBOHandle operationBOHandle = new OperationBOHandle(operationRef);
        String operation = operationBOHandle.getOperation();
        // The site and revision from the input handle are not set on the request, so the choice of
        // operation rests only on the service's search and its ordering.
        operationSearchRequest.setOperation(operation);
        OperationSearchResult operationSearchResult;
        try {
            operationSearchResult = this.operationConfigurationService.findOperationConfiguration(operationSearchRequest);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
        if (operationSearchResult == null) {
            throw new BasicBOBeanException(14900,
                    new Data("OPERATION_BO", operationBOHandle));
        } else {
            List<OperationExtendedConfiguration> operationBasicConfigurations = operationSearchResult.getOperationList();
            // When several operations are returned, only the first is used.
            if (operationBasicConfigurations.size() > 0) {
                OperationBasicConfiguration operationBasicConfiguration =
                        operationBasicConfigurations.get(0);
                return operationBasicConfiguration.getRef();
            } else {
                throw new BasicBOBeanException(14900,
                        new Data("OPERATION_BO", operationBOHandle));
            }
        }
    }

    /**
     * Get reporting step BO handle for specific router.
     *
     * @param inputInformation
     * @param operationHandle
     * @return
     * @throws BasicBOBeanException
     */
    private String getReportingStep(Data inputInformation, BOHandle operationHandle) throws BasicBOBeanException {
        // Returns null for a null operation. Otherwise it reads the REPORTING_STEP and STEP_ID
        // step properties for the operation at revision '#'. A non-null REPORTING_STEP is returned
        // directly. If not, the reporting step helper is asked with that STEP_ID. Null when
        // neither gives a value.
        if (operationHandle == null) {
            return null;
        }
        OperationBOHandle convertedOperationHandle = OperationBOHandle.convert(operationHandle);
        // The step properties are queried with the operation rebuilt as site, name and revision
        // '#', so the revision on the caller's handle does not affect this lookup.
        BOHandle operationHandleCurrentRev = new OperationBOHandle(convertedOperationHandle.getSite(), convertedOperationHandle.getOperation(), "#");
        BOHandle routerHandle = inputInformation.getHandle("ROUTER_BO");
        // Falls back to LOG_ROUTER_BO when the input has no ROUTER_BO. The caller in this class
        // always sets ROUTER_BO.
        if (routerHandle == null) {
            routerHandle = inputInformation.getHandle("LOG_ROUTER_BO");
        }
        // When the service returns null, the method returns null without consulting the reporting
        // step helper.
        Data sfcStepProperties = sfcRoutingService.getSFCStepProperties(routerHandle, inputInformation.getHandle("SFC_BO"),
                operationHandleCurrentRev, "REPORTING_STEP,STEP_ID");
        if (sfcStepProperties != null) {
            if (sfcStepProperties.get("REPORTING_STEP") != null) {
                //IF REPORTING_STEP is not NULL then no any other service call needed
                return sfcStepProperties.getString("REPORTING_STEP", null);
            }
            // The helper receives the caller's operation handle with its own revision, not the '#'
            // handle used for the step properties.
            boolean ignoreErpSent = true;
            Data foundReportingStep = reportingStepHelper.findReportingStep(routerHandle, operationHandle,
                    sfcStepProperties.getString("STEP_ID", null), inputInformation.getHandle("SFC_BO"), ignoreErpSent);
            if (foundReportingStep != null) {
                return foundReportingStep.getString("REPORTING_STEP", null);
            }
        }
        return null;
    }

    /**
     * Returns false when the operation revision cannot be resolved, because that exception is
     * swallowed, or when no time log overlaps a membership of this SFC at that operation.
     */
    private boolean isTimeBasedAssemblyPresent(String sfcRef, String operationRef) {
        String resolvedOperationRef = null;
        try {
            // The resolved ref is passed through resolution again, so an operation search runs
            // even when the caller already resolved it.
            resolvedOperationRef = getOperationCurrentRevision(operationRef);
        } catch (BasicBOBeanException e) {
            return false;
        }

        DynamicQuery sb = DynamicQueryFactory.newInstance();
        // The overlap conditions repeat those in timeBasedAssemblyDataQueryAnsi. A change to one
        // window rule needs the same change in both queries, or presence and retrieval will
        // disagree.
        sb.append("select count(rtm.handle) TB_COUNT ").
                append("from  RESOURCE_TIME_MEMBER rtm inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ").
                append("inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO ").
                append("where ( (ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ").
                append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ").
                append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ").
                append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ").
                append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ").
                append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null)) ").
                append("and rtm.SFC_BO = ").appendString(sfcRef).append(" and rtm.OPERATION_BO = ").
                appendString(resolvedOperationRef);
        SystemBase qe = SystemBase.createDefaultSystemBase();
        Data result = qe.executeQuery(sb);

        if (!Utils.isEmpty(result)) {
            // Any non-zero count means true. Example: TB_COUNT 3 gives true and 0 gives false. An
            // empty result also gives false.
            return BigDecimal.ZERO.compareTo(result.getBigDecimal("TB_COUNT")) != 0;
        }

        return false;
    }

    /**
     * Marks as sent the SFC_ASSY rows that findDiscreteComponents would select with the same input
     * and option. The WHERE clause excludes rows already marked, so a later read no longer returns
     * them. Reading first and updating second with the same arguments keeps the reported and
     * marked sets aligned.
     */
    public void updateErpAssySentFlag(Data sfcHandleData, ErpComponentsOptionType componentsProcessOption) throws BasicBOBeanException {
        if (!Utils.isEmpty(sfcHandleData)) {
            StringBuilder query = new StringBuilder();
            // The subquery selects the same handles as the discrete read. The ")" passed as the
            // suffix closes the "in (" opened here.
            query.append("update SFC_ASSY set ERP_ASSY_SENT = 'true' where handle in ( ")
                    .append("SELECT sa.HANDLE ")
                    .append(createFromClause(componentsProcessOption))
                    .append(" AND ");
            //execute
            executeInStatements(query, sfcHandleData, ")");
        }
    }

    /**
     * Shared by the discrete read and the sent-flag update. It keeps unsent assembly rows whose
     * inventory is not reserved through SHOP_ORDER_LOC_RES and whose BOM component is type 'N' or
     * absent. The output ends inside the WHERE clause, and callers append " AND " plus the SFC
     * filter.
     */
    private String createFromClause(ErpComponentsOptionType componentsProcessOption) {
        StringBuilder query = new StringBuilder();
        // The inner join on ITEM drops assembly rows whose component has no ITEM record. The rest
        // of the joins are outer, so missing inventory, SFC or shop order data only yields nulls.
        query.append("FROM  SFC_ASSY sa INNER JOIN  SFC_BOM sb ON sa.SFC_BOM_BO = sb.HANDLE ")
                .append("LEFT OUTER JOIN BOM_COMPONENT bc ON sa.BOM_COMPONENT_GBO = bc.HANDLE ")
                .append("LEFT OUTER JOIN SFC_ASSY_DATA sad ON sad.SFC_ASSY_BO = sa.HANDLE AND sad.DATA_FIELD = 'ERP_SERIAL_NUMBER' ")
                .append("LEFT OUTER JOIN SFC_ASSY_DATA sad2 ON sad2.SFC_ASSY_BO = sa.HANDLE AND sad2.DATA_FIELD = 'BATCH_NUMBER' ")
                .append("LEFT OUTER JOIN INVENTORY i ON i.handle = SA.INVENTORY_BO ")
                .append("LEFT OUTER JOIN INVENTORY_ASSY_DATA iad ON iad.INVENTORY_BO = i.HANDLE AND iad.DATA_FIELD = 'BATCH_NUMBER' ")
                .append("LEFT OUTER JOIN SFC s ON i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("LEFT OUTER JOIN SHOP_ORDER so ON s.SHOP_ORDER_BO = so.HANDLE ")
                .append("LEFT OUTER JOIN SHOP_ORDER_SFC_PLAN sosp ON s.SHOP_ORDER_BO = sosp.SHOP_ORDER_BO AND s.SFC = sosp.SFC  ")
                .append("INNER JOIN ITEM it on it.handle = sa.COMPONENT_BO ")
                .append("WHERE (sa.ERP_ASSY_SENT <> 'true' OR sa.ERP_ASSY_SENT IS NULL ) ")
                .append("AND (I.SHOP_ORDER_LOC_RES <> 'true' OR I.SHOP_ORDER_LOC_RES is null) ")
                .append("AND ( bc.BOM_COMPONENT_TYPE = 'N' or sa.BOM_COMPONENT_GBO is null) ");
        // Only ONLY_NON_BACKFLUSHED adds an item filter here. NONE_IF_BACKFLUSHED and ALL leave
        // backflushed components in the SQL result.
        if (ErpComponentsOptionType.ONLY_NON_BACKFLUSHED.equals(componentsProcessOption)) {
            query.append("AND (IT.ERP_BACKFLUSHING <> 'true' OR IT.ERP_BACKFLUSHING is null) ");
        }
        return query.toString();
    }

    /**
     * Executes the sql command in statements of 100 objects in the inSQL clause.
     *
     * @param mainQuery  allows any main query, for example, an update or select
     * @param parameters
     * @param suffix     optional string to append to the sql
     * @return
     */
    Data executeInStatements(StringBuilder mainQuery, Data parameters, String suffix) {
        // Returns an empty Data for a null or empty query or no parameters. SQL that starts with
        // select or SELECT accumulates rows from every batch. Any other SQL is run as an update
        // and the returned Data stays empty.
        Data result = new Data();
        // The parameters are dereferenced without a null check, which is why both callers test for
        // emptiness before calling.
        if (mainQuery == null || mainQuery.length() == 0 || parameters.size() == 0) {
            return result;
        }
        SystemBase qe = SystemBase.createDefaultSystemBase();
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        DynamicQuery inSql = DynamicQueryFactory.newInstance();
        // The first row's COMPLETE_DATE_TIME alone chooses the dated form for all rows. Each row
        // then becomes "(sb.SFC_BO = x AND sa.ASSEMBLED_DATE < t)" with its own time, joined by OR
        // inside one outer parenthesis.
        if (parameters.getDateTime("COMPLETE_DATE_TIME") != null) {
            inSql.append("( (sb.SFC_BO = ").appendString(parameters.getString("SFC_BO", "")).append(" AND sa.ASSEMBLED_DATE < ").appendDateTime(parameters.getDateTime("COMPLETE_DATE_TIME")).append(")");
            // Every 100th row flushes the batch. Rows 0 to 99 go in the first statement, and row
            // 100 starts the next one after the parenthesis is reopened. Example: 3 dated rows
            // give "( (a) OR (b) OR (c)" followed by ")" and the suffix.
            for (int i = 1; i < parameters.size(); i++) {
                if ((i % 100) != 0) {
                    inSql.append(" OR ");
                } else {
                    // The closing ")" ends the OR group and comes before the caller's suffix,
                    // which for the update closes its "in (".
                    sql.clear();
                    sql.append(mainQuery).append(inSql.toString()).append(")").append(suffix);
                    // The statement kind is chosen by the query prefix, so an update query must
                    // not start with select.
                    if (mainQuery.toString().startsWith("select") || mainQuery.toString().startsWith("SELECT")) {
                        result.addAllRowsFrom(qe.executeQuery(sql));
                    } else {
                        qe.executeUpdate(sql);
                    }
                    inSql.clear();
                    inSql.append("(");
                }
                // Rows with no own COMPLETE_DATE_TIME still get this form, since the form was
                // chosen from the first row.
                inSql.append(" (sb.SFC_BO = ").appendString(parameters.getString("SFC_BO", "", i)).append(" AND sa.ASSEMBLED_DATE < ").appendDateTime(parameters.getDateTime("COMPLETE_DATE_TIME", i)).append(")");
            }
            // inSql is never empty at this point, so the last partial batch is always run.
            if (inSql.toString().length() > 0) {
                sql.clear();
                sql.append(mainQuery).append(inSql.toString()).append(")").append(suffix);
                if (mainQuery.toString().startsWith("select") || mainQuery.toString().startsWith("SELECT")) {
                    result.addAllRowsFrom(qe.executeQuery(sql));
                } else {
                    qe.executeUpdate(sql);
                }
            }
        } else if (parameters.size() == 1) {
            //optimize out the in clause
            sql.clear();
            // A single SFC without a completion time gets a plain equality test instead of an IN
            // list.
            sql.append(mainQuery).append(" sb.SFC_BO = ").appendString(parameters.getString("SFC_BO", "")).append(suffix);
            if (mainQuery.toString().startsWith("select") || mainQuery.toString().startsWith("SELECT")) {
                result.addAllRowsFrom(qe.executeQuery(sql));
            } else {
                qe.executeUpdate(sql);
            }
        } else {
            // Several SFCs without a completion time become IN lists of at most 100 values each.
            // Example: 250 rows run as statements of 100, 100 and 50.
            inSql.append(" sb.SFC_BO IN (").appendString(parameters.getString("SFC_BO", ""));
            for (int i = 1; i < parameters.size(); i++) {
                // Separators are added before each value except the first in a batch, so no list
                // ends with a trailing comma.
                if ((i % 100) != 0) {
                    inSql.append(", ");
                } else {
                    // The batch is closed and run before row i is appended, so row i opens the
                    // next list.
                    inSql.append(")");
                    sql.clear();
                    sql.append(mainQuery).append(inSql.toString()).append(suffix);
                    if (mainQuery.toString().startsWith("select") || mainQuery.toString().startsWith("SELECT")) {
                        result.addAllRowsFrom(qe.executeQuery(sql));
                    } else {
                        qe.executeUpdate(sql);
                    }
                    inSql.clear();
                    // The new list starts fresh, and row i is appended right after.
                    inSql.append(" sb.SFC_BO IN (");
                }
                inSql.appendString(parameters.getString("SFC_BO", "", i));
            }
            // The reset text keeps inSql non-empty, so the final list, holding at least one value,
            // is always closed and run.
            if (inSql.toString().length() > 0) {
                inSql.append(")");
                sql.clear();
                sql.append(mainQuery).append(inSql.toString()).append(suffix);
                if (mainQuery.toString().startsWith("select") || mainQuery.toString().startsWith("SELECT")) {
                    result.addAllRowsFrom(qe.executeQuery(sql));
                } else {
                    qe.executeUpdate(sql);
                }
            }
        }
        return result;
    }

    /**
     * Returns the DATA_ATTR of the first matching inventory assembly row, or null when the field
     * is not recorded.
     */
    protected String getInventoryAssyField(BOHandle invHandle, String fieldName) {
        String value = null;
        DynamicQuery dc = DynamicQueryFactory.newInstance();
        dc.append("SELECT DATA_ATTR FROM INVENTORY_ASSY_DATA WHERE INVENTORY_BO =");
        dc.appendHandle(invHandle);
        dc.append(" AND DATA_FIELD = ").appendString(fieldName);
        SystemBase sb = SystemBase.createDefaultSystemBase();
        //assume single row

        Data assyData = sb.executeQuery(dc);
        if (assyData != null && assyData.size() > 0) {
            // When several rows match, only the first one's value is used.
            value = assyData.getString("DATA_ATTR", null);
        }
        return value;
    }
}
