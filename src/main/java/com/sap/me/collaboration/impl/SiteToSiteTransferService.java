/*
 * Exposes the site-to-site collaboration service: receiving an SFC, exporting and importing
 * material or material-group data by template, and transferring an SFC to another site. Each
 * public method maps its request to a generic Data structure and validates it first. It then hands
 * the work to collaboration business objects, or to a data-acquisition, format and transport
 * chain. Failures raised as BasicBOBeanException are turned into typed BusinessExceptions by
 * convertException. Material and material-group checks briefly switch the SecurityContext site and
 * always restore it in a finally block. SFC transfer signs off, labors off, logs and optionally
 * holds the SFC before any data is sent.
 */
package com.sap.me.collaboration.impl;

import com.sap.me.activity.ActivityLogServiceInterface;
import com.sap.me.activity.LogActivityRequest;
import com.sap.me.collaboration.CannotRecieveSfcException;
import com.sap.me.collaboration.CollaborationBO;
import com.sap.me.collaboration.ExportTemplateBasicConfiguration;
import com.sap.me.collaboration.ExportTemplateConfigurationServiceInterface;
import com.sap.me.collaboration.FindExportTemplateByKeyFieldsRequest;
import com.sap.me.collaboration.InvalidTemplateException;
import com.sap.me.collaboration.InvalidTemplateForMaterialException;
import com.sap.me.collaboration.InvalidTemplateForMaterialGroupException;
import com.sap.me.collaboration.InvalidTransferSiteException;
import com.sap.me.collaboration.S2STransferSOInterface;
import com.sap.me.collaboration.SfcAlreadyExistsException;
import com.sap.me.collaboration.SiteToSiteCollaborationExportRequest;
import com.sap.me.collaboration.SiteToSiteCollaborationExportResponse;
import com.sap.me.collaboration.SiteToSiteCollaborationImportRequest;
import com.sap.me.collaboration.SiteToSiteCollaborationImportResponse;
import com.sap.me.collaboration.SiteToSiteTransferSFCRequest;
import com.sap.me.collaboration.SiteToSiteTransferSFCResponse;
import com.sap.me.collaboration.SiteToSiteTransferServiceInterface;
import com.sap.me.collaboration.TransferDataTypeEnum;
import com.sap.me.collaboration.TransferLevelEnum;
import com.sap.me.common.TransferType;
import com.sap.me.collaboration.sitetosite.SiteToSiteDA;
import com.sap.me.collaboration.sitetosite.SiteToSiteFormat;
import com.sap.me.collaboration.sitetosite.SiteToSiteTransport;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SfcIsNotDoneException;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.labor.LaborLogServiceInterface;
import com.sap.me.labor.LaborOffSfc;
import com.sap.me.labor.LaborOffSfcRequest;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.sap.me.plant.SiteDoesNotExistException;
import com.sap.me.plant.SiteFullConfiguration;
import com.sap.me.plant.SiteTypeEnum;
import com.sap.me.productdefinition.FindItemGroupByKeyFieldsRequest;
import com.sap.me.productdefinition.InvalidItemGroupException;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.production.DifferentItemsPlacedOnHoldException;
import com.sap.me.production.DifferentRoutersPlacedOnHoldException;
import com.sap.me.production.DifferentShopOrdersPlacedOnHoldException;
import com.sap.me.production.HoldServiceInterface;
import com.sap.me.production.InvalidReasonCodeException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.PlaceImmediateHoldGroupRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SignoffRequest;
import com.sap.me.production.SignoffServiceInterface;
import com.sap.me.production.SignoffSfcData;
import com.sap.me.production.UnableToProcessSfcWithStatusException;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * All collaborating services are injected through the setters below; none is created here, so each
 * must be set before the method that uses it is called.
 */
