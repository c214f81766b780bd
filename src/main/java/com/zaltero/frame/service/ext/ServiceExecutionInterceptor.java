package com.zaltero.frame.service.ext;

import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.utils.ServiceUtils;

/**
 * Proxy Interceptor that relies on a configurable service execution process to run
 * the intercepted service method. The extension point identifier is either set explicitly
 * or derived from the invoked method and service reference.
 */
public class ServiceExecutionInterceptor implements InterceptorInterface {

	private FactoryServiceInterface<ServiceExecutionProcessInterface> serviceExecutionProcess;
	private String extensionPointId;

	/** {@inheritDoc}
	 */
	@Override
	public Object intercept(ProxyContext context) throws Throwable {
		// A new activity and invocation context are built for every call. Only the explicit
		// extension point id is shared between calls.
		String serviceActivityId = getExtensionPointId(context);
		ActivityInterface<?> targetService = createInvocationActivity(context);
		Object input = getInput(context);
		InvocationContext invocationContext = createInvocationContext(serviceActivityId, targetService, input);
        // The process is fetched from the factory on every call, so the factory decides whether
        // processes are shared. The factory must be set before the first call, or this throws
        // NullPointerException.
        Object result = getTargetProcess(context).execute(invocationContext);
		// The result goes through getResult so that subclasses can convert it to the method's
		// return type.
		return getResult(result, invocationContext);
	}

	/**
	 * Converts the result of the execution process to the service method return value.
	 * By default this method changes nothing
	 * @param serviceExecutionResult The object result of the service target execution process
	 * @param invocationContext Context of the service execution containing all input, output
	 * and properties throughout the execution of the extension point.
	 * @return an object to be used as a return value from the service method
	 */
	protected Object getResult(Object serviceExecutionResult,
			final InvocationContext invocationContext) {
		return serviceExecutionResult;
	}

	/**
	 * Creates a Target Server Interface instance from the reflective proxy context.
	 *
	 * @param context Reflective instrumentation context for the service execution.
	 * @return Instance of the Server Interface Existing Service method invocation activity.
	 */
	protected ActivityInterface<?> createInvocationActivity(ProxyContext context) {
		return new MethodInvocationActivity<Object>(context);
	}

	/**
	 * Creates a running context the execution process.
	 * @param targetService The target server interface activity that is being dynamically created at runtime.
	 * @return Execution context for the target service execution process.
	 */
	protected InvocationContext createInvocationContext(String serviceActivityId, ActivityInterface<?> targetService, Object input) {
		InvocationContext invocationContext = new InvocationContext(input, serviceActivityId, targetService);
		return invocationContext;
	}

	/**
	 * Returns (or uses factory method to create) an instance of the process that will execute the service.
	 *
	 * @param context Reflective instrumentation context for the service execution.
	 * @return Instance of the target process.
	 */
	protected ServiceExecutionProcessInterface getTargetProcess(ProxyContext context) {
		return serviceExecutionProcess.getService();
	}

	/**
	 * Retrieves the input from the method arguments: a single argument is returned as is,
	 * otherwise the whole argument array.
	 * @param context proxy context
	 * @return the input as it was passed to the method
	 */
	protected Object getInput(ProxyContext context) {
		Object[] args = context.getArguments();
		// One argument is unwrapped: foo(a) gives a, while foo(a, b) gives the array [a, b]. No
		// arguments gives the array as it is, which may be empty or null.
		if (args != null && args.length == 1) {
			return args[0];
		}
		return args;
	}
	/**
	 * Sets the target process configured for the particular service method.
	 *
	 * @param serviceExecutionProcess the serviceExecutionProcess to set
	 */
	public void setServiceExecutionProcess(
			FactoryServiceInterface<ServiceExecutionProcessInterface> serviceExecutionProcess) {
		this.serviceExecutionProcess = serviceExecutionProcess;
	}

	/**
	 * Sets the extension point id explicitly
	 * @param extensionPointId
	 */
	public void setExtensionPointId(String extensionPointId) {
		this.extensionPointId = extensionPointId;
	}

	/**
	 * Returns the explicitly set extension point id.
	 * If it is null, the id is derived from the invoked method and service reference.
	 *
	 * @return the extensionPointId
	 */
	protected String getExtensionPointId(ProxyContext context) {
		// An explicit id always takes precedence over the derived one.
		if (extensionPointId != null)
			return extensionPointId;
		return ServiceUtils.getExtensionPointId(context.getMethod(), context.getServiceReference());
	}
}
