/*
 * Declares two operations on logging configurations. One creates a configuration from an
 * ActivityLogConfiguration and returns the fuller type, which adds a modified time. The other
 * finds configurations from a key-field request and returns basic ones without custom data. Both
 * may throw BusinessException.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface ActivityLogConfigurationServiceInterface {


    /**
     * createActivityLogConfiguration
     * @param activitylogconfig
     * @return
     *     returns com.sap.me.activity.ActivityLogFullConfiguration
     * @throws BusinessException
     */
    public ActivityLogFullConfiguration createActivityLogConfiguration(ActivityLogConfiguration activitylogconfig)
        throws BusinessException
    ;

    /**
     * findActivityLogConfigurationByKeyFields
     * @param request
     * @return
     *     returns java.util.Collection<com.sap.me.activity.ActivityLogBasicConfiguration>
     * @throws BusinessException
     */
    public Collection<ActivityLogBasicConfiguration> findActivityLogConfigurationByKeyFields(FindActivityLogConfigurationByKeyFieldsRequest request)
        throws BusinessException
    ;

}
