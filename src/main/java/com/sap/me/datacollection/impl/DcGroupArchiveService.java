/*
 * Moves the attachments of ERP-inspection DC groups linked to a shop order between the main store
 * and the archive store. moveObjects finds the attachments attached to the shop order and resolves
 * each one's DC group through a cached per-class archive service that selects main or archive data
 * access. It keeps the groups flagged as ERP inspection that have exactly one attachment attached
 * from them. It then archives or unarchives those attachments in one batch and returns the number
 * of distinct groups plus the total reported by the attachment service.
 * setAttachmentArchiveService must be called before use.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.datacollection.domain.DcGroupDO;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.productdefinition.ArchiveAttachmentsRequest;
import com.sap.me.productdefinition.ArchiveAttachmentsResponse;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentArchiveServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.FindAttachmentByAttachedFromContextArchiveRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextArchiveRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles the archiving and unarchiving of DCGroup attachments that are related to a shop order.
 */
public class DcGroupArchiveService implements DcGroupArchiveServiceInterface {

    /**
     * Exposes the inherited data access services: true selects the main store and false selects
     * the archive store.
     */
    public static class ArchiveService<T> extends DefaultDomainArchiveService<T> {

        DataAccessInterface<T> getDataAccessService(boolean main) {
            return main ? dataAccessService : archiveDataAccessService;
        }

    }

    /**
     * One archive service per domain class, created on demand by getArchiveService and then
     * reused.
     */
    protected Map<Class<DomainObject>, ArchiveService<DomainObject>> archiveServices = new HashMap<Class<DomainObject>, ArchiveService<DomainObject>>();
    protected AttachmentArchiveServiceInterface attachmentArchiveService = null;

    private DomainArchiveServiceInterface<DcGroupDO> domainArchiveService;

    /**
     * Default Constructor
     */
    public DcGroupArchiveService() {
    }

    /**
     * Archive the attachments of ERP inspection DCGroups that are related to the specified shop order.
     *
     * @param shopOrderRef Shop Order Reference
     * @return number of DCGroups found plus number of attachments moved
     */
    public int archiveByShopOrder(String shopOrderRef) throws BusinessException {
        return moveObjects(shopOrderRef, true);
    }

    /**
     * UnArchive the attachments of ERP inspection DCGroups that are related to the specified shop order.
     *
     * @param shopOrderRef Shop Order Reference
     * @return number of DCGroups found plus number of attachments moved
     */
    public int unArchiveByShopOrder(String shopOrderRef) throws BusinessException {
        return moveObjects(shopOrderRef, false);
    }

    /**
     * On a cache miss, the object class is set before initialize runs, and the initialized service
     * is stored so later calls skip setup.
     */
    @SuppressWarnings("unchecked")
    private ArchiveService<DomainObject> getArchiveService(Class objectClass) {
        ArchiveService<DomainObject> service = archiveServices.get(objectClass);
        if (service == null) {
            service = new ArchiveService<DomainObject>();
            service.setObjectClass(objectClass);
            service.initialize();
            archiveServices.put(objectClass, service);
        }
        return service;
    }

