/*
 * Declares a time-based assembly process that takes an AssemblyComponent and returns the resulting
 * SfcAssyDO records as a collection.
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

public interface AssembleTimeBasedComponentProcessInterface extends ProductionProcessInterface<AssemblyComponent, Collection<SfcAssyDO>> {

	/**
	 * Declares the same checked exceptions as AssembleComponentProcessInterface.execute, so
	 * callers can handle both processes alike.
	 */
	@Override
	public Collection<SfcAssyDO> execute(AssemblyComponent context) throws MissingOperationException,
			NotEnoughUnfilledQuantityException, NoComponentsToAssembleException, InvalidAssemblyDataException,
			BusinessValidationException, BusinessException;

}
