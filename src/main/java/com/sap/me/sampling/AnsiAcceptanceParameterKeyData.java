/*
 * Identifying fields of an acceptance parameter: an optional ref plus the required sample size
 * reference and quantity limit, which the two-argument constructor sets. equals and hashCode use
 * ref only, so instances with the same ref but different sample size refs or limits are equal, and
 * all null-ref instances equal one another.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiAcceptanceParameterKeyData", propOrder = {
		"ref", "ansiSampleSizeRef", "acceptanceQuantityLimit"
})
public class AnsiAcceptanceParameterKeyData implements Serializable
{
	private final static long serialVersionUID = 1_001L;
	// Optional in XML and capped at 412 characters by metadata. Neither constructor sets it, so it
	// stays null until setRef is called.
	@MaxLength(412)
	protected String ref;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ansiSampleSizeRef;
	@XmlElement(required = true)
	protected AcceptanceQuantityLimitEnum acceptanceQuantityLimit;

	public AnsiAcceptanceParameterKeyData()
	{
	}

	public AnsiAcceptanceParameterKeyData(String ansiSampleSizeRef,
	                                      AcceptanceQuantityLimitEnum acceptanceQuantityLimit)
	{
		this.ansiSampleSizeRef = ansiSampleSizeRef;
		this.acceptanceQuantityLimit = acceptanceQuantityLimit;
	}

	public String getRef()
	{
		return this.ref;
	}

	public void setRef(String value)
	{
		this.ref = value;
	}

	public String getAnsiSampleSizeRef()
	{
		return this.ansiSampleSizeRef;
	}

	public void setAnsiSampleSizeRef(String value)
	{
		this.ansiSampleSizeRef = value;
	}

	public AcceptanceQuantityLimitEnum getAcceptanceQuantityLimit()
	{
		return this.acceptanceQuantityLimit;
	}

	public void setAcceptanceQuantityLimit(AcceptanceQuantityLimitEnum value)
	{
		this.acceptanceQuantityLimit = value;
	}

	// Accepts any subclass through instanceof, and no shown subclass overrides this, so a basic
	// and a full configuration with the same ref compare equal in both directions.
	@Override
	public boolean equals(Object value)
	{
		if (value == null)
		{
			return false;
		}

		if (!(value instanceof AnsiAcceptanceParameterKeyData))
		{
			return false;
		}

		AnsiAcceptanceParameterKeyData compareValue = (AnsiAcceptanceParameterKeyData) value;

		// Together the two checks give null-safe ref equality: "A" against "A" passes, "A" against
		// null fails here, null against "A" fails below, and null against null returns true.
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

	// Matches equals by hashing ref alone: its hashCode, or 0 when ref is null, so every null-ref
	// instance shares one bucket.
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
