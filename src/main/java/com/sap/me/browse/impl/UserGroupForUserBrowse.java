/*
 * Lists the user groups of the current site that the current user belongs to, filtered by the
 * search prefix and ordered by name, through standardBrowse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;

public class UserGroupForUserBrowse extends Browse {

	public static String _classRevision = "$Revision$";

	public UserGroupForUserBrowse() {

		BrowseDef browseDef = new BrowseDef();							
        browseDef.addPrimaryColumn("USERGROUP",
				"userGroup.default.LABEL");
        browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL", 1);
		browseDef.setStandardTitleKey("userGroup.default.LABEL");		
		this.setBrowseDef(browseDef);

	}

	public ApplicationVO handleBrowse(ApplicationVO inVO)
			throws BasicBOBeanException {

        UserBOHandle handle = inVO.getUserHandle();
        // When inVO carries no user handle, an empty string is matched in the membership subselect
        // instead of the handle text.
        String userHandle = "";
        if(handle!=null)
           userHandle = handle.toString();
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append(" select DISTINCT USER_GROUP as USERGROUP, DESCRIPTION");
		query.append(" from USER_GROUP");
		query.append(" where USER_GROUP like ").appendString(getSearchValue(inVO) + "%");
		query.append(" and USER_GROUP.SITE = ").appendString(inVO.getValue("SITE"));
		// Membership is resolved through USER_GROUP_MEMBER: a group qualifies when one of its
		// member rows names this user's handle. The subselect's closing parenthesis is written by
		// the next append, so these two lines must change together.
		query.append(" and USER_GROUP.HANDLE in (SELECT USER_GROUP_BO FROM USER_GROUP_MEMBER where USER_OR_GROUP_GBO = ").appendString(userHandle);
		query.append(" ) order by USER_GROUP ");		

		return standardBrowse(query);

	}

}
