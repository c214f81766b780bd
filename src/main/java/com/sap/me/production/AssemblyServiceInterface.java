package com.sap.me.production;

import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.productdefinition.InvalidLocationException;
import com.sap.me.productdefinition.InvalidMaterialException;

import java.util.Collection;

/**
 * Assembly operations. Each assemble method shares its request type with its By counterpart, for
 * example assembleComponents and assembleByComponents both take AssembleComponentsRequest. Each
 * such pair declares the same exceptions. Only the component pair declares
 * MissingOperationException. Only assembleNonBomComponents declares the material, location,
 * operation and non-BOM exceptions.
 */
public interface AssemblyServiceInterface {
    
    /**
     * @param request
     *  Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 	Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleComponents(AssembleComponentsRequest request) 
                throws MissingOperationException, NotEnoughUnfilledQuantityException, NoComponentsToAssembleException, 
                       InvalidAssemblyDataException, BusinessValidationException, BusinessException;
    
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleByComponents(AssembleComponentsRequest request) 
                throws MissingOperationException, NotEnoughUnfilledQuantityException, NoComponentsToAssembleException,
                       InvalidAssemblyDataException,BusinessValidationException, BusinessException;
    
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleAsBuiltComponents(AssembleAsBuiltComponentsRequest request) 
                throws NotEnoughUnfilledQuantityException, InvalidAssemblyDataException, BusinessValidationException, 
                       BusinessException;
    
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleByAsBuiltComponents(AssembleAsBuiltComponentsRequest request) 
                throws NotEnoughUnfilledQuantityException, InvalidAssemblyDataException,BusinessValidationException, 
                       BusinessException;
    
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleNonBomComponents(AssembleNonBomComponentsRequest request) 
                    throws NotEnoughUnfilledQuantityException, InvalidMaterialException,
                           com.sap.me.productdefinition.InvalidOperationException, UnfilledBomComponentException,
                           InvalidAssemblyDataException, NonBomComponentDeniedToAssembleException,
                           MissingLocationException,InvalidLocationException, BusinessValidationException, 
                           BusinessException;
    
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleIdentifiers(AssembleIdentifiersRequest request) 
                throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException,InvalidAssemblyDataException,
                       BusinessValidationException, BusinessException;
    
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleByIdentifiers(AssembleIdentifiersRequest request) 
                throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException, InvalidAssemblyDataException,
                       BusinessValidationException, BusinessException;
    
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleAsBuiltIdentifiers(AssembleAsBuiltIdentifiersRequest request) 
                throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException, InvalidAssemblyDataException,
                       BusinessValidationException, BusinessException;
  
    /**
     * @param request
     * 		Wrapper object containing all parameters needed to perform component assembly and mark the assembly complete
     * @return AssembleComponentsResponse
     * 		Wrapper object containing the TimeElement of assembly
     */
    AssembleComponentsResponse assembleByAsBuiltIdentifiers(AssembleAsBuiltIdentifiersRequest request)    
                throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException, InvalidAssemblyDataException,
                       BusinessValidationException, BusinessException;
    
    
    /**
     * Takes the as-built request type. The ByOperation variant below takes
     * AssembleIdentifiersRequest instead and returns the same collection type.
     */
    Collection<AssemblyComponent> resolveIdentifiers(AssembleAsBuiltIdentifiersRequest request) 
                throws InvalidIdentifierException, BusinessException;
    
    /**
     * Operation-based counterpart of resolveIdentifiers, with the same declared exceptions.
     */
    Collection<AssemblyComponent> resolveIdentifiersByOperation(AssembleIdentifiersRequest request) 
                throws InvalidIdentifierException, BusinessException;
    
    /**
     * Single-identifier form. It returns one resolved configuration rather than a collection.
     */
    ResolvedBOMComponentConfiguration  resolveIdentifier(AssembleAsBuiltIdentifierRequest request) 
                throws InvalidIdentifierException, BusinessException;
    
    /**
     * Single-identifier counterpart of resolveIdentifiersByOperation.
     */
    ResolvedBOMComponentConfiguration  resolveIdentifierByOperation(AssembleIdentifierRequest request) 
                throws InvalidIdentifierException, BusinessException;
    
    /**
     * Returns one response object per component in a collection. Only BusinessException is
     * declared.
     */
    Collection<AssembleComponentResponse> assembleAutoAssemblyComponents(AssembleAutoAssemblyComponentsRequest request) 
                throws BusinessException;
    
    /**
     * Declares ObjectNotFoundException separately from other business failures.
     */
    void updateSfcAssembly(SfcAssemblyUpdateRequest request) throws ObjectNotFoundException, BusinessException;

    /**
     * Takes the same request type as updateSfcAssembly but declares only BusinessException.
     */
    void updateErpAssySentFlagForAssembledComponents(SfcAssemblyUpdateRequest request) throws BusinessException;
    
    /**
     * Same request type and return shape as findAssembledNormalComponentsBySfcAtOperation.
     */
    Collection<AssembleComponentResponse> findAssembledComponentsBySfcAtOperation(AssembleComponentsRequest request)
                throws BusinessException;
    
    Collection<AssembleComponentResponse> findAssembledNormalComponentsBySfcAtOperation(AssembleComponentsRequest request)
                throws BusinessException;

    /**
     * Looks up by SFC reference rather than by operation, using its own request and response
     * wrappers.
     */
    AssembledComponentsResponse findAssembledComponentsBySfcRef(AssembledComponentsRequest request) 
    		throws BusinessException;
    
}
