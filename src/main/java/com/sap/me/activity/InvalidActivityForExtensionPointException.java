package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an activity can't serve as the extension of a service method: its execution type is
 * neither service nor Java, or its class doesn't take the method's parameter type.
 */
public class InvalidActivityForExtensionPointException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 19880;

	private final String activity;
	private final String moduleName;
	private final String serviceName;
	private final String methodName;

	public InvalidActivityForExtensionPointException(String activity, String moduleName, String serviceName,
			String methodName) {
		super(ERROR_CODE);
		this.activity = activity;
		this.moduleName = moduleName;
		this.serviceName = serviceName;
		this.methodName = methodName;
	}

	public String getActivity() {
		return activity;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getMethodName() {
		return methodName;
	}
}
