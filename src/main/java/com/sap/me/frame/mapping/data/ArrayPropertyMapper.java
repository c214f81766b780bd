/*
 * Maps array-typed bean properties in both directions, delegating each element to a ClassMapper
 * from MapperFactory, chosen by an optional component mapper service name and the element class.
 * Toward Data, every element's rows are merged into one nested Data stored under the property's
 * key. Back from Data, the rows are optionally ordered by SEQUENCE and turned into elements one
 * row at a time. Toward an ApplicationVO, element values are stored under keys prefixed with the
 * property key and a dot, and mapToVO regroups those prefixed keys by index into one ApplicationVO
 * per element.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.system.base.ApplicationVO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ArrayPropertyMapper extends AbstractPropertyMapper {

  public final static String _classRevision_ = "$Revision: #1 $";
  private String componentServiceMapper = null;

  public ArrayPropertyMapper() {
  }

  public ArrayPropertyMapper(String componentServiceMapper) {
    this.componentServiceMapper = componentServiceMapper;
  }

  public String getComponentServiceMapper() {
    return componentServiceMapper;
  }

  public void setComponentServiceMapper(String componentServiceMapper) {
    this.componentServiceMapper = componentServiceMapper;
  }

  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {

    if (value == null) {
      return;
    }

    int len = Array.getLength(value);

    Data mappedData;

    // An empty array is stored as an explicit null entry, whereas a null array leaves the key
    // absent altogether.
    if (len == 0) {

      mappedData = null;

    }
    else {
      mappedData = new Data();
      mapArrayToData(len, value, mappedData);
    }

    Data resultValue = mappedData;

    resultData.put(getDataKey(pd), resultValue);
  }

  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

    if (originalData == null) {
      return;
    }

    Object value = originalData.get(getDataKey(pd));

    // calls can differentiate between no array and empty array
    Object resultValue = mapDataToArray((Data) value, pd.getPropertyType().getComponentType(), getComponentServiceMapper());

    try {
      pd.getWriteMethod().invoke(resultVO, new Object[] {resultValue});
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

  public void mapArrayToData(int len, Object value, Data resultValue) {

    for (int i = 0; i < len; i++) {
      Object bean = Array.get(value, i);

      if (bean == null) {
        // A null element aborts the whole mapping with a runtime exception rather than a
        // MappingException.
        throw new BusinessRuntimeException("Array elements may not be null", new NullPointerException());

      }
      ClassMapper mapper = MapperFactory.instance().getMapper(getComponentServiceMapper(), bean.getClass());

      // Element mappers inherit this mapper's parent, so their data keys are resolved through the
      // same parent.
      mapper.setParent(getParent());

      Data convertedObject = mapper.mapVOToData(bean);

      // Rows are appended in element order, so three elements that each map to one row yield one
      // Data with three rows, which mapDataToArray later splits back by row index.
      resultValue.addAllRowsFrom(convertedObject);
    }
  }

  public Object mapDataToArray(Data data, Class componentClass, String componentServiceMapper) {

    /* we need a null check here so that calls can differentiate
     * between null array and empty array
     */

    if (data == null) {
      return null;
    }

    int size = data.size();

    // order the rows by sequence when there are several
    if (size > 1 && (data.get("SEQUENCE") != null)) {
      data.sort("SEQUENCE");
    }

    // The array has exactly one slot per row, typed by the declared component class.
    Object resultArray = Array.newInstance(componentClass, size);

    // use generic type because we might not always have a BOBean class
    // set as
    // the Component class.
    ClassMapper mapper = MapperFactory.instance().getMapper(componentServiceMapper, componentClass);

    mapper.setParent(getParent());

    for (int i = 0; i < size; i++) {
      Object arrayComponent = mapper.mapDataToVO(data.extractRow(i));
      Array.set(resultArray, i, arrayComponent);
    }

    return resultArray;
  }

  @Override
  public void mapToVO(PropertyDescriptor pd, String appVOKey, Object value, ApplicationVO origAppVO, Object resultVO)
      throws BasicBOBeanException {

    Iterator keyIter = origAppVO.getExtKeyset().iterator();
    List appVOList = new ArrayList();

    while (keyIter.hasNext()) {
      String key = (String) keyIter.next();

      // For example, with appVOKey items, an extension key items.qty holding [2, 5] sets qty=2 in
      // the first element's ApplicationVO and qty=5 in the second. Keys without the prefix are
      // ignored.
      if (key.startsWith(appVOKey + ".")) {

        List valueList = origAppVO.getValues(key);
        for (int i = 0; ((valueList != null) && (i < valueList.size())); i++) {

          // Element ApplicationVOs are created on demand, so the list grows to the length of the
          // longest value list among the prefixed keys. A shorter list leaves the later elements
          // without that key.
          if (appVOList.size() <= i) {
            ApplicationVO appVO = new ApplicationVO();
            appVOList.add(appVO);
          }

          ApplicationVO appVO = (ApplicationVO) appVOList.get(i);
          String compKey = key.substring((appVOKey + ".").length());
          Object valueObj = valueList.get(i);

          appVO.setObject(compKey, valueObj);
        }
      }
    }

    // repeat for the base keys
    keyIter = origAppVO.getBaseKeyset().iterator();

    while (keyIter.hasNext()) {
      String key = (String) keyIter.next();

      if (key.startsWith(appVOKey + ".")) {
        List valueList = origAppVO.getValues(key);
        for (int i = 0; ((valueList != null) && (i < valueList.size())); i++) {

          if (appVOList.size() <= i) {
            ApplicationVO appVO = new ApplicationVO();
            appVOList.add(appVO);
          }

          ApplicationVO appVO = (ApplicationVO) appVOList.get(i);
          String compKey = key.substring((appVOKey + ".").length());
          Object valueObj = valueList.get(i);

          appVO.setObject(compKey, valueObj);
        }
      }
    }

    // If no key carries the prefix, the list is empty and the property is set to null rather than
    // to an empty array.
    Object resultValue = mapAppVOToArray(appVOList, pd.getPropertyType().getComponentType(), getComponentServiceMapper());

    try {
      pd.getWriteMethod().invoke(resultVO, new Object[] {resultValue});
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

  // Return an Array if appVOList size > 0, otherwise null
  protected static Object mapAppVOToArray(List appVOList, Class componentClass, String componentServiceMapper)
      throws BasicBOBeanException {

    // So that calls can differentiate between no array and empty array
    if ((appVOList == null) || (appVOList.size() == 0)) {
      return null;
    }

    int size = appVOList.size();
    Object resultArray = Array.newInstance(componentClass, size);

    // use generic type because we might not always have a BOBean class
    // set as the Component class.
    ClassMapper mapper = MapperFactory.instance().getMapper(componentServiceMapper, componentClass);

    for (int i = 0; i < size; i++) {
      // Unlike the Data direction, these element mappers are not given a parent.
      Object arrayComponent = mapper.mapAppVOToVO((ApplicationVO) appVOList.get(i));
      Array.set(resultArray, i, arrayComponent);
    }

    return resultArray;
  }

  public Object mapToAppVO(PropertyDescriptor pd, String appVOKey, Object value, Object originalVO, ApplicationVO inAppVO,
      ApplicationVO resultAppVO) throws BasicBOBeanException {

    if (value == null) {
      return null;
    }

    int len = Array.getLength(value);

    if (len == 0) {
      return null;
    }

    // use generic type because we might not always have a BOBean class
    // set as the Component class.
    Class componentClass = pd.getPropertyType().getComponentType();
    ClassMapper mapper = MapperFactory.instance().getMapper(getComponentServiceMapper(), componentClass);

    // The cast requires an array of objects; a primitive array fails here with ClassCastException.
    List voList = Arrays.asList((Object[]) value);

    // map all components at once, then copy their keys under the prefix of this property
    ApplicationVO compAppVO = mapper.mapVOToAppVO(voList, inAppVO);

    Iterator iter = compAppVO.getExtKeyset().iterator();

    while (iter.hasNext()) {
      String compKey = (String) iter.next();
      // For example, with appVOKey items, a component key qty becomes items.qty, which is the form
      // mapToVO splits again.
      String newCompKey = appVOKey + "." + compKey;
      resultAppVO.setValues(newCompKey, compAppVO.getValues(compKey));
    }

    // Every return of this method is null. The results reach the caller only as entries written
    // into resultAppVO.
    return null;
  }
}
