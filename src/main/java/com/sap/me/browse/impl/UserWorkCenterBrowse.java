/*
 * Lists the work centers assigned to the current user at the current site by joining WORK_CENTER
 * to USER_WORK_CENTER. Descriptions are in the user's language, and rows are ordered by work
 * center.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;

public class UserWorkCenterBrowse extends Browse {

	

	public UserWorkCenterBrowse() {
		

		BrowseDef browseDef = new BrowseDef();
		browseDef.addPrimaryColumn("WORK_CENTER",
				"workcenter.default.LABEL" , 0);
		browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL", 1);
		browseDef.setStandardTitleKey("workcenter.default.LABEL");
		this.setBrowseDef(browseDef);
	}

	/**
	 * Process the browse.
	 * 
	 * @param inVO
	 *            ApplicationVO The VO that contains the search criteria
	 * @return ApplicationVO The VO that contains the search result.
	 * @throws BasicBOBeanException
	 *             from database error or internal error
	 */
	public ApplicationVO handleBrowse(ApplicationVO inVO)
			throws BasicBOBeanException {

		DynamicQuery query = DynamicQueryFactory.newInstance();
		// The description comes from a subselect built for the user's language, not from a plain
		// column of WORK_CENTER.
		query.append(" SELECT WORK_CENTER.WORK_CENTER, WORK_CENTER.SITE, " + Utils.getWorkCenterDescriptionSubselect("WORK_CENTER", Utils.getUserLanguage()));
		query.append(" FROM WORK_CENTER, USER_WORK_CENTER");
		query.append(" WHERE ");
		String workCenterSearch=getSearchValue(inVO);
		// The prefix filter is added only for a non-blank search value, and it ends with its own
		// AND. A null, empty or all-space value leaves every assigned work center in the result.
		if(workCenterSearch != null && workCenterSearch.trim().length()!=0){
		query.append(" WORK_CENTER.WORK_CENTER LIKE ").appendString(workCenterSearch + "%");		
		query.append(" AND ");
		}
		String site = inVO.getValue("SITE");
		// The user's handle is built from the SITE and USER values in inVO. The rest of the WHERE
		// clause is joined with AND and ends with the join condition.
		query.append(" USER_WORK_CENTER.USER_BO = ").appendHandle(
				new UserBOHandle(site, inVO.getValue("USER")));
		query.append(" AND ");
		query.append(" WORK_CENTER.SITE = ").appendString(site);
		query.append(" AND ");
        query.append("WORK_CENTER.HANDLE =  USER_WORK_CENTER.WORK_CENTER_BO");
       	query.append(" ORDER BY WORK_CENTER.WORK_CENTER ");		
       	return standardBrowse(query);

	}

}
