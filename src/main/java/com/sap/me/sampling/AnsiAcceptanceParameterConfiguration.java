/*
 * Adds a list of CustomValue entries, the only element this class contributes to the XML after the
 * inherited key and number fields. The constructor forwards all four values and leaves customData
 * null.
 */
package com.sap.me.sampling;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiAcceptanceParameterConfiguration", propOrder = {
		"customData"
})
public class AnsiAcceptanceParameterConfiguration extends
		com.sap.me.sampling.AnsiAcceptanceParameterBasicConfiguration
		implements Serializable
{

	private final static long serialVersionUID = 1_001L;
	@CollectionElementType(value = CustomValue.class)
	protected List<CustomValue> customData;

	public AnsiAcceptanceParameterConfiguration()
	{
	}

	public AnsiAcceptanceParameterConfiguration(String ansiSampleSizeRef,
	                                            AcceptanceQuantityLimitEnum acceptanceQuantityLimit, BigDecimal acceptNumber,
	                                            BigDecimal rejectNumber)
	{
		super(ansiSampleSizeRef, acceptanceQuantityLimit, acceptNumber,
		      rejectNumber);
	}

	// Creates an empty ArrayList on the first call while the field is null, then returns that live
	// list, so entries added through the result persist. After setCustomData(null), the next call
	// creates a fresh empty list.
	@CollectionElementType(value = CustomValue.class)
	public List<CustomValue> getCustomData()
	{
		if (this.customData == null)
		{
			this.customData = new ArrayList<>();
		}
		return this.customData;
	}

	// Stores the caller's list reference itself, so later changes to that list show through
	// getCustomData.
	public void setCustomData(List<CustomValue> customData)
	{
		this.customData = customData;
	}
}
