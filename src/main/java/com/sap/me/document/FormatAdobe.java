/*
 * Turns a nested Data tree describing a print request into a line-oriented command string. The
 * string starts with a ^job line and a ^form line, followed by pairs of lines: a ^field name, then
 * its value. execute writes the header, then passes each driver section it finds (SFC, shop order,
 * process lot, container, inventory) to that section's print method. Each of those methods walks
 * its nested sections in a fixed order, and every section ends in a printData call that pairs a
 * key array with a print-field array by index. One StringBuffer is threaded through all calls and
 * returned under PRINT_STRING.
 */
package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Keeps no per-request state: the shown methods only read its fields and write to the buffer
 * passed in, so one instance can format repeated requests.
 */
public class FormatAdobe implements PrintingPluginFormatter
{
	/**
	 * Not read by any method in this class.
	 */
	public static String _classRevision_ = "$Revision$";

	// Field names
	// ----------------------------------------------------------------------------
	private static final String FIELD = "^field";
	private static final String SYMBOLSET = "^symbolset";
	/**
	 * Starts the first header line; printDocumentHeaderData follows it with the fixed word TEST
	 * and, when a printer is given, a -z option.
	 */
	private static final String JOB = "^job";
	/**
	 * Starts the second header line, followed by a space and the FORM value from the input.
	 */
	private static final String FORM = "^form";
	// ----------------------------------------------------------------------------

	private static final String LINE_BREAK_DELIMITER = "\n";
	/**
	 * Separates a command prefix from its argument, as in "^form F1" or "^field header_site".
	 */
	private static final String BLANK_SPACE = " ";

	// Document Required Data
	// ----------------------------------------------------------------------------
	private static final String[] docReqDataKeys = new String[]
	{ "SITE",
	  "PRINT_DATE",
	  "PRINT_USER_BO",
	  "WORK_STATION_BO",
	  "DOCUMENT_NOTES" };

	/**
	 * Paired by index with docReqDataKeys: the value read under docReqDataKeys[i] is written under
	 * the name at index i. The two arrays must keep the same order, and this one must be at least
	 * as long, or printData indexes past its end.
	 */
	private static final String[] docReqDataPrintFields = new String[]
	{ "header_site",
	  "header_print_date",
	  "header_print_user",
	  "header_workstation",
	  "header_document_notes" };
	// ----------------------------------------------------------------------------

	private static final String[] docCustomDataKeys = new String[]
	{ "ATTRIBUTE",
	  "VALUE" };

	/**
	 * Written with a row suffix because printDocumentData passes true, so the second custom row
	 * yields document_custom_attribute_2 and document_custom_value_2.
	 */
	private static final String[] docCustomDataPrintFields = new String[]
	{ "document_custom_attribute",
	  "document_custom_value" };

	// SFC Header Data
	// ----------------------------------------------------------------------------
	private static final String[] sfcHeaderDataKeys = new String[]
	{ "SFC_QUANTITY",
	  "SFC_PRIORITY",
	  "ITEM",
	  "ITEM_REVISION",
	  "ROUTER_NAME",
	  "ROUTER_REVISION",
	  "SHOP_ORDER",
	  "PROCESS_LOT",
	  "SFC_NUMBER",
	  "BOM_NAME",
	  "BOM_REVISION",
	  "LABOR_CHARGE_CODE",
	  "CUSTOMER" };

	/**
	 * A print name need not repeat its key: CUSTOMER is written as sfc_header_customer_name. Both
	 * arrays hold 13 entries in matching order.
	 */
	private static final String[] sfcHeaderDataPrintFields = new String[]
	{ "sfc_header_sfc_quantity",
	  "sfc_header_sfc_priority",
	  "sfc_header_item",
	  "sfc_header_item_revision",
	  "sfc_header_router_name",
	  "sfc_header_router_revision",
	  "sfc_header_shop_order",
	  "sfc_header_process_lot",
	  "sfc_header_sfc_number",
	  "sfc_header_bom_name",
	  "sfc_header_bom_revision",
	  "sfc_header_labor_charge_code",
	  "sfc_header_customer_name" };
	// ----------------------------------------------------------------------------

	// SFC Pack Data
	// ----------------------------------------------------------------------------
	private static final String[] sfcPackDataKeys = new String[]
	{ "PARENT_CONTAINER",
	  "PACKING_USER",
	  "PACK_DATE" };

	/**
	 * Paired by index with sfcPackDataKeys; PACK_DATE at index 2 is written as sfc_pack_pack_date.
	 */
	private static final String[] sfcPackDataPrintFields = new String[]
	{ "sfc_pack_parent_container",
	  "sfc_pack_packing_user",
	  "sfc_pack_pack_date" };
	// ----------------------------------------------------------------------------

	private static final String[] sfcCustomDataKeys = new String[]
	{ "ATTRIBUTE",
	  "VALUE" };

	/**
	 * Unlike the other arrays, this is an instance field, but only printSFCCustomData reads it and
	 * nothing assigns it.
	 */
	private String[] sfcCustomDataPrintFields = new String[]
	{ "sfc_custom_attribute",
	  "sfc_custom_value" };

	// Shop Order Header Data
	// ----------------------------------------------------------------------------
	private static final String[] shopOrderHeaderDataKeys = new String[]
	{ "SHOP_ORDER_QUANTITY_RELEASED",
	  "SHOP_ORDER_QUANTITY_DONE",
	  "SHOP_ORDER_QUANTITY_BUILD",
	  "SHOP_ORDER_QUANTITY_ORDERED",
	  "SHOP_ORDER",
	  "CUSTOMER_NAME",
	  "CUSTOMER_ORDER",
	  "ITEM_ID",
	  "PLANNED_START_DATE",
	  "PLANNED_COMPLETION_DATE",
	  "SCHEDULED_START_DATE",
	  "SCHEDULED_COMPLETION_DATE",
	  "ITEM_REVISION",
	  "ITEM_DESCRIPTION",
	  "ROUTER_NAME",
	  "ROUTER_REVISION",
	  "ROUTER_DESCRIPTION",
	  "LABOUR_CHARGE_CODE",
	  "BATCH_NUMBER" };

