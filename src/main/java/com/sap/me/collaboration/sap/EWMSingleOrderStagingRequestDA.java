/*
 * Builds EWM staging request data from collaboration input rows raised on SFC start, SFC complete
 * or shop order release. For each input row it resolves the BOM and the router, selects the router
 * steps named by the componentsFor parameter relative to the current operation, and keeps the
 * normal BOM components assigned to those steps whose item is not ERP-backflushed and whose
 * storage location is flagged as an EWM putaway location. Each kept component adds quantity,
 * reservation item number and unit of measure to a per-order row that also carries site, order
 * number and warehouse number. Services are looked up lazily and held in fields, while item and
 * storage location lookups are cached only for one input row.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.StorageLocationConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.BOMComponentRequest;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.BomComponentTypeEnum;
import com.sap.me.productdefinition.FindErpReservationRequest;
import com.sap.me.productdefinition.FindErpReservationResponse;
import com.sap.me.productdefinition.FindRouterStepsRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data Acquisition for generating EWM staging data on SFC start, SFC complete and shop order release. The parameter "componentsFor"
 * is used to specify which router steps, relative to the current operation, should be used to identify BOM components that will be
 * used for transferring nominations to the EWM system. Without this parameter all remaining steps are used.
 * So a typical parameter info may look like: componentsFor=1,4
 */
public class EWMSingleOrderStagingRequestDA extends BaseDA implements ConfirmationConstants {

  /**
   * Each service reference starts as null and is filled on first use by its matching getter
   * further down; the code here reads these fields only through those getters, so none of them
   * needs setting up before dataAcquisition is called.
   */
  private StorageLocationConfigurationServiceInterface storageLocationConfigurationService;
  private ShopOrderBomComponentServiceInterface shopOrderBomComponentService;
  private BOMConfigurationServiceInterface bomConfigurationService;
  private ItemConfigurationServiceInterface itemConfigurationService;
  private RouterConfigurationServiceInterface routerConfigurationService;
  private SfcStateServiceInterface sfcStateService;
  private ShopOrderBOInterface shopOrderBO;

  /**
   * Creates the dataset for EWM staging requests based on information for the input data records for all SFCs in the input data.
   * 
   * @param inputInformation
   *          Contains the records for which EWM staging data is generated
   * @param previousDirectiveData
   *          Not used here
   * @param parameterInfo
   *          Contains the parameter info string given for this DA
   * @return Data Contains the EWM staging dataset
   * 
   */
  public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {
    // returnData is the envelope handed back to the caller, and result collects the staging rows
    // that go under RESULT.
    Data returnData = new Data();
    Data result = new Data();
    String directiveAtachmentPoint = inputInformation.getString("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT");

    // For any other attachment point the loop is skipped, and the caller still gets SUCCESS "true"
    // with an empty RESULT.
    if ("EWM_COLLABORATION_SFC_START".equals(directiveAtachmentPoint) || "EWM_COLLABORATION_SFC_COMPLETE".equals(directiveAtachmentPoint)
        || "EWM_COLLABORATION_SHOPORDER_RELEASE".equals(directiveAtachmentPoint)) {

      Utils.traceMsg("EWMSingleOrderStagingRequestDA.dataAcquisition calling with Data: " + inputInformation, Utils.COLLABORATION);

      try {
        // The step list is parsed again for every row, but because parameterInfo does not change
        // the outcome is the same each time.
        for (int i = 0; i < inputInformation.size(); i++) {
          Data data = inputInformation.extractRow(i);
          result.addAllRowsFrom(processRow(data, directiveAtachmentPoint, getValidSteps(parameterInfo)));
        }
      } catch (BasicBOBeanException e) {
        // The first failing row ends the loop, so the caller gets only what handleException writes
        // and none of the rows gathered before the failure.
        handleException(e, returnData);
        return returnData;
      }      
    }

    Utils.traceMsg("EWMSingleOrderStagingRequestDA.dataAcquisition return Data: " + result, Utils.COLLABORATION);
    returnData.put("SUCCESS", "true");
    returnData.put("RESULT", result);
    return returnData;
  }

