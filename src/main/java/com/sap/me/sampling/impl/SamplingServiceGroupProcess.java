/*
 * Forms sampling groups of SFCs at a resource and operation under a matching sample plan, and
 * answers lookups about those groups and their member rows by SFC or by resource and operation
 * context. formSamplingGroupForSfcs loads SFC data and steps, then hands each SFC to
 * checkGroupForSFC, which finds a current releasable or frozen sample plan through item-group and
 * item attachments. It then either appends the SFC to an existing group through
 * addSfcToFoundGroup, or has createNewGroup snapshot the plan, insert a CREATED group and add the
 * SFC to it. Other entry points split an SFC's membership across new SFCs, drop an SFC from its
 * group on status change, archive groups and block splitting of sampled SFCs. Domain services
 * arrive through setters, while the group data access service and the WIP data source are looked
 * up on first use and cached in fields.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FindItemGroupsForItemRefRequest;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.FindSfcStepsByRefsRequest;
import com.sap.me.production.FindSfcStepsByRefsResponse;
import com.sap.me.production.FindSfcsByRefsRequest;
import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcSteps;
import com.sap.me.sampling.ArchiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.ArchiveSamplingGroupResponse;
import com.sap.me.sampling.DcGroupInspectionDetails;
import com.sap.me.sampling.FindActiveInspectionGroupForSfcRequest;
import com.sap.me.sampling.FindActiveInspectionGroupForSfcResponse;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcResponse;
import com.sap.me.sampling.FindActualSamplingGroupByContextAndSfcRequest;
import com.sap.me.sampling.FindActualSamplingGroupByContextAndSfcResponse;
import com.sap.me.sampling.FindActualSamplingGroupByContextRequest;
import com.sap.me.sampling.FindActualSamplingGroupByContextResponse;
import com.sap.me.sampling.FindSampledSfcRequest;
import com.sap.me.sampling.FindSampledSfcResponse;
import com.sap.me.sampling.FindSamplingGroupBySfcResponse;
import com.sap.me.sampling.FindSamplingGroupForSfcRequest;
import com.sap.me.sampling.FindSamplingGroupForSfcResponse;
import com.sap.me.sampling.FindSamplingGroupSfcConfigurationForSfcRequest;
import com.sap.me.sampling.FindSamplingGroupSfcConfigurationForSfcResponse;
import com.sap.me.sampling.FindSamplingGroupsByContextRequest;
import com.sap.me.sampling.FindSamplingGroupsByContextResponse;
import com.sap.me.sampling.FormSfcGroupRequest;
import com.sap.me.sampling.FormSfcGroupResponse;
import com.sap.me.sampling.ReplaceSfcAtSamplingRequest;
import com.sap.me.sampling.SamplePlanConfigurationServiceInterface;
import com.sap.me.sampling.SamplePlanFullConfiguration;
import com.sap.me.sampling.SamplePlanSnapshotConfiguration;
import com.sap.me.sampling.SampledSFCCannotBeSplitedException;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SfcMemberOfActiveSampleGroupException;
import com.sap.me.sampling.ValidateSfcOnSplitRequest;
import com.sap.me.sampling.domain.SamplePlanDO;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * Service provides sampling group API.
 * 
 */
public class SamplingServiceGroupProcess extends SamplingServiceBaseProcess {
	
    /**
     * Set through its setter; read only by checkSfcSamplingOnStatusChange, which looks up the
     * sample plans for an SFC and dereferences this field without a null check.
     */
    private SamplePlanDomainServiceInterface samplePlanDomainService = null;
    /**
     * Set through its setter; used only by archiveSampligGroupBySfc, in both the archive and the
     * unarchive direction.
     */
    private SamplingGroupDomainArchiveServiceInterface samplingGroupDomainArchiveService = null;
    /**
     * Package-private and null until getSamplingGroupDataAccessService first runs, so other code
     * should read it through that getter.
     */
    DataAccessInterface<SamplingGroupDO> samplingGroupDataAccessService = null;
    /**
     * Resolved from the service locator under the name WIPDataSource on first use;
     * findActiveInspectionGroupForSfc runs its named query against it.
     */
    private BODataSource wipDataSource;
	
	
	/**
	 * Asks the factory for the SamplingGroupDO data access service only while the field is null,
	 * so later calls return the cached instance; findActiveInspectionGroupForSfc uses it to fetch
	 * a named query string.
	 */
	public DataAccessInterface<SamplingGroupDO> getSamplingGroupDataAccessService() {
		if (samplingGroupDataAccessService== null) {
			samplingGroupDataAccessService = DataAccessServiceFactory.getServiceByClass(SamplingGroupDO.class);
		}
		return samplingGroupDataAccessService;
	}
	
	/**
	 * Looks the data source up once and keeps it; the cast assumes the locator registers a
	 * BODataSource under that name.
	 */
	public BODataSource getWipDataSource() {
		if (wipDataSource == null) {
			wipDataSource = (BODataSource) ServiceLocator.getService("WIPDataSource");
		}
		return wipDataSource;
	}
    
    /**
     * The setters from here down are the injection points; the overriding ones store into fields
     * inherited from SamplingServiceBaseProcess, which the methods below read directly.
     */
    public void setSamplePlanDomainService(SamplePlanDomainServiceInterface samplePlanDomainService) {
        this.samplePlanDomainService = samplePlanDomainService;
    }
    
    public void setSamplingGroupDomainArchiveService(
            SamplingGroupDomainArchiveServiceInterface samplingGroupDomainArchiveService) {
        this.samplingGroupDomainArchiveService = samplingGroupDomainArchiveService;
    }

