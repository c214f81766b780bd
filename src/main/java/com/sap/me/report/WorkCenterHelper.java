package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Helper class to determine Work Center relationships
 *
 */
public class WorkCenterHelper extends BaseReport{

	/**
	 * Revision string
	 */
	public static final String _classRevision_ =
		"$Revision: #1 $";

	/**
	 * doSearch method
	 *
	 * @param appVO
	 * @return always null
	 * @throws BasicBOBeanException
	 */
	@SuppressWarnings("unchecked")
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		return null;
	}

	/**
	 * Function do get the work centers that belong to another. This allow the grouping of work centers into "buckets".
	 * @param strSiteId
	 * @param strWorkCenterPrefix
	 * @param supportWildCards If true then live data will be gathered so that wildcards in strWorkCenterPrefix can be used.
	 * @return
	 */
	@SuppressWarnings("unchecked")
	static public Data getChildWorkCenters(String strSiteId, String strWorkCenterPrefix, boolean supportWildCards) throws BasicBOBeanException {
		// Every call creates its own system base bound to the report connection pool, so the query
		// and the WorkCenterBO lookup below both run through it.
		SystemBase sysBase = SystemBase.createDefaultSystemBase();
		sysBase.init("jdbc/jts/reportPool", false);

		// A null site or prefix returns null without running any query.
		if (strSiteId != null && strWorkCenterPrefix != null) {

			if (supportWildCards) {
				// The prefix keeps its report-style wildcards unless supportWildCards is set.
				strWorkCenterPrefix = BaseReport.changeReportWildcardsToDB(strWorkCenterPrefix);
			}

			Data result = new Data();

			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("select ");
			query.append("WORK_CENTER_BO, ");
			query.append("WORK_CENTER_OR_RESOURCE_GBO ");
			query.append(" from WORK_CENTER_MEMBER ");
			// The "%" name makes this handle a LIKE pattern that matches every work center of the
			// site.
			WorkCenterBOHandle anySiteWCHandle = new WorkCenterBOHandle(strSiteId, "%"); // so we don't get any errors if two work centers from different sites have the same name
			query.append(" where WORK_CENTER_BO like ").appendHandle(anySiteWCHandle);
			// Only memberships whose member is a work center are kept; resource members are
			// filtered out.
			query.append(" and WORK_CENTER_OR_RESOURCE_GBO like ").appendString("WorkCenterBO:%");
			query.append(" order by WORK_CENTER_BO ");

			Data siteMemberWorkCenters = sysBase.executeQuery(query);

			// A null query result still returns an empty Data, while no children below returns
			// null.
			if (siteMemberWorkCenters != null) {
				WorkCenterBOInterface wcBO = (WorkCenterBOInterface)sysBase.getEJB("WorkCenterBO");
				BOHandle workCenterBO = null;
				WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(strSiteId, strWorkCenterPrefix);

				Data childrenData = wcBO.getChildren(wcHandle, siteMemberWorkCenters);

				if (childrenData == null || childrenData.size() == 0) {
					return null;
				}

				// Row i of the result holds the i-th child's handle under the WORK_CENTER_BO key.
				for (int i = 0; i < childrenData.size(); i++ ) {
					workCenterBO = childrenData.getHandle("WORK_CENTER_OR_RESOURCE_GBO", i);
					result.put("WORK_CENTER_BO", workCenterBO, i);
				}
			}
			return result;
		}

		return null;
	}

	
	
	/**
	 * This method will return the planned routing for a given sfc. 
	 * It will go through the Shop Order BO to retrieve the planned work center
	 * @param site
	 * @param sfc
	 * @return planned work center BO that the sfc passed in is routed to
	 */
	public WorkCenterBOHandle getPlannedWorkCenter(String site,String sfc) {
	    
        DynamicQuery query = DynamicQueryFactory.newInstance();        
        query.append("select PLANNED_WORK_CENTER_BO from SFC s inner join SHOP_ORDER so on ");
        query.append("s.SHOP_ORDER_BO = so.HANDLE ");
        query.append("where s.HANDLE = ");
        query.appendHandle(new SFCBOHandle(site,sfc));
        Data result = executeQuery(query);
        // Returns null when the SFC has no row; otherwise only the first row's planned work center
        // is used.
        return isEmpty(result) ? null : WorkCenterBOHandle.convert(result.getHandle("PLANNED_WORK_CENTER_BO"));        
	}
	
}
