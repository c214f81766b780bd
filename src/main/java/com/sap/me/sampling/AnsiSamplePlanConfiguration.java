/*
 * Extends the basic sample plan with custom attribute data and a list of sample size code letters,
 * written to XML in that order after the inherited key fields. Both lists start null and are
 * created empty on the first get, so callers fill them through the getters or replace them with
 * the setters.
 */
package com.sap.me.sampling;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSamplePlanConfiguration", propOrder = {
		"customData", "sampleSizeCodeLetterList"
})
public class AnsiSamplePlanConfiguration extends
		com.sap.me.sampling.AnsiSamplePlanBasicConfiguration implements
		Serializable
{

	private final static long serialVersionUID = 1_001L;
	@CollectionElementType(value = AttributeValue.class)
	protected List<AttributeValue> customData;
	// Marked required for XML, yet nothing fills it. An instance built by either constructor holds
	// no code letters until some are added or a list is set.
	@XmlElement(required = true)
	@CollectionElementType(value = AnsiSampleSizeCodeLetter.class)
	protected List<AnsiSampleSizeCodeLetter> sampleSizeCodeLetterList;

	public AnsiSamplePlanConfiguration()
	{
	}

	public AnsiSamplePlanConfiguration(InspectionTypeEnum inspectionType,
	                                   InspectionLevelEnum inspectionLevel)
	{
		super(inspectionType, inspectionLevel);
	}

	@CollectionElementType(value = AttributeValue.class)
	public List<AttributeValue> getCustomData()
	{
		if (this.customData == null)
		{
			this.customData = new ArrayList<>();
		}
		return this.customData;
	}

	// The first call on a null field stores and returns a new ArrayList, and later calls return
	// that same list, so additions made through it persist.
	@CollectionElementType(value = AnsiSampleSizeCodeLetter.class)
	public List<AnsiSampleSizeCodeLetter> getSampleSizeCodeLetterList()
	{
		if (this.sampleSizeCodeLetterList == null)
		{
			this.sampleSizeCodeLetterList = new ArrayList<>();
		}
		return this.sampleSizeCodeLetterList;
	}

	// Both setters store the given list reference unchanged. Passing null clears the field, and
	// the matching getter then creates a new empty list.
	public void setCustomData(List<AttributeValue> customData)
	{
		this.customData = customData;
	}

	public void setSampleSizeCodeLetterList(List<AnsiSampleSizeCodeLetter> sampleSizeCodeLetterList)
	{
		this.sampleSizeCodeLetterList = sampleSizeCodeLetterList;
	}
}
