/*
 * Runs the SFC report search: it copies the search criteria into instance fields, validates them,
 * builds one of two SQL queries depending on the database vendor, and runs it. The raw rows hold
 * one row per SFC step. filterOutSFCDuplicates and addOperationEntry collapse them into one row
 * per SFC, each carrying a nested list of the operations that have quantity in queue or in work.
 * doSearch then swaps status descriptions for localized text and populateResults reduces each row
 * to the display columns. extractReportParameters must run first, because both query builders and
 * getSearchPanel read the fields it fills, and queryResult carries the rows between the steps.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;

/**
 * Every search criterion lives in instance fields that each doSearch call overwrites, so two
 * searches running at once on one instance would share and clobber them.
 */
public class SFCReport extends BaseReport {
	public static final String _classRevision_ = "$Revision: #1 $";

	private String site;
	/**
	 * In this class the single SFC value feeds only the search panel display; the queries filter
	 * on sfcs.
	 */
	private String sfc;
	/**
	 * Built from the SFC_DATA object of the criteria. A single entry may hold report wildcards,
	 * while two or more entries are matched exactly through a sub-query.
	 */
	private String[] sfcs;
	private String shopOrder;
	private String processLot;
	private String customer;
	private String customerOrder;
	private String reportingCenter;
	private String rmaNumber;
	private String item;
	private String itemRev;
	private String operation;
	private String lastWorkCenter;
	private String lastWorkCenterCategory;
	private String resource;
	private String shopOrderType;
	private String router;
	private String routerRev;
	private String status;
	/**
	 * When true, both queries join SFC_IN_WORK, so only SFCs with an in-work record on a step are
	 * returned.
	 */
	private boolean isInWork;
	/**
	 * When true, both queries restrict the SFC status handle to the list returned by
	 * wipByEntityReportStatusHandles for the site.
	 */
	private boolean wipByEntityReportCall;
	/**
	 * Holds the rows between the query, the duplicate filter, the status localization and
	 * populateResults; it may be null after filtering an empty result.
	 */
	private Data queryResult;
	/**
	 * Default for missing queue and in-work quantities, so the comparisons in addOperationEntry
	 * never see null.
	 */
	private static final BigDecimal ZERO = BigDecimal.valueOf(0L);

