package com.sap.me.status;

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
 * Key data for a status: ref, status code and site. Equality and hash depend on ref alone; status
 * and site are ignored.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusKeyData", propOrder = { "ref", "status", "site" })
public class StatusKeyData implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;

	// CollapsedStringAdapter trims the value and folds inner whitespace runs on unmarshal, so "
	// IN   QUEUE " becomes "IN QUEUE". The pattern then allows digits, upper-case letters, space
	// and the listed symbols, up to 16 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(16)
	@KeyField (pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String status;

	// Qualified in the common namespace, not the status namespace set for the package; up to 6
	// characters.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField (pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;

	public StatusKeyData ()
	{
	}

	public StatusKeyData (String ref, String status, String site)
	{
		this.ref = ref;
		this.status = status;
		this.site = site;
	}

	/**
	 * Get the unique qualified string reference to this object within the
	 * domain.
	 *
	 * @return qualified reference to the object
	 */
	public String getRef() {
		return ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the status property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the site property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Compares objects by the value of the reference only
	 */
	public boolean equals(Object value) {
		// A null ref equals only another null ref. Because of instanceof, a
		// StatusBasicConfiguration can equal a plain StatusKeyData with the same ref.
		if (value == null)
			return false;

		if (value instanceof StatusKeyData == false)
			return false;

		StatusKeyData compareValue = (StatusKeyData) value;

		if (ref != null && !ref.equals(compareValue.getRef()))
			return false;

		if (ref == null && compareValue.getRef() != null)
			return false;

		return true;
	}

	/**
	 * The hashCode is returned from the ref value of associated with the object
	 */
	public int hashCode() {
		// Gives 0 for a null ref. This matches equals, which treats all null refs as equal.
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}
}
