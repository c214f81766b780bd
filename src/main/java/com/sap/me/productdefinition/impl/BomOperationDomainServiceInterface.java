/*
 * Contract for BOM-operation domain services: generic operations on BomOperationDO plus lookups by
 * BOM and by BOM component.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.BomOperationDO;

import java.util.Collection;

public interface BomOperationDomainServiceInterface extends DomainServiceInterface<BomOperationDO> {

    Collection<BomOperationDO> findBomOperationsByBom(String bomRef) throws BusinessException;

	/**
	 * Declares no BusinessException, unlike the BOM-keyed lookup above.
	 */
	Collection<BomOperationDO> findOperationByBomComponent(String bomComponentRef);
	
}