  private String[] getValidSteps(String parameterInfo) {
    String[] steps = null;
    String parameter = null;
    // Parameters are split on ";", so a string such as componentsFor=1,4 gives the step entries
    // "1" and "4".
    Map parameters = Utils.parseParameterInfo(parameterInfo, ";");
    if (parameters != null && !parameters.isEmpty()) {
      parameter = (String) parameters.get("componentsFor");
      if (parameter != null) {
        steps = parameter.split(",");
      }
    }
    // With no parameter string, or no componentsFor key, the default "allRemaining" selects the
    // current step and every later one.
    if (steps == null) {
      steps = new String[] { "allRemaining" };
    }
    return steps;
  }

  protected Data processRow(Data data, String atachmentPoint, String[] validSteps) throws BasicBOBeanException {
    Data rowData = null;
    try {
      // On shop order release the released quantity is used; on SFC start and complete it is
      // replaced by the SFC quantity, and that quantity is what the BOM component request is built
      // with.
      BigDecimal qty = data.getBigDecimal("RELEASED_QTY");
      if ("EWM_COLLABORATION_SFC_START".equals(atachmentPoint) || "EWM_COLLABORATION_SFC_COMPLETE".equals(atachmentPoint)) {
        qty = data.getBigDecimal("QTY");
      }
      // A null result is returned, adding no staging row, when there is no BOM, when no router
      // step qualifies, or when no component is EWM-managed.
      String bomRef = getBomReference(data);
      if (bomRef != null) {
        List<RouterStepConfiguration> validRouterSteps = getValidRouterSteps(data, validSteps);
        if (!validRouterSteps.isEmpty()) {
          BOMComponentRequest bomComponentRequest = new BOMComponentRequest(bomRef, qty);
          Collection<BomComponentProductionConfiguration> bomComponents = getBOMConfigurationService().findAllBOMComponents(bomComponentRequest);
          Data ewmComponents = getEwmComponentsData(data, bomComponents, validRouterSteps);
          if (!Utils.isEmpty(ewmComponents)) {
            rowData = new Data();
            rowData.put("SITE", data.getString("SITE"));
            // Component 2 of the shop order handle is used as the order number.
            rowData.put("ORDER_NUMBER", data.getHandle("SHOP_ORDER_BO").getComponent(2));
            // A warehouse number present on the input row takes precedence; only when it is absent
            // is the shop order object asked for one.
            rowData.put("WAREHOUSE_NUMBER", data.getString("WAREHOUSE_NUMBER") == null ? getWarehouseNumber(data.getHandle("SHOP_ORDER_BO")) : data
                .getString("WAREHOUSE_NUMBER"));
            rowData.put("EWM_STAGING_COMPONENT", new Data("EWM_STAGING_COMPONENT", ewmComponents));
          }
        }
      }
    }
    catch (BusinessException e) {
      Utils.errorMsg(e);
      // Business exceptions are logged and converted into the checked exception type that
      // dataAcquisition catches.
      throw Exceptions.convert(e);
    }
    return rowData;
  }

  private boolean isValidBomComponentByOperation(String operationRef, List<RouterStepConfiguration> routerSteps) {
    boolean validBomComponent = false;
    for (RouterStepConfiguration routerStep : routerSteps) {
      // Compares the component's operation reference with each selected step's operation reference
      // and stops at the first match.
      if (operationRef.equals(routerStep.getOperationRef())) {
        validBomComponent = true;
        break;
      }
    }
    return validBomComponent;
  }

