package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Creation takes the editable configuration and returns the full form, which also carries
 * modifiedDateTime. Lookups return only the basic configuration.
 */
public interface SystemRuleGroupConfigurationServiceInterface {


    /**
     * Finds system rule groups by the key fields given in the request.
     * 
     * @param request
     *     the key fields to search by
     * @return
     *     the matching system rule groups
     * @throws BusinessException
     */
    public Collection<SystemRuleGroupBasicConfiguration> findSystemRuleGroupByKeyFields(FindSystemRuleGroupByKeyFieldRequest request)
        throws BusinessException
    ;

    /**
     * Creates a system rule group.
     * 
     * @param systemRuleGroupConfig
     *     the configuration of the system rule group to create
     * @return
     *     the created system rule group
     * @throws BusinessException
     */
    public SystemRuleGroupFullConfiguration createSystemRuleGroup(SystemRuleGroupConfiguration systemRuleGroupConfig)
        throws BusinessException
    ;

}
