package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class QueryOuterJoin
//---------------------------------------------------------------------------------------

/**
 * <p>This class is used for the outer join among the tables repersented by two QueryTables</p>
 *
 */
public class QueryOuterJoin 
	implements QueryJoin { 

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
	 * The outer join type:left,right or full
	 */
	private JoinType joinType;
	
	/**
	 * Default constructor
	 */
	public QueryOuterJoin()
	{}
	
	/**
	 *  Construct the QueryOuterJoin object with the all parameters
	 *  
	 */
	public QueryOuterJoin(QueryTable tableLeft, QueryTable tableRight, QueryColumn columnLeft, QueryColumn columnRight, JoinType joinType) {
		super();
		this.tableLeft = tableLeft;
		this.tableRight = tableRight;
		this.columnLeft = columnLeft;
		this.columnRight = columnRight;
		this.joinType = joinType;
	}

	/**
	 * generate the sql snippet for this table join
	 */
	public String toSqlString() {
		return tableLeft.toSqlString() + " " + joinType.toString() + " outer join "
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

	/**
	 * @return the joinType
	 */
	public JoinType getJoinType() {
		return joinType;
	}

	/**
	 * @param joinType the joinType to set
	 */
	public void setJoinType(JoinType joinType) {
		this.joinType = joinType;
	}
	
	/**
	 * The outer join types
	 */
	public enum JoinType {
		left, right, full
	}
}
