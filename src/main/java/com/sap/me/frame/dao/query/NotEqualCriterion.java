/*
 * Inequality condition that passes the property, the value and the operator "!=" to the
 * SimpleCriterion constructor.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class NotEqualCriterion
//---------------------------------------------------------------------------------------
public class NotEqualCriterion
	extends SimpleCriterion
{
	public NotEqualCriterion(String propertyName,
							 Object value) {
		super(propertyName, value, "!=");
	}
}
