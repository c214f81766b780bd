package com.sap.me.nonconformance;

import com.sap.me.common.InvalidDateValueException;
import com.sap.me.common.InvalidNumberValueException;
import com.sap.me.common.InvalidValueException;
import com.sap.me.common.NoRecordsFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.LimitValidationException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Nonconformance Production Service provides operations for support of
 * Nonconformances (NCs) during production.  See Service Context specific 
 * Nonconformance Management Services for service extension operations.
 * 
 */

public interface NCProductionServiceInterface
{

    /**
     * Verify or reject a Nonconformance
     * 
     * @mesteward.function updateVerifiedState
     * @mesteward.direction SYNC
     * @param request Nonconformance verification request
     * @return Nonconformance updated response
     * @throws NoRecordsFoundException
     * @throws BusinessException
     */
    public UpdateVerifiedStateResponse updateVerifiedState( UpdateVerifiedStateRequest request ) throws NoRecordsFoundException, BusinessException;

    /**
     * Create a new NC for one or more SFCs with the same NC information
     * 
     * @mesteward.function createNC
     * @mesteward.direction SYNC
     * @param request NC creation request
     * @return NC creation response
     * @throws BusinessException
     * @throws NCCodeNotAvailableException
     * @throws InvalidNCCodeException
     * @throws NCCodeLimitException
     * @throws SecondaryRequiredException
     * @throws NCComponentLimitException
     * @throws InvalidComponentSFCException
     * @throws DuplicateComponentException
     * @throws UnassembledComponentException
     * @throws InvalidDateValueException
     * @throws InvalidNumberValueException
     * @throws InvalidValueException
     * @throws ValueNotFoundException
     * @throws MissingValueException
     * @throws InvalidInputException
     * @throws InvalidSFCComponentException
     * @throws InvalidSFCRefDesException
     * @throws LimitValidationException
     */
    public CreateNCResponse createNC( CreateNCRequest request ) throws BusinessException, NCCodeNotAvailableException, InvalidNCCodeException, NCCodeLimitException,
            SecondaryRequiredException, NCComponentLimitException, InvalidComponentSFCException, DuplicateComponentException, UnassembledComponentException, InvalidDateValueException,
            InvalidNumberValueException, InvalidValueException, ValueNotFoundException, MissingValueException, InvalidInputException, InvalidSFCComponentException,
            InvalidSFCRefDesException, LimitValidationException, AssembledComponentsFoundException;

    /**
     * Create a new NC for multiple SFCs with a single NC information.
     * 
     * @mesteward.function createNCBatch
     * @mesteward.direction SYNC
     * @param request NC Batch creation request
     * @return NC batch creation response
     * @throws BusinessException
     * @throws NCCodeNotAvailableException
     * @throws InvalidNCCodeException
     * @throws NCCodeLimitException
     * @throws SecondaryRequiredException
     * @throws NCComponentLimitException
     * @throws InvalidComponentSFCException
     * @throws DuplicateComponentException
     * @throws UnassembledComponentException
     * @throws InvalidDateValueException
     * @throws InvalidNumberValueException
     * @throws InvalidValueException
     * @throws ValueNotFoundException
     * @throws MissingValueException
     * @throws InvalidInputException
     * @throws InvalidSFCComponentException
     * @throws InvalidSFCRefDesException
     * @throws LimitValidationException
     * @throws AssembledComponentsFoundException
     */
    public CreateNCBatchResponse createNCBatch( CreateNCBatchRequest request ) throws BusinessException, NCCodeNotAvailableException, InvalidNCCodeException, NCCodeLimitException,
            SecondaryRequiredException, NCComponentLimitException, InvalidComponentSFCException, DuplicateComponentException, UnassembledComponentException, InvalidDateValueException,
            InvalidNumberValueException, InvalidValueException, ValueNotFoundException, MissingValueException, InvalidInputException, InvalidSFCComponentException,
            InvalidSFCRefDesException, LimitValidationException, AssembledComponentsFoundException;

