/*
 * Negates one criterion by putting "not " before its SQL; no parentheses are added here, so a
 * LogicalExpression child renders as "not (X and Y)".
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class Not
//---------------------------------------------------------------------------------------
public class Not
	implements Criterion
{
	private Criterion originalCriterion;

	private Not() {
	}

	public Not(Criterion originalCriterion) {
		this.originalCriterion = originalCriterion;
	}

	public String toSqlString() {
		return "not " + originalCriterion.toSqlString();
	}
}
