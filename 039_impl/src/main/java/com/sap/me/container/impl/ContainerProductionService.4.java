package com.sap.me.container.impl;
import com.sap.me.common.CarrierTypeCategory;
import com.sap.me.common.ContainerCategory;
import com.sap.me.common.ObjectReference;
import com.sap.me.container.CloseContainerRequest;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBasicConfiguration;
import com.sap.me.container.ContainerConfigurationServiceInterface;
import com.sap.me.container.ContainerCustomData;
import com.sap.me.container.ContainerCustomDataDTO;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.container.ContainerInstanceRequest;
import com.sap.me.container.ContainerInstanceState;
import com.sap.me.container.ContainerMemberBOHandle;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerMemberResponse;
import com.sap.me.container.ContainerMemberState;
import com.sap.me.container.ContainerMembersResponse;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.FindContainerByKeyFieldsRequest;
import com.sap.me.container.FindContainerMembersBySfcRequest;
import com.sap.me.container.InvalidContainerDefinitionException;
import com.sap.me.container.InvalidContainerInstanceException;
import com.sap.me.container.InvalidContainerStateException;
import com.sap.me.container.InvalidSFCException;
import com.sap.me.container.NotEnoughQuantitytoCloseException;
import com.sap.me.container.PackingUnpackingActivityOption;
import com.sap.me.container.ReadContainerInstanceByReferenceResponse;
import com.sap.me.container.ReopenContainerRequest;
import com.sap.me.container.SaveContainerRequest;
import com.sap.me.container.SaveContainerResponse;
import com.sap.me.container.UnpackContainerMemberRequest;
import com.sap.me.container.domain.ContainerDataDO;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.CarrierTypeConfigurationServiceInterface;
import com.sap.me.productdefinition.CarrierTypeFullConfiguration;
import com.sap.me.productdefinition.InvalidCarrierTypeException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.CarrierTypeBOHandle;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.ProcessLotConfiguration;
import com.sap.me.production.ProcessLotFullConfiguration;
import com.sap.me.production.ProcessLotMember;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ContainerProductionService implements ContainerProductionServiceInterface {
    private FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService;

    private FactoryServiceInterface<SfcStateServiceInterface> sfcStateService;

    private DomainServiceInterface<ContainerDataDO> domainService;


    /**
     * Closes a container in this order: save, custom data, minimum quantity check, state CLOSED,
     * handling-unit processing for packaging containers, hooks, activity log, collaboration
     * message. The quantity check runs after the save and custom data update but before the state
     * changes.
     */
    public void closeContainer(CloseContainerRequest closeContainerRequest) throws InvalidContainerDefinitionException, InvalidContainerInstanceException, InvalidContainerStateException, NotEnoughQuantitytoCloseException, BusinessException {
        String site = CommonMethods.getSite();

        String containerNumber = closeContainerRequest.getContainerNumber();
        String containerName = closeContainerRequest.getContainerName();

        try {
            ContainerCustomData containerCustomData = null;

            // look up container by number
            ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site, containerNumber);
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface)ServiceLocator.
                    getService("ContainerDataBO");

            Data containerDataInfo = containerDataBO.getProperties(containerDataBOHandle,
                    "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO");

            // A null result means no container with this number exists at the site.
            if (containerDataInfo == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }

            PackingUnpackingActivityOption puao = closeContainerRequest.getPackingUnpackingActivityOption();
            // Auto-complete stays false when the option or its flag is missing.
            boolean isAutoCompleteSfc = false;
            if(puao != null && puao.getAutoCompleteSfc() != null) {
                isAutoCompleteSfc = puao.getAutoCompleteSfc();
            }

            SaveContainerRequest saveContainerRequest = new SaveContainerRequest();
            // The close request is copied field by field, then auto-complete is set explicitly
            // because the default above applies.
            BeanMappingUtils.map(closeContainerRequest, saveContainerRequest);
            saveContainerRequest.setAutoCompleteSfc(isAutoCompleteSfc);
            SaveContainerResponse saveContainerResponse =  containerProductionService.getService().saveContainer(saveContainerRequest);

            List<ContainerCustomDataDTO> customDataList = closeContainerRequest.getContainerCustomDataList();
            if (!Utils.isEmpty(customDataList)) {
                Data customData = new Data();

                // Every custom data row must point at the same container data record, so its
                // reference is read once before the loop.
                ReadContainerInstanceByReferenceResponse readContainerInstanceByReferenceResponse =
                        containerProductionService.getService().readContainerInstanceByReference(new ObjectReference(containerDataBOHandle.toString()));
                String dataHandle = readContainerInstanceByReferenceResponse.getContainerDataRef();
                int number = customDataList.size();
                for (int y = 0; y < number; y++) {
                    ContainerCustomDataDTO customDataItem = customDataList.get(y);
                    // Row y holds one pair: DATA_FIELD takes the attribute and DATA_ATTR takes the
                    // value.
                    customData.put("DATA_FIELD", customDataItem.getAttribute(), y);
                    customData.put("DATA_ATTR", customDataItem.getValue(), y);
                    customData.put("CONTAINER_DATA_BO", dataHandle, y);
                }

                if (!Utils.isEmpty(customData)) {
                    containerCustomData = new ContainerCustomData(customData, "CONTAINER_DATA_BO");
                    containerDataBO.updateCustomData(containerCustomData);
                }
            }

            // If this throws, the state stays unchanged because the CLOSED update comes later.
            validateCloseContainerMinimumQuantity(closeContainerRequest);

            // update container data BO
            Data containerData = new Data();
            containerData.put("STATE", "CLOSED");

            containerDataBO.updateContainerData(containerDataBOHandle, containerData);

            // Hooks use the container definition named in the request, not the CONTAINER_BO read
            // above.
            ContainerBOHandle containerBOHandle = new ContainerBOHandle(site, containerName);

            OperationBOHandle operationBOHandle = null;
            // Operation and resource may be absent; they then stay null for the hooks and the
            // activity log.
            String operationBOHandleString = containerDataInfo.getString("OPERATION_BO", null);
            if (operationBOHandleString != null) {
                operationBOHandle = new OperationBOHandle(operationBOHandleString);
            }
            ResourceBOHandle resourceBOHandle = null;
            String resourceBOHandleString = containerDataInfo.getString("RESOURCE_BO", null);
            if (resourceBOHandleString != null) {
                resourceBOHandle = new ResourceBOHandle(resourceBOHandleString);
            }

            // Handling-unit and process lot work happens only for packaging containers whose
            // configuration is HU managed.
            if (ContainerCategory.PACKAGING.equals(closeContainerRequest.getContainerCategory())) {
                FindContainerByKeyFieldsRequest request = new FindContainerByKeyFieldsRequest();
                request.setContainerName(containerName);
                request.setContainerCategory(closeContainerRequest.getContainerCategory());

                ContainerConfigurationServiceInterface containerConfiguratioService = (ContainerConfigurationServiceInterface) ServiceLocator
                        .getService(ContainerConfigurationServiceInterface.class);
                ContainerBasicConfiguration containerConfiguration = containerConfiguratioService
                        .findContainerByKeyFields(request);

                if (Boolean.TRUE.equals(containerConfiguration.isHuManaged())) {
                    ContainerDataDO containerDO = new ContainerDataDO();
                    containerDO.setContainerNumber(containerNumber);
                    containerDO.setSite(CommonMethods.getSite());
                    // This takes the first record matching site and container number. If none
                    // matches, next() throws NoSuchElementException.
                    ContainerDataDO containersData = domainService.readByExample(containerDO).iterator().next();


                    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                            .getUserService("com.zaltero.globalization.DateGlobalizationService");
                    // One timestamp is shared by all process lot members created in this close.
                    DateTimeInterface currentDateTime = dateService.createDateTime();

                    ArrayList<ProcessLotMember> processLotMemberList = new ArrayList<ProcessLotMember>();
                    ContainerMembersResponse containerMembers = containerProductionService.getService()
                            .findContainerMembersByContainerNumber(new ContainerInstanceRequest(containerNumber));
                    CarrierTypeConfigurationServiceInterface carrierTypeConfigurationService = (CarrierTypeConfigurationServiceInterface) ServiceLocator
                            .getService(CarrierTypeConfigurationServiceInterface.class);

                    final String DEFAUULT_CARRIER_TYPE = "HU";

                    String carrierType = closeContainerRequest.getPackagingItem();
                    CarrierTypeBOHandle carrierTypeHandle = new CarrierTypeBOHandle(site, carrierType);

                    // A blank packaging item falls back to the HU carrier type. The handle built
                    // above is replaced so that it matches.
                    if (Utils.isBlank(carrierType)) {
                        carrierType = DEFAUULT_CARRIER_TYPE;
                        carrierTypeHandle = new CarrierTypeBOHandle(site, DEFAUULT_CARRIER_TYPE);
                    }

                    CarrierTypeFullConfiguration carrierConfiguration = null;
                    // A BusinessException while reading or checking the requested carrier type
                    // leads to one retry with HU; the category check must pass again for HU. If
                    // the requested type already is HU, the exception propagates unchanged.
                    try {
                        carrierConfiguration = carrierTypeConfigurationService
                                .readCarrierType(new ObjectReference(carrierTypeHandle.getValue()));
                        if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
                            throw new InvalidCarrierTypeException(getCarrierTypeLabel(), carrierType);
                        }
                    } catch (BusinessException e) {
                        if (DEFAUULT_CARRIER_TYPE.equals(carrierType)) {
                            throw e;
                        }
                        carrierType = DEFAUULT_CARRIER_TYPE;
                        carrierTypeHandle = new CarrierTypeBOHandle(site, DEFAUULT_CARRIER_TYPE);
                        carrierConfiguration = carrierTypeConfigurationService
                                .readCarrierType(new ObjectReference(carrierTypeHandle.getValue()));
                        if (!CarrierTypeCategory.HANDLING_UNIT.equals(carrierConfiguration.getCarrierTypeCategory())) {
                            throw new InvalidCarrierTypeException(getCarrierTypeLabel(), carrierType);
                        }
                    }

                    // Members fill a grid row by row, and the column wraps once it passes the
                    // carrier's column count. With 3 columns and 7 members the positions are (1,1)
                    // (1,2) (1,3) (2,1) (2,2) (2,3) (3,1). With a count of 0 or less, every member
                    // gets its own row at column 1.
                    int row = 1;
                    int column = 1;

                    // With no members the process lot is still created or updated, with an empty
                    // member list.
                    if (containerMembers != null) {
                        for (ContainerMemberResponse containerMember : containerMembers.getContainerMemberList()) {
                            ProcessLotMember processLotMember = new ProcessLotMember();
                            processLotMember.setMemberContext(containerMember.getSfcRef());
                            processLotMember.setCreatedDateTime(currentDateTime);

                            processLotMember.setRow(BigDecimal.valueOf(row));
                            processLotMember.setColumn(BigDecimal.valueOf(column));
                            processLotMemberList.add(processLotMember);
                            column++;
                            if (column > carrierConfiguration.getColumns().intValue()) {
                                column = 1;
                                row++;
                            }
                        }
                    }
                    ProcessLotServiceInterface processLotService = (ProcessLotServiceInterface) ServiceLocator
                            .getService(ProcessLotServiceInterface.class);

                    // With no HU number yet, a process lot is created only when the configuration
                    // says to generate one; otherwise nothing is created. An existing HU number
                    // means its process lot is read and its member list replaced.
                    if (Utils.isEmpty(containersData.getHuNumber())) {
                        if (Boolean.TRUE.equals(containerConfiguration.isGenerateHu())) {
                            Data numberData = new Data();
                            numberData.put("SITE", site);
                            // Asks the G number type for exactly one value, in the context of this
                            // container definition.
                            numberData.put("NEXT_NUMBER_TYPE", "G");
                            numberData.put("NUMBER_OF_VALUES", BigDecimal.ONE);
                            numberData.put("CONTAINER_BO", containerBOHandle.getValue());

                            NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator
                                    .getService("NextNumberBO");
                            Data idData = null;
                            String carrierId = null;
                            // draw numbers until one is not yet used by a packaging container
                            do {
                                // The loop exits only through the break after an unused ID has
                                // been stored. A null result or an ID already used by a packaging
                                // container just draws another number.
                                idData = nextNumberBO.makeNextValues(numberData);

                                if (idData != null) {
                                    carrierId = idData.getString("ID", null);

                                    if (!isContainerNumberUsed(site, carrierId, ContainerCategory.PACKAGING)) {
                                        // The HU number is saved on the container data before the
                                        // process lot is created, and both carry the same ID.
                                        containersData.setHuNumber(carrierId);
                                        domainService.update(containersData);
                                        ProcessLotConfiguration createProcessLotRequest = new ProcessLotConfiguration();
                                        createProcessLotRequest.setProcessLot(carrierId);
                                        createProcessLotRequest.setCarrierTypeRef(carrierTypeHandle.getValue());

                                        createProcessLotRequest.setProcessLotMemberList(processLotMemberList);
                                        processLotService.createProcessLot(createProcessLotRequest);
                                        break;
                                    }
                                }
                            } while (true);
                        }
                    } else {
                        ProcessLotFullConfiguration carrierInstance = processLotService.readProcessLot(new ObjectReference(
                                new ProcessLotBOHandle(site, containersData.getHuNumber()).getValue()));
                        // This replaces the whole member list with the container's current
                        // members; it does not merge with the old list.
                        carrierInstance.setProcessLotMemberList(processLotMemberList);
                        processLotService.updateProcessLot(carrierInstance);
                    }
                }

            }



            // call hooks
            executeHook("POST_CONTAINER_CLOSE", containerBOHandle, containerDataBOHandle, null, operationBOHandle,
                    null);
            // Runs after POST_CONTAINER_CLOSE, so dimensions are calculated once the close hook
            // has finished.
            executeHook("CALC_DIMENSIONS", containerBOHandle, containerDataBOHandle, null, operationBOHandle, null);

            // log activity
            logActivity(operationBOHandle, resourceBOHandle, containerDataBOHandle);

            // send message for collaboration
            sendCollaborationMessage(closeContainerRequest, saveContainerResponse);

        } catch (BasicBOBeanException bex) {
            // Only BasicBOBeanException is converted; other runtime exceptions leave the method as
            // they are.
            throw Exceptions.convert(bex);
        }
    }

    /**
     * Only OPEN and REOPEN are rejected. A null state passes, as do all other states.
     */
    public void validateReopenContainer(ReopenContainerRequest reopenContainerRequest)
            throws InvalidContainerStateException, BusinessException {

        ContainerInstanceRequest containerInstanceRequest = new ContainerInstanceRequest();
        containerInstanceRequest.setContainerNumber(reopenContainerRequest.getContainerNumber());

        ContainerInstanceState state = findContainerInstanceStateByContainerNumber(containerInstanceRequest);

        if (state != null && "OPEN".equals(state.value())) {
            throw new InvalidContainerStateException("", "OPEN");
        }
        if (state != null && "REOPEN".equals(state.value())) {
            throw new InvalidContainerStateException("", "REOPEN");
        }

    }

    /**
     * Validation comes before the state change, and the hook runs only after the state is REOPEN.
     */
    public void reopenContainer(ReopenContainerRequest reopenContainerRequest)
            throws InvalidContainerStateException, BusinessException {

        this.validateReopenContainer(reopenContainerRequest);

        String site = CommonMethods.getSite();
        String containerNumber = reopenContainerRequest.getContainerNumber();
        ContainerDataBOHandle containerDataHandle = new ContainerDataBOHandle(site, containerNumber);
        setContainerState(containerDataHandle, "REOPEN");

        executeHook("REOPEN_CONTAINER", reopenContainerRequest);

    }

    /**
     * Returns null, not an empty response, when the container has no members; callers such as
     * closeContainer check for that.
     */
    @Override
    public ContainerMembersResponse findContainerMembersByContainerNumber(ContainerInstanceRequest containerInstanceRequest) throws InvalidContainerInstanceException, BusinessException {
        ContainerMembersResponse containerMembersResponse = null;
        String site = CommonMethods.getSite();

        ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(site,
                containerInstanceRequest.getContainerNumber());

        try {
            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)
                    ServiceLocator.getService("ContainerMemberBO");

            Data memberData = containerMemberBO.selectContainerMember(topContainerDataBOHandle);
            if (memberData != null) {
                containerMembersResponse = populateContainerMembersResponse(containerMembersResponse, memberData);
            }
            return containerMembersResponse;
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

    /**
     * The passed-in response is returned unchanged when there are zero rows, so both callers get
     * null rather than an empty response. HANDLE, CONTAINER_DATA_BO and PACKING_LEVEL_BO are
     * dereferenced directly and must be present in every row. Sub-container, item, SFC and shop
     * order are optional.
     */
    private ContainerMembersResponse populateContainerMembersResponse(ContainerMembersResponse containerMembersResponse, Data memberData) {
        int memberSize = memberData.size();
        if (memberSize > 0) {
            containerMembersResponse = new ContainerMembersResponse();
            List<ContainerMemberResponse> containerMemberList = new ArrayList<ContainerMemberResponse>();

            for (int i=0; i<memberSize; i++) {
                ContainerMemberResponse containerMemberResponse = new ContainerMemberResponse();

                containerMemberResponse.setContainerMemberRef(
                        memberData.getHandle("HANDLE", i).toString());

                containerMemberResponse.setContainerDataRef(
                        memberData.getHandle("CONTAINER_DATA_BO", i).toString());

                BOHandle subContainerHandle = memberData.getHandle("CONTAINER_NUMBER_BO", i);
                if (subContainerHandle != null) {
                    containerMemberResponse.setContainerNumberRef(subContainerHandle.toString());
                }

                BOHandle itemHandle = memberData.getHandle("ITEM_BO", i);
                if (itemHandle != null) {
                    containerMemberResponse.setItemRef(itemHandle.toString());
                }

                containerMemberResponse.setPackingLevelRef(
                        memberData.getHandle("PACKING_LEVEL_BO", i).toString());
                containerMemberResponse.setQuantity(memberData.getBigDecimal("QTY", i));

                BOHandle sfcHandle = memberData.getHandle("SFC_BO", i);
                if (sfcHandle != null) {
                    containerMemberResponse.setSfcRef(sfcHandle.toString());
                }

                BOHandle shopOrderHandle = memberData.getHandle("SHOP_ORDER_BO", i);
                if (shopOrderHandle != null) {
                    containerMemberResponse.setShopOrderRef(shopOrderHandle.toString());
                }

                // A missing STATE counts as DONE. Any value that is not a ContainerMemberState
                // constant makes valueOf throw IllegalArgumentException.
                ContainerMemberState state = ContainerMemberState.valueOf(
                        memberData.getString("STATE", "DONE", i));
                containerMemberResponse.setState(state);

                containerMemberResponse.setSubID(memberData.getBigDecimal("SUB_ID", i));

                containerMemberList.add(containerMemberResponse);
            }
            containerMembersResponse.setContainerMemberList(containerMemberList);
        }
        return containerMembersResponse;
    }

    /**
     * The SFC must exist, otherwise InvalidSFCException is thrown. An existing SFC outside any
     * container yields null.
     */
    public ContainerMembersResponse findContainerMembersBySfc(FindContainerMembersBySfcRequest findContainerMembersBySfcRequest) throws InvalidSFCException, BusinessException {
        String sfcName = findContainerMembersBySfcRequest.getSfc();
        validateSfcByName(sfcName);
        ContainerMembersResponse containerMembersResponse = null;

        try {
            Data memberData = fetchMemberDataBySfc(sfcName);
            if (memberData != null) {
                containerMembersResponse = populateContainerMembersResponse(containerMembersResponse, memberData);
            }
            return containerMembersResponse;
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

    void validateSfcByName(String sfcName) throws BusinessException, InvalidSFCException {
        SfcStateServiceInterface sfcStateSrv = sfcStateService.getService();

        FindSfcByNameRequest findSfcByNameRequest = new FindSfcByNameRequest(sfcName);
        SfcBasicData sfcBasicData = sfcStateSrv.findSfcByName(findSfcByNameRequest);
        if (sfcBasicData == null) {
            throw new InvalidSFCException(sfcName);
        }
    }

    Data fetchMemberDataBySfc(String sfcName) throws BasicBOBeanException {
        String site = CommonMethods.getSite();
        SFCBOHandle sfcHandle = new SFCBOHandle(site, sfcName);

        ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)
                ServiceLocator.getService("ContainerMemberBO");

        Data memberData = containerMemberBO.getContainerMemberDataForSfc(sfcHandle);
        return memberData;
    }

    /**
     * The container number is taken from the member handle itself. Its state is checked before the
     * member is deleted, so a rejected state leaves the member in place.
     */
    public void unpackContainerMember(UnpackContainerMemberRequest unpackContainerMemberRequest)
            throws InvalidContainerStateException, InvalidContainerInstanceException, BusinessException {
        try {
            String memberRef = unpackContainerMemberRequest.getContainerMemberRef();

            ContainerMemberBOHandle containerMemberBOHandle = new ContainerMemberBOHandle(memberRef);
            String containerNumber = containerMemberBOHandle.getContainerNumber();


            ContainerInstanceRequest containerInstanceRequest = new ContainerInstanceRequest();
            containerInstanceRequest.setContainerNumber(containerNumber);

            ContainerInstanceState containerInstanceState =
                    findContainerInstanceStateByContainerNumber(containerInstanceRequest);
            validateContainerInstanceStateForUnpacking(containerInstanceState);

            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface)
                    ServiceLocator.getService("ContainerMemberBO");
            containerMemberBO.deleteContainerMember(containerMemberBOHandle);
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

}
