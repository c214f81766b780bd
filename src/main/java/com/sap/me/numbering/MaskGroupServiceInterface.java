package com.sap.me.numbering;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * This class can be used to get the values for mask group 
 */
public interface MaskGroupServiceInterface
{
	/**
	 * Retrieves a mask group key data by ref 
	 * 
	 * @param maskGroupRef ObjectReference identifying the MaskGroupKeyData e.g. 'maskGroups:12345-qwe'
	 * @return MaskGroupKeyData
	 * @throws BusinessException
	 */
	public MaskGroupKeyData findMaskGroupKeyDataByRef(final ObjectReference maskGroupRef) throws BusinessException;
	
	/**
	 * Retrieves a mask group by ref 
	 * 
	 * @param maskGroupRef ObjectReference identifying the MaskGroup e.g. 'maskGroups:12345-qwe'
	 * @return MaskGroupFullConfiguration
	 * @throws InvalidMaskGroupException
	 * @throws BusinessException
	 */
	public MaskGroupFullConfiguration readMaskGroup(final ObjectReference maskGroupRef) throws InvalidMaskGroupException,BusinessException;
	
	/**
	 * Find Mask group Configuration given criterion matching filter parameter. 
	 * 
	 * @param request
	 * @return MaskGroupBasicConfiguration
	 * @throws BusinessException
	 */
	public MaskGroupBasicConfiguration findMaskGroupConfiguration(FindMaskGroupConfigurationRequest request)
	   throws BusinessException;
	
	/**
	 * Validates a Mask Group.  Checks the format and length
	 * 
	 * @param request
	 * @throws MaskGroupMismatchException
	 * @throws BusinessException
	 */
	public void validateMaskGroup(ValidateMaskGroupRequest request)
	   throws MaskGroupMismatchException, BusinessException;
	
    /**
     * Validate that a user defined key (value) conforms to the format and length of a given mask group member.
     * 
     * @param request
     * @return ValidateValueAgainstMaskGroupMemberResponse
     * @throws BusinessException
     */	
	public ValidateValueAgainstMaskGroupMemberResponse validateValueAgainstMaskGroupMember(ValidateValueAgainstMaskGroupMemberRequest request)
	    throws BusinessException;
}
