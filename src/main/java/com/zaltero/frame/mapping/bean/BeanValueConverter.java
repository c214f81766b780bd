package com.zaltero.frame.mapping.bean;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Conversions between simple property types (strings, numbers, booleans, enums and dates) and
 * the reflective helpers the property mappers share.
 */
final class BeanValueConverter {

    private static final String DATE_SERVICE = "com.zaltero.globalization.DateGlobalizationService";

    /** Enum constants (XML value or name, any letter case) that stand for true and false. */
    private static final String[] TRUE_VALUES = { "Y", "YES", "TRUE" };
    private static final String[] FALSE_VALUES = { "N", "NO", "FALSE" };

    private static DatatypeFactory datatypeFactory;

    private BeanValueConverter() {
    }

    /**
     * Simple types are mapped as values: primitives, enums, JDK value types (not collections or
     * maps), dates and types with a registered property mapper. Everything else is a bean.
     */
    static boolean isSimpleType(Class<?> type) {
        if (type.isPrimitive() || type.isEnum() || Enum.class.isAssignableFrom(type)) {
            return true;
        }
        if (type.isArray()) {
            return isSimpleType(type.getComponentType());
        }
        if (Collection.class.isAssignableFrom(type) || Map.class.isAssignableFrom(type)) {
            return false;
        }
        String name = type.getName();
        if (name.startsWith("java.") || name.startsWith("javax.")) {
            return true;
        }
        if (DateTimeInterface.class.isAssignableFrom(type)) {
            return true;
        }
        return BeanPropertyMapperFactory.instance().getRegisteredPropertyMapper(type) != null;
    }

    static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    /**
     * Returns value as an instance of type, converting between strings, numbers, booleans, enums
     * and date types; values that cannot be converted raise BeanMappingException.
     */
    static Object convert(Object value, Class<?> type, String propertyName) {
        if (value == null) {
            return null;
        }
        Class<?> target = wrap(type);
        if (target.isInstance(value)) {
            return value;
        }
        if (target == String.class) {
            return toStringValue(value, propertyName);
        }
        if (target == Boolean.class) {
            return toBoolean(value, propertyName);
        }
        if (Number.class.isAssignableFrom(target)) {
            return toNumber(value, target, propertyName);
        }
        if (target == Character.class) {
            String s = toStringValue(value, propertyName);
            return s.length() == 0 ? null : Character.valueOf(s.charAt(0));
        }
        if (target.isEnum()) {
            return toEnum(value, target, propertyName);
        }
        if (target == DateTimeInterface.class) {
            return toDateTime(value, propertyName);
        }
        if (Date.class.isAssignableFrom(target) || Calendar.class.isAssignableFrom(target)
                || XMLGregorianCalendar.class.isAssignableFrom(target)) {
            return fromMillis(toMillis(value, target, propertyName), target, propertyName);
        }
        throw cannotConvert(value, type, propertyName);
    }