    /**
     * Replace or update NC details.  Requires the NC Reference along with the new NC Configuration reference.  All assigned defects are updated to meet the 
     * constraints assigned to the new NC Configuration entity.
     * 
     * @mesteward.function replaceNC
     * @mesteward.direction SYNC
     * @param request NC replace or update request
     * @return NC replace or update response
     * @throws BusinessException
     * @throws NCCodeLimitException
     * @throws SecondaryRequiredException
     * @throws NCComponentLimitException
     * @throws InvalidComponentSFCException
     * @throws DuplicateComponentException
     * @throws UnassembledComponentException
     * @throws InvalidDateValueException
     * @throws InvalidNumberValueException
     * @throws InvalidValueException
     * @throws ValueNotFoundException
     * @throws MissingValueException
     * @throws InvalidInputException
     * @throws InvalidSFCComponentException
     * @throws InvalidSFCRefDesException
     * @throws LimitValidationException
     */
    public ReplaceNCResponse replaceNC( ReplaceNCRequest request ) throws BusinessException, NCCodeLimitException, SecondaryRequiredException,
            NCComponentLimitException, InvalidComponentSFCException, DuplicateComponentException, UnassembledComponentException, InvalidDateValueException, InvalidNumberValueException,
            InvalidValueException, ValueNotFoundException, MissingValueException, InvalidInputException, InvalidSFCComponentException, InvalidSFCRefDesException, LimitValidationException;

    /**
     * Create new NC records on the target assembly based on the source assembly's NC details.  NCs copied to the target have the status set to Untagged.
     * 
     * @mesteward.function copyNC
     * @mesteward.direction SYNC
     * @param request NC copy request
     * @throws BusinessException
     * @throws InvalidInputException
     */
    public void copyNC( CopyNCRequest request ) throws BusinessException, InvalidInputException;

    /**
     * Close all NCs on a SFC.  A list of dispositions can be provided to apply to the NCs when 
     * closing the NC (NCCloseAllCode extension).
     * 
     * @mesteward.function closeAllNCs
     * @mesteward.direction SYNC
     * @param request NC request(s) to close all NCs against
     * @throws BusinessException
     * @throws SecondaryRequiredException
     */
    public void closeAllNCs( CloseAllNCsRequest request ) throws BusinessException, SecondaryRequiredException;

    /**
     * Update NC status.  NC statuses include Open, Close, Cancel, and Close Pending.
     * 
     * @mesteward.function updateNCStatus
     * @mesteward.direction SYNC
     * @param request NC status update request
     * @throws BusinessException
     * @throws SecondaryRequiredException
     */
    public void updateNCStatus( UpdateNCStatusRequest request ) throws BusinessException, SecondaryRequiredException;

    /**
     * Open or read NC data.  The single or multiple defect details can be returned depending on the data type requested.  All available NC details are returned
     * (NCCodeGroup, root cause incident, etc.) along with the NC status history.
     * 
     * @mesteward.function readNC
     * @mesteward.direction SYNC
     * @param request NC read request
     * @return NC read response
     * @throws BusinessException
     */
    public ReadNCResponse readNC( ReadNCRequest request ) throws BusinessException;

    /**
     * Open or read NC data based on the provided reference and NC data type.  Only the defect details associated to the reference entity and the data type 
     * are returned.  All available NC details are returned (NCCodeGroup, root cause incident, etc.) along with the NC status history.
     * 
     * @mesteward.function readNCDataType
     * @mesteward.direction SYNC
     * @param request NC read request
     * @return NC read response
     * @throws BusinessException
     */
    public ReadNCDataTypeResponse readNCDataType( ReadNCDataTypeRequest request ) throws BusinessException;

    /**
     * Find Nonconformance(s) assigned to the provided production context i.e. SFC, Inventory, Operation, etc.  Each top level Nonconformance includes a 
     * hierarchy structure including all linked component details.
     * 
     * @mesteward.function findNCHierarchyBySFC
     * @mesteward.direction SYNC
     * @param request find defect request by SFC
     * @return find defect hierarchy response by SFC
     * @throws BusinessException
     */
    public FindNCHierarchyBySFCResponse findNCHierarchyBySFC( FindNCHierarchyBySFCRequest request ) throws BusinessException;

    /**
     * Find Nonconformance(s) assigned to the provided production context i.e. SFC, Inventory, Operation, etc.  Nonconformances can be returned based on the NC data type
     * provided.  NCs are loaded with All statuses.
     * 
     * @mesteward.function findNCsBySFC
     * @mesteward.direction SYNC
     * @param request find defect request by SFC
     * @return find defect response by SFC
     * @throws BusinessException
     */
    public FindNCsBySFCResponse findNCsBySFC( FindNCsBySFCRequest request ) throws BusinessException;

