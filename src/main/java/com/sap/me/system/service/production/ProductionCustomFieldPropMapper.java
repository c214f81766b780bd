/*
 * Maps a CustomField array to and from a CUSTOM_DATA sub-Data whose rows pair DATA_FIELD with the
 * attribute and DATA_ATTR with the value. mapToData writes the rows in array order. mapToVO reads
 * them back into new CustomField objects and sets the array through the property's write method.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.CustomField;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProductionCustomFieldPropMapper extends AbstractPropertyMapper{
    public static final String classRevision = "$Revision: #1 $";

    public ProductionCustomFieldPropMapper() {
        
    }
    
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data d)
            throws MappingException {
        CustomField[] custArr = (CustomField[]) value;
        // A null or empty array leaves CUSTOM_DATA unset, so a later mapToVO on the same Data
        // produces an empty array.
        if (custArr==null || custArr.length == 0)
            return;
        Data cust = new Data();
        for (int i=0; i<custArr.length; i++) {
            cust.put("DATA_FIELD", custArr[i].getAttribute(), i);
            cust.put("DATA_ATTR", custArr[i].getValue(), i);
        }
        d.put("CUSTOM_DATA", cust);
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data d, Object resultVO)
            throws MappingException {
        Data cust = (Data)d.get("CUSTOM_DATA");
        CustomField[] custArr = new CustomField[cust==null?0:cust.size()];
        // With no CUSTOM_DATA, n is 0 and the loop is skipped, so the setter receives a
        // zero-length array. With three rows, indices 0 to 2 fill custArr in row order.
        for (int n=cust==null?0:cust.size(), i=0; i<n; i++) {
            custArr[i] = new CustomField();
            custArr[i].setAttribute( (String)cust.get("DATA_FIELD", i) );
            custArr[i].setValue( (String)cust.get("DATA_ATTR", i) );
        }
        Method m;
        try {
            m = pd.getWriteMethod();
            m.invoke(resultVO, new Object[] { custArr });
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }

}
