/*
 * Stand-in for the application server's messaging service and message-bean container (part of the
 * server, not rebuilt). The broker is a served one: an embedded ActiveMQ broker (vm:// transport, not
 * persistent) started with the program. This class binds the JMS names the program looks up, the
 * connection factories jms/Default{Queue,Topic}ConnectionFactory with their XA forms (also under
 * java:comp/env/, where the program's components find them), and every queue
 * and topic it names (the jndi.jms.queue.* and jndi.jms.topic.* settings of SystemSettings and the
 * queues of MESSAGE_BEANS), and delivers each message of a queue or topic of MESSAGE_BEANS to its message
 * bean, in a transaction of its own, as the server's message-bean container does.
 */
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Destination;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.Status;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;

public class HostMessaging {

	private static final Logger logger = Logger.getLogger(HostMessaging.class.getName());

	/** the message beans of the program, by the queue they listen on (the beans' deployment descriptor) */
	static final Map<String, String> MESSAGE_BEANS = Map.of("jmsQueues/asyncExecutionQueue",
			"com.zaltero.frame.service.AsyncProcessorMessageBean", "jmsTopics/notificationMessageReceivedTopic",
			"com.sap.me.messaging.impl.NotificationMessageReceivedMessageBean", "jmsQueues/collaborationQueue",
			"com.sap.me.collaboration.CollaborationMessageBean");

	/**
	 * The XA names answer the same factory: the server's transaction manager (HostTransactionManager)
	 * coordinates the database only, so a message goes out when it is sent.
	 */
	static final String[] FACTORY_NAMES = { "jms/DefaultQueueConnectionFactory", "jms/DefaultTopicConnectionFactory",
			"jms/DefaultXAQueueConnectionFactory", "jms/DefaultXATopicConnectionFactory" };

	/** packages whose objects an ObjectMessage may carry */
	private static final List<String> TRUSTED_PACKAGES = Arrays.asList("com.sap", "com.zaltero", "com.ibm.icu", "java", "javax");

	private final List<String> boundNames = new ArrayList<>();
	private BrokerService broker;
	private Connection connection;

	/** Starts the broker and binds the connection factories, queues and topics. */
	void start(Context context) throws Exception {
		String brokerName = "host" + System.identityHashCode(this);
		broker = new BrokerService();
		broker.setBrokerName(brokerName);
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setUseShutdownHook(false);
		broker.start();
		String url = "vm://" + brokerName + "?create=false";
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(url);
		factory.setTrustedPackages(TRUSTED_PACKAGES);
		for (String name : FACTORY_NAMES) {
			bind(context, name, factory);
			// the component's view of the same factory (its resource reference)
			bind(context, "java:comp/env/" + name, factory);
		}
		ResourceBundle settings = ResourceBundle.getBundle("com.sap.me.resources.SystemSettings");
		String prefix = settings.getString("application.server") + ".jndi.jms.";
		for (String key : settings.keySet()) {
			String name = settings.getString(key);
			if (key.startsWith(prefix + "queue.")) {
				bind(context, name, new ActiveMQQueue(name));
			} else if (key.startsWith(prefix + "topic.")) {
				bind(context, name, new ActiveMQTopic(name));
			}
		}
		for (String name : MESSAGE_BEANS.keySet()) {
			if (!boundNames.contains(name)) {
				bind(context, name, new ActiveMQQueue(name));
			}
		}
		connection = factory.createConnection();
	}

	/**
	 * Starts delivering the queues' messages to their message beans; the beans run with the given class
	 * loader (the web application's) as their context class loader.
	 */
	void startMessageBeans(ClassLoader loader, HostTransactionManager transactionManager) throws Exception {
		for (Map.Entry<String, String> bean : MESSAGE_BEANS.entrySet()) {
			MessageListener listener = (MessageListener) Class.forName(bean.getValue(), true, loader).getDeclaredConstructor().newInstance();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// a topic's bean takes the messages published after the start (a topic named jmsTopics/...)
			Destination destination = bean.getKey().startsWith("jmsTopics/") ? session.createTopic(bean.getKey()) : session.createQueue(bean.getKey());
			session.createConsumer(destination).setMessageListener(message -> deliver(listener, message, loader, transactionManager));
		}
		connection.start();
	}

	private static void deliver(MessageListener listener, Message message, ClassLoader loader,
			HostTransactionManager transactionManager) {
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(loader);
		try {
			transactionManager.begin();
			boolean delivered = false;
			try {
				listener.onMessage(message);
				delivered = true;
			} finally {
				if (delivered && transactionManager.getStatus() == Status.STATUS_ACTIVE) {
					transactionManager.commit();
				} else {
					transactionManager.rollback();
				}
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "The message bean " + listener.getClass().getName() + " failed", e);
		} finally {
			thread.setContextClassLoader(previous);
		}
	}

	private void bind(Context context, String name, Object object) throws NamingException {
		context.rebind(name, object);
		boundNames.add(name);
	}

	/** Stops delivery and the broker and unbinds the names. */
	void stop(Context context) {
		try {
			if (connection != null) {
				connection.close();
			}
			if (broker != null) {
				broker.stop();
			}
		} catch (JMSException e) {
			logger.warning("Closing the message connection failed: " + e);
		} catch (Exception e) {
			logger.warning("Stopping the message broker failed: " + e);
		}
		for (String name : boundNames) {
			try {
				context.unbind(name);
			} catch (NamingException e) {
				logger.warning("Unbinding " + name + " failed: " + e);
			}
		}
		boundNames.clear();
	}
}
