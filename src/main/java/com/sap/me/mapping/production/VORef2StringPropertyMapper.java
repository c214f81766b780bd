/*
 * Flattens a reference-typed VO property into one Data value and back, using the class mapper that
 * MapperFactory returns for the property type. Going to Data, the referenced object is mapped in
 * full and only its keyInVO entry is kept; going to the VO, a Data holding just that entry is
 * mapped into a new reference and passed to the property's setter.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VORef2StringPropertyMapper extends AbstractPropertyMapper {
    
    public static final String classRevision
    = "$Revision$";
    
    /**
     * When null, the Data key is taken from the property descriptor via getDataKey.
     */
    String keyInData;
    String keyInVO;
    
    public VORef2StringPropertyMapper(String keyInData, String keyInVO) {
        this.keyInData = keyInData;
        this.keyInVO = keyInVO;
    }
        
    public VORef2StringPropertyMapper(String keyInVO) {
        this.keyInData = null;
        this.keyInVO = keyInVO;
    }
    
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
    throws MappingException
    {
        // A null reference writes nothing, so the key is left absent or unchanged in resultData.
        if (value == null) return; // do nothing
        ClassMapper mapper = MapperFactory.instance().getMapper(pd.getPropertyType());
        mapper.setParent(getParent());
        Data dtmp = mapper.mapVOToData(value);
        resultData.put(keyInData == null ? getDataKey(pd) : keyInData, dtmp.get(keyInVO));
    }
    
    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    throws MappingException {
        
        ClassMapper mapper = MapperFactory.instance().getMapper(pd.getPropertyType());
        
        Data dtmp = new Data();
        dtmp.put(keyInVO, originalData.get(keyInData == null ? getDataKey(pd) : keyInData));
        // Only keyInVO is set in dtmp, so the rebuilt reference is built from that one entry
        // alone.
        Object resultValue = mapper.mapDataToVO(dtmp);
        
        try {
            Method writeMethod = pd.getWriteMethod();
            writeMethod.invoke(resultVO, new Object[] { resultValue });
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }
}
