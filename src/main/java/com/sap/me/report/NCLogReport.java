/*
 * Builds and runs the nonconformance log report. extractReportParameters copies the search fields
 * from an ApplicationVO into instance fields, and checkRequiredFields validates them. doSearch
 * then assembles one SQL query over NC_DATA whose joins and filters depend on which fields are
 * filled. Rows are filtered against the chosen shift's time intervals, their dates and NC
 * categories are localized, and resolveHandles adds readable SFC and NC code columns taken from
 * the handle columns. The instance fields are the state these calls share, so
 * extractReportParameters must run before any method that reads them.
 */
package com.sap.me.report;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds the extracted criteria in instance fields; doSearch and doClear each overwrite them before
 * use.
 */
public class NCLogReport extends BaseReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Message key of the localized "all" text passed to getOrderType, getWorkCenterCategory,
	 * getNcCategory and getNcState when the search panel is built.
	 */
	private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";

	/**
	 * Criteria key that is read into ncChainClicked, and also the value key under which doSearch
	 * echoes that flag back in the result.
	 */
	public static final String NC_CHAIN_CLICKED = "NC_CHAIN_CLICKED";

	/**
	 * Value of the DISPLAY_END_UNIT_NUMBER system rule for the site, read in
	 * extractReportParameters and copied into the VO by doSearch and doClear.
	 */
	protected Boolean displayEndUnitNumber;

	/**
	 * Search criteria
	 */
	protected String site;
	protected String sfc;
	/**
	 * SFC handles derived from the SFC_DATA criteria and the site; one handle gives an = or like
	 * filter, several give an in-subquery.
	 */
	protected String[] sfcHandles;
	protected String shopOrder;
	protected String endUnitNumber;
	protected String processLot;
	protected String customerOrder;
	protected String rmaNumber;
	protected String item;
	protected String itemRev;
	protected String operation;
	protected String resource;
	/**
	 * Null when the criteria hold "ALL" in any letter case, which drops the shop order type
	 * filter; workCenterCategory and ncState follow the same rule.
	 */
	protected String shopOrderType;
	protected String component;
	protected String componentRev;
	protected String failureID;
	protected String workCenter;
	protected String refDes;
	protected String ncCode;
	protected String ncCategory;
	protected String workCenterCategory;
	protected String incidentNumber;
	protected String ncState;
	/**
	 * Selects which NC_DATA column refNum is matched against: "A" the assembly incident number,
	 * "B" the batch incident number; any other value adds no filter.
	 */
	protected String refNumType;
	protected String refNum;
	protected String loggedByUser;
	protected String closedByUser;
	protected String shift;
	/**
	 * Time intervals of the selected shift, or null when no shift is chosen; a shift with null
	 * intervals ends doSearch early, otherwise rows outside every interval are dropped.
	 */
	protected Data shiftTimeIntervals;

	/**
	 * Null or "NOT_USED" means no date filter; any other value makes startDate and endDate
	 * required.
	 */
	protected String dateRange;
	protected DateTimeInterface startDate;
	protected DateTimeInterface endDate;
	/**
	 * When true, only NC rows whose PREV_SITE is null or equal to their own SITE are kept.
	 */
	protected boolean filterPrevSiteData;

	/**
	 * When true, doSearch does not set MAXIMUM_ROWS_EXCEEDED and getResultData reads without a row
	 * cap.
	 */
	protected boolean ncChainClicked;

	/**
	 * Perform the search and return the result in the provided ApplicationVO
	 *
	 * @param appVO A VO containing all available report search parameters
	 * @return The provided VO, filled with the report result and the displayed search parameters
	 * @throws BasicBOBeanException if required search fields are missing or the parameters are invalid
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// appVO itself becomes the result, so the report output is written into the caller's
		// object rather than a new one.
		ApplicationVO reportResult = appVO;
		// The date bounds are copied from appVO into the criteria so extractReportParameters reads
		// them from the same VO as every other field.
		searchCriteria.setObject("BEGIN_DATE_TIME", appVO.getObject("BEGIN_DATE_TIME"));
		searchCriteria.setObject("END_DATE_TIME", appVO.getObject("END_DATE_TIME"));

		// Order matters: the fields must be filled before checkRequiredFields tests them and
		// before the query below reads them.
		extractReportParameters(searchCriteria);
		checkRequiredFields();

		// Lookup lists, the end unit rule and the search panel go into the result before the early
		// returns, so the screen gets them even when no query runs.
		addShopOrderTypes(reportResult, false);
		addNCCategories(reportResult);
		reportResult.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);
		Data searchCriteriaToDisplay = getSearchPanel();
		reportResult.setObject("SEARCH_PANEL_REPORT_RESULT", searchCriteriaToDisplay);
		reportResult.setValue("NC_CHAIN_CLICKED", String.valueOf(ncChainClicked));

		// The search can be cheaply terminated here if they are searching for a
		// component revision that is "#".
		if (!isEmpty(componentRev) && "#".equals(componentRev)) {
			// The result is set to null explicitly here, unlike the shift exit below, which leaves
			// NC_LOG_REPORT_RESULT as the caller passed it.
			reportResult.setObject("NC_LOG_REPORT_RESULT", null);
			return reportResult;
		}

		// The search can be cheaply terminated here if they are searching for a shift and its intervals are null.
		if (!isEmpty(shift) && (shiftTimeIntervals == null)) {
			return reportResult;
		}

		// One context is shared by the SFC and component subqueries built below.
		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Columns are aliased so the order by clause and the later row processing can refer to
		// SITE, NC_DATE_TIME, SFC_BO, OPERATION and the rest by these names.
		query.append("select ");
		query.append("NC_DATA.SITE SITE, ");
		query.append("NC_DATA.HANDLE NC_DATA_HANDLE, ");
		query.append("NC_DATA.DATE_TIME NC_DATE_TIME, ");
		query.append("NC_DATA.NC_CONTEXT_GBO SFC_BO,");
		// Extracts the key after the first comma of OPERATION_BO; the expression carries no alias
		// of its own, so the next line names it OPERATION.
		addExtractEntityFromHandleSQL(query, "NC_DATA.OPERATION_BO", 1);
		query.append("OPERATION, ");
		query.append("NC_DATA.NC_CODE_BO NC_CODE_BO, ");
		query.append("NC_DATA.NC_CATEGORY NC_CATEGORY, ");
		query.append("NC_DATA.COMPONENT_BO, ");
		query.append("NC_DATA.REF_DES REF_DES, ");
		query.append("NC_DATA.NC_STATE NC_STATE, ");
		query.append("NC_DATA.VERIFIED_STATE VERIFIED_STATE, ");
		query.append("NC_DATA.ASSEMBLY_INCIDENT_NUM ASSEMBLY_INCIDENT_NUM ");
		query.append("from ");
		query.append("NC_DATA ");

		// Primary criteria that will be added later do not require the following join.
		boolean joinShopOrderTable = !isEmpty(shopOrderType) || !isEmpty(customerOrder) || !isEmpty(endUnitNumber);
		boolean joinProcessLotMemberTable = !isEmpty(processLot);
		boolean joinRmaNumberTable = !isEmpty(rmaNumber);
		// If need to join shopOrder or RmaNumber we also need to join SFC.
		boolean joinSFCTable = !isEmpty(shopOrder) || joinShopOrderTable || joinRmaNumberTable;
		// Primary criteria that will be added later do not require the following join.
		boolean joinWorkCenterTable = !isEmpty(workCenterCategory);

		// Example: with only shopOrderType set, joinShopOrderTable and therefore joinSFCTable are
		// true, giving NC_DATA, SFC and SHOP_ORDER with the two join conditions below; with only
		// processLot set, PROCESS_LOT_MEMBER is joined straight to NC_DATA without SFC.
		if (joinSFCTable) {
			query.append(", SFC ");
		}
		if (joinShopOrderTable) {
			query.append(", SHOP_ORDER ");
		}
		if (joinProcessLotMemberTable) {
			query.append(", PROCESS_LOT_MEMBER ");
		}
		if (joinRmaNumberTable) {
			query.append(", RMA_NUMBER ");
		}
		if (joinWorkCenterTable) {
			query.append(", WORK_CENTER ");
		}

		// The always-true 0 = 0 lets every join condition and filter below begin with "and",
		// whichever of them are present.
		query.append("where 0 = 0 ");

		if (joinSFCTable) {
			query.append("and NC_DATA.NC_CONTEXT_GBO = SFC.HANDLE ");
		}
		if (joinShopOrderTable) {
			query.append("and SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE ");
		}
		if (joinProcessLotMemberTable) {
			query.append("and NC_DATA.NC_CONTEXT_GBO = PROCESS_LOT_MEMBER.MEMBER_GBO ");
		}
		if (joinRmaNumberTable) {
			query.append("and SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO ");
		}
		if (joinWorkCenterTable) {
			query.append("and WORK_CENTER.HANDLE = NC_DATA.WORK_CENTER_BO ");
		}

		// if the filter is set, add criteria for prev site to be null or the current site
		if (filterPrevSiteData) {
			query.append("and (NC_DATA.PREV_SITE is null or NC_DATA.PREV_SITE = NC_DATA.SITE) ");
		}

		// If we are not sure we have GBO criteria that already is limited to one site,
		// then we must append a criteria to limit to this site. In that case, whether we
		// append a filter for the NC_DATA table directly or set this filter for the
		// joined tables depends on whether we have additional criteria involving those tables.
		boolean plainSiteFilterIsRequired = plainSiteFilterIsRequired();
		// Example: with only customerOrder and a date range filled, plainSiteFilterIsRequired is
		// true but this flag is false, so the site limit is applied as SHOP_ORDER.SITE further
		// down instead; with only a date range, NC_DATA.SITE is filtered directly.
		boolean filterByNCDataSiteIsRequired =
				plainSiteFilterIsRequired && isEmpty(endUnitNumber) && isEmpty(customerOrder) && isEmpty(rmaNumber) && isEmpty(workCenterCategory);

		if (filterByNCDataSiteIsRequired) {
			query.append("and NC_DATA.SITE = ").appendString(site).append(" ");
		}

		// A single handle is compared with = or, if it holds report wildcards, with like after
		// conversion to database wildcards; two or more handles are passed as one SFC_BO column
		// into a subquery matched with in.
		if (!isEmpty(sfcHandles)) {
			if (sfcHandles.length == 1) {
				if (usesWildcards(sfcHandles[0])) {
					String sfcHandleWithDBWildcards = changeReportWildcardsToDB(sfcHandles[0]);
					query.append("and NC_DATA.NC_CONTEXT_GBO like ").appendString(sfcHandleWithDBWildcards).append(" ");
				} else {
					query.append("and NC_DATA.NC_CONTEXT_GBO = ").appendString(sfcHandles[0]).append(" ");
				}
			} else {
				Data sfcHandlesData = Utils.convertArrayToData(sfcHandles, "SFC_BO");
				DynamicQuery subQuery =
						getSubDynamicQuery(sfcHandlesData, "REPORT_SFC", "SFC_BO", "IN_VAR_CHAR_412", subQueryContext);
				query.append("and NC_DATA.NC_CONTEXT_GBO in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		// Every branch builds the item handle with the site. A missing item or revision becomes
		// "%", so like matches any value in that part, and = is used only when both parts are
		// given without wildcards. For example, item ABC alone matches every revision of ABC.
		if (!isEmpty(item) || !isEmpty(itemRev)) {
			if ((!isEmpty(item) && usesWildcards(item)) || (!isEmpty(itemRev) && usesWildcards(itemRev))) {
				String itemWithDBWildcards = isEmpty(item) ? null : changeReportWildcardsToDB(item);
				String itemRevWithDBWildcards = isEmpty(itemRev) ? null : changeReportWildcardsToDB(itemRev);

				if (!isEmpty(item) && !isEmpty(itemRev)) {
					query.append("and NC_DATA.ITEM_BO like ")
							.appendHandle(new ItemBOHandle(site, itemWithDBWildcards, itemRevWithDBWildcards, true))
							.append(" ");

				} else if (!isEmpty(item)) {
					query.append("and NC_DATA.ITEM_BO like ")
							.appendHandle(new ItemBOHandle(site, itemWithDBWildcards, "%", true))
							.append(" ");

				} else {
					query.append("and NC_DATA.ITEM_BO like ")
							.appendHandle(new ItemBOHandle(site, "%", itemRevWithDBWildcards, true))
							.append(" ");
				}
			} else {
				if (!isEmpty(item) && !isEmpty(itemRev)) {
					query.append("and NC_DATA.ITEM_BO = ")
							.appendHandle(new ItemBOHandle(site, item, itemRev, true))
							.append(" ");

				} else if (!isEmpty(item)) {
					query.append("and NC_DATA.ITEM_BO like ")
							.appendHandle(new ItemBOHandle(site, item, "%", true))
							.append(" ");

				} else {
					query.append("and NC_DATA.ITEM_BO like ")
							.appendHandle(new ItemBOHandle(site, "%", itemRev, true))
							.append(" ");

				}
			}
		}
		// Here and in the filters below, a value with report wildcards is converted by
		// changeReportWildcardsToDB and matched with like, while a value without them is matched
		// with =; handle columns are compared with a handle built from the site and the value.
		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
				query.append("and NC_DATA.RESOURCE_BO like ")
						.appendHandle(new ResourceBOHandle(site, resourceWithDBWildcards))
						.append(" ");
			} else {
				query.append("and NC_DATA.RESOURCE_BO = ").appendHandle(new ResourceBOHandle(site, resource)).append(" ");
			}
		}
		// Uses the SFC join enabled by joinSFCTable, since the shop order is read from
		// SFC.SHOP_ORDER_BO rather than from NC_DATA.
		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				String shopOrderWithDBWildcards = changeReportWildcardsToDB(shopOrder);
				query.append("and SFC.SHOP_ORDER_BO like ")
						.appendHandle(new ShopOrderBOHandle(site, shopOrderWithDBWildcards))
						.append(" ");
			} else {
				query.append("and SFC.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder)).append(" ");
			}
		}
		if (!isEmpty(shopOrderType)) {
			query.append("and SHOP_ORDER.SHOP_ORDER_TYPE_BO = ")
					.appendHandle(new ShopOrderTypeBOHandle(site, shopOrderType))
					.append(" ");
		}
		// Customer order and end unit number values carry no site, so when no site-limited
		// criterion exists the site limit is put on the joined SHOP_ORDER row instead.
		if ((!isEmpty(customerOrder) || !isEmpty(endUnitNumber)) && plainSiteFilterIsRequired) {
			query.append("and SHOP_ORDER.SITE = ").appendString(site).append(" ");
		}
		if (!isEmpty(endUnitNumber)) {
			if (usesWildcards(endUnitNumber)) {
				String endUnitNumberWithDBWildcards = changeReportWildcardsToDB(endUnitNumber);
				query.append("and SHOP_ORDER.END_UNIT_NUMBER like ").appendString(endUnitNumberWithDBWildcards).append(" ");
			} else {
				query.append("and SHOP_ORDER.END_UNIT_NUMBER = ").appendString(endUnitNumber).append(" ");
			}
		}
		if (!isEmpty(customerOrder)) {
			if (usesWildcards(customerOrder)) {
				String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
				query.append("and SHOP_ORDER.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(" ");
			} else {
				query.append("and SHOP_ORDER.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
			}
		}
		if (!isEmpty(processLot)) {
			if (usesWildcards(processLot)) {
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				query.append("and PROCESS_LOT_MEMBER.PROCESS_LOT_BO like ")
						.appendHandle(new ProcessLotBOHandle(site, processLotWithDBWildcards))
						.append(" ");
			} else {
				query.append("and PROCESS_LOT_MEMBER.PROCESS_LOT_BO = ")
						.appendHandle(new ProcessLotBOHandle(site, processLot))
						.append(" ");
			}
		}
		if (!isEmpty(rmaNumber)) {
			// As with SHOP_ORDER, the site limit moves to the RMA_NUMBER row when NC_DATA.SITE was
			// not filtered because of an RMA criterion.
			if (plainSiteFilterIsRequired) {
				query.append("and RMA_NUMBER.SITE = ").appendString(site).append(" ");
			}
			if (usesWildcards(rmaNumber)) {
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and RMA_NUMBER.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
			} else {
				query.append("and RMA_NUMBER.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
			}
		}
		// The matching item handles, including "#" handles for current revisions, become an
		// in-subquery on COMPONENT_BO.
		if (!isEmpty(component) || !isEmpty(componentRev)) {
			DynamicQuery subQuery =
					getSubDynamicQuery(getMatchingComponents(), "REPORT_SFC", "COMPONENT_BO", "IN_VAR_CHAR_412", subQueryContext);
			query.append("and NC_DATA.COMPONENT_BO in ( ").appendDynamicQuery(subQuery).append(" ) ");
		}
		if (!isEmpty(refDes)) {
			if (usesWildcards(refDes)) {
				String refDesWithDBWildcards = changeReportWildcardsToDB(refDes);
				query.append("and NC_DATA.REF_DES like ").appendString(refDesWithDBWildcards).append(" ");
			} else {
				query.append("and NC_DATA.REF_DES = ").appendString(refDes).append(" ");
			}
		}
		if (!isEmpty(ncCode)) {
			if (usesWildcards(ncCode)) {
				String ncCodeWithDBWildcards = changeReportWildcardsToDB(ncCode);
				query.append("and NC_DATA.NC_CODE_BO like ").appendHandle(new NCCodeBOHandle(site, ncCodeWithDBWildcards)).append(" ");
			} else {
				query.append("and NC_DATA.NC_CODE_BO = ").appendHandle(new NCCodeBOHandle(site, ncCode)).append(" ");
			}
		}
		if (!isEmpty(failureID)) {
			if (usesWildcards(failureID)) {
				String failureIDWithDBWildcards = changeReportWildcardsToDB(failureID);
				query.append("and NC_DATA.FAILURE_ID like ").appendString(failureIDWithDBWildcards).append(" ");
			} else {
				query.append("and NC_DATA.FAILURE_ID = ").appendString(failureID).append(" ");
			}
		}
		if (!isEmpty(workCenter)) {
			if (usesWildcards(workCenter)) {
				String workCenterWithDBWildcards = changeReportWildcardsToDB(workCenter);
				query.append("and NC_DATA.WORK_CENTER_BO like ")
						.appendHandle(new WorkCenterBOHandle(site, workCenterWithDBWildcards))
						.append(" ");
			} else {
				query.append("and NC_DATA.WORK_CENTER_BO = ")
						.appendHandle(new WorkCenterBOHandle(site, workCenter))
						.append(" ");
			}
		}
		// WORK_CENTER is joined only for this filter; the category is matched exactly, without
		// wildcard handling.
		if (!isEmpty(workCenterCategory)) {
			if (plainSiteFilterIsRequired) {
				query.append("and WORK_CENTER.SITE = ").appendString(site).append(" ");
			}
			query.append("and WORK_CENTER.WC_CATEGORY = ").appendString(workCenterCategory).append(" ");
		}
		// The revision part of the operation handle is always "%", so both branches use like and
		// any operation revision matches.
		if (!isEmpty(operation)) {
			if (usesWildcards(operation)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(operation);
				query.append("and NC_DATA.OPERATION_BO like ")
						.appendHandle(new OperationBOHandle(site, operationWithDBWildcards, "%"))
						.append(" ");
			} else {
				query.append("and NC_DATA.OPERATION_BO like ").appendHandle(new OperationBOHandle(site, operation, "%")).append(" ");
			}
		}
		if (!isEmpty(ncCategory)) {
			query.append("and NC_DATA.NC_CATEGORY = ").appendString(ncCategory).append(" ");
		}
		// Both bounds are inclusive and each may be set alone.
		if (!isEmpty(startDate) || !isEmpty(endDate)) {
			if (!isEmpty(startDate)) {
				query.append("and NC_DATA.DATE_TIME >= ").appendDateTime(startDate);
			}
			if (!isEmpty(endDate)) {
				query.append("and NC_DATA.DATE_TIME <= ").appendDateTime(endDate);
			}
		}
		if (!isEmpty(ncState)) {
			query.append("and NC_DATA.NC_STATE = ").appendString(ncState).append(" ");
		}
		if (!isEmpty(incidentNumber)) {
			if (usesWildcards(incidentNumber)) {
				String incidentNumberWithDBWildcards = changeReportWildcardsToDB(incidentNumber);
				query.append("and NC_DATA.INCIDENT_NUMBER_BO like ")
						.appendHandle(new IncidentNumberBOHandle(site, incidentNumberWithDBWildcards))
						.append(" ");
			} else {
				query.append("and NC_DATA.INCIDENT_NUMBER_BO = ")
						.appendHandle(new IncidentNumberBOHandle(site, incidentNumber))
						.append(" ");
			}
		}
		// Both the number and its type are needed; the wildcard form is computed up front and used
		// only in the like branches.
		if (!isEmpty(refNum) && !isEmpty(refNumType)) {
			String refNumWithDBWildcards = changeReportWildcardsToDB(refNum);
			if (refNumType.equals("A")) {
				if (usesWildcards(refNum)) {
					query.append("and NC_DATA.ASSEMBLY_INCIDENT_NUM like ").appendString(refNumWithDBWildcards).append(" ");
				} else {
					query.append("and NC_DATA.ASSEMBLY_INCIDENT_NUM = ").appendString(refNum).append(" ");
				}
			} else if (refNumType.equals("B")) {
				if (usesWildcards(refNum)) {
					query.append("and NC_DATA.BATCH_INCIDENT_NUM like ").appendString(refNumWithDBWildcards).append(" ");
				} else {
					query.append("and NC_DATA.BATCH_INCIDENT_NUM = ").appendString(refNum).append(" ");
				}
			}
		}
		// Logged-by and closed-by users are matched as user handles of the site against USER_BO
		// and CLOSED_USER_BO.
		if (!isEmpty(loggedByUser)) {
			if (usesWildcards(loggedByUser)) {
				String wildCardVal = changeReportWildcardsToDB(loggedByUser);
				UserBOHandle userHandle = new UserBOHandle(site, wildCardVal);
				query.append("and NC_DATA.USER_BO like ").appendHandle(userHandle).append(" ");
			} else {
				UserBOHandle userHandle = new UserBOHandle(site, loggedByUser);
				query.append("and NC_DATA.USER_BO = ").appendHandle(userHandle).append(" ");
			}
		}
		if (!isEmpty(closedByUser)) {
			if (usesWildcards(closedByUser)) {
				String wildCardVal = changeReportWildcardsToDB(closedByUser);
				UserBOHandle userHandle = new UserBOHandle(site, wildCardVal);
				query.append("and NC_DATA.CLOSED_USER_BO like ").appendHandle(userHandle).append(" ");
			} else {
				UserBOHandle userHandle = new UserBOHandle(site, closedByUser);
				query.append("and NC_DATA.CLOSED_USER_BO = ").appendHandle(userHandle).append(" ");
			}
		}
		// Add ordering
		query.append("order by ");
		query.append("OPERATION, ");
		query.append("NC_DATE_TIME desc, ");
		query.append("SFC_BO ");

		// MAXIMUM_RESULT_ROWS is passed as the row limit, so the count checked at the end of this
		// method is bounded by it.
		Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

		DateGlobalizationServiceInterface dateService =
				(DateGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.zaltero.globalization.DateGlobalizationService");

		if (!Utils.isEmpty(queryResult)) {
			// iterate from bottom of result set upwards so that removing unwanted
			// rows doesn't impact iterating through the list.
			for (int i = queryResult.size() - 1; i >= 0; i--) {
				DateTimeInterface dateTime = queryResult.getDateTime("NC_DATE_TIME", i);
				// Kept rows get their date formatted in the user's medium date and time style and
				// their category replaced by getNcCategory's display value; rows outside every
				// shift interval are removed. Without a shift every row is kept.
				if (isEmpty(shiftTimeIntervals) || ProductionHelper.matchesOneOfIntervals(dateTime, shiftTimeIntervals)) {
					String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);
					queryResult.put("NC_DATE_TIME", formatted, i);
					queryResult.put("NC_CATEGORY", getNcCategory(queryResult.getString("NC_CATEGORY", null, i), null), i);
					continue;
				}
				queryResult.removeRow(i);
			}
		}

		resolveHandles(queryResult);
		reportResult.setObject("NC_LOG_REPORT_RESULT", queryResult);

		// The flag is set when the filtered row count equals the limit; shift filtering can bring
		// the count below it, and an NC chain request never gets the flag.
		if (!ncChainClicked && (queryResult != null) && (queryResult.size() == MAXIMUM_RESULT_ROWS)) {
			reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
		}

		return reportResult;
	}

	/**
	 * Appends to the given query an SQL expression that extracts one key from the comma separated
	 * key part of a handle column. Oracle uses instr/substr; other vendors use charindex/substring,
	 * where only the first key is supported.
	 *
	 * @param query          The query to be prepared
	 * @param column         The name of the handle column that contains the key to be extracted
	 * @param sequenceNumber The sequence number of the key to be extracted
	 */
	protected static void addExtractEntityFromHandleSQL(DynamicQuery query, String column, int sequenceNumber) {
		// Example with sequenceNumber 1 on the value "X,Y,Z": the first comma is at 2 and the
		// second at 4, so substr starts at 3 with length 4 - 2 - 1 = 1 and yields "Y".
		DynamicQuery firstCommaIndexExpression = DynamicQueryFactory.newInstance();
		DynamicQuery secondCommaIndexExpression = DynamicQueryFactory.newInstance();

		// For the vendor string "ORACLE", instr takes an occurrence argument that selects the nth
		// comma, so any sequence number works in this branch.
		if ("ORACLE".equals(Utils.getDBVendor())) {
			firstCommaIndexExpression
					.append("instr( ")
					.append(column).append(", ").appendString(",").append(", 1, ").appendInt(sequenceNumber).append(")");

			secondCommaIndexExpression
					.append("instr( ").append(column).append(",").appendString(",").append(", 1, ").appendInt(sequenceNumber + 1).append(")");

			query.append("substr( ");
			query.append(column).append(", ").appendDynamicQuery(firstCommaIndexExpression).append(" + 1, ");
			query.appendDynamicQuery(secondCommaIndexExpression).append(" - ").appendDynamicQuery(firstCommaIndexExpression)
					.append(" - 1 ");
			query.append(") ");
		} else {
			// charindex has no occurrence argument; the second comma is found by searching again
			// from one past the first, which works only for the first key, hence the guard.
			if (sequenceNumber != 1) {
				throw new IllegalArgumentException("Sequence number larger than 1 is not supported for SQL Server");
			}

			firstCommaIndexExpression
					.append("charindex( ").appendString(",").append(", ").append(column).append(", 1 )");

			secondCommaIndexExpression
					.append("charindex( ").appendString(",").append(", ").append(column).append(", ")
					.appendDynamicQuery(firstCommaIndexExpression).append(" + 1 )");

			query.append("case ").append(column).append(" ");
			query.append("when null then null ");
			query.append("else ");
			query.append("substring( ");
			query.append(column).append(", ").appendDynamicQuery(firstCommaIndexExpression).append(" + 1, ");
			query.appendDynamicQuery(secondCommaIndexExpression).append(" - ").appendDynamicQuery(firstCommaIndexExpression)
					.append(" - 1 ");
			query.append(") ");
			query.append("end ");
		}
	}

	/**
	 * Extract the data elements from the supplied ResultSet
	 *
	 * @param resultSet The ResultSet obtained as a result of the report's SQL query
	 * @return The Data containing the report results
	 */
	protected Data getResultData(ResultSet resultSet) {
		Data result = new Data();
		DateGlobalizationServiceInterface dateService =
				(DateGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.zaltero.globalization.DateGlobalizationService");
		// The cap applies only outside an NC chain request and when MAXIMUM_RESULT_ROWS is
		// positive; zero or less means unlimited.
		boolean applyRowLimit = !ncChainClicked && MAXIMUM_RESULT_ROWS > 0;
		try {
			// Shift filtering happens while reading, and row advances only for kept rows, so
			// result rows stay contiguous from 0.
			int row = 0;
			while (resultSet.next() && (!applyRowLimit || row < MAXIMUM_RESULT_ROWS)) {
				DateTimeInterface dateTime = getUserDateTime(resultSet, "NC_DATE_TIME");
				if (isEmpty(shiftTimeIntervals) || ProductionHelper.matchesOneOfIntervals(dateTime, shiftTimeIntervals)) {
					result.put("NC_DATE_TIME", dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime), row);
					copyStringToData("SITE", resultSet, result, row);
					copyStringToData("NC_DATA_HANDLE", resultSet, result, row);
					copyStringToData("SFC_BO", resultSet, result, row);
					copyStringToData("OPERATION", resultSet, result, row);
					copyStringToData("NC_CODE_BO", resultSet, result, row);
					// NC_CATEGORY is stored as getNcCategory's display value rather than the raw
					// column.
					result.put("NC_CATEGORY", getNcCategory(resultSet.getString("NC_CATEGORY"), null), row);
					copyStringToData("COMPONENT_BO", resultSet, result, row);
					copyStringToData("REF_DES", resultSet, result, row);
					copyStringToData("NC_STATE", resultSet, result, row);
					copyStringToData("VERIFIED_STATE", resultSet, result, row);
					copyStringToData("ASSEMBLY_INCIDENT_NUM", resultSet, result, row);
					row++;
				}
			}
		} catch (SQLException e) {
			// A SQL failure is traced and the rows read so far are returned instead of an
			// exception.
			Utils.traceMsg(e, Utils.SQLTRACE);
		}
		return result;
	}

	/**
	 * This method will get the handle then convert the handle into its entity equivalent and then add it in as another column in the Data object.
	 *
	 * @param queryResult the report rows, extended in place
	 */
	protected void resolveHandles(Data queryResult) {

		if (isEmpty(queryResult)) {
			return;
		}

		int size = queryResult.size();

		for (int i = 0; i < size; i++) {
			// Each row gains an SFC column taken from its SFC_BO handle and an NC_CODE column from
			// its NC_CODE_BO handle; the handle columns stay in place.
			SFCBOHandle sfcBO = SFCBOHandle.convert(queryResult.getHandle("SFC_BO", i));
			queryResult.put("SFC", sfcBO.getSFC(), i);

			NCCodeBOHandle ncCodeBO = NCCodeBOHandle.convert(queryResult.getHandle("NC_CODE_BO", i));
			queryResult.put("NC_CODE", ncCodeBO.getNCCode(), i);
		}
	}

	protected Data getMatchingComponents() {
		// Queries ITEM rows of the site, narrowed by component and component revision with the
		// same wildcard rule as doSearch.
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ITEM COMPONENT, REVISION, CURRENT_REVISION ");
		query.append("from ITEM ");
		query.append("where ");
		query.append("SITE = ").appendString(site).append(" ");

		if (!isEmpty(component)) {
			if (usesWildcards(component)) {
				query.append("and ITEM like ").appendString(changeReportWildcardsToDB(component));
			} else {
				query.append("and ITEM = ").appendString(component).append(" ");
			}
		}

		if (!isEmpty(componentRev)) {
			if (usesWildcards(componentRev)) {
				query.append("and REVISION like ").appendString(changeReportWildcardsToDB(componentRev));
			} else {
				query.append("and REVISION = ").appendString(componentRev).append(" ");
			}
		}

		Data queryResult = executeQuery(query);

		if (isEmpty(queryResult)) {
			// No item was found: a single empty handle keeps the component
			// sub query from matching any NC record.
			queryResult = new Data();
			queryResult.put("COMPONENT_BO", "");
			return queryResult;
		}

		Data matchingItemsData = new Data();
		int resultRow = 0;
		// Example: item A revision 1 marked current and item B revision 2 not current give three
		// rows, A/1, A/# and B/2, so NC records that store A's handle with the "#" revision match
		// too.
		for (int i = 0; i < queryResult.size(); i++) {
			String curComponent = queryResult.getString("COMPONENT", null, i);
			String curComponentRevision = queryResult.getString("REVISION", null, i);
			// A missing CURRENT_REVISION value counts as false.
			boolean isOfCurrentRevision = queryResult.getBoolean("CURRENT_REVISION", i, Boolean.FALSE);

			matchingItemsData.put("COMPONENT_BO", new ItemBOHandle(site, curComponent, curComponentRevision), resultRow);
			resultRow++;
			if (isOfCurrentRevision) {
				matchingItemsData.put("COMPONENT_BO", new ItemBOHandle(site, curComponent, "#"), resultRow);
				resultRow++;
			}
		}
		return matchingItemsData;
	}


	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
		// The cleared criteria from super.doClear are read into the fields so the lookups and the
		// end unit rule use their site; the date range is then reset to TODAY.
		ApplicationVO retVO = super.doClear(searchCriteria);
		extractReportParameters(retVO);
		addShopOrderTypes(retVO, true);
		addNCCategories(retVO);
		retVO.setValue("DATE_RANGE", "TODAY");
		retVO.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);
		return retVO;
	}

	public Data getSearchPanel() throws BasicBOBeanException {

		// Rows 0 to 26 always exist, each pairing a label key with the current value even when
		// that value is null; rows 27 and 28 hold the formatted date bounds only when a date range
		// is in use.
		String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);

		Data searchCriteriaToDisplay = new Data();

		searchCriteriaToDisplay.put("DEFAULT_LABEL", "site", 0);
		searchCriteriaToDisplay.put("VALUE", site, 0);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "item", 1);
		searchCriteriaToDisplay.put("VALUE", item, 1);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "itemRevision", 2);
		searchCriteriaToDisplay.put("VALUE", itemRev, 2);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "operation", 3);
		searchCriteriaToDisplay.put("VALUE", operation, 3);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "resource", 4);
		searchCriteriaToDisplay.put("VALUE", resource, 4);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "sfc", 5);
		searchCriteriaToDisplay.put("VALUE", sfc, 5);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "processLot", 6);
		searchCriteriaToDisplay.put("VALUE", processLot, 6);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "shopOrder", 7);
		searchCriteriaToDisplay.put("VALUE", shopOrder, 7);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "endUnitNumber", 8);
		searchCriteriaToDisplay.put("VALUE", endUnitNumber, 8);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "RMANumber", 9);
		searchCriteriaToDisplay.put("VALUE", rmaNumber, 9);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "orderType", 10);
		searchCriteriaToDisplay.put("VALUE", getOrderType(shopOrderType, allLabel, site), 10);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "customerOrder", 11);
		searchCriteriaToDisplay.put("VALUE", customerOrder, 11);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "shift", 12);
		searchCriteriaToDisplay.put("VALUE", shift, 12);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "component", 13);
		searchCriteriaToDisplay.put("VALUE", component, 13);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "componentRevision", 14);
		searchCriteriaToDisplay.put("VALUE", componentRev, 14);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "workcentercat", 15);
		searchCriteriaToDisplay.put("VALUE", getWorkCenterCategory(workCenterCategory, allLabel), 15);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "refdes", 16);
		searchCriteriaToDisplay.put("VALUE", refDes, 16);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "workCenter", 17);
		searchCriteriaToDisplay.put("VALUE", workCenter, 17);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "LOGGED_BY_USER", 18);
		searchCriteriaToDisplay.put("VALUE", loggedByUser, 18);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "CLOSED_BY_USER", 19);
		searchCriteriaToDisplay.put("VALUE", closedByUser, 19);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "ncCode", 20);
		searchCriteriaToDisplay.put("VALUE", ncCode, 20);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "INCIDENT_NUMBER_BO", 21);
		searchCriteriaToDisplay.put("VALUE", incidentNumber, 21);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "NC_CATEGORY", 22);
		searchCriteriaToDisplay.put("VALUE", getNcCategory(ncCategory, allLabel), 22);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "failureID", 23);
		searchCriteriaToDisplay.put("VALUE", failureID, 23);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "NC_STATE", 24);
		searchCriteriaToDisplay.put("VALUE", getNcState(ncState, allLabel), 24);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "ASSEMBLY_INCIDENT_NUM", 25);
		// refNum is shown in the row of the column it was matched against, and the other row stays
		// null.
		searchCriteriaToDisplay.put("VALUE", "A".equals(refNumType) ? refNum : null, 25);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "BATCH_INCIDENT_NUM", 26);
		searchCriteriaToDisplay.put("VALUE", "B".equals(refNumType) ? refNum : null, 26);

		// Same test as in extractReportParameters, so startDate and endDate were filled there
		// whenever this branch runs.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			DateGlobalizationServiceInterface dateService =
					(DateGlobalizationServiceInterface) GlobalizationService
							.getUserService("com.zaltero.globalization.DateGlobalizationService");
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaFromDateTime", 27);
			String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 27);
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaToDateTime", 28);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 28);
		}

		return searchCriteriaToDisplay;
	}

	protected boolean plainSiteFilterIsRequired() {
		// Returns false as soon as any of fifteen criteria is filled, each of which is built with
		// the site, such as handles made from the site and the value or the SITE-filtered
		// component query; only when none is filled must the caller add its own site condition.
		if (!isEmpty(sfcHandles)) {
			return false;
		}
		if (!isEmpty(shopOrder)) {
			return false;
		}
		if (!isEmpty(processLot)) {
			return false;
		}
		if (!isEmpty(component)) {
			return false;
		}
		if (!isEmpty(componentRev)) {
			return false;
		}
		if (!isEmpty(item)) {
			return false;
		}
		if (!isEmpty(itemRev)) {
			return false;
		}
		if (!isEmpty(operation)) {
			return false;
		}
		if (!isEmpty(workCenter)) {
			return false;
		}
		if (!isEmpty(resource)) {
			return false;
		}
		if (!isEmpty(ncCode)) {
			return false;
		}
		if (!isEmpty(shopOrderType)) {
			return false;
		}
		if (!isEmpty(incidentNumber)) {
			return false;
		}
		if (!isEmpty(loggedByUser)) {
			return false;
		}
		if (!isEmpty(closedByUser)) {
			return false;
		}

		// There is nothing more fit to use as a ground for site filtering
		return true;
	}

	protected void checkRequiredFields() throws BasicBOBeanException {
		// A missing site fails with message 10015 naming the localized site label.
		if (isEmpty(site)) {
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
		}
		// At least one narrowing criterion is required: an SFC, an item, an NC code, a used date
		// range or a reference number; otherwise message 19570 is raised. Other fields alone, such
		// as a resource, do not satisfy this.
		if (isEmpty(sfc) && isEmpty(item) && isEmpty(ncCode) && (isEmpty(dateRange) || "NOT_USED".equals(dateRange))
				&& isEmpty(refNum)) {
			throw new BasicBOBeanException(new ErrorMessage(19570));
		}
	}

	protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		// site is read first because the SFC handles, the end unit rule and the shift intervals
		// below are all looked up for it.
		site = searchCriteria.getValue("SITE");
		sfc = searchCriteria.getValue("SFC");
		Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		sfcHandles = getSFCHandleArray(site, multipleSFCData);
		shopOrder = searchCriteria.getValue("SHOP_ORDER");
		displayEndUnitNumber =
				(Boolean) getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site);
		endUnitNumber = searchCriteria.getValue("END_UNIT_NUMBER");
		processLot = searchCriteria.getValue("PROCESS_LOT");
		component = searchCriteria.getValue("COMPONENT");
		componentRev = searchCriteria.getValue("COMPONENT_REVISION");
		failureID = searchCriteria.getValue("FAILURE_ID");
		rmaNumber = searchCriteria.getValue("RMA_NUMBER");
		item = searchCriteria.getValue("ITEM");
		itemRev = searchCriteria.getValue("ITEM_REVISION");
		operation = searchCriteria.getValue("OPERATION");
		workCenter = searchCriteria.getValue("WORK_CENTER");
		// The UNASSIGNED choice is treated as no work center filter.
		if (!isEmpty(workCenter) && "UNASSIGNED".equals(workCenter)) {
			workCenter = null;
		}

		resource = searchCriteria.getValue("RESOURCE");
		refDes = searchCriteria.getValue("REF_DES");
		ncCode = searchCriteria.getValue("NC_CODE");

		ncCategory = searchCriteria.getValue("NC_CATEGORY");
		if (!isEmpty(ncCategory)) {
			TextGlobalizationServiceInterface textService =
					(TextGlobalizationServiceInterface) GlobalizationService
							.getUserService("com.zaltero.globalization.TextGlobalizationService");
			// Upper-casing through the text service lets "all" in any letter case be recognized as
			// ALL, which removes the category filter.
			ncCategory = textService.toUpperCase(ncCategory);

			if ("ALL".equals(ncCategory)) {
				ncCategory = null;
			}
		}

		shopOrderType = searchCriteria.getValue("ORDER_TYPE");
		if ("ALL".equalsIgnoreCase(shopOrderType)) {
			shopOrderType = null;
		}

		customerOrder = searchCriteria.getValue("CUSTOMER_ORDER");
		shift = searchCriteria.getValue("SHIFT");
		// Reset before the lookup so intervals from an earlier search never survive a search
		// without a shift.
		shiftTimeIntervals = null;
		if (!isEmpty(shift)) {
			shiftTimeIntervals = ProductionHelper.getProductionShiftTimeIntervals(site, shift);
		}

		workCenterCategory = searchCriteria.getValue("WORK_CENTER_CATEGORY");
		if ("ALL".equalsIgnoreCase(workCenterCategory)) {
			workCenterCategory = null;
		}

		incidentNumber = searchCriteria.getValue("INCIDENT_NUMBER");

		ncState = searchCriteria.getValue("NC_STATE");
		if ("ALL".equalsIgnoreCase(ncState)) {
			ncState = null;
		}

		refNumType = searchCriteria.getValue("NC_REF_NUM_TYPE");
		refNum = searchCriteria.getValue("NC_REF_NUM");
		loggedByUser = searchCriteria.getValue("LOGGED_BY_USER");
		closedByUser = searchCriteria.getValue("CLOSED_BY_USER");
		// Boolean.valueOf yields true only for "true" in any letter case; a missing value gives
		// false.
		filterPrevSiteData = Boolean.valueOf(searchCriteria.getValue("FILTER_PREVIOUS_SITE_DATA"));
		ncChainClicked = Boolean.valueOf(searchCriteria.getValue(NC_CHAIN_CLICKED));

		dateRange = searchCriteria.getValue("DATE_RANGE");
		// Cleared for the same reason as shiftTimeIntervals. When the range is used, both bounds
		// are read as required fields with their calendar message keys and then checked against
		// the vendor's date limits.
		startDate = null;
		endDate = null;
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");

			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}
	}

}
