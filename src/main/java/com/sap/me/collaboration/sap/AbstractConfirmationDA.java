/*
 * Turns completed-SFC input rows into confirmation records for shop orders flagged as ERP orders,
 * built by a subclass-supplied processRow and then enriched here. dataAcquisition reads the DA
 * parameter string, then walks each input row. For each row it adds the WIP identifier, batch and
 * characteristic data, EWM flags on ERP components, storage locations, user, site, a shared
 * timestamp and delivery-completion markers. The protected helpers resolve router steps, ERP
 * operations, ERP components, reporting-step status and EWM status through located services. Two
 * service fields are looked up lazily on first use and cached on the instance.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.collaboration.MissingValueException;
import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.demand.LastCompletedSfcOnCurrentOperationRequest;
import com.sap.me.demand.LastCompletedSfcOnCurrentOperationResponse;
import com.sap.me.demand.ReportOperationTimeType;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.ERPComponentsRequest;
import com.sap.me.integration.erp.ERPComponentsResponse;
import com.sap.me.integration.erp.ErpRetrieveComponentsServiceInterface;
import com.sap.me.integration.erp.ReportingStepHelperInterface;
import com.sap.me.integration.erp.SfcInfo;
import com.sap.me.inventory.InventoryExtData;
import com.sap.me.inventory.InventoryExtDataServiceInterface;
import com.sap.me.plant.FindStorageLocationByNameRequest;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.StorageLocationConfigurationServiceInterface;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.user.UserBOHandle;
import com.sap.xi.me.erpcon.ErpComponentsOptionType;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply only processRow; they may use the protected helpers below to fill the row they
 * return.
 */
public abstract class AbstractConfirmationDA extends BaseDA implements ConfirmationConstants {

    /**
     * Split identifier that isOperationLevelScheduleSplit compares against an input row's
     * SPLIT_ID.
     */
    private static final String OPERATION_LEVEL_SCHEDULE_SPLIT_ID = "OPS";

    /**
     * Filled on first call to getStorageLocationConfigurationService and reused after that; access
     * it only through that getter.
     */
    private StorageLocationConfigurationServiceInterface storageLocationConfigurationService;

    /**
     * Filled on first call to getInventoryExtDataService and reused after that; access it only
     * through that getter.
     */
    private InventoryExtDataServiceInterface inventoryExtDataService;

    /**
     * Returns a Data with SUCCESS and, under RESULT, the confirmation rows collected from every
     * input row. It returns a bare SUCCESS result as soon as a row has no shop order or a non-ERP
     * shop order. It returns null for null or empty input, and error entries from handleException
     * when a BO or business call fails.
     */
    @Override
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {

        if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
            Utils.traceMsg("AbstractConfirmationDA.dataAcquisition calling with Data: " + inputInformation, Utils.COLLABORATION);
        }

        // Nothing to confirm, so the caller gets null instead of a SUCCESS result.
        if (inputInformation == null || inputInformation.size() == 0)
            return null;
        
        // get flag to determine if assyData should be added to Component data
        boolean includeAssyData = getBooleanParameter(parameterInfo,
                "includeAssyData");
        
        
        // Delivery-completed reporting is opt-in: getBooleanParameter gives false when the key is
        // absent or blank.
        boolean includeDeliveryCompleted = getBooleanParameter(parameterInfo,
                "includeDeliveryCompleted");

        // Defaults used when the parameter string has no usable value for a key: time-based
        // components included, not only from loaded slots, operation time reported only the first
        // time, components option NONE_IF_BACKFLUSHED.
        boolean includeTimebasedComponents = true;// default
        boolean getTBCompsOnlyFromLoadedSlots = false;
        ReportOperationTimeType reportOperationTime = ReportOperationTimeType.onlyFirstTime;

        ErpComponentsOptionType componentsProcessOption = ErpComponentsOptionType.NONE_IF_BACKFLUSHED;

        // The parameter string is split on ";" into a key/value map. When the map is null, every
        // default above stays in force.
        Map params = Utils.parseParameterInfo(parameterInfo, ";");

