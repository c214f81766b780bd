/*
 * Holds the ID values returned by a paged query, not full objects. Its page data set ignores keys
 * and appends each incoming value, after conversion, straight into the result list. Because of
 * this, load returns the list unchanged.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.Data;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.PreparedQuery;

import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

public class ObjectIDCollection<E> extends PersistentObjectCollection<E> {

    private static final long serialVersionUID = 9190293051293422906L;

    protected String dataKey;

    /**
     * Selects the conversion done on each incoming value. Only String and Long convert; any other
     * class keeps values as returned.
     */
    protected Class objectIDClass = String.class;

    public ObjectIDCollection(DataAccessInterface dataAccessService, PreparedQuery query,
            TemplateDefinition templateDefinition, int pageSize) {
        super(dataAccessService, query, templateDefinition, pageSize);

        // Stores the converted IDs directly into the result list
        setPageDataSet(new DomainDataSet(templateDefinition) {

            @Override
            public Object get(String key, int index) {
                // Ignores the key and reads the result list by position.
                return result.get(index);
            }

            @Override
            public void put(String key, Object value, int index) {
                // Ignores both key and index and appends, so result order is the order of put
                // calls.
                result.add((E) convertValue(value));
            }

        });
    }

    /**
     * Conversion happens at put time, so values that are already stored keep the earlier type.
     */
    public void setObjectIDClass(Class objectIDClass) {
        this.objectIDClass = objectIDClass;
    }

    @Override
    protected Collection<E> load(List<E> data) {
        // SIMPLE! No need to do anything for load!
        return data;
    }

    /**
     * With String, 42 becomes "42" and null becomes "null". With Long, a Number is truncated (3.9
     * becomes 3), and other values are parsed from toString ("17" becomes 17). A non-numeric
     * string throws NumberFormatException.
     */
    protected Object convertValue(Object value) {
        if (objectIDClass == String.class) {
            value = String.valueOf(value);
        } else if (objectIDClass == Long.class) {
            if (value instanceof Number) {
                value = longValue(value);
            } else {
                value = Long.valueOf(value.toString());
            }
        }

        return value;
    }

    private Long longValue(Object value) {
        return ((Number) value).longValue();
    }

    /**
     * Caches the first element name of row 0 from the first Data seen, and returns that name for
     * every later call regardless of the argument.
     */
    protected String getDataKey(Data data) {
        if (dataKey == null) {
            Enumeration enumeration = data.getElementNames(0);
            if (!enumeration.hasMoreElements()) {
                throw new IllegalArgumentException("Data " + data + " does not contain any elements");
            }

            dataKey = (String) enumeration.nextElement();
        }

        return dataKey;
    }

}
