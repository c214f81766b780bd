package com.sap.me.container;

import java.util.Objects;
import java.util.Set;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Container definition business object: CONTAINER with its CONTAINER_PACKING_LEVEL and
 * CONTAINER_DOCUMENT rows. getProperties is the generic one (the named columns of the handle's row).
 */
public class ContainerBO extends BasicBOBean implements ContainerBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return CONTAINER;
	}

	/** The documents of the definition (CONTAINER_DOCUMENT rows: HANDLE, DOCUMENT_BO, HOOK_POINT_BO); null when none. */
	public Data getAllDocumentsForContainer(String containerBO, String site) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, DOCUMENT_BO, HOOK_POINT_BO FROM CONTAINER_DOCUMENT WHERE CONTAINER_BO = ").appendString(containerBO);
		query.append(" ORDER BY SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	public Data getContainerHandleFromPackingLevelByItemAndRevision(String item, String revision) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT CONTAINER_BO FROM CONTAINER_PACKING_LEVEL WHERE PACKING_LEVEL = ").appendString(CPL_PACKING_LEVEL_VALUE_ITEM);
		query.append(" AND PACKING_LEVEL_VALUE = ").appendString(item).append(" AND REVISION = ").appendString(revision);
		return getWipDataSource().executeQuery(query);
	}

	public Data getDocumentsForHookPoint(String hookPointBO, String containerBO, String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerBO.getDocumentsForHookPoint");
	}

	/** The packing levels of the definition (CONTAINER_PACKING_LEVEL rows) in SEQUENCE order; null when none. */
	public Data getPackingLevels(ContainerBOHandle containerHandle) throws BasicBOBeanException {
		return getPackingLevelProperties(containerHandle, "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, REVISION, SHOP_ORDER_BO, MIN_QTY, MAX_QTY");
	}

	/** The columns named (as the callers pass them, a column list) of each packing level of the definition; null when none. */
	public Data getPackingLevelProperties(ContainerBOHandle containerHandle, String packingLevel) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ").append(packingLevel).append(" FROM CONTAINER_PACKING_LEVEL WHERE CONTAINER_BO = ").appendString(containerHandle.getValue());
		return getWipDataSource().executeQuery(query.append(" ORDER BY SEQUENCE"));
	}

	public String getPackingLevel(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerBO.getPackingLevel");
	}

	public int archive(Data param) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerBO.archive");
	}

	public void expandArchiveHandles(String containerName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerBO.expandArchiveHandles");
	}

	/** The names of the documents of the definition (its handle given), CONTAINER_DOCUMENT rows. */
	public Set<String> getAttachedDocuments(String cName) throws BasicBOBeanException {
		Data rows = getAllDocumentsForContainer(cName, null);
		return com.sap.me.document.DocumentBO.documentNames(rows == null ? new Data() : rows);
	}

	/** The definition of the packed container the SFC is a member of (not removed); null when it is in none. */
	public ContainerBOHandle getContainerHandleBySFC(SFCBOHandle sfc) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT D.CONTAINER_BO FROM CONTAINER_MEMBER M, CONTAINER_DATA D WHERE M.CONTAINER_DATA_BO = D.HANDLE AND M.SFC_BO = ")
				.appendString(sfc.getValue()).append(" AND (M.REMOVED IS NULL OR M.REMOVED <> 'true')");
		Data rows = getWipDataSource().executeQuery(query);
		return rows == null || rows.size() == 0 ? null : new ContainerBOHandle(rows.getString("CONTAINER_BO", 0));
	}

	/**
	 * The packing level of the definition at the level and value: the one of the revision, else one
	 * of any revision (none, "*" or "#"); null when none.
	 */
	public ContainerPackingLevelBOHandle getPackingLevelBOHandle(ContainerBOHandle containerHandle, String level, String levelValue,
			String revision) throws BasicBOBeanException {
		Data levels = getPackingLevelProperties(containerHandle, "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, REVISION");
		String anyRevision = null;
		for (int row = 0; levels != null && row < levels.size(); row++) {
			String rowRevision = levels.getString("REVISION", null, row);
			if (Objects.equals(level, levels.getString("PACKING_LEVEL", null, row))
					&& Objects.equals(levelValue, levels.getString("PACKING_LEVEL_VALUE", null, row))) {
				if (rowRevision != null && rowRevision.equals(revision)) {
					return new ContainerPackingLevelBOHandle(levels.getString("HANDLE", null, row));
				}
				if (anyRevision == null && (rowRevision == null || ANY.equals(rowRevision) || CURRENT.equals(rowRevision))) {
					anyRevision = levels.getString("HANDLE", null, row);
				}
			}
		}
		return anyRevision == null ? null : new ContainerPackingLevelBOHandle(anyRevision);
	}
}