public class SiteToSiteTransferService implements SiteToSiteTransferServiceInterface
{
    /**
     * Used only by receiveSfc.
     */
    private S2STransferSOInterface siteToSiteSO;
    private SiteConfigurationServiceInterface siteConfigurationService;
    private ExportTemplateConfigurationServiceInterface exportTemplateConfigurationService;
    private ItemConfigurationServiceInterface itemConfigurationService;
    private ItemGroupConfigurationServiceInterface itemGroupConfigurationService;
    /**
     * Used by transferSFC to load the SFC and by validateSFCStatus to find the steps the SFC is in
     * work or complete-pending at.
     */
    private SfcStateServiceInterface sfcStateService;
    private StatusServiceInterface statusService;
    private SignoffServiceInterface signoffService;
    private HoldServiceInterface holdService;
    private ActivityLogServiceInterface activityLogService;
    private LaborLogServiceInterface laborLogService;

    /**
     * Compared with the first matching export template's object type in validateExportRequest, and
     * passed as the business object name to the import.
     */
    public static final String ITEM_BO = "ItemBO";
    /**
     * Any transfer level other than MATERIAL selects this name for import and this template type
     * for export.
     */
    public static final String ITEM_GROUP_BO = "ItemGroupBO";
    /**
     * Event name written to the activity log for every SFC transfer.
     */
    public static final String TRANSFER_EVENT = "S2S:TransferSFC";

    public void setSiteToSiteSO(S2STransferSOInterface siteToSiteSO)
    {
        this.siteToSiteSO = siteToSiteSO;
    }

    public void setSiteConfigurationService(SiteConfigurationServiceInterface siteConfigurationService)
    {
        this.siteConfigurationService = siteConfigurationService;
    }

    public void setExportTemplateConfigurationService(ExportTemplateConfigurationServiceInterface exportTemplateConfigurationService)
    {
        this.exportTemplateConfigurationService = exportTemplateConfigurationService;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService)
    {
        this.itemConfigurationService = itemConfigurationService;
    }

    public void setItemGroupConfigurationService(ItemGroupConfigurationServiceInterface itemGroupConfigurationService)
    {
        this.itemGroupConfigurationService = itemGroupConfigurationService;
    }

    public void setSfcStateService(SfcStateServiceInterface sfcStateService)
    {
        this.sfcStateService = sfcStateService;
    }

    public void setHoldService(HoldServiceInterface holdService)
    {
        this.holdService = holdService;
    }

    public void setStatusService(StatusServiceInterface statusService)
    {
        this.statusService = statusService;
    }

    public void setActivityLogService(ActivityLogServiceInterface activityLogService)
    {
        this.activityLogService = activityLogService;
    }

    public void setSignoffService(SignoffServiceInterface signoffService)
    {
        this.signoffService = signoffService;
    }

    public void setLaborLogService(LaborLogServiceInterface laborLogService)
    {
        this.laborLogService = laborLogService;
    }

    /**
     * @see SiteToSiteTransferServiceInterface#receiveSfc(ObjectReference)
     */
    @Override
    public void receiveSfc(ObjectReference ref) throws CannotRecieveSfcException,
            SfcAlreadyExistsException,
            BusinessException
    {
        // Only BasicBOBeanException is caught and converted; other exceptions from the receive
        // call propagate unchanged.
        try
        {
            // The SFC is received into the current site with the shop order it was sent with. Failures are
            // translated by convertException.
            siteToSiteSO.receiveSFC(new BOHandle(ref.getRef()), null, CommonMethods.getSite());
        }
        catch(BasicBOBeanException e)
        {
            // Errors 18630 and 18639 become CannotRecieveSfcException and
            // SfcAlreadyExistsException, which this method declares; others go through the generic
            // conversion.
            throw convertException(e);
        }
    }

    /**
     * @see SiteToSiteTransferServiceInterface#collaborationExport(SiteToSiteCollaborationExportRequest)
     */
    @Override
    public SiteToSiteCollaborationExportResponse collaborationExport(SiteToSiteCollaborationExportRequest exportRequest) throws BusinessException
    {
        // A fresh response is filled only on success; on any validation or export failure an
        // exception is thrown instead.
        SiteToSiteCollaborationExportResponse response = new SiteToSiteCollaborationExportResponse();
        try
        {
            // Validate the request
            validateExportRequest(exportRequest);

            // Perform the conversion for XML Output
            Data exportData = MapperFactory.mapToData(exportRequest);
            // The transfer site is passed straight from the request; validateExportRequest has
            // already confirmed it exists and has type TRANSFER.
            Data expOutData = this.exportData(exportData, exportRequest.getTransferSite());
            String expOutputString = null;
            // When the export yields no data, the response carries a null export message rather
            // than an empty string.
            if(expOutData != null)
            {
                expOutputString = expOutData.toXMLString(true);
            }
            response.setExportMessage(expOutputString);

            return response;
        }
        catch(BasicBOBeanException e)
        {
            throw convertException(e);
        }
    }

