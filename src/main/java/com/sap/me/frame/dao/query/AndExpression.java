/*
 * LogicalExpression that renders its two criteria as "(left and right)", so they stay grouped
 * inside larger conditions.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class AndExpression
//---------------------------------------------------------------------------------------
public class AndExpression extends LogicalExpression {
	public AndExpression(Criterion leftExpression, Criterion rightExpression) {
		super(leftExpression, rightExpression, "and");
	}
}
