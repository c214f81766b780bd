package com.sap.me.datacollection.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.common.BasicStatusEnum;
import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCGroupNotFoundException;
import com.sap.me.datacollection.DCGroupReference;
import com.sap.me.datacollection.DCGroupRequest;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCGroupToCollectResponse;
import com.sap.me.datacollection.DCGroupsToCollectResponse;
import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DCParameterWithParametricResponse;
import com.sap.me.datacollection.DCParametersRequest;
import com.sap.me.datacollection.DCParametersResponse;
import com.sap.me.datacollection.DCShortRun;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DCUserOption;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.OperationRequest;
import com.sap.me.datacollection.OperationsRequest;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParameterOverrideStatus;
import com.sap.me.datacollection.ParametricMeasureResponse;
import com.sap.me.datacollection.domain.DcGroupDO;
import com.sap.me.datacollection.domain.ParametricMeasureDO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.CertificationBOHandle;
import com.sap.me.user.CertificationBOInterface;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds DC groups to collect for operations, resolves current revisions and parameters, and fills
 * parameter responses or parameter data with refs, status and certification override information.
 */
public class DataCollectionService implements DataCollectionServiceInterface,
        DataCollectionInternalServiceInterface,
        InvocationContextSetter {

    protected DcGroupDomainServiceInterface domainService;

    private CertificationBOInterface certificationBO;

    private SfcStateServiceInterface sfcStateService;

    private SystemRuleServiceInterface systemRuleService;

    private ParametricMeasureDomainServiceInterface parametricMeasureDomainService;

    private boolean getParametricMeasureToODSRule()
            throws BusinessException {
        boolean paraMeasureToODS = false;
        FindSystemRuleSettingRequest sysRuleRequest = new FindSystemRuleSettingRequest();
        sysRuleRequest.setRuleName("STORE_MANUAL_PARA_TO_ODS");
        SystemRuleSetting sysRuleResponse = systemRuleService.findSystemRuleSetting(sysRuleRequest);
        // With no rule setting returned the rule reads as false; otherwise the setting is expected
        // to be a Boolean.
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

        // Reset first so that every early return below leaves the response reporting data as not
        // collected.
        response.setAllDataCollected(allDataCollected);

        // Get data info. for the times processed of the SFC
        BigDecimal sfcTimesProcessed = sfcListData.getBigDecimal("TIMES_PROCESSED");
        // A missing times processed count is treated as zero, for the SFC here and for each step
        // row below.
        if (sfcTimesProcessed == null) {
            sfcTimesProcessed = BigDecimal.ZERO;
        }
        response.setTimesProcessed(sfcTimesProcessed);

        // Get parametric data. The parametric table contains one row per SFC step and for each step
        // there is another table (PARAMETRIC_MEASURE) for each row of which a parameter measurement
        // record exists.
        Data parametricData = (Data) sfcListData.get("PARAMETRIC_TABLE");

        if (response.isErpInspection()) {
            // Expects SFC_BO to be set on the SFC data. The shop order is looked up once and
            // reused for every parameter in the fallback lookup.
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

                // The overall flag follows the last parameter checked, so it is true only if every
                // parameter was either found on this SFC or met its required count. An empty
                // parameter list leaves it false.
                if (sfcParameterCollected) {
                    allDataCollected = true;
                } else {
                    //lookup in the parametric measure table
                    Collection<ParametricMeasureDO> parameterCollectionInfo = parametricMeasureDomainService.findParametricMeasureRefsForSampledSfcsOfShopOrder(sfcInfo.getShopOrderRef(), operationRef, response.getDcGroupRef(), null, dcParameter.getParameterName());
                    if (parameterCollectionInfo.size() < dcParameter.getRequiredDataEntries().intValue()) {
                        allDataCollected = false;
                        break;
                    } else {
                        allDataCollected = true;
                    }
                }
            }
        } else {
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
                    // With allowMultiple the measure table is never read, so both counts stay 0
                    // and the check below can never mark the group collected.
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

        // A null operations list gives a null result rather than an empty response.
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
                // Duplicates across operations are dropped using the equals of
                // DCGroupToCollectResponse, and the first occurrence keeps its position. The
                // contains check is linear, so the merge is quadratic in the number of groups.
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

        // The lookup is scoped to the site from the current invocation context, and the same site
        // is reported in the exception when nothing is current.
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
        DCGroupReference grpreq = new DCGroupReference(request.getDcGroupRef());
        DCGroupResponse grp = findDcGroupByReference(grpreq);
        // A missing group is reported as an exception, never as an empty parameter list.
        if (grp == null) {
            throw new DCGroupNotFoundException(request.getDcGroupRef());
        }
        List<DCParameterResponse> prmlist = grp.getDcParameterList();

        DCParametersResponse finalResponse = new DCParametersResponse();
        finalResponse.setDcParametersList(prmlist);
        return finalResponse;
    }


    /**
     * Fills each parameter response with its handle, DC group ref, status and override
     * certification, then stamps the handle onto short run, UDF and user option entries that lack
     * one.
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
        Data certReadData = new Data("SITE", groupBO.getSite());
        Data gboData = new Data();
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
            certReadData.put("CERTIFIED_OBJECT_GBO_LIST", gboData);
            try {
                certData = certificationBO.getCertifiedObjectProperties(certReadData);
            } catch (BasicBOBeanException bobE) {
                handleException(bobE);
            }
        }
        for (DCParameterResponse response : responseList) {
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
                    // Child records that already carry a parameter ref keep it; only unset refs
                    // are filled with this parameter's handle.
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
     * Same result as the two-argument variant, but it can reuse certification properties passed in
     * by the caller instead of querying them.
     */
    protected void setParameterInformation(String groupHandle, List<DCParameterResponse> responsesList, Data certifiedObjectProperties)
            throws BusinessException {
        // if there are parameters
        // build a list of parameter handles, to be used to populate the
        // parameter child table
        DcGroupBOHandle groupBO = new DcGroupBOHandle(groupHandle);
        for (DCParameterResponse response : responsesList) {
            response.setDcGroupRef(groupBO.toString());
            // Refs are set in this first pass because the certification match further down
            // compares each certified object handle against response.getRef(); reordering the
            // passes would leave nothing to match.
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
        // Callers that already hold the certification properties can pass them in to skip the
        // lookup; when the data is null or empty, it is built here.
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
                    // Rows without a handle read as an empty string and so never match a parameter
                    // ref.
                    String certifiedObjectRef = certObjectProperties.getString("CERTIFIED_OBJECT_GBO", "", i);
                    // There is no break, so when several rows match, the certification reference
                    // from the last matching row wins.
                    if (certifiedObjectRef.equals(parameterRef)) {
                        response.setOverrideRequired(true);
                        response.setOverrideDone(false);
                        // This writes SITE into the certification data, which may be the object
                        // the caller passed in.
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
                        return pm2.getTestDateTime().compareTo(pm1.getTestDateTime());
                    }
                });
                // Measures are attached in that newest-first order, and only those whose parameter
                // ref equals this parameter's handle are attached.
                for (ParametricMeasureResponse parametricMeasureResponse : parametricMeasureList) {
                    if ((dcParameterHandle.getValue()).equals(parametricMeasureResponse.getDcParameterRef())) {
                        (response.getParametricMeasureList()).add(parametricMeasureResponse);
                    }
                }
            }
        }
    }

    /**
     * Data-based variant for a single parameter: defaults its boolean flags, then sets refs,
     * status and override data on paramData itself.
     */
    protected void setParameterInformation(String groupHandle,
            Data paramData)
            throws BusinessException {

        // Each flag is defaulted to the string "false" only when absent, so values already
        // present, of any type, are kept.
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
        BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(groupBO, paramData.getString("PARAMETER_NAME"));
            // Set parameter ref (Handle)
            paramData.put("REF", dcParameterHandle.toString());
            // Set DC Group ref
            paramData.put("DC_GROUP_BO", groupBO.toString());
            // Setting (current) parameter status
            StatusBOHandle statusHandle = new StatusBOHandle(paramData.getString("STATUS"));
            paramData.put("PARAMETER_STATUS", statusHandle.getStatus());
            paramData.put("OVERRIDE_STATUS", ParameterOverrideStatus.NONE.value());
        // Setting overridable values from carrier class
        if (paramData.getBoolean("OVERRIDE_MIN_MAX", 0, Boolean.FALSE) && (ParameterDataType.NUMBER.equals(paramData.get("DATA_TYPE")) || ParameterDataType.FORMULA.equals(paramData.get("DATA_TYPE")))) {
            // Read the CERTIFIED_OBJECT_PROPERTIES data for the retrieved parameter(Dc group child BO)
            Data certReadData = new Data("SITE", groupBO.getSite());
            certReadData.put("CERTIFIED_OBJECT_GBO_LIST", new Data("CERTIFIED_OBJECT_GBO", dcParameterHandle));

            // execute the query to get all certifications
            Data certData = null;
            try {
                certData = certificationBO.getCertifiedObjectProperties(certReadData);
            } catch (BasicBOBeanException bobE) {
                handleException(bobE);
            }
            // PENDING is set whenever the query returns data, even with no rows, while
            // OVERRIDE_REQUIRED is set only when rows exist.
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
        // As in the list-based variants, only child rows without a DC_PARAMETER_BO get this
        // parameter's handle.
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
}
