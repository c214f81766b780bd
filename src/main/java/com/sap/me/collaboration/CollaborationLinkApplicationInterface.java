/*
 * Holds the string keys for linking a trigger action to directives: the single values, the two
 * choice lists and a directive table.
 */
package com.sap.me.collaboration;

import com.sap.me.system.base.ApplicationInterface;

public interface CollaborationLinkApplicationInterface extends ApplicationInterface
{
	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String EMPTY_OPTION = "";

	public static final String SITE = "SITE";
	public static final String TRIGGER_ACTION = "TRIGGER_ACTION";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String DIRECTIVE = "DIRECTIVE";

	public static final String TRIGGER_ACTION_LIST = "TRIGGER_ACTION_LIST";
	public static final String DIRECTIVE_LIST = "DIRECTIVE_LIST";
	public static final String DIRECTIVE_TABLE = "DIRECTIVE_TABLE";

}
