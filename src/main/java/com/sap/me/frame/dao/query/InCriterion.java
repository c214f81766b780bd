/*
 * Renders a membership test as the property name followed by an in-list built from values, quoting
 * string elements and using toString for the rest; for example status with ["A", 3] gives "status
 * in ('A', 3)".
 */
package com.sap.me.frame.dao.query;

import java.util.List;

//----------------------------------------------------------------------------------------
//class InCriterion
//---------------------------------------------------------------------------------------
public class InCriterion
	implements Criterion
{
	private String propertyName;
	private List values;

	private InCriterion() {
	}

	public InCriterion(String propertyName,
						List values) {
		this.propertyName = propertyName;
		this.values = values;
	}

	public String toSqlString() {
		StringBuffer result = new StringBuffer();

		// With a null list only the property name is returned; an empty list gives "name in ()".
		if(values != null) {
			result.append(" in (");
			for(int i = 0; i < values.size(); i++) {
				if(i > 0){
					result.append(", ");
				}
				result.append(getValueFromList(i));
			}
			result.append(")");
		}
		return propertyName + result.toString();
	}
	
	private String getValueFromList(int i) {
		Object value = values.get(i);
		if(value instanceof String)
			// single quotes are doubled so the value cannot end the SQL literal
			return "'" + ((String) value).replace("'", "''") + "'";
		else
			return value.toString();
	}
}
