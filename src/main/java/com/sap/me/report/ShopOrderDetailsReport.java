package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * An Optional report class to show Shop Order Details.
 */
public class ShopOrderDetailsReport extends BaseReport
{

	/**
	 * Activity code that marks a start in ACTIVITY_LOG. Both operator queries filter on it.
	 */
	private static final String START_ACTIVITY = "PR500";

	public ShopOrderDetailsReport()
	{

	}

	/**
	 * Fills the incoming value object in place and returns it, since resultVO is the same object
	 * as appVO.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{

		// ======================================================================
		// Read Search Criteria
		// ======================================================================

		ApplicationVO resultVO = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		String shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		// The handle takes its site from the application context, not from the SITE parameter read
		// below.
		ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(appVO.getSiteHandle().getSite(), shopOrder);
		// SITE only selects which system rule setting applies.
		String site = getReportParameter(searchCriteria, "SITE");
		// ======================================================================
		// Get System Rule Settings
		// ======================================================================

		Boolean displayEndUnitNumber = (Boolean) getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site);

		// put the retrieved DISPLAY_END_UNIT_NUMBER into the results
		resultVO.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);

		// ======================================================================
		// Read shop order data
		// ======================================================================
		Data shopOrderData = readShopOrderData(shopOrderHandle);

		// add the shop order data to the report result
		addShopOrderDataToReport(resultVO, shopOrderData);

		// ======================================================================
		// Read first and last operator data
		// ======================================================================
		Data firstOperatorData = findFirstOperator(shopOrderHandle);
		Data lastOperatorData = findLastOperator(shopOrderHandle);

		// Operator data is added after the shop order data, and both write into the same result
		// object.
		addFirstAndLastOperatorsDataToReport(resultVO, firstOperatorData, lastOperatorData);

		return resultVO;
	}

	/**
	 * Retrieves basic shop order data from the database.
	 */
	private Data readShopOrderData(ShopOrderBOHandle shopOrderHandle)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select");
		query.append(" so.SHOP_ORDER, so.END_UNIT_NUMBER, so.RELEASED_DATE, so.SCHEDULED_START_DATE, so.SCHEDULED_COMP_DATE,");
		query.append(" so.PLANNED_START_DATE, so.PLANNED_COMP_DATE, ");
		query.append(" so.ACTUAL_START_DATE, so.ACTUAL_COMP_DATE, sot.ORDER_TYPE, st.STATUS, st.STATUS_DESCRIPTION");

		query.append(" from SHOP_ORDER so inner join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO=sot.HANDLE ");
		query.append(" inner join STATUS st on so.STATUS_BO=st.HANDLE where ");
		// Selects one shop order by its handle. The inner joins drop it when its type or status
		// row is missing.
		query.append(" so.HANDLE = ").appendHandle(shopOrderHandle);

