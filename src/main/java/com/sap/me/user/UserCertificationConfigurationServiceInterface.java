package com.sap.me.user;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;

/**
 * This business service interface provides all of the available CRUD business
 * methods for the User Certification object model.
 * 
 */
public interface UserCertificationConfigurationServiceInterface {

	/**
	 * The createUserCertification method performs all the required business
	 * logic for creating a new User Certification record.
	 * 
	 * @param configuration
	 *            object model that holds User Certification information.
	 * 
	 * @return the created full User Certification object model.
	 * 
	 * @throws BusinessException
	 *             the BusinessException occurs whenever the business
	 *             validations that the method has are not verified. .
	 * 
	 */
	UserCertificationFullConfiguration createUserCertification(
			UserCertificationConfiguration configuration) throws BusinessException;

	/**
	 * The updateUserCertification method is used to update the User
	 * Certification details.
	 * 
	 * @param fullConfiguration
	 *            object model that holds User Certification information.
	 * 
	 * @return Full Configuration of the updated User Certification record.
	 * 
	 * @throws BusinessException
	 *             the BusinessException occurs whenever the business
	 *             validations that the method has are not verified. .
	 * 
	 */
	UserCertificationFullConfiguration updateUserCertification(
			UserCertificationFullConfiguration fullConfiguration) throws BusinessException;

	/**
	 * The deleteUserCertification method performs the business logic for drop
	 * of
	 * UserCertification data given reference.
	 * 
	 * @param userCertificationRef
	 *            reference that identifies the user certification
	 *            record to be deleted.
	 * 
	 * @throws ObjectNotFoundException
	 *             the ObjectNotFoundException object occurs when a database
	 *             query returns no rows in response to a required lookup.
	 * 
	 * @throws DataAccessException
	 *             the DataAccessException occurs when a database transaction
	 *             cannot be satisfied for any reason.
	 * 
	 * @throws BusinessException
	 *             the BusinessException occurs whenever the business
	 *             validations that the method has are not verified. .
	 * 
	 */
	void deleteUserCertification(ObjectReference userCertificationRef)
			throws ObjectNotFoundException, DataAccessException, BusinessException;

	/**
	 * The readUserCertification method is used to read the User Certification
	 * details..
	 * 
	 * @param ref
	 *            the object reference object model that identifies the user
	 *            certification
	 *            record to be read.
	 * 
	 * @return Full Configuration of the queried User Certification record.
	 * 
	 * @throws ObjectNotFoundException
	 *             the ObjectNotFoundException object occurs when a database
	 *             query returns no rows in response to a required lookup.
	 * 
	 * @throws DataAccessException
	 *             the DataAccessException occurs when a database transaction
	 *             cannot be satisfied for any reason.
	 * 
	 * @throws BusinessException
	 *             the BusinessException occurs whenever the business
	 *             validations that the method has are not verified. .
	 * 
	 */
	UserCertificationFullConfiguration readUserCertification(ObjectReference ref)
			throws ObjectNotFoundException, DataAccessException, BusinessException;

	/**
	 * Search user certification based on the filtering criteria.
	 * 
	 * @param request
	 *            the filtering criteria.
	 * @return the matching user certifications.
	 * @throws DataAccessException
	 */
	FindUserCertificationReponse findUserCertification(FindUserCertificationRequest request)
			throws DataAccessException;
}
