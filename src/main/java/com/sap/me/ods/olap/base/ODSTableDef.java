/*
 * Holds one static map, filled once when the class loads, from each column name of the ODS
 * assembly history table to the text of a java.sql.Types constant. Of its 51 entries, 42 map to
 * VARCHAR, 4 to NUMERIC and 5 to DATE. The values are strings such as "java.sql.Types.VARCHAR",
 * not the int constants, so a caller has to compare or resolve the text itself. Since the field is
 * a public HashMap, any caller can change it, and iterating over it does not follow the order of
 * the put calls.
 */
package com.sap.me.ods.olap.base;

import java.util.HashMap;

public class ODSTableDef {

	public static String _classRevision_ = "$Revision: #1 $";

	// Column name to SQL type name for the ODS assembly history table
	public static final HashMap<String, String> _ODS_ASSEMBLY_HISTORY;
	static {
		// Keys are upper-case column names, and HashMap lookups are case-sensitive, so a
		// lower-case name finds nothing and yields null.
		_ODS_ASSEMBLY_HISTORY = new HashMap<String, String>();
		_ODS_ASSEMBLY_HISTORY.put("SITE", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ASSEMBLY_SFC", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ASSEMBLY", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ASSEMBLY_REVISION", "java.sql.Types.VARCHAR");
	    // ASSY_ID, BOM_QTY, SEQUENCE and QTY are the only NUMERIC columns; every other non-date
	    // column is VARCHAR.
	    _ODS_ASSEMBLY_HISTORY.put("ASSY_ID", "java.sql.Types.NUMERIC");
	    _ODS_ASSEMBLY_HISTORY.put("BOM", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("BOM_REVISION", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("BOM_TYPE", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("BOM_COMPONENT", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("BOM_COMPONENT_REVISION", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("BOM_QTY", "java.sql.Types.NUMERIC");
	    _ODS_ASSEMBLY_HISTORY.put("SEQUENCE", "java.sql.Types.NUMERIC");
	    _ODS_ASSEMBLY_HISTORY.put("COMPONENT", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("COMPONENT_REVISION", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("SHOP_ORDER", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("CUSTOMER", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("CUSTOMER_ORDER", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("OPERATION", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("OPERATION_REVISION", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ROUTER", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ROUTER_REVISION", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ROUTER_TYPE", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("STEP_ID", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("RESRCE", "java.sql.Types.VARCHAR");
	    // Date-time columns are recorded as java.sql.Types.DATE text; the map has no TIMESTAMP
	    // entry.
	    _ODS_ASSEMBLY_HISTORY.put("ASSEMBLED_DATE_TIME", "java.sql.Types.DATE");
	    _ODS_ASSEMBLY_HISTORY.put("ASSEMBLED_PRODUCTION_SHIFT", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ASSEMBLED_BY", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("REMOVED_DATE_TIME", "java.sql.Types.DATE");
	    _ODS_ASSEMBLY_HISTORY.put("REMOVED_PRODUCTION_SHIFT", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("REMOVED_BY", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("EXTERNAL_LOT", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("EXTERNAL_SERIAL", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("VENDOR", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("VENDOR_LOT", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("VENDOR_DATE_CODE", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("INVENTORY_ID", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("REF_DES", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("LOCATION", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ASSEMBLY_STATE", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("EXCESS", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("TESTPART", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("NON_BOM", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("TIME_BASED", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("QTY", "java.sql.Types.NUMERIC");
	    _ODS_ASSEMBLY_HISTORY.put("ASSY_DATA_TYPE_BO", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("PROCESS_LOT", "java.sql.Types.VARCHAR");
	    // The last five entries (previous site, transfer key, ODS created and modified times,
	    // partition date) are further columns of the same table.
	    _ODS_ASSEMBLY_HISTORY.put("PREV_SITE", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ORIGINAL_TRANSFER_KEY", "java.sql.Types.VARCHAR");
	    _ODS_ASSEMBLY_HISTORY.put("ODS_CREATED_DATE_TIME", "java.sql.Types.DATE");
	    _ODS_ASSEMBLY_HISTORY.put("ODS_MODIFIED_DATE_TIME", "java.sql.Types.DATE");
	    // All keys are distinct, so no later put overwrites an earlier one and the map keeps all
	    // 51 entries.
	    _ODS_ASSEMBLY_HISTORY.put("PARTITION_DATE", "java.sql.Types.DATE");

	}
	

}
