/*
 * Forwards each tool number call to the service registered as "ToolNumberSO", looking it up again
 * on every call and passing its result and exceptions back unchanged.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.ServiceLocator;

/**
 * Implements the same interface it calls, so callers can use it in place of the service.
 */
public class ToolNumberDelegate implements ToolNumberSOInterface {

	/**
	 * Each method repeats this lookup; the cast throws ClassCastException if the registered
	 * service does not implement ToolNumberSOInterface.
	 */
	public ToolNumberDTO initToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		ToolNumberSOInterface inter =			
			(ToolNumberSOInterface) ServiceLocator.getService("ToolNumberSO");

		return inter.initToolNumber(inDTO);
	}

	public ToolNumberDTO createToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		ToolNumberSOInterface inter =			
			(ToolNumberSOInterface) ServiceLocator.getService("ToolNumberSO");

		return inter.createToolNumber(inDTO);
	}

	public ToolNumberDTO updateToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		ToolNumberSOInterface inter =			
			(ToolNumberSOInterface) ServiceLocator.getService("ToolNumberSO");

		return inter.updateToolNumber(inDTO);
	}

	/**
	 * Returns the service's int as is; nothing is checked here.
	 */
	public int deleteToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		ToolNumberSOInterface inter =			
			(ToolNumberSOInterface) ServiceLocator.getService("ToolNumberSO");

		return inter.deleteToolNumber(inDTO);
	}

	public ToolNumberDTO readToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		ToolNumberSOInterface inter =			
			(ToolNumberSOInterface) ServiceLocator.getService("ToolNumberSO");

		return inter.readToolNumber(inDTO);
	}

	public DTOListInterface findToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		ToolNumberSOInterface inter =			
			(ToolNumberSOInterface) ServiceLocator.getService("ToolNumberSO");

		return inter.findToolNumber(inDTO);
	}	

}
