package com.sap.me.reporting;

import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.frame.utils.MRUCache;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FormatNcCategoryStrategy implements StrategyInterface<String> {

	private Logger logger = Logger.getLogger(FormatNcCategoryStrategy.class.getName());

	// Cache of already resolved category labels, held per instance alongside its bundle.
	private MRUCache cache = new MRUCache(10);

	private ResourceBundleGlobalizationServiceInterface bundle = 
			(ResourceBundleGlobalizationServiceInterface) GlobalizationService
      		.getUserService(
      				"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	@Override
	public String execute(String input) {
		// Null input returns null without touching the cache.
		if (input == null)
			return null;

		// The cache belongs to this instance and its bundle. Entries are keyed by the raw input
		// value, and a null from get is treated as a miss.
		String result = (String) cache.get(input);
		if (result == null) {
			String lookupKey = "";

			// Matching is exact and case-sensitive: "defect" does not match "DEFECT".
			if ("DEFECT".equals(input)) {
				lookupKey = "defect.default.LABEL";
			} else if ("FAILURE".equals(input)) {
				lookupKey = "failure.default.LABEL";
			} else if ("REPAIR".equals(input)) {
				lookupKey = "repair.default.LABEL";
			} else {
				logger.log(Level.SEVERE, "Unknown value {0} provided as NC Category", new Object[] {input});
			}

			result = bundle.getString(lookupKey);
			// The resolved label is cached so later calls with the same category skip the bundle
			// lookup.
			cache.put(input, result);
			logger.log(Level.FINER, "Writing {0} to internal cache", new Object[] {input});
		}

		return result;
	}

}
