/*
 * Adds accept and reject numbers to the acceptance parameter key data, forming the middle of a
 * chain that the plain and full configurations extend. JAXB writes the inherited key fields before
 * acceptNumber and rejectNumber. Because equals is inherited, two instances with the same ref
 * compare equal even when their numbers differ.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiAcceptanceParameterBasicConfiguration", propOrder = {
		"acceptNumber", "rejectNumber"
})
public class AnsiAcceptanceParameterBasicConfiguration extends
		com.sap.me.sampling.AnsiAcceptanceParameterKeyData implements
		Serializable
{

	private final static long serialVersionUID = 1_001L;
	// Both numbers are required XML elements with MinLength(1) metadata, held as BigDecimal so
	// that fractional values keep their scale.
	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal acceptNumber;
	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal rejectNumber;

	public AnsiAcceptanceParameterBasicConfiguration()
	{
	}

	// Sets the two required key fields through the superclass and stores both numbers as given,
	// leaving ref null until setRef is called.
	public AnsiAcceptanceParameterBasicConfiguration(String ansiSampleSizeRef,
	                                                 AcceptanceQuantityLimitEnum acceptanceQuantityLimit, BigDecimal acceptNumber,
	                                                 BigDecimal rejectNumber)
	{
		super(ansiSampleSizeRef, acceptanceQuantityLimit);
		this.acceptNumber = acceptNumber;
		this.rejectNumber = rejectNumber;
	}

	public BigDecimal getAcceptNumber()
	{
		return this.acceptNumber;
	}

	public void setAcceptNumber(BigDecimal value)
	{
		this.acceptNumber = value;
	}

	public BigDecimal getRejectNumber()
	{
		return this.rejectNumber;
	}

	public void setRejectNumber(BigDecimal value)
	{
		this.rejectNumber = value;
	}
}
