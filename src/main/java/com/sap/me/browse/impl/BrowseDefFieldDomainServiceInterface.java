package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseDefFieldDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Declares the field lookups and the bulk delete for a browse definition, and the parameter-map
 * keys its implementation uses; interface fields are implicitly public static final.
 */
public interface BrowseDefFieldDomainServiceInterface extends DomainServiceInterface<BrowseDefFieldDO>
{
	public String DBTYPE="dbtype";
	public String BROWSEDEFBO="browseDefBO";
	public String CUSTOMIZED="customized";
	
	
	public Collection<BrowseDefFieldDO> findSearchCriteriaConfiguartionByBrowseDef(String browseDefBO)throws BusinessException;
	public Collection<BrowseDefFieldDO> findBrowseDefFieldsByBrowseDef(String browseDefBO)throws BusinessException;
	public void deleteAllNonCustFields(String browseDefBO)throws BusinessException;
}
