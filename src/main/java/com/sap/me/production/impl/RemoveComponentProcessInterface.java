/*
 * Fixes the generic production process contract for component removal: it takes a RemoveComponent
 * as its context and returns a collection of SfcAssyDO assembly records.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.domain.RequiredValueValidationException;
import com.sap.me.inventory.TimeSensitiveComponentException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.production.AssembledComponentNotFoundException;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.IncorrectAssemblyDataTypeException;
import com.sap.me.production.InvalidQuantityException;
import com.sap.me.production.InvalidQuantityToRemoveException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.RemoveComponent;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.process.ProductionProcessInterface;

import java.util.Collection;

/**
 * Interface for Remove Component Process
 */
public interface RemoveComponentProcessInterface extends ProductionProcessInterface<RemoveComponent, Collection<SfcAssyDO>> {

	/**
	 * Redeclares execute with the checked exceptions a removal can raise, so callers can catch
	 * operation, quantity, SFC, assembly-data and time-sensitive component failures as separate
	 * types.
	 */
	@Override
	Collection<SfcAssyDO> execute(RemoveComponent context)
			throws InvalidOperationException, InvalidQuantityException,
			InvalidQuantityToRemoveException, InvalidSfcException,
			AssembledComponentNotFoundException,
			AssemblyDataFieldRequiredException,
			TimeSensitiveComponentException,
			RequiredValueValidationException,
			BusinessValidationException,
			IncorrectAssemblyDataTypeException,
			BusinessException;

}
