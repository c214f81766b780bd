package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResourceRCAssignmentCSVConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceRCAssignmentCSVConfiguration", propOrder =
{
		"resource", "machineCode"
})
public class ResourceRCAssignmentCSVConfiguration extends ResourceReasonCodeCSVConfiguration implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required, up to 412 characters. JAXB writes it after the elements inherited from
	// ResourceReasonCodeCSVConfiguration.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resource;
	// Optional, up to 40 characters, and written after resource.
	@MaxLength(40)
	protected String machineCode;

	public ResourceRCAssignmentCSVConfiguration()
	{

	}

	// machineCode is left null. reasonCode, timeElementRef and site are passed up the hierarchy
	// unchanged.
	public ResourceRCAssignmentCSVConfiguration(String reasonCode, String timeElementRef, String site, String resource)
	{
		super(reasonCode, timeElementRef, site);
		this.resource = resource;
	}

	/**
	 * Gets the value of the resource property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getResource()
	{
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResource(String value)
	{
		this.resource = value;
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
