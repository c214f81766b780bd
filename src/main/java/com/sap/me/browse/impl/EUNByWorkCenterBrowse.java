/*
 * Browse that lists the distinct end unit numbers of shop orders whose SFCs have a step reported
 * at the requested work center on an in-use router, within the input site; the SQL result is then
 * narrowed in memory by the search value.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.system.base.ApplicationVO;

/**
 * Browse for EUN's based on a work center and user's site
 * 
 */
public class EUNByWorkCenterBrowse extends Browse {
	
	public static String _classRevision = "$Revision$";
	
	public EUNByWorkCenterBrowse() {
		BrowseDef browseDef = new BrowseDef();
		
		browseDef.addPrimaryColumn("END_UNIT_NUMBER", "EUN.default.LABEL");
    	browseDef.setStandardTitleKey("EUN.default.LABEL");
		
		setBrowseDef(browseDef);
	}
	
	
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		String site = inVO.getValue("SITE");
		query.append("SELECT DISTINCT SHOP_ORDER.END_UNIT_NUMBER ");
		query.append(" FROM SFC, SFC_STEP, SFC_ROUTER, SFC_ROUTING, STATUS, SHOP_ORDER");
				
		query.append(" WHERE SFC.shop_order_bo = SHOP_ORDER.handle");
		query.append(" and SFC_STEP.sfc_router_bo = SFC_ROUTER.handle ");
		query.append(" and SFC_ROUTER.sfc_routing_bo = SFC_ROUTING.handle ");
		query.append(" and SFC_ROUTING.sfc_bo = SFC.handle ");		
		
		query.append(" and SFC.status_bo = STATUS.handle");
		query.append(" and SFC.shop_order_bo = SHOP_ORDER.handle");
		
		query.append(" and SFC_ROUTER.in_use = ").appendBoolean(true);
		// The work center handle is built from the same SITE value, so a work center from another
		// site never matches.
		query.append(" and SFC_STEP.reporting_center_bo = ").appendHandle(new WorkCenterBOHandle(site, inVO.getValue("WORK_CENTER")));
		query.append(" AND SHOP_ORDER.SITE = ").appendString(site);
		query.append(" ORDER BY SHOP_ORDER.END_UNIT_NUMBER");		
		
		Data queryResult = executeQuery(query);
		
		// Filtering happens after the query rather than in SQL, so the full list for the work
		// center is fetched first.
		queryResult = like(queryResult, "END_UNIT_NUMBER", getSearchValue(inVO));
		
		return createReturnVO(queryResult);

	}
	
}
