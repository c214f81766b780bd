/*
 * Adds no methods to CRUDInterface; it only names the table, handle prefix and field names used
 * for document options.
 */
package com.sap.me.document;

import com.sap.me.frame.CRUDInterface;

public interface DocumentOptionBOInterface extends CRUDInterface {

	public static final String	_classRevision_	= "$Revision: #1 $";

	public static final String _MAIN_TABLE = "DOCUMENT_OPTION";

	public static final String _HANDLE_PREFIX = "DocumentOptionBO";

	public static final String _LABEL = "LABEL";

	public static final String _OPTION = "OPTION_ID";

	public static final String _OPTIONS = "_OPTIONS_";
}
