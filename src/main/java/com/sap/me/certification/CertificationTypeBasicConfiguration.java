/*
 * Adds an optional description to the certification type key; JAXB writes it after the inherited
 * ref and certificationType elements.
 */
package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationTypeBasicConfiguration", propOrder = { "description" })
public class CertificationTypeBasicConfiguration extends CertificationTypeKeyData implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Qualified with the common namespace, unlike the inherited key elements, and limited to 40
	// characters by the metadata.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(value = 40)
	protected String description;

	public CertificationTypeBasicConfiguration() {
		super();
	}

	public CertificationTypeBasicConfiguration(String certificationType) {
		super(certificationType);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}
}
