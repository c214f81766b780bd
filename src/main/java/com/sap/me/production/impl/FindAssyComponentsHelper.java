package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.BOMComponentIdentifier;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.domain.SfcAssyDO;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helper used to retrieve components that have been assembled to an SFC.
 */
public class FindAssyComponentsHelper {
	private RetrieveComponentsService retrieveComponentsService;
	
	public FindAssyComponentsHelper(RetrieveComponentsService retrieveComponentsService) {
		this.retrieveComponentsService = retrieveComponentsService;
	}
	
	public Collection<SfcAssyDO> getSfcAssys(String sfcRef, String operRef, boolean getRemoved, boolean getNonBomComponents)
			throws NoComponentsToAssembleException, BusinessException {
		return getSfcAssys(sfcRef, operRef, null, getRemoved, false, getNonBomComponents);
	}
	
	public Collection<SfcAssyDO> getSfcAssys(String sfcRef, String operRef, String componentName, boolean getRemoved, boolean getReplaced, boolean getNonBomComponents)
			throws NoComponentsToAssembleException, BusinessException {
		// Removed records are fetched when removed ones are wanted, or when replacements are
		// wanted for an operation, because a replacement is recognised by its matching removed
		// record. Without an operation, getReplaced has no effect.
		try {
			// call domain service to retrieve all assembled BOM components for the specified SFC
			Collection<SfcAssyDO> unfilteredAssembled = getSfcBomDomainService().findAssembledComponentsBySfc(sfcRef,
					getRemoved || (getReplaced && operRef != null), getNonBomComponents);
			
			// return the result without any filters
			return !(operRef != null || !Utils.isBlank(componentName)) ? unfilteredAssembled
					// filter list based on criteria
					: getFilteredSfcAssys(unfilteredAssembled, operRef, componentName, getRemoved, getReplaced);
		}
		catch (NoBomDefinedException e) {
			// throw BO missing exception, but only if an operation BO was not used
			// for the assembled list
			if (operRef == null)
				throw e;
			else
				throw new NoComponentsToAssembleException(operRef);
		}
	}
	
	protected Collection<SfcAssyDO> getFilteredSfcAssys(
			Collection<SfcAssyDO> unfilteredAssembled,
			String operRef,
			String componentName,
			boolean getRemoved,
			boolean getReplaced)
			throws BusinessException {
		// iterate through list and only add data for objects that apply
		Collection<SfcAssyDO> result = new ArrayList<SfcAssyDO>(unfilteredAssembled.size());
		
		// get current revision for operation passed in
		ObjectReference currentOperRef = null;
		// Both this operation and each record's operation are resolved to their current revision,
		// so records assembled at an older revision of the same operation still match.
		if (operRef != null) {
			currentOperRef = this.getOperationConfigService().getCurrentRevisionOperationRef(
					new ObjectReference(operRef));
		}
		
		// loop through unfiltered list and add only appropriate objects
		for (SfcAssyDO sfcAssyDO : unfilteredAssembled) {
			// if removed and "get removed" is false, this is not a valid record
			if (!getRemoved && sfcAssyDO.isRemoved())
				continue;

			// check to see if the operation is verified to be "OK"
			if (!isOperationVerifiedWithOk(sfcAssyDO, unfilteredAssembled, currentOperRef, getReplaced))
				continue;

			// check to see if the component is verified to be "OK"
			if (!isComponentVerifiedWithOk(sfcAssyDO, componentName))
				continue;
			
			// object applies so add to filtered result array
			result.add(sfcAssyDO);
		}

		return result;
	}
	
