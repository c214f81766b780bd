/*
 * Maintains resource reason codes, which are hierarchies of up to ten code levels tied to a site
 * and a time element, and the assignments that link those codes to resources with a machine code.
 * Creation first validates that levels have no gaps, then either revives a matching disabled
 * record or creates a new enabled one; deletion only sets the disabled status and removes
 * assignments. The lookups by resource collect codes, add one placeholder row per time element,
 * and hand them with the resource's assignments to ReasonCodeFindTreeHelper to build node lists.
 * Descriptions are then filled from each code's translation list using the language from the
 * ServiceContext locale. All collaborators arrive through setters and must be set before any
 * service method runs.
 */
package com.sap.me.reasoncode.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.reasoncode.AssignResourceReasonCodeToResourceRequest;
import com.sap.me.reasoncode.FindAllResourceRCAssignmentByMachineCodeRequest;
import com.sap.me.reasoncode.FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest;
import com.sap.me.reasoncode.FindResourceReasonCodeAllChildrenRequest;
import com.sap.me.reasoncode.FindResourceReasonCodeByKeyFieldsRequest;
import com.sap.me.reasoncode.InvalidResourceReasonCodeHierarchyException;
import com.sap.me.reasoncode.MissingObjectReferenceException;
import com.sap.me.reasoncode.ResourceRCAssignmentConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeConfigurationServiceInterface;
import com.sap.me.reasoncode.ResourceReasonCodeFullConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeNode;
import com.sap.me.reasoncode.ResourceReasonCodeSoftDeleteRequest;
import com.sap.me.reasoncode.ResourceReasonCodeTranslation;
import com.sap.me.reasoncode.domain.ResourceRCAssignmentDO;
import com.sap.me.reasoncode.domain.ResourceReasonCodeDO;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.timeelement.TimeElementConfigurationServiceInterface;
import com.sap.me.timeelement.TimeElementFullConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stateless apart from the injected collaborators, so one instance can serve every call; site and
 * locale are read from the current context on each call.
 */
public class ResourceReasonCodeConfigurationService implements ResourceReasonCodeConfigurationServiceInterface
{
  //--------------------------------------------------------------------------
  // FIELDS
  //--------------------------------------------------------------------------
    private ResourceReasonCodeDomainServiceInterface domainService;
    /**
     * Resolves time element types to their time elements and reads single time element
     * configurations.
     */
    private TimeElementConfigurationServiceInterface timeElementService;
    /**
     * Copies fields between domain objects and configuration or node beans, in both directions.
     */
    private BeanMappingServiceInterface mapper;
    /**
     * Reads and writes the resource-to-reason-code assignment records, separate from the reason
     * code records handled by domainService.
     */
    private DomainServiceInterface<ResourceRCAssignmentDO> resourceRCAssignmentDomainService;

    /**
     * Key of the ServiceContext property that holds the caller's locale, read by getLocale.
     */
    private static final String LOCALE="LOCALE";
    /**
     * A locale such as "de_DE" is cut at this separator so only the language part is compared with
     * translation locales.
     */
    private static final String LANGUAGE_COUNTRY_SEPARATOR = "_";
    /**
     * Status code written when a reason code is created or revived; finder examples also filter on
     * it, so records with another status are not returned by them.
     */
    private static final String ENABLED_STATUS = "1201";
    /**
     * Status code for soft-deleted reason codes; updateResourceReasonCode and
     * deleteResourceReasonCode remove assignments when a code carries it.
     */
    private static final String DISABLED_STATUS = "1202";

  //--------------------------------------------------------------------------
  // METHODS
  //--------------------------------------------------------------------------

    public ResourceReasonCodeFullConfiguration createResourceReasonCode(ResourceReasonCodeConfiguration configuration) throws InvalidResourceReasonCodeHierarchyException, BusinessException
    {
        // Validation runs before any read or write, so a configuration with a gap in its levels
        // throws without touching stored data.
        validateResourceReasonCodeHierarchy(configuration);
        ResourceReasonCodeFullConfiguration fullConfiguration = new ResourceReasonCodeFullConfiguration();
        ResourceReasonCodeDO request = initializeResourceReasonCodeDOFromCfg(configuration);
        // The example searches for a disabled record with the same key fields, so a code deleted
        // earlier is revived instead of creating a second record with the same keys.
        request.setStatusRef(makeStatusRef(DISABLED_STATUS));
        ResourceReasonCodeDO resourceReasonCodeDO = domainService.readByReasonCodesExample(request);

        // No disabled match was found, so the same request object is switched to enabled status
        // and stored as a new record.
        if(resourceReasonCodeDO == null)
        {
            request.setStatusRef(makeStatusRef(ENABLED_STATUS));
            domainService.create(request);
            mapper.map(request, fullConfiguration);
        }
        else
        {
            // Reviving copies only status, sequence and translations from the request; every other
            // stored field of the old record stays as it was.
            resourceReasonCodeDO.setStatusRef(makeStatusRef(ENABLED_STATUS));
            resourceReasonCodeDO.setSequence(request.getSequence());
            resourceReasonCodeDO.setResourceReasonCodeTranslationList(request.getResourceReasonCodeTranslationList());
            domainService.update(resourceReasonCodeDO);
            mapper.map(resourceReasonCodeDO,fullConfiguration);
        }
        return fullConfiguration;
    }

