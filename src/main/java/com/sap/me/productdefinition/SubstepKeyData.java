package com.sap.me.productdefinition;

import com.sap.me.common.KeyFieldData;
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
 * Java class for SubstepKeyData complex type.
 *
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SubstepKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}KeyFieldData">
 *       &lt;sequence>
 *         &lt;element name="substep" type="{http://www.sap.com/me/common}SimpleKeyString" form="qualified"/>
 *         &lt;element name="revision" type="{http://www.sap.com/me/common}SimpleKeyString" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepKeyData", propOrder = { "ref", "substep", "revision" })
public class SubstepKeyData extends KeyFieldData implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// ref has no XmlElement annotation, so FIELD access maps it under its own name. It is the only
	// field that equals and hashCode read.
	@MaxLength(412)
	protected String ref;
	// Whitespace is collapsed on unmarshal. The value is at most 36 characters, and the pattern
	// allows only uppercase letters, digits, space and the listed punctuation, so lowercase input
	// fails.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String substep;
	// Same character rule as substep, capped at 20 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	public SubstepKeyData() {
		super();
	}

	/**
	 * Constructor for Substep Key Object
	 *
	 * @param subStep
	 *            Identification for the substep.
	 * @param revision
	 *            The object identifies the current revision for a substep.
	 */
	public SubstepKeyData(final String subStep, final String revision) {
		// ref stays null here, so two keys built with this constructor compare equal whatever
		// their substep and revision.
		this.substep = subStep;
		this.revision = revision;
	}

	/**
	 * Gets the value of the ref property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRef(final String value) {
		this.ref = value;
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
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRevision(final String value) {
		this.revision = value;
	}

	/**
	 * Provides an equality check based on only the REF of the Substep.
	 *
	 **/
	@Override
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof SubstepKeyData)) {
			return false;
		}

		// Equality rests on ref alone. Two null refs are equal, and a null ref never equals a
		// non-null one. instanceof lets subclass instances match as well.
		final SubstepKeyData compareValue = (SubstepKeyData) value;
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		}
		if ((this.ref == null) && (compareValue.getRef() != null)) {
			return false;
		}

		return true;
	}

	/**
	 * Provides a hash code based on only the REF of the Substep.
	 *
	 **/
	@Override
	public int hashCode() {
		// Agrees with equals: a null ref hashes to 0, otherwise the hash is ref's own.
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}

		return result;
	}

}
