/*
 * Finds data collection groups and their parameters, works out whether an SFC, resource or work
 * center still owes values, evaluates formula parameters by script, and logs collected values as
 * parametric records. Most methods map a request bean into a Data table, call an injected BO and
 * map the returned rows back into beans. Any BasicBOBeanException goes through handleException,
 * which always throws. The SFC logging path runs checkRequiredValues, validateValues,
 * createParametricRequest, createMultipleParametricData and performActivityLog in that order, then
 * raises NCs, dispositions SFCs and processes inspection groups. Collaborators arrive through
 * setters; the only other kept state is the lazily built validation helper.
 */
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
import com.sap.me.common.BasicStatusEnum;
import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.DCParameterWithParametricResponse;
import com.sap.me.datacollection.DCParametersRequest;
import com.sap.me.datacollection.DCParametersResponse;
import com.sap.me.datacollection.DCShortRun;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DCUserOption;
import com.sap.me.datacollection.OperationsRequest;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParameterOverrideStatus;
import com.sap.me.datacollection.ParametricMeasureResponse;
import com.sap.me.datacollection.domain.ParametricMeasureDO;
import com.sap.me.production.SfcBasicData;
import com.sap.me.user.CertificationBOHandle;
import java.util.Collections;
import java.util.Comparator;
import com.ibm.icu.impl.LocaleUtility;
import com.sap.me.datacollection.CheckSPCRequest;
import com.sap.me.datacollection.CollectDataAt;
import com.sap.me.datacollection.CreateMultipleParametricRequest;
import com.sap.me.datacollection.CreateParametricRequest;
import com.sap.me.datacollection.DCStatusResponse;
import com.sap.me.datacollection.FailedSfc;
import com.sap.me.datacollection.FormulaEvaluationException;
import com.sap.me.datacollection.InvalidNumberException;
import com.sap.me.datacollection.InvalidParameterFormatException;
import com.sap.me.datacollection.InvalidParameterNameException;
import com.sap.me.datacollection.LogDCGroupRequest;
import com.sap.me.datacollection.LogDCGroupResponse;
import com.sap.me.datacollection.LogDCGroupsRequest;
import com.sap.me.datacollection.LowerLimitExceededException;
import com.sap.me.datacollection.MissingParameterNameException;
import com.sap.me.datacollection.MissingRequiredValueException;
import com.sap.me.datacollection.ParametricDataResponse;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.ParametricsByOperationRequest;
import com.sap.me.datacollection.ParametricsByReference;
import com.sap.me.datacollection.ParametricsDataResponse;
import com.sap.me.datacollection.ScriptEvaluateRequest;
import com.sap.me.datacollection.ScriptEvaluateResponse;
import com.sap.me.datacollection.ScriptParameterValue;
import com.sap.me.datacollection.UpdateParametricRequest;
import com.sap.me.datacollection.UpperLimitExceededException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.sap.me.datacollection.CollectType;
import com.sap.me.datacollection.DCGroupSPCDisplayDTO;
import com.sap.me.datacollection.DCScriptRequest;
import com.sap.me.datacollection.DCScriptResponse;
import com.sap.me.datacollection.DcGroupForSfcsResponse;
import com.sap.me.datacollection.DcGroupWithCollectedParametersForSfcResponse;
import com.sap.me.datacollection.DcGroupsCollectedAtSubstepForSfcRequest;
import com.sap.me.datacollection.DcGroupsCollectedAtSubstepForSfcResponse;
import com.sap.me.datacollection.DcGroupsForResourceRequest;
import com.sap.me.datacollection.DcGroupsForSfcsRequest;
import com.sap.me.datacollection.DcGroupsForSfcsResponse;
import com.sap.me.datacollection.DcGroupsForWorkCenterRequest;
import com.sap.me.datacollection.DcGroupsWithCollectedParametersForSfcRequest;
import com.sap.me.datacollection.DcGroupsWithCollectedParametersForSfcResponse;
import com.sap.me.datacollection.GenerateSPCRequest;
import com.sap.me.datacollection.GenerateSPCResponse;
import com.sap.me.datacollection.SfcAttachment;
import com.sap.me.datacollection.SpcChartData;
import com.sap.me.datacollection.SpcEngineCalculatedData;
import com.sap.me.datacollection.SpcEngineChartData;
import com.sap.me.datacollection.SpcEngineItemCodeMapping;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.productdefinition.RouterSubstepBOHandle;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcResponse;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.sap.me.datacollection.LastTimeCollectedRequest;
import com.sap.me.datacollection.LastTimeCollectedResponse;
import com.sap.me.datacollection.LogResourceDCGroupRequest;
import com.sap.me.datacollection.LogSfcDCGroupRequest;
import com.sap.me.datacollection.LogSfcDcValue;
import com.sap.me.datacollection.LogWorkCenterDCGroupRequest;
import com.sap.me.datacollection.NotEnoughDataCollectedForSPCException;
import com.sap.me.datacollection.SFCWithNCDataLogged;
import com.sap.me.datacollection.SPCAnalysisFailureException;
import com.sap.me.datacollection.ScriptErrorException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.DispositionMultipleSfcsRequest;
import com.sap.me.nonconformance.ProductionContext;
import com.sap.me.nonconformance.StepIdentifier;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionRequest;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionResponse;
import com.sap.me.sampling.FindSamplingGroupBySfcResponse;
import com.sap.me.sampling.FindSamplingGroupForSfcRequest;
import com.sap.me.sampling.ProcessInspectionGroupRequest;
import com.zaltero.globalization.util.DateTimeInterface;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import com.sap.me.certification.FindRequiredCertificationResponse;
import com.sap.me.datacollection.CreateParametricMeasure;
import com.sap.me.datacollection.CreateParametricMeasureCustom;
import com.sap.me.datacollection.DCParameterValueDTO;
import com.sap.me.datacollection.DCSFCValueDTO;
import com.sap.me.datacollection.DataCollectionType;
import com.sap.me.datacollection.LogDCGroupBasicRequest;
import com.sap.me.datacollection.LogParameterValue;
import com.sap.me.datacollection.LogUdfParameterValue;
import com.sap.me.datacollection.ParametricTestStatus;
import com.sap.me.datacollection.SpcDcValue;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.ItemRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;
import com.sap.me.common.AttributeValue;
import com.sap.me.datacollection.DcParameterDataTypeEnum;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.datatype.ValuationType;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.messaging.CreateMessageRequest;
import com.sap.me.messaging.FindMessageTypeRequest;
import com.sap.me.messaging.MessageTypeBasicConfiguration;
import com.sap.me.production.ProductionRequest;
import com.zaltero.globalization.util.DateFormatStyle;
import com.sap.me.datacollection.ArchiveDCGroupByShopOrderRequest;
import com.sap.me.datacollection.ArchiveDCGroupResponse;
import com.sap.me.datacollection.CollectedParameters;
import com.sap.me.datacollection.DCParameterInternalDTO;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsResponse;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest;
import com.sap.me.datacollection.LogERPSentRequest;
import com.sap.me.datacollection.MergeParametricDataRequest;
import com.sap.me.datacollection.ParametricMeasureDetail;
import com.sap.me.datacollection.ParametricMeasureStatus;
import com.sap.me.datacollection.UpdateValuationStatusRequest;
import com.sap.me.numbering.RegularExpressionHelper;
import com.sap.me.production.SfcStep;
import com.sap.me.sampling.FindInspectionGroupsByShopOrderResponse;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import com.sap.me.datacollection.DcGroupsCollectedForSfcRequest;
import com.sap.me.datacollection.DcGroupsCollectedForSfcResponse;
import com.sap.me.datacollection.DcUserOptions;
import com.sap.me.datacollection.EvaluateSfcParameterValue;
import com.sap.me.datacollection.EvaluateSfcParameters;
import com.sap.me.datacollection.EvaluateSfcParametersRequest;
import com.sap.me.datacollection.EvaluatedSfcParametersResponse;
import com.sap.me.datacollection.LogSfcParameterValue;
import com.sap.me.datacollection.LogSfcValue;
import com.sap.me.frame.utils.StringUtils;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

public class DataCollectionService implements DataCollectionServiceInterface, DataCollectionInternalServiceInterface, InvocationContextSetter {

	/**
	 * Logs a warning when a group row has no handle, each per-row enrichment failure in
	 * findDcGroupsToCollect, and data field lookup failures in isDcParameterAccepted.
	 */
	private static final Logger logger = Logger.getLogger(DataCollectionService.class.getName());

	/** variable for util methods. */
	private DataCollectionValidationUtils validationUtils;

	/** variable for dc group domain service. */
	protected DcGroupDomainServiceInterface domainService;

	/** InvocationContext */
	protected InvocationContext invocationContext;

	/**
	 * Group BO: getDcGroupToCollect feeds every 'to collect' and 'collected' query here,
	 * logDCGroup writes whole Data batches, and getLastCollected serves getLastTimeCollected.
	 */
	private DcGroupBOInterface dcGroupBO;

	/**
	 * Plugin object that runs the SPC check and SPC chart generation for validateSPCData, checkSpc
	 * and generateSpcData.
	 */
	private DCPluginSOInterface dcPluginSO;

	/**
	 * Parametric BO used for the SFC check, parametric extraction and reads, creating and updating
	 * parametric records, the ERP_SENT flag, copying data between SFCs and the WIP-or-AR read.
	 */
	private ParametricBOInterface parametricBO;

	/**
	 * Answers certification queries: getCertifiedUsers for checkPermission, and
	 * getCertifiedObjectProperties, whose rows decide whether a parameter needs a min/max
	 * override.
	 */
	private CertificationBOInterface certificationBO;

	/**
	 * Read with a CERTIFIED_OBJECT_GBO key to fill the certification reference of each group
	 * returned by the 'to collect' queries.
	 */
	private CertificationReqBOInterface certificationReqBO;

	/**
	 * Resolves the current operation revision and that operation's effective resource in
	 * findParametricByOperation.
	 */
	private OperationBOInterface operationBO;

	/**
	 * Reads script records and executes formula scripts in evaluateFormulaParameter; it also loads
	 * scripts by handle list.
	 */
	private ScriptBOInterface scriptBO;

	/**
	 * Gives the SFC's current router and current steps, which supply the router sequence, times
	 * processed and step ID.
	 */
	private SFCRoutingBOInterface sfcRoutingBO;

	/**
	 * Finds the groups attached to a resource or work center in findAttachedDCGroups.
	 */
	private AttachmentConfigurationServiceInterface attachmentConfigurationService;

	/**
	 * Receives one activity entry per created parametric record from performActivityLog.
	 */
	private ActivityLogServiceInterface activityLogService;

	/**
	 * Supplies SFC basic data (item, shop order, SFC id, process lot) and the steps of the SFC's
	 * current router.
	 */
	private SfcStateServiceInterface sfcStateService;

	/**
	 * Together with messageTypeConfigService, sends a DC_OVERRIDE message when a non-boolean value
	 * fails. Nothing is sent if that message type is absent or disabled.
	 */
	private MessageServiceInterface messageService;

	private MessageTypeConfigurationServiceInterface messageTypeConfigService;

	/**
	 * Gives the first required certification of each group found by attachment.
	 */
	private CertificationConfigurationServiceInterface certificationService;

	/**
	 * Reads the MULTIPLE_DATA_COLLECTION rule per group and the site-wide STORE_MANUAL_PARA_TO_ODS
	 * rule.
	 */
	private SystemRuleServiceInterface systemRuleService;
	
	/**
	 * Processes inspection groups after SFC logging, and lists the inspection groups of a shop
	 * order for the sampled SFC lookups.
	 */
	private InspectionServiceInterface inspectionService;

   /**
    * Gives the active sampling groups of an SFC and the sampling groups that hold a given DC
    * group.
    */
   private SamplingServiceInterface samplingService;

	private RouterConfigurationServiceInterface routerConfigurationService;

	private OperationConfigurationServiceInterface operationConfigurationService;

	/**
	 * Creates NCs for failed values of auto-NC parameters and dispositions the affected SFCs.
	 */
	private NCProductionServiceInterface ncProductionService;

	private NcCodeConfigurationServiceInterface ncCodeConfigurationService;

   /**
    * Service reference through which evaluateSfcFormulaParameters calls evaluateFormulaParameter,
    * instead of calling it on this instance. It must be set before that method is used.
    */
   private DataCollectionServiceInterface dcService;

   /**
    * Reads the group configuration as DcParameters beans, which formula evaluation uses for script
    * references and user options.
    */
   private DataCollectionConfigurationServiceInterface dcConfigService;

   /**
    * Bean mapper used to copy between log requests, evaluation requests and script parameter
    * beans.
    */
   private BeanMappingServiceInterface mappingService;

   /**
    * Reads data field valid values for list parameters. It is handed to the validation helper when
    * getValidationUtils first builds it, so setting it later does not reach a helper that already
    * exists.
    */
   private DataFieldConfigurationServiceInterface dataFieldConfigurationService;

   /**
    * Archives and unarchives group data by shop order.
    */
   private DcGroupArchiveServiceInterface dcGroupArchiveService;

   /**
    * Reads parametric measures of sampled SFCs, from the ODS store when the rule says so, and
    * updates their valuation status.
    */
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

   /**
    * Injects the service reference that evaluateSfcFormulaParameters uses for formula evaluation.
    */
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

