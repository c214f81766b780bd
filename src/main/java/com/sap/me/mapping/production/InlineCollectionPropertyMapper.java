/*
 * Maps a collection property so that the first element's fields are written straight into the
 * parent Data rather than under a child node, while later elements go through the inherited child
 * conversion. Reading back wraps the whole parent Data under the property's key and hands it to
 * the base collection mapper.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

public class InlineCollectionPropertyMapper extends CollectionPropertyMapper {

    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
        // Null or non-collection values write nothing.
        if (value==null || !(value instanceof Collection))
        {
            return;
        }
        Collection valueList = (Collection)value;
        //don't create this node for empty array
        if(valueList.size() != 0)
        {
            mapCollectionToData(valueList, resultData);
        }
    }
    public Data mapCollectionToData(Collection valueList,Data resultValue)
    {
        int rowNumber = 0;
        for(Iterator iterator = valueList.iterator(); iterator.hasNext();) {
            rowNumber++;
            Object bean = iterator.next();
            // A null element aborts the mapping with BusinessRuntimeException, even after earlier
            // elements were written.
            if(bean==null)
                throw new BusinessRuntimeException("Collection shouldn't contain null", new IllegalArgumentException());
            if (rowNumber==1)
            {
                inlineToParentData(resultValue, bean);
            }
            else
            {
                convertChildToData(resultValue, bean);
            }
        }
        return resultValue;
    }

    private void inlineToParentData(Data resultValue, Object bean) {
        ClassMapper mapper = MapperFactory.instance().getMapper(this.getDefaultMapper(),bean.getClass());
        mapper.setParent(this.getParent());
        Data convertedObject = mapper.mapVOToData(bean);
        inlineIntoData(0, convertedObject, resultValue);
    }


    private void inlineIntoData(int row, Data srcData, Data resultValue) {
        // Fields go into the last row of the target, or row 0 when it is empty; e.g. a three-row
        // Data receives them in row 2, overwriting same-named values there.
        int destRow = resultValue.size() == 0?0:(resultValue.size() - 1);
        Enumeration e = srcData.getElementNames(row);
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            resultValue.put(name, srcData.get(name, row), destRow);
        }

    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
        Data dwrap = new Data();
        // The wrap puts the parent's inlined fields under the property key so the base mapper can
        // read them there.
        dwrap.put(getDataKey(pd), originalData);
        super.mapToVO(pd, dwrap, resultVO);
    }
}