	/**
	 * Each string is written verbatim after ^field, so its exact spelling is the emitted field
	 * name; editing one renames that output field. Both arrays hold 19 entries in matching order.
	 */
	private static final String[] shopOrderHeaderPrintFields = new String[]
	{ "shop_order_header_shop_oder_qty_released",
	  "shop_order_header_shop_oder_qty_done",
	  "shop_order_header_shop_oder_qty_to_build",
	  "shop_order_header_shop_oder_qty_ordered",
	  "shop_order_header_shop_order",
	  "shop_order_header_customer_name",
	  "shop_order_header_customer_order",
	  "shop_order_header_item_id",
	  "shop_order_header_planned_start_date",
	  "shop_order_header_palnned_completion_date",
	  "shop_order_header_scheduled_start_date",
	  "shop_order_header_scheduled_completion_date",
	  "shop_order_header_item_revision",
	  "shop_order_header_item_description",
	  "shop_order_header_router_name",
	  "shop_order_header_router_revision",
	  "shop_order_header_router_description",
	  "shop_order_header_labour_charge_code",
	  "shop_order_header_batch_number" };
	// ----------------------------------------------------------------------------

	private static final String[] shopOrderHeaderItemGroupsDataKeys = new String[]
	{ "ITEM_GROUP" };

	/**
	 * Printed without a row suffix, so several item groups all appear under the same field name,
	 * one after another.
	 */
	private static final String[] shopOrderHeaderItemGroupsPrintFields = new String[]
	{ "shop_order_header_item_group" };

	/**
	 * Read with the numbering option on, like every ATTRIBUTE/VALUE key pair in this class.
	 */
	private static String[] shopOrderCustomDataKeys = new String[]
	{ "ATTRIBUTE",
	  "VALUE" };

	/**
	 * Gets a _n suffix per custom row, e.g. shop_order_custom_value_3 for the third row.
	 */
	private static String[] shopOrderCustomDataPrintFields = new String[]
	{ "shop_order_custom_attribute",
	  "shop_order_custom_value" };

	/**
	 * Same two keys as the other custom sections; only the print names below tell the sections
	 * apart in the output.
	 */
	private static String[] itemCustomDataKeys = new String[]
	{ "ATTRIBUTE",
	  "VALUE" };

	/**
	 * Used by printItemData with numbering on, giving item_custom_attribute_1, item_custom_value_1
	 * and so on.
	 */
	private static String[] itemCustomDataPrintFeilds = new String[]
	{ "item_custom_attribute",
	  "item_custom_value" };

	// BOM Header Data
	// ----------------------------------------------------------------------------
	private static final String[] bomHeaderDataKeys = new String[]
	{ "BOM",
	  "BOM_REVISION",
	  "BOM_DESCRIPTION",
	  "BOM_TYPE" };

	/**
	 * Paired by index with bomHeaderDataKeys; the BOM key is written as bom_header_bom.
	 */
	private static final String[] bomHeaderDataPrintFields = new String[]
	{ "bom_header_bom",
	  "bom_header_bom_revision",
	  "bom_header_bom_description",
	  "bom_header_bom_type" };
	// ----------------------------------------------------------------------------

	// BOM Component Data
	// ----------------------------------------------------------------------------
	private static final String[] bomComponentDataKeys = new String[]
	{ "BOM_COMPONENT",
	  "BOM_COMPONENT_REVISION",
	  "ACTUAL_COMPONENT",
	  "ACTUAL_COMPONENT_REVISION",
	  "REMOVED_FLAG",
	  "ASSEMBLED_DATE",
	  "RESOURCE",
	  "OPERATION",
	  "OPERATION_REVISION",
	  "INVENTORY_ID",
	  "ASSEMBLED_BY",
	  "ASSEMBLED_QTY",
	  "ASSEMBLY_ID",
	  "REQUIRED_QTY" };

	/**
	 * 14 entries matching bomComponentDataKeys. They are written once per component row, with no
	 * suffix, because printBOMData prints each row in its own call.
	 */
	private static final String[] bomComponentDataPrintFields = new String[]
	{ "bom_component_bom_component",
	  "bom_component_bom_component_revision",
	  "bom_component_actual_component",
	  "bom_component_actual_component_revision",
	  "bom_component_removed_flag",
	  "bom_component_assembled_date",
	  "bom_component_resource",
	  "bom_component_operation",
	  "bom_component_operation_revision",
	  "bom_component_inventory_id",
	  "bom_component_assembled_by",
	  "bom_component_assembled_qty",
	  "bom_component_assembly_id",
	  "bom_component_required_qty" };
	// ----------------------------------------------------------------------------

	// BOM Component Assembly Data
	// ----------------------------------------------------------------------------
	private static final String[] bomComponentAssyDataKeys = new String[]
	{ "DATA_FIELD",
	  "DATA_VALUE" };

	/**
	 * Printed right after the component row that holds the ASSEMBLY_DATA section.
	 */
	private static final String[] bomComponentAssyDataPrintFields = new String[]
	{ "bom_component_assembly_data_field",
	  "bom_component_assembly_data_value" };
	// ----------------------------------------------------------------------------

	// BOM Assembly Metrics Data
	// ----------------------------------------------------------------------------
	private static final String[] bomAssyMetricsDataKeys = new String[]
	{ "NON_BOM_QUANTITY",
	  "CUMULATIVE_REQUIRED_QUANTITY",
	  "EXCESS_QUANTITY",
	  "MISSING_QUANTITY",
	  "TOTAL_QUANTITY" };

	/**
	 * Written once per BOM, after all component rows and their assembly data.
	 */
	private static final String[] bomAssyMetricsDataPrintFields = new String[]
	{ "bom_assembly_metrics_non_bom_qty",
	  "bom_assembly_metrics_cumulative_required_qty",
	  "bom_assembly_metrics_excess_qty",
	  "bom_assembly_metrics_missing_qty",
	  "bom_assembly_metrics_total_qty" };
	// ----------------------------------------------------------------------------

	// Container Header Data
	// ----------------------------------------------------------------------------
	private static final String[] containerHeaderDatKeys = new String[]
	{ "PACKING_CONTAINER",
	  "PACKING_CONTAINER_DESCRIPTION",
	  "PACKING_CONTAINER_NUMBER",
	  "HEIGHT",
	  "WIDTH",
	  "LENGTH",
	  "MAX_FILL_WEIGHT",
	  "CONTAINER_WEIGHT" };

