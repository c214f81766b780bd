/*
 * Lists the operation revisions of one site whose name starts with the search value, leaving out
 * the "_SYSTEM" operation, with description and status text. The constructor defines the four
 * browse columns, and handleBrowse builds the matching query and passes it to standardBrowse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

/**
 * Browser for operation.
 * 
 */
public class OperationBrowse extends Browse {
	
	public static String _classRevision =
	    "$Revision$";

	public OperationBrowse() {
        BrowseDef browseDef = new BrowseDef(); 
        browseDef.addPrimaryColumn("OPERATION","operation.default.LABEL");
        browseDef.addRevisionColumn("REVISION","operationRevision.default.LABEL");
        browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL");
        browseDef.addStatusColumn("STATUS","status.default.LABEL");
        browseDef.setStandardTitleKey("operation.default.LABEL");
        setBrowseDef(browseDef);
    }
       public ApplicationVO handleBrowse( ApplicationVO inVO) throws BasicBOBeanException {
    	DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select OPERATION.OPERATION,OPERATION.REVISION,");
        query.append(Utils.getOperationDescriptionSubselect("OPERATION",Utils.getUserLanguage()));
        query.append(" ,STATUS.STATUS,");        
        query.append(" OPERATION.CURRENT_REVISION from OPERATION,STATUS ");      
        query.append(" where OPERATION.site = ").appendString(inVO.getValue("SITE"));
        // The inner join to STATUS supplies the readable status name, so an operation whose
        // STATUS_BO has no STATUS row is left out.
        query.append(" and STATUS.HANDLE=OPERATION.STATUS_BO ");
        query.append(" and OPERATION.OPERATION <> ").appendString("_SYSTEM");     
		// Prefix match: a search of "AS" returns "ASSY" and "ASM" but not "PASTE".
		query.append(" and OPERATION.OPERATION like ").appendString(getSearchValue(inVO)+"%");
		// Sorting by name and then revision keeps every revision of one operation together.
		query.append(" order by OPERATION,REVISION");
		return standardBrowse(query);
    }


}
