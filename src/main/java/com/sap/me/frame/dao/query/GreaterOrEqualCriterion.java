/*
 * Greater-or-equal condition that passes the property, the value and the operator ">=" to the
 * SimpleCriterion constructor.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class GreaterOrEqualCriterion
//---------------------------------------------------------------------------------------
public class GreaterOrEqualCriterion
	extends SimpleCriterion
{
	public GreaterOrEqualCriterion(String propertyName,
								   Object value) {
		super(propertyName, value, ">=");
	}
}
