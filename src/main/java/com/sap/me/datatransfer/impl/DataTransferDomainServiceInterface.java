package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.domain.ConfigDataTransferDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Public interface of the DataTransferDomainService.
 * 
 *
 */
public interface DataTransferDomainServiceInterface extends
        DomainServiceInterface<ConfigDataTransferDO>
{

	/**
	 * Returns all configuration data transfers whose name starts with the given
	 * name from the database.
	 * 
	 * @param name
	 *            name of the configuration
	 * @return Collection containing the matching data transfer objects, or null
	 *         if there are none
	 * @throws BusinessException
	 */
	public Collection<ConfigDataTransferDO> findDataTransferByName(String name)
	        throws BusinessException;
}
