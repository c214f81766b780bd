package com.sap.me.activity;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ActivityGroupKeyData complex type.
 * <p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGroupKeyData", propOrder = { "ref", "activityGroup" })
public class ActivityGroupKeyData implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Equality and hash code depend on this field alone, never on activityGroup.
	@MaxLength(412)
	@ReferenceType("ACTIVITY_GROUP")
	protected String ref;

	// Whitespace is collapsed on unmarshalling; the KeyField pattern allows only digits, uppercase
	// letters, space and the listed symbols, with at least one character.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String activityGroup;

	public ActivityGroupKeyData() {
		// default constructor for serialization
	}

	public ActivityGroupKeyData(String activityGroup) {
		this.activityGroup = activityGroup;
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
	 */
	public void setRef(String value) {
		ref = value;
	}

	/**
	 * Gets the value of the activityGroup property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityGroup() {
		return activityGroup;
	}

	/**
	 * Sets the value of the activityGroup property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityGroup(String value) {
		activityGroup = value;
	}

	// Two instances with the same ref are equal whatever their activityGroup, and two with null
	// refs are always equal. Subclass instances can match, since the check is instanceof.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ActivityGroupKeyData)) {
			return false;
		}
		ActivityGroupKeyData compareValue = (ActivityGroupKeyData) value;
		if (ref != null && (!ref.equals(compareValue.getRef()))) {
			return false;
		}
		if (ref == null && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null ref hashes to 0, consistent with equals treating all null refs as equal.
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}

}