    @Override
    public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
        this.activityLogService = activityLogService;
    }
    
    @Override
    public void setSfcCompleteService(SfcCompleteServiceInterface sfcCompleteService) {
        this.sfcCompleteService = sfcCompleteService;
    }
    
    @Override
    public void setSfcRoutingService(SfcRoutingServiceInterface sfcRoutingService) {
        this.sfcRoutingService = sfcRoutingService;
    }

    @Override
    public void setMessageService(MessageServiceInterface messageService) {
        this.messageService = messageService;
    }

    @Override
    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    @Override
    public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
        this.resourceConfigurationService = resourceConfigurationService;
    }

    @Override
    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    @Override
    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }
    
    @Override
    public void setSamplingGroupSfcDomainService(
            SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService) {
        this.samplingGroupSfcDomainService = samplingGroupSfcDomainService;
    }
    
    @Override
    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    @Override
    public void setItemGroupConfigurationService(
            ItemGroupConfigurationServiceInterface itemGroupConfigurationService) {
        this.itemGroupConfigurationService = itemGroupConfigurationService;
    }

    @Override
    public void setAttachmentConfigurationService(
            AttachmentConfigurationServiceInterface attachmentConfigurationService) {
        this.attachmentConfigurationService = attachmentConfigurationService;
    }

    @Override
    public void setSamplePlanCfgService(
            SamplePlanConfigurationServiceInterface samplePlanCfgService) {
        this.samplePlanCfgService = samplePlanCfgService;
    }
    
    @Override
    public void setSamplingGroupDomainService(
            SamplingGroupDomainServiceInterface samplingGroupDomainService) {
        this.samplingGroupDomainService = samplingGroupDomainService;
    }
    
    @Override
    public void setSamplePlanSnapshotDomainService(
            SamplePlanSnapshotDomainServiceInterface samplePlanSnapshotDomainService) {
        this.samplePlanSnapshotDomainService = samplePlanSnapshotDomainService;
    }
	
	/**
	* @ejb:interface-method view-type="both"
	*/
	public FormSfcGroupResponse formSamplingGroupForSfcs( FormSfcGroupRequest formSFCGroupRequest )
			throws BusinessException {

		// The response starts unsuccessful and flips to true once any candidate SFC is placed in a
		// group or is already an active member; later failures never reset it.
		FormSfcGroupResponse formSFCGroupResponse = new FormSfcGroupResponse(false);
		
		// The same candidate list drives both lookups below, so SFC data and step data describe
		// the same SFCs.
		List<String> candidateSFCList = formSFCGroupRequest.getCandidateSfcList();

		FindSfcsByRefsRequest sfcDataRequest = new FindSfcsByRefsRequest();
		sfcDataRequest.setSfcRefList(candidateSFCList);
		Collection<SfcBasicData> stfDataList = sfcStateService.findSfcsByRefs(sfcDataRequest);
		
		FindSfcStepsByRefsRequest sfcStepsRequest = new FindSfcStepsByRefsRequest();
		sfcStepsRequest.setSfcRefList(candidateSFCList);
		FindSfcStepsByRefsResponse stepsResponse = sfcStateService.findSfcStepsByRefs(sfcStepsRequest);
		
		// With no step data at all, the method reports failure without examining any SFC.
		if (stepsResponse.getSfcRefList().isEmpty()) {
			formSFCGroupResponse.setSuccessful(false);
			return formSFCGroupResponse;
		}
		
		// The steps iterator advances once per SFC, pairing the n-th SfcBasicData with the n-th
		// SfcSteps by position; this relies on both lookups returning entries in the same order,
		// and next() throws NoSuchElementException if steps run out first.
		Iterator<SfcSteps> it = stepsResponse.getSfcRefList().iterator();

		// Caches the RMA result per shop order reference for this request, so checkGroupForSFC
		// calls isSfcRma only once per shop order; three SFCs of one shop order cause one call,
		// and the first SFC's answer is reused for the other two.
		Map<String, Boolean> rmaSO = new HashMap<String, Boolean>();
		
		for (SfcBasicData sfcData : stfDataList) {
			
			SfcSteps steps = it.next();
			
			// Each SFC is checked independently; a false result for one SFC does not stop the loop
			// or undo another SFC's grouping.
			boolean isSuccessful = checkGroupForSFC(formSFCGroupRequest, sfcData, steps, rmaSO );
			if (isSuccessful) {
				formSFCGroupResponse.setSuccessful(true);
			}
		}
		return formSFCGroupResponse;
	}

	
	/**
	* @ejb:interface-method view-type="both"
	*/
	public FindSampledSfcResponse findSamplingGroupForSampledSfc(
			FindSampledSfcRequest request) throws BusinessException {
		
		// Only the first sampled row is mapped into the response, by matching bean properties; a
		// null or empty result gives a null response rather than an empty one.
		Collection<SamplingGroupSfcDO> result = samplingGroupSfcDomainService.findSampledSfcs( request.getSfcRef() );
		if (result != null && result.size() > 0) {
			SamplingGroupSfcDO existing = result.iterator().next();
			FindSampledSfcResponse response = new FindSampledSfcResponse();
			BeanMappingUtils.map(existing, response , new BeanMapperFlag[0]);
			return response;
		} else {			
			return null;
		}		
	}


	/**
	* @ejb:interface-method view-type="both"
	*/
	public FindSampledSfcResponse findSamplingGroupForUnprocessedSfc( FindSampledSfcRequest request )
			throws BusinessException {
		
		// Same shape as findSamplingGroupForSampledSfc but over rows not yet processed; callers
		// must handle a null return when none exist.
		Collection<SamplingGroupSfcDO> result = samplingGroupSfcDomainService.findIsNotProcessedSfcs( request.getSfcRef() );
		if (result != null && result.size() > 0) {
			SamplingGroupSfcDO existing = result.iterator().next();
			FindSampledSfcResponse response = new FindSampledSfcResponse();
			BeanMappingUtils.map(existing, response , new BeanMapperFlag[0]);
			return response;
		} else {			
			return null;
		}		
	}
	
    /**
     * @ejb:interface-method view-type="both"
     */
	public FindSamplingGroupForSfcResponse findSamplingGroupForSfc( FindSamplingGroupForSfcRequest request )
			throws BusinessException {
			
	        // Returns the ids of every group containing the SFC.
	        Collection<SamplingGroupDO> samplingGroupDOs =  samplingGroupDomainService.findGroupForSfc( request.getSfcRef() );
	        
	        FindSamplingGroupForSfcResponse findGroupForSfcResponse = new FindSamplingGroupForSfcResponse();
	        List<String> samplingGroupList = new  ArrayList<String>();
	        // The list is attached before it is filled, and the response keeps the list reference,
	        // so the ids added in the loop appear in it; no groups gives an empty list.
	        findGroupForSfcResponse.setSamplingGroupList(samplingGroupList);

	        for (SamplingGroupDO samplingGroupDO : samplingGroupDOs) {
	            samplingGroupList.add(samplingGroupDO.getId());
	        }

			return findGroupForSfcResponse; 
	}
	
    /**
     * @ejb:interface-method view-type="both"
     */
	public List<FindSamplingGroupBySfcResponse> findSamplingGroupWithDcGroupForSfc( FindSamplingGroupForSfcRequest request )
			throws BusinessException {
			
	        // Pairs each group id with its DC group reference; an empty lookup returns the empty
	        // list at once, never null.
	        ArrayList<FindSamplingGroupBySfcResponse> response = new ArrayList<FindSamplingGroupBySfcResponse>();
	        
	        Collection<SamplingGroupDO> samplingGroupDOs = samplingGroupDomainService.findGroupForSfc( request.getSfcRef() );
	        
	        if (Utils.isEmpty(samplingGroupDOs)) return response;
	        
	        for (SamplingGroupDO samplingGroupDO : samplingGroupDOs) {
	        	
	        	 FindSamplingGroupBySfcResponse groupResponse = new FindSamplingGroupBySfcResponse();
	        	 groupResponse.setSamplingGroupRef(samplingGroupDO.getId());
	        	 groupResponse.setDcGroupRef(samplingGroupDO.getDcGroupRef());
	        	 
	        	 response.add(groupResponse);
	        }
	        
	        return response;
	}
	

    /**
     * @ejb:interface-method view-type="both"
     */
	public boolean isSfcInSamplingGroup( FindSampledSfcRequest request ) throws BusinessException {
		
		// The example carries only the SFC reference, so rows in any group status match; the
		// result is true when at least one row exists.
		SamplingGroupSfcDO example = new SamplingGroupSfcDO();
		example.setSfcRef( request.getSfcRef() );
		
		Collection<SamplingGroupSfcDO> result = samplingGroupSfcDomainService.readByExample(example, new DomainFilterType[0]);
		
		return result.size() > 0 ? true : false; 
	}

	
	/**
	* @ejb:interface-method view-type="both"
	*/
	public void replaceSfcAtSampling(ReplaceSfcAtSamplingRequest request) throws BusinessException {

		SamplingGroupSfcDO example = new SamplingGroupSfcDO();
		example.setSfcRef(request.getSfcRef());
		
		// Only active membership rows of the SFC being replaced are processed, and each of them
		// gets one new row per new SFC.
		Collection<SamplingGroupSfcDO> result = samplingGroupSfcDomainService.findActiveSfcs(request.getSfcRef());
		
		List<String> newSfcRefs = request.getNewSfcRefList();		
		SfcBasicData sfcData = null;
		
		for( SamplingGroupSfcDO samplingGroupSfcDO : result )
		{
			BigDecimal totalQty = BigDecimal.ZERO;
			
			for ( String newSfcRef : newSfcRefs )
			{
				// The new SFC's quantity is read again for every membership row, and each read
				// adds to that row's running total.
				sfcData = sfcStateService.findSfcDataByRef( new ObjectReference( newSfcRef ));

				totalQty = totalQty.add( sfcData.getQty() );			
				
				// The copy carries every mapped property of the original row, such as group and
				// original step, and the setters below then reset it as a fresh member: id cleared
				// so create inserts a new row, quantity taken from the new SFC, rejected quantity
				// zero and reject undecided.
				SamplingGroupSfcDO newSamplingGroupSfcDO = clone(samplingGroupSfcDO);
				
				newSamplingGroupSfcDO.setId(null);
				newSamplingGroupSfcDO.setSfcRef(newSfcRef);
				newSamplingGroupSfcDO.setQty( sfcData.getQty());
				newSamplingGroupSfcDO.setQtyRejected(BigDecimal.ZERO);

				newSamplingGroupSfcDO.setReject(null);
				samplingGroupSfcDomainService.create( newSamplingGroupSfcDO );
			}

			// adjust quantity of the original SFC
			if( totalQty.compareTo(samplingGroupSfcDO.getQty()) == 0) {
				// Reached when the new quantities add up exactly to the original; for example,
				// original 10 with new SFCs of 4 and 6 gives a total of 10, so the original keeps
				// a quantity of zero.
				samplingGroupSfcDO.setQty(BigDecimal.ZERO);
				if( samplingGroupSfcDO.isSample() ) {
					// For a sampled row whose full quantity moved away, reject is decided from the
					// rejected quantity: true when above zero, false for zero.
					if( BigDecimal.ZERO.compareTo(samplingGroupSfcDO.getQtyRejected()) < 0 ) {
						samplingGroupSfcDO.setReject( true );
					} else {
						samplingGroupSfcDO.setReject( false );
					}
				}
				samplingGroupSfcDomainService.update( samplingGroupSfcDO );
			} else if( totalQty.compareTo(samplingGroupSfcDO.getQty()) < 1) {
				// check the requested replacement quantity is smaller that the original one.
				samplingGroupSfcDO.setQty( samplingGroupSfcDO.getQty().subtract(totalQty) );
				// Here the total is below the original, since equality was handled above; original
				// 10 with a single new SFC of 3 leaves 7. A total above the original updates
				// nothing, but the new rows created above remain.
				samplingGroupSfcDomainService.update( samplingGroupSfcDO );
			} // otherwise do nothing
			
		}
	}


    /**
     * @ejb:interface-method view-type="both"
     */
	public FindActualSamplingGroupByContextResponse findActualSamplingGroupByContext( FindActualSamplingGroupByContextRequest request ) throws BusinessException {
	
		// Returns null when no group fits the resource and operation; otherwise the count of all
		// such groups and the id of the first one.
		Collection<SamplingGroupDO> groupList = samplingGroupDomainService.findActualGroupsByResourceAndOperation(request.getResourceRef(), request.getOperationRef());
		FindActualSamplingGroupByContextResponse response = null;
		if (!groupList.isEmpty()) {
			response = new  FindActualSamplingGroupByContextResponse();
			response.setGroupCount(BigDecimal.valueOf(groupList.size()));
			response.setSamplingGroupRef(groupList.iterator().next().getId());
		}
		return response;
	}

    /**
     * @ejb:interface-method view-type="both"
     */
	public FindActualSamplingGroupByContextAndSfcResponse findActualSamplingGroupByContextAndSfc( FindActualSamplingGroupByContextAndSfcRequest request ) throws BusinessException {
	
		// Scans the groups in order and stops at the first one holding any requested SFC; the
		// count is the number of all groups for the context, not only matching ones. With 3 groups
		// and a match in the second, the count is 3 and the ref is the second group's id.
		Collection<SamplingGroupDO> groupList = samplingGroupDomainService.findActualGroupsByResourceAndOperation(request.getResourceRef(), request.getOperationRef());
		List<String> sfcRefs = request.getSfcs();
		SamplingGroupSfcDO sfcDoObj;
		FindActualSamplingGroupByContextAndSfcResponse response = null;
		for (SamplingGroupDO sampleGroupDoObj : groupList) {
			if (sampleGroupDoObj.getSfcList() != null) {
				for(int i=0; i<sampleGroupDoObj.getSfcList().size();i++){
					sfcDoObj = sampleGroupDoObj.getSfcList().get(i);
					if(!Utils.isEmpty(sfcDoObj.getSfcRef())){
						if (!Utils.isEmpty(sfcRefs)){
							for(String sfcRef : sfcRefs)
							{
								if (sfcRef.equals(sfcDoObj.getSfcRef()))
								{									
									response = new  FindActualSamplingGroupByContextAndSfcResponse();
									response.setGroupCount(BigDecimal.valueOf(groupList.size()));
									response.setSamplingGroupRef(sampleGroupDoObj.getId());
									return response;
								}
							}
						}
					}
				}
			}
		}

		// Null when the SFC list is empty or no member of any group matches.
		return response;
	}


	/**
	* @ejb:interface-method view-type="both"
	*/
	public FindActiveSamplingGroupBySfcResponse findActiveSamplingGroupBySfc( FindActiveSamplingGroupBySfcRequest request ) throws BusinessException {

		// Returns null when the SFC is in no active group; when it is in several, only the first
		// found is reported.
		Collection<SamplingGroupDO> samplingGroupDOs = samplingGroupDomainService.findActiveSamplingGroupBySfc(request.getSfcRef());
		FindActiveSamplingGroupBySfcResponse response = null;

		if ( !samplingGroupDOs.isEmpty()) {
			response = new  FindActiveSamplingGroupBySfcResponse();

			SamplingGroupDO samplingGroupDO = samplingGroupDOs.iterator().next();

			response.setSamplingGroupRef( samplingGroupDO.getId() );
			response.setDcGroupRef( samplingGroupDO.getDcGroupRef() );
		}

		return response;
	}


	/**
	 * @ejb:interface-method view-type="both"
	 */
	public List<FindActiveSamplingGroupBySfcResponse> findAllActiveSamplingGroupsBySfc(
			FindActiveSamplingGroupBySfcRequest request) throws BusinessException {

		// Unlike findActiveSamplingGroupBySfc, this reports every active group, and returns an
		// empty list rather than null.
		ArrayList<FindActiveSamplingGroupBySfcResponse> response =
				new ArrayList<FindActiveSamplingGroupBySfcResponse>();

        Collection<SamplingGroupDO> samplingGroupDOs = samplingGroupDomainService.findActiveSamplingGroupBySfc(request.getSfcRef());

        if (Utils.isEmpty(samplingGroupDOs)) return response;

        for (SamplingGroupDO samplingGroupDO : samplingGroupDOs) {

       	 FindActiveSamplingGroupBySfcResponse groupResponse = new FindActiveSamplingGroupBySfcResponse();
       	 groupResponse.setSamplingGroupRef(samplingGroupDO.getId());
       	 groupResponse.setDcGroupRef(samplingGroupDO.getDcGroupRef());

       	 response.add(groupResponse);
       }

       return response;

	}
	
	
	/**
	 * @ejb:interface-method view-type="both"
	 */
	public FindSamplingGroupsByContextResponse findSamplingGroupsByContext( FindSamplingGroupsByContextRequest request )
			throws BusinessException {

		// getGroupStatus must be non-null because value() is called on it; the returned list holds
		// the ids of groups in that status for the context.
		Collection<SamplingGroupDO> groupList = samplingGroupDomainService.findGroupsByContext( request.getResourceRef(), request.getOperationRef(), request.getGroupStatus().value() );
		
		List<String> sampleCreatedGroupList = new ArrayList<String>(groupList.size());
		FindSamplingGroupsByContextResponse response = new FindSamplingGroupsByContextResponse();
        
		response.setSampleCreatedGroupList(sampleCreatedGroupList);
		
		for (SamplingGroupDO samplingGroupDO : groupList) {
			sampleCreatedGroupList.add(samplingGroupDO.getId());
		}
		return response;
	}


	/**
	* @ejb:interface-method view-type="both"
	*/
	public SamplingGroupConfiguration readSamplingGroup( ObjectReference samplingGroupRef )
							throws BusinessException {

		// The group is copied into the configuration by bean mapping, and the plan snapshot is
		// attached only when the group has no shop order reference.
		SamplingGroupDO sgdo = samplingGroupDomainService.readById(samplingGroupRef.getRef());
		SamplingGroupConfiguration sgc = new  SamplingGroupConfiguration();
		BeanMappingUtils.map(sgdo, sgc, new BeanMapperFlag[0]);

		if (sgdo.getShopOrderRef() == null) {
			SamplePlanSnapshotDO spsDO = samplePlanSnapshotDomainService.readById(sgdo.getSamplePlanSnapshotRef());
			SamplePlanSnapshotConfiguration spsc = new SamplePlanSnapshotConfiguration();

			BeanMappingUtils.map(spsDO, spsc, new BeanMapperFlag[0]);

			sgc.setSamplePlanSnapshot(spsc);
		}

		// Each member entry is enriched with item and shop order from the SFC itself, which costs
		// one readSfc call per member.
		for(SamplingGroupSfcConfiguration sfc : sgc.getSfcList()){

			SfcConfiguration sfcConfig = readSfc( sfc.getSfcRef() );
			sfc.setItemRef(sfcConfig.getItemRef());
			sfc.setShopOrderRef(sfcConfig.getShopOrderRef());
		}

		return sgc;
	}

	/**
	* @ejb:interface-method view-type="both"
	*/
	public SamplingGroupConfiguration readInspectionGroup( ObjectReference samplingGroupRef ) throws BusinessException {

		// Unlike readSamplingGroup, this returns only the mapped group, without a snapshot or SFC
		// enrichment.
		SamplingGroupDO samplingGroupDo = samplingGroupDomainService.readById(samplingGroupRef.getRef());
		SamplingGroupConfiguration samplingGroupConfiguration = new  SamplingGroupConfiguration();
		BeanMappingUtils.map(samplingGroupDo, samplingGroupConfiguration, new BeanMapperFlag[0]);

		return samplingGroupConfiguration;
	}
	
	/**
	 * @ejb:interface-method view-type="both"
	 */
	public FindActiveInspectionGroupForSfcResponse findActiveInspectionGroupForSfc
									(FindActiveInspectionGroupForSfcRequest request) throws BusinessException {
		
		// The SQL text comes from a named query of the group data access service, with the SFC
		// reference as its only parameter, and runs against the WIP data source.
		String queryString = getSamplingGroupDataAccessService().getNamedQuery("findActiveNotReportedInspectionGroupForSfc");
	    List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();
	    parameters.add(DynamicQuery.newParam(request.getSfcRef()));
	    
	    DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance(queryString, parameters);
	    Data queryResult = getWipDataSource().executeQuery(dynamicQuery);
		
	    FindActiveInspectionGroupForSfcResponse response = new FindActiveInspectionGroupForSfcResponse();
	    
	    // Each row appends one group ref and one DC group details entry, so the two response lists
	    // stay parallel by index; a null result leaves both empty.
	    for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
	    	response.getSamplingGroupRefList().add(queryResult.getString("SAMPLING_GROUP_BO", i));
	    	
		    DcGroupInspectionDetails dcGroupInspectionDetails = new DcGroupInspectionDetails();
		    dcGroupInspectionDetails.setDcGroupRef(queryResult.getString("DC_GROUP_BO", i));
		    dcGroupInspectionDetails.setErpWholeGroupInspection(queryResult.getBoolean("ERP_WHOLE_GROUP_INSPECTION", i));
		    dcGroupInspectionDetails.setMeEvalInspection(queryResult.getBoolean("ME_EVAL_INSPECTION", i));
		    response.getDcGroupInspectionDetailsList().add(dcGroupInspectionDetails);
	    }
	    
	    return response;
	}

    

	/**
     * @ejb:interface-method view-type="both"
     */
    public FindSamplingGroupSfcConfigurationForSfcResponse findSamplingGroupSfcConfigurationBySfc
                                                                (FindSamplingGroupSfcConfigurationForSfcRequest request) throws BusinessException {


    	// Matches rows by SFC reference alone and maps only the first; when there is no row,
    	// iterator().next() throws NoSuchElementException.
    	SamplingGroupSfcDO samplingGroupSfcDOExample = new  SamplingGroupSfcDO();
    	samplingGroupSfcDOExample.setSfcRef(request.getSfcRef());
        Collection<SamplingGroupSfcDO> samplingGroupSfcDOs = samplingGroupSfcDomainService.readByExample(samplingGroupSfcDOExample, new DomainFilterType[0]);
        SamplingGroupSfcDO samplingGroupSfcDO = samplingGroupSfcDOs.iterator().next();
        
        SamplingGroupSfcConfiguration samlingGroupSfcCfg = new SamplingGroupSfcConfiguration();
        BeanMappingUtils.map(samplingGroupSfcDO, samlingGroupSfcCfg, new BeanMapperFlag[0]);
        FindSamplingGroupSfcConfigurationForSfcResponse findSamplingGroupSfcConfigurationForSfcResponse = new FindSamplingGroupSfcConfigurationForSfcResponse();
        findSamplingGroupSfcConfigurationForSfcResponse.setSamplingGroupSfcConfiguration(samlingGroupSfcCfg);
       

        return findSamplingGroupSfcConfigurationForSfcResponse;
    }
	
	
	/**
     * @ejb:interface-method view-type="both"
     */
    public boolean isSfcInActiveOrCreatedGroup( ObjectReference sfcRef ) throws BusinessException {

        // True exactly when findActiveSfcs returns at least one row for the SFC.
        return !Utils.isEmpty(samplingGroupSfcDomainService.findActiveSfcs(sfcRef.getRef()));
    }
    

    /**
     * @ejb:interface-method view-type="both"
     */
    public void checkSfcSamplingOnStatusChange(ObjectReference sfcRef) throws BusinessException {
    	
    	// The SFC's readable identifier is fetched only for the exception messages below.
    	String sfc = readSfc(sfcRef.getRef()).getSfc();
		Collection<SamplingGroupDO> samplingGroupDOCollection = samplingGroupDomainService.findGroupForSfc(sfcRef.getRef());
		Collection<SamplePlanDO> samplePlanDOCollection = samplePlanDomainService.findSamplePlanForSfc(sfcRef.getRef());

		// Nothing happens unless the SFC has both a group and a sample plan.
		if(Utils.isEmpty(samplingGroupDOCollection) || Utils.isEmpty(samplePlanDOCollection)){
			return;
		}

		// Only the first group and the first plan are considered when several exist.
		SamplingGroupDO samplingGroupDO = samplingGroupDOCollection.iterator().next();
	    SfcGroupStatus sfcGroupStatus = samplingGroupDO.getSfcGroupStatus();
	    
	    // An SFC in an ACTIVE group may not change status; the exception carries the SFC and the
	    // group's formatted sequence.
	    if (SfcGroupStatus.ACTIVE.equals(sfcGroupStatus)) {
	    	throw new SfcMemberOfActiveSampleGroupException(sfc, getNumberService().format(samplingGroupDO.getSequence()));
	    }
	    
	    SamplePlanDO samplePlanDO = samplePlanDOCollection.iterator().next();
	    
	    // The sample plan's status reference is resolved to its status code for the comparison
	    // below.
	    String soStatus = statusService.findStatusByRef(new ObjectReference(samplePlanDO.getStatusRef())).getStatus();
    	
	    // A CREATED group blocks the change unless the plan's status code is one of the two listed
	    // values; groups in other states pass through to removal.
	    if ( SfcGroupStatus.CREATED.equals(sfcGroupStatus) 
	    		&&  (!"203".equals(soStatus) && !"204".equals(soStatus) ) ) {
	    	throw new SfcMemberOfActiveSampleGroupException(sfc, getNumberService().format(samplingGroupDO.getSequence()));
	    }
	    
		// The SFC's member row is removed from the group; when no members remain, the group
		// becomes DISSOLVED and the dissolution is logged before the update.
		List<SamplingGroupSfcDO> samplingGroupSfcDOList = samplingGroupDO.getSfcList();
		
		for(SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOList){
			if(samplingGroupSfcDO.getSfcRef().equals(sfcRef.getRef())){
				samplingGroupSfcDOList.remove(samplingGroupSfcDO);
				samplingGroupDO.setSfcList(samplingGroupSfcDOList);
				if(samplingGroupSfcDOList.isEmpty()){
					samplingGroupDO.setSfcGroupStatus(SfcGroupStatus.DISSOLVED);
					activityLog("baseSamplingRuntime:sampleGrpDissolve", sfcRef.getRef(), samplingGroupDO.getOperationRef(), samplingGroupDO.getResourceRef());
				}
				samplingGroupDomainService.update(samplingGroupDO);
				// Leaving the loop right after the removal keeps the for-each from advancing over
				// the list it just modified; if the SFC is not in the list, the group is not
				// updated.
				break;
			}
		}
	}
    
    
    /**
     * @ejb:interface-method view-type="both"
     */
    public ArchiveSamplingGroupResponse archiveSampligGroupBySfc(ArchiveSamplingGroupBySfcRequest request) throws BusinessException {
        // The count returned by the archive service is passed back as the response quantity.
        int result = 0;
        StringBuffer msg = new StringBuffer("The group is ");
        
        if (request.isArchiving()) {
            result = samplingGroupDomainArchiveService.archiveBySfc(request.getSfcRef());
        } else {
            result = samplingGroupDomainArchiveService.unarchiveBySfc(request.getSfcRef());
            // Inserting un turns the message into The group is unarchived successfully.
            msg.append("un");
        }
        return new ArchiveSamplingGroupResponse(msg.toString() + "archived successfully.", BigDecimal.valueOf(result));
    }

    
    /**
     * @ejb:interface-method view-type="both"
     */
    public void validateSfcOnSplit(ValidateSfcOnSplitRequest validateSFCOnSplitRequest) throws SampledSFCCannotBeSplitedException, BusinessException {
        
        // A null or empty SFC list skips all checks.
        List<String> sfcRefs = validateSFCOnSplitRequest.getSfcList();
    	
    	if (Utils.isEmpty(sfcRefs)) return;
    	
    	List<SamplingGroupSfcDO> groups = new  ArrayList<SamplingGroupSfcDO>();
    	
    	for (String sfcRef : sfcRefs) {
            // Gathers the active membership rows of every SFC before any checking, so a lookup
            // failure surfaces before any exception about sampling.
            groups.addAll(samplingGroupSfcDomainService.findActiveSfcs(sfcRef));
    	}
    	
    	if (Utils.isEmpty(groups)) return;
    	
    	for (SamplingGroupSfcDO gsfc : groups) {
    		// The first sampled SFC found stops validation with an exception naming it; SFCs that
    		// are only group members may be split.
    		if (gsfc.isSample()) throw new SampledSFCCannotBeSplitedException(gsfc.getSfcRef());
    	}
    	
    	return;
    }
	
   /**
	* Check if the SFC can form group. If true the SFC will be added to
	* existing group or new group will be created if no group found 
	* to add the SFC.
	* 
	* @param formSFCGroupRequest
	* @param sfcData
	* @param steps
	* @param rmaSO
	* @return
	*/
	private boolean checkGroupForSFC(FormSfcGroupRequest formSFCGroupRequest, SfcBasicData sfcData, SfcSteps steps, Map<String, Boolean> rmaSO) throws BusinessException{
		
		// The checks run in order and the first failing one returns false: existing membership,
		// status, panelization, sample plan, then first-time step.
		boolean successful = false;
		
		// Check if the SFC already in a sample group
		if (samplingGroupSfcDomainService.isSfcActive(sfcData.getSfcRef())) return true;


		// Check if the SFC has valid status (active or enabled)
		String sfcStatusRef = sfcData.getStatusRef();
		StatusIdentifier identifier = new StatusIdentifier();
		identifier.setStatusRef(sfcStatusRef);
		// The SFC must be active or enabled, as judged by the status service.
		if (!statusService.isActive(identifier) && !statusService.isEnabled(identifier)) {
			return false;
		}
		
		// Check if SFC is panelized
		if (checkForPanelizedSFC(sfcData)) return false;


		// Check if sampling plan exists for this SFC (item and itemGroup)
		String itemRef = sfcData.getItemRef();
		String resourceRef = formSFCGroupRequest.getResourceRef();
		String operationRef = formSFCGroupRequest.getOperationRef();

		
		String itemGroupRef = null;

		FindItemGroupsForItemRefRequest findItemGroupsForItemRequest = new FindItemGroupsForItemRefRequest(itemRef);
		Collection<ItemGroupBasicConfiguration> itemGroups = itemGroupConfigurationService.findItemGroupsForItemRef(findItemGroupsForItemRequest);
		
		// The first item group of the item that has a sample plan attached for this resource and
		// operation is kept; the loop stops there, and the rest are not examined.
		if (!itemGroups.isEmpty()) {

            for (Iterator iterator = itemGroups.iterator(); iterator.hasNext();) {
            	ItemGroupBasicConfiguration itemGroupConf = (ItemGroupBasicConfiguration) iterator.next();
	            FindAttachmentByAttachedToContextResponse foundReferencesListResponse;
	
				AttachedToContext attachedToContext = new AttachedToContext();
	            attachedToContext.setResourceRef(resourceRef);
	            attachedToContext.setOperationRef(operationRef);
	            attachedToContext.setItemGroupRef(itemGroupConf.getRef());
	            
	            FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
	            findRequest.setAttachedToContext(attachedToContext);
	            findRequest.setAttachmentType(AttachmentType.SAMPLEPLAN);
	            findRequest.setIgnoreExtraAttach(false);
	            findRequest.setSkipRevision(false);
	
	            foundReferencesListResponse = attachmentConfigurationService.findAttachmentByAttacheds(findRequest);
	            if (!Utils.isEmpty( foundReferencesListResponse.getFoundReferencesResponseList() )) {

	            	itemGroupRef = itemGroupConf.getRef();
	            	break;
	            }
	            
            }
        }
		
		// The final lookup always includes the item and adds the item group only when one was
		// found above.
		AttachedToContext attachedToContext = new AttachedToContext();
        attachedToContext.setResourceRef(resourceRef);
        attachedToContext.setOperationRef(operationRef);
        attachedToContext.setItemRef(itemRef);
        
        if (itemGroupRef != null) {
        	attachedToContext.setItemGroupRef(itemGroupRef);
        }
        
        FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
        findRequest.setAttachedToContext(attachedToContext);
        findRequest.setAttachmentType(AttachmentType.SAMPLEPLAN);
        findRequest.setIgnoreExtraAttach(false);
        findRequest.setSkipRevision(false);

        FindAttachmentByAttachedToContextResponse foundReferencesListResponse = attachmentConfigurationService.findAttachmentByAttacheds(findRequest);
        
        if( Utils.isEmpty(foundReferencesListResponse.getFoundReferencesResponseList()) ){
        	
        	return false;
        }

        // Only the first found-references entry is used, even if the lookup returned several.
        FoundReferencesResponse foundReferencesResponse = 
        		foundReferencesListResponse.getFoundReferencesResponseList().iterator().next();
		

        SamplePlanFullConfiguration samplePlanFullCfg = null;

        boolean matchingSPFound = false;
        
        // The first plan that is the current revision and RELEASABLE or FROZEN is chosen; when
        // none qualifies, the method returns false below.
        for(String spRef : foundReferencesResponse.getRefList()){

        	samplePlanFullCfg = samplePlanCfgService.readSamplePlan( new  ObjectReference(spRef));

        	if( samplePlanFullCfg.isCurrentRevision() &&
        			(samplePlanFullCfg.getStatus().equals( ProductDefinitionGroupStatusEnum.RELEASABLE) ||
        			 samplePlanFullCfg.getStatus().equals( ProductDefinitionGroupStatusEnum.FROZEN ))
        	){
        		matchingSPFound = true;
        		break;
        	}
        }
        if( !matchingSPFound ) return false;
        
        Boolean isRma = false;

        // The RMA answer is cached per shop order in the map shared by the calling loop.
        if( rmaSO.containsKey(sfcData.getShopOrderRef())){
        	isRma = rmaSO.get(sfcData.getShopOrderRef());
        }else{
        	isRma = isSfcRma(sfcData.getSfcRef());
        	rmaSO.put(sfcData.getShopOrderRef(), isRma);
        }

        
        // An RMA SFC is never treated as being at its first-time step, so a plan requiring
        // first-time steps rejects every RMA SFC.
        Boolean isFirstTimeStep = !isRma && isSfcFirstTimeProcessed(sfcData.getSfcRef(), operationRef, steps);
        
        if(samplePlanFullCfg.isFirstTimeStep() && !isFirstTimeStep){
        	return false;
        }

		// Check if a group created relates to the sample plans which found for resource, operation, item and group item if exists
        Collection<SamplingGroupDO> samplingGroupDOCollection = 
        		samplingGroupDomainService.findGroupForSFCAdding(resourceRef, operationRef, itemRef, samplePlanFullCfg.getSamplePlan(),isRma);

        if (!Utils.isEmpty(samplingGroupDOCollection)){
		    // When several groups fit, the SFC joins the first one returned.
		    SamplingGroupDO groupDO = samplingGroupDOCollection.iterator().next();
		    String SFCGroupRef = groupDO.getId();
		    addSfcToFoundGroup(SFCGroupRef, sfcData,steps);
            activityLog("baseSamplingRuntime:inSample", sfcData.getSfcRef(), operationRef, resourceRef);
		    successful = true;
		    
		} else{
			//create new SFC group
			createNewGroup(resourceRef, operationRef, sfcData, samplePlanFullCfg,steps);
            activityLog("baseSamplingRuntime:inSample", sfcData.getSfcRef(), operationRef, resourceRef);
			successful = true;
		}

		return successful;

	}

	
	/**
	 * Add SFC to existing group.
	 * 
	 * @param sfcGroupRef
	 * @param sfcData
	 * @param steps
	 * @exception BusinessException
	 */
	private void addSfcToFoundGroup(String sfcGroupRef, SfcBasicData sfcData, SfcSteps steps) throws BusinessException{
		
		// Only the first step is used, so the step list must not be empty; its step, operation,
		// router and resource become the member's original position.
		SfcStep firstStep = steps.getStepList().iterator().next();
		
		// A pending complete quantity below one adds nothing; with 0.5 the method returns, with 1
		// it continues. The caller does not see this return and still logs and reports success.
		if ( firstStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) < 0) {
			return;
		}
		
		SamplingGroupDO samplingGroupDO = samplingGroupDomainService.readById(sfcGroupRef);
		SamplingGroupSfcDO samplingGroupSfcDO = new SamplingGroupSfcDO();
		 
		// New members start as non-sample, with no reject decision and a rejected quantity of
		// zero.
		samplingGroupSfcDO.setSfcRef(sfcData.getSfcRef());
		samplingGroupSfcDO.setSample(false);
		samplingGroupSfcDO.setReject(null);
		samplingGroupSfcDO.setOriginalStepId(firstStep.getStepId());
		samplingGroupSfcDO.setOriginalOperationRef(firstStep.getOperationRef());
		samplingGroupSfcDO.setOriginalRouterRef(firstStep.getRouterRef());
		samplingGroupSfcDO.setQty(sfcData.getQty());
		samplingGroupSfcDO.setQtyRejected(BigDecimal.ZERO);
		
		// When the first step has no resource, the default resource reference is built from the
		// current site, as ResourceBO:<site>,DEFAULT.
		String resourceRef = "ResourceBO:" + CommonMethods.getSite() +",DEFAULT";
		if( firstStep.getResourceRef() != null ){
		   resourceRef = firstStep.getResourceRef();
		}
		samplingGroupSfcDO.setOriginalResourceRef(resourceRef);
		
		// The member is appended to the group's list, and the whole group is saved through update.
		samplingGroupDO.getSfcList().add(samplingGroupSfcDO);
		samplingGroupDomainService.update(samplingGroupDO);
	}
	
	

	/**
	 * Create new SFC group when appropriate sample plans have no associated sample group 
	 * 
	 * @param resourceRef
	 * @param operationRef
	 * @param sfcData
	 * @param samplePlanFullCfg
	 * @param steps
	 * @exception BusinessException
	 */
	private void createNewGroup(String resourceRef, String operationRef, SfcBasicData sfcData, SamplePlanFullConfiguration samplePlanFullCfg, SfcSteps steps) throws BusinessException{
		
		// The plan is snapshotted first, so the new group refers to a fixed copy of the plan as it
		// is now.
		ObjectReference samplePlanSnapshotRef = createSnapshotOfSamplePlan(samplePlanFullCfg);
						
		SamplingGroupDO samplingGroupDO = new SamplingGroupDO();

		// The group is tied to an item only when the plan forbids mixed material; otherwise it has
		// no item reference.
		if( !samplePlanFullCfg.isMixedMaterial()) {
			SfcConfiguration sfcCfg = sfcStateService.readSfc(sfcData.getSfcRef());
			String itemRef = sfcCfg.getItemRef();
			samplingGroupDO.setItemRef(itemRef);
		}
		
		samplingGroupDO.setOperationRef(operationRef);
		samplingGroupDO.setResourceRef(resourceRef);
		
		// The RMA flag is set only when the plan keeps RMA groups separate, and it is looked up
		// again here rather than taken from the request's cache.
		if( samplePlanFullCfg.isRmaDistinctGroup() ) {
			boolean isSfcRma = isSfcRma(sfcData.getSfcRef());
			if (isSfcRma) {
				samplingGroupDO.setRmaGroup( true );
			}else {
				samplingGroupDO.setRmaGroup( false );
			}
		}
		

		
		samplingGroupDO.setSamplePlanSnapshotRef(samplePlanSnapshotRef.getRef());
		samplingGroupDO.setSite(CommonMethods.getSite());
		// New groups start CREATED, with the group size taken from the plan.
		samplingGroupDO.setSfcGroupStatus(SfcGroupStatus.CREATED);
		samplingGroupDO.setGroupSize(samplePlanFullCfg.getSfcGroupSize());

		// The returned key is cast to String and used as the reference when addSfcToFoundGroup
		// re-reads the group.
		String sfcGroupRef = (String)samplingGroupDomainService.create(samplingGroupDO);

		addSfcToFoundGroup(sfcGroupRef, sfcData,steps);
	}
	
	/**
	 * Create new SamplePlanSnapshot object
	 * 
	 */
	private ObjectReference createSnapshotOfSamplePlan( SamplePlanFullConfiguration samplePlanFullCfg )throws BusinessException{
			
		ObjectReference SamplePlanRef = new  ObjectReference(samplePlanFullCfg.getRef());
		// The snapshot is built from the plan's reference, and its reference is what the group
		// stores.
		ObjectReference samplePlanSnapshotRef = 
				samplePlanSnapshotDomainService.createPlanSnapshotDOBySamplePlanRef( SamplePlanRef );
		return samplePlanSnapshotRef;
	}
	
	
	/**
	* A utility method to clone SamplingGroupSfcDO objects.
	* 
	* @param samplingGroupSfcDO
	* @return new SamplingGroupSfcDO
	*/
	private SamplingGroupSfcDO clone(SamplingGroupSfcDO samplingGroupSfcDO) {

		// Copies properties by bean mapping into a new instance; callers that insert the copy
		// clear its id first, as replaceSfcAtSampling does.
		SamplingGroupSfcDO newSamplingGroupSfcDO = new SamplingGroupSfcDO();
		BeanMappingUtils.map(samplingGroupSfcDO, newSamplingGroupSfcDO, new BeanMapperFlag[0]);
		return newSamplingGroupSfcDO;
	}
}
