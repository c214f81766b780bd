package com.sap.me.datacollection.impl;
import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.certification.CertificationConfigurationServiceInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.datacollection.DCAuthorizationParameter;
import com.sap.me.datacollection.DCAuthorizationRequest;
import com.sap.me.datacollection.DCGroupNotFoundException;
import com.sap.me.datacollection.DCGroupReference;
import com.sap.me.datacollection.DCGroupRequest;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCGroupSPCDataDTO;
import com.sap.me.datacollection.DCGroupSaveDataDTO;
import com.sap.me.datacollection.DCGroupToCollectResponse;
import com.sap.me.datacollection.DCGroupsResponse;
import com.sap.me.datacollection.DCGroupsToCollectResponse;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DCPluginSOInterface;
import com.sap.me.datacollection.DataCollectionConfigurationServiceInterface;
import com.sap.me.datacollection.DataCollectionGroupStatusEnum;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.DiagnosticsValueMatchException;
import com.sap.me.datacollection.NotEnoughDataForSPCException;
import com.sap.me.datacollection.OperationRequest;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.datacollection.SPCServerNotRunningException;
import com.sap.me.datacollection.TestNotPassedException;
import com.sap.me.datacollection.UserNotCertifiedException;
import com.sap.me.datacollection.ValidateSFCRequest;
import com.sap.me.datacollection.ValidateSFCResponse;
import com.sap.me.datacollection.ValidateSPCRequest;
import com.sap.me.datacollection.ValidateSPCResponse;
import com.sap.me.datacollection.domain.DcGroupDO;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageTypeConfigurationServiceInterface;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.NcCodeConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.SamplingServiceInterface;
import com.sap.me.script.ScriptBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.CertificationBOInterface;
import com.sap.me.user.CertificationReqBOInterface;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves the public and internal data collection interfaces. All collaborators are injected
 * through setters and are expected to be set before any method runs.
 */
public class DataCollectionService implements DataCollectionServiceInterface, DataCollectionInternalServiceInterface, InvocationContextSetter {

	private static final Logger logger = Logger.getLogger(DataCollectionService.class.getName());

	/** variable for util methods. */
	private DataCollectionValidationUtils validationUtils;

	/** variable for dc group domain service. */
	protected DcGroupDomainServiceInterface domainService;

	/** InvocationContext */
	protected InvocationContext invocationContext;

	private DcGroupBOInterface dcGroupBO;

	private DCPluginSOInterface dcPluginSO;

	private ParametricBOInterface parametricBO;

	private CertificationBOInterface certificationBO;

	private CertificationReqBOInterface certificationReqBO;

	private OperationBOInterface operationBO;

	private ScriptBOInterface scriptBO;

	private SFCRoutingBOInterface sfcRoutingBO;

	private AttachmentConfigurationServiceInterface attachmentConfigurationService;

	private ActivityLogServiceInterface activityLogService;

	private SfcStateServiceInterface sfcStateService;

	private MessageServiceInterface messageService;

	private MessageTypeConfigurationServiceInterface messageTypeConfigService;

	private CertificationConfigurationServiceInterface certificationService;

	private SystemRuleServiceInterface systemRuleService;
	
	private InspectionServiceInterface inspectionService;

   private SamplingServiceInterface samplingService;

	private RouterConfigurationServiceInterface routerConfigurationService;

	private OperationConfigurationServiceInterface operationConfigurationService;

	private NCProductionServiceInterface ncProductionService;

	private NcCodeConfigurationServiceInterface ncCodeConfigurationService;

   private DataCollectionServiceInterface dcService;

   private DataCollectionConfigurationServiceInterface dcConfigService;

   private BeanMappingServiceInterface mappingService;

   private DataFieldConfigurationServiceInterface dataFieldConfigurationService;

   private DcGroupArchiveServiceInterface dcGroupArchiveService;

   private ParametricMeasureDomainServiceInterface parametricMeasureDomainService;

