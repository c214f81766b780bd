package com.sap.me.frame.service;

import com.sap.me.frame.JMSClient;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.SecuredMethodInvocationCallback;
import com.zaltero.frame.service.ext.SecurityContext;

import javax.ejb.EJBException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.NamingException;

/**
 * Singleton whose only operation, sendMessage, is static and so needs no instance.
 */
public class AsyncServiceClient
{
    private static AsyncServiceClient instance = new AsyncServiceClient();

    public static AsyncServiceClient instance()
    {
	return instance;
    }

    private AsyncServiceClient()
    {
    }

    /**
     * Publishes a secured method invocation message to the given topic
     * 
     * @param topic
     *            the topic for which the message must be sent
     * @param serviceReference
     *            the reference to the service to invoke
     * @param methodName
     *            the name of the method we wish to invoke
     * @param args
     *            the arguments for that method
     */
    public static void sendMessage(String topic, ServiceReference serviceReference, String methodName, Object[] args)
	    throws BusinessException
    {
	JMSClient jmsClient = null;
	try
	{
	    Message msg = null;
	    jmsClient = JMSClient.createDefaultXAJMSClient();
	    SecuredMethodInvocationCallback callback = new SecuredMethodInvocationCallback();
	    callback.setServiceReference(serviceReference);
	    callback.setMethodName(methodName);
	    // The current security context is packed into the callback together with the target
	    // service, method and arguments.
	    callback.setSecurityContext(SecurityContext.instance());
	    callback.setArgs(args);
	    msg = jmsClient.buildTopicObjectMessage(callback);
	    jmsClient.publishMessage(topic, msg);
	}
	catch (JMSException jmse)
	{
	    // JMS and naming failures are rethrown as unchecked EJBException, not as
	    // BusinessException.
	    throw new EJBException(jmse);
	}
	catch (NamingException ne)
	{
	    throw new EJBException(ne);
	}
	finally
	{
	    // Connections are closed on every path once the client exists, including when building or
	    // publishing the message fails.
	    if (jmsClient != null)
		jmsClient.closeConnections();
	}
    }
}