    /**
     * Find Nonconformance(s) assigned to the provided production context i.e. SFC/SCC, Inventory, Operation/Disposition, Primary Incident/Defect, Primary Bom, etc.  Out Nonconformance is returned based on the NC data type provided if 
     * possible or best match of the Nonconformances identified from the top level search of the provided production context.  NCs are loaded with All statuses.
     * 
     * @mesteward.function findBestNCMatches
     * @mesteward.direction SYNC
     * @param request find best defect request
     * @return find best defect response
     * @throws BusinessException
     */
    public FindBestNCMatchesResponse findBestNCMatches( FindBestNCMatchesRequest request ) throws BusinessException;

    /**
     * Find Nonconformance disposition options for the provided production context i.e. SFC, Inventory, Nonconformance code, etc.  Out Nonconformance is returned based on the NC data type
     * provided.
     * 
     * @mesteward.function findDispositionOptions
     * @mesteward.direction SYNC
     * @param request find disposition request
     * @return find disposition response
     * @throws BusinessException
     */
    public FindDispositionOptionsResponse findDispositionOptions( FindDispositionOptionsRequest request ) throws BusinessException;

    /**
     * The optional auto rework parameter is only available when the optional DispositionSelectionCode extension is used.  DispositionSelectionCode is used when prompting the user for selecting an auto rework disposition.
     * 
     * @mesteward.function disposition
     * @mesteward.direction SYNC
     * @param request NC disposition request
     * @return NC disposition response
     * @throws BusinessException
     * @throws DispositionSelectionRequiredException
     */
    public DispositionResponse disposition( DispositionRequest request ) throws BusinessException, DispositionSelectionRequiredException;

    /**
     * Disposition all NCs assigned to the SFC(s) passed.  Optional disposition parmaters are only available when the the optional DispositionSelectionCode 
     * listener extension is setup.  DispositionSelectionCode is used when prompting the user for selecting an auto rework disposition.
     * 
     * @mesteward.function dispositionMultipleSfcs
     * @mesteward.direction SYNC
     * @param request NC multiple SFC disposition request
     * @return NC multiple SFC disposition response
     * @throws BusinessException
     * @throws DispositionSelectionRequiredException
     */
    public DispositionMultipleSfcsResponse dispositionMultipleSfcs( DispositionMultipleSfcsRequest request ) throws BusinessException, DispositionSelectionRequiredException;

    /**
     * Reopen buyoff request.
     * 
     * @mesteward.function reopenBuyoffs
     * @mesteward.direction SYNC
     * @param request re-open buyoff request
     * @throws BusinessException
     */
    public void reopenBuyoffs( ReopenBuyoffsRequest request ) throws BusinessException;

    /**
     * Find default Nonconformance code request.
     * 
     * @mesteward.function findDefaultNCCode
     * @mesteward.direction SYNC
     * @param request find default NC code request
     * @return find default NC code response
     * @throws BusinessException
     */
    public FindDefaultNCCodeResponse findDefaultNCCode( FindDefaultNCCodeRequest request ) throws BusinessException;

    /**
     * Find valid Nonconformance code groups based on Nonconformance type.  NCCodeGroupList extension is used for custom logic 
     * to return a list of valid Nonconformance code groups to display to the user.
     * 
     * @mesteward.function findValidNCGroups
     * @mesteward.direction SYNC
     * @param request find valid NC group list request
     * @return find valid NC group list response
     * @throws BusinessException
     */
    public FindValidNCGroupsResponse findValidNCGroups( FindValidNCGroupsRequest request ) throws BusinessException;

    /**
     * Find valid Nonconformance codes based on provided Nonconformance code group and Nonconformance type.
     * 
     * @mesteward.function findValidNCCodes
     * @mesteward.direction SYNC
     * @param request find valid NC code request
     * @return find valid NC code response
     * @throws BusinessException
     */
    public FindValidNCCodesResponse findValidNCCodes( FindValidNCCodesRequest request ) throws BusinessException;

    /**
     * Find valid Nonconformance code groups and/or codes based on Nonconformance type.  Returns a list of valid Nonconformance code groups and/or codes to display to the user.
     * 
     * @mesteward.function findValidNCGroupsAndCodes
     * @mesteward.direction SYNC
     * @param request find valid NC group and code list request
     * @return find valid NC group and code list response
     * @throws BusinessException
     */
    public FindValidNCGroupsAndCodesResponse findValidNCGroupsAndCodes( FindValidNCGroupsAndCodesRequest request ) throws BusinessException;

    /**
     * Find valid primary incidents for component SFC's.  PrimaryIncidentSelection listener extension is used for custom 
     * logic to retrieve the valid incident numbers to display to the user.
     * 
     * @mesteward.function findPrimaryIncidents
     * @mesteward.direction SYNC
     * @param request find primary incidents
     * @return find primary incidents
     * @throws BusinessException
     */
    public FindPrimaryIncidentsResponse findPrimaryIncidents( FindPrimaryIncidentsRequest request ) throws BusinessException;

