package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.Data;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.mapping.ConverterInterface;
import com.sap.me.frame.mapping.GBOConverter;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.ReflectionUtils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * The purpose of this bean mapper is to convert all domain like gbo elements.
 */
public class GBODomainPropertyMapper extends AbstractPropertyMapper {
	/** Revision info */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Controls whether a first guess using the data key name is used to
	 * determine the specific handle needed. If not then a generic BOHandle will
	 * be used to wrap the string handle value.
	 */
	private boolean guessHandleType = true;

	/**
	 * Default constructor
	 */
	public GBODomainPropertyMapper() {
		this(true);
	}

	/**
	 * Constructor allowing for control of how handles are generated.
	 * 
	 * @param guessHandleType
	 *            true will determine the correct handle class; false will not
	 *            and use BOHandle
	 */
	public GBODomainPropertyMapper(boolean guessHandleType) {
		this.guessHandleType = guessHandleType;
	}

	/**
	 * Null in gives null out, and so does a value whose field holds null. A field value that is
	 * not a String is rejected with AppRuntimeException.
	 */
	public BOHandle getFieldValueHandle(Object value) {
		if (value == null) {
			return null;
		}
		BOHandle boHandle;
		String propertyName = ReflectionUtils.getNotNullFieldName(value);
		Object propertyValue = ReflectionUtils.getNotNullFieldValue(value);
		if (propertyValue != null && !(propertyValue instanceof String)) {
			throw new AppRuntimeException("Invalid property value type %s.It should be Handle.", new Object[] { propertyName });
		}

		if (propertyValue != null) {
			String crudPrefix = null;
			// "ncCodeRef" is given the "NCCodeBO" prefix by hand instead of going through the
			// general element-to-CRUD name conversion.
			if ("ncCodeRef".equals(propertyName)) {
				crudPrefix = "NCCodeBO";
			} else {
				crudPrefix = MetaDefinitionConverter.convertGBOElementToCRUDName(propertyName);
			}
			// Every reflective failure is rethrown unchecked as AppRuntimeException, so callers
			// declare none of them.
			try {
				boHandle = buildTypeHandleFromValue(crudPrefix, (String) propertyValue);
				return boHandle;
			} catch (ClassNotFoundException e) {
				throw new AppRuntimeException(e);
			} catch (NoSuchMethodException e) {
				throw new AppRuntimeException(e);
			} catch (InstantiationException e) {
				throw new AppRuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new AppRuntimeException(e);
			} catch (InvocationTargetException e) {
				throw new AppRuntimeException(e);
			}

		}
		return null;
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToData(java.beans.PropertyDescriptor,
	 *      java.lang.Object, java.lang.Object,
	 *      com.sap.me.frame.Data)
	 */
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		BOHandle boHandle = getFieldValueHandle(value);
		// A null value still writes its key, holding a null handle.
		resultData.put(getDataKey(pd), boHandle);
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToVO(java.beans.PropertyDescriptor,
	 *      com.sap.me.frame.Data, java.lang.Object)
	 */
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		// An absent key leaves the VO property as it was.
		Object value = originalData.get(getDataKey(pd));
		if (value == null) {
			return;
		}
		ConverterInterface converter = new GBOConverter(pd.getPropertyType());
		Object gboPropertyValue = converter.convert(value);

		try {
			pd.getWriteMethod().invoke(resultVO, gboPropertyValue);

		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}

	/**
	 * Handle the logic of converting the string handle value into the actual
	 * handle. Use the prefix passed in logic to determine the correct class to
	 * instantiate.
	 */
	private BOHandle buildTypeHandleFromValue(String crudPrefix, String handleValue) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
		// With guessing turned off, the result is always a plain BOHandle wrapping the string.
		if (!guessHandleType) {
			return new BOHandle(handleValue);
		}

		// An absent or empty EJB_DEF entry for the prefix falls back to a plain BOHandle instead
		// of failing.
		String className = BundleMgr.EJB_DEF.getString(crudPrefix);

		// if we don't know then don't guess
		if (className == null || "".equals(className)) {
			return new BOHandle(handleValue);
		}

		Class handleClass = null;
		// The handle class name is the entry plus "Handle", so "x.OrderBO" loads
		// "x.OrderBOHandle". That class must have a public String constructor and be a BOHandle.
		handleClass = Class.forName(className + "Handle");
		Constructor ctor = handleClass.getConstructor(new Class[] { String.class });
		BOHandle typedHandle = (BOHandle) ctor.newInstance(new Object[] { handleValue });
		return typedHandle;
	}
}
