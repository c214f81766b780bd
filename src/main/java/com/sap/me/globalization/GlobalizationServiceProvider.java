/*
 * Keeps the per-user locale context in the current ServiceContext under the property
 * LOCALE_CONTEXT instead of in thread storage. storeUserContext writes that property and
 * retrieveUserContext reads it back, so retrieval returns whatever was last stored in the same
 * service context.
 */
package com.sap.me.globalization;

import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.impl.DefaultGlobalizationServiceProvider;

import java.util.logging.Logger;

/**
 * <code>GlobalizationServiceProvider</code> extends the default implementation. It holds the
 * locale context in the current ServiceContext instead of the current thread.
 */
public class GlobalizationServiceProvider extends DefaultGlobalizationServiceProvider {

    private static String CACHE_KEY_PREFIX = "globalization-";
    private final static Logger logger = Logger.getLogger(GlobalizationServiceProvider.class.getName());

    public LocaleContextInterface retrieveUserContext() {
    	// The cast throws ClassCastException if some other kind of object was stored under this
    	// property.
    	return (LocaleContextInterface) ServiceContext.instance().getProperty("LOCALE_CONTEXT");
    }

    public void storeUserContext(LocaleContextInterface localeContext) {
        // A null context is still written below, which is how a stored context gets cleared; the
        // log lines only describe which case occurred.
        if (localeContext == null) {
            logger.info("Clearing locale context in thread");
        } else {
            logger.info("Storing locale context in thread: "
                    + localeContext.getAcceptedLocales() + ", " + localeContext.getTimezoneId());
        }
        ServiceContext.instance().setProperty("LOCALE_CONTEXT", localeContext);
    }
        
	@Override
	protected LocalizedServiceInterface getService(String serviceName) {
		return super.getService(serviceName);
	}

}
