package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Returns the whole list configuration, even though the method name says column names. Callers
 * read columns and max rows from it.
 */
public interface ListConfigSOInterface
{

	/**
	 * Look up and get list configuration, not context specific.
	 * 
	 * @param site
	 * @param category
	 * @param name
	 * @return
	 * @throws BasicBOBeanException
	 */
	public ListConfigDTO getColumnNames(String site, String category,
			String name) throws BasicBOBeanException;
}
