package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface SystemRuleSOInterface {
	public static final String _classRevision_ = "$Revision: #1 $";  //$NON-NLS-1$
	
	/**
	 * The same name SystemRuleDelegate passes to ServiceLocator; the interceptors use the separate
	 * "SystemRuleBOCache".
	 */
	public static final String SYS_RULE_CACHE = "SystemRuleSO";

	
	  /**
	   * This method will first try to bring the value 
	   * specific for the site and the overwriting 
	   * GBO that were passed in as parameters. 
	   * If there is not a specific value for the 
	   * overwriting GBO the SystemRule for the 
	   * specified site value will be returned. 
	   * If there is not a value for the specific 
	   * site the default SystemRule value will be 
	   * returned. 
	   */
	  Object getSetting(String strSite,String strSystemRule, Data dtaGroupBOs)
	   throws BasicBOBeanException;
	  
	  /**
	   * The form without group handles, so only the site and wildcard values apply.
	   */
	  Object getSetting( String strSite,String strSystemRule) throws BasicBOBeanException;
}
