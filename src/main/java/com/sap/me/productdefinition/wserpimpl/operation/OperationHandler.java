/*
 * Imports a list of operations from an ERP inbound message into the operation configuration
 * service, updating each operation that already resolves and creating the rest. For an existing
 * operation, the stored configuration is converted into the inbound message type, the incoming
 * values are merged onto it by the injected mapper, and the merged result is converted back into
 * an update request that keeps the stored modification time, reference and substeps. Before each
 * create or update, referenced control keys and resource types are created if missing, each
 * checked at most once per call through local caches. Work center references are derived from the
 * ERP internal ID on both paths. The collaborators injected through the setters are all used by
 * createOrUpdate, so they must be set before it runs.
 */
package com.sap.me.productdefinition.wserpimpl.operation;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.integration.erp.ErpFieldsDetail;
import com.sap.me.integration.erp.ErpMeObjectConfigurationServiceInterface;
import com.sap.me.integration.erp.ErpMeObjectFullConfiguration;
import com.sap.me.plant.FindResourceTypeByKeyFieldsRequest;
import com.sap.me.plant.FindWorkCenterByErpInternalIDRequest;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.ResourceTypeBasicConfiguration;
import com.sap.me.plant.ResourceTypeConfiguration;
import com.sap.me.plant.ResourceTypeConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBasicConfiguration;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationFullConfiguration;
import com.sap.me.productdefinition.domain.OperationDO;
import com.sap.me.productdefinition.wserpimpl.controlKey.ControlKeyHandler;
import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.xi.me.OperationIn;
import com.sap.xi.me.OperationListIn;
import com.sap.xi.me.ResourceTypeCode;
import com.sap.xi.me.ResourceTypeRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.WorkCenterRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class OperationHandler {

    /**
     * Revision given to a new operation whose incoming revision is "#", the marker this class uses
     * for "current revision".
     */
    public static final String DEFAULT_REVISION = "A";
    /**
     * Merges incoming values onto the existing operation on the update path only; the create path
     * uses plain bean mapping instead.
     */
    private ERPGenericBeanMapper erpOperationMapper;
    private ObjectResolverServiceInterface objectResolverService;
    private ControlKeyHandler controlKeyHandler;
    private ResourceTypeConfigurationServiceInterface resourceTypeService;
    private WorkCenterConfigurationServiceInterface workCenterService;

    public ERPGenericBeanMapper getErpOperationMapper() {
        return erpOperationMapper;
    }

    public void setErpOperationMapper(ERPGenericBeanMapper erpOperationMapper) {
        this.erpOperationMapper = erpOperationMapper;
    }

    public void setResourceTypeService(ResourceTypeConfigurationServiceInterface resourceTypeService) {
        this.resourceTypeService = resourceTypeService;
    }

    public WorkCenterConfigurationServiceInterface getWorkCenterService() {
        return workCenterService;
    }

    public void setWorkCenterService(WorkCenterConfigurationServiceInterface workCenterService) {
        this.workCenterService = workCenterService;
    }

    public void setObjectResolverService(ObjectResolverServiceInterface objectResolverService) {
        this.objectResolverService = objectResolverService;
    }

    public void setControlKeyHandler(ControlKeyHandler controlKeyHandler) {
        this.controlKeyHandler = controlKeyHandler;
    }

    /**
     * Processes operations in message order; any BusinessException from a service stops the loop,
     * so later operations in the list are not processed.
     */
    @SuppressWarnings("unchecked")
    public void createOrUpdate(OperationListIn operationListIn) throws BusinessException {
        OperationConfigurationServiceInterface operationService = (OperationConfigurationServiceInterface) ServiceLocator.getService("OperationConfigurationService");
        DataAccessInterface<OperationDO> operationDataAccess =
            DataAccessServiceFactory.getServiceByClass(OperationDO.class);
        operationDataAccess.flush();

        // Keyed by reference string; a present key means the existence check, and any creation,
        // already ran in this call. For example, ten operations sharing one control key trigger
        // one createNotExistControlKey call. Values are only ever true; lookups test for null.
        ConcurrentHashMap<String, Boolean> controlKeyProcessedCache = new ConcurrentHashMap<String, Boolean>();
        ConcurrentHashMap<String, Boolean> resourceTypeProcessedCache = new ConcurrentHashMap<String, Boolean>();
        // Decided once per call for the current site rather than per operation.
        Boolean removeOperationTranslationList = removeOperationTranslationList(CommonMethods.getSite());
        List<OperationIn> list = operationListIn.getOperation();
        for (OperationIn operationIn : list) {
            // A non-null reference means the operation exists; for a "#" revision the lookup also
            // rewrites the incoming revision to the resolved one.
            ObjectReference objectReference = getOperationReference(operationIn);
            if (objectReference != null) {
                OperationFullConfiguration existing = operationService.readOperation(objectReference);
                // The stored operation is turned into the inbound type so the mapper can merge two
                // objects of the same type.
                OperationIn existingOperationIn = convertOperationFullConfigurationToOperationIn(existing);

                // These run before mapping so the resource type and work center values they set on
                // the incoming operation are carried onto the existing one by the mapper.
                updateResourceTypeReference(operationIn, existingOperationIn);
                updateWorkCenters(operationIn, existingOperationIn);
                erpOperationMapper.map(operationIn, existingOperationIn);
                // When the ERP configuration lists a description field, the update request is
                // built without the stored translation list.
                if (removeOperationTranslationList) {
                    existingOperationIn.setOperationTranslationList(null);
                }
                OperationFullConfiguration updateRequest = convertToUpdateRequest(existingOperationIn);
                // Copies the stored modification time and reference from the read configuration
                // onto the request.
                updateRequest.setModifiedDateTime(existing.getModifiedDateTime());
                updateRequest.setRef(existing.getRef());
                // Stored substeps replace the mapped ones only when the stored list is not empty.
                if (!Utils.isEmpty(existing.getSubstepList())) {
                    updateRequest.setSubstepList(existing.getSubstepList());
                }
                // The update request must be built first, because the control key and resource
                // type references checked here are the merged values.
                if (updateRequest.getControlKeyRef() != null
                        && controlKeyProcessedCache.get(updateRequest.getControlKeyRef()) == null) {
                    controlKeyHandler.createNotExistControlKey(updateRequest.getControlKeyRef());
                    controlKeyProcessedCache.put(updateRequest.getControlKeyRef(), true);
                }
                if (updateRequest.getResourceTypeRef() != null
                        && resourceTypeProcessedCache.get(updateRequest.getResourceTypeRef()) == null) {
                    createNotExistingResourceType(updateRequest.getResourceTypeRef());
                    resourceTypeProcessedCache.put(updateRequest.getResourceTypeRef(), true);
                }
                operationService.updateOperation(updateRequest);
            } else {
                // A "#" revision reaching this branch did not resolve to any current revision, so
                // the operation is created at revision "A"; for example, operation OP1 with "#"
                // becomes OP1 revision A.
                if ("#".equals(operationIn.getRevision())) {
                    operationIn.setRevision(DEFAULT_REVISION);
                }
                // With no existing operation, the reporting center is always set from the resolved
                // work center.
                updateWorkCenters(operationIn, null);
                OperationConfiguration createRequest = convertToCreateRequest(operationIn);
                if (createRequest.getControlKeyRef() != null
                        && controlKeyProcessedCache.get(createRequest.getControlKeyRef()) == null) {
                    controlKeyHandler.createNotExistControlKey(createRequest.getControlKeyRef());
                    controlKeyProcessedCache.put(createRequest.getControlKeyRef(), true);
                }
                if (createRequest.getResourceTypeRef() != null
                        && resourceTypeProcessedCache.get(createRequest.getResourceTypeRef()) == null) {
                    createNotExistingResourceType(createRequest.getResourceTypeRef());
                    resourceTypeProcessedCache.put(createRequest.getResourceTypeRef(), true);
                }
                operationService.createOperation(createRequest);
            }
        }
    }

    /**
     * Reads the ERP object configuration for OPERATION at the given site, using the reference
     * "ErpMeObjectBO:<site>,OPERATION", and returns TRUE as soon as a field detail named exactly
     * "description" is found; FALSE when no configuration exists or no such field is listed.
     */
    private Boolean removeOperationTranslationList(String site) throws BusinessException {
        ErpMeObjectConfigurationServiceInterface erpConfigurationService = (com.sap.me.integration.erp.ErpMeObjectConfigurationServiceInterface) ServiceLocator.getService(
                "com.sap.me.integration.erp",
                "ErpMeObjectConfigurationService");
        ErpMeObjectFullConfiguration erpMeObjectFullConfig =
            erpConfigurationService.readErpMeObject(new ObjectReference("ErpMeObjectBO:" + site + ",OPERATION"));
        if (erpMeObjectFullConfig != null) {
            List<ErpFieldsDetail> erpFieldsDetailList = erpMeObjectFullConfig.getErpFieldsDetailList();
            for (ErpFieldsDetail erpFieldDetail : erpFieldsDetailList) {
                if ("description".equals(erpFieldDetail.getFieldName())) {
                    return Boolean.TRUE;
                }
            }
        }

        return Boolean.FALSE;
    }

    /**
     * Extracts the resource type code from the handle reference and searches by it; a null or
     * empty result counts as missing, and a new resource type is created whose description is the
     * code itself.
     */
    private void createNotExistingResourceType(String resourceTypeRef) throws BusinessException {
        FindResourceTypeByKeyFieldsRequest resolveRequest = new FindResourceTypeByKeyFieldsRequest();
        ResourceTypeBOHandle resourceTypeHandle = new ResourceTypeBOHandle(resourceTypeRef);
        String resourceType = resourceTypeHandle.getResourceType();
        resolveRequest.setResourceType(resourceType);
        Collection<ResourceTypeBasicConfiguration> resourceTypeBasicConfiguration =
            resourceTypeService.findResourceTypeByKeyFields(resolveRequest);
        if (resourceTypeBasicConfiguration == null || resourceTypeBasicConfiguration.isEmpty()) {
            ResourceTypeConfiguration resourceTypeConfiguration = new ResourceTypeConfiguration();
            resourceTypeConfiguration.setResourceType(resourceType);
            resourceTypeConfiguration.setDescription(resourceType);
            resourceTypeService.createResourceType(resourceTypeConfiguration);
        }
    }

    /**
     * Keeps the stored resource type when the incoming one is absent or a placeholder; otherwise
     * the incoming value wins. Example: stored R1 and incoming "DEFAULT" gives R1, stored R1 and
     * incoming R2 gives R2. A null stored value leaves the incoming value untouched.
     */
    void updateResourceTypeReference(OperationIn operationIn, OperationIn existingOperationIn) {
        ResourceTypeRef existingOperationResourceTypeRef = existingOperationIn.getResourceTypeRef();

        if (existingOperationResourceTypeRef != null && isOperationInResourceTypeNullOrDefaultValue(operationIn)) {
            operationIn.setResourceTypeRef(existingOperationResourceTypeRef);
        }
    }

    /**
     * True for a null reference, null code, null code value, or a value exactly equal to
     * "DEFAULT"; the comparison is case-sensitive, so "default" counts as a real resource type.
     */
    private boolean isOperationInResourceTypeNullOrDefaultValue(OperationIn operationIn) {
        ResourceTypeRef operationInResourceTypeRef = operationIn.getResourceTypeRef();
        if (operationInResourceTypeRef == null) {
            return true;
        }

        ResourceTypeCode operationInResourceTypeCode = operationInResourceTypeRef.getResourceType();
        if (operationInResourceTypeCode == null || operationInResourceTypeCode.getValue() == null) {
            return true;
        }

        if (operationInResourceTypeCode.getValue().equals("DEFAULT")) {
            return true;
        }

        return false;
    }

    /**
     * Resolves the ERP internal ID to a work center and sets it as the incoming operation's ERP
     * work center. Returns without changes when the ID is null, nothing matches, or the match has
     * a blank reference or work center name. Only the first match is used when several work
     * centers share the ID.
     */
    private void updateWorkCenters(OperationIn operationIn, OperationIn existingOperationIn) throws BusinessException {
        BigDecimal erpInternalId = operationIn.getErpInternalID();

        if (erpInternalId == null) {
            return;
        }

        FindWorkCenterByErpInternalIDRequest request = new FindWorkCenterByErpInternalIDRequest();
        request.setErpInternalID(erpInternalId);
        List<WorkCenterBasicConfiguration> workCenterList = workCenterService.findWorkCenterByErpInternalID(request);

        if (Utils.isEmpty(workCenterList)) {
            return;
        }

        WorkCenterBasicConfiguration workCenterConfig = workCenterList.get(0);

        if (workCenterConfig == null || Utils.isBlank(workCenterConfig.getRef())) {
            return;
        }

        WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(workCenterConfig.getRef());

        if (wcHandle == null || Utils.isBlank(wcHandle.getWorkCenter())) {
            return;
        }

        SiteRef siteRef = new SiteRef();

        // The site comes from the work center handle, falling back to the current site when the
        // handle has none.
        if (wcHandle.getSite() != null) {
            siteRef.setSite(wcHandle.getSite());
        } else {
            siteRef.setSite(CommonMethods.getSite());
        }

        WorkCenterRef ref = new WorkCenterRef();
        ref.setSiteRef(siteRef);
        ref.setWorkCenter(wcHandle.getWorkCenter());
        operationIn.setErpWorkCenterRef(ref);

        // On update, the reporting center is filled from the work center only when the stored
        // operation has none, so an existing reporting center is not replaced by this step.
        if (existingOperationIn != null) {
            if (existingOperationIn.getReportingCenterRef() == null) {
                operationIn.setReportingCenterRef(ref);
            }
        } else {
            operationIn.setReportingCenterRef(ref);
        }
    }

    /**
     * Fields are copied by bean property mapping; no defaults are applied here.
     */
    private OperationConfiguration convertToCreateRequest(OperationIn operationIn) {
        OperationConfiguration operation = new OperationConfiguration();
        BeanMappingUtils.map(operationIn, operation);
        return operation;
    }

    /**
     * Same property mapping as the create path, but into the full configuration type that
     * updateOperation takes.
     */
    private OperationFullConfiguration convertToUpdateRequest(OperationIn operationIn) {
        OperationFullConfiguration operation = new OperationFullConfiguration();
        BeanMappingUtils.map(operationIn, operation);
        return operation;
    }

    private OperationIn convertOperationFullConfigurationToOperationIn(OperationFullConfiguration operationFullConfig) {
        OperationIn operationIn = new OperationIn();
        BeanMappingUtils.map(operationFullConfig, operationIn);
        return operationIn;
    }

    /**
     * Builds a key lookup on the OPERATION table: the operation name is always a key, and the
     * revision is added only when it is not "#", in which case the CURRENT revision mode is
     * requested instead of DEFINED. Returns the first resolved reference, or null when nothing
     * resolves.
     */
    private ObjectReference getOperationReference(OperationIn operationIn)
            throws ResolveKeyMapFailureException, BusinessException {
        try {
            String operation = operationIn.getOperation();
            String revision = operationIn.getRevision();

            ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
            if ("#".equals(revision)) {
                keysRequest.setRevisionEnum(RevisionEnum.CURRENT);
            } else {
                keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
            }
            keysRequest.setTableEnum("OPERATION");
            List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(2);
            AttributeValue attributeValue = new AttributeValue();
            attributeValue.setAttribute("operation");
            attributeValue.setValue(operation);
            keyFieldList.add(attributeValue);
            if (!"#".equals(revision)) {
                attributeValue = new AttributeValue();
                attributeValue.setAttribute("revision");
                attributeValue.setValue(revision);
                keyFieldList.add(attributeValue);
            }
            keysRequest.setKeyFieldList(keyFieldList);
            Collection<ObjectReference> resolvedOperRef =
                objectResolverService.resolveObjectReferenceByKeys(keysRequest);
            // A null from here means the caller takes the create path.
            Iterator<ObjectReference> objectReferenceIterator = resolvedOperRef.iterator();
            if (!objectReferenceIterator.hasNext()) {
                return null;
            }
            ObjectReference operationReference = objectReferenceIterator.next();
            // Replaces "#" with the concrete resolved revision, so later steps work with a real
            // value; for example, OP1 "#" resolving to revision B sets the revision to B.
            if ("#".equals(revision) && operationReference != null) {
                OperationBOHandle operationHandle = new OperationBOHandle(operationReference.getRef());
                operationIn.setRevision(operationHandle.getRevision());
            }
            return operationReference;
        } catch (ResolveKeyMapFailureException e) {
            return null;
        }
    }

}
