package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.DcGroupDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * DC group finders, each scoped to one site. In DcGroupDomainService the single-group lookups
 * return null when nothing matches.
 */
public interface DcGroupDomainServiceInterface extends DomainServiceInterface<DcGroupDO> {

	/**
	 * Return all revisions of specified Data Collection Group for specified site.
	 */
	public Collection<DcGroupDO> getAllRevisions(String dcGroup, String site);
	
	/**
	 * Return all Data Collection Groups for given site.
	 */
	public Collection<DcGroupDO> getDcGroups(String site);
		
	/**
	 * Return all current Data Collection Groups for given site.
	 */
	public Collection<DcGroupDO> getCurrentDcGroups(String site);
	
	/**
	 * Return current Data Collection Group.
	 */
	public DcGroupDO getCurrentDcGroup(String dcGroup, String site);
	
	/**
	 * Return specific Data Collection Group.
	 */
	public DcGroupDO getSpecificDcGroup(String dcGroup, String revision, String site);
	
}
