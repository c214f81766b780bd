/*
 * Starts SFCs on operations by turning request objects into rows of a Data, passing them to the
 * injected start business object, and mapping each output row back to a StartSfcResponse.
 * startByProcessLot and startSfc work out which SFCs and operations to use, build StartSfcRequest
 * lists and pass them to start. createAndStart sends one mapped request with a create flag, and
 * validateStart runs the same input conversion as start but calls the business object's validation
 * instead. Numeric error codes from the business object are translated into typed business
 * exceptions by convertException. The three service fields are set only through the setters and
 * are dereferenced without null checks, so they must be injected before any public method runs.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.extension.Services;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceNotReadyException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.CreateAndStartSfcRequest;
import com.sap.me.production.FindProcessLotByNameRequest;
import com.sap.me.production.FindSfcsByProcessLotOnOperationRequest;
import com.sap.me.production.FindSfcsByProcessLotOnOperationResponse;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.MissingOperationException;
import com.sap.me.production.MissingResourceException;
import com.sap.me.production.ProcessLotBasicConfiguration;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.ResourceNotSetupForSFCException;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcStartServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.StartBOInterface;
import com.sap.me.production.StartByProcessLotRequest;
import com.sap.me.production.StartSfcRequest;
import com.sap.me.production.StartSfcResponse;
import com.sap.me.production.WorkCenterAssigmentConfirmationRequiredException;
import com.sap.me.production.exception.EmptyProcessLotException;
import com.sap.me.production.exception.startservice.CannotRestartDoneSFCException;
import com.sap.me.production.exception.startservice.InvalidInputValueException;
import com.sap.me.production.exception.startservice.InvalidResourceTypeForOperExecption;
import com.sap.me.production.exception.startservice.InvalidSFCStatusException;
import com.sap.me.production.exception.startservice.OperationNotEnabledException;
import com.sap.me.production.exception.startservice.RequiredValueMissingException;
import com.sap.me.production.exception.startservice.SFCInQueueForWorkCenterException;
import com.sap.me.production.exception.startservice.SFCMaxNumberOfReworkException;
import com.sap.me.production.exception.startservice.SFCNotEnoughQuantityException;
import com.sap.me.production.exception.startservice.SFCNotInQueueAtResourceException;
import com.sap.me.production.exception.startservice.SFCNotQueuedForOperationException;
import com.sap.me.production.exception.startservice.SFCQtyInQueueException;
import com.sap.me.production.exception.startservice.SFCScrappedException;
import com.sap.me.production.exception.startservice.UserHasTooManySFCsException;
import com.sap.me.production.exception.startservice.UserIsNotAssignedToOperationException;
import com.sap.me.production.exception.startservice.UserItemCertificationException;
import com.sap.me.production.exception.startservice.UserOperationCertificationException;
import com.sap.me.production.exception.startservice.UserResourceCertificationException;
import com.sap.me.production.exception.startservice.UserShopOrderCertificationException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Class for starting SFC on operation, implemented by calling SFC control business logic
 * 
 * @see com.sap.me.production.SfcStartServiceInterface
 */
public class SfcStartService implements SfcStartServiceInterface {

    public static final String START_ACTIVITY_ID = "PR500";

    /**
     * Used by startByProcessLot to list the SFCs of a process lot and by startSfc to look up the
     * SFC and the steps it is queued for.
     */
    private SfcStateServiceInterface sfcStateService = null;

    /**
     * Called by every start path: start and createAndStart call its start, and validateStart calls
     * its validateStart.
     */
    private StartBOInterface startBOService = null;

    /**
     * Used only by startSfc, and only when the request names an operation, to compare operation
     * names between the request and each queued step.
     */
    private OperationConfigurationServiceInterface operationConfigurationService = null;

