/*
 * Builds a dialect-specific INSERT ... SELECT that copies the components of BOMs modified within
 * the extract window into ods_bom_component. The target column list is followed by two SELECTs
 * joined with UNION ALL. The first covers components without a disassemble operation and writes
 * nulls into the two operation columns; the second joins the operation table to fill them. Each
 * public entry method sets isOracle and rebuilds the shared query field from scratch, and the
 * appenders all write into that field, so they only work during a build.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.util.DateTimeInterface;

/** Builds the query that inserts bom component extracts into the ODS database.
 * 
 */
public class ODSBOMComponentInsertQuery
{
	/**
	 * Bounds of the extract window: a row is selected when bom.MODIFIED_DATE_TIME is after the
	 * from value and at or before the to value.
	 */
	private DateTimeInterface extractFromDateTime;
	private DateTimeInterface extractToDateTime;
	/**
	 * Extra condition appended as is, inside the date parentheses of both SELECTs.
	 */
	private DynamicQuery systemDateCondition;
	
	private DynamicQuery query;
	/**
	 * Set by the public entry method before each build; it decides the text of the item and
	 * operation joins and of the operation table.
	 */
	private boolean isOracle;

	/**
	 * BOM Component Insert Query Constructor
	 */
	public ODSBOMComponentInsertQuery(DateTimeInterface extractFromDateTime, DateTimeInterface extractToDateTime, DynamicQuery systemDateCondition)
	{
		this.extractFromDateTime = extractFromDateTime;
		this.extractToDateTime = extractToDateTime;
		this.systemDateCondition = systemDateCondition;
	}
	
	public DynamicQuery createOracleQuery()
	{
		isOracle = true;
		return createBomComponentInsertQuery();
	}

	public DynamicQuery createSqlServerQuery()
	{
		isOracle = false;
		return createBomComponentInsertQuery();
	}

	/**
	 * @return a dynamic query string that inserts BOM Component records into the ODS Database.
	 */
	private DynamicQuery createBomComponentInsertQuery()
	{
		// A new query is created on every build, so repeated calls on one instance don't pile text
		// onto an earlier result.
		query = DynamicQueryFactory.newInstance();
		appendInsertStatement();
		appendSelectWithoutOperations();
		appendUnionAll();
		appendSelectWithOperations();
		return query;
	}

	private void appendInsertStatement()
	{
		// The 19 target columns must match, in order, the select list built from the starting
		// (15), operation (2) and ending (2) column appenders.
		query.append("insert into ods_bom_component (\n");

        query.append(" HANDLE,\n");
        query.append(" BOM_BO,\n");
        query.append(" COMPONENT,\n");
        query.append(" COMPONENT_REVISION,\n");
        query.append(" BOM_COMPONENT_TYPE,\n");
        query.append(" PARENT_SEQUENCE,\n");
		query.append(" SEQUENCE,\n");
		query.append(" ENABLED,\n");
		query.append(" VALID_START,\n");
		query.append(" VALID_END,\n");
		query.append(" USE_ITEM_DEFAULTS,\n");
		query.append(" PRE_ASSEMBLED,\n");
		query.append(" QTY,\n");
		query.append(" TEST_PART,\n");
		query.append(" bom_template,\n");
		query.append(" DISASSEMBLE_OPERATION,\n");
		query.append(" DISASSEMBLE_OP_DESCRIPTION,\n");
		query.append(" CREATE_TRACKABLE_SFC,\n");
		query.append(" MAXIMUM_USAGE\n");
		query.append(" )\n");
	}

	/**
	 * Produces: select ... from bom, item right outer join bom_component on ... where
	 * disassemble_operation_bo is null and bom_component.bom_bo=bom.handle and (date range ...).
	 */
	private void appendSelectWithoutOperations()
	{
		appendSelect();
		appendSelectStartingColumns();
		appendSelectEmptyOperationColumns();
		appendSelectEndingColumns();
		appendFrom();
		appendBomTable();
	    appendItemJoinBomComponentTables();
		appendWhere();
		appendEmptyOperationWhereCondition();
		appendBomComponentJoinBomWhereCondition();
		appendAnd();
		appendExtractDatesWhereCondition();
	}

	/**
	 * Same shape, but the operation table comes first in the FROM list and the operation join
	 * replaces the null test.
	 */
	private void appendSelectWithOperations()
	{
		appendSelect();
		appendSelectStartingColumns();
		appendSelectOperationColumns();
		appendSelectEndingColumns();
		appendFrom();
		appendOperationTable();
		appendBomTable();
		appendItemJoinBomComponentTables();
		appendWhere();
		appendOperationJoinBomComponentWhereCondition();
		appendBomComponentJoinBomWhereCondition();
		appendAnd();
		appendExtractDatesWhereCondition();
	}

	private void appendSelectStartingColumns()
	{
		query.append(" bom_component.HANDLE,\n");
		query.append(" bom_component.BOM_BO,\n");
		// ITEM and ITEM.REVISION come from the joined item table and fill the COMPONENT and
		// COMPONENT_REVISION target columns.
		query.append(" ITEM,\n");
		//ODS bom component table will contain the item revision not the Bom Revision 
		query.append(" ITEM.REVISION,\n");
		query.append(" bom_component.BOM_COMPONENT_TYPE,\n");
		query.append(" bom_component.PARENT_SEQUENCE,\n");
		query.append(" bom_component.SEQUENCE,\n");
		query.append(" bom_component.ENABLED,\n");
		query.append(" bom_component.VALID_START,\n");
		query.append(" bom_component.VALID_END,\n");
		query.append(" bom_component.USE_ITEM_DEFAULTS,\n");
		query.append(" bom_component.PRE_ASSEMBLED,\n");
		query.append(" bom_component.QTY,\n");
		query.append(" bom_component.TEST_PART,\n");
		query.append(" bom_component.bom_template,\n");
	}
	
