package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el tipo complejo LogSfcSplitRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogSfcSplitRequest", propOrder = { "sfcRef", "newSfcRef", "newQuantity", "lotInWorkQuantity" })
public class LogSfcSplitRequest implements Serializable {

	private final static long serialVersionUID = 1001L;

	// sfcRef, newSfcRef and newQuantity are required in the schema. JAXB does not enforce this
	// when unmarshalling without validation.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String newSfcRef;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal newQuantity;

	// lotInWorkQuantity is the only optional field. It is left out of the three-argument
	// constructor and stays null unless set.
	@MinLength(0)
	protected BigDecimal lotInWorkQuantity;

	/**
	 * Constructor 0 argumentos.
	 */
	public LogSfcSplitRequest() {
		// Constructor vacío.
	}

	/**
	 * Constructor 3 argumentos.
	 */
	public LogSfcSplitRequest(final String sfcRef, final String newSfcRef, final BigDecimal newQuantity) {
		// This sets exactly the required fields, with no null checks. It does not compare
		// newQuantity against any other value.
		this.sfcRef = sfcRef;
		this.newSfcRef = newSfcRef;
		this.newQuantity = newQuantity;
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

	/**
	 * Obtiene el valor de la propiedad newSfcRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getNewSfcRef() {
		return newSfcRef;
	}

	/**
	 * Define el valor de la propiedad newSfcRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setNewSfcRef(final String value) {
		newSfcRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad newQuantity.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getNewQuantity() {
		return newQuantity;
	}

	/**
	 * Define el valor de la propiedad newQuantity.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setNewQuantity(final BigDecimal value) {
		newQuantity = value;
	}

	/**
	 * Obtiene el valor de la propiedad lotInWorkQuantity.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getLotInWorkQuantity() {
		return lotInWorkQuantity;
	}

	/**
	 * Define el valor de la propiedad lotInWorkQuantity.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setLotInWorkQuantity(final BigDecimal value) {
		lotInWorkQuantity = value;
	}

}
