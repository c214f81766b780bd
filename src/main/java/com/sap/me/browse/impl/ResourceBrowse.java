/*
 * Lists a site's resources whose name starts with the search value, with description and status
 * text, as a three-column browse. handleBrowse builds the query and runs it through
 * standardBrowse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

/**
 * Browser for resource.
 * 
 */
public class ResourceBrowse extends Browse
{
    public static String _classRevision = "$Revision$";

    /**
	 * inits the ResourceBrowse.
	 */
	public ResourceBrowse() {
        BrowseDef browseDef = new BrowseDef(); 
        // Column positions are given explicitly (0 resource, 1 description, 2 status) and match
        // the order of the select list below.
        browseDef.addPrimaryColumn("RESRCE","RESRCE.default.LABEL",0);
        browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL",1);
        browseDef.addStatusColumn("STATUS","status.default.LABEL",2);
        browseDef.setStandardTitleKey("RESRCE.default.LABEL");
        setBrowseDef(browseDef);
       
	}

   
    public ApplicationVO handleBrowse( ApplicationVO inVO) throws BasicBOBeanException {
    	DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(" select RESRCE.RESRCE,RESRCE.DESCRIPTION,STATUS.STATUS ");
        query.append(" from RESRCE,STATUS where RESRCE like ").appendString(getSearchValue(inVO)+"%");
        query.append(" and RESRCE.site = ").appendString(inVO.getValue("SITE"));
        // The inner join to STATUS supplies the status name, so a resource whose STATUS_BO matches
        // no STATUS row is dropped.
        query.append(" and STATUS.HANDLE=RESRCE.STATUS_BO");
        // Results are ordered by description rather than by resource name.
        query.append(" order by RESRCE.DESCRIPTION");
        
        return standardBrowse(query);       
    }

    
}