  private String getStorageLocationRef(String componentRef, Map<String, String> componentsStorageLocationCache,
      Map<String, String> componentUomMap, boolean excludeBackflushedComponents) throws BusinessException {
    String storageLocationRef = null;
    // A null storage location is cached as well, so a backflushed component is looked up only once
    // and returns null on every later call.
    if (!componentsStorageLocationCache.containsKey(componentRef)) {
      ItemBasicConfiguration componentConfig = getItemConfigurationService().findItemConfigurationByRef(new ObjectReference(componentRef));
      // The condition reduces to this: the storage location is kept unless backflushed components
      // are excluded and the item is backflushed.
      if ((componentConfig.isErpBackflushing() == false && excludeBackflushedComponents == true)
          || excludeBackflushedComponents == false)
        storageLocationRef = componentConfig.getStorageLocationRef();
      componentsStorageLocationCache.put(componentRef, storageLocationRef);
      // The unit of measure is stored only on the first lookup of a component, so
      // getEwmComponentsData must call this method before it reads componentUomMap.
      componentUomMap.put(componentRef, componentConfig.getUnitOfMeasurement());
    }
    else {
      storageLocationRef = componentsStorageLocationCache.get(componentRef);
    }
    return storageLocationRef;
  }

  private boolean isEwmManagedComponent(String storageLocationRef, Map<String, Boolean> storageLocationCache) throws BusinessException {
    boolean ewmManagedComponent = false;
    if (!storageLocationCache.containsKey(storageLocationRef)) {
      StorageLocationBasicConfiguration storageLocationConfig = getStorageLocationConfigurationService().findStorageLocationByRef(
          new ObjectReference(storageLocationRef));
      // A missing configuration or an unset putaway flag counts as not EWM-managed, and that false
      // value is cached like any other result.
      if (storageLocationConfig != null && storageLocationConfig.isEwmPutawayStorageLocation() != null)
        ewmManagedComponent = storageLocationConfig.isEwmPutawayStorageLocation();
      storageLocationCache.put(storageLocationRef, ewmManagedComponent);
    }
    else {
      ewmManagedComponent = storageLocationCache.get(storageLocationRef).booleanValue();
    }
    return ewmManagedComponent;
  }

  private String getRsPosForBomComponent(String shopOrderRef, BomComponentProductionConfiguration bomComponent) throws BusinessException {
    String rsPos = null;
    // The item reference is rebuilt with revision "#", and the BOM component reference is rebuilt
    // around that item while keeping the original BOM and component sequence, before the
    // reservation is looked up.
    String componentRef = replaceComponentRevWithCurrrent(bomComponent.getComponentRef());
    String bomComponentRef = replaceBomComponentRevWithCurrrent(bomComponent.getBomComponentRef(), componentRef);
    if (bomComponentRef != null) {
      FindErpReservationRequest findErpReservationRequest = new FindErpReservationRequest(shopOrderRef, bomComponentRef, componentRef);
      FindErpReservationResponse erpReservation = getShopOrderBomComponentService().findErpReservation(findErpReservationRequest);
      // With no matching ERP reservation the component still gets a staging entry, with a null
      // RS_POS.
      if (erpReservation != null)
        rsPos = erpReservation.getReservationItemNumber();
    }
    return rsPos;
  }

  private String getBomReference(Data data) throws BusinessException {
    String bomRef = data.getString("BOM_BO");
    // When BOM_BO is empty, the SFC reference is taken from SFC_BO or from the nested SFCS data,
    // and the SFC state service supplies the BOM.
    if (Utils.isEmpty(bomRef)) {
      String sfcRef = data.getString("SFC_BO");
      if (sfcRef == null) {
        Data sfcs = (Data) data.get("SFCS");
        if (sfcs != null)
          sfcRef = sfcs.getString("SFC_BO");
      }
      ObjectReference bomObjectRef = getSfcStateService().findBomBySfcRef(new ObjectReference(sfcRef));
      if (bomObjectRef != null)
        bomRef = bomObjectRef.getRef();
    }
    return bomRef;
  }

  private String getOperationReference(Data data) {
    String operationRef = data.getString("OPERATION_BO");
    if (Utils.isEmpty(operationRef)) {
      Data sfcs = (Data) data.get("SFCS");
      if (sfcs != null)
        operationRef = sfcs.getString("OPERATION_BO");
    }
    if (operationRef != null) {
      // The operation reference is rebuilt in its current-revision form before it is compared with
      // router step operation references in getValidRouterSteps.
      operationRef = OperationBOHandle.createCurrentRevision(operationRef).toString();
    }
    return operationRef;
  }

