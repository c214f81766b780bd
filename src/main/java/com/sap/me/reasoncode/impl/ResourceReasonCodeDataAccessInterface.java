package com.sap.me.reasoncode.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.reasoncode.domain.ResourceReasonCodeDO;

import java.util.Collection;

/**
 * Data access for ResourceReasonCodeDO. It adds lookups on the reason code columns, per-resource
 * reads, and a localized read that returns a Data result rather than domain objects.
 */
public interface ResourceReasonCodeDataAccessInterface extends DataAccessInterface<ResourceReasonCodeDO> {

  	/**
	 * Returns a uniquely identified instance of the object searching with the example bean
	 * 
	 * @param example Example object to be searched for
	 * @return One instance of the object, which contains the provided example data.
	 */
	public ResourceReasonCodeDO findByReasonCodesExample(ResourceReasonCodeDO example);	
	
	/**
	 * Returns the number of matching records
	 * 
	 * @param example Example object to be searched for
	 * @return Number of matching records
	 */
	public int findCountByReasonCodes(ResourceReasonCodeDO example);
	
	/**
	 * @param resourceRef reference of the resource
	 * @return all ResourceReasonCodeDO which are related to the resource.
	 */
	Collection<ResourceReasonCodeDO> findAllResourceReasonCodeByResource(String resourceRef);
	
	/**
	 * @param resourceRef reference of the resource
	 * @param timeElementRef references of the time elements
	 * @param sessionLocale locale used for the localized descriptions
	 * @return localized resource reason codes of the resource and time elements
	 */
	Data findLocalizedResourceReasonCodeByResourceAndTimeElements(String resourceRef, String[] timeElementRef, String sessionLocale);
}
