package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseDefDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Declares the one lookup of browse definitions by browse name; it returns a collection, so
 * several definitions can match.
 */
public interface BrowseDomainServiceInterface extends DomainServiceInterface<BrowseDefDO>
{
	public Collection<BrowseDefDO> findBrowseByName(String browseName)  throws BusinessException;
}
