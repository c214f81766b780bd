package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.service.CommonMethods;

import java.util.Vector;

/**
 * NC code business object: CRUD on NC_CODE with its NC_CODE_T translations.
 */
public class NCCodeBO extends SiteBOBean implements NCCodeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "NC_CODE";
	}

	/**
	 * The data type of the NC code (its definition's NC_DATA_TYPE_BO), null when it has none.
	 */
	public BOHandle getNCDataTypeHandle(BOHandle ncCodeHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT NC_DATA_TYPE_BO FROM NC_CODE_DEF WHERE NC_CODE_OR_GROUP_GBO = ").appendHandle(ncCodeHandle);
		Data row = getWipDataSource().executeQuery(query);
		String dataType = row == null || row.size() == 0 ? null : row.getString("NC_DATA_TYPE_BO", null, 0);
		return dataType == null ? null : new BOHandle(dataType);
	}

	public Data getNCDataTypeFields(BOHandle ncCodeHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getNCDataTypeFields");
	}

	public Data getNCDataType(Data key) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getNCDataType");
	}

	/**
	 * The NC codes of the user's site valid at the operation (OPERATION_BO, of any revision): those
	 * whose definition is valid at all operations (VALID_AT_ALL_OPERATIONS true or unset) or names
	 * the operation (an enabled NC_VALID_OPER row), of NC_CATEGORY and NC_CODE (a prefix) when given. A row a code, in priority and code
	 * order: HANDLE, REF, NC_CODE, NAME, CATEGORY, PRIORITY and DESCRIPTION (the user's language).
	 */
	public Data getValidCodes(Data key) throws BasicBOBeanException {
		String operation = key.getString("OPERATION_BO", null);
		String prefix = operation == null ? "" : operation.substring(0, operation.lastIndexOf(',') + 1);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT C.HANDLE, C.HANDLE REF, C.NC_CODE, C.NC_CODE NAME, C.NC_CATEGORY CATEGORY, D.PRIORITY,")
				.append(" (SELECT MIN(T.DESCRIPTION) FROM NC_CODE_T T WHERE T.NC_CODE_BO = C.HANDLE AND T.LOCALE = ").appendString(com.sap.me.frame.Utils.getUserLanguage())
				.append(") DESCRIPTION FROM NC_CODE C JOIN NC_CODE_DEF D ON D.NC_CODE_OR_GROUP_GBO = C.HANDLE WHERE C.SITE = ").appendString(CommonMethods.getSite())
				.append(" AND (D.VALID_AT_ALL_OPERATIONS IS NULL OR D.VALID_AT_ALL_OPERATIONS = 'true' OR EXISTS (SELECT 1 FROM NC_VALID_OPER V WHERE V.NC_CODE_DEF_BO = D.HANDLE")
				.append(" AND V.ENABLED = 'true' AND V.OPERATION_BO LIKE ").appendString(prefix + "%").append("))");
		if (key.getString("NC_CATEGORY", null) != null) {
			query.append(" AND C.NC_CATEGORY = ").appendString(key.getString("NC_CATEGORY", null));
		}
		if (key.getString("NC_CODE", null) != null) {
			query.append(" AND C.NC_CODE LIKE ").appendString(key.getString("NC_CODE", null) + "%");
		}
		query.append(" ORDER BY D.PRIORITY, C.NC_CODE");
		return getWipDataSource().executeQuery(query);
	}

	public Data getNCDef(BOHandle myHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getNCDef");
	}

	public Data getUnusedSecondaries(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getUnusedSecondaries");
	}

	public Data getNCCodeAsSecondary(BOHandle ncCodeHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getNCCodeAsSecondary");
	}

	public Data buildHierarchy(String category) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.buildHierarchy");
	}

	public Data insertIntoHierarchy(String category, String ncCode, Data ncData, String code) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.insertIntoHierarchy");
	}

	public DPMOCategoryBOHandle getDPMO_CategoryHandle(String code, String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getDPMO_CategoryHandle");
	}

	public boolean isCodeMultiInHierarchy(String category, String code) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.isCodeMultiInHierarchy");
	}

	public Vector getNCCategoryValues() throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getNCCategoryValues");
	}

	public Data getNCCategoriesDesc(Vector categories) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getNCCategoriesDesc");
	}

	public Data buildNCCodeHierarchyForValidOperation(Data keyData, Data statusData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.buildNCCodeHierarchyForValidOperation");
	}

	public Data getParentNCCodes(BOHandle ncCodeHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getParentNCCodes");
	}

	public Data getAllSecondariesNCCodes(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getAllSecondariesNCCodes");
	}

	public Data getAllParentNCCodes(BOHandle ncCodeHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getAllParentNCCodes");
	}

	public boolean isParentNCCode(BOHandle ncCodeHandle, String parent) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.isParentNCCode");
	}

	public Data getAllNCCodes(String category, String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getAllNCCodes");
	}

	public Data getPrimaryNCCodes(String category) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.getPrimaryNCCodes");
	}

	/**
	 * The secondary codes of the primary NC code, in their sequence, an NC group standing for its
	 * member codes (in member sequence): HANDLE, REF and NC_CODE a row; null for none.
	 */
	public Data getSecondaryNCCodes(BOHandle primaryNC) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT C.HANDLE, C.HANDLE REF, C.NC_CODE FROM NC_SECONDARY_CODE S JOIN NC_CODE_DEF D ON D.HANDLE = S.NC_CODE_DEF_BO")
				.append(" LEFT JOIN NC_GROUP_MEMBER M ON M.NC_GROUP_BO = S.NC_CODE_OR_GROUP_GBO JOIN NC_CODE C ON C.HANDLE = NVL(M.NC_CODE_OR_GROUP_GBO,")
				.append(" S.NC_CODE_OR_GROUP_GBO) WHERE D.NC_CODE_OR_GROUP_GBO = ").appendString(primaryNC.getValue()).append(" ORDER BY S.SEQUENCE, M.SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	public boolean canBeSecondary(String category,String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.canBeSecondary");
	}

	public boolean isNCCodeVaildForOperation(BOHandle ncCodeHandle, BOHandle operationHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.isNCCodeVaildForOperation");
	}

	public boolean isNCCodePrimary(BOHandle ncCodeHandle, String category) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCCodeBO.isNCCodePrimary");
	}

	public String getCustomProperty(BOHandle ncCodeHandle, String propName) throws BasicBOBeanException {
		return super.getCustomProperty(ncCodeHandle, propName);
	}

	public Data getNCCodeCategoryAndDescription(BOHandle ncCodeHandle) {
		throw new UnsupportedOperationException("NCCodeBO.getNCCodeCategoryAndDescription");
	}

	/** The NC code's DESCRIPTION in the user's language (none when it has no translation there). */
	public Data getNCCodeLocalizedDescription(BOHandle ncCodeHandle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT DESCRIPTION FROM NC_CODE_T WHERE NC_CODE_BO = ").appendString(ncCodeHandle.getValue())
				.append(" AND LOCALE = ").appendString(com.sap.me.frame.Utils.getUserLanguage());
		Data row = getWipDataSource().executeQuery(query);
		return new Data("DESCRIPTION", row == null || row.size() == 0 ? null : row.getString("DESCRIPTION", null, 0));
	}
}
