package com.sap.me.user;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * User certification business object: CRUD on USER_CERT (a certification a user holds, keyed by
 * USER_BO and CERTIFICATION_BO) and the certifications of a user.
 */
public class UserCertificationBO extends BasicBOBean implements UserCertificationBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "USER_CERT";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		data.put("REF", null);
		super.dbCreate(data, validate, noAuditLog);
	}

	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		data.put("REF", null);
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	/**
	 * The certifications (USER_CERT rows) of the user with this handle; null when there are none.
	 */
	public Data getCertificationByUser(String userId) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USER_CERT WHERE USER_BO = ").appendString(userId).append(" ORDER BY CERTIFICATION_BO");
		return getWipDataSource().executeQuery(query);
	}
}
