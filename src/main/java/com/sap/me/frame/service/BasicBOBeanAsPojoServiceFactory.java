/*
 * Builds BasicBOBean services as plain objects: createService makes the object from the service
 * configuration through the POJO helper, runs its ejbCreate initialization and returns it, while
 * postValidate checks the same configuration against the POJO validation rules.
 */
package com.sap.me.frame.service;

import com.sap.me.frame.BasicBOBean;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.AbstractPrototypeFactory;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceFactoryHelper;
import com.zaltero.frame.service.ServiceValidatorHelper;

public class BasicBOBeanAsPojoServiceFactory extends AbstractPrototypeFactory 
   implements BasicBOBeanAsPojoServiceFactoryInterface
{
	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.AbstractServiceFactory#createService(com.zaltero.frame.configuration.ServiceConfiguration)
	 */
	protected Object createService(ServiceConfiguration inSvcConfig) 
	   throws ServiceFactoryException
	{
	   // The cast below requires the configured class to be a BasicBOBean; any other class makes
	   // it throw ClassCastException.
	   Object bean = ServiceFactoryHelper.createPOJOService(inSvcConfig);
	   ((BasicBOBean)bean).ejbCreate();
	   return bean;
	}

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.AbstractServiceFactory#postValidate(com.zaltero.frame.configuration.ServiceConfiguration)
	 */
	protected void postValidate(ServiceConfiguration inSvcConfig) 
	   throws ServiceConfigurationException
	{
		ServiceValidatorHelper.pojoValidate(inSvcConfig);
	}

}
