package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents the parent SFC reference and the list of child SFC references required to merge the SFCs.
 * 
 * 
 * <p>Java class for SfcMergeRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcMergeRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Sfc" type="{http://www.sap.com/me/common}key128"/>
 *         &lt;element name="ChildSfcList" type="{http://www.sap.com/me/common}key128" maxOccurs="unbounded"/>
 *         &lt;element name="MergeAcrossOperations" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="MergeAcrossRouters" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="MergeAcrossShopOrders" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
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
@XmlType(name = "SfcMergeRequest", propOrder =
{ "sfc", "childSfcList", "mergeAcrossOperations", "mergeAcrossRouters", "mergeAcrossShopOrders" })
public class SfcMergeRequest implements Serializable
{

	// Changing this breaks deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;

	// The adapter collapses whitespace in each child SFC on unmarshal. The 128-character limit and
	// pattern match the parent sfc field, so child and parent keys follow one rule.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	@CollectionElementType(value = String.class)
	protected List<String> childSfcList;

	// Starts FALSE, so a fresh instance and an XML document that omits the element both leave this
	// off. A setter can still store null, so readers must allow for it.
	@XmlElement(defaultValue = "false")
	protected Boolean mergeAcrossOperations = Boolean.FALSE;

	@XmlElement(defaultValue = "false")
	protected Boolean mergeAcrossRouters = Boolean.FALSE;

	@XmlElement(defaultValue = "false")
	protected Boolean mergeAcrossShopOrders = Boolean.FALSE;

	// Leaves sfc and childSfcList null; the three flags start FALSE.
	public SfcMergeRequest()
	{
	}

	public SfcMergeRequest(String sfc)
	{
		this.sfc = sfc;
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
	 * Gets the value of the childSfcList property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChildSfcList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(value = String.class)
	public List<String> getChildSfcList()
	{
		// Created on first access so callers can add to it directly. This also replaces a null
		// stored through setChildSfcList.
		if (childSfcList == null)
		{
			childSfcList = new ArrayList<String>();
		}
		return this.childSfcList;
	}

	/**
	 * Gets the value of the mergeAcrossOperations property.
	 * 
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isMergeAcrossOperations()
	{
		return mergeAcrossOperations;
	}

	/**
	 * Sets the value of the mergeAcrossOperations property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setMergeAcrossOperations(Boolean value)
	{
		this.mergeAcrossOperations = value;
	}

	/**
	 * Gets the value of the mergeAcrossRouters property.
	 * 
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isMergeAcrossRouters()
	{
		return mergeAcrossRouters;
	}

	/**
	 * Sets the value of the mergeAcrossRouters property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setMergeAcrossRouters(Boolean value)
	{
		this.mergeAcrossRouters = value;
	}

	/**
	 * Gets the value of the mergeAcrossShopOrders property.
	 * 
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isMergeAcrossShopOrders()
	{
		return mergeAcrossShopOrders;
	}

	/**
	 * Sets the value of the mergeAcrossShopOrders property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setMergeAcrossShopOrders(Boolean value)
	{
		this.mergeAcrossShopOrders = value;
	}

	// Returns the same field as isMergeAcrossOperations; keep the two accessors in step if either
	// changes. The same holds for the router and shop-order pairs below.
	public Boolean getMergeAcrossOperations()
	{
		return mergeAcrossOperations;
	}

	public Boolean getMergeAcrossRouters()
	{
		return mergeAcrossRouters;
	}

	public Boolean getMergeAcrossShopOrders()
	{
		return mergeAcrossShopOrders;
	}

	// Stores the given list itself, so later changes by the caller show through. Null is allowed,
	// and the getter then starts a new empty list.
	public void setChildSfcList(List<String> childSfcList)
	{
		this.childSfcList = childSfcList;
	}

}
