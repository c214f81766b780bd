package com.sap.me.messaging;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;

import java.util.List;

/**
 * Service contract for process workflow entities. Create takes a ProcessWorkflowConfiguration and
 * returns the full configuration. Update takes a full configuration and declares
 * InvalidObjectVersionException, so the input carries a version that the service checks. Both
 * create and update declare DuplicateSequenceException, which ties the sequence values in the
 * activity list to a uniqueness rule enforced by the service. Create also declares
 * NonUniqueObjectException for a workflow that already exists. Read and delete address the entity
 * by ObjectReference. findProcessWorkflow returns only the basic configuration, without
 * activities. findProcessWorkflowWithPrefixOrNoPrefix returns a list filtered by the name carried
 * in the browse request.
 */
public interface ProcessWorkflowConfigurationServiceInterface {

	/**
	 * Reads info about process workflow identified by declared object reference.<br>
	 *
	 *
	 * @param processWorkflowRef
	 * 
	 * 		processWorkflowRef is object of class ObjectReference
	 * 		
	 * @return  ProcessWorkflowFullConfiguration
	 *
	 * @throws 
	 * <ul><li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public ProcessWorkflowFullConfiguration readProcessWorkflow(
		 ObjectReference processWorkflowRef
	) throws BusinessException;

	/**
	 * Deletes the ProcessWorkflow entity specified by the passed reference
	 *
	 *
	 * @param processWorkflowRef
	 * 
	 * 		processWorkflowRef is object of class ObjectReference
	 *
	 * @throws 
	 * <ul><li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public void deleteProcessWorkflow(
		ObjectReference processWorkflowRef
	) throws BusinessException;

/**
	 * Creates a new instance of ProcessWorkflow entity
	 *
	 *
	 * @param processWorkflowConfiguration
	 * 
	 * 		processWorkflowConfiguration is object of class ProcessWorkflowConfiguration which extends ProcessWorkflowBasicConfiguration
	 * 		with following Attributes: 
	 * 		<ul>
	 * 			<li>processWorkflowActivityList[] : type=com.sap.me.messaging.ProcessWorkflowActivity
	 *     REQUIRED details=List of process workflow activities
	 *     </li></ul>
	 * 		
	 * @return  ProcessWorkflowFullConfiguration
	 *
	 * @throws 
	 * <ul><li>com.sap.me.frame.domain.NonUniqueObjectException </li>
	 * <li>com.sap.me.messaging.DuplicateSequenceException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public ProcessWorkflowFullConfiguration createProcessWorkflow(
		ProcessWorkflowConfiguration processWorkflowConfiguration
	) throws NonUniqueObjectException, DuplicateSequenceException, BusinessException;

	/**
	 * Updates the ProcessWorkflow entity
	 *
	 *
	 * @param processWorkflowFullConfiguration
	 * 
	 * 		processWorkflowFullConfiguration is object of class ProcessWorkflowFullConfiguration
	 * 		
	 * @return  ProcessWorkflowFullConfiguration
	 *
	 * @throws 
	 * <ul><li>com.sap.me.frame.domain.InvalidObjectVersionException </li>
	 * <li>com.sap.me.messaging.DuplicateSequenceException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public ProcessWorkflowFullConfiguration updateProcessWorkflow(
		ProcessWorkflowFullConfiguration processWorkflowFullConfiguration
	) throws InvalidObjectVersionException, DuplicateSequenceException, BusinessException;

	/**
	 * Attempts to find and return existing ProcessWorkflow entity by declared processWorkflow name.
	 *
	 *
	 * @param processWorkflowId
	 * 
	 * 		processWorkflowId is object of class ProcessWorkflowFindRequest
	 * 		
	 * @return  ProcessWorkflowBasicConfiguration
	 *
	 * @throws 
	 * <ul><li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public ProcessWorkflowBasicConfiguration findProcessWorkflow(
		ProcessWorkflowFindRequest processWorkflowId
	) throws BusinessException;

	/**
	 * Retrieves a list of ProcessWorkflow entities. The list will be filtered based on provided search criteria: 
	 * <ul>
	 * <li>Name to search by</li>
	 * </ul>
	 *
	 *
	 * @param processWorkflowRequest
	 * 
	 * 		processWorkflowRequest is object of class ProcessWorkflowFindBrowseRequest
	 * 		with following Attributes: 
	 * 		<ul>
	 * 			<li>processWorkflow : type=java.lang.String details=Name of Process Workflow</li></ul>
	 * 		
	 * @return  List&lt;ProcessWorkflowBasicConfiguration&gt;
	 *
	 * @throws 
	 * <ul><li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public List<ProcessWorkflowBasicConfiguration> findProcessWorkflowWithPrefixOrNoPrefix(
		ProcessWorkflowFindBrowseRequest processWorkflowRequest
	) throws BusinessException;

}
