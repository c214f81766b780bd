/*
 * Static helpers that build handle Data objects for business objects. Each holds SITE plus the key
 * fields of one object type, such as item, router, BOM or work center.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.Data;

public class HandleFactory {
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Each call creates a fresh Data, so changing a returned handle does not affect handles from
	 * other calls.
	 */
	public static Data getItemHandle(String site, String item, String revision) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("ITEM", item);
		result.put("REVISION", revision);
		return result;
	}

	public static Data getOperationHandle(String site, String operation, String revision) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("OPERATION", operation);
		result.put("REVISION", revision);
		return result;
	}

	/**
	 * A router handle also carries ROUTER_TYPE, so the same router name and revision with another
	 * type gives a different handle.
	 */
	public static Data getRouterHandle(String site, String router, String revision, String routerType) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("ROUTER", router);
		result.put("REVISION", revision);
		result.put("ROUTER_TYPE", routerType);
		return result;
	}

	/**
	 * The resource value is stored under the column name RESRCE.
	 */
	public static Data getResourceHandle(String site, String resource) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("RESRCE", resource);
		return result;
	}

	public static Data getResourceTypeHandle(String site, String resourceType) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("RESOURCE_TYPE", resourceType);
		return result;
	}

	public static Data getCertificationHandle(String site, String certification) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("CERTIFICATION", certification);
		return result;
	}

	/**
	 * No revision argument is taken; the revision is always set to "A".
	 */
	public static Data getDCGroupHandle(String site, String dcGroup) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("DC_GROUP", dcGroup);
		result.put("REVISION", "A");
		return result;
	}

	public static Data getWorkInstructionHandle(String site, String workInstruction, String revision) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("REVISION", revision);
		result.put("WORK_INSTRUCTION", workInstruction);
		return result;
	}

	public static Data getStatusHandle(String site, String status) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("STATUS", status);
		return result;
	}

	public static Data getAssyDataTypeHandle( String site, String assyDataType ) {
		Data result = new Data();
		result.put("SITE",site);
		result.put("ASSY_DATA_TYPE", assyDataType);
		return result;
	}

	/**
	 * Data type handles are keyed by category and DATA_TYPE_NAME rather than by a single name.
	 */
	public static Data getRMADataTypeHandle( String site, String category, String dataType ) {
		Data result = new Data();
		result.put("SITE",site);
		result.put("CATEGORY",category);
		result.put("DATA_TYPE_NAME",dataType);
		return result;
	}

	/**
	 * Combines name, BOM_TYPE and revision, the same SITE, BOM and BOM_TYPE columns that the
	 * planned BOM comparator queries.
	 */
	public static Data getBOMHandle( String site, String bom, String bomType, String revision ) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("BOM", bom);
		result.put("BOM_TYPE", bomType);
		result.put("REVISION", revision);
		return result;
	}

	public static Data getWorkCenterHandle(String site, String workCenter) {
		Data result = new Data();
		result.put("SITE", site);
		result.put("WORK_CENTER", workCenter);
		return result;
	}
}
