package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The key data used to identify an ANSI SampleSize.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSampleSizeKeyData", propOrder = { "ref", "codeLetter", "sampleProcedure" })
public class AnsiSampleSizeKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Not required in XML, unlike the two enum keys.
	@MaxLength(412)
	protected String ref;
	@XmlElement(required = true)
	protected CodeLetterEnum codeLetter;
	@XmlElement(required = true)
	protected SampleProcedureEnum sampleProcedure;

	public AnsiSampleSizeKeyData() {
	}

	public AnsiSampleSizeKeyData(CodeLetterEnum codeLetter, SampleProcedureEnum sampleProcedure) {
		this.codeLetter = codeLetter;
		this.sampleProcedure = sampleProcedure;
	}

	/**
	 * Internal reference to other data.
	 * 
	 */
	public String getRef() {
		return this.ref;
	}

	/**
	 * Internal reference to other data.
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Single letter code defined by ANSI and used to identify the sample size
	 * 
	 */
	public CodeLetterEnum getCodeLetter() {
		return this.codeLetter;
	}

	/**
	 * Single letter code defined by ANSI and used to identify the sample size
	 */
	public void setCodeLetter(CodeLetterEnum value) {
		this.codeLetter = value;
	}

	/**
	 * Identifier of the procedure used
	 * 
	 */
	public SampleProcedureEnum getSampleProcedure() {
		return this.sampleProcedure;
	}

	/**
	 * Identifier of the procedure used
	 */
	public void setSampleProcedure(SampleProcedureEnum value) {
		this.sampleProcedure = value;
	}

	// Only ref is compared, so codeLetter and sampleProcedure are ignored. Two keys with null ref
	// are equal whatever their code letter or procedure. Subclasses inherit this, so instances of
	// different subclasses with the same ref are also equal.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if (!(value instanceof AnsiSampleSizeKeyData)) {
			return false;
		}

		AnsiSampleSizeKeyData compareValue = (AnsiSampleSizeKeyData) value;

		if (this.ref != null) {

			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		}

		if (this.ref == null && compareValue.getRef() != null) {
			return false;
		}

		return true;
	}

	// Uses only ref to stay consistent with equals. Every instance with a null ref hashes to 0.
	@Override
	public int hashCode() {
		int result = 0;

		if (this.ref != null)
			result += this.ref.hashCode();

		return result;
	}

}
