/*
 * Declares the process contract for removing a time-based component: it takes one
 * RemoveTimeBasedComponent and returns the affected SfcAssyDO records. RemoveComponentService
 * obtains an implementation from ProductionProcessFactory for each time-based entry.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.inventory.TimeSensitiveComponentException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.production.AssembledComponentNotFoundException;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.IncorrectAssemblyDataTypeException;
import com.sap.me.production.InvalidQuantityException;
import com.sap.me.production.InvalidQuantityToRemoveException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.RemoveTimeBasedComponent;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.process.ProductionProcessInterface;

import java.util.Collection;

public interface RemoveTimeBasedComponentProcessInterface extends ProductionProcessInterface<RemoveTimeBasedComponent, Collection<SfcAssyDO>> {
	/**
	 * Redeclares execute with the concrete types and the full set of checked exceptions, such as
	 * TimeSensitiveComponentException, that removal callers must handle or pass on.
	 */
	Collection<SfcAssyDO> execute(RemoveTimeBasedComponent request)
			throws InvalidOperationException, InvalidQuantityException,
			InvalidQuantityToRemoveException, InvalidSfcException,
			AssembledComponentNotFoundException,
			AssemblyDataFieldRequiredException,
			TimeSensitiveComponentException,
			IncorrectAssemblyDataTypeException, BusinessValidationException,
			BusinessException;
	
}
