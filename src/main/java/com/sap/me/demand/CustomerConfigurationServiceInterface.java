package com.sap.me.demand;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * <p>
 * This class is used for creating, reading and updating a customer object, to deleting a customer objects by reference and to retrieving a customer details by reference, name and key fields.
 * </p>
 */
public interface CustomerConfigurationServiceInterface {

	/**
	 * Creates a customer object
	 * 
	 * @param customerConfiguration
	 * @return
	 * @throws BusinessException
	 */
	public CustomerFullConfiguration createCustomer(CustomerConfiguration customerConfiguration) throws BusinessException;

	/**
	 * Updates existing customer object
	 * 
	 * @param customerOrderConfiguration
	 * @return
	 * @throws BusinessException
	 */
	public CustomerFullConfiguration updateCustomer(CustomerFullConfiguration customerOrderConfiguration) throws BusinessException;

	/**
	 * Reads existing customer object
	 * 
	 * @param reference
	 * @return
	 * @throws BusinessException
	 */
	public CustomerFullConfiguration readCustomer(ObjectReference reference) throws BusinessException;

	/**
	 * Deletes existing customer object by reference
	 * 
	 * @param reference
	 * @throws BusinessException
	 */
	public void deleteCustomer(ObjectReference reference) throws BusinessException;

	/**
	 * Find existing customer object by reference
	 * 
	 * @param reference
	 * @return
	 * @throws BusinessException
	 */
	public CustomerBasicConfiguration findCustomerConfigurationByRef(ObjectReference reference) throws BusinessException;

	/**
	 * Find existing customer object by key fields
	 * 
	 * @param parameters
	 * @return
	 * @throws BusinessException
	 */
	public CustomerBasicConfiguration findCustomerByKeyFields(FindCustomerByKeyFieldsRequest parameters) throws BusinessException;

	/**
	 * Find existing customer object by names
	 * 
	 * @param criteria
	 * @return
	 * @throws BusinessException
	 */
	public Collection<CustomerBasicConfiguration> findCustomersConfigurationByName(FindCustomerByNameRequest criteria) throws BusinessException;

	/**
	 * Find existing manufacturer customer object
	 * 
	 * @param criteria
	 * @return
	 * @throws BusinessException
	 */
	public CustomerBasicConfiguration findManufacturerCustomer(FindManufacturerCustomerRequest criteria) throws BusinessException;
}
