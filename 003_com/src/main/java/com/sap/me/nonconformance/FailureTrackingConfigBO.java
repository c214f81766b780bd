package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.RouterBOHandle;

/**
 * Failure-tracking (NC client) configuration business object: CRUD on FAILURE_TRACKING_CONFIG with
 * its FAILURE_TRACKING_CONFIG_VALUES and FAILURE_TRACKING_WORK_INSTR rows.
 */
public class FailureTrackingConfigBO extends BasicBOBean implements FailureTrackingConfigBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "FAILURE_TRACKING_CONFIG";
	}

	/** Creates the rows for the user's site when they name none; the handle is built from the keys. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		data.put("HANDLE", null);
		data.put("REF", null);
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	public Data getNCWorkInstructions(BOHandle myHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("FailureTrackingConfigBO.getNCWorkInstructions");
	}

	public RouterBOHandle getComponentDispositionRouter(Data compInfo, int routerType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("FailureTrackingConfigBO.getComponentDispositionRouter");
	}
}
