package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Contains SFC, resource, and operation to create the SFC on and routing data.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateAndStartSfcRequest", propOrder = { "sfc", "itemRef", "operationRef", "resourceRef",
		"userRef", "workCenterRef", "qty", "rework", "dateTime", "noSfcValidation", "confirmed",
		"checkWorkCenterAssigment", "workStationRef" })
public class CreateAndStartSfcRequest implements Serializable
{

	// Every field name here appears in propOrder; renaming or adding a field without updating that
	// list makes JAXB reject the class when it builds its context.
	private static final long serialVersionUID = 1001L;
	// The adapter trims and collapses whitespace only when reading XML; values passed to setSfc
	// are stored unchanged. The pattern admits uppercase letters, digits, space and the listed
	// symbols, so lowercase input does not match.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;
	@MaxLength(value = 412)
	protected String itemRef;
	@MaxLength(value = 412)
	protected String operationRef;
	@MaxLength(value = 412)
	protected String resourceRef;
	@MaxLength(value = 412)
	protected String userRef;
	@MaxLength(value = 412)
	protected String workCenterRef;
	@MinLength(value = 0)
	protected BigDecimal qty;
	// rework and noSfcValidation have no default and stay null until set; unboxing them without a
	// null check throws NullPointerException.
	protected Boolean rework;
	// This value is carried as text in XML; Adapter1 converts between that text and
	// DateTimeInterface.
	@XmlElement(type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;
	protected Boolean noSfcValidation;
	// The initializer makes new instances report false rather than null; the XML defaultValue
	// alone would not affect objects built in Java. setConfirmed(null) still clears it.
	@XmlElement(defaultValue = "false")
	protected Boolean confirmed = false;
	// The spelling "Assigment" is also the XML element name and part of the accessor names, so
	// changing it changes the wire format.
	@XmlElement(defaultValue = "false")
	protected Boolean checkWorkCenterAssigment = false;
	@MaxLength(value = 412)
	@ReferenceType(value = "WORKSTATION")
	protected String workStationRef;

	public CreateAndStartSfcRequest()
	{
		// Only super() runs here; every field keeps its declared initial value.
		super();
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
		this.sfc = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef()
	{
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value)
	{
		this.itemRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef()
	{
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value)
	{
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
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

	/**
	 * Gets the value of the workCenterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkCenterRef()
	{
		return workCenterRef;
	}

	/**
	 * Sets the value of the workCenterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkCenterRef(String value)
	{
		this.workCenterRef = value;
	}

	/**
	 * Gets the value of the qty property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQty()
	{
		return qty;
	}

	/**
	 * Sets the value of the qty property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQty(BigDecimal value)
	{
		this.qty = value;
	}

	/**
	 * Gets the value of the rework property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRework()
	{
		return rework;
	}

	/**
	 * Sets the value of the rework property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setRework(Boolean value)
	{
		this.rework = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime()
	{
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setDateTime(DateTimeInterface value)
	{
		this.dateTime = value;
	}

	/**
	 * Gets the value of the noSfcValidation property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isNoSfcValidation()
	{
		return noSfcValidation;
	}

	/**
	 * Sets the value of the noSfcValidation property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNoSfcValidation(Boolean value)
	{
		this.noSfcValidation = value;
	}

	/**
	 * Gets the value of the confirmed property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isConfirmed()
	{
		return confirmed;
	}

	/**
	 * Sets the value of the confirmed property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setConfirmed(Boolean value)
	{
		this.confirmed = value;
	}

	/**
	 * Gets the value of the checkWorkCenterAssigment property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isCheckWorkCenterAssigment()
	{
		return checkWorkCenterAssigment;
	}

	/**
	 * Sets the value of the checkWorkCenterAssigment property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setCheckWorkCenterAssigment(Boolean value)
	{
		this.checkWorkCenterAssigment = value;
	}

	/**
	 * Gets the value of the workStationRef property.
	 * 
	 * @return possible object is {@link String }
	 *     
	 */
	public String getWorkStationRef()
	{
		return workStationRef;
	}

	/**
	 * Sets the value of the workStationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setWorkStationRef(String value)
	{
		this.workStationRef = value;
	}

	// This returns the same field as isRework. JavaBeans introspection recognises the is prefix
	// only for primitive boolean, so these get accessors expose the Boolean fields to bean-based
	// tools; both forms must stay in step.
	public Boolean getRework()
	{
		return rework;
	}

	public Boolean getNoSfcValidation()
	{
		return noSfcValidation;
	}

	public Boolean getConfirmed()
	{
		return confirmed;
	}

	public Boolean getCheckWorkCenterAssigment()
	{
		return checkWorkCenterAssigment;
	}
}
