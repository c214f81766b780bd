package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * The session bean RepHelper that the batch program FailureHistoryExtract reaches through its remote home: the
 * defect NCs of failures not yet extracted go into FAILURE_HISTORY_FACT (FailureHistoryFactBO.extract, with the
 * batch's -maxhours); the answer is the line the batch logs.
 */
public class RepHelper implements RepHelperInterface {

	private FailureHistoryFactBOInterface failureHistoryFactBO;

	public void setFailureHistoryFactBO(FailureHistoryFactBOInterface failureHistoryFactBO) {
		this.failureHistoryFactBO = failureHistoryFactBO;
	}

	public String failureHistoryExtract(BigDecimal timeOut, BigDecimal maxHours) throws BasicBOBeanException {
		Data inData = new Data();
		if (maxHours != null) {
			inData.put("MAX_HOURS", maxHours);
		}
		failureHistoryFactBO.extract(inData);
		return "FAILURE_HISTORY_FACT extracted";
	}
}