	private void appendSelectEmptyOperationColumns()
	{
		// Two nulls fill DISASSEMBLE_OPERATION and DISASSEMBLE_OP_DESCRIPTION, so both SELECTs
		// have the same column count for UNION ALL.
		query.append(" null,null,\n");
	}

	private void appendSelectOperationColumns()
	{
		query.append(" OPERATION,\n");
		query.append(" operation.DESCRIPTION,\n");
	}

	private void appendSelectEndingColumns()
	{
		query.append(" bom_component.CREATE_TRACKABLE_SFC,\n");
		// No trailing comma: this column ends the select list just before FROM.
		query.append(" bom_component.MAXIMUM_USAGE \n");
	}

	void appendBomTable()
	{
		// The trailing comma joins bom to the item and bom_component join that follows in the FROM
		// list.
		query.append(" bom, \n");
	}

	/**
	 * For SqlServer a subquery table is used that also evaluates the current revision
	 * handle of each operation before joining with the other tables.
	 */
	private void appendOperationTable()
	{
		if (isOracle)
		{
			query.append(" operation,\n");
		}
		else
		{
			query.append(" (select handle, site, OPERATION, revision, current_revision, DESCRIPTION, \n");
			// handle_current_rev builds the handle form that ends in '#'. For site 1000 and
			// operation OP10 it is 'OperationBO:1000,OP10,#', which the WHERE condition matches by
			// equality.
			query.append(" 'OperationBO:'+site+','+OPERATION+',#' as handle_current_rev \n");
			query.append(" from OPERATION) as \n");
			query.append(" operation, \n");
		}
	}

	private void appendItemJoinBomComponentTables()
	{
		if (isOracle)
		{
			// A component_gbo ending in '#' becomes a LIKE pattern ending in '%' that matches any
			// revision's handle, and current_revision='true' keeps only the current one. The right
			// outer join keeps components with no matching item, leaving the item columns null.
			query.append(" item right outer join bom_component on \n");
			query.append(" (item.handle = bom_component.component_gbo or \n");
			query.append(" (item.handle LIKE REPLACE(bom_component.component_gbo,'#','%') and  item.current_revision='true'))\n");
		}
		else
		{
			// SQL Server compares against a handle_current_rev column computed like the operation
			// one, e.g. 'ItemBO:1000,PUMP,#', instead of using a LIKE pattern.
			query.append(" (select handle, site, item, revision, current_revision, 'ItemBO:'+site+','+item+',#' as handle_current_rev \n");
			query.append(" from item) as \n");
			query.append(" item right outer join bom_component on \n");
			query.append(" (item.handle = bom_component.component_gbo or \n");
			query.append(" (item.handle_current_rev = bom_component.component_gbo and item.current_revision='true')) \n");
		}
	}

	void appendEmptyOperationWhereCondition()
	{
		query.append(" disassemble_operation_bo is null\n");
	}

	private void appendBomComponentJoinBomWhereCondition()
	{
		// Starts with its own AND, so it must follow another condition.
		appendAnd();
		query.append(" bom_component.bom_bo=bom.handle \n");
	}

	private void appendOperationJoinBomComponentWhereCondition()
	{
		// The operation matches either the exact handle or, for a reference ending in '#', the
		// current revision of that operation. Oracle uses LIKE for this, and SQL Server uses the
		// computed handle_current_rev.
		query.append(" (disassemble_operation_bo=operation.handle or \n");
		if (isOracle)
		{
			query.append(" (operation.handle like replace(bom_component.disassemble_operation_bo,'#','%') and operation.current_revision='true'))\n");
		}
		else
		{
			query.append(" (operation.handle_current_rev = bom_component.disassemble_operation_bo and operation.current_revision='true'))\n");
		}
	}

	void appendExtractDatesWhereCondition()
	{
		query.append(" (");
		appendExtractDateCondition();
		// Appended right after the date range with nothing in between, still inside the same
		// parentheses.
		query.appendDynamicQuery(systemDateCondition);
		query.append(") \n");
	}

	private void appendExtractDateCondition()
	{
		// The lower bound is exclusive and the upper bound inclusive: when one run's to value
		// equals the next run's from value, a change at exactly that time is taken once.
		query.append(" (bom.MODIFIED_DATE_TIME > ");
		query.appendDateTime(extractFromDateTime, false, true);
		query.append(" and bom.MODIFIED_DATE_TIME <= ");
		query.appendDateTime(extractToDateTime, false, true);
		query.append(")");
	}

	void appendAnd()
	{
		query.append(" and \n");
	}

	void appendWhere()
	{
		query.append(" where \n");
	}

	void appendFrom()
	{
		query.append(" from \n");
	}

	void appendSelect()
	{
		query.append(" select \n");
	}

	private void appendUnionAll()
	{
		query.append(" union all \n");
	}
	
}
