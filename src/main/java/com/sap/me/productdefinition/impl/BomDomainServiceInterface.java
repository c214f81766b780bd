/*
 * Contract for BOM domain services: the inherited revisionable operations plus a lookup of BOMs by
 * their ERP BOM value.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.productdefinition.domain.BomDO;

import java.util.Collection;

public interface BomDomainServiceInterface extends RevisionableDomainServiceInterface<BomDO> {

    Collection<BomDO> findBomsByErpBom(String erpBom);
    
}
