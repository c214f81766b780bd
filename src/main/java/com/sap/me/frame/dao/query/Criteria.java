/*
 * Holds an ordered list of criteria and renders them as one condition by putting the operation
 * word between neighbours, with no parentheses: members rendering X and Y under "and" give "X and
 * Y".
 */
package com.sap.me.frame.dao.query;

import java.util.ArrayList;
import java.util.List;

//----------------------------------------------------------------------------------------
//class Criteria
//---------------------------------------------------------------------------------------
public class Criteria
	implements Criterion
{

	private String operation;
	private List<Criterion> criterias;

	protected Criteria(String operation) {
		criterias = new ArrayList<Criterion>();
		this.operation = operation;
	}
	
	/**
	 * Keeps the caller's list object itself and always joins with "and".
	 */
	public Criteria(List<Criterion> criterias){
		this.criterias = criterias;
		this.operation = "and";
	}
	
	 public List<Criterion> getCriterias() {
		return criterias;
	}

	public void setCriterias(List<Criterion> criterias) {
		this.criterias = criterias;
	}
	
	public Criteria addCriteria(Criterion criteria) {
		criterias.add(criteria);
		return this;
	}

	public String toSqlString() {
		
		StringBuffer result = new StringBuffer();
		
		// A null or empty list renders as the empty string, the same cases isEmpty reports as
		// true.
		if(criterias != null)
			for(int i = 0; i < criterias.size(); i++) {
				if(i > 0){
					result.append(" " + operation + " ");
				}
				result.append(criterias.get(i).toSqlString());
			}
		
		return result.toString();
	}
	
	public boolean isEmpty(){
		if(criterias == null || criterias.size() == 0)
			return true;
		return false;
	}
}
