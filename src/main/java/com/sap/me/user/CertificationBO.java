package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Certification business object: CRUD on CERTIFICATION with its USER_GROUP_CERTIFICATION rows, and
 * the check that a user holds the certifications that CERTIFICATION_REQUIREMENT asks for the
 * operation, resource, item and shop order of an SFC.
 */
public class CertificationBO extends BasicBOBean implements CertificationBOInterface {

	private static final long serialVersionUID = 1L;

	/** Error of a missing certification for the operation, the resource, the item or the shop order. */
	static final int NOT_CERTIFIED_FOR_OPERATION = 13039;
	static final int NOT_CERTIFIED_FOR_RESOURCE = 16223;
	static final int NOT_CERTIFIED_FOR_ITEM = 16224;
	static final int NOT_CERTIFIED_FOR_SHOP_ORDER = 16222;
	static final int INVALID_SFC = 13005;

	@Override
	public String getMainTableName() {
		return "CERTIFICATION";
	}

	/**
	 * Checks that the user (USER_BO) holds every certification required for the operation
	 * (OPERATION_BO), the resource (RESOURCE_BO, when given) and the item and shop order of the SFC
	 * (SFC_BO) of the site (SITE). A requirement applies to the user when its user group is the
	 * site's all-user-groups group "UserGroupBO:&lt;site&gt;,*", is empty, or has the user as a
	 * member; it is met by a USER_CERT row of the user and certification that has not expired (or
	 * whose extension still runs) and whose status has neither the Hold nor the Revoked meaning.
	 * Requirements on a current revision ("...,#") of an operation or item apply to every revision.
	 *
	 * @return the requirements that apply to the user (CERTIFICATION_BO, CERTIFIED_OBJECT_GBO,
	 *         USER_GROUP_BO), all met; empty when none applies
	 * @throws BasicBOBeanException 13005 when the SFC does not exist; 13039, 16223, 16224 or 16222
	 *         when a certification for the operation, resource, item or shop order is missing
	 */
	public Data checkCerts(Data inputDataObject) throws BasicBOBeanException {
		String site = (String) getRequiredInput(inputDataObject, "SITE");
		String sfc = requiredHandleValue(inputDataObject, "SFC_BO");
		String operation = requiredHandleValue(inputDataObject, "OPERATION_BO");
		String user = requiredHandleValue(inputDataObject, "USER_BO");
		BOHandle resource = inputDataObject.getHandle("RESOURCE_BO");

		DynamicQuery sfcQuery = DynamicQueryFactory.newInstance();
		sfcQuery.append("SELECT ITEM_BO, SHOP_ORDER_BO FROM SFC WHERE HANDLE = ").appendString(sfc);
		Data sfcData = getWipDataSource().executeQuery(sfcQuery);
		if (Utils.isEmpty(sfcData)) {
			abort(INVALID_SFC, new Data("SFC_BO", sfc));
		}
		String item = sfcData.getString("ITEM_BO", null);
		String shopOrder = sfcData.getString("SHOP_ORDER_BO", null);

		Data applied = new Data();
		Data errorData = new Data("USER_BO", user);
		errorData.put("OPERATION_BO", operation);
		checkObject(site, user, operation, applied, NOT_CERTIFIED_FOR_OPERATION, errorData);
		if (resource != null && !Utils.isEmpty(resource.getValue())) {
			errorData = new Data("USER_BO", user);
			errorData.put("RESOURCE_BO", resource.getValue());
			checkObject(site, user, resource.getValue(), applied, NOT_CERTIFIED_FOR_RESOURCE, errorData);
		}
		if (item != null) {
			errorData = new Data("USER_BO", user);
			errorData.put("ITEM_BO", item);
			checkObject(site, user, item, applied, NOT_CERTIFIED_FOR_ITEM, errorData);
		}
		if (shopOrder != null) {
			errorData = new Data("USER_BO", user);
			errorData.put("SHOP_ORDER_BO", shopOrder);
			errorData.put("ITEM_BO", item);
			checkObject(site, user, shopOrder, applied, NOT_CERTIFIED_FOR_SHOP_ORDER, errorData);
		}
		return applied;
	}

