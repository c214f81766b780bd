/*
 * Carries an untyped operations list and an SFC reference; retrieveUserAssigments takes this
 * object as its argument alongside a work center and user.
 */
package com.sap.me.production;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.SFCRef;

import java.util.List;

public class WorkAssignmentByOperationDTO extends BaseDTO 
{
	private List operations;
	private SFCRef sfcRef;

	public List getOperations()	{
		return operations;
	}
	public void setOperations(List operations) {
		this.operations = operations;
	}
	public SFCRef getSfcRef() {
		return sfcRef;
	}
	public void setSfcRef(SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}

}
