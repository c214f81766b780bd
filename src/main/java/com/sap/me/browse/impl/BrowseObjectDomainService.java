package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseObjectDO;
import com.sap.me.frame.domain.DefaultDomainService;

/****************************************************************************
 * <code>BrowseObjectDomainService</code> provides default CRUD capabilities
 * for browse objects.
 * 
 */

public class BrowseObjectDomainService
        extends DefaultDomainService<BrowseObjectDO>
        implements BrowseObjectDomainServiceInterface
{

}
