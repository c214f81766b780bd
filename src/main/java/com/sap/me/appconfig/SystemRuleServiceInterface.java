package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 *		
 * 		This component provides access to manage a system rule
 * 		and it's overrides.
 * 	
 * 
 */
public interface SystemRuleServiceInterface {


    /**
     * 
     * 	 				This operation is a specialized method to find out
     * 	 				whether a system rule is overridden for a GBO like site.
     * 	 			
     * 
     * @param input
     * @return
     *     returns boolean
     * @throws BusinessException
     */
    public boolean isSystemRuleOverriddenForContext(
        IsSystemRuleOverriddenForContextRequest input)
        throws BusinessException
    ;

    /**
     * 
     * 				Returns the current system rule setting for the system rule in context. Context is given by site and resource, if specified.
     * 			
     * 
     * @param input
     * @return
     *     returns com.sap.me.appconfig.SystemRuleSetting
     * @throws BusinessException
     */
    public SystemRuleSetting findSystemRuleSetting(
        FindSystemRuleSettingRequest input)
        throws BusinessException
    ;

    /**
     * 
     * 	 				Set the override for a system rule for one site.
     * 	 			
     * 
     * @param input
     * @throws SystemRuleOverrideNotAllowedException
     * 					Overrule for a system rule is not allowed.
     * @throws BusinessException
     * @throws InvalidSystemRuleException
     * 					Invalid system rule for override config specified.
     */
    public void overrideSystemRuleSettingForSite(
        OverrideSystemRuleSettingForSiteRequest input)
        throws InvalidSystemRuleException, SystemRuleOverrideNotAllowedException, BusinessException
    ;

    /**
     * 
     * 	 				Set the override for a system rule for one context, which is defined
     * 	 				by site and resource.
     * 	 			
     * 
     * @param input
     * @throws SystemRuleOverrideNotAllowedException
     * 					Overrule for a system rule is not allowed.
     * @throws BusinessException
     * @throws InvalidSystemRuleException
     * 					Invalid system rule for override config specified.
     */
    public void overrideSystemRuleSettingForContext(
        OverrideSystemRuleForContextRequest input)
        throws InvalidSystemRuleException, SystemRuleOverrideNotAllowedException, BusinessException
    ;

    /**
     * 
     * 	 				Create a new system rule.
     * 					Additionally, it is defined, which GBO entity may be overridden. 
     * 	 			
     * 
     * @param input
     * @return
     *     returns com.sap.me.appconfig.SystemRuleFullConfiguration
     * @throws BusinessException
     * @throws MoreThanOneSystemRuleSettingFoundException
     * 					For the given system rule more than one system rule has been found.
     * @throws InvalidSystemRuleTypeException
     * 					Wrong system rule type specified.
     * @throws InvalidSystemRuleValueSpecifiedException
     * 					An invalid system rule value specified.
     */
    public SystemRuleFullConfiguration createSystemRule(
        SystemRuleConfiguration input)
        throws InvalidSystemRuleTypeException, InvalidSystemRuleValueSpecifiedException, MoreThanOneSystemRuleSettingFoundException, BusinessException
    ;

    /**
     * 
     * 			Find system rule settings using the system rule name. If a GBO is identified, the system rule setting is only returned together with the specific override settings 
     * 			for the GBO instance.
     * 		
     * 
     * @param input
     * @return
     *     returns java.util.Collection<com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse>
     * @throws BusinessException
     */
    public Collection<FindSystemRuleSettingsByRuleNameResponse> findSystemRuleSettingsByRuleName(
        FindSystemRuleSettingsByRuleNameRequest input)
        throws BusinessException
    ;

    /**
     * 
     * 			Find system rule settings allowing to set the overridable
     * 			system rule name, the system rule setting, whether overridable and the system rule description.
     * 		
     * 
     * @param input
     * @return
     *     returns java.util.Collection<com.sap.me.appconfig.SystemRuleBasicConfiguration>
     * @throws BusinessException
     */
    public Collection<SystemRuleBasicConfiguration> findSystemRuleByKeyFields(
        FindSystemRuleByKeyFieldsRequest input)
        throws BusinessException
    ;

}
