/*
 * Contract for reference-designator lookups on top of the generic domain operations for
 * BomRefDesDO.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.BomRefDesDO;

import java.util.Collection;
import java.util.List;

public interface BomRefDesDomainServiceInterface extends DomainServiceInterface<BomRefDesDO> {

	Collection<BomRefDesDO> findBomRefDesByBom(String bomRef) throws BusinessException;

	/**
	 * The implementation rejects a null or empty refDes list with an unchecked exception rather
	 * than the declared BusinessException.
	 */
	Collection<BomRefDesDO> findBomComponentsByBomAndRefDes(String bomRef,
			List<String> refDesValues) throws BusinessException;
	
}