	/**
	 * Writes the panel data, the report rows, the row-limit flag and the invalid-status code into
	 * the caller's ApplicationVO and returns that same object. When nothing matches, it returns
	 * early without SFC_REPORT_RESULT, or it throws if the single SFC or the shop order searched
	 * for has been archived.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)
			throws BasicBOBeanException {
		// Not a copy: every setObject below changes the object the caller passed in.
		final ApplicationVO reportResult = appVO;

		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		extractReportParameters(searchCriteria);

		// The check reads the raw criteria rather than the fields, so SITE plus at least one of
		// SFC, ITEM or SHOP_ORDER must be present or an exception stops the search before any
		// query runs.
		checkRequiredFields(searchCriteria);

		addShopOrderTypes(reportResult, false);

		// Must follow extractReportParameters, because the panel values come from the fields it
		// sets.
		Data searchCriteriaToDisplay = getSearchPanel(searchCriteria);
		reportResult.setObject("SEARCH_PANEL_REPORT_RESULT",
				searchCriteriaToDisplay);

		Boolean maximumRowsExceeded = Boolean.FALSE;
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		// The ORACLE branch limits rows inside the SQL with rownum; every other vendor uses the
		// generic join query and passes the limit to executeQuery.
		if ("ORACLE".equals(Utils.getDBVendor())) {
			DynamicQuery query = oracleQuery(subQueryContext);
			queryResult = executeQuery(query);
			// The rownum limit counts distinct SFC handles, so the flag is tested after duplicates
			// are merged. Exactly MAXIMUM_RESULT_ROWS SFCs is taken to mean the limit was hit.
			queryResult = filterOutSFCDuplicates(queryResult);

			if ((queryResult != null)					
					&& (queryResult.size() == BaseReport.MAXIMUM_RESULT_ROWS)) {
				maximumRowsExceeded = Boolean.TRUE;
			}
		} else {
			DynamicQuery query = ansiQuery(subQueryContext);
			// Here the cap applies to raw joined rows, and one SFC can produce several step rows,
			// so the flag is tested before merging. With a cap of 100 and 40 SFCs spread over 100
			// step rows, the flag is set even though only 40 rows are shown.
			queryResult = executeQuery(query, true,
					BaseReport.MAXIMUM_RESULT_ROWS);

			if ((queryResult != null)					
					&& (queryResult.size() == BaseReport.MAXIMUM_RESULT_ROWS)) {
				maximumRowsExceeded = Boolean.TRUE;
			}

			queryResult = filterOutSFCDuplicates(queryResult);
		}

		// filterOutSFCDuplicates returns null for empty input, so this catches both a null and an
		// empty result.
		if (isEmpty(queryResult)) {
			// The archive lookup runs only when exactly one SFC was entered. An archived SFC
			// raises error 13102 carrying that SFC instead of returning an empty report.
			if (!isEmpty(sfcs) && (sfcs.length == 1)) {
				IDUsedBOInterface idUsedBO = (IDUsedBOInterface) ServiceLocator
						.getService("IDUsedBO");
				Data idData = new Data("SITE", site);
				idData.put("ID_TYPE", "S");
				idData.put("ID", sfcs[0]);
				boolean archived = idUsedBO.isIDArchived(idData);
				if (archived) {
					throw new BasicBOBeanException(13102, new Data(
							"SFC", sfcs[0]));
				}
			}
			// The shop order check uses ID type H, and an archived shop order raises error 13103
			// carrying its name.
			if (!isEmpty(shopOrder)) {
				IDUsedBOInterface idUsedBO = (IDUsedBOInterface) ServiceLocator
						.getService("IDUsedBO");
				Data idData = new Data("SITE", site);
				idData.put("ID_TYPE", "H");
				idData.put("ID", shopOrder);
				boolean archived = idUsedBO.isIDArchived(idData);
				if (archived) {
					throw new BasicBOBeanException(13103, new Data(
							"SHOP_ORDER", shopOrder));
				}
			}
			// The empty result has no SFC_REPORT_RESULT or MAXIMUM_ROWS_EXCEEDED entries, only the
			// panel and shop order types set above.
			return reportResult;
		}

		ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// Rewrites SFC_STATUS_DESCRIPTION in place in the merged rows before they are copied for
		// display.
		if (queryResult != null) {
			int size = queryResult.size();
			for (int i = 0; i < size; i++) {
				String statusDesc = queryResult.getString(
						"SFC_STATUS_DESCRIPTION", "", i);
				// This local status shadows the status criterion field for the rest of the loop.
				String status = queryResult.getString("SFC_STATUS", "", i);
				// The value comes from the first step row of the SFC. addOperationEntry clears
				// only the queue, in-work and operation columns, so this column survives the
				// merge.
				BigDecimal qtyCompletePending = queryResult.getBigDecimal(
						"QTY_COMPLETE_PENDING", i, new BigDecimal(0));
				// Rows with an empty status code keep the description returned by the query.
				if ((status != null) && (!status.equals(""))) {
					// A positive complete-pending quantity overrides the status code. With pending
					// 0 and status code 5, the key looked up is STATUS.STATUS_DESCRIPTION.5.
					if (qtyCompletePending.compareTo(new BigDecimal(0)) > 0) {
						statusDesc = resourceService
								.getString("SFC_STATUS.COMPLETE_PENDING");
					} else {
						statusDesc = resourceService
								.getString("STATUS.STATUS_DESCRIPTION."
										+ status);
					}
					queryResult.put("SFC_STATUS_DESCRIPTION", statusDesc, i);
				}
			}
		}

		// populateResults expects the merged rows, so it relies on the early return above to never
		// see an empty or null result.
		Data reportData = populateResults(queryResult);
		reportResult.setObject("SFC_REPORT_RESULT", reportData);

		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
		// Stored next to the rows so the caller has a status code to compare against.
		reportResult.setObject("INVALID_SFC_STATUS_CODE", getStatusCode(site,
				"SFC", "Empty"));

		return reportResult;
	}

	/**
	 * Builds the join query used for every vendor except ORACLE. The mandatory inner joins to
	 * routing, router and step mean that an SFC without a step row never appears, and an SFC
	 * appears once per step. Optional joins are added only for criteria that need them. The WHERE
	 * clauses that follow refer to those aliases under the same conditions, so a join and its
	 * filter must be added or removed together.
	 */
	private DynamicQuery ansiQuery(SubQueryContext subQueryContext)
			throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("s.SITE SITE, ");
		query.append("s.SFC SFC, ");
		query.append("s.QTY QTY, ");
		query.append("stat.STATUS SFC_STATUS, ");
		query.append("stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, ");
		query.append("i.ITEM ITEM, ");
		query.append("i.REVISION ITEM_REVISION, ");
		query.append("ss.OPERATION_BO, ");
		query.append("ss.QTY_IN_QUEUE, ");
		query.append("ss.QTY_IN_WORK, ");
		query.append("ss.QTY_COMPLETE_PENDING, ");
		query.append("so.SHOP_ORDER SHOP_ORDER, ");		
		query.append("sot.DESCRIPTION SHOP_ORDER_TYPE ");
		query.append("from ");
		query.append("SFC s ");
		// The inner joins return one row per SFC step; filterOutSFCDuplicates later folds these
		// back into one row per SFC.
		query.append("inner join ITEM i on s.ITEM_BO = i.HANDLE ");
		query.append("inner join STATUS stat on s.STATUS_BO = stat.HANDLE ");
		query.append("inner join SFC_ROUTING srg on s.HANDLE = srg.SFC_BO ");
		query.append("inner join SFC_ROUTER sr on srg.HANDLE = sr.SFC_ROUTING_BO ");
		query.append("inner join SFC_STEP ss on sr.HANDLE = ss.SFC_ROUTER_BO ");
		
