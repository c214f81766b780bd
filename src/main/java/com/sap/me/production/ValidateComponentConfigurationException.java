/*
 * Reports a failed component configuration check as a BusinessException that carries an error
 * code. It can optionally carry the SFC reference plus text for the missing, excess, non-BOM and
 * not-removed totals and the missing components. The public constructors always pass ERROR_CODE,
 * while the protected ones let a subclass supply its own code, as
 * ValidateMultipleComponentConfigurationException does. The detail values are plain strings,
 * filled by the six-argument constructor or the setters and never parsed here.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class ValidateComponentConfigurationException extends BusinessException {

	private static final long serialVersionUID = 1L;
	/**
	 * Used by the three public constructors. A subclass's own ERROR_CODE is a separate private
	 * constant and reaches BusinessException only through the protected constructors.
	 */
	private static final int ERROR_CODE = 13920;// default
	/**
	 * Private, unlike the other detail fields, so subclasses can set it only through setSfcRef.
	 */
	private String sfcRef;
	/**
	 * Protected so that a subclass constructor can assign the totals directly after passing its
	 * own error code to super.
	 */
	protected String multiSFCTotalMissingQty;
	protected String multiSFCTotalExcessQty;
	protected String multiSFCTotalNonBomQty;
	protected String multiSFCTotalNotRemovedQty;
	protected String missingComponents;

	public ValidateComponentConfigurationException() {
		super(ERROR_CODE);
	}

	public ValidateComponentConfigurationException(String sfcRef, String multiSFCTotalMissingQty, String multiSFCTotalExcessQty,
			String multiSFCTotalNonBomQty, String multiSFCTotalNotRemovedQty, String missingComponents) {
		super(ERROR_CODE);
		this.sfcRef = sfcRef;
		this.multiSFCTotalMissingQty = multiSFCTotalMissingQty;
		this.multiSFCTotalExcessQty = multiSFCTotalExcessQty;
		this.multiSFCTotalNonBomQty = multiSFCTotalNonBomQty;
		this.multiSFCTotalNotRemovedQty = multiSFCTotalNotRemovedQty;
		this.missingComponents = missingComponents;
	}

	public ValidateComponentConfigurationException(Throwable cause) {
		super(ERROR_CODE, cause);
	}

	protected ValidateComponentConfigurationException(int errorCode) {
		super(errorCode);
	}

	protected ValidateComponentConfigurationException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getMultiSFCTotalMissingQty() {
		return multiSFCTotalMissingQty;
	}

	public void setMultiSFCTotalMissingQty(String multiSFCTotalMissingQty) {
		this.multiSFCTotalMissingQty = multiSFCTotalMissingQty;
	}

	public String getMultiSFCTotalExcessQty() {
		return multiSFCTotalExcessQty;
	}

	public void setMultiSFCTotalExcessQty(String multiSFCTotalExcessQty) {
		this.multiSFCTotalExcessQty = multiSFCTotalExcessQty;
	}

	public String getMultiSFCTotalNonBomQty() {
		return multiSFCTotalNonBomQty;
	}

	public void setMultiSFCTotalNonBomQty(String multiSFCTotalNonBomQty) {
		this.multiSFCTotalNonBomQty = multiSFCTotalNonBomQty;
	}

	public String getMultiSFCTotalNotRemovedQty() {
		return multiSFCTotalNotRemovedQty;
	}

	public void setMultiSFCTotalNotRemovedQty(String multiSFCTotalNotRemovedQty) {
		this.multiSFCTotalNotRemovedQty = multiSFCTotalNotRemovedQty;
	}

	public String getMissingComponents() {
		return missingComponents;
	}

	public void setMissingComponents(String missingComponents) {
		this.missingComponents = missingComponents;
	}

}
