/*
 * Pattern condition that passes " like " to SimpleCriterion, with surrounding spaces, unlike the
 * symbolic operators the other criteria pass.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class LikeCriterion
//---------------------------------------------------------------------------------------
public class LikeCriterion
	extends SimpleCriterion
{
	public LikeCriterion(String propertyName,
						 Object value) {
		super(propertyName, value, " like ");
	}
}
