/*
 * Imports resource reason codes, and assignments of those codes to resources, from CSV streams.
 * Each import parses the stream into rows and treats row 0 as the header. Every later row is
 * mapped into a configuration bean, checked for reason code hierarchy and site, and turned into a
 * ResourceReasonCodeDO through the bean mapper. Reason code rows create a code, update it, or
 * disable it. Assignment rows look up an enabled code and create an assignment to a resource. The
 * services given through the setters must be set before either import runs, and the site cache is
 * shared across calls.
 */
package com.sap.me.reasoncode.impl;

import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.InvalidResourceException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceDoesNotExistException;
import com.sap.me.plant.SiteBasicConfiguration;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.sap.me.plant.SiteDoesNotExistException;
import com.sap.me.production.InvalidReasonCodeException;
import com.sap.me.reasoncode.InvalidResourceReasonCodeHierarchyException;
import com.sap.me.reasoncode.ResourceRCAssignmentCSVConfiguration;
import com.sap.me.reasoncode.ResourceRCCreateCSVConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeCSVConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeStatusEnum;
import com.sap.me.reasoncode.domain.ResourceRCAssignmentDO;
import com.sap.me.reasoncode.domain.ResourceReasonCodeDO;
import com.sap.me.reasoncode.internal.CSVBaseColumnsEnum;
import com.sap.me.reasoncode.internal.CSVProcessingException;
import com.sap.me.reasoncode.internal.CSVResourceRCAssignmentColumnsEnum;
import com.sap.me.reasoncode.internal.ResourceReasonCodeFileProcessingInterface;
import com.sap.me.status.StatusBOHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ResourceReasonCodeFileProcessingService implements ResourceReasonCodeFileProcessingInterface {

    private SiteConfigurationServiceInterface siteService;
    private ResourceReasonCodeDomainServiceInterface domainService;
    private DomainServiceInterface<ResourceRCAssignmentDO> resourceRCAssignmentDomainService;
    private BeanMappingServiceInterface mapper;
    /**
     * Cache of local site names. It stays null until the first checkSite call and is never
     * reloaded afterwards, so sites added later are not seen by this instance.
     */
    private HashSet<String> siteHash;

    /** {@inheritDoc} */
    public void importAllResourceReasonCodeFromCSV(InputStream inputCSVStream)
        throws BusinessException, CSVProcessingException, SiteDoesNotExistException, NonUniqueObjectException
    {
        // The stream is rejected before any parsing happens.
        if (inputCSVStream == null) {
            Utils.errorMsg("Resource reason code from CSV parsing: Input stream is null");
            throw new CSVProcessingException();
        }

        List<String[]> rowList = ResourceReasonCodeCSVHelper.parseInputStreamToRowList(inputCSVStream);

        // Row 0 is the header and is passed with each data row so values can be matched to column
        // names. A file holding only a header writes nothing.
        for (int i = 1; i < rowList.size(); i++) {
            int currentCSVLine = i + 1;

            final ResourceRCCreateCSVConfiguration rRCFromCSVConfig =
                ResourceReasonCodeCSVHelper.mapRowToResourceRCCreateCSVConfiguration(rowList.get(i), rowList.get(0));

            // These checks sit outside the try block, so their exceptions abort the import at this
            // row. Earlier rows have already been sent to the domain service by then.
            validateResourceReasonCodeHierarchy(rRCFromCSVConfig);
            checkSite(rRCFromCSVConfig.getSite());
            checkAtLeastOneDescriptionExistForReasonCode(rRCFromCSVConfig);

            ResourceReasonCodeDO request = initializeResourceRCDOFromCSVConfiguration(rRCFromCSVConfig);

            try {

                // Deletion looks for a matching code. If one is found, it is disabled and its
                // resource assignments are deleted after the update. If none is found, the row is
                // still created, but already in DISABLED state.
                if (rRCFromCSVConfig.isMarkedForDeletion()) {
                    // The ENABLED status is part of the example passed to the lookup.
                    request.setStatusRef(makeStatusRef(request.getSite(), ResourceReasonCodeStatusEnum.ENABLED));
                    ResourceReasonCodeDO resourceReasonCodeDO = domainService.readByReasonCodesExample(request);
                    if (resourceReasonCodeDO != null) {
                        resourceReasonCodeDO.setStatusRef(makeStatusRef(request.getSite(),
                            ResourceReasonCodeStatusEnum.DISABLED));
                        domainService.update(resourceReasonCodeDO);
                        domainService.deleteRCAssignmentsByResourceReasonCode(resourceReasonCodeDO.getId());
                    } else {
                        request.setStatusRef(makeStatusRef(request.getSite(), ResourceReasonCodeStatusEnum.DISABLED));
                        domainService.create(request);
                    }
                } else {
                    // Unlike the deletion path, this path does not set a status on the request
                    // before the lookup.
                    ResourceReasonCodeDO resourceReasonCodeDO = domainService.readByReasonCodesExample(request);
                    if (resourceReasonCodeDO != null) {
                        // An existing code is re-enabled and takes only the sequence and
                        // translations from the CSV. Its other stored fields are kept.
                        resourceReasonCodeDO.setStatusRef(makeStatusRef(request.getSite(), ResourceReasonCodeStatusEnum.ENABLED));
                        resourceReasonCodeDO.setSequence(request.getSequence());
                        resourceReasonCodeDO.setResourceReasonCodeTranslationList(request.getResourceReasonCodeTranslationList());
                        domainService.update(resourceReasonCodeDO);
                    } else {
                        request.setStatusRef(makeStatusRef(request.getSite(), ResourceReasonCodeStatusEnum.ENABLED));
                        domainService.create(request);
                    }
                }
            } catch (NonUniqueObjectException nuoe) {
                Utils.traceMsg("Resource reason code already exists in database (Line " + currentCSVLine + " in CSV file)");
                // do nothing
            } catch (BusinessException be) {
                Utils.errorMsg(be);
                throw be; // rethrow it
            } catch (Exception e) {
                Utils.errorMsg(e);
                throw Exceptions.convert(new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage())));
            }

        }
    }

    /**
     * A reason code needs at least one translation. The error log names the time element ref and
     * reason code 1 to identify the row.
     */
    private void checkAtLeastOneDescriptionExistForReasonCode(ResourceRCCreateCSVConfiguration rRCFromCSVConfig)
        throws CSVProcessingException
    {
        if (rRCFromCSVConfig.getResourceReasonCodeTranslationList().isEmpty()){
            Utils.errorMsg("Resource reason code must have at least one description. TimeElementRef: "
                + rRCFromCSVConfig.getTimeElementRef() + ". Reason Code 1: " + rRCFromCSVConfig.getReasonCode1());
            throw new CSVProcessingException();
        }
    }

    /** {@inheritDoc} */
    public void importAllResourceReasonCodeAssignmentsFromCSV(InputStream inputCSVStream) throws BusinessException,
        CSVProcessingException,
        SiteDoesNotExistException, ResourceDoesNotExistException, InvalidReasonCodeException, NonUniqueObjectException,
        InvalidResourceException
    {
        if (inputCSVStream == null) {
            Utils.errorMsg("ResourceRC assignments from CSV parsing: Input stream is null");
            throw new CSVProcessingException();
        }

        List<String[]> rowList = ResourceReasonCodeCSVHelper.parseInputStreamToRowList(inputCSVStream);

        // Only the assignment import checks the header, and it does so once before reading any
        // rows.
        validateResourceRCAssignmentCSVColumnNames(rowList.get(0));

        for (int i = 1; i < rowList.size(); i++) {
            int currentCSVLine = i + 1;

            final ResourceRCAssignmentCSVConfiguration rRCAssignmentCSVConfig =
                ResourceReasonCodeCSVHelper.mapRowToResourceRCAssignmentCSVConfiguration(rowList.get(i),
                    rowList.get(0));

            validateResourceReasonCodeHierarchy(rRCAssignmentCSVConfig);
            checkSite(rRCAssignmentCSVConfig.getSite());

            ResourceReasonCodeDO resourceReasonCodeRequest =
                initializeResourceRCDOFromCSVConfiguration(rRCAssignmentCSVConfig);

            // An assignment can only point at an existing code, looked up with ENABLED status in
            // the example. If the lookup returns nothing, the import stops with the file line
            // number.
            resourceReasonCodeRequest.setStatusRef(makeStatusRef(resourceReasonCodeRequest.getSite(),
                ResourceReasonCodeStatusEnum.ENABLED));
            ResourceReasonCodeDO resourceReasonCodeDO =
                domainService.readByReasonCodesExample(resourceReasonCodeRequest);

            if (resourceReasonCodeDO == null) {
                throw new InvalidReasonCodeException("line: " + currentCSVLine);
            }

            // The assignment links the resource handle built from site and resource, the machine
            // code, and the id of the found reason code.
            ResourceRCAssignmentDO request = new ResourceRCAssignmentDO();
            final ResourceBOHandle resourceBOHandle =
                new ResourceBOHandle(rRCAssignmentCSVConfig.getSite(), rRCAssignmentCSVConfig.getResource());
            request.setResourceRef(resourceBOHandle.getValue());
            request.setMachineCode(rRCAssignmentCSVConfig.getMachineCode());
            request.setResourceReasonCodeRef(resourceReasonCodeDO.getId());
            try {
                resourceRCAssignmentDomainService.create(request);
            } catch (NonUniqueObjectException nuoe) {
                Utils.errorMsg("Assignment already exists in database (Line " + currentCSVLine + " in CSV file)");
                throw nuoe;
            } catch (InvalidFieldException ife) {
                Utils.errorMsg("Resource does not exist: " + ife.getValue());
                throw ife;
            } catch (BusinessException be) {
                Utils.errorMsg(be);
                throw be; // rethrow it
            } catch (Exception e) {
                Utils.errorMsg(e);
                throw Exceptions.convert(new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage())));
            }

        }
    }

    /**
     * Turns a site and status into the string form of a StatusBOHandle, as stored in the statusRef
     * field.
     */
    private String makeStatusRef(String site, ResourceReasonCodeStatusEnum status) {
        return new StatusBOHandle(site, status.value()).toString();
    }

    /**
     * Returns normally if the site is among the local sites, otherwise throws
     * SiteDoesNotExistException. The first call loads all local sites from siteService into
     * siteHash, and later calls only check the cached set.
     */
    void checkSite(String site) throws BusinessException {
        if (siteHash == null) {
            siteHash = new HashSet<String>();
            Collection<SiteBasicConfiguration> allSites = siteService.findAllLocalSites();
            for (SiteBasicConfiguration currentSite : allSites) {
                siteHash.add(currentSite.getSite());
            }
        }
        if (siteHash.contains(site)) {
            return;
        }

        throw new SiteDoesNotExistException(site);
    }

    /**
     * The mapper copies the matching fields first. Site and time element ref are then set
     * explicitly, and the ref is expanded into a full handle string. Example: site "1000" and time
     * element ref "DOWN" give "TimeElementBO:1000,DOWN".
     */
    ResourceReasonCodeDO initializeResourceRCDOFromCSVConfiguration(ResourceReasonCodeCSVConfiguration resourceReasonCodeConfiguration)
    {
        ResourceReasonCodeDO resourceReasonCodeDO = new ResourceReasonCodeDO();
        mapper.map(resourceReasonCodeConfiguration, resourceReasonCodeDO);
        resourceReasonCodeDO.setSite(resourceReasonCodeConfiguration.getSite());
        String site = resourceReasonCodeConfiguration.getSite();
        String timeElementRef = "TimeElementBO:" + site + "," + resourceReasonCodeConfiguration.getTimeElementRef();
        resourceReasonCodeDO.setTimeElementRef(timeElementRef);
        resourceReasonCodeDO.setSite(site);
        return resourceReasonCodeDO;
    }

    /**
     * The header must have exactly as many names as the base and assignment column enums together,
     * and each name must be one of them. Column order is not checked.
     */
    void validateResourceRCAssignmentCSVColumnNames(String[] columnNames) throws CSVProcessingException {
        ArrayList<String> resourceRCAssignmentColumnNames = new ArrayList<String>();
        for (CSVBaseColumnsEnum column : CSVBaseColumnsEnum.values()) {
            resourceRCAssignmentColumnNames.add(column.value());
        }
        for (CSVResourceRCAssignmentColumnsEnum column : CSVResourceRCAssignmentColumnsEnum.values()) {
            resourceRCAssignmentColumnNames.add(column.value());
        }

        if (resourceRCAssignmentColumnNames.size() != columnNames.length) {
            Utils.errorMsg("Wrong columns amount for resource reason code assignments table");
            throw new CSVProcessingException();
        }

        // ensuring all column names match what is expected
        for (String col : columnNames) {
            if (!resourceRCAssignmentColumnNames.contains(col)) {
                Utils.errorMsg("Uploaded CSV doesn't match the template for 'resource reason code assignments'");
                throw new CSVProcessingException();
            }
        }
    }

    /**
     * Filled reason code levels must run without gaps from level 1 upward. The list is built from
     * level 10 down to level 1, and once a non-empty value has been seen, every following (lower)
     * level must be non-empty. A row with all levels empty passes.
     */
    void validateResourceReasonCodeHierarchy(final ResourceReasonCodeConfiguration configuration)
        throws InvalidResourceReasonCodeHierarchyException
    {
        ArrayList<String> resourceReasonCodes = new ArrayList<String>();

        resourceReasonCodes.add(configuration.getReasonCode10());
        resourceReasonCodes.add(configuration.getReasonCode9());
        resourceReasonCodes.add(configuration.getReasonCode8());
        resourceReasonCodes.add(configuration.getReasonCode7());
        resourceReasonCodes.add(configuration.getReasonCode6());
        resourceReasonCodes.add(configuration.getReasonCode5());
        resourceReasonCodes.add(configuration.getReasonCode4());
        resourceReasonCodes.add(configuration.getReasonCode3());
        resourceReasonCodes.add(configuration.getReasonCode2());
        resourceReasonCodes.add(configuration.getReasonCode1());

        boolean valueAppearedEarlier = false;
        for (String resourceReasonCode : resourceReasonCodes) {
            boolean thisReasonCodeIsEmpty = resourceReasonCode == null || resourceReasonCode.isEmpty();
            if (valueAppearedEarlier && thisReasonCodeIsEmpty) {
                throw new InvalidResourceReasonCodeHierarchyException();
            }
            // The flag only remembers the previous entry. That is enough, because an empty entry
            // right after a filled one already throws. Example: codes 1="A" and 2="B" give eight
            // empties, "B", "A" and pass, while 1 empty and 2="B" give "B" then empty and throw.
            valueAppearedEarlier = !thisReasonCodeIsEmpty;
        }
    }

    /**
     * Used by checkSite only on its first call, to fill the site cache.
     */
    public void setSiteService(SiteConfigurationServiceInterface siteService) {
        this.siteService = siteService;
    }

    /**
     * Copies configuration fields into new ResourceReasonCodeDO objects in
     * initializeResourceRCDOFromCSVConfiguration.
     */
    public void setMappingService(BeanMappingServiceInterface mapper) {
        this.mapper = mapper;
    }

    /**
     * Used by both imports for lookup, and by the reason code import for create, update and
     * assignment deletion.
     */
    public void setDomainService(ResourceReasonCodeDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    /**
     * Used only by the assignment import, to create assignments.
     */
    public void setResourceRCAssignmentDomainService(DomainServiceInterface<ResourceRCAssignmentDO> resourceRCAssignmentDomainService)
    {
        this.resourceRCAssignmentDomainService = resourceRCAssignmentDomainService;
    }
}
