/*
 * Maps between a collection of plain values and Data rows that hold each value in the single
 * column named by dataKey.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.ArrayList;
import java.util.Collection;

public class SimpleTypeCollectionPropertyMapper extends CollectionPropertyMapper {
    
    private String defaultMapper = null;
    /**
     * The column that each element is read from and written under.
     */
    private String dataKey = null;
    
    public SimpleTypeCollectionPropertyMapper(String defaultMapper, String dataKey) {
        super(defaultMapper);
        this.defaultMapper = defaultMapper;
        this.dataKey = dataKey;
    }

    public Collection mapDataToCollection(Data data, Class componentClass) {
        
        if (data == null) {
            // Null data gives null, not an empty collection.
            return null;
        }
        
        int size = data.size();
        
        //If data has sequence, order the data
        if (size > 1 && data.get("SEQUENCE") != null) {
            data.sort("SEQUENCE", LocaleContextType.USER);
        }
        
        Collection resultList = new ArrayList();
        
        // One element is added per row, in row order, and null values are kept.
        for (int i = 0; i < size; i++) {
            Object dataValue = data.get(dataKey, i);
            resultList.add(dataValue);
        }
        return resultList;
    }
    

    protected void convertChildToData(Data resultValue, Object bean) {
        // Each bean becomes a one-column Data under dataKey, and its rows are appended to the
        // result.
        Data convertedObject = new Data(dataKey, bean);
        resultValue.addAllRowsFrom(convertedObject);
    }
}
