package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.productdefinition.domain.RouterDO;

/**
 * Revisionable RouterDO service. isRouterBom is true only when some router references the given
 * BOM.
 */
public interface RouterDomainServiceInterface extends
        RevisionableDomainServiceInterface<RouterDO> {

    /**
     * Used to determine if an identified BOM is a router.
     * 
     * @param bomRef
     * @return <code>true</code> if the passed id is that of a router BOM
     */
    boolean isRouterBom(String bomRef);

}
