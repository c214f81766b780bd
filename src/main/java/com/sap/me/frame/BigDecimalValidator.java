/*
 * Turns an input into a BigDecimal and checks it, returning the value if it passes and null if it
 * is rejected. validate parses the input, runs the base class check, then applies optional
 * maxvalue and minvalue bounds that getValue looks up for the data ID. buildValidList turns the
 * base class's valid-value strings into BigDecimals.
 */
package com.sap.me.frame;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;

public class BigDecimalValidator extends BaseValidator
{
	static public final String		_classRevision_		= "$Revision: #1 $";

	static public final String		MAXVALUE			= "maxvalue";
	static public final String		MINVALUE			= "minvalue";

	public BigDecimalValidator()
	{
		
	}	// EOF public BigDecimalValidator()

	public Object validate(String dataID, Object value)
	{
		BigDecimal retVal = null, tmpValue = null;
		String tmpString = null;

		// A BigDecimal input is used as is. Any other Number or String is converted to text and
		// parsed by the number service for the current user. Any other type, null included, is
		// rejected at once.
		if (value instanceof BigDecimal)
			retVal = (BigDecimal)value;
		else if (!(value instanceof Number) && !(value instanceof String))
			return null;
		else
		{
			NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			retVal = numberService.parseAsBigDecimal(value.toString());
		}

		retVal = (BigDecimal)super.validate(dataID, retVal);
		if (retVal == null)
			return retVal;

		// Check for max valid value
		tmpString = getValue(dataID, MAXVALUE);
		if (tmpString != null)
			tmpValue = new BigDecimal(tmpString);
		// Both bounds are inclusive. With maxvalue "10", the value 10 passes and 10.01 fails,
		// because compareTo returns 1. compareTo ignores scale, so 10.00 also passes. Bounds are
		// parsed with new BigDecimal rather than the user number service, so they must be in plain
		// format.
		if (tmpValue != null && retVal.compareTo(tmpValue) > 0)
			return null;

		// Check for min valid value
		tmpValue = null;
		tmpString = getValue(dataID, MINVALUE);
		if (tmpString != null)
			tmpValue = new BigDecimal(tmpString);
		if (tmpValue != null && retVal.compareTo(tmpValue) < 0)
			return null;

		return retVal;
	}	// EOF public Object validate(String dataID,Object value)

	protected Vector buildValidList(String validValuesStr)
	{
		Vector validValuesList = null;
		Vector tmpVec = super.buildValidList(validValuesStr);
		if (tmpVec == null || tmpVec.isEmpty())
			return validValuesList;

		validValuesList = new Vector();
		Enumeration enumValues = tmpVec.elements();
		while(enumValues.hasMoreElements())
		{
			// Each entry is parsed as a long, so valid lists hold only whole numbers. An entry
			// such as "2.5" throws NumberFormatException.
			BigDecimal tmpVal = BigDecimal.valueOf(Long.parseLong((String)enumValues.nextElement()));
			validValuesList.add(tmpVal);
		}	// EOF while(enumValues.hasMoreElements())

		return validValuesList;
	}	// EOF protected Vector buildValidList(String validValuesStr)

	public static final void main(String[] args)
	{

	}	// EOF public static final void main(String[] args)

}	// EOF public class BigDecimalValidator extends BaseValidator
