package com.sap.me.tooling;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;

/**
 * The tooling configuration service interface gives access to the tooling configuration services.
 */
@SuppressWarnings("PMD.CyclomaticComplexity")
public interface ToolingConfigurationServiceInterface
{
    /**
     * Creates the passed tool group.
     * 
     * @param toolGroupConfiguration the tool group to be created.
     * @return the created tool group
     * @throws BusinessException if the tool group cannot be created.
     */
    public ToolGroupFullConfiguration createToolGroup(ToolGroupConfiguration toolGroupConfiguration)
            throws BusinessException;

    /**
     * Creates the passed tool number.
     * 
     * @param toolNumberConfiguration the tool number to be created.
     * @return the created tool number
     * @throws BusinessException if the tool number cannot be created.
     */
    public ToolNumberFullConfiguration createToolNumber(ToolNumberConfiguration toolNumberConfiguration)
            throws BusinessException;

    /**
     * Reads the tool group.
     * 
     * @param toolGroupRef the tool group reference
     * @return the full configuration of the tool group.
     * @throws BusinessException if the tool group cannot be read.
     */
    public ToolGroupFullConfiguration readToolGroup(ObjectReference toolGroupRef) 
            throws BusinessException;

    /**
     * Reads the tool number.
     * 
     * @param toolNumberRef the tool number reference
     * @return the full configuration of the tool number.
     * @throws BusinessException if the tool number cannot be read.
     */
    public ToolNumberFullConfiguration readToolNumber(ObjectReference toolNumberRef) 
            throws BusinessException;
            
    /**
     * Find the details for all tool groups that match the current context (context is set in the request parameter).
     * Context values are site, resource and profile.
     * 
     * @param request the request object with tool group context.
     * @return List of tool group details based on filter.
     * @throws BusinessException if the tool group cannot be read.
     */
    public List<ToolGroupDetails> findToolGroupDetailsByContext(ToolGroupContextRequest request) 
            throws BusinessException;
            
    /**
     * Find the tool groups by tool group name mask.
     * 
     * @param request the tool group mask request.
     * @return the found tool groups.
     * @throws BusinessException if one of the specified parameters is invalid.
     */
    public Collection<ToolGroupBasicConfiguration> findToolGroupsByMask(ToolGroupMaskRequest request)
            throws BusinessException;
    
    /**
     * Finds the tool numbers by tool group and tool number mask
     * 
     * @param request the tool group tool number mask request
     * @return the found tool number basic configurations
     * @throws BusinessException if the tool number data cannot be read
     */
    public List<ToolNumberBasicConfiguration> findToolNumbersByToolGroupAndFilterByName(FindToolNumbersByToolGroupAndFilterRequest request) 
            throws BusinessException;

    /**
     * Finds the tool numbers by tool group and tool number mask
     * 
     * @param request the tool group tool number mask request
     * @return the found tool number basic configurations
     * @throws BusinessException if the tool number data cannot be read
     */
    public List<ToolNumberBasicConfiguration> findToolNumbersByToolGroupAndFilterByNameAndStatus(FindToolNumbersByToolGroupAndFilterRequest request) 
            throws BusinessException;
    
    /**
     * Find the tool number by the ERP equipment number and optionally by tool group.
     * 
     * @param request the request object with the ERP equipment number.
     * @return List of tool number basic configurations.
     * @throws BusinessException if the tool number cannot be read.
     */
    public List<ToolNumberBasicConfiguration> findToolNumbersByErpEquipmentNumber(FindToolNumbersByErpEquipmentNumberRequest request) 
            throws BusinessException;
    
    /**
     * Find the tool number by tool number string. The tool number can be optionally accompanied by 
     * one or multiple tool groups. 
     * 
     * @param request the request object with the tool number.
     * @return tool number ref.
     * @throws InvalidToolNumberException if the tool number cannot be resolved.
     * @throws BusinessException if the tool number cannot be read.
     */
    public ObjectReference resolveToolNumberByNumber(ResolveToolNumberByNumberRequest request)
            throws InvalidToolNumberException, BusinessException;

