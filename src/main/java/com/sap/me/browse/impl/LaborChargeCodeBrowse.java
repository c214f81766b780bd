/*
 * Browses the labor charge codes of a site whose code starts with the search value, showing code
 * and description, sorted by code.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class LaborChargeCodeBrowse extends  Browse  {


	public static String _classRevision = "$Revision$";

	
	public LaborChargeCodeBrowse() {
		BrowseDef browseDef = new BrowseDef();
		browseDef.addPrimaryColumn("LABORCHARGECODE", "lcc.default.LABEL");
		browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL", 1);
		browseDef.setStandardTitleKey("lcc.default.LABEL");

		setBrowseDef(browseDef);

	}

	@Override
	public ApplicationVO handleBrowse( ApplicationVO inVO ) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// The alias makes the column name match the primary column declared in the constructor.
		query.append("select LABOR_CHARGE_CODE as LABORCHARGECODE, DESCRIPTION ");
		// The search value is used as a prefix, for example "LC" gives "LC%".
		query.append(" from LABOR_CHARGE_CODE where LABOR_CHARGE_CODE like ").appendString(getSearchValue(inVO)+ "%");
		query.append(" and site = ").appendString(inVO.getValue("SITE"));
		query.append(" order by LABOR_CHARGE_CODE");
		
		return standardBrowse(query);				
	}
}
