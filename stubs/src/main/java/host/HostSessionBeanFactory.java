/*
 * Stand-in for the application server's EJB container as far as the program looks up session
 * beans by name (EJBFactoryHelper.lookUpEJBService through the common service "SessionBeanFactory";
 * part of the server, not rebuilt). The program's session beans are its registered services, as
 * com.sap.me.frame.ServiceLocator.getEJB has it, so a bean is the service of that name. A bean that is
 * looked up through its remote home (ServiceLocator.getRemoteEJB) gets a home whose create() answers
 * that service.
 */
package host;

import java.lang.reflect.Proxy;

import com.sap.me.frame.ServiceLocator;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.service.EJBServiceFactoryInterface;
import com.zaltero.frame.service.ServiceFactoryException;

public class HostSessionBeanFactory implements EJBServiceFactoryInterface {

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getService(ServiceConfiguration config) throws ServiceFactoryException {
		return (T) ServiceLocator.lookupEJB(config.getName());
	}

	/** the remote home of the bean of the given name; only create() is served */
	static Object home(Class<?> homeInterface, String beanName) {
		return Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class<?>[] { homeInterface }, (proxy, method, args) -> {
			if (!method.getName().equals("create")) {
				throw new UnsupportedOperationException(method.getName());
			}
			return ServiceLocator.lookupEJB(beanName);
		});
	}

	@Override
	public void removeService(ServiceConfiguration config) {
	}
}
