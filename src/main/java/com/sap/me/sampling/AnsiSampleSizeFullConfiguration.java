/*
 * Adds no fields to AnsiSampleSizeConfiguration and is the type that createAnsiSampleSize returns,
 * carrying the inherited key, sample size and custom data under its own XML type name.
 */
package com.sap.me.sampling;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identical to AnsiSampleSizeConfiguration; the full configuration of an
 * ANSI SampleSize.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSampleSizeFullConfiguration")
public class AnsiSampleSizeFullConfiguration extends AnsiSampleSizeConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	public AnsiSampleSizeFullConfiguration() {
		super();
	}

	/**
	 * Passes all three values up the chain, and customData starts null.
	 */
	public AnsiSampleSizeFullConfiguration(CodeLetterEnum codeLetter, SampleProcedureEnum sampleProcedure, BigDecimal sampleSize) {
		super(codeLetter, sampleProcedure, sampleSize);
	}

}
