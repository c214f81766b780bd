package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.InvalidAlternateComponentException;
import com.sap.me.productdefinition.InvalidMaterialException;

import java.util.Collection;

/**
 * Defines the behavior for use with time based components
 *
 */
public interface TimeBasedServiceInterface {

	/**
	 * converts given time based component to a discrete component within the Bill of Material
	 * 
	 * @param request
	 *            the request containing component details to be converted
	 * @return ConvertTimeBasedComponentsToDiscreteResponse
	 * @throws BusinessException
	 */
	public ConvertTimeBasedComponentsToDiscreteResponse convertTimeBasedComponentsToDiscrete(
			ConvertTimeBasedComponentsToDiscreteRequest request) throws BusinessException;

	/**
	 * converts multiple time based component to a discrete component within the
	 * Bill of Material
	 * 
	 * @param request
	 *            the request containing component details to be converted
	 * @return Collection<ConvertTimeBasedComponentsToDiscreteResponse>
	 * @throws BusinessException
	 */
	public Collection<ConvertTimeBasedComponentsToDiscreteResponse> convertMultipleTimeBasedComponentsToDiscrete(
			ConvertTimeBasedComponentsToDiscreteRequest request) throws BusinessException;

	/**
	 * Adds assembly information to the specified SFC and assigns it to the
	 * indicated component
	 * 
	 * @param request
	 *            the request containing data collections (AssemblyDataType
	 *            name;fieldname,fieldvalue)
	 * @return AddAssemblyDataResponse
	 * @throws InvalidResourceException
	 * @throws InvalidAlternateComponentException
	 * @throws AssemblyDataFieldRequiredException
	 * @throws AssemblyDataFieldNotDefinedException
	 * @throws InvalidAssemblyDataException
	 * @throws InvalidAssemblyDataForComponentException
	 * @throws InvalidResourceSetupStateException
	 * @throws InvalidSlotException
	 * @throws InvalidSlotQuantityException
	 * @throws NegativeSlotQuantityException
	 * @throws AssemblyTsmExpiredException
	 * @throws SlotNotEmptyException
	 * @throws BusinessException
	 */
	public AddAssemblyDataResponse addAssemblyData(AddAssemblyDataRequest request)
			throws InvalidResourceException, InvalidAlternateComponentException,
			AssemblyDataFieldRequiredException, AssemblyDataFieldNotDefinedException,
			InvalidAssemblyDataException, InvalidAssemblyDataForComponentException,
			InvalidResourceSetupStateException, InvalidSlotException, InvalidSlotQuantityException,
			NegativeSlotQuantityException, AssemblyTsmExpiredException, SlotNotEmptyException, BusinessException;

	/**
	 * An equivalent to resolve main slot with some calculations throws
	 * MissingSlotException InvalidResourceException
	 * InvalidResourceSetupStateException InvalidSlotException
	 * MissingSlotComponentException InvalidMaterialException
	 * 
	 * @param request
	 */
	public ResolveBasicSlotResponse resolveBasicSlot(ResolveBasicSlotRequest request)
			throws MissingSlotException, InvalidResourceException,
			InvalidResourceSetupStateException, InvalidSlotException,
			MissingSlotComponentException, InvalidMaterialException, BusinessException;
}
