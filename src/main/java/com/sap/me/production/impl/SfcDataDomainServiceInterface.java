package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.SfcDataDO;

import java.util.Collection;

/**
 * Read side of sfc data. The create and delete calls used by SfcDataService come from
 * DomainServiceInterface.
 */
public interface SfcDataDomainServiceInterface extends DomainServiceInterface<SfcDataDO> {

    /**
     * Find all collected sfc data by sfcRef
     */
    public Collection<SfcDataDO> findSfcDataBySfc(String sfcRef);

    /**
     * Find last values for all sfc data by sfcRef
     */
    public Collection<SfcDataDO> findLastGroupOfSfcDataBySfc(String sfcRef);

    /**
     * Find last values for some sfc data by sfcRef and dataField
     */
    public Collection<SfcDataDO> findLastDataFieldValueBySfcDataField(String sfcRef, String dataField);

    /**
     * Find out is sfcdata collected for Sfc
     */
    public boolean isSfcDataCollected(String sfcRef);
}

//END SfcDataDomainServiceInterface
