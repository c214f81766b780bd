/*
 * Implements the operation configuration service: it reads, searches, creates, updates and deletes
 * operation revisions through the operation domain service, and maps the domain objects to and
 * from request and response beans with the bean mapper. Create and update share one pipeline:
 * lowercase the translation locales, validate the request, fill in defaults, copy the description
 * into a translation, build an OperationDO for the session site, then persist it. Validation and
 * defaults draw on injected status, work center, system rule and substep services, and a few
 * operations call the legacy BO layer. Several methods build references purely from handles by
 * swapping the revision for "#" or "*". All collaborators arrive through setters and must be set
 * before any method runs.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.common.InvalidValueException;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.PositiveOrZeroWholeNumberException;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.InvalidErpWorkCenterException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.ResourceTypeBOInterface;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterFullConfiguration;
import com.sap.me.productdefinition.BuildCurrentRevisionOperationRequest;
import com.sap.me.productdefinition.CannotDesignateAsTSMException;
import com.sap.me.productdefinition.DuplicateSubstepException;
import com.sap.me.productdefinition.ErpControlKeyRequiredException;
import com.sap.me.productdefinition.ErpWorkCenterRequiredException;
import com.sap.me.productdefinition.FindOperationCurrentRevisionRequest;
import com.sap.me.productdefinition.FindOperationsByKeyFieldMaskRequest;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.InvalidSubstepAssignmentException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.OperationConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.productdefinition.OperationFullConfiguration;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.productdefinition.OperationSubstep;
import com.sap.me.productdefinition.OperationTranslation;
import com.sap.me.productdefinition.ResourceNotDefinedForResourceTypeException;
import com.sap.me.productdefinition.SubstepBasicConfiguration;
import com.sap.me.productdefinition.SubstepDoesNotExistException;
import com.sap.me.productdefinition.domain.OperationDO;
import com.sap.me.productdefinition.domain.SubstepDO;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusGroup;
import com.sap.me.status.StatusSearchByGroupRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Stateless apart from its injected collaborators, so one instance can serve all calls once wiring
 * is done.
 */
public class OperationConfigurationService implements OperationConfigurationServiceInterface {
    /**
     * Revision value that stands for "the current revision" in a handle; deleteOperation ignores
     * any ref that ends with it.
     */
    private static final String CURRENT_REVISION = "#";
    /**
     * Message key passed to PositiveOrZeroWholeNumberException when the max loop value fails the
     * sign or scale check.
     */
    private static final String MAX_LOOP_DESC = "MAX_LOOP.DESC";

    /**
     * System rule whose setting decides whether the ERP work center and control key checks run.
     */
    static final String SYSTEM_RULE_ME_AUTHORS_ROUTING = "ME_AUTHORS_ROUTING";
    /**
     * System rule that supplies the default max loop when a request leaves it null; its setting
     * must hold an int.
     */
    static final String SYSTEM_RULE_MAX_LOOP = "MAX_LOOP";
    /**
     * The only setting value that switches the ME_AUTHORS_ROUTING rule off; the comparison is
     * exact and case-sensitive.
     */
    static final String NO = "N";

    private RevisionableDomainServiceInterface<OperationDO> operationDomainService = null;
    private OperationBOInterface operationBOService = null;
    private ResourceTypeBOInterface resourceTypeBOService = null;
    private StatusServiceInterface statusService;
    private WorkCenterConfigurationServiceInterface workCenterConfigurationService;
    private SystemRuleServiceInterface systemRuleService;
    private RevisionableDomainServiceInterface<SubstepDO> substepDomainService;
    /**
     * getExistingSubsteps reads through this injected reference rather than calling readOperation
     * on this instance.
     */
    private OperationConfigurationServiceInterface operationConfigurationService;
    private BeanMappingServiceInterface mapper;

