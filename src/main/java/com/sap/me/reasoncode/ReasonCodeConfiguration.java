package com.sap.me.reasoncode;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReasonCodeConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeConfiguration", propOrder = "customData")
public class ReasonCodeConfiguration extends ReasonCodeBasicConfiguration implements Serializable
{
	/**
	 * Changing this number makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1001L;
	/**
	 * JAXB writes customData after the elements inherited from ReasonCodeBasicConfiguration.
	 */
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> customData;

	/**
	 * JAXB needs this no-argument constructor to unmarshal. customData stays null until it is
	 * first read.
	 */
	public ReasonCodeConfiguration()
	{

	}

	public ReasonCodeConfiguration(String reasonCode, ReasonCodeCategory category)
	{
		super(reasonCode, category);
	}

	/**
	 * Gets the value of the customData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCustomData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AttributeValue }
	 * 
	 * 
	 */
	@CollectionElementType(AttributeValue.class)
	public List<AttributeValue> getCustomData()
	{
		// The list is created lazily, so the getter never returns null even after
		// setCustomData(null).
		if (customData == null)
		{
			customData = new ArrayList<AttributeValue>();
		}
		return customData;
	}

	public void setCustomData(List<AttributeValue> customData)
	{
		// Stores the caller's list itself, so later changes through that reference show up here.
		this.customData = customData;
	}
}
