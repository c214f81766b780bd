package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DC Parameter translated texts
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcParameterTDO", propOrder = { "dcParameterRef", "locale", "prompt" })
@DataObject(name = "", interfaceClass = "", custom = false, dateValidity = false, prefix = "DcParameterTBO", allowNonUnique = false)
@Table(name = "DC_PARAMETER_T")
public class DcParameterTDO extends DomainObject implements Serializable {
	/**
	 * Serialization version UID
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * Assignment Key to DC_PARAMETER
	 */
	@XmlElement(required = true, namespace = "")
	@Generated
	@MaxLength(412)
	@Column(crudType = "DC_PARAMETER_BO", globalConstraintName = "Handle", parent = "DcParameterDO", cascade = true, name = "DC_PARAMETER_BO", keyOrder = 1)
	protected String dcParameterRef;

	/**
	 * Locale in which the prompt text will be translated
	 */
	@XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(7)
	@Column(crudType = "LOCALE", globalConstraintName = "Locale", name = "LOCALE", keyOrder = 2)
	protected String locale;

	/**
	 * DC Parameter Prompt Text
	 */
	@XmlElement(required = true, namespace = "")
	@MaxLength(60)
	@Column(crudType = "PROMPT", globalConstraintName = "DcParameterPrompt", name = "PROMPT")
	protected String prompt;

	/**
	 * Default constructor
	 */
	public DcParameterTDO() {
		super();
	}

	/**
	 * Creates the object with the given values
	 */
	public DcParameterTDO(String dcParameterRef, String locale, String prompt) {
		super();
		this.dcParameterRef = dcParameterRef;
		this.locale = locale;
		this.prompt = prompt;
	}

	/**
	 * Assignment Key to DC_PARAMETER
	 * 
	 */
	public String getDcParameterRef() {
		return dcParameterRef;
	}

	/**
	 * Sets the value of the dcParameterRef property.
	 * 
	 */
	public void setDcParameterRef(String value) {
		this.dcParameterRef = value;
	}

	/**
	 * Locale in which the prompt text will be translated
	 * 
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Sets the value of the locale property.
	 * 
	 */
	public void setLocale(String value) {
		this.locale = value;
	}

	/**
	 * DC Parameter Prompt Text
	 * 
	 */
	public String getPrompt() {
		return prompt;
	}

	/**
	 * Sets the value of the prompt property.
	 * 
	 */
	public void setPrompt(String value) {
		this.prompt = value;
	}

	public boolean equals(Object value) {
		if (value == null)
			return false;
		if (!(value instanceof DcParameterTDO))
			return false;
		DcParameterTDO compareValue = (DcParameterTDO) value;

		if (dcParameterRef != null && !dcParameterRef.equals(compareValue.getDcParameterRef()))
			return false;
		if (dcParameterRef == null && compareValue.getDcParameterRef() != null)
			return false;

		if (locale != null && !locale.equals(compareValue.getLocale()))
			return false;
		if (locale == null && compareValue.getLocale() != null)
			return false;

		return true;
	}

	public int hashCode() {
		int result = 0;

		if (dcParameterRef != null)
			result += dcParameterRef.hashCode();

		if (locale != null)
			result += locale.hashCode();

		return result;
	}

}