    /**
     * Retrieves the key fields of Operation BO and revision for the provided ref.
     * @param ref -- ObjectRef of the BO.
     * @return -- OperationKeyData
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public OperationKeyData findOperationKeyDataByRef(ObjectReference ref) throws BusinessException {
        // Only parses the ref; no database read happens, so key data comes back even for an
        // operation that does not exist.
        OperationBOHandle handle = OperationBOHandle.convert(new BOHandle(ref.getRef()));
        OperationKeyData operationKeyData = new OperationKeyData(handle.getOperation(), handle.getRevision());
        operationKeyData.setRef(ref.getRef());
        return operationKeyData;
    }

    /**
     * Retrieves the definition for a operation BO Revision.
     * @param operationRef -- ObjectRef of ME$OPERATION BO
     * @return -- OperationExtendedConfiguration
     * @throws InvalidOperationException -- Invalid Operation Reference
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public OperationExtendedConfiguration findOperationConfigurationByRef(ObjectReference operationRef)
        throws InvalidOperationException, BusinessException {
        // A missing record is reported as InvalidOperationException carrying the requested ref,
        // unlike readOperation, which returns null.
        OperationDO operation;
        try {
            operation = operationDomainService.readById(operationRef.getRef());
        } catch (ObjectNotFoundException e) {
            throw new InvalidOperationException(operationRef.getRef());
        }
        OperationExtendedConfiguration result = new OperationExtendedConfiguration();
        // FLAT mapping is used here, as in the other extended and configuration reads.
        mapper.map(operation, result, BeanMapperFlag.FLAT);
        return result;
    }

    /**
     * This method is used to search for Operation Configuration by Operation and Revision parameter from the request.
     *
     * @param request
     */
    @Override
    public OperationSearchResult findOperationConfiguration(OperationSearchRequest request) throws BusinessException {

        // Query by example: site comes from the session, operation from the request, and the
        // revision is either the given one or the current-revision flag.
        OperationDO example = new OperationDO();
        example.setSite(CommonMethods.getSite());
        example.setOperation(request.getOperation());
        // An empty or null revision means "current revision", so a caller passing no revision gets
        // at most the current one.
        if (!Utils.isEmpty(request.getRevision())) {
            example.setRevision(request.getRevision());
        }
        else {
            example.setCurrentRevision(true);
        }

        // The timestamps are explicitly cleared so the example carries no date values into the
        // query.
        example.setCreatedDateTime(null);
        example.setModifiedDateTime(null);
        Collection<OperationDO> operations = operationDomainService.readByExample(example);

        List<OperationExtendedConfiguration> operationList;
        // No match yields an immutable empty list, so callers must not add to the returned list.
        if (Utils.isEmpty(operations))
            operationList = Collections.emptyList();
        else {
            operationList = new ArrayList<>(operations.size());
            mapper.mapCollection(operations, operationList, OperationExtendedConfiguration.class, BeanMapperFlag.FLAT);
        }

        OperationSearchResult operationSearchResult = new OperationSearchResult();
        operationSearchResult.setOperationList(operationList);
        return operationSearchResult;
    }

    /**
     * This method retrieves the Operation Search Information for the Current Revision by the Operation provided.
     * @param request
     * @return -- OperationFullConfiguration, or null if no current revision exists
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public OperationFullConfiguration findOperationCurrentRevision(FindOperationCurrentRevisionRequest request)
        throws BusinessException {
        // The result bean is built before the lookup but only returned when a current revision is
        // found.
        OperationFullConfiguration result = new OperationFullConfiguration();

        OperationDO example = new OperationDO();
        example.setSite(CommonMethods.getSite());
        example.setOperation(request.getOperation());
        try {
            OperationDO operationDO = operationDomainService.findByCurrentRevision(example);
            mapper.map(operationDO, result);
            return result;

        } catch(ObjectNotFoundException obe) {
            return null;
        }
    }

    /**
     * Create a new Operation revision.
     * @param operationConfiguration -- OperationConfiguration
     * @return response - OperationFullConfiguration
     * @throws ResourceNotDefinedForResourceTypeException -- When a resource definition does not exist for the
     * resource type provided.
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public OperationFullConfiguration createOperation(OperationConfiguration operationConfiguration)
        throws ResourceNotDefinedForResourceTypeException, BusinessException {
        // Locales are lowercased before anything else so the translation check in
        // copyDescriptionToTranslationList compares normalized values.
        localeToLowerCase(operationConfiguration);
        // Validation runs on the caller's values before defaults are filled in, so a null max loop
        // skips the range check and the system rule default is never checked.
        validateRequestDtoForCreateAndUpdate(operationConfiguration);
        // Defaults run before the description copy, so an operation with no description and no
        // translations still gets a translation. For example operation "OP1" with both empty ends
        // with description "OP1" and one translation for the user's language holding "OP1".
        setDefaultValuesIfEmpty(operationConfiguration);
        if(operationConfiguration != null && !Utils.isEmpty(operationConfiguration.getDescription())) {
            copyDescriptionToTranslationList(operationConfiguration);
        }
        // Converted only after validation and defaults, so the persisted DO reflects every
        // filled-in value.
        OperationDO operationDO = initOperationDO(operationConfiguration);
        operationDomainService.create(operationDO);

        OperationFullConfiguration response = new OperationFullConfiguration();
        mapper.map(operationDO, response);
        return response;
    }

    /**
     * Makes sure a translation exists for the user's language; an existing one for that locale is
     * kept untouched, not overwritten with the description. With translations for "de" only and
     * user language "en", an ("en", description) entry is added; with an "en" entry already
     * present nothing changes.
     */
    private void copyDescriptionToTranslationList(OperationConfiguration operationConfiguration) {
        List<OperationTranslation> operationTranslationList = operationConfiguration.getOperationTranslationList();
        String language = Utils.getUserLanguage();
        if (operationTranslationList != null) {
            boolean descriptionFound = false;
            for(OperationTranslation operationTranslation : operationTranslationList){
                // Exact string comparison against locales already lowercased by localeToLowerCase.
                if(language.equals(operationTranslation.getLocale())){
                    descriptionFound = true;
                    break;
                }
            }
            if(!descriptionFound)
                operationTranslationList.add(new OperationTranslation(language, operationConfiguration.getDescription()));
        }
        else {
            // A null list is replaced by a new one holding only the user-language entry.
            operationTranslationList = new ArrayList<>();
            operationTranslationList.add(new OperationTranslation(language, operationConfiguration.getDescription()));
        }
        // Stored back in both branches so the new list reaches the configuration when one was
        // created.
        operationConfiguration.setOperationTranslationList(operationTranslationList);
    }

