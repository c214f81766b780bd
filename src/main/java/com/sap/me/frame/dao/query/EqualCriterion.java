/*
 * Equality condition that passes the property, the value and the operator "=" to the
 * SimpleCriterion constructor.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class EqualCriterion
//---------------------------------------------------------------------------------------
public class EqualCriterion
	extends SimpleCriterion
{
	public EqualCriterion(String propertyName, Object value) {
		super(propertyName, value, "=");
	}
}
