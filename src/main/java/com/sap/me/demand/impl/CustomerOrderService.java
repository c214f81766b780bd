/*
 * Handles customer orders. It creates and updates them through the customer order business object
 * service using frame Data, and it reads, deletes, finds and changes status through the domain
 * service. After create and update, the order is looked up again by its name and the first match
 * is read in full, so the response reflects the stored state. Errors from the business object
 * service are turned into business exceptions by handleCustomerOrderException. Object-not-found
 * errors from the domain service become CustomerOrderNotFoundException. All three collaborators
 * are injected through setters and must be set before any call.
 */
package com.sap.me.demand.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.CustomerOrderAlreadyExistsException;
import com.sap.me.demand.CustomerOrderBOInterface;
import com.sap.me.demand.CustomerOrderBasicConfiguration;
import com.sap.me.demand.CustomerOrderConfiguration;
import com.sap.me.demand.CustomerOrderFullConfiguration;
import com.sap.me.demand.CustomerOrderNotFoundException;
import com.sap.me.demand.CustomerOrderServiceInterface;
import com.sap.me.demand.FindCustomerOrderByOrderNameRequest;
import com.sap.me.demand.ItemInCustomerOrderNotFoundException;
import com.sap.me.demand.UpdateCustomerOrderStatusRequest;
import com.sap.me.demand.domain.CustomerOrderDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CustomerOrderService  implements CustomerOrderServiceInterface{

	protected CustomerOrderDomainServiceInterface domainService;
	protected CustomerOrderBOInterface customerOrderBOService;
	protected StatusServiceInterface statusService;
	
	public void setDomainService(CustomerOrderDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setCustomerOrderBOService(CustomerOrderBOInterface customerOrderBOService) {
		this.customerOrderBOService = customerOrderBOService;
	}

	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

    @Override
	public CustomerOrderFullConfiguration createCustomerOrder(CustomerOrderConfiguration orderConfiguration) throws CustomerOrderAlreadyExistsException, ItemInCustomerOrderNotFoundException, BusinessException {
		// The configuration is converted to frame Data because the business object service works
		// on Data, not on the configuration type.
		Data data = MapperFactory.mapToData(orderConfiguration);
		CustomerOrderFullConfiguration response = null;		
		// DB frame Create customer order
		try {
			this.customerOrderBOService.dbCreate(data, true, false);
			
			// Read back the new customer order from DB.
			FindCustomerOrderByOrderNameRequest request = new FindCustomerOrderByOrderNameRequest(); 
			request.setCustomerOrder(orderConfiguration.getCustomerOrder());
			Collection<CustomerOrderBasicConfiguration> basicConfigCollection = this.findCustomerOrderByOrderName(request);
			// Only the first match of the name lookup is used. If the lookup returns nothing,
			// next() throws NoSuchElementException.
			ObjectReference reference =	new ObjectReference(basicConfigCollection.iterator().next().getRef());			
			response = readCustomerOrder(reference);
		} catch (BasicBOBeanException bbe) {
			// handleCustomerOrderException always throws, so the return below is only reached
			// after the read-back has succeeded.
			handleCustomerOrderException(bbe);
		}
		
		return response;
	}

	
    @Override
	public void deleteCustomerOrder(ObjectReference customerOrderRef) throws CustomerOrderNotFoundException, BusinessException {
    	try {
            // A missing order gives a CustomerOrderNotFoundException without the reference text,
            // unlike readCustomerOrder.
            CustomerOrderDO domainObject = domainService.readById(customerOrderRef.getRef());
            domainService.delete(domainObject);        		
		}catch (ObjectNotFoundException e) {
			throw new CustomerOrderNotFoundException();
		}    	             		  		    
	}	

    @Override
	public Collection<CustomerOrderBasicConfiguration> findCustomerOrderByOrderName(FindCustomerOrderByOrderNameRequest request) throws BusinessException {
			// Each found DO is mapped onto a new basic configuration in collection order; an empty
			// collection gives an empty list.
			Collection<CustomerOrderDO> collection = domainService.findCustomerOrderByOrderName(request.getCustomerOrder());
			List<CustomerOrderBasicConfiguration> basicConfigList = new ArrayList<CustomerOrderBasicConfiguration>();
			for(CustomerOrderDO response : collection) {			
				CustomerOrderBasicConfiguration basicConfig = new CustomerOrderBasicConfiguration();
				BeanMappingUtils.map(response, basicConfig);
				basicConfigList.add(basicConfig);
				}			
			return basicConfigList;					
	}

	
    @Override
	public CustomerOrderFullConfiguration readCustomerOrder(ObjectReference customerOrderRef) throws CustomerOrderNotFoundException, BusinessException {
    	CustomerOrderFullConfiguration response = new CustomerOrderFullConfiguration();
		try {
			CustomerOrderDO result = new CustomerOrderDO();
			result = domainService.readById(customerOrderRef.getRef());
			BeanMappingUtils.map(result, response);    		
		}catch (ObjectNotFoundException ex) {
			// The exception carries the reference's string form to identify the missing order.
			throw new CustomerOrderNotFoundException(customerOrderRef.toString());
		}
		return response;
	}
	
    @Override
	public CustomerOrderFullConfiguration updateCustomerOrder(CustomerOrderFullConfiguration fullConfiguration) throws CustomerOrderNotFoundException, ItemInCustomerOrderNotFoundException, BusinessException {
		Data data = MapperFactory.mapToData(fullConfiguration);
		CustomerOrderFullConfiguration response = null;
		try{
			// The same read-back by order name as in createCustomerOrder follows the write, so the
			// same first-match rule applies.
			this.customerOrderBOService.dbUpdate(data, true, false, true);
			// Read back the updated customer order from DB.
			FindCustomerOrderByOrderNameRequest request = new FindCustomerOrderByOrderNameRequest(); 
			request.setCustomerOrder(fullConfiguration.getCustomerOrder() );
			Collection<CustomerOrderBasicConfiguration> basicConfigCollection = this.findCustomerOrderByOrderName(request);
			ObjectReference reference =	new ObjectReference(basicConfigCollection.iterator().next().getRef());
		
			response = readCustomerOrder(reference);
		} catch (BasicBOBeanException bbe) {
			handleCustomerOrderException(bbe);
		}
		return response;  		 
	}

    @Override
	public void updateCustomerOrderStatus(UpdateCustomerOrderStatusRequest updateStatusRequest)
			throws CustomerOrderNotFoundException, BusinessException {

    	CustomerOrderDO result; 
		try {
			// The order is loaded first, so a missing order fails before any status lookup is
			// made.
			result = domainService.readById(updateStatusRequest.getCustomerOrderRef());
		}catch (ObjectNotFoundException ex) {
			throw new CustomerOrderNotFoundException(updateStatusRequest.getCustomerOrderRef());
		}		
			
		StatusSearchRequest request = new StatusSearchRequest();
		// The status value string from the request is used to find exactly one status
		// configuration, and that configuration's ref is then stored on the order.
		request.setStatus(updateStatusRequest.getStatus().value());		
		StatusBasicConfiguration basicStatusConfig = statusService.findUniqueStatusConfiguration(request);
		// persist object
		result.setStatusRef(basicStatusConfig.getRef());
		domainService.update(result);		
	}	
	
	private void handleCustomerOrderException(BasicBOBeanException bbe) throws BusinessException {
		// The bean's error Data supplies the fields of the mapped exception.
		Data errData = bbe.getData();
		BusinessException busEx;
		switch (bbe.getError()) {
		case 15200: // customer order already exists
			busEx = MapperFactory.mapToVO(errData, CustomerOrderAlreadyExistsException.class);
			break;
		case 15202: // item in customer order not found
			busEx = MapperFactory.mapToVO(errData, ItemInCustomerOrderNotFoundException.class);
			break;
		// Every error code other than the two above goes through the generic conversion.
		default:
			throw Exceptions.convert(bbe);
		}
		throw busEx;
	}
}
