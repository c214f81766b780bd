/*
 * Signals a component configuration failure covering several SFCs at once, using its own
 * ERROR_CODE through the parent's protected constructors. The five-argument constructor assigns
 * the inherited totals and missing components but takes no SFC reference, so sfcRef stays null
 * unless setSfcRef is called.
 */
package com.sap.me.production;

public class ValidateMultipleComponentConfigurationException extends ValidateComponentConfigurationException {
	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 13998;// default

	public ValidateMultipleComponentConfigurationException() {
		super(ERROR_CODE);
	}

	public ValidateMultipleComponentConfigurationException(String multiSFCTotalMissingQty, String multiSFCTotalExcessQty,
			String multiSFCTotalNonBomQty, String multiSFCTotalNotRemovedQty, String missingComponents) {
		super(ERROR_CODE);
		super.multiSFCTotalMissingQty = multiSFCTotalMissingQty;
		super.multiSFCTotalExcessQty = multiSFCTotalExcessQty;
		super.multiSFCTotalNonBomQty = multiSFCTotalNonBomQty;
		super.multiSFCTotalNotRemovedQty = multiSFCTotalNotRemovedQty;
		super.missingComponents = missingComponents;
	}

	public ValidateMultipleComponentConfigurationException(Throwable cause) {
		super(ERROR_CODE, cause);
	}
}
