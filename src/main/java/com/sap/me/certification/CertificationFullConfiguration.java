/*
 * Extends the certification configuration with a required modification timestamp, which is mapped
 * to XML as an unqualified xs:dateTime string through Adapter1.
 */
package com.sap.me.certification;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationFullConfiguration", propOrder = { "modifiedDateTime" })
public class CertificationFullConfiguration extends CertificationConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required in the schema, and the empty namespace keeps this element unqualified, while the
	// inherited description uses the common namespace.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public CertificationFullConfiguration() {
		super();
	}

	// The only constructor that sets the timestamp; every other field, including both lists, stays
	// unset.
	public CertificationFullConfiguration(String certification, DateTimeInterface modifiedDateTime) {
		super(certification);
		this.modifiedDateTime = modifiedDateTime;
	}

	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}
}
