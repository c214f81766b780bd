/*
 * Groups a lot size range, given as a minimum and maximum BigDecimal, with the code letter for
 * lots in that range, and JAXB writes the three fields in that order as required elements. The
 * class has no equals or hashCode override. It does not check that the minimum is at most the
 * maximum, so callers must keep the range ordered.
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
 * 
 * The AnsiSampleSizeCodeLetter object simply groups triplets of min lot size, max lot size and the corresponding code letter as defined by 
 * ANSI standard.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSampleSizeCodeLetter", propOrder = { "minimumLotSize", "maximumLotSize", "codeLetter" })
public class AnsiSampleSizeCodeLetter implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal minimumLotSize;

	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal maximumLotSize;

	@XmlElement(required = true)
	protected CodeLetterEnum codeLetter;

	public AnsiSampleSizeCodeLetter() {
		super();
	}

	// Stores all three values as given, while the no-argument constructor leaves them null for
	// JAXB to fill.
	public AnsiSampleSizeCodeLetter(BigDecimal minimumLotSize, BigDecimal maximumLotSize, CodeLetterEnum codeLetter) {
		super();
		this.minimumLotSize = minimumLotSize;
		this.maximumLotSize = maximumLotSize;
		this.codeLetter = codeLetter;
	}

	public BigDecimal getMinimumLotSize() {
		return minimumLotSize;
	}

	public void setMinimumLotSize(BigDecimal minimumLotSize) {
		this.minimumLotSize = minimumLotSize;
	}

	public BigDecimal getMaximumLotSize() {
		return maximumLotSize;
	}

	public void setMaximumLotSize(BigDecimal maximumLotSize) {
		this.maximumLotSize = maximumLotSize;
	}

	public CodeLetterEnum getCodeLetter() {
		return codeLetter;
	}

	public void setCodeLetter(CodeLetterEnum codeLetter) {
		this.codeLetter = codeLetter;
	}

}
