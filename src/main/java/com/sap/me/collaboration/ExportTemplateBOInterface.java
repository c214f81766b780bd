/*
 * Holds the shared names used for export templates: column and key names, the handle prefixes read
 * and written by ExportTemplateBOHandle, single-letter transfer type codes, and two static lists
 * of member names that a template can select. The ItemBO and ItemGroupBO constants are dotted
 * paths from a root object down to a referenced object, while the SFC names are flat. The
 * interface adds no operations of its own beyond CRUDInterface; it re-declares getProperties so
 * that implementations return the business object's properties as Data for a handle and an extra
 * property set name.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Interface for a business object
 */
public interface ExportTemplateBOInterface extends CRUDInterface  {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Each path is dot-separated and begins with the root object name, which matches ITEM_BO or
	 * ITEM_GROUP_BO below, so the first segment tells which root a path belongs to.
	 */
	public static final String ITEMBO_ITEM_ROUTER_BO = "ItemBO.ITEM.ROUTER_BO";
	public static final String ITEMBO_ROUTERBO_ROUTER_OPERATION_OPERATION_BO = "ItemBO.RouterBO.ROUTER_OPERATION.OPERATION_BO";
	public static final String ITEMBO_ROUTERBO_OPERATIONBO_OPERATION_RESOURCE_TYPE_BO = "ItemBO.RouterBO.OperationBO.OPERATION.RESOURCE_TYPE_BO";
	public static final String ITEMBO_ITEM_BOM_BO = "ItemBO.ITEM.BOM_BO";
	public static final String ITEMBO_BOMBO_BOM_COPIED_FROM_BOM_BO = "ItemBO.BOMBO.BOM.COPIED_FROM_BOM_BO";
	public static final String ITEMBO_BOMBO_BOM_COMPONENT_COMPONENT_GBO = "ItemBO.BOMBO.BOM_COMPONENT.COMPONENT_GBO";
	public static final String ITEMBO_BOMBO_ALTERNATE_COMPONENT_ITEM_BO = "ItemBO.BOMBO.ALTERNATE_COMPONENT.ITEM_BO";
	public static final String ITEMBO_ITEM_ASSY_DATA_TYPE_BO = "ItemBO.ITEM.ASSY_DATA_TYPE_BO";
	public static final String ITEMBO_ITEM_REMOVAL_ASSY_DATA_TYPE_BO = "ItemBO.ITEM.REMOVAL_ASSY_DATA_TYPE_BO";
	public static final String ITEMBO_ITEM_ALTERNATE_ALTERNATE_ITEM_BO = "ItemBO.ITEM_ALTERNATE.ALTERNATE_ITEM_BO";
	/**
	 * The ItemGroupBO paths repeat the ItemBO chains one level deeper, behind the segment
	 * ItemGroupBO.ItemBO, plus the group member link itself.
	 */
	public static final String ITEMGROUPBO_ITEM_GROUP_MEMBER_ITEM_BO = "ItemGroupBO.ITEM_GROUP_MEMBER.ITEM_BO";
	public static final String ITEMGROUPBO_ITEMBO_ITEM_ROUTER_BO = "ItemGroupBO.ItemBO.ITEM.ROUTER_BO";
	public static final String ITEMGROUPBO_ITEMBO_ROUTERBO_ROUTER_OPERATION_OPERATION_BO = "ItemGroupBO.ItemBO.RouterBO.ROUTER_OPERATION.OPERATION_BO";
	public static final String ITEMGROUPBO_ITEMBO_ROUTERBO_OPERATIONBO_OPERATION_RESOURCE_TYPE_BO = "ItemGroupBO.ItemBO.RouterBO.OperationBO.OPERATION.RESOURCE_TYPE_BO";
	public static final String ITEMGROUPBO_ITEMBO_ITEM_BOM_BO = "ItemGroupBO.ItemBO.ITEM.BOM_BO";
	public static final String ITEMGROUPBO_ITEMBO_BOMBO_BOM_COPIED_FROM_BOM_BO ="ItemGroupBO.ItemBO.BOMBO.BOM.COPIED_FROM_BOM_BO";
	public static final String ITEMGROUPBO_ITEMBO_BOMBO_BOM_COMPONENT_COMPONENT_GBO = "ItemGroupBO.ItemBO.BOMBO.BOM_COMPONENT.COMPONENT_GBO";
	public static final String ITEMGROUPBO_ITEMBO_BOMBO_ALTERNATE_COMPONENT_ITEM_BO = "ItemGroupBO.ItemBO.BOMBO.ALTERNATE_COMPONENT.ITEM_BO";
	public static final String ITEMGROUPBO_ITEMBO_ITEM_ASSY_DATA_TYPE_BO = "ItemGroupBO.ItemBO.ITEM.ASSY_DATA_TYPE_BO";
	public static final String ITEMGROUPBO_ITEMBO_ITEM_REMOVAL_ASSY_DATA_TYPE_BO = "ItemGroupBO.ItemBO.ITEM.REMOVAL_ASSY_DATA_TYPE_BO";
	public static final String ITEMGROUPBO_ITEMBO_ITEM_ALTERNATE_ALTERNATE_ITEM_BO = "ItemGroupBO.ItemBO.ITEM_ALTERNATE.ALTERNATE_ITEM_BO";
	/**
	 * Flat names with no dots, gathered into sfcList below.
	 */
	public static final String ACTIVITY_RECORDS = "ACTIVITY_RECORDS";
	public static final String AS_BUILT_RECORDS = "AS_BUILT_RECORDS";
	public static final String CUSTOM_FIELDS = "CUSTOM_FIELDS";
	public static final String CUSTOM_FIELDS_SFC = "CUSTOM_FIELDS_SFC";
	public static final String CUSTOM_FIELDS_SHOPORDER = "CUSTOM_FIELDS_SHOPORDER";
	public static final String DATA_COLLECTION_RECORDS = "DATA_COLLECTION_RECORDS";
	public static final String NC_RECORDS = "NC_RECORDS";
	public static final String PROCESS_LOT_ID = "PROCESS_LOT_ID";
	public static final String SHOPORDER_ID = "SHOPORDER_ID";

