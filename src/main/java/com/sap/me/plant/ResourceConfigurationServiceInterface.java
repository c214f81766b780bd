package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;

import java.util.Collection;
import java.util.List;

/**
 * Service interface for managing the lifecycle of a resource, together with basic operations such as creating and searching for a resource.
 */
public interface ResourceConfigurationServiceInterface  {

    /**
     * Find a resource key data by ref.
     * 
     * @param resourceKeyRef the reference to the resource which needs to be read
     * @return returns resource key data
     * @throws BusinessException
     * @see ResourceKeyData
     */
    ResourceKeyData findResourceKeyDataByRef( ObjectReference resourceKeyRef) throws BusinessException;
	
    /**
     * Find the <code>ResourceConfiguration</code> from its <code>ref</code>
     * then finds and copies resulting data into a <code>ResourceBasicConfiguration</code> object
     * @param resourceRef the reference to the resource which needs to be read.
     * @return Basic configuration data for the resource with the specified reference  
     * @throws InvalidResourceException, BusinessException
     */
    ResourceBasicConfiguration findResourceConfigurationByRef(ObjectReference resourceRef) throws InvalidResourceException,BusinessException;

    /**
     * Find the state of the setup of a particular resource.
     * @param resourceRef the reference to the resource which needs to be found.
     * @return  the setup of a resource
     * @throws BusinessException
     */
    SetupResourceState findSetupState(ObjectReference resourceRef) throws BusinessException;

     /** 
     *Update the setup status  the associated properties of a particular resource
     * @param resourceConfig The structure containing setup information to be updated.
     * @throws InvalidResourceException, MoreThanOneOperationException, MoreThanOneShopOrderFoundException,
     *         ShopOrderDoesNotExistException, DuplicatedMaterialException, DuplicatedToolsException, BusinessException
     */
    void updateSetupState(SetupResourceState resourceConfig)
    throws InvalidResourceException,MoreThanOneOperationException,MoreThanOneShopOrderFoundException, 
    ShopOrderDoesNotExistException, DuplicatedMaterialException, DuplicatedToolsException,
    BusinessException;

    /**
     * find the resource with the specified name, site and user defined fields
     * if info is wrong or nothing found return nothing else the basic configuration information for the
     *   <code>ResourceBasicConfiguration</code>.  
     * @param request Mandatory - The resource name to be read. Optional - additional key fields. Always use the wildcard %.
     * @return the basic configuration of the resource, or null if no resource has been found
     * @throws BusinessException
     */
    ResourceBasicConfiguration findResourceByKeyFields(FindResourceByKeyFieldsRequest request) throws BusinessException;

    /**
    * Finds the resources with the specified name mask, site and user defined fields i.e *441* returns 4441 and 441a
    * if nothing found return nothing else return the Basic Configuration Information for 
    * <code>ResourceBasicConfiguration</code>
    * @param request Mandatory - The resource name mask to be read e.g. *446a*. Optional - additional key fields. Always use the wildcard % e.g. %DEV%. 
    * @return Collection of <code>ResourceBasicConfiguration</code>
    * @throws BusinessException
    */
    Collection<ResourceBasicConfiguration> findResourcesByNameMask(FindResourceByKeyFieldsRequest request) throws BusinessException;


    /** 
     * Finds all resources and returns their basic configuration information mapped to 
     * <code>ResourceBasicConfiguration</code>
     * that matches the specified ERP Equipment number.
     * 
     * @param request the erp equipment number to find.
     * @return the list of resources.
     * @throws BusinessException
     */
    List<ResourceBasicConfiguration> findResourcesByErpEquipmentNumber(FindResourcesByErpEquipmentNumberRequest request)
        throws BusinessException;

	/** 
     * First looks for a resource with a REF that matches the resourceKeyData.REF. 
     * If found then returns this resource other wise looks for a resource with Name = resourceKeyData.NAME and Site = resourceKeyData.SITE 
     * if one found then returns the basic configuration information mapped to <code>ResourceBasicConfiguration</code>.
     * If nothing found then throws ResourceNotFoundException
     * @param request The object containing the data used to resolve the resource.
     * @return Basic Configuration Information
     * @throws ResourceNotFoundException
     */
    ResourceBasicConfiguration resolveResource(FindResourceByKeyFieldsRequest request) throws ResourceNotFoundException, BusinessException ;

    /**
     * Method updates the "ResourceFullConfiguration" for primary and secondary table
     * First looks for a assignments to table and for setup state=A(active) or P(pending) for the resource
     * if found then it throws "CANT_UPDATE_RESOURCE_CHANGE_STATUS" and terminates
     * if not found
     * it does the following
     * -.checks for concurrency
     * -.validates ResourceTypeResource
     * -.checks for mandatory fields in RESOURCE_TYPE_RESOURCE
     * -.Every item i.e list of C_TABLE_NAME_TO_TABLE_ID of ResourceFullConfiguration is dealt as
     *  -.if the item.RESOURCE_TYPE_REF=NULL then it deletes things in secondary table
     *  -.if the item.ID is not found in list of C_RESOURCE_TYPE_RESOURCE_TO_TABLE_ID of ResourceFullConfiguration update secondary table
     *  -.if the item.ID in the list of C_RESOURCE_TYPE_RESOURCE_TO_TABLE_ID of ResourceFullConfiguration is dealt as
     *    -.if item.hasconinsetupalphalist,changeindistribution are changed and changeondistribution=Y delete corresponding distributionlist
     *    and set item.changeondistribution=N and later create new distributionlist using Bom,StartDate,EndDate
     *    -updates the secondary table with the item
     *    -deletes all the items in ResourceFullConfiguration.C_TABLE_NAME_TO_TABLE
     *     with ResourceTypeResourceRef=null who's related resourcetype_resouce values not changed from resourcetype_resource in database.
     * -.It remove all meantenace order conainted in String.split function
     * - .Status Logic tracking 
     *-. if ResourceFullConfiguration.changeStatus is set:find the statuscode and status by_pki.
     *  -. if nothing found or not in different site i.e req site != pki status site then throw exception else set it to the resource
     * -. if ResourceFullConfiguration.PendingStatus is set:find the PendingStatuscode and PendingStatus by_pki.
     *  -. if nothing found or not in different site i.e req site != pki PendingStatus site then throw exception else set it to the resource
     * @param value the ResourceFullConfiguration to update
     * @return ResourceFullConfiguration;
     * @throws InvalidObjectVersionException, BusinessException
     */
     ResourceFullConfiguration updateResource(ResourceFullConfiguration value) throws InvalidObjectVersionException, BusinessException;