	/**
	 * Paired by index with containerHeaderDatKeys; HEIGHT, WIDTH and LENGTH map to the fields at
	 * indexes 3, 4 and 5.
	 */
	private static final String[] containerHeaderDatPrintFields = new String[]
	{ "container_header_packing_container",
	  "container_header_packing_container_description",
	  "container_header_packing_container_number",
	  "container_header_height",
	  "container_header_width",
	  "container_header_length",
	  "container_header_max_fill_weight",
	  "container_header_container_weight" };
	// ----------------------------------------------------------------------------

	// Container Assembly Metrics Data
	// ----------------------------------------------------------------------------
	private static final String[] containerAssyMetricsDatKeys = new String[]
	{ "PACKING_LEVEL",
	  "PACKING_VALUE",
	  "PACKING_VALUE_REVISION",
	  "SHOP_ORDER",
	  "MIN_QTY_REQ",
	  "MAX_QTY_REQ",
	  "PACKED_QTY" };

	/**
	 * 7 entries matching containerAssyMetricsDatKeys, printed last in each container section.
	 */
	private static final String[] containerAssyMetricsDataPrintFields = new String[]
	{ "container_assembly_metrics_packing_level",
	  "container_assembly_metrics_packing_value",
	  "container_assembly_metrics_packing_value_revision",
	  "container_assembly_metrics_shop_order",
	  "container_assembly_metrics_min_qty_req",
	  "container_assembly_metrics_max_qty_req",
	  "container_assembly_metrics_packed_qty" };
	// ----------------------------------------------------------------------------

	private static final String[] containerCustomDataKeys = new String[]
	{ "ATTRIBUTE",
	  "VALUE" };

	/**
	 * Numbered per row because printContainerData passes true for this section.
	 */
	private static final String[] containerCustomDataPrintFields = new String[]
	{ "container_custom_attribute",
	  "container_custom_value" };

	// NC Code Data
	// ----------------------------------------------------------------------------
	private static final String[] ncCodeDataKeys = new String[]
	{ "PARENT_SFC_NUMBER",
	  "INCIDENT_NUMBER",
	  "NC_CODE",
	  "NC_DESCRIPTION",
	  "NC_QTY",
	  "OPERATION",
	  "RESOURCE",
	  "NC_DATE",
	  "NC_COMMENTS",
	  "NC_USER",
	  "NC_COMPONENT",
	  "USER_DESCRIPTION",
	  "WORKSTATION",
	  "NC_COMPONENT_REVISION",
	  "NC_CATEGORY",
	  "NC_STATUS",
	  "DATA_COMPONENT_SFC",
	  "NC_SFC" };

	/**
	 * 18 entries matching ncCodeDataKeys; DATA_COMPONENT_SFC is written as nc_component_sfc and
	 * NC_SFC as nc_nc_sfc.
	 */
	private static final String[] ncCodeDataPrintFields = new String[]
	{ "nc_parent_sfc_number",
	  "nc_incident_number",
	  "nc_nc_code",
	  "nc_nc_description",
	  "nc_nc_qty",
	  "nc_operation",
	  "nc_resource",
	  "nc_nc_date",
	  "nc_nc_comments",
	  "nc_nc_user",
	  "nc_nc_component",
	  "nc_user_description",
	  "nc_workstation",
	  "nc_nc_component_revision",
	  "nc_nc_category",
	  "nc_nc_status",
	  "nc_component_sfc",
	  "nc_nc_sfc" };
	// ----------------------------------------------------------------------------

	// NC Reference Designator Data
	// ----------------------------------------------------------------------------
	private static final String[] ncCodeRefDesDataKeys = new String[]
	{ "REF_DES" };

	/**
	 * Printed without numbering, so several reference designators of one NC row share the name
	 * nc_ref_des.
	 */
	private static final String[] ncCodeRefDesDataPrintFields = new String[]
	{ "nc_ref_des" };
	// ----------------------------------------------------------------------------

	// NC Code Assembly Data
	// ----------------------------------------------------------------------------
	private static final String[] ncCodeAssyDataKeys = new String[]
	{ "DATA_FIELD",
	  "DATA_VALUE" };

	/**
	 * Written after each NC row's own fields, before its reference designators.
	 */
	private static final String[] ncCodeAssyDataPrintFields = new String[]
	{ "nc_assembly_data_field",
	  "nc_assembly_data_value" };
	// ----------------------------------------------------------------------------

	private static final String[] ncCodeCustomDataKeys = new String[]
	{ "ATTRIBUTE",
	  "VALUE" };

	/**
	 * Numbering restarts at _1 for each NC row, because every row gets a separate printData call.
	 */
	private static final String[] ncCodeCustomDataPrintFields = new String[]
	{ "nc_code_custom_attribute",
	  "nc_code_custom_value" };

	// Parametric Data
	// ----------------------------------------------------------------------------
	private static final String[] parametricDataKeys = new String[]
	{ "MEASURE_TYPE",
	  "MEASURE_GROUP",
	  "SEQUENCE",
	  "ACTUAL",
	  "RESOURCE",
	  "MEASURE_NAME",
	  "OPERATION",
	  "DATA_TYPE",
	  "START_TIME",
	  "OPERATION_REVISION" };

	/**
	 * 10 entries matching parametricDataKeys. All parametric rows are printed in one call without
	 * numbering, so repeated rows reuse these names.
	 */
	private static final String[] parametricDataPrintFields = new String[]
	{ "parametric_data_measure_type",
	  "parametric_data_measure_group",
	  "parametric_data_sequence",
	  "parametric_data_actual",
	  "parametric_data_resource",
	  "parametric_data_measure_name",
	  "parametric_data_operation",
	  "parametric_data_data_type",
	  "parametric_data_start_time",
	  "parametric_data_operation_revision" };
	// ----------------------------------------------------------------------------

	// Router Data
	// ----------------------------------------------------------------------------
	private static final String[] routerDataKeys = new String[]
	{ "ROUTER_STEP_ID",
	  "ROUTER_STEP_SEQUENCE",
	  "STEP_SEQUENCE",
	  "ROUTER_STEP_DESCRIPTION",
	  "OPERATION",
	  "OPERATION_REVISION",
	  "REWORK_FLAG",
	  "STEP_TYPE" };

	/**
	 * Paired with routerDataKeys; STEP_SEQUENCE maps to the unprefixed step_sequence, unlike its
	 * neighbours.
	 */
	private static final String[] routerDataPrintFields = new String[]
	{ "router_step_id",
	  "router_step_sequence",
	  "step_sequence",
	  "router_step_description",
	  "router_operation",
	  "router_operation_revision",
	  "router_rework_flag",
	  "router_step_type" };
	// ----------------------------------------------------------------------------

