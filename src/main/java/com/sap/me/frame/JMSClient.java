package com.sap.me.frame;

import com.sap.me.frame.cache.CacheInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.user.UserBOHandle;
import com.sap.security.api.IUser;
import com.sap.security.api.PrincipalIterator;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
import com.zaltero.frame.service.ResourceInterface;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextManager;

import java.io.Serializable;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.NamingException;

public class JMSClient {

    private static Logger logger = Logger.getLogger(JMSClient.class.getName());

	// JNDI names of the connection factories
	private String _topicConnectionFactory = null;
	private String _queueConnectionFactory = null;

	private Context _ctx = null;
	private TopicConnection _topicConnection = null;
	private TopicSession _topicSession = null;
	private QueueSession _queueSession = null;
	private boolean _createdNamingContext = false;
	private boolean _isXA = false;
	private CacheInterface _cache;

	//factory methods

	/**
	 * Factory method that will construct a JMSClient object using
	 * the default non-XATopicConnectionFactory and non-XAQueueConnectionFactory
	 */
	public static JMSClient createDefaultJMSClient() {
		return new JMSClient();
	}

	/**
	 * Factory method that will construct a JMSClient object using
	 * the default XATopicConnectionFactory and XAQueueConnectionFactory
	 */
	public static JMSClient createDefaultXAJMSClient() {
		// The final true adds the java:comp/env/ prefix, giving
		// "java:comp/env/jms/DefaultXATopicConnectionFactory". The XA flag still takes effect only
		// on netweaver.
		return new JMSClient(
			"jms/DefaultXATopicConnectionFactory",
			"jms/DefaultXAQueueConnectionFactory",
			true, //XA
			true);
	}

	/*
	 * Uses the global default XA JMS connection factories
	 * without the java:comp/env prefix.
	 */
	public static JMSClient createStandAloneXAJMSClient() {
		return createStandAloneXAJMSClient(true);
	}

	/* 
	 * Uses the global default XA JMS connection factories
	 * without the java:comp/env prefix.
	 */
	public static JMSClient createStandAloneXAJMSClient(boolean xaFlag) {
		// With the prefix flag false, the global names are looked up exactly as given.
		return new JMSClient(
			JNDIUtils.GLOBAL_DEFAULT_XA_TOPIC_CONFAC,
			JNDIUtils.GLOBAL_DEFAULT_XA_QUEUE_CONFAC,
			xaFlag, //XA
			false);
	}


	/**
	 * Default Constructor for JMSClient. Uses the default
	 * topic and queue connection factories.
	 *
	 * The InitialContext is reused if possible.
	 */
	protected JMSClient() {
		this("jms/DefaultTopicConnectionFactory", "jms/DefaultQueueConnectionFactory", false, true);
	}
	
	/**
	 * Constructor for JMSClient. Creates the client with the specified topic
	 * and queue connection factories
	 *
	 * The InitialContext is closed when the closeConnections method
	 * is called. (if possible)
	 *
	 * @param topicConnectionFactory the JNDI name of the topic connection factory
	 */
	protected JMSClient(
		String topicConnectionFactory,
		String queueConnectionFactory,
		boolean useJavaCompPrefix) {
		// Prefixing turns "jms/DefaultQueueConnectionFactory" into
		// "java:comp/env/jms/DefaultQueueConnectionFactory". The result is also the cache key for
		// the queue connection, so clients built with and without the prefix never share a cached
		// connection.
		if (useJavaCompPrefix) {
			topicConnectionFactory = "java:comp/env/" + topicConnectionFactory;
			queueConnectionFactory = "java:comp/env/" + queueConnectionFactory;
		}
		_topicConnectionFactory = topicConnectionFactory;
		_queueConnectionFactory = queueConnectionFactory;

		// closeConnections and getQueueSession use this cache without a null check, so the service
		// must be registered under this name.
		_cache = (CacheInterface)ServiceLocator.getService("JMSClientCache");
	}
	
