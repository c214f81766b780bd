/*
 * Condition rendered as the property name followed by " is not null"; for example qty gives "qty
 * is not null".
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class IsNotNull
//---------------------------------------------------------------------------------------
public class IsNotNull
	implements Criterion
{
	private String propertyName;

	private IsNotNull() {
	}

	public IsNotNull(String propertyName) {
		this.propertyName = propertyName;
	}

	public String toSqlString() {
		return propertyName + " is not null";
	}
}
