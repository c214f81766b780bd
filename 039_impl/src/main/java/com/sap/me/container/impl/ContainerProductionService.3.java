package com.sap.me.container.impl;
import com.sap.me.container.CloseContainerRequest;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.container.ContainerInstanceUpdateRequest;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerPackingLevelBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.InvalidContainerDefinitionException;
import com.sap.me.container.InvalidContainerInstanceException;
import com.sap.me.container.InvalidContainerStateException;
import com.sap.me.container.InvalidPackingMemberException;
import com.sap.me.container.InvalidSFCException;
import com.sap.me.container.NotEnoughQuantitytoCloseException;
import com.sap.me.container.NotEnoughSFCQuantityException;
import com.sap.me.container.PackingProcessLotRequest;
import com.sap.me.container.PackingRequest;
import com.sap.me.container.PackingSFCRequest;
import com.sap.me.container.ProcessLotNotAllowedException;
import com.sap.me.container.SFCPackedAlreadyException;
import com.sap.me.container.SaveContainerRequest;
import com.sap.me.container.SaveContainerResponse;
import com.sap.me.container.SfcRouterComplete;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * containerBO must be set before packProcessLot or saveContainer is called, because neither method
 * assigns it.
 */
public class ContainerProductionService implements ContainerProductionServiceInterface {
    private ContainerBOInterface containerBO;

