package com.sap.me.integration.erp;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;

/**
 * Create, read, find, update and delete operations for ERP control keys. Read and delete take an
 * ObjectReference of type ERP_CONTROL_KEY. Create takes a configuration without modifiedDateTime
 * and returns the full form, which update then expects.
 */
public interface ErpControlKeyConfigurationServiceInterface {

	/**
	 * Creates an ErpControlKeyConfiguration
	 * 
	 * @param facilityConfig
	 *            The ErpControlKeyConfiguration
	 * 
	 * @return ErpControlKeyFullConfiguration
	 */
	public ErpControlKeyFullConfiguration createErpControlKey( ErpControlKeyConfiguration facilityConfig ) throws BusinessException;

	/**
	 * Retrieves a ErpControlKeyFullConfiguration for the specified reference
	 * 
	 * @param ref
	 *            The reference to the ErpControlKeyBasicConfiguration
	 * 
	 * @return ErpControlKeyFullConfiguration
	 */
	public ErpControlKeyFullConfiguration readErpControlKey( @ReferenceType("ERP_CONTROL_KEY") ObjectReference ref )
			throws BusinessException;

	/**
	 * Retrieves the ERP control keys matching the key fields of the request.
	 * 
	 * @param request
	 * 
	 * @return A collection of the matching ErpControlKeyBasicConfiguration
	 */
	public Collection<ErpControlKeyBasicConfiguration>
			findErpControlKeyByKeyFields( FindErpControlKeyByKeyFieldRequest request )
					throws BusinessException;

	/**
	 * Updates the ErpControlKeyFullConfiguration
	 * 
	 * @param config
	 *            The ErpControlKeyFullConfiguration
	 * 
	 * @return ErpControlKeyFullConfiguration
	 */
	public ErpControlKeyFullConfiguration updateErpControlKey( ErpControlKeyFullConfiguration config ) throws BusinessException;

	/**
	 * Deletes the ErpControlKeyFullConfiguration
	 * 
	 * @param ref
	 *            The reference to the ErpControlKeyBasicConfiguration
	 */
	public void deleteErpControlKey( @ReferenceType("ERP_CONTROL_KEY") ObjectReference ref ) throws BusinessException;

}