	/**
	 * Constructor for JMSClient. Creates the client with the specified topic
	 * and queue connection factories
	 *
	 * The InitialContext is closed when the closeConnections method
	 * is called.
	 *
	 * @param topicConnectionFactory the JNDI name of the topic connection factory
	 */
	protected JMSClient(
		String topicConnectionFactory,
		String queueConnectionFactory,
		boolean xaFlag,
		boolean useJavaCompPrefix) {
		// The names and cache are set first. _isXA then stays false on every server other than
		// netweaver, so sessions there are non-transacted whatever xaFlag says.
		this(topicConnectionFactory, queueConnectionFactory, useJavaCompPrefix);

		// XA is only honoured on netweaver
		if ("netweaver".equals(JNDIUtils.getAppServerName()))
			_isXA = xaFlag;
		else
			_isXA = false;
	}

	/**
	 * Allow app to use an existing naming context
	 */
	public void setNamingContext(Context ctx) {
		// closeConnections does not close a context set here unless getInitialContext had already
		// created one earlier.
		_ctx = ctx;
	}

	/**
	 * Builds an empty ObjectMessage. This requires a topic connection
	 *
	 * @return ObjectMessage
	 */
	public ObjectMessage buildTopicObjectMessage() throws JMSException, NamingException {
		return buildTopicObjectMessage((Serializable)null);
	}

	/**
	 * Builds an ObjectMessage. This requires a topic connection
	 *
	 * @param obj the Serializable object to send through JMS
	 *
	 * @return ObjectMessage
	 */
	public ObjectMessage buildTopicObjectMessage(Serializable obj)
		throws JMSException, NamingException {
		// getTopicSession reads _topicConnection without creating it, so the connection must be
		// opened first. Every topic method keeps this order.
		getTopicConnection();
		TopicSession session = getTopicSession();
		ObjectMessage msg = session.createObjectMessage();
		if (obj != null)
			msg.setObject(obj);
		return msg;
	}

	/**
		* Builds a TextMessage. This requires a topic connection
		*
		* @param text the string to send through JMS
		*
		* @return TextMessage
		*/
	public TextMessage buildTopicTextMessage(String text) throws JMSException, NamingException {
		getTopicConnection();
		TopicSession session = getTopicSession();
		TextMessage msg = session.createTextMessage();
		if (text != null)
			msg.setText(text);
		return msg;
	}

	/**
	 * Builds an ObjectMessage. This requires a queue connection
	 *
	 * @param obj the Serializable object to send through JMS
	 *
	 * @return ObjectMessage
	 */
	public ObjectMessage buildQueueObjectMessage(Serializable obj)
		throws JMSException, NamingException {
		// There is no separate connection step here because getQueueSession obtains the queue
		// connection itself.
		QueueSession session = getQueueSession();
		ObjectMessage msg = session.createObjectMessage();
		if (obj != null)
			msg.setObject(obj);
		return msg;
	}

	/**
	 * Builds an empty ObjectMessage. This requires a queue connection
	 *
	 * @return ObjectMessage
	 */
	public ObjectMessage buildQueueObjectMessage() throws JMSException, NamingException {
		return buildQueueObjectMessage((Serializable)null);
	}

	/**
		* Builds a TextMessage. This requires a queue connection
		*
		* @param text the string to send through JMS
		*
		* @return TextMessage
		*/
	public TextMessage buildQueueTextMessage(String text) throws JMSException, NamingException {
		QueueSession session = getQueueSession();
		TextMessage msg = session.createTextMessage();
		if (text != null)
			msg.setText(text);
		return msg;
	}

	/**
		* Publishes a JMS message on the specified topic.
		*
		* @param topic the Topic to publish msg
		* @param msg the Message to publish
		*/
	public void publishMessage(Topic topic, Message msg) throws JMSException, NamingException {
		
		// Trace the message content being posted
		if (Utils.isTraceEnabled(Utils.JMS)) {
			// Tracing reads the message body before sending. For an ObjectMessage, getObject
			// yields the payload object, and its string form goes into the trace.
			String destName = topic.getTopicName();
			doMessageTrace(destName, msg);
		}
		
		getTopicConnection();
		TopicSession session = getTopicSession();
		// A null destination creates an unidentified publisher, so the topic is passed to each
		// publish call.
		TopicPublisher publisher = session.createPublisher(null);
		publisher.publish(topic, msg);
		// The topic session is closed and cleared after each publish. The next topic call
		// therefore opens a new session on the same connection, which stays open.
		session.close();
		_topicSession = null;
	}