    /**
     * Checks run in order and the first failure throws: resource membership in the resource type,
     * the ERP fields only when the routing rule is on, the max loop value, then each substep.
     */
    void validateRequestDtoForCreateAndUpdate(OperationConfiguration operationConfiguration)
        throws ResourceNotDefinedForResourceTypeException, BusinessException, PositiveOrZeroWholeNumberException {
        validateResource(operationConfiguration);
        if (isMEAuthorsRoutingEnabled())
            validateErpFields(operationConfiguration);
        // The sign and the scale are checked. new BigDecimal("3") passes, while "-3" is rejected and
        // "3.0" has scale 1 and is rejected even though it is integral.
        if (operationConfiguration.getMaxLoop() != null && (operationConfiguration.getMaxLoop().scale() > 0
            || operationConfiguration.getMaxLoop().signum() < 0))
            throw new PositiveOrZeroWholeNumberException(MAX_LOOP_DESC);
        // Every assigned substep must exist in some revision, have a current revision, and that
        // current revision must not be on hold or obsolete.
        for (OperationSubstep substep : operationConfiguration.getSubstepList()) {
            // The three checks are ordered on purpose: validateSubstepStatus reads the current
            // revision without catching a not-found, so it relies on
            // validateSubstepCurrentRevision passing first.
            validateSubstepExist(substep.getSubstep());
            validateSubstepCurrentRevision(substep.getSubstep());
            validateSubstepStatus(substep.getSubstep());
        }
    }

    /**
     * Each step fills only a null or empty field, so caller-provided values are never overwritten.
     */
    void setDefaultValuesIfEmpty(OperationConfiguration operationConfiguration) throws BusinessException {
        setDefaultStatusIfEmpty(operationConfiguration);
        setDefaultDescriptionIfEmpty(operationConfiguration);
        setDefaultRequiredTimeInProcessIfEmpty(operationConfiguration);
        setDefaultMaxLoop(operationConfiguration);
        setDefaultCurrentRevisionIfEmpty(operationConfiguration);
    }

    /**
     * Only a null max loop is replaced; a provided value has already passed the sign and scale
     * check.
     */
    void setDefaultMaxLoop(OperationConfiguration operationConfiguration) throws BusinessException {
        if (operationConfiguration.getMaxLoop() == null) {
            operationConfiguration.setMaxLoop(getMaxLoopFromSystemRule());
        }
    }

    /**
     * An empty status ref is filled with the default status of the product definition group, as a
     * ref only.
     */
    void setDefaultStatusIfEmpty(OperationConfiguration operationConfiguration) throws BusinessException {
        if (Utils.isEmpty(operationConfiguration.getStatusRef())) {
            StatusSearchByGroupRequest statusSearchByGroupRequest = new StatusSearchByGroupRequest(
                StatusGroup.PRODUCT_DEFINITION);
            StatusBasicConfiguration result = statusService.findDefaultStatusByGroup(statusSearchByGroupRequest);
            operationConfiguration.setStatusRef(result.getRef());
        }
    }

    /**
     * Falls back to the operation name only when there are no translations and the description is
     * null, empty or whitespace; for example "  " becomes the operation name.
     */
    void setDefaultDescriptionIfEmpty(OperationConfiguration operationConfiguration) {
        String description = operationConfiguration.getDescription();
        if (Utils.isEmpty(operationConfiguration.getOperationTranslationList())
            && (description == null || description.trim().isEmpty()))
            operationConfiguration.setDescription(operationConfiguration.getOperation());
    }