    /**
     * Example: a shop order has three attachments. One has no DC group ref and is skipped. One
     * points to a non-ERP group and is skipped. One points to an ERP group that has a single
     * attachment from it and is collected. If the attachment service reports a total of 1, the
     * result is 1 group plus 1 = 2.
     */
    private int moveObjects(String shopOrderRef, boolean archive) throws BusinessException {
        FindAttachmentByAttachedToContextArchiveRequest attachedToRequest = new FindAttachmentByAttachedToContextArchiveRequest();
        // Both searches carry the archive flag, so they run for the same direction as the move.
        attachedToRequest.setForArchiving(archive);
        AttachedToContext toContext = new AttachedToContext();
        toContext.setShopOrderRef(shopOrderRef);
        attachedToRequest.setAttachedToContext(toContext);
        Collection<AttachmentFullConfiguration> attachmentsSO = attachmentArchiveService.findAttachmentByAttachedTo(attachedToRequest);

        List<String> attachmentArchiveList = new ArrayList<String>();
        Set<String> dcGroupRefs = new HashSet<String>();
        // One request object is reused for the whole loop; only its DC group ref changes per
        // attachment.
        FindAttachmentByAttachedFromContextArchiveRequest attachedFromRequest = new FindAttachmentByAttachedFromContextArchiveRequest();
        attachedFromRequest.setForArchiving(archive);
        AttachedFromContext attachedFrom = new AttachedFromContext();
        attachedFromRequest.setAttachedFromContext(attachedFrom);

        ArchiveService<DomainObject> dcGroupAS = getArchiveService(DcGroupDO.class);
        for (AttachmentFullConfiguration attachment : attachmentsSO) {
            String dcGroupRef = attachment.getAttachedFromContext().getDcGroupRef();

            // Attachments without a DC group ref, or with a blank one, are skipped.
            if (dcGroupRef == null || "".equals(dcGroupRef.trim())) {
                continue;
            }

            DcGroupDO dcGroup = null;
            try {
                // Archiving looks the group up in the main store; unarchiving looks in the archive
                // store first.
                dcGroup = (DcGroupDO) dcGroupAS.getDataAccessService(archive).findById(dcGroupRef);
            } catch (ObjectNotFoundException onfe) {
                // When archiving, a missing group leaves dcGroup null and the attachment is
                // skipped. When unarchiving, the main store is tried, and an
                // ObjectNotFoundException from that lookup is not caught here.
                if (!archive) {
                    // not in the archive, look it up in the main store
                    dcGroup = (DcGroupDO) dcGroupAS.getDataAccessService(true).findById(dcGroupRef);

                }
            }
            if (dcGroup != null) {
                Boolean erpInspection = dcGroup.isErpInspection();
                // A null ERP-inspection flag counts as false.
                if (Boolean.TRUE.equals(erpInspection)) {
                    attachedFrom.setDcGroupRef(dcGroupRef);
                    Collection<AttachmentFullConfiguration> attachmentsDCG = attachmentArchiveService.findAttachmentByAttachedFrom(attachedFromRequest);
                    // Only a group with exactly one attachment from it qualifies; zero or several
                    // means nothing is moved for it.
                    if (attachmentsDCG.size() == 1) {
                        dcGroupRefs.add(dcGroupRef);
                        attachmentArchiveList.add(attachmentsDCG.iterator().next().getAttachmentRef());
                    }
                }
            }

        }
        // The group set and the attachment list are filled together, so an empty list means a
        // count of 0, and the attachment service is then not called.
        int count = dcGroupRefs.size();
        if (attachmentArchiveList.size() > 0) {
            ArchiveAttachmentsRequest request = new ArchiveAttachmentsRequest();
            request.setAttachmentRefList(attachmentArchiveList);
            ArchiveAttachmentsResponse response = archive ? attachmentArchiveService.archiveAttachments(request) : attachmentArchiveService.unArchiveAttachments(request);
            // Adds the total reported by the attachment service to the number of distinct groups.
            count = count + response.getTotalNumber().intValue();
        }
        return count;
    }

    private void archiveUnArchiveDCGroup(ArchiveService<DomainObject> objAS, Collection<String> refList, boolean archive) throws BusinessException {
        DataAccessInterface<DomainObject> dataAccess = objAS.getDataAccessService(archive);
        Collection<DcGroupDO> objects = new ArrayList<DcGroupDO>();
        for (String ref : refList) {
            DomainObject obj = dataAccess.findById(ref);
            if (obj != null) {
                objects.add((DcGroupDO) obj);
            }
        }
        if (archive) {
            domainArchiveService.archive(objects);
        } else {
            domainArchiveService.unarchive(objects);
        }
    }

    /**
     * Set attachment archive service reference
     */
    public void setAttachmentArchiveService(AttachmentArchiveServiceInterface attachmentArchiveService) {
        this.attachmentArchiveService = attachmentArchiveService;
    }

    public void setDomainArchiveService(DomainArchiveServiceInterface domainArchiveService) {
        this.domainArchiveService = domainArchiveService;
    }

}
