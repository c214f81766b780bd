package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SelectedSfcData complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SelectedSfcData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectedSfcData", propOrder = {
		"sfcRef"
})
public class SelectedSfcData implements Serializable {
	// This type carries one required sfcRef element. JAXB writes the field directly during
	// unmarshalling, so any logic added to setSfcRef is skipped.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	/**
	 * Instantiates a new selected sfc data.
	 */
	public SelectedSfcData() {
		// JAXB needs this constructor. It leaves sfcRef null.
		super();
	}

	/**
	 * Instantiates a new selected sfc data.
	 *
	 * @param sfcRef the sfc ref
	 */
	public SelectedSfcData(String sfcRef) {
		super();
		this.sfcRef = sfcRef;
	}

	/**
	 * Gets the value of the sfcRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

}