  private Data getEwmComponentsData(Data data, Collection<BomComponentProductionConfiguration> bomComponents,
      List<RouterStepConfiguration> validRouterSteps) throws BusinessException {
    Data ewmComponentsData = new Data();
    // The three caches live only for this call, so lookups are shared among the components of one
    // input row but not across rows.
    if (bomComponents != null) {
      Map<String, Boolean> storageLocationCache = new HashMap<String, Boolean>();
      Map<String, String> componentUomMap = new HashMap<String, String>();
      Map<String, String> componentsStorageLocationCache = new HashMap<String, String>();
      for (BomComponentProductionConfiguration bomComponent : bomComponents) {

        // Components without an operation, components of any type other than NORMAL, and
        // components whose operation is on none of the selected steps are skipped.
        if (bomComponent.getOperationRef() == null
            || (!BomComponentTypeEnum.NORMAL.value().equals(bomComponent.getBomComponentType().value()) || !isValidBomComponentByOperation(bomComponent
                .getOperationRef(), validRouterSteps))) {
          continue;
        }
        String componentRef = bomComponent.getComponentRef();
        // Passing TRUE excludes ERP-backflushed items, because for them the storage location comes
        // back null.
        String storageLocationRef = getStorageLocationRef(componentRef, componentsStorageLocationCache, componentUomMap, Boolean.TRUE);
        if (storageLocationRef != null && isEwmManagedComponent(storageLocationRef, storageLocationCache)) {
          // Writing at the current size appends one new row per qualifying component, so QUANTITY,
          // RS_POS and UNITS_OF_MEASURE from one component end up at the same index.
          int ewmCompDataSize = ewmComponentsData.size();
          ewmComponentsData.put("QUANTITY", bomComponent.getQuantity(), ewmCompDataSize);
          ewmComponentsData.put("RS_POS", getRsPosForBomComponent(data.getString("SHOP_ORDER_BO"), bomComponent), ewmCompDataSize);
          ewmComponentsData.put("UNITS_OF_MEASURE", componentUomMap.get(componentRef), ewmCompDataSize);
        }
      }
    }
    return ewmComponentsData;
  }

  private List<RouterStepConfiguration> getValidRouterSteps(Data data, String[] validStepSequences) throws BusinessException {
    List<RouterStepConfiguration> validRouterSteps = new ArrayList<RouterStepConfiguration>();
    String routerRef = data.getString("ROUTER_BO");

    // Without ROUTER_BO the empty list is returned, and processRow then produces no staging row.
    if (routerRef != null) {
      RouterBOHandle routerHandle = new RouterBOHandle(routerRef);
      FindRouterStepsRequest findRouterStepsRequest = new FindRouterStepsRequest();
      findRouterStepsRequest.setRouter(routerHandle.getRouter());
      findRouterStepsRequest.setRevision(routerHandle.getRevision());
      findRouterStepsRequest.setRouterType(RouterType.fromValue(routerHandle.getRouterType()));
      Collection<RouterStepConfiguration> routerSteps = getRouterConfigurationService().findRouterSteps(findRouterStepsRequest);

      String operationRef = getOperationReference(data);

      // The value -1 marks "operation not found on the router", and
      // createAdjustedSequencesOfValidSteps then returns no sequences and no step ids, so no step
      // qualifies.
      BigDecimal currentStepSequence = BigDecimal.valueOf(-1);
      for (RouterStepConfiguration routerStep : routerSteps) {
        // Only the first router step with the current operation sets the base sequence.
        if (routerStep.getOperationRef().equals(operationRef)) {
          currentStepSequence = routerStep.getSequence();
          break;
        }
      }
      RouterStepsData validRouterStepData = createAdjustedSequencesOfValidSteps(currentStepSequence, validStepSequences, routerSteps);
      List<BigDecimal> validRouterStepSequences = validRouterStepData.getRouterStepSequences();
      List<String> validRouterStepIds = validRouterStepData.getRouterStepIds();
      // A router step is taken when its sequence equals one of the computed sequences or its step
      // id equals one of the "#" ids. Each check skips a step already in the list, so a step
      // matched both ways, or by duplicate entries, appears only once.
      for (RouterStepConfiguration routerStep : routerSteps) {
        for (BigDecimal validRouterStepSequence : validRouterStepSequences) {
          // Sequences are compared with compareTo rather than equals, so values such as 20 and
          // 20.0 count as the same sequence.
          if (validRouterStepSequence.compareTo(routerStep.getSequence()) == 0) {
            boolean alreadyAdded = false;
            for (RouterStepConfiguration validRouterStep : validRouterSteps) {
              if (validRouterStep.getSequence().compareTo(routerStep.getSequence()) == 0) {
                alreadyAdded = true;
                break;
              }
            }
            if (!alreadyAdded)
              validRouterSteps.add(routerStep);
            break;
          }
        }

        for (String validRouterStepId : validRouterStepIds) {
          if (validRouterStepId.equals(routerStep.getStepId())) {
            boolean alreadyAdded = false;
            for (RouterStepConfiguration validRouterStep : validRouterSteps) {
              if (validRouterStep.getStepId().equals(routerStep.getStepId())) {
                alreadyAdded = true;
                break;
              }
            }
            if (!alreadyAdded)
              validRouterSteps.add(routerStep);
            break;
          }
        }
      }
      return validRouterSteps;
    }
    return validRouterSteps;
  }

