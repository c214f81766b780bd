package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResourceReasonCodeBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeBasicConfiguration", propOrder =
{
		"description", "sequence", "targetInMinutes", "fixed", "status"
})
public class ResourceReasonCodeBasicConfiguration extends ResourceReasonCodeKeyData implements Serializable
{
	// Changing this number makes instances serialized under the old value unreadable.
	private static final long serialVersionUID = 1001L;
	// Bound in the common namespace rather than this type's own, so moving it changes the element
	// clients see. Up to 40 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	// These bounds are declared only as framework metadata, and the setters do not check them.
	@MaxLength(999999999)
	@MinLength(0)
	protected java.math.BigDecimal sequence;
	@MinLength(0)
	protected BigDecimal targetInMinutes;
	// fixed and status are nullable, so null means "not given" rather than false or a default
	// status.
	protected Boolean fixed;
	protected ResourceReasonCodeStatusEnum status;

	public ResourceReasonCodeBasicConfiguration()
	{

	}

	// Only the key data is set here. All the other fields start null.
	public ResourceReasonCodeBasicConfiguration(String reasonCode, String timeElementRef)
	{
		super(reasonCode, timeElementRef);
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value)
	{
		this.description = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return
	 *         possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence()
	{
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value)
	{
		this.sequence = value;
	}

	/**
	 * Gets the value of the targetInMinutes property.
	 * 
	 * @return
	 *         possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTargetInMinutes()
	{
		return targetInMinutes;
	}

	/**
	 * Sets the value of the targetInMinutes property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTargetInMinutes(BigDecimal value)
	{
		this.targetInMinutes = value;
	}

	/**
	 * Gets the value of the fixed property.
	 * 
	 * @return
	 *         possible object is {@link Boolean }
	 * 
	 */
	public Boolean isFixed()
	{
		return fixed;
	}

	/**
	 * Sets the value of the fixed property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setFixed(Boolean value)
	{
		this.fixed = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return
	 *         possible object is {@link ResourceReasonCodeStatusEnum }
	 * 
	 */
	public ResourceReasonCodeStatusEnum getStatus()
	{
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link ResourceReasonCodeStatusEnum }
	 * 
	 */
	public void setStatus(ResourceReasonCodeStatusEnum value)
	{
		this.status = value;
	}

	// Returns the same field as isFixed(). JavaBeans introspection accepts the "is" prefix only
	// for a primitive boolean, so this getter lets tools find the Boolean property.
	public Boolean getFixed()
	{
		return fixed;
	}

}