    /**
     * findFullResourceByRef and get ResourceFullConfiguration object 
     * @param resourceRef the reference to the resource
     * @return ResourceFullConfiguration;
     * @throws BusinessException Resource not found by ref
     */
    ResourceFullConfiguration readResource(ObjectReference resourceRef) throws BusinessException;

     /**
      * All records links to resource will be deleted like resource configuration,
      * Resource setups,ResourceTyperesource's, ssignments,setup alphalist,distribution list 
      * @param resourceRef the reference of the resource to delete.
      * @Throws BusinessException,InvalidObjectVersionException,ResourceHasAssignmentsException
      * if there are any assignments for the resource
      */
    void deleteResource( ObjectReference resourceRef) throws BusinessException;

   /**
    *Changes the status of the specified resource to given status.
    *If the resource status code data is found then the status info has to be set for Resource
    *else an exception will be raised. The current status info for resouce should be overwritten by the new given values for the resource
    *@param request the resource and the status and reason(and/or employee) to update
    *@throws BusinessException
    *@throws EmployeeNotFoundException, ReasonCodeNotFoundException, EmployeeResourceRequiredException, 
    *        ReasonCodeNotFoundException, ResourceStatusNotFoundException, TranslationNotFoundException, 
    *        TimeZoneNotSetupForUserException, InvalidResourceStatusReasonException, InvalidObjectVersionException, 
    *PendingReasonHasTimeEntryException
    */
    ChangeResourceStatusResponse changeResourceStatus(ChangeResourceStatusRequest request)
        throws  BusinessException;   
    
    /**
     * Custom-status counterpart of changeResourceStatus for a single resource. Only
     * BusinessException is declared, so any checked failure must be a BusinessException or a
     * subclass of it.
     */
    ChangeResourceCustomStatusResponse changeResourceCustomStatus(ChangeResourceCustomStatusRequest request)
	    throws BusinessException;


	/**
	     * Changes the status of the specified resource to given status
	     *  The new given values for the resource like status,reason code ,comments and ssfs has to be updated in the specified resource.
	     *  @param request the work center and the status / status info to update  
	     *  @return the status change response
	     *
	     *  @throws BusinessException
	     *  @throws EmployeeNotFoundException, ReasonCodeNotFoundException,  
	     *           TranslationNotFoundException, TimeZoneNotSetupForUserException, 
	     *           InvalidResourceStatusReasonException, InvalidObjectVersionException,
	     *           PendingReasonHasTimeEntryException
	     */
    ChangeResourceStatusByWorkCenterResponse changeResourceStatusByWorkCenter(ChangeResourceStatusByWorkCenterRequest request)
        throws BusinessException;   
    
    /**
     * Changes the custom status of the specified resource to given custom status. 
     * The current custom status info for resource should be overwritten by the new given values for the resource
     * 
     * @param input ChangeResourceCustomStatusByWorkCenterRequest
     * @return ChangeResourceCustomStatusByWorkCenterResponse
     * @throws BusinessException
     */
    ChangeResourceCustomStatusByWorkCenterResponse changeResourceCustomStatusByWorkCenter(final ChangeResourceCustomStatusByWorkCenterRequest input) throws BusinessException;
    
        
	 /**
     * Method returns the status of a resource object
     * @param resourceRef the reference to the resource
     * @return  ResourceStatusResponse;
     * @throws BusinessException Invalid resource 
     */
    ResourceStatusResponse findResourceStatusByRef(ObjectReference resourceRef) throws BusinessException;

	  
 	/**
     * Find all resources in the work center. For each resource find its status
     * @param workCenterRef the reference to the work center
     * @return  List<ResourceStatusResponse>;
     * @throws BusinessException Invalid resource or work center
     */
	List<ResourceStatusResponse> findResourceStatusesByWorkCenterRef(ObjectReference workCenterRef)
			throws BusinessException;  
	
	/**
     * Find all resources in the work center and return basic configuration information.
     * @param workCenterRef the reference to the work center
     * @return  List<ResourceBasicConfiguration>
     * @throws BusinessException Invalid resource or work center
     */
	List<ResourceBasicConfiguration> findResourcesByWorkCenter(ObjectReference workCenterRef)
			throws BusinessException;
	
	/**
	 * Creates a resource and returns its full configuration. Besides BusinessException it declares
	 * three specific failures. RequiredResourceTypeForDefaultOperationException means no resource
	 * type was given while the default operation needs one.
	 */
	ResourceFullConfiguration createResource(CreateResourceRequest request)
    throws ResourceTypeNotFoundForOperationException, 
            RequiredResourceTypeForDefaultOperationException, 
            InvalidResourceTypeForResourceAtOperationException, 
            BusinessException;
}
