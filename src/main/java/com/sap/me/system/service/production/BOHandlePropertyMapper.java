package com.sap.me.system.service.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Map handle  - from app vo to data and from data  to app vo.
 * In data the key will be name of property from app vo.
 */
public class BOHandlePropertyMapper extends AbstractPropertyMapper {
	
	public static final String classRevision = "$Revision$";

	/** 
	 * alias to get bo interface 
	 */
	private String objectName;

    /** key is handle field value is vo field */
    private Map<String, String> handleField2voField = new HashMap<String, String>();

    /**
     * @param objectName alias to get bo interface
     */
    public BOHandlePropertyMapper(String objectName) {
        this.objectName = objectName;        
	}
    
    /**
     * A later call with the same handle field replaces the earlier VO field.
     */
    public void addMappingHandleField2voField(String handleField, String voField) {
        this.handleField2voField.put(handleField, voField);
    }    
	
    /**
     * Map to data. In data map key will be the defined name of property in data of vo class.
     * In data will be mapped the typed handle built from the property vo.
     */
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {      
        if (value == null) {
            return;
        }
        
        Class propertyType = pd.getPropertyType();
        
        // The property VO is turned into data first, so the handle can be built from its fields.
        ClassMapper mapper = MapperFactory.instance().getMapper(propertyType); 
        mapper.setParent(getParent());
        Data dtemp = mapper.mapVOToData(value);

        // two levels handle cascading, internall handle in value are in bo vo and where we want put handle to data is in appvo
        for (Map.Entry<String, String> me: handleField2voField.entrySet()) {
            // The VO field's value is copied under the handle field name; for example, USER_ID is
            // also stored as USER. The VO field key is kept.
            dtemp.put(me.getKey(), dtemp.get(me.getValue()));
        }
        
        BOHandle handle = buildTypedHandle(objectName, dtemp);
        String targetType = getTargetType(originalVO, pd);
        
        // Only a String target type is accepted: it stores the handle string. Any other declared
        // target type throws; with none, the BOHandle itself is stored.
        if (targetType != null) {
            if (! "java.lang.String".equals(targetType)) {
                throw new BusinessRuntimeException("Unsupported targetType:" + targetType);
            }
            resultData.put(getDataKey(pd), handle.getValue());
        }
        else {
            resultData.put(getDataKey(pd), handle);
        }
    }

    /**
     * Map to appVO. In appVO is created proper property vo (see <code>pd</code> where will map of handle 
     * pass. After that vo will be mapped to defined appVO domain.
     */
    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    throws MappingException {
        Object value = originalData.get(getDataKey(pd));
        if (value == null) {
            return;
        }
        
        try {
            // The data may hold either a handle string or a BOHandle; both are rebuilt as the
            // typed handle class for objectName.
            String handleVal = value instanceof String ? (String)value : ((BOHandle)value).getValue();
            value = buildTypeHandleFromValue(objectName, handleVal);
        }
        catch (Exception e) {
        	// Any failure here surfaces as an unchecked RuntimeException, not as a
        	// MappingException.
        	throw new RuntimeException(e);
        }
        
        ClassMapper cm = MapperFactory.instance().getMapper(value.getClass());
        Data resultData = cm.mapVOToData(value);
        
        for (Map.Entry<String, String> me: handleField2voField.entrySet()) {
            // This reverses the renaming in mapToData: the handle field value is copied to the VO
            // field, for example USER back to USER_ID.
            resultData.put(me.getValue(), resultData.get(me.getKey()));
        }
        
        ClassMapper mapper = MapperFactory.instance().getMapper(pd.getPropertyType());
        Object resultValue = mapper.mapDataToVO(resultData);
        try {
            Method writeMethod = pd.getWriteMethod();
            writeMethod.invoke(resultVO, resultValue);
        } 
        catch (Exception e) {
            // Any reflection failure on the setter is wrapped in a MappingException.
            throw new MappingException(e);
        }       
    }
    
    /**
     * Any failure while building the handle is rethrown as a BusinessRuntimeException.
     */
    protected BOHandle buildTypedHandle(String objectName, Data data) {
        try {
            String handleValue = buildHandleValue(objectName, data);                                    
            BOHandle typedHandle = buildTypeHandleFromValue(objectName, handleValue);
            return  typedHandle;
        }
        catch (Exception e) {
        	throw new BusinessRuntimeException(e);
        }
    }
    
    /**
     * See {@link BOHandle} for explanation what is handle
     * @param objectName - alias to get bo service name
     * @param handleValue - handle string, e.g. as generated by {@link #buildHandleValue(String, Data)}
     * @return new instance of {@link BOHandle}
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private BOHandle buildTypeHandleFromValue(String objectName, String handleValue) 
    throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, 
    InvocationTargetException {                
        String key = objectName + ".name";
        // Two lookups in EJB_DEF: "<objectName>.name" gives the BO name, and the BO name gives the
        // class name. The handle class is that name plus "Handle" and needs a public String
        // constructor.
        String BOName = BundleMgr.EJB_DEF.getString(key);
        String className = BundleMgr.EJB_DEF.getString(BOName);        
                          
        Class<?> handleClass = null;
        handleClass = Class.forName(className+"Handle");

        Constructor ctor = handleClass.getConstructor(new Class[] {String.class});
        BOHandle typedHandle = (BOHandle) ctor.newInstance(new Object[] {handleValue});
        return typedHandle;                                          
    }
    
    /**
     * See {@link BOHandle} for explanation what is handle
     * @param objectName - alias to get bo service name
     * @param data - data for {@link CRUDInterface#buildHandle(CRUDInterface cr, String tableName, Data data)}
     * @return string generated by {@link CRUDInterface#buildHandle(CRUDInterface cr, String tableName, Data data)}
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws NamingException
     * @throws BasicBOBeanException
     */
    private String buildHandleValue(String objectName, Data data)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException, NamingException,
    BasicBOBeanException {
        String key = objectName + ".name";
        String BOName = BundleMgr.EJB_DEF.getString(key);
        String className = BundleMgr.EJB_DEF.getString(BOName);
         
        // A new bean instance, named class name plus "Bean", is created on every call and must
        // have a no-arg constructor and extend BasicBOBean.
        Class<?> beanClass = Class.forName(className+"Bean");                           
        CRUDInterface bean  = (BasicBOBean) beanClass.newInstance();                
        
        ((BasicBOBean)bean).init(JNDIUtils.getInitialContext(), true);                 
        
        String key2 = objectName + ".table";
        // The table name comes from the "<objectName>.table" entry.
        String tableName = BundleMgr.EJB_DEF.getString(key2);
        
        String handleValue = bean.buildHandle(bean, tableName, data);
        return handleValue;
    }
}