    /**
     * Perform the export
     *
     * @param exportData
     * @param transferSite
     * @return
     * @throws BasicBOBeanException
     */
    Data exportData(Data exportData, String transferSite) throws BasicBOBeanException
    {
        // Both sections come from the request mapped by MapperFactory; if a key is missing the
        // cast yields null and that null is passed on to the export.
        Data templateData = (Data) exportData.get("TEMPLATE_DATA");
        Data keyData = (Data) exportData.get("KEY_DATA");

        // Perform the export
        return CollaborationBO.export(templateData, keyData, transferSite);
    }

    /**
     * @see SiteToSiteTransferServiceInterface#collaborationImport(SiteToSiteCollaborationImportRequest)
     */
    @Override
    public SiteToSiteCollaborationImportResponse collaborationImport(SiteToSiteCollaborationImportRequest importRequest) throws BusinessException
    {
        SiteToSiteCollaborationImportResponse response = new SiteToSiteCollaborationImportResponse();
        try
        {
            // The site is taken before validation. Validation switches the SecurityContext site to the
            // transfer site for its lookups and restores it afterwards.
            String site = CommonMethods.getSite();
            // First make sure the incoming request is valid
            validateImportRequest(importRequest);

            // Perform the conversion, do the import and gather the results
            Data importData = MapperFactory.mapToData(importRequest);
            String boName;
            // A null transfer level is not MATERIAL, so it falls into the material-group branch,
            // matching the validation path taken for it.
            if(TransferLevelEnum.MATERIAL.equals(importRequest.getTransferLevel()))
            {
                boName = ITEM_BO;
            }
            else
            {
                boName = ITEM_GROUP_BO;
            }
            // The site captured before validation is used, so the import runs against the caller's
            // site and not the transfer site.
            Data impOutData = this.importData(boName, importData, site, importRequest);

            // For the XML Output
            String impOutString = null;
            // A null import result gives a null import message in the response.
            if(impOutData != null)
            {
                impOutString = impOutData.toXMLString(true);
            }

            response.setImportMessage(impOutString);
            return response;
        }
        catch(BasicBOBeanException e)
        {
            throw convertException(e);
        }
    }

    /**
     * Performs the import. If delete after import is configured to be true then it will
     * do the import and delete and if delete after import is false then it will do an import.
     *
     * @param boName
     * @param importData
     * @param site
     * @param importRequest
     * @return
     * @throws BasicBOBeanException
     */
    Data importData(String boName, Data importData, String site, SiteToSiteCollaborationImportRequest importRequest) throws BasicBOBeanException
    {
        // The two branches differ only in the final flag, which carries the request's
        // delete-after-import setting to the import.
        Data impOutData;
        // If the request is configured to delete after the import is complete then the imported data is deleted
        if(importRequest.isDeleteAfterImport())
        {
            impOutData = CollaborationBO.importObject(boName, importData, site, true);
        }
        else
        {
            impOutData = CollaborationBO.importObject(boName, importData, site, false);
        }

        return impOutData;
    }

