package com.sap.me.frame;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.service.EJBServiceFactoryInterface;

import javax.naming.NamingException;

/**
 * Provides utility methods for the EJB service factory.
 * 
 */
public class EJBFactoryHelper
{
	public static final String _classRevision_ = "$Revision$";
	static EJBServiceFactoryInterface ejbServiceFactory;

	/**
	 * Returns an EJB given its service name.
	 *
	 * @param serviceName String
	 * @throws NamingException 
	 * @return Object
	 */
	public static Object lookUpEJBService(String serviceName) throws NamingException
	{
		if (ejbServiceFactory == null)
		{
			ejbServiceFactory = (EJBServiceFactoryInterface) ServiceLocator.getCommonService("SessionBeanFactory");
		}

		ServiceConfiguration config = new ServiceConfiguration();
		config.setName(serviceName);

		return ejbServiceFactory.getService(config);
	}
}
