package com.sap.me.reasoncode;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * Create takes a configuration without modifiedDateTime and returns the full form. Update takes
 * the full form back. Create can report an invalid hierarchy, and update can report a missing
 * object reference. Delete takes a soft-delete request. The Hierarchy and non-Hierarchy finds by
 * resource and time element type share one request type, so a caller selects between them only by
 * method name. Several single-value lookups take an ObjectReference and return just a string.
 */
public interface ResourceReasonCodeConfigurationServiceInterface
{

	/**
	 * 
	 * @param request
	 * @return
	 *         returns com.sap.me.reasoncode.ResourceReasonCodeFullConfiguration
	 * @throws BusinessException
	 * @throws InvalidResourceReasonCodeHierarchyException
	 */
	public ResourceReasonCodeFullConfiguration createResourceReasonCode(ResourceReasonCodeConfiguration request)
			throws InvalidResourceReasonCodeHierarchyException, BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns com.sap.me.reasoncode.ResourceReasonCodeFullConfiguration
	 * @throws BusinessException
	 * @throws MissingObjectReferenceException
	 */
	public ResourceReasonCodeFullConfiguration updateResourceReasonCode(ResourceReasonCodeFullConfiguration request)
			throws MissingObjectReferenceException, BusinessException;

	/**
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public void deleteResourceReasonCode(ResourceReasonCodeSoftDeleteRequest request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns com.sap.me.reasoncode.ResourceReasonCodeFullConfiguration
	 * @throws BusinessException
	 */
	public ResourceReasonCodeFullConfiguration findResourceReasonCodeByKeyFields(FindResourceReasonCodeByKeyFieldsRequest request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns a list of com.sap.me.reasoncode.ResourceRCAssignmentConfiguration
	 * @throws BusinessException
	 */
	public List<ResourceRCAssignmentConfiguration> findAllResourceRCAssignmentByMachineCode(FindAllResourceRCAssignmentByMachineCodeRequest request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns a list of com.sap.me.reasoncode.ResourceReasonCodeNode
	 * @throws BusinessException
	 */
	public List<ResourceReasonCodeNode> findAllResourceReasonCodeChildren(FindResourceReasonCodeAllChildrenRequest request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns a list of com.sap.me.reasoncode.ResourceReasonCodeNode
	 * @throws BusinessException
	 */
	public List<ResourceReasonCodeNode> findAllResourceReasonCodeByResource(ObjectReference request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns a list of com.sap.me.reasoncode.ResourceReasonCodeNode
	 * @throws BusinessException
	 */
	public List<ResourceReasonCodeNode> findAllResourceReasonCodeHierarchyByResourceAndTimeElementType(
			FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public void assignResourceReasonCodeToResource(AssignResourceReasonCodeToResourceRequest request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public void removeResourceReasonCodeAssignmentFromResource(ObjectReference request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns java.lang.String
	 * @throws BusinessException
	 */
	public String findResourceReasonCodeTimeElementByRef(ObjectReference request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns java.lang.String
	 * @throws BusinessException
	 */
	public String findResourceReasonCodeTimeElementTypeByRef(ObjectReference request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns a list of com.sap.me.reasoncode.ResourceReasonCodeNode
	 * @throws BusinessException
	 */
	public List<ResourceReasonCodeNode> findAllResourceReasonCodeByResourceAndTimeElementType(
			FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns java.lang.String
	 * @throws BusinessException
	 */
	public String findResourceReasonCodeDescriptionByRef(ObjectReference request)
			throws BusinessException;

	/**
	 * 
	 * @param request
	 * @return
	 *         returns com.sap.me.reasoncode.ResourceReasonCodeFullConfiguration
	 * @throws BusinessException
	 */
	public ResourceReasonCodeFullConfiguration findResourceReasonCodeConfigurationByRef(ObjectReference request)
			throws BusinessException;

	/**
	 * This is the only operation here with no argument and no checked exception, so callers need
	 * no BusinessException handling around it.
	 */
	public void flushResourceReasonCodeConfigurationCache();

}
