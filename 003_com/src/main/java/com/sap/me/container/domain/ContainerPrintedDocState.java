package com.sap.me.container.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The Container Printed Document State Constants.
 *
 */
@XmlType(name = "ContainerPrintedDocState")
@XmlEnum
public enum ContainerPrintedDocState {

	/**
	 * Indicates Container Document is ready for printing.
	 * 
	 */
	@XmlEnumValue("READY")
	READY,
	/**
	 * Indicates Container Document is ready for printing on save action.
	 * 
	 */
	@XmlEnumValue("ON_SAVE")
	ON_SAVE,
	/**
	 * Indicates Container Document is ready for printing on close action.
	 * 
	 */
	@XmlEnumValue("ON_CLOSE")
	ON_CLOSE,;

	/**
	 * Returns the constant name, which matches each XmlEnumValue string.
	 */
	public String value() {
		return name();
	}

	/**
	 * Case-sensitive. An unknown name throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public static ContainerPrintedDocState fromValue(String v) {
		return valueOf(v);
	}

}