    /**
     * Combines the current site with the status code and returns the handle's string form, which
     * is the value stored in statusRef.
     */
    private String makeStatusRef(String status){
      StatusBOHandle handle = new StatusBOHandle(CommonMethods.getSite(),status);
      return handle.getValue();
    }

    public ResourceReasonCodeFullConfiguration updateResourceReasonCode(ResourceReasonCodeFullConfiguration configuration) throws MissingObjectReferenceException, BusinessException
    {
        // A configuration without a ref throws MissingObjectReferenceException before anything is
        // written.
        validateResourceReasonCodeRef(configuration);
        ResourceReasonCodeDO resourceReasonCodeDO = initializeResourceReasonCodeDOFromCfg(configuration);
        // The status stored is whatever the caller sent, so an update can disable a code as well
        // as edit it.
        domainService.update(resourceReasonCodeDO);

        StatusBOHandle statusBOHandle = new StatusBOHandle(resourceReasonCodeDO.getStatusRef());
        // When the update disables the code, its assignments are removed too, matching what
        // deleteResourceReasonCode does.
        if(DISABLED_STATUS.equals(statusBOHandle.getStatus()))
        {
            domainService.deleteRCAssignmentsByResourceReasonCode(resourceReasonCodeDO.getId());
        }
        ResourceReasonCodeFullConfiguration fullConfiguration = new ResourceReasonCodeFullConfiguration();
        mapper.map(resourceReasonCodeDO,fullConfiguration);
        return fullConfiguration;
    }

    public void deleteResourceReasonCode(ResourceReasonCodeSoftDeleteRequest request) throws BusinessException
    {
        // A null or empty reference list does nothing, and references that read back as null are
        // skipped without error.
        if(request.getResourceReasonCodeRefList() != null && !request.getResourceReasonCodeRefList().isEmpty())
        {
            for(String reference : request.getResourceReasonCodeRefList())
            {
                ResourceReasonCodeDO resourceReasonCodeDO = domainService.readById(reference);
                if(resourceReasonCodeDO != null)
                {
                    // Soft delete: the record stays stored with disabled status, which lets
                    // createResourceReasonCode revive it later.
                    resourceReasonCodeDO.setStatusRef(makeStatusRef(DISABLED_STATUS));
                    domainService.update(resourceReasonCodeDO);
                    // Assignments are removed after the status update, so a disabled code has no
                    // resources linked to it.
                    domainService.deleteRCAssignmentsByResourceReasonCode(resourceReasonCodeDO.getId());
                }
            }
        }
    }

    public ResourceReasonCodeFullConfiguration findResourceReasonCodeByKeyFields(FindResourceReasonCodeByKeyFieldsRequest request) throws BusinessException
    {
        // Example for an exact key match within the current site; only enabled records qualify, so
        // a soft-deleted code is not found.
        ResourceReasonCodeDO example = new ResourceReasonCodeDO();
        example.setSite(CommonMethods.getSite());
        example.setReasonCode1(request.getReasonCode1());
        example.setReasonCode2(request.getReasonCode2());
        example.setReasonCode3(request.getReasonCode3());
        example.setReasonCode4(request.getReasonCode4());
        example.setReasonCode5(request.getReasonCode5());
        example.setReasonCode6(request.getReasonCode6());
        example.setReasonCode7(request.getReasonCode7());
        example.setReasonCode8(request.getReasonCode8());
        example.setReasonCode9(request.getReasonCode9());
        example.setReasonCode10(request.getReasonCode10());
        example.setTimeElementRef(request.getTimeElementRef());
        example.setStatusRef(makeStatusRef(ENABLED_STATUS));
        ResourceReasonCodeDO resourceReasonCodeDO = domainService.readByReasonCodesExample(example);

        if(resourceReasonCodeDO == null)
        {
            // No matching enabled record gives null, not an exception.
            return null;
        }
        ResourceReasonCodeFullConfiguration fullConfiguration = new ResourceReasonCodeFullConfiguration();
        mapper.map(resourceReasonCodeDO,fullConfiguration);
        // Only the requested language is tried here; if no translation matches, the description
        // stays as the mapper copied it.
        return setLocalizedDescription(fullConfiguration);
    }

