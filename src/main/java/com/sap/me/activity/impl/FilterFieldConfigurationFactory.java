/*
 * Maps a bean property's name and Java type to a filter field configuration, or to null when the
 * property cannot be filtered. String, Integer/int, Double/double and BigDecimal become STRING or
 * NUMBER, and Boolean/boolean becomes BOOLEAN. An enum type becomes ENUMERATION listing each
 * constant. A String property whose name equals a converted FilterContextTypeEnum name plus "Ref"
 * becomes REFERENCE to that context type. Types not matched, such as Long, and the property named
 * "ref" give null.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.FilterContextTypeEnum;
import com.sap.me.activity.FilterFieldConfiguration;
import com.sap.me.activity.FilterFieldTypeEnum;
import com.sap.me.frame.mapping.data.DataNamingHelper;

import java.math.BigDecimal;

/** Helper class that encapsulates the construction of field configuration based on the 
    java property information.
 * 
 */
public class FilterFieldConfigurationFactory {

    private String propertyName;
    private Class<?> propertyType;
    
    public FilterFieldConfigurationFactory(String propertyName, Class<?> propertyType) {
    
        this.propertyName = propertyName;
        this.propertyType = propertyType;
    }

    public FilterFieldConfiguration createFilterFieldConfiguration() {

        FilterFieldTypeEnum filterFieldType = getFilterType();
        FilterContextTypeEnum referenceType = getReferenceType();
        
        if ((filterFieldType == null)
            || (filterFieldType == FilterFieldTypeEnum.REFERENCE && !isSupportedReferenceType(referenceType))
            || isExcludedProperty()) {
            
            return null;
        }
        
        FilterFieldConfiguration result = new FilterFieldConfiguration();
        
        result.setFieldName(propertyName);
        
        // Enumeration is checked before references, so an enum property never becomes a reference.
        if (filterFieldType == FilterFieldTypeEnum.ENUMERATION) {
            
            result.setFieldType(FilterFieldTypeEnum.ENUMERATION);

            // getEnumConstants returns the constants in declaration order, and each is stored by
            // its toString value.
            for (Object enumConstant : propertyType.getEnumConstants()) {
                
                result.getValueRestrictionList().add(enumConstant.toString());
            }            
        
        } else {
            
            // Only a String property can get here with a reference type, so a String named like a
            // context reference is typed REFERENCE rather than STRING.
            if (referenceType != null) {
            
                result.setFieldType(FilterFieldTypeEnum.REFERENCE);
                result.setReferenceType(referenceType);
            
            } else {
            
                result.setFieldType(filterFieldType);
            }
        } 
        
        return result;        
    }

    // properties excluded from the filter functionality
    
    protected boolean isExcludedProperty() {

        // Only the exact name "ref" is excluded; names such as "userRef" are not.
        return propertyName.equals("ref");
    }
    
    protected boolean isSupportedReferenceType(FilterContextTypeEnum referenceType) {

        return propertyName.endsWith("Ref")
               && (referenceType != null);
    }

    FilterFieldTypeEnum getFilterType() {
        
        // The match uses class identity, so subclasses and types not listed, such as Long or
        // Float, fall through to the enum check.
        for (ClassFilterTypePair supported : SUPPORTED_CLASSES) {
            
            if (propertyType == supported.propertyClass) {
                
                return supported.filterFieldType;
            }
        }
        
        // enumeration type supported
        if (propertyType.isEnum()) {

            return FilterFieldTypeEnum.ENUMERATION;
        }

        // return null for the not supported filter field types
        return null;
    }

    FilterContextTypeEnum getReferenceType() {
        
        // Only String properties can be references; an enum or number named like a reference keeps
        // its own type.
        if (propertyType != String.class) {
            
            return null;
        }

        for (FilterContextTypeEnum constant : FilterContextTypeEnum.values()) {

            // The key is the constant's name converted by DataNamingHelper with "Ref" appended,
            // and it must equal the property name exactly.
            String key = DataNamingHelper.convertToBeanPropertyName(constant.name()).append("Ref").toString();
            
            if (key.equals(propertyName)) {
                
                return constant;
            }
        }

        return null;
    }
    
    /**
     * Primitive and wrapper classes are both listed because the lookup compares with ==, and
     * int.class is not Integer.class.
     */
    private static final ClassFilterTypePair[] SUPPORTED_CLASSES = { 
        new ClassFilterTypePair(String.class, FilterFieldTypeEnum.STRING),
        new ClassFilterTypePair(Integer.class, FilterFieldTypeEnum.NUMBER),
        new ClassFilterTypePair(int.class, FilterFieldTypeEnum.NUMBER),
        new ClassFilterTypePair(Double.class, FilterFieldTypeEnum.NUMBER),
        new ClassFilterTypePair(double.class, FilterFieldTypeEnum.NUMBER),
        new ClassFilterTypePair(Boolean.class, FilterFieldTypeEnum.BOOLEAN),
        new ClassFilterTypePair(boolean.class, FilterFieldTypeEnum.BOOLEAN),
        new ClassFilterTypePair(BigDecimal.class, FilterFieldTypeEnum.NUMBER),
    };
    
    private static class ClassFilterTypePair {
        
        Class<?> propertyClass;
        FilterFieldTypeEnum filterFieldType;
        
        public ClassFilterTypePair(Class<?> propertyClass, FilterFieldTypeEnum filterFieldType) {
            
            this.propertyClass = propertyClass;
            this.filterFieldType = filterFieldType;
        }
    }
}
