/*
 * Operations the status log archive batch needs beyond the generic archive service.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.resourcetracking.domain.ResourceStatusLogDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.Map;

	public interface ResourceStatusLogDomainArchiveServiceInterface
        extends DomainArchiveServiceInterface<ResourceStatusLogDO> {

	/**
	 * Unarchives the archived rows selected by that date.
	 */
	public int unarchive(DateTimeInterface archiveDate) throws BusinessException;	
	
	/**
	 * Maps each site that has a days rule to its number of days.
	 */
	public Map<String,Integer> getAllSites()throws BusinessException;
	
	/**
	 * Handles of live rows for the site, found with the cutoff date.
	 */
	public Collection<String> getHadlesToArchive(String site,DateTimeInterface archiveDate) throws BusinessException ;

	public int archive(String handle) throws BusinessException;
	
}
