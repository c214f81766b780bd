package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CopySfcDataRequest object contains parameters for copy
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopySfcDataRequest", propOrder = {"sfcRef", "originalSfcQuantity", "newSfcRefList",
})
public class CopySfcDataRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// JAXB reads and writes these fields directly, bypassing the lazy getter below.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MinLength(value = 0)
	protected BigDecimal originalSfcQuantity;
	// This list is declared required, but nothing here sets it; it stays null until
	// getNewSfcRefList or setNewSfcRefList is called.
	@XmlElement(required = true)
	@CollectionElementType(java.lang.String.class)
	@MaxLength(value = 412)
	protected List<String> newSfcRefList;

	// JAXB needs a no-argument constructor to create instances while unmarshalling.
	public CopySfcDataRequest()
	{
		// empty constructor
	}

	/**
	 * Constructs a CopySfcDataRequest object.
	 * 
	 * @param sfcReference
	 *            - the sfc ref name.
	 * @param originalQuantity
	 *            - original sfc quantity.
	 * 
	 */
	public CopySfcDataRequest(String sfcReference, BigDecimal originalQuantity)
	{
		// Only the source SFC and its quantity are set; the target list is filled afterwards
		// through getNewSfcRefList().add.
		this.sfcRef = sfcReference;
		this.originalSfcQuantity = originalQuantity;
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

	/**
	 * Gets the value of the originalSfcQuantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getOriginalSfcQuantity()
	{
		return originalSfcQuantity;
	}

	/**
	 * Sets the value of the originalSfcQuantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setOriginalSfcQuantity(BigDecimal value)
	{
		this.originalSfcQuantity = value;
	}

	/**
	 * Gets the value of the newSfcRefList property.
	 * 
	 * 
	 */
	@CollectionElementType(value = java.lang.String.class)
	public List<String> getNewSfcRefList()
	{
		if (newSfcRefList == null)
		{
			newSfcRefList = new ArrayList<String>();
		}
		return this.newSfcRefList;
	}

	/**
	 * Sets the value of the newSfcRefList property.
	 * 
	 * 
	 */
	public void setNewSfcRefList(List<String> newSfcRefList)
	{
		// Keeps the caller's list reference; null is allowed and is replaced by an empty list on
		// the next get.
		this.newSfcRefList = newSfcRefList;
	}
}