	// Operation Custom Data
	// ----------------------------------------------------------------------------
	private static final String[] routerOperationCustomDataKeys = new String[]
	{ "ATTRIBUTE",
	  "VALUE" };

	/**
	 * Numbered per step, so every router step starts again at operation_custom_attribute_1.
	 */
	private static final String[] routerOperationCustomPrintFields = new String[]
	{ "operation_custom_attribute",
	  "operation_custom_value" };
	// ----------------------------------------------------------------------------

	// Router Work Instruction Data
	// ----------------------------------------------------------------------------
	private static final String[] routerWIDataKeys = new String[]
	{ "WORK_INSTRUCTION",
	  "WORK_INSTRUCTION_DESCRIPTION",
	  "WORK_INSTRUCTION_TEXT_LINES" };

	/**
	 * Printed after each step's operation custom data.
	 */
	private static final String[] routerWIDataPrintFields = new String[]
	{ "work_instruction_instruction",
	  "work_instruction_description",
	  "work_instruction_text_lines" };
	// ----------------------------------------------------------------------------

	// Inventory Header Data
	// ----------------------------------------------------------------------------
	private static final String[] inventoryHeaderDataKeys = new String[]
	{ "INVENTORY_ID",
	  "ITEM",
	  "ITEM_REVISION",
	  "INVENTORY_CONTEXT_SFC",
	  "DESCRIPTION",
	  "QTY_ON_HAND",
	  "ORIGINAL_QTY",
	  "USAGE_COUNT",
	  "MAXIMUM_USAGE",
	  "WORK_CENTER_LOC",
	  "WORK_CENTER_LOC_RES",
	  "OPERATION_LOC",
	  "OPERATION_LOC_REVISION",
	  "OPERATION_LOC_RES",
	  "RESOURCE_LOC",
	  "RESOURCE_LOC_RES",
	  "SHOP_ORDER_LOC",
	  "SHOP_ORDER_LOC_RES",
	  "RECEIVE_DATE_TIME",
	  "ORIGINAL_USER" };

	/**
	 * 20 entries matching inventoryHeaderDataKeys; the *_LOC_RES keys map to the *_reserve names.
	 */
	private static final String[] inventoryHeaderPrintFields = new String[]
	{ "inventory_header_inventory_id",
	  "inventory_header_item",
	  "inventory_header_item_revision",
	  "inventory_header_context_sfc",
	  "inventory_header_description",
	  "inventory_header_qty_on_hand",
	  "inventory_header_original_qty",
	  "inventory_header_usage_count",
	  "inventory_header_maximum_usage",
	  "inventory_header_work_center",
	  "inventory_header_work_center_reserve",
	  "inventory_header_operation",
	  "inventory_header_operation_revision",
	  "inventory_header_operation_reserve",
	  "inventory_header_resource",
	  "inventory_header_resource_reserve",
	  "inventory_header_shop_order",
	  "inventory_header_shop_order_reserve",
	  "inventory_header_receive_date_time",
	  "inventory_header_original_user" };
	// ----------------------------------------------------------------------------

	// TSM Specific INVENTORY Header Data
	// ----------------------------------------------------------------------------
	private static final String[] tsmInventoryHeaderDataKeys = new String[]
	{ "TSM_EXPIRATION_DATE",
	  "TSM_MAX_FLOOR_LIFE" };

	/**
	 * Printed only when the inventory data has a non-null TSM_MAX_FLOOR_LIFE; even then, a null
	 * TSM_EXPIRATION_DATE is still skipped by printData.
	 */
	private static final String[] tsmInventoryHeaderPrintFields = new String[]
	{ "inventory_header_shelf_life_expiration_date",
	  "inventory_header_maximum_floor_life" };
	// ----------------------------------------------------------------------------

	// Inventory Assy Data
	// ----------------------------------------------------------------------------
	private static final String[] inventoryAssyDataKeys = new String[]
	{ "DATA_FIELD",
	  "DATA_ATTR" };

	/**
	 * DATA_ATTR is written as inventory_assy_data_attribute; each assembly row is printed in its
	 * own call.
	 */
	private static final String[] inventoryAssyDataPrintFields = new String[]
	{ "inventory_assy_data_field",
	  "inventory_assy_data_attribute" };
	// ----------------------------------------------------------------------------

	public FormatAdobe()
	{
		super();
	}