  /**
   * Holds the two outputs of createAdjustedSequencesOfValidSteps as read-only lists, so
   * getValidRouterSteps cannot change them while it iterates.
   */
  private final class RouterStepsData {

    private final List<BigDecimal> routerStepSequences;
    private final List<String> routerStepIds;

    public RouterStepsData(List<BigDecimal> routerStepSequences, List<String> routerStepIds) {
      this.routerStepSequences = Collections.unmodifiableList(routerStepSequences);
      this.routerStepIds = Collections.unmodifiableList(routerStepIds);
    }

    public List<BigDecimal> getRouterStepSequences() {
      return Collections.unmodifiableList(routerStepSequences);
    }

    public List<String> getRouterStepIds() {
      return Collections.unmodifiableList(routerStepIds);
    }
  }

  // Turns the configured steps into router step sequences relative to the current step (n means current + n - 1)
  // and step ids (entries starting with "#"); "allRemaining" takes all steps from the current one on, "0" stops the list.
  // The resulting sequences may lie outside the sequences existing on the router.
  private RouterStepsData createAdjustedSequencesOfValidSteps(BigDecimal currentStepSequence, String[] validStepSequences,
      Collection<RouterStepConfiguration> routerSteps) {
    List<BigDecimal> sequences = new ArrayList<BigDecimal>();
    List<String> routerStepIds = new ArrayList<String>();

    // When the current step was not found (sequence -1), every configured entry is ignored.
    if (currentStepSequence.compareTo(BigDecimal.valueOf(-1)) > 0) {
      for (String validStepSequence : validStepSequences) {
        validStepSequence = validStepSequence.trim();
        if ("0".equals(validStepSequence))
          break;
        // Entries after "allRemaining" are never read, just as entries after "0" are not.
        if ("allRemaining".equals(validStepSequence)) {
          for (RouterStepConfiguration routerStep : routerSteps) {
            if (routerStep.getSequence().compareTo(currentStepSequence) >= 0) {
              sequences.add(routerStep.getSequence());
            }
          }
          break;
        }
        Integer stepSequence = null;
        try {
          stepSequence = Integer.parseInt(validStepSequence);
        }
        catch (NumberFormatException e) {
          // A non-numeric entry without a leading "#" is dropped without notice, and "#10"
          // contributes the step id "10".
          if (validStepSequence.startsWith("#"))
            routerStepIds.add(validStepSequence.substring(1));
        }
        if (stepSequence != null) {
          // Example: with the current step at sequence 20, entry "1" gives 20 + 1 - 1 = 20 (the
          // current step) and entry "4" gives 20 + 4 - 1 = 23.
          sequences.add(currentStepSequence.add((new BigDecimal(stepSequence.intValue())).subtract(BigDecimal.ONE)));
        }
      }
    }
    return new RouterStepsData(sequences, routerStepIds);
  }