    /**
     * Merges all requests into one multi-row Data and makes a single business-object call for the
     * whole batch. Responses come back in the order of the business object's output rows, with
     * null rows dropped.
     */
    public Collection<StartSfcResponse> start(Collection<StartSfcRequest> startRequests)
	    throws InvalidInputValueException, InvalidResourceTypeForOperExecption, InvalidSFCStatusException,
	    OperationNotEnabledException, RequiredValueMissingException, ResourceNotReadyException,
	    ResourceNotSetupForSFCException, CannotRestartDoneSFCException, SFCInQueueForWorkCenterException,
	    SFCMaxNumberOfReworkException, SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException,
	    SFCQtyInQueueException, SFCNotEnoughQuantityException, SFCScrappedException,
	    UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException,
	    UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException,
	    MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException,
	    InvalidResourceException, WorkCenterAssigmentConfirmationRequiredException, UserIsNotAssignedToOperationException, BusinessException {
	Data startInputData = setUpAndConvertInput(startRequests);

	// call start BO
	Data startOutputData = null;
	// The conversion returns an empty Data for a null collection and skips null entries. This one
	// check therefore rejects a null collection, an empty collection and a collection holding only
	// nulls.
	if ((null == startInputData) || (startInputData.size() == 0)) {
	    throw new InvalidInputValueException("startInputData", "null");
	}

	// The capacity is only a sizing hint taken from the input row count, because the output can
	// hold fewer responses than there were inputs.
	ArrayList<StartSfcResponse> result = new ArrayList<StartSfcResponse>(startInputData.size());

	try {
	    startOutputData = startBOService.start(startInputData);
	} catch (BasicBOBeanException e) {
	    // Every BasicBOBeanException is rethrown as the typed exception chosen by its error code,
	    // so callers never see the raw business-object exception.
	    throw convertException(e);
	}

	// A null output gives an immutable empty list, not the ArrayList built above, so callers must
	// not add to what this method returns.
	if (startOutputData == null)
	    return Collections.emptyList();

	// Process the start result.
	for (Data out : startOutputData) {
	    // Null output rows are skipped, so the result can be shorter than the input and its
	    // positions need not line up with the requests.
	    if (out == null)
		continue;

	    StartSfcResponse response = (StartSfcResponse) MapperFactory.mapToVO(out, StartSfcResponse.class);
	    result.add(response);
	}

	return result;

    }