    /**
     * Helper method to convert Exceptions from BasicBOBeanExceptions to Business Exceptions.
     *
     * @param ex
     * @return BusinessException - it will be a specific type.
     */
    private BusinessException convertException(BasicBOBeanException ex)
    {
        // Substituting an empty Data lets the string lookups below fall back to their defaults
        // instead of failing on missing error data.
        Data errorData = ex.getData() != null ? ex.getData() : new Data();
        Exception e;
        // The switch is on the numeric error code of the bean exception; only the two codes listed
        // get specific exception types.
        switch(ex.getError())
        {
        case 18630:
            BOHandle hndl = errorData.getHandle("SFC_RECEIPT");
            // The SFC_RECEIPT handle value from the error data becomes the exception argument.
            e = new CannotRecieveSfcException(hndl.getValue());
            break;
        case 18639:
            // SFC and SITE default to empty strings when absent from the error data.
            e = new SfcAlreadyExistsException(errorData.getString("SFC", ""), errorData.getString("SITE", ""));
            break;
        default:
            // All other codes use the shared conversion helper.
            e = Exceptions.convert(ex);
        }

        // The cast assumes every converted exception is a BusinessException; the two specific
        // types are created here and declared as such by receiveSfc.
        return (BusinessException) e;
    }

    /**
     * Helper method that validates the incoming export request and throws appropriate BusinessExceptions if the request is
     * invalid.
     *
     * @param exportRequest
     * @throws BusinessException
     */
    void validateExportRequest(SiteToSiteCollaborationExportRequest exportRequest) throws BusinessException
    {
        // Get the current site
        String site = CommonMethods.getSite();

        // Get transfer site from request
        String transferSite = exportRequest.getTransferSite();

        // Validate the transfer site
        validateSite(transferSite);

        // Get material or material group or both
        String material = exportRequest.getMaterial();
        // Checks run in a fixed order: transfer site, presence of material or group, template
        // name, template lookup, material or group lookup, then template type. The first failure
        // stops validation.
        String materialGroup = exportRequest.getMaterialGroup();
        String materialVersion = exportRequest.getMaterialVersion();

        // Cannot have both material and material group being empty
        if(Utils.isEmpty(material) && Utils.isEmpty(materialGroup))
        {
            // Only one of the two needs a value here; the transfer level later decides which is
            // required. For example, a material with level set to group fails in
            // validateMaterialGroup with error 12995.
            throw new BusinessException(18600);
        }

        // Get the template name
        String template = exportRequest.getTemplateName();
        if(Utils.isEmpty(template))
        {
            // Raised when the template name is empty, before any template lookup is made.
            throw new BusinessException(13953);
        }

        // Make sure it's a valid template for the right hierarchy
        FindExportTemplateByKeyFieldsRequest templateRequest = new FindExportTemplateByKeyFieldsRequest();
        templateRequest.setTemplateName(template);
        templateRequest.setTransferDataType(TransferDataTypeEnum.C); // For collaboration
        Collection<ExportTemplateBasicConfiguration> templateConfiguration = exportTemplateConfigurationService.findExportTemplateByKeyFields(templateRequest);
        // A null or empty lookup result leads to InvalidTemplateException below; otherwise the
        // loop runs at least once, so the ItemBO default is always replaced by the first entry's
        // object type.
        if(templateConfiguration != null && !templateConfiguration.isEmpty())
        {
            String objectType = "ItemBO";
            // Get the hierarchy of the template
            for(Iterator iterator = templateConfiguration.iterator(); iterator.hasNext();)
            {
                ExportTemplateBasicConfiguration exportTemplateBasicConfiguration = (ExportTemplateBasicConfiguration) iterator.next();

                // Keep the hierarchy
                objectType = exportTemplateBasicConfiguration.getObject().value();

                // When several templates match the name and data type, the order returned by the
                // lookup decides which object type is checked.
                break; // only the first entry is used
            }

            // Verify the material or material group
            TransferLevelEnum transferLevelType = exportRequest.getTransferLevel();
            if(TransferLevelEnum.MATERIAL.equals(transferLevelType))
            {
                // The material is looked up in the current site, not the transfer site, and before
                // the template type check, so an unknown material is reported ahead of a template
                // mismatch.
                validateMaterial(site, material, materialVersion); // if things get here it is valid.
                if(!ITEM_BO.equals(objectType))
                {
                    throw new InvalidTemplateForMaterialException(template);
                }
            }
            else
            {
                // Same order for groups: lookup in the current site first, then the template
                // object type must be ItemGroupBO.
                validateMaterialGroup(site, materialGroup);
                if(!ITEM_GROUP_BO.equals(objectType))
                {
                    throw new InvalidTemplateForMaterialGroupException(template);
                }
            }
        }
        else
        {
            throw new InvalidTemplateException(template);
        }
    }

