package com.sap.me.report;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.common.domain.TsmLifeUnit;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.demand.ShopOrderTypeBOInterface;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.ECOActionEnum;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Base class for reports. It reads the row limit at construction and offers helpers to escape
 * search text for LIKE, turn codes into localized labels, fill selection lists in the criteria
 * object and read columns from JDBC result sets.
 */
public abstract class BaseReport extends SystemBase
	implements ReportInterface
{
	public static String _classRevision = "$Revision: #1 $";

	/**
	 * Character used to represent wildcard in parameterized reporting search
	 * criteria
	 */
	public static final char REPORTING_WILDCARD = '*';

	/**
	 * Escape symbol used in SQL LIKE predicates.
	 */
	public static final char SQL_LIKE_ESCAPE_SYMBOL = '/';

	/**
	 * Define string in query that identifies escape symbol.
	 */
	public static final String SQL_LIKE_END_STRING = " escape '" + SQL_LIKE_ESCAPE_SYMBOL + "' ";

	/**
	 * Define temp wip table that the reports will use.
	 */
	protected static final String WIP_TEMP_TABLE = "REPORT_SFC";

	/**
	 * Define temp ods table that the reports will use.
	 */
	protected static final String ODS_TEMP_TABLE = "REPORT";

	/**
	 * Each query will have a limit of 2500 rows, unless a different value is
	 * specified in the application_setting table.
	 */
	protected static int MAXIMUM_RESULT_ROWS = 2500;

	/**
	 * Row count limit for small charts.
	 */
	protected static final int MAX_ROWS_FOR_SMALL_CHART = 5;

	/**
	 * Creates a report using the report data source.
	 */
	public BaseReport()
	{
		// The no-argument constructor uses the report pool data source.
		this("jdbc/jts/reportPool");
	}

	public BaseReport(String dataSource)
	{
		// Runs before the setting lookup below, which uses getEJB.
		init(dataSource, false);

        // Default limit, kept when the setting can't be read.
        int maxRows = 2500;
        ApplicationSettingBOInterface applicationSettingBO = (ApplicationSettingBOInterface) this.getEJB("ApplicationSettingBO");
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

        try
		{
			// The setting text is parsed with the invariant number service, so the user locale has
			// no effect on it.
			String value = applicationSettingBO.getApplicationSetting("max.records.for.report");
            maxRows = numberService.parseAsInteger(value);
		}
		catch (BasicBOBeanException e)
		{
			// A BasicBOBeanException from the setting lookup is traced and the default of 2500 is
			// kept.
			Utils.traceMsg(e, Utils.GENERAL);
		}
        // Every path above leaves maxRows set; the static helpers of the reports read the last value.
        MAXIMUM_RESULT_ROWS = maxRows;
	}

	/**
	 * Return cleared fields - default implementation
	 *
	 * @param searchCriteria
	 * @return cleared fields
	 * @throws BasicBOBeanException
	 */
	@Override
	public ApplicationVO doClear(final ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		ApplicationVO result = new ApplicationVO();
		// The cleared criteria keep only the logon site, with DATE_RANGE reset to NOT_USED. Every
		// other field of searchCriteria is dropped.
		result.setObject("SITE", searchCriteria.getLogonSite());
		result.setValue("DATE_RANGE", "NOT_USED");
		return result;
	}

	/**
	 * After a report runs, clean up. This base implementation does nothing.
	 */
	@Override
	public void onSearchExit()
	{
		// Empty
	}

	/**
	 * After a report clears, clean up. This base implementation does nothing.
	 */
	@Override
	public void onClearExit()
	{
		// Empty
	}

	/**
	 * Returns a Report parameter from the searchCriteria parameters.
	 *
	 * @param appVO
	 * @param key
	 * @return
	 */
	protected static String getReportParameter(final ApplicationVO appVO, final String key)
	{
		// Values are trimmed, so a value of only blanks comes back as "", not null.
		String value = appVO.getValue(key);
		if (value == null)
		{
			return null;
		}

		return value.trim();
	}

	/**
	 * Throw the given exception if object is null or empty.
	 *
	 * @param object
	 *            Object to be checked.
	 */
	protected static void throwExceptionIfEmpty(final Object object, BasicBOBeanException exception)
		throws BasicBOBeanException
	{
		// Only a String equal to "" counts as empty here. Blanks or other empty objects do not.
		if (object == null || object.equals(""))
		{
			throw exception;
		}
	}

	/**
	 * Checks to see if a string value uses reporting wildcards.
	 *
	 * @param searchCriterionValue
	 *            The string value to check.
	 * @return True is the string value uses reporting wildcards
	 */
	public static boolean usesWildcards(String searchCriterionValue)
	{
		// searchCriterionValue must not be null.
		return (searchCriterionValue.indexOf(String.valueOf(REPORTING_WILDCARD)) != -1);
	}

	/**
	 * Replaces reporting wildcards with the database wildcard.
	 *
	 * @param reportingString
	 * @return
	 */
	protected static String changeReportWildcardsToDB(final String reportingString)
	{
        final char DB_WILDCARD = '%';
        // Every '*' becomes '%'. Nothing is escaped here, so a '%' already in the text also acts
        // as a wildcard.
        return reportingString.replace(REPORTING_WILDCARD, DB_WILDCARD);
	}

	/**
	 * Check if a <code>Data</code> object is null or empty.
	 *
	 * @param data
	 * @return
	 */
	protected static boolean isEmpty(Data data)
	{
		return data == null || data.size() == 0;
	}

	/**
	 * Check if a <code>Object</code> array is null or empty.
	 *
	 * @param array
	 * @return
	 */
	protected static boolean isEmpty(Object[] array)
	{
		return array == null || array.length == 0;
	}

	/**
	 * Check if a <code>String</code> is null or empty.
	 *
	 * @param str
	 * @return
	 */
	protected static boolean isEmpty(String str)
	{
		return str == null || str.length() == 0;
	}

	/**
	 * Check if a <code>Date</code> is null.
	 *
	 * @param date
	 * @return
	 */
	protected static boolean isEmpty(Date date)
	{
		return (date == null);
	}

	/**
	 * Check if a {@link DateTimeInterface date} is empty.
	 *
	 * @param date
	 * @return
	 */
	protected boolean isEmpty(DateTimeInterface date)
	{
		return Utils.isEmptyDateTime(date);
	}

	/**
	 * Returns whether the dateRange was set (multiple non-empty values can be
	 * passed, like the string "null")
	 *
	 * @param dateRange
	 * @return boolean
	 */
	protected static boolean isEmptyDateRange(String dateRange)
	{
		// The text "null", "NOT_USED" and "" all count as an unset range, as does a null
		// reference.
		return (dateRange == null || "NOT_USED".equals(dateRange) || "null".equals(dateRange) || "".equals(dateRange));
	}

	/**
	 * Return array of SFC's
	 *
	 * @param sfcField
	 * @param sfcData
	 * @return
	 */
	protected static String[] getSFCArray(final String sfcField, final Data sfcData)
	{
		// An empty sfcField yields null even when sfcData has rows.
		if (isEmpty(sfcField))
		{
			return null;
		}

		if (isEmpty(sfcData))
		{
			return getSFCArray(sfcField);
		}

		// when user browses for sfcs the selected SFCs are displayed as
		// [%number_of_sfcs SFCs selected]

		String sfcBrowseChosenSfcsDescriptionEnding;
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		{
			sfcBrowseChosenSfcsDescriptionEnding = " " + service.getString("multiple.selected.LABEL") + "]";
		}

        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		sfcBrowseChosenSfcsDescriptionEnding = textService.toUpperCase(sfcBrowseChosenSfcsDescriptionEnding);
		// Only a value of the form "[<count><ending>]" is read as a browse selection. The ending
		// is a space, the localized multiple.selected.LABEL text and ']', upper-cased with the
		// user text service. Any other value is treated as one typed SFC.
		if (!sfcField.startsWith("[") || !sfcField.endsWith(sfcBrowseChosenSfcsDescriptionEnding))
		{
			return getSFCArray(sfcField);
		}

		final int numberOfSfcsStartIndex = 1;
		// lastIndexOf finds the ending, so the count is the text between '[' and the ending. For
		// "[3" followed by the ending, the count string is "3".
		final int numberOfSfcsEndIndex = sfcField.lastIndexOf(sfcBrowseChosenSfcsDescriptionEnding);
		final String numberOfSfcsStr = sfcField.substring(numberOfSfcsStartIndex, numberOfSfcsEndIndex);

        BigInteger numberOfSfcs;
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		try
		{
			// Parsed with the user number service, so the count follows the user's locale format.
			// Any fraction is cut off by toBigInteger.
			numberOfSfcs = numberService.parseAsBigDecimal(numberOfSfcsStr).toBigInteger();
		}
		catch (NumberFormatException nfe)
		{
			// sanity check
			return getSFCArray(sfcField);
		}

		// The browse rows are used only when the count in the field equals the number of rows in
		// sfcData. Otherwise the field text itself becomes the single SFC.
		if (numberOfSfcs.intValue() != sfcData.size())
		{
			// sanity check
			return getSFCArray(sfcField);
		}

		return getSFCArray(sfcData);
	}

	/**
	 * Method used to terminate any SQL query in which IN predicate values are
	 * listed.
	 *
	 * @param query
	 */
	protected final void addListOfStringsWithSQLInPredicateSyntax(DynamicQuery query, String[] inConstituents)
	{
		// Null or empty input appends nothing at all, not even "()". For {"A","B"} the output is
		// "(", A, ",", B, ")", with each value added through appendString.
		if (inConstituents != null && inConstituents.length > 0)
		{
			query.append("(");
			query.appendString(inConstituents[0]);

			for (int i = 1; i < inConstituents.length; ++i)
			{
				query.append(",").appendString(inConstituents[i]);
			}

			query.append(")");
		}
	}

	/**
	 * Retrieve the search criteria. Returns the child parameters if they are
	 * present and not empty, otherwise the given appVO.
	 *
	 * @param appVO
	 */
	protected ApplicationVO getSearchCriteria(final ApplicationVO appVO)
	{
		Object childParameters = appVO.getObject("_CHILD_PARAMETERS");
		if (childParameters != null && childParameters instanceof ApplicationVO)
		{
			ApplicationVO childSearchCriteria = (ApplicationVO) appVO.getObject("_CHILD_PARAMETERS");
			// Child parameters are used only if their extended keys hold something other than
			// _OMIT_WIN_CLOSE_SCRIPT. An empty key set, or that key alone, falls back to appVO.
			Set<?> extendedKeyset = childSearchCriteria.getExtKeyset();
			if ((extendedKeyset.size() == 0) || (extendedKeyset.size() == 1 && extendedKeyset.contains("_OMIT_WIN_CLOSE_SCRIPT")))

			{
				return appVO;
			}
			else
			{

                //propagate standard values:
				childSearchCriteria.copyObject("USER_ID", appVO);
				// The child criteria object is changed in place: USER_ID and USER_BO are copied
				// into it from appVO.
				childSearchCriteria.copyObject("USER_BO", appVO);

				return childSearchCriteria;
			}
		}
		return appVO;
	}

	/**
	 * Returns an order type.
	 *
	 * @param orderType
	 * @param emptyValue
	 * @return
	 * @throws BasicBOBeanException
	 */
	protected String getOrderType(String orderType, String emptyValue, String site)
		throws BasicBOBeanException
	{
		// An empty order type or "ALL" returns emptyValue without a database lookup.
		if (!isEmpty(orderType) && !"ALL".equals(orderType))
		{
			// get the Order Type description from the database
            ShopOrderTypeBOInterface shopOrderTypeBO = (ShopOrderTypeBOInterface) getEJB("ShopOrderTypeBO");
			Data ret = shopOrderTypeBO.getProperties(new ShopOrderTypeBOHandle(site, orderType), "DESCRIPTION");
			if (ret == null || ret.size() == 0)
			{
				// An order type not found for the site raises error 10001 instead of returning
				// emptyValue.
				throw new BasicBOBeanException(10001, "");
			}

			return ret.getString("DESCRIPTION", "");
		}

		return emptyValue;
	}

	/**
	 * Returns an order status.
	 *
	 * @param orderStatus
	 * @param emptyValue
	 * @return
	 * @throws BasicBOBeanException
	 */
	protected String getOrderStatus(String orderStatus, String emptyValue)
		throws BasicBOBeanException
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// Codes other than the four below, null included, return emptyValue.
		if ("501".equals(orderStatus))
		{
			return service.getString("SHOP_ORDER_STATUS.releaseable.default.LABEL");
		}

		if ("502".equals(orderStatus))
		{
			return service.getString("SHOP_ORDER_STATUS.hold.default.LABEL");
		}

		if ("503".equals(orderStatus))
		{
			return service.getString("SHOP_ORDER_STATUS.done.default.LABEL");
		}

		if ("504".equals(orderStatus))
		{
			return service.getString("SHOP_ORDER_STATUS.closed.default.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Converts a given WorkCenter CategoryBO to text.
	 *
	 * @param workCenterCategory
	 * @param emptyValue
	 * @return
	 */
	protected static String getWorkCenterCategory(String workCenterCategory, String emptyValue)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if ("LEVEL0".equals(workCenterCategory))
		{
			return service.getString("wcCategory.level0.LABEL");
		}

		if ("LEVEL1".equals(workCenterCategory))
		{
			return service.getString("wcCategory.level1.LABEL");
		}

		if ("LEVEL2".equals(workCenterCategory))
		{
			return service.getString("wcCategory.level2.LABEL");
		}

		if ("LEVEL3".equals(workCenterCategory))
		{
			return service.getString("wcCategory.level3.LABEL");
		}

		if ("LEVEL4".equals(workCenterCategory))
		{
			return service.getString("wcCategory.level4.LABEL");
		}

		if ("LEVEL5".equals(workCenterCategory))
		{
			return service.getString("wcCategory.level5.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Converts a given NCCategory to text.
	 *
	 * @param ncCategory
	 * @param emptyValue
	 * @return
	 */
	protected static String getNcCategory(String ncCategory, String emptyValue)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if ("DEFECT".equals(ncCategory))
		{
			return service.getString("defect.default.LABEL");
		}

		if ("FAILURE".equals(ncCategory))
		{
			return service.getString("failure.default.LABEL");
		}

		if ("REPAIR".equals(ncCategory))
		{
			return service.getString("repair.default.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Converts a given NCState to text.
	 *
	 * @param ncState
	 * @param emptyValue
	 * @return
	 */
	protected static String getNcState(String ncState, String emptyValue)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if ("O".equals(ncState))
		{
			return service.getString("open.default.LABEL");
		}

		if ("C".equals(ncState))
		{
			return service.getString("closed.default.LABEL");
		}

		if ("P".equals(ncState))
		{
		    return service.getString("pending.default.LABEL");
		}

		if ("D".equals(ncState))
		{
			return service.getString("cancelled.default.LABEL");
		}

		if ("ALL".equals(ncState))
		{
			return service.getString("all.default.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Converts a given Verified State to text, used in SPC report criteria and
	 * output. Verified is the long form; V is used as a searchKey.
	 *
	 * @param verifiedState
	 * @param emptyValue
	 * @return
	 */
	protected static String getVerifiedState(String verifiedState, String emptyValue)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if ("V".equals(verifiedState))
		{
			return service.getString("spcchartctx.main.Verified");
		}

		if ("N".equals(verifiedState))
		{
			return service.getString("notVerified.default.LABEL");
		}

		if ("K".equals(verifiedState))
		{
			return service.getString("unknown.default.LABEL");
		}

		if ("ALL".equals(verifiedState))
		{
			return service.getString("all.default.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Generic method for adding status list to search criteria.
	 *
	 * @param key
	 * @param statusCodeGroup
	 * @param appVO
	 * @throws BasicBOBeanException
	 */
	protected String addStatusList(final String key, final String statusCodeGroup, final ApplicationVO appVO)
		throws BasicBOBeanException
	{
		String site = appVO.getValue("SITE");
		List<ItemMap> paramStatus = new ArrayList<ItemMap>();
		Data statusData = getStatusCodes(site, statusCodeGroup);
		// "ALL" is always the first entry, with an empty description.
		paramStatus.add(new ItemMap("ALL", ""));
		String defaultStatus = "ALL";
		// statusData may be null. In that case only the ALL entry is set and "ALL" is returned.
		for (int i = 0; i < (statusData != null ? statusData.size() : 0); i++)
		{
			String bundleKey = "STATUS.STATUS_DESCRIPTION." + statusData.getString("STATUS", "", i);
			String localizedDescription = null;
            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			if (bundleKey != null)
			{
				bundleKey = bundleKey.trim();
				// The bundle text wins over the database STATUS_DESCRIPTION. The database text is
				// used only when the lookup gives null.
				localizedDescription = service.getString(bundleKey);
			}
			String description = statusData.getString("STATUS_DESCRIPTION", "", i);

			if (localizedDescription != null)
				description = localizedDescription;

			paramStatus.add(new ItemMap(statusData.getString("STATUS", "", i), description));

			String isDefault = (String) statusData.get("DEFAULT_STATUS", i);
			// If several rows are marked as default, the last one wins.
			if ("true".equals(isDefault))
			{
				defaultStatus = (String) statusData.get("STATUS", i);
			}
		}

		appVO.setValues(key, paramStatus);
		return defaultStatus;
	}

	protected Data getStatusCodes(String site, String statusGroup)
		throws BasicBOBeanException
	{
		Data retData = null;
        StatusBOInterface statusEJB = (StatusBOInterface) getEJB("StatusBO");
		retData = statusEJB.getAllCodes(site, statusGroup);
		return retData;
	}

    /**
     * Find a specified status given name.
     *
     * @param site
     * Site to as a constraint
     * @param group
     * Group in which it works
     * @param type
     * Short name of status you want to find in status details
     * @throws BasicBOBeanException
     */
    protected String getStatusCode(String site, String group, String type) throws BasicBOBeanException {

        StatusBOInterface statusEJB = (StatusBOInterface) getEJB("StatusBO");
        Data statusData = statusEJB.getStatusForMeaning(site, group, type, "true");
        String statusCode = null;

        if (statusData != null) {
            // Null when no status has that meaning or the row has no HANDLE. The code is taken
            // from the parsed handle.
            String statusBOHandleStr = statusData.getString("HANDLE", null);
            if (statusBOHandleStr != null) {
                StatusBOHandle statusBOHandle = new StatusBOHandle(statusBOHandleStr);
                statusCode = statusBOHandle.getStatus();
            }
        }
        return statusCode;
    }

	/**
	 * This method finds the relevant SFC status handles, which belong to
	 * status category types 'Enabled' and 'Hold' in table STATUS_CATEGORY
	 * (Category = 'SFC'),
	 *
	 * @param site
	 *            Site to which status handles belongs to
	 * @return String[] An array including SFC status handles belong to
	 *         status category types 'Enabled' and 'Hold'.
	 * @throws BasicBOBeanException
	 */

	protected String[] wipByEntityReportStatusHandles(String site) throws BasicBOBeanException
	{
		// below implementation assumes that the usable SFC statuses can refer
		// to EITHER status category types 'Enabled' and 'Hold'
		StatusBOInterface statusEJB = (StatusBOInterface) getEJB("StatusBO");

		Data enabledStatusesData = statusEJB.getStatusForMeaning(site, "SFC", "Enabled", "true");

		Data holdStatusesData = statusEJB.getStatusForMeaning(site, "SFC", "Hold", "true");

		int enabledStatusesSize = isEmpty(enabledStatusesData) ? 0 : enabledStatusesData.size();
		int holdStatusesSize = isEmpty(holdStatusesData) ? 0 : holdStatusesData.size();

		// Enabled handles fill the array first, then Hold handles. The length is the sum of both
		// counts, and a null or empty Data counts as zero.
		String[] sfcStatusHandles = new String[enabledStatusesSize + holdStatusesSize];

		int counter = 0;

		if (!isEmpty(enabledStatusesData))
		{
			for (int i = 0; i < enabledStatusesSize; i++)
			{
				// A row without HANDLE leaves null at its place in the array.
				String status = enabledStatusesData.getString("HANDLE", null, i);
				sfcStatusHandles[counter] = status;
				counter++;
			}
		}

		if (!isEmpty(holdStatusesData))
		{
			for (int i = 0; i < holdStatusesSize; i++)
			{
				String status = holdStatusesData.getString("HANDLE", null, i);
				sfcStatusHandles[counter] = status;
				counter++;
			}
		}
		return sfcStatusHandles;
    }


	protected static String getMON(String mon, String emptyValue)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if ("D".equals(mon))
		{
			return service.getString("durationDay.default.LABEL");
		}

		if ("W".equals(mon))
		{
			return service.getString("durationWeek.default.LABEL");
		}

		if ("M".equals(mon))
		{
			return service.getString("durationMonth.default.LABEL");
		}

		if ("Y".equals(mon))
		{
			return service.getString("durationYear.default.LABEL");
		}

		return emptyValue;
	}

	private static String[] getSFCArray(String sfc)
	{
		if (isEmpty(sfc))
		{
			return null;
		}

		String[] sfcArray = new String[1];
		sfcArray[0] = sfc;
		return sfcArray;
	}

	protected static String[] getSFCArray(Data sfcs)
	{
		if (isEmpty(sfcs))
		{
			return null;
		}

		// Only the first row's SFC is tested for emptiness. An empty first value makes the whole
		// result null.
		if (((String) sfcs.get("SFC")).length() == 0)
			return null;

		int size = sfcs.size();
        String[] sfcArray = new String[size];
		for (int i = 0; i < size; ++i)
			sfcArray[i] = sfcs.getString("SFC", null, i);

		return sfcArray;

	}

	protected static String[] getSFCHandleArray(String site, Data sfcs)
	{
		if (isEmpty(sfcs))
		{
			return null;
		}

		// Same first-row test as getSFCArray(Data).
		if (((String) sfcs.get("SFC")).length() == 0)
			return null;

		int size = sfcs.size();
		String[] sfcArray = new String[size];

		for (int i = 0; i < size; ++i)
			sfcArray[i] = (new SFCBOHandle(site, sfcs.getString("SFC", null, i))).toString();

		return sfcArray;

	}

    protected static String getListOfSeparatedStrings(final String[] array, final String separator) {

        // For {"A","B","C"} with ", " the result is "A, B, C". A null or empty array gives null.
        if ( array != null && array.length >= 1)
        {
            StringBuffer listOfSeparatedStrings = new StringBuffer();
            listOfSeparatedStrings.append(array[0]);

            for (int i = 1; i < array.length; ++i)
            {
                listOfSeparatedStrings.append(separator).append(array[i]);
            }
            return listOfSeparatedStrings.toString();
        }
        return null;
    }

    /**
     * Add ShopOrderTypes.Also includes the "(ALL)"value.
     *
     * @param appVO
    	 */
    protected void addShopOrderTypes(ApplicationVO appVO, boolean setSystemDefault) throws BasicBOBeanException {

        String site = appVO.getValue("SITE");
        // Without a SITE, or when dbRead returns null, neither ORDER_TYPE nor ORDER_TYPE_LIST is
        // set.
        if (site == null) {
            return;
        }
        ShopOrderTypeBOInterface shopOrderTypeBO = (ShopOrderTypeBOInterface) getEJB("ShopOrderTypeBO");
        Data orderTypesData = shopOrderTypeBO.dbRead(new Data("SITE", site));
        if (orderTypesData != null) {

            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

            List<ItemMap> types = new ArrayList<ItemMap>(orderTypesData.size() + 1);
            String defaultSelection = null;
            // "ALL" always comes first, ahead of the site's order types.
            types.add(new ItemMap("ALL", service.getString("all.default.LABEL")));
            for (int i = 0; i < orderTypesData.size(); i++) {
                String type = orderTypesData.getString("ORDER_TYPE", "", i);
                String description = orderTypesData.getString("DESCRIPTION", "", i);
                types.add(new ItemMap(type, description));
                Boolean isDefault = orderTypesData.getBoolean("DEFAULT_TYPE", i);
                if (isDefault) {
                    defaultSelection = type;
                }

            }

            if (setSystemDefault) {
                ApplicationSettingBOInterface applicationSettingBO = (ApplicationSettingBOInterface) ServiceLocator.getService("ApplicationSettingBO");
                String defaultShopOrderType = applicationSettingBO.getApplicationSetting("default.shop.order.type.for.reports");

				// A configured default that is not valid for this site is replaced by "ALL" before
				// it is stored in ORDER_TYPE.
				if (!shopOrderTypeBO.isValid(site, defaultShopOrderType))
				{
					defaultShopOrderType = "ALL";
				}

				appVO.setValue("ORDER_TYPE", defaultShopOrderType);
			}

			appVO.setValues("ORDER_TYPE_LIST", types);
		}
	}

	/**
	 * Add shop order statuses to the specified appVO
	 *
	 * @param appVO
	 * @throws BasicBOBeanException
	 */
	protected void addShopOrderStatuses(ApplicationVO appVO)
	    throws BasicBOBeanException
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		List<ItemMap> statuses = new ArrayList<ItemMap>();
		// Entries are shown in this fixed order. They are not sorted.
		statuses.add(new ItemMap("501", service.getString("SHOP_ORDER_STATUS.releaseable.default.LABEL")));
		statuses.add(new ItemMap("ALL", service.getString("all.default.LABEL")));
		statuses.add(new ItemMap("504", service.getString("SHOP_ORDER_STATUS.closed.default.LABEL")));
		statuses.add(new ItemMap("503", service.getString("SHOP_ORDER_STATUS.done.default.LABEL")));
		statuses.add(new ItemMap("502", service.getString("SHOP_ORDER_STATUS.hold.default.LABEL")));
		appVO.setValues("SHOP_ORDER_STATUS_LIST", statuses);
	}

	/**
	 * Add DPMO categories. These are controlled by the DPMO_CATEGORY table, and
	 * are dependent on site. There is no need to provide a description; a
	 * predictable label can be generated using the category.
	 *
	 * Also includes the "ALL" value.
	 *
	 * @param appVO
	 */
	protected void addDPMOCategories(ApplicationVO appVO)
	{
		String site = appVO.getValue("SITE");
		if (isEmpty(site))
		{
			return;
		}

		// retrieve the global categories
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select DPMO_CATEGORY from DPMO_CATEGORY where SITE = ");
		// The site goes through appendString instead of being pasted into the SQL text.
		query.appendString(site).append(" order by DPMO_CATEGORY");

		Data dpmoCategoriesData = executeQuery(query);

		// the table might be empty, but we still want to show the default
		// values
		if (isEmpty(dpmoCategoriesData))
		{
			// An empty Data keeps the loop below at zero rows, so the list still holds the ALL
			// entry.
			dpmoCategoriesData = new Data();
		}

		List<ItemMap> categories = new ArrayList<ItemMap>(dpmoCategoriesData.size() + 1);

        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		categories.add(new ItemMap("ALL", service.getString("DPMO_ALL_CATEGORY.default.LABEL")));

		String category, description;

		for (int i = 0; i < dpmoCategoriesData.size(); ++i)
		{
			category = dpmoCategoriesData.getString("DPMO_CATEGORY", "", i);
			// The label key is built from the category. For example, category X gives
			// "DPMO_X_CATEGORY.default.LABEL".
			description = service.getString("DPMO_" + category + "_CATEGORY.default.LABEL");

			categories.add(new ItemMap(category, description));
		}

		// A DPMO_CATEGORY already set in appVO is kept. Only an empty one is set to ALL.
		if (isEmpty(appVO.getValue("DPMO_CATEGORY")))
		{
			appVO.setValue("DPMO_CATEGORY", "ALL");
		}

		appVO.setValues("DPMO_CATEGORY_LIST", categories);
	}

	/**
	 * Add NC categories (DEFECT, REPAIR, FAILURE...) to the criteria object.
	 * Also includes the "ALL" value.
	 *
	 * @param appVO
	 */
	protected void addNCCategories(ApplicationVO appVO)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		List<ItemMap> categories = new ArrayList<ItemMap>(4);
		categories.add(new ItemMap("ALL", service.getString("all.default.LABEL")));
		categories.add(new ItemMap("DEFECT", service.getString("defect.default.LABEL")));
		categories.add(new ItemMap("FAILURE", service.getString("failure.default.LABEL")));
		categories.add(new ItemMap("REPAIR", service.getString("repair.default.LABEL")));
		appVO.setValues("NC_CATEGORY_LIST", categories);
	}

	/**
	 * Returns the value associated with the key after it is localized, using
	 * the locale specific text resources service.
	 *
	 * @param key
	 * @return
	 */
	protected static String getLocalizedText(String key)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		return service.getString(key);
	}

	/**
	 * Return the "current" revision of an Item - the value of the
	 * CURRENT_REVISION field.
	 *
	 * @param itemBO
	 * @return
	 */
	protected String currentRevision(ItemBOHandle itemBO)
	{
		// No shared query is passed, so a one-off query is made and flushed.
		return currentRevision(itemBO, null);
	}

	/**
	 * Return the "current" revision of an Item - the value of the
	 * CURRENT_REVISION field.
	 *
	 * @param itemBO
	 * @return
	 */
	protected String currentRevision(ItemBOHandle itemBO, DynamicBatchQuery dynamicQuery)
	{
		if (itemBO == null)
		{
			return null;
		}

		DynamicBatchQuery query;
		if (dynamicQuery == null)
		{
			// Without a caller query, a one-off batch query is made here and flushed below. A
			// query passed in by the caller is only bound and executed here, and stays with the
			// caller for reuse.
			query = DynamicQueryFactory.batchInstance("select REVISION from ITEM where SITE = ? and ITEM = ? and CURRENT_REVISION = ? ", getDBConnection());
		}
		else
		{
			query = dynamicQuery;
		}

		// Parameter indexes follow the placeholders in the SQL: site, item, then true for
		// CURRENT_REVISION.
		query.bindParameter(0, DynamicBatchQuery.newParam(itemBO.getSite()));
		query.bindParameter(1, DynamicBatchQuery.newParam(itemBO.getItem()));
		query.bindParameter(2, DynamicBatchQuery.newParam(Boolean.valueOf(true)));

		Data queryData = executeBatchQuery(query);

		if (dynamicQuery == null)
		{
			query.flush();
		}

		// Only the first row is read. The result is null when the item has no current revision.
		return isEmpty(queryData) ? null : queryData.getString("REVISION", null, 0);
	}

	/**
	 * Return the item revision if it is '#'. that means to get the current
	 * revision of the item .
	 *
	 * @param itemBO
	 * @return item revision
	 */
	protected String getItemRevision(ItemBOHandle itemBO)
	{
		// No shared query is passed, so a "#" revision costs one query per call.
		return getItemRevision(itemBO, null);
	}

	/**
	 * Return the item revision if it is '#'. that means to get the current
	 * revision of the item .
	 *
	 * @param itemBO
	 * @return item revision
	 */
	protected String getItemRevision(ItemBOHandle itemBO, DynamicBatchQuery itemCurrentRevisionQuery)
	{
		// Only the literal "#" revision leads to a lookup. Any other value, null included, is
		// returned as is. itemBO must not be null here.
		String itemRevision = itemBO.getRevision();
		if ("#".equals(itemRevision))
		{
			itemRevision = currentRevision(itemBO, itemCurrentRevisionQuery);
		}

		return itemRevision;
	}

	protected String getItemDescription(ItemBOHandle itemBO, DynamicBatchQuery dynamicQuery)
	{
		if (itemBO == null)
		{
			return null;
		}

		DynamicBatchQuery query;
		if (dynamicQuery == null)
		{
			// A query passed in by the caller is reused and not flushed here. A one-off query is
			// flushed below.
			query = DynamicQueryFactory.batchInstance("select DESCRIPTION from ITEM where HANDLE = ? ", getDBConnection());
		}
		else
		{
			query = dynamicQuery;
		}

		// The handle itself is bound as the single HANDLE parameter.
		query.bindParameter(0, DynamicBatchQuery.newParam(itemBO));

		Data queryData = executeBatchQuery(query);

		if (dynamicQuery == null)
		{
			query.flush();
		}

		return isEmpty(queryData) ? null : queryData.getString("DESCRIPTION", null, 0);
	}

	protected String getOperationRevision(OperationBOHandle operationBO)
		throws BasicBOBeanException
	{
		// No shared query is passed, so each call makes and flushes its own.
		return getOperationRevision(operationBO, null);
	}

	/**
	 * Return the operation revision if it is '#'. that means to get the current
	 * revision of operation.
	 *
	 * @param operationBO
	 * @return operation revision
	 */
	protected String getOperationRevision(OperationBOHandle operationBO, DynamicBatchQuery operationCurrentRevisionQuery)
	{
		if (operationBO == null)
		{
			return null;
		}

		String operationRevision = operationBO.getRevision();
		// Any revision other than "#" is returned without touching the database.
		if (!"#".equals(operationRevision))
		{
			return operationRevision;
		}

		// the revision is '#': look up the current revision
		DynamicBatchQuery query;
		if (operationCurrentRevisionQuery == null)
		{
			// Same ownership rule as currentRevision: only a query made here is flushed here.
			query = DynamicQueryFactory.batchInstance("select REVISION from OPERATION where SITE = ? and OPERATION = ? and CURRENT_REVISION = ? ", getDBConnection());
		}
		else
		{
			query = operationCurrentRevisionQuery;
		}

		// Indexes follow the placeholders: site, operation, then true for CURRENT_REVISION.
		query.bindParameter(0, DynamicBatchQuery.newParam(operationBO.getSite()));
		query.bindParameter(1, DynamicBatchQuery.newParam(operationBO.getOperation()));
		query.bindParameter(2, DynamicBatchQuery.newParam(Boolean.valueOf(true)));

		Data queryData = executeBatchQuery(query);

		if (operationCurrentRevisionQuery == null)
		{
			query.flush();
		}

		return isEmpty(queryData) ? null : queryData.getString("REVISION", null, 0);
	}

	protected String getRouterRevision(RouterBOHandle routerBO)
		throws BasicBOBeanException
	{
		String routerRevision = routerBO.getRevision();
		// Only "#" is resolved, through RouterBO. Other revisions are returned unchanged.
		if ("#".equals(routerRevision))
		{
            RouterBOInterface routerBOBean = (RouterBOInterface) getEJB("RouterBO");
			routerRevision = routerBOBean.getCurrentRevision(routerBO);
		}

		return routerRevision;
	}

	protected String getBOMRevision(BOMBOHandle bomBO)
		throws BasicBOBeanException
	{
		String bomRevision = bomBO.getRevision();
		// Only "#" is resolved, through BOMBO. Other revisions are returned unchanged.
		if ("#".equals(bomRevision))
		{
            BOMBOInterface bomBOBean = (BOMBOInterface) getEJB("BOMBO");
			bomRevision = bomBOBean.getCurrentRevision(bomBO);
		}

		return bomRevision;
	}

	protected Data getActivityRules(ActivityBOHandle activityHandle)
		throws BasicBOBeanException
	{
        ActivityBOInterface activityBean = (ActivityBOInterface) getEJB("ActivityBO");
		return activityBean.getActivityOptions(activityHandle);
	}

	protected String getActivityRuleSetting(ActivityBOHandle activityHandle, String rule)
		throws BasicBOBeanException
	{
        ActivityBOInterface activityBean = (ActivityBOInterface) getEJB("ActivityBO");
		Data activityRule = activityBean.getActivityOptionValue(activityHandle, rule);

		// Null when the activity has no value for the rule.
		if (isEmpty(activityRule))
		{
			return null;
		}

		return activityRule.getString("SETTING", null);
	}

	protected Object getSystemRuleSetting(String rule, String site)
		throws BasicBOBeanException
	{
        SystemRuleSOInterface sysBean = (SystemRuleSOInterface) getEJB("SystemRuleSO");
		// Null is passed as the default setting.
		return sysBean.getSetting(site, rule, null);
	}

	/**
	 * Escapes a string for the like predicate. This method escapes all
	 * occurences of '%', '/' and '_' characters in str. Escape symbol used
	 * is '/'. A \' is kept as it is, as the result is bound as a parameter.
	 *
	 * @param str
	 *            string to escape
	 * @return escaped string
	 */
	protected static String escapeForLike(final String str)
	{
		return escapeForLike(str, SQL_LIKE_ESCAPE_SYMBOL);
	}

	/**
	 * Escapes a string for the like predicate. This method escapes all
	 * occurences
	 * <p>
	 * of '%','||ESCAPE_SYMBOL||' and '_' characters in str. A \' is kept as it
	 * is, as the result is bound as a parameter.
	 * <p>
	 *
	 * @param str
	 *            string to escape
	 * @param escapeSymbol
	 *            <p>
	 * @return escaped string
	 */
	protected static String escapeForLike(String str, char escapeSymbol)
	{
		// Null or empty input gives "", never null.
		if (isEmpty(str))
		{
			return "";
		}

		// A string with none of '%', the escape symbol or '_' is returned unchanged.
		if (str.indexOf('%') == -1 && str.indexOf(escapeSymbol) == -1 && str.indexOf('_') == -1)
		{
			return str;
		}

		int stringLength = str.length();
		StringBuffer wrappedStr = new StringBuffer();

		// With '/' as escape symbol, "50%_a/b" becomes "50/%/_a//b". A single quote is kept as it
		// is and never gets the escape symbol.
		for (int i = 0; i < stringLength; ++i)
		{
			char symbol = str.charAt(i);

			if (symbol == '\'')
			{
				wrappedStr.append(symbol);
			}
			else
			{
				if (symbol == '%' || symbol == escapeSymbol || symbol == '_')
				{
					wrappedStr.append(escapeSymbol);
				}
				wrappedStr.append(symbol);
			}
		}

		return wrappedStr.toString();
	}

	/**
	 * Compare if old value equals new value
	 *
	 * @param str1
	 *            old value string
	 * @param str2
	 *            new value string
	 */
	protected boolean equal(String str1, String str2)
	{
		// Two nulls count as equal. One null against a value does not.
		if (str1 == null && str2 == null)
		{
			return true;
		}

		if (str1 == null || str2 == null)
		{
			return false;
		}

		return str1.equals(str2);
	}

	/**
	 * Returns Data column as a String array.
	 *
	 * @param data
	 * @param column
	 * @return
	 */
	protected static String[] dataColumnToArray(Data data, String column)
	{
		if (isEmpty(data) || isEmpty(column))
		{
			return null;
		}

		int size = data.size();
		List<String> resultArrayList = new ArrayList<String>();

		for (int i = 0; i < size; i++)
		{
			Object colValue = data.get(column, i);
			// Null cells are skipped, so positions in the result need not match row numbers. If
			// every cell is null, the result is null rather than an empty array.
			if (colValue != null)
			{
				resultArrayList.add(colValue.toString());
			}
		}

		int resultSize = resultArrayList.size();

		if (resultSize == 0)
		{
			return null;
		}

		String[] result = new String[resultSize];

		for (int i = 0; i < resultSize; i++)
		{
			String str = resultArrayList.get(i);
            result[i] = str;
		}

		return result;
	}

	/**
	 * Returns NC State string based on its code
	 *
	 * @param ncStateCode
	 *            Converts a given NCState to text.
	 * @return text
	 */
	protected static String resolveNCState(String ncStateCode)
	{
		// Unlike getNcState, "P" maps to closePending.default.LABEL, "ALL" is not handled and
		// unknown codes give "".
		if ("O".equals(ncStateCode))
		{
			return getLocalizedText("open.default.LABEL");
		}

		if ("C".equals(ncStateCode))
		{
			return getLocalizedText("closed.default.LABEL");
		}

		if ("P".equals(ncStateCode))
		{
			return getLocalizedText("closePending.default.LABEL");
		}

		if ("D".equals(ncStateCode))
		{
			return getLocalizedText("cancelled.default.LABEL");
		}

		return "";
	}

	/**
	 * Fetches the appropriate data source for the query based on whether or not
	 * we are looking in the ODS on the WIP database.
	 *
	 * @return
	 */
	protected BODataSource getDataSource(boolean isArchiving)
	{
		BOInterface baseDAO = (BOInterface) ServiceLocator.getService("BaseDAO");
		// True selects the ODS data source, false the WIP data source.
		return isArchiving ? baseDAO.getOdsDataSource() : baseDAO.getWipDataSource();
	}

	/**
	 * Build the search criteria tag data, a LABEL and VALUE row for each
	 * search criterion.
	 *
	 * @param labels
	 * @param values
	 * @return
	 */
	protected static Data buildSearchCriteriaTagData(String[] labels, String[] values)
	{
		final String LABEL = "LABEL";
		final String VALUE = "VALUE";
		// Both arrays null gives null.
		if (labels == null && values == null)
			return null;

		// One array null, or arrays of different lengths, is rejected. Row i pairs labels[i] with
		// values[i].
		if (labels == null || values == null || labels.length != values.length)
			throw new IllegalArgumentException("labels or values are empty");

		Data searchCriteriaData = new Data();
		for (int i = 0; i < labels.length; i++)
		{
			searchCriteriaData.put(LABEL, labels[i], i);
			searchCriteriaData.put(VALUE, values[i], i);
		}

		return searchCriteriaData;
	}

	/**
	 * Convert the reporting wildcard string to SQL LIKE representation.
	 * <p>
	 * '*' in the reporting string will be converted to SQL wildcard '%' and the
	 * escape symbol will be used where needed when the wildcard is not to be
	 * used.
	 *
	 * @param str
	 * @return the representation suitable for LIKE operators
	 */
	protected static String sqlLikeRepresentation(final String str)
	{
		return changeReportWildcardsToDB(escapeForLike(str));
	}

	/**
	 * Makes the string representation for an user object handle by site and
	 * user handle
	 *
	 * @param site
	 *            site
	 * @param user
	 *            user
	 * @return the user handle suitable for SQL LIKE use, for SQL query string
	 */
	protected static String userBOHandleSQLLikeRepresentation(final String site, final String user)
	{
		// Site and user are escaped one by one before the handle is built, so the separators the
		// handle adds are never escaped. The '*' swap then runs over the whole handle string, so a
		// '*' in the site also becomes a wildcard.
		String escapedSite = escapeForLike(site);
		String escapedUser = escapeForLike(user);
		String userBO = new UserBOHandle(escapedSite, escapedUser).toString();
		String userBOWithDBWildcards = changeReportWildcardsToDB(userBO);
		return userBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an process lot object handle by site
	 * and process lot handle
	 *
	 * @param site
	 *            site
	 * @param processLot
	 *            process lot name
	 * @return the process lot handle suitable for SQL LIKE use, for SQL query
	 *         string
	 */
	protected static String processLotBOHandleSQLLikeRepresentation(final String site, final String processLot)
	{
		String escapedSite = escapeForLike(site);
		String escapedProcessLot = escapeForLike(processLot);
		String processLotBO = new ProcessLotBOHandle(escapedSite, escapedProcessLot).toString();
		String processLotBOWithDBWildcards = changeReportWildcardsToDB(processLotBO);
		return processLotBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an operation object handle by site
	 * and operation handle
	 *
	 * @param site
	 *            site
	 * @param operation
	 * @return the operation handle suitable for SQL LIKE use, for SQL query
	 *         string
	 */
	protected static String operationBOHandleSQLLikeRepresentation(final String site, final String operation)
	{
		String escapedSite = escapeForLike(site);
		String escapedOperation = escapeForLike(operation);
		// The "%" revision is added after escaping, so it stays an unescaped wildcard and matches
		// any revision.
		String operationBO = new OperationBOHandle(escapedSite, escapedOperation, "%").toString();
		String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
		return operationBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an resource object handle by site
	 * and resource handle
	 *
	 * @param site
	 *            site
	 * @param resource
	 * @return the resource handle suitable for SQL LIKE use, for SQL query
	 *         string
	 */
	protected static String resourceBOHandleSQLLikeRepresentation(final String site, final String resource)
	{
		String escapedSite = escapeForLike(site);
		String escapedResource = escapeForLike(resource);
		String resourceBO = new ResourceBOHandle(escapedSite, escapedResource).toString();
		String resourceBOWithDBWildcards = changeReportWildcardsToDB(resourceBO);
		return resourceBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an WorkCenter object handle by site
	 * and workCenter handle
	 *
	 * @param site
	 *            site
	 * @param workCenter
	 * @return the workCenter handle suitable for SQL LIKE use, for SQL query
	 *         string
	 */
	protected static String workCenterBOHandleSQLLikeRepresentation(final String site, final String workCenter)
	{
		String escapedSite = escapeForLike(site);
		String escapedWorkCenter = escapeForLike(workCenter);
		String workCenterBO = new WorkCenterBOHandle(escapedSite, escapedWorkCenter).toString();
		String workCenterBOWithDBWildcards = changeReportWildcardsToDB(workCenterBO);
		return workCenterBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an Item object handle by site and
	 * item name
	 *
	 * @param site
	 *            site
	 * @param item
	 * @return the item handle suitable for SQL LIKE use, for SQL query string
	 */
	protected static String itemBOHandleSQLLikeRepresentation(final String site, final String item)
	{
		String escapedSite = escapeForLike(site);
		String escapedItem = escapeForLike(item);
		// The "%" revision is added after escaping, so it matches any revision of the item.
		String itemBO = new ItemBOHandle(escapedSite, escapedItem, "%", true).toString();
		String itemBOWithDBWildcards = changeReportWildcardsToDB(itemBO);
		return itemBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an SFC object handle by site and sfc
	 * name
	 *
	 * @param site
	 *            site
	 * @param sfc
	 *            shop flow sfc
	 * @return the sfc handle suitable for SQL LIKE use, for SQL query string
	 */
	protected static String sfcBOHandleSQLLikeRepresentation(final String site, final String sfc)
	{
		String escapedSite = escapeForLike(site);
		String escapedSFC = escapeForLike(sfc);
		String sfcBO = new SFCBOHandle(escapedSite, escapedSFC).toString();
		String sfcBOWithDBWildcards = changeReportWildcardsToDB(sfcBO);
		return sfcBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an NCCode object handle by site and
	 * ncCode
	 *
	 * @param site
	 * @param ncCode
	 * @return
	 */
	protected static String ncCodeBOHandleSQLLikeRepresentation(final String site, final String ncCode)
	{
		String escapedSite = escapeForLike(site);
		String escapedNCCode = escapeForLike(ncCode);
		String ncCodeBO = new NCCodeBOHandle(escapedSite, escapedNCCode).toString();
		String ncCodeBOWithDBWildcards = changeReportWildcardsToDB(ncCodeBO);
		return ncCodeBOWithDBWildcards;
	}

	/**
	 * Makes the string representation for an Router object handle by site,
	 * router name, any revision and any router type
	 *
	 * @param site
	 * @param router
	 * @return
	 */
	protected static String routerBOHandleSQLLikeRepresentation(final String site, final String router)
	{
		String escapedSite = escapeForLike(site);
		String escapedRouter = escapeForLike(router);
		// Both "%" arguments are added after escaping, so any revision and any router type match.
		String routerBO = new RouterBOHandle(escapedSite, escapedRouter, "%", "%").toString();
		String routerBOWithDBWildcards = changeReportWildcardsToDB(routerBO);
		return routerBOWithDBWildcards;
	}

	/**
	 * Copy a given resultSet String based column to a Data object.
	 *
	 * @param columnName
	 * @param resultSet
	 * @param data
	 * @param dataRow
	 * @throws SQLException
	 */
	protected void copyStringToData(final String columnName, ResultSet resultSet, Data data, final int dataRow)
		throws SQLException
	{
		data.put(columnName, resultSet.getString(columnName), dataRow);
	}

	/**
	 * Copy a given resultSet date column to a Data object.
	 *
	 * @param columnName
	 * @param resultSet
	 * @param data
	 * @param dataRow
	 * @throws SQLException
	 */
	protected void copyDateToData(final String columnName, ResultSet resultSet, Data data, int dataRow)
		throws SQLException
	{
		data.put(columnName, getDateTime(resultSet, columnName), dataRow);
	}

	/**
	 * Copy a given BigDecimal column to a Data object.
	 *
	 * @param columnName
	 * @param resultSet
	 * @param data
	 * @param dataRow
	 * @throws SQLException
	 */
	protected void copyBigDecimalToData(final String columnName, ResultSet resultSet, Data data, int dataRow)
		throws SQLException
	{
		BigDecimal value = resultSet.getBigDecimal(columnName);
		// On SQL Server, drop trailing zeros from the fractional part
		if (value != null && Utils.getDBVendor().equals("SQLSERVER"))
		{
			int scale = value.scale();
			if (scale > 0)
			{
				String val = value.toString();

				int newScale = scale;

				int len = val.length() - scale - 1;

				// Walks back from the last fractional digit while it is '0'. For 12.3400 (scale 4)
				// the string is "12.3400" and len is 2, the index of '.'. The checks read indexes
				// 6, 5 and 4 and stop at '4', so the new scale is 2 and the value is 12.34.
				// setScale only drops zero digits here, so no rounding mode is needed.
				while (newScale > 0 && val.charAt(len + newScale) == '0')
					--newScale;

				value = value.setScale(newScale);
			}
		}

		data.put(columnName, value, dataRow);
	}

	/**
	 * Set the value of MAXIMUM_ROWS_EXCEEDED property of the result VO, if the
	 * data size is exactly equal to MAXIMUM_RESULT_ROWS. <br>
	 * Notice: this function should only be used by the report that query data
	 * once.
	 *
	 * @param resultVO
	 *            VO to set the value
	 * @param reportResult
	 *            the data result got from the query
	 */
	protected void setMaxRowsExceeded(ApplicationVO resultVO, Data reportResult)
	{
		// The flag is set only when the row count equals MAXIMUM_RESULT_ROWS exactly. With the
		// default limit, 2500 rows set it and 2499 do not. Rows merged from several queries do not
		// match this test reliably, hence the single-query rule above.
		if (reportResult != null && reportResult.size() == MAXIMUM_RESULT_ROWS)
		{
			resultVO.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
		}
	}

	/**
	 * Transform dates in the given column of the data object. If enableTime is
	 * true, both format date and time. If false, only format date.
	 *
	 * @param data
	 *            the Data instance to be processed
	 * @param readFrom
	 *            the column from which to get the Date value
	 * @param writeTo
	 *            the column to which the formatted date string will be written
	 * @param enableTime
	 *            if display time with date
	 */
	protected void transformDates(Data data, final String readFrom, final String writeTo, final boolean enableTime)
	{

		if (data == null || data.size() == 0)
		{
			return;
		}

		DateTimeInterface date;
        // The user date service is used, so the text follows the user's locale and MEDIUM styles.
        DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

		String formatted;
	    int size = data.size();
        for (int i = 0; i < size; ++i) {
			date = data.getDateTime(readFrom, i);
			// A row with an empty date is skipped, and whatever writeTo held in that row is kept.
			if (Utils.isEmptyDateTime(date))
			{
				continue;
			}

			if (enableTime)
			{
                formatted = service.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, date);
			}
			else
			{
				formatted = service.formatDate(DateFormatStyle.MEDIUM, date);
			}

			data.put(writeTo, formatted, i);
		}
    }

	/**
	 * A simple convenience wrapper method of
	 * {@linkplain #transformDates(Data, String, String, boolean)}
	 *
	 * @param data
	 * @param column
	 * @param enableTime
	 */
	protected void transformDates(Data data, final String column, final boolean enableTime)
	{
		// The formatted text replaces the date in the same column.
		transformDates(data, column, column, enableTime);
	}

	/**
	 * GMT calendar template, copied by getDateTime and getUserDateTime for each read.
	 */
	private static final Calendar GMT_CALENDAR = Calendar.getInstance(TimeZone.getTimeZone("GMT"));


	/**
	 * Gets the datetime value from the given result set for the given column
	 * name. The timestamp is read in GMT and converted with the invariant date
	 * service.
	 *
	 * @param resultSet
	 * @param columnName
	 * @return
	 * @throws SQLException
	 */
	protected final DateTimeInterface getDateTime(ResultSet resultSet, String columnName)
		throws SQLException
	{
		// The timestamp is read with the GMT calendar, so the stored value is taken as GMT before
		// it becomes epoch milliseconds. The invariant date service builds the result.
		java.util.Date date = resultSet.getTimestamp(columnName, (Calendar) GMT_CALENDAR.clone());
		if (date == null)
		{
			return null;
		}
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface dateTime = dateService.createDateTime(date.getTime());
		return dateTime;
	}

	/**
	 * Gets the datetime value from the given result set for the given column
	 * name. The timestamp is read in GMT and converted with the user date
	 * service.
	 *
	 * @param resultSet
	 *            ResultSet
	 * @param columnName
	 *            String
	 * @return DateTimeInterface
	 * @exception SQLException
	 *                Any exception thrown by the JDBC driver.
	 */
	protected final DateTimeInterface getUserDateTime(ResultSet resultSet, String columnName)
		throws SQLException
	{
		// Same as getDateTime, except that the user date service builds the result.
		java.util.Date date = resultSet.getTimestamp(columnName, (Calendar) GMT_CALENDAR.clone());
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface dateTime = dateService.createDateTime(date.getTime());
		return dateTime;
	}

	protected String getItemTypeDescription(String itemType)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if ("I".equals(itemType))
		{
			return service.getString("item.installation.LABEL");
		}

		if ("B".equals(itemType))
		{
			return service.getString("item.manufacturePurchase.LABEL");
		}

		if ("M".equals(itemType))
		{
			return service.getString("item.manufactured.LABEL");
		}

		if ("P".equals(itemType))
		{
			return service.getString("item.purchase.LABEL");
		}

		if ("A".equals(itemType))
		{
			return service.getString("ALL.default.LABEL");
		}

		// Unknown types give null, not a caller default.
		return null;
	}

	protected String getStatusDescription(String status)
	{
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// Only the exact text "All" maps to the ALL label. Any other value, null included, is
		// looked up under "STATUS.STATUS_DESCRIPTION." plus the value.
		if ("All".equals(status))
		{
			return service.getString("ALL.default.LABEL");
		}

		return service.getString("STATUS.STATUS_DESCRIPTION." + status);
	}

	/**
	 * Check whether a given date is out of limits for SQLSERVER
	 *
	 * @param dateTime
	 * @exception BasicBOBeanException
	 */
	protected void checkLimitDateTimeForSqlServerVendor(final DateTimeInterface dateTime)
		throws BasicBOBeanException
	{
		// Empty dates are not checked and pass.
		if (Utils.isEmptyDateTime(dateTime))
		{
			return;
		}

		DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface lowestDate = service.createDateTime(1753, 1, 1, 0, 0, 0);
		DateTimeInterface highestDate = service.createDateTime(9999, 12, 31, 23, 59, 59);

		if (Utils.getDBVendor().equals("SQLSERVER"))
		{
			// The lower bound is checked only on SQLSERVER. The test is inclusive, so 1753-01-01
			// 00:00:00 itself is rejected.
			if (dateTime.compareTo(lowestDate) <= 0)
			{
                String formatted = service.formatDate(DateFormatStyle.MEDIUM, dateTime);
				throw new BasicBOBeanException(11709, new Data("DATE", formatted));
			}
		}

		// The upper bound is checked for every vendor and is also inclusive, so 9999-12-31
		// 23:59:59 itself is rejected.
		if (dateTime.compareTo(highestDate) >= 0)
		{
            String formatted = service.formatDate(DateFormatStyle.MEDIUM, dateTime);
			throw new BasicBOBeanException(11710, new Data("DATE", formatted));
		}
	}

	/**
	 * Converts a max floor life in milliseconds to the given life unit.
	 *
	 * @param maxFloorLife
	 * @param tsmLifeUnit
	 * @return the converted value, or null for an unsupported unit
	 */
	protected BigDecimal convertMaxFloorLifeWithUnit(BigDecimal maxFloorLife, String tsmLifeUnit)
	{
		BigDecimal milliseconds = null;
		switch (TsmLifeUnit.fromValue(tsmLifeUnit))
		{
		case MONTHS:
			// A month counts as 30 days. 30*24*60*60 is 2,592,000 as an int, and the final
			// multiply by 1000l is done in long, giving 2,592,000,000. That value does not fit in
			// an int.
			milliseconds = BigDecimal.valueOf(30 * 24 * 60 * 60 * 1000l);
			break;
		case DAYS:
			milliseconds = BigDecimal.valueOf(24 * 60 * 60 * 1000l);
			break;
		case HOURS:
			milliseconds = BigDecimal.valueOf(60 * 60 * 1000l);
			break;
		case MINUTES:
			milliseconds = BigDecimal.valueOf(60 * 1000l);
			break;
		default:
			break;
		}
		// The result has two decimals, rounded HALF_UP. For example, 129,600,000 ms in DAYS gives
		// 1.50, and 90,000 ms in MINUTES gives 1.50. A unit without a factor gives null.
		return milliseconds != null ? maxFloorLife.divide(milliseconds, 2, RoundingMode.HALF_UP) : null;
	}

	/**
	 * Localizes the string associated with the value of tsmLifeUnit.
	 *
	 * @param tsmLifeUnit
	 * @return
	 */
	protected String localizeTsmLifeUnit(String tsmLifeUnit)
	{
		String result = null;
		ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		switch (TsmLifeUnit.fromValue(tsmLifeUnit))
		{
		case MONTHS:
			result = "item.months.LABEL";
			break;
		case DAYS:
			result = "item.days.LABEL";
			break;
		case HOURS:
			result = "item.hours.LABEL";
			break;
		case MINUTES:
			result = "item.minutes.LABEL";
			break;
		default:
			break;
		}
		// Units outside the four cases give null rather than a label.
		return result != null ? resourceService.getString(result) : null;
	}

	/**
	 * Converts a given Operation Type to text.
	 *
	 * @param type
	 * @param emptyValue
	 * @return
	 */
	protected String getOperationType(String type, String emptyValue)
	{
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		if (type == null)
		{
			return emptyValue;
		}

		// Matching uses the user text service's upper case, so "all" or "t" match as well.
		if ("ALL".equals(textService.toUpperCase(type)))
		{
			return service.getString("all.default.LABEL");
		}

		if ("T".equals(textService.toUpperCase(type)))
		{
			return service.getString("testOp.default.LABEL");
		}

		if ("N".equals(textService.toUpperCase(type)))
		{
			return service.getString("normalOp.default.LABEL");
		}

		if ("S".equals(textService.toUpperCase(type)))
		{
			return service.getString("specialOp.default.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Converts a given ECO status to text.
	 *
	 * @param status
	 * @param emptyValue
	 * @return
	 */
	protected String getECOStatus(String status, String emptyValue)
	{
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		if (status == null)
		{
			return emptyValue;
		}

		// Matching is case-insensitive through the user text service's upper case.
		if ("ALL".equals(textService.toUpperCase(status)))
		{
			return service.getString("all.default.LABEL");
		}

		if ("ACTIVE".equals(textService.toUpperCase(status)))
		{
			return service.getString("STATUS.STATUS_DESCRIPTION.ACTIVE");
		}

		if ("CANCELED".equals(textService.toUpperCase(status)))
		{
			return service.getString("STATUS.STATUS_DESCRIPTION.CANCELED");
		}

		if ("CLOSED".equals(textService.toUpperCase(status)))
		{
			return service.getString("STATUS.STATUS_DESCRIPTION.CLOSED");
		}

		if ("DONE".equals(textService.toUpperCase(status)))
		{
			return service.getString("STATUS.STATUS_DESCRIPTION.DONE");
		}

		if ("NEW".equals(textService.toUpperCase(status)))
		{
			return service.getString("STATUS.STATUS_DESCRIPTION.NEW");
		}

		return emptyValue;
	}

	/**
	 * Convert a given ECO action to text.
	 *
	 * @param action
	 * @param emptyValue
	 * @return
	 */
	protected String getECOAction(String action, String emptyValue)
	{
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		if (action == null)
		{
			return emptyValue;
		}

		if ("ALL".equals(textService.toUpperCase(action)))
		{
			return service.getString("all.default.LABEL");
		}

		// Action codes are compared exactly, without upper-casing. Only "ALL" is matched
		// regardless of case.
		if (ECOActionEnum.CHANGE_ITEM.getCode().equals(action))
		{
			return service.getString("changeItem.ecmaint.LABEL");
		}

		if (ECOActionEnum.CHANGE_ROUTER.getCode().equals(action))
		{
			return service.getString("changeRouter.ecmaint.LABEL");
		}

        if (ECOActionEnum.CHANGE_SHOPORDER.getCode().equals(action)) {
            return service.getString("changeShopOrder.ecmaint.LABEL");
        }

        if (ECOActionEnum.CHANGE_BOM.getCode().equals(action)) {
            return service.getString("changeBOM.ecmaint.LABEL");
        }

		if (ECOActionEnum.CHANGE_SFC_AUTO.getCode().equals(action))
		{
			return service.getString("changeSFCAuto.ecmaint.LABEL");
		}

		if (ECOActionEnum.CHANGE_SFC_MAN.getCode().equals(action))
		{
			return service.getString("changeSFCManual.ecmaint.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Convert a given ECO Sort By option to text.
	 *
	 * @param value
	 * @param emptyValue
	 * @return
	 */
	protected String getECOSortByValue(String value, String emptyValue)
	{
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		if (value == null)
		{
			return emptyValue;
		}

		// Matching is case-insensitive through the user text service's upper case.
		if ("ECO".equals(textService.toUpperCase(value)))
		{
			return service.getString("eco.default.LABEL");
		}

		if ("ECO_STATUS".equals(textService.toUpperCase(value)))
		{
			return service.getString("ecoStatus.default.LABEL");
		}

		if ("ECO_ACTION".equals(textService.toUpperCase(value)))
		{
			return service.getString("action.default.LABEL");
		}

		if ("SFC".equals(textService.toUpperCase(value)))
		{
			return service.getString("sfc.default.LABEL");
		}

		if ("CAPTURE_OPERATION".equals(textService.toUpperCase(value)))
		{
			return service.getString("captureOperation.default.LABEL");
		}

		if ("TARGET_OBJECT".equals(textService.toUpperCase(value)))
		{
			return service.getString("targetObj.default.LABEL");
		}

		if ("USER".equals(textService.toUpperCase(value)))
		{
			return service.getString("user.default.LABEL");
		}

		if ("DATE_TIME".equals(textService.toUpperCase(value)))
		{
			return service.getString("dateTime.default.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Convert given DateRange value to text.
	 *
	 * @param value
	 * @param emptyValue
	 * @return
	 */
	protected String getDateRange(String value, String emptyValue)
	{
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		if (value == null)
		{
			return emptyValue;
		}

		// Matching is case-insensitive through the user text service's upper case.
		if ("NOT_USED".equals(textService.toUpperCase(value)))
		{
			return service.getString("notUsed.default.LABEL");
		}

		if ("TODAY".equals(textService.toUpperCase(value)))
		{
			return service.getString("today.default.LABEL");
		}

		if ("YESTERDAY".equals(textService.toUpperCase(value)))
		{
			return service.getString("yesterday.default.LABEL");
		}

		if ("THIS_MONTH".equals(textService.toUpperCase(value)))
		{
			return service.getString("thisMonth.default.LABEL");
		}

		if ("LAST_MONTH".equals(textService.toUpperCase(value)))
		{
			return service.getString("lastMonth.default.LABEL");
		}

		if ("THIS_WEEK".equals(textService.toUpperCase(value)))
		{
			return service.getString("thisWeek.default.LABEL");
		}

		if ("LAST_WEEK".equals(textService.toUpperCase(value)))
		{
			return service.getString("lastWeek.default.LABEL");
		}

		if ("THIS_YEAR".equals(textService.toUpperCase(value)))
		{
			return service.getString("thisYear.default.LABEL");
		}

		if ("LAST_YEAR".equals(textService.toUpperCase(value)))
		{
			return service.getString("lastYear.default.LABEL");
		}

		if ("CUSTOM".equals(textService.toUpperCase(value)))
		{
			return service.getString("custom.default.LABEL");
		}

		return emptyValue;
	}

	/**
	 * Convert given AttachmentRevisionScope to text.
	 *
	 * @param value
	 * @param emptyValue
	 * @return
	 */
	protected String getAttachmentRevision(String value, String emptyValue)
	{
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		if (value == null)
		{
			return emptyValue;
		}

		// Matching is case-insensitive through the user text service's upper case.
		if ("ALL".equals(textService.toUpperCase(value)))
		{
			return service.getString("all.default.LABEL");
		}

		if ("CURRENT_REV".equals(textService.toUpperCase(value)))
		{
			return service.getString("current.default.LABEL");
		}

		return emptyValue;
	}

}
