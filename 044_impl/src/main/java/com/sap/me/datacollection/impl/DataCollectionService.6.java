package com.sap.me.datacollection.impl;
import com.sap.me.certification.CertificationConfigurationServiceInterface;
import com.sap.me.certification.FindRequiredCertificationResponse;
import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.CheckSPCRequest;
import com.sap.me.datacollection.CollectType;
import com.sap.me.datacollection.CreateMultipleParametricRequest;
import com.sap.me.datacollection.CreateParametricMeasure;
import com.sap.me.datacollection.CreateParametricMeasureCustom;
import com.sap.me.datacollection.CreateParametricRequest;
import com.sap.me.datacollection.DCGroupReference;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCGroupSaveDataDTO;
import com.sap.me.datacollection.DCGroupToCollectResponse;
import com.sap.me.datacollection.DCGroupsToCollectResponse;
import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DCParameterValueDTO;
import com.sap.me.datacollection.DCParametersRequest;
import com.sap.me.datacollection.DCParametersResponse;
import com.sap.me.datacollection.DCSFCValueDTO;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DataCollectionGroupStatusEnum;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DataCollectionType;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.FailedSfc;
import com.sap.me.datacollection.InvalidParameterNameException;
import com.sap.me.datacollection.LogDCGroupBasicRequest;
import com.sap.me.datacollection.LogDCGroupResponse;
import com.sap.me.datacollection.LogParameterValue;
import com.sap.me.datacollection.LogSfcDCGroupRequest;
import com.sap.me.datacollection.LogSfcDcValue;
import com.sap.me.datacollection.LogUdfParameterValue;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParametricTestStatus;
import com.sap.me.datacollection.SFCWithNCDataLogged;
import com.sap.me.datacollection.SpcDcValue;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.ItemRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataCollectionService implements DataCollectionServiceInterface,
		DataCollectionInternalServiceInterface, InvocationContextSetter {

	private SFCRoutingBOInterface sfcRoutingBO;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService;
	private SfcStateServiceInterface sfcStateService;
	private CertificationConfigurationServiceInterface certificationService;


	/**
	 * Converts the request's handle strings into legacy reference objects. Only the references
	 * present are set. The group's site is always the current site, not a site from any handle.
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
			// WorkCenterRef takes the work center before the site, unlike the resource and
			// operation references above.
			legacyDTO.setWorkCenterRef(new WorkCenterRef(handle.getWorkCenter(), new SiteRef(handle.getSite())));
		}

		if (papiDTO.getUserRef() != null) {
			UserBOHandle handle = new UserBOHandle(papiDTO.getUserRef());
			legacyDTO.setUserRef(new UserRef(new SiteRef(handle.getSite()), handle.getUser()));
		}

		legacyDTO.setSiteRef(new SiteRef(CommonMethods.getSite()));

		DcGroupBOHandle dcGroupHandle = new DcGroupBOHandle(papiDTO.getDcGroupRef());
		// DcGroupRef takes site, then revision, then group name.
		legacyDTO.setDcGroupRef(new DcGroupRef(new SiteRef(dcGroupHandle.getSite()), dcGroupHandle.getRevision(),
				dcGroupHandle.getDcGroup()));

		DCParametersResponse parameters = this.getDCParameters(new DCParametersRequest(papiDTO.getDcGroupRef()));

		List<DCSFCValueDTO> sfcValues = new ArrayList<DCSFCValueDTO>();

		for (SpcDcValue value : papiDTO.getSfcValueList()) {
			DCSFCValueDTO sfcValue = new DCSFCValueDTO();

			// The item is resolved only for values that carry an SFC reference.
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

				// An unknown parameter name aborts the whole mapping with
				// InvalidParameterNameException.
				DCParameter parameterConfig = this.findParameterConfiguration(parameterName,
						parameters.getDcParametersList());

				paramValue.setPerformSPC(parameterConfig.isPerformSPC());
				// A null chart setting stays null rather than being turned into a value.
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
	 * The first argument is a DC group reference, not a parameter name. The two-String signature
	 * keeps this overload apart from the list-based one.
	 */
	protected DCParameter findParameterConfiguration(String dcGroupRef, String paramName) throws BusinessException{
		List<DCParameterResponse> paramList = this.getDCParameters(
				new DCParametersRequest(dcGroupRef)).getDcParametersList();
		return findParameterConfiguration(paramName, paramList);
	}

	private DCParameter findParameterConfiguration(String parameterName, List<DCParameterResponse> list) throws InvalidParameterNameException {
		// The raw double cast assumes every element of the list is a DCParameter. Otherwise a
		// ClassCastException occurs on iteration.
		for(DCParameter parameter : (List<DCParameter>) (List) list){
			if(parameterName.equals(parameter.getParameterName())){
				return parameter;
			}
		}
		// Thrown when no parameter matches. A null name fails earlier with a NullPointerException
		// in equals.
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

		// Dates use the user's globalization settings, while numbers below use invariant ones.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		NumberGlobalizationServiceInterface invariantNumberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		String missingValue = getMissingValueIndicator();
		// One timestamp is shared by every measure and custom value built in this call.
		DateTimeInterface currentDate = dateService.createDateTime();

		DCGroupResponse dcGroupData = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));

		CreateMultipleParametricRequest multipleParametricRequest = new CreateMultipleParametricRequest();
		multipleParametricRequest.setParametricRequestList(new ArrayList<CreateParametricRequest>(valuesList.size()));

		for (LogSfcDcValue sfcValues : valuesList) {
			// Counters are reset for each SFC. The group status is decided per SFC.
			int failCount = 0;
			int criticalFailCount = 0;

			CreateParametricRequest parametricRequest = new CreateParametricRequest();
			// The SFC values are mapped after the request, so matching properties from the SFC
			// override the request ones. The setters below override both.
			BeanMappingUtils.map(request, parametricRequest);
			BeanMappingUtils.map(sfcValues, parametricRequest);

			parametricRequest.setType(DataCollectionType.MANUAL);
			parametricRequest.setGboRef(sfcValues.getSfcRef());
			parametricRequest.setExistingParametricRecord(sfcValues.isExistingParametricData());
			String sfcId = null;

			// Item, shop order, router and sfcId are looked up only when failData is given.
			// Otherwise sfcId stays null when passed to sendOverrideMessage.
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
			DCParameter currentDCParameter = (DCParameter) dcGroupConfiguration.getDcParameterList().get(0);
			boolean passedGroup = false;
			boolean sfcAdded = false;
			for (LogParameterValue parameterValue : sfcValues.getValueList()) {
				String parameterName = parameterValue.getName();
				// The configuration is cached across iterations and looked up again only when the
				// name changes, so consecutive values of the same parameter cost nothing. Seeding
				// it with element 0 requires the group to have at least one parameter.
				if (!parameterName.equals(currentDCParameter.getParameterName())) {
					currentDCParameter = findParameterConfiguration(parameterName, dcGroupConfiguration
							.getDcParameterList());
				}


				CreateParametricMeasure parametricMeasure = new CreateParametricMeasure();

				if (isParameterPassed(request.getUserRef(), parameterValue, currentDCParameter, dcGroupConfiguration,
						missingValue)) {
					parametricMeasure.setMeasureStatus(ParametricTestStatus.PASS);
					passedGroup = true;
				} else {
					parametricMeasure.setMeasureStatus(ParametricTestStatus.FAIL);

					// Boolean parameters that fail get no override message.
					if (currentDCParameter.getDataType() != ParameterDataType.BOOLEAN) {
						sendOverrideMessage(parameterValue, currentDate,
								request, dcGroupConfiguration, sfcValues, sfcId,
								resourceRef, operationRef, workCenterRef);
					}

					//Check if this parameter requires NC Logging and if it was called as SFC Context
					if((request instanceof LogSfcDCGroupRequest) && currentDCParameter.isAutoLogNC() != null && loggedNCSfcList != null
							&& currentDCParameter.isAutoLogNC()) {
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
				// The first-sequence flag is set whenever the value carries any user-defined field
				// values.
				parametricMeasure.setFirstSequence(parameterValue.getUdfValueList().size() > 0 ? true : false);
				parametricMeasure.setFirstSequenceNumber(parameterValue.getFirstSequenceNumber());
				parametricMeasure.setParametricMeasureRef(parameterValue.getParametricMeasureRef());
				parametricMeasure.setExistingPMRecord(parameterValue.isPmExistingRecord());
				parametricMeasure.setExistingPMStringNotCollected(parameterValue.isPmExistingRecordNotCollected());

				// Definitions come from the group reloaded by reference, while pass/fail uses the
				// passed-in configuration. The name must exist in both, or
				// InvalidParameterNameException is thrown.
				DCParameter parameterDefs = findParameterConfiguration(parameterName, dcGroupData
						.getDcParameterList());
				parametricMeasure.setDcParameterRef(parameterDefs.getRef());
				parametricMeasure.setDcGroupRevision(dcGroupConfiguration.getRevision());

				parametricMeasure.setDescription(parameterDefs.getDescription());
				parametricMeasure.setUnitOfMeasure(parameterDefs.getUnits());
				if (parameterDefs.getMaxValue() != null) {
					// Limits are formatted with the invariant number service, so the stored text
					// does not depend on the user's locale.
					parametricMeasure.setHighLimit(invariantNumberService.format(parameterDefs.getMaxValue()));
				}
				if (parameterDefs.getMinValue() != null) {
					parametricMeasure.setLowLimit(invariantNumberService.format(parameterDefs.getMinValue()));
				}
				parametricMeasure.setDataType(parameterDefs.getDataType());

				parametricMeasure.setParametricMeasureCustomList(new ArrayList<CreateParametricMeasureCustom>());
				for (LogUdfParameterValue udfValue : parameterValue.getUdfValueList()) {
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

				if(ParametricTestStatus.FAIL.equals(parametricMeasure.getMeasureStatus())) {
					failCount++;
					// The Boolean is checked for null before unboxing, so an unset flag counts as
					// not critical.
					if(currentDCParameter.isQmCritical() != null && currentDCParameter.isQmCritical()) {
						criticalFailCount++;
					}

					//Check if we should add this to rejected collect list for ME Evaluation to be done
					if(Boolean.TRUE.equals(dcGroupConfiguration.isMeEvalInspection()) &&
							(criticalFailCount > 0 || (dcGroupConfiguration.getDcParameterList().size() - failCount) <= failCount)
							&& !sfcAdded && rejectedSfcList != null) {
						rejectedSfcList.add(sfcValues.getSfcRef());
						sfcAdded = true;
					}
				}
			}
			// A missing pass/fail number becomes 0, which turns the count rule off.
			int passFailNumber = dcGroupConfiguration.getPassFailNumber() != null ?
					dcGroupConfiguration.getPassFailNumber().intValue() : 0;
			// The SFC fails if a pass/fail group had no passing parameter (checked only when
			// failData is given), if failures reach passFailNumber, or if any critical parameter
			// failed. With passFailNumber 2, two failures are enough.
			if((dcGroupConfiguration.isPassFailGroup() && passedGroup == false && failData != null)
					|| (passFailNumber > 0 && failCount >= passFailNumber)
			        || criticalFailCount > 0) {
				parametricRequest.setTestStatus(ParametricTestStatus.FAIL);
				// Without failData the request is still marked FAIL, but no FailedSfc is recorded.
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
	 * Replaces any earlier list in result. Only groups of the requested collect type are kept, and
	 * NEW, HOLD and OBSOLETE groups are left out.
	 */
	private void findAttachedDCGroups(DCGroupsToCollectResponse result, String attachingRef,
			CollectType collectType) throws BusinessException {
		result.setDcGroupList(new ArrayList<DCGroupToCollectResponse>());
		//Find attached DC Groups
		FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
		findRequest.setIgnoreExtraAttach(true);
		findRequest.setAttachmentType(AttachmentType.DATACOLLECTIONGROUP);

		AttachedToContext context = new AttachedToContext();
		// Only R and W set an attaching reference. Any other collect type leaves the context
		// empty.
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
					// Only the first required certification returned is kept.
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
	 * A null value gives 0. Any fraction is dropped, so 2.7 gives 2.
	 */
	private int getIntValue(BigDecimal value){
		return value != null ? value.intValue() : 0;
	}

}
