package com.sap.me.resourcetracking.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.resourcetracking.domain.DowntimeNotificationDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.Map;

/**
 * Domain-level archiving of downtime notifications. getAllSites returns only sites that have a
 * DAYS_BEFORE_ARCHIVING value, either their own or the "*" default; the value is days back from
 * now. getHadlesToArchive selects one site's notifications against a cutoff date. archive and
 * unarchive return the number of records moved.
 */
public interface DowntimeNotificationDomainArchiveServiceInterface
        extends
        DomainArchiveServiceInterface<com.sap.me.resourcetracking.domain.DowntimeNotificationDO> {

    /**
     * Archives the given downtime notification
     *
     * @param handle
     *            Downtime notification handle to be archived in the archive DB
     * @return Number of records archived
     * @throws BusinessException
     */
    int archive(String handle) throws BusinessException;

    /**
     * UnArchives the downtime notifications matching the given archive date.
     *
     * @param archiveDate
     *            Archive date to check unarchiving records
     * @return Number of records unarchived
     * @throws BusinessException
     */
    int unarchive(DateTimeInterface archiveDate) throws BusinessException;

    /**
     * Obtains all the sites existing in the system
     *
     * @return A map with the existing sites (Key=Site, Value=Operating days
     *         considering DAYS_BEFORE_ARCHIVING system rule)
     * @throws BusinessException
     */
    Map<String, Integer> getAllSites() throws BusinessException;

    /**
     * Provides all the downtime notification handles that will be archived
     *
     * @param site
     *            Site to check archiving records
     * @param archiveDate
     *            Archive date to check archiving records
     * @return
     * @throws BusinessException
     */
    Collection<String> getHadlesToArchive(String site, DateTimeInterface archiveDate)
            throws BusinessException;

}
