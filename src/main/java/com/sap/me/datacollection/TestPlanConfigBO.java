package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * Test plan business object: CRUD on TEST_PLAN with its TEST_PLAN_MEASUREMENT (and their limit and
 * parameter rows), TEST_PLAN_PARAM and TEST_PLAN_ATTACHMENT rows.
 */
public class TestPlanConfigBO extends BasicBOBean implements TestPlanConfigBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "TEST_PLAN";
	}

	public Data generateID(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.generateID");
	}

	public Data isTestPlanEditable(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.isTestPlanEditable");
	}

	public Data retrieveMeasurementDetail(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.retrieveMeasurementDetail");
	}

	public Data currentRevisionAttachmentExists(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.currentRevisionAttachmentExists");
	}

	public void validateAttachmentDetail(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.validateAttachmentDetail");
	}

	public boolean isValid(String site, String testPlanID) throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.isValid");
	}

	public void validateMeasurementId(String sessionContext, String testPlanID, String measurementID) throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.validateMeasurementId");
	}

	public void validateMeasurementLimitSequence(String siteCtx, String testPlanID, String measurementID, BigDecimal limitSequence)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("TestPlanConfigBO.validateMeasurementLimitSequence");
	}
}