    public List<ResourceRCAssignmentConfiguration> findAllResourceRCAssignmentByMachineCode(FindAllResourceRCAssignmentByMachineCodeRequest request) throws BusinessException
    {
        // A null request fails with a runtime exception rather than a checked BusinessException.
        if (request == null)
        {
            throw new BusinessRuntimeException("Request is null");
        }

        ResourceRCAssignmentDO example = new ResourceRCAssignmentDO();
        example.setMachineCode(request.getMachineCode());
        example.setResourceRef(request.getResourceRef());

        // The example carries only machine code and resource reference; every other field is left
        // unset.
        Collection<ResourceRCAssignmentDO> resourceRCAssignmentDOList = resourceRCAssignmentDomainService.readByExample(example);

        if (resourceRCAssignmentDOList == null)
        {
            // Returns null, not an empty list, when the domain service returns null.
            return null;
        }

        List<ResourceRCAssignmentConfiguration> configurationList = new ArrayList<ResourceRCAssignmentConfiguration>();
        mapper.mapCollection(resourceRCAssignmentDOList, configurationList, ResourceRCAssignmentConfiguration.class);
        return configurationList;
    }

    public List<ResourceReasonCodeNode> findAllResourceReasonCodeChildren(FindResourceReasonCodeAllChildrenRequest request) throws BusinessException
    {
        ResourceReasonCodeDO example = generateResourceReasonCodeExample(request);
        // Reads every enabled record matching the given key fields and time element in the current
        // site.
        Collection<ResourceReasonCodeDO> doList = domainService.readByExample(example);

        if (doList == null)
        {
            // No rows gives an empty list rather than null.
            return new ArrayList<ResourceReasonCodeNode>();
        }

        // The example is passed along with the rows, so the helper sees which key fields the
        // caller supplied.
        List<ResourceReasonCodeNode> theResultList = ReasonCodeFindTreeHelper.generateTheResultListFromExampleLastColumn(doList, example, mapper);
        setLocalizedDescription(theResultList);
        return theResultList;
    }

    /**
     * Lists the codes for one resource as nodes, using the assignment records of that resource.
     */
    public List<ResourceReasonCodeNode> findAllResourceReasonCodeByResource(ObjectReference resourceRef) throws BusinessException
    {
        if (resourceRef == null)
        {
            // A null reference throws; a reference with a null ref value is passed on unchanged.
            throw new BusinessRuntimeException("Request is null");
        }

        Collection<ResourceReasonCodeDO> resourceReasonCodeDOCollection = domainService.findAllResourceReasonCodeByResource(resourceRef.getRef());

        return getResourceReasonCodeNodes(resourceRef, resourceReasonCodeDOCollection);
    }

    /**
     * Shared by the resource lookups; builds nodes from the given codes plus the resource's
     * assignment records.
     */
    private List<ResourceReasonCodeNode> getResourceReasonCodeNodes(ObjectReference resourceRef, Collection<ResourceReasonCodeDO> resourceReasonCodeDOCollection)
    {
        ResourceRCAssignmentDO resourceRCAssignmentDOExample = new ResourceRCAssignmentDO();
        resourceRCAssignmentDOExample.setResourceRef(resourceRef.getRef());
        Collection<ResourceRCAssignmentDO> resourceRCAssignmentDOCollection = resourceRCAssignmentDomainService.readByExample(resourceRCAssignmentDOExample);
        // Without assignment records the result is empty even when codes were found.
        if(resourceRCAssignmentDOCollection == null)
        {
            return new ArrayList<ResourceReasonCodeNode>();
        }
        // Collects each distinct time element of the given codes, one entry per time element
        // however many codes share it.
        HashSet<String> timeElementSet = new HashSet<String>();
        for(ResourceReasonCodeDO currentDO : resourceReasonCodeDOCollection)
        {
            timeElementSet.add(currentDO.getTimeElementRef());
        }
        List<ResourceReasonCodeDO> listWithTimeElements = new ArrayList<ResourceReasonCodeDO>();
        // Each placeholder row has only a time element ref and precedes all real rows; codes on
        // TE1, TE1 and TE2 give two placeholders followed by three real rows, five rows in all.
        // Their order follows HashSet iteration and is not fixed.
        for(String teRef : timeElementSet)
        {
            ResourceReasonCodeDO timeElementDO = new ResourceReasonCodeDO();
            timeElementDO.setTimeElementRef(teRef);
            listWithTimeElements.add(timeElementDO);
        }
        listWithTimeElements.addAll(resourceReasonCodeDOCollection);
        // Column index 0 is passed together with a copy of the assignments as a list.
        List<ResourceReasonCodeNode> result = ReasonCodeFindTreeHelper.generateTheResultListFromColumnIndex(listWithTimeElements, 0, mapper, new ArrayList<ResourceRCAssignmentDO>(resourceRCAssignmentDOCollection));
        setLocalizedDescription(result);
        return result;
    }

