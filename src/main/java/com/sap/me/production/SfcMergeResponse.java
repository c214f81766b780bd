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
 * Represents attributes of an SFC returned from method merge.
 * 
 * 
 * <p>Java class for SfcMergeResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcMergeResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MergedSfcRefList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="QtyResult" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcMergeResponse", propOrder =
{ "sfcRef", "mergedSfcRefList", "qtyResult" })
public class SfcMergeResponse implements Serializable
{

	// Changing this breaks deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// Not required, so a null or empty list produces no MergedSfcRefList elements.
	@MaxLength(412)
	@CollectionElementType(value = String.class)
	protected List<String> mergedSfcRefList;

	// Required in the schema. Held as BigDecimal so the merged quantity keeps its exact value and
	// scale.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qtyResult;

	public SfcMergeResponse()
	{
	}

	// Covers the two required elements. The merged reference list starts null and is created on
	// first read.
	public SfcMergeResponse(String sfcRef, BigDecimal qtyResult)
	{
		this.sfcRef = sfcRef;
		this.qtyResult = qtyResult;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the mergedSfcRefList property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMergedSfcRefList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(value = String.class)
	public List<String> getMergedSfcRefList()
	{
		// Created lazily so a response built with the two-argument constructor still returns a
		// usable list.
		if (mergedSfcRefList == null)
		{
			mergedSfcRefList = new ArrayList<String>();
		}
		return this.mergedSfcRefList;
	}

	/**
	 * Gets the value of the qtyResult property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQtyResult()
	{
		return qtyResult;
	}

	/**
	 * Sets the value of the qtyResult property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQtyResult(BigDecimal value)
	{
		this.qtyResult = value;
	}

	// Keeps the caller's list, not a copy. Passing null makes the next getter call start an empty
	// list.
	public void setMergedSfcRefList(List<String> mergedSfcRefList)
	{
		this.mergedSfcRefList = mergedSfcRefList;
	}

}
