package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to request the steps of an sfc
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepsRequest", propOrder = {
		"sfcRef"
})
public class SfcStepsRequest implements Serializable{

	private final static long serialVersionUID = 1001L;

	// The only field, and it is not marked required in the XML, so a request can be marshalled
	// with sfcRef missing.
	@MaxLength(412)
	protected String sfcRef;

	/**
	 * Gets the value of the sfcRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

}
