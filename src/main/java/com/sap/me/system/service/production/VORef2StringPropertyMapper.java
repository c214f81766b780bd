/*
 * Maps a reference-type property to a single value in the Data and back. When writing, the
 * reference is mapped by the class mapper registered for its type, and only the keyInVO entry of
 * that result is stored. When reading, that value is placed under keyInVO in a fresh Data, mapped
 * into a new reference, and set through the property's write method.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class is used to map a VO reference to a single string attribute in data.<br>
 */
public class VORef2StringPropertyMapper extends AbstractPropertyMapper {
    public static final String classRevision = "$Revision: #1 $";

    String keyInData;
    String keyInVO;
    
    public VORef2StringPropertyMapper(String keyInData, String keyInVO) {
        this.keyInData = keyInData;
        this.keyInVO = keyInVO;
    }

    /**
     * With keyInData null, both directions fall back to the framework's data key for the property.
     */
    public VORef2StringPropertyMapper(String keyInVO) {
        this.keyInData = null;
        this.keyInVO = keyInVO;
    }

    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
        if (value == null) return;
        ClassMapper mapper = MapperFactory.instance().getMapper( pd.getPropertyType() );
        mapper.setParent( getParent() );
        Data dtmp = mapper.mapVOToData(value);
        resultData.put( keyInData == null ? getDataKey(pd) : keyInData,  dtmp.get(keyInVO) );
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        ClassMapper mapper = MapperFactory.instance().getMapper(pd.getPropertyType());
        Data dtmp = new Data();
        // Unlike mapToData, a missing value is not skipped: the class mapper is still called with
        // a null entry, and its result is written to the VO.
        dtmp.put( keyInVO, originalData.get( keyInData == null ? getDataKey(pd) : keyInData) );
        Object resultValue = mapper.mapDataToVO( dtmp );
        try {
            Method writeMethod = pd.getWriteMethod();
            writeMethod.invoke( resultVO, new Object[]{resultValue} );
        }
        catch (IllegalAccessException e) {
            throw new MappingException(e);
        }
        catch(InvocationTargetException e) {
            throw new MappingException(e);
        }
    }
}
