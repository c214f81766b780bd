package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.DataTransferExportResponse;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * Interface to handle exporting strategies.
 */
public interface ExportStrategyInterface {

	/**
	 * Initializes the export strategy.
	 * 
	 * @param configurationName The name of the configuration to be exported
	 * @param targetSite The target site id
	 * @param exportDependency Whether or not the objects that the exported objects depend on
	 * 		will also be included in the output.
	 * @param checkIntegrity Whether or not a dependent object that cannot be found fails
	 * 		the export.
	 * @throws BusinessException
	 */
	void initialize(final String configurationName, final String targetSite, final boolean exportDependency,
			final boolean checkIntegrity) throws BusinessException;

	/**
	 * Exports the named objects.
	 * 
	 * @param objectNames The names of the objects to export.
	 * 
	 * @return DataTransferExportResponse
	 * @throws BusinessException
	 */
	DataTransferExportResponse exportObjects(final List<String> objectNames) throws BusinessException;

}
