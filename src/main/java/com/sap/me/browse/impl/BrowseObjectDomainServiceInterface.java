package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseObjectDO;
import com.sap.me.frame.domain.DomainServiceInterface;

/***************************************************************************
 * The interface <code>BrowseObjectDomainServiceInterface</code>
 * 
 */

public interface BrowseObjectDomainServiceInterface
        extends DomainServiceInterface<BrowseObjectDO>
{
}
