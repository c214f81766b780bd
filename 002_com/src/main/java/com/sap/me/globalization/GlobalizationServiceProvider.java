package com.sap.me.globalization;

import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.impl.DefaultGlobalizationServiceProvider;

import java.util.logging.Logger;

/**
 * Keeps the user's locale context in the ServiceContext under the key "LOCALE_CONTEXT". The store
 * and retrieve methods must use the same key.
 */
public class GlobalizationServiceProvider extends DefaultGlobalizationServiceProvider {

	private static final Logger logger = Logger.getLogger(GlobalizationServiceProvider.class.getName());

	/**
	 * Retrieves the LocaleContext from the ServiceContext.
	 * @return LocaleContext
	 */
	@Override
	public LocaleContextInterface retrieveUserContext() {
		// Returns null when nothing was stored. Any other type stored under this key fails the
		// cast.
		return (LocaleContextInterface) ServiceContext.instance().getProperty("LOCALE_CONTEXT");
	}

	/**
	 * Stores the LocaleContext in the ServiceContext.
	 * @param localeContext Instance of LocaleContextInterface to be stored in the ServiceContext
	 */
	@Override
	public void storeUserContext(final LocaleContextInterface localeContext) {
        // Null is stored as well and clears the context. It is only logged differently, because a
        // null context has no locales or time zone to print.
        if(localeContext == null) {
            logger.fine("Clearing locale context in thread");    	
        } else {
            logger.fine("Storing locale context in thread: " + localeContext.getAcceptedLocales() + ", " + localeContext.getTimezoneId());        	
        }
		ServiceContext.instance().setProperty("LOCALE_CONTEXT", localeContext);
	}


	/**
	 * Pass-through to the superclass service lookup, kept protected.
	 */
	@Override
    protected LocalizedServiceInterface getService(String serviceName) {
    	return super.getService(serviceName);
    }

	
}