    /**
     * A null required time in process becomes zero.
     */
    void setDefaultRequiredTimeInProcessIfEmpty(OperationConfiguration operationConfiguration) {
        if (operationConfiguration.getRequiredTimeInProcess() == null)
            operationConfiguration.setRequiredTimeInProcess(BigDecimal.ZERO);
    }

    /**
     * A null flag becomes FALSE, so a new or updated revision is only marked current when the
     * caller asks for it.
     */
    public void setDefaultCurrentRevisionIfEmpty(OperationConfiguration operationConfiguration) {
        if (operationConfiguration.getCurrentRevision() == null) {
            operationConfiguration.setCurrentRevision(Boolean.FALSE);
        }
    }

    /**
     * Shared by create and update to turn the request into the domain object.
     */
    OperationDO initOperationDO(OperationConfiguration operationConfiguration) {
        OperationDO operationDO = new OperationDO();
        mapper.map(operationConfiguration, operationDO);
        // Site always comes from the session, overriding anything the mapping copied.
        operationDO.setSite(CommonMethods.getSite());
        // Clears whatever id the mapping set, so the DO passed to create or update carries no id.
        operationDO.setId(null);
        return operationDO;
    }

    /**
     * The example SubstepDO holds the session site and the substep name, with its other two
     * constructor arguments null, and is matched against all revisions.
     */
    void validateSubstepExist(String substep) throws SubstepDoesNotExistException {
        Collection<SubstepDO> substeps = substepDomainService.findAllRevisions(
            new SubstepDO(CommonMethods.getSite(), substep, null, null));
        if (substeps.isEmpty())
            throw new SubstepDoesNotExistException(substep);
    }

    /**
     * findByCurrentRevision signals "no current revision" with ObjectNotFoundException, which
     * becomes an assignment error naming the substep.
     */
    void validateSubstepCurrentRevision(String substep) throws InvalidSubstepAssignmentException {
        try {
            substepDomainService.findByCurrentRevision(new SubstepDO(CommonMethods.getSite(), substep, null, null));
        } catch (ObjectNotFoundException e) {
            throw new InvalidSubstepAssignmentException(substep);
        }
    }

    /**
     * Rejects a substep whose current revision has status HOLD or OBSOLETE; every other status
     * falls through the empty default branch and passes.
     */
    void validateSubstepStatus(String substep) throws InvalidSubstepAssignmentException {
        SubstepDO substepDO = substepDomainService
            .findByCurrentRevision(new SubstepDO(CommonMethods.getSite(), substep, null, null));
        SubstepBasicConfiguration substepBasicConfiguration = new SubstepBasicConfiguration();
        mapper.map(substepDO, substepBasicConfiguration);
        switch (substepBasicConfiguration.getStatus()) {
        case HOLD:
        case OBSOLETE:
            throw new InvalidSubstepAssignmentException(substep);
        default:
        }
    }

    /**
     * Delete an operation revision.
     * <p><b>Possible error codes: 16306</b></p>
     *
     * @param operationRef
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public void deleteOperation(ObjectReference operationRef) throws BusinessException {
        // A current-revision placeholder ref, such as one from getCurrentRevisionOperationRef,
        // names no stored revision, so the call returns without doing anything.
        if (operationRef.getRef().endsWith(CURRENT_REVISION))
            return;

        try {
            // Find the operation which is to be deleted
            OperationDO operationDO = operationDomainService.readById(operationRef.getRef());
            // The operation named "_SYSTEM" may not be deleted; error 16306 is raised.
            if ("_SYSTEM".equals(operationDO.getOperation()))
                throw new BusinessException(16306);
            operationDomainService.delete(operationDO);
        } catch (ObjectNotFoundException e) {
            return;
        }
    }

    /**
     * Rules: a work center ref must point to an ERP work center and then needs a control key; a
     * control key without a work center is refused; neither set passes. The work center is read
     * first, so a failure in that read propagates.
     */
    void validateErpFields(OperationConfiguration operationConfiguration) throws BusinessException {
        if (!Utils.isEmpty(operationConfiguration.getErpWorkCenterRef())) {
            WorkCenterFullConfiguration wcInfo = workCenterConfigurationService
                .readWorkCenter(new ObjectReference(operationConfiguration.getErpWorkCenterRef()));
            if (!wcInfo.isErpWorkCenter()) {
                throw new InvalidErpWorkCenterException(wcInfo.getWorkCenter());
            } else if (Utils.isEmpty(operationConfiguration.getControlKeyRef())) {
                throw new ErpControlKeyRequiredException();
            }
        } else if (!Utils.isEmpty(operationConfiguration.getControlKeyRef())) {
            throw new ErpWorkCenterRequiredException(operationConfiguration.getOperation());
        }
    }

