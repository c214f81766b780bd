package com.sap.me.schedulingstandards;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InitializationRequiredResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InitializationRequiredResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcLevelInitializationRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="operationLevelInitializationRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InitializationRequiredResponse", propOrder = {
		"sfcLevelInitializationRequired",
		"operationLevelInitializationRequired"
})
public class InitializationRequiredResponse implements Serializable {

	// Fixed so that serialized instances stay readable across builds. Changing it makes earlier
	// serialized forms fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// With FIELD access, JAXB binds these fields directly, so renaming one changes the XML element
	// name and must be mirrored in propOrder. Primitive booleans default to false, and that is the
	// value after the no-arg constructor or a missing element.
	protected boolean sfcLevelInitializationRequired;
	protected boolean operationLevelInitializationRequired;

	/**
	 * Constructor.
	 */
	public InitializationRequiredResponse() {
	}

	/**
	 * Constructor.
	 * @param sfcLevelInitializationRequired SFC level required flag.
	 * @param operationLevelInitializationRequired Operation level required flag.
	 */
	public InitializationRequiredResponse(final boolean sfcLevelInitializationRequired,
	                                      final boolean operationLevelInitializationRequired) {

		// Set fields.
		this.sfcLevelInitializationRequired = sfcLevelInitializationRequired;
		// These two flags are the whole state. They are independent, and any combination is
		// accepted.
		this.operationLevelInitializationRequired = operationLevelInitializationRequired;
	}

	/**
	 * Gets the value of the sfcLevelInitializationRequired property.
	 * @return The sfcLevelInitializationRequired.
	 */
	public boolean isSfcLevelInitializationRequired() {
		// JAXB does not use the getters and setters, so they can change without affecting the XML.
		return sfcLevelInitializationRequired;
	}

	/**
	 * Sets the value of the sfcLevelInitializationRequired property.
	 * @param value The sfcLevelInitializationRequired.
	 */
	public void setSfcLevelInitializationRequired(final boolean value) {
		this.sfcLevelInitializationRequired = value;
	}

	/**
	 * Gets the value of the operationLevelInitializationRequired property.
	 * @return The operationLevelInitializationRequired.
	 */
	public boolean isOperationLevelInitializationRequired() {
		return operationLevelInitializationRequired;
	}

	/**
	 * Sets the value of the operationLevelInitializationRequired property.
	 * @param value The operationLevelInitializationRequired.
	 */
	public void setOperationLevelInitializationRequired(final boolean value) {
		this.operationLevelInitializationRequired = value;
	}

}
