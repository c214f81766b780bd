package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Item group business object: CRUD on ITEM_GROUP with its members (ITEM_GROUP_MEMBER), and the
 * groups an item belongs to.
 */
public class ItemGroupBOBean extends BasicBOBean implements ItemGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "ITEM_GROUP";
	}

	public Data getProperties(BOHandle handle, String siteName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getProperties is not implemented");
	}

	public boolean isValid(BOHandle handle) throws BasicBOBeanException {
		return handle != null && recordExists(getMainTableName(), handle.getValue());
	}

	/** The groups of the item (ITEM_BO): ITEM_GROUP_BO rows; null when it is in none. */
	public Data getItemGroupsForItem(Data itemData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ITEM_GROUP_BO FROM ITEM_GROUP_MEMBER WHERE ITEM_BO = ").appendString(itemData.getString("ITEM_BO", null));
		query.append(" ORDER BY ITEM_GROUP_BO");
		return getWipDataSource().executeQuery(query);
	}

	public void dbSaveItemGroupsForItem(Data itemData) throws BasicBOBeanException {
		saveItemGroupsForItem(itemData);
	}

	/**
	 * Makes the item (ITEM_BO) a member of exactly the groups of ITEM_GROUP_DATA (ITEM_GROUP_BO, one
	 * a row): memberships of other groups are removed.
	 */
	public void saveItemGroupsForItem(Data itemData) throws BasicBOBeanException {
		BOHandle item = itemData.getHandle("ITEM_BO");
		Data groups = (Data) itemData.get("ITEM_GROUP_DATA");
		deleteItemMemberships(item);
		for (int i = 0; groups != null && i < groups.size(); i++) {
			String group = groups.getString("ITEM_GROUP_BO", i);
			DynamicQuery insert = DynamicQueryFactory.newInstance();
			insert.append("INSERT INTO ITEM_GROUP_MEMBER (HANDLE, ITEM_BO, ITEM_GROUP_BO) VALUES (")
					.appendString("ItemGroupMemberBO:" + group + "," + item.getValue()).append(", ")
					.appendString(item.getValue()).append(", ").appendString(group).append(")");
			getWipDataSource().executeUpdate(insert);
		}
	}

	public Data getItemGroups(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getItemGroups is not implemented");
	}

	public boolean isItemInGroup(ItemBOHandle itemHandle, ItemGroupBOHandle itemGroupHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ITEM_GROUP_MEMBER WHERE ITEM_BO = ").appendString(itemHandle.getValue());
		query.append(" AND ITEM_GROUP_BO = ").appendString(itemGroupHandle.getValue());
		Data rows = getWipDataSource().executeQuery(query);
		return rows != null && rows.size() > 0;
	}

	public void deleteItemMemberships(BOHandle handle) throws BasicBOBeanException {
		DynamicQuery delete = DynamicQueryFactory.newInstance();
		delete.append("DELETE FROM ITEM_GROUP_MEMBER WHERE ITEM_BO = ").appendString(handle.getValue());
		getWipDataSource().executeUpdate(delete);
	}
}
