/*
 * Produces a new EJB-backed service for each request by looking the configuration's name up
 * through a JNDI adapter. The adapter defaults to StandardJNDIAdapter and can be swapped with
 * setAdapterClass. A local home found there is turned into a bean by calling its no-argument
 * create method, and validation rejects any configuration without an interface name.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.utils.ReflectionUtils;

import java.beans.Expression;

import javax.ejb.EJBLocalHome;
import javax.naming.NamingException;

public class EJBPrototypeServiceFactory extends AbstractPrototypeFactory implements EJBServiceFactoryInterface
{
    private JNDIAdapterInterface adapter;

    public EJBPrototypeServiceFactory()
    {
        adapter = new StandardJNDIAdapter();
    }

    /* (non-Javadoc)
    * @see com.zaltero.frame.service.AbstractPrototypeFactory#createService(com.zaltero.frame.configuration.ServiceConfiguration)
    */
   protected Object createService(ServiceConfiguration config)
   {
       Object service;
       try {
           // Lookup failures surface as a ServiceFactoryException wrapping the NamingException.
           service = adapter.lookUp(config.getName());
       } catch (NamingException e) {
           throw new ServiceFactoryException(e);
       }
       // a local home is turned into a bean instance through its create method
       if (service instanceof EJBLocalHome) {
           // java.beans.Expression treats null arguments as an empty array, so this invokes
           // create() reflectively; its exceptions are wrapped the same way.
           Expression expression = new Expression(service, "create", null);
           try {
               service = expression.getValue();
           } catch (Exception e) {
               throw new ServiceFactoryException(e);
           }
       }
       return service;
   }


   /* (non-Javadoc)
    * @see com.zaltero.frame.service.AbstractPrototypeFactory#postValidate(com.zaltero.frame.configuration.ServiceConfiguration)
    */
   @Override
   protected void postValidate(ServiceConfiguration config) throws ServiceConfigurationException {
       // Runs after the generic validation in validate(); null and empty interface names are both
       // rejected.
       String interfaceName = config.getInterfaceName();
       if (null != interfaceName && !"".equals(interfaceName)) {
           return;
       }

       throw new ServiceConfigurationException("Interface name should be specified while using EJB factory. " +
               "Service name is " + config.getName());
   }

   @SuppressWarnings({"UnusedDeclaration", "RedundantSuppression"})
   public void setAdapterClass(Class<JNDIAdapterInterface> adapterClass)
    {
        adapter = (JNDIAdapterInterface) ReflectionUtils.instantiate(adapterClass);
    }
}
