package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;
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
 * <p>
 * 
 * Business Component
 * 
 * <br>
 * Represents details for specified SFC in set
 * 
 * 
 * <p>
 * Java class for SFCMember complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SFCMember">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfc" type="{http://www.sap.com/me/common}Name"/>
 *         &lt;element name="oldSfc" type="{http://www.sap.com/me/common}Name" minOccurs="0"/>
 *         &lt;element name="qty" type="{http://www.sap.com/me/common}Quantity"/>
 *         &lt;element name="dataTypeDataList" type="{http://www.sap.com/me/demand}DataTypeMember" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCMember", propOrder = { "sfc", "oldSfc", "qty", "dataTypeDataList" })
public class SFCMember implements Serializable
{

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	protected String sfc;

	// Optional in the schema; stays null unless set.
	protected String oldSfc;

	// Unlike the other fields, qty is written in the common namespace. It is required and declares
	// MinLength 0.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MinLength(0)
	protected BigDecimal qty;

	// Null until first read; the getter creates the list on demand.
	@CollectionElementType(DataTypeMember.class)
	protected List<DataTypeMember> dataTypeDataList;

	public SFCMember()
	{
		super();
	}

	// Sets the two required fields. oldSfc and the data list stay unset.
	public SFCMember(String sfc, BigDecimal qty)
	{
		super();
		this.sfc = sfc;
		this.qty = qty;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value)
	{
		this.sfc = value;
	}

	/**
	 * Gets the value of the oldSfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOldSfc()
	{
		return oldSfc;
	}

	/**
	 * Sets the value of the oldSfc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOldSfc(String value)
	{
		this.oldSfc = value;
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
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQty(BigDecimal value)
	{
		this.qty = value;
	}

	/**
	 * Gets the value of the dataTypeDataList property.
	 * 
	 */
	@CollectionElementType(DataTypeMember.class)
	public List<DataTypeMember> getDataTypeDataList()
	{
		// Creates and stores an empty list on the first call, so callers never get null and can
		// add to the returned list directly.
		if (dataTypeDataList == null)
		{
			dataTypeDataList = new ArrayList<DataTypeMember>();
		}
		return dataTypeDataList;
	}

	/**
	 * 
	 * Sets the value of the dataTypeDataList property.
	 * 
	 */
	public void setDataTypeDataList(List<DataTypeMember> dataTypeDataList)
	{
		// Stores the given list as is. Null is accepted, and the next get replaces it with a fresh
		// empty list.
		this.dataTypeDataList = dataTypeDataList;
	}

}
