package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.domain.ConfigDataGroupDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Public interface of the DataGroupDomainService.
 * 
 *
 */
public interface DataGroupDomainServiceInterface extends
        DomainServiceInterface<ConfigDataGroupDO>
{

	/**
	 * Returns all configuration data groups whose name starts with the given
	 * name from the database.
	 * 
	 * @param name
	 *            name of the data group
	 * @return Collection containing the matching data group objects, or null if
	 *         there are none
	 * @throws BusinessException
	 */
	public Collection<ConfigDataGroupDO> findDataTransferGroupByName(String name)
	        throws BusinessException;
}
