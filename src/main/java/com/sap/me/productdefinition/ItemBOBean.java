package com.sap.me.productdefinition;

import com.sap.me.document.DocumentBO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.DPMOCategoryBOHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Item (material) business object: CRUD on ITEM with its dependent rows (translations, locations,
 * alternates, ...), the check that an item exists, its current revision, its revisions and its
 * description.
 */
public class ItemBOBean extends BasicBOBean implements ItemBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "ITEM";
	}

	/** A new or changed object without SITE belongs to the site of the caller. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	/** True when the item exists (of revision "#": when it has a current revision). */
	public boolean isValid(BOHandle item) throws BasicBOBeanException {
		if (item != null && "#".equals(ItemBOHandle.convert(item).getRevision())) {
			return getCurrentRevision(item) != null;
		}
		return item != null && recordExists(getMainTableName(), item.getValue());
	}

	/** The current revision of the item (site and name of the handle given); null when it has none. */
	public String getCurrentRevision(BOHandle item) throws BasicBOBeanException {
		ItemBOHandle handle = ItemBOHandle.convert(item);
		Data keys = new Data();
		keys.put("SITE", handle.getSite());
		keys.put("ITEM", handle.getItem());
		return getCurrentRevision(getMainTableName(), keys);
	}

	/** All revisions of the item: HANDLE, REVISION, CURRENT_REVISION a row, by revision; null when none. */
	public Data getAllRevisions(ItemBOHandle item) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, REVISION, CURRENT_REVISION FROM ITEM WHERE SITE = ").appendString(item.getSite());
		query.append(" AND ITEM = ").appendString(item.getItem()).append(" ORDER BY REVISION");
		return getWipDataSource().executeQuery(query);
	}

	/** The description of the item (its translation of the first locale); null when it has none. */
	public String getItemDescription(BOHandle item) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT DESCRIPTION FROM ITEM_T WHERE ITEM_BO = ").appendString(item.getValue()).append(" ORDER BY LOCALE");
		Data row = getWipDataSource().executeQuery(query);
		return row == null || row.size() == 0 ? null : row.getString("DESCRIPTION", 0);
	}

	/** The columns named (comma separated) of the item, or the rows of its sub-table so named; DESCRIPTION is its text (ITEM_T). */
	public Data getProperties(BOHandle handle, String properties) throws BasicBOBeanException {
		List<String> names = new ArrayList<String>(Arrays.asList(properties.trim().split("\\s*,\\s*")));
		if (!names.remove("DESCRIPTION")) {
			return super.getProperties(handle, properties);
		}
		Data row = names.isEmpty() ? null : super.getProperties(handle, String.join(",", names));
		row = row == null ? new Data() : row;
		row.put("DESCRIPTION", getItemDescription(handle));
		return row;
	}

	public Data getItemData(Data conditions,String itemCategory) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getItemData is not implemented");
	}

	public Data create(Data dataIn) throws BasicBOBeanException {
		throw new UnsupportedOperationException("create is not implemented");
	}

	public BOHandle isValidForCreateTrackable(BOHandle item) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isValidForCreateTrackable is not implemented");
	}

	public Data getAvailableItems(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAvailableItems is not implemented");
	}

	public Data getAvailableItems(String site, String filterString) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAvailableItems is not implemented");
	}

	public Data getAvailableItems(String site, int maxRows) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAvailableItems is not implemented");
	}

	public Data getAvailableItems(String site, String filterString, int maxRows) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAvailableItems is not implemented");
	}

	public Data getAvailableItems(String site, String filterString, int maxRows, String[] arrParams) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAvailableItems is not implemented");
	}

	public Data getLocationsForItem(BOHandle item) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getLocationsForItem is not implemented");
	}

	public boolean validateLocation(BOHandle item, String location) throws BasicBOBeanException {
		throw new UnsupportedOperationException("validateLocation is not implemented");
	}

	public void updateStatus(BOHandle item, BOHandle newStatus, BOHandle comment) throws BasicBOBeanException {
		throw new UnsupportedOperationException("updateStatus is not implemented");
	}

	public Data getDPMOoperationHandle(DPMOCategoryBOHandle itemDPMOcategory, ItemBOHandle item,String operation) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getDPMOoperationHandle is not implemented");
	}

	public DPMOCategoryBOHandle getDPMOcategoryHandle(ItemBOHandle item) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getDPMOcategoryHandle is not implemented");
	}

	public Data getItemsByGroup(ItemGroupBOHandle hItemGroup) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getItemsByGroup is not implemented");
	}

	public Data getAlternatesByMask(String site, String item, String revision) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAlternatesByMask is not implemented");
	}

	public Data getComponentAlternates(BOHandle component) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getComponentAlternates is not implemented");
	}

	public boolean isValidComponentAlternate(BOHandle component, BOHandle alternateToVerify) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isValidComponentAlternate is not implemented");
	}

	public Data getAssignedRouters(BOHandle item) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAssignedRouters is not implemented");
	}

	public void validateTransferGroup(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("validateTransferGroup is not implemented");
	}

	public Data populateDefaultValues(Data conditions) throws BasicBOBeanException {
		throw new UnsupportedOperationException("populateDefaultValues is not implemented");
	}

	/** The item (one revision read) with the links of the documents attached to it, DOCUMENT_LINK. */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		return DocumentBO.withDocumentLinks(super.dbRead(data), getWipDataSource());
	}

	/** The names of the documents attached to the item (its handle given). */
	public Set<String> getAttachedDocuments(String item) throws BasicBOBeanException {
		return DocumentBO.documentNames(DocumentBO.documentLinks(getWipDataSource(), item));
	}

	public Data getAssignedMaterials(BOHandle inHandle, BOHandle insfcHandle, String inItemUse, String[] inItemList, int maxRows) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getAssignedMaterials is not implemented");
	}

	/** The handle of the current revision of the item (a handle, its revision "#"); null when it has none. */
	public ItemBOHandle getItemHandle(String itemName) throws BasicBOBeanException {
		ItemBOHandle handle = new ItemBOHandle(itemName);
		String revision = getCurrentRevision(handle);
		return revision == null ? null : new ItemBOHandle(handle.getSite(), handle.getItem(), revision);
	}
}
