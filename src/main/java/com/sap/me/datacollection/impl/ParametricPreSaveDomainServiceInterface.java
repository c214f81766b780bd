package com.sap.me.datacollection.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.domain.ParametricPreSaveDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.List;

/**
 * ParametricPreSaveDomainServiceInterface
 *
 * The interface implemented by the parametric presave domain service.
 *
 */
public interface ParametricPreSaveDomainServiceInterface extends DomainServiceInterface<ParametricPreSaveDO> {

	/**
	 * Create multiple parametric presave objects at once.
	 *
	 * @param objects the list of parametric presave objects to save
	 * @return the created parametric presave objects
	 * @throws BusinessException
	 */
	List<ParametricPreSaveDO> create(List<ParametricPreSaveDO> objects) throws BusinessException;
	
	/**
	 * Delete parametric presave by sfc.
	 * 
	 * @param sfcRef
	 * @return int for the number of records deleted
	 * @throws BusinessException
	 */
	int delete(final ObjectReference sfcRef) throws BusinessException;
	
	
	/**
	 * Delete parametric presave by sfcs.
	 * 
	 * @param sfcRefs
	 * @return int number of total records deleted
	 * @throws BusinessException
	 */
	int delete(final List<ObjectReference> sfcRefs) throws BusinessException;
	
	
}