    /**
     * Like findAllResourceReasonCodeByResourceAndTimeElementType, but also adds every ancestor of
     * each code found so the result holds whole branches up to level 1.
     */
    public List<ResourceReasonCodeNode> findAllResourceReasonCodeHierarchyByResourceAndTimeElementType(FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest resourceAndTimeElementTypeRequest) throws BusinessException
    {
        if (resourceAndTimeElementTypeRequest == null)
        {
            throw new BusinessRuntimeException("Request is null");
        }

        // Builds the resource handle from the current site and the resource name in the request.
        ResourceBOHandle resourceBOHandle =  new ResourceBOHandle(CommonMethods.getSite(), resourceAndTimeElementTypeRequest.getResource());

        List<TimeElementFullConfiguration> timeElements = timeElementService.findTimeElementsByTimeElementType(createTimeElementTypeReference(resourceAndTimeElementTypeRequest.getTimeElementType()));
        // A type with no time elements gives an empty list before any reason code query.
        if (Utils.isEmpty(timeElements))
        {
            return new ArrayList<ResourceReasonCodeNode>();
        }

        // Flattens the time element configurations into an array of their refs for the domain
        // query.
        String[] timeElementsByType = new String[timeElements.size()];
        for (int i = 0; i < timeElements.size(); i++)
        {
            timeElementsByType[i] = timeElements.get(i).getRef();
        }

        Collection<ResourceReasonCodeDO> assignedReasonCodes;

        // Up to 1000 refs go in one query; larger arrays are split by
        // getReasonCodesWithSeveralRequests into parts of at most 1000.
        if (timeElementsByType.length <= 1000) 
        {
          assignedReasonCodes = domainService.findLocalizedResourceReasonCodeByResourceAndTimeElements(resourceBOHandle.getValue(), timeElementsByType, getLocale());
        }
        else
        {
          assignedReasonCodes = getReasonCodesWithSeveralRequests(resourceBOHandle.getValue(), timeElementsByType, getLocale());
        }


        // A set, so a parent shared by several assigned codes is kept once to the extent
        // ResourceReasonCodeDO equality treats the reads as equal.
        Set<ResourceReasonCodeDO> reasonCodesHierarchy = new HashSet<>();

        for (ResourceReasonCodeDO resourceReasonCodeDO : assignedReasonCodes)
        {
            // The example keeps the code's own status and time element, so every parent looked up
            // below must carry the same status and time element.
            final ResourceReasonCodeDO example = getReasonCodeExample(resourceReasonCodeDO);

            final Collection<ResourceReasonCodeDO> reasonCodeNodes = domainService.readByExample(example);
            reasonCodesHierarchy.addAll(reasonCodeNodes);

            // Each pass clears the deepest filled level; for a code with levels A/B/C the loop
            // reads A/B, then A, then stops because only level 1 remains.
            while (updateReasonCodeParentExample(example)) // we loop over parent hierarchy to top most level of the assigned reason code
            {
               final ResourceReasonCodeDO parentReasonCodeDO = domainService.readByReasonCodesExample(example);
               if (parentReasonCodeDO == null)
               {
                  // A missing ancestor means the stored hierarchy has a gap, which ends the whole
                  // call with this exception.
                  throw new InvalidResourceReasonCodeHierarchyException();
               }
                reasonCodesHierarchy.add(parentReasonCodeDO);
            }
        }

        // The collected codes and ancestors go through the same placeholder and tree building as
        // the resource lookup.
        return getResourceReasonCodeNodes(new ObjectReference(resourceBOHandle.getValue()), reasonCodesHierarchy);
    }

