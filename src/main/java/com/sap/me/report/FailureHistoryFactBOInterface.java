package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Extraction into FAILURE_HISTORY_FACT, its extraction log, the defect summary report and ETL
 * datastream loading.
 */
public interface FailureHistoryFactBOInterface
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Extracts data into FAILURE_HISTORY_FACT
	 *
	 * @param inData Input data structure
	 **/
	public void extract(Data inData) throws BasicBOBeanException;

	public void errExtract(Data inData) throws BasicBOBeanException;

	/**
	 * Returns FAILURE_HISTORY_FACT extraction log
	 *
	 * @return StringBuffer  FAILURE_HISTORY_FACT extraction log.
	 **/
	public StringBuffer getExtractLog() throws BasicBOBeanException;

	/**
	 * Retrieves the defect summary report data
	 *
	 * @param inData Input datastructure
	 * @return Data output datastructure
	 **/
	public Data getDefectSummary(Data inData) throws BasicBOBeanException;

	/**
	 * Loads the configured ETL datastream
	 *
	 * @param configName name of etl datastream
	 * @return Boolean
	 **/
	public Boolean loadETLConfig(String configName) throws BasicBOBeanException;
}