	/**
	 * Answers whether the login user is certified. With the parameter flag set, it builds one
	 * certified-object handle per listed parameter and returns false for a user who is not
	 * certified. With only the group flag set, it checks the group itself and throws
	 * UserNotCertifiedException instead of returning false. The parameter flag wins when both are
	 * set, and false comes back when neither is.
	 */
	@Override
	public boolean checkPermission(DCAuthorizationRequest request) throws BusinessException {

		Data certObjectData = new Data();
		// The user handle is built from the context site plus the login ID, and is then searched
		// for in the USER_BO column of the certified-user rows.
		UserBOHandle user = new UserBOHandle(CommonMethods.getSite(), request.getLoginId());

		if (request.isCheckDCParameters()) {

			Data dcParametersForCertification = new Data();

			// determine certification Data
			List<DCAuthorizationParameter> dcParameters = request.getDcParameterList();
			if (dcParameters != null && dcParameters.size() > 0) {
				for (int i = 0; i < dcParameters.size(); i ++) {
					DCAuthorizationParameter dcParameter = dcParameters.get(i);
					DcGroupBOHandle dcGroupHandle = new DcGroupBOHandle(dcParameter.getDcGroupRef());
					BOHandle dcParameterBO = DcGroupBOHandle.buildDcParameterBOHandle(dcGroupHandle, dcParameter.getParameterName());
					// Putting at index size() appends a new row, so each parameter becomes one row
					// of the CERTIFIED_OBJECT_GBO list.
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
				// handleException always throws, so a BO failure never reaches the null check
				// below.
				handleException(bobE);
			}

			// A null result from the BO is treated as no certified users at all.
			if (certificatedUsers == null) {
				return false;
			}

			// findRow gives -1 when the user is absent, so any non-negative row means the user is
			// certified.
			return ((certificatedUsers.findRow("USER_BO", user)) > -1);
		}
		else if (request.isCheckDCGroup()) {

			// certObjectData is still empty here; clearing it keeps the group request free of
			// parameter rows.
			certObjectData.clear();

			// determine certification Data
			DcGroupBOHandle dcGroup = new DcGroupBOHandle(request.getDcGroupRef());

			// A one-row list holding only the group handle as the certified object.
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

			if (certificatedUsers != null && (certificatedUsers.findRow("USER_BO", user)) > -1) {
				return true;
			}
			else {
				// This branch reports failure by exception, carrying the group name and revision
				// taken from the handle.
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

		// The request becomes a Data row for doSFCCheck, and the BO's row is mapped back into the
		// response bean. BO errors 15404 and 15405 surface as TestNotPassedException and
		// DiagnosticsValueMatchException through handleException.
		Data inData = MapperFactory.mapToData(request);

		ValidateSFCResponse response = null;
		try {
			Data outData = parametricBO.doSFCCheck(inData);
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

		// Only showChart is copied back from the plugin result; the response carries nothing else.
		ValidateSPCResponse response = new ValidateSPCResponse();

		DCGroupSPCDataDTO spcDataDTO = new DCGroupSPCDataDTO();
		spcDataDTO.setSaveData(new DCGroupSaveDataDTO());
		// Copies same-named request properties into the save data; the chart flag and context URL
		// are then set separately.
		BeanMappingUtils.map(request, spcDataDTO.getSaveData());
		spcDataDTO.setShowChart(request.isShowChart());
		spcDataDTO.setContextUrl(request.getContextUrl());
		try {

			spcDataDTO = dcPluginSO.checkSPC(spcDataDTO);
			response.setShowChart(spcDataDTO.isShowChart());
		}
		catch(BasicBOBeanException bbbe) {
			handleException(bbbe);
		}
		return response;
	}

	@Override
	public DCGroupsResponse findAllDcGroups() throws BusinessException {
		// Returns null, not an empty response, when the site has no groups, so callers must check
		// for null.
		Collection<DcGroupDO> grps = domainService.getDcGroups(CommonMethods.getSite());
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
		// Same conversion as findAllDcGroups, limited to current revisions; null when there are
		// none.
		Collection<DcGroupDO> grps = domainService.getCurrentDcGroups(CommonMethods.getSite());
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

		// A missing group is an exception here, unlike the list finders, which return null.
		DcGroupDO dcGroup = domainService.readById(dcGroupRef.getDcGroupRef());
		if (dcGroup == null) {
			throw new DCGroupNotFoundException(dcGroupRef.getDcGroupRef());
		}
		DCGroupResponse result = createBasicConfiguration(dcGroup);
		return result;
	}

	/**
	 * Data-table twin of findDcGroupByReference, used to attach the full group definition to log
	 * batches.
	 */
	protected Data findDcGroupDataByReference(DCGroupReference dcGroupRef)
	throws DCGroupNotFoundException, BusinessException {

		DcGroupDO dcGroup = domainService.readById(dcGroupRef.getDcGroupRef());
		if (dcGroup == null) {
			throw new DCGroupNotFoundException(dcGroupRef.getDcGroupRef());
		}
		Data dcGroupTable = createBasicConfigurationData(dcGroup);
		return dcGroupTable;
	}

	@Override
	public DCGroupResponse findCurrentDcGroupByName(DCGroupRequest request)
	throws DCGroupNotFoundException, BusinessException {

		// Looks up the current revision for the context site; the exception names only the site
		// and group.
		DcGroupDO dcGroup = domainService.getCurrentDcGroup(request.getDcGroup(),
				CommonMethods.getSite());
		if (dcGroup == null) {
			throw new DCGroupNotFoundException(CommonMethods.getSite(),request.getDcGroup());
		}
		DCGroupResponse result = createBasicConfiguration(dcGroup);
		return result;
	}

	@Override
	public DCGroupResponse findDcGroupByNameAndRevision(DCGroupRequest request)
	throws DCGroupNotFoundException,
	BusinessException  {

		// Exact revision lookup; the exception reports only the site and group name, not the
		// revision asked for.
		DcGroupDO dcGroup = domainService.getSpecificDcGroup(request.getDcGroup(),
				request.getRevision(), CommonMethods.getSite());
		if (dcGroup == null) {
			throw new DCGroupNotFoundException(CommonMethods.getSite(),request.getDcGroup());
		}
		DCGroupResponse result = createBasicConfiguration(dcGroup);
		return result;
	}

	@Override
	public DCGroupsResponse findDcGroupsByName(DCGroupRequest request) throws 
	BusinessException  {
		// Converts all revisions of one group name one by one; null when none exist.
		Collection<DcGroupDO> grps = domainService.getAllRevisions(request.getDcGroup(),
				CommonMethods.getSite());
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
		// Bean mapping copies same-named properties. The status handle string is then turned into
		// the status enum, and setParameterInformation completes the parameter list, querying
		// certification for overridable parameters.
		DCGroupResponse result = new DCGroupResponse();
		BeanMappingUtils.map(dcGroup, result);

		StatusBOHandle statusHandle =  new StatusBOHandle(dcGroup.getStatusRef());
		result.setStatus(DataCollectionGroupStatusEnum.fromValue(statusHandle.getStatus()));
		List<DCParameterResponse> prmlist = result.getDcParameterList();
		if(prmlist != null && prmlist.size() > 0) {
			// Only a non-empty parameter list triggers the certification lookup.
			setParameterInformation(result.getDcGroupRef(),prmlist);
		}

		return result;
	}

	/**
	 * Builds the Data form of a group, filling in status and per-parameter information in place.
	 * The null-flag defaults below are written into the passed domain object itself, so the
	 * caller's object keeps those false values afterwards.
	 */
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
		// Mapping happens after the flags are defaulted, so the Data never holds null for them.
		Data resultData = MapperFactory.mapToData(dcGroup);
		StatusBOHandle statusHandle =  new StatusBOHandle(dcGroup.getStatusRef());
		resultData.put("STATUS", statusHandle.getStatus());
		// DC_PARAMETER is the child table of parameter rows; the Data overload of
		// setParameterInformation completes each row in place.
		Data paramData = (Data) resultData.get("DC_PARAMETER");
		if(!Utils.isEmpty(paramData)) {
			for (Data paramDataRow : paramData) {
				setParameterInformation(dcGroup.getId(),paramDataRow);
			}
		}

		return resultData;
	}

	/**
	 * Returns the groups to collect for one operation, each with sequence, handles, certification,
	 * parameter override status and completion state. The BO returns one row per group, holding
	 * the group's own table, its SEQUENCE, handles, pre-read certification properties and an
	 * SFC_LIST row with parametric history. Returns null when the BO gives nothing.
	 */
	@Override
	public DCGroupsToCollectResponse findDcGroupsToCollect(OperationRequest request) throws BusinessException {

		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			// The site comes from the invocation context, not from the request.
			data.put("SITE", CommonMethods.getSite());
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}
		if (resultData == null) {
			return null;
		}

		// One result row per group; the group's own fields sit in the nested DC_GROUP_TABLE.
		int rows = resultData.size();
		List<DCGroupToCollectResponse> results = new ArrayList<DCGroupToCollectResponse>();
		DCGroupToCollectResponse grp;
		for (int i = 0; i < rows; i++) {
			Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE",i);
			grp = (DCGroupToCollectResponse) MapperFactory.mapToVO(dcGroupData,
					DCGroupToCollectResponse.class);
			// Enrichment runs inside a catch-all. Any failure, including a BusinessException
			// thrown by handleException for the certification read, is logged at SEVERE, and the
			// group is still added with whatever was set so far.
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
				
				// Certification is read only when the row had a group handle; otherwise a warning
				// is logged and the reference stays unset.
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
						// A found requirement with no CERTIFICATION_BO value yields an empty
						// string, not null.
						grp.setCertificationRef(certReadData.getString("CERTIFICATION_BO", ""));
					}
				}
				else {
					logger.log(Level.WARNING, "findDcGroupsToCollect: DC Group Ref not set");
				}
												
				// Read per group, because the MULTIPLE_DATA_COLLECTION rule is looked up with the
				// group as its context.
				boolean allowMultiple = getAllowMultipleRule(dcGroupRef);
				
				final List<DCParameterResponse> prmlist = grp.getDcParameterList();
				if(!Utils.isEmpty(prmlist)) {
				    // Passing the BO's pre-read CERTIFIED_OBJECTS_PROPERTIES lets the
				    // three-argument overload skip its own certification query when that table is
				    // non-empty.
				    setParameterInformation(grp.getDcGroupRef(), prmlist, 
				            (Data)resultData.get("CERTIFIED_OBJECTS_PROPERTIES", i ));
				}

				final Data sfcListData = (Data)resultData.get("SFC_LIST", i);
		        if( sfcListData != null ) {
		            // For ERP inspection groups, completion is judged against this operation's
		            // shop order measures; for other groups it is judged by times processed and
		            // counts.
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
	 * Returns the MULTIPLE_DATA_COLLECTION setting for the group, or false when the rule service
	 * finds no setting. The setting object is cast to Boolean and unboxed.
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
			allowMultiple = (Boolean) sysRuleResponse.getSetting();
		}
		return allowMultiple;
	}



    /**
     * Reads the site-wide STORE_MANUAL_PARA_TO_ODS rule with no context list; false when unset. It
     * selects the ODS-named domain queries and is passed to the update and detail queries.
     */
    private boolean getParametricMeasureToODSRule()
            throws BusinessException {
        boolean paraMeasureToODS = false;
        FindSystemRuleSettingRequest sysRuleRequest = new FindSystemRuleSettingRequest();
        sysRuleRequest.setRuleName("STORE_MANUAL_PARA_TO_ODS");
        SystemRuleSetting sysRuleResponse = systemRuleService.findSystemRuleSetting(sysRuleRequest);
        if (sysRuleResponse != null) {
            paraMeasureToODS = (Boolean) sysRuleResponse.getSetting();
        }
        return paraMeasureToODS;
    }

    /**
     * Compares parameters in the DCGroup with the measured data and sets on the
     * response whether all data has been collected.
     *
     * @param sfcListData    Result of findSfcsToBuild call
     * @param response       DCGroupToCollectResponse.
     * @param allowMultiple  Allow collecting multiple times for the same parameter.
     * @param operationRef   Reference to the Operation.
     */
    private void setCollectedDataStatus(Data sfcListData,
            DCGroupToCollectResponse response,
            boolean allowMultiple,
            String operationRef)
            throws BusinessException {
        if (sfcListData == null) {
            return;
        }

        //setting defaults (is changed as per flow below)
        boolean allDataCollected = false;

        boolean sfcParameterCollected = false;

        // The response starts as not collected, so every early return below leaves it false.
        response.setAllDataCollected(allDataCollected);

        // Get data info. for the times processed of the SFC
        BigDecimal sfcTimesProcessed = sfcListData.getBigDecimal("TIMES_PROCESSED");
        // A missing TIMES_PROCESSED counts as zero, which lets every parametric row qualify in the
        // comparison further down.
        if (sfcTimesProcessed == null) {
            sfcTimesProcessed = BigDecimal.ZERO;
        }
        response.setTimesProcessed(sfcTimesProcessed);

        // Get parametric data. The parametric table contains one row per SFC step and for each step
        // there is another table (PARAMETRIC_MEASURE) for each row of which a parameter measurement
        // record exists.
        Data parametricData = (Data) sfcListData.get("PARAMETRIC_TABLE");

        // ERP inspection groups: a parameter counts if any measure row of this SFC has its name.
        // Otherwise the shop order's recorded measures for this operation, group and parameter
        // must reach the required entry count. The first parameter that falls short sets false and
        // stops the loop; an empty parameter list leaves false.
        if (response.isErpInspection()) {
            // The SFC's shop order is read once up front because the fallback query below works by
            // shop order, not by SFC.
            SfcBasicData sfcInfo = sfcStateService.findSfcDataByRef(new ObjectReference(sfcListData.getHandle("SFC_BO").toString()));
            for (DCParameter dcParameter : response.getDcParameterList()) {
                sfcParameterCollected = false;

                // loops through the sfcParametric data to check in the measured parameters
                // whether all of the required parameters are enterd or not
                for (int j = 0; null != parametricData && j < parametricData.size(); j++) {
                    Data parametricMeasureData = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
                    // this loop is executed to get the number of parameters collected for a given
                    //		sfcParametric (at index 'j')
                    for (int k = 0; null != parametricMeasureData && k < parametricMeasureData.size(); k++) {
                        String collectedParameterName = (String) parametricMeasureData.get("MEASURE_NAME", k);
                        // check whether the required parameter is already present in the measure data, if yes break;
                        if (dcParameter.getParameterName().equals(collectedParameterName)) {
                            sfcParameterCollected = true;
                            break;
                        }
                    }
                    if (sfcParameterCollected) {
                        break;
                    }
                }

                if (sfcParameterCollected) {
                    allDataCollected = true;
                } else {
                    //lookup in the parametric measure table
                    Collection<ParametricMeasureDO> parameterCollectionInfo = parametricMeasureDomainService.findParametricMeasureRefsForSampledSfcsOfShopOrder(sfcInfo.getShopOrderRef(), operationRef, response.getDcGroupRef(), null, dcParameter.getParameterName());
                    // Example: required entries 3 and two matching measures in the shop order
                    // gives 2 < 3, so the group is incomplete and later parameters are not
                    // checked.
                    if (parameterCollectionInfo.size() < dcParameter.getRequiredDataEntries().intValue()) {
                        allDataCollected = false;
                        break;
                    } else {
                        allDataCollected = true;
                    }
                }
            }
        } else {
            // Without parametric history nothing was collected, and the false set at the top
            // stands.
            if (parametricData == null) {
                return;
            }

            int j;
            for (j = 0; j < parametricData.size(); j++) {
                // Determine the SFC step times processed
                BigDecimal paraTimesProcessed = parametricData.getBigDecimal("TIMES_PROCESSED", j);
                if (paraTimesProcessed == null) {
                    paraTimesProcessed = BigDecimal.ZERO;
                }

                // Compare the sfc with the parametric times processed
                if (sfcTimesProcessed.compareTo(paraTimesProcessed) <= 0) {
                    // With multiple collection allowed, the measure table is ignored and both
                    // counts stay zero. The equality test below also requires !allowMultiple, so
                    // such a group is never marked complete here.
                    Data parametricMeasure = allowMultiple ? null : (Data) parametricData.get("PARAMETRIC_MEASURE", j);
                    // Before looking at measure data, first check whether any has been done.
                    // If not, then all Dc group has to be done reguardless of
                    // allowMultipleData

                    int parametersCount = 0;
                    int measureCount = 0;
                    if (parametricMeasure != null) {
                        measureCount = parametricMeasure.size();
                        List<DCParameterResponse> parameters = response.getDcParameterList();
                        for (int c = 0; c < parameters.size(); c++) {
                            DCParameterResponse parameter = parameters.get(c);

                            // The expected count per parameter is required plus optional entries
                            // plus one per UDF. Example: parameter A with 2 required, 0 optional
                            // and 1 UDF, plus parameter B with 1 required and 1 optional, expects
                            // 5.
                            parametersCount += parameter.getRequiredDataEntries().intValue();
                            parametersCount += parameter.getOptionalDataEntries().intValue();

                            List<DCUserDefinedField> udfList = parameter.getUdfList();
                            parametersCount += udfList != null ? udfList.size() : 0;
                        }
                    }

                    // also take into account that there can be multiple measurements for one Dc Parameter when complex parameter is collected
                    for (int k = 0; k < (parametricMeasure != null ? parametricMeasure.size() : 0); k++) {
                        Data measureCustom = (Data) parametricMeasure.get("PARAMETRIC_MEASURE_CUSTOM", k);
                        if (measureCustom != null) {
                            measureCount += measureCustom.size();
                        }
                    }
                    // If the parameters and measurements counts are equal, the operation step
                    // is done.
                    if (parametersCount == measureCount && !allowMultiple) {
                        allDataCollected = true;
                    }

                }
            } // end for
        } // end of else
        response.setAllDataCollected(allDataCollected);
    }

    /**
     * This method finds the DCGroup based on all operations sent in OperationsRequest.
     *
     * @return DCGroupsToCollectResponse The DC groups found for all operations.
     */

    public DCGroupsToCollectResponse findDcGroupsToCollect(OperationsRequest request) throws BusinessException {
        List<DCGroupToCollectResponse> dcGroupList;
        List<OperationRequest> operations = request.getOperationsList();

        // A null operation list gives null; an empty one gives an empty response.
        if (operations == null) {
            return null;
        }

        dcGroupList = new ArrayList<DCGroupToCollectResponse>();

        for (int i = 0; i < operations.size(); i++) {
            OperationRequest operation;
            DCGroupsToCollectResponse response;
            List<DCGroupToCollectResponse> dcGroups;
            operation = operations.get(i);
            response = findDcGroupsToCollect(operation);

            dcGroups = response.getDcGroupList();
            for (int j = 0; j < dcGroups.size(); j++) {
                DCGroupToCollectResponse dcGroup = dcGroups.get(j);
                // Duplicates are dropped using the response type's equals, which keeps the first
                // occurrence and the order in which operations were given.
                if (!dcGroupList.contains(dcGroup)) {
                    dcGroupList.add(dcGroup);
                }
            }
        }

        DCGroupsToCollectResponse finalResponse = new DCGroupsToCollectResponse();
        finalResponse.setDcGroupList(dcGroupList);
        return finalResponse;
    }

    /**
     * This method gets the current revision for the specified dc group request (dc group and rev) using the domain service, which
     * encapsulates the find of currently effective DC group.
     *
     * @param request The request (dc group and rev)
     * @return String The revision of current DC group
     * @exception DCGroupNotFoundException If the domain service does not find current DC group for the specified request
     * @exception BusinessException If the lookup of the current DC group fails
     */
    public String getCurrentRevision(DCGroupRequest request)
            throws DCGroupNotFoundException, BusinessException {

        // Reads the current revision for the context site; only the group name of the request is
        // used.
        DcGroupDO dcGroup = domainService.getCurrentDcGroup(request.getDcGroup(), CommonMethods.getSite());

        if (dcGroup == null) {
            throw new DCGroupNotFoundException(CommonMethods.getSite(), request.getDcGroup());
        }

        return dcGroup.getRevision();
    }

    /**
     * Default implementation simply calls {@link #findDcGroupByReference(DCGroupReference)}
     * and extracts parameters from the response.
     *
     * @return a list of DC Parameters
     */
    @Override
    public DCParametersResponse getDCParameters(DCParametersRequest request) throws DCGroupNotFoundException, BusinessException {
        // Loads the whole group, including the certification query for overridable parameters,
        // only to return its parameter list.
        DCGroupResponse grp = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));
        if (grp == null) {
            throw new DCGroupNotFoundException(request.getDcGroupRef());
        }
        List<DCParameterResponse> prmlist = grp.getDcParameterList();

