package com.sap.me.productdefinition.wserpimpl.resource;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.ResourceServiceInterface;
import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.Resource;
import com.sap.xi.me.ResourceIn;
import com.sap.xi.me.ResourceRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

/**
 * Service class for Resource that aids in data mapping and calling service
 * bean object.
 * 
 * @see BasicBOBeanExceptionAdapter
 * @see ResourceBOInterface
 */

class ResourceServiceHandlerParent implements ResourceServiceInterface {
	
	/**
	 * Must be set before updateResource runs against an existing resource, since the merge uses it
	 * with no null check or default.
	 */
	protected ERPGenericBeanMapper erpResourceMapper;	
	/**
	 * @return the erpResourceMapper
	 */
	public ERPGenericBeanMapper getErpResourceMapper() {
		return erpResourceMapper;
	}
	/**
	 * @param erpResourceMapper the erpResourceMapper to set
	 */
	public void setErpResourceMapper(ERPGenericBeanMapper erpResourceMapper) {
		this.erpResourceMapper = erpResourceMapper;
	}
	
	/**
	 * Gets create operation graph from Resource data and calls ResourceBO
	 * interface dbCreate.
	 * 
	 * @param resourceObject
	 *            Resource request object that contains creation data.
	 * @exception BusinessException
	 */