	/**
	 * Execute method.
	 * 
	 * @param input
	 *            Data
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	@Override
	public Data execute(Data input) throws BasicBOBeanException
	{
		// The one buffer every print method appends to; it is stored in the result as the
		// StringBuffer itself, not as a String.
		StringBuffer out = new StringBuffer();

		// With a null input nothing is printed, but a result with FORMAT_TYPE A and an empty
		// buffer is still returned.
		if (input != null)
		{
			// Written first, so the ^job and ^form lines precede all field lines.
			printDocumentHeaderData(input, out);

			// Each driver section is independent: every one present is printed, in the order SFC,
			// shop order, process lot, container, inventory. A request holding several therefore
			// yields their fields one after another in the same buffer.
			Data dataBySFC = (Data)input.get("DATA_BY_SFC");
			if (dataBySFC != null)
			{
				// Print data using SFC as driver
				printSFCDocumentData(dataBySFC, out);
			}

			// The shop order driver prints its shop order once, before the SFC loop, rather than
			// once per SFC.
			Data dataByShopOrder = (Data)input.get("DATA_BY_SHOP_ORDER");
			if (dataByShopOrder != null)
			{
				// Print data using Shop Order as driver
				printShopOrderDocumentData(dataByShopOrder, out);
			}

			// The process lot driver walks its SFCs exactly as the SFC driver does.
			Data dataByProcessLot = (Data)input.get("DATA_BY_PROCESS_LOT");
			if (dataByProcessLot != null)
			{
				// Print data using Process Lot as driver
				printProcessLotDocumentData(dataByProcessLot, out);
			}

			// The container driver prints the container once at the top and leaves it out of each
			// SFC.
			Data dataByContainer = (Data)input.get("DATA_BY_CONTAINER");
			if (dataByContainer != null)
			{
				// Print data using Container as driver
				printContainerDocumentData(dataByContainer, out);
			}
			
			// This section is handed over whole; its header keys sit at its top level, not under
			// DOCUMENT_DATA.
			Data dataByInventory = (Data)input.get("DATA_BY_INVENTORY");
			if (dataByInventory != null)
			{
				// Print data using Inventory as driver
				printInventoryDocumentData(dataByInventory, out);
			}
		}

		Data outData = new Data();
		// A constant type marker returned with every result, whether or not anything was printed.
		outData.put("FORMAT_TYPE", "A");
		outData.put("PRINT_STRING", out);

		return outData;
	}

	/**
	 * Print Header Data
	 * 
	 * @param input
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printDocumentHeaderData(Data input, StringBuffer out)
	{
		// Reused for the PRINTER value and then the FORM value.
		String tmp = null;

		if (input != null)
		{
			// Job info
			out.append(JOB);
			// Fixed text written after ^job on every call, whatever the input holds.
			out.append(" TEST");
			// Example: with PRINTER set to P1, the line reads ^job TEST -z"P1"; without PRINTER it
			// is just ^job TEST.
			tmp = (String)input.get("PRINTER");
			if (tmp != null)
			{
				// The printer name is wrapped in double quotes.
				out.append(" -z\"");
				out.append(tmp);
				out.append("\""); // -z"printer"
			}
			// Ends the job line in every case.
			out.append(LINE_BREAK_DELIMITER);

			// Form
			tmp = (String)input.get("FORM");
			// Example: with FORM set to F1, the line reads ^form F1.
			if (tmp != null)
			{
				out.append(FORM);
				out.append(BLANK_SPACE);
				out.append(tmp);
			}
			// Written even when FORM is null, so the second line of output is then empty.
			out.append(LINE_BREAK_DELIMITER);
		}
	}

	/**
	 * Print Document Data
	 * 
	 * @param documentData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printDocumentData(Data documentData, StringBuffer out)
	{
		// A null section writes nothing, leaving the drivers free to pass whatever get returned.
		if (documentData != null)
		{
			// Document Required Data
			Data documentReqData = (Data)documentData.get("DOCUMENT_REQ_DATA");
			// printData accepts null, so no check is needed before this call.
			printData(documentReqData, out, docReqDataKeys, docReqDataPrintFields);

			// Needed here because the custom data is read from inside documentReqData itself.
			if (documentReqData != null)
			{
				// Document Custom Data
				Data documentCustomData = (Data)documentReqData.get("DOCUMENT_CUSTOM_DATA");
				// Numbered output: two custom rows give document_custom_attribute_1,
				// document_custom_value_1, then the same names with _2.
				printData(documentCustomData, out, docCustomDataKeys, docCustomDataPrintFields, true);
			}
		}
	}

	/**
	 * Print Document Data using SFC as driver
	 * 
	 * @param data
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printSFCDocumentData(Data data, StringBuffer out)
	{
		// Document data comes first, then every SFC with all its sections in turn.
		if (data != null)
		{
			// Document Data
			Data documentData = (Data)data.get("DOCUMENT_DATA");
			printDocumentData(documentData, out);

			// SFC Data
			Data sfcData = (Data)data.get("SFC_DATA");
			// Without SFC_DATA, only the document data is printed for this driver.
			if (sfcData != null)
			{
				// Taken as the SFC count. Each index i picks the i-th entry of every per-SFC
				// section, so the sections are read as aligned by row.
				int sfcDataSize = sfcData.size();

				// For one SFC, the output order is: header, custom, pack, shop order, item, BOM,
				// router, container, parametric, NC. The next SFC starts only after the previous
				// one's NC data.
				for (int i = 0; i < sfcDataSize; i++)
				{
					// SFC Header Data
					Data sfcHeaderData = (Data)sfcData.get("SFC_HEADER_DATA", i);
					printSFCHeaderData(sfcHeaderData, out);

					// SFC Custom Data
					Data sfcCustomData = (Data)sfcData.get("SFC_CUSTOM_DATA", i);
					printSFCCustomData(sfcCustomData, out);

					// SFC Pack Data
					Data sfcPackData = (Data)sfcData.get("SFC_PACK_DATA", i);
					printSFCPackData(sfcPackData, out);

					// Shop Order Data
					Data shopOrderData = (Data)sfcData.get("SHOP_ORDER_DATA", i);
					// In this driver the shop order is printed for each SFC. The shop order driver
					// prints it once and leaves it out of the loop.
					printShopOrderData(shopOrderData, out);

					// Item Data
					Data itemData = (Data)sfcData.get("ITEM_DATA", i);
					printItemData(itemData, out);

					// BOM Data
					Data bomData = (Data)sfcData.get("BOM_DATA", i);
					printBOMData(bomData, out);

					// Router Data
					Data routerData = (Data)sfcData.get("ROUTER_DATA", i);
					printRouterData(routerData, out);

					// Container Data
					Data containerData = (Data)sfcData.get("CONTAINER_DATA", i);
					// The container is printed per SFC here; the container driver prints it once
					// and omits it in the loop.
					printContainerData(containerData, out);

					// Parametric Data
					Data parametricData = (Data)sfcData.get("PARAMETRIC_DATA", i);
					printParametricData(parametricData, out);

					// NC Data
					Data ncData = (Data)sfcData.get("NC_DATA", i);
					printNCData(ncData, out);
				}
			}
		}
	}

	/**
	 * Print Document Data using Shop Order as driver
	 * 
	 * @param data
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printShopOrderDocumentData(Data data, StringBuffer out)
	{
		// Same layout as the SFC driver, except the shop order is printed once at the top.
		if (data != null)
		{
			// Document Data
			Data documentData = (Data)data.get("DOCUMENT_DATA");
			printDocumentData(documentData, out);

			// Shop Order Data
			Data shopOrderData = (Data)data.get("SHOP_ORDER_DATA");
			// Comes before every SFC, so its fields appear once no matter how many SFCs follow.
			printShopOrderData(shopOrderData, out);

			// SFC Data
			Data sfcData = (Data)data.get("SFC_DATA");

			// Without SFC_DATA, only document and shop order data are printed.
			if (sfcData != null)
			{
				int sfcDataSize = sfcData.size();

				// The per-SFC sections match the SFC driver's order, minus SHOP_ORDER_DATA.
				for (int i = 0; i < sfcDataSize; i++)
				{
					// SFC Header Data
					Data sfcHeaderData = (Data)sfcData.get("SFC_HEADER_DATA", i);
					printSFCHeaderData(sfcHeaderData, out);

					// SFC Custom Data
					Data sfcCustomData = (Data)sfcData.get("SFC_CUSTOM_DATA", i);
					printSFCCustomData(sfcCustomData, out);

					// SFC Pack Data
					Data sfcPackData = (Data)sfcData.get("SFC_PACK_DATA", i);
					printSFCPackData(sfcPackData, out);

					// Item Data
					Data itemData = (Data)sfcData.get("ITEM_DATA", i);
					printItemData(itemData, out);

					// BOM Data
					Data bomData = (Data)sfcData.get("BOM_DATA", i);
					printBOMData(bomData, out);

					// Router Data
					Data routerData = (Data)sfcData.get("ROUTER_DATA", i);
					printRouterData(routerData, out);

					// Container Data
					Data containerData = (Data)sfcData.get("CONTAINER_DATA", i);
					printContainerData(containerData, out);

					// Parametric Data
					Data parametricData = (Data)sfcData.get("PARAMETRIC_DATA", i);
					printParametricData(parametricData, out);

					// NC Data
					Data ncData = (Data)sfcData.get("NC_DATA", i);
					printNCData(ncData, out);
				}
			}
		}
	}

	/**
	 * Print Document Data using Process Lot as driver
	 * 
	 * @param data
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printProcessLotDocumentData(Data data, StringBuffer out)
	{
		// Produces exactly the same sequence as printSFCDocumentData for the same content.
		if (data != null)
		{
			// Document Data
			Data documentData = (Data)data.get("DOCUMENT_DATA");
			printDocumentData(documentData, out);

			// SFC Data
			Data sfcData = (Data)data.get("SFC_DATA");

			if (sfcData != null)
			{
				int sfcDataSize = sfcData.size();

				// Each SFC's sections are printed in full before the next SFC begins.
				for (int i = 0; i < sfcDataSize; i++)
				{
					// SFC Header Data
					Data sfcHeaderData = (Data)sfcData.get("SFC_HEADER_DATA", i);
					printSFCHeaderData(sfcHeaderData, out);

					// SFC Custom Data
					Data sfcCustomData = (Data)sfcData.get("SFC_CUSTOM_DATA", i);
					printSFCCustomData(sfcCustomData, out);

					// SFC Pack Data
					Data sfcPackData = (Data)sfcData.get("SFC_PACK_DATA", i);
					printSFCPackData(sfcPackData, out);

					// Shop Order Data
					Data shopOrderData = (Data)sfcData.get("SHOP_ORDER_DATA", i);
					printShopOrderData(shopOrderData, out);

					// Item Data
					Data itemData = (Data)sfcData.get("ITEM_DATA", i);
					printItemData(itemData, out);

					// BOM Data
					Data bomData = (Data)sfcData.get("BOM_DATA", i);
					printBOMData(bomData, out);

					// Router Data
					Data routerData = (Data)sfcData.get("ROUTER_DATA", i);
					printRouterData(routerData, out);

					// Container Data
					Data containerData = (Data)sfcData.get("CONTAINER_DATA", i);
					printContainerData(containerData, out);

					// Parametric Data
					Data parametricData = (Data)sfcData.get("PARAMETRIC_DATA", i);
					printParametricData(parametricData, out);

					// NC Data
					Data ncData = (Data)sfcData.get("NC_DATA", i);
					printNCData(ncData, out);
				}
			}
		}
	}

	/**
	 * Print Document Data using Inventory as driver
	 * 
	 * @param inData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printInventoryDocumentData(Data inData, StringBuffer out)
	{
			// Inventory Header Data
			Data inventoryData = inData;
			// inData is used with no null check; execute calls this only after finding
			// DATA_BY_INVENTORY non-null. The header keys are read straight from its top level.
			printData(inventoryData, out, inventoryHeaderDataKeys, inventoryHeaderPrintFields);
			// Print TSM-specific Inventory data if it exists
			if(inventoryData.getBigDecimal("TSM_MAX_FLOOR_LIFE")!=null)
			{
				// Uses the same top-level data as the main header, so the TSM fields follow the
				// inventory header fields directly.
				printData(inventoryData, out, tsmInventoryHeaderDataKeys, tsmInventoryHeaderPrintFields);
			}
			// Inventory Data
			Data assyData = (Data)inventoryData.get("INVENTORY_ASSY_DATA");
			// Inventory data without INVENTORY_ASSY_DATA stops after the header fields.
			if(assyData!=null)
			{
				// Sorted by SEQUENCE first; the loop then reads rows from assyData in that order.
				assyData.sort("SEQUENCE");
				// Each row goes through its own printData call, so field names carry no _n suffix.
				for(int i=0; i<assyData.size(); i++)
				{
					printData(assyData.extractRow(i), out, inventoryAssyDataKeys, inventoryAssyDataPrintFields);
				}
			}
	}
	
	
	/**
	 * Prints document data, then the request-level container once, then each SFC's sections. The
	 * per-SFC loop leaves out CONTAINER_DATA, which the SFC and process lot drivers print for
	 * every SFC.
	 */
	private void printContainerDocumentData(Data data, StringBuffer out)
	{
		if (data != null)
		{
			// Document Data
			Data documentData = (Data)data.get("DOCUMENT_DATA");
			printDocumentData(documentData, out);

			// Container Data
			Data containerData = (Data)data.get("CONTAINER_DATA");
			// Printed once, before any SFC fields.
			printContainerData(containerData, out);

			// SFC Data
			Data sfcData = (Data)data.get("SFC_DATA");

			if (sfcData != null)
			{
				int sfcDataSize = sfcData.size();

				// Same per-SFC order as the SFC driver, without the container section.
				for (int i = 0; i < sfcDataSize; i++)
				{
					// SFC Header Data
					Data sfcHeaderData = (Data)sfcData.get("SFC_HEADER_DATA", i);
					printSFCHeaderData(sfcHeaderData, out);

					// SFC Custom Data
					Data sfcCustomData = (Data)sfcData.get("SFC_CUSTOM_DATA", i);
					printSFCCustomData(sfcCustomData, out);

					// SFC Pack Data
					Data sfcPackData = (Data)sfcData.get("SFC_PACK_DATA", i);
					printSFCPackData(sfcPackData, out);

					// Shop Order Data
					Data shopOrderData = (Data)sfcData.get("SHOP_ORDER_DATA", i);
					printShopOrderData(shopOrderData, out);

					// Item Data
					Data itemData = (Data)sfcData.get("ITEM_DATA", i);
					printItemData(itemData, out);

					// BOM Data
					Data bomData = (Data)sfcData.get("BOM_DATA", i);
					printBOMData(bomData, out);

					// Router Data
					Data routerData = (Data)sfcData.get("ROUTER_DATA", i);
					printRouterData(routerData, out);

					// Parametric Data
					Data parametricData = (Data)sfcData.get("PARAMETRIC_DATA", i);
					printParametricData(parametricData, out);

					// NC Data
					Data ncData = (Data)sfcData.get("NC_DATA", i);
					printNCData(ncData, out);
				}
			}
		}
	}

