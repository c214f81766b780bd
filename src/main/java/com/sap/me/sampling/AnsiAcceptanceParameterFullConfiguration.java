/*
 * Adds no fields to AnsiAcceptanceParameterConfiguration and serves as the return type of
 * createAnsiAcceptanceParameter. Its XML content is the inherited content, and equality still
 * rests on ref alone.
 */
package com.sap.me.sampling;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiAcceptanceParameterFullConfiguration")
public class AnsiAcceptanceParameterFullConfiguration extends
		com.sap.me.sampling.AnsiAcceptanceParameterConfiguration implements
		Serializable
{

	private final static long serialVersionUID = 1_001L;

	public AnsiAcceptanceParameterFullConfiguration()
	{
	}

	public AnsiAcceptanceParameterFullConfiguration(String ansiSampleSizeRef,
	                                                AcceptanceQuantityLimitEnum acceptanceQuantityLimit, BigDecimal acceptNumber,
	                                                BigDecimal rejectNumber)
	{
		super(ansiSampleSizeRef, acceptanceQuantityLimit, acceptNumber,
		      rejectNumber);
	}
}
