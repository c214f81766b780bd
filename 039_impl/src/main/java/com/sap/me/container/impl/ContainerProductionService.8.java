package com.sap.me.container.impl;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerCustomData;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.container.ContainerInstanceState;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerMemberCustomData;
import com.sap.me.container.ContainerPackingLevelBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.InvalidContainerDefinitionException;
import com.sap.me.container.InvalidContainerInstanceException;
import com.sap.me.container.InvalidPackingMemberException;
import com.sap.me.container.InvalidSFCException;
import com.sap.me.container.MaxSFCQuantityExceededOnPackLevelException;
import com.sap.me.container.PackingProcessLotRequest;
import com.sap.me.container.PackingRequest;
import com.sap.me.container.PackingSFCRequest;
import com.sap.me.container.PackingUnpackingActivityOption;
import com.sap.me.container.ProcessLotNotAllowedException;
import com.sap.me.container.SFCNotAllowedException;
import com.sap.me.container.SFCPackedAlreadyException;
import com.sap.me.container.SfcMustBeAtOperationException;
import com.sap.me.container.SfcPackingQuantityRequest;
import com.sap.me.container.SfcPackingQuantityResponse;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidInputException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.SfcStartServiceInterface;
import com.sap.me.production.StartSfcRequest;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Packs SFCs and process lots into container instances. It checks the container state, packing
 * levels and quantities, may start or complete the SFC, and then inserts the container member row.
 */
public class ContainerProductionService implements ContainerProductionServiceInterface {

    private FactoryServiceInterface<SfcStartServiceInterface> sfcStartService;
    private ContainerBOInterface containerBO;

    /**
     * Finds the first PROCESS_LOT packing level whose value is null, empty, "*" or equal to the
     * process lot name. It stores that level on the request and checks its maximum quantity.
     * Throws ProcessLotNotAllowedException when the container has no packing levels or no
     * PROCESS_LOT level.
     */
    private void validateContainerQuantityForPackingProcessLot(PackingProcessLotRequest packingProcessLotRequest,
            BigDecimal addSfcQty) throws InvalidContainerInstanceException,  MaxSFCQuantityExceededOnPackLevelException, 
    InvalidContainerDefinitionException, InvalidPackingMemberException, ProcessLotNotAllowedException,
    BusinessException  {
        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingProcessLotRequest.getContainerDataRef());
        String containerNumber = containerDataBOHandle.getContainerNumber();
        String processLotRef = packingProcessLotRequest.getProcessLotRef();
        ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(processLotRef);
        String processLotName = processLotHandle.getProcessLot();
        try {
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");

            Data containerData = containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");

            if (containerData == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }

            ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
            String state = containerData.getString("STATE", "");
            this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

            Data containerDefinitionData = this.containerBO.getProperties(containerBOHandle,
                    "NAME, MAX_QTY, SFC_DATA_TYPE_BO");

            String containerName = containerBOHandle.getName();
            if (containerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(containerName);
            } else {
                // validate a packing level defined as PROCESS_LOT exist in the container
                // and if the process lot is a member of the packing level
                Data packLevelData = this.containerBO.getPackingLevelProperties(containerBOHandle,
                        "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, MAX_QTY");
                if (packLevelData != null) {
                    ContainerPackingLevelBOHandle packingLevelHandle = null;
                    boolean hasProcessLotLevel = false;
                    for (int pack = 0; pack < packLevelData.size(); pack++) {
                        String packLevelString = packLevelData.getString("PACKING_LEVEL", "", pack);
                        String packLevelValueString = packLevelData.getString("PACKING_LEVEL_VALUE", "", pack);
                        if (packLevelString != null && packLevelString.equals("PROCESS_LOT")) {
                            hasProcessLotLevel = true;
                            
                            // validate the packing level value matches the process lot reference from the input request
                            if (packLevelValueString == null ||  packLevelValueString.equals("") || packLevelValueString.equals("*") 
                                || packLevelValueString.equals(processLotName)) {
                                packingLevelHandle = new ContainerPackingLevelBOHandle(packLevelData.getHandle("HANDLE", pack));
                                String processLotPackingLevelHandle = packingLevelHandle.toString();
                                // This writes into the caller's request. packItem reads
                                // getPackingLevelRef() after this method returns, so this must
                                // happen before the member row is built.
                                packingProcessLotRequest.setPackingLevelRef(processLotPackingLevelHandle);
    
                                BigDecimal maxQTY = packLevelData.getBigDecimal("MAX_QTY", pack);
                                // The quantity is passed as an int, so 2.7 arrives as 2.
                                validateMaxQuantityOnPackLevelForPacking(maxQTY, containerDataBOHandle, addSfcQty.intValue()
                                        , processLotPackingLevelHandle, true);
                                // Only the first matching level is used, even if later levels
                                // would also match.
                                break;
                            }
                        }
                    }
                    if (!hasProcessLotLevel) {
                        throw new ProcessLotNotAllowedException();                    
                    }
                }
                else
                {
                    throw new ProcessLotNotAllowedException();                    
                }
            }

        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }    

