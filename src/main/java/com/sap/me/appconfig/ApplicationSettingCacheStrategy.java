package com.sap.me.appconfig;

import com.sap.me.frame.cache.DefaultCacheStrategy;

/**
 * <code>ApplicationSettingCacheStrategy</code> is a strategy that replaces the standard algorithm 
 * that computes a caching key and calculates key to be always and only 'ALL'.
 */
public class ApplicationSettingCacheStrategy extends DefaultCacheStrategy {

	public static final String _classRevision_ = "$Revision: #1 $";  //$NON-NLS-1$


	/**
	 * Returns 'ALL' always.
	 */
	public Object generateCacheKey(String methodName, Object[] arguments, String cacheKey) {
		// Every method and argument list maps to this one key, so all application settings share a
		// single cache entry.
		return "ALL";
	}

}
