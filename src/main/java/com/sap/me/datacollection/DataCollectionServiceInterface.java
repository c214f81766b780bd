package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * This class is the Data Collection component service api.
 */
public interface DataCollectionServiceInterface {

	/**
	 * This method provides the ability to validate a user has permission to
	 * collect data for a given operation and sfc
	 *
	 * @param authorizationRequest
	 *            request with information to verify authorization
	 * @return true if user has authorization to collection data false if the
	 *         user does not have authorization
	 */
	boolean checkPermission(DCAuthorizationRequest authorizationRequest) throws BusinessException;

	/**
	 * This method provides the ability to validate the collected data for an sfc
	 * and operation. It will validate if all the data required is collected and if
	 * any of the data collected should hold the sfc. Usually this method is invoked
	 * at COMPLETE.
	 *
	 * @param violdateSFCRequest
	 *            request the given sfc and operation
	 * @return Information about the sfc if they are not required data missing. if
	 *         any data collected has valid limit the sfc is hold and a
	 *         TestNotPassedException is thrown
	 * @throws TestNotPassedException
	 *             if the SFC cannot be completed do to a test failure.
	 */
	ValidateSFCResponse validateCollectedDataForSFC(ValidateSFCRequest violdateSFCRequest)
			throws TestNotPassedException, DiagnosticsValueMatchException, BusinessException;

	/**
	 * This method provides the ability to validate that the specified SFC meets the
	 * SPC criteria for the specified operation.
	 *
	 * @param validateSPCRequest
	 *            request for SFC and operation
	 * @return ValidateSPCResponse collection of the SPC status information for each
	 *         measure associated with the specified operation
	 */
	ValidateSPCResponse validateSPCData(ValidateSPCRequest validateSPCRequest) throws SPCServerNotRunningException,
			NotEnoughDataForSPCException, BusinessException;

	/**
	 * This method provides the ability to find all Data Collection Groups
	 *
	 * @return Data Collection Groups response
	 */
	DCGroupsResponse findAllDcGroups() throws BusinessException;

	/**
	 * This method provides the ability to find all current Data Collection Groups
	 *
	 * @return Data Collection Groups response
	 */
	DCGroupsResponse findAllCurrentDcGroups() throws BusinessException;

	/**
	 * This method provides the ability to find a Data Collection Group by ref
	 *
	 * @param dcGroupRefRequest
	 *            The reference to the dc group
	 * @return Data Collection Group response
	 */
	DCGroupResponse findDcGroupByReference(DCGroupReference dcGroupRefRequest) throws DCGroupNotFoundException, BusinessException;

	/**
	 * This method provides the ability to find the current Data Collection Group
	 * for a given name.
	 *
	 * @param dcGroupRequest
	 *            The name of the dc group request input.
	 * @return Current Data Collection Group response based upon the group name.
	 */

	DCGroupResponse findCurrentDcGroupByName(DCGroupRequest dcGroupRequest) throws DCGroupNotFoundException, BusinessException;

	/**
	 * This method provides the ability to find a unique Data Collection Group for a
	 * given name and revision.
	 *
	 * @param dcGroupRequest
	 *            The name of the dc group request input.
	 * @return Unique Data Collection Group response based upon the group name and
	 *         revision.
	 */
	DCGroupResponse findDcGroupByNameAndRevision(DCGroupRequest dcGroupRequest)
			throws DCGroupNotFoundException, BusinessException;

	/**
	 * This method provides the ability to find all versions of a Data Collection
	 * Group for a given name.
	 *
	 * @param dcGroupRequest
	 *            The name of the dc group request input.
	 * @return Data Collection Groups based upon the group name.
	 */
	DCGroupsResponse findDcGroupsByName(DCGroupRequest dcGroupRequest) throws BusinessException;

	/**
	 * Returns the set of data collection groups that are appropriate for the given
	 * operation, and notes any collected data for the given work center or current
	 * shop order.
	 */
	DCGroupsToCollectResponse findDcGroupsToCollect(OperationRequest operationRequest) throws BusinessException;

	/**
	 * This method provides the ability to find the data collection groups for a
	 * given set of operations.
	 *
	 * @param operationRequests
	 *            request with the list operations and context
	 * @return Data collection groups to collect response
	 */
	DCGroupsToCollectResponse findDcGroupsToCollect(OperationsRequest operationRequests) throws BusinessException;;

