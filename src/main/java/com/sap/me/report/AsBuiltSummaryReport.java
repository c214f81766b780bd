/*
 * Runs the as-built summary search. doSearch resolves the criteria, reads site, SFC list, shop
 * order and component state into fields, and rejects a search missing the required ones. It then
 * asks SFCHelper for SFC details capped at MAXIMUM_RESULT_ROWS and returns them with the component
 * state and a search panel built from the same fields.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;

public class AsBuiltSummaryReport extends BaseReport {
	public static final String _classRevision_ = "$Revision: #1 $";

	static final String ALL = "ALL";
	static final String ASSEMBLED_AND_UNFILLED = "ASSEMBLED_AND_UNFILLED";
	private String _site;
	private String _shopOrder;
	private String _componentState;

	private String[] _sfcs;

	private String _sfcStringRep;

	private final static String SITE_LABEL = "site.default.LABEL";

	public AsBuiltSummaryReport() {
	}

	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		ApplicationVO reportResult = appVO;

		extractReportParameters(searchCriteria);
		checkRequiredFields();
		setSearchParameters(appVO);

		Data results = SFCHelper.getSFCListDetails(_site, _sfcs, _shopOrder, null, false, MAXIMUM_RESULT_ROWS);

		reportResult.setObject("AS_BUILT_SUMMARY_REPORT_RESULT", results);

		// A result count equal to the cap is treated as possibly truncated, so the maximum-rows
		// flag is set.
		if (results != null && results.size() == MAXIMUM_RESULT_ROWS)
			reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
		reportResult.setObject("INVALID_SFC_STATUS_CODE", getStatusCode(_site, "SFC", "Empty"));

		reportResult.setObject("COMPONENT_STATE", _componentState);
		reportResult.setObject("SEARCH_PANEL_REPORT_RESULT", getSearchPanel());
		return reportResult;
	}

	private void extractReportParameters(ApplicationVO searchCriteria) {
		_site = searchCriteria.getValue("SITE");
		// The SFC_DATA list becomes the array used in the query, while _sfcStringRep keeps the raw
		// SFC text for display and for the combo filter.
		_sfcs = getSFCArray((Data) searchCriteria.getObject("SFC_DATA"));
		_sfcStringRep = getReportParameter(searchCriteria, "SFC");
		_shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		_componentState = getReportParameter(searchCriteria, "COMPONENT_STATE");
	}

	/**
	 * Site is required, and at least one of an SFC list or a shop order must be given.
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		if (isEmpty(_site))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		if (isEmpty(_sfcs) && isEmpty(_shopOrder))
			throw new BasicBOBeanException(new ErrorMessage(13919));
	}

	private Data getSearchPanel() {
		Data searchCriteriaToDisplay = new Data();

		searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
		searchCriteriaToDisplay.put("VALUE", _site, 0);

		searchCriteriaToDisplay.put("LABEL", "sfc.default.LABEL", 1);
		searchCriteriaToDisplay.put("VALUE", _sfcStringRep, 1);

		searchCriteriaToDisplay.put("LABEL", "shopOrder.default.LABEL", 2);
		searchCriteriaToDisplay.put("VALUE", _shopOrder, 2);

		searchCriteriaToDisplay.put("LABEL", "componentState.default.LABEL", 3);
		searchCriteriaToDisplay.put("VALUE", getLocalizedComponentState(), 3);

		return searchCriteriaToDisplay;
	}

	/**
	 * Only ALL and ASSEMBLED_AND_UNFILLED have labels; any other state gives a null value in panel
	 * row 3.
	 */
	private String getLocalizedComponentState() {
		if (ALL.equals(_componentState))
			return getLocalizedText("all.default.LABEL");
		else if (ASSEMBLED_AND_UNFILLED.equals(_componentState))
			return getLocalizedText("asBuiltConfig.ComponentStateAssembledUnfilled.TEXT");
		return null;
	}

	/**
	 * Fills COMBO_FILTER_VALUE from the SFC text only when the caller has not already set it, so
	 * an existing filter is kept.
	 */
	private void setSearchParameters(ApplicationVO appVO) {
		if (appVO.getValue("COMBO_FILTER_VALUE") == null && _sfcStringRep != null)
			appVO.setValue("COMBO_FILTER_VALUE", _sfcStringRep);
	}
}