	/**
	 * Print SFC Header Data
	 * 
	 * @param sfcHeaderData
	 * @param out
	 */
	private void printSFCHeaderData(Data sfcHeaderData, StringBuffer out)
	{
		// All header rows are written in one call, so a second row would repeat the same
		// unnumbered field names.
		printData(sfcHeaderData, out, sfcHeaderDataKeys, sfcHeaderDataPrintFields);
	}

	/**
	 * Print SFC Custom Data
	 * 
	 * @param sfcCustomData
	 * @param out
	 */
	private void printSFCCustomData(Data sfcCustomData, StringBuffer out)
	{
		// Numbered output; example: rows (COLOR, RED) and (SIZE, L) give sfc_custom_attribute_1
		// COLOR, sfc_custom_value_1 RED, sfc_custom_attribute_2 SIZE, sfc_custom_value_2 L.
		printData(sfcCustomData, out, sfcCustomDataKeys, sfcCustomDataPrintFields, true);
	}

	/**
	 * Print SFC Pack Data
	 * 
	 * @param sfcPackData
	 * @param out
	 */
	private void printSFCPackData(Data sfcPackData, StringBuffer out)
	{
		// Unnumbered, like the header data.
		printData(sfcPackData, out, sfcPackDataKeys, sfcPackDataPrintFields);
	}