	/**
		* Publishes a JMS message on the specified topic.
		*
		* @param topic the String representing the Topic to publish msg
		* @param msg the Message to publish
		*/
	public void publishMessage(String topic, Message msg) throws JMSException, NamingException {
		publishMessage(getTopic(topic), msg);
	}

	/**
		* Sends a JMS message on the specified queue.
		*
		* @param queue the Queue to publish msg
		* @param msg the Message to publish
		*/
	public void sendMessage(Queue queue, Message msg) throws JMSException, NamingException {
		
		// Trace the message content being posted
		if (Utils.isTraceEnabled(Utils.JMS)) {
			String destName = queue.getQueueName();
			doMessageTrace(destName, msg);
		}
		
		QueueSession session = getQueueSession();
		// Unlike publishing, the queue session is kept and reused by later sends until
		// closeConnections.
		QueueSender sender = session.createSender(null);
		try {
			sender.send(queue, msg);
		} finally {
			sender.close();
		}
	}

	/**
		* Sends a JMS message on the specified queue.
		*
		* @param queue the String representing the Queue to publish msg
		* @param msg the Message to publish
		*/
	public void sendMessage(String queue, Message msg) throws JMSException, NamingException {
		sendMessage(getQueue(queue), msg);
	}

	/**
		* Get the queue from the queue name
		*/
	public Queue getQueue(String queue) throws NamingException {
		Context ctx = getInitialContext();
		return (Queue)ctx.lookup(queue);
	}

	/**
		* Get the topic from the topic name
		*/
	public Topic getTopic(String topic) throws NamingException {
		Context ctx = getInitialContext();
		return (Topic)ctx.lookup(topic);
	}

	/**
		* Close the JMSClient
		*/
	public void closeConnections() {
		// Sessions are closed before their connections. The topic connection is always closed. The
		// cached queue connection is closed and removed only when its cache write was not
		// synchronized; a synchronized entry stays open and cached.
		closeSession(_topicSession);
		closeSession(_queueSession);
		_topicSession = null;
		_queueSession = null;

		if (_topicConnection != null) {
			try {
				_topicConnection.close();
			} catch (JMSException e) {
                logger.warning(e.getMessage());
			}
			_topicConnection = null;
		}

        CachedConnection cachedConnection = (CachedConnection)_cache.read(_queueConnectionFactory);
        if (cachedConnection != null && !cachedConnection.isSynchronized()) // Don't close the synchronized session
        {
            cachedConnection.close();
            _cache.write(_queueConnectionFactory, null);
            Utils.traceMsg("Closed non-XA cached session upon request: " + cachedConnection, Utils.JMS); 
        } 

        // Only a context created by getInitialContext sets the flag. A context supplied through
        // setNamingContext before any lookup is left open.
        if (_createdNamingContext && (_ctx != null)) {
			try {
				_ctx.close();
			} catch (NamingException e) {
				Utils.traceMsg(e, Utils.JMS);
			}
		}
	}

	/**
	 * Close failures are logged as warnings, with the stack trace at FINE, and never propagate.
	 * The rest of closeConnections therefore still runs.
	 */
	protected void closeSession(Session session) {
		try {
			if (session != null) {
				session.close();
			}
		} catch (JMSException e) {
            logger.warning(e.getMessage()); // Warning only
            if(logger.isLoggable(Level.FINE)) // Stack trace
                logger.log(Level.FINE, e.getMessage(), e);
		}
	}

