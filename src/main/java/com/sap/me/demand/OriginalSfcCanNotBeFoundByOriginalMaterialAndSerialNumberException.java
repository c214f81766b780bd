package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals that the original SFC cannot be found using the original material and serial number.
 */
public class OriginalSfcCanNotBeFoundByOriginalMaterialAndSerialNumberException extends BusinessException {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Original material.
	 */
	private String originalMaterial = null; 
	
	/**
	 * Original serial number.
	 */
	private String originalSerialNumber = null;

	/**
	 * Error code.
	 */
	public static int errorCode = 15094;

	/**
	 * Instantiates a new original sfc can not be found by original material and serial number exception.
	 *
	 * @param originalMaterial the original material
	 * @param originalSerialNumber the original serial number
	 */
	public OriginalSfcCanNotBeFoundByOriginalMaterialAndSerialNumberException(String originalMaterial, String originalSerialNumber) {
		// Only the error code reaches the superclass. The material and serial number are kept here
		// for callers to read back.
		super(errorCode);
		this.originalMaterial = originalMaterial;
		this.originalSerialNumber = originalSerialNumber;
	}
	
	/**
	 * Gets the original material.
	 *
	 * @return the original material
	 */
	public String getOriginalMaterial() {
		return this.originalMaterial;
	}
	
	/**
	 * Gets the original serial number.
	 *
	 * @return the original serial number
	 */
	public String getOriginalSerialNumber() {
		return this.originalSerialNumber;
	}
}