	/**
	 * This method returns a revision identifier for a Data Collection Group.
	 *
	 * @param dcGroupRequest
	 *            The name of the dc group request input.
	 * @return String - Current revision based upon the group name.
	 */
	String getCurrentRevision(DCGroupRequest dcGroupRequest) throws DCGroupNotFoundException, BusinessException;

	/**
	 * This method provides the ability to query the Data Collection Groups
	 * parameters by parameter ref, group name, revision, and site.
	 *
	 * @param dcParametersRequest
	 *            The search inputs
	 * @return DCParametersResponse
	 */
	DCParametersResponse getDCParameters(DCParametersRequest dcParametersRequest)
			throws DCGroupNotFoundException, BusinessException;

	/**
	 * This method returns lists of certification with parametrics.
	 *
	 * @param parametricsByOperationRequest
	 *            select criteria
	 * @return ParametricResponse with the parametric data
	 */
	ParametricResponse findParametricByOperation(ParametricsByOperationRequest parametricsByOperationRequest) throws BusinessException;

	/**
	 * This method is invoked to find parametric data for a combination of sfc,
	 * operation, pcs, and site info.
	 *
	 * @param parametricsByReferenceRequest
	 *            select criteria inputs
	 * @return ParametricsDataResponse data matching select criteria
	 */
	ParametricsDataResponse findParametricDataByReference(ParametricsByReference parametricsByReferenceRequest) throws BusinessException;

	/**
	 * This method is invoked to check the status of data collection for a unique
	 * combination of sfc, operation and/or resource.
	 *
	 * @param operationRequest
	 *            the select criteria
	 * @return a DCStatusResponse contain the collection status.
	 */
	DCStatusResponse getOperationCollectionStatus(OperationRequest operationRequest) throws BusinessException;

	/**
	 * This method is invoked to allow a user to submit a collection result for a
	 * given sfc and dc group.
	 *
	 * @param logDCGroupRequest
	 *            input, data collection group log request parameters, we currently
	 *            only support one group collection per method call
	 *
	 * @return LogDCGroupResponse contains a hold object (if collection data
	 *         creates hold)
	 */

	LogDCGroupResponse logDCGroup(LogDCGroupRequest logDCGroupRequest) throws MissingRequiredValueException, MissingParameterNameException,
			InvalidNumberException, InvalidParameterNameException, InvalidParameterFormatException,
			LowerLimitExceededException, UpperLimitExceededException, BusinessException;

	/**
	 * This method is invoked to allow a user to submit a collection result for a
	 * given sfc and dc group.
	 *
	 * @param logDCGroupsRequest
	 *            input, log data collection groups request parameters, we support
	 *            log data collection groups collection in a list
	 *
	 * @return LogDCGroupResponse contains a hold object (if collection data
	 *         creates hold)
	 */
	LogDCGroupResponse logDCGroups(LogDCGroupsRequest logDCGroupsRequest) throws MissingRequiredValueException,
			MissingParameterNameException, InvalidNumberException, InvalidParameterNameException,
			InvalidParameterFormatException, LowerLimitExceededException, UpperLimitExceededException,
			BusinessException;

	/**
	 * This method saves parametric data
	 *
	 * This method supports parametric elements only of one level of depth - if
	 * parametricInputElements contains element which itself has elements of
	 * parametricInputElements type, these subelements will be ignored.
	 *
	 * @param parametricInputData
	 *            the data for saving
	 *
	 * @return ParametricResponse
	 */
	ParametricResponse createParametricData(CreateParametricRequest parametricInputData) throws BusinessException;

	/**
	 * This method saves multiple parametric data objects.
	 *
	 * This method supports parametric elements only of one level of depth - if
	 * parametricInputElements contains element which itself has elements of
	 * parametricInputElements type, these subelements will be ignored.
	 *
	 * @param createMultipleParametricReq
	 *            which contain request with list of parametricInputDataRequestsList
	 *            - each of these can contain data regarding one or multiple
	 *            parametric data records. If parameter parallelExecution is set to
	 *            true, the list of parametricInputDataRequestsList will be
	 *            processed and saved in parallel.
	 * @return collection of ParametricResponse that reference the data to be saved
	 */
	Collection<ParametricResponse> createMultipleParametricData(
			CreateMultipleParametricRequest createMultipleParametricReq) throws BusinessException;

	/**
	 * This method updates parametric data rows of a particular parametric
	 *
	 * This method supports parametric elements only of one level of depth - if
	 * parametricInputElements contains element which itself has elements of
	 * parametricInputElements type, these subelements will be ignored.
	 *
	 * @param updateParametricReq
	 *            the parametric information containing data to update rows of a
	 *            particular parametric
	 *
	 *
	 */