    /**
     * Helper method that validates the incoming import request and throws appropriate BusinessExceptions if the request is
     * invalid.
     *
     * @param importRequest
     * @throws BusinessException
     */
    void validateImportRequest(SiteToSiteCollaborationImportRequest importRequest) throws BusinessException
    {
        // Get transfer site from request
        String transferSite = importRequest.getTransferSite();

        // Validate the transfer site
        validateSite(transferSite);

        // Get material or material group or both
        String material = importRequest.getMaterial();
        // Unlike export, import validation performs no template check, and material or group
        // lookups run in the transfer site.
        String materialGroup = importRequest.getMaterialGroup();
        String materialVersion = importRequest.getMaterialVersion();

        // Cannot have both material and material group being empty
        if(Utils.isEmpty(material) && Utils.isEmpty(materialGroup))
        {
            // Same rule as for export: at least one of material and material group must be given.
            throw new BusinessException(18600);
        }

        // Verify the material or material group
        TransferLevelEnum transferLevelType = importRequest.getTransferLevel();
        if(TransferLevelEnum.MATERIAL.equals(transferLevelType))
        {
            // The transfer site passed here becomes the SecurityContext site during the lookup,
            // and the caller's site is restored afterwards.
            validateMaterial(transferSite, material, materialVersion); // if things get here it is valid.
        }
        else
        {
            validateMaterialGroup(transferSite, materialGroup);
        }
    }

    /**
     * Helper method to validate the transfer site of the import or export request.
     *
     * @param transferSite
     * @throws BusinessException
     */
    void validateSite(String transferSite) throws BusinessException
    {
        // An empty transfer site is rejected with error 18604 before any configuration read.
        if(Utils.isEmpty(transferSite))
        {
            throw new BusinessException(18604);
        }

        // Validate if the transfer site does exist in configuration
        try
        {
            // Check if transfer site is a valid Site
            SiteFullConfiguration siteFullConfiguration = siteConfigurationService.readSite(new ObjectReference(new SiteBOHandle(transferSite).getValue()));
            // A null result and ObjectNotFoundException both end in SiteDoesNotExistException, so
            // callers see one exception type for a missing site.
            if(siteFullConfiguration == null)
            {
                throw new SiteDoesNotExistException(transferSite);
            }

            // Check if site is a transfer site for the collaboration request
            if(!siteFullConfiguration.getType().equals(SiteTypeEnum.TRANSFER))
            {
                // An existing site whose type is anything other than TRANSFER is rejected.
                throw new InvalidTransferSiteException(transferSite);
            }
        }
        catch(ObjectNotFoundException one)
        {
            // The lookup failure is logged before it is replaced, because the new exception does
            // not carry the original as its cause.
            Utils.errorMsg(one);
            throw new SiteDoesNotExistException(transferSite);
        }
    }

    /**
     * Helper method the validate the material and its version.
     *
     * @param site
     * @param material
     * @param materialVersion
     * @throws BusinessException
     */
    void validateMaterial(String site, String material, String materialVersion) throws BusinessException
    {
        // An empty material is rejected with error 12905 before the site context is switched.
        if(Utils.isEmpty(material))
        {
            throw new BusinessException(12905);
        }

        ItemSearchRequest itemRequest = new ItemSearchRequest();
        itemRequest.setItem(material);

        // Check if the version number is sent in and add it to the request
        if(!Utils.isEmpty(materialVersion) && !"#".equals(materialVersion))
        {
            // An empty version or "#" leaves the revision unset, so the search is made by material
            // name alone.
            itemRequest.setRevision(materialVersion);
        }

        // Change the context for the lookup
        String currentSite = CommonMethods.getSite();
        // The lookup runs under the given site; the previous site is saved first so the finally
        // block can restore it even when the material is not found.
        SecurityContext.instance().setSite(site);
        try
        {
            ItemSearchResult itemSearchResult = itemConfigurationService.findItemConfiguration(itemRequest);
            if(itemSearchResult == null || itemSearchResult.getItemList() == null || itemSearchResult.getItemList().isEmpty())
            {
                // The handle in the error uses the version as passed, including an empty value or
                // "#".
                throw new InvalidMaterialException(new ItemBOHandle(site, material, materialVersion).getValue());
            }
        }
        finally
        {
            // Restoring here keeps the site switch from leaking into later calls on the same
            // security context, including when an exception is thrown.
            SecurityContext.instance().setSite(currentSite);
        }
    }

