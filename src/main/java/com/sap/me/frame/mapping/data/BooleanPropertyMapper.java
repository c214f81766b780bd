/*
 * Maps boolean properties. By default it stores them in Data as the strings from toString and
 * reads strings back with Boolean.valueOf, while an instance from createWithTypeInDataBoolean
 * stores the value object itself. Reading accepts either form, since only String values are parsed
 * and anything else passes straight to the setter. Toward an ApplicationVO values become strings,
 * and on the way back they are parsed the same way, with a null skipped for primitive setters.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BooleanPropertyMapper extends AbstractPropertyMapper {

  public static final String _classRevision_ = "$Revision: #1 $";

  static public BooleanPropertyMapper createWithTypeInDataBoolean() {
    BooleanPropertyMapper ret = new BooleanPropertyMapper();
    ret.typeInDataBoolean = true;
    return ret;
  }

  /**
   * Only the factory method sets this flag; an instance from the constructor keeps it false and
   * writes strings.
   */
  boolean typeInDataBoolean = false;

  @Override
  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
    if (value == null) {
      return;
    }

    if (!typeInDataBoolean) {
      value = value.toString();
    }

    resultData.put(getDataKey(pd), value);
  }

  @Override
  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
    if (originalData == null) {
      return;
    }

    Object value = originalData.get(getDataKey(pd));

    // A missing key leaves the property as it was instead of setting it to false.
    if (value == null) {
      return;
    }

    // convert data back to boolean
    if (value instanceof String) {
      // Boolean.valueOf yields true only for "true", in any letter case, so "yes" or "1" become
      // false.
      value = Boolean.valueOf(value.toString());
    }

    try {
      pd.getWriteMethod().invoke(resultVO, new Object[] {value});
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

  public void mapToVO(PropertyDescriptor pd, String appVOKey, Object value, ApplicationVO originalAppVO, Object resultVO)
      throws BasicBOBeanException {

    Method method = pd.getWriteMethod();

    // primitive parameters cannot take null, so they are left untouched
    Class paramType = method.getParameterTypes()[0];

    if (paramType.isPrimitive() && value == null) {
      return;
    }

    // The same parsing applies here, so "TRUE" sets true and any other string sets false; a
    // non-string value is passed as is.
    if (value instanceof String) {
      value = Boolean.valueOf(value.toString());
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

  public Object mapToAppVO(PropertyDescriptor pd, String appVOKey, Object value, Object originalVO, ApplicationVO inAppVO,
      ApplicationVO resultAppVO) throws BasicBOBeanException {

    // A non-string value such as Boolean.TRUE becomes "true", while null stays null and strings
    // pass through unchanged.
    if ((value != null) && !(value instanceof String)) {
      value = value.toString();
      }

    return value;
  }
}
