package com.sap.me.customdata;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Configuration side of custom data. It creates, reads, updates and deletes custom field
 * definitions, and it looks them up by the category taken from an ObjectAlias.
 * readCustomFieldConfiguration and flushCustomDataConfigurationCache declare no checked
 * exceptions, unlike the other methods.
 */
@SuppressWarnings("all")
public interface CustomDataConfigurationServiceInterface 
{	
	/**
	 * Find Custom Field Configurations which are defined for CustomFieldConfig object and have a category assignment for the given ObjectAlias.  
	 * The category is retrieved from the ObjectAlias. 
	 * 
	 * @param request
	 * @return Collection<CustomFieldBasicConfiguration> 
	 * @throws BusinessException 
	 */
	public Collection<CustomFieldBasicConfiguration> findCustomFieldConfigurationsByCategory( FindCustomFieldDefinitionRequest request )
	throws BusinessException;
	/**
	 * Find Custom Field Configurations which are defined for CustomFieldConfig object and have a category assignment for the given ObjectAlias and
	 * if current site is global site then get the site specific custom field definitions.
	 * The category is retrieved from the ObjectAlias.
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	public Collection<CustomFieldBasicConfiguration> findSiteSpecificCustomFieldConfigurationsByCategory( FindCustomFieldDefinitionRequest request )
	throws BusinessException;

	/**
	 * Create Custom Field Configuration.
	 * 
	 * @param customFieldConfiguration
	 * @return CustomFieldConfiguration the created CustomFieldConfiguration
	 * @throws InvalidCustomFieldNameException 
	 * @throws BusinessException 
	 */
	public CustomFieldConfiguration createCustomFieldConfiguration( CustomFieldConfiguration customFieldConfiguration )
	throws InvalidCustomFieldNameException , LocalDefinitionNotAllowedException , GlobalDefinitionNotAllowedException , BusinessException;
	
	/**
	 * Update Custom Field Configuration.
	 * 
	 * @param customFieldConfiguration
	 * @throws BusinessException 
	 */
	public void updateCustomFieldConfiguration( CustomFieldFullConfiguration customFieldConfiguration )
	throws BusinessException;
	
	/**
	 * Delete the local and Global definition of a Custom Field.
	 * 
	 * @param reference
	 * @throws BoundCustomFieldDefinitionException, BusinessException 
	 */
	public void deleteCustomFieldConfiguration( ObjectReference reference ) 	
	throws BoundCustomFieldDefinitionException, BusinessException;
	
	/**
	 * Read Custom Field Configuration. 
	 * 
	 * @param reference
	 * @return CustomFieldFullConfiguration 
	 */
	public CustomFieldFullConfiguration readCustomFieldConfiguration( ObjectReference reference );
	
	/**
	 * Takes no arguments and declares no exceptions, so callers can invoke it without any error
	 * handling.
	 */
	public void flushCustomDataConfigurationCache();

}
