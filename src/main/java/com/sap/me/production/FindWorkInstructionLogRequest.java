package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindWorkInstructionLogRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindWorkInstructionLogRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="originalSfcRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="userRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkInstructionLogRequest", propOrder = { "sfcRef", "originalSfcRef", "userRef" })
public class FindWorkInstructionLogRequest implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

    // All three refs are optional and may each be null independently. Each is held as a string of
    // up to 412 characters, though the schema types it as EntityRef.
    @MaxLength(value = 412)
	protected String			sfcRef;

    // Kept apart from sfcRef, so a request may carry either, both or neither.
    @MaxLength(value = 412)
	protected String			originalSfcRef;

    // Optional like the two SFC refs, and null when no user is given.
    @MaxLength(value = 412)
	protected String			userRef;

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

	/**
	 * Gets the value of the originalSfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalSfcRef()
	{
		return originalSfcRef;
	}

	/**
	 * Sets the value of the originalSfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalSfcRef(String value)
	{
		this.originalSfcRef = value;
	}

	/**
	 * Gets the value of the userRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserRef()
	{
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserRef(String value)
	{
		this.userRef = value;
	}
}
