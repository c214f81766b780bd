package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * NC work instructions assigned to the top level of the defect.  If the defect is 
 * component linked, then the first component defect Nonconformance will display the additional work instructions.
 * 
 * <p>Java class for NCWorkInstruction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCWorkInstruction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ncWorInstructionRef" type="{}SfcRefText"/>
 *         &lt;element name="worInstructionRef" type="{}SfcRefText"/>
 *         &lt;element name="sequence" type="{}Revision"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "NCWorkInstruction", propOrder = {
    "ncWorInstructionRef",
    "worInstructionRef",
    "sequence"
} )
public class NCWorkInstruction
		implements Serializable {
	// Fixed version id. Changing it breaks deserialization of instances already serialized.
	private static final long serialVersionUID = 1001L;

	/**
	 * Unique Object reference used to identify the NC Work Instruction.
	 */
	@XmlElement( required = true )
	@MaxLength( 412 )
	protected String ncWorInstructionRef;

	/**
	 * Unique Object reference used to identify the work instruction.
	 */
	@XmlElement( required = true )
	@MaxLength( 412 )
	protected String worInstructionRef;

	/**
	 * Work instruction sequence in the list that is displayed to the user.
	 */
	@XmlElement( namespace = "http://www.sap.com/me/common", required = true )
	@MaxLength( 999999999 )
	@MinLength( 0 )
	protected BigDecimal sequence;

	// JAXB needs a no-argument constructor to unmarshal. All three fields stay null here despite
	// being marked required until set.
	public NCWorkInstruction() {
	}

	// Values are stored as given with no null or range check. A null sequence is accepted even
	// though the element is required.
	public NCWorkInstruction( String ncWorInstructionRef, String worInstructionRef, BigDecimal sequence ) {
		this.ncWorInstructionRef = ncWorInstructionRef;
		this.worInstructionRef = worInstructionRef;
		this.sequence = sequence;
	}

	/**
	 * @return	NC work Instruction reference.
	 */
	public String getNcWorInstructionRef() {
		return ncWorInstructionRef;
	}

	/**
	 * Sets NC work instruction reference.
	 * @param	value	NC work instruction reference.
	 */
	public void setNcWorInstructionRef( String value ) {
		ncWorInstructionRef = value;
	}

	/**
	 * Gets the value of the worInstructionRef property.
	 * 
	 */
	public String getWorInstructionRef() {
		return worInstructionRef;
	}

	/**
	 * Sets the worInstructionRef property with the value provided
	 * @param value The string value
	 */
	public void setWorInstructionRef( String value ) {
		worInstructionRef = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 */
	public BigDecimal getSequence() {
		// The element is qualified with the common namespace, unlike the other two. XML must use
		// that namespace for this value to bind.
		return sequence;
	}

	/**
	 * Sets the sequence property with the value provided
	 * @param value The big decimal value
	 */
	public void setSequence( BigDecimal value ) {
		// The declared range of 0 to 999999999 is not enforced here. Null and negative values are
		// stored.
		sequence = value;
	}
}