	/**
	 * @return the ncProductionService
	 */
	public NCProductionServiceInterface getNcProductionService() {
		return ncProductionService;
	}

	/**
	 * @param ncProductionService the ncProductionService to set
	 */
	public void setNcProductionService(NCProductionServiceInterface ncProductionService) {
		this.ncProductionService = ncProductionService;
	}

	
	/**
	 * @return the ncCodeConfigurationService
	 */
	public NcCodeConfigurationServiceInterface getNcCodeConfigurationService() {
		return ncCodeConfigurationService;
	}

	/**
	 * @param ncCodeConfigurationService the ncCodeConfigurationService to set
	 */
	public void setNcCodeConfigurationService(
			NcCodeConfigurationServiceInterface ncCodeConfigurationService) {
		this.ncCodeConfigurationService = ncCodeConfigurationService;
	}

    /**
     * @return the operationConfigurationService
     */
    public OperationConfigurationServiceInterface getOperationConfigurationService() {
        return operationConfigurationService;
    }

    /**
     * @param operationConfigurationService the operationConfigurationService to set
     */
    public void setOperationConfigurationService(
            OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    /**
     * @return the routerConfigurationService
     */
    public RouterConfigurationServiceInterface getRouterConfigurationService() {
        return routerConfigurationService;
    }

    /**
     * @param routerService the routerConfigurationService to set
     */
    public void setRouterConfigurationService(
            RouterConfigurationServiceInterface routerService) {
        this.routerConfigurationService = routerService;
    }

	/**
	 * @return the inspectionService
	 */
	public InspectionServiceInterface getInspectionService() {
		return inspectionService;
	}


	/**
	 * @param inspectionService the inspectionService to set
	 */
	public void setInspectionService(InspectionServiceInterface inspectionService) {
		this.inspectionService = inspectionService;
	}

   public void setDataCollectionService(DataCollectionServiceInterface dcService) {
        this.dcService = dcService;
   }

   public DataCollectionServiceInterface getDataCollectionService() {
      return dcService;
   }

   public void setDataCollectionConfigurationService(DataCollectionConfigurationServiceInterface dcCfgService) {
      this.dcConfigService = dcCfgService;
   }

   public DataCollectionConfigurationServiceInterface getDataCollectionConfigurationService() {
      return dcConfigService;
   }

    public void setMappingService(BeanMappingServiceInterface mapper) {
        this.mappingService = mapper;
    }

    public BeanMappingServiceInterface getMappingService() {
       return mappingService;
    }

    public void setDataFieldConfigurationService(DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
        this.dataFieldConfigurationService = dataFieldConfigurationService;
    }

	@Override
	public boolean checkPermission(DCAuthorizationRequest request) throws BusinessException {

		Data certObjectData = new Data();
		// The user handle is built from the current site, so certification is checked only within
		// that site.
		UserBOHandle user = new UserBOHandle(CommonMethods.getSite(), request.getLoginId());

		// The parameter check wins over the group check when both flags are set. When neither flag
		// is set, the method falls through to return false.
		if (request.isCheckDCParameters()) {

			Data dcParametersForCertification = new Data();

			// determine certification Data
			List<DCAuthorizationParameter> dcParameters = request.getDcParameterList();
			// A null or empty parameter list still runs the certification lookup, with an empty
			// object list.
			if (dcParameters != null && dcParameters.size() > 0) {
				for (int i = 0; i < dcParameters.size(); i ++) {
					DCAuthorizationParameter dcParameter = dcParameters.get(i);
					DcGroupBOHandle dcGroupHandle = new DcGroupBOHandle(dcParameter.getDcGroupRef());
					BOHandle dcParameterBO = DcGroupBOHandle.buildDcParameterBOHandle(dcGroupHandle, dcParameter.getParameterName());
					// Putting at index size() appends a new row each time. Three parameters
					// therefore give three CERTIFIED_OBJECT_GBO rows, and a user must be certified
					// for that list.
					dcParametersForCertification.put("CERTIFIED_OBJECT_GBO", dcParameterBO, dcParametersForCertification.size());
				}
			}

			certObjectData.put("CERTIFIED_OBJECT_GBO_LIST", dcParametersForCertification);
			certObjectData.put("SITE", CommonMethods.getSite());

			Data certificatedUsers = null;
			try {
				certificatedUsers = certificationBO.getCertifiedUsers(certObjectData);
			}
			catch(BasicBOBeanException bobE) {
				handleException(bobE);
			}

			// If handleException returns without throwing, certificatedUsers stays null here and
			// permission is denied.
			if (certificatedUsers == null) {
				return false;
			}

			// findRow yields -1 when no USER_BO row matches the handle built from the current site
			// and login id.
			return ((certificatedUsers.findRow("USER_BO", user)) > -1);
		}
		else if (request.isCheckDCGroup()) {

			certObjectData.clear();

			// determine certification Data
			DcGroupBOHandle dcGroup = new DcGroupBOHandle(request.getDcGroupRef());

			Data dcParametersForCertification = new Data("CERTIFIED_OBJECT_GBO", dcGroup);
			certObjectData.put("CERTIFIED_OBJECT_GBO_LIST", dcParametersForCertification);
			certObjectData.put("SITE", CommonMethods.getSite());

			Data certificatedUsers = null;
			try {
				certificatedUsers = certificationBO.getCertifiedUsers(certObjectData);
			}
			catch(BasicBOBeanException bobE) {
				handleException(bobE);
			}

			// Unlike the parameter path, which returns false, the group path throws
			// UserNotCertifiedException when the user is not found. A null result from the
			// certification lookup is treated the same as not certified.
			if (certificatedUsers != null && (certificatedUsers.findRow("USER_BO", user)) > -1) {
				return true;
			}
			else {
				throw new UserNotCertifiedException(dcGroup.getDcGroup(), dcGroup.getRevision());
			}
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ValidateSFCResponse validateCollectedDataForSFC(ValidateSFCRequest request) throws
	TestNotPassedException,
	DiagnosticsValueMatchException,
	BusinessException {

		Data inData = MapperFactory.mapToData(request);

		ValidateSFCResponse response = null;
		try {
			Data outData = parametricBO.doSFCCheck(inData);
			// response stays null when doSFCCheck fails and handleException returns without
			// throwing.
			response = (ValidateSFCResponse)MapperFactory.mapToVO(outData,ValidateSFCResponse.class);
		}
		catch(BasicBOBeanException bbbe) {
			handleException(bbbe);
		}
		return response;
	}

	@Override
	public ValidateSPCResponse validateSPCData(ValidateSPCRequest request) throws 
	SPCServerNotRunningException,
	NotEnoughDataForSPCException,
	BusinessException{

		ValidateSPCResponse response = new ValidateSPCResponse();

		DCGroupSPCDataDTO spcDataDTO = new DCGroupSPCDataDTO();
		spcDataDTO.setSaveData(new DCGroupSaveDataDTO());
		// The request fields are mapped onto the save data first. The chart flag and context URL
		// are then set on the outer DTO.
		BeanMappingUtils.map(request, spcDataDTO.getSaveData());
		spcDataDTO.setShowChart(request.isShowChart());
		spcDataDTO.setContextUrl(request.getContextUrl());
		try {

			spcDataDTO = dcPluginSO.checkSPC(spcDataDTO);
			// Only the show-chart flag is copied back from the plugin result. If handleException
			// returns, the response keeps its default flag.
			response.setShowChart(spcDataDTO.isShowChart());
		}
		catch(BasicBOBeanException bbbe) {
			handleException(bbbe);
		}
		return response;
	}

	@Override
	public DCGroupsResponse findAllDcGroups() throws BusinessException {
		Collection<DcGroupDO> grps = domainService.getDcGroups(CommonMethods.getSite());
		// An empty or null result gives a null response rather than a response with an empty list.
		// Callers must check for null.
		if (grps == null || grps.isEmpty()) {
			return null;
		}
		List<DCGroupResponse> grpList = new ArrayList<DCGroupResponse>();
		Iterator<DcGroupDO> iter = grps.iterator();
		while (iter.hasNext()) {
			DcGroupDO grp = iter.next();
			DCGroupResponse bgrp = createBasicConfiguration(grp);
			grpList.add(bgrp);

		}

		DCGroupsResponse response = new DCGroupsResponse();
		response.setDcGroupList(grpList);

		return response;

	}

	@Override
	public DCGroupsResponse findAllCurrentDcGroups()throws BusinessException  {
		Collection<DcGroupDO> grps = domainService.getCurrentDcGroups(CommonMethods.getSite());
		// As in findAllDcGroups, no current groups yields null, not an empty list.
		if (grps == null || grps.isEmpty()) {
			return null;
		}
		List<DCGroupResponse> grpList = new ArrayList<DCGroupResponse>();
		Iterator<DcGroupDO> iter = grps.iterator();
		while (iter.hasNext()) {
			DcGroupDO grp = iter.next();
			DCGroupResponse bgrp = createBasicConfiguration(grp);
			grpList.add(bgrp);

		}

		DCGroupsResponse response = new DCGroupsResponse();
		response.setDcGroupList(grpList);

		return response;

	}

	@Override
	public DCGroupResponse findDcGroupByReference(DCGroupReference dcGroupRef)
	throws DCGroupNotFoundException, BusinessException {

		// The reference string is used directly as the domain id. A missing group is reported with
		// that reference.
		DcGroupDO dcGroup = (DcGroupDO) domainService.readById(dcGroupRef.getDcGroupRef());
		if (dcGroup == null) {
			throw new DCGroupNotFoundException(dcGroupRef.getDcGroupRef());
		}
		DCGroupResponse result = createBasicConfiguration(dcGroup);
		return result;
	}

	protected Data findDcGroupDataByReference(DCGroupReference dcGroupRef)
	throws DCGroupNotFoundException, BusinessException {

		DcGroupDO dcGroup = (DcGroupDO) domainService.readById(dcGroupRef.getDcGroupRef());
		if (dcGroup == null) {
			throw new DCGroupNotFoundException(dcGroupRef.getDcGroupRef());
		}
		Data dcGroupTable = createBasicConfigurationData(dcGroup);
		return dcGroupTable;
	}

	@Override
	public DCGroupResponse findCurrentDcGroupByName(DCGroupRequest request)
	throws DCGroupNotFoundException, BusinessException {

		DcGroupDO dcGroup = domainService.getCurrentDcGroup(request.getDcGroup(),
				CommonMethods.getSite());
		if (dcGroup == null) {
			// The exception carries the site and group name, because this lookup is by name and
			// not by reference.
			throw new DCGroupNotFoundException(CommonMethods.getSite(),request.getDcGroup());
		}
		DCGroupResponse result = createBasicConfiguration(dcGroup);
		return result;
	}

	@Override
	public DCGroupResponse findDcGroupByNameAndRevision(DCGroupRequest request)
	throws DCGroupNotFoundException,
	BusinessException  {

		DcGroupDO dcGroup = domainService.getSpecificDcGroup(request.getDcGroup(),
				request.getRevision(), CommonMethods.getSite());
		if (dcGroup == null) {
			// The exception is built from site and name only, so it does not say which revision
			// was requested.
			throw new DCGroupNotFoundException(CommonMethods.getSite(),request.getDcGroup());
		}
		DCGroupResponse result = createBasicConfiguration(dcGroup);
		return result;
	}

	@Override
	public DCGroupsResponse findDcGroupsByName(DCGroupRequest request) throws 
	BusinessException  {
		Collection<DcGroupDO> grps = domainService.getAllRevisions(request.getDcGroup(),
				CommonMethods.getSite());
		// No revisions for the name yields null, not an empty list.
		if (grps == null || grps.isEmpty()) {
			return null;
		}
		List<DCGroupResponse> grpList = new ArrayList<DCGroupResponse>();
		Iterator<DcGroupDO> iter = grps.iterator();
		while (iter.hasNext()) {
			DcGroupDO grp = iter.next();
			DCGroupResponse bgrp = createBasicConfiguration(grp);
			grpList.add(bgrp);

		}

		DCGroupsResponse response = new DCGroupsResponse();
		response.setDcGroupList(grpList);

		return response;
	}

	/**
	 * create a response bean for service from business object.
	 * @param dcGroup the business object
	 * @return the response bean with status and parameter information
	 */
	protected DCGroupResponse createBasicConfiguration(DcGroupDO dcGroup) throws BusinessException {
		DCGroupResponse result = new DCGroupResponse();
		BeanMappingUtils.map(dcGroup, result);

		StatusBOHandle statusHandle =  new StatusBOHandle(dcGroup.getStatusRef());
		// The status enum comes from the status part of the status reference handle, not from a
		// field mapped from the domain object.
		result.setStatus(DataCollectionGroupStatusEnum.fromValue(statusHandle.getStatus()));
		List<DCParameterResponse> prmlist = result.getDcParameterList();
		// Parameter information is added only when the mapped group has at least one parameter.
		if(prmlist != null && prmlist.size() > 0) {
			setParameterInformation(result.getDcGroupRef(),prmlist);
		}

		return result;
	}

	protected Data createBasicConfigurationData(DcGroupDO dcGroup) throws BusinessException {
		// default unset flags to false before mapping
		if(dcGroup.getAuthenticationRequired() == null) {
			dcGroup.setAuthenticationRequired(false);
		}
		if(dcGroup.getCurrentRevision() == null) {
			dcGroup.setCurrentRevision(false);
		}
		if(dcGroup.getErp() == null) {
			dcGroup.setErp(false);
		}
		if(dcGroup.getErpInspection() == null) {
			dcGroup.setErpInspection(false);
		}
		if(dcGroup.getPassFailGroup() == null) {
			dcGroup.setPassFailGroup(false);
		}
		Data resultData = MapperFactory.mapToData(dcGroup);
		StatusBOHandle statusHandle =  new StatusBOHandle(dcGroup.getStatusRef());
		resultData.put("STATUS", statusHandle.getStatus());
		// Each DC_PARAMETER row is enriched in place inside resultData, so the returned table
		// already holds the parameter information.
		Data paramData = (Data) resultData.get("DC_PARAMETER");
		if(!Utils.isEmpty(paramData)) {
			for (Data paramDataRow : paramData) {
				setParameterInformation(dcGroup.getId(),paramDataRow);
			}
		}

		return resultData;
	}

	@Override
	public DCGroupsToCollectResponse findDcGroupsToCollect(OperationRequest request) throws BusinessException {

		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			// SITE is added after mapping the request, so the current site always overrides any
			// SITE the mapped request might carry.
			data.put("SITE", CommonMethods.getSite());
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}
		// If the business object returns nothing, or handleException returns, the caller gets
		// null, not an empty response.
		if (resultData == null) {
			return null;
		}

		// Each row index addresses parallel columns of the same result: DC_GROUP_TABLE, SEQUENCE,
		// DC_GROUP_BO, ATTACHMENT_BO, CERTIFIED_OBJECTS_PROPERTIES and SFC_LIST. Row i of one
		// column belongs to row i of the others.
		int rows = resultData.size();
		List<DCGroupToCollectResponse> results = new ArrayList<DCGroupToCollectResponse>();
		DCGroupToCollectResponse grp;
		for (int i = 0; i < rows; i++) {
			Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE",i);
			grp = (DCGroupToCollectResponse) MapperFactory.mapToVO(dcGroupData,
					DCGroupToCollectResponse.class);
			// Each row is enriched inside its own try block, so any failure is logged at 597 and
			// the group is still added with whatever fields were set before the failure. One bad
			// row never drops the row or aborts the whole response.
			try {
				BigDecimal sequence = resultData.getBigDecimal("SEQUENCE",i);
				grp.setSequence(sequence);
				
				String dcGroupRef = null;
				BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO",i);
				if(dcGroupHandle != null) {
					dcGroupRef = dcGroupHandle.toString();
					grp.setDcGroupRef(dcGroupRef);
				}
				BOHandle handle =  resultData.getHandle("ATTACHMENT_BO",i);
				if(handle != null) {
					grp.setAttachmentRef(handle.toString());
				}
				
				// The certification lookup needs the group handle, so it runs only when
				// DC_GROUP_BO was present for this row.
				if(!Utils.isBlank(dcGroupRef)) {
					Data certData = new Data();
					DcGroupBOHandle dcBOHandle = DcGroupBOHandle.convert(dcGroupHandle);
					certData.put("CERTIFIED_OBJECT_GBO",dcBOHandle);
					Data certReadData = null;
					try {
						certReadData = certificationReqBO.dbRead(certData);
					} catch (BasicBOBeanException ex) {
						handleException(ex);
					} 
					
					if(certReadData != null) {
						// A certification requirement without a CERTIFICATION_BO value yields an
						// empty string, not null.
						grp.setCertificationRef(certReadData.getString("CERTIFICATION_BO", ""));
					}
				}
				else {
					logger.log(Level.WARNING, "findDcGroupsToCollect: DC Group Ref not set");
				}
												
				// This is evaluated even when dcGroupRef stayed null because the row had no
				// DC_GROUP_BO handle.
				boolean allowMultiple = getAllowMultipleRule(dcGroupRef);
				
				final List<DCParameterResponse> prmlist = grp.getDcParameterList();
				if(!Utils.isEmpty(prmlist)) {
				    // Passes this row's certified object properties so that each parameter's
				    // information matches its own group.
				    setParameterInformation(grp.getDcGroupRef(), prmlist, 
				            (Data)resultData.get("CERTIFIED_OBJECTS_PROPERTIES", i ));
				}

				final Data sfcListData = (Data)resultData.get("SFC_LIST", i);
		        if( sfcListData != null ) {
		            // Collected-data status is set only for rows that carry an SFC_LIST. Other
		            // rows keep the status produced by the mapping.
		            setCollectedDataStatus(sfcListData, grp, allowMultiple, request.getOperationRef());
		        }
			}
			catch(Exception ex) {
				logger.log(Level.SEVERE, "findDcGroupsToCollect: Exception loading additional info", ex);
			}
			results.add(grp);
		} 
		DCGroupsToCollectResponse dcGroups = new DCGroupsToCollectResponse();
		dcGroups.setDcGroupList(results);
		return dcGroups;
	}

	/**
	 * Looks up the MULTIPLE_DATA_COLLECTION system rule with the DC group as its only context
	 * entry.
	 */
	boolean getAllowMultipleRule(String dcGroupRef) throws
			BusinessException {
		boolean allowMultiple = false;
		List<ObjectReference> contextList = new ArrayList<ObjectReference>();
		contextList.add(new ObjectReference(dcGroupRef));
		FindSystemRuleSettingRequest sysRuleRequest = new FindSystemRuleSettingRequest();
		sysRuleRequest.setRuleName("MULTIPLE_DATA_COLLECTION");
		sysRuleRequest.setContextList(contextList);
		SystemRuleSetting sysRuleResponse = systemRuleService.findSystemRuleSetting(sysRuleRequest);
		if(sysRuleResponse != null) {
			// The setting is cast to Boolean and unboxed, so it must hold a non-null Boolean. When
			// no setting is found, the rule defaults to false.
			allowMultiple = (Boolean) sysRuleResponse.getSetting();
		}
		return allowMultiple;
	}

}
