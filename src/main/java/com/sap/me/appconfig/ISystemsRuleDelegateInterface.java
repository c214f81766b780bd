package com.sap.me.appconfig;

import com.zaltero.common.exception.BaseClientException;

/**
 * <code>ISystemsRuleDelegateInterface</code> the delegate's interface.
 * This interface is implemented by SystemRuleDelegate
 */
public interface ISystemsRuleDelegateInterface{
	
	/**
	 * <code>getSetting</code> is used to read an application setting. If 
	 * <CODE>site</CODE> is supplied it is attempted to read the setting 
	 * with matching site. If no data was found the entry for the wildcard.
	 * @param site the site to which the rule applies to.
	 * @param setting the name of the system setting.
	 * @return the setting.
	 * @throws BaseClientException thrown in case of an error
	 */
	public Object getSetting(String site, String setting) throws BaseClientException;
}