	public void createResource(ResourceIn resourceObject)
			throws BusinessException {
		ClassMapper resourceMapper = MapperFactory.instance().getMapper(
				ResourceIn.class, "WebServiceGenericClassMapper");
		Data oData = resourceMapper.mapVOToData(resourceObject);
		if (Utils.isTraceEnabled(Utils.GENERAL))
			Utils.traceMsg("ResourceErpServiceHandler.createResource: resource to create = " + oData);
		ResourceBOInterface ResourceBO = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
		// BasicBOBeanException is converted here so callers only ever see BusinessException.
		try {
			ResourceBO.dbCreate(oData, true, false);
		} catch (BasicBOBeanException ex) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
		}
	}

	/**
	 * Gets change data from Resource data and calls ResourceBO
	 * interface dbUpdate.
	 * 
	 * @param resourceObject
	 *            Resource request object that contains the change data.
	 * @exception BusinessException
	 */

	public void changeResource(ResourceIn resourceObject)
			throws BusinessException {
		
		
		ClassMapper resourceMapper = MapperFactory.instance().getMapper(
				ResourceIn.class, "WebServiceGenericClassMapper");
		Data oData = resourceMapper.mapVOToData(resourceObject);
		if (Utils.isTraceEnabled(Utils.GENERAL))
			Utils.traceMsg("ResourceErpServiceHandler.changeResource: resource to change = " + oData);
		
		ResourceBOInterface ResourceBO = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
		try {
			ResourceBO.dbUpdate(oData, false, false, true);
		} catch (BasicBOBeanException ex) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
		}
	}

	//the method will call either create or update
	//and returns "CREATE" or "UPDATE" accordingly
	public String updateResource(ResourceIn erpResourceObject) throws BusinessException{
		if (Utils.isTraceEnabled(Utils.GENERAL))
			Utils.traceMsg("ResourceErpServiceHandler.updateResource: calling either create or update");
		
		// The lookup key holds only the site and the resource name, so no other request field
		// affects whether this creates or updates.
		ResourceRef resourceRef = new ResourceRef();
		resourceRef.setSiteRef(erpResourceObject.getSiteRef());
		resourceRef.setResource(erpResourceObject.getResource());
		
		// A null result means no match; the request is then created exactly as received, with no
		// merge.
		Resource existedResource = findResourceByBasicData(resourceRef);
		if (existedResource == null){
			createResource(erpResourceObject);
			return "CREATE";
		}
		
		// we have an object to merge
		// don't allow the collections to be merged
	    erpResourceMapper.map(erpResourceObject, 
				   existedResource, 
				   new BeanMapperFlag[]{BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS});
		
		// convert the DTO to a VO
		ResourceIn resourceObject = new ResourceIn();
		// The merged DTO is copied into a new ResourceIn because changeResource expects the
		// request type for its generic mapper.
		BeanMappingUtils.map(existedResource, resourceObject, new BeanMapperFlag [] {});

		// This call dispatches virtually, so an override of changeResource in a subclass also
		// applies to this update path.
		changeResource(resourceObject);
		return "UPDATE";		
	}
		
		/**
		 * Gets ResourceRef data from Resource key and calls ResourceBO
		 * interface dbDeleteMultiple.
		 * 
		 * @param resourceRef
		 *            Resource key to delete.
		 * @exception BusinessException
		 */

		public void deleteResource(ResourceRef resourceRef)
				throws BusinessException {
			ClassMapper resourceMapper = MapperFactory.instance().getMapper(
					ResourceRef.class, "WebServiceGenericClassMapper");
			Data oData = resourceMapper.mapVOToData(resourceRef);
			if (Utils.isTraceEnabled(Utils.GENERAL))
				Utils.traceMsg("ResourceErpServiceHandler.deleteResource: res data to delete = " + oData);
			ResourceBOInterface ResourceBO = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
			try {
				// The ResourceRef is mapped through the same generic mapper, so deletion is driven
				// only by its key fields.
				ResourceBO.dbDeleteMultiple(oData, true);
			} catch (BasicBOBeanException ex) {
				throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
			}
		}

	/**
	 * Gets ResourceRef data from Resource key and calls ResourceBO interface
	 * dbReadValidateInputParseRef. Prepares Resource response object from this
	 * data and returns it.
	 * 
	 * @param resourceRef
	 *            Resource key to search for.
	 * @return Resource response object containing data retrieved, or null.
	 * @exception BusinessException
	 */
	public Resource findResourceByBasicData(ResourceRef resourceRef)
			throws BusinessException {
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg(	"com.sap.me.productdefinition.wserpimpl.resource.ResourceErpServiceHandler findResourceByBasicData " + resourceRef);
			// resourceRef is read here only when tracing is on; otherwise it is first used by the
			// mapper below.
			Utils.traceMsg("ResourceErpServiceHandler.findResourceByBasicData: input=[id=" + resourceRef.getResource() + "]");
		}
		
		ClassMapper resourceRefMapper = MapperFactory.instance().getMapper(
				ResourceRef.class, "WebServiceGenericClassMapper");

		Data inData =  resourceRefMapper.mapVOToData(resourceRef);
		if (Utils.isTraceEnabled(Utils.GENERAL))
			Utils.traceMsg("ResourceErpServiceHandler.findResourceByBasicData: inData=[" + inData + "]");
		
		// call dbReadValidateInputParseRef, which validates the input
		// and reads the resource data
		ResourceBOInterface ResourceBO = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
		Data outData = null;
		try {
			 // Any BasicBOBeanException from the read or its input validation is converted to
			 // BusinessException.
			 outData =  ResourceBO.dbReadValidateInputParseRef(inData);
		} catch (BasicBOBeanException ex) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
		}
		if (Utils.isTraceEnabled(Utils.GENERAL))
			Utils.traceMsg("ResourceErpServiceHandler.findResourceByBasicData: outData=[" + outData + "]");

		Resource resourceObject = null;
		// A null read result yields a null return, which updateResource treats as "create". Output
		// uses "ResourceMapper", not the generic mapper used for input.
		if (outData != null) {
			ClassMapper resourceMapper = MapperFactory.instance().getMapper( Resource.class, "ResourceMapper");
			resourceObject = (Resource) resourceMapper.mapDataToVO(outData);
		} 
		if (Utils.isTraceEnabled(Utils.GENERAL))
			Utils.traceMsg("com.sap.me.productdefinition.wserpimpl.resource.ResourceErpServiceHandler findResourceByBasicData");
		
		return resourceObject;
	}
}
