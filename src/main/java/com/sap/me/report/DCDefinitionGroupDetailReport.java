package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

/**
 * Lists all the parameters belonging to the selected Data Collection Definition Group.
 *
 * @param DC Definition Group (BO)
 * @return 2 result Data objects:
 * <ul>
 * <li>Data collection group details</li>
 * <li>List of parameters belonging to the data collection group</li>
 * </ul>
 */

public class DCDefinitionGroupDetailReport extends BaseReport
{
	/** @memo-off */
	public final static String	_classRevision_  = "$Revision: #1 $";

	/**
	 * Method to execute search and return result
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO inVO) throws BasicBOBeanException
	{
		// Results are written into the incoming VO itself, not into a copy.
		ApplicationVO outVO = inVO;
		ApplicationVO searchCriteria = getSearchCriteria(inVO);

		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// This is the group handle. An empty value stops the search with error 10015, naming the
		// group field label.
		String dcGroupH = searchCriteria.getValue("DC_GROUP");

		// Run search only if parameter is provided
		throwExceptionIfEmpty(dcGroupH,
		    new BasicBOBeanException(10015, new Data("NAME", bundle.getString("dcGroup.default.LABEL"))));

		Data resultData = getDCGroupDetail(dcGroupH);
		localizeStatus(resultData, "STATUS");
		outVO.setObject("SEARCH_RESULT1", resultData);

		Data searchCriteriaToDisplay = getParameters(dcGroupH);
		localizeStatus(searchCriteriaToDisplay, "STATUS_DESCRIPTION");
		outVO.setObject("SEARCH_RESULT2", searchCriteriaToDisplay);
		return outVO;
	}

	/**
	 * Method to get the detail of DC Group
	 *
	 * @param dcGroupH DC Group Handle
	 * @return query result
	 */
	private Data getDCGroupDetail(String dcGroupH)
	{
		DynamicQuery selectPart = DynamicQueryFactory.newInstance();
		// @formatter:off
		selectPart.append("select distinct ");
		selectPart.append("DC_GROUP.SITE SITE, ");
		selectPart.append("DC_GROUP.DC_GROUP DC_GROUP, ");
		selectPart.append("DC_GROUP.REVISION REVISION, ");
		selectPart.append("DC_GROUP.DESCRIPTION DESCRIPTION, ");
		selectPart.append("DC_GROUP.CURRENT_REVISION CURRENT_REVISION, ");
		// Holds a status handle here. localizeStatus later replaces it with localized text.
		selectPart.append("DC_GROUP.STATUS_BO STATUS, ");
		selectPart.append("DC_GROUP.AUTHENTICATION_REQUIRED AUTHENTICATION_REQUIRED, ");
		selectPart.append("CERTIFICATION_REQUIREMENT.CERTIFICATION_BO CERTIFICATION_BO, ");
		selectPart.append("DC_GROUP.COLLECT_DATA_AT COLLECT_DATA_AT, ");
		selectPart.append("DC_GROUP.COLLECTION_TYPE COLLECTION_TYPE, ");
		selectPart.append("DC_GROUP.PASS_FAIL_GROUP PASS_FAIL_GROUP ");
		selectPart.append("from ");
		selectPart.append("DC_GROUP ");
		selectPart.append("left outer join CERTIFICATION_REQUIREMENT ON CERTIFICATION_REQUIREMENT.CERTIFIED_OBJECT_GBO = DC_GROUP.HANDLE ");
		selectPart.append("where ");
		selectPart.append("DC_GROUP.HANDLE = ").appendString(dcGroupH);
		Data result = executeQuery(selectPart);

		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService
		    .getUserService("com.zaltero.globalization.TextGlobalizationService");
		// Codes other than the four known ones keep their stored value. Known codes become
		// upper-cased localized text.
		for (int i = 0; result != null && i < result.size(); i++)
		{
			String collectAtL10n = null;
			String collectAt = result.getString("COLLECT_DATA_AT", null, i);
			if ("START".equals(collectAt))
			{
				collectAtL10n = bundle.getString("dcMaint.collectDataAt.start");
			}
			else if ("START_COMPLETE".equals(collectAt))
			{
				collectAtL10n = bundle.getString("dcMaint.collectDataAt.start_complete");
			}
			else if ("COMPLETE".equals(collectAt))
			{
				collectAtL10n = bundle.getString("dcMaint.collectDataAt.complete");
			}
			else if ("ANYTIME".equals(collectAt))
			{
				collectAtL10n = bundle.getString("dcMaint.collectDataAt.anytime");
			}
			if (collectAtL10n != null)
			{
				result.put("COLLECT_DATA_AT", txtSrv.toUpperCase(collectAtL10n), i);
			}

		}
		// @formatter:on
		return result;
	}

	/**
	 * Method to get all the parameters belonging to DC Group
	 *
	 * @param dcGroupH DC Group Handle
	 * @return query result
	 */
	private Data getParameters(String dcGroupH)
	{
		DynamicQuery selectPart = DynamicQueryFactory.newInstance();
		// @formatter:off
		selectPart.append("select ");
		selectPart.append("DC_PARAMETER.HANDLE HANDLE, ");
		selectPart.append("DC_PARAMETER.SEQUENCE SEQUENCE, ");
		selectPart.append("DC_PARAMETER.PARAMETER_NAME PARAMETER_NAME, ");
		selectPart.append("DC_PARAMETER.DESCRIPTION DESCRIPTION, ");
		// The alias lets localizeStatus overwrite the stored status handle in place under the
		// column name this result uses.
		selectPart.append("DC_PARAMETER.STATUS STATUS_DESCRIPTION ");
		selectPart.append("from ");
		selectPart.append("DC_PARAMETER ");
		selectPart.append("where ");
		selectPart.append("DC_PARAMETER.DC_GROUP_BO = ").appendString(dcGroupH);
		// Keeps parameters in their defined order.
		selectPart.append("order by ");
		selectPart.append("DC_PARAMETER.SEQUENCE ");
		Data result = executeQuery(selectPart);
		// @formatter:on
		return result;
	}

	/**
	 * Method to localize status descriptions. The method localizes them only.
	 *
	 * @param data A Data that contains the whole result.
	 * @param column Column to localize
	 */
	private void localizeStatus(Data data, String column)
	{
		// Each non-empty value must be a status handle. Its status code selects the key
		// "STATUS.STATUS_DESCRIPTION." + code. A null Data and empty values are left as they are.
		ResourceBundleGlobalizationServiceInterface lstService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if (data != null)
		{
			for (int i = 0; i < data.size(); i++)
			{
				String status = data.getString(column, "", i);
				// status is never null here because "" is the default, so only empty values are
				// skipped.
				if (status != null && status.length() > 0)
				{
					StatusBOHandle statusHandle = StatusBOHandle.convert(new BOHandle(status));
					String i18nStatusDescription = lstService.getString("STATUS.STATUS_DESCRIPTION." + statusHandle.getStatus());
					data.put(column, i18nStatusDescription, i);
				}
			}
		}
	}

}
// end of class
/**
 * @param eii
 *          output:A. DC Group details(Group name, version, description, etc.) B. List of all DC parameters belonging to DC Group
 *          (parameter sequence, name, description, status)
 * @eii
 */
