package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Service Interface for Create Trackable Service
 */
public interface CreateTrackableServiceInterface
{

	/**
	 * Create SFC from assembly request data
	 * 
	 * @param args0 - create trackable childs for assembly request data
	 * @return CreateTrackableSfcResponse Converted sfcRef to SFC and itemRef to item data
	 * @throws BusinessException Thrown if an error occurs.
	 */
	CreateTrackableSfcResponse createTrackableSfcForAssembly(CreateTrackableSfcForAssemblyRequest args0)
			throws BusinessException;
	
	/**
	 * Create SFC from disassemble request Data
	 * 
	 * @param args0 - create disassemble childs data request data
	 * @return SfcData createTrackableSfcResponse return the parent child Sfc data
	 * @throws BusinessException Thrown if an error occurs.
	 */
	CreateTrackableSfcResponse createTrackableSfcForDisassembly(CreateTrackableSfcForDisassemblyRequest args0)
			throws BusinessException;
	
	/**
	 * Create SFC from request data
	 * 
	 * @param args0 - create trackable root event data request data
	 * @return CreateTrackableSfcResponse return the Sfc data
	 * @throws BusinessException Thrown if an error occurs.
	 */
	CreateTrackableSfcResponse createTrackableSfc(CreateTrackableSfcRequest args0) throws BusinessException;

}
