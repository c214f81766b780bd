/*
 * Less-or-equal condition that passes the property, the value and the operator "<=" to the
 * SimpleCriterion constructor.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class LessOrEqualCriterion
//---------------------------------------------------------------------------------------
public class LessOrEqualCriterion
	extends SimpleCriterion
{
	public LessOrEqualCriterion(String propertyName,
								Object value) {
		super(propertyName, value, "<=");
	}
}