	/**
	 * Adds the requirements on the certified object that apply to the user to applied; aborts with
	 * error and errorData (plus the CERTIFICATION_BO) at the first one the user does not meet.
	 */
	private void checkObject(String site, String user, String certifiedObject, Data applied, int error, Data errorData)
			throws BasicBOBeanException {
		DateTimeInterface now = now();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT R.CERTIFICATION_BO, R.CERTIFIED_OBJECT_GBO, R.USER_GROUP_BO, (SELECT COUNT(*) FROM USER_CERT C");
		query.append(" WHERE C.USER_BO = ").appendString(user).append(" AND C.CERTIFICATION_BO = R.CERTIFICATION_BO");
		query.append(" AND (C.EXPIRATION_DATE IS NULL OR C.EXPIRATION_DATE > ").appendDateTime(now);
		query.append(" OR C.EXTENSION_EXPIRATION_DATE > ").appendDateTime(now).append(")");
		query.append(" AND (C.STATUS_BO IS NULL OR C.STATUS_BO NOT IN (SELECT STATUS_BO FROM STATUS_MEANING");
		query.append(" WHERE STATUS_MEANING_TYPE IN (").appendString("Hold").append(", ").appendString("Revoked");
		query.append(") AND STATUS_MEANING = ").appendString("true").append("))) HELD");
		query.append(" FROM CERTIFICATION_REQUIREMENT R WHERE R.CERTIFIED_OBJECT_GBO IN (").appendString(certifiedObject);
		query.append(", ").appendString(currentRevision(certifiedObject)).append(")");
		query.append(" AND (R.USER_GROUP_BO IS NULL OR R.USER_GROUP_BO = ").appendString("UserGroupBO:" + site + ",*");
		query.append(" OR R.USER_GROUP_BO IN (SELECT USER_GROUP_BO FROM USER_GROUP_MEMBER WHERE USER_OR_GROUP_GBO = ")
				.appendString(user).append(")) ORDER BY R.CERTIFICATION_BO");
		Data requirements = getWipDataSource().executeQuery(query);
		for (int i = 0; requirements != null && i < requirements.size(); i++) {
			String certification = requirements.getString("CERTIFICATION_BO", null, i);
			if (requirements.getBigDecimal("HELD", i).signum() == 0) {
				errorData.put("CERTIFICATION_BO", certification);
				abort(error, errorData);
			}
			int row = applied.size();
			applied.put("CERTIFICATION_BO", certification, row);
			applied.put("CERTIFIED_OBJECT_GBO", requirements.getString("CERTIFIED_OBJECT_GBO", null, i), row);
			applied.put("USER_GROUP_BO", requirements.getString("USER_GROUP_BO", null, i), row);
		}
	}

	/**
	 * The current-revision form of a handle of a revision ("OperationBO:1000,OP1,A" gives
	 * "OperationBO:1000,OP1,#"); other handles as they are.
	 */
	private static String currentRevision(String handle) {
		if (handle.startsWith("OperationBO:") || handle.startsWith("ItemBO:")) {
			return handle.substring(0, handle.lastIndexOf(',') + 1) + "#";
		}
		return handle;
	}

	private String requiredHandleValue(Data input, String name) throws BasicBOBeanException {
		BOHandle handle = input.getHandle(name);
		if (handle == null || Utils.isEmpty(handle.getValue())) {
			abortMissingInput(name);
		}
		return handle.getValue();
	}

	private static DateTimeInterface now() {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		return dateService.createDateTime();
	}

	public Data getAvailableUserGroup(String site, String ID) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CertificationBO.getAvailableUserGroup");
	}

	public Data getEnforcedUserGroup(String site, String ID) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CertificationBO.getEnforcedUserGroup");
	}

	public Data getCertificationByUser(String employeeId, String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CertificationBO.getCertificationByUser");
	}

	public boolean isDCCertified(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CertificationBO.isDCCertified");
	}

	public Data getCertStatus(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CertificationBO.getCertStatus");
	}

	public Data getCertifiedUsers(Data infoData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CertificationBO.getCertifiedUsers");
	}

	public Data getCertifiedObjectProperties(Data infoData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CertificationBO.getCertifiedObjectProperties");
	}
}
