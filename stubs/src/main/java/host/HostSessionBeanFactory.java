/*
 * Stand-in for the application server's EJB container as far as the program looks up session
 * beans by name (EJBFactoryHelper.lookUpEJBService through the common service "SessionBeanFactory";
 * part of the server, not rebuilt). The program's session beans are its registered services, as
 * com.sap.me.frame.ServiceLocator.getEJB has it, so a bean is the service of that name.
 */
package host;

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

	@Override
	public void removeService(ServiceConfiguration config) {
	}
}
