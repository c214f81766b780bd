/*
 * Converts a reference-style value object property into a business object handle and back. Toward
 * Data, the value is flattened by its class mapper and extra keys are copied using the
 * handle-to-VO field map. A handle string is then built by a bean, or by a DAO when no bean class
 * exists, located by names read from the EJB_DEF bundle, and the typed handle class is created
 * reflectively. Toward the VO, the handle string is rebuilt into a typed handle and flattened, the
 * field map is applied in reverse, and the result is mapped to the property type and set through
 * its write method. Both directions resolve classes through the same objectName bundle keys.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.NamingException;

public class BOHandlePropertyMapper extends AbstractPropertyMapper {
  public static final String classRevision = "$Revision$";
  /**
   * Prefix of the EJB_DEF bundle keys objectName + ".name" and objectName + ".table", which locate
   * the business object class and its table.
   */
  String                     objectName;
  /**
   * Maps a Data key the handle needs to the Data key the value object supplies; mapToData copies
   * voField into handleField, and mapToVO copies the other way.
   */
  Map                        handleField2voField;

  public BOHandlePropertyMapper(String objectName) {
    this.handleField2voField = new HashMap();
    this.objectName = objectName;
  }

  /**
   * Must be called before mapping starts; a repeated handleField replaces the earlier voField,
   * since entries live in a HashMap.
   */
  void addMappingHandleField2voField(String handleField,
                                     String voField) {
    handleField2voField.put(handleField, voField);
  }

  public void mapToData(PropertyDescriptor pd,
                        Object value,
                        Object originalVO,
                        Data resultData) throws MappingException {
    // A null property writes nothing, so resultData gets no key for it.
    if (value == null) {
      return;
    }
    Class propertyType = pd.getPropertyType();
    ClassMapper mapper = MapperFactory.instance().getMapper(propertyType);
    // The nested mapper takes this mapper's parent so it maps in the same context.
    mapper.setParent(this.getParent());
    Data dtemp = mapper.mapVOToData(value);

    // Copies each VO-side value under its handle-side key; e.g. entry USER->USER_ID puts dtemp's
    // USER_ID value under USER so the handle builder finds it.
    for (Iterator i = handleField2voField.entrySet().iterator(); i.hasNext();) {
      Map.Entry me = (Map.Entry)i.next();
      dtemp.put((String)me.getKey(), dtemp.get((String)me.getValue()));
    }

    try {
      BOHandle handle = buildTypedHandle(objectName, dtemp);
	  
	  // A declared target type of java.lang.String stores the handle's string value, no target
	  // type stores the handle object itself, and any other type fails.
	  String targetType = getTargetType(originalVO,pd);
	  if(targetType != null)
	  {
		  if("java.lang.String".equals(targetType))
		  {
			  resultData.put(this.getDataKey(pd), handle.getValue());
		  }
		  else
		  {
			  throw new RuntimeException("Unsupported targetType: " + targetType);  
		  }
	  }
	  else
	  {
		  resultData.put(this.getDataKey(pd), handle);
	  }
    }
    catch (ClassNotFoundException e) {
      // Every reflection, naming or bean failure is rethrown unchecked, so callers see a
      // RuntimeException wrapping the cause.
      throw new RuntimeException(e);
    }
    catch (NamingException e) {
      throw new RuntimeException(e);
    }
    catch (BasicBOBeanException e) {
      throw new RuntimeException(e);
    }
    catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
    catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
    catch (InstantiationException e) {
      throw new RuntimeException(e);
    }
    catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }

  }

  public void mapToVO(PropertyDescriptor pd,
                      Data originalData,
                      Object resultVO) throws MappingException {
    // Accepts either a handle string or a BOHandle under the data key; a null entry leaves the
    // property unset.
    Object value = originalData.get(getDataKey(pd));
    if (value == null) {
      return;
    }
    String handleVal;
    try {
      handleVal = (value instanceof String) ? (String)value
                                                          : ((BOHandle)value).
          getValue();
      // Rebuilding from the string always yields the typed handle class configured for objectName;
      // any failure here is wrapped in RuntimeException.
      value = buildTypeHandleFromValue(objectName, handleVal);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
    ClassMapper cm = MapperFactory.instance().getMapper(value.getClass());
    Data resultData = cm.mapVOToData(value);
    // Reverse of mapToData; e.g. entry USER->USER_ID copies the handle's USER value into USER_ID
    // for the target mapper.
    for (Iterator i = handleField2voField.entrySet().iterator(); i.hasNext();) {
      Map.Entry me = (Map.Entry)i.next();
      resultData.put((String)me.getValue(), resultData.get((String)me.getKey()));
    }

    // The flattened fields are mapped to the property's declared type, not the handle class.
    ClassMapper mapper = MapperFactory.instance().getMapper(pd.getPropertyType());
    Object resultValue = mapper.mapDataToVO(resultData);
    try {
      Method writeMethod = pd.getWriteMethod();
      writeMethod.invoke(resultVO,
                         new Object[] {resultValue});
    }
    catch (IllegalAccessException e) {
      // Access failures surface as MappingException, while exceptions thrown by the setter itself
      // are wrapped in RuntimeException.
      throw new MappingException(e);
    }
    catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  protected BOHandle buildTypedHandle(String objectName,
                                      Data data) throws InvocationTargetException,
      ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
      InstantiationException, BasicBOBeanException, NamingException {

    BOHandle typedHandle;
    String handleValue = buildHandleValue(objectName, data);
    typedHandle = buildTypeHandleFromValue(objectName, handleValue);

    return typedHandle;
  }

  private BOHandle buildTypeHandleFromValue(String objectName, String handleValue) throws
      ClassNotFoundException, NoSuchMethodException, InstantiationException,
      IllegalAccessException, InvocationTargetException {
    BOHandle typedHandle;
    // Two bundle lookups: objectName.name gives the business object name, which in turn keys the
    // implementation class name. Appending Handle gives the handle class, which must have a public
    // String constructor.
    String key = objectName + ".name";
    String BOName = BundleMgr.EJB_DEF.getString(key);
    String className = BundleMgr.EJB_DEF.getString(BOName);

    Class handleClass = null;
    handleClass = Class.forName(className + "Handle");

    Constructor ctor = handleClass.getConstructor(new Class[] {String.class});
    typedHandle = (BOHandle)ctor.newInstance(new Object[] {handleValue});
    return typedHandle;
  }

  private String buildHandleValue(String objectName, Data data) throws ClassNotFoundException,
      InstantiationException, IllegalAccessException, NamingException,
      BasicBOBeanException {
    String key = objectName + ".name";
    String BOName = BundleMgr.EJB_DEF.getString(key);
    String className = BundleMgr.EJB_DEF.getString(BOName);

    Object handler;
    Class beanClass = null;
    try {
      // Prefers a Bean class initialised with the JNDI initial context; when no such class exists,
      // it uses the service named by the class's simple name with BO replaced by DAO.
      beanClass = Class.forName(className + "Bean");
      handler = (BasicBOBean)beanClass.newInstance();
      ((BasicBOBean)handler).init(JNDIUtils.getInitialContext(), true);
    }
    catch (ClassNotFoundException cnfe) {
      //there is no bean class for this BO look for compliant DAO
      handler = (CRUDInterface)ServiceLocator.getService(
          className.substring(className.lastIndexOf(".") + 1).replaceAll("BO",
          "DAO"));
    }

    key = objectName + ".table";
    String tableName = BundleMgr.EJB_DEF.getString(key);
    // A missing REVISION defaults to "#" before the handle is built; this writes into the passed
    // Data itself.
    if (data.get("REVISION") == null) {
      data.put("REVISION", "#");
    }

    // The handler, whether bean or DAO, must implement CRUDInterface; it builds the handle string
    // from the table name and the Data fields.
    String handleValue = ( (CRUDInterface)handler).buildHandle( (CRUDInterface)handler,
        tableName, data);

    return handleValue;
  }

}
