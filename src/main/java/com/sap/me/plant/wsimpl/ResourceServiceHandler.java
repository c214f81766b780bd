package com.sap.me.plant.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.ResourceServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.Resource;
import com.sap.xi.me.ResourceIn;
import com.sap.xi.me.ResourceRef;

/**
 * Web-service facade for Resource entries, delegating to the "ResourceBO" service. Tracing goes
 * through Utils at level 10 and is checked before each message is built. This keeps the string
 * conversion of Data off the normal path.
 */
public class ResourceServiceHandler implements ResourceServiceInterface {
	public static final String _classRevision_ = "$Revision$";

	public ResourceServiceHandler() {
	}

	

	/**
	 * Action method invocation handled by the service, which creates a Resource entry
	 * @param resource  a Resource to be created
	 * @throws BusinessException if failed
	 */
	public void createResource(ResourceIn resource)
			throws BusinessException {
		
		ClassMapper mapper = MapperFactory.instance().getMapper(ResourceIn.class,
				"WebServiceGenericClassMapper");
		Data resourceData = mapper.mapVOToData(resource);
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("ResourceServiceHandler.createResource: resource to create = " + resourceData);
		}
		ResourceBOInterface resourceBOIf = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");

		try {
			// Failures are converted to BusinessException, matching every other operation in this
			// handler.
			resourceBOIf.DXImportCreate(resourceData, null, true);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
		
	}

	/**
	 * Action method invocation handled by the service, which updates a Resource entry
	 * @param resource  a Resource to be changed
	 * @throws BusinessException if failed
	 */
	public void changeResource(ResourceIn resource)
			throws BusinessException {
		
		ClassMapper mapper = MapperFactory.instance().getMapper(ResourceIn.class,
				"WebServiceGenericClassMapper");
		Data resourceData = mapper.mapVOToData(resource);
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("ResourceServiceHandler.changeResource: resource to change = " + resourceData);
		}
		ResourceBOInterface resourceBOIf = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");

		try {
			resourceBOIf.DXImportUpdate(resourceData, null, true);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
	}


	
	
	
	
	/**
	 * Custom method invocation handled by the service, which either creates or updates a Resource entry for a given key.
	 * @param resource  a referencing Resource to be updated
	 * @return "CREATE" if a new entry was created, "UPDATE" otherwise
	 * @throws BusinessException if failed
	 */

	@Override
	public String updateResource(ResourceIn resource)
			throws BusinessException {
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("ResourceServiceHandler.updateResource: calling either create or update");
		}
		

		// Only site and resource name form the key. Every other field of the input is used only by
		// the create or change call that follows.
		ResourceRef resourceRef = new ResourceRef();
		resourceRef.setSiteRef(resource.getSiteRef());
		resourceRef.setResource(resource.getResource());
		
		// A null result means no resource matched the key, so the full input is created. Otherwise
		// the full input is passed to changeResource.
		Resource existedResource = findResourceByBasicData(resourceRef);
		if (existedResource == null) {
			createResource(resource);
			return "CREATE";
		} else {
			changeResource(resource);
			return "UPDATE";
		}
	}
	
	
	/**
	 * Action method invocation handled by the service, which delete a Resource entry for a given key.
	 * @param resourceRef  referencing Resource to be deleted
	 * @throws BusinessException if failed
	 */

	@Override
	public void deleteResource(ResourceRef resourceRef) throws BusinessException {
		
		ClassMapper mapper = MapperFactory.instance().getMapper(ResourceRef.class,
				"WebServiceGenericClassMapper");
		Data resourceData = mapper.mapVOToData(resourceRef);
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("ResourceServiceHandler.deleteResource: res data to delete = " + resourceData);
		}
		
		ResourceBOInterface resourceBOIf = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");

		try {
			resourceBOIf.DXDelete(resourceData, null, true);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

	}
	
	/**
	 * Action method invocation handled by the service, which finds a resource
	 * @param resourceRef  referencing Resource to be found
	 * @throws BusinessException if failed
	 */
	public Resource findResourceByBasicData(ResourceRef resourceRef)
			throws BusinessException {
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("com.sap.me.plant.wsimpl.ResourceServiceHandler findResourceByBasicData " + resourceRef);

			// resourceRef is dereferenced only when tracing is on. With tracing off, a null
			// reference first reaches the mapper.
			Utils.traceMsg("ResourceServiceHandler.findResourceByBasicData: input=[id="
						+ resourceRef.getResource() + "]");

		}
		

		ClassMapper mapper = MapperFactory.instance().getMapper(ResourceRef.class,
				"WebServiceGenericClassMapper");
        Data inData = mapper.mapVOToData(resourceRef);

        if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("ResourceServiceHandler.findResourceByBasicData: inData=[" + inData + "]");
        }
		
		ResourceBOInterface resourceBOIf = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
		Data outData = null;
		try {
			// DXExport returns null when nothing matches. That null passes through as the method's
			// result rather than raising an exception.
			outData = resourceBOIf.DXExport(inData, null);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("ResourceServiceHandler.findResourceByBasicData: outData=[" + outData + "]");
		}
		
		// map output

		Resource resource = null;
		if (outData != null) {
			// The result uses "ResourceMapper", not the generic mapper used to build the input
			// Data.
			mapper = MapperFactory.instance().getMapper(Resource.class,
					"ResourceMapper");
			resource = (Resource) mapper.mapDataToVO(outData);
		}

		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("com.sap.me.plant.wsimpl.ResourceServiceHandler findResourceByBasicData");
		}
		
		return resource;
	}
}
