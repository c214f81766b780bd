/*
 * Declares the service contract for bill-of-materials configuration: creating, reading, updating,
 * deleting and searching BOMs, and finding, validating and resolving their components. Most
 * lookups name their target through an ObjectReference or a dedicated request object. createBOM
 * takes a BOMConfiguration but returns a BOMFullConfiguration, the same type readBOM returns and
 * updateBOM accepts. Every method declares BusinessException, and the narrower checked exceptions
 * listed beside it name specific rule failures a caller can handle separately.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;

public interface BOMConfigurationServiceInterface {

	/**
	 * Looks up one component's production configuration by its identifier and, unlike the bulk
	 * finders, declares no BOMConfigurationException.
	 */
	BomComponentProductionConfiguration getBomComponentProductionConfiguration(
			BOMComponentIdentifier bomComponentIdentifier)
			throws BusinessException;

	/**
	 * Rejected input can surface as the specific checked exceptions for alternate components,
	 * reference designators, components or BOM identifiers.
	 */
	BOMComponentValidationResponse validateBOMComponent(
			BOMComponentValidationRequest request)
			throws BOMConfigurationException,
			InvalidAlternateComponentException, InvalidRefDesException,
			InvalidComponentException, InvalidBOMIdentifierException,
			BusinessException;

	Collection<BomComponentProductionConfiguration> findAllBOMComponents(
			BOMComponentRequest bomComponentRequest)
			throws BOMConfigurationException, BusinessException;

	Collection<BomComponentProductionConfiguration> findAllBOMComponentsByOperation(
			BOMComponentByOperationRequest bomComponentByOperationRequest)
			throws BOMConfigurationException, BusinessException;

	/**
	 * Returns identifiers only, not production configurations, for components matching a BOM and
	 * reference designator.
	 */
	List<BOMComponentIdentifier> findBomComponentsByBomAndRefDes(
			FindBomComponentsByBomAndRefDesRequest findBomComponentsByBomAndRefDesRequest)
			throws BOMConfigurationException, BusinessException;

	Collection<BomComponentProductionConfiguration> getAllBOMComponentsByRouter(
			BOMComponentByRouterRequest bomComponentByRouterRequest)
			throws BusinessException;

	Collection<BomComponentProductionConfiguration> getAllBOMComponentsByStepId(
			BOMComponentByStepIdRequest bomComponentByStepIdRequest)
			throws BusinessException;

	ResolveBomComponentResponse resolveBomComponent(
			ResolveBomComponentRequest resolveBomComponentRequest)
			throws ComponentFilledException, BusinessException;

	/**
	 * Returns nothing, so a BOM passes only by throwing none of these exceptions: a component
	 * lacking a designator value, designators repeated within the BOM, or a repeated component,
	 * operation and designator combination.
	 */
	void validateRefDesInBOM(ObjectReference bomReference)
			throws ReferenceDesignatorValueAbsentForComponentException,
			NotUniqueDesignatorsInBomException,
			DuplicateCompOperRefDesignatorCombinationException,
			BusinessException;

	BOMFullConfiguration readBOM(ReadBOMRequest readBOMRequest)
			throws BusinessException;

	/**
	 * Declares the same designator checks as validateRefDesInBOM, plus checks on components at the
	 * same operation, template-derived components and phantom component sequences and references.
	 */
	BOMFullConfiguration createBOM(BOMConfiguration bomConfiguration)
			throws BusinessException,
			ReferenceDesignatorValueAbsentForComponentException,
			NotUniqueDesignatorsInBomException,
			DuplicateCompOperRefDesignatorCombinationException,
			SameComponentAtSameOperationException,
			InvalidBOMComponentsFromTemplateException,
			PhantomComponentSequenceNotExistException,
			PhantomComponentReferenceException;

	int deleteBOM(ObjectReference bomReference) throws BusinessException;

	Collection<BOMBasicConfiguration> findBomsByKeyFields(
			FindBomsByKeyFieldsRequest findBomsByKeyFieldsRequest)
			throws BusinessException;

	/**
	 * Its declared exceptions include refusing to add or delete components while the BOM is in
	 * use, and a BOM or template containing another one.
	 */
	BOMFullConfiguration updateBOM(BOMFullConfiguration bomConfiguration)
			throws BusinessException, BOMDoesNotExistException,
			CannotAddOrDeleteComponentsBOMIsInUseException,
			BOMCannotContainAnotherBOMException,
			BOMTemplateCannotContainAnotherBOMTemplateException,
			InvalidComponentException, InvalidComponentWithRevisionException,
			VersionValueIsMissingForComponentException, InvalidMaterialException,
			MaterialCannotBeUsedOnTheSameBOMException,
			OnlyOneOperationIsPermittedPerBOMComponentException;

	BOMKeyData findBOMKeyDataByRef(ObjectReference bomReference)
			throws BusinessException;

	BOMBasicConfiguration findBOMConfigurationByRef(ObjectReference bomReference)
			throws BusinessException;

	Collection<AsBuiltBOMComponentBasicConfiguration> findAsBuiltBOMComponentBasicConfigurationsByFilters(
			FindAsBuiltBomComponentsByFiltersRequest findAsBuiltBomComponentsByFiltersRequest)
			throws BusinessException;

	boolean isPlannedBOM(ObjectReference bomReference) throws BusinessException;

	boolean isRouterBom(ObjectReference bomReference) throws BusinessException;

	Collection<BOMComponentForBrowseConfiguration> findBomComponentForBrowseConfiguration(
			FindBOMComponentForBrowseConfigurationRequest findBOMComponentForBrowseConfigurationRequest)
			throws BusinessException;

	Collection<BOMBasicConfiguration> findBomsByErpBOM(
			FindBomsByErpBomRequest findBomsByErpBOMRequest)
			throws BusinessException;

	Collection<ItemBasicConfiguration> getItemDefaultsForBom(
			ObjectReference bomReference) throws BusinessException;

	List<BomComponentOnRoutingConfiguration> findRoutingStepsForBomComponent(
			FindRoutingStepsForBomComponentRequest findRoutingStepsForBomComponentRequest)
			throws BusinessException;

}
