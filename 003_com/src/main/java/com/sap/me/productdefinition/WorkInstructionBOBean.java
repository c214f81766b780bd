package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Work instruction business object: CRUD on WORK_INSTRUCTION with its dependent rows, the check
 * that a work instruction exists and its current revision.
 */
public class WorkInstructionBOBean extends BasicBOBean implements WorkInstructionBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "WORK_INSTRUCTION";
	}

	public Data getProperties(BOHandle workInstructionBO, String attachmentList) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getProperties is not implemented");
	}

	public boolean isValid(BOHandle workInstructionBO) throws BasicBOBeanException {
		return workInstructionBO != null && recordExists(getMainTableName(), workInstructionBO.getValue());
	}

	/** The current revision of the work instruction (site and name of the handle given). */
	public String getCurrentRevision(BOHandle workInstructionBO) throws BasicBOBeanException {
		Data keys = new Data();
		keys.put("SITE", workInstructionBO.getComponent(1));
		keys.put("WORK_INSTRUCTION", workInstructionBO.getComponent(2));
		return getCurrentRevision(getMainTableName(), keys);
	}
}
