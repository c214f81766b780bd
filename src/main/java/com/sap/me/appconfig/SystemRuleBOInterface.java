package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 *  Global configuration repository with overwrite capabilities
 */

public interface SystemRuleBOInterface extends CRUDInterface{
	
	public static final String _classRevision_ = "$Revision: #1 $";  //$NON-NLS-1$


	/**
	 * This method will first try to bring the value 
	 * specific for the site and the overwriting 
	 * GBO that were passed in as parameters. 
	 * If there is not a specific value for the 
	 * overwriting GBO the SystemRule for the 
	 * specified site value will be returned. 
	 * If there is not a value for the specific 
	 * site the default SystemRule value will be 
	 * returned. The rule comes first, as every caller passes it (SystemRuleSOInterface takes the
	 * site first).
	 */
	Object getSetting(String strSystemRule, String strSite, Data dtaGroupBOs) throws BasicBOBeanException;

	/** 
	 * This method returns all of the system rules that may be overridden for a context object type
	 * (the CONTEXT_OBJECT_TYPE of their SYSTEM_RULE_CONTEXT rows, for example "ItemBO")
	 */
	Data getRulesForContext(String strContextObjectType) throws BasicBOBeanException;
	
	/** 
	 * This method saves the override settings for a context
	 */
	Data saveOverRides(Data dtaOverRides) throws BasicBOBeanException;	
	
	
	/**
	 * Delete all system rule settings for a specific context
	 */
	public Data deleteContextOverRides(BOHandle boh) throws BasicBOBeanException;
	
	/**
	 * All the SystemRule settings for a specific SystemRule
	 */ 
	public boolean deleteSiteOverRides(BOHandle parsedHandle) throws BasicBOBeanException;

	/**
	 * Looks up by rule name only, with no site or context.
	 */
	public Data getValidSettings(String strSystemRule) throws BasicBOBeanException;
	
	/**
	 * Takes one overriding handle, where getSetting takes a Data of group handles; the rule comes
	 * first here too.
	 */
	public Object getOverrideSetting(String strSystemRule, String strSite, BOHandle overridingGBOHandle)
			throws BasicBOBeanException;
	
	/**
	 * Tells whether the rule may be overridden for the site: the result holds OVERRIDABLE
	 * (boolean), or is null when the rule has no setting for the site.
	 */
	public Data isSystemRuleOverridable(String strSite, BOHandle systemRuleHandle) throws BasicBOBeanException;

	/**
	 * Saves one context override. ruleData holds SYSTEM_RULE_BO and SYSTEM_RULE_SETTING; with
	 * checkOverridable set, a rule that may not be overridden is rejected (error 16043).
	 */
	public void saveSingleOverRide(String strSite, Data ruleData, BOHandle overridingGBOHandle, boolean checkOverridable)
			throws BasicBOBeanException;

	/**
	 * Removes the override of one rule for one context.
	 */
	public void clearSingleOverRideForContext(String strSite, SystemRuleBOHandle systemRuleHandle, BOHandle overridingGBOHandle)
			throws BasicBOBeanException;

	/**
	 * The override rows stored for the rule and context, without any fallback to the site or
	 * default setting; empty or null when there is no override.
	 */
	public Data getRawOverrideValue(String strSystemRule, BOHandle overridingGBOHandle);

	/**
	 * Redeclared from CRUDInterface; the signature is unchanged.
	 */
	@Override
	public Data getProperties(BOHandle handle, String localeName) throws BasicBOBeanException;
  

}
