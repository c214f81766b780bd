package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Clase Java para el tipo complejo LogRemoveSfcFromWorkEntry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogRemoveSfcFromWorkEntry", propOrder = { "resourceRef", "dateTime", "sfcRef", "quantity", "operationRef", "materialRef", "routerRef", "stepId", "shopOrderRef" })
public class LogRemoveSfcFromWorkEntry implements Serializable {

	// Fields are bound directly, and propOrder fixes the order of the elements in the XML. Every
	// field must stay listed there. Changing serialVersionUID breaks reading of earlier serialized
	// instances.
	private final static long serialVersionUID = 1001L;

	// required = true marks the element as mandatory in the generated schema. JAXB does not reject
	// a missing element unless schema validation is enabled, so resourceRef, sfcRef and quantity
	// can still be null after unmarshalling.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;

	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	protected String materialRef;

	@MaxLength(412)
	protected String routerRef;

	// The stepId rules match those of the production request. Whitespace is collapsed on
	// unmarshalling, for example " 20 " becomes "20". The key pattern allows digits, upper-case
	// letters, space and the listed symbols, and the length annotation is 6.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	@MaxLength(412)
	protected String shopOrderRef;

	/**
	 * Constructor 0 argumentos.
	 */
	public LogRemoveSfcFromWorkEntry() {
		// Constructor vacío.
	}

	/**
	 * Constructor 3 argumentos.
	 */
	public LogRemoveSfcFromWorkEntry(final String resourceRef, final String sfcRef, final BigDecimal quantity) {
		// This fills exactly the three required fields, with no null checks. dateTime and the
		// other optional fields stay null until they are set.
		this.resourceRef = resourceRef;
		this.sfcRef = sfcRef;
		this.quantity = quantity;
	}

	/**
	 * Obtiene el valor de la propiedad resourceRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Define el valor de la propiedad resourceRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setResourceRef(final String value) {
		resourceRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad dateTime.
	 * 
	 * @return possible  of {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	 * Define el valor de la propiedad dateTime.
	 * 
	 * @param value allowed  'DateTimeInterface }
	 * 
	 */
	public void setDateTime(final DateTimeInterface value) {
		dateTime = value;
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
	 * Obtiene el valor de la propiedad quantity.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Define el valor de la propiedad quantity.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantity(final BigDecimal value) {
		quantity = value;
	}

	/**
	 * Obtiene el valor de la propiedad operationRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Define el valor de la propiedad operationRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setOperationRef(final String value) {
		operationRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad materialRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getMaterialRef() {
		return materialRef;
	}

	/**
	 * Define el valor de la propiedad materialRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setMaterialRef(final String value) {
		materialRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad routerRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Define el valor de la propiedad routerRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setRouterRef(final String value) {
		routerRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad stepId.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * Define el valor de la propiedad stepId.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setStepId(final String value) {
		stepId = value;
	}

	/**
	 * Obtiene el valor de la propiedad shopOrderRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Define el valor de la propiedad shopOrderRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setShopOrderRef(final String value) {
		shopOrderRef = value;
	}

}
