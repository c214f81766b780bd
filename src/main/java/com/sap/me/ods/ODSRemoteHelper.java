package com.sap.me.ods;

import com.sap.me.customdata.CustomFieldDefBO;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.labor.LaborRuleBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.user.UserBOInterface;

/**
 * The session bean ODSRemoteHelper that the ODS programs reach through its remote home (ODSBase.getRemoteODSHelper):
 * the server's older-layer objects read the labor rule, user, SFC and item properties named, and the custom field
 * definitions of all tables. An item handle of the logical revision "#" stands for the item's current revision.
 */
public class ODSRemoteHelper implements ODSRemoteHelperInterface {

	private LaborRuleBOInterface laborRuleBO;
	private UserBOInterface userBO;
	private SFCBOInterface sfcBO;
	private ItemBOInterface itemBO;
	private CustomFieldDefBO customFieldDefBO;

	public void setLaborRuleBO(LaborRuleBOInterface laborRuleBO) {
		this.laborRuleBO = laborRuleBO;
	}

	public void setUserBO(UserBOInterface userBO) {
		this.userBO = userBO;
	}

	public void setSfcBO(SFCBOInterface sfcBO) {
		this.sfcBO = sfcBO;
	}

	public void setItemBO(ItemBOInterface itemBO) {
		this.itemBO = itemBO;
	}

	public void setCustomFieldDefBO(CustomFieldDefBO customFieldDefBO) {
		this.customFieldDefBO = customFieldDefBO;
	}

	public Data getPropertiesLaborRule(BOHandle handle, String name) throws BasicBOBeanException {
		return laborRuleBO.getProperties(handle, name);
	}

	public Data getPropertiesUser(BOHandle handle, String name) throws BasicBOBeanException {
		return userBO.getProperties(handle, name);
	}

	public Data getPropertiesSFC(BOHandle handle, String name) throws BasicBOBeanException {
		return sfcBO.getProperties(handle, name);
	}

	/** TABLE_NAME and FIELD_NAME of every custom field definition; no rows when there are none. */
	public Data dbReadAllCustomFieldData() throws BasicBOBeanException {
		Data definitions = customFieldDefBO.getWipDataSource().executeQuery(DynamicQueryFactory.newInstance()
				.append("SELECT SITE, TABLE_NAME, FIELD_NAME FROM CUSTOM_FIELD_DEF ORDER BY TABLE_NAME, SEQUENCE"));
		return definitions == null ? new Data() : definitions;
	}

	public Data getItemProperties(ItemBOHandle itemHandle, String name) throws BasicBOBeanException {
		if ("#".equals(itemHandle.getRevision())) {
			itemHandle = new ItemBOHandle(itemHandle.getSite(), itemHandle.getItem(), itemBO.getCurrentRevision(itemHandle));
		}
		return itemBO.getProperties(itemHandle, name);
	}

	public String getItemCurrentRevision(BOHandle handle) throws BasicBOBeanException {
		return itemBO.getCurrentRevision(handle);
	}
}