    boolean isMEAuthorsRoutingEnabled() throws BusinessException {
        FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
        request.setRuleName(SYSTEM_RULE_ME_AUTHORS_ROUTING);
        SystemRuleSetting systemRuleMeAuthorsRouting = systemRuleService.findSystemRuleSetting(request);
        // Only the exact setting "N" disables the rule; any other value, including "n", enables
        // the ERP checks.
        if (!systemRuleMeAuthorsRouting.getSetting().toString().equals(NO)) {
            return true;
        } else {
            return false;
        }
    }

    BigDecimal getMaxLoopFromSystemRule() throws BusinessException {
        FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
        request.setRuleName(SYSTEM_RULE_MAX_LOOP);
        SystemRuleSetting systemRuleMaxLoop = systemRuleService.findSystemRuleSetting(request);
        // The setting is cast to int, so it must hold an integer; widening to long and
        // BigDecimal.valueOf(long) give scale 0, so a setting of 3 becomes 3, not 3.0, and passes
        // the max loop scale check.
        return BigDecimal.valueOf((long) (int) systemRuleMaxLoop.getSetting());
    }

    /**
     * Find an operation revision by business key.
     *
     * @param operationRef - Reference to an operation
     * @return Full definition of a Operation Revision, or null if it does not exist
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public OperationFullConfiguration readOperation(ObjectReference operationRef)
        throws BusinessException {

        OperationDO operationDO;
        try {
            // Find the operation that is equal to the key value passed in.
            operationDO = operationDomainService.readById(operationRef.getRef());
        } catch (ObjectNotFoundException e) {
            // Missing revisions return null here, unlike readOperationConfiguration, which throws.
            return null;
        }

        OperationFullConfiguration response = new OperationFullConfiguration();
        mapper.map(operationDO, response);

        return response;
    }

    /**
     * Find an operation revision by business key.
     *
     * @param operationRef - Reference to an operation revision
     * @return OperationConfiguration of a given Operation Revision
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public OperationConfiguration readOperationConfiguration(ObjectReference operationRef)
        throws BusinessException {
        OperationDO operationDO;
        try {
            operationDO = operationDomainService.readById(operationRef.getRef());
        } catch (ObjectNotFoundException e) {
            throw new InvalidOperationException(operationRef.getRef());
        }

        OperationConfiguration result = new OperationConfiguration();
        // After the FLAT mapping the ref is set explicitly from the DO id so the result carries
        // the stored revision's id.
        mapper.map(operationDO, result, BeanMapperFlag.FLAT);
        result.setRef(operationDO.getId());
        return result;
    }

    /**
     * Translates legacy BO error codes into typed exceptions, rewriting database names into bean
     * property names where known; codes it does not handle go through Exceptions.convert.
     */
    private BusinessException createException(BasicBOBeanException ex, OperationConfiguration opConfig) {
        Data errData = ex.getData();
        BusinessException o;
        switch (ex.getError()) {
        // Code 10011 carries a column name in COL and the offending value in VALUE; known columns
        // map to DTO property names and unknown ones pass through unchanged.
        case 10011:
            String key = errData.getString("COL", ""); // This is really the column name
            String value = errData.getString("VALUE", "");

            if (key.equalsIgnoreCase("STATUS_BO")) {
                key = "statusRef";
            } else if (key.equalsIgnoreCase("RESOURCE_TYPE_BO")) {
                key = "resourceTypeRef";
            } else if (key.equalsIgnoreCase("RESOURCE_BO")) {
                key = "resourceRef";
            } else if (key.equalsIgnoreCase("FAILURE_TRACKING_CONFIG_BO")) {
                key = "ncRef";
            } else if (key.equalsIgnoreCase("DEFAULT_NC_CODE_BO")) {
                key = "defaultNCCodeRef";
            } else if (key.equalsIgnoreCase("REPORTING_CENTER_BO")) {
                key = "reportingCenterRef";
            }
            o = new InvalidValueException(key, value);
            break;
        // Code 10036 carries key pairs in KEYS; only the first comma-separated pair is used and
        // split at "=". For "RESOURCE_TYPE=RT1,SITE=X" the pair "RESOURCE_TYPE=RT1" gives key
        // "RESOURCE_TYPE" and value "RT1", which becomes key "resourceTypeRef" and, when opConfig
        // is given, the configuration's resource type ref as the value.
        case 10036:
            String keys = errData.getString("KEYS", "");
            int pos = keys.indexOf(",");
            keys = pos >= 0 ? keys.substring(0, pos) : keys;

            pos = keys.indexOf("=");
            key = keys.substring(0, pos);
            value = keys.substring(pos + 1);

            if (key.equalsIgnoreCase("STATUS")) {
                key = "statusRef";
                if (opConfig != null)
                    value = opConfig.getStatusRef();
            } else if (key.equalsIgnoreCase("RESOURCE_TYPE")) {
                key = "resourceTypeRef";
                if (opConfig != null)
                    value = opConfig.getResourceTypeRef();
            } else if (key.equalsIgnoreCase("RESOURCE")) {
                key = "resourceRef";
                if (opConfig != null)
                    value = opConfig.getDefaultResourceRef();
            } else if (key.equalsIgnoreCase("NAME")) {
                key = "ncRef";
                if (opConfig != null)
                    value = opConfig.getNcRef();
            } else if (key.equalsIgnoreCase("NC_CODE")) {
                key = "defaultNCCodeRef";
                if (opConfig != null)
                    value = opConfig.getDefaultNCCodeRef();
            } else if (key.equalsIgnoreCase("WORK_CENTER")) {
                key = "reportingCenterRef";
                if (opConfig != null)
                    value = opConfig.getReportingCenterRef();
            }

            o = new InvalidValueException(key, value);
            break;
        // Code 15366 is built by mapping the error data straight onto
        // CannotDesignateAsTSMException.
        case 15366:
            o = (BusinessException) MapperFactory.mapToVO(errData, CannotDesignateAsTSMException.class);
            break;
        default:
            return Exceptions.convert(ex);
        }
        return o;
    }