    /**
     * Helper method to validate the material group
     *
     * @param site
     * @param materialGroup
     * @throws BusinessException
     */
    void validateMaterialGroup(String site, String materialGroup) throws BusinessException
    {
        if(Utils.isEmpty(materialGroup))
        {
            // An empty group is rejected with error 12995 before the site context is switched.
            throw new BusinessException(12995);
        }

        FindItemGroupByKeyFieldsRequest request = new FindItemGroupByKeyFieldsRequest();
        request.setItemGroup(materialGroup);

        // Change the context for the lookup
        String currentSite = CommonMethods.getSite();
        // Same save, switch and restore pattern as validateMaterial, so the group is looked up in
        // the given site.
        SecurityContext.instance().setSite(site);
        try
        {
            ItemGroupBasicConfiguration itemGroupBasicConfiguration = itemGroupConfigurationService.findItemGroupByKeyFields(request);
            if(itemGroupBasicConfiguration == null)
            {
                // A null lookup result is the only failure detected here.
                throw new InvalidItemGroupException();
            }
        }
        finally
        {
            SecurityContext.instance().setSite(currentSite);
        }
    }

    /**
     * @see SiteToSiteTransferServiceInterface#transferSFC(SiteToSiteTransferSFCRequest)
     */
    @Override
    public SiteToSiteTransferSFCResponse transferSFC(SiteToSiteTransferSFCRequest transferSFCRequest) throws BusinessException
    {
        // Steps run in order: load SFC, check status and sign off and labor off its steps, enrich
        // SFC_LIST, log, optional hold, then data acquisition, formatting and transport. A failure
        // in the last three stages throws after the earlier changes have already been made.
        SiteToSiteTransferSFCResponse response = new SiteToSiteTransferSFCResponse();
        Data inData = MapperFactory.mapToData(transferSFCRequest);
        // SFC_LIST must be present in the mapped request, because ITEM_BO and QTY are written into
        // it below.
        Data sfcList = (Data) inData.get("SFC_LIST");
        SfcBasicData sfcConfiguration = sfcStateService.findSfcDataByRef(new ObjectReference(transferSFCRequest.getSfcRef()));
        if(sfcConfiguration == null)
        {
            // An SFC reference that resolves to nothing stops the transfer before any status check
            // or side effect.
            throw new InvalidSfcException(transferSFCRequest.getSfcRef());
        }
        // Besides rejecting bad statuses, this call signs off and labors off every step the SFC is
        // in work at.
        validateSFCStatus(sfcConfiguration, transferSFCRequest.getTransferType());
        // Material and quantity are taken from the stored SFC, not from the request.
        sfcList.put("ITEM_BO", sfcConfiguration.getItemRef());
        sfcList.put("QTY", sfcConfiguration.getQty());
        logActivity(transferSFCRequest, sfcConfiguration);
        placeSfcOnImmediateHold(transferSFCRequest);
        SiteToSiteDA dataAcquisition = new SiteToSiteDA();
        // Added to the request data so that data acquisition receives the archive option.
        inData.put("IMMEDIATE_ARCHIVE", transferSFCRequest.getImmediateArchive());
        Data daResult = dataAcquisition.dataAcquisition(inData, new Data(), "");
        // Each stage reports through a SUCCESS flag that defaults to false, so a result without
        // the flag counts as a failure and its ERROR_MESSAGE, or an empty string, is thrown.
        if(!daResult.getBoolean("SUCCESS", false))
        {
            throw new BusinessRuntimeException(daResult.getString("ERROR_MESSAGE", ""));
        }
        
        SiteToSiteFormat formatter = new SiteToSiteFormat();
        Data inputData = (Data) daResult.get("RESULT");
        Data trasnferData = (Data) inputData.get("TRANSFER_DATA");
        // The flag is set on the acquired TRANSFER_DATA before formatting; the acquisition result
        // must contain RESULT and TRANSFER_DATA, or the casts give null.
        trasnferData.put("IS_API_CALL", Boolean.TRUE);
        Data formatterResult = formatter.format(inputData, "");
        if(!formatterResult.getBoolean("SUCCESS", false))
        {
            throw new BusinessRuntimeException(formatterResult.getString("ERROR_MESSAGE", ""));
        }

        SiteToSiteTransport transporter = new SiteToSiteTransport();
        // The transport receives its option as a text pair, for example "useSecure=true".
        String userSecure = "useSecure=" + transferSFCRequest.isUseSecure();
        Data transporterResult = transporter.transport((Data) formatterResult.get("RESULT"), userSecure);
        if(!transporterResult.getBoolean("SUCCESS", false))
        {
            throw new BusinessRuntimeException(transporterResult.getString("ERROR_MESSAGE", ""));
        }
        // Success is only set after all three stages report SUCCESS.
        response.setSuccess(Boolean.TRUE);
        return response;
    }

