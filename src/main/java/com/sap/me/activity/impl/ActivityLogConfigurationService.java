/*
 * Creates and looks up activity log configurations. Creation sends a generic Data record through
 * the legacy business object and maps the returned record to a full configuration. It then calls
 * findActivityLogConfigurationByKeyFields with the new action code to fetch the reference it sets
 * on the response. Lookups build an example limited to the current site and the given action code
 * and read through the domain service. Both collaborators come from their setters and are needed
 * before either method runs.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityLogBasicConfiguration;
import com.sap.me.activity.ActivityLogConfiguration;
import com.sap.me.activity.ActivityLogConfigurationServiceInterface;
import com.sap.me.activity.ActivityLogFullConfiguration;
import com.sap.me.activity.FindActivityLogConfigurationByKeyFieldsRequest;
import com.sap.me.activity.domain.ActivityLogConfigDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.ActivityLogConfigBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

/**
 * Default implementation of the activity log configuration service
 */
public class ActivityLogConfigurationService implements ActivityLogConfigurationServiceInterface {

    // Members
    private ActivityLogConfigBOInterface activityLogConfigLegacyBO = null;
    /**
     * Reads configurations by example; used only by the key-field lookup.
     */
    private DomainServiceInterface<ActivityLogConfigDO> domainService;

    /**
     * Setter for the the ActivityLogConfigurationLegacyBO
     * @param activityLogConfigLegacyBO bean to use
     */
    public void setActivityLogConfigLegacyBO(ActivityLogConfigBOInterface activityLogConfigLegacyBO) {
        this.activityLogConfigLegacyBO = activityLogConfigLegacyBO;
    }

    public void setDomainService(DomainServiceInterface<ActivityLogConfigDO> domainService) {
        this.domainService = domainService;
    }

    public ActivityLogFullConfiguration createActivityLogConfiguration(ActivityLogConfiguration request)
        throws BusinessException {

        Data data;
        Data activityLogConfigData = MapperFactory.mapToData(request);
        try {
            data = activityLogConfigLegacyBO.dbCreateAndRead(activityLogConfigData);
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }

        //Map the data to the new ActivityLogConfiguration
        ActivityLogFullConfiguration response =
            (ActivityLogFullConfiguration) MapperFactory.mapToVO(data, ActivityLogFullConfiguration.class);

        //Find the created activity log to retrieve the reference
        FindActivityLogConfigurationByKeyFieldsRequest findRequest = new FindActivityLogConfigurationByKeyFieldsRequest();
        findRequest.setActionCode(response.getActionCode());
        Collection<ActivityLogBasicConfiguration> result =
            findActivityLogConfigurationByKeyFields(findRequest);
        // The configuration just created is expected to be found here; with no match, next()
        // throws NoSuchElementException.
        ActivityLogBasicConfiguration activityLogBasicConfig = result.iterator().next();
        response.setRef(activityLogBasicConfig.getRef());

        return response;
    }

    /**
     * Finds an activity log configuration with given key fields
     * @param request FindActivityLogConfigurationByKeyFieldsRequest
     * @return Collection<ActivityLogBasicConfiguration>
     * @throws BusinessException in case of error while reading the activity log configurations.
     */
    public Collection<ActivityLogBasicConfiguration> findActivityLogConfigurationByKeyFields(
        FindActivityLogConfigurationByKeyFieldsRequest request) throws BusinessException {

        ActivityLogConfigDO activityLogConfiguration = new ActivityLogConfigDO();
        // The site comes from CommonMethods rather than the request, so only the current site's
        // configurations are searched.
        activityLogConfiguration.setSite(CommonMethods.getSite());
        activityLogConfiguration.setActionCode(request.getActionCode());

        // Matches on the site and action code set above, using the KEYS_ONLY filter type.
        Collection<ActivityLogConfigDO> activityLogConfigurations =
            domainService.readByExample(activityLogConfiguration, DomainFilterType.KEYS_ONLY);

        if (activityLogConfigurations.isEmpty()) {
            // An empty search returns the shared immutable Collections.EMPTY_LIST, so callers
            // cannot add to the result.
            return Collections.EMPTY_LIST;
        }

        // Otherwise each domain object is flat-mapped into an ActivityLogBasicConfiguration.
        return BeanMappingUtils.mapCollection(
            activityLogConfigurations,
            ActivityLogBasicConfiguration.class,
            BeanMapperFlag.FLAT);
    }
}
