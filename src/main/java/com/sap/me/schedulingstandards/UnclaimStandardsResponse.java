package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The output of the unclaim standards call
 * 
 * Java class for UnclaimStandardsResponse complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UnclaimStandardsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="successfulUnclaim" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="logRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnclaimStandardsResponse", propOrder = { "successfulUnclaim", "logRef" })
public class UnclaimStandardsResponse implements Serializable
{
	// Changing this value breaks deserialization of responses serialized with 1001L.
	private static final long serialVersionUID = 1001L;

	/**
	 * Indicates whether the unclaim was successfully performed
	 * 
	 */
	protected boolean successfulUnclaim;
	/**
	 * The ref for the log for this execution
	 * 
	 */
	@MaxLength(412)
	protected String logRef;

	// successfulUnclaim is a primitive and defaults to false, so a response built this way reports
	// failure until it is set. logRef stays null.
	public UnclaimStandardsResponse()
	{
		super();
	}

	public UnclaimStandardsResponse(final boolean successfulUnclaimValue)
	{
		successfulUnclaim = successfulUnclaimValue;
	}

	/**
	 * Gets the value of the successfulUnclaim property.
	 * 
	 */
	public boolean isSuccessfulUnclaim()
	{
		// Being primitive, this value can never be null and is always written to XML, matching the
		// schema's required element.
		return successfulUnclaim;
	}

	/**
	 * Sets the value of the successfulUnclaim property.
	 * 
	 */
	public void setSuccessfulUnclaim(final boolean value)
	{
		successfulUnclaim = value;
	}

	/**
	 * Gets the value of the logRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLogRef()
	{
		return logRef;
	}

	/**
	 * Sets the value of the logRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLogRef(final String value)
	{
		// Optional. Null omits logRef from the XML, and the 412-character limit is not enforced
		// here.
		logRef = value;
	}

}
