/*
 * Adds a lookup of browse fields by browse object to the generic domain service contract for
 * browse field records.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseFieldDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.List;

/***************************************************************************
 * The interface <code>BrowseFieldDomainServiceInterface</code>
 * 
 */

public interface BrowseFieldDomainServiceInterface
        extends DomainServiceInterface<BrowseFieldDO>
{
    List<BrowseFieldDO> getBrowseFieldsByBrowseObjectBO(String browseObject);
}
