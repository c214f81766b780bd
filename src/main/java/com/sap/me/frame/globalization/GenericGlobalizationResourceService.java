/*
 * Resource-bundle globalization service whose initialize takes the user locale context from the
 * globalization provider. If setName has already supplied a fully qualified service name, it also
 * loads bundles through that service's class loader; otherwise the inherited class loader is kept.
 */
package com.sap.me.frame.globalization;

import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.utils.ServiceUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationService;

public class GenericGlobalizationResourceService extends
		ResourceBundleGlobalizationService implements Initializable, Nameable {

	private ServiceReference selfReference;

	public void initialize() {
		LocaleContextInterface context = GlobalizationService.getProvider()
				.getUserLocaleContext();

		setLocaleContext(context);

		if (selfReference != null) {
			ClassLoader classLoader = ServiceUtils
					.getClassLoaderForServiceRef(selfReference);

			setClassLoader(classLoader);
		}
	}

	public void setResourceName(String resource) {
		super.setResourceName(resource);
	}

	public String getResourceName() {
		return super.getResourceName();
	}

	/**
	 * Only parses the name into a service reference; the class loader switch happens on a later
	 * initialize call.
	 */
	public void setName(String name) {
		this.selfReference = ServiceReference.fromFQName(name);
	}
}
