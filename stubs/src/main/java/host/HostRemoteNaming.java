/*
 * Stand-in for the application server's remote naming and the EJB container's remote access to session beans
 * (part of the server, not rebuilt): programs in a JVM of their own look up the remote homes the server binds
 * (ejb/<name>) and call the beans in the server. The naming is the JDK's RMI registry (jdk.naming.rmi), listening
 * on the loopback address only, at the port of the setting naming.port (default 0, a free port; the start logs it).
 * A home found there is a copy that lives in the client; its create() answers the bean, whose calls go to the
 * server, where the registered service of the bean's name runs them.
 */
package host;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.sap.me.frame.ServiceLocator;

public class HostRemoteNaming {

	public static final String PORT_PROPERTY = "naming.port";
	static final String REGISTRY_CONTEXT_FACTORY = "com.sun.jndi.rmi.registry.RegistryContextFactory";

	/** the calls of the session beans as they reach the server */
	public interface Beans extends Remote {
		Object invoke(String bean, String method, Class<?>[] types, Object[] args) throws Exception;
	}

	private final Loopback sockets = new Loopback();
	private final ClassLoader loader;
	private Registry registry;
	private ServerBeans beans;

	private HostRemoteNaming(ClassLoader loader) {
		this.loader = loader;
	}

	/**
	 * Starts the registry and binds the remote homes.
	 *
	 * @param homes name, home interface, bean (as AppServer.EJB_HOMES)
	 * @param loader the web application's class loader, which the beans' calls run in
	 */
	static HostRemoteNaming start(int port, String[][] homes, ClassLoader loader) throws Exception {
		if (System.getProperty("java.rmi.server.hostname") == null) {
			System.setProperty("java.rmi.server.hostname", InetAddress.getLoopbackAddress().getHostAddress());
		}
		HostRemoteNaming naming = new HostRemoteNaming(loader);
		naming.registry = LocateRegistry.createRegistry(port, null, naming.sockets);
		naming.beans = naming.new ServerBeans();
		Beans stub = (Beans) UnicastRemoteObject.exportObject(naming.beans, naming.sockets.port, null, naming.sockets);
		for (String[] home : homes) {
			Class<?> homeInterface = Class.forName(home[1]);
			naming.registry.rebind(home[0], (Remote) Proxy.newProxyInstance(homeInterface.getClassLoader(),
					new Class<?>[] { homeInterface }, new Home(home[2], stub)));
		}
		return naming;
	}

	/** the naming's URL, for java.naming.provider.url */
	public String getUrl() {
		return "rmi://" + System.getProperty("java.rmi.server.hostname") + ":" + sockets.port;
	}

	void stop() {
		try {
			UnicastRemoteObject.unexportObject(beans, true);
			UnicastRemoteObject.unexportObject(registry, true);
		} catch (NoSuchObjectException e) {
			// already stopped
		}
	}

	/** a name looked up in the registry of the given URL (rmi://host:port), the name one atomic name */
	static Object lookup(String url, String name) throws NamingException {
		Hashtable<String, Object> environment = new Hashtable<>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, REGISTRY_CONTEXT_FACTORY);
		environment.put(Context.PROVIDER_URL, url);
		return new InitialContext(environment).lookup(new CompositeName().add(name));
	}

	private class ServerBeans implements Beans {
		public Object invoke(String bean, String method, Class<?>[] types, Object[] args) throws Exception {
			Thread thread = Thread.currentThread();
			ClassLoader previous = thread.getContextClassLoader();
			thread.setContextClassLoader(loader);
			try {
				Object service = ServiceLocator.lookupEJB(bean);
				return service.getClass().getMethod(method, types).invoke(service, args);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof Exception) {
					throw (Exception) e.getCause();
				}
				throw (Error) e.getCause();
			} finally {
				thread.setContextClassLoader(previous);
			}
		}
	}

	/** a remote home as the client holds it: create() answers the bean */
	private static class Home implements InvocationHandler, Serializable {
		private static final long serialVersionUID = 1L;
		private final String bean;
		private final Beans beans;

		Home(String bean, Beans beans) {
			this.bean = bean;
			this.beans = beans;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				return method.invoke(this, args);
			}
			if (!method.getName().equals("create")) {
				throw new UnsupportedOperationException(method.getName());
			}
			return Proxy.newProxyInstance(method.getReturnType().getClassLoader(), new Class<?>[] { method.getReturnType() },
					new Bean(bean, beans));
		}
	}

	/** a session bean as the client holds it: each call runs in the server */
	private static class Bean implements InvocationHandler, Serializable {
		private static final long serialVersionUID = 1L;
		private final String bean;
		private final Beans beans;

		Bean(String bean, Beans beans) {
			this.bean = bean;
			this.beans = beans;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				return method.invoke(this, args);
			}
			return beans.invoke(bean, method.getName(), method.getParameterTypes(), args);
		}
	}

	/** server sockets on the loopback address only; the first one's port is the naming's */
	private static class Loopback implements RMIServerSocketFactory {
		private int port;

		public ServerSocket createServerSocket(int requested) throws IOException {
			ServerSocket socket = new ServerSocket(requested, 0, InetAddress.getLoopbackAddress());
			if (port == 0) {
				port = socket.getLocalPort();
			}
			return socket;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Loopback;
		}

		@Override
		public int hashCode() {
			return Loopback.class.hashCode();
		}
	}
}
