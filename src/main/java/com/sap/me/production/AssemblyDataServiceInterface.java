package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ComponentFromVendorOnHoldException;
import com.sap.me.productdefinition.InvalidComponentVendorException;

/**
 * The AssemblyDataServiceInterface interface validates Assembly Data for BOM item or alternative 
 * part.
 */
public interface AssemblyDataServiceInterface {

	/**
	 * This method validates assembly data for specific SFC.
	 * 
	 * @param request
	 * @return ValidateDataFieldsResponse with the validation result
	 * @throws ComponentFromVendorOnHoldException
	 * @throws InvalidComponentVendorException
	 * @throws InvalidAssemblyDataException
	 * @throws BusinessException
	 */
	public ValidateDataFieldsResponse validateAssemblyFields(AssemblyDataValidationRequest request)
			throws ComponentFromVendorOnHoldException,
			InvalidComponentVendorException, InvalidAssemblyDataException,
			BusinessException;

	/**
	 * This method validates assembly data for specific ITEM REF or AltPart REF.
	 * 
	 * @param request
	 * @return ValidateDataFieldsResponse with the validation result
	 * @throws ComponentFromVendorOnHoldException
	 * @throws InvalidComponentVendorException
	 * @throws InvalidAssemblyDataException
	 * @throws BusinessException
	 */
	public ValidateDataFieldsResponse validateAssemblyFieldsNoSfc(ValidateAssemblyFieldsNoSfcRequest request)
			throws ComponentFromVendorOnHoldException,
			InvalidComponentVendorException, InvalidAssemblyDataException,
			BusinessException;
}