	/**
	 * The two codes pair by name with the two lists below: configuration paths and SFC record
	 * names.
	 */
	public static final String TRANSFER_TYPE_CONFIGURATION = "C";
	public static final String TRANSFER_TYPE_SFC = "S";

	public static final String _TABLE_NAME = "_TableName";
	public static final String _PARENT_HANDLE = "_ParentHandle";
	public static final String EXPORT_TEMPLATE = "EXPORT_TEMPLATE";
	public static final String EXPORT_TEMPLATE_MEMBER = "EXPORT_TEMPLATE_MEMBER";
	public static final String EXPORT_TEMPLATE_BO = "EXPORT_TEMPLATE_BO";
	public static final String SITE = "SITE";
	public static final String TEMPLATE_NAME = "TEMPLATE_NAME";
	public static final String OBJECT = "OBJECT";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String MEMBER = "MEMBER";

	public static final String TRANSFER_DATA_TYPE = "TRANSFER_DATA_TYPE";

	/**
	 * A handle string's first component, before the colon, is one of these prefixes;
	 * ExportTemplateBOHandle.convert compares component 0 with EXPORT_TEMPLATE_BO_PREFIX and
	 * throws ClassCastException when they differ, and member handles are this member prefix, a
	 * colon, the template handle's string form, a comma and the member.
	 */
	public static final String EXPORT_TEMPLATE_BO_PREFIX = "ExportTemplateBO";
	public static final String EXPORT_TEMPLATE_MEMBER_BO_PREFIX = "ExportTemplateMemberBO";

	public static final int ERROR_INVALID_VALUE = 10011; 

	public static final String COL = "COL";
	public static final String VALUE = "VALUE";

	public static final String ITEM_BO = "ItemBO";
	public static final String ITEM_GROUP_BO = "ItemGroupBO";

	/**
	 * Copying into a new ArrayList makes the list changeable, unlike the fixed-size list
	 * Arrays.asList returns; because the field is static and not final, every user of the
	 * interface sees the same list and any change made to it, and its nine entries keep the order
	 * written here.
	 */
	public static ArrayList<String> sfcList = new ArrayList<String>(Arrays.asList(ACTIVITY_RECORDS,
																					AS_BUILT_RECORDS,
																					CUSTOM_FIELDS,
																					CUSTOM_FIELDS_SFC,
																					CUSTOM_FIELDS_SHOPORDER,
																					DATA_COLLECTION_RECORDS,
																					NC_RECORDS,
																					PROCESS_LOT_ID,
																					SHOPORDER_ID				));
	
	/**
	 * Nineteen entries: nine ItemBO paths followed by ten ItemGroupBO paths, in the same order as
	 * the constants above.
	 */
	public static ArrayList<String> configList = new ArrayList<String>(Arrays.asList(
																					ITEMBO_ITEM_ROUTER_BO,
																					ITEMBO_ROUTERBO_ROUTER_OPERATION_OPERATION_BO,
																					ITEMBO_ROUTERBO_OPERATIONBO_OPERATION_RESOURCE_TYPE_BO,
																					ITEMBO_ITEM_BOM_BO,
																					ITEMBO_BOMBO_BOM_COPIED_FROM_BOM_BO,
																					ITEMBO_BOMBO_BOM_COMPONENT_COMPONENT_GBO,
																					ITEMBO_BOMBO_ALTERNATE_COMPONENT_ITEM_BO,
																					ITEMBO_ITEM_ASSY_DATA_TYPE_BO,
																					ITEMBO_ITEM_ALTERNATE_ALTERNATE_ITEM_BO,
																					ITEMGROUPBO_ITEM_GROUP_MEMBER_ITEM_BO,
																					ITEMGROUPBO_ITEMBO_ITEM_ROUTER_BO,
																					ITEMGROUPBO_ITEMBO_ROUTERBO_ROUTER_OPERATION_OPERATION_BO,
																					ITEMGROUPBO_ITEMBO_ROUTERBO_OPERATIONBO_OPERATION_RESOURCE_TYPE_BO,
																					ITEMGROUPBO_ITEMBO_ITEM_BOM_BO,
																					ITEMGROUPBO_ITEMBO_BOMBO_BOM_COPIED_FROM_BOM_BO,
																					ITEMGROUPBO_ITEMBO_BOMBO_BOM_COMPONENT_COMPONENT_GBO,
																					ITEMGROUPBO_ITEMBO_BOMBO_ALTERNATE_COMPONENT_ITEM_BO,
																					ITEMGROUPBO_ITEMBO_ITEM_ASSY_DATA_TYPE_BO,
																					ITEMGROUPBO_ITEMBO_ITEM_ALTERNATE_ALTERNATE_ITEM_BO

			));

	/**
	 * Retrieve the various properties of a business object.
	 * @param handle 
	 * @param additionalPropertiesSet
	 * @return Properties for business object
	 * @throws BasicBOBeanException
	 */
	@Override
	Data getProperties(BOHandle handle, String additionalPropertiesSet) throws BasicBOBeanException;

}
