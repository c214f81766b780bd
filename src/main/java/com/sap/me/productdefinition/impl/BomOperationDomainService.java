/*
 * Provides two BOM-operation lookups, each building a one-entry parameter map and running a named
 * query through the inherited data access service. One lists the operations of a BOM, the other
 * finds the operations linked to a given BOM component.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.BomOperationDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BomOperationDomainService extends DefaultDomainService<BomOperationDO>
implements BomOperationDomainServiceInterface {

    @SuppressWarnings({"unchecked"})
    public Collection<BomOperationDO> findBomOperationsByBom(String bomRef) throws BusinessException {
        Map<String, String> params = new HashMap<String, String>();
        // No site is added; the BOM reference alone keys the query.
        params.put("bomRef", bomRef);
        return dataAccessService.find("findBomOperationsByBom", params);
    }
    
    @SuppressWarnings({"unchecked"})
	public Collection<BomOperationDO> findOperationByBomComponent(String bomComponentRef) {
		 Map<String, String> params = new HashMap<String, String>();
	        params.put("bomComponentRef", bomComponentRef);
	        // The map key must match the parameter name used in the named query.
	        return dataAccessService.find("findOperationByBomComponent", params);
	}
    
}
