/*
 * Declares the production process that assembles one as-built component, taking an
 * AssemblyComponent and returning the SFC assembly records it produces.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.NotEnoughUnfilledQuantityException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.process.ProductionProcessInterface;

import java.util.Collection;

/**
 * Process that assembles an as-built component and returns the resulting SFC assembly records.
 */

public interface AssembleAsBuiltComponentProcessInterface extends ProductionProcessInterface<AssemblyComponent, Collection<SfcAssyDO>>
{

    /**
     * Narrows the inherited execute to list the quantity, assembly data and validation failures it
     * may throw.
     */
    @Override
    public Collection<SfcAssyDO> execute(AssemblyComponent assemblyComponent) throws NotEnoughUnfilledQuantityException, InvalidAssemblyDataException, BusinessValidationException, BusinessException;

}
