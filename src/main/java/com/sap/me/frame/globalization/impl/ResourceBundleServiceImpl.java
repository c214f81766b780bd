/*
 * Front for the text, resource and error-message bundle services that the globalization service
 * looks up by fully qualified name. The three services are held in static fields shared by all
 * instances. The first construction fills them, and each later construction only looks up those
 * still null. getLocalizedText and getLocalizedResource delegate to the getString method of the
 * text and resource services.
 */
package com.sap.me.frame.globalization.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.globalization.ResourceBundleService;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

public class ResourceBundleServiceImpl implements ResourceBundleService {
	/**
	 * Static, so a lookup that came back null is retried the next time an instance is constructed.
	 */
	static ResourceBundleGlobalizationServiceInterface textBundleService = null;
	static ResourceBundleGlobalizationServiceInterface resourceBundleService = null;
	static ResourceBundleGlobalizationServiceInterface errorBundleService = null;

	public ResourceBundleServiceImpl() {
		if (textBundleService == null) {
			textBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		}

		if (resourceBundleService == null) {
			resourceBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");
		}

		if (errorBundleService == null) {
			errorBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
		}

	}

	public String getLocalizedText(String key) {
		return textBundleService.getString(key);
	}

	public String getLocalizedResource(String key) {
		return resourceBundleService.getString(key);
	}

	public String getLocalizedError(BusinessException bex) {
		return null;
	}

	public void addBundle(String resourceName, ClassLoader classLoader) {

	}
}
