package com.sap.me.datacollection.impl;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.common.BasicStatusEnum;
import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.ArchiveDCGroupByShopOrderRequest;
import com.sap.me.datacollection.ArchiveDCGroupResponse;
import com.sap.me.datacollection.CollectedParameters;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.DCParameterInternalDTO;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsResponse;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.InvalidNumberException;
import com.sap.me.datacollection.InvalidParameterFormatException;
import com.sap.me.datacollection.InvalidParameterNameException;
import com.sap.me.datacollection.LogERPSentRequest;
import com.sap.me.datacollection.LogParameterValue;
import com.sap.me.datacollection.LogSfcDcValue;
import com.sap.me.datacollection.LogUdfParameterValue;
import com.sap.me.datacollection.MergeParametricDataRequest;
import com.sap.me.datacollection.MissingRequiredValueException;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.datacollection.ParametricMeasureDetail;
import com.sap.me.datacollection.ParametricMeasureStatus;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.UpdateValuationStatusRequest;
import com.sap.me.datacollection.domain.ParametricMeasureDO;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.RegularExpressionHelper;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.sampling.FindInspectionGroupsByShopOrderResponse;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class DataCollectionService implements DataCollectionServiceInterface, DataCollectionInternalServiceInterface,
        InvocationContextSetter {

    private ParametricBOInterface parametricBO;
    private SfcStateServiceInterface sfcStateService;
    private SystemRuleServiceInterface systemRuleService;
    private InspectionServiceInterface inspectionService;
    private SamplingServiceInterface samplingService;
    private DcGroupArchiveServiceInterface dcGroupArchiveService;
    private ParametricMeasureDomainServiceInterface parametricMeasureDomainService;

    private void validateValues(List<LogSfcDcValue> sfcValueList, DCGroupResponse dcGroupConfiguration)
            throws BusinessException {
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        String missingValue = getMissingValueIndicator();
        for (LogSfcDcValue sfcValue : sfcValueList) {
            // Each SFC starts with the first configured parameter as the cached configuration. The
            // lookup below runs only when the value's name differs, so values grouped by parameter
            // name avoid repeated searches. An empty parameter list makes get(0) throw.
            DCParameter currentDCParameter = (DCParameter) dcGroupConfiguration.getDcParameterList().get(0);
            for (LogParameterValue parameterValue : sfcValue.getValueList()) {
                String parameterName = parameterValue.getName();
                if (!parameterName.equals(currentDCParameter.getParameterName())) {
                    currentDCParameter = findParameterConfiguration(parameterName, dcGroupConfiguration
                            .getDcParameterList());
                }
                // A value is skipped when it is empty, or when it equals the missing-value
                // indicator and the parameter allows missing values. The indicator alone is not
                // enough: a parameter that disallows missing values still has that text checked
                // against its format.
                if ((!currentDCParameter.isAllowMissingValue() || !missingValue.equals(parameterValue.getValue()))
                        && !Utils.isEmpty(parameterValue.getValue())) {
                    // Pass/fail groups are checked only against the value mask. The full parameter
                    // validation in validateValue is not run for them.
                    if (Boolean.TRUE.equals(dcGroupConfiguration.isPassFailGroup())) {
                        if (!checkFormatForValue(currentDCParameter.getValueMask(), parameterValue.getValue()))
                            throw new InvalidParameterFormatException(parameterName, null);
                    } else {
                        validateValue(currentDCParameter, parameterValue, numberService);
                    }
                }
                // UDF values are checked even when the parameter value itself was skipped above.
                // Only NUMBER-typed UDFs are checked, using the user's number format.
                for (LogUdfParameterValue udfValue : parameterValue.getUdfValueList()) {
                    String name = udfValue.getName();
                    // The configuration is matched by prompt, not by name, and this returns null
                    // when no prompt matches.
                    DCUserDefinedField udfConf = findUdfParameterConf(name, currentDCParameter.getUdfList());
                    if (udfConf.getDataType() == ParameterDataType.NUMBER
                            && (!numberService.isValidNumber(NumberFormatStyle.NUMBER, udfValue.getValue()))) {
                        throw new InvalidNumberException(name, null);
                    }
                }
            }
        }
    }

    private void validateValue(DCParameter parameter, LogParameterValue parameterValue,
            NumberGlobalizationServiceInterface numberService) throws BusinessException {
        String parameterName = parameterValue.getName();
        DCParameterInternalDTO internalParameterDTO = new DCParameterInternalDTO();
        // The configuration is mapped first and the submitted value second, so the DTO carries
        // both before the save-time checks run.
        BeanMappingUtils.map(parameter, internalParameterDTO, new BeanMapperFlag[0]);
        BeanMappingUtils.map(parameterValue, internalParameterDTO, new BeanMapperFlag[0]);
        validateDCParameterOnSave(internalParameterDTO, numberService);
        // The mask is checked after the save-time validation, so a value failing both reports the
        // save-time error.
        if (!checkFormatForValue(parameter.getValueMask(), parameterValue.getValue())) {
            throw new InvalidParameterFormatException(parameterName, null);
        }
    }

    private boolean checkFormatForValue(String format, String value) {
        // A null or empty mask accepts any value.
        if (format == null || "".equals(format)) {
            return true;
        } else {
            String regExpFormat = RegularExpressionHelper.buildRegularExpression(format);
            // matches() requires the whole value to fit the mask, not just a substring. Callers
            // only reach here with non-empty values.
            if (Pattern.compile(regExpFormat).matcher(value).matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    private DCUserDefinedField findUdfParameterConf(String name, List<DCUserDefinedField> udfList) {
        for (DCUserDefinedField field : udfList) {
            if (name.equals(field.getPrompt())) {
                return field;
            }
        }
        return null;
    }

    private void checkRequiredValues(List<LogSfcDcValue> dcList, DCGroupResponse dcGroupConfiguration)
            throws MissingRequiredValueException, InvalidParameterNameException {
        for (LogSfcDcValue sfcValues : dcList) {
            // Counters are kept per SFC, so entries for one SFC never count toward another.
            Map<String, Integer> parameterCounters = new HashMap<String, Integer>();
            for (LogParameterValue parameterValue : sfcValues.getValueList()) {
                String parameterName = parameterValue.getName();
                Integer counter = parameterCounters.get(parameterName);
                if (counter == null) {
                    counter = 0;
                }
                // Empty values still register the name with a count of 0 but add nothing toward
                // the required number.
                if (!Utils.isEmpty(parameterValue.getValue())) {
                    counter++;
                }
                parameterCounters.put(parameterName, counter);
                // Required UDFs are enforced only when the value carries at least one UDF. A value
                // with no UDFs at all passes this step.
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
            // ERP inspection groups skip the minimum-entry check, though required UDFs were still
            // enforced above.
            if (!dcGroupConfiguration.isErpInspection()) {
                for (DCParameterResponse dcParameter : dcGroupConfiguration.getDcParameterList()) {
                    // Disabled parameters never need entries, whatever their required count.
                    if (dcParameter.getParameterStatus() == BasicStatusEnum.DISABLED) {
                        continue;
                    }
                    // A null required count means no minimum.
                    Integer requiredCount = (dcParameter.getRequiredDataEntries() != null) ? dcParameter
                            .getRequiredDataEntries().intValue() : 0;
                    String parameterName = dcParameter.getParameterName();
                    Integer collectingCount = parameterCounters.get(parameterName);
                    if (collectingCount == null) {
                        collectingCount = 0;
                    }
                    // For example, with three required entries, two filled values and one empty
                    // value count as 2, so this throws for that parameter.
                    if (collectingCount.compareTo(requiredCount) < 0) {
                        throw new MissingRequiredValueException(parameterName, null);
                    }
                }
            }
        }
    }

    private LogUdfParameterValue findUdfParameterValue(String prompt, List<LogUdfParameterValue> udfValueList) {
        for (LogUdfParameterValue value : udfValueList) {
            if (prompt.equals(value.getName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the step ID of the current router step at the given operation. If several steps
     * share the operation, the last one iterated wins. Returns null when none match.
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
        // The count returned by the archive service is reported as a BigDecimal alongside a fixed
        // message.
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
     * Returns the flat list of measure refs plus the same refs grouped per SFC.
     */
    public FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse findParametricMeasureRefsForSampledSfcsOfShopOrder(
            FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest request) throws BusinessException {
        FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse response = new FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse();
        Collection<ParametricMeasureDO> parametricMeasureDOCollection;
        // The ODS rule picks the source. On the ODS path the sampled SFCs are resolved from
        // inspection groups first and passed in. Otherwise the shop order is queried directly.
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
        // Each measure's ref goes into the flat list in source order. It is also added to the
        // group of its SFC, creating the group on first sight. Groups therefore appear in order of
        // each SFC's first measure.
        for (ParametricMeasureDO parametricMeasure : parametricMeasureDOCollection) {
            response.getParametricMeasureRefList().add(parametricMeasure.getId());
            // The flag is reset for every measure; otherwise one match would suppress group
            // creation for later SFCs.
            sfcPresent = false;
            // This is a linear scan over existing groups, so the cost grows with measures times
            // distinct SFCs.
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
     * Same grouping as the non-rework lookup, with the times-processed count added to both
     * queries.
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

    public FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse findParametricMeasureDetailsForSampledSfcsOfShopOrder(
            FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest request) throws BusinessException {

        FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse response = new FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse();
        response.setParametricMeasureDetailsList(new ArrayList<ParametricMeasureDetail>());
        Collection<ParametricMeasureDO> parametricMeasureDOCollection = null;

        boolean readFromOds = getParametricMeasureToODSRule();

        // Unlike the ref lookups, sampled SFCs are always resolved here and the same finder is
        // used whichever way the rule reads. The flag is passed through to it.
        List<String> sampleSfcRefList = findSampledSfcsForShopOrder(new ObjectReference(request.getShopOrderRef()));

        parametricMeasureDOCollection = parametricMeasureDomainService
                .findParametricMeasureDetailsFromODSForSampledSfcs(sampleSfcRefList, request.getOperationRef(),
                        request.getDcGroupRef(), request.getRouterRef(), request.getParametricMeasureName(),
                        readFromOds);

        // Each domain object is mapped to a ParametricMeasureDetail and appended to the list set
        // above.
        BeanMappingUtils.mapCollection(parametricMeasureDOCollection, response.getParametricMeasureDetailsList(),
                ParametricMeasureDetail.class, new BeanMapperFlag[] { (BeanMapperFlag) null });

        return response;
    }

    public FindParametricMeasureDetailsForSfcsResponse findParametricMeasureDetailsForSfcs(
            FindParametricMeasureDetailsForSfcsRequest request) throws BusinessException {

        FindParametricMeasureDetailsForSfcsResponse response = new FindParametricMeasureDetailsForSfcsResponse();

        // With no SFC refs, the response is returned without a details list and no lookup is made.
        if (!Utils.isEmpty(request.getSfcRefList())) {
            response.setParametricMeasureDetailsList(new ArrayList<ParametricMeasureDetail>());
            Collection<ParametricMeasureDO> parametricMeasureDOCollection = null;

            boolean readFromOds = getParametricMeasureToODSRule();

            parametricMeasureDOCollection = parametricMeasureDomainService
                    .findParametricMeasureDetailsFromODSForSampledSfcs(request.getSfcRefList(),
                            request.getOperationRef(), request.getDcGroupRef(), request.getRouterRef(),
                            request.getParametricMeasureName(), readFromOds);

            BeanMappingUtils.mapCollection(parametricMeasureDOCollection, response.getParametricMeasureDetailsList(),
                    ParametricMeasureDetail.class, new BeanMapperFlag[] { (BeanMapperFlag) null });
        }
        return response;
    }

    /**
     * Collects, across all inspection groups of the shop order, only the SFCs flagged as samples.
     * An SFC in several groups is added once per group.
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

    public void logERPSent(LogERPSentRequest request) throws BusinessException {
        Data erpSentData = null;
        // The request is mapped to Data, and the first entry under the ref-list key is handed to
        // the BO together with the flag.
        erpSentData = MapperFactory.mapToData(request);
        boolean erpSent = request.isErpSent();
        try {
            parametricBO.setERP_SENTFlag((Data) erpSentData.get("PARAMETRIC_MEASURE_REF_LIST", 0), erpSent);
        } catch (BasicBOBeanException e) {
            // BO exceptions are converted so callers only see BusinessException.
            throw Exceptions.convert(e);
        }
    }

    public void updateQualityInspectionDecision(UpdateValuationStatusRequest request) throws BusinessException {
        List<ParametricMeasureStatus> parametricMeasureStatusList = request.getParametricMeasureStatusList();
        // The rule is read once and applies to every measure in the request.
        boolean storedInOds = getParametricMeasureToODSRule();
        // Each measure is updated in its own call, in list order.
        for (ParametricMeasureStatus parametricMeasure : parametricMeasureStatusList) {
            parametricMeasureDomainService.updateValuationStatus(parametricMeasure.getParametricMeasureRef(),
                    parametricMeasure.getQmAccepted(), storedInOds);
        }
    }

    public void mergeParametricData(MergeParametricDataRequest request) throws BusinessException {
        Data inData = new Data();

        // The child SFC is the source of the data and the parent SFC the target. The parent's own
        // records are left out, as requested by the flag below.
        inData.put("ORIGINAL_SFC_BO", new SFCBOHandle(request.getChildSfcRef()));
        // The flag is passed as the string "true", not a Boolean.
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

    public ParametricResponse findParametricInWipOrArByParametricRef(ObjectReference parametricRef)
            throws BusinessException {
        ParametricResponse parametricResponse;
        Data resultData = null;
        try {
            // The measure is looked up by its handle.
            Data inData = new Data("HANDLE", new BOHandle(parametricRef.getRef()));
            resultData = parametricBO.extractParametricFromWipOrAr(inData);
        } catch (BasicBOBeanException ex) {
            handleException(ex);
        }
        // The BO result is mapped to the response after any exception has been passed to
        // handleException.
        parametricResponse = (ParametricResponse) MapperFactory.mapToVO(resultData, ParametricResponse.class);
        return parametricResponse;
    }

    public SamplingServiceInterface getSamplingService() {
        return samplingService;
    }
}
