/*
 * Orders worklist items by a list of property names, comparing one property at a time until one
 * differs. Each property is read from the item through a JavaBeans descriptor on WorklistItem and
 * compared by its natural order. Items lacking a value sort after items that have one.
 */
package com.sap.me.production.impl;

import com.sap.me.production.WorklistItem;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WorkListDynamicColumnComparator implements Comparator<WorklistItem> {
    private Logger logger = Logger.getLogger(WorkListDynamicColumnComparator.class.getName());
    private List<String> columns;
    public static final int EQUAL          = 0;
    public static final int GREATER_THAN   = 1;
    public static final int LESS_THAN     = -1;

    public WorkListDynamicColumnComparator(List<String> columns) {
        this.columns = columns;
    }

    /**
     * Columns are tried in list order. For example, with columns [a, b], items equal on a are
     * ordered by b; items equal on all columns, or any pair when the list is empty, compare EQUAL.
     */
    public int compare(WorklistItem o1, WorklistItem o2) {
            for (String columnName : columns) {

                int value = compareTo(columnName, o1, o2);
                if (value != EQUAL) {
                    return value;
                }
            }
            return EQUAL;
    }

    @SuppressWarnings("unchecked")
    private int compareTo(String columnName, WorklistItem o1, WorklistItem o2) {
        Comparable<Object> firstObjectValue = (Comparable) getPropertyValue(columnName, o1);
        Comparable<Object> secondObjectValue = (Comparable) getPropertyValue(columnName, o2);
        if (firstObjectValue == null && secondObjectValue == null) { return EQUAL; }
        // A null first value ranks greater, so nulls come after non-null values. For example, null
        // against 5 gives GREATER_THAN.
        if(firstObjectValue == null) { return GREATER_THAN; }
        if(secondObjectValue == null) { return LESS_THAN; }
        // Values that are not Comparable make the casts above throw a ClassCastException.
        return firstObjectValue.compareTo(secondObjectValue);
    }

    @SuppressWarnings("unchecked")
    private Object getPropertyValue(String fieldName, Object obj) {
        Object value = null;
        try {
            // A new descriptor is built on each read, so twice per column on every comparison; the
            // property must have a getter on WorklistItem.
            PropertyDescriptor descriptor = new PropertyDescriptor(fieldName, WorklistItem.class);
            value = descriptor.getReadMethod().invoke(obj);
        } catch (IntrospectionException e) {
            // Each lookup or invocation failure is logged and leaves the value null. An unknown
            // column name therefore makes every pair compare EQUAL on that column.
            logger.log(Level.SEVERE, e.getMessage());
        } catch (IllegalAccessException e) {
             logger.log(Level.SEVERE, e.getMessage());
        } catch (IllegalArgumentException e) {
            logger.log(Level.SEVERE, e.getMessage());
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, e.getMessage());
        }
        return value;
    }
}
