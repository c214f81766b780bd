package com.sap.me.frame.transitionutils;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;

/**
 * Interface for a class converting exceptions.
 * 
 * Implementations convert a <tt>BasicBOBeanException</tt>, as thrown in the
 * business layer, to a <tt>BusinessException</tt>.
 * 
 */
public interface ExceptionConverterInterface
{
		
	/**
	 * Returns the business-layer equivalent of ex.
	 */
	public BusinessException convert(BasicBOBeanException ex);
	
}
