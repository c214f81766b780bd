package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.schedulingstandards.domain.StandardValueKeyDO;

/**
 * 
 * This class is the implementation for methods used to allow clients access to data
 * in the database (and the operations that can be performed on that data)
 * 
 * 
 */
public class StandardValueKeyDomainService extends DefaultDomainService<StandardValueKeyDO> implements StandardValueKeyDomainServiceInterface {
	/**
	 * Version control keyword.
	 */
	public static final String _classRevision_ = "$Revision$";
	
	/**
	 * Property containing a reference to the StandardValueKey DO Dao Service
	 */
	private DataAccessInterface<StandardValueKeyDO> standardValueKeyDomainService = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize() {
		// The parent is initialized first. The DAO is then looked up by DO class, replacing any
		// value set through the setter before this runs.
		super.initialize();
		
		// set the dao service to be used
		standardValueKeyDomainService = DataAccessServiceFactory.getServiceByClass(StandardValueKeyDO.class);
	}

	/**
	 * @param standardValueKeyDomainService the standardValueKeyDomainService to set
	 */
	public void setStandardValueKeyDomainService(DataAccessInterface<StandardValueKeyDO> standardValueKeyDomainService) {
		// A value set here is replaced if initialize runs afterwards.
		this.standardValueKeyDomainService = standardValueKeyDomainService;
	}

}
