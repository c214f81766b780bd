package com.sap.me.user;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Certification requirement business object: CRUD on CERTIFICATION_REQUIREMENT (the certification
 * that an object, such as a DC group, asks of its users).
 */
public class CertificationReqBO extends BasicBOBean implements CertificationReqBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return _CERTIFICATION_REQUIREMENT;
	}

	/**
	 * The requirement of HANDLE or, without one, the first of the object CERTIFIED_OBJECT_GBO; null
	 * when there is none.
	 */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		if (data.get("HANDLE") != null) {
			return super.dbRead(data);
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM CERTIFICATION_REQUIREMENT WHERE CERTIFIED_OBJECT_GBO = ")
				.appendString(data.getString(_CERTIFIED_OBJECT_GBO, "")).append(" ORDER BY HANDLE");
		Data found = getWipDataSource().executeQuery(query);
		return found == null || found.size() == 0 ? null : found.extractRow(0);
	}
}
