package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderPlan;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.numbering.GenerateNextNumberRequest;
import com.sap.me.numbering.GenerateNextNumberResponse;
import com.sap.me.numbering.NextNumberTypeEnum;
import com.sap.me.numbering.NumberingServiceInterface;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.production.FindCurrentSfcStepsByRefRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.internal.SfcRoutingInternalServiceInterface;
import com.sap.me.production.internal.UpdateSfcStepRequest;
import com.sap.me.sampling.AcceptInspectionGroupRequest;
import com.sap.me.sampling.CheckErpWholeGroupInspectionResponse;
import com.sap.me.sampling.DecisionTypeEnum;
import com.sap.me.sampling.FindInspectionGroupsByShopOrderResponse;
import com.sap.me.sampling.InspectionDecisionRequest;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.RejectInspectionGroupRequest;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InspectionService implements InspectionServiceInterface {

    private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;

    private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;

    private SfcStateServiceInterface sfcStateService = null;

    private ShopOrderServiceInterface shopOrderService = null;

    private ItemConfigurationServiceInterface itemConfigurationService = null;

    private SfcRoutingInternalServiceInterface sfcRoutingInternalService = null;

    private NumberingServiceInterface numberingService = null;

    /**
     * Read SFC header information
     * 
     * @param sfcRef
     * @return SfcBasicData
     * @throws BusinessException
     */
    private SfcBasicData readSfc(String sfcRef) throws BusinessException {
        return sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
    }

    /**
     * Method assigns SFC to the proper group. If no open group can take it,
     * a new group is created
     * 
     * @param sfcRef
     * @param operationRef
     * @param resourceRef  optional parameter
     * @return
     * @throws BusinessException
     */
    private boolean checkGroupForSfc(String sfcRef, String operationRef, String resourceRef, boolean blockOrder)
            throws BusinessException {
        boolean successful = false;

        SfcBasicData sfcData = readSfc(sfcRef);

        // check if SFC Item is panelized
        if (checkForPanelizedSFC(sfcData)) {
            return false;
        }

        // An SFC already grouped on this operation counts as success, and nothing is changed.
        if (samplingGroupSfcDomainService.isSfcInActiveGroupOnOperation(sfcRef, operationRef)) {
            return true;
        }

        SfcStep sfcStep = getSfcStepInfo(sfcRef);
        boolean sfcInCompletePending = isSfcAtCompletePendingStatus(sfcStep);

        // Only SFCs with at least one unit complete pending can be grouped. Otherwise the method
        // returns false.
        if (sfcInCompletePending) {
            String shopOrderRef = sfcData.getShopOrderRef();
            CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspectionResponce = findAnyErpGroupForInspection(
                    shopOrderRef, sfcStep.getRouterRef(), sfcStep.getRouterStepRef());
            String dcGroupRef = checkErpWholeGroupInspectionResponce.getDcGroupRef();
            boolean isWholeGroupInspection = checkErpWholeGroupInspectionResponce.isErpWholeGroupInspection();
            // Without a data collection group from the ERP, the SFC is not subject to inspection.
            if (Utils.isEmpty(dcGroupRef)) { // non qualification SFC, no ERP Group
                return false;
            }

            // read open groups for SO
            Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService
                    .findGroupForInspectionByShopOrderAndRouterStep(shopOrderRef, sfcStep.getRouterStepRef(),
                            operationRef);

            if (Utils.isEmpty(samplingGroupDOList)) { // no active group, create one
                String inspectionGroupRef = createNewGroup(sfcRef, operationRef, resourceRef, shopOrderRef, dcGroupRef,
                        blockOrder);
                addSfcToGroup(inspectionGroupRef, operationRef, sfcData, sfcStep);
                successful = true;
            } else {
                boolean createdGroupFound = false;
                for (SamplingGroupDO inspectioGroupDO : samplingGroupDOList) {
                    // if no active group or no dcGroup, then do not check this group
                    if ((SfcGroupStatus.ACTIVE.equals(inspectioGroupDO.getSfcGroupStatus())
                            || SfcGroupStatus.CREATED.equals(inspectioGroupDO.getSfcGroupStatus()))
                            && dcGroupRef.equals(inspectioGroupDO.getDcGroupRef())) {
                        int inspectionGroupSize = inspectioGroupDO.getGroupSize().intValue();
                        int sfcOnInspectionCount = 0;

                        List<SamplingGroupSfcDO> samplingGroupSfcList = inspectioGroupDO.getSfcList();

                        // A group whose row count already equals its size is skipped, unless the
                        // ERP inspects the whole group. In that case it is still checked below by
                        // quantity.
                        if (samplingGroupSfcList.size() == inspectionGroupSize && !isWholeGroupInspection) {
                            continue; // no one can be added, check next group
                        }

                        createdGroupFound = true;
                        // Fullness is measured by summed SFC quantity, not by row count. For
                        // example, a size of 10 with SFCs of qty 4 and 5 gives 9, which leaves
                        // room for this SFC.
                        for (SamplingGroupSfcDO samplingGroupSfc : samplingGroupSfcList) {
                            SfcBasicData sfcCfg = readSfc(samplingGroupSfc.getSfcRef());
                            sfcOnInspectionCount += sfcCfg.getQty().intValue();
                        }

                        if (sfcOnInspectionCount < inspectionGroupSize) {
                            addSfcToGroup(inspectioGroupDO.getId(), operationRef, sfcData, sfcStep);
                            continue;
                        }

                        // The group is full by quantity, so this SFC opens a new group of its own.
                        String inspectionGroupRef = createNewGroup(sfcRef, operationRef, resourceRef, shopOrderRef,
                                dcGroupRef, blockOrder);
                        addSfcToGroup(inspectionGroupRef, operationRef, sfcData, sfcStep);
                        successful = true;
                    }
                }

                // No open group with a matching data collection group was found, so a new one is
                // created.
                if (!createdGroupFound) {
                    String inspectionGroupRef = createNewGroup(sfcRef, operationRef, resourceRef, shopOrderRef,
                            dcGroupRef, blockOrder);
                    addSfcToGroup(inspectionGroupRef, operationRef, sfcData, sfcStep);
                    successful = true;
                }
            }
        }
        return successful;
    }

    /**
     * Create a new inspection group for the shop order
     * 
     * @param sfcRef
     * @param operationRef
     * @param resourceRef
     * @return
     * @throws BusinessException
     */
    private String createNewGroup(String sfcRef, String operationRef, String resourceRef, String shopOrderRef,
            String dcGroupRef, boolean blockOrder) throws BusinessException {
        
        // get SO configuration
        ShopOrderBasicConfiguration shopOrderConfiguration = shopOrderService
                .findShopOrder(new ObjectReference(shopOrderRef));

        // genereate new inspection group
        SamplingGroupDO samplingGroupDO = new SamplingGroupDO();
        samplingGroupDO.setOperationRef(operationRef);
        samplingGroupDO.setResourceRef(resourceRef);
        samplingGroupDO.setShopOrderRef(shopOrderConfiguration.getShopOrderRef());
        samplingGroupDO.setSite(CommonMethods.getSite());
        // New groups start as CREATED, and their size comes from the shop order's inspection group
        // size.
        samplingGroupDO.setSfcGroupStatus(SfcGroupStatus.CREATED);
        samplingGroupDO.setBlockOrder(blockOrder);
        samplingGroupDO.setGroupSize(shopOrderConfiguration.getInspectionGroupSize());
        samplingGroupDO.setDcGroupRef(dcGroupRef);
        samplingGroupDO.setSequence(generateSamplingGroupSequence(shopOrderConfiguration.getShopOrder()));

        return samplingGroupDomainService.create(samplingGroupDO);
    }

    /**
     * generate sequence for SAMPLING_GROUP
     * 
     * @param shopOrder
     * @return
     */
    protected BigDecimal generateSamplingGroupSequence(String shopOrder) {
        // Builds the sequence from the shop order's digits followed by the current time in
        // milliseconds, then strips leading zeros. For example, shop order "SO-007" at millis
        // 12345 gives "00712345", which becomes 712345. The millis part is positive, so the string
        // never ends up empty.
        String samplingGroupSequence = (shopOrder.replaceAll("[^0-9]", "") +
                String.valueOf(System.currentTimeMillis()))
                // remove leading zeros
                .replaceFirst("^0+", "");

        // if line length is > 38 then get from the end
        if (samplingGroupSequence.length() > 38) {
            samplingGroupSequence = samplingGroupSequence.substring(samplingGroupSequence.length() - 38);
        }

        return new BigDecimal(samplingGroupSequence);
    }

    // adds the SFC to the given group when it has quantity in C/P
    private void addSfcToGroup(String sfcGroupRef, String operationRef, SfcBasicData sfcCfg, SfcStep sfcStep)
            throws BusinessException {
        // if C/P ok
        if (sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >= 0) {
            // Re-reads the group so the new SFC is appended to its stored SFC list before update.
            SamplingGroupDO samplingGroupDO = samplingGroupDomainService.readById(sfcGroupRef);

            SamplingGroupSfcDO samplingGroupSfcDO = new SamplingGroupSfcDO();
            samplingGroupSfcDO.setSfcRef(sfcCfg.getSfcRef());
            samplingGroupSfcDO.setSample(false);
            samplingGroupSfcDO.setReject(null);
            samplingGroupSfcDO.setOriginalStepId(sfcStep.getStepId());
            samplingGroupSfcDO.setOriginalOperationRef(operationRef);
            samplingGroupSfcDO.setOriginalRouterRef(sfcStep.getRouterRef());
            samplingGroupSfcDO.setQty(sfcCfg.getQty());
            samplingGroupSfcDO.setQtyRejected(BigDecimal.ZERO);

            // find sfcSerialNumber by shopOrderRef
            String sfcSerialNumber = null;
            List<ShopOrderPlan> findSfcSerialNumberByShopOrder = shopOrderService
                    .findSfcSerialNumberByShopOrder(new ObjectReference(sfcCfg.getShopOrderRef()));
            // If several plans match the SFC, the last match supplies the serial number.
            for (ShopOrderPlan shopOrderPlan : findSfcSerialNumberByShopOrder) {
                if (sfcCfg.getSfc().equals(shopOrderPlan.getSfc())) {
                    sfcSerialNumber = shopOrderPlan.getSerialNumber();
                }
            }
            if (!Utils.isEmpty(sfcSerialNumber)) {
                // Left-pads the serial number with zeros to 18 characters, so "A12" becomes
                // "000000000000000A12". A serial number longer than 18 characters makes substring
                // throw.
                StringBuffer erpInspectionUtitId = new StringBuffer(
                        "000000000000000000".substring(0, 18 - sfcSerialNumber.length()))
                        .append(sfcSerialNumber);
                samplingGroupSfcDO.setErpInspectionUnitId(erpInspectionUtitId.toString());
            } else {
                // generate erpInspectionUtitId from numbering engine
                GenerateNextNumberRequest nextNumberRequest = new GenerateNextNumberRequest(
                        NextNumberTypeEnum.ERPINSPECTIONUNITID, BigDecimal.ONE);
                GenerateNextNumberResponse nextNumberResponse = numberingService.generateNextNumber(nextNumberRequest);
                samplingGroupSfcDO.setErpInspectionUnitId(nextNumberResponse.getId().get(0));
            }

            // Falls back to the site's DEFAULT resource when the current step has no resource.
            String resourceRef = "ResourceBO:" + CommonMethods.getSite() + ",DEFAULT";
            if (sfcStep.getResourceRef() != null) {
                resourceRef = sfcStep.getResourceRef();
            }
            samplingGroupSfcDO.setOriginalResourceRef(resourceRef);

            samplingGroupDO.getSfcList().add(samplingGroupSfcDO);

            samplingGroupDomainService.update(samplingGroupDO);
        }
    }

    /**
     * check for C/P ok
     * 
     * @param sfcStep
     * @return
     * @throws BusinessException
     */
    private boolean isSfcAtCompletePendingStatus(SfcStep sfcStep) throws BusinessException {
        return sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >= 0;
    }

    /**
     * Check for panelized SFC. If Item for SFC is Panelized, "true" will be
     * returned
     * 
     * @param sfcData
     * @return boolean value
     * @throws BusinessException
     */
    private Boolean checkForPanelizedSFC(SfcBasicData sfcData) throws BusinessException {
        // read Item configuration for SFC
        String sfcItemRef = sfcData.getItemRef();
        ItemBasicConfiguration itemConfig = itemConfigurationService
                .findItemConfigurationByRef(new ObjectReference(sfcItemRef));
        // An unset panel flag (null) is treated as not panelized.
        return itemConfig.isPanel() != null ? itemConfig.isPanel() : false;
    }

    /**
     * Get target SFC step
     * 
     * @param sfcRef
     * @param sfcStepStatus expected status of target sfc step
     * @return
     * @throws BusinessException
     */
    private String getSfcRouterStepRef(String sfcRef, SfcStepStatusEnum sfcStepStatus) throws BusinessException {
        // Returns null when the SFC has no current step with that status.
        SfcStep sfcStep = getSfcStep(sfcRef, sfcStepStatus);

        if (sfcStep != null) {
            return sfcStep.getRouterStepRef();
        }

        return null;
    }

    /**
     * Get current SFC step with the given status
     * 
     * @param sfcRef
     * @return
     * @throws BusinessException
     */
    private SfcStep getSfcStep(String sfcRef, SfcStepStatusEnum sfcStepStatus) throws BusinessException {
        // read current SFC steps information
        List<SfcStep> sfcSteps = getSfcSteps(sfcRef);

        if (Utils.isEmpty(sfcSteps))
            return null;

        // Returns the first current step whose status matches. Enum identity is enough for the
        // comparison.
        for (SfcStep sfcStep : sfcSteps) {
            SfcStepStatusEnum status = sfcStep.getStatus();
            if (sfcStepStatus == status) {
                return sfcStep;
            }
        }
        return null;
    }

    /**
     * Returns list of whole SFC active steps
     * 
     * @param sfcRef
     * @return
     * @throws BusinessException
     */
    private List<SfcStep> getSfcSteps(String sfcRef) throws BusinessException {
        FindCurrentSfcStepsByRefRequest findCurrentSfcStepsByRefRequest = new FindCurrentSfcStepsByRefRequest();
        findCurrentSfcStepsByRefRequest.setSfcRef(sfcRef);

        return sfcStateService.findCurrentSfcStepsByRef(findCurrentSfcStepsByRefRequest).getSfcStepList();
    }

    /**
     * Set SFC step to the C/P status
     * 
     * @param sfcCfg
     * @param routerStepRef
     * @throws BusinessException
     */
    private void setSfcToCompletePendingStatus(SfcBasicData sfcCfg, String routerStepRef) throws BusinessException {
        // derive router ref and step id from the router step handle
        RouterStepBOHandle routerStepHandle = new RouterStepBOHandle(routerStepRef);
        String routerRef = routerStepHandle.getRouterHandleFromStepHandle().getValue();
        String stepId = routerStepHandle.getRouterStepId();

        // put the whole SFC quantity into C/P on the given step
        UpdateSfcStepRequest updateSfcStepRequest = new UpdateSfcStepRequest();
        updateSfcStepRequest.setSfcRef(sfcCfg.getSfcRef());
        updateSfcStepRequest.setRouterRef(routerRef);
        updateSfcStepRequest.setStepId(stepId);
        // Queue, work and rejected quantities are zeroed, so the entire SFC quantity ends up
        // complete pending on that step.
        updateSfcStepRequest.setQuantityInQueue(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityInWork(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityRejected(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityCompletePending(sfcCfg.getQty());

        sfcRoutingInternalService.updateSfcStep(updateSfcStepRequest);
    }

    /*
     * Decision for the first inspection group found by shop order and operation.
     * 
     * @see com.sap.me.sampling.InspectionServiceInterface#
     * inspectionGroupDecisionByShopOrderAndReportingStep(com.sap.me.sampling.
     * InspectionDecisionRequest)
     */
    @Override
    public void inspectionGroupDecisionByShopOrderAndReportingStep(InspectionDecisionRequest inspectionDecisionRequest)
            throws InvalidObjectVersionException, BusinessException {
        String sfcGroupRef = null;

        String shopOrder = inspectionDecisionRequest.getShopOrder();
        String operationRef = inspectionDecisionRequest.getOperationRef();
        String decision = inspectionDecisionRequest.getDecision().toString();

        SamplingGroupDO samplingGroupDO = new SamplingGroupDO();
        // The request carries the plain shop order, so it is turned into a handle for the current
        // site before the lookup.
        samplingGroupDO.setShopOrderRef(new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder).getValue());
        samplingGroupDO.setOperationRef(operationRef);

        // filter samplingGroupSfc ref
        Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService.readByExample(samplingGroupDO);
        // Only the first group returned is decided. An empty result makes next() throw
        // NoSuchElementException.
        sfcGroupRef = samplingGroupDOList.iterator().next().getId();

        // Accept - First available inspection group
        if (decision.equalsIgnoreCase(DecisionTypeEnum.A.value())) {
            AcceptInspectionGroupRequest acceptInspectionGroupRequest = new AcceptInspectionGroupRequest();
            acceptInspectionGroupRequest.setSfcGroupRef(sfcGroupRef);
            acceptInspectionGroup(acceptInspectionGroupRequest);
        }

        // Reject - First available inspection group
        if (decision.equalsIgnoreCase(DecisionTypeEnum.R.value())) {
            RejectInspectionGroupRequest rejectInspectionGroupRequest = new RejectInspectionGroupRequest();
            rejectInspectionGroupRequest.setSfcGroupRef(sfcGroupRef);
            rejectInspectionGroup(rejectInspectionGroupRequest);

        }
    }

    /*
     * Find inspection groups of a shop order.
     * 
     * @see com.sap.me.sampling.
     * InspectionServiceInterface#findInspectionGroupsByShopOrder(com.sap.me.common.
     * ObjectReference)
     */
    @Override
    public FindInspectionGroupsByShopOrderResponse findInspectionGroupsByShopOrder(ObjectReference request)
            throws BusinessException {

        // Params for searching
        SamplingGroupDO samplingGroupDO = new SamplingGroupDO();
        samplingGroupDO.setShopOrderRef(request.getRef());
        samplingGroupDO.setSamplePlanSnapshotRef(null);
        // Get all sampling groups of the shop order
        Collection<SamplingGroupDO> responseDOCollection = samplingGroupDomainService.readByExample(samplingGroupDO);
        List<SamplingGroupConfiguration> responseList = new ArrayList<SamplingGroupConfiguration>();

        // Mapping
        BeanMappingUtils.mapCollection(responseDOCollection, responseList, SamplingGroupConfiguration.class);

        FindInspectionGroupsByShopOrderResponse response = new FindInspectionGroupsByShopOrderResponse();
        response.setSamplingGroupConfiguration(responseList);

        return response;

    }

}