    /**
     * Change the status of the tool groups.
     * 
     * @param request the request object with all required data for changing the status of the tool groups.
     * @return the response object with the result of the change-status request.
     * @throws BusinessException if there are errors during change-status.
     */
    public ChangeToolGroupStatusResponse changeToolGroupStatus(ChangeToolGroupStatusRequest request)
            throws BusinessException;
    
    /**
     * Change the custom status of the tool groups.
     * 
     * @param request the request object with all required data for changing the custom status of the tool groups.
     * @return the response object with the result of the change-status request.
     * @throws BusinessException if there are errors during change-custom-status.
     */
    public ChangeToolGroupCustomStatusResponse changeToolGroupCustomStatus(ChangeToolGroupCustomStatusRequest request)
            throws BusinessException;
    
    /**
     * Returns the status objects for all tool numbers in the given tool group.
     * 
     * @param toolGroupRef the reference to the tool group.
     * @return list of the status objects for all tool numbers in the given tool group.
     * @throws BusinessException if there's a non-recoverable failure during the retrieval.
     */
    public List<ToolNumberStatusResponse> findToolNumberStatusesByGroupRef(ObjectReference toolGroupRef) throws BusinessException;
    
    /**
     * Change the status of the tool numbers.
     * 
     * @param request the request object with all required data for changing the status of the tool numbers.
     * @return the response object with the result of the change-status request.
     * @throws BusinessException if there are errors during change-status.
     */
    public ChangeToolNumberStatusResponse changeToolNumberStatus(ChangeToolNumberStatusRequest request) 
            throws BusinessException;

    /**
     * Change the custom status of the tool numbers.
     * 
     * @param request the request object with all required data for changing the custom status of the tool numbers.
     * @return the response object with the result of the change-status request.
     * @throws BusinessException if there are errors during change-custom-status.
     */
    public ChangeToolNumberCustomStatusResponse changeToolNumberCustomStatus(ChangeToolNumberCustomStatusRequest request)
            throws BusinessException;
    
    /**
     * Returns the status object for the given tool number.
     * 
     * @param toolNumberRef the reference to the tool number.
     * @return the status objects for the given tool number.
     * @throws BusinessException if there's a non-recoverable failure during the retrieval.
     */
    public ToolNumberStatusResponse findToolNumberStatusByRef(ObjectReference toolNumberRef) throws BusinessException;
    
    /**
     * Returns the tool numbers references for the given tool group.
     * 
     * @param toolGroupRef the reference to the given tool group.
     * @return the tool numbers references for the given tool group.
     * @throws BusinessException if there's a non-recoverable failure during the retrieval.
     */
    public List<ObjectReference> findToolNumbersByToolGroupRef(ObjectReference toolGroupRef) 
            throws BusinessException;
            
    /**
     * Updates the passed tool group.
     * 
     * @param toolGroupConfiguration the tool group to be updated.
     * @return the updated tool group
     * @throws BusinessException if the tool group cannot be updated.
     */
    public ToolGroupFullConfiguration updateToolGroup(ToolGroupFullConfiguration toolGroupConfiguration) throws BusinessException;
    
    /**
     * Updates the passed tool number configurations.
     * 
     * @param toolNumberConfiguration the tool number configuration to be updated.
     * @return the updated tool number
     * @throws BusinessException if one tool number cannot be updated.
     */
    public ToolNumberFullConfiguration updateToolNumber(ToolNumberFullConfiguration toolNumberConfiguration)
            throws BusinessException;
    
    /**
     * Returns all tool groups at the given context.
     * 
     * @param request request paramter.
     * @return List of tool groups which have in their equipment group the same abstract resource and profiles as the current context.
     * @throws BusinessException if one of the specified parameters is invalid.
     */
    public List<ToolGroupFullConfiguration> findToolGroupByAttachedToContext(FindToolGroupByAttachedToContextRequest request) 
            throws BusinessException;
}
