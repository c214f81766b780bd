package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Both lookups answer null, not an empty Data, when no custom table matches the mask. Lookup
 * failures surface as BasicBOBeanException.
 */
public interface MappingHelper {
	/** Aids correct version control tracking purposes in source control */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Answer with the Custom Tables Data for the specified module and class. Use the specified custom table mask to find the matching custom tables. If not found answer with null.<br>
	 * 
	 * @param tableName
	 *            the table of the object having the custom tables
	 * @param className
	 *            the class name of the object having the custom tables
	 * @param site
	 *            the site whose custom table definitions are searched for
	 * @return Data containing custom tables and associated data else null
	 */
	Data getCustomTableDefs(final String tableName, final String className, final String site) throws BasicBOBeanException;

	/**
	 * Answer with the Custom Tables for the specified Class. If not found answer with null.<br>
	 * 
	 * @param requestorClass
	 *            the unique class name being requested to provide custom table defintion
	 * @param site
	 *            the site whose custom table definitions are searched for
	 * @return Data containing custom tables and associated data else null
	 */
	Data getCustomTableDefs(final Class requestorClass, final String site) throws BasicBOBeanException;
}
