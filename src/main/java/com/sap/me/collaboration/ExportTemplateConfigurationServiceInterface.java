package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * The "Export and Import Template Configuration" Service provides access to
 * Export and Import Templates. The service provides operations to create and
 * maintain Export and Import Templates. There are retrieval functions to
 * support inquiries for single and multiple instances.
 * 
 */
public interface ExportTemplateConfigurationServiceInterface
{

	/**
	 * Creates an Export and Import Template
	 * 
	 * @param configs
	 *            Configuration for Export and Import Templates. The Transfer
	 *            Data Type and Template Name must contain values. The object
	 *            contains the data of Export and Import template created
	 * @return The created Export and Import Template.
	 * @exception BusinessException
	 *                If create of the template fails.
	 */
	public ExportTemplateFullConfiguration createExportTemplate(ExportTemplateConfiguration configs) throws BusinessException;

	/**
	 * 
	 * Finds all the Export and Import Templates that match the values specified
	 * for Transfer Data Type and Template Name in the input object.
	 * 
	 * @param configs
	 *            Input details. The transferDataType is a mandatory field.
	 *            Template Name is optional field.
	 * @return The zero or more Export and Import Templates
	 * 
	 * @exception BusinessException
	 *                If cannot find the Export and Import Templates using input
	 *                data.
	 * 
	 */
	public Collection<ExportTemplateBasicConfiguration> findExportTemplateByKeyFields(FindExportTemplateByKeyFieldsRequest configs) throws BusinessException;

}
