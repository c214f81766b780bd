/*
 * Combines two criteria with an operation word that subclasses supply through the protected
 * constructor, and renders "(left op right)" so nesting keeps its grouping. For example, an
 * AndExpression of an OrExpression of X and Y with Z gives "((X or Y) and Z)".
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class LogicalExpression
//---------------------------------------------------------------------------------------
public class LogicalExpression
	implements Criterion
{
	private Criterion leftExpression;
	private Criterion rightExpression;
	private String operation;

	private LogicalExpression() {
	}

	protected LogicalExpression(Criterion leftExpression,
								Criterion rightExpression, 
								String operation) {
		this.leftExpression = leftExpression;
		this.rightExpression = rightExpression;
		this.operation = operation;
	}

	public Criterion getLeftExpr() {
		return leftExpression;
	}

	public Criterion getRightExpr() {
		return rightExpression;
	}

	public String getOperation() {
		return operation;
	}
	
	public String toSqlString() {
		return "(" + leftExpression.toSqlString() + " " + operation + " " + rightExpression.toSqlString() + ")";
	}
}
