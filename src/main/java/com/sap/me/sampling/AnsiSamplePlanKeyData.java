/*
 * Key of a sample plan: an optional ref plus the required inspection type and level, which the
 * two-argument constructor sets. equals and hashCode look only at ref, so instances with the same
 * ref but a different type or level are equal, and all null-ref instances equal each other.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSamplePlanKeyData", propOrder = {
		"ref", "inspectionType", "inspectionLevel"
})
public class AnsiSamplePlanKeyData implements Serializable
{
	private final static long serialVersionUID = 1_001L;
	// Optional and capped at 412 characters by metadata. Neither constructor assigns it, so it
	// stays null until setRef is called.
	@MaxLength(412)
	protected String ref;
	@XmlElement(required = true)
	protected InspectionTypeEnum inspectionType;
	@XmlElement(required = true)
	protected InspectionLevelEnum inspectionLevel;

	public AnsiSamplePlanKeyData()
	{
	}

	public AnsiSamplePlanKeyData(InspectionTypeEnum inspectionType,
	                             InspectionLevelEnum inspectionLevel)
	{
		this.inspectionType = inspectionType;
		this.inspectionLevel = inspectionLevel;
	}

	public String getRef()
	{
		return this.ref;
	}

	public void setRef(String value)
	{
		this.ref = value;
	}

	public InspectionTypeEnum getInspectionType()
	{
		return this.inspectionType;
	}

	public void setInspectionType(InspectionTypeEnum value)
	{
		this.inspectionType = value;
	}

	public InspectionLevelEnum getInspectionLevel()
	{
		return this.inspectionLevel;
	}

	public void setInspectionLevel(InspectionLevelEnum value)
	{
		this.inspectionLevel = value;
	}

	// Uses instanceof, so any subclass, such as a full configuration, equals a basic one with the
	// same ref, since neither overrides this method.
	@Override
	public boolean equals(Object value)
	{
		if (value == null)
		{
			return false;
		}

		if (!(value instanceof AnsiSamplePlanKeyData))
		{
			return false;
		}

		AnsiSamplePlanKeyData compareValue = (AnsiSamplePlanKeyData) value;

		// Null-safe ref comparison: "A" against "A" passes both checks, "A" against null fails the
		// first, null against "A" fails the second, and null against null reaches true.
		if ((this.ref != null) && !this.ref.equals(compareValue.getRef()))
		{
			return false;
		}
		if ((this.ref == null) && (compareValue.getRef() != null))
		{
			return false;
		}

		return true;
	}

	// Hashes ref alone, giving 0 for null, so keys that equals treats as equal always hash alike.
	@Override
	public int hashCode()
	{
		int result = 0;

		if (this.ref != null)
		{
			result += this.ref.hashCode();
		}
		return result;
	}
}
