/*
 * Maps a nested property as an OperationStepIdentifier in both directions. On reading, the same
 * Data passed in is mapped into a new OperationStepIdentifier and set through the property's
 * setter by reflection. On writing, the OperationStepIdentifier mapper is always used whatever the
 * value's runtime class, unlike SfcRoutingResponsePropertyMapper, which picks by runtime class.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.OperationStepIdentifier;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class StepIdentifierPropertyMapper extends InlineBeanPropertyMapper {

    private static final String _classRevision_ = "$Revision$";
    
    public StepIdentifierPropertyMapper() {
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        // Null data leaves the property unset.
        if (originalData == null) {
            return;
        }

        Class dtoClass = OperationStepIdentifier.class;

        // The whole originalData is mapped, not a nested part of it.
        Object value = MapperFactory.mapToVO(originalData, dtoClass);

        try {
            // Any reflection failure is wrapped in MappingException.
            pd.getWriteMethod().invoke(resultVO, value);
        } catch (IllegalArgumentException e) {
            throw new MappingException(e);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }

    protected Data createNestedData(PropertyDescriptor pd, Object value) {
        // The class is fixed, so even a subclass value is written with the OperationStepIdentifier
        // mapper.
        Class propertyType = OperationStepIdentifier.class;
        ClassMapper mapper = getMapper(propertyType);
        return mapper.mapVOToData(value);
    }

    protected ClassMapper getMapper(Class propertyType) {
        MapperFactory factory = MapperFactory.instance();
        ClassMapper classMapper = factory.getMapper(propertyType);
        // Binds the nested mapper to this mapper's parent. A missing mapper is returned as null.
        if (classMapper != null)
            classMapper.setParent(getParent());
        return classMapper;
    }

}
