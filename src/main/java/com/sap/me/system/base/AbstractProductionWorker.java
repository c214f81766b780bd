package com.sap.me.system.base;

import com.sap.me.frame.AbstractWorker;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Provides a common base class for production-related workers.
 */
public abstract class AbstractProductionWorker extends AbstractWorker
{
	/**
	 * Stays null until a constructor or subclass assigns it. Both getSystemRule overloads
	 * dereference it, so subclasses using the no-argument constructor must set it first.
	 */
	public BasicProductionBean prodBean = null;
	
	/**
	 * Protected constructor that does nothing, meaning
	 * the derivative constructors should contain initialization of the
	 * <code>prodBean</code> property.
	 */
	protected AbstractProductionWorker()
	{
	}
	
	/**
	 * Basic constructor that initializes the base class instance and
	 * stores the <code>prodBean</code> property.
	 * 
	 * @param prodBean the host bean instance passed to the base class instance.
	 */
	public AbstractProductionWorker(BasicProductionBean prodBean)
	{
		super(prodBean);
		
		this.prodBean = prodBean;
	}
	
	/**
	 * Gets the system rule value through the host bean.
	 * @param rule the rule name
	 * @param site the site
	 * @param contextHandle the context handle
	 * @return the rule value
	 * @throws BasicBOBeanException
	 */
	public Object getSystemRule(String rule, String site, BOHandle contextHandle)
			throws BasicBOBeanException
	{
		// Delegates to the host bean. The overloads differ only in how context is passed, as one
		// handle or as a Data of contexts.
		return this.prodBean.getSystemRule(rule, site, contextHandle);
	}

	public Object getSystemRule(String rule, String site, Data contexts)
			throws BasicBOBeanException
	{
		return this.prodBean.getSystemRule(rule, site, contexts);
	}

}
