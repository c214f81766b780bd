package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseDefStatusDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Declares two status lookups for a browse definition, one by its reference and one also filtered
 * by group name.
 */
public interface BrowseDefStatusDomainServiceInterface extends DomainServiceInterface<BrowseDefStatusDO>
{
	
	public Collection<BrowseDefStatusDO> findBrowseStatusByBrowseDefBO(String browseDefBO)throws BusinessException;
	public Collection<BrowseDefStatusDO> findBrowseStatusByGroupName(String browseDefBO,String groupName)  throws BusinessException;
	
}
