/*
 * An activity that copies its configured options into the invocation context as properties when it
 * runs. The module and service names are joined into one engine service name, and the message type
 * becomes a default. setInvocationContext must be called before execute; otherwise execute does
 * nothing.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.activity.ActivityOptionField;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

public class SpcEngineServiceExtension implements ActivityInterface<Object>, InvocationContextSetter {

	private static final long serialVersionUID = 1L;
	private InvocationContext invocationContext = null;

	/**
	 * These options stay null until their annotated setters are called.
	 */
	protected String moduleName = null;
	protected String serviceName = null;
	protected String messageType = null;
	
	
	@Override
	public void execute(Object obj) throws BusinessException {
		if ( invocationContext == null ) {
			return;
		}
		// Both names must be non-blank, and then module X with service Y gives the property X$Y.
		// If either name is blank, the property is left untouched.
		if ( !Utils.isBlank(moduleName)  && !Utils.isBlank(serviceName)) {
			String service = moduleName + "$" + serviceName;
			invocationContext.setProperty("SPC_ENGINE_SERVICE_NAME", service);
		}
		// This check is independent of the names, so the message type can be set even when no
		// service name is.
		if ( !Utils.isBlank(messageType)) {
			invocationContext.setProperty("DEFAULT_MESSAGE_TYPE", messageType);
		}
	}
	
	
	@ActivityOptionField
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	@ActivityOptionField
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	@ActivityOptionField
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	
	@Override
	public void setInvocationContext(InvocationContext invocationContext) {
		this.invocationContext = invocationContext;
	}

}
