package com.sap.me.datacollection;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Service for DCGroup configurations.
 * 
 *
 */
public interface DataCollectionConfigurationServiceInterface {

	/**
	 * Creates the specified dataCollectionConfiguration object in SAP ME.
	 * 
	 * @param dataCollectionConfiguration the configuration to create
	 * @return DataCollectionFullConfiguration
	 * @throws BusinessException
	 */
	public DataCollectionFullConfiguration createDCGroup(DataCollectionConfiguration dataCollectionConfiguration) throws BusinessException;

	
	/**
	 * Retrieves the given DCGroup identified by given ObjectReference type.
	 * 
	 * @param dcGroup reference to the DCGroup
	 * @return DataCollectionFullConfiguration
	 * @throws DCGroupNotFoundException
	 * @throws BusinessException
	 */
	public DataCollectionFullConfiguration readDCGroup(ObjectReference dcGroup) throws DCGroupNotFoundException,BusinessException;

	/**
	 * Updates the specified dataCollectionConfiguration object in SAP ME.
	 * 
	 * @param dataCollectionConfiguration the configuration to update
	 * @return DataCollectionFullConfiguration
	 * @throws BusinessException
	 */
	public DataCollectionFullConfiguration updateDCGroup(DataCollectionFullConfiguration dataCollectionConfiguration) throws BusinessException;
	
	/**
	 * Retrieves a list of DCGroup matching the given key fields.
	 * 
	 * @param findDCGroupByKeyFieldsRequest
	 * @return Collection<DataCollectionBasicConfiguration>
	 * @throws BusinessException
	 */
	public Collection<DataCollectionBasicConfiguration> findDCGroupByKeyFields(FindDCGroupByKeyFieldsRequest findDCGroupByKeyFieldsRequest) throws BusinessException;
	

}