	/**
	 * Print Shop Order Data
	 * 
	 * @param shopOrderData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printShopOrderData(Data shopOrderData, StringBuffer out)
	{
		// Writes header fields, then item groups, then numbered custom data.
		if (shopOrderData != null)
		{
			// Shop Order Header Data
			Data shopOrderHeaderData = (Data)shopOrderData.get("SHOP_ORDER_HEADER_DATA");
			// printData skips a null header, but the item group lookup below still needs its own
			// check.
			printData(shopOrderHeaderData, out, shopOrderHeaderDataKeys, shopOrderHeaderPrintFields);

			if (shopOrderHeaderData != null)
			{
				// Shop Order Header Item Groups Data
				Data shopOrderHeaderItemGroups = (Data)shopOrderHeaderData.get("ITEM_GROUPS");
				if (shopOrderHeaderItemGroups != null)
				{
					// The ITEM_GROUP values are written under one repeated field name, one pair of
					// lines per group.
					printData(shopOrderHeaderItemGroups, out, shopOrderHeaderItemGroupsDataKeys, shopOrderHeaderItemGroupsPrintFields);
				}
			}

			// Shop Order Custom Data
			Data shopOrderCustomData = (Data)shopOrderData.get("SHOP_ORDER_CUSTOM_DATA");
			// Read from the shop order data itself, not from inside the header.
			printData(shopOrderCustomData, out, shopOrderCustomDataKeys, shopOrderCustomDataPrintFields, true);
		}
	}

	/**
	 * Print Item Data
	 * 
	 * @param itemData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printItemData(Data itemData, StringBuffer out)
	{
		if (itemData != null)
		{
			// Item Custom Data
			Data itemCustomData = (Data)itemData.get("ITEM_CUSTOM_DATA");
			// The only section printed for an item; any other content of ITEM_DATA is ignored.
			printData(itemCustomData, out, itemCustomDataKeys, itemCustomDataPrintFeilds, true);
		}
	}

	/**
	 * Print BOM Data
	 * 
	 * @param bomData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printBOMData(Data bomData, StringBuffer out)
	{
		// Output order: header, then each component followed by its own assembly data, then the
		// metrics.
		if (bomData != null)
		{
			// BOM Header Data 
			Data bomHeaderData = (Data)bomData.get("BOM_HEADER_DATA");
			printData(bomHeaderData, out, bomHeaderDataKeys, bomHeaderDataPrintFields);

			// BOM Component Data
			Data bomComponentData = (Data)bomData.get("BOM_COMPONENT_DATA");
			if (bomComponentData != null)
			{
				// The number of component rows, each printed separately below.
				int bomComponentDataSize = bomComponentData.size();

				for (int i = 0; i < bomComponentDataSize; i++)
				{
					// Printed one row at a time so each component's ASSEMBLY_DATA follows that
					// component's fields, not after all components.
					Data bomComponentRow = bomComponentData.extractRow(i);
					printData(bomComponentRow, out, bomComponentDataKeys, bomComponentDataPrintFields);

					// Needed because the nested get is called on the extracted row itself.
					if (bomComponentRow != null)
					{
						// BOM Component Assembly Data
						Data bomCompAssyData = (Data)bomComponentRow.get("ASSEMBLY_DATA");
						// Unnumbered; a component's assembly data lines follow that component's
						// own fields.
						printData(bomCompAssyData, out, bomComponentAssyDataKeys, bomComponentAssyDataPrintFields);
					}
				}
			}

			// BOM Assembly Metrics Data
			Data bomAssyMetrics = (Data)bomData.get("BOM_ASSEMBLY_METRICS");
			// Written after the last component, once per BOM.
			printData(bomAssyMetrics, out, bomAssyMetricsDataKeys, bomAssyMetricsDataPrintFields);
		}
	}

	/**
	 * Print Router Data
	 * 
	 * @param routerData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printRouterData(Data routerData, StringBuffer out)
	{
		// The router data is itself the table of steps, one row per step.
		if (routerData != null)
		{
			int routerDataSize = routerData.size();

			for (int i = 0; i < routerDataSize; i++)
			{
				// Router Data
				Data routerStepData = routerData.extractRow(i);
				// Step fields come first, then that step's operation custom data and work
				// instructions.
				printData(routerStepData, out, routerDataKeys, routerDataPrintFields);

				// Guards the nested lookups below, since printData tolerates null but get on a
				// null row does not.
				if (routerStepData != null)
				{
					// Router Operation Custom Data
					Data routerOperationCustData = (Data)routerStepData.get("OPERATION_CUSTOM_DATA");
					// Because this is a fresh call per step, numbering restarts, so each step
					// begins at operation_custom_attribute_1.
					printData(routerOperationCustData, out, routerOperationCustomDataKeys, routerOperationCustomPrintFields, true);

					// Router Work Instruction Data
					Data routerWIData = (Data)routerStepData.get("WORK_INSTRUCTION_DATA");
					// Unnumbered; a step with several instructions repeats the work_instruction_*
					// names.
					printData(routerWIData, out, routerWIDataKeys, routerWIDataPrintFields);
				}
			}
		}
	}

	/**
	 * Print Container Data
	 * 
	 * @param containerData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printContainerData(Data containerData, StringBuffer out)
	{
		// Output order is header, custom data, then assembly metrics.
		if (containerData != null)
		{
			// Container Header Data
			Data contHeaderData = (Data)containerData.get("CONTAINER_HEADER_DATA");
			printData(contHeaderData, out, containerHeaderDatKeys, containerHeaderDatPrintFields);

			// Container Custom Data
			Data contCustData = (Data)containerData.get("CONTAINER_CUSTOM_DATA");
			// Numbered by row, giving container_custom_attribute_1 and so on.
			printData(contCustData, out, containerCustomDataKeys, containerCustomDataPrintFields, true);

			// Container Assembly Metrics Data
			Data contAssyMetricsData = (Data)containerData.get("CONTAINER_ASSEMBLY_METRICS");
			// Printed last in the container section.
			printData(contAssyMetricsData, out, containerAssyMetricsDatKeys, containerAssyMetricsDataPrintFields);
		}
	}

	/**
	 * Print Parametric Data
	 * 
	 * @param parametricData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printParametricData(Data parametricData, StringBuffer out)
	{
		// All parametric rows are printed in one unnumbered call, so each row repeats the same ten
		// field names in key order.
		printData(parametricData, out, parametricDataKeys, parametricDataPrintFields);
	}

	/**
	 * Print NC Data
	 * 
	 * @param ncData
	 *            Data
	 * @param out
	 *            StringBuffer
	 */
	private void printNCData(Data ncData, StringBuffer out)
	{
		// Only NC_CODE_DATA is read; each NC row is printed with its assembly, reference
		// designator and custom data.
		if (ncData != null)
		{
			// NC Code Data
			Data ncCodeData = (Data)ncData.get("NC_CODE_DATA");
			// With no NC code rows, the NC section writes nothing.
			if (ncCodeData != null)
			{
				int ncCodeDataSize = ncCodeData.size();

				for (int i = 0; i < ncCodeDataSize; i++)
				{
					// Row by row, so every NC row's nested sections directly follow its own
					// fields.
					Data ncCodeRow = ncCodeData.extractRow(i);
					printData(ncCodeRow, out, ncCodeDataKeys, ncCodeDataPrintFields);

					if (ncCodeRow != null)
					{
						// NC Code Assembly Data
						Data ncCodeAssyData = (Data)ncCodeRow.get("NC_ASSEMBLY");
						// Assembly data is written before the reference designators for the same
						// NC row.
						printData(ncCodeAssyData, out, ncCodeAssyDataKeys, ncCodeAssyDataPrintFields);

						// NC Code Reference Designator Data
						Data ncCodeRefDesData = (Data)ncCodeRow.get("REFERENCE_DESIGNATOR");
						// Unnumbered, like the assembly data above.
						printData(ncCodeRefDesData, out, ncCodeRefDesDataKeys, ncCodeRefDesDataPrintFields);

						// NC Code Custom Data
						Data ncCodeCustData = (Data)ncCodeRow.get("NC_CUSTOM_DATA");
						// Numbering starts again at _1 for each NC row.
						printData(ncCodeCustData, out, ncCodeCustomDataKeys, ncCodeCustomDataPrintFields, true);
					}
				}
			}
		}
	}

