/*
 * Builds the detail view of one recorded parametric measurement and its extras for a report.
 * doSearch reads the measure handle and the DC parameter handle from the search criteria. It then
 * checks the STORE_MANUAL_PARA_TO_ODS system rule for the logon site, which picks both the table
 * prefix and the data source for the measure and custom-field queries. The measure rows get DC
 * group columns joined in, numeric values reformatted for the user and date columns localized. The
 * three result sets are stored on the passed-in ApplicationVO under separate keys.
 */
package com.sap.me.report;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.DataJoiner;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.NumberFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

public class ParameterResultsDetailReport extends BaseReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @see com.sap.me.report.BaseReport#doSearch(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// reportResult is the caller's own object, so the three results are added to appVO itself
		// and that same object is returned.
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// PARAMETER identifies the single measure row matched by the detail and custom-field
		// queries; DC_PARAMETER_BO drives only the user-options query.
		String parametricMeasureH = searchCriteria.getValue("PARAMETER");
		String dcParametrBO = searchCriteria.getValue("DC_PARAMETER_BO");

		String site = appVO.getLogonSite();

		SystemRuleBOInterface systemRuleEJB = (SystemRuleBOInterface) getEJB("SystemRuleBO");
		// The same flag is passed to both measure queries so they read from one set of tables and
		// one data source; the user-options query does not use it.
		boolean storeInODS = (Boolean) systemRuleEJB.getSetting("STORE_MANUAL_PARA_TO_ODS", site, null);

		Data paramentDetails = getDataCollectionDetails(parametricMeasureH, storeInODS);
		// Runs after postProcessingData, so the rows it localizes already carry the joined DC
		// group columns and user-formatted values.
		localizeDateTimes(paramentDetails);
		reportResult.setObject("PARAMETER_REPORT_RESULT", paramentDetails);

		Data userFifinedFields = getUserDefinedFields(parametricMeasureH, storeInODS);
		reportResult.setObject("USER_DEFINED_FIELDS_REPORT_RESULT", userFifinedFields);

		Data userOptions = getUserOptions(dcParametrBO);
		reportResult.setObject("USER_OPTIONS_REPORT_RESULT", userOptions);

		return reportResult;
	}

	/**
	 * Adds a LOCALIZED_ counterpart for each of three date columns, formatted in the user's date
	 * service with medium date and time style; src and dest are paired by index, so both arrays
	 * must stay the same length and order.
	 */
	private void localizeDateTimes(Data data) {
		if (data != null) {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			String[] src = { "TEST_DATE_TIME", "ORIGINAL_TEST_DATE_TIME", "EDITED_DATE_TIME" };
			String[] dest = { "LOCALIZED_TEST_DATE_TIME", "LOCALIZED_ORIGINAL_TEST_DATE_TIME", "LOCALIZED_EDITED_DATE_TIME" };
			for (int i = 0; i < src.length; i++) {
				String from = src[i];
				String to = dest[i];
				for (int j = 0; j < data.size(); j++) {
					DateTimeInterface date = data.getDateTime(from, j);
					// Rows with an empty date get no value written to the localized column at all,
					// rather than an empty string.
					if (!Utils.isEmptyDateTime(date)) {
						String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, date);
						data.put(to, formatted, j);
					}
				}
			}
		}
	}

	private Data getDataCollectionDetails(String parametricMeasureH, boolean storeInODS) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// With the rule on, the queries read AR_PARAMETRIC and AR_PARAMETRIC_MEASURE; otherwise
		// PARAMETRIC and PARAMETRIC_MEASURE.
		String tableNamePrefix = storeInODS ? "AR_" : "";
		String parametricTable = tableNamePrefix + "PARAMETRIC";
		String parametricMeasureTable = tableNamePrefix + "PARAMETRIC_MEASURE";

		// CHECKSTYLE:OFF
		query.append("select ");
		query.append("P.SITE SITE, ");
		query.append("P.TIMES_PROCESSED TIMES_PROCESSED, ");
		query.append("P.SHOP_ORDER SHOP_ORDER, ");
		query.append("P.PARA_CONTEXT_GBO SFC_BO, ");
		query.append("P.ITEM_BO ITEM_BO, ");
		query.append("P.OPERATION_BO OPERATION_BO, ");
		query.append("P.RESOURCE_BO RESOURCE_BO, ");
		query.append("P.WORK_CENTER_BO WORK_CENTER_BO, ");
		query.append("PM.DATA_TYPE DATA_TYPE, ");
		query.append("PM.MEASURE_NAME PARAMETER_NAME, ");
		query.append("PM.DESCRIPTION PARAMETER_DESCRIPTION, ");
		query.append("PM.MEASURE_GROUP DC_GROUP_NAME, ");
		query.append("PM.DC_GROUP_REVISION DC_GROUP_REVISION, ");
		query.append("P.DC_GROUP_BO DC_GROUP_BO, ");
		query.append("PM.EDITED_USER_BO EDITED_USER_BO, ");
		query.append("PM.ACTUAL ACTUAL, ");
		query.append("PM.TEST_DATE_TIME TEST_DATE_TIME, ");
		query.append("P.USER_BO USER_BO, ");
		query.append("PM.ORIGINAL_ACTUAL ORIGINAL_ACTUAL, ");
		query.append("PM.EDITED_DATE_TIME EDITED_DATE_TIME, ");
		query.append("PM.ORIGINAL_TEST_DATE_TIME ORIGINAL_TEST_DATE_TIME, ");
		query.append("PM.DC_COMMENT COMMENTS, ");
		query.append("PM.OVERRIDE_USER_BO ");
		query.append("from ");
		query.append("" + parametricMeasureTable + " PM ");
		query.append("inner join " + parametricTable + " P on PM.PARAMETRIC_BO = P.HANDLE ");
		query.append("where ");
		// Measure rows whose EDITED flag is "C" are excluded, so an empty result comes back when
		// the requested handle is such a row.
		query.append("PM.EDITED<>").appendString("C").append(" AND PM.HANDLE = ").appendString(parametricMeasureH);
		// CHECKSTYLE:ON

		Data result = getDataSource(storeInODS).executeQuery(query);
		DataJoiner dj = new DataJoiner(result, this);
		// Uses each row's DC_GROUP_BO to add the DC group's DESCRIPTION and COLLECTION_TYPE under
		// the names DC_GROUP_DESCRIPTION and DC_GROUP_COLLECTION_TYPE.
		dj.joinValuesByHandle("DC_GROUP", "DC_GROUP_BO", new String[][] { { "DESCRIPTION", "DC_GROUP_DESCRIPTION" },
				{ "COLLECTION_TYPE", "DC_GROUP_COLLECTION_TYPE" } });
		return postProcessingData(result);
	}

	/**
	 * Rewrites ACTUAL and ORIGINAL_ACTUAL in place: for data types O, F and N, a value valid in
	 * the invariant number format is parsed to BigDecimal and re-rendered with the user's number
	 * format. For example, a stored "1234.5" is shown in the user's locale style. Non-numeric
	 * values and other data types pass through unchanged.
	 */
	protected Data postProcessingData(Data data) {
		NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		// A null data gives zero iterations, and the method then returns null.
		for (int i = 0; i < (data != null ? data.size() : 0); i++) {
			// Format parametric values
			String dataType = data.getString("DATA_TYPE", null, i);
			NumberGlobalizationServiceInterface userNumService = (NumberGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			String value = data.getString("ACTUAL", "", i);
			// This unbraced if governs only the nested check; the put below runs for every row,
			// writing back either the reformatted or the original value.
			if (!isEmpty(value))
				// check to be sure it is actually a number
				if (dataType != null) {
					if (dataType.equals("O") || dataType.equals("F") || dataType.equals("N"))
						if (numberInvService.isValidNumber(NumberFormatStyle.NUMBER, value)) {
							value = userNumService.format(numberInvService.parseAsBigDecimal(value));
						}
				}
			// ACTUAL is read with an empty-string default, so a missing value is written back as
			// an empty string.
			data.put("ACTUAL", value, i);

			String originalActual = data.getString("ORIGINAL_ACTUAL", null, i);
			if (!isEmpty(originalActual)) {
				// check to be sure it is actually a number
				if (dataType != null
						&& (dataType.equals("O") || dataType.equals("F") || dataType.equals("N")))
					if (numberInvService.isValidNumber(NumberFormatStyle.NUMBER, originalActual)) {
						originalActual = userNumService.format(numberInvService.parseAsBigDecimal(originalActual));
					}
			}
			// ORIGINAL_ACTUAL defaults to null instead, so a missing original value is stored back
			// as null.
			data.put("ORIGINAL_ACTUAL", originalActual, i);
		}
		return data;
	}

	/**
	 * Returns the name/value custom properties attached to the measure, using the same prefix rule
	 * and EDITED filter as the detail query so both results describe the same row.
	 */
	private Data getUserDefinedFields(String parametricMeasureH, boolean storeInODS) {
		DynamicQuery query = DynamicQueryFactory.newInstance();

		String tableNamePrefix = storeInODS ? "AR_" : "";
		String parametricMeasureTable = tableNamePrefix + "PARAMETRIC_MEASURE";
		String parametricMeasureCustomTable = tableNamePrefix + "PARAMETRIC_MEASURE_CUSTOM";

		// CHECKSTYLE:OFF
		query.append("select ");
		query.append("PMC.PROPERTY_NAME PROPERTY_NAME, ");
		query.append("PMC.PROPERTY_VALUE PROPERTY_VALUE ");
		query.append("from ");
		query.append(parametricMeasureCustomTable + " PMC ");
		query.append("inner join " + parametricMeasureTable + " PM on PMC.PARAMETRIC_MEASURE_BO = PM.HANDLE ");
		query.append("where ");
		query.append("PM.EDITED<>").appendString("C").append(" AND PM.HANDLE = ").appendString(parametricMeasureH);
		query.append(" order by ");
		// Ordering by SEQUENCE keeps the properties in their defined order in the report.
		query.append("PMC.SEQUENCE ");
		// CHECKSTYLE:ON

		Data result = getDataSource(storeInODS).executeQuery(query);
		return result;
	}

	/**
	 * Lists option name/value pairs for the DC parameter in SEQUENCE order; table and source are
	 * fixed, independent of the STORE_MANUAL_PARA_TO_ODS rule.
	 */
	private Data getUserOptions(String dcParametrBO) {
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// CHECKSTYLE:OFF
		query.append("select ");
		query.append("DUO.OPTION_NAME OPTION_NAME, ");
		query.append("DUO.OPTION_VALUE OPTION_VALUE ");
		query.append("from ");
		query.append("DC_USER_OPTIONS DUO ");
		query.append("where ");
		query.append("DUO.DC_PARAMETER_BO = ").appendString(dcParametrBO);
		query.append(" order by ");
		query.append("DUO.SEQUENCE ");
		// CHECKSTYLE:ON

		Data result = executeQuery(query);
		return result;
	}

}