  private String replaceBomComponentRevWithCurrrent(String bomComponentRef, String componentRef) {
    BOMComponentBOHandle bomComponentBOHandle = new BOMComponentBOHandle(bomComponentRef);
    // The BOM handle is rebuilt from site, BOM, type and revision, so only the component part of
    // the BOM component reference is replaced.
    BOMBOHandle bomHandle = new BOMBOHandle(bomComponentBOHandle.getSite(), bomComponentBOHandle.getBOM(), bomComponentBOHandle.getBOMType(),
        bomComponentBOHandle.getBOMRevision());
    return new BOMComponentBOHandle(bomHandle.toString(), componentRef, bomComponentBOHandle.getBOMComponentSequence()).toString();
  }

  private String replaceComponentRevWithCurrrent(String componentRef) {
    ItemBOHandle componentHandle = new ItemBOHandle(componentRef);
    return new ItemBOHandle(componentHandle.getSite(), componentHandle.getItem(), "#").toString();
  }

  private String getWarehouseNumber(BOHandle shopOrderHandle) throws BasicBOBeanException {
    String warehouseNumber = null;
    // Only the WAREHOUSE_NUMBER property is requested, and null is returned when the shop order
    // object returns no data.
    Data shopOrderFieldsData = getShopOrderBO().getProperties(shopOrderHandle, "WAREHOUSE_NUMBER");
    if (shopOrderFieldsData != null) {
      warehouseNumber = shopOrderFieldsData.getString("WAREHOUSE_NUMBER");
    }
    return warehouseNumber;
  }

  private BOMConfigurationServiceInterface getBOMConfigurationService() {
    // The service is looked up on the first call and the cached reference is reused afterwards;
    // the other getters below follow the same pattern.
    if (bomConfigurationService == null) {
      bomConfigurationService = (BOMConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition",
          "BOMConfigurationService");
    }
    return bomConfigurationService;
  }

  private ShopOrderBomComponentServiceInterface getShopOrderBomComponentService() {
    if (shopOrderBomComponentService == null) {
      shopOrderBomComponentService = (ShopOrderBomComponentServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition",
          "ShopOrderBomComponentService");
    }
    return shopOrderBomComponentService;
  }

  private ItemConfigurationServiceInterface getItemConfigurationService() {
    if (itemConfigurationService == null) {
      // Unlike most of the other getters, this lookup passes only the service name and no package
      // name.
      itemConfigurationService = (ItemConfigurationServiceInterface) ServiceLocator.getService("ItemConfigurationService");
    }
    return itemConfigurationService;
  }

  private StorageLocationConfigurationServiceInterface getStorageLocationConfigurationService() {
    if (storageLocationConfigurationService == null) {
      storageLocationConfigurationService = (StorageLocationConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.plant",
          "StorageLocationConfigurationService");
    }
    return storageLocationConfigurationService;
  }

  private SfcStateServiceInterface getSfcStateService() {
    if (sfcStateService == null) {
      sfcStateService = (SfcStateServiceInterface) ServiceLocator.getService("com.sap.me.production", "SfcStateService");
    }
    return sfcStateService;
  }

  private ShopOrderBOInterface getShopOrderBO() {
    if (shopOrderBO == null) {
      shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
    }
    return shopOrderBO;
  }

  private RouterConfigurationServiceInterface getRouterConfigurationService() {
    if (routerConfigurationService == null) {
      routerConfigurationService = (RouterConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition",
          "RouterConfigurationService");
    }
    return routerConfigurationService;
  }
}
