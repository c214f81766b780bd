/*
 * Translates customer configuration objects to and from CustomerDO and passes persistence and
 * queries on to the injected customer domain service. Requests are bean-mapped onto a new
 * CustomerDO stamped with the current site, which is then either created or used as an example for
 * readByExample. Results are bean-mapped back onto new configuration objects. The single finders
 * return the first match, or null when none matches, while the name search returns every match or
 * an empty list. Update reads the stored object, clears its custom fields, merges the request onto
 * it, saves it and maps the saved state back.
 */
package com.sap.me.demand.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.CustomerBasicConfiguration;
import com.sap.me.demand.CustomerConfiguration;
import com.sap.me.demand.CustomerConfigurationServiceInterface;
import com.sap.me.demand.CustomerFullConfiguration;
import com.sap.me.demand.CustomerKeyData;
import com.sap.me.demand.FindCustomerByKeyFieldsRequest;
import com.sap.me.demand.FindCustomerByNameRequest;
import com.sap.me.demand.FindManufacturerCustomerRequest;
import com.sap.me.demand.domain.CustomerDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class CustomerConfigurationService implements CustomerConfigurationServiceInterface {

	private CustomerDomainServiceInterface customerDomainService;

	public CustomerFullConfiguration createCustomer(CustomerConfiguration request) throws BusinessException {
		CustomerDO customerDO = mapConfigurationToDO(request);
		customerDomainService.create(customerDO);
		// The response is mapped from the same CustomerDO that was passed to create, so it
		// reflects that object's state after create returns.
		return mapDOToConfiguration(new CustomerFullConfiguration(), customerDO);
	}

	public CustomerFullConfiguration readCustomer(ObjectReference ref) throws BusinessException {
		return mapDOToConfiguration(new CustomerFullConfiguration(), customerDomainService.readById(ref.getRef()));
	}

	public CustomerFullConfiguration updateCustomer(CustomerFullConfiguration request) throws BusinessException {
		// The stored object is the merge target, so fields the request does not carry keep their
		// stored values.
		CustomerDO customerDO = customerDomainService.readById(request.getRef());
		customerDO.getCustomFieldList().clear(); // custom fields are cleared before the request is merged into CustomerDO
		BeanMappingUtils.map(request, customerDO);
		customerDomainService.update(customerDO);
		// The response is mapped from the object after update rather than from the request.
		CustomerFullConfiguration customerFullConfiguration = new CustomerFullConfiguration();
		BeanMappingUtils.map(customerDO, customerFullConfiguration, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
		return customerFullConfiguration;
	}

	public void deleteCustomer(ObjectReference ref) throws BusinessException {
		// The object is read by its reference first, so delete receives the stored instance and a
		// lookup failure comes from readById.
		customerDomainService.delete(customerDomainService.readById(ref.getRef()));
	}

	public CustomerBasicConfiguration findCustomerConfigurationByRef(ObjectReference ref) throws BusinessException {
		return mapDOToConfiguration(new CustomerBasicConfiguration(), customerDomainService.readById(ref.getRef()));
	}

	public CustomerBasicConfiguration findCustomerByKeyFields(FindCustomerByKeyFieldsRequest request) throws BusinessException {
		CustomerDO customerDO = mapConfigurationToDO(request);
		Collection<CustomerDO> customers = customerDomainService.readByExample(customerDO);
		// When several customers match the example, only the first one in iteration order is
		// returned.
		return customers.isEmpty() ? null : mapDOToConfiguration(new CustomerBasicConfiguration(), customers.iterator().next());
	}

	public CustomerBasicConfiguration findManufacturerCustomer(FindManufacturerCustomerRequest request) throws BusinessException {
		CustomerDO customerDO = mapConfigurationToDO(request);
		// Setting the manufacturer flag limits the example to manufacturer customers, in addition
		// to the site and the mapped request fields.
		customerDO.setManufacturer(true);
		Collection<CustomerDO> customers = customerDomainService.readByExample(customerDO);
		return customers.isEmpty() ? null : mapDOToConfiguration(new CustomerBasicConfiguration(), customers.iterator().next());
	}

    public Collection<CustomerBasicConfiguration> findCustomersConfigurationByName(FindCustomerByNameRequest request) throws BusinessException {
        Collection<CustomerDO> customers = customerDomainService.findCustomersByName(request.getCustomerName());
        // A null result and an empty result from the domain service both lead to the empty list.
        if ( customers != null && !customers.isEmpty() ) {
            Collection<CustomerBasicConfiguration> customersBasicConfiguration = new ArrayList<CustomerBasicConfiguration>(customers.size());
            for (CustomerDO customerDO: customers) {
                    customersBasicConfiguration.add (mapDOToConfiguration( new CustomerBasicConfiguration(), customerDO));
            }
            return customersBasicConfiguration;
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Each DO built here starts with the current site before the request fields are mapped onto
     * it.
     */
    private <T> CustomerDO mapConfigurationToDO(T configuration) {
		CustomerDO customerDO = new CustomerDO();
		customerDO.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(configuration, customerDO);
		return customerDO;
	}

    /**
     * Returns the same instance it was given, so callers can pass a new configuration inline. The
     * CustomerKeyData bound lets it fill both the basic and the full configuration types.
     */
    private <T extends CustomerKeyData> T mapDOToConfiguration(T configuration, CustomerDO customerDO) {
		BeanMappingUtils.map(customerDO, configuration);
		return configuration;
	}

    public CustomerDomainServiceInterface getCustomerDomainService() {
        return customerDomainService;
    }

    public void setCustomerDomainService(CustomerDomainServiceInterface customerDomainService) {
        this.customerDomainService = customerDomainService;
    }
}
