/*
 * Lists a site's NC codes that begin with the typed search value, each with its description in the
 * user's language. The rows come from one SQL query, built in handleBrowse and passed to
 * standardBrowse, and are shown as a two-column browse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

/**
 * Browser for NC code.
 * 
 */
public class NCCodeBrowse extends Browse
{
    public static String _classRevision = "$Revision$";

    /**
	 * inits the NCCodeBrowse.
	 */
	public NCCodeBrowse() {     
        BrowseDef browseDef = new BrowseDef(); 
        
        browseDef.addPrimaryColumn("NC_CODE","ncCode.default.LABEL");
        browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL",1);
        browseDef.setStandardTitleKey("ncCode.default.LABEL");
        setBrowseDef(browseDef);
	}

	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		// The description comes from a subselect keyed on NC_CODE and the current user's language,
		// not from a column of NC_CODE itself.
		query.append(" select NC_CODE, ").append(Utils.getNcCodeDescriptionSubselect("NC_CODE",Utils.getUserLanguage()));
		// Appending % makes LIKE a prefix match: searching "SC" finds "SCRAP" but not "ASC".
		query.append(" from NC_CODE where NC_CODE like ").appendString(getSearchValue(inVO)+"%");
		query.append(" and NC_CODE.SITE= ").appendString(inVO.getValue("SITE"));
		query.append(" order by NC_CODE, DESCRIPTION ");
		return standardBrowse(query);
	}

  
}
