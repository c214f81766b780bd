/*
 * Looks up units of measure for the current site. The two finders that take a uom id or ISO code
 * build an ordered parameter list ending with the site. They fetch the SQL text by name from the
 * inherited dataAccessService, run it through the injected dataSource, and turn the rows into one
 * response object with the mapper registered for that response class. findUom instead passes named
 * parameters to dataAccessService.find and returns the first object found. Both query finders need
 * setDataSource to have been called first.
 */
package com.sap.me.uom.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.uom.FindCommercialUomResponse;
import com.sap.me.uom.FindUomIdByIsoCodeResponse;
import com.sap.me.uom.domain.UomDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * UomDomainService implementation class
 */
public class UomDomainService extends DefaultDomainService<UomDO> implements
        UomDomainServiceInterface {
    
    /**
     * Runs the dynamic queries of the two query finders; it is assigned only through
     * setDataSource.
     */
    private BODataSource dataSource;

    /**
     * {@inheritDoc} 
     */
    public FindCommercialUomResponse findCommercialUomByUomIdAndLocale(
            String uomId, String locale) {
        // Parameters go in as an ordered list, so the order here (uom id, locale, site) has to
        // match the order the named query expects them.
        List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();
        parameters.add(DynamicQuery.newParam(uomId));
        parameters.add(DynamicQuery.newParam(locale));
        // The site comes from the current context, so results are limited to the caller's site.
        parameters.add(DynamicQuery.newParam(CommonMethods.getSite()));
        
        String query = dataAccessService.getNamedQuery("findCommercialUomByUomIdAndLocale");
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance(query,parameters);
        
        Data queryResult = dataSource.executeQuery(dynamicQuery);
        
        // An empty result gives null rather than an empty response; UomService checks for null
        // before reading the list.
        if (com.sap.me.frame.Utils.isEmpty(queryResult)) {
            // Nothing found !!!
            return null;
        }
        
        // The mapper is chosen by the response class, and mapDataToVO folds all result rows into
        // one response.
        ClassMapper findCommercialUomResponseMapper = MapperFactory.instance().getMapper(FindCommercialUomResponse.class);
        return (FindCommercialUomResponse) findCommercialUomResponseMapper.mapDataToVO(queryResult);
       
    }
    
    /**
     * {@inheritDoc} 
     */
    public FindUomIdByIsoCodeResponse findUomIdByIsoCode(String isoCode) {
        List<DynamicQuery.Parameter> parameters = new ArrayList<DynamicQuery.Parameter>();
        // Same pattern as above with only two parameters, ISO code then site, in the order the
        // named query expects.
        parameters.add(DynamicQuery.newParam(isoCode));
        parameters.add(DynamicQuery.newParam(CommonMethods.getSite()));
        
        String query = dataAccessService.getNamedQuery("findUomIdByIsoCode");
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance(query,parameters);
        
        Data queryResult = dataSource.executeQuery(dynamicQuery);
        
        if (com.sap.me.frame.Utils.isEmpty(queryResult)) {
            // Nothing found !!!
            return null;
        }
        
        ClassMapper findUomIdByIsoCodeResponseMapper = MapperFactory.instance().getMapper(FindUomIdByIsoCodeResponse.class);
        return (FindUomIdByIsoCodeResponse) findUomIdByIsoCodeResponseMapper.mapDataToVO(queryResult);
        
        
    }

    
    /* (non-Javadoc)
     * @see com.sap.me.uom.impl.UomDomainServiceInterface#findUom(java.lang.String, java.lang.String)
     */
    public UomDO findUom(String site, String uom) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uom", uom);
        params.put("site", site);
        
        // Unlike the finders above, this lookup binds parameters by the names "uom" and "site"
        // rather than by position.
        @SuppressWarnings("unchecked")
        Collection<UomDO> result = dataAccessService.find("findUOM", params);
        // A null or empty collection gives null; otherwise only the first element is returned,
        // even when several match.
        if (result != null && !result.isEmpty()) {
            Iterator iter = result.iterator();
            if (iter.hasNext()) {
                return result.iterator().next();
            }
            return null;
        }
        return null;
    }


    /**
     * Sets the data source used for the named queries
     * 
     * @param dataSource BODataSource
     */
    public void setDataSource(BODataSource dataSource) {
        this.dataSource = dataSource;
    }
}