		// A shop order or type filter needs a matching shop order, so the join is inner. Otherwise
		// it is a left outer join, so SFCs without a shop order still appear, with a null
		// SHOP_ORDER and SHOP_ORDER_TYPE.
		if(!isEmpty(shopOrder) || !isEmpty(shopOrderType)){
			query.append("inner join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			query.append("inner join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");	
		}
		else{
			query.append("left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			query.append("left outer join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");	
		}
	

		// Only joined when filtering by process lot, because an SFC that belongs to several lots
		// would otherwise be repeated.
		if (!isEmpty(processLot)) {
			query.append("inner join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
			query.append("inner join PROCESS_LOT pl on plm.PROCESS_LOT_BO = pl.HANDLE ");
		}

		// The ROUTER alias r is needed only by the router and revision filters below.
		if ((!isEmpty(router)) || (!isEmpty(routerRev))) {
			query.append("inner join ROUTER r on r.HANDLE = sr.ROUTER_BO ");
		}

		if (!isEmpty(reportingCenter)) {
			query.append("inner join WORK_CENTER rep_wc on ss.REPORTING_CENTER_BO = rep_wc.HANDLE ");
		}

		if (!isEmpty(lastWorkCenterCategory)) {
			query.append("inner join WORK_CENTER last_wc on last_wc.HANDLE = ss.LAST_WORK_CENTER_BO ");
		}

		// An in-work record is required either by the in-work flag or by a resource filter, and
		// the resource table hangs off that record.
		if ((isInWork) || (!isEmpty(resource))) {
			query.append("inner join SFC_IN_WORK siw on siw.SFC_STEP_BO = ss.HANDLE ");
			if (!isEmpty(resource)) {
				query.append("inner join RESRCE res on res.HANDLE = siw.RESOURCE_BO ");
			}
		}

		if (!isEmpty(rmaNumber)) {
			query.append("inner join RMA_NUMBER rn on s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
		}

		query.append("where ");
		// Every query is restricted to the site; checkRequiredFields ensures the site is not
		// empty.
		query.append("s.SITE = ").appendString(site).append(" ");
		// A single SFC may use report wildcards and becomes a LIKE after conversion; several SFCs
		// are matched exactly through a sub-query.
		if (!isEmpty(sfcs)) {
			if (sfcs.length == 1) {
				if (usesWildcards(sfcs[0])) {
					String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
					query.append("and s.SFC like ").appendString(
							sfcWithDBWildcards).append(" ");
				} else {
					query.append("and s.SFC = ").appendString(sfcs[0]).append(
							" ");
				}
			} else {
				// The array is turned into Data and handed to getSubDynamicQuery with the shared
				// subQueryContext, which avoids writing a long literal IN list.
				Data sfcData = Utils.convertArrayToData(sfcs,
						"SFC");
				DynamicQuery subQuery = getSubDynamicQuery(sfcData,
						"REPORT_SFC", "SFC",
						"IN_VAR_CHAR_412", subQueryContext);
				query.append("and s.SFC in ( ").appendDynamicQuery(subQuery)
						.append(" ) ");
			}
		}
		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(item);
				query.append("and i.ITEM like ").appendString(
						itemWithDBWildcards).append(" ");
			} else {
				query.append("and i.ITEM = ").appendString(item).append(" ");
			}
		}
		if (!isEmpty(itemRev)) {
			if (usesWildcards(itemRev)) {
				String itemRevWithDBWildcards = changeReportWildcardsToDB(itemRev);
				query.append("and i.REVISION like ").appendString(
						itemRevWithDBWildcards).append(" ");
			} else {
				query.append("and i.REVISION = ").appendString(itemRev).append(
						" ");
			}
		}
		if (!isEmpty(shopOrder)) {
			// SHOP_ORDER_BO stores a handle, so the comparison is made against a handle built from
			// the site and the name, with wildcards converted inside the name portion only.
			if (usesWildcards(shopOrder)) {
				final ShopOrderBOHandle shopOrderHandleWithDBWildcards = new ShopOrderBOHandle(
						site, changeReportWildcardsToDB(shopOrder));
				query.append("and s.SHOP_ORDER_BO like ").appendHandle(
						shopOrderHandleWithDBWildcards).append(" ");
			} else {
				query.append("and s.SHOP_ORDER_BO = ").appendHandle(
						new ShopOrderBOHandle(site, shopOrder)).append(" ");
			}
		}
		
		// In this query the type is compared with the ORDER_TYPE column of the joined type table,
		// which the inner join above guarantees is present.
		if (!isEmpty(shopOrderType)) {					
					query.append("and sot.ORDER_TYPE = ").appendString(
							shopOrderType).append(" ");					
		}
		if (!isEmpty(processLot)) {
			if (usesWildcards(processLot)) {
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				query.append("and pl.PROCESS_LOT like ").appendString(
						processLotWithDBWildcards).append(" ");
			} else {
				query.append("and pl.PROCESS_LOT = ").appendString(processLot)
						.append(" ");
			}
		}
		if (!isEmpty(customer)) {
			if (usesWildcards(customer)) {
				String customerWithDBWildcards = changeReportWildcardsToDB(customer);
				query.append("and so.CUSTOMER like ").appendString(
						customerWithDBWildcards).append(" ");
			} else {
				query.append("and so.CUSTOMER = ").appendString(customer)
						.append(" ");
			}
		}
		if (!isEmpty(customerOrder)) {
			if (usesWildcards(customerOrder)) {
				String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
				query.append("and so.CUSTOMER_ORDER like ").appendString(
						customerOrderWithDBWildcards).append(" ");
			} else {
				query.append("and so.CUSTOMER_ORDER = ").appendString(
						customerOrder).append(" ");
			}
		}
		if (!isEmpty(reportingCenter)) {
			if (usesWildcards(reportingCenter)) {
				String reportingCenterWithDBWildcards = changeReportWildcardsToDB(reportingCenter);
				query.append("and rep_wc.WORK_CENTER like ").appendString(
						reportingCenterWithDBWildcards).append(" ");
			} else {
				query.append("and rep_wc.WORK_CENTER = ").appendString(
						reportingCenter).append(" ");
			}
		}
		if (!isEmpty(rmaNumber)) {
			if (usesWildcards(rmaNumber)) {
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and rn.RMA_NUMBER like ").appendString(
						rmaNumberWithDBWildcards).append(" ");
			} else {
				query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber)
						.append(" ");
			}
		}
		if (!isEmpty(operation)) {
			// The handle is built with % as its revision, and a LIKE comparison is used so one
			// operation name can match any revision of it.
			String operationBO = new OperationBOHandle(site, operation, "%")
					.toString();
			String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
			// Only steps with quantity in queue or in work count, so an SFC that merely passed
			// through the operation is excluded.
			query.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");
			query.append("and ss.OPERATION_BO like ").appendString(
					operationBOWithDBWildcards).append(" ");
		}
		if (!isEmpty(lastWorkCenter)) {
			// Selecting the localized unassigned label matches steps with no last work center, as
			// well as a handle literally named with that label.
			if (getLocalizedText("unassigned.default.LABEL").equals(lastWorkCenter)) {
				WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(
						site, lastWorkCenter);
				query.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ");
				query.appendHandle(lastWorkCenterBO).append(") ");
			} else {
				// Everything down to the closing parenthesis is one OR group, so the child work
				// center alternative cannot escape the surrounding AND conditions.
				query.append("and ( ");
				if (usesWildcards(lastWorkCenter)) {
					String lastWCWithDBWildcards = changeReportWildcardsToDB(lastWorkCenter);
					WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(
							site, lastWCWithDBWildcards);
					query.append("ss.LAST_WORK_CENTER_BO like ").appendHandle(
							lastWCBOHandle).append(" ");
				} else {
					WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(
							site, lastWorkCenter);
					query.append("ss.LAST_WORK_CENTER_BO = ").appendHandle(
							lastWCBOHandle).append(" ");
				}
				// The direct match is widened to every child work center that WorkCenterHelper
				// returns. Children are looked up by the raw name, even when the name holds
				// wildcards.
				Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(
						site, lastWorkCenter, true);
				// The IN list is written only when there are children, which avoids an empty IN
				// (). The first handle is written alone and each later one is prefixed with a
				// comma, so three children yield (h1,h2,h3).
				if (!isEmpty(childWorkCenters)) {
					query.append("or ss.LAST_WORK_CENTER_BO in (");
					BOHandle firstChildBOHandle = childWorkCenters.getHandle(
							"WORK_CENTER_BO", 0);
					query.appendHandle(firstChildBOHandle);

					for (int i = 1; i < childWorkCenters.size(); i++) {
						BOHandle childWCBOHandle = childWorkCenters.getHandle(
								"WORK_CENTER_BO", i);
						query.append(",").appendHandle(childWCBOHandle);
					}

					query.append(")");
				}
				query.append(") ");
			}
		}
		if (!isEmpty(lastWorkCenterCategory)) {
			query.append("and last_wc.WC_CATEGORY = ").appendString(
					lastWorkCenterCategory).append(" ");
		}
		// Router filters apply only to the router currently in use on the SFC, not to routers it
		// used earlier.
		if ((!isEmpty(router)) || (!isEmpty(routerRev))) {
			query.append("and sr.IN_USE = ").appendBoolean(true);
		}
		if (!isEmpty(router)) {
			if (usesWildcards(router)) {
				String routerWithDBWildcards = changeReportWildcardsToDB(router);
				query.append("and r.ROUTER like ").appendString(
						routerWithDBWildcards).append(" ");
			} else {
				query.append("and r.ROUTER = ").appendString(router)
						.append(" ");
			}
		}
		if (!isEmpty(routerRev)) {
			if (usesWildcards(routerRev)) {
				String routerRevWithDBWildcards = changeReportWildcardsToDB(routerRev);
				query.append("and r.REVISION like ").appendString(
						routerRevWithDBWildcards).append(" ");
			} else {
				query.append("and r.REVISION = ").appendString(routerRev)
						.append(" ");
			}
		}
		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
				query.append("and res.RESRCE like ").appendString(
						resourceWithDBWildcards).append(" ");
			} else {
				query.append("and res.RESRCE = ").appendString(resource)
						.append(" ");
			}
		}
		// Matched against the description text itself; a value of ALL was cleared to null during
		// extraction, so it adds no filter.
		if (!isEmpty(status)) {
			query.append("and stat.STATUS_DESCRIPTION = ").appendString(status)
					.append(" ");
		}

		// wipByEntityReportStatusHandles supplies the allowed status handles, and
		// addListOfStringsWithSQLInPredicateSyntax renders them as an IN list.
		if (wipByEntityReportCall) {
			query.append("and s.STATUS_BO in ");
			addListOfStringsWithSQLInPredicateSyntax(query,
					wipByEntityReportStatusHandles(site));
			query.append(" ");
		}

		// filterOutSFCDuplicates only merges adjacent rows, so the rows of one SFC must arrive
		// together; the ordering serves that.
		query.append("order by SFC_BO ");
		return query;
	}

	/**
	 * Builds the ORACLE query. The outer SELECT lists its tables comma-separated and uses (+)
	 * outer joins, while an inner SELECT from appendSFCQuery picks the distinct SFC handles that
	 * match the criteria, capped by rownum. The cap therefore counts SFCs, not step rows. The
	 * outer query then fetches the display columns for those handles.
	 */
	private DynamicQuery oracleQuery(SubQueryContext subQueryContext)
			throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("s.SITE SITE, ");
		query.append("s.SFC SFC, ");
		query.append("s.QTY QTY, ");
		query.append("stat.STATUS SFC_STATUS, ");
		query.append("stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, ");
		query.append("i.ITEM ITEM, ");
		query.append("i.REVISION ITEM_REVISION, ");
		query.append("ss.OPERATION_BO, ");
		query.append("ss.QTY_IN_QUEUE, ");
		query.append("ss.QTY_IN_WORK, ");
		query.append("ss.QTY_COMPLETE_PENDING, ");
		query.append("so.SHOP_ORDER SHOP_ORDER, ");		
		query.append("sot.DESCRIPTION SHOP_ORDER_TYPE ");
		query.append("from ");
		query.append("SFC s ");
		query.append(",ITEM i ");
		query.append(",STATUS stat ");
		query.append(",SFC_ROUTING srg ");
		query.append(",SFC_ROUTER sr ");
		query.append(",SFC_STEP ss ");
		query.append(",SHOP_ORDER so ");
		query.append(",SHOP_ORDER_TYPE sot ");
		query.append("where ");
		query.append("s.ITEM_BO = i.HANDLE ");
		query.append("and s.STATUS_BO = stat.HANDLE ");
		query.append("and s.HANDLE = srg.SFC_BO ");

		// The flags cascade: a resource or in-work filter needs the step, and any step-level
		// filter needs the router. For example, a resource filter sets all three flags and turns
		// every join below into an inner join.
		boolean sfcInWorkTableJoin = !isEmpty(resource) || isInWork;
		boolean sfcStepTableJoin = !isEmpty(operation) || !isEmpty(reportingCenter) || 
				!isEmpty(lastWorkCenter) || !isEmpty(lastWorkCenterCategory) || sfcInWorkTableJoin;
		boolean sfcRouterTableJoin = !isEmpty(router) || !isEmpty(routerRev) || sfcStepTableJoin;
		
		// With no router-level filter, the router is outer-joined, so SFCs without an in-use
		// router still return a row with null step columns.
		if (!sfcRouterTableJoin) {
			query.append("and srg.HANDLE = sr.SFC_ROUTING_BO(+) ");
			query.append("and ").appendBoolean(true).append(" = sr.IN_USE(+) ");
		} else {
			query.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
			query.append("and ").appendBoolean(true).append(" = sr.IN_USE ");
		}

		if (!sfcStepTableJoin) {
			query.append("and sr.HANDLE = ss.SFC_ROUTER_BO(+) ");
			// The quantity condition carries (+) so it limits which step rows attach without
			// removing the SFC itself when no step qualifies.
			query.append("and 0 < ss.QTY_IN_QUEUE(+) + ss.QTY_IN_WORK(+)");
		} else {
			query.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
			query.append("and 0 < ss.QTY_IN_QUEUE + ss.QTY_IN_WORK ");
		}

		// The same rule as the join query: shop order and type become mandatory only when one of
		// them is filtered on.
		if (isEmpty(shopOrder) && isEmpty(shopOrderType)) {
			query.append("and s.SHOP_ORDER_BO = so.HANDLE(+) ");
			query.append("and so.SHOP_ORDER_TYPE_BO = sot.HANDLE(+) ");
		}
		else{
			query.append("and s.SHOP_ORDER_BO = so.HANDLE ");
			query.append("and so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");			
		}

		// The criteria filters live only in the inner query; the outer query adds just the joins
		// needed to display the columns.
		query.append("and s.HANDLE in (");
		query.append("select sfcs.SFC_BO from ( ");

		appendSFCQuery(query, subQueryContext);

		query.append(") sfcs ");
		// rownum is applied to the distinct handle list, so at most MAXIMUM_RESULT_ROWS SFCs reach
		// the outer query, however many steps each has.
		query.append("where rownum <= ").appendInt(
				BaseReport.MAXIMUM_RESULT_ROWS).append(" ");
		query.append(") ");
		query.append("order by SFC_BO ");
		return query;
	}

	/**
	 * Appends the inner SELECT of distinct SFC handles. The FROM list and its join conditions
	 * include a table only when some criterion refers to it. The WHERE filters that follow repeat
	 * those of the join query, keyed on the same aliases, so each filter depends on its table
	 * having been listed here.
	 */
	private void appendSFCQuery(DynamicQuery query,
			SubQueryContext subQueryContext) throws BasicBOBeanException {
		query.append("select distinct ");
		query.append("s.HANDLE SFC_BO ");
		query.append("from ");
		query.append("SFC s");

		// ITEM is needed only for item or revision filters, because the outer query joins it for
		// display anyway.
		if (!isEmpty(item) || !isEmpty(itemRev)) {
			query.append(", ITEM i");
		}

		if (!isEmpty(status)) {
			query.append(", STATUS stat");
		}

		// The shop order filter itself compares SFC.SHOP_ORDER_BO directly, so only the customer,
		// customer order and type filters need this table.
		if (!isEmpty(customer) || !isEmpty(customerOrder) || !isEmpty(shopOrderType)) {
			query.append(", SHOP_ORDER so");
		}

		// This cascade must match the one in oracleQuery. The reporting center and last work
		// center category filters use ss, and setting either one also sets sfcStepTableJoin, so
		// SFC_STEP is always listed when they need it.
		boolean sfcInWorkTableJoin = !isEmpty(resource) || isInWork;
		boolean sfcStepTableJoin = !isEmpty(operation) || !isEmpty(reportingCenter) || 
				!isEmpty(lastWorkCenter) || !isEmpty(lastWorkCenterCategory) || sfcInWorkTableJoin;
		boolean routerTableJoin = !isEmpty(router) || !isEmpty(routerRev);
		boolean sfcRouterTableJoin = routerTableJoin || sfcStepTableJoin;
		if (sfcRouterTableJoin) {
			query.append(", SFC_ROUTING srg");
			query.append(", SFC_ROUTER sr");

			if (sfcStepTableJoin) {
				query.append(", SFC_STEP ss");

				if (sfcInWorkTableJoin) {
					query.append(", SFC_IN_WORK siw");

					if (!isEmpty(resource)) {
						query.append(", RESRCE res");
					}
				}
			}

			if (routerTableJoin) {
				query.append(", ROUTER r");
			}
		}

		if (!isEmpty(processLot)) {
			query.append(",PROCESS_LOT_MEMBER plm ");
			query.append(",PROCESS_LOT pl ");
		}

		// rep_wc and last_wc refer to ss columns in their join conditions, which works because
		// sfcStepTableJoin is true whenever these filters are present.
		if (!isEmpty(reportingCenter)) {
			query.append(",WORK_CENTER rep_wc ");
		}

		if (!isEmpty(lastWorkCenterCategory)) {
			query.append(", WORK_CENTER last_wc");
		}

		if (!isEmpty(rmaNumber)) {
			query.append(", RMA_NUMBER rn");
		}

		// Separates the last table name from WHERE, since several of the appends above end without
		// a space.
		query.append(" ");
		query.append("where ");
		query.append("s.SITE = ").appendString(site).append(" ");
		if (!isEmpty(item) || !isEmpty(itemRev)) {
			query.append("and s.ITEM_BO = i.HANDLE ");
		}
		if (!isEmpty(status)) {
			query.append("and s.STATUS_BO = stat.HANDLE ");
		}
		if (!isEmpty(customer) || !isEmpty(customerOrder) || !isEmpty(shopOrderType)) {
			query.append("and s.SHOP_ORDER_BO = so.HANDLE ");
		}
		if (sfcRouterTableJoin) {
			query.append("and s.HANDLE = srg.SFC_BO ");
			query.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
			// Only the in-use router counts when any router- or step-level filter is present.
			query.append("and sr.IN_USE = ").appendBoolean(true).append(" ");

			if (sfcStepTableJoin) {
				query.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
				// Step rows qualify only with quantity in queue or in work, the same rule the
				// outer query and the operation filter apply.
				query.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");

				if (sfcInWorkTableJoin) {
					query.append("and ss.HANDLE = siw.SFC_STEP_BO ");
					if (!isEmpty(resource)) {
						query.append("and res.HANDLE = siw.RESOURCE_BO ");
					}
				}
			}

			if (routerTableJoin) {
				query.append("and r.HANDLE = sr.ROUTER_BO ");
			}
		}
		if (!isEmpty(processLot)) {
			query.append("and s.HANDLE = plm.MEMBER_GBO ");
			query.append("and plm.PROCESS_LOT_BO = pl.HANDLE ");
		}
		if (!isEmpty(reportingCenter)) {
			query.append("and ss.REPORTING_CENTER_BO = rep_wc.HANDLE ");
		}
		if (!isEmpty(lastWorkCenterCategory)) {
			query.append("and last_wc.HANDLE = ss.LAST_WORK_CENTER_BO ");
		}
		if (!isEmpty(rmaNumber)) {
			query.append("and s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
		}
		// The same single-or-many SFC handling as the join query, sharing the caller's
		// subQueryContext.
		if (!isEmpty(sfcs)) {
			if (sfcs.length == 1) {
				if (usesWildcards(sfcs[0])) {
					String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
					query.append("and s.SFC like ").appendString(
							sfcWithDBWildcards).append(" ");
				} else {
					query.append("and s.SFC = ").appendString(sfcs[0]).append(
							" ");
				}
			} else {
				Data sfcData = Utils.convertArrayToData(sfcs,
						"SFC");
				DynamicQuery subQuery = getSubDynamicQuery(sfcData,
						"REPORT_SFC", "SFC",
						"IN_VAR_CHAR_412", subQueryContext);
				query.append("and s.SFC in ( ").appendDynamicQuery(subQuery)
						.append(" ) ");
			}
		}
		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(item);
				query.append("and i.ITEM like ").appendString(
						itemWithDBWildcards).append(" ");
			} else {
				query.append("and i.ITEM = ").appendString(item).append(" ");
			}
		}
		if (!isEmpty(itemRev)) {
			if (usesWildcards(itemRev)) {
				String itemRevWithDBWildcards = changeReportWildcardsToDB(itemRev);
				query.append("and i.REVISION like ").appendString(
						itemRevWithDBWildcards).append(" ");
			} else {
				query.append("and i.REVISION = ").appendString(itemRev).append(
						" ");
			}
		}
		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				final ShopOrderBOHandle shopOrderHandleWithDBWildcards = new ShopOrderBOHandle(
						site, changeReportWildcardsToDB(shopOrder));
				query.append("and s.SHOP_ORDER_BO like ").appendHandle(
						shopOrderHandleWithDBWildcards).append(" ");
			} else {
				query.append("and s.SHOP_ORDER_BO = ").appendHandle(
						new ShopOrderBOHandle(site, shopOrder)).append(" ");
			}
		}
		
		// Unlike the join query, the type is matched here by building a type handle from the site
		// and the type value and comparing it with SHOP_ORDER_TYPE_BO.
		if (!isEmpty(shopOrderType)) {
			query.append(" and so.SHOP_ORDER_TYPE_BO = ").appendHandle(
					new ShopOrderTypeBOHandle(site, shopOrderType)).append(
					" ");
		}
		
		if (!isEmpty(processLot)) {
			if (usesWildcards(processLot)) {
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				query.append("and pl.PROCESS_LOT like ").appendString(
						processLotWithDBWildcards).append(" ");
			} else {
				query.append("and pl.PROCESS_LOT = ").appendString(processLot)
						.append(" ");
			}
		}
		if (!isEmpty(customer)) {
			if (usesWildcards(customer)) {
				String customerWithDBWildcards = changeReportWildcardsToDB(customer);
				query.append("and so.CUSTOMER like ").appendString(
						customerWithDBWildcards).append(" ");
			} else {
				query.append("and so.CUSTOMER = ").appendString(customer)
						.append(" ");
			}
		}
		if (!isEmpty(customerOrder)) {
			if (usesWildcards(customerOrder)) {
				String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
				query.append("and so.CUSTOMER_ORDER like ").appendString(
						customerOrderWithDBWildcards).append(" ");
			} else {
				query.append("and so.CUSTOMER_ORDER = ").appendString(
						customerOrder).append(" ");
			}
		}
		if (!isEmpty(reportingCenter)) {
			if (usesWildcards(reportingCenter)) {
				String reportingCenterWithDBWildcards = changeReportWildcardsToDB(reportingCenter);
				query.append("and rep_wc.WORK_CENTER like ").appendString(
						reportingCenterWithDBWildcards).append(" ");
			} else {
				query.append("and rep_wc.WORK_CENTER = ").appendString(
						reportingCenter).append(" ");
			}
		}
		if (!isEmpty(rmaNumber)) {
			if (usesWildcards(rmaNumber)) {
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and rn.RMA_NUMBER like ").appendString(
						rmaNumberWithDBWildcards).append(" ");
			} else {
				query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber)
						.append(" ");
			}
		}
		if (!isEmpty(operation)) {
			String operationBO = new OperationBOHandle(site, operation, "%")
					.toString();
			String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
			query.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");
			query.append("and ss.OPERATION_BO like ").appendString(
					operationBOWithDBWildcards).append(" ");
		}
		if (!isEmpty(lastWorkCenter)) {
			// The unassigned-label and child work center handling is the same as in the join
			// query.
			if (getLocalizedText("unassigned.default.LABEL").equals(lastWorkCenter)) {
				WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(
						site, lastWorkCenter);
				query.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ");
				query.appendHandle(lastWorkCenterBO).append(") ");
			} else {
				query.append("and ( ");
				if (usesWildcards(lastWorkCenter)) {
					String lastWCWithDBWildcards = changeReportWildcardsToDB(lastWorkCenter);
					WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(
							site, lastWCWithDBWildcards);
					query.append("ss.LAST_WORK_CENTER_BO like ").appendHandle(
							lastWCBOHandle).append(" ");
				} else {
					WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(
							site, lastWorkCenter);
					query.append("ss.LAST_WORK_CENTER_BO = ").appendHandle(
							lastWCBOHandle).append(" ");
				}
				Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(
						site, lastWorkCenter, true);
				if (!isEmpty(childWorkCenters)) {
					query.append("or ss.LAST_WORK_CENTER_BO in (");
					BOHandle firstChildBOHandle = childWorkCenters.getHandle(
							"WORK_CENTER_BO", 0);
					query.appendHandle(firstChildBOHandle);

					for (int i = 1; i < childWorkCenters.size(); i++) {
						BOHandle childWCBOHandle = childWorkCenters.getHandle(
								"WORK_CENTER_BO", i);
						query.append(",").appendHandle(childWCBOHandle);
					}

					query.append(")");
				}
				query.append(") ");
			}
		}
		if (!isEmpty(lastWorkCenterCategory)) {
			query.append("and last_wc.WC_CATEGORY = ").appendString(
					lastWorkCenterCategory).append(" ");
		}
		if ((!isEmpty(router)) || (!isEmpty(routerRev))) {
			query.append("and sr.IN_USE = ").appendBoolean(true).append(" ");
		}
		if (!isEmpty(router)) {
			if (usesWildcards(router)) {
				String routerWithDBWildcards = changeReportWildcardsToDB(router);
				query.append("and r.ROUTER like ").appendString(
						routerWithDBWildcards).append(" ");
			} else {
				query.append("and r.ROUTER = ").appendString(router).append(" ");
			}
		}
		if (!isEmpty(routerRev)) {
			if (usesWildcards(routerRev)) {
				String routerRevWithDBWildcards = changeReportWildcardsToDB(routerRev);
				query.append("and r.REVISION like ").appendString(
						routerRevWithDBWildcards).append(" ");
			} else {
				query.append("and r.REVISION = ").appendString(routerRev)
						.append(" ");
			}
		}
		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
				query.append("and res.RESRCE like ").appendString(
						resourceWithDBWildcards).append(" ");
			} else {
				query.append("and res.RESRCE = ").appendString(resource)
						.append(" ");
			}
		}
		if (!isEmpty(status)) {
			query.append("and stat.STATUS_DESCRIPTION = ").appendString(status)
					.append(" ");
		}

		if (wipByEntityReportCall) {
			query.append("and s.STATUS_BO in ");
			addListOfStringsWithSQLInPredicateSyntax(query,
					wipByEntityReportStatusHandles(site));
			query.append(" ");
		}

		// Orders the inner handle list before rownum is applied to it.
		query.append("order by SFC_BO ");
	}

	/**
	 * Collapses consecutive rows that share an SFC into one row and gathers their active
	 * operations into the nested OPERATIONS_DATA list. For example, rows (A, op1, queue 1), (A,
	 * op2, queue 0 and work 0), (B, op3, work 2) become A with [op1] and B with [op3].
	 * Non-adjacent rows for the same SFC would stay separate.
	 */
	private Data filterOutSFCDuplicates(Data queryData) {

		if (isEmpty(queryData)) {
			// Returning null rather than an empty Data is why doSearch checks for null before
			// reading the size.
			return null;
		}

		Data result = new Data();
		// Starts at -1 so the first SFC is inserted at row 0.
		int resultRow = -1;

		int queryDataSize = queryData.size();
		String prevSFC = null;
		for (int i = 0; i < queryDataSize; i++) {
			String sfc = queryData.getString("SFC", null, i);
			// The comparison is only with the previous row, so the grouping relies on the query's
			// ordering.
			if (!sfc.equals(prevSFC)) { // new sfc; copy over the first occurrence
				resultRow++;
				result.insertRowFrom(i, queryData, resultRow);
				// After insertRowFrom, the row's own step columns are the first operation, so the
				// row is both source and target. This records its operation and then clears those
				// columns.
				addOperationEntry(result, resultRow, result, resultRow); // result(resultRow) ---> result(resultRow)
			} else { // add operation
				// Later step rows of the same SFC add their operation to the row already in the
				// result; the query rows themselves are left untouched.
				addOperationEntry(result, resultRow, queryData, i); // queryData(i) ---> result(resultRow)
			}
			prevSFC = sfc;
		}

		return result;
	}

	/**
	 * Appends the OPERATION_BO of the source row to the target row's OPERATIONS_DATA list, but
	 * only when the source step has queue or in-work quantity above zero. The list is created on
	 * first use. The target's queue, in-work and operation columns are always cleared afterwards,
	 * so the merged row keeps step data only in the nested list.
	 */
	private void addOperationEntry(Data addToData, int addToRow,
			Data addFromData, int addFromRow) {
		BigDecimal qtyInQueue = addFromData.getBigDecimal("QTY_IN_QUEUE",
				addFromRow, ZERO);
		BigDecimal qtyInWork = addFromData.getBigDecimal("QTY_IN_WORK",
				addFromRow, ZERO);
		// Missing quantities default to ZERO, so a step with both values absent adds no operation.
		if ((qtyInQueue.doubleValue() > 0) || (qtyInWork.doubleValue() > 0)) {
			Data operationsData = (Data) addToData.get("OPERATIONS_DATA",
					addToRow);
			if (operationsData == null) {
				operationsData = new Data();
				addToData.put("OPERATIONS_DATA", operationsData, addToRow);
			}

			// Using the current size as the row index appends the entry at the end, so the
			// operations keep the order of the query rows.
			operationsData.put("OPERATION_BO", addFromData.get("OPERATION_BO",
					addFromRow), operationsData.size());
		}

		// Clearing happens even when no operation was added, so these columns never survive into
		// the merged row.
		addToData.put("QTY_IN_QUEUE", null, addToRow);
		addToData.put("QTY_IN_WORK", null, addToRow);
		addToData.put("OPERATION_BO", null, addToRow);
	}

	/**
	 * Copies the criteria into the fields read by the query builders and the search panel. The
	 * order type, work center category and status treat ALL in any letter case as no filter. The
	 * two flags are true only for the text true in any case, and a missing value gives false.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) {
		site = searchCriteria.getValue("SITE");
		sfc = searchCriteria.getValue("SFC");

		// If this is a standard report request, the SFCs will be passed in via
		// SFC_DATA
		Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		// getSFCArray turns the SFC_DATA rows into the array matched by the queries; the single
		// SFC value is not folded in here.
		sfcs = getSFCArray(multipleSFCData);
		shopOrder = searchCriteria.getValue("SHOP_ORDER");
		processLot = searchCriteria.getValue("PROCESS_LOT");
		customer = searchCriteria.getValue("CUSTOMER");
		customerOrder = searchCriteria.getValue("CUSTOMER_ORDER");
		reportingCenter = searchCriteria.getValue("REPORT_CENTER");
		rmaNumber = searchCriteria.getValue("RMA_NUMBER");
		item = searchCriteria.getValue("ITEM");
		itemRev = searchCriteria.getValue("ITEM_REVISION");
		operation = searchCriteria.getValue("OPERATION");
		lastWorkCenter = searchCriteria.getValue("WORK_CENTER");
		lastWorkCenterCategory = searchCriteria
				.getValue("WORK_CENTER_CATEGORY");
		// ALL, All or all all become null, so the isEmpty checks in the query builders skip the
		// category join and filter.
		if ("ALL".equalsIgnoreCase(lastWorkCenterCategory)) {
			lastWorkCenterCategory = null;
		}
		resource = searchCriteria.getValue("RESOURCE");
		shopOrderType = searchCriteria.getValue("ORDER_TYPE");
		if ("ALL".equalsIgnoreCase(shopOrderType)) {
			shopOrderType = null;
		}
		router = searchCriteria.getValue("ROUTER");
		routerRev = searchCriteria.getValue("ROUTER_REVISION");
		status = searchCriteria.getValue("SFC_STATUS");
		if ("ALL".equalsIgnoreCase(status)) {
			status = null;
		}
		isInWork = Boolean.valueOf(searchCriteria
				.getValue("IS_IN_WORK"));
		wipByEntityReportCall = Boolean.valueOf(searchCriteria
				.getValue("WIP_BY_ENTITY_REPORT_CALL"));
	}

	/**
	 * Resets the criteria through BaseReport, then refills the shop order type list, passing true
	 * where doSearch passes false.
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria)
			throws BasicBOBeanException {
		ApplicationVO retVO = super.doClear(searchCriteria);

		addShopOrderTypes(retVO, true);

		return retVO;
	}

	/**
	 * Builds the label and value rows shown above the report, one row per criterion, from the
	 * fields set by extractReportParameters, so it must run after extraction.
	 */
	public Data getSearchPanel(ApplicationVO searchCriteria)
			throws BasicBOBeanException {
		// An empty status, including one cleared from ALL, is shown as the localized all label
		// instead of a blank.
		String statusDisplay = (isEmpty(status)) ? getLocalizedText("all.default.LABEL") : status;
		
		// labels and attributes are parallel arrays of 18 entries paired by index, so any entry
		// added, removed or moved in one must be changed at the same position in the other.
		final String[] labels = { "site.default.LABEL",
				"item.default.LABEL", "itemRevision.default.LABEL",
				"operation.default.LABEL", "resource.default.LABEL",
				"sfcStatus.default.LABEL", "sfc.default.LABEL",
				"processLot.default.LABEL", "shopOrder.default.LABEL",
				"router.default.LABEL", "routerRevision.default.LABEL",
				"orderType.default.LABEL", "customer.default.LABEL",
				"customerOrder.default.LABEL", "reportCenter.default.LABEL",
				"workcentercat.default.LABEL", "RMANumber.default.LABEL",
				"workCenter.default.LABEL" };
		// The order type and work center category go through lookups that take the localized all
		// label, which they presumably use for an empty value. Every other entry is the raw
		// criterion, and nulls pass through.
		final String[] attributes = { site, item, itemRev, operation, resource,
				statusDisplay, sfc, processLot, shopOrder, router, routerRev,
				getOrderType(shopOrderType, getLocalizedText("all.default.LABEL"), site),
				customer, customerOrder, reportingCenter,
				getWorkCenterCategory(lastWorkCenterCategory, getLocalizedText("all.default.LABEL")), rmaNumber,
				lastWorkCenter };

		Data searchCriteriaToDisplay = new Data();
		for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("LABEL",
					labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE",
					attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}

		return searchCriteriaToDisplay;
	}

	/**
	 * Throws error 10015 naming the localized site label when SITE is empty, and error 19561 when
	 * SFC, ITEM and SHOP_ORDER are all empty. Every other criterion is optional.
	 */
	private void checkRequiredFields(ApplicationVO searchCriteria)
			throws BasicBOBeanException {
		// Reads the raw criteria into locals that shadow the fields, so this check does not depend
		// on extractReportParameters having run.
		String site = searchCriteria.getValue("SITE");
		if (isEmpty(site)) {
			ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			throw new BasicBOBeanException(10015,
					new Data("NAME", resourceService
							.getString("site.default.LABEL")));
		}

		String sfc = searchCriteria.getValue("SFC");
		String item = searchCriteria.getValue("ITEM");
		String shopOrder = searchCriteria.getValue("SHOP_ORDER");
		// Any one of the three is enough, so a search on item alone passes even though it may
		// match many SFCs.
		if (isEmpty(sfc) && isEmpty(item) && isEmpty(shopOrder)) {
			throw new BasicBOBeanException(new ErrorMessage(
					19561));
		}

	}

	/**
	 * Copies the display columns of each merged row into a new Data object, using an empty string
	 * for missing values, and renders the operation list as one value. No active operation gives
	 * an empty string, one gives that operation's name from its handle, and two or more give
	 * [Multiple].
	 */
	private Data populateResults(Data queryData) {
		Data resultData = new Data();
		for (int i = 0; i < queryData.size(); i++) {
			Data operationData = (Data) queryData.get("OPERATIONS_DATA", i);
			String operation = "";
			if (!isEmpty(operationData)) {
				// A single entry is read at its default row, and OperationBOHandle parses it so
				// only the operation name is shown, without site or revision.
				if (operationData.size() == 1) {
					operation = new OperationBOHandle(operationData.getString(
							"OPERATION_BO", null))
							.getOperation();
				} else {
					operation = "[Multiple]";
				}
			}

			// Output row i matches merged row i, so the report keeps the order produced by the
			// query and the merge.
			resultData.put("QTY", queryData.getString(
					"QTY", "", i), i);
			resultData.put("ITEM", queryData.getString(
					"ITEM", "", i), i);
			resultData.put("ITEM_REVISION", queryData
					.getString("ITEM_REVISION", "", i), i);
			resultData.put("SFC", queryData.getString(
					"SFC", "", i), i);
			resultData.put("SFC_STATUS_DESCRIPTION", queryData
					.getString("SFC_STATUS_DESCRIPTION", "", i),
					i);
			resultData.put("SHOP_ORDER", queryData.getString(
					"SHOP_ORDER", "", i), i);
			resultData.put("SHOP_ORDER_TYPE", queryData
					.getString("SHOP_ORDER_TYPE", "", i), i);
			resultData.put("OPERATION_DATA", operation, i);
			resultData.put("SITE", queryData.getString(
					"SITE", "", i), i);
		}
		return resultData;
	}
}
