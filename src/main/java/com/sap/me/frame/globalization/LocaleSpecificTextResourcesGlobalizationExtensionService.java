/*
 * Adds a named resource bundle as an extension of the locale-specific text bundle control on
 * initialize and removes it on deInitialize. The class loader is resolved from the service named
 * through setName, or else is this class's own loader. It is held in a field so add and remove use
 * the same loader.
 */
package com.sap.me.frame.globalization;

import com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.utils.ServiceUtils;

public class LocaleSpecificTextResourcesGlobalizationExtensionService implements
		Nameable, ServiceInitializerInterface {

	private ServiceReference selfReference;
	private ClassLoader classLoader = null;
	protected String resourceName;

	public void initialize() {
		if (selfReference != null) {
			classLoader = ServiceUtils
					.getClassLoaderForServiceRef(selfReference);
		}

		LocaleSpecificTextResourcesGlobalizationService.bundleControl
				.addExtensionBundle(resourceName, classLoader != null ? classLoader
						: getClass().getClassLoader());
	}

	public void deInitialize() {
		LocaleSpecificTextResourcesGlobalizationService.bundleControl
				.removeExtensionBundle(resourceName, classLoader != null ? classLoader
						: getClass().getClassLoader());
	}

	/**
	 * Passed unchanged to both the add and the remove call, so it must be set before initialize.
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
