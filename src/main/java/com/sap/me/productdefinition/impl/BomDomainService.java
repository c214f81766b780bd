/*
 * Adds a lookup of BOMs by ERP BOM value, scoped to the current site, on top of the inherited
 * revisionable operations.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.DefaultRevisionableDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.domain.BomDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BomDomainService extends DefaultRevisionableDomainService<BomDO>
implements BomDomainServiceInterface {

    @SuppressWarnings({ "unchecked" })
    public Collection<BomDO> findBomsByErpBom(String erpBom) {
        Map<String, String> params = new HashMap<String, String>();
        // The site comes from CommonMethods rather than from the caller, so results are limited to
        // that site.
        params.put("site", CommonMethods.getSite());
        params.put("erpBom", erpBom);
        // The map keys site and erpBom must match the parameter names of the named query.
        return dataAccessService.find("findBomsByErpBom", params);
    }

}