    /**
     * Upserts an assignment keyed by resource and reason code: none found creates one, exactly one
     * found gets its machine code replaced, and two or more found leave everything unchanged.
     */
    public void assignResourceReasonCodeToResource(AssignResourceReasonCodeToResourceRequest request) throws BusinessException
    {
        if (request == null)
        {
            throw new BusinessRuntimeException("Request is null");
        }

        ResourceRCAssignmentDO requestDO = new ResourceRCAssignmentDO();
        requestDO.setResourceRef(request.getResourceRef());
        requestDO.setResourceReasonCodeRef(request.getResourceReasonCodeRef());

        Collection<ResourceRCAssignmentDO> result = resourceRCAssignmentDomainService.readByExample(requestDO);

        if (result == null || result.size() == 0)
        {
            // The machine code is set only after the lookup, so it does not narrow the search for
            // an existing assignment.
            requestDO.setMachineCode(request.getMachineCode());
            resourceRCAssignmentDomainService.create(requestDO);
        }
        else
        {
            if (result.size() == 1)
            {
                ResourceRCAssignmentDO doToBeUpdated = result.iterator().next();
                doToBeUpdated.setMachineCode(request.getMachineCode());
                resourceRCAssignmentDomainService.update(doToBeUpdated);
            }
        }
    }

    public void removeResourceReasonCodeAssignmentFromResource(ObjectReference resourceRCAssignmentRef) throws BusinessException
    {
        if(resourceRCAssignmentRef == null)
        {
            throw new BusinessRuntimeException("Request is null");
        }
        // An id that does not resolve to an assignment is ignored without error.
        ResourceRCAssignmentDO resourceRCAssignmentDO = resourceRCAssignmentDomainService.readById(resourceRCAssignmentRef.getRef());
        if(resourceRCAssignmentDO != null)
        {
            resourceRCAssignmentDomainService.delete(resourceRCAssignmentDO);
        }
    }

    public String findResourceReasonCodeTimeElementByRef(ObjectReference resourceReasonCodeRef) throws BusinessException
    {
        // Returns the time element ref stored on the reason code with the given id.
        ResourceReasonCodeDO readById = domainService.readById(resourceReasonCodeRef.getRef());
        return readById.getTimeElementRef();
    }

    public String findResourceReasonCodeTimeElementTypeByRef(ObjectReference resourceReasonCodeRef) throws BusinessException
    {
        ResourceReasonCodeDO readById = domainService.readById(resourceReasonCodeRef.getRef());
        // A code with no time element gives null without calling the time element service.
        if(Utils.isEmpty(readById.getTimeElementRef()))
        {
            return null;
        }
        TimeElementFullConfiguration timeElementCfg = timeElementService.findTimeElementByRef(new ObjectReference(readById.getTimeElementRef()));
        // Returns the type ref of the code's time element, found through the time element service.
        return timeElementCfg.getTimeElementTypeRef();
    }

    public List<ResourceReasonCodeNode> findAllResourceReasonCodeByResourceAndTimeElementType(FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest request) throws BusinessException
    {

        if (request == null)
        {
            throw new BusinessRuntimeException("Request is null");
        }

        String site = CommonMethods.getSite();
        ResourceBOHandle resourceBOHandle =  new ResourceBOHandle(site, request.getResource());
        String timeElementType = request.getTimeElementType();
        // A null type or "*" means no type filter, so all codes for the resource are listed
        // instead.
        if (timeElementType == null || "*".equalsIgnoreCase(timeElementType))
        {
            return findAllResourceReasonCodeByResource(new ObjectReference(resourceBOHandle.getValue()));
        }


        // Builds the type reference by hand from site and type name, as the hierarchy variant
        // does.
        ObjectReference timeElementTypeRef = createTimeElementTypeReference(request.getTimeElementType());

        List<TimeElementFullConfiguration> timeElements = timeElementService.findTimeElementsByTimeElementType(timeElementTypeRef);

        if (Utils.isEmpty(timeElements))
        {
            return new ArrayList<ResourceReasonCodeNode>();
        }

        String[] timeElementsByType = new String[timeElements.size()];
        for (int i = 0; i < timeElements.size(); i++)
        {
            timeElementsByType[i] = timeElements.get(i).getRef();
        }
        ResourceRCAssignmentDO resourceRCAssignmentDOExample = new ResourceRCAssignmentDO();
        resourceRCAssignmentDOExample.setResourceRef(resourceBOHandle.getValue());
        // Assignments are read before the reason codes, so a resource without assignment records
        // returns an empty list without querying codes.
        Collection<ResourceRCAssignmentDO> resourceRCAssignmentDOCollection = resourceRCAssignmentDomainService.readByExample(resourceRCAssignmentDOExample);
        if(resourceRCAssignmentDOCollection == null)
        {
            return new ArrayList<ResourceReasonCodeNode>();
        }

        Collection<ResourceReasonCodeDO> resourceReasonCodeDOCollection;

        // Same 1000-ref threshold as the hierarchy variant, matching the part size in
        // getReasonCodesWithSeveralRequests.
        if (timeElementsByType.length <= 1000)
        {
          resourceReasonCodeDOCollection = domainService.findLocalizedResourceReasonCodeByResourceAndTimeElements(resourceBOHandle.getValue(), timeElementsByType, getLocale());
        }
        else
        {
          resourceReasonCodeDOCollection = getReasonCodesWithSeveralRequests(resourceBOHandle.getValue(), timeElementsByType, getLocale());
        }

        // Repeats the placeholder building of getResourceReasonCodeNodes but reuses the
        // assignments already read above.
        HashSet<String> timeElementSet = new HashSet<String>();
        for(ResourceReasonCodeDO currentDO : resourceReasonCodeDOCollection)
        {
            timeElementSet.add(currentDO.getTimeElementRef());
        }
        List<ResourceReasonCodeDO> listWithTimeElements = new ArrayList<ResourceReasonCodeDO>();
        for(String teRef : timeElementSet)
        {
            ResourceReasonCodeDO timeElementDO = new ResourceReasonCodeDO();
            timeElementDO.setTimeElementRef(teRef);
            listWithTimeElements.add(timeElementDO);
        }

        listWithTimeElements.addAll(resourceReasonCodeDOCollection);
        // Unlike the hierarchy variant, no ancestors are added; only the codes returned for the
        // time elements reach the helper.
        List<ResourceReasonCodeNode> result = ReasonCodeFindTreeHelper.generateTheResultListFromColumnIndex(listWithTimeElements, 0, mapper, new ArrayList<ResourceRCAssignmentDO>(resourceRCAssignmentDOCollection));
        setLocalizedDescription(result);
        return result;
    }

