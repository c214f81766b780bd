/*
 * LogicalExpression that renders its two criteria as "(left or right)", so they stay grouped
 * inside larger conditions.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class OrExpression
//---------------------------------------------------------------------------------------
public class OrExpression extends LogicalExpression {
	public OrExpression(Criterion leftExpression, Criterion rightExpression) {
		super(leftExpression, rightExpression, "or");
	}
}
