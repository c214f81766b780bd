/*
 * Maps an array-typed bean property to and from ApplicationVO form one element at a time. mapToVO
 * turns a single incoming value into a one-element array of the property's component type and
 * appends it to whatever array the result object already holds, so repeated calls grow the array.
 * mapToAppVO goes the other way, mapping each element separately through the component mapper into
 * a list of ApplicationVOs.
 */
package com.sap.me.system.service;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ArrayPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.system.base.ApplicationVO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Vector;

public class NestedArrayPropertyMapper extends ArrayPropertyMapper {

    @Override
    public void mapToVO(PropertyDescriptor pd, String appVOKey, Object value, ApplicationVO origAppVO, Object resultVO)
    throws BasicBOBeanException {
        List values = new Vector();
        // A null value leaves the property untouched.
        if (value == null) {
            return;
        }
        values.add(value);
        // Wrapping the value in a list lets the inherited array mapping produce an array; only its
        // element 0 is used when appending.
        Object resultValue = mapAppVOToArray(values, pd.getPropertyType().getComponentType(), getComponentServiceMapper());

        Object arrayValue = null;
        try {
            // The current array is read so the new element can be added after the existing ones.
            arrayValue = pd.getReadMethod().invoke(resultVO, (Object []) null);
        }
        catch (IllegalAccessException e) {
            // Reflection failures are wrapped in BasicBOBeanException, with the cause's message
            // under the EXCEPTION key.
            throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
        }
        catch (InvocationTargetException e) {
            throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
        }
        Object newArray = resultValue;
        // For example, an existing array of length 2 gives a new array of length 3: indexes 0 and
        // 1 are copied and the mapped element goes to index 2. With no existing array, the
        // one-element mapped array is written directly.
        if (arrayValue != null) {  // append the mapped value to the existing array
            int len = Array.getLength(arrayValue);
            newArray = Array.newInstance(pd.getPropertyType().getComponentType(), len + 1);
            for (int i=0; i<len; i++) {
                Object arrayIndexValue = Array.get(arrayValue, i);
                Array.set(newArray, i, arrayIndexValue);
            }
            Object arrayIndexValue = Array.get(resultValue, 0);
            Array.set(newArray, len, arrayIndexValue);
        }

        try {
            pd.getWriteMethod().invoke(resultVO, new Object[]{newArray});
        }
        catch (IllegalAccessException e) {
            throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
        }
        catch (InvocationTargetException e) {
            throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
        }
    }

    @Override
    public Object mapToAppVO(PropertyDescriptor pd, String appVOKey, Object value, Object originalVO,
            ApplicationVO inAppVO, ApplicationVO resultAppVO) throws BasicBOBeanException
    {
        if (value == null) {
            return null;
        }
        int len = Array.getLength(value);
        // An empty array gives null, just like a null value, rather than an empty list.
        if (len == 0) {
            return null;
        }
        Class componentClass = pd.getPropertyType().getComponentType();
        // The component mapper is looked up once and reused for every element.
        ClassMapper mapper = MapperFactory.instance().
                getMapper(getComponentServiceMapper(), componentClass);
        List resultList = new Vector();
        for (int i=0; i < len; i++) {
            Object arrayValueIndex = Array.get(value, i);
            List voList = new Vector();
            // Each element is wrapped in its own list so each yields one ApplicationVO; the result
            // has one entry per element, in array order.
            voList.add(arrayValueIndex);
            ApplicationVO compAppVO = mapper.mapVOToAppVO(voList, inAppVO);
            resultList.add(compAppVO);
        }
        return resultList;
    }
}