    /**
     * The membership check runs only when both a default resource and a resource type are given;
     * either ref being empty returns early.
     */
    void validateResource(OperationConfiguration operationConfiguration)
        throws ResourceNotDefinedForResourceTypeException, BusinessException {
        ResourceBOHandle resourceBOHandle = getResourceBOHandle(operationConfiguration);
        // getResourceBOHandle returns null for an empty ref, which this check treats as empty.
        if (Utils.isEmpty(resourceBOHandle))
            return;

        BOHandle resourceTypeBOHandle = getResourceTypeBOHandle(operationConfiguration);

        if (Utils.isEmpty(resourceTypeBOHandle))
            return;

        try {
            if (!resourceTypeBOService.isMember(resourceTypeBOHandle, resourceBOHandle))
                throw new ResourceNotDefinedForResourceTypeException(resourceBOHandle.toString(),
                    resourceTypeBOHandle.toString());
        } catch (BasicBOBeanException bbe) {
            // BO errors are translated with the configuration so a 10036 error reports the
            // caller's own ref value.
            throw this.createException(bbe, operationConfiguration);
        }
    }

    /**
     * Returns null for an empty resource type ref so validateResource can skip the check.
     */
    private ResourceTypeBOHandle getResourceTypeBOHandle(OperationConfiguration operationConfiguration) {
        String resourceTypeRef = operationConfiguration.getResourceTypeRef();
        if (Utils.isEmpty(resourceTypeRef))
            return null;
        return ResourceTypeBOHandle.convert(new BOHandle(resourceTypeRef));
    }

    /**
     * Reads the default resource ref and returns null when it is empty.
     */
    private ResourceBOHandle getResourceBOHandle(OperationConfiguration operationConfiguration) {
        String resourceRef = operationConfiguration.getDefaultResourceRef();
        if (Utils.isEmpty(resourceRef))
            return null;
        return ResourceBOHandle.convert(new BOHandle(resourceRef));
    }

    /**
     * Returns a reference to the Current Revision of Operation using the site and Operation contained in the operation
     * reference passed in as a param. This is done without any dependence on a DB call.
     *
     * @param operationRef
     */
    @Override
    public ObjectReference buildCurrentRevisionRefForOperationRef(BuildCurrentRevisionOperationRequest operationRef){
        // No database call: the site and operation come from the given ref, and only the revision
        // is replaced with "#". A ref for site S, operation OP1, revision A becomes site S,
        // operation OP1, revision "#".
        OperationBOHandle handle = OperationBOHandle.convert(new BOHandle(operationRef.getOperationRef()));
        return new ObjectReference(new OperationBOHandle(handle.getSite(), handle.getOperation(),CURRENT_REVISION).toString());
    }

