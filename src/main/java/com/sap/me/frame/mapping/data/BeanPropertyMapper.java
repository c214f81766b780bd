/*
 * Maps a property that holds a nested bean. Toward Data, a ClassMapper turns the bean into a
 * nested Data, which is stored under the property's key; in the other direction the nested Data is
 * turned back into a bean and passed to the setter. The ClassMapper is chosen by property type
 * alone, or by the named mapper service plus the type when a name was given.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BeanPropertyMapper extends AbstractPropertyMapper {

  public final static String _classRevision_ = "$Revision: #1 $";
  private String mapperServiceName = null;

  public BeanPropertyMapper() {
  }

  public BeanPropertyMapper(String mapperServiceName) {
    this.mapperServiceName = mapperServiceName;
  }

  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {

    if (value == null) {
      return;
    }

    Data resultValue = createNestedData(pd, value);

    resultData.put(getDataKey(pd), resultValue);

  }

  protected Data createNestedData(PropertyDescriptor pd, Object value) {
    Class propertyType = pd.getPropertyType();

    ClassMapper mapper = getMapper(propertyType);

    return mapper.mapVOToData(value);
  }

  private ClassMapper getMapper(Class propertyType) {
    MapperFactory factory = MapperFactory.instance();

    ClassMapper classMapper;
    if (mapperServiceName == null) {
      classMapper = factory.getMapper(propertyType);
    }
    else {
      classMapper = factory.getMapper(mapperServiceName, propertyType, false);
    }

    if (classMapper != null) {
      // A mapper that is found inherits this mapper's parent, so nested keys are resolved through
      // it.
      classMapper.setParent(getParent());
    }

    return classMapper;
  }

  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

    if (originalData == null) {
      return;
    }

    Object value = originalData.get(this.getDataKey(pd));

    if (value == null) {
      return;
    }

    Object resultValue = null;

    // A value that is not Data, or a Data with no rows, still reaches the setter, but as null,
    // which clears the property. A missing key, checked above, leaves the property untouched.
    if (value instanceof Data) {

      Data dataValue = (Data) value;

      if (dataValue.size() > 0) {

        ClassMapper mapper = getMapper(pd.getPropertyType());

        resultValue = mapper.mapDataToVO(dataValue);
      }
    }

    Method writeMethod = pd.getWriteMethod();

    try {
      writeMethod.invoke(resultVO, new Object[] {resultValue});
    }
    catch (IllegalArgumentException e) {
      throw new MappingException(e);
    }
    catch (IllegalAccessException e) {
      throw new MappingException(e);
    }
    catch (InvocationTargetException e) {
      throw new MappingException(e);
    }
  }
}
