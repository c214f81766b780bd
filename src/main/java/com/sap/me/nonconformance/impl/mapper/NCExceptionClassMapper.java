/*
 * Fills an existing exception object from Data instead of constructing a new bean. setException
 * must come first: it stores the instance and, through setBeanClass, introspects its class into
 * propertyDescriptors. mapDataToVO then walks those descriptors, skips the standard exception
 * properties listed in BYPASS_PROPERTY_LIST, and lets each found property mapper write its value,
 * with NCExceptionPropertyNamePropertyMapper registered for "name". While mapping runs, the
 * exception is published in ServiceContext under its class, and that entry is cleared in a finally
 * block.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapper;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class NCExceptionClassMapper extends GenericClassMapper {

  private static final String _classRevision_ = "$Revision$";

  /**
   * Target of mapping and the object mapDataToVO returns; while it is null, mapDataToVO throws
   * NullPointerException.
   */
  protected Exception exception;
  
  protected static String[] BYPASS_PROPERTY_LIST = {
      "cause",
      "details",
      "errorCode",
      "localizedMessage",
      "message",
      "stackTrace",
      "suppressed"
  };
  
  /**
   * Built by initBeanInfo from every bean property of the exception class except class; null until
   * setBeanClass has run.
   */
  protected PropertyDescriptor[] propertyDescriptors;

  public NCExceptionClassMapper() {
    super();
    registerClassPrivatePM("name", new NCExceptionPropertyNamePropertyMapper());
  }
  
  @Override
  public Object mapDataToVO(Data data) throws MappingException {

    // Create result VO
    Object resultVO = exception;

    // *** context ***
    ServiceContext.instance().setProperty(resultVO.getClass(), resultVO);
    try {

      // *** recurse nested structures ***
      for (int i = 0; i < propertyDescriptors.length; i++) {
        PropertyDescriptor pd = propertyDescriptors[i];
        PropertyMapper propertyMapper = getPropertyMapper(pd.getPropertyType(),
            pd.getName());

        // Bypassed properties and properties without any mapper come back null and are skipped.
        if (propertyMapper == null)
          continue;

        propertyMapper.mapToVO(pd, data, resultVO);
      }

      // *** traverse instrumented extensions ***
      resultVO = mapDataToVOExtension(data, resultVO);

    } finally {
      // *** reset context ***
      ServiceContext.instance().setProperty(resultVO.getClass(), null);
    }

    // Return VO
    return resultVO;
    
  }
  
  @Override
  public void setBeanClass(Class cls) {
    super.setBeanClass(cls);
    initBeanInfo(cls);
  }

  private void initBeanInfo(Class cls) {
    BeanInfo bi;
    try {
      // ignore all associated BeanInfo classes and use plain introspection
      bi = Introspector.getBeanInfo(cls, Introspector.IGNORE_ALL_BEANINFO);
    } catch (IntrospectionException e) {
      String message = "Could not obtain bean info for class " + cls.getName();
      throw new BusinessRuntimeException(message, e);
    }
    List props = Arrays.asList(bi.getPropertyDescriptors());
    
    List filteredProps = new ArrayList();
    Iterator i = props.iterator();
    while (i.hasNext()) {
      PropertyDescriptor pd = (PropertyDescriptor) i.next();
      // add the data key for this property
      String dataKey = (String) getDataKeyMap().get(pd.getName());
      if (dataKey != null) {
        pd.setValue("DATA_KEY", dataKey);
      }
      // filter out class
      if (pd.getName().equals("class"))
        continue;
      filteredProps.add(pd);
    }
    
    // copy the filtered list into the property descriptor array
    propertyDescriptors = new PropertyDescriptor[filteredProps.size()];
    filteredProps.toArray(propertyDescriptors);
  }
  
  protected PropertyMapper getPropertyMapper(Class propertyClass, String propertyName)
      throws MappingException {
    
    // bypass mapping of the standard exception properties
    int valueIndex = Arrays.asList(BYPASS_PROPERTY_LIST).indexOf(propertyName);
    // indexOf gives -1 for names not in the list; "message", for example, is found at index 4 and
    // gets no mapper.
    if (valueIndex >= 0) {
      return null;
    }
      
    // default functionality
    return super.getPropertyMapper(propertyClass, propertyName);
  }
  
  public Exception getException() {
    return exception;
  }

  public void setException(Exception exception) {
    this.exception = exception;
    // Each call re-introspects the new exception's class, so the descriptors match the latest
    // exception set here.
    setBeanClass(exception.getClass());
  }

}
