package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;

/**
 * The SOA interface (WorkCenterConfigurationServiceInterface) is used for
 * configuring or managing WorkCenters in the ME system. In addition, you can
 * also fetch and return information like reference for a WorkCenter, resources
 * for a WorkCenter, and primary WorkCenter for a resource.
 */
public interface WorkCenterConfigurationServiceInterface {

	/**
	 * This method is used for getting the list of all WorkCenters and returns
	 * the list of WorkCenterBasicConfiguration objects.
	 * 
	 * @throws BusinessException
	 */
	public List<WorkCenterBasicConfiguration> findAllWorkCenters() throws BusinessException;

	/**
	 * This method is used for getting details of a WorkCenterBasicConfiguration
	 * by taking FindWorkCenterRequest object as input and returns the
	 * WorkCenterBasicConfiguration object.
	 * 
	 * @throws WorkCenterNotFoundException
	 *             Work center not found for WorkCenter {0} Site {1}
	 * @throws BusinessException
	 * @see FindWorkCenterRequest
	 * @see WorkCenterBasicConfiguration
	 * @see WorkCenterNotFoundException
	 */
	public WorkCenterBasicConfiguration findWorkCenterConfigurationByName(
			FindWorkCenterRequest findWorkCentersByNameRequest) throws BusinessException;

	/**
	 * This method is used for getting details of the
	 * WorkCenterBasicConfigurations by taking FindWorkCenterRequest object as
	 * input and returns list of WorkCenterBasicConfiguration objects.
	 * 
	 * @throws WorkCenterNotFoundException
	 *             Work center not found for WorkCenter {0} Site {1}
	 * @throws BusinessException
	 * @see FindWorkCenterRequest
	 * @see WorkCenterBasicConfiguration
	 * @see WorkCenterNotFoundException
	 */
	public Collection<WorkCenterBasicConfiguration> findWorkCentersByNameMask(
			FindWorkCenterRequest findWorkCentersByNameRequest) throws BusinessException;

	/**
	 * This method is used for getting details of a WorkCenterKeyData object
	 * using ObjectReference object.
	 * 
	 * @throws BusinessException
	 * @see WorkCenterKeyData
	 * @see WorkCenterNotFoundException
	 */
	public WorkCenterKeyData findWorkCenterKeyDataByRef(ObjectReference workCenterRef) throws BusinessException;

	/**
	 * This method is used for getting details of a
	 * WorkCenterBasicConfigurations by taking ObjectReference object as input
	 * and returns WorkCenterBasicConfiguration objects.
	 * 
	 * @throws BusinessException
	 * @see WorkCenterBasicConfiguration
	 * @see WorkCenterNotFoundException
	 */
	public WorkCenterBasicConfiguration findWorkCenterConfigurationByRef(ObjectReference workCenterRef)
			throws BusinessException;

	/**
	 * This method is used for getting the primary WorkCenter for a given
	 * Resource by taking ObjectReference object as input and returns the
	 * ObjectReference object.
	 * <p>
	 * If the given Resource does not belong to a WorkCenter, the method returns
	 * null.
	 * <p>
	 * If the given Resource belongs to multiple Work Centers, then the Primary
	 * WorkCenter for that Resource is returned.
	 * 
	 * @throws BusinessException
	 * @see ObjectReference - returns primary WorkCenter of the given Resource in ObjectReference object.
	 */
	public ObjectReference getPrimaryWorkCenterForResource(ObjectReference resourceRef) throws BusinessException;

	/**
	 * This method is used for getting all Resources that belongs to a given
	 * WorkCenter. This method takes ObjectReference object as input and returns
	 * list of ObjectReference objects.
	 * 
	 * @see ObjectReference
	 */
	public List<ObjectReference> getAllResourcesForWorkCenter(ObjectReference workCenterRef) throws BusinessException;

	/**
	 * This method is used for getting complete details of a WorkCenter by taking
	 * ObjectReference object as input and returns WorkCenterFullConfiguration
	 * object.
	 * 
	 * @throws BusinessException
	 * @see WorkCenterFullConfiguration
	 * @see WorkCenterNotFoundException
	 */
	public WorkCenterFullConfiguration readWorkCenter(ObjectReference workCenterRef) throws BusinessException;