	void updateParametricData(UpdateParametricRequest updateParametricReq) throws BusinessException;

	/**
	 * This method is invoked to check if a particular group is associated to an
	 * SPCGroup. Invokes the SPCService, which ensures the SPCServer component is
	 * plugged-in.
	 *
	 * @param dcGroupRef
	 *            dc group reference
	 *
	 * @return boolean
	 */
	boolean checkSpc(CheckSPCRequest dcGroupRef) throws SPCServerNotRunningException, BusinessException;

	/**
	 * This method is invoked to generate SPC data for given measure refs.
	 *
	 * @param generateSPCRequest
	 *            request with the measure references to generate SPC data for
	 * @return collection of GenerateSPCResponse objects generated for provided measure refs
	 */
	Collection<GenerateSPCResponse> generateSpcData(GenerateSPCRequest generateSPCRequest)
			throws SPCServerNotRunningException, NotEnoughDataForSPCException, NotEnoughDataCollectedForSPCException, BusinessException;

	/**
	 * This method is invoked to evaluate formula parameter
	 *
	 * @param scriptEvaluateRequest
	 *            formula parameter reference
	 *
	 * @return value calculated by formula
	 */
	ScriptEvaluateResponse evaluateFormulaParameter(ScriptEvaluateRequest scriptEvaluateRequest)
			throws FormulaEvaluationException, InvalidNumberException, BusinessException;

	/**
	 * Returns the timestamp of the last time data was collected in Data Collection
	 * for a given resource and operation.
	 */
	LastTimeCollectedResponse getLastTimeCollected(LastTimeCollectedRequest lastTimeCollectedRequestRequest)
			throws BusinessException;

	/**
	 * This method returns a list of all data collection groups for a group of sfcs
	 */
	DcGroupsForSfcsResponse findDcGroupsForSfcs(DcGroupsForSfcsRequest dcGroupsForSfcsRequest) throws BusinessException;

	/**
	 * This method returns a list of all data collection groups for a specific
	 * resource
	 */
	DCGroupsToCollectResponse findDcGroupsForResource(DcGroupsForResourceRequest dcGroupsForResourceRequest)
			throws BusinessException;

	/**
	 * This method returns a list of all data collection groups for a specific work
	 * center
	 */
	DCGroupsToCollectResponse findDcGroupsForWorkCenter(DcGroupsForWorkCenterRequest dcGroupsForWorkCenterRequest)
			throws BusinessException;

	/**
	 * This method is invoked to log a specific sfc data collection group see
	 * corresponding rule for details
	 */
	LogDCGroupResponse logSfcDcGroups(LogSfcDCGroupRequest logSfcDCGroupRequest) throws MissingRequiredValueException,
			InvalidNumberException, InvalidParameterNameException, InvalidParameterFormatException,
			LowerLimitExceededException, UpperLimitExceededException, PerformOverridesException, BusinessException;

	/**
	 * This method is invoked to log a specific resource data collection group see
	 * corresponding rule for details
	 */
	void logResourceDcGroup(LogResourceDCGroupRequest logResourceDCGroupRequest) throws MissingRequiredValueException,
			InvalidNumberException, InvalidParameterNameException, InvalidParameterFormatException,
			LowerLimitExceededException, UpperLimitExceededException, PerformOverridesException, BusinessException;

	/**
	 * This method is invoked to log a specific work center data collection group
	 * see corresponding rule for details
	 */
	void logWorkCenterDcGroup(LogWorkCenterDCGroupRequest logWorkCenterDCGroupRequest)
			throws MissingRequiredValueException, InvalidNumberException, InvalidParameterNameException,
			InvalidParameterFormatException, LowerLimitExceededException, UpperLimitExceededException,
			PerformOverridesException, BusinessException;

	/**
	 * 
	 * This method returns archived data collection group for specified 
	 * sfc ref and dc group parameters.
	 * 
	 * @param archiveDCGroupByShopOrderRequest
	 *            request with input parameters.
	 * 
	 *            returns response with the archived groups.
	 * 
	 */
	ArchiveDCGroupResponse archiveDCGroupByShopOrder(
			ArchiveDCGroupByShopOrderRequest archiveDCGroupByShopOrderRequest) throws BusinessException;