        if (params != null) {

            String tbcFlag = (String) params.get("timebasedComponents");
            // An absent or empty flag keeps the default; any other text becomes true only for
            // "true" in any letter case, per Boolean.valueOf.
            if (tbcFlag != null && tbcFlag.length() > 0) {
                includeTimebasedComponents = (Boolean.valueOf(tbcFlag)).booleanValue();
            }

            String getTBCompsOnlyFromLoadedSlotsParam = (String) params.get("tbCompsOnlyFromLoadedSlots");
            if (getTBCompsOnlyFromLoadedSlotsParam != null && getTBCompsOnlyFromLoadedSlotsParam.length() > 0) {
                getTBCompsOnlyFromLoadedSlots = (Boolean.valueOf(getTBCompsOnlyFromLoadedSlotsParam)).booleanValue();
            }

            String componentsProcessOptionString = (String) params.get("components");

            // A value that ReportOperationTimeType does not recognise falls back to onlyFirstTime
            // instead of failing the whole acquisition.
            Object reportOperationTimeParam = params.get("reportOperationTime");
            if (reportOperationTimeParam != null) {
                try {
                    reportOperationTime = ReportOperationTimeType.fromValue((String) reportOperationTimeParam);
                } catch (IllegalArgumentException e) {
                    reportOperationTime = ReportOperationTimeType.onlyFirstTime;
                }
            }

            // we need a value for "components" key, must be one valid value!
            try {
                // Any value that fromValue rejects falls back to NONE_IF_BACKFLUSHED, so the
                // option passed to processRow and into the output is always a valid enum constant.
                componentsProcessOption = ErpComponentsOptionType.fromValue(componentsProcessOptionString);
            } catch (IllegalArgumentException e) {
                componentsProcessOption = ErpComponentsOptionType.NONE_IF_BACKFLUSHED;
            }
        }

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("AbstractConfirmationDA.dataAcquisition(): DA Parameters are timebasedComponents=" + includeTimebasedComponents + ";" + "tbCompsOnlyFromLoadedSlots" + "=" + getTBCompsOnlyFromLoadedSlots + ";"
                    + "components" + "=" + componentsProcessOption);
        }

        Data returnData = new Data();

        try {

            // Services are looked up once before the loop and shared by every row.
            ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");

            RouterConfigurationServiceInterface routerConfigurationService = ServiceLocator.getService(RouterConfigurationServiceInterface.class);
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

            Data inputData = new Data();
            // Each row is handled on its own, but later steps also read SFC, step and router keys
            // from the whole inputInformation object.
            for (int i = 0; i < inputInformation.size(); i++) {
                Data inputRow = inputInformation.extractRow(i);
                BOHandle handle = inputRow.getHandle("SHOP_ORDER_BO");
                // A row without a shop order ends the whole call with a bare SUCCESS. Rows already
                // collected in inputData are not returned.
                if (handle == null) {
                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("AbstractConfirmationDA.dataAcquisition(): SHOP_ORDER_BO is absent. Skip processing.");
                    }
                    return new Data("SUCCESS", "true");
                }
                ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(handle);
                // Only these five shop order fields are read. ERP_ORDER decides whether the row is
                // processed, and the other four feed the batch, production version, unit of
                // measure and putaway storage location.
                Data shopOrderFieldsData = shopOrderBO.getProperties(shopOrderHandle, "ERP_ORDER,BATCH_NUMBER,ERP_PRODUCTION_VERSION,ERP_UNIT_OF_MEASURE,ERP_PUTAWAY_STORLOC");
                if (shopOrderFieldsData != null) {
                    Boolean isERPOrder = shopOrderFieldsData.getBoolean("ERP_ORDER");
                    if (isERPOrder != null && isERPOrder) {

                        // The subclass builds the base row first, and the steps below add to it.
                        // markErpComponentAsEwmComponent has to run on ERP_COMPONENT before
                        // storage locations are filled in for those components.
                        Data oneRow = processRow(inputInformation.extractRow(i), includeTimebasedComponents, getTBCompsOnlyFromLoadedSlots, componentsProcessOption, includeAssyData); // call
                                                                                                                                                                                   // sub
                                                                                                                                                                                   // method
                        // step 1: ShopOrder
                        // step 2: WIP IDENTIFIER object
                        // step 3: Component
                        // step 4: determine storage location
                        // step 5: Erp Characteristics
                        oneRow.put("SHOP_ORDER", shopOrderHandle.getShopOrder());

                        oneRow.put("ERP_COMPONENTS_OPTION", componentsProcessOption.value());

                        String batch = shopOrderFieldsData.getString("BATCH_NUMBER", null);

                        // add serialnumber to data
                        //
                        putWIPIdentifiers(inputInformation, oneRow, shopOrderHandle);
                        // add batch characteristics to data
                        //
                        putBatchCharacteristics(inputInformation, oneRow, batch);
                        // Sets EWM_MANAGED_COMPONENT on each ERP component row and marks
                        // inputInformation with EWM_DATA_COLLECTED.
                        markErpComponentAsEwmComponent(inputInformation, (Data) oneRow.get("ERP_COMPONENT"));
                        String shopOrderPutawayStorageLocation = shopOrderFieldsData.getString("ERP_PUTAWAY_STORLOC",
                                null);
                        // The shop order's putaway storage location has priority. Otherwise the
                        // item's ERP putaway location is used, with the item taken from the row's
                        // ITEM_BO or, failing that, from ITEM_BO in the ERP component data.
                        if (shopOrderPutawayStorageLocation != null) {
                            oneRow.put("STORAGE_LOCATION", shopOrderPutawayStorageLocation);
                        } else {
                            BOHandle itemHandle = oneRow.getHandle("ITEM_BO");
                            if (itemHandle == null) {
                                Data erpComponent = (Data) oneRow.get("ERP_COMPONENT");
                                if (erpComponent != null) {
                                    itemHandle = erpComponent.getHandle("ITEM_BO");
                                }
                            }
                            if (itemHandle != null) {
                                String storageLocation = this.getStorageLocation(itemHandle.getValue(), true);
                                if (storageLocation != null) {
                                    oneRow.put("STORAGE_LOCATION", storageLocation);
                                }
                            }
                        }

                        // Component rows get their own storage location, taken from the item
                        // configuration's storage location reference and not from the putaway
                        // location.
                        populateStorageLocationForErpComponents((Data) oneRow.get("ERP_COMPONENT"));

                        oneRow.put("MESSAGE_ID", getCollaborationContext().getMessageID());
                        BOHandle userBOHandle = inputRow.getHandle("USER_BO");
                        if (userBOHandle != null) {
                            oneRow.put("USER_ID", UserBOHandle.convert(userBOHandle).getUser());
                        }

                        String site = inputRow.getString("SITE");

                        oneRow.put("SITE", site);
                        oneRow.put("PRODUCTION_VERSION", shopOrderFieldsData.getString("ERP_PRODUCTION_VERSION", ""));
                        oneRow.put("UNIT_OF_MEASURE", shopOrderFieldsData.getString("ERP_UNIT_OF_MEASURE", ""));
                        // EWM integration counts as active only when a container number is present
                        // and HU_MANAGED is true. A null HU_MANAGED counts as false.
                        String containerNumber = inputInformation.getString("CONTAINER_NUMBER", null);
                        if (null != containerNumber) {
                            oneRow.put("IS_EWM_INTEGRATION_ACTIVE",
                                    Boolean.valueOf(Boolean.TRUE.equals(inputInformation.getBoolean("HU_MANAGED"))));
                        } else {
                            oneRow.put("IS_EWM_INTEGRATION_ACTIVE", Boolean.FALSE);
                        }

                        // Set date time to be common for all datacollection steps
                        DateTimeInterface createDateTime = dateService.createDateTime();
                        // The same timestamp is stored on the row and passed below as the
                        // completion date of the last-completed-SFC check, so both carry one time.
                        oneRow.put("DATE_TIME", createDateTime);

                        // The row is appended to the result before the delivery-completion flags
                        // are worked out, and those flags are then put on inputData.
                        inputData.addAllRowsFrom(oneRow);

                        // determin if it is last full completion step
                        boolean isLastReportingStep = false;
                        boolean fullShopOrderCompletedOnCurrentStep = false;
                        boolean reportOperationCompleteTime = false;
                        // The router step lookup runs only for these two reporting rules or when
                        // delivery-completed reporting is requested; for any other rule both
                        // completion flags stay false.
                        if (ReportOperationTimeType.onlyFirstTime.equals(reportOperationTime) || ReportOperationTimeType.sendEachTime.equals(reportOperationTime) || includeDeliveryCompleted) {
                            BOHandle sfcBO = inputInformation.getHandle("SFC_BO");
                            // A valid SFC handle is required here; without one the row fails with
                            // MissingValueException.
                            if (sfcBO == null || !SFCBOHandle.isSFCHandle(sfcBO)) {
                                throw new MissingValueException("SFC");
                            }
                            SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcBO);
                            // STEP_ID and ROUTER_BO fall back to their LOG_ variants. Both must
                            // resolve before any router step lookup is made.
                            String stepId = getValue(inputInformation, "STEP_ID");
                            String routerBO = getValue(inputInformation, "ROUTER_BO");
                            if (stepId == null) {
                                stepId = getValue(inputInformation, "LOG_STEP_ID");
                            }
                            if (routerBO == null) {
                                routerBO = getValue(inputInformation, "LOG_ROUTER_BO");

                            }
                            if (stepId != null && routerBO != null) {
                                FindRouterStepConfigurationByKeyFieldsRequest request = new FindRouterStepConfigurationByKeyFieldsRequest(routerBO, stepId);

                                RouterStepConfiguration rsc = routerConfigurationService.findRouterStepConfigurationByKeyFields(request);

                                // The completion check needs a router step reference, SFC and shop
                                // order values, and skips rows flagged IS_FUTURE_REPOTING_STEP. A
                                // missing flag defaults to false.
                                if (rsc != null && !Utils.isEmpty(rsc.getRef()) && !Utils.isEmpty(sfcBOHandle.getValue()) && !Utils.isEmpty(shopOrderHandle.getValue())
                                        && !inputInformation.getBoolean("IS_FUTURE_REPOTING_STEP", 0, Boolean.valueOf(false))) {

                                    LastCompletedSfcOnCurrentOperationResponse response = checkFullShopOrderCompletedOnCurrentStep(inputData, rsc.getRef(), sfcBOHandle.getValue(),
                                            shopOrderHandle.getValue(), reportOperationTime, stepId, createDateTime);
                                    fullShopOrderCompletedOnCurrentStep = response.getLastCompletedSfcOnCurrentOperation();
                                    reportOperationCompleteTime = response.getReportOperationCompleteTime();

                                }
                                if (rsc != null) {
                                    // The last-reporting-step flag comes from the step
                                    // configuration even when the completion check above was
                                    // skipped.
                                    isLastReportingStep = Boolean.TRUE.equals(rsc.getIsLastReportingStep());
                                }
                            }
                        }
                        // Set when the shop order service reports that the operation complete time
                        // should be sent.
                        if (reportOperationCompleteTime)
                            inputData.put("REPORT_PROCESS_FINISH_DATE_TIME", "true");
                        // Example: includeDeliveryCompleted true, last reporting step true, but
                        // other SFCs still open on the step, so
                        // fullShopOrderCompletedOnCurrentStep is false and the flag is not added.
                        if (includeDeliveryCompleted && isLastReportingStep && fullShopOrderCompletedOnCurrentStep)
                            inputData.put("INCLUDE_DELIVERY_COMPLETED", "true");
                    } else {
                        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                            Utils.debugMsg("AbstractConfirmationDA.dataAcquisition(): ShopOrder: " + shopOrderHandle + " is not an ERP_ORDER. Skip processing.");
                        }
                        return new Data("SUCCESS", "true");
                    }
                } else {
                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("AbstractConfirmationDA.dataAcquisition(): ShopOrder: " + shopOrderHandle + " is not an ERP_ORDER. Skip processing.");
                    }
                    return new Data("SUCCESS", "true");
                }
            }
            // Reached only when every row had an ERP shop order.
            returnData.put("SUCCESS", "true");
            returnData.put("RESULT", inputData);
        } catch (BasicBOBeanException e) {
            Utils.errorMsg(e);
            handleException(e, returnData);
        } catch (BusinessException e) {
            Utils.errorMsg(e);
            handleException(Exceptions.convert(e), returnData);
        }
        return returnData;
    }

    /**
     * For each component row, the item is taken from ITEM_BO, or from COMPONENT_BO when ITEM_BO is
     * absent. Its storage location is written into STORAGE_LOCATION at that row. Rows with no
     * item, or whose item has no storage location, are left unchanged.
     */
    private void populateStorageLocationForErpComponents(Data data) throws BusinessException {
        for (int i = 0; i < data.size(); i++) {

            BOHandle itemHandle = data.getHandle("ITEM_BO", i);
            if (itemHandle == null) {
                itemHandle = data.getHandle("COMPONENT_BO", i);
            }
            if (itemHandle != null) {
                String storageLocation = this.getStorageLocation(itemHandle.getValue(), false);
                if (storageLocation != null) {
                    data.put("STORAGE_LOCATION", storageLocation, i);

                }
            }

        }

    }

    /**
     * Asks the shop order service whether this SFC is the last one completed on the router step,
     * and whether the operation complete time should be reported under the given rule. The shared
     * timestamp is passed as the completion date.
     */
    private LastCompletedSfcOnCurrentOperationResponse checkFullShopOrderCompletedOnCurrentStep(Data inputData, String routerStepRef, String sfcRef, String shopOrderRef,
            ReportOperationTimeType reportOperationTime, String stepId, DateTimeInterface createDateTime) throws BusinessException {
        ShopOrderServiceInterface shopOrderService = ServiceLocator.getService(ShopOrderServiceInterface.class);

        LastCompletedSfcOnCurrentOperationRequest request = new LastCompletedSfcOnCurrentOperationRequest();
        request.setShopOrderRef(shopOrderRef);
        request.setSfcRef(sfcRef);
        request.setRouterStepRef(routerStepRef);
        request.setStepId(stepId);
        request.setCompletedDate(createDateTime);
        request.setReportOperationTimeRule(reportOperationTime);
        LastCompletedSfcOnCurrentOperationResponse response = shopOrderService.findIsSfcLastCompletedOnCurrentOperation(request);

        return response;
    }

    // subclasses must implement row processing
    
    /**
     * Subclasses should implement this method
     * 
     * @param inputInformation
     *            Single row of inputInformation used for processing row
     * @param includeTimebasedComponents
     *            DA parameter/flag to determine if timebased comps should be returned from getErpComponents
     * @param getTBCompsOnlyFromLoadedSlots
     *            DA parameter/flag to determine if timebased comps are read from loaded slots. From getErpComponents
     * @param componentsProcessOption
     *            Flag to determine when to return components for processing from erp components
     * @return Data with processed data
     * @throws BasicBOBeanException
     */
    protected abstract Data processRow(Data inputInformation, boolean includeTimebasedComponents, boolean getTBCompsOnlyFromLoadedSlots, ErpComponentsOptionType componentsProcessOption, boolean includeAssyData)
            throws BasicBOBeanException;

    /**
     * Returns the ERP_SEQUENCE property of the router step, or null when the router handle or step
     * id is missing or no step handle can be built.
     */
    protected String getStepSequence(RouterBOHandle routerHandle, String stepId) throws BasicBOBeanException {

        String sequence = null;

        if (routerHandle != null && stepId != null) {
            BOHandle stepHandle = RouterBOHandle.buildStepHandle(routerHandle, stepId);
            Data operData;
            sequence = null;
            RouterBOInterface routerBO = null;
            if (stepHandle != null) {
                routerBO = (RouterBOInterface) ServiceLocator.getService("RouterBO");
                operData = routerBO.getStepProperties(stepHandle, "ERP_SEQUENCE");

                sequence = operData.getString("ERP_SEQUENCE", null);
            }
        }

        return sequence;
    }

    /**
     * Builds a WIP_IDENTIFIER entry on result holding the SFC, its serial number from the shop
     * order's SFC plan, and the quantity from QTY in the first input row. It throws
     * MissingValueException when no SFC handle can be obtained.
     */
    protected void putWIPIdentifiers(Data inputInformation, Data result, ShopOrderBOHandle soHandle) throws BasicBOBeanException {
        ShopOrderBOInterface soEJB = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");

        SFCBOHandle sfcHandle = SFCBOHandle.convert(inputInformation.getHandle("SFC_BO"));
        if (sfcHandle == null) {
            throw new MissingValueException("SFC_BO");
        }
        Data wipIdentifier = new Data();
        String sfc = sfcHandle.getSFC();
        wipIdentifier.put("SFC", sfc);
        if (soHandle != null) {
            Data serialNumberData = soEJB.getProperties(soHandle, "SHOP_ORDER_SFC_PLAN");

            if (serialNumberData != null) {
                // SERIAL_NUMBER is null when the SFC is not in the plan, where findRow returns -1.
                // It is not set at all when the plan data is null.
                int matchingRow = serialNumberData.findRow("SFC", sfcHandle.getSFC());
                wipIdentifier.put("SERIAL_NUMBER", matchingRow > -1 ? serialNumberData.getString("SERIAL_NUMBER", null, matchingRow) : null);
            }
        }
        BigDecimal qty = inputInformation.getBigDecimal("QTY", 0);

        wipIdentifier.put("QUANTITY", qty);
        result.put("WIP_IDENTIFIER", wipIdentifier);
    }

    /**
     * @param inputInformation
     * @param operationHandle
     * @throws BasicBOBeanException
     * @return reportingStep
     */
    protected String getReportingStep(Data inputInformation, BOHandle operationHandle) throws BasicBOBeanException {
        // Returns the reporting step for the SFC at this operation: the REPORTING_STEP stored on
        // the SFC step if present, otherwise what ReportingStepHelper finds. It returns null when
        // there is no operation or router handle, or nothing is found.
        if (operationHandle != null) {
            SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");

            // will strip off revision, set to default
            OperationBOHandle convertedOperationHandle = OperationBOHandle.convert(operationHandle);
            // The operation handle is rebuilt with revision "#" so the SFC step lookup matches
            // regardless of the revision passed in.
            BOHandle operationHandleCurrentRev = new OperationBOHandle(convertedOperationHandle.getSite(), convertedOperationHandle.getOperation(), "#");
            BOHandle routerHandle = inputInformation.getHandle("ROUTER_BO");
            if (routerHandle == null) {
                routerHandle = inputInformation.getHandle("LOG_ROUTER_BO");
            }
            if (routerHandle != null) {
                Data sfcStepProperties = sfcRoutingBO.getSFCStepProperties(routerHandle, inputInformation.getHandle("SFC_BO"), operationHandleCurrentRev, "REPORTING_STEP,STEP_ID");
                if (sfcStepProperties != null) {
                    if (sfcStepProperties.get("REPORTING_STEP") != null) {
                        return sfcStepProperties.getString("REPORTING_STEP", null);
                    } else {
                        // The helper is asked to ignore whether the step was already sent to ERP,
                        // so a step that was reported before can still be found.
                        boolean ignoreErpSent = true;

                        ReportingStepHelperInterface repStepHelper = (ReportingStepHelperInterface) ServiceLocator.getService("ReportingStepHelper");
                        Data foundReportingStep = repStepHelper.findReportingStep(routerHandle, operationHandle, sfcStepProperties.getString("STEP_ID", null), inputInformation.getHandle("SFC_BO"), ignoreErpSent);
                        if (foundReportingStep != null) {
                            return foundReportingStep.getString("REPORTING_STEP", null);
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Resolves the ERP operation for the current step. It uses STEP_ID from the input, or the
     * SFC's step at this operation when STEP_ID is absent, and reads ERP_OPERATION from that
     * router step. It returns null when the router or operation handle is missing.
     */
    protected String getErpOperation(Data inputInformation, BOHandle operationHandle) throws BasicBOBeanException {
        RouterBOInterface routerBO = (RouterBOInterface) ServiceLocator.getService("RouterBO");
        SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
        String erpOperation = null;
        BOHandle routerStepHandle = null;
        BOHandle routerHandle = inputInformation.getHandle("ROUTER_BO");
        if (routerHandle == null) {
            routerHandle = inputInformation.getHandle("LOG_ROUTER_BO");
        }
        if (routerHandle == null) {
            return erpOperation;
        }
        if (operationHandle == null) {
            return erpOperation;
        }
        String stepID = inputInformation.getString("STEP_ID", null);
        // With no STEP_ID, the SFC step is looked up by the operation with its revision set to "#"
        // to find the step id.
        if (stepID != null) {
            routerStepHandle = RouterBOHandle.buildStepHandle(routerHandle, stepID);
        } else {
            // will strip off revision, set to default

            OperationBOHandle convertedOperationHandle = OperationBOHandle.convert(operationHandle);
            BOHandle operationHandleCurrentRev = new OperationBOHandle(convertedOperationHandle.getSite(), convertedOperationHandle.getOperation(), "#");

            Data sfcStepProperties = sfcRoutingBO.getSFCStepProperties(routerHandle, inputInformation.getHandle("SFC_BO"), operationHandleCurrentRev, "STEP_ID");

            if (sfcStepProperties != null) {
                stepID = sfcStepProperties.getString("STEP_ID", null);
                routerStepHandle = RouterBOHandle.buildStepHandle(routerHandle, stepID);

            }
        }
        if (routerStepHandle != null && stepID != null) {
            Data stepDetails = routerBO.getStepProperties(routerStepHandle, "ERP_OPERATION");
            if (stepDetails != null) {
                erpOperation = stepDetails.getString("ERP_OPERATION", null);
            }
            // A step without its own ERP operation takes the first one found on the steps that
            // follow it.
            if (erpOperation == null) {
                erpOperation = loopNextStepToGetErpOperation(routerHandle, stepID, inputInformation.getHandle("SFC_BO"), routerBO);
            }
        }
        return erpOperation;
    }

    /**
     * Walks forward through the next steps of the SFC's routing until a step carries
     * ERP_OPERATION. It recurses from the last next-step row when none is found at this level, and
     * returns null once getNextSteps yields null.
     */
    private String loopNextStepToGetErpOperation(BOHandle routerHandle, String stepID, BOHandle sfcBO, RouterBOInterface routerBO) throws BasicBOBeanException {

        Data nextStepsData = routerBO.getNextSteps(routerHandle, stepID, sfcBO, null);
        String erpOperation = null;

        if (nextStepsData != null) {
            Data stepData;
            BOHandle routerBOHandle = null;
            String stepIDLocal = null;
            String stepType = null;
            // Each next step is checked in order. A later step or group member that also has an
            // ERP operation overwrites the value found earlier in the same pass.
            for (int i = 0; i < nextStepsData.size(); i++) {
                stepData = nextStepsData.extractRow(i);
                routerBOHandle = stepData.getHandle("ROUTER_BO");
                stepIDLocal = stepData.getString("STEP_ID", null);
                stepType = stepData.getString("ROUTER_COMPONENT_TYPE", null);
                BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(routerBOHandle, stepIDLocal);
                Data stepDetails = routerBO.getStepProperties(routerStepHandle, "ERP_OPERATION");
                if (stepDetails != null && stepDetails.getString("ERP_OPERATION", null) != null) {
                    erpOperation = stepDetails.getString("ERP_OPERATION");
                }
                // Steps of type "G" are groups; when the group step itself has no ERP operation,
                // each step in its STEP_LIST is checked.
                if (erpOperation == null && "G".equals(stepType)) {
                    Data groupStepsData = (Data) stepData.get("STEP_LIST");
                    String groupStepID;
                    if (groupStepsData != null && groupStepsData.size() > 0) {
                        for (int j = 0; j < groupStepsData.size(); j++) {
                            groupStepID = groupStepsData.getString("STEP_ID", null, j);
                            routerStepHandle = RouterBOHandle.buildStepHandle(routerBOHandle, groupStepID);
                            stepDetails = routerBO.getStepProperties(routerStepHandle, "ERP_OPERATION");
                            if (stepDetails != null && stepDetails.getString("ERP_OPERATION", null) != null) {
                                erpOperation = stepDetails.getString("ERP_OPERATION");
                            }
                        }
                    }
                }
            }
            // Recursion continues from the router and step id of the last row read in the loop
            // above, so with several next steps only the last one's path is followed further.
            if (erpOperation == null) {
                erpOperation = loopNextStepToGetErpOperation(routerBOHandle, stepIDLocal, sfcBO, routerBO);
            }
        }

        return erpOperation;
    }

    
    /**
     * Fetches the ERP components for one SFC through the ERP retrieve-components service and
     * returns the response mapped to Data. Operation, step and router come from the collaboration
     * user data, not from the row being processed. A BusinessException is rethrown in converted
     * form.
     */
    protected Data getERPComponents(BOHandle sfcBOHandle,
            boolean includeTimebasedComponents,
            boolean getTBCompsOnlyFromLoadedSlots,
            ErpComponentsOptionType componentsProcessOption,
            BigDecimal qtyCompleted, boolean includeAssyData) 
                    throws BasicBOBeanException {

        // Get the user data (which was the input to the DA)
    	Data inputInformation = getCollaborationContext().getUserData();

        // Components are requested per SFC without aggregation, and time-based quantities are
        // prorated for yield confirmation.
        ErpRetrieveComponentsServiceInterface erpRetrieveComponentsService = ServiceLocator.getService(ErpRetrieveComponentsServiceInterface.class);
        ERPComponentsRequest request = new ERPComponentsRequest();
        request.setAggregate(false);

        // LOG_OPERATION_BO is used when OPERATION_BO is absent.
        String operationBO = inputInformation.getString("OPERATION_BO", null);
        if (operationBO == null) {
            operationBO = inputInformation.getString("LOG_OPERATION_BO", null);
        }
        request.setOperationRef(operationBO);

        // The DA option and the request option are different enum types, so the DA option is
        // mapped across by its string value.
        request.setErpComponentsOptionType(com.sap.me.integration.erp.ErpComponentsOptionType.fromValue(componentsProcessOption.value()));
        request.setIncludeTimebasedComponents(includeTimebasedComponents);
        request.setProrateTBQtyForYieldConfirmation(true);
        request.setTbComponentsOnlyFromLoadedSlots(getTBCompsOnlyFromLoadedSlots);
        request.setIncludeAssyData(includeAssyData);

        String stepId = inputInformation.getString("STEP_ID", null);
        
        request.setStepId(stepId);

        // The request carries exactly one SFC, with the completed quantity given by the caller.
        SfcInfo sfcInfo = new SfcInfo();
        sfcInfo.setSfcRef(sfcBOHandle.getValue());
        sfcInfo.setRouterRef(inputInformation.getString("ROUTER_BO", null));
        sfcInfo.setQuantity(qtyCompleted);
        List<SfcInfo> sfcInfoList = new ArrayList<>();
        sfcInfoList.add(sfcInfo);

        request.setSfcInfoList(sfcInfoList);
        Data data2 = null;
        try {
            ERPComponentsResponse response = erpRetrieveComponentsService.findErpComponents(request);
            data2 = MapperFactory.mapToData(response);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }

        return data2;

    }
    
    /**
     * With parentMaterial true, returns the item's ERP putaway storage location. Otherwise it
     * returns the component at index 2 of the handle built from the item's storage location
     * reference, or null when the item has none.
     */
    protected String getStorageLocation(String itemRef, Boolean parentMaterial) throws BusinessException {
        ItemConfigurationServiceInterface itemConfiguration = ServiceLocator.getService(ItemConfigurationServiceInterface.class);
        ItemBasicConfiguration itemBasicConfiguration = itemConfiguration.findItemConfigurationByRef(new ObjectReference(itemRef));

        if (parentMaterial) {
            return itemBasicConfiguration.getErpPutawayStorageLocation();
        } else {
            if (itemBasicConfiguration.getStorageLocationRef() != null) {
                BOHandle storageLocationBoHandle = new BOHandle(itemBasicConfiguration.getStorageLocationRef());
                return storageLocationBoHandle.getComponent(2);
            }
            return null;
        }

    }

    /**
     * @param inputInformation
     * @param result
     * @param batchNumber
     * @throws BasicBOBeanException
     */
    protected void putBatchCharacteristics(Data inputInformation, Data result, String batchNumber) throws BasicBOBeanException {
        // Builds BATCH_DATA on result from the ERP parametric data collected for the SFC. It holds
        // the last-reporting-step flag, the data collection group name, the batch number and, only
        // on the last reporting step, the characteristics not yet sent to ERP. It throws
        // MissingValueException when there is no SFC handle.
        Data batchData = new Data();

        BOHandle routerBOHandle = inputInformation.getHandle("ROUTER_BO");
        String stepId = inputInformation.getString("STEP_ID", null);
        // Stored as a string because isLastReportingStep returns "true", "false" or the raw step
        // property.
        String isLastReportingStep = isLastReportingStep(inputInformation);

        batchData.put("IS_LAST_REPORTING_STEP", isLastReportingStep);

        SFCBOHandle sfcHandle = SFCBOHandle.convert(inputInformation.getHandle("SFC_BO"));
        if (sfcHandle == null) {
            throw new MissingValueException("SFC_BO");
        }

        // Only parametric records for this SFC marked as ERP are requested.
        Data paSearchCriteria = new Data();
        paSearchCriteria.put("HANDLE", sfcHandle);
        paSearchCriteria.put("ERP", Boolean.TRUE);

        ParametricBOInterface paBO = (ParametricBOInterface) ServiceLocator.getService("ParametricBO");

        Data parametrics = paBO.getParametrics(paSearchCriteria);

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("AbstractConfirmationDA.putBatchCharacteristics(): SFC= " + sfcHandle + ", parametric data =" + parametrics);
        }

        if (parametrics != null && parametrics.size() > 0) {
            // so the last row in the set has the max TransId we expect that
            // will be the last one we collected
            parametrics.sort("TRANSACTION_ID", LocaleContextType.INVARIANT);

            // After sorting by TRANSACTION_ID the last row belongs to the newest transaction, so
            // the group name and transaction id are taken from it.
            String dcGroupName = parametrics.getString("MEASURE_GROUP", "", parametrics.size() - 1);
            batchData.put("ERP_CLASS_NAME", dcGroupName);

            BigDecimal transactionID = parametrics.getBigDecimal("TRANSACTION_ID", parametrics.size() - 1, BigDecimal.valueOf(0));
            Data erpCharacteristicArray = new Data();
            Data pmHandles = new Data();

            boolean characteristicsShouldBeSent = false;

            // Walks backwards over the rows of the newest transaction only. Example: sorted
            // transaction ids 5, 7, 7 give id 7. Rows 2 and 1 are collected, then row 0 with id 5
            // stops the loop.
            for (int i = parametrics.size() - 1; i >= 0; i--) {

                if (transactionID.equals(parametrics.get("TRANSACTION_ID", i))) {
                    // A measure named BATCH_NUMBER supplies the batch instead of becoming a
                    // characteristic.
                    if (!"BATCH_NUMBER".equals(parametrics.get("MEASURE_NAME", i))) {
                        int pos = erpCharacteristicArray.size();
                        erpCharacteristicArray.put("NAME", parametrics.get("MEASURE_NAME", i), pos);
                        erpCharacteristicArray.put("VALUE", parametrics.get("ACTUAL", i), pos);

                        // The flag is overwritten on each collected row, so after the loop it
                        // reflects the ERP_SENT value of the lowest-index row of the newest
                        // transaction.
                        Boolean paramHasBeenSent = parametrics.getBoolean("ERP_SENT", i);
                        // if an characteristic has been sent, we don't need to
                        // send anymore
                        characteristicsShouldBeSent = paramHasBeenSent == null || !paramHasBeenSent;

                        pmHandles.put("HANDLE", parametrics.get("HANDLE", i), pmHandles.size());

                    } else {
                        batchData.put("BATCH_NUMBER", parametrics.get("ACTUAL", i));
                    }

                } else {
                    // reached a row of an older transaction
                    if (Utils.isTraceEnabled(Utils.WARNINGTRACE)) {
                        Utils.traceMsg("AbstractConfirmationDA.putBatchCharacteristics(): More than one DC PARAMETRIC found.", Utils.WARNINGTRACE);
                    }
                    break;
                }
            }

            // Characteristics are sent only on the last reporting step, and the collected
            // parametric records are then flagged as sent so that later calls see ERP_SENT set.
            if (characteristicsShouldBeSent && "true".equals(isLastReportingStep)) {
                batchData.put("ERP_CHARACTERISTIC", erpCharacteristicArray);
                paBO.setERP_SENTFlag(pmHandles, Boolean.TRUE);
            }
        }

        // A batch from the parametrics takes priority. Otherwise the shop order batch is used, and
        // when that is null or empty BATCH_NUMBER is left out and only a warning is traced.
        if (batchData.get("BATCH_NUMBER") == null) {
            if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                Utils.debugMsg("AbstractConfirmationDA.putBatchCharacteristics(): Setting BATCH_NUMBER from ShopOrder. BATCH_NUMBER=" + batchNumber);
            }
            if (batchNumber == null || "".equals(batchNumber)) {
                if (Utils.isTraceEnabled(Utils.WARNINGTRACE)) {
                    Utils.traceMsg("AbstractConfirmationDA.putBatchCharacteristics(): BATCH_NUMBER is not found.", Utils.WARNINGTRACE);
                }
            } else {
                batchData.put("BATCH_NUMBER", batchNumber);
            }
        }

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("AbstractConfirmationDA.putBatchCharacteristics(): batchData=" + batchData);
        }

        result.put("BATCH_DATA", batchData);

    }

    /**
     * Returns the quantity still open on the order from the first input row, counting QTY as done
     * unless the step is the last reporting step. Example: to build 100, done 40, scrapped 5, QTY
     * 10 gives 55 on the last reporting step and 45 otherwise. Missing values count as zero.
     */
    protected BigDecimal calculateERPQty(Data inputInformation) throws BasicBOBeanException {
        BigDecimal buildQty = inputInformation.getBigDecimal("QTY_TO_BUILD", 0, BigDecimal.ZERO);
        BigDecimal doneQty = inputInformation.getBigDecimal("QTY_DONE", 0, BigDecimal.ZERO);
        BigDecimal scrappedQty = inputInformation.getBigDecimal("QTY_SCRAPPED", 0, BigDecimal.ZERO);
        BigDecimal qty = inputInformation.getBigDecimal("QTY", 0, BigDecimal.ZERO);

        BigDecimal erpQty;
        if ("true".equals(isLastReportingStep(inputInformation))) {
            erpQty = buildQty.subtract((doneQty.add(scrappedQty)));
        } else {
            erpQty = buildQty.subtract((doneQty.add(scrappedQty).add(qty)));
        }
        return erpQty;
    }

    /**
     * Returns the step's IS_LAST_REPORTING_STEP property as a string, or "false" when no router or
     * step id is available. ROUTER_BO and STEP_ID fall back to their LOG_ variants. Callers
     * compare with "true", so a null property counts as not last.
     */
    protected String isLastReportingStep(Data inputInformation) throws BasicBOBeanException {
        BOHandle routerHandle = inputInformation.getHandle("ROUTER_BO");
        if (routerHandle == null) {
            routerHandle = inputInformation.getHandle("LOG_ROUTER_BO");
        }
        
        String stepId = inputInformation.getString("STEP_ID", null);
        if (stepId == null) {
            stepId = inputInformation.getString("LOG_STEP_ID", null);
        }

        if (routerHandle != null && stepId != null) {
            BOHandle stepHandle = RouterBOHandle.buildStepHandle(routerHandle, stepId);
            Data itemData;
            String isLastReportingStep = "false";
            RouterBOInterface routerBO = null;
            if (stepHandle != null) {
                routerBO = (RouterBOInterface) ServiceLocator.getService("RouterBO");
                itemData = routerBO.getStepProperties(stepHandle, "IS_LAST_REPORTING_STEP");
                isLastReportingStep = itemData.getString("IS_LAST_REPORTING_STEP", null);
            }
            return isLastReportingStep;
        } else {
            return "false";

        }

    }

    /**
     * True only when the first row's SPLIT_ID is exactly "OPS"; a missing split id gives false.
     */
    protected boolean isOperationLevelScheduleSplit(Data inputInformation) throws BasicBOBeanException {

        boolean isOperationLevelScheduleSplit = false;
        String splitId = inputInformation.getString("SPLIT_ID", null);

        if (OPERATION_LEVEL_SCHEDULE_SPLIT_ID.equals(splitId)) {
            isOperationLevelScheduleSplit = true;
        }

        return isOperationLevelScheduleSplit;

    }

    /**
     * Looks up storage locations by name and returns the EWM putaway flag of the first one found.
     * It returns FALSE when none is found, the flag is null, or the lookup throws a
     * BusinessException.
     */
    protected Boolean isEwmPutawayStorageLocation(String erpPutawayStorageLocation) {
        StorageLocationConfigurationServiceInterface storageLocationService = ServiceLocator.getService(StorageLocationConfigurationServiceInterface.class);
        Boolean isEwmPutawayStorageLocation = Boolean.FALSE;
        try {
            FindStorageLocationByNameRequest findStorageLocationByNameRequest = new FindStorageLocationByNameRequest(erpPutawayStorageLocation);
            Collection<StorageLocationBasicConfiguration> storageLocationConfigurationList = storageLocationService.findStorageLocationsByName(findStorageLocationByNameRequest);
            if (!Utils.isEmpty(storageLocationConfigurationList)) {
                StorageLocationBasicConfiguration storageLocationConfiguration = storageLocationConfigurationList.iterator().next();
                if (storageLocationConfiguration != null && storageLocationConfiguration.getEwmPutawayStorageLocation() != null) {
                    isEwmPutawayStorageLocation = storageLocationConfiguration.getEwmPutawayStorageLocation();
                }
            }
        } catch (BusinessException e) {
            isEwmPutawayStorageLocation = Boolean.FALSE;

        }
        return isEwmPutawayStorageLocation;
    }

    /**
     * Inventory data takes priority: a component counts as EWM-managed when its inventory's
     * extension data says so. Otherwise the storage location's EWM putaway flag decides, and FALSE
     * is returned when neither gives a value.
     */
    protected Boolean isEwmManagedComponent(StorageLocationBasicConfiguration storageLocationConfiguration, String inventoryRef) {
        Boolean isEwmManagedComponent = Boolean.FALSE;

        //first need to check if inventory data for hu exists
        if (inventoryRef != null) {
            // The extension data reference is the inventory reference with the
            // "InventoryExtDataBO:" prefix added.
            String inventoryExtDataRef = "InventoryExtDataBO:" + inventoryRef;
            InventoryExtData inventoryExtData = getInventoryExtDataService().readInventoryExtData(new ObjectReference(inventoryExtDataRef));
            if (inventoryExtData != null && inventoryExtData.isEwm() != null && inventoryExtData.isEwm()) {
                return inventoryExtData.isEwm();
            }
        }

        // check storage location after inventory
        //
        if (storageLocationConfiguration != null && storageLocationConfiguration.getEwmPutawayStorageLocation() != null) {
            return storageLocationConfiguration.getEwmPutawayStorageLocation();
        }
        return isEwmManagedComponent;

    }

    /**
     * Sets EWM_MANAGED_COMPONENT on each ERP component row. A row matching a reported component in
     * IDENTIFIER_LIST or EWM_MANAGED_COMPONENTS takes that component's flag, looked up when it is
     * not already true. An unmatched row is looked up by its own inventory and item. Finally it
     * marks inputInformation with EWM_DATA_COLLECTED.
     */
    protected void markErpComponentAsEwmComponent(Data inputInformation, Data erpComponents) throws BusinessException {
        Data jointComponentsList = new Data();
        if (inputInformation.get("IDENTIFIER_LIST") != null) {
            // IDENTIFIER_LIST is cloned, so flags set on the joint list below are written to the
            // clone.
            jointComponentsList = (Data) ((Data) inputInformation.get("IDENTIFIER_LIST")).clone();
        }
        jointComponentsList.addAllRowsFrom((Data) inputInformation.get("EWM_MANAGED_COMPONENTS"));

        if (!Utils.isEmpty(erpComponents)) {
            for (int i = 0; i < erpComponents.size(); i++) {

                String erpComponentRef = erpComponents.getString("ITEM_BO", i);
                String inventoryRef = erpComponents.getString("INVENTORY_BO", i);
                    // 3. Iterate reported and erp components, 
                    // if matches then set reported components ewm managed flag,
                    // they decide if component requires to be reported to EWM.
                    if (!Utils.isEmpty(jointComponentsList)) {
                        
                        for (int j = 0; j < jointComponentsList.size(); j++) {
                            String assembledComponentRef = jointComponentsList.getString("COMPONENT_BO", j);
                            // Reported components without a COMPONENT_BO are matched by an item
                            // handle built from the input SITE and the row's CT_COMPONENT and
                            // REVISION.
                            if (assembledComponentRef == null) {
                                assembledComponentRef = new ItemBOHandle(inputInformation.getString("SITE"),
                                        jointComponentsList.getString("CT_COMPONENT", j), jointComponentsList
                                                .getString("REVISION", j)).toString();
                            }
                            // Only the first matching reported component is used for each ERP
                            // component, because of the break below.
                            if (erpComponentRef.equals(assembledComponentRef)) {
                                
                                boolean ewmManagedComponent = jointComponentsList.getBoolean(
                                        "EWM_MANAGED_COMPONENT", j, Boolean.FALSE);
                                if (!ewmManagedComponent) {
                                    StorageLocationBasicConfiguration storageLocationBasicConfiguration = getStorageLocationByInventoryOrComponentOrRef(
                                            inventoryRef, assembledComponentRef, null);
                                    if (isEwmManagedComponent(storageLocationBasicConfiguration, inventoryRef)) {
                                        ewmManagedComponent = Boolean.TRUE;
                                        jointComponentsList.put("EWM_MANAGED_COMPONENT",
                                                Boolean.valueOf(ewmManagedComponent), j);
                                    }
                                }
                                // 4. Set ERP component ewm managed flag
                                erpComponents.put("EWM_MANAGED_COMPONENT",
                                        Boolean.valueOf(ewmManagedComponent), i);
                                break;
                            }
                        }
                    }
                    // Still null here only when no reported component matched, so the EWM status
                    // is derived from the ERP component's own inventory and item.
                    if (erpComponents.getBoolean("EWM_MANAGED_COMPONENT", i) == null) {
                        StorageLocationBasicConfiguration storageLocationBasicConfiguration = getStorageLocationByInventoryOrComponentOrRef(
                                inventoryRef, erpComponentRef, null);
                        Boolean ewmManagedComponent = isEwmManagedComponent(storageLocationBasicConfiguration,
                                inventoryRef);
                        erpComponents.put("EWM_MANAGED_COMPONENT", ewmManagedComponent, i);
                    }
            }
        }

        inputInformation.put("EWM_DATA_COLLECTED", Boolean.TRUE);
    }

    /**
     * Returns the first storage location found, in this order: by the storage location reference,
     * by the inventory, then by the item. Each later lookup runs only when the earlier ones gave
     * nothing, and null is returned when all fail. Callers in this class pass null for
     * storageLocRef.
     */
    protected StorageLocationBasicConfiguration getStorageLocationByInventoryOrComponentOrRef(String inventoryRef,
            String componentRef, String storageLocRef) throws BusinessException {
        StorageLocationBasicConfiguration storageLocationBasicConfiguration = null;
        ObjectReference objectRef = new ObjectReference();
        if (storageLocRef != null) {
            objectRef.setRef(storageLocRef);
            storageLocationBasicConfiguration = getStorageLocationConfigurationService()
                    .findStorageLocationByRef(objectRef);
        }

        if (storageLocationBasicConfiguration == null && inventoryRef != null) {
            objectRef.setRef(inventoryRef);
            storageLocationBasicConfiguration = getStorageLocationConfigurationService()
                    .findStorageLocationByInventory(objectRef);
        }

        if (storageLocationBasicConfiguration == null && componentRef != null) {
            objectRef.setRef(componentRef);
            storageLocationBasicConfiguration = getStorageLocationConfigurationService()
                    .findStorageLocationByItem(objectRef);
        }

        return storageLocationBasicConfiguration;
    }

    /**
     * @return the storageLocationConfigurationService
     */
    private StorageLocationConfigurationServiceInterface getStorageLocationConfigurationService() {
        // Looked up by module and service name on first use, then cached in the field.
        if (storageLocationConfigurationService == null) {
            storageLocationConfigurationService = (StorageLocationConfigurationServiceInterface) ServiceLocator
                    .getService("com.sap.me.plant",
                            "StorageLocationConfigurationService");
        }
        return storageLocationConfigurationService;
    }

	/**
	 * Looked up by module and service name on first use, then cached in the field.
	 */
	private InventoryExtDataServiceInterface getInventoryExtDataService() {
		if (this.inventoryExtDataService == null) {
			this.inventoryExtDataService = (InventoryExtDataServiceInterface) ServiceLocator
					.getService("com.sap.me.inventory",
							"InventoryExtDataService");
		}
		return this.inventoryExtDataService;
	}

    /**
     * Queries INVENTORY_ASSY_DATA for the given inventory and field name. It returns DATA_ATTR
     * from the result, or null when no row matches.
     */
    protected String getInventoryAssyFieldData(BOHandle invHandle, String fieldName) {

        String dataAttr = null;
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT DATA_ATTR FROM INVENTORY_ASSY_DATA WHERE INVENTORY_BO = ");
        query.appendHandle(invHandle);
        query.append(" AND DATA_FIELD = ");
        query.appendString(fieldName);
        Data assyData = SystemBase.createDefaultSystemBase().executeQuery(query);
        if (assyData != null && assyData.size() > 0) {
            dataAttr = assyData.getString("DATA_ATTR");
        }

        return dataAttr;
    }

    /**
     * Parses the whole parameter string on each call. It returns false when the key is absent or
     * blank; otherwise true only for "true" in any letter case, per Boolean.valueOf.
     */
    protected boolean getBooleanParameter(String parameters, String parameterName) {
        boolean parameter = false;
        
        Map parametersMap = Utils.parseParameterInfo(parameters, ";");
        String parameterString = (String) parametersMap.get(parameterName);
        if (!Utils.isBlank(parameterString)) {
            parameter = Boolean.valueOf(parameterString);
        }
        return parameter;

    }

}
