package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindStepMaintDetailsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindStepMaintDetailsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/base}EntityRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindStepMaintDetailsRequest", propOrder = { "sfcRef" })
public class FindStepMaintDetailsRequest implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

	// The only required element. Neither the constructor nor the setter checks it for null or
	// length.
	@XmlElement(required = true)
    @MaxLength(value = 412)
	protected String			sfcRef;

	/**
	 * Default empty constructor
	 */
	public FindStepMaintDetailsRequest()
	{
	}

	/**
	 * Convenience constructor with the only mandatory parameter to set
	 * 
	 * @param sfcRef
	 */
	public FindStepMaintDetailsRequest(String sfcRef)
	{
		// Sets the sole mandatory field. The no-argument constructor leaves it null until
		// setSfcRef is called.
		this.sfcRef = sfcRef;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef()
	{
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}
}
