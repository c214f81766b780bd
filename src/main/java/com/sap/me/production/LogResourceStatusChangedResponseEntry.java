package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el tipo complejo LogResourceStatusChangedResponseEntry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogResourceStatusChangedResponseEntry", propOrder = { "resourceTimeLogRef" })
public class LogResourceStatusChangedResponseEntry implements Serializable {

	private final static long serialVersionUID = 1001L;

	// This is the only element of the type and is required in the schema. JAXB still accepts a
	// document without it, leaving the field null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceTimeLogRef;

	/**
	 * Constructor 0 argumentos.
	 */
	public LogResourceStatusChangedResponseEntry() {
		// Constructor vacío.
	}

	/**
	 * Constructor 1 argumento.
	 */
	public LogResourceStatusChangedResponseEntry(final String resourceTimeLogRef) {
		// The value is stored without a null or length check.
		this.resourceTimeLogRef = resourceTimeLogRef;
	}

	/**
	 * Obtiene el valor de la propiedad resourceTimeLogRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getResourceTimeLogRef() {
		return resourceTimeLogRef;
	}

	/**
	 * Define el valor de la propiedad resourceTimeLogRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setResourceTimeLogRef(final String value) {
		resourceTimeLogRef = value;
	}

}
