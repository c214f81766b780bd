/*
 * Marks an action after which ConfigLoader discards its cached XPath node lists.
 */
package com.zaltero.frame.configuration.loader;

public interface RefreshRulesMarker {
	public static final String _classRevision_ = "$Revision: #1 $";
}
