/*
 * A singleton service factory that, after a service configuration is validated, reads its classA
 * and classB properties. It registers the configured service as the bean mapper between those two
 * class names, wrapped in a ServiceReference so the service is looked up only when resolved. The
 * services themselves are built as plain objects from the configuration.
 */
package com.sap.me.frame.mapping.bean;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.mapping.bean.BeanMapperFactory;
import com.zaltero.frame.service.AbstractSingletonFactory;
import com.zaltero.frame.service.ServiceFactoryHelper;
import com.zaltero.frame.service.ValidationException;

import java.util.Iterator;
import java.util.Map;

public class ServiceBeanMapperFactory extends AbstractSingletonFactory {

  public static final String _classRevision_ = "$Revision: #1 $";

  public ServiceBeanMapperFactory() {
  }
  
  // registers the configured service as bean mapper between classA and classB
  public void postValidate(ServiceConfiguration config)
      throws ValidationException {
	    
	   String classA = null;
	   String classB = null;
	   Iterator<Map.Entry> pi = config.getPropertiesIterator();
	    // If a property name repeats, the last value read wins. Registration happens only when
	    // both names are present; otherwise nothing is registered and no error is raised.
	    while (pi.hasNext()) {
	      Map.Entry entry = pi.next();
	      String propName = (String) entry.getKey();
	      if (propName.equals("classA")) {
	    	  classA = (String) entry.getValue();
	      }
	      
	      if (propName.equals("classB")) {
	    	  classB = (String) entry.getValue();
	      }
	    }
	    
	    if ((classA != null) && (classB != null)) {
			ServiceReference servRef = new ServiceReference(config.getServiceReference());
	    	BeanMapperFactory.instance().registerBeanMapper(classA, classB, servRef);
	    }
  }

  protected Object createService(ServiceConfiguration config) {
    return ServiceFactoryHelper.createPOJOService(config);
  }  
  
}
