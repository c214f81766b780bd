/*
 * Declares the status domain contract: status-meaning checks by status reference and lookups of
 * statuses by group, on top of the generic domain operations for StatusDO.
 */
package com.sap.me.status.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.domain.StatusDO;

import java.util.Collection;

public interface StatusDomainServiceInterface extends DomainServiceInterface<StatusDO> {
    /**
     * In StatusDomainService each is-method throws InvalidStatusException when the reference names
     * no stored status, rather than returning false.
     */
    public abstract boolean isDone(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isActive(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isInvalid(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isDeleted(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isScrapped(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isEnabled(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isHold(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isEditable(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isReleasable(String statusRef)
            throws InvalidStatusException;

    public abstract boolean isEmpty(String statusRef)
            throws InvalidStatusException;

    /**
     * The implementation returns null rather than throwing when the group has no default status in
     * the current site.
     */
    public abstract StatusDO findDefaultStatusForGroup(String statusGroup);

    public abstract Collection<StatusDO> findStatusesForGroup(
            String statusGroup);

    public abstract boolean isUtilized(String statusRef)
            throws InvalidStatusException;
}