	/**
	 * Print Data
	 * 
	 * @param input
	 *            Data
	 * @param out
	 *            StringBuffer
	 * @param dataKeys
	 *            String
	 * @param printFields
	 *            String
	 */
	private void printData(Data input, StringBuffer out, String[] dataKeys, String[] printFields)
	{
		// The plain form: field names are written without a row suffix.
		printData(input, out, dataKeys, printFields, false);
	}

	/**
	 * Print Data
	 * 
	 * @param input
	 *            Data
	 * @param out
	 *            StringBuffer
	 * @param dataKeys
	 *            String
	 * @param printFields
	 *            String
	 * @param changeFieldNames
	 *            boolean
	 */
	private void printData(Data input, StringBuffer out, String[] dataKeys, String[] printFields, boolean changeFieldNames)
	{
		// A null section writes nothing, which is why most callers pass sections through without
		// checking them.
		if (input != null)
		{
			// Counts the rows of the section; every row is scanned against the full key list.
			int inputSize = input.size();
			String fieldValue = null;

			// Rows are the outer loop, so one row's fields are all written before the next row's.
			// Within a row, fields keep the order of dataKeys.
			for (int j = 0; j < inputSize; j++)
			{
				// printFields is indexed with the same i, so it must be at least as long as
				// dataKeys.
				int dataKeysLength = dataKeys.length;

				for (int i = 0; i < dataKeysLength; i++)
				{
					// The lookup for key i in row j; a null result means the field is left out.
					fieldValue = input.getString(dataKeys[i], null, j);
					// A missing value writes neither the ^field line nor a value line, so absent
					// keys leave no empty fields in the output.
					if (fieldValue != null)
					{
						if (changeFieldNames)
						{
							// The suffix is the 1-based row number: with j = 0 and printFields[i]
							// = sfc_custom_value, the line is "^field sfc_custom_value_1".
							out.append(FIELD + BLANK_SPACE + printFields[i] + "_" + (j + 1) + LINE_BREAK_DELIMITER);
						}
						else
						{
							// Without numbering, every row reuses the same name: two rows give two
							// "^field bom_header_bom" lines.
							out.append(FIELD + BLANK_SPACE + printFields[i] + LINE_BREAK_DELIMITER);
						}

						// The value always takes the line right after its field name line.
						out.append(fieldValue + LINE_BREAK_DELIMITER);
					}
				}
			}
		}
	}
}