    private void placeSfcOnImmediateHold(SiteToSiteTransferSFCRequest transferSFCRequest) throws InvalidReasonCodeException, DifferentItemsPlacedOnHoldException, DifferentRoutersPlacedOnHoldException, DifferentShopOrdersPlacedOnHoldException, BusinessException
    {
        // Does nothing unless the request asks for a hold.
        if(transferSFCRequest.isPlaceOnHold())
        {
            PlaceImmediateHoldGroupRequest holdRequest = new PlaceImmediateHoldGroupRequest();
            ObjectReference sfcObjRef= new ObjectReference(transferSFCRequest.getSfcRef().toString());
            List<ObjectReference> sfcs = Arrays.asList(sfcObjRef);
            holdRequest.setSfcList(sfcs);
            // An empty comment is replaced by the fixed text "Site to Site SFC transfer".
            holdRequest.setComments(!Utils.isEmpty(transferSFCRequest.getPlaceOnHoldComment()) ? transferSFCRequest.getPlaceOnHoldComment() : "Site to Site SFC transfer");
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            // The expected release time is set to the date service's empty date, so no release
            // time is given.
            holdRequest.setExpectedReleaseDateTime(dateService.createEmptyDate());
            holdService.placeSfcOnImmediateHold(holdRequest);
        }
    }

    private void validateSFCStatus(SfcBasicData sfcConfiguration, TransferType transferType) throws BusinessException
    {
        StatusIdentifier identifier = new StatusIdentifier();
        identifier.setStatusRef(sfcConfiguration.getStatusRef());
        // Deleted, hold and invalid statuses are rejected first, and the message uses the status
        // description read from the status reference.
        if(statusService.isDeleted(identifier) || statusService.isHold(identifier) || statusService.isInvalid(identifier))
        {
            StatusBasicConfiguration statusConfiguration = statusService.findStatusByRef(new ObjectReference(sfcConfiguration.getStatusRef()));
            throw new UnableToProcessSfcWithStatusException(sfcConfiguration.getSfcRef(), statusConfiguration.getStatusDescription());
        }

        // Only an SFC_CONSUME (C) transfer requires the SFC to be done. Other transfer types skip this
        // check.
        if(TransferType.C.equals(transferType))
        {
            // For a C transfer, a status that is not done is rejected with the SFC name.
            if(!statusService.isDone(identifier))
            {
                throw new SfcIsNotDoneException(sfcConfiguration.getSfc());
            }
        }
        SfcIdentifier sfcIdentifier = new SfcIdentifier(sfcConfiguration.getSfcRef());
        Collection<SfcStep> sfcSteps = sfcStateService.findStepsSFCIsInWorkFor(sfcIdentifier);
        // Each in-work step is signed off and then labored off; sign-off is asked not to labor
        // off, so labor is closed only by the separate call that follows.
        if(!Utils.isEmpty(sfcSteps))
        {
            for(Iterator iterator = sfcSteps.iterator(); iterator.hasNext();)
            {
                SfcStep sfcStep = (SfcStep) iterator.next();
                signOffSfc(sfcConfiguration, sfcStep);
                laborOffSfc(sfcConfiguration, sfcStep);
            }
        }
        else
        {
            // Complete-pending steps are checked only when the SFC is in work at no step, and any
            // such step blocks the transfer with a localized status description.
            sfcSteps = sfcStateService.findStepsSFCIsInCompletePendingFor(sfcIdentifier);
            if(!Utils.isEmpty(sfcSteps))
            {
                String description = I18nUtility.i18nizeMessageText("SFC_STATUS.COMPLETE_PENDING", null, "INFORMATION_MESSAGE");
                throw new UnableToProcessSfcWithStatusException(sfcConfiguration.getSfcRef(), description);
            }
        }
    }

