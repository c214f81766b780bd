package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Description: Responsible for translating number VO Bean property to and from a data field. Applies conversions between string and number values as needed.
 */
public class NumberPropertyMapper extends AbstractPropertyMapper {
	/** Revision info */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToData(java.beans.PropertyDescriptor, java.lang.Object, java.lang.Object, com.sap.me.frame.Data)
	 */
	public void mapToData(final PropertyDescriptor pd, Object value, final Object originalVO, final Data resultData) throws MappingException {
		// A null value leaves the key absent from resultData.
		if (value == null) {
			return;
		}
		
		// With no target type, the value is stored unchanged.
		String targetType = getTargetType(originalVO, pd);
		if (targetType != null) {
			// Only String values are normalized for a String target. Other types are stored as
			// they are.
			if ("java.lang.String".equals(targetType)) {
				// normalize (e.g., eliminate trailing decimal points...)
				if (value instanceof String) {
					try {
						value = normalize((String) value);
					} catch (java.lang.NumberFormatException e) {
						throw new MappingException(e);
					}
				}
			} else if ("java.math.BigDecimal".equals(targetType)) {
				// Strings are parsed with the user's number format. A BigDecimal is converted to
				// the property's own type, so an Integer property stores an Integer here.
				if (value instanceof String) {
					// convert to big decimal using
					// appropriate culture settings
					NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

					try {
						value = numberService.parseAsBigDecimal((String) value);
					} catch (java.lang.NumberFormatException e) {
						throw new MappingException(e);
					}
				} else if (value instanceof BigDecimal) {
					// we might be converting from one type to another...
					Class propertyType = pd.getPropertyType();
					value = convertValue(propertyType, (BigDecimal) value);
				}
			}
			else {
				// Any other declared target type is rejected, not stored.
				throw new MappingException("unsupported target type: " + targetType);
			}
		}

		resultData.put(getDataKey(pd), value);
	}

	/**
	 * A whole number is reformatted without its fraction, so "12.00" becomes the formatted 12,
	 * while "12.50" comes back unchanged. A string that does not parse throws
	 * NumberFormatException.
	 */
	public String normalize(String number) {
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

		BigDecimal bd = numberService.parseAsBigDecimal(number);
		BigInteger bi = bd.toBigInteger();

		if (bd.compareTo(new BigDecimal(bi)) == 0) {
			return numberService.format(bi);
		}

		return number;
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToVO(java.beans.PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
	 */
	public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO) throws MappingException {
		// A null Data, an absent key or an empty string leave the property untouched, so a
		// primitive keeps its default.
		if (originalData == null) {
			return;
		}

		Object originalValue = originalData.get(getDataKey(pd));
		if (originalValue == null) {
			return;
		}
		
		if (originalValue instanceof String) {
			String valueString = (String) originalValue;
			if (valueString.length() == 0) {
				return;
			}
		}

		try {
			// The value is reread through getBigDecimal so Data's own conversion applies to both
			// String and numeric entries.
			BigDecimal value = originalData.getBigDecimal(getDataKey(pd));
			Class propertyType = pd.getPropertyType();
			Number result = convertValue(propertyType, value);
			pd.getWriteMethod().invoke(resultVO, result);
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToVO(PropertyDescriptor, String, Object, ApplicationVO, Object)
	 */
	public void mapToVO(final PropertyDescriptor pd, final String appVOKey, final Object value, final ApplicationVO originalAppVO, final Object resultVO) throws BasicBOBeanException {
		// Only non-empty Strings are mapped. Any other value, including null, is silently ignored.
		if (value instanceof String && value.toString().length() > 0) {
			try {
				Class propertyType = pd.getPropertyType();
				NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
				BigDecimal bd = numberService.parseAsBigDecimal(value.toString());
				Number result = convertValue(propertyType, bd);
				pd.getWriteMethod().invoke(resultVO, result);
			} 
			catch (IllegalArgumentException e) {
				throw new MappingException(e);
			} 
			catch (IllegalAccessException e) {
				throw new MappingException(e);
			} 
			catch (InvocationTargetException e) {
				throw new MappingException(e);
			}
		}
	}
	
	/**
	 * @see PropertyMapper#mapToAppVO(PropertyDescriptor, String, Object, Object, ApplicationVO, ApplicationVO)
	 */
    public Object mapToAppVO(PropertyDescriptor pd, String appVOKey, final Object value, Object originalVO, ApplicationVO inAppVO, ApplicationVO resultAppVO) throws BasicBOBeanException {
    	// Numbers are exported as strings formatted for the user's locale. Anything else is
    	// returned as given.
    	Object result = value;
    	if (value != null && value instanceof Number) {
			NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
    		result = numberService.format((Number)value);
    	}
    	return result;
    }

	/**
	 * When converting a value, we want to correctly translate the underlying value. If the target is primitive and the value in question is null, then assume a default value of zero (0). Otherwise the
	 * result will be properly typed for the differing targets.
	 */
	private Number convertValue(Class propertyType, BigDecimal value) {
		// Correct operation presumes we're not going to lose information.
		// However this mapper may lose information
		if (propertyType.isPrimitive() && value == null) {
			// A primitive setter cannot take null, so zero is substituted.
			value = BigDecimal.valueOf(0);
		}
		
		// A property type not listed below receives the BigDecimal itself.
		Number result = value;
		if (propertyType == BigDecimal.class) {
			result = value;
		}
		else if (propertyType == BigInteger.class) {
			result = value.toBigInteger();
		}
		else if (propertyType == Float.class || propertyType == Float.TYPE) {
			result = new Float(value.floatValue());
		}
		else if (propertyType == Integer.class || propertyType == Integer.TYPE) {
			// The narrowing conversions drop the fraction and wrap on overflow. 3.9 gives 3, and
			// 300 as a byte gives 44. Float and double may round.
			result = new Integer(value.intValue());
		}
		else if (propertyType == Double.class || propertyType == Double.TYPE) {
			result = new Double(value.doubleValue());
		}
		else if (propertyType == Long.class || propertyType == Long.TYPE) {
			result = new Long(value.longValue());
		}
		else if (propertyType == Short.class || propertyType == Short.TYPE) {
			result = new Short(value.shortValue());
		}
		else if (propertyType == Byte.class || propertyType == Byte.TYPE) {
			result = new Byte(value.byteValue());
		}

		return result;
	}
}