    // queries the reason codes in chunks of at most 1000 time elements
    private Collection<ResourceReasonCodeDO> getReasonCodesWithSeveralRequests(String resourceRef, String[] timeElementsByType, String locale) throws BusinessException
    {
      Collection<ResourceReasonCodeDO> result = new ArrayList<>();
      // For 2500 refs, i takes 0, 1000 and 2000, giving parts of 1000, 1000 and 500 and three
      // queries whose results are appended in that order.
      for (int i = 0; i < timeElementsByType.length; i += 1000)
      {
        // The last part is shorter when the length is not a multiple of 1000, so the copy never
        // reads past the end of the array.
        int currentPartSize = Math.min(1000, timeElementsByType.length - i);
        String[] currentPart = new String[currentPartSize];
        for (int j = 0; j < currentPartSize; j++)
        {
          currentPart[j] = timeElementsByType[i + j];
        }
        Collection<ResourceReasonCodeDO> currentDOCollection = domainService.findLocalizedResourceReasonCodeByResourceAndTimeElements(resourceRef, currentPart, locale);
        result.addAll(currentDOCollection);
      }
      return result;
    }

    private ObjectReference createTimeElementTypeReference(String timeElementType)
    {
        StringBuilder sb = new StringBuilder();
        // The handle string has the form "TimeElementTypeBO:" + site + "," + type name, so site S1
        // and type T give "TimeElementTypeBO:S1,T".
        sb.append("TimeElementTypeBO:").append(CommonMethods.getSite()).append(",").append(timeElementType);

        return new ObjectReference(sb.toString());
    }


    public String findResourceReasonCodeDescriptionByRef(ObjectReference resourceReasonCodeRef) throws BusinessException
    {
        // Maps the stored code and localizes it with the requested language only, then returns
        // just the description.
        ResourceReasonCodeDO readById = domainService.readById(resourceReasonCodeRef.getRef());
        ResourceReasonCodeFullConfiguration fullConfiguration = new ResourceReasonCodeFullConfiguration();
        mapper.map(readById, fullConfiguration);
        setLocalizedDescription(fullConfiguration);
        return fullConfiguration.getDescription();
    }

    /**
     * Like findResourceReasonCodeDescriptionByRef but returns the whole mapped configuration with
     * its localized description.
     */
    @Override
    public ResourceReasonCodeFullConfiguration findResourceReasonCodeConfigurationByRef(ObjectReference resourceReasonCodeRef) throws BusinessException
    {
        ResourceReasonCodeDO readById = domainService.readById(resourceReasonCodeRef.getRef());
        ResourceReasonCodeFullConfiguration fullConfiguration = new ResourceReasonCodeFullConfiguration();
        mapper.map(readById, fullConfiguration);
        setLocalizedDescription(fullConfiguration);
        return fullConfiguration;
    }


