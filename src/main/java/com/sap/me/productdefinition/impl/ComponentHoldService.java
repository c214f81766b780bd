/*
 * Checks whether a component is valid by mapping the request to a Data record, adding the current
 * site and handing it to the component hold business object. Any BasicBOBeanException is
 * translated into a business exception, so the method either returns true or throws.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ComponentHoldBOInterface;
import com.sap.me.productdefinition.ComponentHoldServiceInterface;
import com.sap.me.productdefinition.ComponentOnHoldException;
import com.sap.me.productdefinition.ValidComponentRequest;

public class ComponentHoldService implements ComponentHoldServiceInterface{
	
	/**
	 * Starts null; setComponentHoldBOService must be called before isValidComponent.
	 */
	private ComponentHoldBOInterface componentHoldBOService=null;
	
	public boolean isValidComponent(ValidComponentRequest request) throws ComponentOnHoldException, BusinessException {
		Data inData = MapperFactory.mapToData(request);
		inData.put("SITE",CommonMethods.getSite());
		try {
			componentHoldBOService.isValidComp(inData);
		} catch (BasicBOBeanException e) {
			handleException(e);
		}
		// Reached only when isValidComp raised nothing, since handleException always throws.
		return true;
	}
	 
	public void setComponentHoldBOService(
			ComponentHoldBOInterface componentHoldBOService) {
		this.componentHoldBOService = componentHoldBOService;
	}

	private void handleException(BasicBOBeanException ex) throws BusinessException{
		Data errData = ex.getData();
		switch (ex.getError()) {
		// Maps the error data onto a ComponentOnHoldException; all other error codes go through
		// the generic converter.
		case 13255: // component on hold
			BusinessException busEx=(BusinessException) MapperFactory.mapToVO(errData, ComponentOnHoldException.class); 
			throw busEx;
		default:
			// The converted exception is thrown, so handleException never returns normally.
			throw Exceptions.convert(ex);
		}
	}	
}