		return executeQuery(query);
	}

	/**
	 * Find the first operator on this shop order.
	 */
	private Data findFirstOperator(ShopOrderBOHandle shopOrderHandle)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append(" al1.USER_ID");
		query.append(" from ACTIVITY_LOG al1 where");
		query.append(" al1.SHOP_ORDER_BO = ").appendHandle(shopOrderHandle);
		// The START_ACTIVITY filter appears both here and in the subquery, so the earliest time is
		// taken over start entries only. Dropping either filter would let other activities match.
		query.append(" and al1.ACTIVITY = ").appendString(START_ACTIVITY).append(" and");
		query.append(" al1.DATE_TIME =");
		query.append(" (select min(al2.DATE_TIME) from ACTIVITY_LOG al2");
		query.append(" where al2.SHOP_ORDER_BO= ");
		query.appendHandle(shopOrderHandle);
		query.append(" and ACTIVITY=").appendString(START_ACTIVITY).append(")");

		return executeQuery(query);
	}

	/**
	 * Find the last operator on this shop order.
	 */
	private Data findLastOperator(ShopOrderBOHandle shopOrderHandle)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append(" al1.USER_ID");
		query.append(" from ACTIVITY_LOG al1 where");
		query.append(" al1.SHOP_ORDER_BO = ").appendHandle(shopOrderHandle);
		query.append(" and al1.ACTIVITY = ").appendString(START_ACTIVITY).append(" and");
		query.append(" al1.DATE_TIME =");
		// Same query as findFirstOperator with max in place of min, so keep the two in step.
		query.append(" (select max(al2.DATE_TIME) from ACTIVITY_LOG al2");
		query.append(" where al2.SHOP_ORDER_BO= ");
		query.appendHandle(shopOrderHandle);
		query.append(" and ACTIVITY=").appendString(START_ACTIVITY).append(")");

		return executeQuery(query);
	}

	/**
	 * Calculate the deltas and other fields from the retrieved shop order data. Put them into the report result.
	 */
	private void addShopOrderDataToReport(ApplicationVO reportResult, Data queryResult)
	{
		// Nothing to add when the query returned no shop order row.
		if (null == queryResult)
		{
			return;
		}
		// since we're going to be formatting the dates put they're globalization service here.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");

		ResourceBundleGlobalizationService bundle = (ResourceBundleGlobalizationService) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// for these we simply want to put the date/time in the correct format and we don't do any other conversions
		String[] fields = { "RELEASED_DATE", "SCHEDULED_START_DATE", "SCHEDULED_COMP_DATE" };
		for (String field : fields)
		{
			DateTimeInterface dateTime = queryResult.getDateTime(field);
			// Empty dates are stored as null rather than formatted, so the report shows a blank.
			if (Utils.isEmptyDateTime(dateTime))
			{
				reportResult.setObject(field, null);
			} else
			{
				reportResult.setObject(field, dateService.formatDate(DateFormatStyle.MEDIUM, dateTime));
			}
		}

		String orderType = queryResult.getString("ORDER_TYPE", "");
		// Falls back to the raw order type code when the bundle has no description for it.
		reportResult.setObject("ORDER_TYPE", bundle.getString("SHOP_ORDER_TYPE." + orderType + ".desc", orderType));

		reportResult.setObject("END_UNIT_NUMBER", queryResult.get("END_UNIT_NUMBER"));
		reportResult.setObject("SHOP_ORDER", queryResult.get("SHOP_ORDER"));

		String status = queryResult.getString("STATUS", "");
		String statusDescription = queryResult.getString("STATUS_DESCRIPTION", "");
		// The localized text wins over the stored description, which stays as the fallback.
		statusDescription = bundle.getString("STATUS.STATUS_DESCRIPTION." + status, statusDescription);

		// put in the shop order status
		reportResult.setObject("SHOP_ORDER_STATUS", statusDescription);

		// get these dates to caluclate deltas with them
		DateTimeInterface plannedStartDate = queryResult.getDateTime("PLANNED_START_DATE");
		DateTimeInterface plannedCompDate = queryResult.getDateTime("PLANNED_COMP_DATE");
		DateTimeInterface actualStartDate = queryResult.getDateTime("ACTUAL_START_DATE");
		DateTimeInterface actualCompDate = queryResult.getDateTime("ACTUAL_COMP_DATE");

		// format the planned dates, leaving them empty when not set
		if (Utils.isEmptyDateTime(plannedStartDate))
		{
			reportResult.setObject("PLANNED_START_DATE", null);
		} else
		{
			reportResult.setObject("PLANNED_START_DATE",
					dateService.formatDate(DateFormatStyle.MEDIUM, plannedStartDate));
		}

		if (Utils.isEmptyDateTime(plannedCompDate))
		{
			reportResult.setObject("PLANNED_COMP_DATE", null);
		} else
		{
			reportResult.setObject("PLANNED_COMP_DATE",
					dateService.formatDate(DateFormatStyle.MEDIUM, plannedCompDate));
		}

		// Both planned dates must be set. Days are the millisecond gap divided by 86,400,000 (1000
		// * 24 * 60 * 60) using long integer division, so partial days drop toward zero before
		// Math.round sees them: 36 hours gives 1 and minus 36 hours gives -1. When either date is
		// empty the key is not set at all.
		if (!Utils.isEmptyDateTime(plannedStartDate) && !Utils.isEmptyDateTime(plannedCompDate))
		{
			// number of whole days between the two dates
			int plannedDaysToComplete = Math
					.round((plannedCompDate.getTimeInMillis() - plannedStartDate.getTimeInMillis()) / (1000 * 24 * 60 * 60));
			reportResult.setObject("PLANNED_DAYS_TO_COMPLETE", Integer.valueOf(plannedDaysToComplete));
		}

		// we're going to scrub the dates if they're NULL.
		if (Utils.isEmptyDateTime(actualStartDate))
		{
			reportResult.setObject("ACTUAL_START_DATE", null);
		} else
		{
			reportResult.setObject("ACTUAL_START_DATE",
					dateService.formatDate(DateFormatStyle.MEDIUM, actualStartDate));
		}

		if (Utils.isEmptyDateTime(actualCompDate))
		{
			reportResult.setObject("ACTUAL_COMP_DATE", null);
		} else
		{
			reportResult.setObject("ACTUAL_COMP_DATE",
					dateService.formatDate(DateFormatStyle.MEDIUM, actualCompDate));
		}

		// now calculate deltas between planned and actual dates
		if (!Utils.isEmptyDateTime(plannedStartDate) && !Utils.isEmptyDateTime(actualStartDate))
		{
			// number of whole days between the two dates
			int delta = Math
					.round((actualStartDate.getTimeInMillis() - plannedStartDate.getTimeInMillis()) / (1000 * 24 * 60 * 60));
			// Positive when the actual start falls after the planned start and negative when it is
			// earlier. Left unset unless both dates exist.
			reportResult.setObject("START_DELTA", Integer.valueOf(delta));
		}

		if (!Utils.isEmptyDateTime(actualCompDate) && !Utils.isEmptyDateTime(plannedCompDate))
		{
			// number of whole days between the two dates
			int delta = Math
					.round((actualCompDate.getTimeInMillis() - plannedCompDate.getTimeInMillis()) / (1000 * 24 * 60 * 60));
			// Positive means completion came later than planned, with the same whole-day
			// truncation as above.
			reportResult.setObject("COMPLETE_DELTA", Integer.valueOf(delta));
		}

		if (!Utils.isEmptyDateTime(actualCompDate) && !Utils.isEmptyDateTime(actualStartDate))
		{
			// number of whole days between the two dates
			int delta = Math
					.round((actualCompDate.getTimeInMillis() - actualStartDate.getTimeInMillis()) / (1000 * 24 * 60 * 60));
			// Measured from actual start to actual completion, so it is independent of the planned
			// dates.
			reportResult.setObject("ACTUAL_DAYS_TO_COMPLETE", Integer.valueOf(delta));
		}

	}

	/**
	 * Add the first and last operator information to the report.
	 */
	private void addFirstAndLastOperatorsDataToReport(ApplicationVO reportResult, Data firstOperatorData,
													  Data lastOperatorData)
	{
		// A null result leaves the key unset instead of storing null.
		if (null != firstOperatorData)
		{
			reportResult.setObject("FIRST_OPERATOR_ON_SHOP_ORDER", firstOperatorData.get("USER_ID"));
		}

		if (null != lastOperatorData)
		{
			reportResult.setObject("LAST_OPERATOR_ON_SHOP_ORDER", lastOperatorData.get("USER_ID"));
		}
	}
}