	/**
		* Get a topic Connection to the TopicConnectionFactory targeted by this client
		*
		* @throws NamingException
		*/
	private TopicConnection getTopicConnection() throws NamingException, JMSException {
		// The connection is created once and started before use, then reused until
		// closeConnections.
		if (_topicConnection == null) {
			Context ctx = getInitialContext();
			TopicConnectionFactory factory =
				(TopicConnectionFactory)ctx.lookup(_topicConnectionFactory);
			_topicConnection = factory.createTopicConnection();
			_topicConnection.start();
		}
		return _topicConnection;
	}

	/**
		* Get a topic Session to the TopicSession targeted by this client
		*/
	private TopicSession getTopicSession() throws JMSException {
		if (_topicSession == null) {
			// The first argument is the JMS transacted flag, so XA clients get transacted
			// sessions. JMS ignores the acknowledge mode for transacted sessions.
			_topicSession = _topicConnection.createTopicSession(_isXA, QueueSession.AUTO_ACKNOWLEDGE);
		}
		return _topicSession;
	}

	/**
		* Get a queue Session to the QueueSession targeted by this client,
		* using the cached queue connection when available
		*
		* @throws NamingException
		*/
	private QueueSession getQueueSession() throws NamingException, JMSException {
		if (_queueSession == null) {
            // The cache is keyed by the queue factory JNDI name, so clients using the same name
            // share one connection. Each client still creates its own session from it.
            CachedConnection cachedConnection = (CachedConnection)_cache.read(_queueConnectionFactory);

            if (cachedConnection != null) {
                Utils.traceMsg("Retrieved session from cache (thread local): " + cachedConnection, Utils.JMS);

                // Check if cache is still valid
                if (cachedConnection.isValid() == false) {
                    Utils.traceMsg("Cached session is not valid (expired). Closing and removing from cache: " + cachedConnection, Utils.JMS);
                    cachedConnection.close();
                    _cache.write(_queueConnectionFactory, null);
                    cachedConnection = null;
                }
            }

            if (cachedConnection == null) {
                Context ctx = getInitialContext();
                QueueConnectionFactory factory =
                    (QueueConnectionFactory)ctx.lookup(_queueConnectionFactory);
                QueueConnection queueConnection = factory.createQueueConnection();
                queueConnection.start();
                // Add to cache
                cachedConnection = new CachedConnection(queueConnection);
                // write reports whether the cache stored the entry synchronized. That flag later
                // stops closeConnections from closing this connection.
                boolean sync = _cache.write(_queueConnectionFactory, cachedConnection);
                cachedConnection.setSynchronized(sync);
                Utils.traceMsg("Created new cached session: " + cachedConnection, Utils.JMS);
            }
            _queueSession = cachedConnection.getQueueSession(_isXA);
		}
		return _queueSession;
	}

	/**
		* Get an InitialContext
		*
		* @throws NamingException
		*/
	private Context getInitialContext() throws NamingException {
		// The context is created lazily and only once. The flag records that this client created
		// it.
		if (_ctx == null) {
			_createdNamingContext = true;
			_ctx = JNDIUtils.getInitialContext();
		}
		return _ctx;
	}

	/**
	 * Do trace for sending out message 
	 * 
	 */
	private void doMessageTrace(String destination, Message msg) throws JMSException {
		Object content= null;
		if (msg instanceof TextMessage) {
			TextMessage txtMsg = (TextMessage)msg;
			content = txtMsg.getText();
		}
		else if (msg instanceof ObjectMessage) {
			ObjectMessage objMsg = (ObjectMessage)msg;
			content = objMsg.getObject();
		}

		Utils.traceMsg("JMS: JMSClient: Sending the following message content to the destination \"" + destination + "\":\n" + content + "\n", Utils.JMS);
	}
	
    public static class CachedConnection implements ResourceInterface {

        /**
         * The value is in seconds, and the constructor turns 60 into 60000 ms. In this class only
         * toString reports timeout and allocationTime.
         */
        private static final long DEFAULT_TIMEOUT = 60;

        private QueueConnection queueConnection;

        private long allocationTime;
        private long timeout;
        private boolean isSynchronized = false; // Set when the cache write was synchronized

        CachedConnection(QueueConnection queueConnection) {
            this.queueConnection = queueConnection;
            allocationTime = System.currentTimeMillis();
            timeout = DEFAULT_TIMEOUT * 1000;
        }

