/*
 * Less-than condition that passes the property, the value and the operator "<" to the
 * SimpleCriterion constructor.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class LessCriterion
//---------------------------------------------------------------------------------------
public class LessCriterion
	extends SimpleCriterion
{
	public LessCriterion(String propertyName,
						 Object value) {
		super(propertyName, value, "<");
	}
}
