/*
 * Sampling-group service in which each finder packs its arguments into a string map under fixed
 * keys and runs a named query on the sampling-group data access object. That object is taken from
 * the factory in initialize() or replaced through its setter, and every finder, check and flush
 * depends on one of the two having run. create() and update() stamp the current user on the group
 * before delegating to the base service, and create() also fills in a missing sequence. The two
 * boolean checks count the rows a named query returns.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.sampling.domain.SamplingGroupDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Domain service for sampling groups.
 */
public class SamplingGroupDomainService extends DefaultDomainService<SamplingGroupDO> implements
        SamplingGroupDomainServiceInterface {

    /**
     * Null until initialize() or the setter runs, so any query before that dereferences null.
     */
    DataAccessInterface<SamplingGroupDO> samplingGroupDataAccessService = null;

    public SamplingGroupDomainService() {
        super();
    }

    public void initialize() {
        super.initialize();
        // Looked up by entity class after the base initialization; a later setter call replaces
        // it.
        samplingGroupDataAccessService = DataAccessServiceFactory.getServiceByClass(SamplingGroupDO.class);
    }

    /**
     * Find sampling group, which could be used to add new SFC.
     * 
     * @param resourceRef
     *            requested resource
     * @param operationRef
     *            requested operation
     * @param itemRef
     *            requested item
     * @param samplePlanName
     *            sample plan used for inspection
     * @param isRma
     *            whether the SFC is an RMA SFC
     * @return list of sampling groups found for the provided inspection conditions
     */
    public Collection<SamplingGroupDO> findGroupForSFCAdding(String resourceRef, String operationRef, String itemRef,
            String samplePlanName, boolean isRma) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("resourceRef", resourceRef);
        params.put("operationRef", operationRef);
        params.put("itemRef", itemRef);
        params.put("samplePlanName", samplePlanName);
        // Query parameters are all strings, so the flag goes through as "true" or "false".
        params.put("rma", String.valueOf(isRma));
        return samplingGroupDataAccessService.find("findGroupsForSfcAdding", params);
    }

    /**
     * Find actual sampling group for provided resource and operation.
     * 
     * @param resourceRef
     *            resource of operation which provide activities for sampling
     * @param operationRef
     *            operation which provide activities for sampling
     * @return list of actual groups for provided resource and operation
     */
    public Collection<SamplingGroupDO> findActualGroupsByResourceAndOperation(String resourceRef, String operationRef) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("resourceRef", resourceRef);
        params.put("operationRef", operationRef);
        return samplingGroupDataAccessService.find("findActualGroups", params);
    }

    public Collection<SamplingGroupDO> findGroupsByShopOrderDCGroupOperation(String shopOrder, String dcGroup,
            String operation) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("shopOrderRef", shopOrder);
        params.put("dcGroupRef", dcGroup);
        params.put("operationRef", operation);
        return samplingGroupDataAccessService.find("findGroupsByShopOrderDCGroupOperation", params);
    }

    public Collection<SamplingGroupDO> findActualGroupsByShopOrderAndInspectionGroupSize(String shopOrder,
            BigDecimal inspectionGroupSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("shopOrderRef", shopOrder);
        // String.valueOf on a BigDecimal gives its toString form, so 5 becomes "5" while 5.0
        // becomes "5.0", and a null size becomes the text "null".
        params.put("inspectionGroupSize", String.valueOf(inspectionGroupSize));
        return samplingGroupDataAccessService.find("findActualGroupsForInspection", params);
    }

    /**
     * The status argument is sent under the key groupStatus to the status query.
     */
    public Collection<SamplingGroupDO> findGroupsByContext(String resource, String operation, String status) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("resourceRef", resource);
        params.put("operationRef", operation);
        params.put("groupStatus", status);
        return samplingGroupDataAccessService.find("findGroupsByStatus", params);
    }

    /**
     * A group counts as accepted when the finished-accepted query returns at least one row for its
     * id.
     */
    public boolean isGroupAccepted(String samplingGroupRef) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupRef", samplingGroupRef);
        return samplingGroupDataAccessService.find("findFinishedAcceptedGroup", params).size() > 0;

    }

    /**
     * Same as the accepted check, using the finished-rejected query.
     */
    public boolean isGroupRejected(String samplingGroupRef) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupRef", samplingGroupRef);
        return samplingGroupDataAccessService.find("findFinishedRejectedGroup", params).size() > 0;
    }

    /**
     * Keyed by the SFC alone, with no operation or resource filter.
     */
    public Collection<SamplingGroupDO> findGroupForSfc(String sfcRef) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sfcRef", sfcRef);
        return samplingGroupDataAccessService.find("findGroupForSfc", params);
    }

    /**
     * Adds operation and resource to the SFC key, narrowing the plain SFC lookup.
     */
    public Collection<SamplingGroupDO> findGroupForSfcByOperationAndResource(String sfcRef, String operation,
            String resource) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("operationRef", operation);
        params.put("resourceRef", resource);
        params.put("sfcRef", sfcRef);
        return samplingGroupDataAccessService.find("findGroupForSfcByOperationAndResource", params);
    }

    @Override
    public Collection<SamplingGroupDO> findActiveSamplingGroupBySfc(String sfcRef) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sfcRef", sfcRef);
        return samplingGroupDataAccessService.find("findActiveGroupForSfc", params);
    }

    /**
     * The router step is passed under routerStepRef, together with shop order and operation.
     */
    public Collection<SamplingGroupDO> findGroupForInspectionByShopOrderAndRouterStep(String shopOrder,
            String routerStep, String operation) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("shopOrderRef", shopOrder);
        params.put("routerStepRef", routerStep);
        params.put("operationRef", operation);
        return samplingGroupDataAccessService.find("findGroupForInspectionByShopOrderRouterStepAndOperation", params);
    }

    @Override
    public Object create(SamplingGroupDO object) throws InvalidFieldException, NonUniqueObjectException,
            BusinessException {
        // Only a null sequence is defaulted, to the current millisecond clock value; a sequence
        // the caller set is kept.
        if (object.getSequence() == null) {
            // default the sequence to the current time
            object.setSequence(BigDecimal.valueOf(System.currentTimeMillis()));
        }
        // The user is always stamped, overwriting any value the caller set.
        object.setModifiedByUserRef(CommonMethods.getUserRef());
        return super.create(object);
    }

    public void setSamplingGroupDataAccessService(DataAccessInterface<SamplingGroupDO> samplingGroupDataAccessService) {
        this.samplingGroupDataAccessService = samplingGroupDataAccessService;
    }

    @Override
    public void update(SamplingGroupDO group) throws InvalidObjectVersionException, InvalidFieldException,
            BusinessException {
        // Every update re-stamps the current user, so the last writer is recorded.
        group.setModifiedByUserRef(CommonMethods.getUserRef());
        super.update(group);
    }

    @Override
    public void flush() {
        // Flushes pending changes only through the sampling-group data access object held here.
        samplingGroupDataAccessService.flush();
    }

}
