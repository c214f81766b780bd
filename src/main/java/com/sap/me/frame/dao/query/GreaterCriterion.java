/*
 * Greater-than condition that passes the property, the value and the operator ">" to the
 * SimpleCriterion constructor.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class GreaterCriterion
//---------------------------------------------------------------------------------------
public class GreaterCriterion
	extends SimpleCriterion
{
	public GreaterCriterion(String propertyName,
							Object value) {
		super(propertyName, value, ">");
	}
}
