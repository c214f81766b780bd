package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * <pre>
 * Java class for StandardTimeExceededException complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <complexType name="StandardTimeExceededException">
 *   <complexContent>
 *     <extension base="{urn:stdrtcnfg.services.objects.schedulingstandards.me.sap.com}TimeBoundbussinessException">
 *       <sequence>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
public abstract class StandardTimeExceededException extends BusinessException
{

	public static final String _classRevision_ = "$Revision$";

	private static final long serialVersionUID = 1L;

	/**
	 * value and timeUnits are not final. The setters can replace them after the exception is
	 * built, and readers see the last values set.
	 */
	private BigDecimal value;

	private TimeUnitEnum timeUnits;

	/**
	 * Instantiates StandardTimeExceededException
	 * 
	 * @param errorCode (required) Error code
	 * @param value (required) The value of the setup time
	 * @param timeUnits (required) The units of the setup time
	 */
	public StandardTimeExceededException(final int errorCode, final BigDecimal value, final TimeUnitEnum timeUnits)
	{

		// The class is abstract, so only subclasses are thrown, each passing its error code to
		// BusinessException. value and timeUnits are stored without null checks even though they
		// are documented as required. timeUnits uses TimeUnitEnum, not TimeUnitsType.
		super(errorCode);

		this.value = value;

		this.timeUnits = timeUnits;

	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getValue()
	{

		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setValue(final BigDecimal value)
	{

		this.value = value;
	}

	/**
	 * Gets the value of the timeUnits property.
	 * 
	 * @return possible object is {@link TimeUnitEnum }
	 * 
	 */
	public TimeUnitEnum getTimeUnits()
	{

		return timeUnits;
	}

	/**
	 * Sets the value of the timeUnits property.
	 * 
	 * @param timeUnits allowed object is {@link TimeUnitEnum }
	 * 
	 */
	public void setTimeUnits(final TimeUnitEnum timeUnits)
	{

		this.timeUnits = timeUnits;
	}

}
