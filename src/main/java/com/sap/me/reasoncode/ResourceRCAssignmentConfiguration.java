package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResourceRCAssignmentConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceRCAssignmentConfiguration", propOrder =
{
		"resourceReasonCodeRef", "resourceRef", "machineCode"
})
public class ResourceRCAssignmentConfiguration implements Serializable
{

	// This type stands alone, outside the ResourceReasonCode hierarchy. It links a reason code and
	// a resource only through their ref strings.
	private static final long serialVersionUID = 1001L;
	// Both refs are required and hold up to 412 characters each. The XML order is reasonCode ref,
	// then resource ref, then machineCode.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceReasonCodeRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Optional, up to 40 characters. The service looks up assignments by this value in
	// findAllResourceRCAssignmentByMachineCode.
	@MaxLength(40)
	protected String machineCode;

	public ResourceRCAssignmentConfiguration()
	{

	}

	// machineCode is not a constructor argument, so it stays null unless it is set.
	public ResourceRCAssignmentConfiguration(String resourceReasonCodeRef, String resourceRef)
	{
		this.resourceReasonCodeRef = resourceReasonCodeRef;
		this.resourceRef = resourceRef;
	}

	/**
	 * Gets the value of the resourceReasonCodeRef property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getResourceReasonCodeRef()
	{
		return resourceReasonCodeRef;
	}

	/**
	 * Sets the value of the resourceReasonCodeRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceReasonCodeRef(String value)
	{
		this.resourceReasonCodeRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getResourceRef()
	{
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value)
	{
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the machineCode property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getMachineCode()
	{
		return machineCode;
	}

	/**
	 * Sets the value of the machineCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMachineCode(String value)
	{
		this.machineCode = value;
	}

}
