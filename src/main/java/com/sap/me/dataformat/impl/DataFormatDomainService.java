/*
 * Adds a site-scoped name search to the generic DefaultDomainService, running the named query
 * "findDataFormatByName" through the inherited dataAccessService.
 */
package com.sap.me.dataformat.impl;

import com.sap.me.dataformat.domain.DataFormatDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementaion class for DataFormatDomainServiceInterface
 */
public class DataFormatDomainService extends DefaultDomainService<DataFormatDO> implements DataFormatDomainServiceInterface 
{
    /**
     * @see DataFormatDomainServiceInterface.findDataFormatByName
     */
    public Collection<DataFormatDO> findDataFormatByName(String name) throws BusinessException 
    {
        // A null name is treated as empty, so the pattern becomes just "%"; for example "ISO"
        // becomes "ISO%".
        if (name == null) 
        {
            name = "";
        }
        
        //Append the % to the query param
        name = name + "%";         
        
        Map<String, String> params = new HashMap <String, String> (); 
        
        params.put("name", name);
        // The site is always the current one from CommonMethods.getSite(), not chosen by the
        // caller.
        params.put("site",CommonMethods.getSite());
        
        //  site-dependent query
        Collection<DataFormatDO> result = dataAccessService.find("findDataFormatByName", params);
        
        // Both a null and an empty result are returned as null.
        if ( result != null && !result.isEmpty() ) 
        {
            return result;
        }
        
        return null;
    }
}