        DCParametersResponse finalResponse = new DCParametersResponse();
        finalResponse.setDcParametersList(prmlist);
        return finalResponse;
    }


    /**
     * Completes each parameter response: its reference, group reference, status enum, override
     * status, and the parameter reference of its short-run, UDF and user option children.
     * Overridable parameters (overrideMinMax with NUMBER or FORMULA type) are gathered first so
     * certification is asked once for all of them. A parameter found in the answer becomes
     * override required and PENDING with its certification reference; every other parameter stays
     * NONE.
     */
    protected void setParameterInformation(String groupHandle, List<DCParameterResponse> responseList)
            throws BusinessException {
        // if there are parameters
        // build a list of parameter handles, to be used to populate the
        // parameter child table
        DcGroupBOHandle groupBO = new DcGroupBOHandle(groupHandle);
        // determine whether there are any parameters that are
        // overridable
        Data certData = null;
        // Certification is asked for the site parsed from the group handle, not the context site.
        Data certReadData = new Data("SITE", groupBO.getSite());
        Data gboData = new Data();
        // Row index for the appended CERTIFIED_OBJECT_GBO rows.
        int idx = 0;
        // The cert data is used to determine which
        // parameters are overridable
        for (DCParameterResponse response : responseList) {
            BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(groupBO, response.getParameterName());
            // if (parameter overrideable)
            if (response.isOverrideMinMax() && (ParameterDataType.NUMBER.equals(response.getDataType()) || ParameterDataType.FORMULA.equals(response.getDataType()))) {
                // append the cert object gbo to the data
                gboData.put("CERTIFIED_OBJECT_GBO", dcParameterHandle, idx++);
            }
        }

        // execute the query to get all certifications
        // only if there are parameters found
        if (gboData.size() > 0) {
            // With no overridable parameter, certData stays null and the second loop leaves every
            // override status NONE.
            certReadData.put("CERTIFIED_OBJECT_GBO_LIST", gboData);
            try {
                certData = certificationBO.getCertifiedObjectProperties(certReadData);
            } catch (BasicBOBeanException bobE) {
                handleException(bobE);
            }
        }
        for (DCParameterResponse response : responseList) {
            // The handle is rebuilt from group and name, so it equals the one sent in the query
            // and can be found with findRow.
            BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(groupBO, response.getParameterName());

            // Set parameter ref (Handle)
            response.setRef(dcParameterHandle.toString());
            response.setDcGroupRef(groupBO.toString());
            // Setting (current) parameter status
            StatusBOHandle statusHandle = new StatusBOHandle(response.getStatus());
            response.setParameterStatus(BasicStatusEnum.fromValue(statusHandle.getStatus()));

            // Initialize with NONE
            response.setOverrideStatus(ParameterOverrideStatus.NONE);
            // Setting overridable values from carrier class
            if (null != certData) {
                // find the row which has the parameter BO (note, if
                // there is none, we can't do anything
                int row = certData.findRow("CERTIFIED_OBJECT_GBO", dcParameterHandle);
                // if there is a certification
                if (row >= 0) {
                    // Marks the override as required and not yet done, with the status PENDING.
                    response.setOverrideRequired(true);
                    response.setOverrideDone(false);

                    // Initialize with PENDING
                    response.setOverrideStatus(ParameterOverrideStatus.PENDING);
                    if (certData.get("CERTIFICATION_BO", row) != null) {
                        CertificationBOHandle certHandle = new CertificationBOHandle((String) certData.get("CERTIFICATION_BO", row));
                        response.setOverrideCertificationRef(certHandle.toString());
                    }
                }
            }
            // Short run data list
            List<DCShortRun> shortRunList = response.getShortRunList();
            if (shortRunList != null && shortRunList.size() > 0) {
                for (int j = 0; j < shortRunList.size(); j++) {
                    DCShortRun obj = shortRunList.get(j);
                    // Children that already carry a parameter reference keep it; only null ones
                    // are filled, here and in the two loops below.
                    if (obj.getDcParameterRef() == null) {
                        obj.setDcParameterRef(dcParameterHandle.toString());
                    }
                }
            }

            // UDF data list
            List<DCUserDefinedField> udfList = response.getUdfList();
            if (udfList != null && udfList.size() > 0) {
                for (int j = 0; j < udfList.size(); j++) {
                    DCUserDefinedField obj = udfList.get(j);
                    if (obj.getDcParameterRef() == null) {
                        obj.setDcParameterRef(dcParameterHandle.toString());
                    }
                }
            }

            // User option data list
            List<DCUserOption> userOptionList = response.getUserOptionList();
            if (userOptionList != null && userOptionList.size() > 0) {
                for (int j = 0; j < userOptionList.size(); j++) {
                    DCUserOption obj = userOptionList.get(j);
                    if (obj.getDcParameterRef() == null) {
                        obj.setDcParameterRef(dcParameterHandle.toString());
                    }
                }
            }
        }
    }

    /**
     * Same completion as the two-argument form, but it can reuse certification properties the BO
     * read earlier. References are set for every parameter first, because the override match below
     * compares the CERTIFIED_OBJECT_GBO string with response.getRef(). If the passed table is
     * empty, overridable parameters are gathered and queried as in the other form.
     */
    protected void setParameterInformation(String groupHandle, List<DCParameterResponse> responsesList, Data certifiedObjectProperties)
            throws BusinessException {
        // if there are parameters
        // build a list of parameter handles, to be used to populate the
        // parameter child table
        DcGroupBOHandle groupBO = new DcGroupBOHandle(groupHandle);
        for (DCParameterResponse response : responsesList) {
            response.setDcGroupRef(groupBO.toString());
            BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(groupBO, response.getParameterName());
            // Set parameter ref (Handle)
            response.setRef(dcParameterHandle.toString());
            // Setting (current) parameter status
            StatusBOHandle statusHandle = new StatusBOHandle(response.getStatus());
            response.setParameterStatus(BasicStatusEnum.fromValue(statusHandle.getStatus()));
            // Initialize with NONE
            response.setOverrideStatus(ParameterOverrideStatus.NONE);
            // Short run data list
            List<DCShortRun> shortRunList = response.getShortRunList();
            if (!Utils.isEmpty(shortRunList)) {
                for (DCShortRun obj : shortRunList) {
                    if (obj.getDcParameterRef() == null) {
                        obj.setDcParameterRef(dcParameterHandle.toString());
                    }
                }
            }

            // UDF data list
            List<DCUserDefinedField> udfList = response.getUdfList();
            if (!Utils.isEmpty(udfList)) {
                for (DCUserDefinedField obj : udfList) {
                    if (obj.getDcParameterRef() == null) {
                        obj.setDcParameterRef(dcParameterHandle.toString());
                    }
                }
            }

            // User option data list
            List<DCUserOption> userOptionList = response.getUserOptionList();
            if (!Utils.isEmpty(userOptionList)) {
                for (DCUserOption obj : userOptionList) {
                    if (obj.getDcParameterRef() == null) {
                        obj.setDcParameterRef(dcParameterHandle.toString());
                    }
                }
            }
        }
        // determine whether there are any parameters that are
        // overridable
        Data certData = new Data();
        // When the caller passed a non-empty table, that table is used as is and skips the query
        // below.
        Data certObjectProperties = certifiedObjectProperties;

        // if the certifiedObjectProperties are
        // not already known, then build a list of certified parameters, and reach out
        // to find the certification data
        if (Utils.isEmpty(certObjectProperties)) {
            for (DCParameterResponse response : responsesList) {
                BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(groupBO, response.getParameterName());

                // if (parameter overrideable)
                if (response.isOverrideMinMax() && (ParameterDataType.NUMBER.equals(response.getDataType()) || ParameterDataType.FORMULA.equals(response.getDataType()))) {
                    // append the cert object gbo to the data
                    certData.put("CERTIFIED_OBJECT_GBO", dcParameterHandle, certData.size());
                }
            }

            // execute the query to get all certifications
            // only if there are parameters found
            if (!Utils.isEmpty(certData)) {
                // The query carries the site parsed from the group handle.
                Data sertifiedObjectsList = new Data("SITE", groupBO.getSite());
                sertifiedObjectsList.put("CERTIFIED_OBJECT_GBO_LIST", certData);

                try {
                    certObjectProperties = certificationBO.getCertifiedObjectProperties(sertifiedObjectsList);
                } catch (BasicBOBeanException bobE) {
                    handleException(bobE);
                }
            }
        }
        if (!Utils.isEmpty(certObjectProperties)) {
            // Now copy the cert info to the DcParameterResponse information
            for (DCParameterResponse response : responsesList) {
                String parameterRef = response.getRef();
                // Locate the parameter certification
                for (int i = 0; i < certObjectProperties.size(); i++) {
                    // Missing values read as empty strings, so equals never sees null.
                    String certifiedObjectRef = certObjectProperties.getString("CERTIFIED_OBJECT_GBO", "", i);
                    if (certifiedObjectRef.equals(parameterRef)) {
                        response.setOverrideRequired(true);
                        response.setOverrideDone(false);
                        // This writes SITE into the certification table, which may be the Data the
                        // caller passed in.
                        certObjectProperties.put("SITE", groupBO.getSite());
                        response.setOverrideStatus(ParameterOverrideStatus.PENDING);
                        if (certObjectProperties.get("CERTIFICATION_BO", i) != null) {
                            CertificationBOHandle certHandle = new CertificationBOHandle((String) certObjectProperties.get("CERTIFICATION_BO", i));
                            response.setOverrideCertificationRef(certHandle.toString());
                        }
                    }
                }
            }
        }
    }

    // Adds the parametric measure data to each parameter
    protected void setParameterWithParametricMeasureData(BOHandle dcGroupHandle, List<DCParameterWithParametricResponse> responseList, List<ParametricMeasureResponse> parametricMeasureList)
            throws BusinessException {
        // For each parameter, sets the group reference, the parameter's own reference and status,
        // then attaches the measures whose DC parameter reference equals it. The shared measure
        // list is sorted in place, newest test time first, once per parameter. Each parameter's
        // list therefore comes out newest first, and the caller's list is reordered.
        for (DCParameterWithParametricResponse response : responseList) {

            // Set DC Group ref
            response.setDcGroupRef(dcGroupHandle.getValue());

            // Set parameter ref (Handle)
            BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(DcGroupBOHandle.convert(dcGroupHandle), response.getParameterName());
            response.setRef(dcParameterHandle.getValue());
            // Setting (current) parameter status
            StatusBOHandle statusHandle = new StatusBOHandle(response.getStatus());
            response.setParameterStatus(BasicStatusEnum.fromValue(statusHandle.getStatus()));
            if (!Utils.isEmpty(parametricMeasureList)) {
                // Sort parametric measures in descending order
                Collections.sort(parametricMeasureList, new Comparator<ParametricMeasureResponse>() {
                    @Override
                    public int compare(ParametricMeasureResponse pm1, ParametricMeasureResponse pm2) {
                        // Comparing pm2 with pm1 reverses the natural order, so a later test time
                        // sorts first.
                        return pm2.getTestDateTime().compareTo(pm1.getTestDateTime());
                    }
                });
                for (ParametricMeasureResponse parametricMeasureResponse : parametricMeasureList) {
                    // Matching uses exact string equality of references; measures of other
                    // parameters or groups are skipped.
                    if ((dcParameterHandle.getValue()).equals(parametricMeasureResponse.getDcParameterRef())) {
                        (response.getParametricMeasureList()).add(parametricMeasureResponse);
                    }
                }
            }
        }
    }

    /**
     * Data form of parameter completion, working on one parameter row in place. Missing flags
     * first become the string "false", so the boolean read of OVERRIDE_MIN_MAX below sees false
     * rather than null. Then reference, group handle, status and override status NONE are written.
     * Certification is asked for this one parameter when it is an overridable NUMBER or FORMULA,
     * and children without DC_PARAMETER_BO get this parameter's handle.
     */
    protected void setParameterInformation(String groupHandle,
            Data paramData)
            throws BusinessException {

        if (paramData.get("PERFORM_SPC") == null) {
            paramData.put("PERFORM_SPC", "false");
        }
        if (paramData.get("OVERRIDE_DONE") == null) {
            paramData.put("OVERRIDE_DONE", "false");
        }
        if (paramData.get("OVERRIDE_MIN_MAX") == null) {
            paramData.put("OVERRIDE_MIN_MAX", "false");
        }
        if (paramData.get("SOFT_LIMIT_CHECK") == null) {
            paramData.put("SOFT_LIMIT_CHECK", "false");
        }
        if (paramData.get("DISPLAY_DATA_INFORMATION") == null) {
            paramData.put("DISPLAY_DATA_INFORMATION", "false");
        }
        if (paramData.get("OVERRIDE_REQUIRED") == null) {
            paramData.put("OVERRIDE_REQUIRED", "false");
        }
        if (paramData.get("SHORT_RUN") == null) {
            paramData.put("SHORT_RUN", "false");
        }
        if (paramData.get("ALLOW_MISSING_VALUE") == null) {
            paramData.put("ALLOW_MISSING_VALUE", "false");
        }
        // build a list of parameter handles, to be used to populate the
        // parameter child table
        DcGroupBOHandle groupBO = new DcGroupBOHandle(groupHandle);
        // The parameter handle is built from the group handle and PARAMETER_NAME; every child
        // reference below reuses it.
        BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(groupBO, paramData.getString("PARAMETER_NAME"));
            // Set parameter ref (Handle)
            paramData.put("REF", dcParameterHandle.toString());
            // Set DC Group ref
            paramData.put("DC_GROUP_BO", groupBO.toString());
            // Setting (current) parameter status
            StatusBOHandle statusHandle = new StatusBOHandle(paramData.getString("STATUS"));
            paramData.put("PARAMETER_STATUS", statusHandle.getStatus());
            // The enum's string value is stored here, while the certification branch below stores
            // the enum object itself.
            paramData.put("OVERRIDE_STATUS", ParameterOverrideStatus.NONE.value());
        // Setting overridable values from carrier class
        if (paramData.getBoolean("OVERRIDE_MIN_MAX", 0, Boolean.FALSE) && (ParameterDataType.NUMBER.equals(paramData.get("DATA_TYPE")) || ParameterDataType.FORMULA.equals(paramData.get("DATA_TYPE")))) {
            // Read the CERTIFIED_OBJECT_PROPERTIES data for the retrieved parameter(Dc group child BO)
            Data certReadData = new Data("SITE", groupBO.getSite());
            // A one-row object list, so certification is queried per parameter rather than in one
            // batch as the list forms do.
            certReadData.put("CERTIFIED_OBJECT_GBO_LIST", new Data("CERTIFIED_OBJECT_GBO", dcParameterHandle));

            // execute the query to get all certifications
            Data certData = null;
            try {
                certData = certificationBO.getCertifiedObjectProperties(certReadData);
            } catch (BasicBOBeanException bobE) {
                handleException(bobE);
            }
            // Any non-null answer sets OVERRIDE_STATUS to PENDING. OVERRIDE_REQUIRED turns true
            // only when the answer has rows, and the certification handle is read without a row
            // index.
            if (certData != null) {
                if (certData.size() > 0) {
                    paramData.put("OVERRIDE_REQUIRED", Boolean.TRUE);
                    paramData.put("OVERRIDE_DONE", Boolean.FALSE);
                }
                certReadData.put("SITE", groupBO.getSite());
                paramData.put("OVERRIDE_STATUS", ParameterOverrideStatus.PENDING);
                if (certData.get("CERTIFICATION_BO") != null) {
                    CertificationBOHandle certHandle = new CertificationBOHandle((String) certData.get("CERTIFICATION_BO"));
                    paramData.put("OVERRIDE_CERTIFICATION_BO", certHandle.toString());
                }
            }
        }
        // For Short run data
        Data shortRunDataList = (Data) paramData.get("DC_SHORT_RUN");
        // Child rows that already name a parameter keep it; the same rule applies to UDFs and user
        // options below.
        if (shortRunDataList != null) {
            for (Data shortRunData : shortRunDataList) {
                if (shortRunData.get("DC_PARAMETER_BO") == null) {
                    shortRunData.put("DC_PARAMETER_BO", dcParameterHandle.toString());
                }
            }
        }
        // For User defined fields.
        Data udfDataList = (Data) paramData.get("DC_USER_DEFINED_FIELDS");
        if (udfDataList != null) {
            for (Data udfData : udfDataList) {
                if (udfData.get("DC_PARAMETER_BO") == null) {
                    udfData.put("DC_PARAMETER_BO", dcParameterHandle.toString());
                }
            }
        }
        // For User Options
        Data userOptionDataList = (Data) paramData.get("DC_USER_OPTIONS");
        if (userOptionDataList != null) {
            for (Data userOptionData : userOptionDataList) {
                if (userOptionData.get("DC_PARAMETER_BO") == null) {
                    userOptionData.put("DC_PARAMETER_BO", dcParameterHandle.toString());
                }
            }
        }
    }



	/**
	 * Custom exception indicating the missing value indicator
	 * 
	 */
	protected static class MissingValueIndicatorException extends Exception {
		private static final long	serialVersionUID	= 1001L;
	};

	/**
	 * function to check whether Data Collection tasks are complete for the given ops
	 * @param request
	 * @return Success flag
	 * @throws BusinessException
	 */
	public DCStatusResponse getOperationCollectionStatus(OperationRequest request) throws BusinessException {
		
		//set collect data filter to ALL to get total tasks and compare them with collected ones
		request.setCollectDataAt(CollectDataAt.ALL);
		
		//find all data collection groups and filter them based on filter criteria
		DCGroupsToCollectResponse res = findDcGroupsToCollect(request);
		
		//Check if any data returned
		if (res != null && res.getDcGroupList().size() != 0) {
			
			//Check one by one that all is collected
			for (int i = 0; i < res.getDcGroupList().size(); i++) {
				// The lookup above ran with the request switched to CollectDataAt.ALL, a change
				// the caller's request object keeps. Groups are checked in list order.
				DCGroupToCollectResponse dcGroup = res.getDcGroupList().get(i);
				if (!dcGroup.isAllDataCollected()) {
					// The first group that is not fully collected ends the check with (false,
					// false).
					return new DCStatusResponse(false, false);
				}
			}
		} else {
			// No groups at all gives (true, false), which differs from the all-collected result
			// below.
			return new DCStatusResponse(true, false);
		}
		
		// Every group reported complete.
		return new DCStatusResponse(false, true);

	}

	/**
	 * Find parametric by operation.
	 *
	 * @param request the request
	 * @return the parametric response
	 * @throws BusinessException the business exception
	 */
	@Override
	public ParametricResponse findParametricByOperation(ParametricsByOperationRequest request) 
			throws BusinessException {
		
		// The request becomes the filter row for the parametric extract. The steps below add a
		// resolved operation revision, resource, router and step ID to it.
		Data paraFilterData = MapperFactory.mapToData(request);
		
		//if operation is passed but not resource, we must resolve resource still
        if (paraFilterData.get("OPERATION_BO")!=null) {
            BOHandle operBOHandle = null;
            try {
                // Replaces the given operation with its current revision, so an operation handle
                // of any revision filters by the current one.
                operBOHandle = operationBO.resolveCurrentRevision(paraFilterData.getHandle("OPERATION_BO"));
            } catch (BasicBOBeanException bobE) {
                handleException(bobE);
            }
            paraFilterData.put("OPERATION_BO",operBOHandle);
            
            if (paraFilterData.get("RESOURCE_BO")==null) 
            {
                Data resourceData = null;
                try {
                    // Only when no resource is given does the operation's effective resource fill
                    // RESOURCE_BO.
                    resourceData = operationBO.getEffectiveResource(new Data("OPERATION_BO",operBOHandle));
                } catch (BasicBOBeanException bobE) {
                    handleException(bobE);
                }
            	ResourceBOHandle resourceBOHandle=ResourceBOHandle.convert(resourceData.getHandle("RESOURCE_BO"));	
            	paraFilterData.put("RESOURCE_BO",resourceBOHandle);
	 
            }	        
        }

        //SFC handle taken from the parametric context
        SFCBOHandle sfcRHandle=new SFCBOHandle(paraFilterData.getString("PARA_CONTEXT_GBO"));
        Data routerData = null;
        try {
			// The SFC is taken from PARA_CONTEXT_GBO, so the parametric context must name an SFC
			// for routing to resolve.
			routerData = sfcRoutingBO.getCurrentRouter(sfcRHandle);
		} catch (BasicBOBeanException bobE) {
			handleException(bobE);
		}
        
        BigDecimal currentRouterSequence=null;
        if (routerData != null) 
        {
        	String router=(String)routerData.get("ROUTER_BO"); 
        	// The router handle is added to the filter only when the routing row has one.
        	if (router!=null) paraFilterData.put("ROUTER_BO",new RouterBOHandle(router));

            //retrieving current router sequence (used later to compare with one saved for parametric) NOTE if it is not defined we do not compare get first applicable parametric
        	String sfcRouterRef=routerData.getString("HANDLE",null);
          	// The current router sequence is the text after the last comma of the SFC router
          	// handle; for example, a handle ending in ",3" gives 3. It is compared with each
          	// parametric row's ROUTER_SEQUENCE below.
          	currentRouterSequence=new BigDecimal(sfcRouterRef.substring(sfcRouterRef.lastIndexOf(",")+1));
        }
        
        //retrieve times processed, and step_id only if user has not sent the step_id
        Data sfcStepData = null;
        BigDecimal sfcTimesProcessed=BigDecimal.ZERO;
        try {
        	   sfcStepData = this.sfcRoutingBO.getCurrentSteps(sfcRHandle.getSite(),sfcRHandle,SFCRoutingBOInterface.ALL_DONT_READ_SFCS);
               if (sfcStepData!=null) {
            	// Times processed is read from the first current step row and defaults to zero.
            	sfcTimesProcessed =sfcStepData.getBigDecimal("TIMES_PROCESSED",0,BigDecimal.ZERO);//should be at one row
                // A STEP_ID supplied by the caller is kept; otherwise it is inferred from the
                // current steps.
                if ((paraFilterData.getString("STEP_ID",null))==null) {
                   OperationBOHandle operationRef = OperationBOHandle.convert(paraFilterData.getHandle("OPERATION_BO"));
                   // With several current steps, the step whose OPERATION_BO equals the operation
                   // handle is taken; if none matches, the same operation with revision "#" is
                   // tried. A single current step supplies its STEP_ID directly, whatever the
                   // operation.
                   if (sfcStepData.size()>1 && operationRef!=null) {
                   //operation filter was passed but step_id should be inferred from it  	
                   Data operationData=sfcStepData.find("OPERATION_BO", operationRef.getValue());
                   if(!Utils.isEmpty(operationData)) 
                   {//if we find based on one revision
                       paraFilterData.put("STEP_ID", operationData.getString("STEP_ID"));
                   }	    
                   else // otherwise try to find the step by the current revision of the operation
                   {
                	   OperationBOHandle operationRefCurRev=new OperationBOHandle(operationRef.getSite(),operationRef.getOperation(),"#");
                	   operationData=sfcStepData.find("OPERATION_BO", operationRefCurRev.getValue());
                	   if(!Utils.isEmpty(operationData)) 
                	       paraFilterData.put("STEP_ID", operationData.getString("STEP_ID")); 
                   	}	    
                   }
                   else if (sfcStepData.size()==1) paraFilterData.put("STEP_ID", sfcStepData.getString("STEP_ID"));	      
                   }
               }
         	} catch (BasicBOBeanException bobE) {
	            handleException(bobE);
		    }

        Data parametricData = null;
        try {
        	// extract returns the candidate parametric rows for the assembled filter.
        	parametricData =this.parametricBO.extract(paraFilterData);
		} catch (BasicBOBeanException bobE) {
			handleException(bobE);
		}
        
		ParametricResponse response = null;
		if (parametricData != null) {
          Data pdata=null;
          // Picks the first row whose router sequence matches the SFC's (or where either is
          // undefined) and whose TIMES_PROCESSED is at least the SFC's. Example: SFC times
          // processed 2 and rows with 1, 2, 3 in that order selects the row with 2.
          for (int j=0;j<parametricData.size();j++) {
        	  BigDecimal parametricRouterSequence=parametricData.getBigDecimal("ROUTER_SEQUENCE",j,null);
        	  if (currentRouterSequence==null || parametricRouterSequence==null || currentRouterSequence.equals(parametricRouterSequence)) 
        	  {//router sequences match, or one of them is not defined
        		BigDecimal paraTimesProcessed=parametricData.getBigDecimal("TIMES_PROCESSED",j,BigDecimal.ZERO);
        		if (sfcTimesProcessed.compareTo(paraTimesProcessed)<=0) {
        			pdata=parametricData.extractRow(j);
           		    break;
        		}
        	  }	
          }   
          // Without a qualifying row the response stays null.
          if (pdata!=null) response = (ParametricResponse)MapperFactory.mapToVO(pdata, ParametricResponse.class); 
          return response;
		}
		return response;
	}

	public ParametricsDataResponse findParametricDataByReference(
			ParametricsByReference request) throws BusinessException {
		
		// Mapped filter for getParametrics. Each result row becomes one ParametricDataResponse,
		// and a null BO result yields an empty list, not null.
		Data data = MapperFactory.mapToData(request);
		
		Data resultData = null;
		try {
			resultData = parametricBO.getParametrics(data);
		} catch(BasicBOBeanException ex) {
			handleException(ex);
		}
		
		List<ParametricDataResponse> result = new ArrayList<ParametricDataResponse>();
		if(resultData != null) {
			int rows = resultData.size();
			
			for(int i = 0; i < rows; i++) {
				Data rowData = resultData.extractRow(i);
				ParametricDataResponse pdr = (ParametricDataResponse) MapperFactory.mapToVO(rowData, ParametricDataResponse.class);
				result.add(pdr);
			}
		}
		
		ParametricsDataResponse parametrics = new ParametricsDataResponse();
		parametrics.setParametricDataList(result);
		
		return parametrics;
	}

	/**
	 * Runs the formula script of a parameter with the given values and returns the result twice:
	 * invariant-formatted in value and as user-locale text in scriptValue. Returns null when there
	 * is no script reference, when the script record is missing, or when the script returns null.
	 * A numeric input equal to the missing value indicator of a parameter that allows it yields a
	 * result with both fields empty instead of an error.
	 */
	@Override
	public ScriptEvaluateResponse evaluateFormulaParameter(ScriptEvaluateRequest request) throws FormulaEvaluationException, InvalidNumberException, BusinessException {
		
		// The invariant service handles formula inputs and the result; numeric inputs are parsed
		// with the user's locale service below.
		NumberGlobalizationServiceInterface invariantNumberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		
		String scriptRef = request.getScriptRef();
		List<ScriptParameterValue> parametersList = request.getParametersList();
		List<String> sfcRefList = request.getSfcRefList();
		
		try
		{
			if (scriptRef == null) {
				return null;
			}
	
			//retrieve the script as it is needed by the execute method
			Data scriptData = new Data();
			scriptData.put("HANDLE", scriptRef);
			// The script text and SCRIPT_CONTEXT_GBO come from the script record; the context
			// handle identifies the formula parameter when an invalid number must be reported.
			Data resData = scriptBO.dbRead(scriptData);
			
			if (resData == null) {
				return null;
			}
	
			Data scriptParams = new Data();
			//build data object to pass to scriptBO.execute
			for( ScriptParameterValue scriptParameter : parametersList ) {
				
				String parameterName = scriptParameter.getName();
				ParameterDataType paramDataType = scriptParameter.getDataType();
				String paramValue = scriptParameter.getValue();
				
				// NUMBER inputs are entered in the user's locale and are passed to the script as
				// BigDecimal.
				if( ParameterDataType.NUMBER == paramDataType ) {
					//it is a data collection parameter of type numeric
					//return a BigDecimal Object (it is MANDATORY that the formula use a BigDecimal object rather than String)
					NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
					
					// If a name occurs more than once, only its first value is kept; later ones
					// are neither parsed nor checked.
					try {
						//if parameter is already in map, it means all values for their names are equal, only saving first occurrence
						if(scriptParams.get(parameterName)==null){
						    //check to see if value is a valid number (which accounts for missing value indicator)
						    if (!numberService.isValidNumber(NumberFormatStyle.NUMBER, paramValue)) {
						        // This call always throws: MissingValueIndicatorException for an
						        // allowed missing value indicator, caught below, or
						        // InvalidNumberException otherwise.
						        throwInvalidNumberOrMissingValueIndicatorException(resData.getHandle("SCRIPT_CONTEXT_GBO"), parameterName, paramValue, getMissingValueIndicator());	
						    }
						    BigDecimal val = numberService.parseAsBigDecimal(paramValue);
						    scriptParams.put(parameterName, val);
						}
					} catch (java.lang.NumberFormatException nfe) {
						// A NumberFormatException from parsing becomes InvalidNumberException for
						// the parameter name.
						throw new InvalidNumberException(parameterName, null);
					}
				} else if ( ParameterDataType.FORMULA == paramDataType && invariantNumberService.isValidNumber(NumberFormatStyle.NUMBER, paramValue)) {
					//convert invariant value to BigDecimal
					scriptParams.put(parameterName, invariantNumberService.parseAsBigDecimal(paramValue));
				} else {
					//it is a data collection parameter of type string or a formula parameter
					//return a String object
					scriptParams.put(parameterName,paramValue);
				} 
			}
			
			// Context values are added only when non-blank; SITE and USER_BO come from the
			// invocation context and are always set.
			if( !Utils.isBlank(request.getOperationRef()) ) {
		      scriptParams.put(  "OPERATION_BO", request.getOperationRef() );	  
		    }
			
			if( !Utils.isBlank(request.getResourceRef()) ) {
			  scriptParams.put( "RESOURCE_BO", request.getResourceRef() );
			}

			scriptParams.put(  "SITE", CommonMethods.getSite() );
			
			scriptParams.put(  "USER_BO", CommonMethods.getUserRef() );
	
			//OK, now evaluate the parameter
			String script = (String)resData.get("SCRIPT");
			
			Data multipleParams = new Data();
			// With no SFCs the single parameter row is used. Otherwise each SFC gets a clone of
			// that row with its own SFC_BO, appended as one row per SFC, so two SFCs give a
			// two-row table that differs only in SFC_BO.
			if( sfcRefList.isEmpty() ) {
				multipleParams = scriptParams;
			} else {
				for( String sfcRef : sfcRefList ) {
					Data scriptRow = (Data)scriptParams.clone();
					scriptRow.put( "SFC_BO", new SFCBOHandle(sfcRef));
					multipleParams.addAllRowsFrom(scriptRow);
				}
			}
			
			//execute the script
			Object o = scriptBO.execute(script,"",multipleParams);
			
			
			//if script returns null just return null
			if (o == null) {
				// A null script result is passed on as a null response, not as an error.
				return null;
			} 
			
			//if script returns a double, check if it is Infinite or NaN. 
			if(o instanceof Double){
				Double scriptResult = (Double)o;
				// Infinite or NaN doubles become FormulaEvaluationException.
				if (scriptResult.isInfinite() || scriptResult.isNaN()) {
					throw new FormulaEvaluationException();
				}
			}
			
			//we work with numeric values
			if( o instanceof Number ) {
				Number value = null;
		
		        if (o instanceof java.math.BigDecimal)
		        {
		            // BigDecimal results only lose their trailing zeros.
		            value = ((java.math.BigDecimal) o).stripTrailingZeros();
		        }
		        else if (o instanceof Double)
		        {
		            // Doubles are rounded to seven significant digits (DECIMAL32) before trailing
		            // zeros are removed: 0.30000000000000004 becomes 0.3000000 and then 0.3.
		            value = new java.math.BigDecimal(((Double) o).doubleValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Float)
		        {
		            value = new java.math.BigDecimal(((Float) o).floatValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Long)
		        {
		            // Long values are also rounded to seven significant digits; 12345678 becomes
		            // 1.234568E+7.
		            value = new java.math.BigDecimal(((Long) o).longValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Integer)
		        {
		            // An Integer such as 100 becomes 1E+2 once trailing zeros are stripped; the
		            // invariant format below turns it into text.
		            value = new java.math.BigDecimal(((Integer) o).intValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Short)
		        {
		            value = new java.math.BigDecimal(((Short) o).shortValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Byte)
		        {
		            value = new java.math.BigDecimal(((Byte) o).byteValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else
		        {
		            // Other Number types go to formatting unchanged.
		            value = (Number) o;
		        }
		
		        ScriptEvaluateResponse result = new ScriptEvaluateResponse();
		        result.setValue(invariantNumberService.format(value));
				// The display value is the raw result's toString with the locale separator, so it
				// keeps full double precision, unlike value.
				String scriptResult = formatFormulaResultToUserLocale(o.toString());
		        result.setScriptValue(scriptResult);
		        
		        return result;
			} else {
				// A non-numeric result must still read as an invariant number; it is then returned
				// as text in both fields.
				if (!invariantNumberService.isValidNumber(NumberFormatStyle.NUMBER, o.toString())) {
					throw new FormulaEvaluationException();
				}
				ScriptEvaluateResponse result = new ScriptEvaluateResponse();
		        result.setValue(o.toString());
		        result.setScriptValue(o.toString());
		        return result;
			}
		} catch (BasicBOBeanException e) {
			handleException(e);
		} catch (MissingValueIndicatorException e) {
			//if the value provided is missing value indicator
			ScriptEvaluateResponse result = new ScriptEvaluateResponse();
	        // Both fields are empty when an allowed missing value indicator was given for a
	        // numeric input.
	        result.setValue("");
	        result.setScriptValue("");
	        return result;
		}
		//should not reach the following line if exception occurred
		return null;
	}
	
	/**
	 * Function to format the result string returned the formula evaluator for client locale
	 * 
	 * @param scriptResult
	 *            - String result of the formula to represent
	 * 
	 * @return String value that will be used for shown result and displayed in locale of client.
	 */
	private String formatFormulaResultToUserLocale(String scriptResult) {
		// Replaces each '.' with the decimal separator of the locale parsed from the user's
		// accepted-locales string; for example, "2.5" becomes "2,5" for a comma locale. Blank
		// input or a blank locale string returns the text unchanged, and no grouping separators
		// are added.
		String result = scriptResult;
		if (!Utils.isBlank(scriptResult)) {
			String locale = GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService").getLocaleContext().getAcceptedLocales();
			if (!Utils.isBlank(locale)) {
				Locale userLocale = LocaleUtility.getLocaleFromName(locale);
				DecimalFormatSymbols symbols = new DecimalFormatSymbols(userLocale);
				char sep = symbols.getDecimalSeparator();
				if ('.' != sep) {
					result = scriptResult.replace('.', sep);
				}
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.datacollection.DataCollectionServiceInterface#logDCGroup(com.sap.me.datacollection.LogDCGroupRequest)
	 */
	@Override
	public LogDCGroupResponse logDCGroup(LogDCGroupRequest request) throws MissingRequiredValueException,
			MissingParameterNameException, InvalidNumberException,
			InvalidParameterNameException, InvalidParameterFormatException,
			LowerLimitExceededException, UpperLimitExceededException,
			BusinessException 
	{	LogDCGroupRequest evaluatedLogDCGroupRequest = evaluateParametersForLogDcGroup(request);
		// Formulas are evaluated first so the BO receives computed values; the group definition
		// travels in the DC_GROUP_TABLE of the same row.
		Data collectedData = MapperFactory.mapToData(evaluatedLogDCGroupRequest);

		DCGroupReference dcRef = new DCGroupReference();
		dcRef.setDcGroupRef(request.getDcGroupRef());
		// Throws DCGroupNotFoundException before anything is logged when the group reference is
		// unknown.
		Data dcGroupTable = findDcGroupDataByReference(dcRef);
		collectedData.put("DC_GROUP_TABLE", dcGroupTable);
 		
		return this.logDCGroups(collectedData);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.datacollection.DataCollectionServiceInterface#logDCGroups(com.sap.me.datacollection.LogDCGroupsRequest)
	 */
	public LogDCGroupResponse logDCGroups(LogDCGroupsRequest request)
            throws MissingRequiredValueException, MissingParameterNameException,
            InvalidNumberException, InvalidParameterNameException,
            InvalidParameterFormatException, LowerLimitExceededException,
            UpperLimitExceededException, BusinessException 
    {
        // Batch form: each request becomes one row with its own group definition attached, and the
        // whole table goes to the BO in a single logDCGroup call. Values are sent as given, since
        // formula evaluation happens only in logDCGroup. Null or empty input returns null.
        List<LogDCGroupRequest> dcGroupList = request.getDcGroupList();
        
        if ((dcGroupList == null) || dcGroupList.isEmpty()) {
            return null;
        }

        Data collectedData = new Data();
        for (int i = 0; i < dcGroupList.size(); i++)
        {
        	
            LogDCGroupRequest req = dcGroupList.get(i);
            Data cdata = MapperFactory.mapToData(req);
            
        	DCGroupReference dcRef = new DCGroupReference();
    		dcRef.setDcGroupRef(req.getDcGroupRef());
    		Data dcGroupTable = findDcGroupDataByReference(dcRef);

            cdata.put("DC_GROUP_TABLE", dcGroupTable);
            
            collectedData.addAllRowsFrom(cdata);
        }
        // VALIDATE_REFS is written once into the combined table after all rows are appended.
        collectedData.put("VALIDATE_REFS", Boolean.valueOf(request.isValidateRefs()));

        return logDCGroups(collectedData);
    }

	
	/**
	 * Shared tail of both log entry points. Every row the BO returns is taken as a failed SFC, so
	 * an empty or null result means every SFC passed.
	 */
	@SuppressWarnings("rawtypes")
	protected LogDCGroupResponse logDCGroups(Data collectedData) 
			throws MissingRequiredValueException,
			MissingParameterNameException,
			InvalidNumberException, 
			InvalidParameterNameException,
			InvalidParameterFormatException, 
			LowerLimitExceededException,
			UpperLimitExceededException, 
			BusinessException {
		
		
		
		Data resultData = null;
		try {
			resultData = this.dcGroupBO.logDCGroup(collectedData);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}
		
		List<FailedSfc> failedList = new ArrayList<FailedSfc>();
		if(resultData != null) {
			Iterator it = resultData.iterator();
			while(it.hasNext()) {
				Data row = (Data) it.next();
				failedList.add((FailedSfc) MapperFactory.mapToVO(row, FailedSfc.class) );
			}
		}
		
		LogDCGroupResponse finalResponse = new LogDCGroupResponse();
		finalResponse.setFailedSFCList(failedList);
		
		return finalResponse;
	}

	public ParametricResponse createParametricData(CreateParametricRequest request) throws BusinessException {
		
		// Maps one request to a Data row, logs it through the BO and maps the stored record back.
		Data data = MapperFactory.mapToData(request);
		
		Data resultData = null;
		try {
			resultData = parametricBO.log(data);
		} catch(BasicBOBeanException ex) {
			handleException(ex);
		}
		
		return (ParametricResponse) MapperFactory.mapToVO(resultData, ParametricResponse.class);
	}

	public Collection<ParametricResponse> createMultipleParametricData(CreateMultipleParametricRequest multipleRequest) throws BusinessException {
		
		// Logs each request with its own BO call and returns responses in request order. A failure
		// throws from handleException after earlier requests were already passed to the BO.
		List<ParametricResponse> multipleParametric = new ArrayList<ParametricResponse>(multipleRequest.getParametricRequestList().size());
		
		for(CreateParametricRequest request : multipleRequest.getParametricRequestList()) {
		    
		    Data requestData = MapperFactory.mapToData(request);
		    
		    Data resultData = null;
		    try {
		        resultData = parametricBO.log(requestData);
		    } catch(BasicBOBeanException ex) {
		        handleException(ex);
		    }
		    
		    ParametricResponse parametric = (ParametricResponse) MapperFactory.mapToVO(resultData, ParametricResponse.class);
		    multipleParametric.add(parametric);
		}

        return multipleParametric;
    }
	
	public void updateParametricData(UpdateParametricRequest request) throws BusinessException {
		
		Data data = MapperFactory.mapToData(request);
		
		try {
		    // Updates the parametric record identified inside the mapped request; nothing is
		    // returned.
		    parametricBO.update(data);
		} catch(BasicBOBeanException ex) {
			handleException(ex);
		}
		
	}

	public boolean checkSpc(CheckSPCRequest request) throws SPCServerNotRunningException, BusinessException {
		DCGroupSPCDataDTO spcDataDTO = new DCGroupSPCDataDTO();
		// mapSPCRequest loads the group's parameters and each SFC's item, so an unknown parameter
		// name throws InvalidParameterNameException here.
		spcDataDTO.setSaveData(this.mapSPCRequest(request));
		spcDataDTO.setContextUrl(request.getContextUrl());

        try {
            spcDataDTO = dcPluginSO.checkSPC(spcDataDTO);
			return spcDataDTO.isShowChart();
        } catch( BasicBOBeanException bbbe ) {
            handleException( bbbe );
        }

		return false;
	}



	public Collection<GenerateSPCResponse> generateSpcData(GenerateSPCRequest request)
			throws SPCServerNotRunningException, NotEnoughDataForSPCException, BusinessException {
		// Runs SPC generation and turns the plugin's parallel lists into one response per chart.
		// Every list is read at the same index i, so all must be at least as long as the group
		// list. Chart data may be shorter; it is then skipped for the higher indices.
		List<GenerateSPCResponse> response = new ArrayList<>();

		DCGroupSPCDataDTO spcDataDTO = new DCGroupSPCDataDTO();
		// map SPC request vo data to BO equivalent
		spcDataDTO.setSaveData(mapSPCRequest(request));
		spcDataDTO.setContextUrl(request.getContextUrl());

		// A null filter flag counts as false.
		if (request.isFilterChartsForDisplay() != null && request.isFilterChartsForDisplay() == true) {
			spcDataDTO.setFilterChartsForDisplay(true);
		} else {
			spcDataDTO.setFilterChartsForDisplay(false);
		}

		try {
			DCGroupSPCDisplayDTO result = dcPluginSO.generateSPC(spcDataDTO);

			for (int i = 0; i < result.getDcGroupList().size(); i++) {

				GenerateSPCResponse element = new GenerateSPCResponse();
				element.setDcGroup((String) result.getDcGroupList().get(i));
				element.setDcParameter((String) result.getDcParameterList().get(i));
				element.setSpcChart((String) result.getSpcChartList().get(i));
				element.setOperation((String) result.getOperationList().get(i));
				element.setResource((String) result.getResourceList().get(i));
				element.setUrl((String) result.getUrlList().get(i));

				List<SpcChartData> chartDataList = result.getChartDataList();
				if (chartDataList != null && chartDataList.size() > 0) {
					// Item code mappings are copied only when this chart has any.
					if (chartDataList.size() > i && !(Utils.isEmpty(chartDataList.get(i).getItemCodeMappings()))) {
						List<SpcEngineItemCodeMapping> spcEngineItemCodeMappings = new ArrayList<>();
						BeanMappingUtils.mapCollection(chartDataList.get(i).getItemCodeMappings(),
								spcEngineItemCodeMappings, SpcEngineItemCodeMapping.class);
						element.setItemCodeMappings(spcEngineItemCodeMappings);
					}

					List<SpcEngineCalculatedData> spcCalculatedDataList = new ArrayList<>();

					SpcChartData chartData = chartDataList.get(i);
					SpcEngineChartData secd = new SpcEngineChartData();

					// Flat mapping copies the chart's calculated data into an engine bean, whose
					// list is then copied into the response.
					BeanMappingUtils.map(chartData, secd, BeanMapperFlag.FLAT);

					for (SpcEngineCalculatedData cdata : secd.getSpcCalculatedDataList()) {
						spcCalculatedDataList.add(cdata);
					}
					element.setSpcCalculatedDataList(spcCalculatedDataList);
				}

				response.add(element);
			}
		} catch (BasicBOBeanException bbbe) {
			handleException(bbbe);
		}
		return response;
	}

	@Override
	public DCGroupsToCollectResponse findDcGroupsForResource(DcGroupsForResourceRequest request)
			throws BusinessException {
		DCGroupsToCollectResponse result = new DCGroupsToCollectResponse();

		// Groups attached to the resource with collect type R; findAttachedDCGroups does the
		// filtering.
		findAttachedDCGroups(result, request.getResourceRef(), CollectType.R);

		return result;
	}

	@Override
	public DCGroupsToCollectResponse findDcGroupsForWorkCenter(DcGroupsForWorkCenterRequest request)
			throws BusinessException {
		DCGroupsToCollectResponse result = new DCGroupsToCollectResponse();

		// Groups attached to the work center with collect type W.
		findAttachedDCGroups(result, request.getWorkCenterRef(), CollectType.W);

		return result;
	}

	@Override
	public DcGroupsForSfcsResponse findDcGroupsForSfcs(DcGroupsForSfcsRequest request) throws BusinessException {
		// Like findDcGroupsToCollect, but for several SFCs. There is no per-row catch, so
		// enrichment errors propagate. Group status is set, attachment parameters are copied, and
		// per-SFC attachments are built by the three-argument setCollectedDataStatus. ERP
		// inspection groups are kept only when some SFC has an active sampling group that uses the
		// group.
		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			data.put("SITE", CommonMethods.getSite());
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}

		// No BO result simply means no rows, which gives an empty list.
		int rows = 0;
		if (resultData != null) {
			rows = resultData.size();
		}

		List<DcGroupForSfcsResponse> results = new ArrayList<>();
		for (int i = 0; i < rows; i++) {
			Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE", i);

			DcGroupForSfcsResponse grp = (DcGroupForSfcsResponse) MapperFactory.mapToVO(dcGroupData,
					DcGroupForSfcsResponse.class);

			BigDecimal sequence = resultData.getBigDecimal("SEQUENCE", i);
			grp.setSequence(sequence);

			String dcGroupRef = null;
			BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
			if (dcGroupHandle != null) {
				dcGroupRef = dcGroupHandle.toString();
				grp.setDcGroupRef(dcGroupRef);
			}

			// Status comes from the STATUS_BO handle inside the group table.
			StatusBOHandle statusHandle = StatusBOHandle.convert(dcGroupData.getHandle("STATUS_BO"));
			grp.setStatus(DataCollectionGroupStatusEnum.fromValue(statusHandle.getStatus()));

			BOHandle handle = resultData.getHandle("ATTACHMENT_BO", i);
			if (handle != null) {
				grp.setAttachmentRef(handle.toString());
			}

			if (!Utils.isBlank(dcGroupRef)) {
				Data certData = new Data();
				DcGroupBOHandle dcBOHandle = DcGroupBOHandle.convert(dcGroupHandle);
				certData.put("CERTIFIED_OBJECT_GBO",dcBOHandle);
				Data certReadData = null;
				try {
					certReadData = certificationReqBO.dbRead(certData);
				} catch (BasicBOBeanException ex) {
					handleException(ex);
				}
				if (certReadData != null) {
					grp.setCertificationRef(certReadData.getString("CERTIFICATION_BO", ""));
				}
			} else {
				logger.log(Level.WARNING, "findDcGroupsForSfcs: DC Group Ref not set");
			}

			// Read per group because the rule takes the group as its context.
			boolean allowMultiple = getAllowMultipleRule(dcGroupRef);
			List<DCParameterResponse> prmlist = grp.getDcParameterList();
			if (!Utils.isEmpty(prmlist)) {
				// Reuses the BO's certification properties when present, as in
				// findDcGroupsToCollect.
				setParameterInformation(grp.getDcGroupRef(), prmlist, (Data) resultData.get("CERTIFIED_OBJECTS_PROPERTIES", i));
			}
			if (!Utils.isEmpty((Data) resultData.get("ATTACHMENT_PARAMETERS", i))) {
				setAttachmentParameters((Data) resultData.get("ATTACHMENT_PARAMETERS", i), grp);
			}

			Data sfcListData = (Data) resultData.get("SFC_LIST", i);
			if (sfcListData != null) {
				// Fills grp.getSfcList(), which the ERP inspection check below walks, so this call
				// must come first.
				setCollectedDataStatus(sfcListData, grp, allowMultiple);
			}

			// If DC group is of ERP_INSPECTION type
			if (grp.isErpInspection()) {
				List<SfcAttachment> sfcAttachments = grp.getSfcList();

				// Look for corresponding SFCs
				for (SfcAttachment sfcAttachment : sfcAttachments) {

					String sfcRef = sfcAttachment.getSfcRef();

					// Find active SFC's sampling group
					FindActiveSamplingGroupBySfcRequest findActiveGroupRequest = new FindActiveSamplingGroupBySfcRequest();
					findActiveGroupRequest.setSfcRef(sfcRef);

					List<FindActiveSamplingGroupBySfcResponse> findActiveGroupResponse = samplingService
							.findAllActiveSamplingGroupsBySfc(findActiveGroupRequest);

					// A group is added at most once, at the first SFC whose active sampling group
					// references it; the break leaves only that SFC's sampling loop.
					for (FindActiveSamplingGroupBySfcResponse samplingGroupConfiguration : findActiveGroupResponse) {

						// Get active DC group ref
						String activeDcGroupRef = samplingGroupConfiguration.getDcGroupRef();

						// Check is dcGroup from DB is any of sampling groups DC, add to SFC list
						if (grp.getDcGroupRef().equals(activeDcGroupRef)
								&& !isDcGroupPresent(grp.getDcGroupRef(), results)) {
							results.add(grp);
							break;
						}
					}
				}
			} else {
				// Groups that are not ERP inspection groups are always added.
				results.add(grp);
			}
		}

		DcGroupsForSfcsResponse dcGroups = new DcGroupsForSfcsResponse();
		dcGroups.setDcGroupList(results);

		return dcGroups;
	}

	@Override
	public DcGroupsCollectedAtSubstepForSfcResponse isAllDcGroupsCollectedAtSubstepForSfc(
			DcGroupsCollectedAtSubstepForSfcRequest request) throws BusinessException {

		// Decides whether every parameter of every group due at the substep's router step has its
		// expected count of values for the SFC. The substep handle is converted to its router
		// step, because groups are found per router step. A group without parametric data, or a
		// parameter short of its count in a qualifying row, returns false at once; the flag is
		// true only after a full pass finds every count met.
		DcGroupsCollectedAtSubstepForSfcResponse response = new DcGroupsCollectedAtSubstepForSfcResponse();

		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			data.put("SITE", CommonMethods.getSite());
			// A one-row SFC list, so the BO returns this SFC's history.
			data.put("SFC_LIST", new Data("SFC_BO", request.getSfcRef()));
			RouterSubstepBOHandle routerSubstepBOHandle = RouterSubstepBOHandle
					.convert(new BOHandle(request.getRouterSubstepRef()));
			data.put("ROUTER_STEP_BO", routerSubstepBOHandle.getRouterStepHandleBO().getValue());
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}

		if (!Utils.isEmpty(resultData)) {
			for (int i = 0; i < resultData.size(); i++) {
				Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE", i);
				DcGroupWithCollectedParametersForSfcResponse dcGroupsForSfc = (DcGroupWithCollectedParametersForSfcResponse) MapperFactory
						.mapToVO(dcGroupData, DcGroupWithCollectedParametersForSfcResponse.class);
				if (dcGroupsForSfc != null) {
					// Reset per group, so a group with no qualifying row leaves false even after
					// earlier groups passed.
					response.setAllDataCollected(Boolean.FALSE);
					BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
					Data sfcList = (Data) resultData.get("SFC_LIST", i);

					if (Utils.isEmpty(sfcList) || sfcList.get("PARAMETRIC_TABLE") == null) {
						// No SFC data collected for this OPER
						response.setAllDataCollected(Boolean.FALSE);
						return response;
					}

					BigDecimal sfcTimesProcessed = sfcList.getBigDecimal("TIMES_PROCESSED");
					if (sfcTimesProcessed == null) {
						sfcTimesProcessed = BigDecimal.ZERO;
					}
					Data parametricData = (Data) sfcList.get("PARAMETRIC_TABLE");

					if (Utils.isEmpty(parametricData)) {
						// no collected data for this OPER
						response.setAllDataCollected(Boolean.FALSE);
						return response;
					}

					for (int j = 0; j < parametricData.size(); j++) {

						BigDecimal paraTimesProcessed = parametricData.getBigDecimal("TIMES_PROCESSED", j);
						if (paraTimesProcessed == null) {
							paraTimesProcessed = BigDecimal.ZERO;
						}
						// Only rows recorded at or after the SFC's current times processed are
						// checked.
						if (sfcTimesProcessed.compareTo(paraTimesProcessed) <= 0) {
							List<DCParameterWithParametricResponse> parameters = dcGroupsForSfc.getDcParameterList();
							for (DCParameterWithParametricResponse dcParameterWithParametricResponse : parameters) {

								int expectedParametersCount = 0;
								int actualCollectedCount = 0;
								// get the required parameters count
								expectedParametersCount += dcParameterWithParametricResponse.getRequiredDataEntries()
										.intValue();
								// get the optional parameters count
								expectedParametersCount += dcParameterWithParametricResponse.getOptionalDataEntries()
										.intValue();
								// get the udf parameters count
								List<DCUserDefinedField> udfList = dcParameterWithParametricResponse.getUdfList();
								// Expected count is required plus optional entries plus one per
								// UDF. Example: 2 required, 1 optional and 1 UDF expect 4.
								expectedParametersCount += (udfList != null) ? udfList.size() : 0;

								BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(
										DcGroupBOHandle.convert(dcGroupHandle),
										dcParameterWithParametricResponse.getParameterName());

								Data parametricMeasure = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
								if (!Utils.isEmpty(parametricMeasure)) {
									// Only this parameter's measure rows count, plus their custom
									// rows. Three measure rows with one custom row make 4, which
									// meets the example.
									Data filteredParamtericMeasure = parametricMeasure.findAll("DC_PARAMETER_BO",
											dcParameterHandle);
									if (!Utils.isEmpty(filteredParamtericMeasure)) {
										actualCollectedCount = filteredParamtericMeasure.size();
										for (int k = 0; k < filteredParamtericMeasure.size(); k++) {
											Data measureCustom = (Data) filteredParamtericMeasure
													.get("PARAMETRIC_MEASURE_CUSTOM", k);
											if (!Utils.isEmpty(measureCustom)) {
												actualCollectedCount += measureCustom.size();
											}
										}
									}
								}
								// Meeting or exceeding the count is enough here, unlike the exact
								// match in the four-argument setCollectedDataStatus.
								if (expectedParametersCount <= actualCollectedCount) {
									response.setAllDataCollected(Boolean.TRUE);
								} else {
									response.setAllDataCollected(Boolean.FALSE);
									return response;
								}
							}
						}
					}
				}
			}
		}
		return response;
	}

	@Override
	public DCScriptResponse getScriptsByHandleList(DCScriptRequest dcScriptRequest) throws BusinessException {

		// An empty or null reference list returns an empty response without calling the BO.
		if (Utils.isEmpty(dcScriptRequest.getScriptRefs())) {
			return new DCScriptResponse();
		}

		try {
			Data scripts = scriptBO.getScriptsByHandleList(dcScriptRequest.getScriptRefs());

			// The Data of scripts is mapped by the mapper registered for DCScriptResponse.
			ClassMapper mapper = MapperFactory.instance().getMapper(DCScriptResponse.class);

			return (DCScriptResponse) mapper.mapDataToVO(scripts);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
			// normally not reached, handleException throws the error
		}
		return new DCScriptResponse();
	}

	@Override
	public DcGroupsWithCollectedParametersForSfcResponse findDcGroupsWithCollectedParametersForSfc(
			DcGroupsWithCollectedParametersForSfcRequest request) throws BusinessException {

		// Returns each group due for the SFC with its parameters, each carrying the measures
		// collected in the SFC's current pass.
		DcGroupsWithCollectedParametersForSfcResponse dcGroups = new DcGroupsWithCollectedParametersForSfcResponse();

		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			data.put("SITE", CommonMethods.getSite());
			// A one-row SFC list for the requested SFC.
			data.put("SFC_LIST", new Data("SFC_BO", request.getSfcRef()));
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}

		if (!Utils.isEmpty(resultData)) {
			List<DcGroupWithCollectedParametersForSfcResponse> dcGroupWithCollectedParameters = new ArrayList<>();
			for (int i = 0; i < resultData.size(); i++) {
				Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE", i);

				DcGroupWithCollectedParametersForSfcResponse dcGroupsForSfc = (DcGroupWithCollectedParametersForSfcResponse) MapperFactory
						.mapToVO(dcGroupData, DcGroupWithCollectedParametersForSfcResponse.class);

				// Map the collected parametric data onto the group's parameters
				if (dcGroupsForSfc != null) {
					BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
					// Groups without a DC_GROUP_BO handle are left out of the result.
					if (!Utils.isEmpty(dcGroupHandle)) {

						dcGroupsForSfc.setDcGroupRef(dcGroupHandle.getValue());

						StatusBOHandle statusHandle = StatusBOHandle.convert(dcGroupData.getHandle("STATUS_BO"));
						dcGroupsForSfc.setStatus(DataCollectionGroupStatusEnum.fromValue(statusHandle.getStatus()));

						List<DCParameterWithParametricResponse> dcParametersList = dcGroupsForSfc.getDcParameterList();
						if (!Utils.isEmpty(dcParametersList)) {

							List<ParametricMeasureResponse> parametricMeasureList = new ArrayList<>();

							Data sfcList = (Data) resultData.get("SFC_LIST", i);
							// Measures are attached only when the SFC's TIMES_PROCESSED equals the
							// parametric table's value read without a row index. equals is used,
							// so for BigDecimal values the scale must match as well.
							if (!Utils.isEmpty(sfcList) && sfcList.get("PARAMETRIC_TABLE") != null
									&& sfcList.get("TIMES_PROCESSED").equals(
											((Data) sfcList.get("PARAMETRIC_TABLE")).get("TIMES_PROCESSED"))) {
								Data parametricTable = (Data) sfcList.get("PARAMETRIC_TABLE");
								for (Data paraTableRow : parametricTable) {
									// SITE is added to each row before it is mapped into a
									// ParametricResponse.
									paraTableRow.put("SITE", CommonMethods.getSite());
									ParametricResponse parametricResponse = (ParametricResponse) MapperFactory
											.mapToVO(paraTableRow, ParametricResponse.class);
									if (parametricResponse != null
											&& parametricResponse.getParametricMeasureList() != null) {
										parametricMeasureList.addAll(parametricResponse.getParametricMeasureList());
									}
								}
							}
							// Runs even with an empty measure list, so references and status are
							// still set.
							setParameterWithParametricMeasureData(dcGroupHandle, dcParametersList,
									parametricMeasureList);
						}
						dcGroupWithCollectedParameters.add(dcGroupsForSfc);
					}
				}
			}
			dcGroups.setDcGroupList(dcGroupWithCollectedParameters);
		}
		return dcGroups;
	}



	/**
	 * Copies the routing, substep and resource handles found in the BO's attachment parameter row
	 * into one AttachedToContext. Each key is tested with getHandle but copied with getString. The
	 * list is set only when at least one of the five keys is present.
	 */
	void setAttachmentParameters(Data attachmentParameters, DcGroupForSfcsResponse grp)
	{
		if (!Utils.isEmpty(attachmentParameters))
		{
			AttachedToContext attachedCtx = new AttachedToContext();
			boolean validAttachmentParameterFound = false;
			if (attachmentParameters.getHandle("RouterSubstepBO") != null)
			{
				attachedCtx.setRouterSubstepRef(attachmentParameters
						.getString("RouterSubstepBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("SubstepBO") != null)
			{
				attachedCtx.setSubstepRef(attachmentParameters.getString("SubstepBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("RouterStepBO") != null)
			{
				attachedCtx.setRouterStepRef(attachmentParameters.getString("RouterStepBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("ResourceBO") != null)
			{
				attachedCtx.setResourceRef(attachmentParameters.getString("ResourceBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("ResourceTypeBO") != null)
			{
				attachedCtx.setResourceTypeRef(attachmentParameters
						.getString("ResourceTypeBO"));
				validAttachmentParameterFound = true;
			}

			if (validAttachmentParameterFound)
			{
				List<AttachedToContext> attachmentParameterList = new ArrayList<AttachedToContext>();
				attachmentParameterList.add(attachedCtx);
				grp.setAttachmentParameterList(attachmentParameterList);
			}
		}
	}

	/**
	 * Linear search by group reference, used to keep ERP inspection groups unique in the result.
	 */
	private boolean isDcGroupPresent(String dcGroupRef, List<DcGroupForSfcsResponse> results)
	{
		for (DcGroupForSfcsResponse group : results)
		{
			if (dcGroupRef.equals(group.getDcGroupRef()))
			{
				return true;
			}
		}
		return false;
	}

	public LastTimeCollectedResponse getLastTimeCollected(LastTimeCollectedRequest request) throws BusinessException
	{
		// The parameter reference goes in as HANDLE. The BO returns the last collection time,
		// which is wrapped as is, even when null.
		Data requestData = new Data();
		requestData.put("SITE", CommonMethods.getSite());
		requestData.put("HANDLE", request.getDcParameterRef());
		DateTimeInterface resultData = null;
		try
		{
			resultData = dcGroupBO.getLastCollected(requestData);
		}
		catch (BasicBOBeanException e)
		{
			this.handleException(e);
		}
		return new LastTimeCollectedResponse(resultData);
	}

	public LogDCGroupResponse logSfcDcGroups(LogSfcDCGroupRequest request) throws BusinessException
	{
		// Logs SFC values for one group. Required-value and format checks run first and throw
		// before anything is written. Parametric records are then built and stored, activity is
		// logged, and NCs are raised for failed auto-NC parameters, with disposition unless
		// bypassed. For ERP inspection groups, each SFC's inspection group is processed once it is
		// ready. The response lists failed SFCs, SFCs with logged NCs, and inspection accept and
		// reject lists.
		long startTime = System.currentTimeMillis();

		// The configuration, with parameter references and override status, drives the checks and
		// the request builder.
		DCGroupResponse dcGroupConfiguration = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));
		checkRequiredValues(request.getSfcValueList(), dcGroupConfiguration);
		validateValues(request.getSfcValueList(), dcGroupConfiguration);

		LogDCGroupResponse failData = new LogDCGroupResponse();
		failData.setFailedSFCList(new ArrayList<FailedSfc>());
		ArrayList<String> rejectedSfcList = new ArrayList<String>();
		ArrayList<SFCWithNCDataLogged> loggedNCSfcList = new ArrayList<SFCWithNCDataLogged>();
		failData.setLoggedNCSFCList(loggedNCSfcList);

		// Fills failData's failed list and loggedNCSfcList as side effects. The final true is
		// copied to each request's skip-activity-logging flag, and performActivityLog below writes
		// the entries.
		CreateMultipleParametricRequest parametricRequest = createParametricRequest(request,
				request.getSfcValueList(), request.getResourceRef(), request.getOperationRef(),
				request.getWorkCenterRef(), dcGroupConfiguration, failData, rejectedSfcList, loggedNCSfcList, true);
		// Step ID, substep ID and substep from the request override whatever bean mapping put on
		// each parametric request.
		setStepIdAndSubstep(parametricRequest, request);
		Collection<ParametricResponse> parametricResponse = createMultipleParametricData(parametricRequest);

		performActivityLog(CollectType.S, parametricResponse, request.getStepId());

		/* Handle the state change of SFCs for AutoLog NC / Disposition */
		ProductionContext prodContext = new ProductionContext();
		// The step identifier is built from the operation name of the request's operation handle.
		OperationBOHandle opeHandle = new OperationBOHandle(request.getOperationRef());
		prodContext.setStepIdentifier(new StepIdentifier(opeHandle.getOperation()));
		prodContext.setResourceRef(request.getResourceRef());
		if (!loggedNCSfcList.isEmpty())
		{
			autoLogNcs(loggedNCSfcList, prodContext);
			// NCs are raised for the whole collected list; disposition is skipped only when
			// bypassDisposition is TRUE.
			if (request.getBypassDisposition() == null || !request.getBypassDisposition())
			{
				dispositionSfcs(loggedNCSfcList, prodContext);
			}
		}

		/* Process ERP inspection if this is the case */
		ArrayList<String> inspectionAcceptedSfcList = new ArrayList<String>();
		ArrayList<String> inspectionRejectedSfcList = new ArrayList<String>();
		failData.setInspectionAcceptedSFCList(inspectionAcceptedSfcList);
		failData.setInspectionRejectedSFCList(inspectionRejectedSfcList);
		if (dcGroupConfiguration.isErpInspection())
		{
			for (LogSfcDcValue logSfcDcValue : request.getSfcValueList())
			{
				/* Get inspection group which has our dc group */
				String sfcRef = logSfcDcValue.getSfcRef();
				String inspectionGroupRef = null;
				// The first sampling group holding this group gives the inspection group; an SFC
				// with no such group is skipped.
				List<FindSamplingGroupBySfcResponse> samplingGroupList = samplingService
						.findSamplingGroupWithDcGroupForSfc(new FindSamplingGroupForSfcRequest(sfcRef));
				for (FindSamplingGroupBySfcResponse samplingGroup : samplingGroupList)
				{
					if (dcGroupConfiguration.getDcGroupRef().equals(samplingGroup.getDcGroupRef()))
					{
						inspectionGroupRef = samplingGroup.getSamplingGroupRef();
						break;
					}
				}

				/* If inspection, check if group is ready for processing, and if so - process */
				if (!Utils.isEmpty(inspectionGroupRef))
				{
					ProcessInspectionGroupRequest processInspectionGroupRequest = new ProcessInspectionGroupRequest();
					processInspectionGroupRequest.setInspectionGroupRef(inspectionGroupRef);
					processInspectionGroupRequest.setSfcRef(sfcRef);
					// Nothing happens for this SFC until the inspection service reports the group
					// ready.
					if (inspectionService.isInspectionGroupReadyForProcessing(processInspectionGroupRequest))
					{
						// With meEvalInspection TRUE, the SFC is evaluated here and logged as
						// accepted or rejected; a null verdict logs neither. The group is
						// processed afterwards in both modes.
						if (Boolean.TRUE.equals(dcGroupConfiguration.getMeEvalInspection()))
						{
							/* ME method used for calculating acceptance */
							EvaluateSfcForWholeGroupInspectionRequest evaluateSfcRequest = new EvaluateSfcForWholeGroupInspectionRequest();
							evaluateSfcRequest.setSfcRef(sfcRef);
							evaluateSfcRequest.setDcGroupRef(dcGroupConfiguration.getDcGroupRef());
							EvaluateSfcForWholeGroupInspectionResponse evalResult = inspectionService
									.evaluateSfcForWholeGroupInspection(evaluateSfcRequest);
							if (evalResult.getSfcAccepted() != null)
							{
								if (Boolean.TRUE.equals(evalResult.getSfcAccepted()))
								{
									/* Sfc value not rejected, set as accepted */
									inspectionService.logInspectedSfcAccept(evalResult.getInspectionGroupRef(), sfcRef);
									inspectionAcceptedSfcList.add(sfcRef);
								}
								else
								{
									/* Some value rejected, so fail sfc */
									inspectionService.logInspectedSfcReject(evalResult.getInspectionGroupRef(), sfcRef);
									inspectionRejectedSfcList.add(sfcRef);
								}
							}
						}
						/*
						 * Else MIN, MAX, TARGET acceptance used APPROVED_VALUES used so this is handled for us, simply
						 * go ahead and process the group
						 */
						inspectionService.processInspectionGroup(processInspectionGroupRequest);
					}
				}
			}
		}

		// Elapsed time is traced only when timing trace is on.
		if (Utils.isTraceEnabled(Utils.TIMING))
		{
			long endTime = System.currentTimeMillis();
			Utils.traceMsg("LOG DC SFC PERFORMANCE CHECK: Time(ms):" + (endTime - startTime), Utils.TIMING);
		}
		return failData;
	}

	/**
	 * Creates one NC per entry, so an SFC with two failed auto-NC parameters gets two NCs, each
	 * with its parameter's NC code and the request's substep.
	 */
	void autoLogNcs(ArrayList<SFCWithNCDataLogged> loggedNCSfcList, ProductionContext prodContext)
			throws BusinessException
	{
		for (SFCWithNCDataLogged sfcWithNCDataLogged : loggedNCSfcList)
		{
			CreateNCRequest ncRequest = new CreateNCRequest();
			ncRequest.setSfcRef(sfcWithNCDataLogged.getSfcRef());
			ncRequest.setNcCodeRef(sfcWithNCDataLogged.getNcCodeRef());
			ncRequest.setSubstep(sfcWithNCDataLogged.getSubstep());
			ncRequest.setSubstepId(sfcWithNCDataLogged.getSubstepId());
			ncRequest.setProdCtx(prodContext);
			ncProductionService.createNC(ncRequest);
		}
	}

	/**
	 * Disposition runs once per distinct SFC: the HashSet removes duplicates, and the list's order
	 * is not kept. bypassComplete is TRUE on the request.
	 */
	void dispositionSfcs(ArrayList<SFCWithNCDataLogged> loggedNCSfcList, ProductionContext prodContext)
			throws BusinessException
	{
		Set<String> sfcRefSet = new HashSet<String>();
		for (SFCWithNCDataLogged sfcWithNCDataLogged : loggedNCSfcList)
		{
			sfcRefSet.add(sfcWithNCDataLogged.getSfcRef());
		}

		List<String> sfcRefList = new ArrayList<String>(sfcRefSet);
		DispositionMultipleSfcsRequest dispositionRequest = new DispositionMultipleSfcsRequest();
		dispositionRequest.setSfcs(sfcRefList);
		dispositionRequest.setProdCtx(prodContext);
		dispositionRequest.setBypassComplete(Boolean.TRUE);
		ncProductionService.dispositionMultipleSfcs(dispositionRequest);
	}

	/**
	 * Does nothing for a null or empty request list; used only on the SFC path.
	 */
	void setStepIdAndSubstep(CreateMultipleParametricRequest parametricRequest, LogSfcDCGroupRequest request)
	{
		if (parametricRequest != null && !(Utils.isEmpty(parametricRequest.getParametricRequestList())))
		{
			for (CreateParametricRequest cPReq : parametricRequest.getParametricRequestList())
			{
				cPReq.setStepId(request.getStepId());
				cPReq.setSubstepId(request.getSubstepId());
				cPReq.setSubstep(request.getSubstep());
			}
		}
	}

	public void logResourceDcGroup(LogResourceDCGroupRequest request) throws BusinessException
	{
		// Standalone collection for a resource. The resource handle is put in the SFC slot of a
		// one-entry value list so the SFC checks and request builder can be reused. With failData
		// and the lists null, no SFC data is read, no NCs are collected and the pass/fail group
		// rule does not apply.
		DCGroupResponse dcGroupConfiguration = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));

		LogSfcDcValue tmpSfcDcValue = new LogSfcDcValue();
		tmpSfcDcValue.setValueList(request.getValue().getValueList());
		tmpSfcDcValue.setSfcRef(request.getResourceRef());
		List<LogSfcDcValue> tmpSfcValueList = Arrays.asList(tmpSfcDcValue);

		checkRequiredValues(tmpSfcValueList, dcGroupConfiguration);
		validateValues(tmpSfcValueList, dcGroupConfiguration);

		CreateMultipleParametricRequest parametricRequest = createParametricRequest(request, tmpSfcValueList,
				request.getResourceRef(), null, null, dcGroupConfiguration, null, null, null, false);

		Collection<ParametricResponse> parametricResponse = createMultipleParametricData(parametricRequest);

		performActivityLog(CollectType.R, parametricResponse, null);
	}

	public void logWorkCenterDcGroup(LogWorkCenterDCGroupRequest request) throws BusinessException
	{
		// Same as logResourceDcGroup, with the work center handle in the SFC slot and collect type
		// W.
		DCGroupResponse dcGroupConfiguration = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));

		LogSfcDcValue tmpSfcDcValue = new LogSfcDcValue();
		tmpSfcDcValue.setValueList(request.getValue().getValueList());
		tmpSfcDcValue.setSfcRef(request.getWorkCenterRef());
		List<LogSfcDcValue> tmpSfcValueList = Arrays.asList(tmpSfcDcValue);

		checkRequiredValues(tmpSfcValueList, dcGroupConfiguration);
		validateValues(tmpSfcValueList, dcGroupConfiguration);

		CreateMultipleParametricRequest parametricRequest = createParametricRequest(request, tmpSfcValueList, null,
				null, request.getWorkCenterRef(), dcGroupConfiguration, null, null, null, false);

		Collection<ParametricResponse> parametricResponse = createMultipleParametricData(parametricRequest);

		performActivityLog(CollectType.W, parametricResponse, null);
	}

	public void setDcGroupBO(DcGroupBOInterface service)
	{
		this.dcGroupBO = service;
	}

	public void setParametricBO(ParametricBOInterface service)
	{
		this.parametricBO = service;
	}

	public void setCertificationReqBO(CertificationReqBOInterface service)
	{
		this.certificationReqBO = service;
	}

	public void setCertificationBO(CertificationBOInterface service)
	{
		this.certificationBO = service;
	}

	public void setOperationBO(OperationBOInterface service)
	{
		this.operationBO = service;
	}

	public void setScriptBO(ScriptBOInterface service)
	{
		this.scriptBO = service;
	}

	public void setSfcRoutingBO(SFCRoutingBOInterface service)
	{
		this.sfcRoutingBO = service;
	}

	public void setInvocationContext(InvocationContext context)
	{
		this.invocationContext = context;
	}

	public void setDomainService(DcGroupDomainServiceInterface domainService)
	{
		this.domainService = domainService;
	}

	public DCPluginSOInterface getDcPluginSO()
	{
		return dcPluginSO;
	}

	public void setDcPluginSO(DCPluginSOInterface dcPluginSO)
	{
		this.dcPluginSO = dcPluginSO;
	}

	public void setActivityLogService(ActivityLogServiceInterface activityLogService)
	{
		this.activityLogService = activityLogService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService)
	{
		this.sfcStateService = sfcStateService;
	}

	public void setMessageTypeConfigService(MessageTypeConfigurationServiceInterface messageTypeConfigService)
	{
		this.messageTypeConfigService = messageTypeConfigService;
	}

	public void setMessageService(MessageServiceInterface messageService)
	{
		this.messageService = messageService;
	}

	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService)
	{
		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	public void setCertificationConfigurationService(
			CertificationConfigurationServiceInterface certificationService)
	{
		this.certificationService = certificationService;
	}

	/* Maps BO error numbers to the matching service exceptions */
	protected void handleException(Exception ex) throws BusinessException
	{
		// Never returns normally: every path ends in a throw. Non-BO exceptions become
		// BusinessException 10001. BO errors are mapped by number to typed exceptions built from
		// the error Data's NAME, FOCUS_FIELD and VALUE, and unknown numbers go to
		// Exceptions.convert.
		try
		{
			if (ex instanceof BasicBOBeanException == false)
			{
				throw new BusinessException(10001, ex.getMessage(), ex);
			}

			BasicBOBeanException bobE = (BasicBOBeanException) ex;
			Data errData = bobE.getData();
			if (errData != null)
			{
				// Works on a copy of the error Data, so the original exception's data is left as
				// it is.
				errData = (Data) (errData.clone());
			}
			String name = null;
			String focusField = null;
			Object value = null;

			if (errData != null)
			{
				// Missing NAME or FOCUS_FIELD values read as empty strings; VALUE may be null.
				name = errData.getString("NAME", "");
				focusField = errData.getString("FOCUS_FIELD", "");
				value = errData.get("VALUE");
			}

			int errorNumber = bobE.getError();
			BusinessException busEx = null;
			Object mappedException;
			switch (errorNumber)
			{
			case 10015 :
				mappedException = new MissingRequiredValueException(name, focusField);
				break;
			case 12001 :
				// Reads NAME directly rather than the defaulted name; only a null error Data gives
				// an empty name.
				mappedException = new MissingParameterNameException(errData == null ? "" : errData.getString("NAME"), null);
				break;
			case 15404 :
				mappedException = new TestNotPassedException();
				break;
			case 15405 :
				mappedException = new DiagnosticsValueMatchException();
				break;
			case 15231 :
				mappedException = new InvalidParameterFormatException(name, focusField);
				break;
			case 15232 :
				mappedException = new LowerLimitExceededException(name, focusField, value);
				break;
			case 15233 :
				mappedException = new UpperLimitExceededException(name, focusField, value);
				break;
			case 12901 :
				mappedException = new InvalidParameterNameException(name, focusField, value);
				break;
			case 12205 :
				mappedException = new InvalidNumberException(name, focusField);
				break;
			case 19513 :
			// These three error numbers share SPCAnalysisFailureException.
			case 19679 :
			case 19519 :
				mappedException = new SPCAnalysisFailureException();
				break;
			case 19661 :
				mappedException = new NotEnoughDataForSPCException();
				break;
			case 19676 :
				mappedException = new NotEnoughDataCollectedForSPCException();
				break;
			case 16031 :
				mappedException = new ScriptErrorException(errData.getString("ERROR_MSG", ""), errData.getString("DESCRIPTION", ""));
				break;
			default :
				mappedException = Exceptions.convert(bobE);
				break;
			}

			// mappedException is typed Object, so it is cast before being thrown. The catch below
			// throws it on unchanged.
			throw (Throwable) mappedException;
		}
		catch (BusinessException | RuntimeException | Error thrown)
		{
			// BusinessException subclasses and unchecked throwables pass through unchanged.
			throw thrown;
		}
		catch (Throwable thrown)
		{
			// Any other throwable, such as a mapped exception that is not a BusinessException, is
			// wrapped as BusinessException 10001.
			throw new BusinessException(10001, thrown.getMessage(), thrown);
		}
	}




	/**
	 * Converts the request's handle strings into the model reference objects the SPC plugin takes.
	 * Optional references are converted only when present; the site always comes from the context.
	 * Each SFC value gets the SFC's item from the state service. Each parameter value gets
	 * performSPC and displayChart from the group configuration, so an unknown parameter name
	 * throws InvalidParameterNameException.
	 */
	private DCGroupSaveDataDTO mapSPCRequest(CheckSPCRequest papiDTO) throws BusinessException{
		DCGroupSaveDataDTO legacyDTO = new DCGroupSaveDataDTO();

		if (papiDTO.getOperationRef() != null) {
			OperationBOHandle operationHandle = new OperationBOHandle(papiDTO.getOperationRef());
			legacyDTO.setOperationRef(new OperationRef(new SiteRef(operationHandle.getSite()),
					operationHandle.getOperation(), operationHandle.getRevision()));
		}

		if (papiDTO.getResourceRef() != null) {
			ResourceBOHandle resourceHandle = new ResourceBOHandle(papiDTO.getResourceRef());
			legacyDTO.setResourceRef(new ResourceRef(new SiteRef(resourceHandle.getSite()),
					resourceHandle.getResource()));
		}

		if (papiDTO.getWorkCenterRef() != null) {
			WorkCenterBOHandle handle = new WorkCenterBOHandle(papiDTO.getWorkCenterRef());
			legacyDTO.setWorkCenterRef(new WorkCenterRef(handle.getWorkCenter(), new SiteRef(handle.getSite())));
		}

		if (papiDTO.getUserRef() != null) {
			UserBOHandle handle = new UserBOHandle(papiDTO.getUserRef());
			legacyDTO.setUserRef(new UserRef(new SiteRef(handle.getSite()), handle.getUser()));
		}

		legacyDTO.setSiteRef(new SiteRef(CommonMethods.getSite()));

		DcGroupBOHandle dcGroupHandle = new DcGroupBOHandle(papiDTO.getDcGroupRef());
		legacyDTO.setDcGroupRef(new DcGroupRef(new SiteRef(dcGroupHandle.getSite()), dcGroupHandle.getRevision(),
				dcGroupHandle.getDcGroup()));

		// The group's parameters are loaded once here and searched for each value below.
		DCParametersResponse parameters = this.getDCParameters(new DCParametersRequest(papiDTO.getDcGroupRef()));

		List<DCSFCValueDTO> sfcValues = new ArrayList<DCSFCValueDTO>();

		for (SpcDcValue value : papiDTO.getSfcValueList()) {
			DCSFCValueDTO sfcValue = new DCSFCValueDTO();

			if (value.getSfcRef() != null) {
				SFCBOHandle handle = new SFCBOHandle(value.getSfcRef());
				sfcValue.setSfcRef(new SFCRef(handle.getSFC(), new SiteRef(handle.getSite())));

				SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(value.getSfcRef()));
				ItemBOHandle itemHandle = new ItemBOHandle(sfcData.getItemRef());
				sfcValue.setItemRef(new ItemRef(itemHandle.getItem(), new SiteRef(itemHandle.getSite()), itemHandle
						.getRevision()));
			}

			List<DCParameterValueDTO> paramValues = new ArrayList<DCParameterValueDTO>();

			for (LogParameterValue parameterValue : value.getValueList()) {
				DCParameterValueDTO paramValue = new DCParameterValueDTO();

				String parameterName = parameterValue.getName();
				paramValue.setName(parameterName);

				DCParameter parameterConfig = this.findParameterConfiguration(parameterName,
						parameters.getDcParametersList());

				paramValue.setPerformSPC(parameterConfig.isPerformSPC());
				// displayChart is passed as the enum's string value, or null when unset.
				paramValue.setDisplayChart(parameterConfig.getDisplayChart() == null ? null : parameterConfig.getDisplayChart().value());

				paramValues.add(paramValue);
			}

			sfcValue.setValues(paramValues);

			sfcValues.add(sfcValue);
		}

		legacyDTO.setSfcValues(sfcValues);

		return legacyDTO;
	}

	/**
	 * Reloads the group by reference on each call; used when only the group reference is known, as
	 * in the missing-value check.
	 */
	protected DCParameter findParameterConfiguration(String dcGroupRef, String paramName) throws BusinessException{
		List<DCParameterResponse> paramList = this.getDCParameters(
				new DCParametersRequest(dcGroupRef)).getDcParametersList();
		return findParameterConfiguration(paramName, paramList);
	}

	/**
	 * Linear search by exact name. An unknown name throws InvalidParameterNameException with
	 * "NAME" as its name argument and the parameter name as its value.
	 */
	private DCParameter findParameterConfiguration(String parameterName, List<DCParameterResponse> list) throws InvalidParameterNameException {
		// The list is cast through raw types so its elements are read as DCParameter.
		for(DCParameter parameter : (List<DCParameter>) (List) list){
			if(parameterName.equals(parameter.getParameterName())){
				return parameter;
			}
		}
		throw new InvalidParameterNameException("NAME", null, parameterName);
	}

	/**
	 * Return a <tt>ParametricRequest</tt> List for a given <tt>LogSfcDcValue</tt> list of values provided by the user
	 * following data collect operation.
	 */
	CreateMultipleParametricRequest createParametricRequest(LogDCGroupBasicRequest request,
											   List<LogSfcDcValue> valuesList,
											   String resourceRef, String operationRef,
											   String workCenterRef, DCGroupResponse dcGroupConfiguration,
											   LogDCGroupResponse failData, ArrayList<String> rejectedSfcList,
											   ArrayList<SFCWithNCDataLogged> loggedNCSfcList,
											   boolean skipActivityLogging) throws BusinessException {

		// Builds one CreateParametricRequest per entry of valuesList, with one measure per value
		// marked PASS or FAIL and a PASS or FAIL test status per entry. When given, failData and
		// the two lists collect failed SFCs, ME-evaluation rejects and auto-NC entries.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		NumberGlobalizationServiceInterface invariantNumberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		// Read once for the whole batch and used by isParameterPassed.
		String missingValue = getMissingValueIndicator();
		// One timestamp shared by every measure and custom value of the batch, so all of them
		// carry the same test time.
		DateTimeInterface currentDate = dateService.createDateTime();

		// The group is loaded again from the request's reference. It supplies the measure group
		// name and parameter definitions, while dcGroupConfiguration supplies the pass/fail
		// settings.
		DCGroupResponse dcGroupData = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));

		CreateMultipleParametricRequest multipleParametricRequest = new CreateMultipleParametricRequest();
		multipleParametricRequest.setParametricRequestList(new ArrayList<CreateParametricRequest>(valuesList.size()));

		for (LogSfcDcValue sfcValues : valuesList) {
			// Fail counters are kept per SFC.
			int failCount = 0;
			int criticalFailCount = 0;

			CreateParametricRequest parametricRequest = new CreateParametricRequest();
			BeanMappingUtils.map(request, parametricRequest);
			// Request properties are copied first and the SFC value's second, so the SFC value
			// wins on shared property names.
			BeanMappingUtils.map(sfcValues, parametricRequest);

			parametricRequest.setType(DataCollectionType.MANUAL);
			parametricRequest.setGboRef(sfcValues.getSfcRef());
			parametricRequest.setExistingParametricRecord(sfcValues.isExistingParametricData());
			String sfcId = null;

			// SFC lookups happen only on the SFC path, marked by a non-null failData; the resource
			// and work center paths skip them.
			if (sfcValues.getSfcRef() != null && failData != null) {
				SfcBasicData sfcData = sfcStateService.findSfcDataByRef(
					new ObjectReference(sfcValues.getSfcRef()));
				parametricRequest.setItemRef(sfcData.getItemRef());
				parametricRequest.setShopOrderRef(sfcData.getShopOrderRef());
				sfcId = sfcData.getSfc();

				try {
					Data routerData = sfcRoutingBO.getCurrentRouter(new SFCBOHandle(sfcValues.getSfcRef()));
					if (routerData != null) {
						String routerRef = (String) routerData.get("ROUTER_BO");
						if (routerRef != null) {
							parametricRequest.setRouterRef(routerRef);
						}
					}
				} catch (BasicBOBeanException e) {
					handleException(e);
				}
			}

			parametricRequest.setParametricMeasureList(new ArrayList<CreateParametricMeasure>());
			// Cache of the current parameter's configuration, starting with the first parameter.
			// It is looked up again only when the name changes, so values grouped by name need one
			// lookup per group. The group must have at least one parameter.
			DCParameter currentDCParameter = dcGroupConfiguration.getDcParameterList().get(0);
			boolean passedGroup = false;
			boolean sfcAdded = false;
			for (LogParameterValue parameterValue : sfcValues.getValueList()) {
				String parameterName = parameterValue.getName();
				if (!parameterName.equals(currentDCParameter.getParameterName())) {
					currentDCParameter = findParameterConfiguration(parameterName, dcGroupConfiguration
							.getDcParameterList());
				}


				CreateParametricMeasure parametricMeasure = new CreateParametricMeasure();

				// PASS also sets passedGroup, which makes the pass/fail group rule below succeed
				// for this SFC.
				if (isParameterPassed(request.getUserRef(), parameterValue, currentDCParameter, dcGroupConfiguration,
						missingValue)) {
					parametricMeasure.setMeasureStatus(ParametricTestStatus.PASS);
					passedGroup = true;
				} else {
					parametricMeasure.setMeasureStatus(ParametricTestStatus.FAIL);

					// Failed booleans send no override message. Other failed values go to
					// sendOverrideMessage, which checks whether the message type is enabled.
					if (currentDCParameter.getDataType() != ParameterDataType.BOOLEAN) {
						sendOverrideMessage(parameterValue, currentDate,
								request, dcGroupConfiguration, sfcValues, sfcId,
								resourceRef, operationRef, workCenterRef);
					}

					//Check if this parameter requires NC Logging and if it was called as SFC Context
					if((request instanceof LogSfcDCGroupRequest) && currentDCParameter.isAutoLogNC() != null && loggedNCSfcList != null
							&& currentDCParameter.isAutoLogNC()) {
						// Only SFC log requests with auto-NC parameters add an NC entry, one entry
						// per failed value.
						String ncCodeRef = currentDCParameter.getNcCodeRef();
						SFCWithNCDataLogged sfcWithNCDataLogged = new SFCWithNCDataLogged();
						sfcWithNCDataLogged.setSfcRef(sfcValues.getSfcRef());
						sfcWithNCDataLogged.setDcParameterName(currentDCParameter.getParameterName());
						sfcWithNCDataLogged.setNcCodeRef(ncCodeRef);
						sfcWithNCDataLogged.setDataType(currentDCParameter.getDataType());
						sfcWithNCDataLogged.setSubstep(((LogSfcDCGroupRequest)request).getSubstep());
						sfcWithNCDataLogged.setSubstepId(((LogSfcDCGroupRequest)request).getSubstepId());

						loggedNCSfcList.add(sfcWithNCDataLogged);
					}
				}

				parametricMeasure.setMeasureName(parameterValue.getName());
				parametricMeasure.setMeasureGroup(dcGroupData.getDcGroup());

				parametricMeasure.setActual(parameterValue.getValue());
				parametricMeasure.setOriginalActual(parameterValue.getValue());

				parametricMeasure.setDcComment(parameterValue.getDcComment());
				parametricMeasure.setOriginalDCComment(parameterValue.getDcComment());

				parametricMeasure.setEdited(false);
				parametricMeasure.setOverrideUserRef(parameterValue.getOverrideDoneUserRef());
				parametricMeasure.setOriginalTestDateTime(currentDate);
				parametricMeasure.setTestDateTime(currentDate);
				// First sequence is true when the value has any UDF values.
				parametricMeasure.setFirstSequence(parameterValue.getUdfValueList().size() > 0 ? true : false);
				parametricMeasure.setFirstSequenceNumber(parameterValue.getFirstSequenceNumber());
				parametricMeasure.setParametricMeasureRef(parameterValue.getParametricMeasureRef());
				parametricMeasure.setExistingPMRecord(parameterValue.isPmExistingRecord());
				parametricMeasure.setExistingPMStringNotCollected(parameterValue.isPmExistingRecordNotCollected());

				// Definitions from the reloaded group give the parameter reference, description,
				// units and limits.
				DCParameter parameterDefs = findParameterConfiguration(parameterName, dcGroupData
						.getDcParameterList());
				parametricMeasure.setDcParameterRef(parameterDefs.getRef());
				parametricMeasure.setDcGroupRevision(dcGroupConfiguration.getRevision());

				parametricMeasure.setDescription(parameterDefs.getDescription());
				parametricMeasure.setUnitOfMeasure(parameterDefs.getUnits());
				// Limits are stored as invariant-formatted text, and only when configured.
				if (parameterDefs.getMaxValue() != null) {
					parametricMeasure.setHighLimit(invariantNumberService.format(parameterDefs.getMaxValue()));
				}
				if (parameterDefs.getMinValue() != null) {
					parametricMeasure.setLowLimit(invariantNumberService.format(parameterDefs.getMinValue()));
				}
				parametricMeasure.setDataType(parameterDefs.getDataType());

				parametricMeasure.setParametricMeasureCustomList(new ArrayList<CreateParametricMeasureCustom>());
				for (LogUdfParameterValue udfValue : parameterValue.getUdfValueList()) {
					// The UDF configuration is found by prompt, matched against the UDF value's
					// name.
					DCUserDefinedField udfConf = this.findUdfParameterConf(udfValue.getName(), parameterDefs
							.getUdfList());
					CreateParametricMeasureCustom measureCustom = new CreateParametricMeasureCustom();
					measureCustom.setPropertyName(udfValue.getName());
					measureCustom.setPropertyValue(udfValue.getValue());
					measureCustom.setOriginalPropertyValue(udfValue.getValue());
					measureCustom.setPropertyType(udfConf.getDataType());
					measureCustom.setEdited(false);
					measureCustom.setOriginalDateTime(currentDate);
					measureCustom.setDateTime(currentDate);
					measureCustom.setExistingPMCRecord(udfValue.isPmcExistingRecord());
					measureCustom.setParametricMeasureCustomRef(udfValue.getParametricMeasureCustomRef());
					parametricMeasure.getParametricMeasureCustomList().add(measureCustom);
				}

				parametricRequest.getParametricMeasureList().add(parametricMeasure);

				// Counts failures per SFC; QM-critical failures are also counted separately.
				if(ParametricTestStatus.FAIL.equals(parametricMeasure.getMeasureStatus())) {
					failCount++;
					if(currentDCParameter.isQmCritical() != null && currentDCParameter.isQmCritical()) {
						criticalFailCount++;
					}

					//Check if we should add this to rejected collect list for ME Evaluation to be done
					if(Boolean.TRUE.equals(dcGroupConfiguration.isMeEvalInspection()) &&
							(criticalFailCount > 0 || (dcGroupConfiguration.getDcParameterList().size() - failCount) <= failCount)
							&& !sfcAdded && rejectedSfcList != null) {
						// With meEvalInspection TRUE, an SFC is marked rejected once, when a
						// critical value fails or when failures reach half the group's configured
						// parameters. Example: with 4 parameters, the second failure gives 4 − 2 =
						// 2 <= 2.
						rejectedSfcList.add(sfcValues.getSfcRef());
						sfcAdded = true;
					}
				}
			}
			// A null pass/fail number means 0, which disables the count rule.
			int passFailNumber = dcGroupConfiguration.getPassFailNumber() != null ?
					dcGroupConfiguration.getPassFailNumber().intValue() : 0;
			if((dcGroupConfiguration.isPassFailGroup() && passedGroup == false && failData != null)
					|| (passFailNumber > 0 && failCount >= passFailNumber)
			        || criticalFailCount > 0) {
				// An SFC fails when a pass/fail group saw no passing value (SFC path only), when
				// failures reach a positive pass/fail number, or on any critical failure. Example:
				// pass/fail number 2 with 2 failed values fails the SFC; with 1 failed value it
				// passes. Only the SFC path records the failure in failData.
				parametricRequest.setTestStatus(ParametricTestStatus.FAIL);
				if (failData != null) {
					failData.getFailedSFCList().add(new FailedSfc(sfcValues.getSfcRef()));
				}
			} else {
				parametricRequest.setTestStatus(ParametricTestStatus.PASS);
			}
			parametricRequest.setSkipActivityLogging(skipActivityLogging);
			multipleParametricRequest.getParametricRequestList().add(parametricRequest);
		}

		return multipleParametricRequest;
	}

	/**
	 * Finds DC group attachments for the resource (R) or work center (W), and keeps each group
	 * whose collect type matches and whose status is not NEW, HOLD or OBSOLETE. Each kept group is
	 * copied into a to-collect bean with the first certification its context requires. The result
	 * list is replaced at the start, so any groups already on the response are dropped.
	 */
	private void findAttachedDCGroups(DCGroupsToCollectResponse result, String attachingRef,
			CollectType collectType) throws BusinessException {
		result.setDcGroupList(new ArrayList<DCGroupToCollectResponse>());
		//Find attached DC Groups
		FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
		findRequest.setIgnoreExtraAttach(true);
		findRequest.setAttachmentType(AttachmentType.DATACOLLECTIONGROUP);

		AttachedToContext context = new AttachedToContext();
		// Only R and W set a context; any other collect type leaves the context empty.
		switch (collectType) {
			case R: {
				context.setResourceRef(attachingRef);
				break;
			}
			case W:
				context.setWorkCenterRef(attachingRef);
				break;
		}
		findRequest.setAttachedToContext(context);

		FindAttachmentByAttachedToContextResponse findResponse =
				attachmentConfigurationService.findAttachmentByAttacheds(findRequest);

		if (!findResponse.getFoundReferencesResponseList().isEmpty()) {

			for (FoundReferencesResponse foundReference : findResponse.getFoundReferencesResponseList()) {
				for (String foundRef : foundReference.getRefList()) {
					// Every found reference is loaded in full, including its certification query,
					// before the filters below run.
					DCGroupResponse dcGroupConf = findDcGroupByReference(new DCGroupReference(foundRef));
					if (dcGroupConf.getCollectType() != collectType
							|| dcGroupConf.getStatus() == DataCollectionGroupStatusEnum.NEW
							|| dcGroupConf.getStatus() == DataCollectionGroupStatusEnum.HOLD
							|| dcGroupConf.getStatus() == DataCollectionGroupStatusEnum.OBSOLETE) {
						continue;
					}
					DCGroupToCollectResponse dcGroupToCollect = new DCGroupToCollectResponse();
					BeanMappingUtils.map(dcGroupConf, dcGroupToCollect);

					ObjectReference dcContextRef = new ObjectReference(dcGroupConf.getDcGroupRef());
					Collection<FindRequiredCertificationResponse> certRequirement = certificationService.findRequiredCertificationByContext(dcContextRef);
					if (!certRequirement.isEmpty()) {
						dcGroupToCollect.setCertificationRef(certRequirement.iterator().next().getCertificationRef());
					}

					result.getDcGroupList().add(dcGroupToCollect);
				}
			}

		}
	}

	/**
	 * Null counts as 0.
	 */
	private int getIntValue(BigDecimal value){
		return value != null ? value.intValue() : 0;
	}



	/**
	 * Builds one SfcAttachment per SFC row and works out whether the group is fully collected
	 * across all SFCs. ERP inspection groups check each parameter by measure name against the
	 * current pass or an ERP_SENT record. Other groups, when multiple collection is off, compare
	 * expected and measured counts in rows of the current pass. The group flags are then set from
	 * how many SFCs were complete.
	 */
	private void setCollectedDataStatus(Data sfcListData, DcGroupForSfcsResponse response, boolean allowMultiple) throws BusinessException {
	
		// A fresh SFC list on each call; callers read it afterwards.
		response.setSfcList(new ArrayList<SfcAttachment>());
		boolean allDataCollected = false;
		boolean allRequiredDataCollected = false;
		response.setAllDataCollected(allDataCollected);
		int allDataCollectedCount = 0;
		int allRequiredDataCollectedCount = 0;
		boolean sfcParameterCollected = false;
		
		for (int i = 0; i < sfcListData.size(); i++) {
			// Reset for each SFC, while the counts below accumulate across SFCs.
			allDataCollected = false;
			BigDecimal sfcTimesProcessed = sfcListData.getBigDecimal("TIMES_PROCESSED", i);
			if (sfcTimesProcessed == null) {
				sfcTimesProcessed = BigDecimal.ZERO;
			}
                        
			// Overwritten per SFC, so the response ends with the last SFC's times processed, which
			// the final allowMultiple test reads.
			response.setTimesProcessed(sfcTimesProcessed);
			Data parametricData = (Data) sfcListData.get("PARAMETRIC_TABLE", i);
			if (response.isErpInspection()) {
				// An ERP inspection SFC starts as complete when the group has parameters, and the
				// first missing parameter clears that.
				allDataCollected = !response.getDcParameterList().isEmpty();
				allRequiredDataCollected = !response.getDcParameterList().isEmpty();
				boolean isMeEvaluated=false;
				
				for (DCParameter dcParameter : response.getDcParameterList()) {
					sfcParameterCollected = false;
					String shopOrder = null;
					if(!Utils.isEmpty(parametricData)){
						// The shop order is read from the parametric row at the SFC's own index i.
						shopOrder = parametricData.getString("SHOP_ORDER",i);
					}
					for (int j = 0; null != parametricData &&  j < parametricData.size(); j++) {
						Data parametricMeasureData = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
						for (int k = 0; null != parametricMeasureData && k < parametricMeasureData.size(); k++) {
							String collectedParameterName = (String) parametricMeasureData.get("MEASURE_NAME", k);
                                                        
							if (dcParameter.getParameterName().equals(collectedParameterName)) {
								// A measure from the current pass counts as collected; the table's
								// TIMES_PROCESSED is read without a row index.
								if (sfcTimesProcessed.compareTo(parametricData.getBigDecimal("TIMES_PROCESSED")) == 0) {
									//Data has been already collected for current SFC times processed
									isMeEvaluated = true;
									sfcParameterCollected = true;
								} else if (Boolean.TRUE.equals(parametricMeasureData.getBoolean("ERP_SENT"))) {
									//The last time this parameter was collected it was already sent to ERP.
									//It counts as collected only when multiple collection is not allowed
									isMeEvaluated = true;
									// An ERP_SENT measure from an earlier pass counts only when
									// multiple collection is off.
									if (!allowMultiple) {
										sfcParameterCollected = true;
									}
								}
							}
						}

						if (sfcParameterCollected) {
							break;
						}
					}

					if (sfcParameterCollected) {
						// The shop order sample check runs only for a collected parameter that was
						// not marked ME-evaluated and that has an inspection sample size.
						if (!isMeEvaluated && dcParameter.getInspectionSampleSize() != null) {
							FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest findCollectedDataRequest = new FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest();
							ShopOrderBOHandle shopOrderHandle = null;
							// The shop order comes from the parametric row when present, otherwise
							// from the SFC's basic data.
							if (Utils.isEmpty(shopOrder)){
								SfcBasicData sfcInfo = sfcStateService.findSfcDataByRef(new ObjectReference(sfcListData.getHandle("SFC_BO", i).toString()));
								if(sfcInfo != null && sfcInfo.getShopOrderRef() != null){
									shopOrderHandle = ShopOrderBOHandle.convert(new BOHandle(sfcInfo.getShopOrderRef()));
								}
							} else {
								shopOrderHandle = new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder);
							}

							if (shopOrderHandle != null) {
								findCollectedDataRequest.setShopOrderRef(shopOrderHandle.getValue());
								findCollectedDataRequest.setDcGroupRef(response.getDcGroupRef());
								findCollectedDataRequest.setParametricMeasureName(dcParameter.getParameterName());
								FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse parameterCollectionInfo = findParametricMeasureRefsForSampledSfcsOfShopOrder(findCollectedDataRequest);
								// Fewer SFCs with collected values than the sample size clears the
								// all-data flag; it clears the required flag only for parameters
								// with more than zero required entries. Example: sample size 5
								// with 3 SFCs collected fails the check.
								if (parameterCollectionInfo.getCollectedParametersSfcList().size() < dcParameter.getInspectionSampleSize().intValue()) {
									allDataCollected = false;
									if(dcParameter.getRequiredDataEntries() != null && dcParameter.getRequiredDataEntries().intValue() > 0){
										allRequiredDataCollected = false;
									}
								}
							}
						}
					} else {
						// A missing parameter clears only the all-data flag and stops the check of
						// further parameters.
						allDataCollected = false;
						break;
					}
				}

				if(allDataCollected){
					allDataCollectedCount++;
				}
				if(allRequiredDataCollected){
					allRequiredDataCollectedCount++;
				}
				// The attachment's collected flag is the result for the last parameter checked.
				response.getSfcList().add(new SfcAttachment(sfcTimesProcessed, sfcListData.getHandle("SFC_BO", i).toString(), sfcParameterCollected));
			} else if (parametricData != null && !allowMultiple) {
				boolean hasDataCollected = false;
				for (int j = 0; j < parametricData.size(); j++) {
					BigDecimal paraTimesProcessed = parametricData.getBigDecimal("TIMES_PROCESSED", j);
					if(paraTimesProcessed == null){
						paraTimesProcessed = BigDecimal.ZERO;
					}                                           
					if (sfcTimesProcessed.compareTo(paraTimesProcessed) <= 0) {
						Data parametricMeasure = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
						int parametersCount = 0;
						int measureCount = 0;
						if (parametricMeasure != null) {
							hasDataCollected = true;
							measureCount = parametricMeasure.size();
							List<DCParameterResponse> parameters = response.getDcParameterList();
							for (int c = 0; c < parameters.size(); c++) {
								DCParameterResponse parameter = parameters.get(c);
								// Expected count here is required entries plus UDFs; optional
								// entries are not counted, unlike in the four-argument overload.
								parametersCount = parametersCount + getIntValue(parameter.getRequiredDataEntries());
								List<DCUserDefinedField> udfList = parameter.getUdfList();
								parametersCount = parametersCount + (udfList != null ? udfList.size() : 0);
							}
						}
						for (int k = 0; k < (parametricMeasure != null ? parametricMeasure.size() : 0); k++) {
							Data measureCustom = (Data) parametricMeasure.get("PARAMETRIC_MEASURE_CUSTOM", k);
							if (measureCustom != null) {
								measureCount = measureCount + measureCustom.size();
							}
						}
						// Measured rows meeting or exceeding the expected count mark the SFC
						// complete. Example: 1 required entry and 1 UDF expect 2, and one measure
						// row with one custom row gives 2.
						if (parametersCount <= measureCount) {
							allDataCollected = true;
						}
					}
				}
                      
				if (allDataCollected) {
					allDataCollectedCount++;
				}
			
				SfcAttachment sfcAttachment = new SfcAttachment(sfcTimesProcessed, sfcListData.getHandle("SFC_BO", i).toString(), hasDataCollected);
				// The step ID is read from the parametric table without a row index.
				sfcAttachment.setStepId(parametricData.getString("STEP_ID"));
				response.getSfcList().add(sfcAttachment);
			} else {
				response.getSfcList().add(new SfcAttachment(sfcTimesProcessed, sfcListData.getHandle("SFC_BO", i).toString(), false));
			}
		}

		if (response.isErpInspection()) {
			// ERP inspection: each flag is true only when every SFC row was counted, which
			// includes an empty SFC list.
			response.setAllDataCollected(allDataCollectedCount == sfcListData.size());
			response.setAllRequiredDataCollected(allRequiredDataCollectedCount == sfcListData.size());

		} else {
			// Other groups: the flag is set only when all SFCs or none were complete and, with
			// multiple collection on, only when the last SFC's times processed is 1; otherwise the
			// false set at the start stays. With 3 SFCs and 2 complete it stays false, and an
			// empty SFC list counts as all complete.
			if (				
					(allDataCollectedCount == 0 || allDataCollectedCount == sfcListData.size())						
					&& (!allowMultiple || BigDecimal.ONE.compareTo(response.getTimesProcessed()) == 0)) {
				response.setAllDataCollected(allDataCollectedCount == sfcListData.size());
			}

			// allRequiredDataCollectedCount grows only in the ERP branch, so here the flag can be
			// set true only for an empty SFC list.
			if ((allRequiredDataCollectedCount == 0 || allRequiredDataCollectedCount == sfcListData.size())
					&& (!allowMultiple || BigDecimal.ONE.compareTo(response.getTimesProcessed()) == 0)) {
				response.setAllRequiredDataCollected(allRequiredDataCollectedCount == sfcListData.size());
			}
		}

	}
	
	/**
	 * Sends a DC_OVERRIDE message for a failed value, with site, user, event date, group/revision,
	 * override user and parameter name, plus whichever SFC, resource, operation and work center
	 * references are known. Does nothing when the message type is missing or disabled.
	 */
	private void sendOverrideMessage(LogParameterValue parameterValue, DateTimeInterface currentDate, LogDCGroupBasicRequest request,
					 DCGroupResponse dcGroupConfiguration, LogSfcDcValue sfcValues, String sfcId, String resourceRef, String operationRef,
					 String workCenterRef) throws BusinessException{

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		MessageTypeBasicConfiguration dcOverrideMessageType = null;
		FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
		findMessageTypeRequest.setMessageType("DC_OVERRIDE");
		dcOverrideMessageType = messageTypeConfigService.findMessageTypeConfigurationByName(findMessageTypeRequest);
		//check if message type exists
		if(dcOverrideMessageType == null){
			return;
		}
		//check if message type is enabled
		if(!dcOverrideMessageType.isEnabled()){
			return;
		}

		CreateMessageRequest messageRequest = new CreateMessageRequest(dcOverrideMessageType.getRef());
		List<AttributeValue> payloadAttributeList = new ArrayList<AttributeValue>();
		// The type description labels the message, falling back to the type name when the
		// description is empty.
		String messageTypeDescription = dcOverrideMessageType.getDescription();
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute("MESSAGE_TYPE");
		if(Utils.isEmpty(messageTypeDescription)){
			messageTypeDescription = dcOverrideMessageType.getMessageType();
		}
		attributeValue.setValue(messageTypeDescription);
		payloadAttributeList.add(attributeValue);

		payloadAttributeList.add(new AttributeValue("SITE",CommonMethods.getSite()));
		payloadAttributeList.add(new AttributeValue("USER_BO",request.getUserRef()));
		// The event date is the batch timestamp formatted in the user's full date style.
		payloadAttributeList.add(new AttributeValue("EVENT_DATE",dateService.formatDate(DateFormatStyle.FULL,currentDate)));
		// Example: group G1 at revision A gives "G1/A".
		payloadAttributeList.add(new AttributeValue("DC_GROUP_REV",new StringBuffer(dcGroupConfiguration.getDcGroup()).append("/").append(dcGroupConfiguration.getRevision()).toString()));
		payloadAttributeList.add(new AttributeValue("OVERRIDE_USER",parameterValue.getOverrideDoneUserRef()));
		payloadAttributeList.add(new AttributeValue("PARAMETER",parameterValue.getName()));
		if(sfcValues.getSfcRef() != null){
			payloadAttributeList.add(new AttributeValue("SFC_BO",sfcValues.getSfcRef()));
		}
		if(sfcId != null){
			payloadAttributeList.add(new AttributeValue("SFC",sfcId));
		}
		if(resourceRef != null){
			payloadAttributeList.add(new AttributeValue("RESOURCE_BO",resourceRef));
		}
		if(operationRef != null){
			payloadAttributeList.add(new AttributeValue("OPERATION_BO",operationRef));
		}
		if(workCenterRef != null){
			payloadAttributeList.add(new AttributeValue("WORK_CENTER_BO",workCenterRef));
		}
		messageRequest.setPayloadAttributeList(payloadAttributeList);
		messageService.createMessage(messageRequest);

	}

	/**
	 * Decides PASS or FAIL for one value, checking in this order. An allowed missing value
	 * indicator passes, and an empty value passes. A boolean passes on its one-value and fails on
	 * its zero-value, case-insensitively. A list value fails only if its data field marks it
	 * rejected. A NUMBER or FORMULA value fails only when overrideMinMax is set and the value lies
	 * outside a configured limit. Everything else passes.
	 */
	private boolean isParameterPassed(String currentUserRef, LogParameterValue parameterValue, DCParameter currentDCParameter, DCGroupResponse dcGroupConfiguration, String missingValue) {
		if (currentDCParameter.isAllowMissingValue() && missingValue.equals(parameterValue.getValue())) {
			return true;
		} else if (Utils.isEmpty(parameterValue.getValue())) {
			return true;
		} else if (currentDCParameter.getDataType() == ParameterDataType.BOOLEAN) {
			if (parameterValue.getValue().equalsIgnoreCase(currentDCParameter.getBooleanOneValue())) {
				return true;
			} else if(parameterValue.getValue().equalsIgnoreCase(currentDCParameter.getBooleanZeroValue())){
				return false;
			}
		}

		if (currentDCParameter.getDataType() == ParameterDataType.NUMBER || currentDCParameter.getDataType() == ParameterDataType.FORMULA || currentDCParameter.getDataType() == ParameterDataType.DATA_FIELD_LIST) {
			if (currentDCParameter.getDataType() == ParameterDataType.DATA_FIELD_LIST) {
				return isDcParameterAccepted(currentDCParameter.getDataFieldRef(), parameterValue.getValue());
			} else {
				NumberGlobalizationServiceInterface numberService =
						(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
				// The value is parsed with the user's locale.
				BigDecimal numericValue = numberService.parseAsBigDecimal(parameterValue.getValue());

				// Example: limits 10 to 20 with overrideMinMax and value 25 fails; without
				// overrideMinMax the same value passes here.
				if (currentDCParameter.isOverrideMinMax() &&
						((currentDCParameter.getMinValue() != null && numericValue.compareTo(currentDCParameter.getMinValue()) < 0) ||
								(currentDCParameter.getMaxValue() != null && numericValue.compareTo(currentDCParameter.getMaxValue()) > 0))) {
					if (!parameterValue.isOverrideRequired()) {
						// When the value carries no override-required mark, the current user is
						// recorded as override user on the value itself, and
						// createParametricRequest copies it to the measure.
						parameterValue.setOverrideDoneUserRef(currentUserRef);
					}
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Three-valued verdict for configuration beans. Null means no verdict: an empty value, text
	 * type, unmatched boolean, formula without a result, or any other type. NUMBER checks the
	 * limits directly, with no override flag involved. FORMULA passes whenever evaluation returns
	 * a result, with no limit check, and list values follow their data field valuation.
	 */
	public Boolean isParameterPassed(DcParameters dcParameter, String parameterValue, ScriptEvaluateRequest evalRequest) throws BusinessException {

		if (Utils.isEmpty(parameterValue)) {
			return null;
		}
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.T) {
			return null;
		}
		// A boolean matching neither value falls through the later checks and returns null.
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.B) {
			if (parameterValue.equalsIgnoreCase(dcParameter.getBooleanOneValue())) {
				return true;
			} else if(parameterValue.equalsIgnoreCase(dcParameter.getBooleanZeroValue())){
				return false;
			}
		}
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.N) {
			NumberGlobalizationServiceInterface numberService =
					(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			BigDecimal numericValue = numberService.parseAsBigDecimal(parameterValue);
			if ((dcParameter.getMinValue() != null && numericValue.compareTo(dcParameter.getMinValue()) < 0) ||
					(dcParameter.getMaxValue() != null && numericValue.compareTo(dcParameter.getMaxValue()) > 0)) {

				return false;
			}
			return true;
		}
		// Formula evaluation is skipped when no evaluation request is given.
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.F && evalRequest != null) {
			ScriptEvaluateResponse formulaResult = evaluateFormulaParameter(evalRequest);
			if(formulaResult != null) {
				return true;
			} 
		}
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.L) {
			return (isDcParameterAccepted(dcParameter.getDataFieldRef(), parameterValue));
		}
		return null;
	}
	
	/**
	 * Accepts a value unless the data field lists exactly that value (case-sensitive) with
	 * REJECTED valuation; unlisted values are accepted. A BusinessException from the read is
	 * logged and makes the value not accepted.
	 */
	private boolean isDcParameterAccepted(String dataFieldRef, String parameterValue) {

		boolean dcParameterAccepted = true;
		DataFieldFullConfiguration dataFieldFullConfiguration = null;
		try {
			dataFieldFullConfiguration = dataFieldConfigurationService.readDataField(new ObjectReference(dataFieldRef));
			for (DataFieldValidValue dataFieldValidValue : dataFieldFullConfiguration.getValidValueList()) {
				if (dataFieldValidValue.getValue().equals(parameterValue) && ValuationType.REJECTED.equals(dataFieldValidValue.getValuation())) {	//The value is valued as rejected
					dcParameterAccepted = false;
					break;
				}
			}
		} catch (BusinessException e) {
			logger.log(Level.SEVERE, e.getMessage());
			dcParameterAccepted = false;
		}
		return dcParameterAccepted;
	}	
		
	/**
	 * Writes one activity entry per parametric record. Resource and work center logs use
	 * baseLog:StandaloneDC; SFC logs use baseLog:DC with the SFC, step ID and process lot. The
	 * step ID and process lot are looked up again only when the SFC differs from the previous
	 * record's, so consecutive records for the same SFC share one lookup.
	 */
	private void performActivityLog(CollectType collectType, Collection<ParametricResponse> parametricResponse, String requestStepId)
			throws BusinessException {
		String sfcRef = null;
		String stepId = null;
		String processLotRef = null;
		for (ParametricResponse parametric : parametricResponse) {
			ProductionRequest productionRequest = new ProductionRequest();
			BeanMappingUtils.map(parametric, productionRequest);
			switch (collectType) {
			case R:
			case W:
				productionRequest.setEvent("baseLog:StandaloneDC");
				break;
			case S:
				productionRequest.setEvent("baseLog:DC");
				if (sfcRef == null || !sfcRef.equals(parametric.getGboRef())) {
					sfcRef = parametric.getGboRef();
					// A step ID from the request is used as is; otherwise the step that runs the
					// record's operation on the current router is looked up.
					if (Utils.isEmpty(requestStepId)) {
						stepId = resolveOperationStepId(sfcRef, parametric.getOperationRef());
					} else {
						stepId = requestStepId;
					}
					processLotRef = sfcStateService.readSfc(sfcRef).getProcessLotRef();
				}
				productionRequest.setSfcRef(sfcRef);
				if (sfcRef != null) {
					productionRequest.setStepId(stepId);
					productionRequest.setProcessLotRef(processLotRef);
				}
				break;
			default:
				break;
			}

			// The record's transaction ID and reference identify it in the activity entry.
			productionRequest.setActionDetail(parametric.getTransactionId().toString());
			productionRequest.setActionDetailRef(parametric.getRef());
			activityLogService.log(productionRequest);
		}
	}



    /**
     * Checks each value against its parameter before anything is written. Missing value indicators
     * of parameters that allow them, and empty values, skip the checks. Pass/fail groups check
     * only the value mask; other groups run the full save validation plus the mask. UDF values of
     * NUMBER type must be valid numbers in the user's locale, whatever the main value was.
     */
    private void validateValues(List<LogSfcDcValue> sfcValueList, DCGroupResponse dcGroupConfiguration)
            throws BusinessException {
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        String missingValue = getMissingValueIndicator();
        for (LogSfcDcValue sfcValue : sfcValueList) {
            // Same one-entry cache of the current parameter as in createParametricRequest.
            DCParameter currentDCParameter = dcGroupConfiguration.getDcParameterList().get(0);
            for (LogParameterValue parameterValue : sfcValue.getValueList()) {
                String parameterName = parameterValue.getName();
                if (!parameterName.equals(currentDCParameter.getParameterName())) {
                    currentDCParameter = findParameterConfiguration(parameterName, dcGroupConfiguration
                            .getDcParameterList());
                }
                if ((!currentDCParameter.isAllowMissingValue() || !missingValue.equals(parameterValue.getValue()))
                        && !Utils.isEmpty(parameterValue.getValue())) {
                    // Only TRUE selects the mask-only check; a null pass/fail flag gets the full
                    // validation.
                    if (Boolean.TRUE.equals(dcGroupConfiguration.isPassFailGroup())) {
                        if (!checkFormatForValue(currentDCParameter.getValueMask(), parameterValue.getValue()))
                            throw new InvalidParameterFormatException(parameterName, null);
                    } else {
                        validateValue(currentDCParameter, parameterValue, numberService);
                    }
                }
                for (LogUdfParameterValue udfValue : parameterValue.getUdfValueList()) {
                    String name = udfValue.getName();
                    DCUserDefinedField udfConf = findUdfParameterConf(name, currentDCParameter.getUdfList());
                    if (udfConf.getDataType() == ParameterDataType.NUMBER
                            && (!numberService.isValidNumber(NumberFormatStyle.NUMBER, udfValue.getValue()))) {
                        throw new InvalidNumberException(name, null);
                    }
                }
            }
        }
    }

    /**
     * Merges the configuration and the entered value into one internal DTO, mapping the value
     * second so its same-named properties win, and hands the DTO to the validation helper. The
     * value must then match the mask.
     */
    private void validateValue(DCParameter parameter, LogParameterValue parameterValue,
            NumberGlobalizationServiceInterface numberService) throws BusinessException {
        String parameterName = parameterValue.getName();
        DCParameterInternalDTO internalParameterDTO = new DCParameterInternalDTO();
        BeanMappingUtils.map(parameter, internalParameterDTO, new BeanMapperFlag[0]);
        BeanMappingUtils.map(parameterValue, internalParameterDTO, new BeanMapperFlag[0]);
        validateDCParameterOnSave(internalParameterDTO, numberService);
        if (!checkFormatForValue(parameter.getValueMask(), parameterValue.getValue())) {
            throw new InvalidParameterFormatException(parameterName, null);
        }
    }

    /**
     * No mask accepts anything. Otherwise RegularExpressionHelper turns the mask into a regular
     * expression, and the whole value must match it, not just a part.
     */
    private boolean checkFormatForValue(String format, String value) {
        if (format == null || "".equals(format)) {
            return true;
        } else {
            String regExpFormat = RegularExpressionHelper.buildRegularExpression(format);
            if (Pattern.compile(regExpFormat).matcher(value).matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Matches the UDF prompt against the given name exactly; null when nothing matches.
     */
    private DCUserDefinedField findUdfParameterConf(String name, List<DCUserDefinedField> udfList) {
        for (DCUserDefinedField field : udfList) {
            if (name.equals(field.getPrompt())) {
                return field;
            }
        }
        return null;
    }

    /**
     * Per SFC, counts the non-empty values of each parameter name and checks required UDFs for
     * values that carry UDFs. Unless the group is an ERP inspection group, each parameter that is
     * not disabled must reach its required entry count. Example: required entries 2 with values
     * "5", "" and "7" counts 2 and passes; "5" and "" counts 1 and throws
     * MissingRequiredValueException.
     */
    private void checkRequiredValues(List<LogSfcDcValue> dcList, DCGroupResponse dcGroupConfiguration)
            throws MissingRequiredValueException, InvalidParameterNameException {
        for (LogSfcDcValue sfcValues : dcList) {
            Map<String, Integer> parameterCounters = new HashMap<String, Integer>();
            for (LogParameterValue parameterValue : sfcValues.getValueList()) {
                String parameterName = parameterValue.getName();
                Integer counter = parameterCounters.get(parameterName);
                if (counter == null) {
                    counter = 0;
                }
                if (!Utils.isEmpty(parameterValue.getValue())) {
                    counter++;
                }
                parameterCounters.put(parameterName, counter);
                // Required UDFs are checked only when the value has at least one UDF value; a
                // value with none is not checked for them.
                if (parameterValue.getUdfValueList().size() > 0) {
                    DCParameter parameterConf = findParameterConfiguration(parameterName, dcGroupConfiguration
                            .getDcParameterList());
                    for (DCUserDefinedField udfConf : parameterConf.getUdfList()) {
                        if (udfConf.isRequired()) {
                            if (findUdfParameterValue(udfConf.getPrompt(), parameterValue.getUdfValueList()) == null) {
                                throw new MissingRequiredValueException(udfConf.getPrompt(), null);
                            }
                        }
                    }
                }
            }
            if (!dcGroupConfiguration.isErpInspection()) {
                for (DCParameterResponse dcParameter : dcGroupConfiguration.getDcParameterList()) {
                    // Disabled parameters are never required.
                    if (dcParameter.getParameterStatus() == BasicStatusEnum.DISABLED) {
                        continue;
                    }
                    Integer requiredCount = (dcParameter.getRequiredDataEntries() != null) ? dcParameter
                            .getRequiredDataEntries().intValue() : 0;
                    String parameterName = dcParameter.getParameterName();
                    Integer collectingCount = parameterCounters.get(parameterName);
                    if (collectingCount == null) {
                        collectingCount = 0;
                    }
                    if (collectingCount.compareTo(requiredCount) < 0) {
                        throw new MissingRequiredValueException(parameterName, null);
                    }
                }
            }
        }
    }

    /**
     * Finds a UDF value by exact name; null when absent.
     */
    private LogUdfParameterValue findUdfParameterValue(String prompt, List<LogUdfParameterValue> udfValueList) {
        for (LogUdfParameterValue value : udfValueList) {
            if (prompt.equals(value.getName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Scans the SFC's current router steps and keeps the last step whose operation reference
     * equals the given one exactly; null when none matches.
     */
    private String resolveOperationStepId(String sfcRef, String operationRef) throws BusinessException {
        Collection<SfcStep> sfcStepCollection = sfcStateService.findCurrentRouterSfcStepsBySfcRef(new ObjectReference(
                sfcRef));
        Iterator<SfcStep> iter = sfcStepCollection.iterator();
        String stepId = null;
        while (iter.hasNext()) {
            SfcStep sfcStep = iter.next();
            if (sfcStep.getOperationRef().equals(operationRef)) {
                stepId = sfcStep.getStepId();
            }
        }
        return stepId;
    }

    @Override
    public ArchiveDCGroupResponse archiveDCGroupByShopOrder(ArchiveDCGroupByShopOrderRequest request)
            throws BusinessException {
        // Archives the group data of the shop order and reports the count returned by the archive
        // service.
        int result = dcGroupArchiveService.archiveByShopOrder(request.getShopOrderRef());
        return new ArchiveDCGroupResponse("DC Group has been archived.", BigDecimal.valueOf(result));
    }

    @Override
    public ArchiveDCGroupResponse unArchiveDCGroupByShopOrder(ArchiveDCGroupByShopOrderRequest request)
            throws BusinessException {
        int result = dcGroupArchiveService.unArchiveByShopOrder(request.getShopOrderRef());
        return new ArchiveDCGroupResponse("DC Group has been unarchived.", BigDecimal.valueOf(result));
    }

    public void setDcGroupArchiveService(DcGroupArchiveServiceInterface dcGroupArchiveService) {
        this.dcGroupArchiveService = dcGroupArchiveService;
    }

    public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    public ParametricMeasureDomainServiceInterface getParametricMeasureDomainService() {
        return parametricMeasureDomainService;
    }

    public void setParametricMeasureDomainService(
            ParametricMeasureDomainServiceInterface parametricMeasureDomainService) {
        this.parametricMeasureDomainService = parametricMeasureDomainService;
    }

    /**
     * Collects the parametric measure references for the shop order, operation, group, router and
     * measure name, both as a flat list and grouped per SFC. With the STORE_MANUAL_PARA_TO_ODS
     * rule on, the sampled SFCs of the shop order's inspection groups are listed first and the ODS
     * query runs for them; otherwise the shop order query runs directly. Example: measures m1 (SFC
     * A), m2 (SFC B) and m3 (SFC A) give [m1, m2, m3] and the groups A: [m1, m3] and B: [m2].
     */
    public FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse findParametricMeasureRefsForSampledSfcsOfShopOrder(
            FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest request) throws BusinessException {
        FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse response = new FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse();
        Collection<ParametricMeasureDO> parametricMeasureDOCollection;
        boolean readFromOds = getParametricMeasureToODSRule();
        if (readFromOds) {
            List<String> sampleSfcRefList = findSampledSfcsForShopOrder(new ObjectReference(request.getShopOrderRef()));
            parametricMeasureDOCollection = parametricMeasureDomainService
                    .findParametricMeasureRefsFromODSForSampledSfcs(sampleSfcRefList, request.getOperationRef(),
                            request.getDcGroupRef(), request.getRouterRef(), request.getParametricMeasureName(),
                            readFromOds);
        } else {
            parametricMeasureDOCollection = parametricMeasureDomainService
                    .findParametricMeasureRefsForSampledSfcsOfShopOrder(request.getShopOrderRef(),
                            request.getOperationRef(), request.getDcGroupRef(), request.getRouterRef(),
                            request.getParametricMeasureName());
        }
        boolean sfcPresent = false;
        for (ParametricMeasureDO parametricMeasure : parametricMeasureDOCollection) {
            response.getParametricMeasureRefList().add(parametricMeasure.getId());
            sfcPresent = false;
            // Linear search of the groups built so far; a new SFC opens a group, so groups appear
            // in first-seen order.
            for (CollectedParameters collectedParametersSfcList : response.getCollectedParametersSfcList()) {
                if (collectedParametersSfcList.getSfcRef().equals(parametricMeasure.getParaContextGbo().getSfcRef())) {
                    collectedParametersSfcList.getParametricMeasureRefList().add(parametricMeasure.getId());
                    sfcPresent = true;
                    break;
                }
            }
            if (!sfcPresent) {
                CollectedParameters collectedParameters = new CollectedParameters();
                collectedParameters.setSfcRef(parametricMeasure.getParaContextGbo().getSfcRef());
                collectedParameters.getParametricMeasureRefList().add(parametricMeasure.getId());
                response.getCollectedParametersSfcList().add(collectedParameters);
            }
        }
        return response;
    }

    /**
     * Rework variant of the previous method: the grouping is identical, and the request's times
     * processed is passed to both queries.
     */
    public FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse findParametricMeasureRefsForSampledSfcsOfShopOrderForRework(
            FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest request) throws BusinessException {
        FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse response = new FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse();
        Collection<ParametricMeasureDO> parametricMeasureDOCollection;
        boolean readFromOds = getParametricMeasureToODSRule();
        if (readFromOds) {
            List<String> sampleSfcRefList = findSampledSfcsForShopOrder(new ObjectReference(request.getShopOrderRef()));
            parametricMeasureDOCollection = parametricMeasureDomainService
                    .findParametricMeasureRefsFromODSForSampledSfcsForRework(sampleSfcRefList, request
                            .getOperationRef(), request.getDcGroupRef(), request.getRouterRef(), request
                            .getParametricMeasureName(), request.getTimesProcessed(), readFromOds);
        } else {
            parametricMeasureDOCollection = parametricMeasureDomainService
                    .findParametricMeasureRefsForSampledSfcsOfShopOrderForRework(request.getShopOrderRef(), request
                            .getOperationRef(), request.getDcGroupRef(), request.getRouterRef(), request
                            .getParametricMeasureName(), request.getTimesProcessed());
        }
        boolean sfcPresent = false;
        for (ParametricMeasureDO parametricMeasure : parametricMeasureDOCollection) {
            response.getParametricMeasureRefList().add(parametricMeasure.getId());
            sfcPresent = false;
            for (CollectedParameters collectedParametersSfcList : response.getCollectedParametersSfcList()) {
                if (collectedParametersSfcList.getSfcRef().equals(parametricMeasure.getParaContextGbo().getSfcRef())) {
                    collectedParametersSfcList.getParametricMeasureRefList().add(parametricMeasure.getId());
                    sfcPresent = true;
                    break;
                }
            }
            if (!sfcPresent) {
                CollectedParameters collectedParameters = new CollectedParameters();
                collectedParameters.setSfcRef(parametricMeasure.getParaContextGbo().getSfcRef());
                collectedParameters.getParametricMeasureRefList().add(parametricMeasure.getId());
                response.getCollectedParametersSfcList().add(collectedParameters);
            }
        }
        return response;
    }

    /**
     * Always uses the ODS-named detail query over the sampled SFCs of the shop order, passing the
     * rule value as its last argument, and maps each domain object into a ParametricMeasureDetail.
     */
    public FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse findParametricMeasureDetailsForSampledSfcsOfShopOrder(
            FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest request) throws BusinessException {

        FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse response = new FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse();
        response.setParametricMeasureDetailsList(new ArrayList<ParametricMeasureDetail>());
        Collection<ParametricMeasureDO> parametricMeasureDOCollection = null;

        boolean readFromOds = getParametricMeasureToODSRule();

        List<String> sampleSfcRefList = findSampledSfcsForShopOrder(new ObjectReference(request.getShopOrderRef()));

        parametricMeasureDOCollection = parametricMeasureDomainService
                .findParametricMeasureDetailsFromODSForSampledSfcs(sampleSfcRefList, request.getOperationRef(),
                        request.getDcGroupRef(), request.getRouterRef(), request.getParametricMeasureName(),
                        readFromOds);

        BeanMappingUtils.mapCollection(parametricMeasureDOCollection, response.getParametricMeasureDetailsList(),
                ParametricMeasureDetail.class, new BeanMapperFlag[] { null });

        return response;
    }

    /**
     * Same detail query for an explicit SFC list; with no SFCs the detail list is left unset.
     */
    public FindParametricMeasureDetailsForSfcsResponse findParametricMeasureDetailsForSfcs(
            FindParametricMeasureDetailsForSfcsRequest request) throws BusinessException {

        FindParametricMeasureDetailsForSfcsResponse response = new FindParametricMeasureDetailsForSfcsResponse();

        if (!Utils.isEmpty(request.getSfcRefList())) {
            response.setParametricMeasureDetailsList(new ArrayList<ParametricMeasureDetail>());
            Collection<ParametricMeasureDO> parametricMeasureDOCollection = null;

            boolean readFromOds = getParametricMeasureToODSRule();

            parametricMeasureDOCollection = parametricMeasureDomainService
                    .findParametricMeasureDetailsFromODSForSampledSfcs(request.getSfcRefList(),
                            request.getOperationRef(), request.getDcGroupRef(), request.getRouterRef(),
                            request.getParametricMeasureName(), readFromOds);

            BeanMappingUtils.mapCollection(parametricMeasureDOCollection, response.getParametricMeasureDetailsList(),
                    ParametricMeasureDetail.class, new BeanMapperFlag[] { null });
        }
        return response;
    }

    /**
     * Gathers the SFCs marked as samples in every inspection group of the shop order; an SFC
     * sampled in two groups appears twice.
     */
    private List<String> findSampledSfcsForShopOrder(ObjectReference shopOrderRef) throws BusinessException {

        FindInspectionGroupsByShopOrderResponse findInspectionGroupsResponse = inspectionService
                .findInspectionGroupsByShopOrder(shopOrderRef);
        List<String> sampleSfcRefList = new ArrayList<String>();
        for (SamplingGroupConfiguration inspectionGroup : findInspectionGroupsResponse.getSamplingGroupConfiguration()) {
            for (SamplingGroupSfcConfiguration samplingGroupSfc : inspectionGroup.getSfcList()) {
                if (samplingGroupSfc.isSample()) {
                    sampleSfcRefList.add(samplingGroupSfc.getSfcRef());
                }
            }
        }
        return sampleSfcRefList;
    }

    /**
     * The flag is applied to the mapped request's PARAMETRIC_MEASURE_REF_LIST child table. BO
     * errors are converted directly by Exceptions.convert rather than through handleException.
     */
    public void logERPSent(LogERPSentRequest request) throws BusinessException {
        Data erpSentData = null;
        erpSentData = MapperFactory.mapToData(request);
        boolean erpSent = request.isErpSent();
        try {
            parametricBO.setERP_SENTFlag((Data) erpSentData.get("PARAMETRIC_MEASURE_REF_LIST", 0), erpSent);
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
    }

    /**
     * The rule is read once, and each measure's valuation status is updated with its own call.
     */
    public void updateQualityInspectionDecision(UpdateValuationStatusRequest request) throws BusinessException {
        List<ParametricMeasureStatus> parametricMeasureStatusList = request.getParametricMeasureStatusList();
        boolean storedInOds = getParametricMeasureToODSRule();
        for (ParametricMeasureStatus parametricMeasure : parametricMeasureStatusList) {
            parametricMeasureDomainService.updateValuationStatus(parametricMeasure.getParametricMeasureRef(),
                    parametricMeasure.getQmAccepted(), storedInOds);
        }
    }

    /**
     * Copies the child SFC's parametric data to the parent SFC, with
     * NOT_INCLUDE_PARENT_SFC_RECORDS set to "true" in the BO request.
     */
    public void mergeParametricData(MergeParametricDataRequest request) throws BusinessException {
        Data inData = new Data();

        inData.put("ORIGINAL_SFC_BO", new SFCBOHandle(request.getChildSfcRef()));
        inData.put("NOT_INCLUDE_PARENT_SFC_RECORDS", "true");

        Data newSfcList = new Data();
        newSfcList.put("NEW_SFC_BO", request.getParentSfcRef());
        inData.put("NEW_SFC_LIST", newSfcList);
        try {
            parametricBO.copyDcData(inData);
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
    }

    /**
     * Reads one parametric record by handle through the BO's WIP-or-AR extract and maps it to a
     * response.
     */
    public ParametricResponse findParametricInWipOrArByParametricRef(ObjectReference parametricRef)
            throws BusinessException {
        Data resultData = null;
        try {
            Data inData = new Data("HANDLE", new BOHandle(parametricRef.getRef()));
            resultData = parametricBO.extractParametricFromWipOrAr(inData);
        } catch (BasicBOBeanException ex) {
            handleException(ex);
        }
        return (ParametricResponse) MapperFactory.mapToVO(resultData, ParametricResponse.class);
    }

    public SamplingServiceInterface getSamplingService() {
        return samplingService;
    }


    
    public void setSamplingService(SamplingServiceInterface samplilngService)
    {
        this.samplingService = samplilngService;
    }

	@Override
	public EvaluatedSfcParametersResponse evaluateSfcFormulaParameters(EvaluateSfcParametersRequest request) throws BusinessException {
		
        // Fills in formula values for every SFC of the request in place and returns the same list.
        // Every non-formula value must be present first. For each formula value that does not
        // already exist, the script gets the SFC's NUMBER values plus the formula's user options
        // and runs through the injected service reference.
        validateNonFormulaParameterValues(request);
		Map<String, DcParameters> dcParameterCfgMap = createDcParametersCfgMap(request.getDcGroupRef());
		
		EvaluatedSfcParametersResponse response = new EvaluatedSfcParametersResponse();
		ScriptEvaluateRequest scriptEvalRequest = new ScriptEvaluateRequest();
		// Operation, resource and the list of every SFC in the request are set once, so each
		// evaluation passes all SFC references while parameter values come from the current SFC
		// only.
		setParameterIndependentEvaluationValues(scriptEvalRequest, request);
		
		
		for (EvaluateSfcParameters sfcParameters : request.getSfcValueList()) {
			List<ScriptParameterValue> scriptNumberParameters = createNumberScriptParameters(sfcParameters.getValueList());
			for (EvaluateSfcParameterValue sfcParameter : sfcParameters.getValueList()) {
				if (sfcParameter.getDataType().equals(ParameterDataType.FORMULA) && !sfcParameter.isExistingValue()) {
					// A fresh copy per formula, so the user options of one formula do not carry
					// into the next.
					List<ScriptParameterValue> scriptParameters = new ArrayList<ScriptParameterValue>(scriptNumberParameters);
					DcParameters parameterCfg = dcParameterCfgMap.get(sfcParameter.getName());
					// Options are appended after the NUMBER values. evaluateFormulaParameter keeps
					// the first value per name, so a parameter value wins over an option with the
					// same name.
					scriptParameters.addAll(createScriptParametersForUserOptions(parameterCfg));
					
					scriptEvalRequest.setParametersList(scriptParameters);
					scriptEvalRequest.setScriptRef(parameterCfg.getScriptRef());
					
					ScriptEvaluateResponse scriptEvalResponse = 
							getDataCollectionService().evaluateFormulaParameter(scriptEvalRequest);
					// The value is written back into the request bean.
					sfcParameter.setValue(scriptEvalResponse.getValue());
				}
			}
		}
		
		response.setSfcValueList(request.getSfcValueList());
		
		return response;
	}
	
    @Override
    public void validateDCParameterOnSave(DCParameterInternalDTO dcParameter, 
                                          NumberGlobalizationServiceInterface numberService) throws BusinessException {
    	
        // Delegates to the lazily built validation helper.
        getValidationUtils().validateOnSave(dcParameter, numberService);
    }
    
    @Override
    public void validateDCParameterOnValueChange(DCParameterInternalDTO dcParameter, 
                                                 NumberGlobalizationServiceInterface numberService) throws BusinessException {
        
        // Delegates to the same validation helper as validateDCParameterOnSave.
        getValidationUtils().validateOnValueChange(dcParameter, numberService);
    }
    
	/**
	 * Evaluate formulas in parameters of the DC group
	 */
	LogDCGroupRequest evaluateParametersForLogDcGroup(LogDCGroupRequest request) throws BusinessException {
		
		// Evaluates formulas by copying the request into an evaluation request, then copies the
		// evaluated values back by position into a fresh copy of the request. The copy relies on
		// both SFC lists and every value list keeping the same order and size through bean
		// mapping. Every value is overwritten, non-formula ones with their unchanged text.
		EvaluateSfcParametersRequest evalRequest = new EvaluateSfcParametersRequest();
		mappingService.map(request, evalRequest);

		EvaluatedSfcParametersResponse evaluateResponse = evaluateSfcFormulaParameters(evalRequest);
		
		LogDCGroupRequest evaluatedLogDCGroupRequest = new LogDCGroupRequest();
		mappingService.map(request, evaluatedLogDCGroupRequest);
		
		List<LogSfcValue> originalSfcParameters = evaluatedLogDCGroupRequest.getSfcValueList();
		List<EvaluateSfcParameters> evaluatedSfcParameters = evaluateResponse.getSfcValueList();
		
		for (int i=0; i<originalSfcParameters.size(); i++) {
			List<LogSfcParameterValue> logSfcParamValues = originalSfcParameters.get(i).getValueList();
			List<EvaluateSfcParameterValue> evaluateSfcParameterValues = evaluatedSfcParameters.get(i).getValueList();
			for (int j=0; j<logSfcParamValues.size(); j++) {
				logSfcParamValues.get(j).setValue(evaluateSfcParameterValues.get(j).getValue());
			}
		}
		
		return evaluatedLogDCGroupRequest;
	}
	
	/**
	 * Only NUMBER values become script parameters; text and formula values are not passed to
	 * formulas.
	 */
	List<ScriptParameterValue> createNumberScriptParameters(List<EvaluateSfcParameterValue> parameterValues) {
		List<ScriptParameterValue> scriptParameters = new ArrayList<ScriptParameterValue>();
		
		for (EvaluateSfcParameterValue parameter : parameterValues) {
			if (parameter.getDataType() == ParameterDataType.NUMBER) {
				ScriptParameterValue scriptParameter = new ScriptParameterValue();
				mappingService.map(parameter, scriptParameter);
				scriptParameters.add(scriptParameter);
			}
		}
		
		return scriptParameters;
	}

	void setParameterIndependentEvaluationValues(ScriptEvaluateRequest evalRequest, 
								EvaluateSfcParametersRequest evalSfcParamsRequest) {
		// Empty references become null.
		evalRequest.setOperationRef(StringUtils.nullIfEmpty(evalSfcParamsRequest.getOperationRef()));
		evalRequest.setResourceRef(StringUtils.nullIfEmpty(evalSfcParamsRequest.getResourceRef()));
		List<String> sfcRefList = getSfcRefList(evalSfcParamsRequest);
		evalRequest.setSfcRefList(sfcRefList);
	}
	
	/**
	 * One SFC reference per SFC entry, in request order.
	 */
	List<String> getSfcRefList(EvaluateSfcParametersRequest request){
		List<EvaluateSfcParameters> sfcValueList = request.getSfcValueList();
		List<String> sfcRefList = new ArrayList<String>(sfcValueList.size());
		
		for (EvaluateSfcParameters evalSfcParam : sfcValueList) {
			sfcRefList.add(evalSfcParam.getSfcRef());
		}
		
		return sfcRefList;
	}
	
	/**
	 * Maps parameter configuration by name from the configuration service; a duplicate name keeps
	 * the last entry.
	 */
	Map<String, DcParameters> createDcParametersCfgMap(String dcGroupRef) throws DCGroupNotFoundException, BusinessException {
		Map<String, DcParameters> map = new HashMap<String, DcParameters>();
		List<DcParameters> parameterCfgs = getDataCollectionConfigurationService().readDCGroup(new ObjectReference(dcGroupRef)).getDcParameterList();
		
		for (DcParameters parameterCfg : parameterCfgs) {
			map.put(parameterCfg.getParameterName(), parameterCfg);
		}
		
		return map;
	}

	/**
	 * Each user option becomes a NUMBER script parameter, so its value goes through the same
	 * user-locale number parsing and validation as numeric inputs.
	 */
	List<ScriptParameterValue> createScriptParametersForUserOptions(DcParameters paramCfg) {
		List<DcUserOptions> userOptionsList = paramCfg.getDcUserOptionsList();
		List<ScriptParameterValue> scriptParams = new ArrayList<ScriptParameterValue>(userOptionsList.size());
		
		for (DcUserOptions userOptions : userOptionsList) {
			scriptParams.add(new ScriptParameterValue(userOptions.getOptionName(), userOptions.getOptionValue(), ParameterDataType.NUMBER));
		}
		
		return scriptParams;
	}
	
    /**
     * The first empty non-formula value throws MissingRequiredValueException, with the parameter
     * name passed as both arguments.
     */
    private void validateNonFormulaParameterValues(EvaluateSfcParametersRequest request) throws MissingRequiredValueException {
        for (EvaluateSfcParameters sfcParameters : request.getSfcValueList()) {
            for (EvaluateSfcParameterValue sfcParameter : sfcParameters.getValueList()) {
                if (sfcParameter.getDataType() != ParameterDataType.FORMULA &&
                        StringUtils.isEmpty(sfcParameter.getValue())) {
                    throw new com.sap.me.datacollection.MissingRequiredValueException(
                            sfcParameter.getName(), sfcParameter.getName());
                }
            }
        }
    }

    /**
     * Checks whether every parameter of the DC groups to collect for the SFC has its expected
     * number of collected values in the latest parametric records.
     */
    @Override
    public DcGroupsCollectedForSfcResponse isAllDcGroupsCollectedForSfc(DcGroupsCollectedForSfcRequest request) throws BusinessException {
        DcGroupsCollectedForSfcResponse response = new DcGroupsCollectedForSfcResponse();
        Data data = MapperFactory.mapToData(request);
        Data resultData = null;
        try {
            data.put("SITE", CommonMethods.getSite());
            // A one-row SFC list for the requested SFC.
            data.put("SFC_LIST", new Data("SFC_BO",request.getSfcRef()));
            // A substep is converted to its router step only when no router step is given; a given
            // router step reaches the BO through the mapped request.
            if(Utils.isEmpty(request.getRouterStepRef())&&!Utils.isEmpty(request.getRouterSubstepRef())) {
                RouterSubstepBOHandle routerSubstepBOHandle = RouterSubstepBOHandle.convert(new BOHandle(request.getRouterSubstepRef()));
                data.put("ROUTER_STEP_BO", routerSubstepBOHandle.getRouterStepHandleBO().getValue());
            }
            resultData = this.dcGroupBO.getDcGroupToCollect(data);
            }
            catch(BasicBOBeanException ex){
                handleException(ex);
        }
        
        if(!Utils.isEmpty(resultData)){
            for(int i = 0; i < resultData.size();i++){
                Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE",i);
                DcGroupWithCollectedParametersForSfcResponse dcGroupsForSfc = (DcGroupWithCollectedParametersForSfcResponse)MapperFactory.mapToVO(dcGroupData,DcGroupWithCollectedParametersForSfcResponse.class);
                if(dcGroupsForSfc != null){
                    response.setAllDataCollected(Boolean.FALSE);
                    BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
                    Data sfcList = (Data) resultData.get("SFC_LIST", i);
                    // Any group without parametric history makes the answer false at once.
                    if(Utils.isEmpty(sfcList) || sfcList.get("PARAMETRIC_TABLE") == null){
                        response.setAllDataCollected(Boolean.FALSE);
                        return response;
                    }
                    BigDecimal sfcTimesProcessed = sfcList.getBigDecimal("TIMES_PROCESSED");
                    if(sfcTimesProcessed == null){
                        sfcTimesProcessed = BigDecimal.ZERO;
                    }
                    Data parametricData = (Data) sfcList.get("PARAMETRIC_TABLE");
                    if(Utils.isEmpty(parametricData)){
                        response.setAllDataCollected(Boolean.FALSE);
                        return response;
                    }else{
                        for(int j =0; j <parametricData.size(); j++){
                            BigDecimal paraTimesProcessed = parametricData.getBigDecimal("TIMES_PROCESSED",j);
                            if(paraTimesProcessed == null){
                                paraTimesProcessed = BigDecimal.ZERO;
                            }
                            // Same check as isAllDcGroupsCollectedAtSubstepForSfc: rows of the
                            // current pass, a per-parameter expected count against measure plus
                            // custom rows, and the first shortfall returns false.
                            if(sfcTimesProcessed.compareTo(paraTimesProcessed) <= 0){
                                for(DCParameterWithParametricResponse dcParameterWithParametricResponse : dcGroupsForSfc.getDcParameterList()){
                                    int expectedParametersCount = 0;
                                    int actualCollectedCount = 0;
                                    expectedParametersCount +=dcParameterWithParametricResponse.getRequiredDataEntries().intValue();
                                    expectedParametersCount +=dcParameterWithParametricResponse.getOptionalDataEntries().intValue();
                                    List<DCUserDefinedField> udfList = dcParameterWithParametricResponse.getUdfList();
                                    
                                    expectedParametersCount+= (udfList != null ?udfList.size():0);
                                    BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(DcGroupBOHandle.convert(dcGroupHandle), dcParameterWithParametricResponse.getParameterName());
                                    Data parametricMeasure = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
                                    if(!Utils.isEmpty(parametricMeasure)){
                                        Data filteredParamtericMeasure = parametricMeasure.findAll("DC_PARAMETER_BO", dcParameterHandle);
                                        if(!Utils.isEmpty(filteredParamtericMeasure)){
                                            actualCollectedCount = filteredParamtericMeasure.size();
                                            for(int k = 0; k < filteredParamtericMeasure.size(); k++){
                                                Data measureCustom = (Data) filteredParamtericMeasure.get("PARAMETRIC_MEASURE_CUSTOM", k);
                                                if(!Utils.isEmpty(measureCustom)){
                                                    actualCollectedCount += measureCustom.size();
                                                }
                                            }
                                        }
                                    }
                                    // Example: 1 required, 0 optional and 2 UDFs expect 3, and one
                                    // measure row with two custom rows reaches 3.
                                    if(expectedParametersCount <= actualCollectedCount){
                                        response.setAllDataCollected(Boolean.TRUE);
                                    }
                                    else{
                                        response.setAllDataCollected(Boolean.FALSE);
                                        return response;
                                    }
                                }
                            }
                            
                        }
                    }
                }
                
            }
        }
        return response;
    }


    /**
     * Built on first use with the data field service set at that moment, and kept for later calls.
     */
    public DataCollectionValidationUtils getValidationUtils() {
        if(validationUtils == null){
            validationUtils = new DataCollectionValidationUtils(dataFieldConfigurationService);
        }
        return validationUtils;
    }
    
    /**
     * Always throws. When the value equals a non-blank missing value indicator, the numeric
     * parameter's configuration is read from the group that owns the formula parameter handle. If
     * that parameter allows missing values, MissingValueIndicatorException tells
     * evaluateFormulaParameter to return an empty result. Every other case throws
     * InvalidNumberException.
     */
    protected void throwInvalidNumberOrMissingValueIndicatorException(BOHandle formulaParamHandle, String numericParamName, String numericParamValue, String missingValueIndicator) 
            throws MissingValueIndicatorException, BusinessException {

        if (!Utils.isBlank(missingValueIndicator) && missingValueIndicator.equals(numericParamValue)) {
            DCParameter numericParamConfig = findParameterConfiguration(
               DcGroupBOHandle.getDcGroupBOByParameterBO(formulaParamHandle).toString(), numericParamName);
                                    
            if(numericParamConfig.isAllowMissingValue()) {
                throw new MissingValueIndicatorException();
            }
        }

        throw new InvalidNumberException(numericParamName, null);
    }

    /**
     * This method is used to get the missing value indicator value from the localization settings of the user
     *
     * @return the missing value indicator in the settings
     */
    protected static String getMissingValueIndicator() {
        // The indicator text comes from the user's locale-specific text resources under
        // MDC.MISSING_VALUE, with an empty default.
        ResourceBundleGlobalizationServiceInterface lstService =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        return lstService.getString("MDC.MISSING_VALUE", "");
    }
}
