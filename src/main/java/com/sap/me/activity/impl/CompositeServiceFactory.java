/*
 * Creates service instances through the prototype factory. When an instance implements
 * ActivityContextSetter, the factory also gives it an activity context holding the current
 * activity id and that activity's options, read from the activity configuration service. The
 * configuration service must be set through its setter before such a service is created. A
 * BusinessException from the option lookup is wrapped in ServiceFactoryException.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityContextSetter;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.FindActivityOptionsRequest;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.service.POJOPrototypeServiceFactory;
import com.zaltero.frame.service.ServiceFactoryException;

import java.util.List;

public class CompositeServiceFactory extends POJOPrototypeServiceFactory {
    public static final String _classRevision_ = "$Revision$";

    /** Provides access to the activity options. */
    private ActivityConfigurationServiceInterface activityConfigurationService;

    /**
     * @see POJOPrototypeServiceFactory#createService(ServiceConfiguration)
     *
     * Overridden to check if service is implementing the ActivityContextSetter interface. If yes then ActivityContext will be retrieved
     * from the ActivityConfigurationService and passed to the service.
     */
    protected Object createService(final ServiceConfiguration config) throws ServiceFactoryException {
        Object result = super.createService(config);

        String activity;
        // The check uses the runtime class; any other service is returned as created, with no
        // option lookup.
        if (ActivityContextSetter.class.isAssignableFrom(result.getClass())) {
            try {
                // The activity id is read when the instance is created, so each instance gets the
                // context of the activity that is current at that moment.
                activity = CommonMethods.getActivityID();
                // Read all activity options for the current activity.
                List<ActivityOption> activityOptionList = this.activityConfigurationService.findActivityOptions(new FindActivityOptionsRequest(activity));

                ActivityContextRequest activityContext = new ActivityContextRequest();
                activityContext.setActivity(activity);
                activityContext.setActivityOptions(activityOptionList);

                ((ActivityContextSetter)result).setContext(activityContext);
            } catch (BusinessException ex) {
                // Wrapping keeps the business failure within the exception type that createService
                // declares.
                throw new ServiceFactoryException(ex);
            }
        }

        return result;
    }

    public void setActivityConfigurationService(
            final ActivityConfigurationServiceInterface activityConfigurationService) {
        this.activityConfigurationService = activityConfigurationService;
    }
}
