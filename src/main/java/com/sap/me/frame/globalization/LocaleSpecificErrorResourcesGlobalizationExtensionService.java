/*
 * Adds a named resource bundle as an extension of the error-message bundle control on initialize
 * and removes it on deInitialize. The class loader comes from the service named through setName,
 * or else from this class's own loader. It is kept in a field so deInitialize removes the bundle
 * under the same loader it was added with.
 */
package com.sap.me.frame.globalization;

import com.sap.me.globalization.ErrorMessageResourcesGlobalizationService;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.utils.ServiceUtils;

public class LocaleSpecificErrorResourcesGlobalizationExtensionService
		implements Nameable, ServiceInitializerInterface {

	private ServiceReference selfReference;
	private ClassLoader classLoader = null;
	protected String resourceName;

	public void initialize() {
		if (selfReference != null) {
			classLoader = ServiceUtils
					.getClassLoaderForServiceRef(selfReference);
		}

		ErrorMessageResourcesGlobalizationService.bundleControl
				.addExtensionBundle(resourceName, classLoader != null ? classLoader
						: getClass().getClassLoader());
	}

	public void deInitialize() {
		ErrorMessageResourcesGlobalizationService.bundleControl
				.removeExtensionBundle(resourceName, classLoader != null ? classLoader
						: getClass().getClassLoader());
	}

	/**
	 * Both initialize and deInitialize pass this name unchanged, so it has to be set before
	 * initialize.
	 */
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getResourceName() {
		return this.resourceName;
	}

	public void setName(String name) {
		this.selfReference = ServiceReference.fromFQName(name);
	}

}
