/*
 * Converts an input into a new instance of the configured property class. The input's string form
 * is parsed as a BOHandle, and its first component is translated into an element name. The
 * handle's full string is then set on that element of the fresh instance through a property setter
 * helper, and a null input yields null.
 */
package com.sap.me.frame.mapping;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

public class GBOConverter implements ConverterInterface {

  private Class gboPropertyClass;

  public GBOConverter(Class gboPropertyClass) {
    this.gboPropertyClass = gboPropertyClass;
  }

  public Object convert(Object input) {
    if (input == null)
      return null;

    return getGboValue(gboPropertyClass, new BOHandle(String.valueOf(input)));
  }

  protected Object getGboValue(Class gboPropertyClass, BOHandle genericHandle) {
    String crudName = genericHandle.getComponent(0); 
    String gboElement = MetaDefinitionConverter.convertCRUDNameToGBOElement(crudName);
    Object gboPropertyValue = ReflectionUtils.instantiate(gboPropertyClass);
    PropertySetterHelper gboSetter = PropertySetterHelper.createPropertySetterHelper(gboPropertyClass);
    gboSetter.setProperty(gboPropertyValue, gboElement, genericHandle.toString());

    return gboPropertyValue;
 }

}