    /**
     * Returns the ID of ME$OPERATION which includes site, operation and '*' as a value of the revision field.
     * <p>
     * '*' is a wildcard that matches any revision in a business key format
     * </p>
     *
     */
    @Override
    public ObjectReference getAnyRevisionOperationRef(ObjectReference ref) throws BusinessException {
        // Pure handle rewrite with no lookup; the site is taken from the ref, not the session.
        OperationBOHandle handle = OperationBOHandle.convert(new BOHandle(ref.getRef()));
        return new ObjectReference(new OperationBOHandle(
            handle.getSite(),
            handle.getOperation(),
            "*").toString());
    }
    
    /**
     * Returns the ID of Operation which includes site, operation and "#" as a placeholder for the 'current revision'.
     *
     * @param ref
     */
    @Override
    public ObjectReference getCurrentRevisionOperationRef(ObjectReference ref) throws BusinessException {
        // Same result as buildCurrentRevisionRefForOperationRef but taking a plain
        // ObjectReference.
        OperationBOHandle handle = OperationBOHandle.convert(new BOHandle(ref.getRef()));
        return new ObjectReference(new OperationBOHandle(
            handle.getSite(),
            handle.getOperation(),
            CURRENT_REVISION).toString());
    }

    /**
     * Resolves an OperationSearchRequest to the first matching operation.
     * @param operationSearchRequest
     * @return the first matching operation
     * @throws InvalidOperationException when no operation matches
     */
    @Override
    public OperationExtendedConfiguration resolveOperationRef(OperationSearchRequest operationSearchRequest)
        throws InvalidOperationException, BusinessException {

        // Goes through findOperationConfiguration, so an empty revision resolves to the current
        // revision, and with several matches the first in the order readByExample returns wins.
        OperationSearchResult routerSearchResult = findOperationConfiguration(operationSearchRequest);
        if (routerSearchResult.getOperationList().isEmpty())
            throw new InvalidOperationException(operationSearchRequest.getOperation());

        return routerSearchResult.getOperationList().get(0);
    }

    /**
     * Normalizes the locales of the translations to lower case.
     * @param operationConfiguration
     */
    private void localeToLowerCase(OperationConfiguration operationConfiguration) {
        if (operationConfiguration != null && !Utils.isEmpty(operationConfiguration.getOperationTranslationList())) {
            for(OperationTranslation translation : operationConfiguration.getOperationTranslationList()) {
                // Lowercasing uses the ENGLISH locale so the result does not depend on the
                // server's default locale, for example Turkish dotted and dotless I.
                translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
            }
        }
    }

    /**
     * Updates an Operation.
     *
     * @param request
     * @throws com.sap.me.frame.domain.InvalidObjectVersionException
     */
    @Override
    public OperationFullConfiguration updateOperation(OperationFullConfiguration request)
        throws InvalidObjectVersionException, BusinessException {
        // Same pipeline as createOperation, so an update also gets defaults: a null max loop takes
        // the system rule value and a null current-revision flag becomes FALSE.
        localeToLowerCase(request);
        validateRequestDtoForCreateAndUpdate(request);
        setDefaultValuesIfEmpty(request);
        if(request != null && !Utils.isEmpty(request.getDescription())) {
            copyDescriptionToTranslationList(request);
        }
        OperationDO operationDO = initOperationDO(request);
        // The DO built by initOperationDO has its id cleared, so the domain service's update works
        // from site and mapped key fields.
        operationDomainService.update(operationDO);

        OperationFullConfiguration response = new OperationFullConfiguration();
        mapper.map(operationDO, response);
        return response;
    }

    /**
     * Returns the ObjectReference for the effective resource of the operation, or null if none is found.
     *
     * @param operationRef
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public ObjectReference findEffectiveResourceByOperationRef(ObjectReference operationRef)
        throws BusinessException {
        String resourceRef;
        try {
            // The legacy BO call takes and returns Data maps keyed by column names.
            Data inData = new Data("OPERATION_BO", operationRef.getRef());
            Data outData = operationBOService.getEffectiveResource(inData);
            // A missing RESOURCE_BO entry yields null, which the method returns instead of a
            // reference.
            resourceRef = outData.getString("RESOURCE_BO", null);
            return resourceRef != null ?
                new ObjectReference(resourceRef) :
                null;
        } catch (BasicBOBeanException ex) {
            // No configuration is passed, so a 10036 error reports the value parsed from KEYS.
            throw this.createException(ex, null);
        }
    }

    /**
     * Prefix search on operation and revision within the session site; a null field is left unset
     * and does not constrain the query.
     */
    @Override
    public List<OperationExtendedConfiguration> findOperationsByKeyFieldMask(FindOperationsByKeyFieldMaskRequest request)
        throws BusinessException {

        OperationDO example = new OperationDO();
        example.setSite(CommonMethods.getSite());
        String operation = request.getOperation();
        if (operation != null) {
            // Appends '%' to form a prefix mask, e.g. "DR" becomes "DR%".
            example.setOperation(operation + '%');
        }

        String revision = request.getRevision();
        if (revision != null) {
            example.setRevision(revision + '%');
        }
        Collection<OperationDO> operations = operationDomainService.readByExample(example);
        // Unlike findOperationConfiguration, no current-revision filter applies and an empty
        // result still yields a new mutable list.
        List<OperationExtendedConfiguration> operationList = new ArrayList<>(operations.size());
        mapper.mapCollection(operations, operationList, OperationExtendedConfiguration.class, BeanMapperFlag.FLAT);
        return operationList;
    }

