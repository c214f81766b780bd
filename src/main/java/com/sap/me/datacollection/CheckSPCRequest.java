package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Parameters involved in SPC determination prior to executing CollectDCValueBySFC.
 * 			
 * 
 * <p>Java class for CheckSPCRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckSPCRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{}LogDCGroupBasicRequest">
 *       &lt;sequence>
 *         &lt;element name="operationRef" type="{}LongGUIDWrapper" minOccurs="0"/>
 *         &lt;element name="resourceRef" type="{}LongGUIDWrapper" minOccurs="0"/>
 *         &lt;element name="workCenterRef" type="{}LongGUIDWrapper" minOccurs="0"/>
 *         &lt;element name="sfcValueList" type="{}SpcDcValue" maxOccurs="unbounded"/>
 *         &lt;element name="contextUrl" type="{}String256Wrapper"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckSPCRequest", propOrder = { "operationRef", "resourceRef", "workCenterRef", "sfcValueList",
		"contextUrl" })
public class CheckSPCRequest extends LogDCGroupBasicRequest implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// The three location references are optional (minOccurs 0) and may stay null. Each has a 412
	// limit declared as metadata only.
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String resourceRef;
	@MaxLength(412)
	protected String workCenterRef;
	// Required with at least one entry in XML. Constructors leave it null, so callers fill it
	// through getSfcValueList or setSfcValueList before sending.
	@XmlElement(required = true)
	@CollectionElementType(SpcDcValue.class)
	protected List<SpcDcValue> sfcValueList;
	// Required in XML. The 256 limit is metadata; the setter and constructor store any length.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String contextUrl;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public CheckSPCRequest()
	{
		super();
	}

	/**
	 * Full constructor
	 * 
	 */
	public CheckSPCRequest(String dataCollectionGroupRef, String userRef, String contextUrl)
	{
		// The parent receives the group and user references. The location references and
		// sfcValueList stay unset.
		super(dataCollectionGroupRef, userRef);
		this.contextUrl = contextUrl;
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
	 * Gets the value of the sfcValueList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSfcValueList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SpcDcValue }
	 * 
	 * 
	 */
	@CollectionElementType(SpcDcValue.class)
	public List<SpcDcValue> getSfcValueList()
	{
		// Lazy creation means callers never get null, and adding through the returned list changes
		// this request.
		if (sfcValueList == null)
		{
			sfcValueList = new ArrayList<SpcDcValue>();
		}
		return this.sfcValueList;
	}

	/**
	 * Gets the value of the contextUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContextUrl()
	{
		return contextUrl;
	}

	/**
	 * Sets the value of the contextUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContextUrl(String value)
	{
		this.contextUrl = value;
	}

	// Stores the caller's list, not a copy. Null is allowed; the next getSfcValueList call then
	// creates an empty list.
	public void setSfcValueList(List<SpcDcValue> sfcValueList) {
		this.sfcValueList = sfcValueList;
	}

}
