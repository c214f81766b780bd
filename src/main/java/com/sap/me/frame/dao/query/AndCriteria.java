/*
 * Criteria whose members are joined with "and" when rendered, starting from an empty list ready
 * for addCriteria.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class AndCriteria
//---------------------------------------------------------------------------------------
public class AndCriteria
	extends Criteria
{
	public AndCriteria() {
		super("and");
	}
}
