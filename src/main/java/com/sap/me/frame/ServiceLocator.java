package com.sap.me.frame;

import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.utils.AppRuntimeException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.MissingResourceException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Locates Business Objects and EJBs.
 */
public class ServiceLocator {

	/** The ID of the module that contains SAP ME common classes and services */
	public static final String COMMON_MODULE_ID = "com.sap.me.common";

	/**
	 * Gets the EJB interface for the given EJB name.
	 * 
	 * @param ejbName - the EJB name
	 * @return the EJB interface
	 */
	public static final Object lookupEJB(String ejbName) {
		// All name-based EJB getters delegate to getService. Context and inContainer arguments are
		// ignored, and no NamingException is raised by this path.
		return getService(ejbName);
	}

	/**
	 * Gets the EJB interface for the given EJB name.
	 * 
	 * @param ejbName - the EJB name
	 * @return the EJB interface
	 */
	public static final Object getEJB(String ejbName) throws NamingException {
		return getService(ejbName);
	}

	/**
	 * Gets the EJB interface for the given EJB name.
	 * 
	 * @param ejbName - the EJB name
	 * @param ctx - ignored
	 * @return the EJB interface
	 */
	public static final Object getEJB(String ejbName, Context ctx)
			throws NamingException {
		return getService(ejbName);
	}

	/**
	 * Gets the remote EJB interface for the given EJB name.
	 * 
	 * @param ejbName - the EJB name
	 * @param remoteInterfaceClass - the remote interface class name, or null
	 *            to look it up from the EJB name
	 * @param ctx - the context used for the lookup
	 * @return the EJB interface
	 */
	public static Object getRemoteEJB(String ejbName,
			String remoteInterfaceClass, Context ctx) throws NamingException {
		// Always takes the in-container remote path, so ctx is used for the lookup and must not be
		// null.
		return getLocalOrRemoteEJB(ejbName, remoteInterfaceClass, ctx, true,
				true);
	}

	/**
	 * Gets the EJB interface for the given EJB name.
	 * 
	 * @param ejbName - the EJB name
	 * @param ctx - ignored
	 * @param inContainer - ignored
	 * 
	 * @return the EJB interface
	 */
	public static final Object getEJB(String ejbName, Context ctx,
			boolean inContainer) throws NamingException {
		return getService(ejbName);
	}

	/**
	 * Gets a local or remote EJB for the given EJB name.
	 * 
	 * @param ejbName - the EJB name
	 * @param interfaceClass - the interface class name, or null to look it up
	 *            from the EJB name
	 * @param ctx - the context used for the lookup or bean initialization
	 * @param inContainer - flag indicating which EJB is needed
	 * @param remoteInterface - flag indicating whether to get the EJB with the
	 *            local or remote interface
	 * @return the EJB interface, or null if it could not be created
	 */
	static Object getLocalOrRemoteEJB(String ejbName, String interfaceClass,
			Context ctx, boolean inContainer, boolean remoteInterface)
			throws NamingException {
		// Only ClassNotFoundException is rethrown. Other reflection failures are traced and the
		// method returns null.
		Object ejb = null;

		try {
			if (inContainer) {
				String jndiName = JNDIUtils.getEjbJndiName(ejbName,
						remoteInterface);

				Object objref = ctx.lookup(jndiName);

				Object home = null;

				if (remoteInterface) {
					String className = interfaceClass;
					if (className == null) {
						className = lookupClass(ejbName);
					}

					// The home interface name is the interface class plus "Home", for example
					// "com.x.Foo" gives "com.x.FooHome". Remote references are narrowed to that
					// class. Local homes are used directly.
					String createClass = className + "Home";
					Class homeClass = Class.forName(createClass);
					
					home = PortableRemoteObject.narrow(objref, homeClass);
				}else {
					home = objref;
				}

				Class[] parameterTypes = new Class[] {};
				Object[] parameters = new Object[] {};

				// getMethod only finds a public no-argument create method on the home's runtime
				// class.
				Method createMethod = home.getClass().getMethod("create",
						parameterTypes);

				ejb = createMethod.invoke(home, parameters);
			} else { // this must be the no container option that
				// needs to use a default
				// pseudo-stateless session constructor

				String className = interfaceClass;

				if (className == null) {
					className = lookupClass(ejbName);
				}
				String createClass = null;
				// Out of container, the bean class is the interface name plus "Bean". It needs a
				// public no-argument constructor and must be a SystemBase. ctx is cast to
				// InitialContext, so any other Context type fails with ClassCastException.
				createClass = className + "Bean";

				// Create the actual ejb
				Class beanClass = Class.forName(createClass);

				Class[] parameterTypes = new Class[] {};
				Object[] parameters = new Object[] {};

				Constructor constructor = beanClass
						.getConstructor(parameterTypes);

				ejb = constructor.newInstance(parameters);

				((SystemBase) ejb).init((InitialContext) ctx, true);
			}
		} catch (ClassNotFoundException cnfe) {
			Utils.traceMsg(cnfe, Utils.EXCEPTION);
			throw new AppRuntimeException(cnfe);
		} catch (NoSuchMethodException nsme) {
			Utils.traceMsg(nsme, Utils.EXCEPTION);
		} catch (IllegalAccessException iae) {
			Utils.traceMsg(iae, Utils.EXCEPTION);
		} catch (InvocationTargetException ite) {
			Utils.traceMsg(ite, Utils.EXCEPTION);
		} catch (InstantiationException ise) {
			Utils.traceMsg(ise, Utils.EXCEPTION);
		}

		return ejb;
	}

