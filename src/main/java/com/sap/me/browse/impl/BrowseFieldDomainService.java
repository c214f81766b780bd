/*
 * Looks up the browse field records of one browse object by reading with an example record that
 * carries the browse object reference. Default create, read, update and delete come from the
 * generic domain service base.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseFieldDO;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/****************************************************************************
 * <code>BrowseFieldDomainService</code> provides default CRUD capabilities
 * for browse fields and lookup of the fields of a browse object.
 * 
 */

public class BrowseFieldDomainService
        extends DefaultDomainService<BrowseFieldDO>
        implements BrowseFieldDomainServiceInterface
{
    @Override
    @SuppressWarnings("unchecked")
    public List<BrowseFieldDO> getBrowseFieldsByBrowseObjectBO(
            String p_browseObject )
    {
        List<BrowseFieldDO> resultList = new ArrayList<BrowseFieldDO>();

        BrowseFieldDO example = new BrowseFieldDO();
        example.setBrowseObjectRef( p_browseObject );
        Collection<BrowseFieldDO> collection = readByExample( example, new DomainFilterType[0] );
        // A lookup with no matches returns null rather than an empty list, so callers must check
        // for null before iterating.
        if ( collection.size() == 0 )
            return null;
        for ( BrowseFieldDO ber : collection )
        {
            resultList.add( ber );
        }

        return resultList;
    }

}
