/*
 * Condition rendered as the property name followed by " is null"; for example qty gives "qty is
 * null", with nothing else to set.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class IsNull
//---------------------------------------------------------------------------------------
public class IsNull
	implements Criterion
{
	private String propertyName;

	private IsNull() {
	}

	public IsNull(String propertyName) {
		this.propertyName = propertyName;
	}

	public String toSqlString() {
		return propertyName + " is null";
	}
}
