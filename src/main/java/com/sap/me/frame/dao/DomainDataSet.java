/*
 * Adapts a list of domain objects to the row-and-column DataSetInterface. A column name maps to a
 * bean property through the template definition, and a row number maps to a list position. Reading
 * or writing row n first grows the list with fresh instances of the template's domain class, so
 * rows are created on demand. Writes go through a per-column CachedFieldInfo holding the property
 * descriptor and a converter, built once on first use of that column.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.DataSetInterface;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.mapping.ConverterInterface;
import com.sap.me.frame.mapping.Converters;
import com.sap.me.frame.mapping.GBOConverter;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DomainDataSet implements DataSetInterface {
    protected TemplateDefinition templateDefinition;
    protected PropertySetterHelper ps;
    protected Class domainClass;
    protected Map<String, CachedFieldInfo> fieldCache = new HashMap<String, CachedFieldInfo>();
    protected ArrayList result = new ArrayList<Object>();
    protected Converters converters = new Converters();

    public DomainDataSet(TemplateDefinition templateDefinition) {
        this.templateDefinition = templateDefinition;
        domainClass = templateDefinition.getDoClass();
        ps = PropertySetterHelper.createPropertySetterHelper(domainClass);
    }

    public DomainDataSet(TemplateDefinition templateDefinition, PropertySetterHelper ps) {
        this.templateDefinition = templateDefinition;
        domainClass = templateDefinition.getDoClass();
        this.ps = ps;
    }

    /**
     * Unknown columns read as null; a known column is read through the property helper, not
     * through fieldCache.
     */
    public Object get(String name, int n) {
        Object domainObject = getDomainObject(n);
        TemplateField field = templateDefinition.getTemplateFieldByColumn(name);
        if (field == null) {
            return null;
        }
        return ps.getPropertyValue(field.getFieldName(), domainObject);
    }

    /**
     * Picks a converter registered for the property type if there is one, otherwise a GBOConverter
     * when the column is a GBO type, otherwise Converters.DummyConverter, so the result is never
     * null.
     */
    protected ConverterInterface getConverter(Class forClass, TemplateField field) {
        Object converter = converters.getConverter(forClass);
        if (converter == null) {
            if (MetaDefinitionConverter.isGBOType(field.getColumnName())) {
                converter = new GBOConverter(forClass);
            }
        }
        if (converter == null) {
            converter = new Converters.DummyConverter();
        }
        return (ConverterInterface) converter;
    }

    public void put(String name, Object value, int n) {
        Object object = getDomainObject(n);
        DomainDataSet.CachedFieldInfo fieldInfo = getFieldInfo(name);
        fieldInfo.write(object, value);
    }

    /**
     * Returns the live backing list, cast unchecked to List<T>; clear empties it but keeps the
     * column cache.
     */
    public <T> List<T> getResult() {
        return result;
    }

    public void clear() {
        result.clear();
    }

    protected DomainDataSet.CachedFieldInfo getFieldInfo(String name) {
        DomainDataSet.CachedFieldInfo cachedField = fieldCache.get(name);
        // An unknown column is cached as an empty CachedFieldInfo whose write does nothing, so
        // values for unmapped columns are dropped without error.
        if (cachedField == null) {
            TemplateField field = templateDefinition.getTemplateFieldByColumn(name);
            if (field == null) {
                cachedField = new CachedFieldInfo();
            } else {
                PropertyDescriptor pd = ps.getPropertyDescriptor(field.getFieldName());
                cachedField = new CachedFieldInfo(field, pd, getConverter(pd.getPropertyType(), field));
            }
            fieldCache.put(name, cachedField);
        }
        return cachedField;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected Object getDomainObject(int n) {
        // Fills every gap up to n: with 0 rows, a call for n=2 instantiates three objects and
        // returns the third.
        while (result.size() <= n) {
            result.add(ReflectionUtils.instantiate(domainClass));
        }
        return result.get(n);
    }

    public int size() {
        return result.size();
    }

    protected static class CachedFieldInfo {
        private TemplateField field;
        private PropertyDescriptor pd;
        private ConverterInterface converter;

        protected CachedFieldInfo() {
        }

        public CachedFieldInfo(TemplateField field, PropertyDescriptor pd, ConverterInterface converter) {
            super();
            this.field = field;
            this.pd = pd;
            this.converter = converter;
        }

        public void write(Object object, Object arg) {
            // An IllegalArgumentException from conversion or invocation is rethrown as is; any
            // other failure, including an InvocationTargetException from the setter, is wrapped in
            // a MappingException.
            if (pd != null)
                try {
                    Object converted = converter.convert(arg);
                    pd.getWriteMethod().invoke(object, converted);
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (Exception e) {
                    throw new MappingException(e);
                }
        }
    }
}
