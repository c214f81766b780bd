/*
 * Runs the tabular form of the NC-by-item summary: one SQL query over NC_DATA sums QTY per ITEM_BO
 * and, as FIRST_PASS_QTY, the quantity of rows processed zero or one times. ITEM,
 * PROCESS_LOT_MEMBER and ITEM comp are joined only when the inherited filter fields need them, and
 * each non-empty filter adds a condition, with LIKE for wildcard values. Rows are limited to
 * MAX_ROWS_FOR_SMALL_CHART for a "Small" chart, otherwise MAXIMUM_RESULT_ROWS, and preciseResults
 * adds retest quantity plus ITEM and ITEM_REVISION taken from the handle. doSearch places the rows
 * under REPORT_RESULTS.
 */
package com.sap.me.report;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;

public class NCSummaryByItemTabularReport extends NCSummaryByItemReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * The base doSearch fills queryResults through populateQueryResults; the rows then pass
	 * through setMaxRowsExceeded before being stored.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		ApplicationVO reportResult = super.doSearch(appVO);
		Data queryResult = getQueryResults();
		setMaxRowsExceeded(reportResult, queryResult);
		reportResult.setObject("REPORT_RESULTS", queryResult);
		return reportResult;
	}

	@Override
	protected void populateQueryResults() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("nd.ITEM_BO, ");
		// Example: rows with qty 3 at 0 passes, 2 at 1 pass and 4 at 2 passes give FIRST_PASS_QTY
		// 5 and QTY 9, so RETEST_QTY becomes 4.
		query.append("sum(case nd.TIMES_PROCESSED when 0 then nd.qty when 1 then nd.qty else 0 end) FIRST_PASS_QTY, ");
		query.append("sum(nd.QTY) QTY ");
		query.append("from ");
		query.append("NC_DATA nd ");
		// The join condition added further down uses the same test, so the alias i is never left
		// unjoined.
		if (!isEmpty(item) || !isEmpty(itemRevision)) {
			query.append(", ITEM i ");
		}
		if (!isEmpty(processLot)) {
			query.append(", PROCESS_LOT_MEMBER plm ");
		}
		// comp only for the cases in which addComponentSQLFilter joins it to the NC rows
		if (!isEmpty(componentRevision) && (isEmpty(component) || usesWildcards(component) || usesWildcards(componentRevision))) {
			query.append(", ITEM comp ");
		}
		query.append("where ");
		// Rows whose PREV_SITE differs from SITE are left out.
		query.append("(nd.PREV_SITE is null or nd.PREV_SITE = nd.SITE) ");
		if (!isEmpty(item) || !isEmpty(itemRevision)) {
			query.append("and nd.ITEM_BO = i.HANDLE ");
		}
		if (!isEmpty(processLot)) {
			query.append("and nd.NC_CONTEXT_GBO = plm.MEMBER_GBO ");
		}
		query.append("and nd.SITE = ").appendString(site).append(" ");
		// One SFC becomes an equality or LIKE test; several go into an IN subquery built from the
		// base class's sfcBOHandles.
		if (!isEmpty(sfcs)) {
			if (sfcs.length == 1) {
				if (usesWildcards(sfcs[0])) {
					query.append("and nd.NC_CONTEXT_GBO like ");
					query.appendString(sfcBOHandleSQLLikeRepresentation(site, sfcs[0])).append(" escape '/' ");
				} else {
					query.append("and nd.NC_CONTEXT_GBO = ").appendHandle(new SFCBOHandle(site, sfcs[0])).append(" ");
				}
			} else {
				DynamicQuery subQuery = getSubDynamicQuery(sfcBOHandles, "REPORT_SFC_BO", "SFC_BO", "IN_VAR_CHAR_412",
						SubQueryContext.newInstance());
				query.append("and nd.NC_CONTEXT_GBO in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}
		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				query.append("and i.ITEM like ");
				query.appendString(sqlLikeRepresentation(item)).append(" escape '/' ");
			} else {
				query.append("and i.ITEM = ").appendString(item).append(" ");
			}
		}
		if (!isEmpty(itemRevision)) {
			if (usesWildcards(itemRevision)) {
				query.append("and i.REVISION like ");
				query.appendString(sqlLikeRepresentation(itemRevision)).append(" escape '/' ");
			} else {
				query.append("and i.REVISION = ").appendString(itemRevision).append(" ");
			}
		}
		// Guarded so addComponentSQLFilter always has a component or a revision to work with.
		if (!isEmpty(component) || !isEmpty(componentRevision)) {
			addComponentSQLFilter(query);
		}
		if (!isEmpty(operation)) {
			query.append("and nd.OPERATION_BO like ");
			query.appendString(operationBOHandleSQLLikeRepresentation(site, operation)).append(" escape '/' ");
		}
		if (!isEmpty(workCenter)) {
			// The localized "unassigned" label also matches rows with no work center.
			if (getLocalizedText("unassigned.default.LABEL").equals(workCenter)) {
				WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, workCenter);
				query.append("and (nd.WORK_CENTER_BO is null or nd.WORK_CENTER_BO = ").appendHandle(lastWorkCenterBO)
						.append(") ");
			} else if (usesWildcards(workCenter)) {
				query.append("and nd.WORK_CENTER_BO like ");
				query.appendString(workCenterBOHandleSQLLikeRepresentation(site, workCenter)).append(" escape '/' ");
			} else {
				query.append("and nd.WORK_CENTER_BO = ").appendHandle(new WorkCenterBOHandle(site, workCenter))
						.append(" ");
			}
		}
		if (!isEmpty(processLot)) {
			if (usesWildcards(processLot)) {
				query.append("and plm.PROCESS_LOT_BO like ");
				query.appendString(processLotBOHandleSQLLikeRepresentation(site, processLot)).append(" escape '/' ");
			} else {
				query.append("and plm.PROCESS_LOT_BO = ").appendHandle(new ProcessLotBOHandle(site, processLot))
						.append(" ");
			}
		}
		if (!isEmpty(loggedByUser)) {
			if (usesWildcards(loggedByUser)) {
				query.append("and nd.USER_BO like ");
				query.appendString(userBOHandleSQLLikeRepresentation(site, loggedByUser)).append(" escape '/' ");
			} else {
				query.append("and nd.USER_BO = ").appendHandle(new UserBOHandle(site, loggedByUser)).append(" ");
			}
		}
		if (!isEmpty(closedByUser)) {
			if (usesWildcards(closedByUser)) {
				query.append("and nd.CLOSED_USER_BO like ");
				query.appendString(userBOHandleSQLLikeRepresentation(site, closedByUser)).append(" escape '/' ");
			} else {
				query.append("and nd.CLOSED_USER_BO = ").appendHandle(new UserBOHandle(site, closedByUser)).append(" ");
			}
		}
		if (!isEmpty(failureID)) {
			if (usesWildcards(failureID)) {
				query.append("and nd.FAILURE_ID like ");
				query.appendString(sqlLikeRepresentation(failureID)).append(" escape '/' ");
			} else {
				query.append("and nd.FAILURE_ID = ").appendString(failureID).append(" ");
			}
		}
		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				query.append("and nd.RESOURCE_BO like ");
				query.appendString(resourceBOHandleSQLLikeRepresentation(site, resource)).append(" escape '/' ");
			} else {
				query.append("and nd.RESOURCE_BO = ").appendHandle(new ResourceBOHandle(site, resource)).append(" ");
			}
		}
		if (!isEmpty(refDes)) {
			if (usesWildcards(refDes)) {
				query.append("and nd.REF_DES like ");
				query.appendString(sqlLikeRepresentation(refDes)).append(" escape '/' ");
			} else {
				query.append("and nd.REF_DES = ").appendString(refDes).append(" ");
			}
		}
		if (!isEmpty(ncCode)) {
			if (usesWildcards(ncCode)) {
				query.append("and nd.NC_CODE_BO like ");
				query.appendString(ncCodeBOHandleSQLLikeRepresentation(site, ncCode)).append(" escape '/' ");
			} else {
				query.append("and nd.NC_CODE_BO = ").appendHandle(new NCCodeBOHandle(site, ncCode)).append(" ");
			}
		}
		// "ALL" in any letter case disables the category filter.
		if (!isEmpty(ncCategory) && !"ALL".equalsIgnoreCase(ncCategory)) {
			query.append("and nd.NC_CATEGORY = ").appendString(ncCategory).append(" ");
		}

		// Both bounds are inclusive.
		if (!isEmpty(startDate)) {
			query.append("and nd.DATE_TIME  >= ").appendDateTime(startDate).append(" ");
		}
		if (!isEmpty(endDate)) {
			query.append("and nd.DATE_TIME <= ").appendDateTime(endDate).append(" ");
		}
		// Sorting by QTY descending makes the row limit keep the items with the largest
		// quantities.
		query.append("group by nd.ITEM_BO ");
		query.append("order by QTY desc ");

		int rowLimit = "Small".equals(chartSize) ? MAX_ROWS_FOR_SMALL_CHART : MAXIMUM_RESULT_ROWS;

		Data partialResults = executeQuery(query, true, rowLimit);
		queryResults = preciseResults(partialResults);
	}

	/**
	 * Returns null when there are no rows. The base method returns the same Data it received, so
	 * the ITEM and ITEM_REVISION values written into partialResults appear in the returned rows;
	 * rows whose ITEM_BO does not convert get neither column.
	 */
	@Override
	protected Data preciseResults(Data partialResults) {
		Data precisedResults = super.preciseResults(partialResults);
		if (isEmpty(precisedResults)) {
			return null;
		}
		for (int i = 0; i < precisedResults.size(); i++) {
			ItemBOHandle itemBOHandle = ItemBOHandle.convert(partialResults.getHandle("ITEM_BO", i));
			if (itemBOHandle != null) {
				partialResults.put("ITEM", itemBOHandle.getItem(), i);
				partialResults.put("ITEM_REVISION", itemBOHandle.getRevision(), i);
			}
		}
		return precisedResults;
	}
}