	/**
	 * This method is used for creating a new WorkCenter by taking
	 * WorkCenterConfiguration object as input and returns
	 * WorkCenterFullConfiguration object.
	 * 
	 * @throws InvalidParentWorkCenterException
	 *             Unable to find parent WorkCenter {0}, or it is not the same site as workCenter {1}
	 * @throws InvalidWorkCenterMemberException
	 *             Resource is not valid
	 * @throws DuplicateResourceException
	 *             Resource is duplicate, Unable to associate resource {0} to
	 *             workCenter {1}
	 * @throws DuplicateWorkCenterException
	 *             WorkCenter {0} already exists
	 * @throws InvalidChildResourceException
	 *             Child Resource is not valid
	 * @throws InvalidChildWorkCenterException
	 *             Child workCenter {0} is not a child of current workCenter
	 * @throws InvalidErpWorkCenterException
	 *             WorkCenter is not an ERP WorkCenter
	 * @throws BusinessException
	 * @see WorkCenterConfiguration
	 * @see WorkCenterFullConfiguration
	 * @see InvalidParentWorkCenterException
	 * @see InvalidWorkCenterMemberException
	 * @see DuplicateResourceException
	 * @see DuplicateWorkCenterException
	 * @see InvalidChildResourceException
	 * @see InvalidChildWorkCenterException
	 * @see InvalidErpWorkCenterException
	 */
	public WorkCenterFullConfiguration createWorkCenter(WorkCenterConfiguration workCenterConfig)
			throws InvalidParentWorkCenterException, InvalidWorkCenterMemberException, DuplicateResourceException,
			DuplicateWorkCenterException, InvalidChildResourceException, InvalidChildWorkCenterException,
			InvalidErpWorkCenterException, BusinessException;

	/**
	 * This method is used for deleting an existing WorkCenter. This method
	 * takes ObjectReference object and deletes the WorkCenter corresponding to
	 * it.
	 * 
	 * @throws BusinessException
	 */
	public void deleteWorkCenter(ObjectReference workCenterRef) throws BusinessException;

	/**
	 * This method is used for updating an existing WorkCenter by taking the
	 * WorkCenterFullConfiguration object as input and returns
	 * WorkCenterFullConfiguration object.
	 * 
	 * @throws WorkCenterNotFoundException
	 *             Work center not found for WorkCenter {0} Site {1}
	 * @throws InvalidParentWorkCenterException
	 *             Unable to find parent WorkCenter {0}, or it is not the same site as workCenter {1}
	 * @throws InvalidWorkCenterMemberException
	 *             Resource is not valid
	 * @throws DuplicateResourceException
	 *             Resource is duplicate, Unable to associate resource {0} to
	 *             workCenter {1}
	 * @throws DuplicateWorkCenterException
	 *             WorkCenter {0} already exists
	 * @throws InvalidChildResourceException
	 *             Child Resource is not valid
	 * @throws InvalidChildWorkCenterException
	 *             Child workCenter {0} is not a child of current workCenter {1}
	 * @throws InvalidErpWorkCenterException
	 *             WorkCenter is not an ERP WorkCenter
	 * @throws BusinessException
	 * @see WorkCenterFullConfiguration
	 * @see PlantConfigurationException
	 * @see WorkCenterNotFoundException
	 * @see InvalidParentWorkCenterException
	 * @see InvalidWorkCenterMemberException
	 * @see DuplicateResourceException
	 * @see DuplicateWorkCenterException
	 * @see InvalidChildResourceException
	 * @see InvalidChildWorkCenterException
	 * @see InvalidErpWorkCenterException
	 */
	public WorkCenterFullConfiguration updateWorkCenter(WorkCenterFullConfiguration workCenterConfig)
			throws InvalidParentWorkCenterException, InvalidWorkCenterMemberException, DuplicateResourceException,
			DuplicateWorkCenterException, InvalidChildResourceException, InvalidChildWorkCenterException,
			InvalidErpWorkCenterException, BusinessException;