    /**
     * Packs one SFC, or a process lot when isProcessLotPackLevel is set. The order is deliberate:
     * hooks run first, then quantity and item checks, and only then the SFC start. A pack rejected
     * by validation therefore never starts the SFC. The container is always taken from the SFC
     * request, even for process lots.
     */
    private void packItem(PackingRequest packingRequest, boolean isProcessLotPackLevel)
            throws InvalidContainerInstanceException, InvalidSFCException, SFCPackedAlreadyException,
            InvalidContainerDefinitionException, SFCNotAllowedException, InvalidPackingMemberException, 
            ProcessLotNotAllowedException, MaxSFCQuantityExceededOnPackLevelException, BusinessException {

        String site = CommonMethods.getSite();
        String userRef = CommonMethods.getUserRef();
        PackingSFCRequest packingSFCRequest = packingRequest.getPackingSFCRequest();
        PackingProcessLotRequest packingProcessLotRequest = packingRequest.getPackingProcessLotRequest();
        
        Data memberData = new Data();
        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingSFCRequest.getContainerDataRef());
        String containerNumber = containerDataBOHandle.getContainerNumber();
        String sfcBOHandleString = packingSFCRequest.getSfcRef();
        SFCBOHandle sfcBOHandle = new SFCBOHandle(sfcBOHandleString);
        String sfc = sfcBOHandle.getSFC();

