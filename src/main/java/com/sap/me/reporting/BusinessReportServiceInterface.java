package com.sap.me.reporting;

import com.sap.me.common.Page;
import com.sap.me.frame.domain.BusinessException;

import java.util.Map;

/**
 * A scripted business report: its logic builds the query from the parameters, and the rows come
 * back as a report data set.
 */
public interface BusinessReportServiceInterface {

	ReportDataSet getReportDataSet(Map<String, Object> parameters, Page page) throws BusinessException;

	int getReportRecordCount(Map<String, Object> parameters) throws BusinessException;
}
