package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.base.BasicApplicationBean;

/**
 * The report screens' service: picks the report by the screen's report name (REPORT_NAME) or
 * class name (REPORT_CLASS) through the ReportFactory and runs its search or clear. A screen's
 * retrieve is the report's search, its clear the report's clear. A screen that gives an SFC and
 * no SFC list (SFC_DATA, filled by the SFC browse) searches for that SFC.
 */
public class ReportSO extends BasicApplicationBean implements ReportSOInterface {

	public static final String REPORT_NAME = "REPORT_NAME";
	public static final String REPORT_CLASS = "REPORT_CLASS";

	@Override
	public ApplicationVO doSearch(ApplicationVO inData) throws BasicBOBeanException {
		ReportInterface report = getReport(inData);
		if (inData.getObject(SFC_DATA) == null && inData.getValue(SFC) != null && inData.getValue(SFC).length() > 0) {
			inData.setObject(SFC_DATA, new Data(SFC, inData.getValue(SFC)));
		}
		ApplicationVO result;
		try {
			result = report.doSearch(inData);
		} catch (BasicBOBeanException | RuntimeException e) {
			// a search that fails also cleans up: the report's helpers give back their connections
			try {
				report.onSearchExit();
			} catch (RuntimeException exit) {
				e.addSuppressed(exit);
			}
			throw e;
		}
		report.onSearchExit();
		return result;
	}

	@Override
	public ApplicationVO doClear(ApplicationVO inData) throws BasicBOBeanException {
		ReportInterface report = getReport(inData);
		ApplicationVO result = report.doClear(inData);
		report.onClearExit();
		return result;
	}

	@Override
	public ApplicationVO retrieve(ApplicationVO appVO) throws BasicBOBeanException {
		return doSearch(appVO);
	}

	@Override
	public ApplicationVO clear(ApplicationVO appVO) throws BasicBOBeanException {
		return doClear(appVO);
	}

	private ReportInterface getReport(ApplicationVO inData) throws BasicBOBeanException {
		String name = inData.getValue(REPORT_NAME);
		String className = inData.getValue(REPORT_CLASS);
		ReportInterface report = ReportFactory.getReport(name, className);
		if (report == null) {
			Data error = new Data("VALUE", className != null ? className : name);
			error.put("COL", REPORT_NAME);
			throw new BasicBOBeanException(10011, error);
		}
		return report;
	}
}
