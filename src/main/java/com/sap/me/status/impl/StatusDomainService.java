/*
 * Answers status questions for status records held through the inherited domain-service base. Each
 * public is-method loads a status by its reference and checks one named meaning among that
 * status's meaning entries. The group queries look up statuses by group within the current site,
 * and findDefaultStatusForGroup builds on findStatusesForGroup, so both see the same site-scoped
 * set.
 */
package com.sap.me.status.impl;

import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.domain.StatusDO;
import com.sap.me.status.domain.StatusMeaningDO;

import java.util.Collection;

public class StatusDomainService extends DefaultDomainService<StatusDO> implements StatusDomainServiceInterface {
    /**
     * Returns true only when some meaning entry has the given type and its flag set; a status with
     * no entries, or whose matching entries are all unset, gives false. A missing status becomes
     * InvalidStatusException carrying the reference, so callers never see ObjectNotFoundException.
     */
    private boolean isStatusMeaning(String statusRef, String meaning)
            throws InvalidStatusException {
        StatusDO statusDO = null;
        try {
            statusDO = readById(statusRef);
        } catch (ObjectNotFoundException ex) {
            throw new InvalidStatusException(statusRef);
        }
        for (StatusMeaningDO statusMeaningDO : statusDO.getStatusMeaningList()) {
            // Calling equals on the meaning argument means a null type on an entry just fails the
            // match; the argument is always one of the literal names passed by the public methods.
            if (meaning.equals(statusMeaningDO.getStatusMeaningType())) {
                if (statusMeaningDO.isStatusMeaning()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean isActive(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Active");
    }

    @Override
    public boolean isDone(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Done");
    }

    @Override
    public boolean isInvalid(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Empty");
    }

    @Override
    public boolean isDeleted(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Deleted");
    }

    @Override
    public boolean isUtilized(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Utilized");
    }

    @Override
    public boolean isScrapped(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Scrapped");
    }

    @Override
    public boolean isEnabled(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Enabled");
    }

    @Override
    public boolean isHold(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Hold");
    }

    @Override
    public boolean isEditable(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Editable");
    }

    @Override
    public boolean isReleasable(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Releasable");
    }

    @Override
    public boolean isEmpty(String statusRef)
            throws InvalidStatusException {
        return isStatusMeaning(statusRef, "Empty");
    }

    /**
     * Returns the first status in the group whose default flag is Boolean.TRUE, skipping null
     * flags; if several are flagged, the collection's order decides, and if none is flagged the
     * result is null.
     */
    @Override
    public StatusDO findDefaultStatusForGroup(String statusGroup) {
        Collection<StatusDO> statusCollection = findStatusesForGroup(statusGroup);
        for (StatusDO status : statusCollection) {
            if (status.getDefaultStatus() != null
                    && status.getDefaultStatus().equals(Boolean.TRUE)) {
                return status;
            }
        }

        return null;
    }

    @Override
    public Collection<StatusDO> findStatusesForGroup(String statusGroup) {
        // Query by example: only the group and the current site are set on the probe, and no
        // domain filters are passed, so every status of that group at this site comes back.
        StatusDO example = new StatusDO();
        example.setStatusGroup(statusGroup);
        example.setSite(CommonMethods.getSite());

        return dataAccessService.findByExample(example, new DomainFilterType[0]);
    }

}
