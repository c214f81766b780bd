package com.sap.me.user;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;

/**
 * User type business object: CRUD on USER_TYPE (SITE, USER_TYPE, DESCRIPTION, DEFAULT_VAL), in the
 * session's site when the data names none. A site has at most one default type.
 */
public class UserTypeBO extends BasicBOBean implements UserTypeBOInterface {

	private static final long serialVersionUID = 1L;

	/** Error of a default type when the site has another one (data: USER_TYPE, the other one). */
	static final int DEFAULT_ALREADY_SET = 18304;

	@Override
	public String getMainTableName() {
		return "USER_TYPE";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		data.put("HANDLE", null);
		data.put("REF", null);
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		if ("true".equalsIgnoreCase(String.valueOf(data.get("DEFAULT_VAL")))) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT USER_TYPE FROM USER_TYPE WHERE SITE = ").appendString(String.valueOf(data.get("SITE")));
			query.append(" AND DEFAULT_VAL = ").appendString("true");
			Data other = getWipDataSource().executeQuery(query);
			if (other != null && other.size() > 0) {
				abort(DEFAULT_ALREADY_SET, new Data("USER_TYPE", other.getString("USER_TYPE", null)));
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	public Data getUserType(String userTypeId) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserTypeBO.getUserType");
	}
}
