/*
 * Business error with a fixed code that also holds a tool number, set by the constructor and
 * changeable later.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class DuplicatedToolsException extends BusinessException {
	private String toolNumber;

	public String getToolNumber() {
		return toolNumber;
	}

	public void setToolNumber(String toolNumber) {
		this.toolNumber = toolNumber;
	}

	public DuplicatedToolsException(String toolNumber) {
		super(16640);
		this.toolNumber = toolNumber;
	}
}
