/*
 * Message activity that changes an operation's status when a message arrives. It takes the
 * operation reference from the payload attribute OPERATION_BO and the status name from the
 * activity option HOLD_OPERATION_STATUS. It resolves that name to a status reference through the
 * status service, then reads the operation and writes it back with that status reference. The
 * context must be injected through setContext before execute, because the options come from it.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.activity.ActivityContextInterface;
import com.sap.me.activity.ActivityContextSetter;
import com.sap.me.activity.ActivityOption;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.messaging.MessageActivityInterface;
import com.sap.me.messaging.MessageActivityRequest;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationFullConfiguration;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

import java.util.List;

/**
 * OperationHoldByMessageActivity is a message activity that puts
 * an operation on hold by message
 *
 */
public class OperationHoldByMessageActivity implements
		MessageActivityInterface, ActivityContextSetter
{
	private static final long serialVersionUID = 1L;
	/**
	 * Injected activity context; execute reads the activity options from it.
	 */
	private ActivityContextInterface context;
	
	/**
	 * A method used to inject the activity context
	 */
	public void setContext(ActivityContextInterface context) {
		this.context = context;	
	}

	/**
	 * Hold operation by message
	 */
	@Override
	public void execute(MessageActivityRequest input) throws Exception {
		// If several OPERATION_BO attributes are present, the last one wins; if there are none,
		// operationRef stays empty and no update happens.
		List<AttributeValue> values = input.getPayloadAttributeList();
		String operationRef = "";
		for (AttributeValue value : values) 
		{
			if (value.getAttribute().equals(
					"OPERATION_BO")) {
				operationRef = value.getValue();
			}
		}
		// Likewise, the last HOLD_OPERATION_STATUS option wins.
		List<ActivityOption> activityOptions = context.getActivityOptions();
		String status = "";
		String statusRef = "";
		for (ActivityOption option : activityOptions) {
			String execUnitOption = option.getExecUnitOption();
			if (!Utils.isEmpty(execUnitOption) && execUnitOption.equals("HOLD_OPERATION_STATUS")) {
				status = option.getSetting();
			}
		}
		// With no configured status the lookup is skipped and statusRef stays empty, which blocks
		// the update below.
		if (!Utils.isEmpty(status)) {
			StatusSearchRequest statusRequest = new StatusSearchRequest();
			statusRequest.setStatus(status);
			// The status service is located by name on each execution rather than injected.
			StatusServiceInterface statusService = (StatusServiceInterface)ServiceLocator.getService("StatusService");
			StatusBasicConfiguration statusConfigurartion = statusService
					.findUniqueStatusConfiguration(statusRequest);
			if (statusConfigurartion != null) {
				statusRef = statusConfigurartion.getRef();
			}
		}
		// Both an operation reference and a resolved status reference are required; otherwise the
		// message is ignored without error.
		if (!Utils.isEmpty(operationRef) && !Utils.isEmpty(statusRef)) {
			ServiceReference ref = new ServiceReference(
					"com.sap.me.productdefinition",
					"OperationConfigurationService");
			OperationConfigurationServiceInterface operationService = (OperationConfigurationServiceInterface) ServiceLocator
					.getService(ref);
			OperationFullConfiguration operationConfiguration = operationService
					.readOperation(new ObjectReference(operationRef));
			// An operation the service can't read is skipped. Otherwise only the status reference
			// changes, and every other field is written back as read.
			if (operationConfiguration != null) {
				operationConfiguration.setStatusRef(statusRef);
				operationService.updateOperation(operationConfiguration);
			}
		}
	}
}
