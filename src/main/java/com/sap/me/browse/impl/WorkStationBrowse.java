/*
 * Lists the work stations of one site whose name starts with the user's search text, showing name,
 * description and status. The constructor fixes the columns and title on a BrowseDef, and
 * handleBrowse builds a query returning columns in that same order and passes it to
 * standardBrowse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

/**
 * Work Station Browse.
 */
public class WorkStationBrowse extends Browse
{
	/**
	 * Constructor
	 */
	public WorkStationBrowse()
	{
		BrowseDef browseDef = new BrowseDef();
		browseDef.addPrimaryColumn("WORKSTATION", "workstation.default.LABEL");
		browseDef.addColumn("DESCRIPTION", "description.default.LABEL", "description.default.LABEL", 1);
		browseDef.addStatusColumn("STATUS", "status.default.LABEL", 2);
		browseDef.setStandardTitleKey("workstation.default.LABEL");

		setBrowseDef(browseDef);
	}

	/**
	 * Returns the work stations of the site that start with the search value.
	 */
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException
	{
		// create the query
		com.sap.me.frame.jdbc.DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(" select WORKSTATION.WORKSTATION, WORKSTATION.DESCRIPTION, STATUS.STATUS ");
        // The search value gets a trailing % so LIKE matches by prefix; for example "WS1" matches
        // both "WS1" and "WS10".
        query.append(" from WORKSTATION, STATUS where WORKSTATION like ").appendString(getSearchValue(inVO) + "%");
        query.append(" and STATUS.HANDLE = WORKSTATION.STATUS_BO ");
		// Work stations are listed only for the SITE value of the request, never across sites.
		query.append(" and WORKSTATION.SITE = ").appendString(inVO.getValue("SITE"));
		query.append(" order by WORKSTATION ");

		return standardBrowse(query);
	}

	public static String _classRevision = "$Revision$";
}
