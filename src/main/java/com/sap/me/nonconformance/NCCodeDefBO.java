package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.production.ProductionSql;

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

	/**
	 * Removes the secondary codes of the definition of the NC code (or group) of the handle given, and the code's
	 * places as a secondary code of others; answers how many were removed.
	 */
	public int deleteNCSecondaryCodeEx(String ncCodeOrGroup) throws BasicBOBeanException {
		return ProductionSql.update(getWipDataSource(), "DELETE FROM NC_SECONDARY_CODE WHERE NC_CODE_OR_GROUP_GBO = ? OR NC_CODE_DEF_BO IN"
				+ " (SELECT HANDLE FROM NC_CODE_DEF WHERE NC_CODE_OR_GROUP_GBO = ?)", ncCodeOrGroup, ncCodeOrGroup);
	}

	/** Creates the definition; its handle is built from its keys. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		data.put("HANDLE", null);
		super.dbCreate(data, validate, noAuditLog);
	}
}