    private void signOffSfc(SfcBasicData sfcConfiguration, SfcStep sfcStep) throws BusinessException
    {
        SignoffRequest signoffRequest = new SignoffRequest();
        // Labor is left out of the sign-off because laborOffSfc handles it right after for the
        // same step.
        signoffRequest.setDoNotLaborOff(true);
        // The sign-off is administrative and uses the step's operation and resource, not the
        // current user's.
        signoffRequest.setAdministrativeSignoff(true);
        List<SignoffSfcData> sfcDataList = new ArrayList<SignoffSfcData>();
        SignoffSfcData sfcData = new SignoffSfcData();
        sfcData.setSfcRef(sfcConfiguration.getSfcRef());
        sfcData.setOperationRef(sfcStep.getOperationRef());
        sfcData.setResourceRef(sfcStep.getResourceRef());
        sfcDataList.add(sfcData);
        signoffRequest.setSfcData(sfcDataList);
        signoffService.signoffSfc(signoffRequest);
    }

    private void laborOffSfc(SfcBasicData sfcConfiguration, SfcStep sfcStep) throws BusinessException
    {
        // The labor-off record combines SFC data (item, quantity) with the step data (step id,
        // operation, resource, router) of the step just signed off.
        LaborOffSfcRequest laborOffRequest = new LaborOffSfcRequest();
        List<LaborOffSfc> laborOffSfcList = new ArrayList<LaborOffSfc>();
        LaborOffSfc laborSfc = new LaborOffSfc();
        laborSfc.setSfcRef(sfcConfiguration.getSfcRef());
        laborSfc.setItemRef(sfcConfiguration.getItemRef());
        laborSfc.setQty(sfcConfiguration.getQty());
        laborSfc.setStepId(sfcStep.getStepId());
        laborSfc.setOperationRef(sfcStep.getOperationRef());
        laborSfc.setResourceRef(sfcStep.getResourceRef());
        laborSfc.setRouterRef(sfcStep.getRouterRef());
        // The activity and user references come from the current call context.
        laborSfc.setActivityRef(CommonMethods.getActivityRef());
        laborOffSfcList.add(laborSfc);
        laborOffRequest.setLaborOffSfcList(laborOffSfcList);
        // Labor is closed for all users on the step, not only the calling user.
        laborOffRequest.setPerformForAllUsers(true);
        laborOffRequest.setUserRef(CommonMethods.getUserRef());
        laborLogService.laborOffSfc(laborOffRequest);
    }

    private void logActivity(SiteToSiteTransferSFCRequest transferSFCRequest, SfcBasicData sfcConfiguration) throws BusinessException
    {
        LogActivityRequest request = new LogActivityRequest();
        request.setEvent(TRANSFER_EVENT);
        // The action detail stores the destination site, and the detail reference stores the
        // sending site.
        request.setActionDetail(transferSFCRequest.getTransferSite());
        request.setActionDetailRef(CommonMethods.getSite());
        request.setSfcRef(transferSFCRequest.getSfcRef());
        request.setItemRef(sfcConfiguration.getItemRef());
        request.setShopOrderRef(sfcConfiguration.getShopOrderRef());
        // Logging is forced, and it happens before the hold and before any transfer stage runs.
        request.setForceActivityLog(true);
        activityLogService.logActivity(request);
    }
}
