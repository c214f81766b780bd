package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;

/**
 * Provides default delegate for application system rules.
 */
public class SystemRuleDelegate implements ISystemsRuleDelegateInterface {


	/**
	 * <code>getSetting</code> is used to read an application setting. If 
	 * <CODE>site</CODE> is supplied it is attempted to read the setting 
	 * with matching site. If no data was found the entry for the wildcard.
	 * @param site the site to which the rule applies to.
	 * @param setting the name of the system setting.
	 * @return the setting.
	 * @throws BaseClientException thrown in case of an error
	 */
	public Object getSetting(String site, String setting)
			throws BaseClientException {
		Object res = null;
		// The service is looked up again on every call.
		SystemRuleSOInterface ruleSo = (SystemRuleSOInterface)ServiceLocator.getService("SystemRuleSO");
		try {
			
			// A null site is passed on unchanged.
			res = ruleSo.getSetting(site, setting);
		} catch (BasicBOBeanException bex) {
			// The checked server exception is converted, so callers only ever see
			// BaseClientException.
			BaseClientException cx = ExceptionTranslator.createClientException(bex);
			throw cx;
		}		
		return res;
	}
}
