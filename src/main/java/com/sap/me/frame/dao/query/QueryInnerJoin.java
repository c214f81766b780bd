package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class QueryInnerJoin
//---------------------------------------------------------------------------------------

public class QueryInnerJoin 
	implements QueryJoin{ 

	/**
	 * The left table for joinning
	 */
	private QueryTable tableLeft;
	
	/**
	 * The right table for joinning
	 */
	private QueryTable tableRight;
	
	/**
	 * The left table join column
	 */
	private QueryColumn columnLeft;
	
	/**
	 * The right table join column
	 */
	private QueryColumn columnRight;
	
	/**
	 * Default constructor
	 */
	public QueryInnerJoin()
	{}
	
	/**
	 *  Construct the QueryInnerJoin object with the all parameters
	 *  
	 */
	public QueryInnerJoin(QueryTable tableLeft, QueryTable tableRight, QueryColumn columnLeft, QueryColumn columnRight) {
		super();
		this.tableLeft = tableLeft;
		this.tableRight = tableRight;
		this.columnLeft = columnLeft;
		this.columnRight = columnRight;
	}

	/**
	 * generate the sql snippet for this table join
	 */
	public String toSqlString() {
		return tableLeft.toSqlString() + " inner join "
				+ tableRight.toSqlString()
				+ " on " + columnLeft.toSqlString() + "=" + columnRight.toSqlString();
	}

	/**
	 * @return the tableLeft
	 */
	public QueryTable getTableLeft() {
		return tableLeft;
	}

	/**
	 * @param tableLeft the tableLeft to set
	 */
	public void setTableLeft(QueryTable tableLeft) {
		this.tableLeft = tableLeft;
	}

	/**
	 * @return the tableRight
	 */
	public QueryTable getTableRight() {
		return tableRight;
	}

	/**
	 * @param tableRight the tableRight to set
	 */
	public void setTableRight(QueryTable tableRight) {
		this.tableRight = tableRight;
	}

	/**
	 * @return the columnLeft
	 */
	public QueryColumn getColumnLeft() {
		return columnLeft;
	}

	/**
	 * @param columnLeft the columnLeft to set
	 */
	public void setColumnLeft(QueryColumn columnLeft) {
		this.columnLeft = columnLeft;
	}

	/**
	 * @return the columnRight
	 */
	public QueryColumn getColumnRight() {
		return columnRight;
	}

	/**
	 * @param columnRight the columnRight to set
	 */
	public void setColumnRight(QueryColumn columnRight) {
		this.columnRight = columnRight;
	}
	
}