	/**
	 * 
	 * This method returns unarchived data collection group for specified 
	 * sfc ref and dc group parameters.
	 * 
	 * @param archiveDCGroupByShopOrderRequest
	 *            request with input parameters.
	 * 
	 *            returns response with the unarchived groups.
	 * 
	 */
	ArchiveDCGroupResponse unArchiveDCGroupByShopOrder(
			ArchiveDCGroupByShopOrderRequest archiveDCGroupByShopOrderRequest) throws BusinessException;


	/**
	 * 
	 * This method returns value object with measure and distinct sfcs refs collected for specified
	 * operation ref, dc group name and list of measure names
	 * 
	 * @param findParametricMeasureRefsForSampledSfcsOfShopOrderRequest
	 *            request with input parameters.
	 * 
	 *            returns response with the Parametric Measure Refs.
	 * 
	 */
	FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse findParametricMeasureRefsForSampledSfcsOfShopOrder(
			FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest findParametricMeasureRefsForSampledSfcsOfShopOrderRequest)
			throws BusinessException;

	
	/**
	 * 
	 * This method returns list of value objects with parametric values and measures 
	 * collected for specified sfcs, operation ref, dc group name and list of measure names
	 * 
	 * @param findParametricMeasureDetailsForSampledSfcsOfShopOrderRequest
	 *            request with input parameters.
	 * 
	 *            returns response with the list of Parametric Measure Details objects.
	 * 
	 */
	FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse findParametricMeasureDetailsForSampledSfcsOfShopOrder(
			FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest findParametricMeasureDetailsForSampledSfcsOfShopOrderRequest)
			throws BusinessException;

	/**
	 * 
	 * This method returns list of value objects with parametric values and measures 
	 * collected for input list of sfcs sorted by sfc, dc group, download timestamp.
	 * 
	 * @param findParametricMeasureDetailsForSfcsRequest
	 *            request with input parameters.
	 * 
	 *            returns response with the list of Parametric Measure Details objects.
	 * 
	 */
	FindParametricMeasureDetailsForSfcsResponse findParametricMeasureDetailsForSfcs(
			FindParametricMeasureDetailsForSfcsRequest findParametricMeasureDetailsForSfcsRequest)
			throws BusinessException;
	
	/**
	 * This method is invoked to add/delete/update the values for parametrics.
	 *
	 * @param mergeParametricDataRequest
	 *
	 */

	void mergeParametricData(MergeParametricDataRequest mergeParametricDataRequest)
			throws BusinessException;

	/**
	 * Method is used from scripts to determine, if formulaValue (if has been
	 * calculated) is calculated with succes or has been calculated with failure.
	 *
	 * @param dcParameters
	 *
	 * @param parameterRef
	 *
	 * @param scriptEvaluateRequest
	 *
	 * @return true if the parameter passed
	 *
	 */
	Boolean isParameterPassed(DcParameters dcParameters, String parameterRef, ScriptEvaluateRequest scriptEvaluateRequest)
			throws BusinessException;

	/**
	 * Retrieves all data collection groups with dc parameters along with recently collected and certification parametrics values of specified sfc
	 * 
	 * @param dcGroupsWithCollectedParametersForSfcRequest request input parameters
	 * @return DcGroupsWithCollectedParametersForSfcResponse with data collection groups, dc parameters and recently collected and certification parametrics values
	 */
	DcGroupsWithCollectedParametersForSfcResponse findDcGroupsWithCollectedParametersForSfc(
			DcGroupsWithCollectedParametersForSfcRequest dcGroupsWithCollectedParametersForSfcRequest)
			throws BusinessException;
	
	/**
	 * Checks if all data collection groups has already been collected for specified sfc and step
	 * 
	 * @param dcGroupsCollectedAtSubstepForSfcRequest request input parameters
	 * @return DcGroupsCollectedAtSubstepForSfcResponse True, when all data collection groups has been already collected
	 */
	DcGroupsCollectedAtSubstepForSfcResponse isAllDcGroupsCollectedAtSubstepForSfc(
			DcGroupsCollectedAtSubstepForSfcRequest dcGroupsCollectedAtSubstepForSfcRequest)
			throws BusinessException;
	
	/**
	 * Checks if all data collection groups has already been collected for specified sfc 
	 * 
	 * @param dcGroupsCollectedForSfcRequest request input parameters
	 * @return DcGroupsCollectedForSfcResponse contains DcGroupsCollected set of data collection group names
	 */
	DcGroupsCollectedForSfcResponse isAllDcGroupsCollectedForSfc(DcGroupsCollectedForSfcRequest dcGroupsCollectedForSfcRequest)
		throws BusinessException;

}
