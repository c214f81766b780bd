/*
 * Holds the string keys used for component usage data: site, SFC, component, revision,
 * description, current and maximum usage, and retrieved SFC. Each value repeats its constant's
 * name, and no methods are declared.
 */
package com.sap.me.inventory;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Fields and constants that are required by UI.
 */
public interface ComponentUsageApplicationInterface extends ApplicationInterface {
	/**
	 * Revision information.
	 */
	public static String _classRevision_ = "$Revision$";

	public final static String SITE = "SITE";

	public final static String SFC = "SFC";

	public final static String COMPONENT = "COMPONENT";

	public final static String REVISION = "REVISION";

	public final static String DESCRIPTION = "DESCRIPTION";

	public final static String CURRENT_USAGE = "CURRENT_USAGE";

	public final static String MAX_USAGE = "MAX_USAGE";

	public final static String RETRIEVED_SFC = "RETRIEVED_SFC";
}
