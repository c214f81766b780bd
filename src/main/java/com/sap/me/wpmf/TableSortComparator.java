package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.util.FacesUtility;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * The Comparator for table data rows.
 *
 * @param <T>
 */
public class TableSortComparator<T> implements Comparator<T> {

    /**
     * The sort state.
     */
    public static enum SortState {
        ascending, descending
    }

    // The property name.
    private String propertyName = null;
    // The sort state.
    private SortState sortState = null;
    // The getter method.
    private Method getter = null;
    // The property descriptor.
    private PropertyDescriptor propDesc = null;

    /**
     * Explicit constructor.
     *
     * @param propertyName default property.
     * @param sortState the sort state; ascending if null.
     */
    public TableSortComparator(String propertyName, SortState sortState) {
        // The property name is not checked here; a blank name makes compare treat all rows as
        // equal.
        this.propertyName = propertyName;
        if (sortState == null) {
            this.sortState = SortState.ascending;
        } else {
            this.sortState = sortState;
        }
    }

    /**
     * Implements compare based o a particular property.
     *
     * Note: This will not work for and object that is not comparable.
     *
     * @param arg0 row obejct A.
     * @param arg1 row obejct B.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public int compare(T arg0, T arg1) {

        // No property, no sort.
        if (Utils.isBlank(propertyName)) {
            // Every pair is equal, so a stable sort such as Collections.sort leaves the rows in
            // their current order.
            return 0;
        }

        // Both objects are null.
        if (arg0 == null && arg1 == null) {
            return 0;
        }

        // First object is not null but the second one is null.
        if (arg0 != null && arg1 == null) {
            // Null rows sort first when ascending and last when descending.
            if (sortState == SortState.ascending) {
                return 1;
            } else {
                return -1;
            }
        }

        // First object is null but the second one is not null.
        if (arg0 == null && arg1 != null) {
            if (sortState == SortState.ascending) {
                return -1;
            } else {
                return 1;
            }
        }

        // Okay, both of them are not null.
        Class<? extends Object> clazz = arg0.getClass();
        // The getter is resolved from the class of the first non-null row compared and then
        // reused. Rows of another class make invoke throw IllegalArgumentException, so those pairs
        // compare as equal.
        try {
            // Look up the getter once and reuse it.
            if (propDesc == null || getter == null) {
                // If this lookup fails, nothing is cached, and it is retried on the next
                // comparison.
                propDesc = new PropertyDescriptor(propertyName, clazz);
                getter = propDesc.getReadMethod();
            }
            Object[] params = new Object[0];
            // Primitive property values come back boxed; a value that is not Comparable throws
            // ClassCastException, and the pair compares as equal.
            Comparable val0 = (Comparable) getter.invoke(arg0, params);
            Comparable val1 = (Comparable) getter.invoke(arg1, params);

            // Both of them are null.
            if (val0 == null && val1 == null) {
                return 0;
            }

            // In ascending order.
            if (SortState.ascending == sortState) {
                // Null property values sort first when ascending and last when descending, the
                // same as null rows.
                if (val1 == null) {
                    return 1;
                }
                if (val0 == null) {
                    return -1;
                }
                return val0.compareTo(val1);
            } else { // In descending order.
                if (val1 == null) {
                    return -1;
                }
                if (val0 == null) {
                    return 1;
                }
                // Swapping the operands avoids negating the result, which would overflow for
                // Integer.MIN_VALUE.
                return val1.compareTo(val0);
            }
        } catch (ClassCastException e) {
            FacesUtility.log("Property " + propertyName + " is not a Comparable object.", e);
            return 0;
        } catch (SecurityException e) {
            FacesUtility.log(e.getMessage(), e);
            return 0;
        } catch (IllegalArgumentException e) {
            FacesUtility.log(e.getMessage(), e);
            return 0;
        } catch (IllegalAccessException e) {
            FacesUtility.log(e.getMessage(), e);
            return 0;
        } catch (InvocationTargetException e) {
            FacesUtility.log(e.getMessage(), e);
            return 0;
        } catch (IntrospectionException e) {
            FacesUtility.log(e.getMessage(), e);
            return 0;
        }
    }
}
