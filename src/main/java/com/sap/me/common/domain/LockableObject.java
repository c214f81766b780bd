package com.sap.me.common.domain;

import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * The base class of domain objects supporting optimistic concurrency control
 * 
 * <p>
 * Java class for LockableObject complex type.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "LockableObject", propOrder = { "createdDateTime", "modifiedDateTime" })
public class LockableObject extends DomainObject implements java.io.Serializable {
	// Any change to this class could result in incompatibility with existing serialized data.
	private static final long serialVersionUID = 1001L;

	// XML carries this value as a string converted by Adapter1. This class and DomainObject define
	// no equals or hashCode, so instances compare by identity.
	@javax.xml.bind.annotation.XmlElement(type = String.class)
	@javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "CREATED_DATE_TIME", crudType = "CREATED_DATE_TIME", globalConstraintName = "DateTimeType")
	protected DateTimeInterface createdDateTime;
	// This is the only column marked versioned = true. Per the class description it carries the
	// optimistic concurrency version, so overwriting it changes what an update is checked against.
	@javax.xml.bind.annotation.XmlElement(type = String.class)
	@javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "MODIFIED_DATE_TIME", crudType = "MODIFIED_DATE_TIME", globalConstraintName = "DateTimeType", versioned = true)
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Gets the value of the createdDateTime property.
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public DateTimeInterface getCreatedDateTime() {
		return createdDateTime;
	}

	/**
	 * Sets the value of the createdDateTime property.
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public void setCreatedDateTime(DateTimeInterface value) {
		this.createdDateTime = value;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		// Stores the reference as given without copying it, so later changes to the passed object
		// show here.
		this.modifiedDateTime = value;
	}

}
