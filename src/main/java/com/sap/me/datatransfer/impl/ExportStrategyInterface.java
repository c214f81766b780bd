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
	 * @param sourceSite The source site id
	 * @param targetSite The target site id
	 * @param loadContext Whether or not context objects will automatically
	 * 		be included in the output.
	 * @param loadForecasts Whether or not forecast objects will automatically be included in
	 * 		the output.
	 * @throws BusinessException
	 */
	void initialize(final String sourceSite, final String targetSite, final boolean loadContext,
			final boolean loadForecasts) throws BusinessException;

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