	/**
	 * A record passes if there is no operation filter, the record has no operation, or both
	 * operations share a current revision. Otherwise it passes only when replacements are
	 * requested and it is a replacement.
	 */
	protected boolean isOperationVerifiedWithOk(SfcAssyDO sfcAssyDO, Collection<SfcAssyDO> unfilteredAssembled, ObjectReference currentOperRef, boolean getReplaced)
			throws BusinessException {
		// null operation BO so we pass all
		if (currentOperRef == null)
			return true;

		// no operation ref on the assembly record so it passes
		if (sfcAssyDO.getOperationRef() == null)
			return true;
		
		// get current revision for operation on assembly record
		ObjectReference assemblyOperationRef = getOperationConfigService().getCurrentRevisionOperationRef(
				new ObjectReference(sfcAssyDO.getOperationRef()));
		
		// use current operation BO
		if (currentOperRef.equals(assemblyOperationRef)) {
			return true;
		}
		
		// This record was assembled at a different operation than the one requested. It is kept
		// only if a removed record of the same BOM component was removed at the operation where
		// this one was assembled.
		if (getReplaced) {
			// check if replacement entry
			if (isAssemblyReplacement(sfcAssyDO, unfilteredAssembled)) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * The component named on the BOM component configuration takes precedence over the record's
	 * own component. The name match ignores case, and an item with no name never matches.
	 */
	protected boolean isComponentVerifiedWithOk(SfcAssyDO sfcAssyDO, String componentName)
			throws BusinessException {
		if (Utils.isBlank(componentName))
			// no component name qualifier so all types included in filter
			return true;

		// look up the BOM component configuration, if any
		BomComponentProductionConfiguration res = null;
		if ((sfcAssyDO.getBomComponentRef() != null) && (sfcAssyDO.getBomComponentRef().getBomComponentRef() != null)) {
			BOMComponentIdentifier bomComponentIdentifier = new BOMComponentIdentifier();
			bomComponentIdentifier.setBomComponentRef(sfcAssyDO.getBomComponentRef().getBomComponentRef());
			res = this.getBOMConfigService().getBomComponentProductionConfiguration(
					bomComponentIdentifier);
		}

		// determine real component to use
		ObjectReference itemObjRef = new ObjectReference(res != null ? res.getComponentRef()
				: sfcAssyDO.getComponentRef());
		
		// get item key data for this item
		ItemKeyData itemKeyData = this.getItemConfigService().findItemKeyDataByRef(itemObjRef);
		
		// only include this record if the name matches specified name, ignoring case
		if ((itemKeyData.getItem() != null) && itemKeyData.getItem().equalsIgnoreCase(componentName))
			return true;

		return false;		
	}
	
	/**
	 * Only a current (not removed) record with both an operation and a BOM component can be a
	 * replacement. The scan may meet the record itself, but the removed check in the pair test
	 * rejects it.
	 */
	protected boolean isAssemblyReplacement(SfcAssyDO testAssembly, Collection<SfcAssyDO> unfilteredAssembled)
			throws BusinessException {
		// test assembly has invalid data so this is not a valid replacement
    	if (testAssembly.isRemoved() || (testAssembly.getOperationRef() == null) || (testAssembly.getBomComponentRef() == null))
    		return false;
    	
    	// get current revision of the assembly operation
		ObjectReference assemblyOperationRef = getOperationConfigService().getCurrentRevisionOperationRef(
				new ObjectReference(testAssembly.getOperationRef()));
		
		// test all assembly objects to see if there is a replacement entry for the passed in entry
    	for (SfcAssyDO sfcAssyDO : unfilteredAssembled) {
    		// only test if this is a replacement entry for the passed in entry
    		if (isAssemblyReplacement(testAssembly, sfcAssyDO, assemblyOperationRef))
    			return true;
    	}
    	
    	return false;
	}
	
	/**
	 * A removed record counts when it has the same BOM component and its removal operation shares
	 * a current revision with the test record's assembly operation.
	 */
	protected boolean isAssemblyReplacement(SfcAssyDO testAssembly, SfcAssyDO sfcAssyDO, ObjectReference assemblyOperationRef)
			throws BusinessException {
		// not removed so can't be a part of a replacement
		if (!sfcAssyDO.isRemoved())
			return false;
		
		// if not a replacement for this specific material then this is not a replacement for it
		if (!testAssembly.getBomComponentRef().equals(sfcAssyDO.getBomComponentRef()))
			return false;
		
		// if removal records do not have removal operation info then we can't derive
		// if they could be a replacement
		if ((sfcAssyDO.getRemovedOperationRef() == null || assemblyOperationRef == null))
			return false;
			
		// get current revision of the replacement operation
		ObjectReference removedOperationRef = new ObjectReference(sfcAssyDO.getRemovedOperationRef());
		// Compared at current revision, so a removal at any revision of the operation counts.
		ObjectReference removedOperationCurrentRevRef = getOperationConfigService().getCurrentRevisionOperationRef(removedOperationRef);
		
		// if the current rev of the replaced operation is the same as currently
		// being viewed then treat this as a replaced material with the passed in
		// record
		if (!assemblyOperationRef.equals(removedOperationCurrentRevRef))
			return false;
		
		// this record is a replacement for the passed in record
		return true;		
	}
	
	/**
	 * Services are fetched from the owning service on every call rather than cached here.
	 */
	private OperationConfigurationServiceInterface getOperationConfigService() {
    	return this.retrieveComponentsService.getOperationConfigurationService();
    }
	
	private SfcBomDomainServiceInterface getSfcBomDomainService() {
		return this.retrieveComponentsService.getSfcBomDomainService();
	}
	
	private ItemConfigurationServiceInterface getItemConfigService() {
		return this.retrieveComponentsService.getItemConfigurationService();
	}
	
	private BOMConfigurationServiceInterface getBOMConfigService() {
		return this.retrieveComponentsService.getBomConfigurationService();
	}	
}
