/*
 * Renders a range test by joining the property name and the string forms of both bounds, with no
 * quoting; for example qty, 1 and 5 give "qty between 1 and 5".
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class BetweenCriterion
//---------------------------------------------------------------------------------------
public class BetweenCriterion
	implements Criterion
{
	private String propertyName;
	private Object lo;
	private Object hi;

	private BetweenCriterion() {
	}

	public BetweenCriterion(String propertyName,
							Object lo,
							Object hi) {
		this.propertyName = propertyName;
		this.lo = lo;
		this.hi = hi;
	}

	public String toSqlString() {
		return propertyName + " between " + lo + " and " + hi;
	}
}
