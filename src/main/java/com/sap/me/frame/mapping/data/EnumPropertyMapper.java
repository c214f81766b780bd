package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ConverterInterface;
import com.sap.me.frame.mapping.Converters;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EnumPropertyMapper extends AbstractPropertyMapper {

    public static final String _classRevision_ = "$Revision$";

    private Class enumClass;
    private ConverterInterface enumConverter;
    /**
     * Looked up once per enum class; null when the enum has no public no-argument value method.
     */
    private Method valueMethod; // enums should implment value method to create string representation of the enum

    public EnumPropertyMapper(Class enumClass) {
        this.enumClass = enumClass;
        this.enumConverter = new Converters.EnumConverter(enumClass);
        this.valueMethod = getValueMethod(enumClass);
    }

    /**  
    * <p>  
    * Description :map to data method of enum for enumeration based attributes mapping <br> 
    * </p>  
    *  
    */ 
    public void mapToData(final PropertyDescriptor pd, final Object value, Object originalVO, final Data resultData)
            throws MappingException {
        // A null property leaves the data key absent instead of writing null.
        if (value == null) return;
        Object resultValue = null;
        int index = indexOf(getEnumValues(), value);
        if (index >= 0) {
            resultData.put(getDataKey(pd), getDataValues()[index]);
            return;
        }
        if (valueMethod == null) {
            throw new MappingException(new NoSuchMethodException(enumClass.getName() + ".value()"));
        }
        try {
            // Reflection failures below are all wrapped in MappingException.
            resultValue = valueMethod.invoke(value);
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
        resultData.put(getDataKey(pd), resultValue);
    }

    /**  
    * <p>  
    * Description :map to VO method of enum for enumeration based attributes mapping<br> 
    * </p>  
    *  
    */ 
    public void mapToVO(final PropertyDescriptor pd, Data originalData, final Object resultVO) throws MappingException {
        // Missing data or a missing key leaves the VO property untouched.
        if (originalData == null) return;
        Object value = originalData.get(getDataKey(pd));
        if (value == null) {
            return;
        }

        Object resultValue;
        try {
            // The stored value must be a String; any other type fails the cast.
            int index = indexOf(getDataValues(), value);
            resultValue = index >= 0 ? getEnumValues()[index] : getEnumeratedValue((String) value);
            pd.getWriteMethod().invoke(resultVO, new Object[] {resultValue});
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

    /**
     * The enum constants of a mapper that stores codes of its own, paired by position with
     * getDataValues(); null (the default) maps through the enum's value() and fromValue.
     */
    protected Object[] getEnumValues() {
        return null;
    }

    /** The stored codes paired with getEnumValues(); null by default. */
    protected Object[] getDataValues() {
        return null;
    }

    private static int indexOf(Object[] values, Object value) {
        for (int i = 0; values != null && i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**  
    * <p>  
    * Description :looks up the "value" method of the enum class <br> 
    * @param enumClass -class of the enum type
    * @return Method - method to fetch the value, or null if it is not available<br>
    * </p>  
    *  
    */ 
    public static Method getValueMethod(Class enumClass) {
        Method valueMethod = null;

        try {
            // Only a public method is found; inherited public methods count too.
            valueMethod = enumClass.getMethod("value", new Class[] {});

        }
        catch (SecurityException se) {
            // ignore security exception
        }
        catch (NoSuchMethodException nsme) {
            // ignore NoSuchMethodException
        }
        // Null on any lookup failure, so callers get no exception here.
        return valueMethod;

    }

    /**  
    * <p>  
    * Description :get enumerated value for string value assigned for enum using enum converter <br> 
    * @param value enum value defined as string
    * @return Object - object form of a enum type with value as the converted string        
    * </p>  
    *  
    */ 
    public Object getEnumeratedValue(String value) {
        try {
            // Any converter failure surfaces as MappingException, which is thrown here without a
            // declaration.
            return enumConverter.convert(value);
        }
        catch (Exception e) {
            throw new MappingException(e);
        }
    }

    /**  
    * <p>  
    * Description :isEnumType  checks whether the class is enum <br> 
    * @param c - class of which we should check it is enumerate type or not  
    * @return boolean true if it is enum type <br>
    *                 false otherwise        
    * </p>  
    *  
    */ 
    public static boolean isEnumType(Class c) {

        // Uses Class.isEnum, which is false for the anonymous classes of enum constants that have
        // bodies.
        return c.isEnum();

    }
}
