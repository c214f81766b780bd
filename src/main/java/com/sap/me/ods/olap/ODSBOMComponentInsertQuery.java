/*
 * Builds one SQL statement, as a DynamicQuery, that fills ods_bom_component from bom,
 * bom_component, item and operation, in either Oracle or SQL Server dialect. A public create
 * method sets the dialect flag and then runs a fixed chain of append steps, all writing into the
 * shared query field. The statement is an insert column list followed by two selects joined by
 * union all. The first select takes components without a disassemble operation and writes nulls
 * for the two operation columns. The second select joins the operation. Both keep only BOMs whose
 * modified time lies in the extract window, plus the given system date condition.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.util.DateTimeInterface;

public class ODSBOMComponentInsertQuery {

    /**
     * Lower bound of the window; it is exclusive because the condition uses '>'.
     */
    private DateTimeInterface extractFromDateTime;
    /**
     * Upper bound of the window; it is inclusive because the condition uses '<='.
     */
    private DateTimeInterface extractToDateTime;
    /**
     * Appended directly after the date range in both selects, inside the same parentheses; no
     * connector is added here.
     */
    private DynamicQuery systemDateCondition;
    /**
     * Replaced with a new instance on each create call; every append method writes into it.
     */
    private DynamicQuery query;
    /**
     * Chooses the dialect used by the append methods; it must be set before the build starts.
     */
    private boolean isOracle;

    public ODSBOMComponentInsertQuery(DateTimeInterface extractFromDateTime, DateTimeInterface extractToDateTime,
	    DynamicQuery systemDateCondition) {
	this.extractFromDateTime = extractFromDateTime;
	this.extractToDateTime = extractToDateTime;
	this.systemDateCondition = systemDateCondition;
    }

    public DynamicQuery createOracleQuery() {
	this.isOracle = true;
	return createBomComponentInsertQuery();
    }

    public DynamicQuery createSqlServerQuery() {
	this.isOracle = false;
	return createBomComponentInsertQuery();
    }

    /**
     * The order is fixed: the 19 insert columns must line up with the 15 starting, 2 operation and
     * 2 ending select columns in each branch.
     */
    private DynamicQuery createBomComponentInsertQuery() {
	this.query = DynamicQueryFactory.newInstance();
	appendInsertStatement();
	appendSelectWithoutOperations();
	appendUnionAll();
	appendSelectWithOperations();
	return this.query;
    }

    /**
     * Create "insert into ods_bom_component" part
     */
    private void appendInsertStatement() {
	this.query.append("insert into ods_bom_component (\n");
	this.query.append(" HANDLE,\n");
	this.query.append(" BOM_BO,\n");
	this.query.append(" COMPONENT,\n");
	this.query.append(" COMPONENT_REVISION,\n");
	this.query.append(" BOM_COMPONENT_TYPE,\n");
	this.query.append(" PARENT_SEQUENCE,\n");
	this.query.append(" SEQUENCE,\n");
	this.query.append(" ENABLED,\n");
	this.query.append(" VALID_START,\n");
	this.query.append(" VALID_END,\n");
	this.query.append(" USE_ITEM_DEFAULTS,\n");
	this.query.append(" PRE_ASSEMBLED,\n");
	this.query.append(" QTY,\n");
	this.query.append(" TEST_PART,\n");
	this.query.append(" bom_template,\n");
	this.query.append(" DISASSEMBLE_OPERATION,\n");
	this.query.append(" DISASSEMBLE_OP_DESCRIPTION,\n");
	this.query.append(" CREATE_TRACKABLE_SFC,\n");
	this.query.append(" MAXIMUM_USAGE\n");
	this.query.append(" )\n");
    }


    /**
     * select part without joining with operations table
     */
    private void appendSelectWithoutOperations() {
	appendSelect();
	appendSelectStartingColumns();
	appendSelectEmptyOperationColumns();
	appendSelectEndingColumns();
	appendFrom();
	appendBomTable();
	appendItemJoinBomComponentTables();
	appendWhere();
	// The where clause opens with this condition, so it has no leading 'and'; the next method adds
	// its own.
	appendEmptyOperationWhereCondition(); //disassemble_operation_bo is null 
	appendBomComponentJoinBomWhereCondition();
	appendAnd();
	appendExtractDatesWhereCondition();
    }

    /**
     * select part with joining with operations table
     */
    private void appendSelectWithOperations() {
	appendSelect();
	appendSelectStartingColumns();
	appendSelectOperationColumns();
	appendSelectEndingColumns();
	appendFrom();
	// Operation and bom are listed as comma-separated tables ahead of the item join chain, so
	// their join conditions live in the where clause.
	appendOperationTable();
	appendBomTable();
	appendItemJoinBomComponentTables();
	appendWhere();
	appendOperationJoinBomComponentWhereCondition();
	appendBomComponentJoinBomWhereCondition();
	appendAnd();
	appendExtractDatesWhereCondition();
    }

    private void appendSelectStartingColumns() {
	this.query.append(" bom_component.HANDLE,\n");
	this.query.append(" bom_component.BOM_BO,\n");
	// COMPONENT falls back to item_any_revision when no exact or current-revision item matched,
	// and COMPONENT_REVISION falls back to '*'.
	if (isOracle) {
	    this.query.append(" nvl(ITEM, item_any_revision),\n");
	    this.query.append(" nvl(ITEM.REVISION, '*'),\n");
	} else {
	    this.query.append(" ISNULL(ITEM,item_any_revision) as ITEM,\n");
	    this.query.append(" ISNULL(ITEM.REVISION, '*') as REVISION,\n");
	}
	this.query.append(" bom_component.BOM_COMPONENT_TYPE,\n");
	this.query.append(" bom_component.PARENT_SEQUENCE,\n");
	this.query.append(" bom_component.SEQUENCE,\n");
	this.query.append(" bom_component.ENABLED,\n");
	this.query.append(" bom_component.VALID_START,\n");
	this.query.append(" bom_component.VALID_END,\n");
	this.query.append(" bom_component.USE_ITEM_DEFAULTS,\n");
	this.query.append(" bom_component.PRE_ASSEMBLED,\n");
	this.query.append(" bom_component.QTY,\n");
	this.query.append(" bom_component.TEST_PART,\n");
	this.query.append(" bom_component.bom_template,\n");
    }

    private void appendSelectEmptyOperationColumns() {
	// These two nulls stand in for DISASSEMBLE_OPERATION and DISASSEMBLE_OP_DESCRIPTION, so the
	// column count matches the other branch.
	this.query.append(" null,null,\n");
    }

    private void appendSelectOperationColumns() {
	this.query.append(" OPERATION,\n");
	this.query.append(Utils.getOperationDescriptionSubselect(
		"operation", Utils.getUserLanguage()));
	this.query.append(" ,\n");
    }

    private void appendSelectEndingColumns() {
	this.query.append(" bom_component.CREATE_TRACKABLE_SFC,\n");
	this.query.append(" bom_component.MAXIMUM_USAGE \n");
    }

    void appendBomTable() {
	// The trailing comma lets the item join chain follow as the next from-item.
	this.query.append(" bom" + ", \n");
    }

    private void appendOperationTable() {
	if (isOracle) {
	    this.query.append(" operation,\n");
	} else {
	    // The derived table adds handle_current_rev, built by concatenation ending in ',#'. For
	    // site S and operation OP this gives 'OperationBO:S,OP,#', which can then be compared by
	    // equality instead of the LIKE used for Oracle.
	    this.query.append(" (select handle, site, OPERATION, revision, current_revision, "+
		    Utils.getOperationDescriptionSubselect("OPERATION", Utils.getUserLanguage())+", \n");
	    this.query.append(" 'OperationBO:'+site+','+OPERATION+',#' as handle_current_rev \n");
	    this.query.append(" from OPERATION) as \n");
	    this.query.append(" operation, \n");
	}
    }
    /**
     * using global bo handle
     * or using current revision handle
     */
    private void appendItemJoinBomComponentTables() {
	// The right outer join keeps every component, even one with no item match. An item matches on
	// its exact handle, or as the current revision when the reference ends in '#'. The second join
	// picks the minimum handle per site and item, matched by turning '*' into '%'. For example,
	// 'ItemBO:S,P,*' becomes the pattern 'ItemBO:S,P,%'.
	if (isOracle) {
	    this.query.append(" item right outer join bom_component on \n");
	    this.query.append(" (item.handle = bom_component.component_gbo or \n");
	    this.query.append(" (item.handle LIKE REPLACE(bom_component.component_gbo,'#','%') and item.current_revision='true'))\n");
	    this.query.append(" left outer join (select site,item as item_any_revision, min(handle) as handle, min(revision) as revision");
	    this.query.append(" from item group by site,item) item_any_revision \n");
	    this.query.append(" on item_any_revision.handle like replace(bom_component.component_gbo,'*','%') \n");//WILDCARD
	} else {
	    // SQL Server builds the current-revision handle and compares it for equality, where Oracle
	    // matches through LIKE with '#' replaced by '%'.
	    this.query.append(" (select handle, site, item, revision, current_revision, 'ItemBO:'+site+','+item+',#' as handle_current_rev \n");
	    this.query.append(" from item) as \n");
	    this.query.append(" item right outer join bom_component on \n");
	    this.query.append(" (item.handle = bom_component.component_gbo or \n");
	    this.query.append(" (item.handle_current_rev = bom_component.component_gbo and item.current_revision='true')) \n");
	    this.query.append(" left outer join (select site,item as item_any_revision, min(handle) as handle, min(revision) as revision");
	    this.query.append(" from item group by site,item) as item_any_revision \n");
	    this.query.append(" on item_any_revision.handle like replace(bom_component.component_gbo,'*','%') \n");//WILDCARD
	}
    }


    /**
     * used when appendSelectWithoutOperations
     */
    void appendEmptyOperationWhereCondition() {
	// The column is unqualified and resolves to bom_component.disassemble_operation_bo.
	this.query.append(" disassemble_operation_bo is null\n");
    }

    private void appendBomComponentJoinBomWhereCondition() {
	appendAnd();
	this.query.append(" bom_component.bom_bo=bom.handle \n");
    }

    /**
     * used when appendSelectWithOperations
     */
    private void appendOperationJoinBomComponentWhereCondition() {
	// Matches the exact operation handle, or a current-revision operation when the reference uses
	// the '#' form. A null reference matches neither test, so no row appears in both union
	// branches.
	this.query.append(" (disassemble_operation_bo=operation.handle or \n");
	if (isOracle) {
	    this.query.append(" (operation.handle like replace(bom_component.disassemble_operation_bo,'#','%') and operation.current_revision='true'))\n");
	} else {
	    this.query.append(" (operation.handle_current_rev = bom_component.disassemble_operation_bo and operation.current_revision='true'))\n");
	}
    }

    /**
     * (bom.MODIFIED_DATE_TIME > fromDateTime and bom.MODIFIED_DATE_TIME <= toDateTime)
     * followed by the system date condition, all in parentheses
     */
    void appendExtractDatesWhereCondition() {
	// The parentheses keep the date range and the system condition together after the preceding
	// 'and'.
	this.query.append(" (");
	appendExtractDateCondition();
	this.query.appendDynamicQuery(this.systemDateCondition);
	this.query.append(") \n");
    }

    private void appendExtractDateCondition() {
	this.query.append(" (bom.MODIFIED_DATE_TIME > ");
	this.query.appendDateTime(this.extractFromDateTime, false, true);
	this.query.append(" and bom.MODIFIED_DATE_TIME <= ");
	this.query.appendDateTime(this.extractToDateTime, false, true);
	this.query.append(")");
    }

    void appendAnd() {
	this.query.append(" and \n");
    }


    void appendWhere() {
	this.query.append(" where \n");
    }

    void appendFrom() {
	this.query.append(" from \n");
    }

    void appendSelect() {
	this.query.append(" select \n");
    }

    /**
     * Union all keeps every row from both branches without removing duplicates.
     */
    private void appendUnionAll() {
	this.query.append(" union all \n");
    }

}
