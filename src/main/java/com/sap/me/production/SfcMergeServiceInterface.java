package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Service interface for SFC merging.
 * 
 * 
 */
public interface SfcMergeServiceInterface
{

	/**
	 * Merges given child SFCs into a parent SFC.
	 * 
	 * @param sfcMergeRequest structure with detailed parameters for the merge process
	 * @return SFC merge response containing attributes of the merged SFC.
	 */
	public SfcMergeResponse merge(SfcMergeRequest sfcMergeRequest)
			throws BusinessException, NoValidChildSfcsDefinedForMergingException,
			NoValidParentSfcDefinedForMergingException, InvalidSfcException, InvalidSfcStatusForMergingException,
			InvalidActivityForPanelizedSfcException, QuantityMustBeGreaterThanZeroException,
			DuplicateSfcsAreNotPermittedException, QuantityRestrictionMustBeGreaterThanOneException;

	/**
	 * Validate merge of given child SFCs into a parent SFC.
	 * 
	 * @param sfcMergeRequest structure with detailed parameters for the merge process
	 */
	public void validateMerge(SfcMergeRequest sfcMergeRequest)
			throws BusinessException, NoValidChildSfcsDefinedForMergingException,
			NoValidParentSfcDefinedForMergingException, InvalidSfcException, InvalidSfcStatusForMergingException,
			InvalidActivityForPanelizedSfcException, QuantityMustBeGreaterThanZeroException,
			DuplicateSfcsAreNotPermittedException, QuantityRestrictionMustBeGreaterThanOneException;

	/**
	 * Is the given Parent SFC eligible for merging?
	 * 
	 * @return boolean if the parent SFC is eligible for merging.
	 */
	public boolean isParentSfcEligibleForMerge(
			ValidateParentSfcIsEligibleForMergeRequest validateParentSfcIsEligibleForMergeRequest)
			throws BusinessException;
}
