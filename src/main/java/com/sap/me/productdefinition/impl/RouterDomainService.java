/*
 * Reports whether a BOM reference is used by any router: it runs the findRouterByBomRef named
 * query and checks whether the result is empty. All other router handling comes from the
 * revisionable base service.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.DefaultRevisionableDomainService;
import com.sap.me.productdefinition.domain.RouterDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RouterDomainService extends
        DefaultRevisionableDomainService<RouterDO> implements
        RouterDomainServiceInterface {

    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.impl.RouterDomainServiceInterface#isRouterBom(java.lang.String)
     */
    @Override
    public boolean isRouterBom(String bomRef) {
        
        Map<String,String> params = new HashMap<String,String>();
        params.put("bomRef", bomRef);

        Collection<RouterDO> routerDOList = dataAccessService.find(
                "findRouterByBomRef", params);
        
        // One matching router or many gives the same answer, true.
        return !Utils.isEmpty(routerDOList);
    }

}