    static String toStringValue(Object value, String propertyName) {
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            String result = enumValue((Enum<?>) value);
            return result != null ? result : ((Enum<?>) value).name();
        }
        throw cannotConvert(value, String.class, propertyName);
    }

    /**
     * Strings give true only for "true" in any letter case; numbers give true when not zero;
     * enum constants Y/YES/TRUE give true and N/NO/FALSE give false.
     */
    static Boolean toBoolean(Object value, String propertyName) {
        if (value == null || value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof CharSequence) {
            String s = value.toString().trim();
            return s.length() == 0 ? null : Boolean.valueOf(s);
        }
        if (value instanceof Number) {
            return Boolean.valueOf(toBigDecimal(value, propertyName).signum() != 0);
        }
        if (value instanceof Enum) {
            String text = enumValue((Enum<?>) value);
            for (String candidate : new String[] { text, ((Enum<?>) value).name() }) {
                if (candidate != null) {
                    for (String t : TRUE_VALUES) {
                        if (t.equalsIgnoreCase(candidate)) {
                            return Boolean.TRUE;
                        }
                    }
                    for (String f : FALSE_VALUES) {
                        if (f.equalsIgnoreCase(candidate)) {
                            return Boolean.FALSE;
                        }
                    }
                }
            }
        }
        throw cannotConvert(value, Boolean.class, propertyName);
    }

    /**
     * Converts numbers and numeric strings (plain or scientific notation) to the given Number
     * class; blank strings give null. Narrowing drops fractions and high-order bits.
     */
    static Number toNumber(Object value, Class<?> type, String propertyName) {
        if (value == null) {
            return null;
        }
        Class<?> target = wrap(type);
        if (target.isInstance(value)) {
            return (Number) value;
        }
        if (value instanceof CharSequence && value.toString().trim().length() == 0) {
            return null;
        }
        BigDecimal number = toBigDecimal(value, propertyName);
        if (target == BigDecimal.class || target == Number.class) {
            return number;
        }
        if (target == Integer.class) return Integer.valueOf(number.intValue());
        if (target == Long.class) return Long.valueOf(number.longValue());
        if (target == BigInteger.class) return number.toBigInteger();
        if (target == Double.class) return Double.valueOf(number.doubleValue());
        if (target == Float.class) return Float.valueOf(number.floatValue());
        if (target == Short.class) return Short.valueOf(number.shortValue());
        if (target == Byte.class) return Byte.valueOf(number.byteValue());
        throw cannotConvert(value, type, propertyName);
    }

    private static BigDecimal toBigDecimal(Object value, String propertyName) {
        try {
            if (value instanceof BigDecimal) {
                return (BigDecimal) value;
            }
            if (value instanceof BigInteger) {
                return new BigDecimal((BigInteger) value);
            }
            if (value instanceof Long || value instanceof Integer || value instanceof Short
                    || value instanceof Byte) {
                return BigDecimal.valueOf(((Number) value).longValue());
            }
            if (value instanceof Double || value instanceof Float) {
                return BigDecimal.valueOf(((Number) value).doubleValue());
            }
            if (value instanceof Number || value instanceof CharSequence) {
                return new BigDecimal(value.toString().trim());
            }
        }
        catch (NumberFormatException e) {
            throw new BeanMappingException("Cannot convert '" + value + "' to a number"
                    + forProperty(propertyName), e);
        }
        throw cannotConvert(value, BigDecimal.class, propertyName);
    }

    /**
     * Enum constants are matched by their XML value (the enum's value() method), by name and by
     * name ignoring case, in that order. Blank strings give null; booleans match the constants
     * Y/YES/TRUE or N/NO/FALSE.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    static Object toEnum(Object value, Class<?> enumType, String propertyName) {
        if (value == null || enumType.isInstance(value)) {
            return value;
        }
        String text;
        if (value instanceof Enum) {
            text = enumValue((Enum<?>) value);
            Object result = text == null ? null : findEnumConstant(enumType, text);
            if (result == null) {
                result = findEnumConstant(enumType, ((Enum<?>) value).name());
            }
            if (result != null) {
                return result;
            }
            throw cannotConvert(value, enumType, propertyName);
        }
        if (value instanceof Boolean) {
            for (String candidate : ((Boolean) value).booleanValue() ? TRUE_VALUES : FALSE_VALUES) {
                Object result = findEnumConstant(enumType, candidate);
                if (result != null) {
                    return result;
                }
            }
            throw cannotConvert(value, enumType, propertyName);
        }
        if (value instanceof CharSequence) {
            text = value.toString().trim();
            if (text.length() == 0) {
                return null;
            }
            Object result = findEnumConstant(enumType, text);
            if (result != null) {
                return result;
            }
        }
        throw cannotConvert(value, enumType, propertyName);
    }

    private static Object findEnumConstant(Class<?> enumType, String text) {
        Object[] constants = enumType.getEnumConstants();
        for (Object constant : constants) {
            if (text.equals(enumValue((Enum<?>) constant))) {
                return constant;
            }
        }
        for (Object constant : constants) {
            if (text.equals(((Enum<?>) constant).name())) {
                return constant;
            }
        }
        for (Object constant : constants) {
            if (text.equalsIgnoreCase(((Enum<?>) constant).name())) {
                return constant;
            }
        }
        return null;
    }

    /**
     * The result of the public no-argument value() method of an enum constant as a string, or
     * null when the enum has no such method.
     */
    static String enumValue(Enum<?> constant) {
        try {
            Method method = constant.getDeclaringClass().getMethod("value");
            if (Modifier.isStatic(method.getModifiers())) {
                return null;
            }
            Object result = method.invoke(constant);
            return result == null ? null : result.toString();
        }
        catch (NoSuchMethodException e) {
            return null;
        }
        catch (IllegalAccessException e) {
            return null;
        }
        catch (InvocationTargetException e) {
            throw new BeanMappingException(e.getTargetException());
        }
    }

    private static DateTimeInterface toDateTime(Object value, String propertyName) {
        long millis = toMillis(value, DateTimeInterface.class, propertyName);
        DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface)
                GlobalizationService.getInvariantService(DATE_SERVICE);
        return service.createDateTime(millis);
    }

    private static long toMillis(Object value, Class<?> type, String propertyName) {
        if (value instanceof DateTimeInterface) {
            return ((DateTimeInterface) value).getTimeInMillis();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Calendar) {
            return ((Calendar) value).getTimeInMillis();
        }
        if (value instanceof XMLGregorianCalendar) {
            return ((XMLGregorianCalendar) value).toGregorianCalendar().getTimeInMillis();
        }
        throw cannotConvert(value, type, propertyName);
    }

    private static Object fromMillis(long millis, Class<?> type, String propertyName) {
        if (type == java.sql.Timestamp.class) {
            return new java.sql.Timestamp(millis);
        }
        if (type == java.sql.Date.class) {
            return new java.sql.Date(millis);
        }
        if (type.isAssignableFrom(Date.class)) {
            return new Date(millis);
        }
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(millis);
        if (type.isAssignableFrom(GregorianCalendar.class)) {
            return calendar;
        }
        if (XMLGregorianCalendar.class.isAssignableFrom(type)) {
            XMLGregorianCalendar result = getDatatypeFactory().newXMLGregorianCalendar(calendar);
            if (type.isInstance(result)) {
                return result;
            }
        }
        throw new BeanMappingException("Cannot create a value of type " + type.getName()
                + forProperty(propertyName));
    }

    private static synchronized DatatypeFactory getDatatypeFactory() {
        if (datatypeFactory == null) {
            try {
                datatypeFactory = DatatypeFactory.newInstance();
            }
            catch (DatatypeConfigurationException e) {
                throw new BeanMappingException(e);
            }
        }
        return datatypeFactory;
    }

    static BeanMappingException cannotConvert(Object value, Class<?> type, String propertyName) {
        return new BeanMappingException("Cannot convert a value of type "
                + value.getClass().getName() + " to " + type.getName() + forProperty(propertyName));
    }

    private static String forProperty(String propertyName) {
        return propertyName == null ? "" : " (property '" + propertyName + "')";
    }

    /**
     * Creates an instance through the no-argument constructor, also a non-public one.
     */
    static <T> T instantiate(Class<T> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive()
                || type.isArray()) {
            throw new BeanMappingException("Cannot instantiate " + type.getName());
        }
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            if (!constructor.canAccess(null)) {
                constructor.setAccessible(true);
            }
            return constructor.newInstance();
        }
        catch (InvocationTargetException e) {
            throw new BeanMappingException("Cannot instantiate " + type.getName(), e.getTargetException());
        }
        catch (Exception e) {
            throw new BeanMappingException("Cannot instantiate " + type.getName(), e);
        }
    }

    /**
     * True when type has a no-argument constructor and can be instantiated.
     */
    static boolean isInstantiable(Class<?> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive()
                || type.isArray()) {
            return false;
        }
        try {
            type.getDeclaredConstructor();
            return true;
        }
        catch (NoSuchMethodException e) {
            return false;
        }
    }

    static Object readProperty(PropertyDescriptor pd, Object bean) {
        Method read = pd.getReadMethod();
        if (read == null) {
            return null;
        }
        try {
            return invoke(read, bean);
        }
        catch (InvocationTargetException e) {
            throw new BeanMappingException("Cannot read property '" + pd.getName() + "' of "
                    + bean.getClass().getName(), e.getTargetException());
        }
    }

    /**
     * Writes value through the property's setter; properties without a setter are skipped.
     */
    static void writeProperty(PropertyDescriptor pd, Object bean, Object value) {
        Method write = pd.getWriteMethod();
        if (write == null) {
            return;
        }
        try {
            invoke(write, bean, value);
        }
        catch (InvocationTargetException e) {
            throw new BeanMappingException("Cannot write property '" + pd.getName() + "' of "
                    + bean.getClass().getName(), e.getTargetException());
        }
        catch (IllegalArgumentException e) {
            throw new BeanMappingException("Cannot write a value of type "
                    + (value == null ? "null" : value.getClass().getName()) + " to property '"
                    + pd.getName() + "' of " + bean.getClass().getName(), e);
        }
    }

    private static Object invoke(Method method, Object bean, Object... args)
            throws InvocationTargetException {
        try {
            return method.invoke(bean, args);
        }
        catch (IllegalAccessException e) {
            try {
                method.setAccessible(true);
                return method.invoke(bean, args);
            }
            catch (IllegalAccessException | RuntimeException e1) {
                throw new BeanMappingException("Cannot access " + method, e1);
            }
        }
    }
}
