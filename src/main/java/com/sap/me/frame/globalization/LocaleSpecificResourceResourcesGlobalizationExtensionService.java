/*
 * Adds a named resource bundle as an extension of the locale-specific resource bundle control on
 * initialize and removes it on deInitialize. The class loader is taken from the service named
 * through setName, falling back to this class's own loader. It is stored so that deInitialize
 * passes the same loader that registration used.
 */
package com.sap.me.frame.globalization;

import com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.utils.ServiceUtils;

public class LocaleSpecificResourceResourcesGlobalizationExtensionService
		implements Nameable, ServiceInitializerInterface {

	private ServiceReference selfReference;
	private ClassLoader classLoader = null;
	protected String resourceName;

	public void initialize() {
		if (selfReference != null) {
			classLoader = ServiceUtils
					.getClassLoaderForServiceRef(selfReference);
		}

		LocaleSpecificResourceResourcesGlobalizationService.bundleControl
				.addExtensionBundle(resourceName, classLoader != null ? classLoader
						: getClass().getClassLoader());
	}

	public void deInitialize() {
		LocaleSpecificResourceResourcesGlobalizationService.bundleControl
				.removeExtensionBundle(resourceName, classLoader != null ? classLoader
						: getClass().getClassLoader());
	}

	/**
	 * Used as given by both initialize and deInitialize, so set it before initialize and keep it
	 * until removal.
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
