/*
 * Copies bill-of-material data from the WIP tables bom, bom_component, bom_operation and
 * bom_ref_des into the matching ods_ tables, for every BOM whose bom.MODIFIED_DATE_TIME falls in
 * the current extract window together with whatever condition appendSystemDateCondition adds.
 * ODSExtract first deletes the ODS copies that belong to those BOMs, working from child tables up
 * to ods_bom, and then reinserts them from ods_bom down to ods_bom_ref_des, so a changed BOM is
 * replaced whole rather than merged row by row. Each statement is built as text in a DynamicQuery
 * and run through wipBaseDataSource, and each one reads the window bounds from the inherited
 * extractFromDateTime and extractToDateTime fields. ODSDelete has an empty body.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * The ODSBOMRollupProcess Class is responsible for extracting new and changed
 * data of the bom, bom_component, bom_operation and bom_ref_des tables from
 * the WIP DB and loading them into the ODS schema.
 * 
 */

public class ODSBOMRollupProcess extends ODSBase {

	public static String _classRevision_ = "$Revision: #1 $";

	public ODSBOMRollupProcess() throws BasicBOBeanException {

	}

	/**
	 * Perform the ODS Extract of the data.
	 * 
	 * @throws BasicBOBeanException
	 */
	public void ODSExtract(long maxExtractTime) throws BasicBOBeanException {

		// Passed to the inherited setter before any query is built; nothing else in this method
		// reads maxExtractTime again.
		this.setMaxExtractTime(maxExtractTime);

		// Called for "1" and then for "2" before any query is built, so extractFromDateTime and
		// extractToDateTime, which all eight statements below read, hold whatever values these two
		// calls leave in them.
		getExtractDates("BOM", "1");

		getExtractDates("BOM", "2");

		// Clears reference designators whose parent is either an ODS operation row or an ODS
		// component row of a BOM changed in the window; both parent kinds are found through
		// ods_bom_operation and ods_bom_component, so this must run while those tables still hold
		// their old rows.
		DynamicQuery deleteRefDesQuery = DynamicQueryFactory.newInstance();
		deleteRefDesQuery.append("delete from ods_bom_ref_des \n");
		deleteRefDesQuery.append(" where bom_ref_des_parent_gbo in (\n");
		deleteRefDesQuery.append(" select handle from ods_bom_operation\n");
		deleteRefDesQuery
				.append(" where bom_component_bo in (\n");
		deleteRefDesQuery.append(" select handle from ods_bom_component\n");
		deleteRefDesQuery.append(" where bom_bo in ( \n");
		// The window is open at the start and closed at the end: with a from bound of 10:00 and a
		// to bound of 11:00, a BOM stamped 10:00 is left out and one stamped 11:00 is taken.
		deleteRefDesQuery.append(" select handle from bom where (\n");
		deleteRefDesQuery.append(" bom.MODIFIED_DATE_TIME>");
		deleteRefDesQuery.appendDateTime(extractFromDateTime, false, true);
		deleteRefDesQuery.append(" and bom.MODIFIED_DATE_TIME<=");
		deleteRefDesQuery.appendDateTime(extractToDateTime, false, true);
		deleteRefDesQuery.append("   )");
		// The appended condition lands after the window's closing parenthesis but still inside the
		// bom subquery, and the "))" that follows closes both the bom and the ods_bom_component
		// subqueries, so any change to this layout has to keep the parentheses balanced.
		appendSystemDateCondition(deleteRefDesQuery, "bom", false);
		deleteRefDesQuery.append("))\n");
		// The second branch takes component handles directly, which covers designators attached to
		// a component rather than to one of its operations.
		deleteRefDesQuery.append(" union\n");
		deleteRefDesQuery.append(" select handle from ods_bom_component\n");
		deleteRefDesQuery.append(" where bom_bo in ( \n");
		deleteRefDesQuery.append(" select handle from bom where (\n");
		deleteRefDesQuery.append(" bom.MODIFIED_DATE_TIME>");
		deleteRefDesQuery.appendDateTime(extractFromDateTime, false, true);
		deleteRefDesQuery.append(" and bom.MODIFIED_DATE_TIME<=");
		deleteRefDesQuery.appendDateTime(extractToDateTime, false, true);
		deleteRefDesQuery.append(" )");
		appendSystemDateCondition(deleteRefDesQuery, "bom", false);
		deleteRefDesQuery.append("))");

		// Runs before the operation and component deletes, because its subqueries would find
		// nothing once those ODS rows were gone.
		wipBaseDataSource.executeUpdate(deleteRefDesQuery);

		// Finds operations through ods_bom_component, so it has to run before the component delete
		// below.
		DynamicQuery deleteOperationQuery = DynamicQueryFactory.newInstance();
		deleteOperationQuery.append("delete from ods_bom_operation\n");
		deleteOperationQuery
				.append(" where bom_component_bo in (\n");
		deleteOperationQuery.append(" select handle from ods_bom_component\n");
		deleteOperationQuery.append(" where bom_bo in ( \n");
		deleteOperationQuery.append(" select handle from bom where (\n");
		deleteOperationQuery.append(" bom.MODIFIED_DATE_TIME>");
		deleteOperationQuery.appendDateTime(extractFromDateTime, false, true);
		deleteOperationQuery.append(" and bom.MODIFIED_DATE_TIME<=");
		deleteOperationQuery.appendDateTime(extractToDateTime, false, true);
		deleteOperationQuery.append(" )");
		appendSystemDateCondition(deleteOperationQuery, "bom", false);
		deleteOperationQuery.append("))");

		wipBaseDataSource.executeUpdate(deleteOperationQuery);

		// Matches components through bom_bo against the WIP bom table, so it needs no ODS parent
		// rows and can run after the two deletes above.
		DynamicQuery deleteBOMComponentQuery = DynamicQueryFactory
				.newInstance();
		deleteBOMComponentQuery.append("delete from ods_bom_component\n");
		deleteBOMComponentQuery.append(" where bom_bo in ( \n");
		deleteBOMComponentQuery.append(" select handle from bom where (\n");
		deleteBOMComponentQuery.append(" bom.MODIFIED_DATE_TIME>");
		deleteBOMComponentQuery.appendDateTime(extractFromDateTime, false,
				true);
		deleteBOMComponentQuery.append(" and bom.MODIFIED_DATE_TIME<=");
		deleteBOMComponentQuery.appendDateTime(extractToDateTime, false, true);
		deleteBOMComponentQuery.append(" )");
		appendSystemDateCondition(deleteBOMComponentQuery, "bom", false);
		deleteBOMComponentQuery.append(")");

		wipBaseDataSource.executeUpdate(deleteBOMComponentQuery);

		// Matches on handles that are still present in the WIP bom table, so an ODS row for a BOM
		// that no longer exists there is never removed by this method.
		DynamicQuery deleteBomQuery = DynamicQueryFactory.newInstance();
		deleteBomQuery.append("delete from ods_bom\n");
		deleteBomQuery.append(" where handle in (\n");
		deleteBomQuery.append(" select handle from bom where (\n");
		deleteBomQuery.append(" bom.MODIFIED_DATE_TIME>");
		deleteBomQuery.appendDateTime(extractFromDateTime, false, true);
		deleteBomQuery.append(" and bom.MODIFIED_DATE_TIME<=");
		deleteBomQuery.appendDateTime(extractToDateTime, false, true);
		deleteBomQuery.append(" )");
		appendSystemDateCondition(deleteBomQuery, "bom", false);
		deleteBomQuery.append(")");

		wipBaseDataSource.executeUpdate(deleteBomQuery);

		// Runs after all four deletes, so each BOM in the window is inserted once rather than next
		// to its earlier ODS copy.
		DynamicQuery insertBOMQuery = DynamicQueryFactory.newInstance();
		insertBOMQuery.append("insert into ods_bom\n");
		insertBOMQuery.append(" (HANDLE,\n");
		insertBOMQuery.append(" SITE,\n");
		insertBOMQuery.append(" BOM,\n");
		insertBOMQuery.append(" BOM_TYPE,\n");
		insertBOMQuery.append(" DESCRIPTION,\n");
		insertBOMQuery.append(" ERP_BILL_OF_MATERIAL,\n");
		insertBOMQuery.append(" STATUS_BO,\n");
		insertBOMQuery.append(" TMP_BOM,\n");
		insertBOMQuery.append(" COPIED_FROM_BOM,\n");
		insertBOMQuery.append(" COPIED_FROM_BOM_REVISION,\n");
		insertBOMQuery.append(" BOM_REVISION,\n");
		insertBOMQuery.append(" bom_template,\n");
		insertBOMQuery.append(" HAS_BEEN_RELEASED,\n");
		insertBOMQuery.append(" EFF_START_DATE,\n");
		insertBOMQuery.append(" EFF_END_DATE,\n");
		insertBOMQuery.append(" PREV_SITE,\n");
		insertBOMQuery.append(" ORIGINAL_TRANSFER_KEY,\n");
		insertBOMQuery.append(" ODS_CREATED_DATE_TIME,\n");
		insertBOMQuery.append(" ODS_MODIFIED_DATE_TIME)\n");
		insertBOMQuery.append(" select \n");
		insertBOMQuery.append(" bom.HANDLE,\n");
		insertBOMQuery.append(" bom.SITE,\n");
		insertBOMQuery.append(" bom.BOM,\n");
		insertBOMQuery.append(" bom.BOM_TYPE,\n");
		insertBOMQuery.append(" bom.DESCRIPTION,\n");
		insertBOMQuery.append(" bom.ERP_BILL_OF_MATERIAL,\n");
		insertBOMQuery.append(" bom.STATUS_BO,\n");
		insertBOMQuery.append(" bom.TMP_BOM,\n");
		// copy_from_bom is the bom table joined to itself through copied_from_bom_bo; it supplies
		// the name and revision of the BOM this one was copied from.
		insertBOMQuery.append(" copy_from_bom.BOM,\n");
		insertBOMQuery.append(" copy_from_bom.REVISION,\n");
		insertBOMQuery.append(" bom.REVISION,\n");
		insertBOMQuery.append(" bom.bom_template,\n");
		insertBOMQuery.append(" bom.HAS_BEEN_RELEASED,\n");
		insertBOMQuery.append(" bom.EFF_START_DATE,\n");
		insertBOMQuery.append(" bom.EFF_END_DATE,\n");
		insertBOMQuery.append(" bom.PREV_SITE,\n");
		insertBOMQuery.append(" bom.ORIGINAL_TRANSFER_KEY\n");
		// Any vendor string other than "ORACLE" gets getdate(), the SQL Server form; both ODS
		// timestamp columns receive the same database clock value.
		if (Utils.getDBVendor().equals("ORACLE")) {
			insertBOMQuery.append(" ,sysdate, sysdate");
		} else {
			insertBOMQuery.append(" ,getdate(), getdate()");
		}
		// The Oracle (+) marker makes copy_from_bom the optional side, giving the same rows as the
		// LEFT OUTER JOIN in the else branch, so BOMs that were not copied still load with null
		// copied-from columns. The Oracle branch ends in "and" and the other in "where", so the
		// window text that follows fits both.
		if (Utils.getDBVendor().equals("ORACLE")) {
			insertBOMQuery.append(" from bom, bom copy_from_bom\n");
			insertBOMQuery.append(" where \n");
			insertBOMQuery
					.append(" bom.copied_from_bom_bo=copy_from_bom.handle(+)\n");
			insertBOMQuery.append(" and \n");
		} else {
			insertBOMQuery
					.append(" from bom left outer join bom copy_from_bom on bom.copied_from_bom_bo=copy_from_bom.handle\n");
			insertBOMQuery.append(" where \n");
		}
		// On Oracle the outer parentheses keep the window and the appended condition together as
		// one term after the join predicate.
		insertBOMQuery.append(" (");
		insertBOMQuery.append("(bom.MODIFIED_DATE_TIME > ");
		insertBOMQuery.appendDateTime(extractFromDateTime, false, true);
		insertBOMQuery.append(" and bom.MODIFIED_DATE_TIME <= ");
		insertBOMQuery.appendDateTime(extractToDateTime, false, true).append(
				")");
		appendSystemDateCondition(insertBOMQuery, "bom", false).append(")");

		// Each insert count is kept until the end, and all four are logged only after every insert
		// has run.
		int expansion_bom_count = wipBaseDataSource.executeUpdate(insertBOMQuery);

		// Built as a UNION of two selects over components of BOMs in the window: the first takes
		// components with no disassemble operation, and the second takes components whose
		// disassemble operation can be resolved in the operation table.
		DynamicQuery insertBOMComponentQuery = DynamicQueryFactory.newInstance();
		insertBOMComponentQuery.append("insert into ods_bom_component (\n");
		insertBOMComponentQuery.append(" HANDLE,\n");
		insertBOMComponentQuery.append(" BOM_BO,\n");
		insertBOMComponentQuery.append(" COMPONENT,\n");
		insertBOMComponentQuery.append(" COMPONENT_REVISION,\n");
		insertBOMComponentQuery.append(" BOM_COMPONENT_TYPE,\n");
		insertBOMComponentQuery.append(" PARENT_SEQUENCE,\n");
		insertBOMComponentQuery.append(" SEQUENCE,\n");
		insertBOMComponentQuery.append(" ENABLED,\n");
		insertBOMComponentQuery.append(" VALID_START,\n");
		insertBOMComponentQuery.append(" VALID_END,\n");
		insertBOMComponentQuery.append(" USE_ITEM_DEFAULTS,\n");
		insertBOMComponentQuery.append(" PRE_ASSEMBLED,\n");
		insertBOMComponentQuery.append(" QTY,\n");
		insertBOMComponentQuery.append(" TEST_PART,\n");
		insertBOMComponentQuery.append(" bom_template,\n");
		insertBOMComponentQuery.append(" DISASSEMBLE_OPERATION,\n");
		insertBOMComponentQuery.append(" DISASSEMBLE_OP_DESCRIPTION,\n");
		insertBOMComponentQuery.append(" CREATE_TRACKABLE_SFC,\n");
		insertBOMComponentQuery.append(" MAXIMUM_USAGE\n");
		insertBOMComponentQuery.append(" )\n");
		insertBOMComponentQuery.append(" select \n");
		insertBOMComponentQuery.append(" bom_component.HANDLE,\n");
		insertBOMComponentQuery.append(" bom_component.BOM_BO,\n");
		insertBOMComponentQuery.append(" ITEM,\n");
		insertBOMComponentQuery.append(" ITEM.REVISION,\n");
		insertBOMComponentQuery.append(" bom_component.BOM_COMPONENT_TYPE,\n");
		insertBOMComponentQuery.append(" bom_component.PARENT_SEQUENCE,\n");
		insertBOMComponentQuery.append(" bom_component.SEQUENCE,\n");
		insertBOMComponentQuery.append(" bom_component.ENABLED,\n");
		insertBOMComponentQuery.append(" bom_component.VALID_START,\n");
		insertBOMComponentQuery.append(" bom_component.VALID_END,\n");
		insertBOMComponentQuery.append(" bom_component.USE_ITEM_DEFAULTS,\n");
		insertBOMComponentQuery.append(" bom_component.PRE_ASSEMBLED,\n");
		insertBOMComponentQuery.append(" bom_component.QTY,\n");
		insertBOMComponentQuery.append(" bom_component.TEST_PART,\n");
		insertBOMComponentQuery.append(" bom_component.bom_template,\n");
		// These two nulls fill DISASSEMBLE_OPERATION and DISASSEMBLE_OP_DESCRIPTION, since this
		// branch only takes rows where disassemble_operation_bo is null.
		insertBOMComponentQuery.append(" null,null,bom_component.CREATE_TRACKABLE_SFC,\n");
		insertBOMComponentQuery.append(" bom_component.MAXIMUM_USAGE \n");
		// The right outer join keeps every bom_component row even when no item matches, and ITEM
		// and its revision are then null.
		insertBOMComponentQuery
				.append(" from item right outer join bom_component on ");
		insertBOMComponentQuery
				.append(" (item.handle = bom_component.component_gbo  or (item.handle LIKE REPLACE(bom_component.component_gbo,'#','%') and  item.current_revision='true')), bom\n");
		insertBOMComponentQuery.append(" where \n");
		insertBOMComponentQuery
				.append(" disassemble_operation_bo is null\n");
		insertBOMComponentQuery
				.append(" and bom_component.bom_bo=bom.handle \n");
		insertBOMComponentQuery.append(" and \n");
		insertBOMComponentQuery.append(" ( (bom.MODIFIED_DATE_TIME > ");
		insertBOMComponentQuery
				.appendDateTime(extractFromDateTime, false, true);
		insertBOMComponentQuery.append(" and bom.MODIFIED_DATE_TIME <= ");
		insertBOMComponentQuery.appendDateTime(extractToDateTime, false, true)
				.append(") ");
		appendSystemDateCondition(insertBOMComponentQuery, "bom", false);
		insertBOMComponentQuery.append(") \n");
		// UNION removes rows that are exact duplicates across the two branches; a component that
		// matches several item rows still yields one row per distinct item.
		insertBOMComponentQuery.append(" union\n");
		insertBOMComponentQuery.append(" select \n");
		insertBOMComponentQuery.append(" bom_component.HANDLE,\n");
		insertBOMComponentQuery.append(" bom_component.BOM_BO,\n");
		insertBOMComponentQuery.append(" ITEM,\n");
		insertBOMComponentQuery.append(" ITEM.REVISION,\n");
		insertBOMComponentQuery.append(" bom_component.BOM_COMPONENT_TYPE,\n");
		insertBOMComponentQuery.append(" bom_component.PARENT_SEQUENCE,\n");
		insertBOMComponentQuery.append(" bom_component.SEQUENCE,\n");
		insertBOMComponentQuery.append(" bom_component.ENABLED,\n");
		insertBOMComponentQuery.append(" bom_component.VALID_START,\n");
		insertBOMComponentQuery.append(" bom_component.VALID_END,\n");
		insertBOMComponentQuery.append(" bom_component.USE_ITEM_DEFAULTS,\n");
		insertBOMComponentQuery.append(" bom_component.PRE_ASSEMBLED,\n");
		insertBOMComponentQuery.append(" bom_component.QTY,\n");
		insertBOMComponentQuery.append(" bom_component.TEST_PART,\n");
		insertBOMComponentQuery.append(" bom_component.bom_template,\n");
		// Unlike the first branch, this one fills the disassemble columns from the matched
		// operation row.
		insertBOMComponentQuery.append(" OPERATION,\n");
		insertBOMComponentQuery.append(" operation.DESCRIPTION,\n");
		insertBOMComponentQuery.append(" bom_component.CREATE_TRACKABLE_SFC,\n");
		insertBOMComponentQuery.append(" bom_component.MAXIMUM_USAGE \n");
		insertBOMComponentQuery
				.append(" from operation, bom, item right outer join bom_component on ");
		insertBOMComponentQuery
				.append(" (item.handle = bom_component.component_gbo  or (item.handle LIKE REPLACE(bom_component.component_gbo,'#','%') and  item.current_revision='true')) \n");
		insertBOMComponentQuery.append(" where \n");
		insertBOMComponentQuery
				.append(" (disassemble_operation_bo=operation.handle \n");
		insertBOMComponentQuery
				.append(" or (operation.handle like replace(bom_component.disassemble_operation_bo,'#','%') and operation.current_revision='true'))\n");
		insertBOMComponentQuery
				.append(" and bom_component.bom_bo=bom.handle \n");
		insertBOMComponentQuery.append(" and \n");
		insertBOMComponentQuery.append("( (bom.MODIFIED_DATE_TIME > ");
		insertBOMComponentQuery.appendDateTime(extractFromDateTime, false, true);
		insertBOMComponentQuery.append(" and bom.MODIFIED_DATE_TIME <= ");
		insertBOMComponentQuery.appendDateTime(extractToDateTime, false, true)
				.append(")");
		appendSystemDateCondition(insertBOMComponentQuery, "bom", false)
				.append(")");

		// Counts the rows inserted by both branches of the union together.
		int expansion_component_count = wipBaseDataSource.executeUpdate(insertBOMComponentQuery);

		// Uses inner joins only, so a bom_operation whose operation reference matches no operation
		// row, or whose component or BOM is missing, is not copied.
		DynamicQuery insertBOMOperationQuery = DynamicQueryFactory.newInstance();
		insertBOMOperationQuery.append("insert into ods_bom_operation (\n");
		insertBOMOperationQuery.append(" HANDLE,\n");
		insertBOMOperationQuery.append(" BOM_COMPONENT_BO,\n");
		insertBOMOperationQuery.append(" BOM_OPERATION,\n");
		insertBOMOperationQuery.append(" BOM_OPERATION_DESCRIPTION,\n");
		insertBOMOperationQuery.append(" QTY\n");
		insertBOMOperationQuery.append(" )\n");
		insertBOMOperationQuery.append(" select\n");
		insertBOMOperationQuery.append(" bom_operation.HANDLE,\n");
		insertBOMOperationQuery.append(" bom_operation.BOM_COMPONENT_BO,\n");
		insertBOMOperationQuery.append(" OPERATION,\n");
		insertBOMOperationQuery.append(" OPERATION.DESCRIPTION,\n");
		insertBOMOperationQuery.append(" bom_operation.QTY\n");
		insertBOMOperationQuery
				.append(" from bom_operation, operation, bom_component,bom\n");
		insertBOMOperationQuery.append(" where\n");
		insertBOMOperationQuery
				.append(" (bom_operation.operation_bo=operation.handle \n");
		insertBOMOperationQuery
				.append(" or (operation.handle like replace(bom_operation.operation_bo,'#','%') and operation.current_revision='true'))\n");
		insertBOMOperationQuery
				.append(" and bom_operation.bom_component_bo=bom_component.handle\n");
		insertBOMOperationQuery
				.append(" and bom_component.bom_bo=bom.handle \n");
		insertBOMOperationQuery.append(" and \n");
		insertBOMOperationQuery.append("( (bom.MODIFIED_DATE_TIME > ");
		insertBOMOperationQuery
				.appendDateTime(extractFromDateTime, false, true);
		insertBOMOperationQuery.append(" and bom.MODIFIED_DATE_TIME <= ");
		insertBOMOperationQuery.appendDateTime(extractToDateTime, false, true)
				.append(")");
		appendSystemDateCondition(insertBOMOperationQuery, "bom", false)
				.append(")");

		int expansion_operation_count = wipBaseDataSource.executeUpdate(insertBOMOperationQuery);

		// Built as a UNION: the first select reaches designators through component and operation
		// rows, and the second reaches those attached directly to a component.
		DynamicQuery insertBOMRefDesQuery = DynamicQueryFactory.newInstance();
		insertBOMRefDesQuery.append("insert into ods_bom_ref_des (\n");
		insertBOMRefDesQuery.append(" HANDLE,\n");
		insertBOMRefDesQuery.append(" BOM_REF_DES_PARENT_GBO,\n");
		insertBOMRefDesQuery.append(" REF_DES,\n");
		insertBOMRefDesQuery.append(" SEQUENCE,\n");
		insertBOMRefDesQuery.append(" QTY\n");
		insertBOMRefDesQuery.append(" )\n");
		insertBOMRefDesQuery.append(" select\n");
		insertBOMRefDesQuery.append(" bom_ref_des.HANDLE,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.BOM_REF_DES_PARENT_GBO,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.REF_DES,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.SEQUENCE,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.QTY\n");
		insertBOMRefDesQuery
				.append(" from bom_ref_des,bom_operation, operation, bom_component,bom\n");
		insertBOMRefDesQuery.append(" where\n");
		// Because this branch also joins bom_operation, a designator attached to a component is
		// found here only when that component has at least one resolvable operation; the second
		// branch covers components without one, and UNION drops the repeats.
		insertBOMRefDesQuery
				.append(" (bom_ref_des_parent_gbo=bom_operation.handle or bom_ref_des_parent_gbo=bom_component.handle) \n");
		insertBOMRefDesQuery
				.append(" and (bom_operation.operation_bo=operation.handle \n");
		insertBOMRefDesQuery
				.append(" or (operation.handle like replace(bom_operation.operation_bo,'#','%') and operation.current_revision='true'))\n");
		insertBOMRefDesQuery
				.append(" and bom_operation.bom_component_bo=bom_component.handle\n");
		insertBOMRefDesQuery
				.append(" and bom_component.bom_bo=bom.handle \n");
		insertBOMRefDesQuery.append(" and \n");
		insertBOMRefDesQuery.append("( (bom.MODIFIED_DATE_TIME > ");
		insertBOMRefDesQuery.appendDateTime(extractFromDateTime, false, true);
		insertBOMRefDesQuery.append(" and bom.MODIFIED_DATE_TIME <= ");
		insertBOMRefDesQuery.appendDateTime(extractToDateTime, false, true)
				.append(")");
		appendSystemDateCondition(insertBOMRefDesQuery, "bom", false).append(
				") \n");
		// The second branch joins only bom_component and bom, so component-level designators load
		// even when the component has no operations.
		insertBOMRefDesQuery.append(" union\n");
		insertBOMRefDesQuery.append(" select\n");
		insertBOMRefDesQuery.append(" bom_ref_des.HANDLE,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.BOM_REF_DES_PARENT_GBO,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.REF_DES,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.SEQUENCE,\n");
		insertBOMRefDesQuery.append(" bom_ref_des.QTY\n");
		insertBOMRefDesQuery
				.append(" from bom_ref_des, bom_component,bom\n");
		insertBOMRefDesQuery.append(" where\n");
		insertBOMRefDesQuery
				.append(" (bom_ref_des_parent_gbo=bom_component.handle) \n");
		insertBOMRefDesQuery
				.append(" and bom_component.bom_bo=bom.handle \n");
		insertBOMRefDesQuery.append(" and \n");
		insertBOMRefDesQuery.append("( (bom.MODIFIED_DATE_TIME > ");
		insertBOMRefDesQuery.appendDateTime(extractFromDateTime, false, true);
		insertBOMRefDesQuery.append(" and bom.MODIFIED_DATE_TIME <= ");
		insertBOMRefDesQuery.appendDateTime(extractToDateTime, false, true)
				.append(")");
		appendSystemDateCondition(insertBOMRefDesQuery, "bom", false)
				.append(")");

		// Designator rows whose parent is neither a component nor an operation of a BOM in the
		// window are not matched by either branch.
		int expansion_ref_des_count = wipBaseDataSource.executeUpdate(insertBOMRefDesQuery);

		// The four counts come from the inserts alone; the rows removed by the deletes are not
		// counted or logged.
		log("Expansion inserted " + expansion_bom_count
				+ " records into ODS_BOM");

		log("Expansion inserted " + expansion_component_count
				+ " records into ODS_BOM_COMPONENT");

		log("Expansion inserted " + expansion_operation_count
				+ " records into ODS_BOM_OPERATION");

		log("Expansion inserted " + expansion_ref_des_count
				+ " records into ODS_BOM_REF_DES");
	}

	/**
	 * No deletion is performed for the BOM data.
	 */
	public void ODSDelete() throws BasicBOBeanException {

	}
}
