package com.sap.me.productdefinition.wserpimpl;

import com.sap.me.frame.domain.BusinessException;

/**
 * Defines the interface for functions that create, update, delete, read
 * objects using a generic implementation. Operations are performed directly on
 * the Value Objects using a generic implementation.
 */
public interface GenericVOServiceInterface {
	
	/**
	 * A generic create function, the given value object will be persisted.
	 * @param vo object of any type.
	 * @return vo persisted object of any type.
	 * @throws BusinessException data structure in case of exception.
	 */
	
	Object create(Object vo) throws BusinessException;
	
	/**
	 * A generic update function, the given value object will be persisted and 
	 * the data persisted will be updated based on the value.
	 * @param vo object of any type.
	 * @return vo persisted object of any type.
	 * @throws BusinessException data structure in case of exception.
	 */
	
	Object update(Object vo) throws BusinessException;

	/**
	 * A generic delete function, that deletes the value object based on the key 
	 * contained in the value object.
	 * @param vo object of any type
	 * @throws BusinessException
	 */
	
	void delete(Object vo) throws BusinessException;

	/**
	 * A generic read function, that reads the value object based on the key 
	 * contained in the value object.
	 * @param vo object of any type
	 * @throws BusinessException
	 */
	
	Object read(Object vo) throws BusinessException;
	
	/**
	 * Perform create or update depending on the condition, if object 
	 * exists call to update is fired or create is called. 
	 * This is useful in an environment where the creation or updation 
	 * of an entity is unknown.
	 * This method throws BusinessException, hence to know the root cause
	 * the BusinessException metadata should be read. 
	 * Details might be found in BusinessException[SUBSYSTEM_ERROR_CODE] number
	 * or in BusinessException.getMessage().
	 * @param vo object of any type.
	 * @return vo persisted object of any type.
	 * @throws BusinessException data structure in case of exception.
	 */
	
	Object createOrUpdate(Object vo) throws BusinessException;


}
