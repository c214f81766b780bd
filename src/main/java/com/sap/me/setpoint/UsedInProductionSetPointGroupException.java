package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * The set point group is used in production.
 * 
 * <ul><li>Code: 19714</li>
 * <li>Attribute(s):</li><ul>
 * <li>setPointGroup - {@link String }</li>
 * </ul>
 * </ul>
 * */
public class UsedInProductionSetPointGroupException extends BusinessException {


	private static final long serialVersionUID = 1L;
	
	private static final int errorCode = 19714;
	/**
	 * The only constructor requires a group reference, so unlike its sibling exceptions this one
	 * cannot be created without arguments.
	 */
	private String setPointGroup = null;

	/**
	 * Constructor including message parameters
	 */
	public UsedInProductionSetPointGroupException(String setPointGroup) {
		super(errorCode);
		this.setPointGroup = setPointGroup;
	}

	/**
	 * Get set point group reference.
	 * 
	 * @return the current set point group reference.
	 */
	public String getSetPointGroup() {
		return setPointGroup;
	}

	/**
	 * Set set point group reference.
	 * 
	 * @param setPointGroup set point group reference.
	 */
	public void setSetPointGroup(String setPointGroup) {
		this.setPointGroup = setPointGroup;
	}

}