    /**
     * @see com.sap.me.production.SfcStartServiceInterface#startByProcessLot(com.sap.me.production.StartByProcessLotRequest)
     */
    public Collection<StartSfcResponse> startByProcessLot(StartByProcessLotRequest request)
	    throws InvalidInputValueException, InvalidResourceTypeForOperExecption, InvalidSFCStatusException,
	    OperationNotEnabledException, RequiredValueMissingException, ResourceNotReadyException,
	    ResourceNotSetupForSFCException, CannotRestartDoneSFCException, SFCInQueueForWorkCenterException,
	    SFCMaxNumberOfReworkException, SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException,
	    SFCQtyInQueueException, SFCNotEnoughQuantityException, SFCScrappedException,
	    UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException,
	    UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException,
	    MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException,
	    InvalidResourceException, WorkCenterAssigmentConfirmationRequiredException, 
	    UserIsNotAssignedToOperationException, BusinessException {

	// Stays empty, and is returned as-is with no error, when no process lot is found under the
	// requested name.
	Collection<StartSfcResponse> result = new ArrayList<StartSfcResponse>();
	// Looked up from the service registry on every call rather than injected like the other
	// collaborators.
	ProcessLotServiceInterface processLotService = (ProcessLotServiceInterface) Services.getService(
		"com.sap.me.production", "ProcessLotService");

	// find the process lot
	FindProcessLotByNameRequest findProcessLotRequest = new FindProcessLotByNameRequest(request.getProcessLot());
	ProcessLotBasicConfiguration processLotConfig = processLotService
		.findProcessLotByName(findProcessLotRequest);

	if (processLotConfig != null) {

	    // find the sfcs in the process lot
	    List<String> identifiedSfcRefList = new ArrayList<String>();
	    FindSfcsByProcessLotOnOperationRequest findSfcsRequest = new FindSfcsByProcessLotOnOperationRequest();
	    findSfcsRequest.setProcessLotRef(processLotConfig.getRef());
	    List<String> operationList = new ArrayList<String>();
	    operationList.add(request.getOperationRef());
	    findSfcsRequest.setOperationList(operationList);
	    // A null flag counts as false. For example, a request with both flags null takes the
	    // unfiltered branch below.
	    findSfcsRequest.setIgnoreNotActive((request.getIgnoreNotActive() == null) ? false : request
		    .getIgnoreNotActive().booleanValue());
	    findSfcsRequest.setIgnoreNotInQueue((request.getIgnoreNotInQueue() == null) ? false : request
		    .getIgnoreNotInQueue().booleanValue());

	    // When neither ignore flag is set, every SFC in the lot is taken whatever its state or
	    // operation. Each one is then handed to start, so the business object rejects any SFC that
	    // cannot be started instead of it being filtered out here.
	    if (!findSfcsRequest.isIgnoreNotActive() && !findSfcsRequest.isIgnoreNotInQueue()) {

		// Return all sfcs in this process lot. Ignore all states.
		Collection<SfcIdentifier> sfcList = sfcStateService.findSFCsByProcessLot(new ObjectReference(
			processLotConfig.getRef()));
		if (sfcList != null) {
		    for (SfcIdentifier sfcIdentifier : sfcList) {
			identifiedSfcRefList.add(sfcIdentifier.getSfcRef());
		    }
		}
	    } else {
		// When at least one ignore flag is set, the state service filters the lot's SFCs by the
		// single requested operation and the flags. Its list replaces the empty list created
		// above.
		FindSfcsByProcessLotOnOperationResponse findSfcsResponse = sfcStateService
			.findSfcsByProcessLotOnOperation(findSfcsRequest);
		identifiedSfcRefList = findSfcsResponse.getSfcList();
	    }

	    // An empty SFC list is an error, while a process lot that cannot be found returns an empty
	    // result.
	    if (identifiedSfcRefList.isEmpty()) {
		throw new EmptyProcessLotException(processLotConfig.getRef());
	    }

	    // for each sfc, create the start request using the request data
	    List<StartSfcRequest> startSfcList = new ArrayList<StartSfcRequest>();
	    // Every SFC gets the same operation, resource, item, date and flags from the lot request,
	    // so the whole lot is started in one batch call.
	    for (String sfcRef : identifiedSfcRefList) {
		StartSfcRequest startSfcRequest = new StartSfcRequest();
		startSfcRequest.setSfcRef(sfcRef);
		startSfcRequest.setOperationRef(request.getOperationRef());
		startSfcRequest.setResourceRef(request.getResourceRef());
		startSfcRequest.setCheckWorkCenterAssigment(request.getCheckWorkCenterAssigment());
		// The request's work center ref is stored in the start request's workstation field.
		startSfcRequest.setWorkStationRef(request.getWorkCenterRef());
		startSfcRequest.setConfirmed(request.getConfirmed());
		startSfcRequest.setItemRef(request.getItemRef());
		startSfcRequest.setNoSfcValidation(request.getNoSfcValidation());
		startSfcRequest.setRework(request.isRework());
		startSfcRequest.setDateTime(request.getDateTime());
		startSfcList.add(startSfcRequest);
	    }

	    // start the sfcs that are in this process lot
	    result = start(startSfcList);
	} // END: if (processLotConfig != null)

	return result;

    }

    /**
     * Unlike start, it maps one request to a Data with no empty-input check. The whole output Data
     * is mapped to a single response rather than row by row.
     */
    @Override
    public StartSfcResponse createAndStart(CreateAndStartSfcRequest startRequest) throws InvalidInputValueException,
	    InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException,
	    RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException,
	    CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException,
	    SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException, SFCScrappedException,
	    UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException,
	    UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException,
	    MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException,
	    InvalidResourceException, WorkCenterAssigmentConfirmationRequiredException, UserIsNotAssignedToOperationException, BusinessException {

	Data startData = MapperFactory.mapToData(startRequest);

	Data startOutputData = null;

	try {
	    // The flag is added to the mapped input before the business-object call so that the start
	    // also covers creating the SFC.
	    startData.put("CREATE_SFC_BEFORE_START", "TRUE");
	    startOutputData = startBOService.start(startData);
	} catch (BasicBOBeanException e) {
	    throw convertException(e);
	}

	// Process the start result
	StartSfcResponse response = (StartSfcResponse) MapperFactory.mapToVO(startOutputData, StartSfcResponse.class);

	return response;

    }

