package com.sap.me.production;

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
 * <p>
 * Java class for FindSubstepDetailsBySfcRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSubstepDetailsBySfcRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}sfc"/>
 *         &lt;element ref="{http://www.sap.com/me/common}stepId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "FindSubstepDetailsBySfcRequest",
		propOrder = { "sfc", "stepId" })
public class FindSubstepDetailsBySfcRequest implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

	// Bound in the common namespace, not this class's own. On unmarshal the adapter trims both
	// ends and collapses inner whitespace runs to one space, so " SFC  01 " reads as "SFC 01". The
	// pattern admits only uppercase letters, digits, space and the listed symbols, # included.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@MaxLength(value = 128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String			sfc;

	// Same rules as sfc, but capped at 6 characters, and the pattern does not admit #.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@MaxLength(value = 6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String			stepId;

	/**
	 * Default empty constructor
	 */
	public FindSubstepDetailsBySfcRequest()
	{
	}

	/**
	 * Convenience constructor with the only mandatory parameters to set
	 * 
	 * @param sfc
	 * @param stepId
	 */
	public FindSubstepDetailsBySfcRequest(String sfc, String stepId)
	{
		// This constructor does not check either value against the declared length or pattern.
		this.sfc = sfc;
		this.stepId = stepId;
	}

	/**
	 * Gets the value of the sfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfc()
	{
		return sfc;
	}

	/**
	 * Sets the value of the sfc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value)
	{
		// Whitespace collapsing happens only during XML binding; a value passed here is stored
		// exactly as given.
		this.sfc = value;
	}

	/**
	 * Gets the value of the stepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStepId()
	{
		return stepId;
	}

	/**
	 * Sets the value of the stepId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStepId(String value)
	{
		this.stepId = value;
	}
}