        public QueueSession getQueueSession(boolean isXA) throws JMSException {
            return queueConnection.createQueueSession(isXA, QueueSession.AUTO_ACKNOWLEDGE);
        }

        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf.append("queueConnection=").append(queueConnection);
            buf.append("; allocationTime=").append(allocationTime);
            buf.append("; timeout=").append(timeout);
            return buf.toString();
        }

        // A cached connection is always treated as valid
        public boolean isValid() {
            return true;
        }

        /**
         * Close JMS itself
         */
        public void close() {
            try {
                if (queueConnection != null) {
                    queueConnection.close();
                    queueConnection = null;
                }
            } catch (JMSException ex) {
                Utils.traceMsg(ex, Utils.JMS);
                Utils.traceMsg("JMSClient: Failed to close JMS Connection " + ex.getMessage(), Utils.EXCEPTION);
            }
        }

        /**
         * Clean up resources used by this object.
         */
        protected void finalize() throws Throwable {
            // close nulls the connection after closing it, so finalize after an explicit close
            // does nothing.
            close();
            super.finalize();
        }

        public boolean isSynchronized() {
            return isSynchronized;
        }

        public void setSynchronized(boolean isSynchronized) {
            this.isSynchronized = isSynchronized;
        }
    }

    /**
     * Finds a user for a JMS notification message: the authenticated user if any,
     * otherwise a user with SAP_ME_USER role
     * @return An IUser
     * @throws BusinessException if user cannot be found
     */
    public static IUser findUserForJmsMessage() throws BusinessException {
        try {
            // The logon ID is taken from the security context first, then from the transaction
            // context. Only when both are empty does the lookup fall back to any SAP_ME_USER
            // member.
            String authenticatedUser = getAuthenticatedUser();
            // Get authenticated user first (if any)
            if (!Utils.isEmpty(authenticatedUser)) {
                return UMFactory.getUserFactory().getUserByLogonID(authenticatedUser);
            }
            // If no authenticated user, get any user with SAP_ME_USER role
            return UMFactory.getUserFactory().getUserByLogonID(findAnyUserWithSapMeUserRole());
        }
        catch (UMException e) {
            Utils.traceMsg("ERROR when getting user with SAP_ME_USER role: " + e.getMessage());
            Utils.traceMsg(e);
            // A UMException from either lookup is traced and rethrown with the original exception
            // kept as its cause.
            throw new BusinessException(10001, e.getMessage(), e);
        }
    }

    /**
     * Get authenticated user id
     */
    private static String getAuthenticatedUser() {

        // Get context from SecurityContext
        String authenticatedUser = SecurityContext.instance().getUserId();

        // If not available, get from current transaction context
        if (Utils.isEmpty(authenticatedUser)) {
            TransactionContextInterface transactionContext = TransactionContextManager.getCurrentContext();
            if (transactionContext != null && transactionContext.getUser() != null) {
                authenticatedUser = transactionContext.getUser().toString();
                // The transaction user's string form may be a user handle. In that case it is
                // reduced to the user part that UserBOHandle extracts.
                if (UserBOHandle.isUserHandle(new BOHandle(authenticatedUser))) {
                    authenticatedUser = new UserBOHandle(authenticatedUser).getUser();
                }
            }
        }
        return authenticatedUser;
    }

    /**
     * Get user that has SAP_ME_USER role
     */
    private static String findAnyUserWithSapMeUserRole() throws UMException {
        // Find any user with SAP_ME_USER role
        Iterator<?> it = UMFactory.getRoleFactory().getRoleByUniqueName("SAP_ME_USER").getUserMembers(true);
        it = new PrincipalIterator((Iterator)it, 2);
        // Only the first member returned is used. With no member, a UMException is thrown, which
        // findUserForJmsMessage rethrows as a BusinessException.
        if (it.hasNext()) {
            IUser iUser = (IUser)it.next();
            return iUser.getName();
        }
        throw new UMException("Error while accessing an SAP_ME_USER user for NotificationMessageService.");
    }

}
