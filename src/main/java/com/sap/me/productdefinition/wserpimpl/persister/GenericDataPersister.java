package com.sap.me.productdefinition.wserpimpl.persister;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.mapping.PersistorInterface;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;

import java.io.Serializable;

/**
 *  GenericDataPersister.java
 *
 *	Generic data persister. The BO used as persister is taken from the custom mapping property
 *	"persister.&lt;class name&gt;"; if none is configured, the BO name is guessed from the class name
 *	(XxxVO becomes XxxBO, otherwise BO is appended).
 *	If a custom persister is registered in the PersisterFactory, that one wins.
 */

public class GenericDataPersister extends BaseObject
implements PersistorInterface {

	public static final String _classRevision_ = "$Revision$";

	private Class voClass;


	/**
	 *  Creates a persister for the given value object class.
	 */
	public GenericDataPersister(Class cls) {
		voClass = cls;
	}


	/**
	 *  Create the given Object. No return value required.
	 *
	 *  @param vo
	 *           Object to be created.
	 *  @return always null.
	 */
	public Object create(Object vo) throws BasicBOBeanException {

		Data inData = convertVO2Data(vo);
		// Import needs the logged user under LOGGED_USER_BO.
		addDXUser(inData);
		getBOPersister().DXImportCreate(inData, null, true);

		return null;
	}


	/**
	 *  Delete the given obect.
	 *
	 *  @param oid
	 *           Object to be deleted.
	 *  @return The object as read before deletion, or null if none found.
	 */

	public Object delete(Object oid) throws BasicBOBeanException {

		// Read before deleting, since an export afterwards would find nothing. Returns null if the
		// object did not exist.
		Object result = read(oid);		
		Data data = convertVO2Data(oid);
		addDXUser(data);
		
		getBOPersister().DXDelete(data, null, true);
		
		return result;
		
	}


	/**
	 *  @param oid
	 *           object to be read
	 *  @return The found object or null if none found.
	 */
	public Object read(Object oid) throws BasicBOBeanException {

		// A null export means no row matched, and null is returned without mapping.
		Data outData = getBOPersister().DXExport(convertVO2Data(oid), null);

		if(outData == null) return null;

		return convertData2VO(outData);
	}


	/**
	 *  Update the given Object.
	 *
	 *  @param vo
	 *           Object to be updated.
	 *  @return always null.
	 */
	public Object update(Object vo) throws BasicBOBeanException {

		Data inData = convertVO2Data(vo);
		addDXUser(inData);
		getBOPersister().DXImportUpdate(inData, null, true);

		return null;
	}


	/**
	 * Stores an object vo in the database wrt the vo type: it is created if it does not
	 * exist yet, otherwise updated. The existence check requires a handle object as
	 * input object of dxExport.
	 * Class loader is used to guess the most suitable Handle class. If no handle class
	 * is found, nothing is stored.
	 */
	public Object createOrUpdate(Object vo) throws BasicBOBeanException {

		Data inData = convertVO2Data(vo);
		addDXUser(inData);
		
		CRUDInterface persister = getBOPersister();

		// If no handle class exists, nothing is written and no exception is thrown.
		Class handleClass = guessHandleClass();

		if (handleClass != null) {
			// Mapping to the handle class keeps only its key fields for the existence check.
			// Handle classes must be Serializable.
			Serializable pk = (Serializable) convertData2VO(inData, handleClass);
			
			Data object = persister.DXExport(convertVO2Data(pk), null);
			
			if (object == null){
				persister.DXImportCreate(inData, null, true);
			} else{
				getBOPersister().DXImportUpdate(inData, null, true);
			}
		}

		return null;
	}

	/**
	 * Adds the user for import.
	 * @param data
	 */
	
	private void addDXUser(Data data) {
		// A user already present in the Data is kept.
		if(data.get("LOGGED_USER_BO")==null){
			UserBOHandle u = new UserBOHandle(CommonMethods.getSite(),CommonMethods.getUserId());
			data.put("LOGGED_USER_BO", u);
		}
	}


	public Class getVOClass() {
		return voClass;
	}


	/**
	 *  Returns the Basic Object the persister is using.
	 *
	 *  @throws BasicBOBeanException
	 */
	public CRUDInterface getBOPersister() throws BasicBOBeanException {
		return getBOPersister(voClass);
	}


	public static CRUDInterface getBOPersister(Class cls) throws BasicBOBeanException {

		// A "persister.<full class name>" mapping property wins. Otherwise "ShopOrderVO" becomes
		// "ShopOrderBO" and "Router" becomes "RouterBO", using the simple name only.
		String jndiName = GenericClassMapper.getCustomMappingProperty("persister."+cls.getName());

		//guess the name
		if(jndiName==null){
			jndiName = DataNamingHelper.getClassNameNoPackage(cls);
			if(jndiName.endsWith("VO"))
				jndiName = jndiName.substring(0, jndiName.lastIndexOf("VO")) + "BO";
			else
				jndiName = jndiName + "BO";
		}

		// no need to catch. Let it fail.
		return (CRUDInterface)ServiceLocator.getService(jndiName);
	}


	/**
	 *  We delegate the conversion to the {@link ClassMapper} we get ask the factory to retrieve.
	 */
	protected Data convertVO2Data(Object vo) throws BasicBOBeanException {

		// A null vo uses the mapper of voClass, so a mapper is still found.
		ClassMapper classMapper = getMapper(vo==null?voClass:vo.getClass());

		try {
			return classMapper.mapVOToData(vo);
		} catch (MappingException e) {
			// Mapping errors become error 10001, with the cause under EXCEPTION.
			throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e));
		}
	}


	/**
	 *  We delegate the conversion to the {@link ClassMapper} we ask the factory to retrieve.
	 *	This method use this.voClass as output class. It is strict.
	 *
	 */
	protected Object convertData2VO(Data data) throws BasicBOBeanException {

		ClassMapper classMapper = getMapper(voClass);

		try {
			Object resultVO = classMapper.mapDataToVO(data);

			return resultVO;

		} catch (MappingException e) {
			throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e));
		}
	}


	/**
	 *  We delegate the conversion to the {@link ClassMapper} we ask the factory to retrieve.
	 *	This method uses the incoming class. This used where we can not allow to guess the
	 *	object class. Used by {@link #createOrUpdate(Object)}.
	 */
	protected Object convertData2VO(Data data, Class forClass) throws BasicBOBeanException {
		ClassMapper classMapper = getMapper(forClass);

		try {
			return classMapper.mapDataToVO(data);
		} catch (MappingException e) {
			throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e));
		}
	}


	/**
	 *  Guesses the handle class by name: a trailing "VO" is replaced by "Ref", otherwise "Ref"
	 *	is appended. This generic mapping does not always work.
	 *	@return the handle class, or null if no such class exists.
	 */
	protected Class guessHandleClass() {

		String refClassName = voClass.getName();

		// The full name is kept here, so "com.x.ItemVO" becomes "com.x.ItemRef" in the same
		// package.
		if(refClassName.endsWith("VO"))
			refClassName = refClassName.substring(0, refClassName.lastIndexOf("VO")) + "Ref";
		else
			refClassName = refClassName + "Ref";

		try {
			return Class.forName(refClassName);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}


	private ClassMapper getMapper(Class forClass) {
		return MapperFactory.instance().getMapper(forClass);
	}
}