        List<ContainerMemberCustomData> containerMemberCustomDataList = packingSFCRequest.getContainerMemberCustomDataList();

        
        try {
            String sfcMemberState = "DONE";
            Data hookOutput = null;
            boolean doSFCValidation = true;
            Data startSFCData = null;
            boolean startSFC = false;
            boolean isAllowMixedOrdersInHu = false;
            
            // validate the pack/un-pack options for mixed order in hu setting
            PackingUnpackingActivityOption packUnpackActivityOption = packingSFCRequest.getPackingUnpackingActivityOption();
            // The activity option's setting wins. The request's own flag is used only when the
            // option or its flag is null. If neither is set, the default is false.
            if (packUnpackActivityOption != null) {
                if (packUnpackActivityOption.getIsAllowMixedOrdersInHu() != null) {
                    isAllowMixedOrdersInHu = packUnpackActivityOption.getIsAllowMixedOrdersInHu();
                }
                else if (packingSFCRequest.getIsAllowMixedOrdersInHu() != null) {
                    isAllowMixedOrdersInHu = packingSFCRequest.getIsAllowMixedOrdersInHu();
                }
            } else if (packingSFCRequest.getIsAllowMixedOrdersInHu() != null) {
                isAllowMixedOrdersInHu = packingSFCRequest.getIsAllowMixedOrdersInHu();
            }
            
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
            Data containerData = containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
            if (containerData == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }
            
            OperationBOHandle operationBOHandle = OperationBOHandle.convert(containerData.getHandle("OPERATION_BO"));
            ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(containerData.getHandle("RESOURCE_BO"));
            ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
            String state = containerData.getString("STATE", "");
            this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

            //Execute 'PRE_PACKING_SFC' hook
            hookOutput = executeHook("PRE_PACKING_SFC", containerBOHandle, containerDataBOHandle, sfcBOHandle, operationBOHandle, null);
            // The hook may replace the SFC. All later lookups use the new handle, but exceptions
            // still report the original sfc name.
            if (hookOutput != null) {
                // Get the SFC_BO Handle from hook
                String newSFC = hookOutput.getString("SFC_BO", null);
                //set the SFCBOHandle from the input SFCBOHandle to the one returned by the hook
                sfcBOHandle = new SFCBOHandle(newSFC);
            }
            
            // "false" (exact, case-sensitive) rejects the SFC. Any other non-null value only turns
            // off doSFCValidation, which does nothing except block the auto start below.
            hookOutput = executeHook("PACKING_VALIDATION", containerBOHandle, containerDataBOHandle, sfcBOHandle, operationBOHandle, null);
            if(hookOutput != null) {
                String valid = hookOutput.getString("VALID", null);
                if(valid != null) {
                    if(valid.equals("false")) {
                        throw new InvalidInputException("SFC", sfc);
                    }
                    doSFCValidation = false;                }
            }
            
            Data sfcData = this.getSFCPackingData(sfcBOHandle);
            if (sfcData == null) {
                throw new InvalidSFCException(sfc);
            } else {
                // Process lot packing skips the container SFC checks and the item checks further
                // down.
                if (!isProcessLotPackLevel) {
                    validateSFCForContainer(containerBOHandle, sfcData, packingSFCRequest, isAllowMixedOrdersInHu);
                }          
                
                // the check for a zero available quantity does not apply to process lots
                SfcPackingQuantityRequest sfcPackingQuantityRequest = new SfcPackingQuantityRequest();
                sfcPackingQuantityRequest.setSfcRef(sfcBOHandle.toString());
                SfcPackingQuantityResponse sfcPackingQuantityResponse = this.resolveSfcQuantityAvailableToPack(sfcPackingQuantityRequest);
                BigDecimal sfcAvailableQuantity = sfcPackingQuantityResponse.getSfcPackingQuantity();

                BigDecimal requestQuantity = packingSFCRequest.getQuantity();
                BigDecimal packSfcQuantity = requestQuantity;
                // Only whole units count here. An available quantity of 0.5 is treated as zero and
                // rejected, but only for plain SFC packing.
                if (!isProcessLotPackLevel && (sfcAvailableQuantity.intValue() == 0)) {
                    throw new SFCPackedAlreadyException(sfc, "");
                }

                // Clamps the request to what is still available, comparing whole-number parts. For
                // example, a request of 5 with 3 available packs 3.
                if (requestQuantity.intValue() > sfcAvailableQuantity.intValue()) {
                    packSfcQuantity = sfcAvailableQuantity;
                }

                ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(sfcData.getHandle("SHOP_ORDER_BO"));
                BOHandle sfcStatusHandle = sfcData.getHandle("STATUS_BO");
                StatusBOHandle sfcStatusBOHandle = StatusBOHandle.convert(sfcStatusHandle);
                String sfcStatusID = sfcStatusBOHandle.getStatus();     
                
                validateSFCStatusWithActivityOptions(packingSFCRequest);
                
                // Defaults used when no activity option is given, or when one of its flags is
                // null.
                boolean isAllowInqueueSfc =  true;
                boolean isAllowActiveSfc =  true;
                boolean isAutoStartSfc = false;
                boolean isAutoCompleteSfc = false;
                boolean isSfcMustBeAtOperation = false;
                if (packUnpackActivityOption != null) {
                    if (packUnpackActivityOption.isAllowInqueueSfc() != null) {
                        isAllowInqueueSfc = packUnpackActivityOption.isAllowInqueueSfc();
                    }
                    if (packUnpackActivityOption.isAllowActiveSfc() != null) {
                        isAllowActiveSfc = packUnpackActivityOption.isAllowActiveSfc();
                    }
                    if (packUnpackActivityOption.isAutoStartSfc() != null) {
                        isAutoStartSfc = packUnpackActivityOption.isAutoStartSfc();
                    }
                    if (packUnpackActivityOption.isAutoCompleteSfc() != null) {
                        isAutoCompleteSfc = packUnpackActivityOption.isAutoCompleteSfc();
                    }
                    if (packUnpackActivityOption.isSfcMustBeAtOperation() != null) {
                        isSfcMustBeAtOperation = packUnpackActivityOption.isSfcMustBeAtOperation();
                    }
                }

                // The in-queue and in-work status IDs come from site system rules. Status 401 is
                // compared literally.
                String sfcInQueueStatus = getStringSystemRule("SFC_INQUEUE_STATUS", site);
                String sfcActiveStatus = getStringSystemRule("SFC_INWORK_STATUS", site);
                ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
                // This check runs only when the pack is in-line and the SFC must be at the
                // operation. CHECK_QTY_IN_QUEUE asks the member BO to check queue quantity as
                // well.
                if (packingSFCRequest.isInLineProcess() && isSfcMustBeAtOperation) {
                    // send exception if SFC is not in queue, not active and not in status 401
                    if (!sfcStatusID.equals(sfcInQueueStatus) && !sfcStatusID.equals("401") && !sfcStatusID.equals(sfcActiveStatus)) {
                        throw new SfcMustBeAtOperationException(sfc);
                    } else {
                        // validate SFC at operation/shop floor for in-line packing
                        Data inData = new Data();
                        inData.put("SFC_BO", sfcBOHandle);
                        inData.put("OPERATION_BO", packingSFCRequest.getOperationRef());
                        inData.put("CHECK_QTY_IN_QUEUE", Boolean.valueOf(true));
                        containerMemberBO.validateActiveSfcOperation(inData, true);
                    }
                }
                // An SFC already active is recorded as STARTED. Any other status keeps the default
                // DONE unless an auto start is planned.
                if (sfcStatusID.equals(sfcActiveStatus)) {
                    sfcMemberState = "STARTED";
                }
                
                // auto start an in-queue SFC or an SFC in status 401
                if (isAutoStartSfc && doSFCValidation && 
                   (isAllowInqueueSfc && sfcStatusID.equals(sfcInQueueStatus) || sfcStatusID.equals("401"))) {
                    startSFC = true;
                    // Values from the request override the container's operation and resource. The
                    // current routing step is looked up only for whichever of the two is still
                    // null.
                    if (packingSFCRequest.getOperationRef() != null) {
                        operationBOHandle = new OperationBOHandle(packingSFCRequest.getOperationRef());
                    }
                    if (packingSFCRequest.getResourceRef() != null) {
                        resourceBOHandle = new ResourceBOHandle(packingSFCRequest.getResourceRef()); 
                    }
                    if (operationBOHandle == null || resourceBOHandle == null) {
                        Data data = getCurrentOperationAndResource(site, sfcBOHandle);
                        if (data != null) {
                            if (operationBOHandle == null) {
                                operationBOHandle =  OperationBOHandle.convert(data.getHandle("OPERATION_BO"));
                            }
                            if (resourceBOHandle == null) {
                                resourceBOHandle =  ResourceBOHandle.convert(data.getHandle("RESOURCE_BO"));
                            }
                        } 
                    }
                    // Only the start data is built here. The start itself runs after the quantity
                    // and item checks below, so those checks see the SFC as it was before the
                    // start.
                    startSFCData = new Data();
                    startSFCData.put("SITE", site);
                    startSFCData.put("SFC_BO", sfcBOHandle);
                    startSFCData.put("OPERATION_BO", operationBOHandle);
                    startSFCData.put("RESOURCE_BO", resourceBOHandle);
                    startSFCData.put("USER_BO", new BOHandle(userRef));
                    String activityID = CommonMethods.getActivityID();
                    // Falls back to ACTIVITY_ID when the call has no activity ID.
                    startSFCData.put("ACTIVITY", activityID != null ? activityID : ACTIVITY_ID);
                    // The member is marked STARTED before the start actually runs. If the start
                    // later fails, the exception stops the member insert.
                    sfcMemberState = "STARTED";
                }

                Data containerDefinitionData = this.containerBO.getProperties(containerBOHandle, "NAME, MAX_QTY, SFC_DATA_TYPE_BO");
                String containerName = containerBOHandle.getName();
                if (containerDefinitionData == null) {
                    throw new InvalidContainerDefinitionException(containerName);
                } else {
                    ContainerCustomData containerMemberCustomData = null;

                    // transform ContainerMemberCustomData to  Custom data
                    if (containerMemberCustomDataList != null) {
                        Data customData = new Data();
                        int ccdSize = containerMemberCustomDataList.size();
                        ContainerMemberCustomData cmcd;
                        String dataHandle = containerDataBOHandle.toString();

                        for (int i = 0; i < ccdSize; i++) {
                            cmcd = (ContainerMemberCustomData) containerMemberCustomDataList.get(i);
                            customData.put("DATA_FIELD", cmcd.getAttribute(), i);
                            customData.put("DATA_ATTR", cmcd.getValue(), i);
                            customData.put("CONTAINER_DATA_BO", dataHandle, i);
                        }
                        containerMemberCustomData = new ContainerCustomData(customData, "CONTAINER_MEMBER_BO");
                    }
                    
                    String itemHandleString = sfcData.getString("ITEM_BO", null);
                    ItemBOHandle itemHandle = new ItemBOHandle(itemHandleString);
                    String itemName = itemHandle.getItem();

                    memberData.put("SFC_BO", sfcBOHandle);
                    memberData.put("QTY", packSfcQuantity);
                    memberData.put("ITEM_BO", itemHandleString);
                    memberData.put("ITEM_DESCRIPTION", itemName);
                    memberData.put("SHOP_ORDER_BO", shopOrderHandle);
                    memberData.put("ARCHIVED", "false");
                    memberData.put("STATE", sfcMemberState);
                    
                    // SFCs and process lots are validated against their own packing level
                    if (!isProcessLotPackLevel) {
                        validateContainerQuantityForPackingSFC(packingSFCRequest, packSfcQuantity);
                        memberData.put("PACKING_LEVEL_BO", packingSFCRequest.getPackingLevelRef());
                    } else {
                        // This must run before the next line, which reads the packing level ref
                        // that it stores.
                        validateContainerQuantityForPackingProcessLot(packingProcessLotRequest, packSfcQuantity);
                        memberData.put("PACKING_LEVEL_BO", packingProcessLotRequest.getPackingLevelRef());
                    }                  
                    
                    // process lot does not have validation related to Item
                    if (!isProcessLotPackLevel) {
                        validateSFCItemForContainer(containerBOHandle, 
                            sfcData, 
                            packingSFCRequest, 
                            packSfcQuantity, 
                            isAllowMixedOrdersInHu);                    
                    }

                    if (startSFC) {
                        SfcStartServiceInterface sfcStartServiceImpl = sfcStartService.getService();
                        // One StartSfcRequest is mapped per row of startSFCData.
                        Collection<StartSfcRequest> startRequests = new ArrayList<StartSfcRequest>(startSFCData.size());
                        StartSfcRequest startRequest = null;
                        for (Data row : startSFCData) {
                            startRequest = (StartSfcRequest) MapperFactory.mapToVO(row, StartSfcRequest.class);
                            startRequests.add(startRequest);
                        }
                        try {
                            sfcStartServiceImpl.start(startRequests);
                        } catch (BusinessException e) {
                            throw Exceptions.convert(e);
                        }
                    }
                    
                    // auto complete an active SFC
                    if (isAllowActiveSfc && sfcStatusID.equals(sfcActiveStatus) && isAutoCompleteSfc) {
                        Data sfcMemberdata = new Data();
                        sfcMemberdata.put("SFC_BO", sfcBOHandle);
                        sfcMemberdata.put("STATE", sfcMemberState);
                        sfcMemberdata.put("QTY", packSfcQuantity);
                        changeSFCState(sfcMemberdata, false, false);
                    }
                    
                    // The member row is inserted last, after any start or complete has succeeded.
                    memberData.put("ALLOW_MIXED_ORDERS_IN_HU", Boolean.valueOf(isAllowMixedOrdersInHu));
                    memberData.put("CONTAINER_CATEGORY", packingSFCRequest.getContainerCategory());
                    containerMemberBO.insertContainerMember(containerDataBOHandle, memberData, containerMemberCustomData);
                }
            }
        } catch (BasicBOBeanException ex) {
            // Data-layer BasicBOBeanException is rethrown in converted form.
            throw Exceptions.convert(ex);
        }
    }

    /**
     * Returns the SFC's current operation and a resource, or null when the SFC has no current
     * step. The resource comes from the step's in-work data when present, otherwise from the
     * operation.
     */
    private Data getCurrentOperationAndResource(String site, SFCBOHandle sfcBOHandle)
            throws BasicBOBeanException, BusinessException {
        Data data = null;
        // take the operation from the current SFC step and the resource from its in-work data or from the operation
        SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
        Data sfcStepData = sfcRoutingBO.getCurrentSteps(site, sfcBOHandle, 2);
        if (sfcStepData != null) {
            ResourceBOHandle resourceBOHandle = null;
            OperationBOHandle operationBOHandle = OperationBOHandle.convert(sfcStepData.getHandle("OPERATION_BO"));
            Data sfcInWorkData = (Data) sfcStepData.get("SFC_IN_WORK");
            if (sfcInWorkData != null) {
                resourceBOHandle = ResourceBOHandle.convert(sfcInWorkData.getHandle("RESOURCE_BO"));
            } else {
                resourceBOHandle =  this.getResource(operationBOHandle);
            }
            data = new Data();
            data.put("OPERATION_BO", operationBOHandle);
            data.put("RESOURCE_BO", resourceBOHandle);

        }
        return data;
    }

    /**
     * Updates only the STATE field of the container instance.
     */
    private void setContainerState(ContainerDataBOHandle containerDataHandle, String state) throws BusinessException {

        try {
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
            Data containerData = new Data();
            containerData.put("STATE", state);

            containerDataBO.updateContainerData(containerDataHandle, containerData);
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }
}
