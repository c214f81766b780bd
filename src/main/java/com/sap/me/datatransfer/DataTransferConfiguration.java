package com.sap.me.datatransfer;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds three lists to the basic configuration. In the XML the inherited elements come first, then
 * these in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferConfiguration", propOrder = { "dataTransferMemberList", "dataTransferObjectFilters",
		"customData" })
public class DataTransferConfiguration extends DataTransferBasicConfiguration implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// The lists stay null until a getter creates them or a setter assigns them.
	@CollectionElementType(DataTransferMember.class)
	protected List<DataTransferMember> dataTransferMemberList;
	@CollectionElementType(DataTransferObjectFilter.class)
	protected List<DataTransferObjectFilter> dataTransferObjectFilters;
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> customData;

	/**
	 * Default constructor
	 * 
	 */
	public DataTransferConfiguration()
	{
		super();
	}

	/**
	 * Value constructor
	 * 
	 * @param name
	 * 
	 */
	public DataTransferConfiguration(String name)
	{
		super(name);
	}

	/**
	 * Gets the value of the dataTransferMemberList property.
	 * 
	 * @return possible object is {@link DataTransferMember }
	 * 
	 */
	@CollectionElementType(DataTransferMember.class)
	public List<DataTransferMember> getDataTransferMemberList()
	{
		// Created lazily, so callers always get a live list they can add to. The same instance is
		// returned on later calls.
		if (dataTransferMemberList == null)
		{
			dataTransferMemberList = new ArrayList<DataTransferMember>();
		}
		return dataTransferMemberList;
	}

	/**
	 * Gets the value of the dataTransferObjectFilters property.
	 * 
	 * @return possible object is {@link DataTransferObjectFilter }
	 * 
	 */
	@CollectionElementType(DataTransferObjectFilter.class)
	public List<DataTransferObjectFilter> getDataTransferObjectFilters()
	{
		if (dataTransferObjectFilters == null)
		{
			dataTransferObjectFilters = new ArrayList<DataTransferObjectFilter>();
		}
		return dataTransferObjectFilters;
	}

	/**
	 * Gets the value of the customData property.
	 * 
	 * @return possible object is {@link AttributeValue }
	 * 
	 */
	@CollectionElementType(AttributeValue.class)
	public List<AttributeValue> getCustomData()
	{
		if (customData == null)
		{
			customData = new ArrayList<AttributeValue>();
		}
		return customData;
	}

	/**
	 * Sets the value of the dataTransferMemberList property.
	 * 
	 * @param dataTransferMemberList
	 *            allowed object is {@link List }{@link DataTransferMember }
	 */
	public void setDataTransferMemberList(List<DataTransferMember> dataTransferMemberList)
	{
		// Stores the given list as is, without copying. Passing null makes the next getter create
		// a fresh empty list.
		this.dataTransferMemberList = dataTransferMemberList;
	}

	/**
	 * Sets the value of the dataTransferObjectFilters property.
	 * 
	 * @param dataTransferObjectFilters
	 *            allowed object is {@link List }{@link DataTransferObjectFilter }
	 */
	public void setDataTransferObjectFilters(List<DataTransferObjectFilter> dataTransferObjectFilters)
	{
		this.dataTransferObjectFilters = dataTransferObjectFilters;
	}

	/**
	 * Sets the value of the customData property.
	 * 
	 * @param customData
	 *            allowed object is {@link List }{@link AttributeValue }
	 */
	public void setCustomData(List<AttributeValue> customData)
	{
		this.customData = customData;
	}

}
