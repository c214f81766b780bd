/*
 * Assembles an as-built component by running the inherited execute flow unchanged and overriding
 * only operation validation. That check is skipped when the context has no operation reference.
 * Otherwise the reference is wrapped in an operation handle and checked through the operation
 * configuration adapter. An invalid operation raises InvalidOperationException naming the
 * operation, and adapter errors are converted to business exceptions.
 */
package com.sap.me.production.impl.process;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.AllComponentsAlreadyAssembledException;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.NotEnoughUnfilledQuantityException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.AssembleAsBuiltComponentProcessInterface;

import java.util.Collection;

public class AssembleAsBuiltComponentProcess
		extends AssembleComponentProcess
		implements AssembleAsBuiltComponentProcessInterface {

	@Override
	public Collection<SfcAssyDO> execute(AssemblyComponent input) throws
			NotEnoughUnfilledQuantityException,
			AllComponentsAlreadyAssembledException,
			NotEnoughInventoryException,
			InvalidAssemblyDataException, BusinessValidationException,
			BusinessException {
		return super.execute(input);
	}

	@Override
	public void validateOperation() throws InvalidOperationException,
			BusinessException {
		if (context.getOperationRef() == null)
			return;
		OperationBOHandle operHandle = new OperationBOHandle(context.getOperationRef());
		try {
			if (!getOperationConfigServiceAdapter().isValid(operHandle)) {
				throw new InvalidOperationException(operHandle.getOperation());
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

}
