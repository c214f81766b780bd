package com.sap.me.production.impl;

import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.production.domain.SfcDataDO;

import java.util.Collection;

/**
 * We implement custom behavior for the archive/un-archive of SFC Data records. These
 * records are tied by their SFC reference -- a requirement for this service is all
 * records are archived or un-archived at the same time for a given SFC reference.
 */
@SuppressWarnings("unchecked")
public class SfcDataDomainArchiveService extends DefaultDomainArchiveService<SfcDataDO> implements SfcDataDomainArchiveServiceInterface {

    public SfcDataDomainArchiveService() {
        super();
    }

    /**
     * Archives all SfcDataDO records for the provided SFC reference. The unit of
     * archive is the SFC reference.
     * 
     * @param sfcRef the SFC reference to be archived
     * @return number of records archived
     * @throws BusinessException
     */
    public int archiveBySfc(String sfcRef) throws BusinessException {
        int totalArchived = 0;
        // create an example object with the given reference and search the wip table
        SfcDataDO exSfcDataDO = new SfcDataDO();
        // Only the SFC reference is set on the example, so the search covers all data records of
        // that SFC at once.
        exSfcDataDO.setSfcRef(sfcRef);

        Collection<SfcDataDO> wipSfcDataDOList;
        
        // First lets archive all the records from "wip" table
        wipSfcDataDOList = dataAccessService.findByExample(exSfcDataDO, new DomainFilterType[0]);
        // Returns the count reported by archive; when the SFC has no records, the total stays 0.
        totalArchived += archive(wipSfcDataDOList);

        return totalArchived;
    }
    
    /**
     * Un-archives all SfcDataDO records for the provided SFC reference. The unit of
     * un-archive is the SFC reference.
     * 
     * @param sfcRef the SFC reference to be un-archived
     * @return number of records un-archived
     * @throws BusinessException
     */
    public int unarchiveBySfc(String sfcRef) throws BusinessException {
        
        int totalUnArchived = 0;
        
        // create an example object with the given reference and search the archive table
        SfcDataDO exSfcDataDO = new SfcDataDO();
        // Same example as archiveBySfc, so both directions select records by SFC reference alone.
        exSfcDataDO.setSfcRef(sfcRef);

        // Find the archived objects that match the example
        Collection<SfcDataDO> wipSfcDataDOList;
        // Here the search runs against the archive store, not the store searched by archiveBySfc.
        wipSfcDataDOList = archiveDataAccessService.findByExample(exSfcDataDO, new DomainFilterType[0]);
        
        // Unarchive the objects.
        totalUnArchived += unarchive(wipSfcDataDOList);
        
        return totalUnArchived;
    }

}
