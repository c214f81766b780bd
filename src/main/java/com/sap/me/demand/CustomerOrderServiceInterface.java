package com.sap.me.demand;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Service that manages customer orders. This service is used to create, update
 * or delete a customer order.
 */
public interface CustomerOrderServiceInterface {

    /**
     *  Reads a customer order by reference.
     */
	CustomerOrderFullConfiguration readCustomerOrder(
            ObjectReference customerOrderRef)
            throws CustomerOrderNotFoundException, BusinessException;

    /**
     *  Deletes a customer order by reference.
     */
	void deleteCustomerOrder(ObjectReference customerOrderRef)
            throws CustomerOrderNotFoundException, BusinessException;

    /**
     * Finds the customer orders matching the given order name.
     */
	Collection<CustomerOrderBasicConfiguration> findCustomerOrderByOrderName(
            FindCustomerOrderByOrderNameRequest findCustomerOrderByOrderNameRequest)
            throws BusinessException;

    /**
     * Updates a customer order.  
     */
	CustomerOrderFullConfiguration updateCustomerOrder(
            CustomerOrderFullConfiguration customerOrderConfiguration)
            throws CustomerOrderNotFoundException,
            ItemInCustomerOrderNotFoundException, BusinessException;

    /**
     *  Updates the status of a customer order.
     */
	void updateCustomerOrderStatus(
            UpdateCustomerOrderStatusRequest updateCustomerOrderStatusRequest)
            throws CustomerOrderNotFoundException, BusinessException;

    /**
     * Creates a customer order.
     */
	CustomerOrderFullConfiguration createCustomerOrder(
            CustomerOrderConfiguration customerOrderConfiguration)
            throws CustomerOrderAlreadyExistsException,
            ItemInCustomerOrderNotFoundException, BusinessException;

}
