package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.RouterBOHandle;

/**
 * Failure-tracking (NC client) configuration business object: CRUD on FAILURE_TRACKING_CONFIG with
 * its FAILURE_TRACKING_CONFIG_VALUES and FAILURE_TRACKING_WORK_INSTR rows.
 */
public class FailureTrackingConfigBO extends SiteBOBean implements FailureTrackingConfigBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "FAILURE_TRACKING_CONFIG";
	}

	public Data getNCWorkInstructions(BOHandle myHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("FailureTrackingConfigBO.getNCWorkInstructions");
	}

	public RouterBOHandle getComponentDispositionRouter(Data compInfo, int routerType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("FailureTrackingConfigBO.getComponentDispositionRouter");
	}
}
