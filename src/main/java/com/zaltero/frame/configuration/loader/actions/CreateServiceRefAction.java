package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.ServiceModule;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.CreateObjectActionInterface;

import org.dom4j.Element;

/**
 * 
 * Looks up the ServiceReference named by the <tt>service-ref</tt> attribute of the current element
 * in the ServiceModule and sets the module id on it.
 *
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="CreateServiceRefAction"/&gt;    
 * &lt;/entry&gt;
 * </pre>
 * @see CreateObjectActionInterface
 * @see ServiceModule
 * @see ServiceReference
 */
public class CreateServiceRefAction implements CreateObjectActionInterface {
	/**
	 * Returns the ServiceReference of the ServiceModule named by the <tt>service-ref</tt> attribute.
	 */
	public Object createObject(Object parent, ConfigLoaderContext context)
		throws ConfigLoadException
	{
		// The service-ref attribute is read from the current element of the context, not from the
		// parent object.
		Element current = context.getCurrentElement();
		// A ServiceModule must already be registered in the context.
		ServiceModule module = (ServiceModule) context.getObject(ServiceModule.class);
		ServiceReference serviceReference = module.getServiceRef(current.attributeValue("service-ref")); 
		if (serviceReference == null) {
			throw new ConfigLoadException("No service reference '" + current.attributeValue("service-ref") + "' in module " + module.getId());
		}
		// The module id is stored on the reference; InheritFromAction reads it back to choose the
		// module to search.
		serviceReference.setModuleId(module.getId());
		return serviceReference;
	}
}
