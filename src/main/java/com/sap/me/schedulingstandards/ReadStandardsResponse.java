package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReadStandardsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReadStandardsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="standardSetupTimeMillis" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="standardRunTimeMillis" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="earnedSetupTimeMillis" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="earnedRunTimeMillis" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="setupTimeUnits" type="{}timeUnitsType"/>
 *         &lt;element name="runTimeUnits" type="{}timeUnitsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadStandardsResponse", propOrder = {
		"standardSetupTimeMillis",
		"standardRunTimeMillis",
		"earnedSetupTimeMillis",
		"earnedRunTimeMillis",
		"setupTimeUnits",
		"runTimeUnits"
})
public class ReadStandardsResponse implements Serializable {

	// Kept fixed so that serialized responses stay compatible.
	private static final long serialVersionUID = 1001L;

	// There is no constructor besides the default, so all six fields are null until set. Standard
	// times carry @MinLength(1), while earned times carry @MinLength(0).
	@MinLength(1)
	protected BigDecimal standardSetupTimeMillis;
	@MinLength(1)
	protected BigDecimal standardRunTimeMillis;
	@MinLength(0)
	protected BigDecimal earnedSetupTimeMillis;
	@MinLength(0)
	protected BigDecimal earnedRunTimeMillis;
	// The unit fields are independent of the BigDecimal fields, and nothing here keeps them
	// consistent. propOrder lists all six fields, and a renamed or added field must be listed
	// there too, or JAXBContext creation fails.
	protected TimeUnitEnum setupTimeUnits;
	protected TimeUnitEnum runTimeUnits;

	/**
	 * Gets the value of the standardSetupTimeMillis property.
	 * @return The standardSetupTimeMillis.
	 */
	public BigDecimal getStandardSetupTimeMillis() {
		// BigDecimal is immutable, so the value returned cannot be altered through this reference.
		return standardSetupTimeMillis;
	}

	/**
	 * Sets the value of the standardSetupTimeMillis property.
	 * @param value The standardSetupTimeMillis.
	 */
	public void setStandardSetupTimeMillis(BigDecimal value) {
		this.standardSetupTimeMillis = value;
	}

	/**
	 * Gets the value of the standardRunTimeMillis property.
	 * @return The standardRunTimeMillis.
	 */
	public BigDecimal getStandardRunTimeMillis() {
		return standardRunTimeMillis;
	}

	/**
	 * Sets the value of the standardRunTimeMillis property.
	 * @param value The standardRunTimeMillis.
	 */
	public void setStandardRunTimeMillis(BigDecimal value) {
		this.standardRunTimeMillis = value;
	}

	/**
	 * Gets the value of the earnedSetupTimeMillis property.
	 * @return The earnedSetupTimeMillis.
	 */
	public BigDecimal getEarnedSetupTimeMillis() {
		return earnedSetupTimeMillis;
	}

	/**
	 * Sets the value of the earnedSetupTimeMillis property.
	 * @param value The earnedSetupTimeMillis.
	 */
	public void setEarnedSetupTimeMillis(BigDecimal value) {
		this.earnedSetupTimeMillis = value;
	}

	/**
	 * Gets the value of the earnedRunTimeMillis property.
	 * @return The earnedRunTimeMillis.
	 */
	public BigDecimal getEarnedRunTimeMillis() {
		return earnedRunTimeMillis;
	}

	/**
	 * Sets the value of the earnedRunTimeMillis property.
	 * @param value The earnedRunTimeMillis.
	 */
	public void setEarnedRunTimeMillis(BigDecimal value) {
		this.earnedRunTimeMillis = value;
	}

	/**
	 * Gets the value of the setupTimeUnits property.
	 * @return The setupTimeUnits.
	 */
	public TimeUnitEnum getSetupTimeUnits() {
		return setupTimeUnits;
	}

	/**
	 * Sets the value of the setupTimeUnits property.
	 * @param value The setupTimeUnits.
	 */
	public void setSetupTimeUnits(TimeUnitEnum value) {
		this.setupTimeUnits = value;
	}

	/**
	 * Gets the value of the runTimeUnits property.
	 * @return The runTimeUnits.
	 */
	public TimeUnitEnum getRunTimeUnits() {
		return runTimeUnits;
	}

	/**
	 * Sets the value of the runTimeUnits property.
	 * @param value The runTimeUnits.
	 */
	public void setRunTimeUnits(TimeUnitEnum value) {
		this.runTimeUnits = value;
	}

}
