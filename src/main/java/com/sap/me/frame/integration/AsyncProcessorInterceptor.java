package com.sap.me.frame.integration;

import com.sap.me.frame.JMSClient;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.utils.AppRuntimeException;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.naming.NamingException;

/**
 * <code>AsyncProcessorInterceptor</code>
 * 
 * @see com.zaltero.frame.service.CallbackInterface
 */
public class AsyncProcessorInterceptor implements InterceptorInterface {
	public static final String _classRevision_ = "$Revision$";
	private String jmsQueueName = null;
	private javax.jms.Queue jmsQueue = null;

	/**
	 * @return The invocation callback object to be sent across the JMS Queue.
	 *         Subclasses can override this method to return a subclass of the
	 *         Default InvocationCallback. This object will be wrapped into a
	 *         JMS ObjectMessage
	 */
	protected InvocationCallback getInvocationBack() {
		return new InvocationCallback();
	}

	/**
	 * Intercepts the original method call and the constructs the JMS Object
	 * Message to be sent across the configured queue.
	 * 
	 * If the service context already has the CALL_BACK_PASSED property set to
	 * TRUE then the call will not be sent across the JMS Queue but processed
	 * directly
	 * 
	 * @param ctx
	 *            Context for the Method call.
	 * @return Object representing the result of the method call.
	 * @throws Throwable
	 *             when the original method call throws any Exception
	 */
	public Object intercept(ProxyContext ctx) throws Throwable {
		Object asyncProcess = ServiceContext.instance().getProperty(
				InvocationCallback.CALL_BACK_PASSED);

		// The flag is set when an InvocationCallback is deserialized, so a call taken from the
		// queue runs directly instead of being queued again.
		if (asyncProcess != null && asyncProcess instanceof Boolean
				&& Boolean.TRUE.equals(asyncProcess)) {
			return ctx.process();
		} else {

			// The callback carries only the service reference, method name and arguments.
			JMSClient jmsClient = JMSClient.createStandAloneXAJMSClient();
			ServiceReference serviceReference = ctx.getServiceReference();
			InvocationCallback callback = getInvocationBack();

			// Populate the basic attributes of the callback object
			callback.setServiceReference(serviceReference);

			callback.setMethodName(ctx.getMethod().getName());
			callback.setArgs(ctx.getArguments());
			try {
				ObjectMessage message = jmsClient
						.buildQueueObjectMessage(callback);
				// jmsQueue is set only by setJmsQueueName, which has to be called before the first
				// queued call.
				jmsClient.sendMessage(jmsQueue, message);

			} catch (JMSException jmse) {
				throw new AppRuntimeException(jmse);
			} catch (NamingException ne) {
				throw new AppRuntimeException(ne);
			} finally {
				// Connections are closed whether or not building or sending the message failed.
				jmsClient.closeConnections();
			}
		}

		// A queued call gives its caller null, since the method has not run yet.
		return null;
	}

	public String getJmsQueueName() {
		return jmsQueueName;
	}

	public void setJmsQueueName(String jmsQueueName) {
		this.jmsQueueName = jmsQueueName;
		try {
			// The name is first mapped through a server setting and then looked up in JNDI, so a
			// bad name fails when it is configured, not on the first call.
			jmsQueue = (Queue) JNDIUtils.getInitialContext()
					.lookup(
							JNDIUtils
									.getSrvSetting(jmsQueueName));

		} catch (NamingException e) {
			throw new AppRuntimeException(e);
		}
	}
}