    /**
     * Find valid operations for a root cause correction.  For non-serialized NCs, valid router steps of all SFCs with which 
     * the inventory item is associated are returned.  For serialized NCs that require a component, the remaining valid router 
     * steps on the SFC where the component was SFC-specific WIP tracked and assembled are returned.  For component link NCs that 
     * link the component data to the root cause SFC in place of SFC link, the valid router steps of all SFCs with which the 
     * inventory item that is linked to the component is associated are returned.  RootCauseRouteList listener extension is used 
     * for custom logic to retrieve the valid root cause route list to display to the user.
     * 
     * @mesteward.function findValidRootCauseOperations
     * @mesteward.direction SYNC
     * @param request find valid root cause operations request
     * @return find valid root cause operations response
     * @throws BusinessException
     */
    public FindValidRootCauseOperationsResponse findValidRootCauseOperations( FindValidRootCauseOperationsRequest request ) throws BusinessException;

    /**
     * Find valid component SFCs for a given Nonconformance reference or component item configuration.  
     * The primary incident model (detected on) is used to find valid component SFCs.
     * NC and component item configuration cannot both be provided.
     * 
     * @mesteward.function findComponentSfcs
     * @mesteward.direction SYNC
     * @param request find valid component SFC request
     * @return find valid component SFC response
     * @throws BusinessException
     */
    public FindComponentSFCsResponse findComponentSfcs( FindComponentSFCsRequest request ) throws BusinessException;

    // DEFECT SUMMARY OPERATIONS

    /**
     * A service version of the DS Extract program.  This operation can be 
     * run to assist with summarizing defect data and storing it in the DS entities. 
     * 
     * @mesteward.function extractDefectSummary
     * @mesteward.direction SYNC
     * @param request extract defect summary request
     * @throws BusinessException
     */
    public void extractDefectSummary( ExtractDefectSummaryRequest request ) throws BusinessException;

    /**
     * Open or read defect summary information for a specific entity type, operation, and/or extension code.  
     * 
     * @mesteward.function findDefectSummary
     * @mesteward.direction SYNC
     * @param request find defect summary request
     * @return find defect summary response
     * @throws BusinessException
     */
    @TransactionAttribute( TransactionAttributeType.REQUIRED )
    public FindDefectSummaryResponse findDefectSummary( FindDefectSummaryRequest request ) throws BusinessException;

    // SFC UTILITY OPERATIONS

    /**
     * Validate (and resolve) the SFCs for the specified userId and selection mode and perform custom validation if needed.
     * 
     * @mesteward.function validateAndResolveSfcs
     * @mesteward.direction SYNC
     * @param request validate and resolve SFCs request
     * @return validate and resolve SFCs response
     * @throws BusinessException
     * @throws InvalidSfcCriteriaException
     */
    public ValidateAndResolveSfcsResponse validateAndResolveSfcs( ValidateAndResolveSfcsRequest request ) throws BusinessException, InvalidSfcCriteriaException;

    /**
     * Validate whether the user(s) are still assigned to a given operation, resource, and activity.  This sets the 
     * specified role depending on the ValidateRole listener extension. Role based operation only.   
     * 
     * @mesteward.function validateRouterStep
     * @mesteward.direction SYNC
     * @param request validate router step request
     * @return validate router step response
     * @throws BusinessException
     */
    public ValidateRouterStepResponse validateRouterStep( ValidateRouterStepRequest request ) throws BusinessException;

    /**
     * Find Nonconformance(s) based on provided attributes.  Additional filter criteria can be added by implementing the 
     * ProduNCListFilterDataList listener extension.  Object attribute filter criteria are also supported by adding the dataType 
     * condition and full(dot) attribute path to the attribute in the criterion.  To query for an unlinked incident simply list 
     * the required incident attributes and suffix them with either =Z (for incidents with primary flag Y) or =X  (for incidents with primary flag N).
     * When passing a value for an attribute that is an object, it is a job entity reference, and thus OBJID.
     * 
     * 
     * @mesteward.function findNCsByAttributes
     * @mesteward.direction SYNC
     * @param request find Nonconformance list by attribute request
     * @return find Nonconformance list by attribute response
     * @throws BusinessException
     */
    public FindNCsByAttributesResponse findNCsByAttributes( FindNCsByAttributesRequest request ) throws BusinessException;

}
