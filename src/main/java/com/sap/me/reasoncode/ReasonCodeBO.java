package com.sap.me.reasoncode;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Reason code business object: the reason codes of a site in REASON_CODE (handle
 * "ReasonCodeBO:<site>,<code>,<category>"), read through the inherited CRUD methods.
 */
public class ReasonCodeBO extends BasicBOBean implements ReasonCodeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return _TABLE;
	}

	public Data getReasonCodes(Data reasonCodeCriteria) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ReasonCodeBO.getReasonCodes");
	}

	public boolean isValid(BOHandle key) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ReasonCodeBO.isValid");
	}

	public boolean isExist(String key) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ReasonCodeBO.isExist");
	}
}
