package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.ParametricPreSaveDO;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessInterface;

import java.util.List;

/**
 * Data access for parametric pre-save records. It adds a list create, which the implementation
 * inserts through one batch query.
 */
public interface ParametricPreSaveDataAccessServiceInterface  extends DataAccessInterface<ParametricPreSaveDO> {

	/**
	 * Creates the given list of domain objects at once.
	 *
	 * @param objects the domain objects to save
	 * @return the created domain objects
	 * @throws DataAccessException in case the implementation is not able to create
	 *                             entity
	 */
	public List<ParametricPreSaveDO> create(List<ParametricPreSaveDO> objects) throws DataAccessException;

}
