/*
 * Lists the vendors of the current site whose code starts with the search value, returning code
 * and name through standardBrowse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class VendorBrowse extends Browse {

	public static String _classRevision = "$Revision$";
	public VendorBrowse() {
		
		BrowseDef browseDef = new BrowseDef();							
		browseDef.addPrimaryColumn("VENDOR_CODE","VENDOR_CODE.default.LABEL");
		browseDef.addColumn("VENDOR_NAME","VENDOR_NAME.default.LABEL","VENDOR_NAME.default.LABEL",1);
		browseDef.setStandardTitleKey("VENDOR_CODE.default.LABEL");		
		this.setBrowseDef(browseDef);

	}
	
	
	public ApplicationVO handleBrowse(ApplicationVO inVO)
			throws BasicBOBeanException {

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(" select VENDOR_CODE, VENDOR_NAME ");
		// Matching is by code prefix, e.g. "AC" gives AC%, while rows are ordered by vendor name
		// rather than by the code being searched.
		query.append(" from VENDOR where VENDOR_CODE like ").appendString(getSearchValue(inVO) + "%");
		query.append(" and SITE = ").appendString(inVO.getValue("SITE"));
		query.append(" order by VENDOR_NAME ");
		
		return standardBrowse(query);
	}
}