    /**
     * Find the current revision of the OPERATION_BO record identified by the model reference.
     *
     * @param operationRef - Reference to an operation revision
     * @return reference to the current revision of the operation
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public ObjectReference resolveCurrentRevision(ObjectReference operationRef) throws BusinessException {
        // Only the operation name is taken from the ref; the site comes from the session and the
        // ref's revision is ignored. A ref for revision A returns the id of whichever revision is
        // current.
        OperationBOHandle currRevOperation = new OperationBOHandle(operationRef.getRef());
        OperationDO operationExample = new OperationDO();
        operationExample.setSite(CommonMethods.getSite());
        operationExample.setOperation(currRevOperation.getOperation());

        // No catch here, so when no revision is current the domain service's exception reaches the
        // caller.
        OperationDO currentRevision = operationDomainService.findByCurrentRevision(operationExample);
        return new ObjectReference(currentRevision.getId());
    }

    /**
     * Returns the substep names of the given revision in the session site, in list order, or an
     * empty set when that revision does not exist.
     */
    LinkedHashSet<String> getExistingSubsteps(String operation, String revision)
        throws BusinessException {

        OperationBOHandle operHandle = new OperationBOHandle(CommonMethods.getSite(), operation, revision);
        OperationFullConfiguration existingOperFullConfig = operationConfigurationService
            .readOperation(new ObjectReference(operHandle.toString()));

        if (existingOperFullConfig == null) {
            return new LinkedHashSet<>();
        }

        List<OperationSubstep> existingOperationSubsteps = existingOperFullConfig.getSubstepList();
        return convertOperationSubstepListToSubstepSet(existingOperationSubsteps);
    }

    /**
     * LinkedHashSet keeps the list order and add returns false on a repeat, which throws naming
     * the substep; for [S1, S2, S1] the third entry throws.
     */
    LinkedHashSet<String> convertOperationSubstepListToSubstepSet(List<OperationSubstep> list)
        throws DuplicateSubstepException {
        LinkedHashSet<String> hashSetToReturn = new LinkedHashSet<>();

        for (OperationSubstep substep : list) {
            if (!hashSetToReturn.add(substep.getSubstep())) {
                throw new DuplicateSubstepException(substep.getSubstep());
            }
        }
        return hashSetToReturn;
    }

    @Override
    public void flushOperationConfigurationCache() {
        // Flushes every cached OperationDO entry, not one operation.
        operationDomainService.flushByClass(OperationDO.class);
    }

    /**
     * Must be wired before getExistingSubsteps is called.
     */
    public void setOperationConfigurationService(
        OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    public SystemRuleServiceInterface getSystemRuleService() {
        return systemRuleService;
    }

    public RevisionableDomainServiceInterface<OperationDO> getOperationDomainService() {
        return operationDomainService;
    }

    public OperationBOInterface getOperationBOService() {
        return operationBOService;
    }

    public RevisionableDomainServiceInterface<SubstepDO> getSubstepDomainService() {
        return substepDomainService;
    }

    /**
     * @param mapper the mapper to set
     */
    public void setMappingService(BeanMappingServiceInterface mapper) {
        this.mapper = mapper;
    }

    public void setOperationBOService(OperationBOInterface service) {
        this.operationBOService = service;
    }

    public void setResourceTypeBOService(ResourceTypeBOInterface resourceTypeBOService) {
        this.resourceTypeBOService = resourceTypeBOService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    public void setSubstepDomainService(RevisionableDomainServiceInterface<SubstepDO> substepDomainService) {
        this.substepDomainService = substepDomainService;
    }

    public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    public void setWorkCenterConfigurationService(
        WorkCenterConfigurationServiceInterface workCenterConfigurationService) {
        this.workCenterConfigurationService = workCenterConfigurationService;
    }

    public void setOperationDomainService(RevisionableDomainServiceInterface<OperationDO> operationDomainService) {
        this.operationDomainService = operationDomainService;
    }
}
