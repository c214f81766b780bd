package com.sap.me.productdefinition.wserpimpl.resource;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ResourceIn;

/**
 * Service class for Resource that aids in data mapping and calling service
 * bean object.
 * 
 * @see ResourceServiceHandlerParent
 */

public class ResourceErpServiceHandler extends ResourceServiceHandlerParent {
	/**
	 * Delegates to the parent handler, which maps the Resource data and calls
	 * ResourceBO interface dbUpdate.
	 * 
	 * @param resourceObject
	 *            Resource request object that contains the change data.
	 * @exception BusinessException
	 */

	@Override
	public void changeResource(ResourceIn resourceObject)
			throws BusinessException {
		super.changeResource(resourceObject);
	}

	/**
	 * Delegates to the parent, which returns "CREATE" when no resource matches the site and
	 * resource key, or "UPDATE" after merging into the existing one.
	 */
	@Override
	public String updateResource(ResourceIn resourceObject)
			throws BusinessException {
		return super.updateResource(resourceObject);
	}
}
