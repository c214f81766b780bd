/*
 * Declares the data format domain service: the generic DataFormatDO operations plus a lookup by
 * name.
 */
package com.sap.me.dataformat.impl;

import com.sap.me.dataformat.domain.DataFormatDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Interface for the data format domain service
 */
public interface DataFormatDomainServiceInterface extends DomainServiceInterface<DataFormatDO>  
{
    public Collection<DataFormatDO> findDataFormatByName(String name) throws BusinessException ;
}
