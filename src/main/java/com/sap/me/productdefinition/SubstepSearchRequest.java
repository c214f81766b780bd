package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * <p>
 * Java class for SubstepSearchRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SubstepSearchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="substep" type="{http://www.sap.com/me/common}SimpleKeyString" form="qualified"/>
 *         &lt;element name="revision" type="{http://www.sap.com/me/common}SimpleKeyString" form="qualified" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepSearchRequest", propOrder = { "substep", "revision" })
public class SubstepSearchRequest implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// Required. Whitespace is collapsed on unmarshal, and the value holds at most 36 characters
	// from uppercase letters, digits, space and the listed punctuation.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String substep;
	// Optional. While null, no revision element is written. It follows the same character rule as
	// substep, capped at 20 characters, and is qualified in the common namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	public SubstepSearchRequest() {
		super();
	}

	/**
	 * Constructor for Substep Search Request Object
	 * 
	 * @param subStep
	 *            Identification for the substep.
	 */
	public SubstepSearchRequest(final String subStep) {
		// revision stays null, so a request built this way searches by substep only.
		this.substep = subStep;
	}

	/**
	 * Gets the value of the substep property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubstep() {
		return substep;
	}

	/**
	 * Sets the value of the substep property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubstep(final String value) {
		this.substep = value;
	}

	/**
	 * Gets the value of the revision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of the revision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRevision(final String value) {
		this.revision = value;
	}

}