    /**
     * Builds one start request per queued step that matches and starts them in one batch. Only the
     * first response is returned, or null when none comes back.
     */
    @Override
    public StartSfcResponse startSfc(StartSfcRequest request) throws InvalidInputValueException,
	    InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException,
	    RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException,
	    CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException,
	    SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException,
	    SFCNotEnoughQuantityException, SFCScrappedException, UserHasTooManySFCsException,
	    UserItemCertificationException, UserOperationCertificationException, UserResourceCertificationException,
	    UserShopOrderCertificationException, MissingOperationException, MissingResourceException,
	    InvalidSfcException, InvalidQuantityForMaterialException, InvalidResourceException,
	    WorkCenterAssigmentConfirmationRequiredException, UserIsNotAssignedToOperationException, BusinessException {

	// Check that the SFC exists
	SfcBasicData sfcBasicData = sfcStateService.findSfcDataByRef(new ObjectReference(request.getSfcRef()));
	// The SFC counts as missing only when both its name and its ref are empty. A lookup that fills
	// either one is accepted.
	if (Utils.isEmpty(sfcBasicData.getSfc()) && Utils.isEmpty(sfcBasicData.getSfcRef())) {
	    throw new InvalidInputValueException("SFC", "");
	}

	// Find all the operations the SFC can be started on
	Collection<SfcStep> steps = sfcStateService.findStepsSFCIsInQueueFor(new SfcIdentifier(request.getSfcRef()));
	// An SFC queued nowhere fails with code 13001 before any business-object call. The operation
	// ref is passed as requested, which may be empty.
	if (steps == null || steps.isEmpty()) {
	    throw new SFCNotQueuedForOperationException(13001, request.getSfcRef(), request.getOperationRef());
	}
	ArrayList<StartSfcRequest> startRequests = new ArrayList<StartSfcRequest>();
	String operationRefFromRequest = request.getOperationRef();
	// With no operation given, the SFC is started on every queued step. For example, an SFC queued
	// at two steps gives two requests, and only the first response is returned.
	if (Utils.isEmpty(operationRefFromRequest)) {
	    for (SfcStep step : steps) {
		if (step == null)
		    continue;
		StartSfcRequest req = new StartSfcRequest();
		req.setSfcRef(request.getSfcRef());
		req.setOperationRef(step.getOperationRef());
		req.setResourceRef(request.getResourceRef());
		req.setItemRef(request.getItemRef());
		req.setDateTime(request.getDateTime());
		req.setQty(request.getQty());

		startRequests.add(req);
	    }
	} else {
	    // only start on the steps whose operation matches the requested one
	    String operationStep = null;
		// Steps are matched by operation name, compared without regard to case, not by ref. A step
		// whose ref differs from the requested ref but whose operation name is the same is still
		// started.
		for (SfcStep step : steps) {
		    if (step == null) {
		    	continue;
		    }

			String operationRef = step.getOperationRef();
			// The requested operation's configuration is the same for every step but is fetched
			// again on each pass. Both lookups are used without null checks.
			OperationBasicConfiguration operationBasicConfiguration = operationConfigurationService.findOperationConfigurationByRef(new ObjectReference(operationRefFromRequest));
			OperationBasicConfiguration operationBasicConfigurationStep = operationConfigurationService.findOperationConfigurationByRef(new ObjectReference(operationRef));

			String operationReq = operationBasicConfiguration.getOperation();
			// Holds the operation name of the last non-null step visited. This is the name
			// reported as the current operation in the 13911 error below.
			operationStep = operationBasicConfigurationStep.getOperation();
			
			if (!Utils.isBlank(operationRefFromRequest) && operationReq.equalsIgnoreCase(operationStep)) {
				
				StartSfcRequest req = new StartSfcRequest();
				req.setSfcRef(request.getSfcRef());
				req.setOperationRef(step.getOperationRef());
				req.setResourceRef(request.getResourceRef());
				req.setItemRef(request.getItemRef());
				req.setDateTime(request.getDateTime());
				req.setQty(request.getQty());
				
				startRequests.add(req);
		    }		
		}
		// If no queued step matched the requested operation, the method fails with code 13911 and
		// does not call start.
		if (startRequests == null || startRequests.size()==0) {
			throw new SFCNotQueuedForOperationException(13911, request.getSfcRef(), request.getOperationRef(), operationStep);
		}
	}

	// start the SFC on the operations read
	Collection<StartSfcResponse> result = start(startRequests);

	// Only the first response is returned, in the order start produced them. For an SFC matched on
	// several steps, the other responses are discarded.
	if (result != null && !result.isEmpty()) {
	    return new ArrayList<StartSfcResponse>(result).get(0);
	} else {
	    return null;
	}

    }

