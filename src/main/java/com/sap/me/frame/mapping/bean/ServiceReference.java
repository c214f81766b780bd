/*
 * Adapts a configuration service reference to the mapping framework's reference interface. resolve
 * delegates to ServiceLocator each time it is called and casts the result, unchecked, to the
 * requested type.
 */
package com.sap.me.frame.mapping.bean;

import com.zaltero.frame.mapping.bean.ServiceReferenceInterface;
import com.zaltero.frame.service.ServiceLocator;

public class ServiceReference<T> implements ServiceReferenceInterface<T> {

  public static final String _classRevision_ = "$Revision: #1 $";
  private com.zaltero.frame.configuration.ServiceReference serviceReference;
  
  public ServiceReference(com.zaltero.frame.configuration.ServiceReference serviceReference) {
	  this.serviceReference = serviceReference;
  }

  public T resolve() {
      return (T) ServiceLocator.getService(serviceReference);
  }
  
}
