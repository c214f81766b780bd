/*
 * Declares a production process that takes an AssemblyComponent as its context and returns the
 * resulting SfcAssyDO records as a collection.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.MissingOperationException;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.NotEnoughUnfilledQuantityException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.process.ProductionProcessInterface;

import java.util.Collection;

public interface AssembleComponentProcessInterface extends ProductionProcessInterface<AssemblyComponent, Collection<SfcAssyDO>> {

	/**
	 * Redeclares the inherited execute with its checked exceptions listed, so callers must handle
	 * cases such as a missing operation or not enough unfilled quantity.
	 */
	@Override
	public Collection<SfcAssyDO> execute(AssemblyComponent context) throws MissingOperationException,
			NotEnoughUnfilledQuantityException, NoComponentsToAssembleException, InvalidAssemblyDataException,
			BusinessValidationException, BusinessException;

}
