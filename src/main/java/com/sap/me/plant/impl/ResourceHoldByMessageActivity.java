/*
 * Message activity that puts a resource on hold by giving it the status configured in the
 * HOLD_RESOURCE_STATUS activity option. execute takes the RESOURCE_BO attribute from the message
 * payload, resolves the configured status name to a status reference through StatusService, then
 * reads the resource and updates it with that reference. setContext must be called first, because
 * the options come from the context. The resource is left unchanged when its reference contains
 * "*", when no status is configured or found, or when the resource does not exist.
 */
package com.sap.me.plant.impl;

import com.sap.me.activity.ActivityContextInterface;
import com.sap.me.activity.ActivityContextSetter;
import com.sap.me.activity.ActivityOption;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.messaging.MessageActivityInterface;
import com.sap.me.messaging.MessageActivityRequest;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceFullConfiguration;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

import java.util.List;

public class ResourceHoldByMessageActivity implements MessageActivityInterface, ActivityContextSetter {

    private static final long serialVersionUID = 1L;
    private ActivityContextInterface context;

    @Override
    public void setContext(final ActivityContextInterface context) {
        this.context = context;
    }

    @Override
    public void execute(MessageActivityRequest input) throws Exception {

        // get User input from payload
        List<AttributeValue> values = input.getPayloadAttributeList();
        String resourceRef = "";

        // If the payload holds several RESOURCE_BO attributes, the last one wins. If it holds
        // none, resourceRef stays empty and nothing is updated.
        for (AttributeValue value : values) {
            if (value.getAttribute().equals("RESOURCE_BO")) {
                resourceRef = value.getValue();
            }
        }
        if (!Utils.isEmpty(resourceRef)) {
            // A reference containing "*" ends the activity before any status lookup or update.
            if (resourceRef.contains("*")) {
                return;
            }
        }

        List<ActivityOption> activityOptions = context.getActivityOptions();
        String status = "";
        String statusRef = "";

        // Options with an empty exec unit option are skipped. If several HOLD_RESOURCE_STATUS
        // options exist, the last one's setting is used.
        for (ActivityOption option : activityOptions) {
            String execUnitOption = option.getExecUnitOption();

            if (!Utils.isEmpty(execUnitOption)) {

                if (execUnitOption.equals("HOLD_RESOURCE_STATUS")) {
                    status = option.getSetting();
                }
            }
        }

        if (!Utils.isEmpty(status)) {
            StatusSearchRequest statusRequest = new StatusSearchRequest();
            statusRequest.setStatus(status);

            // The status service is located by name alone, unlike the resource service below,
            // which uses a module-qualified reference.
            StatusServiceInterface statusService = (StatusServiceInterface) ServiceLocator.getService("StatusService");
            StatusBasicConfiguration statusConfigurartion = statusService.findUniqueStatusConfiguration(statusRequest);

            // A status name with no unique configuration leaves statusRef empty, which blocks the
            // update.
            if (statusConfigurartion != null) {
                statusRef = statusConfigurartion.getRef();
            }
        }

        // Both values are needed: the resource to change and the resolved status reference it
        // receives.
        if (!Utils.isEmpty(resourceRef) && !Utils.isEmpty(statusRef)) {

            ServiceReference ref = new ServiceReference("com.sap.me.plant", "ResourceConfigurationService");
            ResourceConfigurationServiceInterface resourceService =
                    (ResourceConfigurationServiceInterface) ServiceLocator.getService(ref);

            ResourceFullConfiguration resourceConfiguration = resourceService.readResource(new ObjectReference(resourceRef));

            if (resourceConfiguration != null) {
                // Only the status reference is changed on the full configuration read above before
                // the whole configuration is written back.
                resourceConfiguration.setStatusRef(statusRef);
                resourceService.updateResource(resourceConfiguration);

            }
        }


    }

}