	/**
	 * This method is used for creating a new WorkCenter or updating an existing
	 * WorkCenter and adding the Resources by taking the
	 * CreateWorkCenterWithResourcesRequest object as input and returns
	 * WorkCenterFullConfiguration object.
	 * 
	 * @throws ResourceTypeNotFoundForOperationException
	 *             ResourceType not found for operation {0}
	 * @throws RequiredResourceTypeForDefaultOperationException
	 *             Required ResourceType for default operation {0}, {1}
	 * @throws InvalidResourceTypeForResourceAtOperationException
	 *             Resource type for resource {0} at operation {1}
	 * @throws InvalidParentWorkCenterException
	 *             Unable to find parent WorkCenter {0}, or it is not the same site as workCenter {1}
	 * @throws InvalidWorkCenterMemberException
	 *             Resource is not valid
	 * @throws DuplicateResourceException
	 *             Resource is duplicate, Unable to associate resource {0} to
	 *             workCenter {1}
	 * @throws DuplicateWorkCenterException
	 *             WorkCenter {0} already exists
	 * @throws InvalidChildResourceException
	 *             Child Resource is not valid
	 * @throws InvalidChildWorkCenterException
	 *             Child workCenter {0} is not a child of current workCenter {1}
	 * @throws InvalidErpWorkCenterException
	 *             WorkCenter is not an ERP WorkCenter
	 * @throws BusinessException
	 * @see CreateWorkCenterWithResourcesRequest
	 * @see WorkCenterFullConfiguration
	 * @see ResourceTypeNotFoundForOperationException
	 * @see RequiredResourceTypeForDefaultOperationException
	 * @see InvalidResourceTypeForResourceAtOperationException
	 * @see InvalidParentWorkCenterException
	 * @see InvalidWorkCenterMemberException
	 * @see DuplicateResourceException
	 * @see DuplicateWorkCenterException
	 * @see InvalidChildResourceException
	 * @see InvalidChildWorkCenterException
	 * @see InvalidErpWorkCenterException
	 */
	public WorkCenterFullConfiguration createOrUpdateWorkCenterWithResources(
			CreateWorkCenterWithResourcesRequest request) throws ResourceTypeNotFoundForOperationException,
			RequiredResourceTypeForDefaultOperationException, InvalidResourceTypeForResourceAtOperationException,
			InvalidParentWorkCenterException, InvalidWorkCenterMemberException, DuplicateResourceException,
			DuplicateWorkCenterException, InvalidChildResourceException, InvalidChildWorkCenterException,
			InvalidErpWorkCenterException, BusinessException;

	/**
	 * This method is used for getting the list of WorkCenters for the given
	 * erpInternalId by taking FindWorkCenterByErpInternalIDRequest object as
	 * input.
	 * 
	 * @throws WorkCenterNotFoundException
	 *             Work center not found for WorkCenter {0} Site {1}
	 * @throws BusinessException
	 * @see WorkCenterNotFoundException
	 * @see WorkCenterBasicConfiguration
	 */
	public List<WorkCenterBasicConfiguration> findWorkCenterByErpInternalID(
			FindWorkCenterByErpInternalIDRequest findWorkCenterByErpInternalIDRequest)
			throws WorkCenterNotFoundException, BusinessException;

	/**
	 * This method is used for fetching WorkCenters associated with a user by
	 * taking ObjectReference object and returns the list of
	 * WorkCenterBasicConfiguration objects associated with it.
	 * 
	 * @throws BusinessException
	 * @see WorkCenterBasicConfiguration
	 */
	public Collection<WorkCenterBasicConfiguration> findWorkCentersByUserRef(ObjectReference userRef)
			throws BusinessException;

	/**
	 * This method is used for getting the list of WorkCenters for the given
	 * erpWorkCenterName by taking a FindWorkCenterByErpWorkCenterNameRequest 
	 * object as input.
	 * 
	 * @throws WorkCenterNotFoundException
	 *             Work center not found for WorkCenter {0} Site {1}
	 * @throws BusinessException
	 * @see WorkCenterNotFoundException
	 * @see WorkCenterBasicConfiguration
	 */
	public List<WorkCenterBasicConfiguration> findWorkCenterByErpWorkCenterName(
			FindWorkCenterByErpWorkCenterNameRequest findWorkCenterByErpWorkCenterNameRequest)
			throws WorkCenterNotFoundException, BusinessException;

	/**
	 * This method is used for finding the WorkCenter that is associated to the
	 * Resource assigned to the given SFCStep by taking the ObjectReference
	 * object of the SfcStep as input. It returns the first Resource entry on
	 * the same operation as the SfcStep that is assigned to anyWorkCenter.
	 * 
	 * @throws BusinessException
	 * @see ObjectReference
	 */
	public ObjectReference findWorkCenterFromResourceBySfcStepRef(ObjectReference sfcStepRef) throws BusinessException;
	
}
