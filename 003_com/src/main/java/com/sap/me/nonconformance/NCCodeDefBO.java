package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * NC code definition business object: CRUD on NC_CODE_DEF (the definition of an NC code or group)
 * with its NC_SECONDARY_CODE, NC_VALID_OPER and NC_DISP_ROUTER rows.
 */
public class NCCodeDefBO extends BasicBOBean implements NCCodeDefBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "NC_CODE_DEF";
	}

	public String getNCDataType(BOHandle ncCodeHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeDefBO.getNCDataType");
	}

	public void deleteNCSecondaryCode(String primaryCode, String secondaryCode) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeDefBO.deleteNCSecondaryCode");
	}

	public int deleteNCSecondaryCodeEx(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeDefBO.deleteNCSecondaryCodeEx");
	}

	/** Creates the definition; its handle is built from its keys. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		data.put("HANDLE", null);
		super.dbCreate(data, validate, noAuditLog);
	}
}
