/*
 * Adds a required BigDecimal sample size to the code letter and sample procedure key inherited
 * from AnsiSampleSizeKeyData, and JAXB writes it after the inherited elements.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic configuration of ANSI SampleSize
 * 
 * 
 */@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSampleSizeBasicConfiguration", propOrder = { "sampleSize" })
public class AnsiSampleSizeBasicConfiguration extends AnsiSampleSizeKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Equality is inherited from AnsiSampleSizeKeyData and compares only ref, so sampleSize plays
	// no part in equals or hashCode.
	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal sampleSize;

	public AnsiSampleSizeBasicConfiguration() {
		super();
	}

	// Passes the key pair to the parent and stores sampleSize without any check, while ref stays
	// null.
	public AnsiSampleSizeBasicConfiguration(CodeLetterEnum codeLetter, SampleProcedureEnum sampleProcedure, BigDecimal sampleSize) {
		super(codeLetter, sampleProcedure);
		this.sampleSize = sampleSize;
	}

	/**
	 * The size of the sample taken
	 * 
	 */
	public BigDecimal getSampleSize() {
		return this.sampleSize;
	}

	/**
	 * The size of the sample taken
	 */
	public void setSampleSize(BigDecimal value) {
		this.sampleSize = value;
	}

}
