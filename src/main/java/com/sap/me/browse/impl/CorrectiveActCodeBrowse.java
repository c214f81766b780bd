/*
 * Lists enabled corrective-action reason codes for a site as a three-column browse of code,
 * description and category. The constructor registers the columns once, and handleBrowse builds a
 * SQL query whose column aliases match those column names, runs it and converts the rows through
 * createReturnVO.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class CorrectiveActCodeBrowse extends Browse {
	protected static String _currentRevision_ = "$Revision$";

    public CorrectiveActCodeBrowse() {
    	BrowseDef browseDef = new BrowseDef();
    	
    	browseDef.addPrimaryColumn("REASONCODE", "REASON_CODE.default.LABEL");
    	browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
    	browseDef.addColumn("CATEGORY", "CATEGORY.default.LABEL", "CATEGORY.default.LABEL", 2);
    	browseDef.setStandardTitleKey("REASON_CODE.default.LABEL");
    	setBrowseDef(browseDef);
    }

    @Override
    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        // Only reason codes in category C are returned whose BASIC status group has an Enabled
        // meaning set to true, sorted by code.
        query.append(" select REASON_CODE as REASONCODE, DESCRIPTION as DESCRIPTION, CATEGORY as CATEGORY ");
        query.append(" from REASON_CODE R, STATUS S, STATUS_MEANING SM ");
        query.append(" where R.SITE = ").appendString(inVO.getValue("SITE"));
        // The search value is a prefix, so RC1 becomes the pattern RC1% and matches RC1, RC10 and
        // RC1A.
        query.append(" and R.REASON_CODE like ").appendString(getSearchValue(inVO) +"%");
        query.append(" and CATEGORY = ").appendString("C");
        query.append(" AND S.HANDLE = R.STATUS_BO ");
        query.append(" AND S.STATUS_GROUP = ").appendString("BASIC");
        query.append(" AND SM.STATUS_BO = S.HANDLE AND SM.STATUS_MEANING = ").appendBoolean(true);
        query.append(" AND SM.STATUS_MEANING_TYPE = ").appendString("Enabled");
        query.append(" order by REASON_CODE ");
        
        return createReturnVO(executeQuery(query));
    }
}
