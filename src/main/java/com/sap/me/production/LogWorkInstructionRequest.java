package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el tipo complejo LogWorkInstructionRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogWorkInstructionRequest", propOrder = { "workInstructionRef", "sfcRef" })
public class LogWorkInstructionRequest implements Serializable {

	private final static long serialVersionUID = 1001L;

	// Both elements are required in the schema, and propOrder writes workInstructionRef before
	// sfcRef. JAXB does not reject a document that lacks either one unless validation is enabled.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String workInstructionRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	/**
	 * Constructor 0 argumentos.
	 */
	public LogWorkInstructionRequest() {
		// Constructor vacío.
	}

	/**
	 * Constructor 2 argumentos.
	 */
	public LogWorkInstructionRequest(final String workInstructionRef, final String sfcRef) {
		// Both required fields are set as given, with no null or length checks.
		this.workInstructionRef = workInstructionRef;
		this.sfcRef = sfcRef;
	}

	/**
	 * Obtiene el valor de la propiedad workInstructionRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getWorkInstructionRef() {
		return workInstructionRef;
	}

	/**
	 * Define el valor de la propiedad workInstructionRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setWorkInstructionRef(final String value) {
		workInstructionRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad sfcRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Define el valor de la propiedad sfcRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setSfcRef(final String value) {
		sfcRef = value;
	}

}
