/*
 * Criteria whose members are joined with "or"; the constructor is protected, so instances come
 * from this package or subclasses.
 */
package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//class OrCriteria
//---------------------------------------------------------------------------------------
public class OrCriteria 
	extends Criteria
{
	protected OrCriteria() {
		super("or");
	}
}
