package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * UserShiftDoesNotExistException exception indicates that the user's shift with
 * name <userShift> does not exists. This is thrown when an attempt is made to
 * add or delete a user shift
 */
public class UserShiftDoesNotExistException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 19049;

	private String shift = null;

	/**
	 * @param shift
	 *            The shift that could not be found
	 */
	public UserShiftDoesNotExistException(String shift) {
		// The base class gets code 19049 only; the shift name is held here.
		super(ERROR_CODE);

		this.shift = shift;
	}

	/**
	 * @return The name of the shift that does not exists.
	 */
	public String getValue() {
		return shift;
	}

	/**
	 * @param shift
	 *            The name of the shift that does not exists.
	 */
	public void setValue(String shift) {
		this.shift = shift;
	}
	
	
}
