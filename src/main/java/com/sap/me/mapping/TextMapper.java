/*
 * Converts between a plain String and the Text type, choosing the direction from the source
 * value's type, and passes the result to the destination property's setter. A null source leaves
 * the destination unchanged; any other type raises BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.sapglobal.gdt.Text;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class TextMapper implements BeanPropertyMapperInterface {


    public void map(
        Object srcValue, PropertyDescriptor dstpd, Object dstBean,
        BeanMapperFlag... flags) throws BeanMappingException {

        if (srcValue == null) {

            return;
        }

        try {

            if (srcValue instanceof String) {
                String stringvalue = (String) srcValue;
                // The new Text gets only its value; its other fields keep their defaults.
                Text textValue = new Text();
                textValue.setValue(stringvalue);
                dstpd.getWriteMethod().invoke(dstBean, textValue);
            } else if (srcValue instanceof Text) {
                Text textValue = (Text) srcValue;
                // Only the string value is passed on, so any other Text fields are dropped; a Text
                // with a null value sets null.
                dstpd.getWriteMethod().invoke(dstBean, textValue.getValue());
            } else {

                throw new BeanMappingException("Invalid srcValue. Passed value should be instance of String or Text.");
            }

        } catch (IllegalArgumentException e) {

            throw new BeanMappingException(e);
        } catch (IllegalAccessException e) {
            throw new BeanMappingException(e);
        } catch (InvocationTargetException e) {
            throw new BeanMappingException(e);
        }

    }

}
