/*
 * Converts raw mapping values to a target type, with the converter chosen by the exact target
 * class through getConverter. Each built-in converter returns null for null, returns the input
 * unchanged when it already has the target type, and otherwise parses its String.valueOf form.
 * Numbers use the invariant number service, and dates use the user's date service. Enum classes
 * without a registered converter get a reflective one that calls the enum's fromValue(String).
 */
package com.sap.me.frame.mapping;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of default converters (see {@link ConverterInterface}) per target class.
 * Enum classes without a registered converter get an {@link EnumConverter}.
 */
public class Converters {
	/**
	 * Lookup is by exact class with no superclass or interface search, so a class that only
	 * implements DateTimeInterface finds no converter here.
	 */
	private Map<Class, ConverterInterface> defaultConverters = new HashMap<Class, ConverterInterface>();

	public Converters() {
		registerConverter(String.class, new StringConverter());
		registerConverter(Boolean.class, new BooleanConverter());
		// Primitive and wrapper classes are distinct map keys, so each needs its own entry.
		registerConverter(boolean.class, new BooleanConverter());
		registerConverter(BigDecimal.class, new BigDecimalConverter());
		registerConverter(Integer.class, new IntegerConverter());
		registerConverter(int.class, new IntegerConverter());
		registerConverter(DateTimeInterface.class, new DateTimeConverter());
	}
	
	public ConverterInterface getConverter(Class forClass) {
		ConverterInterface result =  defaultConverters.get(forClass);
		// An unregistered enum gets a new EnumConverter on every call; any other unregistered
		// class yields null.
		if (result == null && forClass.isEnum()) {
			result = new EnumConverter(forClass);
		}
		return result;
	}
	public void registerConverter(Class forClass, ConverterInterface converter) {
		// A second registration for the same class replaces the first.
		defaultConverters.put(forClass, converter);
	}
	
	
	static public class DummyConverter implements ConverterInterface<Object, Object>{
		@Override
		public Object convert(Object input) {
			return input;
		}
	}
	
	
	static public class StringConverter implements ConverterInterface<Object, String> {
		
		@Override
		public String convert(Object input) {
			return input == null ? null : String.valueOf(input);
		}
	}

	static public class BooleanConverter implements ConverterInterface<Object, Boolean> {
		
		@Override
		public Boolean convert(Object input) {
			if (input instanceof Boolean) {
				return (Boolean) input;
			}
			// Boolean.valueOf is true only for "true" in any case, so "yes" or 1 convert to false.
			return input == null ? null : Boolean.valueOf(String.valueOf(input));
		}
	}

	static public class BigDecimalConverter implements ConverterInterface<Object, BigDecimal> {
		/**
		 * The service is looked up once, when the converter is constructed.
		 */
		NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		
		@Override
		public BigDecimal convert(Object input) {
			if (input instanceof BigDecimal) {
				return (BigDecimal) input;
			}
			return input == null ? null : numberInvService.parseAsBigDecimal(String.valueOf(input));
		}
	}

	static public class IntegerConverter implements ConverterInterface<Object, Integer> {
		NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		
		@Override
		public Integer convert(Object input) {
			if (input instanceof Number) {
				// intValue truncates and can wrap, so 3.9 becomes 3.
				return ((Number) input).intValue();
			}
			return input == null ? null : Integer.valueOf(numberInvService.parseAsInteger(String.valueOf(input)));
		}
	}


	static public class DateTimeConverter implements ConverterInterface<Object, DateTimeInterface> {
		/**
		 * Unlike the number converters, this one parses by the user's date and time format, so the
		 * same text may parse differently for different users.
		 */
		DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		
		@Override
		public DateTimeInterface convert(Object input) {
			if (input instanceof DateTimeInterface) {
				return (DateTimeInterface) input;
			}
			try {
				return input == null ? null : service.parseToDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, String.valueOf(input), false);
			} catch (ParseException e) {
				// The ParseException is wrapped so that convert throws only unchecked exceptions.
				throw new IllegalArgumentException(e);
			}
		}
	}


	@SuppressWarnings({ "unchecked", "rawtypes" })
	static public class EnumConverter implements ConverterInterface<Object, Enum> {
		
		private Method fromValue;
		
		public EnumConverter(Class enumClass) {
			fromValue = getFromValueMethod(enumClass);
		}
		
		@Override
		public Enum convert(Object input) {
			// Any Enum, of whatever class, and null are returned unchanged; only other values go
			// through fromValue.
			if (! (input instanceof Enum) && input != null) {
				if (fromValue == null) {
					throw new IllegalArgumentException("Enum class has no public static fromValue(String) to convert: " + input);
				}
				try {
					return (Enum) fromValue.invoke(null, String.valueOf(input));
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new IllegalArgumentException(e);
				}
			}
			return (Enum) input;
		}
		
		
		public static Method getFromValueMethod(Class enumClass) {
			try {
				// getMethod finds only public methods; a missing or inaccessible fromValue leaves
				// null, so convert fails later, and only for a non-enum, non-null input.
				return enumClass.getMethod("fromValue", String.class);
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
			return null;
		}
	}
}