	/**
	 * Gets the class name for the given key from EJBDefBundle.properties.
	 * 
	 * @param classKey - the name of the entity in the bundle properties
	 * @return the class name for the bundle property
	 */
	public static String lookupClass(String classKey) {
		String value = BundleMgr.EJB_DEF.getString(classKey);

		// A null bundle value becomes MissingResourceException naming EJBDefBundle and the key.
		if (value == null) {
			Data subData = new Data("BUNDLE", "EJBDefBundle");
			subData.put("KEY", classKey);
			BasicBOBeanException bbbe = new BasicBOBeanException(10039, subData);
			throw new MissingResourceException(bbbe.toString(), "EJBDefBundle",
					classKey);
		}

		return value;
	}

	/**
	 * Gets the implementation for the given shortened service interface class
	 * name.
	 * 
	 * For example, looks up the implementation for MEServiceName in the current
	 * module.
	 * 
	 * @param <T>
	 *            - the implemented class or interface
	 * @param serviceName
	 *            - the name of the service's interface class, without the
	 *            package or module names
	 * @return the service (either implementing class or remote interface)
	 */
	public static <T> T getService(String serviceName) {
		// Resolves the short interface name within the current module.
		return com.zaltero.frame.service.ServiceLocator
				.getService(serviceName);
	}

	/**
	 * Gets the implementation for the given shortened service interface class
	 * name in SAP ME's common module.
	 * 
	 * For example, looks up the implementation for the service named
	 * MESessionFactory.
	 * 
	 * @param serviceName
	 *            - the name of the service's interface class, without the
	 *            package or module names
	 * @param <T>
	 *            - the implemented class or interface
	 * @return the service (either implementing class or remote interface)
	 */
	public static <T> T getCommonService(String serviceName) {
		// Same as getService, but always searches the common module.
		return com.zaltero.frame.service.ServiceLocator.getService(
				ServiceLocator.COMMON_MODULE_ID, serviceName);
	}

	/**
	 * @deprecated Use ServiceLocator.getService instead
	 * @param serviceName
	 *            - fully-qualified service name
	 */
	@Deprecated
	public static Object getServiceDelegate(String serviceName) {

		// A null name returns null rather than throwing.
		if (serviceName == null) {
			return null;
		}

		ConfigurationRegistryInterface registry = com.zaltero.frame.service.ServiceLocator
				.getConfigurationRegistry();
		ServiceConfiguration config = registry.getGlobalModule().get(
				serviceName);
		String delegateName = config.getDelegateClassName();

		try {
			// The delegate needs an accessible no-argument constructor. Any load or instantiation
			// failure becomes a RuntimeException carrying the original message.
			Class delegateClass = Class.forName(delegateName);
			Object delegate = delegateClass.newInstance();
			return delegate;
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage());
		}
	}

	/**
	 * Gets the service (local or remote) with the given name in the given
	 * module.
	 * 
	 * @param <T>
	 *            - the implemented class or interface
	 * @param moduleId
	 *            - the name of the module that defines the service
	 * @param shortServiceName
	 *            - the name of the service's interface class, without the
	 *            package name
	 * 
	 * @return the service (either the implementing class or the remote interface)
	 */
	public static <T> T getService(String moduleId, String shortServiceName) {
		// Looks up the service in the given module.
		return com.zaltero.frame.service.ServiceLocator.getService(moduleId,
				shortServiceName);
	}

	/**
	 * Gets the service for the given interface.
	 * <p>
	 * See the one-arg method version of getService for more information.
	 * 
	 * @param <T>
	 *            - the implemented class or interface
	 * @param serviceClazz
	 *            - the class of the service's remote interface
	 * @return the service (either the implementing class or the remote interface)
	 */
	public static <T> T getService(Class<T> serviceClazz) {
		return com.zaltero.frame.service.ServiceLocator
				.getService(serviceClazz);
	}

	/**
	 * Gets the service for the given interface.
	 * <p>
	 * See the one-arg method version of getService for more information.
	 * 
	 * @param <T>
	 *            - the implemented class or interface
	 * @param serviceClazz
	 *            - the class of the service's remote interface
	 * @param shortServiceName
	 *            - the fully qualified or un-package qualified name of a service
	 * @return the service (either the implementing class or the remote interface)
	 */
	public static <T> T getService(Class<T> serviceClazz,
			String shortServiceName) {
		// Resolves by both class and name. The name may be fully qualified or short.
		return com.zaltero.frame.service.ServiceLocator.getService(
				serviceClazz, shortServiceName);
	}

}
