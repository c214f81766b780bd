/*
 * Exposes status lookups and updates to callers in terms of request objects and
 * StatusBasicConfiguration results, delegating every read and write to a
 * StatusDomainServiceInterface. Requests are unpacked into a status reference, status name or
 * group value and passed to the domain service, and each returned StatusDO is copied into a new
 * StatusBasicConfiguration by bean mapping. The domain service field is shared by all methods and
 * must be set, by initialize or by setStatusDomainService, before any other call. Lookups by name
 * or group are scoped to the current site from CommonMethods.
 */
package com.sap.me.status.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.InvalidStatusGroupException;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusGroup;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusSearchByDescriptionRequest;
import com.sap.me.status.StatusSearchByGroupRequest;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.status.StatusWithTimeElementType;
import com.sap.me.status.UpdateResourceStatusesWithTimeElementTypeRequest;
import com.sap.me.status.domain.StatusDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class StatusService implements StatusServiceInterface, Initializable {
    public static final String NOT_APPL = "NOT_APPL";
    /**
     * Null until initialize or the setter runs; every public method dereferences it.
     */
    private StatusDomainServiceInterface statusDomainService = null;

    /**
     * Looks up the domain service from the factory only when none was injected, so a service set
     * through setStatusDomainService beforehand is kept.
     */
    @Override
    public void initialize() {
        if (this.statusDomainService == null) {
            this.statusDomainService = (StatusDomainServiceInterface) DomainServiceFactory.getServiceByClass(StatusDO.class);
        }
    }


    /**
     * Each is-method below passes only the identifier's status reference on, so an unknown
     * reference surfaces as the domain service's InvalidStatusException.
     */
    @Override
    public boolean isActive(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isActive(identifier.getStatusRef());
    }


    @Override
    public boolean isDone(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isDone(identifier.getStatusRef());
    }


    @Override
    public boolean isInvalid(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isInvalid(identifier.getStatusRef());
    }


    @Override
    public boolean isDeleted(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isDeleted(identifier.getStatusRef());
    }


    @Override
    public boolean isUtilized(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isUtilized(identifier.getStatusRef());
    }


    @Override
    public boolean isScrapped(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isScrapped(identifier.getStatusRef());
    }


    @Override
    public boolean isHold(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isHold(identifier.getStatusRef());
    }


    @Override
    public boolean isEnabled(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isEnabled(identifier.getStatusRef());
    }


    @Override
    public boolean isEditable(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isEditable(identifier.getStatusRef());
    }


    @Override
    public boolean isReleasable(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isReleasable(identifier.getStatusRef());
    }


    @Override
    public boolean isEmpty(StatusIdentifier identifier)
            throws InvalidStatusException {
        return this.statusDomainService.isEmpty(identifier.getStatusRef());
    }


    /**
     * Builds a handle from the current site and the status name; used only to give the not-found
     * exception a readable reference.
     */
    private StatusBOHandle getStatusReference(String status) {
        return new StatusBOHandle(CommonMethods.getSite(), status);
    }


    @Override
    public StatusBasicConfiguration findUniqueStatusConfiguration(StatusSearchRequest request)
            throws InvalidStatusException, BusinessException {
        StatusDO example = new StatusDO();
        example.setStatus(request.getStatus());
        // Both timestamps are nulled so the probe carries only the status name and site.
        example.setCreatedDateTime(null);
        example.setModifiedDateTime(null);
        example.setSite(CommonMethods.getSite());

        Collection<StatusDO> statuses = this.statusDomainService.readByExample(example, new DomainFilterType[0]);

        // No match means the name is unknown at this site; when several match, the first one the
        // collection yields is returned.
        if (statuses.isEmpty()) {
            StatusBOHandle statusBOHandle = getStatusReference(request.getStatus());
            throw new InvalidStatusException(statusBOHandle.toString());
        }

        StatusBasicConfiguration result = createStatusBasicConfiguration(statuses.iterator().next());

        return result;
    }


    @Override
    public StatusBasicConfiguration findDefaultStatusByGroup(StatusSearchByGroupRequest request)
            throws BusinessException {
        // A group with no default status yields null here rather than an exception.
        StatusDO status = this.statusDomainService.findDefaultStatusForGroup(request.getStatusGroup().value());
        if (status == null) {
            return null;
        }

        return createStatusBasicConfiguration(status);
    }


    @Override
    public Collection<StatusBasicConfiguration> findStatusesByGroup(StatusSearchByGroupRequest request)
            throws BusinessException {
        Collection<StatusDO> statusCollection = this.statusDomainService.findStatusesForGroup(request.getStatusGroup()
                .value());
        // Result order follows the domain service's collection; the LinkedList also keeps the
        // iterator removals in findResourceStatusesWithAssignedTimeElementTypes cheap.
        Collection<StatusBasicConfiguration> result = new LinkedList<>();

        for (StatusDO status : statusCollection) {
            result.add(createStatusBasicConfiguration(status));
        }
        return result;
    }


    @Override
    public Collection<StatusBasicConfiguration> findResourceStatusesWithAssignedTimeElementTypes()
            throws BusinessException {
        StatusSearchByGroupRequest request = new StatusSearchByGroupRequest();
        request.setStatusGroup(StatusGroup.RESOURCE);

        Collection<StatusBasicConfiguration> result = findStatusesByGroup(request);

        Iterator<StatusBasicConfiguration> itr = result.iterator();
        // Reference of the placeholder time element type for this site, e.g. site 1000 gives
        // TimeElementTypeBO:1000,NOT_APPL; statuses pointing at it count as unassigned.
        String notApplTimeElementTypeRef = "TimeElementTypeBO:" + CommonMethods.getSite() + ",NOT_APPL";
        while (itr.hasNext()) {
            StatusBasicConfiguration cfg = itr.next();
            // Removing through the iterator avoids ConcurrentModificationException while filtering
            // the list in place.
            if ((cfg.getTimeElementTypeRef() == null) || (notApplTimeElementTypeRef.equals(cfg.getTimeElementTypeRef())))
                itr.remove();
        }
        return result;
    }

    private StatusBasicConfiguration createStatusBasicConfiguration(StatusDO status) {
        StatusBasicConfiguration result = new StatusBasicConfiguration();
        // Copies properties from the domain object, so callers receive a new configuration object
        // rather than the StatusDO.
        BeanMappingUtils.map(status, result, new BeanMapperFlag[0]);
        return result;
    }


    @Override
    public StatusBasicConfiguration findUniqueStatusByDescription(StatusSearchByDescriptionRequest request)
            throws BusinessException {
        // Searches the whole group at the current site and returns the first status whose
        // description equals the requested one exactly, or null when none does.
        Collection<StatusDO> statusCollection = this.statusDomainService.findStatusesForGroup(request.getStatusGroup()
                .value());
        for (StatusDO status : statusCollection) {
            if (status.getStatusDescription().equals(request.getStatusDescription())) {
                return createStatusBasicConfiguration(status);
            }
        }
        return null;
    }


    @Override
    public StatusBasicConfiguration findStatusByRef(ObjectReference statusRef)
            throws BusinessException {
        // The reference string goes straight to readById; what happens for an unknown reference
        // depends on that domain method.
        StatusDO status = this.statusDomainService.readById(statusRef.getRef());
        return createStatusBasicConfiguration(status);
    }


    @Override
    public Collection<StatusBasicConfiguration> updateResourceStatusesWithTimeElementType(
            UpdateResourceStatusesWithTimeElementTypeRequest updateStatusRequest) throws InvalidStatusGroupException, BusinessException {
        Collection<StatusBasicConfiguration> updatedList = new ArrayList<>();
        // Entries are processed in list order, each read, checked, updated and mapped before the
        // next. If one is not a resource status, InvalidStatusGroupException stops the loop, and
        // this method does not undo the updates already issued for earlier entries.
        for (StatusWithTimeElementType statusUpdateReq : updateStatusRequest.getResourceStatusWithTimeElementTypeList()) {
            StatusDO status = this.statusDomainService.readById(statusUpdateReq.getStatusRef());
            // Only statuses of the RESOURCE group may take a time element type.
            if (!StatusGroup.RESOURCE.value().equals(status.getStatusGroup())) {
                throw new InvalidStatusGroupException(status.getId(), status.getStatusGroup());
            }
            status.setTimeElementTypeRef(statusUpdateReq.getTimeElementTypeRef());
            this.statusDomainService.update(status);
            updatedList.add(createStatusBasicConfiguration(status));
        }
        return updatedList;
    }


    @Override
    public void flushStatusConfigurationCache() {
        this.statusDomainService.flushByClass(StatusDO.class);
    }

    /**
     * Injects the domain service; when called before initialize, initialize keeps this instance
     * instead of looking one up.
     */
    public void setStatusDomainService(StatusDomainServiceInterface statusDomainService) {
        this.statusDomainService = statusDomainService;
    }
}