    private ResourceReasonCodeDO generateResourceReasonCodeExample(FindResourceReasonCodeAllChildrenRequest request)
    {
        // Same fields as the example in findResourceReasonCodeByKeyFields, so only enabled records
        // in the current site match.
        ResourceReasonCodeDO example  = new ResourceReasonCodeDO();
        example.setSite(CommonMethods.getSite());
        example.setReasonCode1(request.getReasonCode1());
        example.setReasonCode2(request.getReasonCode2());
        example.setReasonCode3(request.getReasonCode3());
        example.setReasonCode4(request.getReasonCode4());
        example.setReasonCode5(request.getReasonCode5());
        example.setReasonCode6(request.getReasonCode6());
        example.setReasonCode7(request.getReasonCode7());
        example.setReasonCode8(request.getReasonCode8());
        example.setReasonCode9(request.getReasonCode9());
        example.setReasonCode10(request.getReasonCode10());
        example.setTimeElementRef(request.getTimeElementRef());
        example.setStatusRef(makeStatusRef(ENABLED_STATUS));
        return example;
    }

    private void setLocalizedDescription(List<ResourceReasonCodeNode> reasonCodesList)
    {
        // Reads the language once, then applies it to the whole tree.
        String locale = getLocale();
        localizeResourceReasonCodeNodesTree(reasonCodesList,locale);
    }

    private void localizeResourceReasonCodeNodesTree(List<ResourceReasonCodeNode> reasonCodesList,String locale)
    {
        // Fallback per node: the requested language first, then "en", then the first translation
        // in the list; with language "de" and translations fr and en, the en text is used. A node
        // with no translations keeps its description, but its children are still visited.
        for(ResourceReasonCodeNode node : reasonCodesList)
        {
            if(node.getResourceReasonCodeTranslationList() != null && !node.getResourceReasonCodeTranslationList().isEmpty())
            {
                findLocalizedDescription(node, locale);
                if(Utils.isEmpty(node.getDescription()))
                {
                    findLocalizedDescription(node, "en");
                }
                if(Utils.isEmpty(node.getDescription()))
                {
                    node.setDescription(node.getResourceReasonCodeTranslationList().get(0).getDescription());
                }
            }

            // Recursing into each node's children localizes the whole tree, not only the top
            // level.
            localizeResourceReasonCodeNodesTree(node.getResourceReasonCodeNodeCollection(),locale);
        }
    }

    private ResourceReasonCodeFullConfiguration setLocalizedDescription(ResourceReasonCodeFullConfiguration fullCfg)
    {
        String locale = getLocale();
        // Without translations the description stays as mapped; there is no "en" or first-entry
        // fallback here, unlike the tree version.
        if(fullCfg.getResourceReasonCodeTranslationList() != null && !fullCfg.getResourceReasonCodeTranslationList().isEmpty())
        {
            findLocalizedDescription(fullCfg,locale);
        }
        return fullCfg;
    }

    private String getLocale()
    {
        // An empty or missing property gives "en"; "de_DE" gives "de"; a separator at index 0
        // leaves the value whole because only an index above zero is cut.
        String locale = (String) ServiceContext.instance().getProperty(LOCALE);
        if (Utils.isEmpty(locale))
        {
            locale = "en";
        }
        else
        {
            int separatorIndex = locale.indexOf(LANGUAGE_COUNTRY_SEPARATOR);
            if (separatorIndex > 0)
            {
                locale = locale.substring(0, separatorIndex);
            }
        }
        return locale;
    }

    private void findLocalizedDescription(ResourceReasonCodeFullConfiguration node, String locale)
    {
        // Takes the first translation whose locale equals the language exactly, case included, and
        // stops there; with no match the description is left unchanged.
        for(ResourceReasonCodeTranslation translation : node.getResourceReasonCodeTranslationList())
        {
            if (translation.getLocale().equals(locale))
            {
                node.setDescription(translation.getDescription());
                break;
            }
        }
    }

    private ResourceReasonCodeDO getReasonCodeExample(ResourceReasonCodeDO resourceReasonCodeDO)
    {
        // Copies status, time element and all ten levels of the code, but takes the site from the
        // current context rather than from the record.
        final ResourceReasonCodeDO example = new ResourceReasonCodeDO();
        example.setSite(CommonMethods.getSite());
        example.setStatusRef(resourceReasonCodeDO.getStatusRef());
        example.setTimeElementRef(resourceReasonCodeDO.getTimeElementRef());
        example.setReasonCode1(resourceReasonCodeDO.getReasonCode1());
        example.setReasonCode2(resourceReasonCodeDO.getReasonCode2());
        example.setReasonCode3(resourceReasonCodeDO.getReasonCode3());
        example.setReasonCode4(resourceReasonCodeDO.getReasonCode4());
        example.setReasonCode5(resourceReasonCodeDO.getReasonCode5());
        example.setReasonCode6(resourceReasonCodeDO.getReasonCode6());
        example.setReasonCode7(resourceReasonCodeDO.getReasonCode7());
        example.setReasonCode8(resourceReasonCodeDO.getReasonCode8());
        example.setReasonCode9(resourceReasonCodeDO.getReasonCode9());
        example.setReasonCode10(resourceReasonCodeDO.getReasonCode10());
        return example;
    }

