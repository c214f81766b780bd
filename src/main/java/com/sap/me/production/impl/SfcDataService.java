/*
 * Collects and maintains sfc data. Submitted field/value pairs are validated against the
 * SFC-category data type named DEFAULT, and the values that validation returns are merged back
 * into the request list. Each target sfc's status is then checked, an activity log entry is
 * written, and one SfcDataDO is created per stored field. The class also copies or moves stored
 * records from one sfc to others, returns stored records as SfcDataField lists, and hands
 * archiving to the archive domain service. Collaborators are injected through setters into fields
 * that start out null, so each public method needs the services it uses to have been set first.
 */
package com.sap.me.production.impl;

import com.sap.me.common.InvalidBooleanValueException;
import com.sap.me.common.InvalidNumberValueException;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverHelper;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldNotFoundException;
import com.sap.me.datatype.DataFieldValidationActivityIsNotPassedException;
import com.sap.me.datatype.DataFieldValuePair;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.DataValueServiceInterface;
import com.sap.me.datatype.InvalidDateFormatException;
import com.sap.me.datatype.RequiredValueValidationException;
import com.sap.me.datatype.ValidateDataFieldsRequest;
import com.sap.me.datatype.ValidateDataFieldsResponse;
import com.sap.me.datatype.ValidationActivityIsNotPassedException;
import com.sap.me.datatype.ValueNotMatchedInListException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.ArchiveSfcDataBySfcRequest;
import com.sap.me.production.ArchiveSfcDataBySfcResponse;
import com.sap.me.production.CollectSfcDataRequest;
import com.sap.me.production.CopySfcDataRequest;
import com.sap.me.production.FindCollectedSfcDataFieldsByContextRequest;
import com.sap.me.production.FindCollectedSfcDataFieldsByContextResponse;
import com.sap.me.production.FindSfcDataBySfcRequest;
import com.sap.me.production.FindSfcDataBySfcResponse;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcDataField;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.UnableToProcessSfcWithStatusException;
import com.sap.me.production.ValidateSfcDataFieldsRequest;
import com.sap.me.production.domain.SfcDataDO;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SfcDataService implements SfcDataServiceInterface {

    /**
     * Every collaborator field starts null and is assigned only by its setter below.
     */
    private com.sap.me.datatype.DataValueServiceInterface dataValueService = null;

    private DataTypeConfigurationServiceInterface dataTypeConfigurationService = null;

    private SfcStateServiceInterface sfcStateService = null;

    private StatusServiceInterface statusService = null;

    private SfcDataDomainServiceInterface sfcDataDomainService = null;

    private SfcDataDomainArchiveServiceInterface sfcDataDomainArchiveService = null;

    private ActivityLogServiceInterface activityLogService = null;

    /**
     * Activity log event codes: LOG_SFCDATA is logged when an sfc has no stored data yet,
     * LOG_SFCDATA_EDIT when it already has some.
     */
    private static String LOG_SFCDATA = "baseSfcDataRuntime:sfcData";

    private static String LOG_SFCDATA_EDIT = "baseSfcDataRuntime:sfcDataEdit";

    /**
     * Wraps the event code and sfcRef in a ProductionRequest, the object the activity log service
     * takes, and lets any BusinessException from logging reach the caller.
     */
    private void activityLog(String event, String sfcRef) throws BusinessException {

        ProductionRequest logProductionRequest = new ProductionRequest();
        logProductionRequest.setEvent(event);
        logProductionRequest.setSfcRef(sfcRef);
        activityLogService.log(logProductionRequest);

    }


    /**
     * Validates the given sfc data fields against the default SFC data type.
     */
    public void validateSfcDataFields(ValidateSfcDataFieldsRequest collectSFCDataFieldsRequest) throws BusinessException {
        // The validation response is discarded, so a caller learns of invalid input only through
        // the exceptions validateFieldList throws.
        List<SfcDataField> sfcDataFieldRequests = collectSFCDataFieldsRequest.getSfcDataFieldList();
        validateFieldList(sfcDataFieldRequests);

    }

    /**
     * Turns each submitted field name into a data field reference, pairs it with the submitted
     * value, and asks the data value service to validate and calculate the whole list in one call
     * against the DEFAULT SFC data type. The response's collected field list is what
     * collectSfcData merges back into its request.
     */
    private com.sap.me.datatype.ValidateDataFieldsResponse validateFieldList(List<SfcDataField> sfcDataFieldRequests) throws BusinessException,
            RequiredValueValidationException,
            InvalidBooleanValueException,
            InvalidDateFormatException,
            ValueNotMatchedInListException,
            InvalidNumberValueException,
            ValidationActivityIsNotPassedException,
            DataFieldValidationActivityIsNotPassedException {

        // Resolved once, before the loop, because every field is checked against the same data
        // type.
        ObjectReference defaultDataTypeRef = resolveDefaultDataTypeReference2();

        List<DataFieldValuePair> collectedFieldList = new ArrayList<DataFieldValuePair>();
        for (SfcDataField sfcDataFieldRequest : sfcDataFieldRequests) {

            DataFieldValuePair dataFieldValuePair = new DataFieldValuePair();
            // An unknown field name stops validation with DataFieldNotFoundException before the
            // data value service is called at all.
            ObjectReference dataFieldRef = resolveDataFieldReferenceByName(sfcDataFieldRequest.getAttribute());
            dataFieldValuePair.setDataFieldRef(dataFieldRef.getRef());
            dataFieldValuePair.setValue(sfcDataFieldRequest.getValue());

            collectedFieldList.add(dataFieldValuePair);
        }

        ValidateDataFieldsRequest validateDataFieldsRequest = new ValidateDataFieldsRequest();
        validateDataFieldsRequest.setDataTypeRef(defaultDataTypeRef.getRef());
        validateDataFieldsRequest.setCollectedFieldList(collectedFieldList);
        ValidateDataFieldsResponse responce = dataValueService.validateAndCalculate(validateDataFieldsRequest);
        return responce;
    }

    /**
     * @see SfcDataServiceInterface#collectSfcData(CollectSfcDataRequest)
     */
    @Override
    public void collectSfcData(CollectSfcDataRequest collectSFCDataFieldsRequest)
            throws UnableToProcessSfcWithStatusException, BusinessException
    {

        // With saveChangedOnly set, a field is stored only when its value differs from the latest
        // stored value for the same sfc and field.
        boolean saveChangedOnly = collectSFCDataFieldsRequest.isSaveChangedOnly();
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        List<SfcDataField> sfcDataFieldRequests = collectSFCDataFieldsRequest.getSfcDataFieldList();

        // Validation runs before any sfc is read or written, so a validation exception leaves the
        // stored data untouched.
        List<DataFieldValuePair> outList = validateFieldList(sfcDataFieldRequests).getCollectedFieldList();

        // update values in sfcDataFieldResponses
        boolean found = false;
        // Each returned pair is matched to a request entry by comparing the entry's attribute with
        // ref.getDataType(). On a match the returned value replaces the submitted one; with no
        // match and a non-empty value, a new entry is appended, so it is stored as well. Example:
        // the request holds A=1 and validation returns A=1 and B=5; if B matches no entry, B=5 is
        // appended and both fields are stored.
        for (DataFieldValuePair dataFieldValuePair : outList) {
            DataFieldBOHandle ref = new DataFieldBOHandle(dataFieldValuePair.getDataFieldRef());

            // Reset for every returned pair; entries appended in earlier passes take part in later
            // matching.
            found = false;
            for (SfcDataField sfcDataField : sfcDataFieldRequests) {
                if (sfcDataField.getAttribute().equals(ref.getDataType())) {
                    sfcDataField.setValue(dataFieldValuePair.getValue());
                    found = true;
                    break;
                }
            }

            if (!found && !Utils.isEmpty(dataFieldValuePair.getValue())) {
                SfcDataField sfcDataField = new SfcDataField();
                sfcDataField.setAttribute(ref.getDataType());
                sfcDataField.setValue(dataFieldValuePair.getValue());
                sfcDataFieldRequests.add(sfcDataField);
            }
        }

        // One timestamp and one user ref are taken before the sfc loop, so every record written by
        // this call carries the same values.
        DateTimeInterface loggedDateTime = dateService.createDateTime();
        String loggedUserRef = CommonMethods.getUserRef();

        List<String> sfcList = collectSFCDataFieldsRequest.getSfcList();
        // Remembers status refs that already passed, so sfcs that share a status run the status
        // lookups only once. A status that is none of active, enabled, hold or done ends the call
        // with UnableToProcessSfcWithStatusException naming the sfc and the status description;
        // this method does not remove records it already created for earlier sfcs in the list.
        Set<String> validSfcStatusRefs = new HashSet<String>();
        for (String sfcRef : sfcList) {
            SfcConfiguration sfcConfiguration = sfcStateService.readSfc(sfcRef);
            if (!validSfcStatusRefs.contains(sfcConfiguration.getStatusRef())) {
                StatusIdentifier identifier = new StatusIdentifier();
                identifier.setStatusRef(sfcConfiguration.getStatusRef());
                if (!statusService.isActive(identifier) && !statusService.isEnabled(identifier) && !statusService.isHold(identifier) && !statusService.isDone(identifier)) {
                    StatusBasicConfiguration sfcStatus = statusService.findStatusByRef(new ObjectReference(sfcConfiguration.getStatusRef()));
                    throw new UnableToProcessSfcWithStatusException(sfcConfiguration.getSfcRef(), sfcStatus.getStatusDescription());
                }
                validSfcStatusRefs.add(sfcConfiguration.getStatusRef());
            }

            // Checked before any record is created for this sfc, so its first collection logs
            // LOG_SFCDATA and each later one logs LOG_SFCDATA_EDIT.
            if (sfcDataDomainService.isSfcDataCollected(sfcRef)) {
                activityLog(LOG_SFCDATA_EDIT, sfcRef);
            } else {
                activityLog(LOG_SFCDATA, sfcRef);
            }

            for (SfcDataField sfcDataFieldRequest : sfcDataFieldRequests) {

                boolean isChanged = true;
                if (saveChangedOnly) {
                    Collection<SfcDataDO> sfcDoLast = sfcDataDomainService.findLastDataFieldValueBySfcDataField(sfcRef, sfcDataFieldRequest.getAttribute());
                    // Values that Utils.isBlank reports as blank become "" on both sides before
                    // comparing. Example: with stored "7", submitting "7" leaves isChanged false
                    // and nothing is written, while submitting "8" writes a new record.
                    String curDataVal = Utils.isBlank(sfcDataFieldRequest.getValue()) ? "" : sfcDataFieldRequest.getValue();
                    String lastDataVal = "";

                    if (sfcDoLast != null && !sfcDoLast.isEmpty()) {
                        // Only the first record of the last-value result is compared; with no
                        // stored record, lastDataVal stays "".
                        final SfcDataDO lastSfcdata = sfcDoLast.iterator().next();
                        lastDataVal = Utils.isBlank(lastSfcdata.getDataAttr()) ? "" : lastSfcdata.getDataAttr();
                    }

                    if (lastDataVal.equals(curDataVal)) {
                        isChanged = false;
                    }
                }

                if (isChanged) {
                    // A changed field always gets a new record rather than an update, so older
                    // values stay stored and are returned by findSfcDataBySfc.
                    SfcDataDO sfcDataDO = new SfcDataDO();
                    sfcDataDO.setSfcRef(sfcRef);
                    sfcDataDO.setDateTime(loggedDateTime);
                    sfcDataDO.setUserRef(loggedUserRef);
                    sfcDataDO.setDataField(sfcDataFieldRequest.getAttribute());
                    sfcDataDO.setDataAttr(sfcDataFieldRequest.getValue());
                    sfcDataDomainService.create(sfcDataDO);
                }
            }
        }

    }

    /**
     * @see SfcDataServiceInterface#findSfcDataBySfc(FindSfcDataBySfcRequest)
     */
    @Override
    public FindSfcDataBySfcResponse findSfcDataBySfc(FindSfcDataBySfcRequest request) throws BusinessException {

        FindSfcDataBySfcResponse findCollectedSFCDataFieldsResponse = new FindSfcDataBySfcResponse();

        // Returns every stored record of the sfc, mapped one to one into SfcDataField objects.
        Collection<SfcDataDO> sfcDataDOs = sfcDataDomainService.findSfcDataBySfc(request.getSfcRef());
        List<SfcDataField> sfcDataFieldList = mapSfcDataTOListToSfcDataFieldResponseList(sfcDataDOs);

        findCollectedSFCDataFieldsResponse.setSfcDataFieldList(sfcDataFieldList);
        return findCollectedSFCDataFieldsResponse;
    }

    /**
     * Returns the last collected value of each data field of the sfc.
     */
    public FindCollectedSfcDataFieldsByContextResponse findCollectedSfcDataFieldsByContext(FindCollectedSfcDataFieldsByContextRequest request) throws BusinessException {

        FindCollectedSfcDataFieldsByContextResponse findCollectedSFCDataFieldsResponse = new FindCollectedSfcDataFieldsByContextResponse();

        // Holds only the latest record of each data field, as chosen by
        // findLastGroupOfSfcDataBySfc.
        Collection<SfcDataDO> sfcDataDOs = sfcDataDomainService.findLastGroupOfSfcDataBySfc(request.getSfcRef());
        List<SfcDataField> sfcDataFieldList = mapSfcDataTOListToSfcDataFieldResponseList(sfcDataDOs);

        findCollectedSFCDataFieldsResponse.setSfcDataFieldList(sfcDataFieldList);
        return findCollectedSFCDataFieldsResponse;
    }

    @Override
    public void copySfcData(CopySfcDataRequest copySfcDataRequest)
            throws UnableToProcessSfcWithStatusException, BusinessException {

        String originalSfcRef = copySfcDataRequest.getSfcRef();

        // When the source sfc has no stored records, the method returns without reading any target
        // sfc.
        Collection<SfcDataDO> sfcDataDOs = sfcDataDomainService.findSfcDataBySfc(originalSfcRef);

        if (!Utils.isEmpty(sfcDataDOs)) {
            // A move is chosen only when the original quantity compares equal to one; compareTo
            // ignores scale, so 1 and 1.00 both count. A move deletes the source records after
            // copying, while any other quantity, such as 3, keeps them on the source sfc.
            final boolean isMoveSfcData = (BigDecimal.ONE.compareTo(copySfcDataRequest.getOriginalSfcQuantity()) == 0);

            List<String> newSfcList = copySfcDataRequest.getNewSfcRefList();
            // An empty or missing target list skips both the copy and the delete, even for a move.
            if (!Utils.isEmpty(newSfcList)) {
                Set<String> validSfcStatusRefs = new HashSet<String>();
                for (String sfcRef : newSfcList) {
                    // Same status rule as in collectSfcData, also cached by status ref: a target
                    // whose status is none of active, done, enabled or hold aborts the copy.
                    SfcConfiguration sfcConfiguration = sfcStateService.readSfc(sfcRef);
                    if (!validSfcStatusRefs.contains(sfcConfiguration.getStatusRef())) {
                        StatusIdentifier identifier = new StatusIdentifier();
                        identifier.setStatusRef(sfcConfiguration.getStatusRef());
                        if (!statusService.isActive(identifier) &&
                                !statusService.isDone(identifier) &&
                                !statusService.isEnabled(identifier) &&
                                !statusService.isHold(identifier)) {
                            StatusBasicConfiguration sfcStatus = statusService.findStatusByRef(new ObjectReference(
                                    sfcConfiguration.getStatusRef()));
                            throw new UnableToProcessSfcWithStatusException(sfcConfiguration.getSfcRef(),
                                    sfcStatus.getStatusDescription());
                        }
                        validSfcStatusRefs.add(sfcConfiguration.getStatusRef());
                    }

                    // Each copy keeps the source record's timestamp, user, field and value and
                    // changes only the sfc, so every target gets the same history as the source.
                    for (SfcDataDO sfcDataFieldRequest : sfcDataDOs) {
                        SfcDataDO sfcDataDO = new SfcDataDO();
                        sfcDataDO.setSfcRef(sfcRef);
                        sfcDataDO.setDateTime(sfcDataFieldRequest.getDateTime());
                        sfcDataDO.setUserRef(sfcDataFieldRequest.getUserRef());
                        sfcDataDO.setDataField(sfcDataFieldRequest.getDataField());
                        sfcDataDO.setDataAttr(sfcDataFieldRequest.getDataAttr());
                        sfcDataDomainService.create(sfcDataDO);
                    }

                }

                // Deletion runs only after every target has its copies; a status failure on any
                // target throws before this point, so no source record is deleted in that case.
                if (isMoveSfcData) {
                    for (SfcDataDO sfcDataDO : sfcDataDOs) {
                        sfcDataDomainService.delete(sfcDataDO);
                    }
                }
            }
        }
    }

    /**
     * Builds the result in the iteration order of the given collection, one SfcDataField per
     * record.
     */
    private List<SfcDataField> mapSfcDataTOListToSfcDataFieldResponseList(Collection<SfcDataDO> sfcDataDOs) {

        List<SfcDataField> sfcDataFieldList = new ArrayList<SfcDataField>();
        for (final SfcDataDO sfcDataDO : sfcDataDOs) {
            final SfcDataField sfcDataFieldResponse = mapSfcDataDOToSfcDataFieldResponse(sfcDataDO);
            sfcDataFieldList.add(sfcDataFieldResponse);
        }

        return sfcDataFieldList;
    }

    private SfcDataField mapSfcDataDOToSfcDataFieldResponse(SfcDataDO sfcDataDO) {
        final SfcDataField sfcDataField = new SfcDataField();

        // The property copy from the domain object to the new SfcDataField is left to
        // BeanMappingUtils.map.
        BeanMappingUtils.map(sfcDataDO, sfcDataField);

        return sfcDataField;
    }

    /**
     * Looks up the SFC-category data type named DEFAULT and wraps its ref; the lookup service's
     * exceptions pass straight to the caller.
     */
    private ObjectReference resolveDefaultDataTypeReference2() throws BusinessException {

        DataTypeSearchRequest dataTypeSearchRequest = new DataTypeSearchRequest();
        dataTypeSearchRequest.setCategory(Category.SFC);
        dataTypeSearchRequest.setName("DEFAULT");

        DataTypeFullConfiguration dataTypeFullConfiguration = dataTypeConfigurationService.readDataFieldAssignmentByNameAndCategory(dataTypeSearchRequest);
        return new ObjectReference(dataTypeFullConfiguration.getRef());
    }

    private ObjectReference resolveDataFieldReferenceByName(String dataFieldName) throws BusinessException {
        // The user-specific text service supplies the localized label placed in the not-found
        // exception.
        ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        ObjectReference dataFieldRef = null;
        try {
            // Resolves the name through the dataField key and takes the first reference returned;
            // a ResolveKeyMapFailureException becomes DataFieldNotFoundException carrying the
            // label and the requested name.
            Collection<ObjectReference> objectReferences = ObjectResolverHelper.resolve("DATA_FIELD", new String[]{"dataField", dataFieldName});
            dataFieldRef = objectReferences.iterator().next();
        } catch (ResolveKeyMapFailureException e) {
            throw new DataFieldNotFoundException(textService.getString("datafield.default.LABEL"), dataFieldName);
        }

        return dataFieldRef;
    }

    /**
     * @see SfcDataServiceInterface#archiveSfcDataBySfc(ArchiveSfcDataBySfcRequest)
     */
    @Override
    public ArchiveSfcDataBySfcResponse archiveSfcDataBySfc(ArchiveSfcDataBySfcRequest request) throws BusinessException {
        // The request flag picks the direction: true archives and false unarchives all records of
        // the sfc; the int returned by the domain service is not passed on.
        if(request.isArchiving()) {
            sfcDataDomainArchiveService.archiveBySfc(request.getSfcRef());
        } else {
            sfcDataDomainArchiveService.unarchiveBySfc(request.getSfcRef());
        }
        return null;
    }

    /**
     * Tells whether any sfc data has been collected for the sfc.
     */
    public boolean isSfcDataCollected(ObjectReference sfcRef) throws BusinessException{
        // Unwraps the reference and delegates to the domain check, which looks only at whether any
        // record id comes back.
        return sfcDataDomainService.isSfcDataCollected(sfcRef.getRef());
    }

    /**
     * @param dataValueService the dataValueService to set
     */
    public void setDataValueService(DataValueServiceInterface dataValueService) {
        // None of the setters checks its argument for null.
        this.dataValueService = dataValueService;
    }

    /**
     * @param dataTypeConfigurationService the dataTypeConfigurationService to set
     */
    public void setDataTypeConfigurationService(DataTypeConfigurationServiceInterface dataTypeConfigurationService) {
        this.dataTypeConfigurationService = dataTypeConfigurationService;
    }

    /**
     * @param sfcDataDomainService the sfcDataDomainService to set
     */
    public void setSfcDataDomainService(SfcDataDomainServiceInterface sfcDataDomainService) {
        this.sfcDataDomainService = sfcDataDomainService;
    }

    /**
     * @param sfcDataDomainArchiveService the sfcDataDomainArchiveService to set
     */
    public void setSfcDataDomainArchiveService(SfcDataDomainArchiveServiceInterface sfcDataDomainArchiveService) {
        this.sfcDataDomainArchiveService = sfcDataDomainArchiveService;
    }

    /**
     * @param activityLogService the activityLogService to set
     */
    public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
        this.activityLogService = activityLogService;
    }

    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        // Used by collectSfcData and copySfcData to read each target sfc's status ref.
        this.sfcStateService = sfcStateService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        // Used by collectSfcData and copySfcData for the active, enabled, hold and done checks and
        // for the status description in the error.
        this.statusService = statusService;
    }
}
