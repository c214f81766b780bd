/*
 * Declares a production process for components outside the BOM, taking an AssemblyComponent and
 * returning the resulting SfcAssyDO records.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.MissingLocationException;
import com.sap.me.production.NonBomComponentDeniedToAssembleException;
import com.sap.me.production.NotEnoughUnfilledQuantityException;
import com.sap.me.production.UnfilledBomComponentException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.process.ProductionProcessInterface;

import java.util.Collection;

public interface AssembleNonBomComponentProcessInterface extends ProductionProcessInterface<AssemblyComponent, Collection<SfcAssyDO>> {

	/**
	 * Redeclares execute with its own exception list, which adds invalid material, unfilled BOM
	 * component, denied non-BOM component and missing location cases to the quantity and data
	 * checks.
	 */
	@Override
	public Collection<SfcAssyDO> execute(AssemblyComponent context)
			throws NotEnoughUnfilledQuantityException, InvalidMaterialException, UnfilledBomComponentException,
			NonBomComponentDeniedToAssembleException, InvalidAssemblyDataException, MissingLocationException,
			BusinessValidationException, BusinessException;

}
