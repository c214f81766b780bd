/*
 * Base for mappers that move one bean property between value objects, Data records and
 * ApplicationVO maps. Data keys come from the parent class mapper, so setParent must be called
 * before getDataKey. Subclasses reuse setPropertyValue and the default mapToVO, which write
 * through the property's setter by reflection. Reflection failures are wrapped as MappingException
 * or as BasicBOBeanException with code 10001, and the default mapToAppVO passes the value through
 * unchanged.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AbstractPropertyMapper implements PropertyMapper {

  public static final String _classRevision_ = "$Revision: #1 $";

  protected ClassMapper parent;

  public AbstractPropertyMapper() {
  }

  public void setParent(ClassMapper mapper) {
    parent = mapper;
  }

  public ClassMapper getParent() {
    return parent;
  }

  public String getDataKey(PropertyDescriptor pd) {
    return getDataKey(pd.getName());
  }

  public String getDataKey(String propertyName) {
    return parent.getDataKey(propertyName);
  }

  protected void setPropertyValue(PropertyDescriptor pd, Object value, Object master) throws MappingException {

    try {
      // The property must have a setter. All three reflection failures are rethrown as
      // MappingException, with the original exception kept as the cause.
      pd.getWriteMethod().invoke(master, new Object[] {value});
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

  protected String getTargetType(Object originalVO, PropertyDescriptor pd) {

    String targetType = null;
    // An override is looked up only for classes that support custom properties, under the key
    // typeInData.<class name>.<property name>; in every other case the result is null.
    if (GenericClassMapper.supportsCustomProperties(originalVO.getClass())) {

      StringBuilder customKey = new StringBuilder(70).append("typeInData.").append(originalVO.getClass().getName())
          .append(".").append(pd.getName());
      targetType = PropertyMapperFactory.instance().getCustomMappingProperty(customKey.toString());
    }
    return targetType;
  }

  @Override
  public void mapToVO(PropertyDescriptor pd, String appVOKey, Object value, ApplicationVO originalAppVO, Object resultVO)
      throws BasicBOBeanException {

    Method method = pd.getWriteMethod();

    // primitive parameters cannot take null, so they are left untouched
    Class paramType = method.getParameterTypes()[0];

    if (paramType.isPrimitive() && value == null) {
      return;
    }

    // Special handling for string
    if (paramType.equals(String.class) && value != null && !(value instanceof String)) {
      value = value.toString();
    }

    try {
      method.invoke(resultVO, new Object[] {value});
    }
    catch (IllegalArgumentException e) {
      throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
    }
    catch (IllegalAccessException e) {
      throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
    }
    catch (InvocationTargetException e) {
      throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
    }
  }

  @Override
  public Object mapToAppVO(PropertyDescriptor pd, String appVOKey, Object value, Object originalVO, ApplicationVO inAppVO,
      ApplicationVO resultAppVO) throws BasicBOBeanException {
    return value;
  }
}
