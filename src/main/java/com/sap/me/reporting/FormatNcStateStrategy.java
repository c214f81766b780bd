/*
 * Maps a single-letter NC state code to a localized label from the user's text resource bundle.
 * Each resolved label is kept in a small per-instance cache of 10 entries, so each code goes
 * through the bundle lookup only until it is cached.
 */
package com.sap.me.reporting;

import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.frame.utils.MRUCache;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FormatNcStateStrategy implements StrategyInterface<String> {

	private Logger logger = Logger.getLogger(FormatNcStateStrategy.class.getName());

	// Cache of state labels already resolved through this instance's bundle.
	private MRUCache cache = new MRUCache(10);

	private ResourceBundleGlobalizationServiceInterface bundle =
			(ResourceBundleGlobalizationServiceInterface) GlobalizationService
      		.getUserService(
      				"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	@Override
	public String execute(String input) {
		if (input == null)
			return null;

		// The cache belongs to this instance and its bundle, and it is keyed by the single-letter
		// state code.
		String result = (String) cache.get(input);
		// A null from the cache counts as a miss, so a label that resolved to null is looked up
		// again on every call.
		if (result == null) {
			String lookupKey = "";
			
			// For example, input "C" selects closed.default.LABEL, and the bundle text for that
			// key is then stored under "C".
			if("O".equals(input)) {
				lookupKey = "open.default.LABEL";
			} else if("C".equals(input)) {
				lookupKey = "closed.default.LABEL";
			} else if("P".equals(input)) {
				lookupKey = "pending.default.LABEL";
			} else if("D".equals(input)) {
				lookupKey = "cancelled.default.LABEL";
			} else {
				logger.log(Level.SEVERE, "Unknown value {0} provided as NC Category", new Object[] {input});
			}

			result = bundle.getString(lookupKey);
			cache.put(input, result);
			logger.log(Level.FINER,"Writing {0} to cache", new Object[]{input});
		}

		return result;
	}

}
