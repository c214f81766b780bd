/*
 * Fills beans with placeholder data: each property whose source value is null gets a generated
 * value from a type-specific property mapper chosen in createPropertyMapper. generateData(Object,
 * Object) maps a source bean onto a destination through a registered or freshly built
 * GenerateDataBeanMapper, whose getPropertyMapper falls back to these creating mappers. Nested
 * beans and collection elements recurse back into generateData. To stop endless recursion on
 * cyclic object graphs, verifyStackOverflow pushes the class names being built onto a list kept in
 * ServiceContext under KEY. Each push is expected to be undone by removeClassFromStack once the
 * nested mapping ends.
 */
package com.sap.me.common.impl;

import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.bean.DateTimeBeanMapper;
import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapper;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;
import com.zaltero.frame.mapping.bean.BooleanBeanPropertyMapper;
import com.zaltero.frame.mapping.bean.CollectionPropertyMapper;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;
import com.zaltero.frame.mapping.bean.NumberBeanPropertyMapper;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;
import com.zaltero.frame.mapping.bean.StringBeanPropertyMapper;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.frame.service.ServiceNotFoundException;
import com.zaltero.frame.service.ServiceRegistryInterface;
import com.zaltero.frame.service.impl.ServiceRegistry;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public class GenerateDataBeanMapper<A, B> extends GenericBeanMapper<A,B> {

    /**
     * Key of the ServiceContext property holding the in-progress class-name list, built from
     * Class.toString, e.g. "class
     * com.sap.me.common.impl.GenerateDataBeanMapper$CreateCollectionPropertyMapper-stack".
     */
    private static final String KEY = CreateCollectionPropertyMapper.class + "-stack";
    
    /**
     * Uses reflection to search object type for a field with the given name and if found
     * returns its ReferenceType decorator/annotation.
     *  
     * @param objectType
     * @param fieldName
     * @return associated reference type or null if not found
     */
    public static String discoverReferenceType(Class<?> objectType, final String fieldName) {
        String result = null;
        // The lookup is by declared Java field name, not by bean accessor; a missing field or
        // missing annotation leaves result null.
        Field field = ReflectionUtils.getDeclaredField(fieldName, objectType);
        if (field != null) {
            ReferenceType referenceType = field.getAnnotation(ReferenceType.class);
            if (referenceType != null) {
                result = referenceType.value();
            }
        }
        return result;
    }
    
    /**
     * Generate data for fields that do not contain any values
     * 
     * @param srcObj
     * @param destObj
     */
    protected static void generateData(Object srcObj, Object destObj) {
        // A plain Object has no properties to fill, so mapping is skipped; this also ends
        // recursion for values whose class is exactly Object.
        if (srcObj.getClass() == Object.class) {
            return;
        }
        BeanMapperInterface mapper = null;
        // A class-specific mapper may be registered as a service: for a source class p.Foo the
        // lookup is service FooGenerateDataBeanMapper in package p.
        String serviceName = srcObj.getClass().getSimpleName()
                + GenerateDataBeanMapper.class.getSimpleName();
        String packageName = srcObj.getClass().getPackage().getName();
        try {
            ServiceRegistryInterface serviceRegistry = ServiceRegistry.instance();
            mapper = (BeanMapperInterface) serviceRegistry.getService(new ServiceReference(
                    packageName, serviceName));
        } catch (ServiceNotFoundException e) {
            // With no registered mapper, one is built with the source's class on both sides, so
            // properties are mapped onto a bean of the same shape; initialize must run before map.
            GenerateDataBeanMapper<Object,Object> generateDataBeanMapper = new GenerateDataBeanMapper<Object,Object>();
            generateDataBeanMapper.setClassA(srcObj.getClass());
            generateDataBeanMapper.setClassB(srcObj.getClass());
            generateDataBeanMapper.initialize();
            mapper = generateDataBeanMapper;
        }
        mapper.map(srcObj, destObj);
    }
    
    /**
     * Generate a new object of the specified class with properties/fields filled
     * 
     * @param srcClass
     */
    protected static <T> T generateData(Class<T> srcClass) 
            throws InstantiationException, IllegalAccessException {
        // Numbers, strings, booleans, enums and dates are produced directly by their creating
        // mapper instead of being instantiated and filled.
        BeanPropertyMapperInterface propertyMapper = createPropertyMapper(srcClass);
        if (propertyMapper instanceof CreateDataInterface<?>) {
            return ((CreateDataInterface<T>) propertyMapper).create(srcClass);
        }
        // Other classes need an accessible no-arg constructor: a second, empty instance serves as
        // the source, so every null property of t gets generated data.
        T t = srcClass.newInstance();
        generateData(srcClass.newInstance(), t);
        return t;
    }

    /**
     * Override to inject our modified Property mappers.
     */
    @Override
    protected BeanPropertyMapperInterface getPropertyMapper(Class<?> srcClass, Class<?> dstClass) {
        // A mapper supplied by the superclass takes precedence; only when it returns null is a
        // creating mapper picked by the source class.
        BeanPropertyMapperInterface pm = super.getPropertyMapper(srcClass, dstClass);
        if (pm == null) {
            pm = createPropertyMapper(srcClass);
        }
        return pm;
    }


    protected static BeanPropertyMapperInterface createPropertyMapper(Class<?> srcClass) {
        // Order matters: boxed numbers and BigDecimal hit the Number branch, boolean and Boolean
        // are caught before the isPrimitive branch, so int.class or char.class reach that branch;
        // everything else becomes a nested bean.
        if (Number.class.isAssignableFrom(srcClass)) {
            return new CreateNumberPropertyMapper();
        } else if (srcClass.isEnum()) {
            return new CreateEnumPropertyMapper();
        } else if (Collection.class.isAssignableFrom(srcClass)) {
            return new CreateCollectionPropertyMapper();
        } else if (DateTimeInterface.class.isAssignableFrom(srcClass)) {
            return new CreateDatePropertyMapper();
        } else if (String.class == srcClass) {
            return new CreateStringPropertyMapper();
        } else if (boolean.class == srcClass || Boolean.class.isAssignableFrom(srcClass)) {
            return new CreateBooleanPropertyMapper();
        } else if (srcClass.isPrimitive()) {
            return new CreateNumberPropertyMapper();
        } else {
            return new CreateBeanPropertyMapper();
        }
    }

    /**
     * Builds one element for an empty collection: value types come from their creating mapper,
     * concrete classes are instantiated, and abstract classes yield null.
     */
    static Object createData(Class<?> elementType) {
        BeanPropertyMapperInterface targetMapper = createPropertyMapper(elementType);
        Object data = null;
        if (targetMapper instanceof CreateDataInterface) {
            data = ((CreateDataInterface) targetMapper).create(elementType);
        } else if (!Modifier.isAbstract(elementType.getModifiers())){
            data = ReflectionUtils.instantiate(elementType);
            // This pushes the element class onto the in-progress list, and the calling collection
            // mapper removes it later; if the class is already being built higher up, the instance
            // is dropped, so a class holding a list of itself stops after one level.
            if (!verifyStackOverflow(elementType)) {
                data = null; // Create just one per type
            }
        }
        return data;
    }

    /**
     * Checks for stack overflow a.k.a loop in object tree. If there is no loop return true
     * and allow processing to continue. Otherwise return false.
     * 
     * @param classDef
     * @return true if the class has not been processed before.
     */
    protected static boolean verifyStackOverflow(Class<?> classDef) {
        // The list is stored in ServiceContext, so it is shared by all nested calls made through
        // that context during a generation run.
        LinkedList<String> classesInProgress = (LinkedList<String>) ServiceContext.instance()
                .getProperty(KEY);
        if (classesInProgress == null) {
            classesInProgress = new LinkedList<String>();
            ServiceContext.instance().setProperty(KEY, classesInProgress);
        }
        // The name is pushed even when already present, so each call needs exactly one matching
        // removeClassFromStack; pushing Foo twice leaves two entries and needs two removals.
        boolean result = !classesInProgress.contains(classDef.getName());
        classesInProgress.addFirst(classDef.getName());
        return result;
    }

    /**
     * Remove class as the last entry in list from processing. This assumes calling
     * code is "well formed".
     * 
     * @param classDef
     */
    protected static void removeClassFromStack(Class<?> classDef) {
        if (classDef != null) {
            LinkedList<String> deque = (LinkedList<String>) ServiceContext.instance().getProperty(
                    KEY);
            if (deque != null) {
                // LinkedList.remove drops the first matching entry, which is the most recent push
                // because names are added at the front.
                deque.remove(classDef.getName());
            }
        }
    }
    
    /**
     * Implemented by the value-type mappers so createData and generateData(Class) can obtain a
     * value without a destination bean to map into.
     */
    private interface CreateDataInterface<T> {
        public T create(Class<T> forClass);
    }
    
    /*
     * Number (num, integer, byte)
     */
    private static class CreateNumberPropertyMapper extends NumberBeanPropertyMapper implements  CreateDataInterface<Number> {

        @Override
        public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                BeanMapperFlag... flags) throws BeanMappingException {
            @SuppressWarnings("unchecked")
            Class<Number> propClass = (Class<Number>) dstpd.getPropertyType();
            // A null source becomes a generated number of the property's declared type before
            // normal number mapping runs.
            super.map(srcValue == null ? create(propClass) : srcValue, dstpd, dstBean, flags);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Number create(Class<Number> forClass) {
            // Every generated number has the value of BigDecimal.TEN, built as the requested class
            // when it has a String constructor, and as BigDecimal otherwise.
            if (forClass.isInstance(BigDecimal.TEN)) {
                return BigDecimal.TEN;
            }
            try {
                // E.g. Integer.class yields new Integer("10"); a primitive such as int.class has
                // no String constructor, so the catch returns BigDecimal.TEN instead.
                return forClass.getConstructor(String.class).newInstance(BigDecimal.TEN.toString());
            } catch (Exception e) {
                return BigDecimal.TEN;
            }
        }
        
    }
    
    /*
     * String
     */
    private static class CreateStringPropertyMapper extends StringBeanPropertyMapper implements CreateDataInterface<String> {

        @Override
        public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                BeanMapperFlag... flags) throws BeanMappingException {

            // Lower-casing the property name goes through the user's text globalization service
            // rather than String.toLowerCase.
            TextGlobalizationServiceInterface textService = 
                    (TextGlobalizationServiceInterface) GlobalizationService.getUserService
                    		("com.zaltero.globalization.TextGlobalizationService");
            
            // For reference type fields, discover the configured type to generate a real data value
            // to keep the data consistent.
            if (srcValue == null && textService.toLowerCase(dstpd.getName()).endsWith("ref")) {
                // The annotation is read from the declared field with the property's name on the
                // destination bean's class, so a property with no matching field gets no reference
                // value.
                String referenceType = discoverReferenceType(dstBean.getClass(), dstpd.getName());
                if (referenceType != null) {
                    srcValue = new ReferenceData(referenceType).getValue();
                }
            }
            // Any string still null after the reference lookup gets the fixed placeholder text.
            super.map(srcValue == null ? create(String.class) : srcValue, dstpd, dstBean, flags);
        }

        @Override
        public String create(Class<String> forClass) {
            return "string value";
        }
        
    }
    
    /*
     * Boolean
     */
    private static class CreateBooleanPropertyMapper extends BooleanBeanPropertyMapper implements CreateDataInterface<Boolean> {

        @Override
        public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                BeanMapperFlag... flags) throws BeanMappingException {
            // Null booleans become FALSE before the normal boolean mapping.
            super.map(srcValue == null ? create(Boolean.class) : srcValue, dstpd, dstBean, flags);
        }

        @Override
        public Boolean create(Class<Boolean> forClass) {
            return Boolean.FALSE;
        }
        
    }
    
    /*
     * DateTime
     */
    private static class CreateDatePropertyMapper extends DateTimeBeanMapper implements CreateDataInterface<DateTimeInterface> {

        @Override
        public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                BeanMapperFlag... flags) throws BeanMappingException {
            @SuppressWarnings("unchecked")
            Class<DateTimeInterface> propClass = (Class<DateTimeInterface>) dstpd.getPropertyType();
            // Null dates are replaced by DataTypeConverter.createDateTime; create ignores the
            // declared class it is given.
            super.map(srcValue == null ? create(propClass) : srcValue, dstpd, dstBean, flags);
        }

        @Override
        public DateTimeInterface create(Class<DateTimeInterface> forClass) {
            return DataTypeConverter.createDateTime();
        }
        
    }
    
    /*
     * Enum
     */
    private static class CreateEnumPropertyMapper extends SimpleBeanPropertyMapper implements CreateDataInterface<Enum<?>> {
        
        @SuppressWarnings("unchecked")
        @Override
        public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                BeanMapperFlag... flags) throws BeanMappingException {
            super.map(srcValue == null ? create((Class<Enum<?>>)dstpd.getPropertyType()) : srcValue, dstpd, dstBean, flags);
        }

        @Override
        public Enum<?> create(Class<Enum<?>> forClass) {
            // The first declared constant is picked, so generated data always carries the same
            // enum value.
            return forClass.getEnumConstants()[0];
        }
        
    }
    
    /*
     * Collection
     */
    private static class CreateCollectionPropertyMapper extends CollectionPropertyMapper {

        @Override
        public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                BeanMapperFlag... flags) {
            // Check that there is at least one data element added to the collection.
            Object x = srcValue;
            if (x == null) {
                // A null source is replaced by a new ArrayList that is then mapped, so the
                // destination still receives a generated list.
                x = new ArrayList<Object>();
            }
            Collection<Object> collection = (Collection<Object>) x;
            Class<?> genericType = null;
            if (collection.isEmpty()) {
                // The element type comes from the getter's generic return type, e.g. a getter
                // returning List<Foo> gives Foo.
                Type type = dstpd.getReadMethod().getGenericReturnType();
                genericType = ReflectionUtils.discoverGenericClass(type);
                // When createData returns null, because the type is abstract or already being
                // built, the collection stays empty.
                Object data = GenerateDataBeanMapper.createData(genericType);
                if (data != null) {
                    collection.add(data);
                }
            }
            try {
                super.map(x, dstpd, dstBean, flags);
            } finally {
                // Pops the element class pushed by createData; genericType stays null for
                // non-empty sources, making this a no-op.
                GenerateDataBeanMapper.removeClassFromStack(genericType);
            }
        }

        @Override
        protected void mapCollectionElement(Object element, Object destElement) {
            // Each element is filled by a nested generateData call, which recurses through the
            // element's own properties.
            GenerateDataBeanMapper.generateData(element, destElement);
        }

    }

    
    /*
     * Bean
     */
    private static class CreateBeanPropertyMapper extends BeanPropertyMapper {

        @Override
        public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                BeanMapperFlag... flags) throws BeanMappingException {
            
            Object x = srcValue;
            Class<?> pushed = null;
            if (x == null) {
                // Object-typed properties get a string directly through their setter, and
                // super.map is skipped.
                if (dstpd.getPropertyType() == Object.class) {
                    try {
                        dstpd.getWriteMethod().invoke(dstBean, "string object value");
                    } catch (Exception e) {
                        throw new BeanMappingException(e);
                    }
                    return;
                }
                // Abstract types cannot be instantiated, so x stays null for them and nothing is
                // pushed.
                if (!Modifier.isAbstract(dstpd.getPropertyType().getModifiers()))  {
                    pushed = dstpd.getPropertyType();
                    // Instantiates only on first entry; a class already in progress leaves x null,
                    // so a cycle ends in a null property.
                    if (verifyStackOverflow(pushed)) {
                        x = ReflectionUtils.instantiate(pushed);
                    }
                }
            }
            try {
                super.map(x, dstpd, dstBean, flags);
            } finally {
                // pushed is null when nothing was pushed, which removeClassFromStack ignores.
                GenerateDataBeanMapper.removeClassFromStack(pushed);
            }
        }

        @Override
        protected void mapBean(Object srcValue, Object dstValue, BeanMapperFlag... flags) {
            // Nested beans are filled by recursing into generateData.
            GenerateDataBeanMapper.generateData(srcValue, dstValue);
        }

    }
}
