/*
 * Declares the operations on work instructions: read, create, update and delete by object
 * reference, plus lookups by ref or by key-field requests. Create accepts a
 * WorkInstructionConfiguration, and every read, create and update returns the fuller
 * WorkInstructionFullConfiguration. Every method may throw BusinessException, and the two reads
 * and delete also declare WorkInstructionNotFoundException.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public abstract interface WorkInstructionConfigurationServiceInterface
{
  public abstract WorkInstructionFullConfiguration readWorkInstruction(ObjectReference reference)
    throws WorkInstructionNotFoundException, BusinessException;
  
  public abstract WorkInstructionFullConfiguration readWorkInstructionAndReturnNoAttachments(ObjectReference reference)
    throws WorkInstructionNotFoundException, BusinessException;
  
  public abstract WorkInstructionFullConfiguration createWorkInstruction(WorkInstructionConfiguration configuration)
    throws BusinessException;
  
  /**
   * Update takes the full form, which adds modifiedDateTime, whereas create takes the form without
   * it.
   */
  public abstract WorkInstructionFullConfiguration updateWorkInstruction(WorkInstructionFullConfiguration configuration)
    throws BusinessException;
  
  public abstract WorkInstructionFullConfiguration updateWorkInstructionAndReturnNoAttachments(WorkInstructionFullConfiguration configuration)
    throws BusinessException;
  
  public abstract void deleteWorkInstruction(ObjectReference reference)
    throws WorkInstructionNotFoundException, BusinessException;
  
  public abstract WorkInstructionKeyData findWorkInstructionKeyDataByRef(ObjectReference reference)
    throws BusinessException;
  
  /**
   * Find returns a collection of matches, while resolve below returns a single configuration for
   * its request.
   */
  public abstract Collection<WorkInstructionBasicConfiguration> findWorkInstructionBykeyFields(FindWorkInstructionByKeyFieldsRequest request)
    throws BusinessException;
  
  public abstract WorkInstructionBasicConfiguration resolveWorkInstructionBykeyFields(ResolveWorkInstructionByKeyFieldsRequest request)
    throws BusinessException;
}
