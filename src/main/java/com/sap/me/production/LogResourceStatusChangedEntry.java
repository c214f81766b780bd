package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Clase Java para el tipo complejo LogResourceStatusChangedEntry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogResourceStatusChangedEntry", propOrder = { "resourceRef", "reasonCodeRef", "resourceReasonCodeRef", "resourceStatusRef", "dateTime" })
public class LogResourceStatusChangedEntry implements Serializable {

	// Fields are bound directly, and propOrder fixes the element order. Every field must stay
	// listed there. Changing serialVersionUID breaks reading of earlier serialized instances.
	private final static long serialVersionUID = 1001L;

	// resourceRef and resourceStatusRef are the two required elements. required only shapes the
	// schema, and JAXB does not refuse a document that lacks them.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;

	@MaxLength(412)
	protected String reasonCodeRef;

	@MaxLength(412)
	protected String resourceReasonCodeRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceStatusRef;

	// dateTime is optional. It passes through Adapter1 as a string because JAXB cannot bind the
	// DateTimeInterface interface directly.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	/**
	 * Constructor 0 argumentos.
	 */
	public LogResourceStatusChangedEntry() {
		// Constructor vacío.
	}

	/**
	 * Constructor 2 argumentos.
	 */
	public LogResourceStatusChangedEntry(final String resourceRef, final String resourceStatusRef) {
		// This fills only the two required fields and does not check them for null. reasonCodeRef,
		// resourceReasonCodeRef and dateTime stay null.
		this.resourceRef = resourceRef;
		this.resourceStatusRef = resourceStatusRef;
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
	 * Obtiene el valor de la propiedad reasonCodeRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getReasonCodeRef() {
		return reasonCodeRef;
	}

	/**
	 * Define el valor de la propiedad reasonCodeRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setReasonCodeRef(final String value) {
		reasonCodeRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad resourceReasonCodeRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getResourceReasonCodeRef() {
		return resourceReasonCodeRef;
	}

	/**
	 * Define el valor de la propiedad resourceReasonCodeRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setResourceReasonCodeRef(final String value) {
		resourceReasonCodeRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad resourceStatusRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getResourceStatusRef() {
		return resourceStatusRef;
	}

	/**
	 * Define el valor de la propiedad resourceStatusRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setResourceStatusRef(final String value) {
		resourceStatusRef = value;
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

}
