package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.tooling.ToolNumberDTO;
import com.sap.me.tooling.ToolTimeLogDTO;
import com.sap.me.tooling.ToolTimeLogSOInterface;

/**
 * Simple resource setup service object: the tools set up on a resource are checked as the tool time
 * log's (ToolTimeLogSO) discrete-tool check does.
 */
public class SimpleResourceSetupSOBean implements SimpleResourceSetupSOInterface {

	public void performToolNumberValidations(ToolTimeLogDTO activeLog, ToolNumberDTO[] toolNumberDTOs) throws BasicBOBeanException {
		((ToolTimeLogSOInterface) ServiceLocator.getService("ToolTimeLogSO")).performingTB2DiscreteValidation(toolNumberDTOs);
	}
}