    /**
     * Runs the same conversion and empty-input check as start but only asks the business object to
     * validate. Success is signalled by returning without an exception, and its errors go through
     * the same code translation.
     */
    public void validateStart(Collection<StartSfcRequest> startRequests) throws InvalidInputValueException,
	    InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException,
	    RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException,
	    CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException,
	    SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException,
	    SFCNotEnoughQuantityException, SFCScrappedException, UserHasTooManySFCsException,
	    UserItemCertificationException, UserOperationCertificationException, UserResourceCertificationException,
	    UserShopOrderCertificationException, MissingOperationException, MissingResourceException,
	    InvalidSfcException, InvalidQuantityForMaterialException, InvalidResourceException, BusinessException {

	// call start BO
	Data startInputData = setUpAndConvertInput(startRequests);
	if ((null == startInputData) || (startInputData.size() == 0)) {
	    throw new InvalidInputValueException("startInputData", "null");
	}
	try {
	    startBOService.validateStart(startInputData);
	} catch (BasicBOBeanException e) {
	    throw convertException(e);
	}

    }

    /*
     * Setter for injecting the sfcStateService.
     */
    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
	this.sfcStateService = sfcStateService;
    }

    /*
     * Setter for injecting the startBOService.
     */
    public void setStartBOService(StartBOInterface startBOService) {
	this.startBOService = startBOService;
    }

    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    /**
     * Set up input data and maps to internal format if required.
     * 
     * @param startRequests the start requests to be processed.
     * @return Data Data containing the mapped input data.
     */
    private Data setUpAndConvertInput(Collection<StartSfcRequest> startRequests) {

	// Each request is mapped to its own Data and its rows are appended here, so a batch becomes
	// one multi-row input. A null collection or null entries add no rows.
	Data startInputData = new Data();

	if (null == startRequests) {
	    return startInputData;
	}

	for (StartSfcRequest startRequest : startRequests) {
	    if (startRequest != null) {
		Data startData = MapperFactory.mapToData(startRequest);
		startInputData.addAllRowsFrom(startData);
	    }
	}

	return startInputData;
    }

    /**
     * Maps a business-object error code to a typed exception whose arguments come from the error
     * data. String lookups default to "", and codes not listed fall through to the generic
     * conversion.
     */
    private BusinessException convertException(BasicBOBeanException ex) {
	// A missing error payload is replaced with an empty Data so that the field lookups below
	// return their defaults instead of failing.
	Data errorData = (null != ex.getData()) ? ex.getData() : new Data();
	BusinessException e;
	switch (ex.getError()) {
	case 13005:
	    e = new InvalidSfcException(errorData.getString("SFC_BO", ""));
	    break;
	case 15008:
	    // For the resource, operation and scrapped-SFC cases, the value passed is component 2 of
	    // the stored handle, not the raw field string.
	    e = new InvalidResourceException(getHandleValue(errorData, "RESOURCE_BO", 2));
	    break;
	case 14044:
	    e = new OperationNotEnabledException(getHandleValue(errorData, "OPERATION_BO", 2));
	    break;
	case 12022:
	    e = new InvalidInputValueException(errorData.getString("NAME", ""), errorData.getString("REASON", ""));
	    break;
	case 12001:
	    String name = errorData.getString("NAME", "");
	    // Code 12001 is split by field name: a missing RESOURCE_BO becomes
	    // MissingResourceException, and any other name becomes RequiredValueMissingException
	    // naming that field.
	    if ("RESOURCE_BO".equals(name)) {
		e = new MissingResourceException();
	    } else {
		e = new RequiredValueMissingException(name);
	    }
	    break;
	case 13041:
	    e = new InvalidQuantityForMaterialException(errorData.getString("QTY", ""), errorData.getString(
		    "ITEM_BO", ""), errorData.getString("QUANTITY_RESTRICTION", ""));
	    break;
	case 13033:
	    e = new ResourceNotReadyException(errorData.getString("RESOURCE_BO", ""));
	    break;
	case 13039:
	    e = new UserOperationCertificationException(errorData.getString("USER_BO", ""), errorData.getString(
		    "OPERATION_BO", ""));
	    break;
	case 13936:
	    e = new SFCScrappedException(getHandleValue(errorData, "SFC_BO", 2));
	    break;
	case 13031:
	    e = new CannotRestartDoneSFCException();
	    break;
	case 13013:
	    e = new InvalidResourceTypeForOperExecption(errorData.getString("OPERATION_BO", ""), errorData.getString(
		    "RESOURCE_BO", ""), errorData.getString("RESOURCE_TYPE_BO", ""));
	    break;
	case 13001:
	    e = new SFCNotQueuedForOperationException(13001, errorData.getString("SFC_BO", ""), errorData.getString(
		    "OPERATION_BO", ""));
	    break;
	// Codes 13911 and 13961 both map to the not-queued exception with the current operation added,
	// while 13001 carries only the SFC and operation.
	case 13911:
	    e = new SFCNotQueuedForOperationException(13911, errorData.getString("SFC_BO", ""), errorData.getString(
		    "OPERATION_BO", ""), errorData.getString("CURRENT_OPERATION", ""));
	    break;
	case 13961:
	    e = new SFCNotQueuedForOperationException(13961, errorData.getString("SFC_BO", ""), errorData.getString(
		    "OPERATION_BO", ""), errorData.getString("CURRENT_OPERATION", ""));
	    break;
	case 13973:
	    e = new InvalidSFCStatusException(errorData.getString("SFC_BO", ""),
		    errorData.getString("STATUS_DESCRIPTION", ""));
	    break;
	case 13932:
	    e = new SFCNotInQueueAtResourceException(errorData.getString("SFC_BO", ""), errorData.getString(
		    "RESOURCE_BO", ""), errorData.getString("CURRENT_RESOURCE_BO", ""));
	    break;
	case 13913:
	    e = new SFCNotEnoughQuantityException(errorData.getString("SFC_BO", ""), errorData.getString(
		    "OPERATION_BO", ""), ((BigDecimal) errorData.get("QTY")).floatValue());
	    break;
	case 12900:
	    e = new WorkCenterAssigmentConfirmationRequiredException();
	    break;
	case 13933:
	    e = new SFCInQueueForWorkCenterException(errorData.getString("SFC_BO", ""), errorData.getString(
		    "RESOURCE_BO", ""), errorData.getString("CURRENT_WORK_CENTER_BO", ""));
	    break;
	case 13131:
	    e = new UserHasTooManySFCsException(
				errorData.getString("USER_BO", ""), 
				(Integer)errorData.get("MAX"));
	    break;
	case 12904:
	    e = new MissingResourceException();
	    break;
	case 12903:
	    e = new MissingOperationException();
	    break;
	case 13916:
	    e = new ResourceNotSetupForSFCException(errorData.getString("SFC_BO", ""), errorData.getString(
		    "RESOURCE_BO", ""), errorData.getString("ITEM_BO", ""), errorData.getString("OPERATION_BO", ""),
		    errorData.getString("SHOP_ORDER_BO", ""));
	    break;
	case 16222:
	    e = new UserShopOrderCertificationException(errorData.getString("USER_BO", ""), errorData.getString(
		    "SHOP_ORDER_BO", ""), errorData.getString("ITEM_BO", ""));
	    break;
	case 16223:
	    e = new UserResourceCertificationException(errorData.getString("USER_BO", ""), errorData.getString(
		    "RESOURCE_BO", ""));
	    break;
	case 16224:
	    e = new UserItemCertificationException(errorData.getString("USER_BO", ""), errorData
		    .getString("ITEM_BO", ""));
	    break;
	case 15032:
	    e = new SFCMaxNumberOfReworkException(errorData.getString("SFC_BO", ""), errorData
		    .getString("OPERATION_BO", ""));
	    break;
	case 16605:
	    e = new UserIsNotAssignedToOperationException(errorData.getString("USER_BO", ""), errorData
		    .getString("OPERATION_BO", ""));
	    break;
	default:
	    // Any code not listed above is handed to the shared conversion, so new codes reach callers
	    // as whatever exception that helper produces.
	    e = Exceptions.convert(ex);
	}
	return e;
    }

	/**
	 * Reads the handle stored under fieldName and returns its component at the given position.
	 * Returns "" when the handle is absent or has no such component, so callers never get null.
	 */
	private String getHandleValue(Data data, String fieldName, int position) {
		String result = null;
		BOHandle handle = data.getHandle(fieldName);
		if (null != handle) {
			result = handle.getComponent(position);
		}
		return result != null?result:"";
	}

}
