package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityGroupMember complex type.
 * <p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGroupMember", propOrder = { "memberRef" })
public class ActivityGroupMember implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required in XML; the no-arg constructor leaves it null until set or unmarshalled.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String memberRef;

	public ActivityGroupMember() {
		// default constructor for serialization
	}

	// Stores the member reference as given, with no check of length or format.
	public ActivityGroupMember(String memberRef) {
		this.memberRef = memberRef;
	}

	/**
	 * Gets the value of the memberRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberRef() {
		return memberRef;
	}

	/**
	 * Sets the value of the memberRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemberRef(String value) {
		memberRef = value;
	}

}