    /**
     * Packs the process lot into the container.
     *
     * @param packingProcessLotRequest Data value packingProcessLotRequest.
     * @throws com.sap.me.container.InvalidContainerInstanceException BO exception.
     * @throws com.sap.me.container.InvalidSFCException InvalidSFCException.
     * @throws com.sap.me.container.SFCPackedAlreadyException SFCPackedAlreadyException.
     * @throws com.sap.me.container.InvalidContainerDefinitionException BO exception.
     * @throws com.sap.me.container.InvalidPackingMemberException BO exception.
     * @throws com.sap.me.container.NotEnoughSFCQuantityException NotEnoughSFCQuantityException.
     */
    public void packProcessLot(PackingProcessLotRequest packingProcessLotRequest) throws InvalidContainerInstanceException, InvalidSFCException,
        SFCPackedAlreadyException, InvalidContainerDefinitionException, InvalidPackingMemberException,
        ProcessLotNotAllowedException, NotEnoughSFCQuantityException, BusinessException {

        // validate
        validatePackingProcessLot(packingProcessLotRequest);

        ContainerDataBOHandle containerDataBOHandle =
            new ContainerDataBOHandle(packingProcessLotRequest.getContainerDataRef());
        String processLotRef = packingProcessLotRequest.getProcessLotRef();
        // Get Process Lot BO Handle
        ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(processLotRef);

        try {
            ContainerDataBOInterface containerDataBO =
                (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
            Data containerData =
                containerDataBO.getProperties(containerDataBOHandle,
                    "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
            ContainerBOHandle containerBOHandle =
                ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
            // Get Container Name and SFC Pack Order
            Data containerDefinitionData =
                containerBO.getProperties(containerBOHandle, "NAME, MAX_QTY, SFC_PACK_ORDER");
            // When the definition has no SFC_PACK_ORDER, "SFC" is used. The value is passed to
            // getProcessLotData, and the order of the rows it returns is the order in which SFCs
            // are packed below.
            String packOrder = containerDefinitionData.getString("SFC_PACK_ORDER", "SFC");

            Data processLotData =
                getProcessLotData(processLotHandle.getProcessLot(), packingProcessLotRequest.getQuantity(), packOrder);
            // If the lot has no rows, nothing is packed and no exception is raised.
            if (processLotData != null) {
                int lotSfcSize = processLotData.size();

                // The requested quantity is also truncated to an int. A request of 2.9 packs at
                // most 2.
                int sfcQtyRequested =
                    packingProcessLotRequest.getQuantity().intValue();
                if (lotSfcSize > 0) {
                    BigDecimal sfcQuantity;
                    BigDecimal sfcQuantityToPack;
                    SFCBOHandle sfcHandle;
                    ItemBOHandle itemHandle;
                    ShopOrderBOHandle shopOrderHandle;
                    PackingSFCRequest packingSFCRequest = null;
                    // loop through the qty of sfcs to pack.
                    for (int i = 0; i < lotSfcSize && sfcQtyRequested > 0; i++) {
                        // This is reset on every pass. An SFC row with no QTY matches neither
                        // branch below, so it still gets a packing request, but that request
                        // carries a null quantity.
                        sfcQuantityToPack = null;
                        sfcHandle = SFCBOHandle.convert(processLotData.getHandle("SFC_BO", i));
                        sfcQuantity = processLotData.getBigDecimal("QTY", i);
                        itemHandle = ItemBOHandle.convert(processLotData.getHandle("ITEM_BO", i));
                        shopOrderHandle =
                            ShopOrderBOHandle.convert(processLotData.getHandle("SHOP_ORDER_BO", i));
                        // Quantities are compared as int, so fractions are dropped. An SFC
                        // quantity of 3.7 counts as 3 against the request.
                        if (sfcQuantity != null && sfcQuantity.intValue() <= sfcQtyRequested) {
                            sfcQtyRequested = sfcQtyRequested - sfcQuantity.intValue();
                        sfcQuantityToPack = sfcQuantity;
                        } else if (sfcQuantity != null && sfcQuantity.intValue() > sfcQtyRequested) {
                            // Only the part still needed is packed from this SFC. The counter is
                            // then zeroed, which ends the loop after this pass.
                            sfcQuantityToPack = BigDecimal.valueOf(sfcQtyRequested);
                            sfcQtyRequested = 0;
                        }
                        packingSFCRequest = new PackingSFCRequest();
                        packingSFCRequest.setContainerDataRef(packingProcessLotRequest.getContainerDataRef());
                        packingSFCRequest.setContainerMemberCustomDataList(packingProcessLotRequest.getContainerMemberCustomDataList());
                        
                        packingSFCRequest.setItemRef(itemHandle.toString());
                        packingSFCRequest.setOperationRef(packingProcessLotRequest.getOperationRef());
                        packingSFCRequest.setPackingLevelRef(packingProcessLotRequest.getPackingLevelRef());
                        packingSFCRequest.setPackingUnpackingActivityOption(packingProcessLotRequest.getPackingUnpackingActivityOption());
                        packingSFCRequest.setInLineProcess(packingProcessLotRequest.isInLineProcess());
                        packingSFCRequest.setQuantity(sfcQuantityToPack);
                        packingSFCRequest.setResourceRef(packingProcessLotRequest.getResourceRef());
                        packingSFCRequest.setSfcRef(sfcHandle.toString());
                        packingSFCRequest.setShopOrderRef(shopOrderHandle.toString());
                        PackingRequest packingRequest = new PackingRequest();
                        packingRequest.setPackingSFCRequest(packingSFCRequest);
                        // packItem receives both the per-SFC request and the original lot request.
                        packingRequest.setPackingProcessLotRequest(packingProcessLotRequest);
                        packItem(packingRequest, true);
                    }

                }

            }
        } catch (com.sap.me.frame.BasicBOBeanException ex) {
            // BO-layer exceptions are rethrown as business exceptions.
            throw Exceptions.convert(ex);
        }
    }

    /**
     * Validates if number of items in the container are at least equal to the minimum quantity specified in the container definition.
     *
     * @param closeContainerRequest Data value closeContainerRequest.
     * @throws com.sap.me.container.NotEnoughQuantitytoCloseException NotEnoughQuantitytoClose.
     * @throws com.sap.me.container.InvalidContainerDefinitionException BO exception.
     */
    public void validateCloseContainerMinimumQuantity(CloseContainerRequest closeContainerRequest) throws NotEnoughQuantitytoCloseException,
        InvalidContainerDefinitionException, BusinessException {
        String site = CommonMethods.getSite();
        String containerNumber = closeContainerRequest.getContainerNumber();
        String containerName = closeContainerRequest.getContainerName();
        ContainerBOHandle containerBOHandle = new ContainerBOHandle(site, containerName);
        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
        try {

            ContainerMemberBOInterface containerMemberBO = getContainerMemberBOService();

            Data packLevelProperties =
                getContainerBOService().getPackingLevelProperties(containerBOHandle, "HANDLE,MIN_QTY");
            // A container with no packing levels is treated as an invalid definition.
            if (packLevelProperties == null) {
                throw new InvalidContainerDefinitionException(containerName);
            }
            Data packLevelQuantityPerLevel = containerMemberBO.getQtyPerLevelForContainerData(containerDataBOHandle);

            for (int propIndex = 0; propIndex < packLevelProperties.size(); propIndex++) {
                BigDecimal requiredMinQTY = packLevelProperties.getBigDecimal("MIN_QTY",propIndex);
                    // Levels with no MIN_QTY, or whose MIN_QTY truncates to 0 (for example 0.5),
                    // have no minimum and are skipped.
                    if (requiredMinQTY != null && requiredMinQTY.intValue() != 0) {
                        // A minimum exists but no quantities per level were returned, so the
                        // container holds nothing at any level and cannot be closed.
                        if (packLevelQuantityPerLevel == null) {
                            throw new NotEnoughQuantitytoCloseException(requiredMinQTY);
                        }
                        boolean foundPackingLevelBO = false;
                        for (int qtyIndex = 0; qtyIndex < packLevelQuantityPerLevel.size(); qtyIndex++) {
                            String packingLevelHandle =
                                packLevelQuantityPerLevel.getString("PACKING_LEVEL_BO", "",
                                    qtyIndex);
                            BigDecimal qty =
                                packLevelQuantityPerLevel.getBigDecimal("QTY", qtyIndex,
                                    BigDecimal.ZERO);
                            // Packing level handles are matched without regard to case.
                            if (packLevelProperties.getString("HANDLE", "" ,propIndex).equalsIgnoreCase(
                                packingLevelHandle)) {
                                foundPackingLevelBO = true;
                                // Each matching row is checked on its own; quantities are not
                                // summed. A missing QTY counts as 0. For example, MIN_QTY 5 with a
                                // packed QTY of 3 throws.
                                if (qty != null && qty.intValue() < requiredMinQTY.intValue()) {
                                    throw new NotEnoughQuantitytoCloseException(requiredMinQTY);
                                }
                            }
                        }
                        // A level that has a minimum but no packed row at all also blocks closing.
                        if (!foundPackingLevelBO) {
                            throw new NotEnoughQuantitytoCloseException(requiredMinQTY);
                        }
                    }
                }

        } catch (com.sap.me.frame.BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.me.container.ContainerProductionServiceInterface#saveContainer(com
     * .sap.me.container.SaveContainerRequest)
     */
    @Override
    public SaveContainerResponse saveContainer(SaveContainerRequest containerDoneRequest)
        throws InvalidContainerInstanceException, InvalidContainerStateException, BusinessException {
        SaveContainerResponse response = null;
        String site = CommonMethods.getSite();
        // The inputs used are container number and container custom data
        // (optional)
        String containerNumber = containerDoneRequest.getContainerNumber();
        ContainerBOHandle containerBOHandle = null;
        // This lookup sits outside the try block, so a failure here is not converted by the catch
        // below.
        SFCBOInterface sfcBO = (SFCBOInterface)ServiceLocator.getService("SFCBO");
        try {
            ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
            ContainerDataBOInterface containerDataBO =
                (ContainerDataBOInterface)ServiceLocator.getService("ContainerDataBO");
            Data containerDataInfo =
                containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO");
            // An unknown container number is rejected before any update is made.
            if (containerDataInfo == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            } else {
                // Get the container BO
                containerBOHandle = ContainerBOHandle.convert(containerDataInfo.getHandle("CONTAINER_BO"));
                String state = containerDataInfo.getString("STATE", null);
                // A closed container cannot be saved again.
                if (state.equals("CLOSED")) {
                    throw new InvalidContainerStateException("", "CLOSED");
                }
                // Update container instance custom data
                ContainerInstanceUpdateRequest containerInstanceUpdateRequest = new ContainerInstanceUpdateRequest();
                containerInstanceUpdateRequest.setContainerNumber(containerDoneRequest.getContainerNumber());
                containerInstanceUpdateRequest.setContainerCustomDataList(containerDoneRequest.getContainerCustomDataList());
                // Custom data is written first, before any member SFC is processed.
                updateContainerInstanceCustomData(containerInstanceUpdateRequest);

                // get HU_MANAGED value
                Data properties = containerBO.getProperties(containerBOHandle, "HU_MANAGED");
                String huManaged = null;
                if (properties != null) {
                    huManaged = properties.getString("HU_MANAGED", null);
                }
                // get all the SFCs in the container. For SFCs that are not done and are in
                // started state, change their state, and remove the sfc from process lot
                // if the sfc is packed at process lot level
                ContainerMemberBOInterface containerMemberBO =
                    (ContainerMemberBOInterface)ServiceLocator.getService("ContainerMemberBO");
                Data containerMemberData = containerMemberBO.selectContainerMember(containerDataBOHandle);
                StatusBOHandle statusHandle = null;
                Data statusMeaningData = null;
                String sfcStatus = null;
                List<SfcRouterComplete> sfcRouterCompleteList = new ArrayList<SfcRouterComplete>();
                // The list is attached to the response before it is filled, so routers added in
                // the loop appear in the response. With no members, the response carries an empty
                // list.
                response = new SaveContainerResponse();
                response.setAutoCompleteRouterList(sfcRouterCompleteList);
                if (containerMemberData != null) {
                    int memberSize = containerMemberData.size();
                    for (int i = 0; i < memberSize; i++) {
                        BOHandle sfcHandle = containerMemberData.getHandle("SFC_BO", i);
                        BigDecimal memberSfcQty = containerMemberData.getBigDecimal("QTY", i);
                        String sfcMemberState = containerMemberData.getString("STATE", null, i);
                        BOHandle packagingLevelHandle =
                            containerMemberData.getHandle("PACKING_LEVEL_BO", i);
                        ContainerPackingLevelBOHandle packingLevelBOHandle =
                            ContainerPackingLevelBOHandle.convert(packagingLevelHandle);
                        String packingLevel = packingLevelBOHandle.getPackingLevel();
                        // Member rows without an SFC_BO are skipped.
                        if (sfcHandle != null) {
                            SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcHandle);
                            Data sfcStatusData = sfcBO.getProperties(sfcBOHandle, "STATUS_BO");
                            if (!Utils.isEmpty(sfcStatusData)) {
                                statusHandle = StatusBOHandle.convert(sfcStatusData.getHandle("STATUS_BO"));
                                statusMeaningData = StatusUtils.getStatusDescriptionData(statusHandle);
                                if (!Utils.isEmpty(statusMeaningData)) {
                                    sfcStatus = statusMeaningData.getString("STATUS_DESCRIPTION", null);
                                }
                            }
                            // If the sfc status is done then no need to complete router.
                            if (!Utils.isEmpty(sfcStatus) && !sfcStatus.equalsIgnoreCase("DONE")) {
                                // Complete the router for this SFC
                                Data sfcMemberdata = new Data();
                                sfcMemberdata.put("SFC_BO", sfcBOHandle);
                                sfcMemberdata.put("STATE", sfcMemberState);
                                sfcMemberdata.put("QTY", memberSfcQty);
                                // status check for sfcs as well as leave sfc in work flag
                                // this flag is set when the container is to be saved
                                // without completing the sfc
                                if (sfcMemberdata.getString("STATE", "").equals("STARTED") && !containerDoneRequest.isLeaveSfcInWork()) {
                                    String completeRouterRef = null;
                                    // Check if the request has the auto
                                    // complete SFC flag set
                                    if (containerDoneRequest.isAutoCompleteSfc()) {
                                        sfcMemberdata.put("AUTO_COMPLETE_SFC", containerDoneRequest.isAutoCompleteSfc());
                                        sfcMemberdata.put("HU_MANAGED", huManaged);
                                        // changeSFCState with the complete flag set
                                        // and without sign off
                                        completeRouterRef = changeSFCState(sfcMemberdata, true, false);
                                    } else if (!containerDoneRequest.isInLineProcess()) {
                                        //call changeSFCState with sign off flag true if the request is not inlined
                                        completeRouterRef = changeSFCState(sfcMemberdata, false, true);
                                    }
                                    // Only SFCs whose router was actually completed are reported
                                    // back.
                                    if (completeRouterRef != null) {
                                        SfcRouterComplete sfcRouterComplete = new SfcRouterComplete();
                                        sfcRouterComplete.setRouterRef(completeRouterRef);
                                        sfcRouterComplete.setSfcRef(sfcBOHandle.getValue());
                                        sfcRouterCompleteList.add(sfcRouterComplete);
                                    }
                                }
                                // If the sfc is part of a process lot then remove the sfc
                                // from process lot.
                                if (packingLevel.equals("PROCESS_LOT")) {
                                    removeFromProcessLot(sfcBOHandle);
                                }
                            }
                        }
                    }
                }

            }
            // The post-save hook runs once, after all members are processed. It runs only if
            // nothing above threw.
            executeHook("POST_CONTAINER_SAVE", containerBOHandle, containerDataBOHandle, null,
                null, null);
        } catch (com.sap.me.frame.BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
        return response;
    }

}
