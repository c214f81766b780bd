/*
 * Lists the user groups of the current site whose name starts with the search value, ordered by
 * name, through the shared standardBrowse query path.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class UserGroupBrowse extends Browse {

	public static String _classRevision = "$Revision$";

	public UserGroupBrowse() {

		BrowseDef browseDef = new BrowseDef();							
		browseDef.addPrimaryColumn("USERGROUP",
				"userGroup.default.LABEL");
		browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL", 1);
		browseDef.setStandardTitleKey("userGroup.default.LABEL");		
		this.setBrowseDef(browseDef);
	}
	
	public ApplicationVO handleBrowse(ApplicationVO inVO)
			throws BasicBOBeanException {

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(" select DISTINCT USER_GROUP as USERGROUP, DESCRIPTION");
		query.append(" from USER_GROUP");
		// The search value is used as a prefix: "ADM" becomes ADM% and matches both ADMIN and
		// ADM1. DISTINCT keeps duplicate group rows from repeating.
		query.append(" where USER_GROUP   like ").appendString(getSearchValue(inVO) + "%");
		query.append("   and USER_GROUP.SITE = ").appendString(inVO.getValue("SITE"));

		query.append(" order by USER_GROUP ");
        return standardBrowse(query);

	}

}
