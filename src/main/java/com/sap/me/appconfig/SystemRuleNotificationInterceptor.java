package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.cache.AbstractNotificationInterceptor;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.frame.proxy.MethodContext;

/**
 * SystemRuleNotificationInterceptor
 */

public class SystemRuleNotificationInterceptor extends AbstractNotificationInterceptor {
	public static final String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

	/**
	 * Constructor for SystemRuleNotificationInterceptor.
	 */
	public SystemRuleNotificationInterceptor() {
		super();
	}

	/**
	 * <code>getEntries</code> is to be implemented as method that return the
	 * entries to be added to the notification queue.
	 * 
	 * @param context
	 *            the calling context.
	 * @param result
	 *            what was returned by the business method.
	 * @return a Data Object containing the entries. Subclasses shall only pass
	 *         as much information as required for function execution (e.g.
	 *         expire a cache entry or to update other caches) but not as much
	 *         as required to rebuild the cache from the data. Result shall be
	 *         null if no entries need to be added.
	 */
	public Data getEntries(MethodContext context, Object result) {
		// Dispatches on the method name; any method other than these three throws.
		if ("saveOverRides".equals(context.getMethod().getName())) {
			Data overrideData = (Data) context.getArguments()[0];
			BOHandle contextHandle = (BOHandle) overrideData
					.get("OVERRIDING_GBO");
			// The result holds the rules overridden before the save. Notifying both old and new
			// rules also expires rules that were dropped from the context.
			Data oldSystemRules = (Data) result;
			Data newSystemRules = (Data) overrideData.get("RULES_LIST");

			Data overridesForNewRules = getOverridesForContext(contextHandle,
					newSystemRules);
			Data overridesForOldRules = getOverridesForContext(contextHandle,
					oldSystemRules);
			Data outData = new Data();

			if (overridesForNewRules != null) {
				outData.addAllRowsFrom(overridesForNewRules);
			}
			if (overridesForOldRules != null) {
				outData.addAllRowsFrom(overridesForOldRules);
			}
			// Null means no notification is queued.
			return Utils.isEmpty(outData) ? null : outData;
		} else if ("deleteSiteOverRides".equals(context.getMethod().getName())) {
			SystemRuleBOHandle sysRuleHandle = SystemRuleBOHandle.convert((BOHandle) context.getArguments()[0]);
			// Deleting site overrides expires the whole rule entry, since the cache is keyed by
			// rule only.
			return new Data("SYS_RULE", sysRuleHandle.getSystemRule());
		} else if ("deleteContextOverRides".equals(context.getMethod()
				.getName())) {
			Data systemRules = (Data) result;
			BOHandle contextHandle = (BOHandle) context.getArguments()[0];
			return getOverridesForContext(contextHandle, systemRules);
		}
		// This interceptor may only be bound to saveOverRides, deleteSiteOverRides and
		// deleteContextOverRides.
		throw new BusinessRuntimeException("Method "
				+ context.getMethod().getName()
				+ " can't be handled by SystemRuleNotificationInterceptor");
	}

	/**
	 * <code>getCacheName</code> retrieves the name of the cache to receive the
	 * notification.
	 * 
	 * @return the cache name.
	 */
	protected String getCacheName() {
		return "SystemRuleBOCache";
	}

	/**
	 * Writes one row per rule, with SYS_RULE taken from the rule handle and SITE from the context
	 * handle; two rules give rows 0 and 1. A null or empty list gives null.
	 */
	private Data getOverridesForContext(BOHandle contextHandle,
			Data systemRules) {
		Data outData = new Data();
		if (systemRules != null) {
			for (int i = 0; i < systemRules.size(); i++) {
				SystemRuleBOHandle systemRuleBOHandle = new SystemRuleBOHandle(
						systemRules.get("SYSTEM_RULE_BO", i).toString());
				outData.put("SYS_RULE", systemRuleBOHandle.getSystemRule(), i);
				outData.put("SITE", contextHandle.getSite(), i);
			}
		}
		return Utils.isEmpty(outData) ? null : outData;

	}
}