    private boolean updateReasonCodeParentExample(ResourceReasonCodeDO example)
    {
        // Clears the deepest non-null level from 10 down to 2 and reports true; level 1 is never
        // cleared, so a code with only level 1 returns false and ends the parent loop. An empty
        // string counts as filled because only null is tested.
        if (example.getReasonCode10() != null)
        {
            example.setReasonCode10(null);
            return true;
        }
        if (example.getReasonCode9() != null)
        {
            example.setReasonCode9(null);
            return true;
        }
        if (example.getReasonCode8() != null)
        {
            example.setReasonCode8(null);
            return true;
        }
        if (example.getReasonCode7() != null)
        {
            example.setReasonCode7(null);
            return true;
        }
        if (example.getReasonCode6() != null)
        {
            example.setReasonCode6(null);
            return true;
        }
        if (example.getReasonCode5() != null)
        {
            example.setReasonCode5(null);
            return true;
        }
        if (example.getReasonCode4() != null)
        {
            example.setReasonCode4(null);
            return true;
        }
        if (example.getReasonCode3() != null)
        {
            example.setReasonCode3(null);
            return true;
        }
        if (example.getReasonCode2() != null)
        {
            example.setReasonCode2(null);
            return true;
        }
        return false;
    }

    //--------------------------------------------------------------------------
    // GENERAL
    //--------------------------------------------------------------------------
    public void setMappingService(BeanMappingServiceInterface mapper)
    {
        // The setters are the only way collaborators are supplied; every service method needs them
        // set first.
        this.mapper = mapper;
    }

    public void setDomainService(ResourceReasonCodeDomainServiceInterface domainService)
    {
        this.domainService = domainService;
    }

    public void setResourceRCAssignmentDomainService(DomainServiceInterface<ResourceRCAssignmentDO> resourceRCAssignmentDomainService)
    {
        this.resourceRCAssignmentDomainService = resourceRCAssignmentDomainService;
    }

    public void setTimeElementService(TimeElementConfigurationServiceInterface timeElementService)
    {
        this.timeElementService = timeElementService;
    }

    //--------------------------------------------------------------------------
    // HELPERS
    //--------------------------------------------------------------------------

    ResourceReasonCodeDO initializeResourceReasonCodeDOFromCfg(ResourceReasonCodeConfiguration resourceReasonCodeConfiguration)
    {
        // The mapper copies the configuration first; setting the site afterwards makes the current
        // context's site win over anything the mapping wrote.
        ResourceReasonCodeDO resourceReasonCodeDO = new ResourceReasonCodeDO();
        mapper.map(resourceReasonCodeConfiguration, resourceReasonCodeDO);
        resourceReasonCodeDO.setSite(CommonMethods.getSite());
        return resourceReasonCodeDO;
    }

    void validateResourceReasonCodeHierarchy(ResourceReasonCodeConfiguration configuration) throws InvalidResourceReasonCodeHierarchyException
    {
        // Levels are checked from 10 down to 1, so any empty level below a filled one is found.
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

        for (String resourceReasonCode: resourceReasonCodes )
        {
            // Null and empty string both count as an empty level.
            boolean thisReasonCodeIsEmpty = resourceReasonCode == null || resourceReasonCode.isEmpty();
            // For 1=A, 2 empty and 3=C, levels 10 to 4 pass, level 3 sets the flag and level 2
            // throws; all levels empty or only level 1 filled both pass.
            if(valueAppearedEarlier && thisReasonCodeIsEmpty)
            {
                throw new InvalidResourceReasonCodeHierarchyException();
            }
            // The flag holds only the previous level's state, which is enough because an empty
            // level after a filled one throws at once.
            valueAppearedEarlier = !thisReasonCodeIsEmpty;
        }
    }

    void validateResourceReasonCodeRef(ResourceReasonCodeConfiguration configuration) throws MissingObjectReferenceException
    {
        String ref = configuration.getRef();
        // Both null and empty refs are rejected, so updates always target an existing id.
        if(ref == null || ref.isEmpty())
        {
            throw new MissingObjectReferenceException();
        }
    }

    public void flushResourceReasonCodeConfigurationCache()
    {
        // Flushes only the cached reason code records; assignment records handled by
        // resourceRCAssignmentDomainService are not flushed here.
        domainService.flushByClass(ResourceReasonCodeDO.class);
    }
}
