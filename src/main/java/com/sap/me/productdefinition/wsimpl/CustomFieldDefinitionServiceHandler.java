/*
 * Maps web-service custom field definition messages onto a custom data configuration service,
 * which stores the actual records. Each lookup asks the service for every configuration of one
 * table alias and scans the result for the first exact field name match, and change, delete and
 * find all depend on that scan. Create and change fill a missing label from the field name. Create
 * derives a missing sequence from the table's existing ones, while change keeps the stored one.
 * Update picks change or create by whether the lookup finds a match, and the service must be
 * injected through the setter before any other call.
 */
package com.sap.me.productdefinition.wsimpl;

import com.sap.me.common.ObjectReference;
import com.sap.me.customdata.CustomDataConfigurationServiceInterface;
import com.sap.me.customdata.CustomFieldBasicConfiguration;
import com.sap.me.customdata.CustomFieldConfiguration;
import com.sap.me.customdata.CustomFieldFullConfiguration;
import com.sap.me.customdata.FindCustomFieldDefinitionRequest;
import com.sap.me.customdata.InvalidCustomFieldNameException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.productdefinition.CustomFieldDefinitionServiceInterface;
import com.sap.xi.me.CustomFieldDefinition;
import com.sap.xi.me.CustomFieldDefinitionIn;
import com.sap.xi.me.CustomFieldDefinitionRef;
import com.sap.xi.me.LONGName;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.sap.xi.sapglobal.gdt.LEN60Name;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

public class CustomFieldDefinitionServiceHandler implements CustomFieldDefinitionServiceInterface {

	/**
	 * Collaborator that does every read and write here; it stays null until the setter runs, so
	 * any operation called before injection ends in a NullPointerException.
	 */
	private CustomDataConfigurationServiceInterface customDataConfigurationService;
	
	public void setCustomDataConfigurationService(CustomDataConfigurationServiceInterface customDataConfigurationService) {
		this.customDataConfigurationService = customDataConfigurationService;
	}

	/**
	 * Builds a configuration from the input and then completes it before saving. A null sequence
	 * gets the next multiple of ten for the table, and a null label takes the field name, which is
	 * itself null if the input had none.
	 */
	public void createCustomFieldDefinition(CustomFieldDefinitionIn customFieldDefIn) throws BusinessException {
		CustomFieldConfiguration customFieldConfiguration = convertToCustomFieldConfiguration(customFieldDefIn);
		if (customFieldConfiguration.getSequence() == null) {
			BigDecimal sequence = generateSequence(customFieldDefIn);
			customFieldConfiguration.setSequence(sequence);
		}
		if (customFieldConfiguration.getFieldLabel() == null) {
			customFieldConfiguration.setFieldLabel(customFieldConfiguration.getFieldName());
		}
		customDataConfigurationService.createCustomFieldConfiguration(customFieldConfiguration);
	}

	/**
	 * Replaces an existing definition found by table and field name. Of the stored values, only
	 * the timestamp and a missing sequence are carried over. The label falls back to the input's
	 * own field name, and required is taken from the input unchanged.
	 */
	public void changeCustomFieldDefinition(CustomFieldDefinitionIn customFieldDefIn) throws BusinessException {
		CustomFieldDefinitionRef customFieldDefRef = createCustomFieldDefRef(customFieldDefIn);
		CustomFieldBasicConfiguration customFieldBasicConfiguration = findCustomFieldBasicConfigByRef(customFieldDefRef);
		if (customFieldBasicConfiguration != null) {
			String ref = customFieldBasicConfiguration.getRef();
			ObjectReference objectReference = new ObjectReference(ref);
			// The stored full record is read only to supply its modification timestamp and, when
			// the input lacks one, its sequence.
			CustomFieldFullConfiguration customFieldFullConfiguration = customDataConfigurationService.readCustomFieldConfiguration(objectReference);
			CustomFieldFullConfiguration customFieldFullConfigurationFromClient = convertToCustomFieldFullConfiguration(customFieldDefIn);
			// Copying the stored timestamp onto the client-built object means the update goes out
			// with the same modified time the service last recorded for this record.
			customFieldFullConfigurationFromClient.setModifiedDateTime(customFieldFullConfiguration.getModifiedDateTime());
			if (customFieldFullConfigurationFromClient.getSequence() == null) {
				customFieldFullConfigurationFromClient.setSequence(customFieldFullConfiguration.getSequence());
			}
			if (customFieldFullConfigurationFromClient.getFieldLabel() == null) {
				customFieldFullConfigurationFromClient.setFieldLabel(customFieldFullConfigurationFromClient.getFieldName());
			}
			customDataConfigurationService.updateCustomFieldConfiguration(customFieldFullConfigurationFromClient);
		} else {
            // No field with this name exists in the table, so the change is refused with an
            // InvalidCustomFieldNameException naming the table and field.
            throw createInvalidCustomFieldNameException(customFieldDefIn.getFieldName(), customFieldDefIn.getTableName());
		}
	}

	/**
	 * Upsert that returns "UPDATE" or "CREATE" to tell which branch ran. The existence check here
	 * and changeCustomFieldDefinition each fetch the table's configurations, so an update scans
	 * the table twice.
	 */
	public String updateCustomFieldDefinition(CustomFieldDefinitionIn customFieldDefIn) throws BusinessException {
		CustomFieldDefinitionRef customFieldDefRef = createCustomFieldDefRef(customFieldDefIn);
		CustomFieldDefinition customFieldDefinition = findCustomFieldDefinitionByBasicData(customFieldDefRef);
		if (customFieldDefinition != null) {
			changeCustomFieldDefinition(customFieldDefIn);
			return "UPDATE";
		} else {
			createCustomFieldDefinition(customFieldDefIn);
			return "CREATE";
		}
	}

	/**
	 * Uses the same name match as the other lookups, and an unknown field raises
	 * InvalidCustomFieldNameException rather than being ignored.
	 */
	public void deleteCustomFieldDefinition(CustomFieldDefinitionRef customFieldDefRef) throws BusinessException {
		ObjectReference objectReference = getCustomFieldDefReference(customFieldDefRef);
		if (objectReference != null) {
			customDataConfigurationService.deleteCustomFieldConfiguration(objectReference);
		} else {
            throw createInvalidCustomFieldNameException(customFieldDefRef.getFieldName(), customFieldDefRef.getTableName());
		}
	}

	/**
	 * Returns null rather than throwing when nothing matches, which updateCustomFieldDefinition
	 * relies on to choose creation.
	 */
	public CustomFieldDefinition findCustomFieldDefinitionByBasicData(CustomFieldDefinitionRef customFieldDefRef) throws BusinessException {
		CustomFieldBasicConfiguration customFieldBasicConfiguration = findCustomFieldBasicConfigByRef(customFieldDefRef);
		if (customFieldBasicConfiguration != null) {
			return convertToCustomFieldDef(customFieldBasicConfiguration);
		}
		return null;
	}

	/**
	 * Matches on exact, case-sensitive String equality and returns the first hit. The site
	 * reference in the argument plays no part; only the table alias sent to the service and the
	 * field name compared here decide the result.
	 */
	private CustomFieldBasicConfiguration findCustomFieldBasicConfigByRef(CustomFieldDefinitionRef customFieldDefRef) throws BusinessException {
		String fieldName = customFieldDefRef.getFieldName().getValue();
		FindCustomFieldDefinitionRequest findCustomFieldDefinitionRequest = createFindCustomFieldDefinitionRequest(customFieldDefRef.getTableName().getValue());
		Collection<CustomFieldBasicConfiguration> customFieldBasicConfigurations = customDataConfigurationService.findCustomFieldConfigurationsByCategory(findCustomFieldDefinitionRequest);
		for (CustomFieldBasicConfiguration customFieldBasicConfiguration: customFieldBasicConfigurations) {
			if (fieldName.equals(customFieldBasicConfiguration.getFieldName())) {
				return customFieldBasicConfiguration;
			}
		}
		return null;
	}

	/**
	 * Same scan as findCustomFieldBasicConfigByRef, but it wraps the matched record's ref string
	 * in an ObjectReference for the delete call.
	 */
	private ObjectReference getCustomFieldDefReference(CustomFieldDefinitionRef customFieldDefRef) throws BusinessException {
        String fieldName = customFieldDefRef.getFieldName().getValue();
        FindCustomFieldDefinitionRequest findCustomFieldDefinitionRequest = createFindCustomFieldDefinitionRequest(customFieldDefRef.getTableName().getValue());
        Collection<CustomFieldBasicConfiguration> customFieldBasicConfigurations = customDataConfigurationService.findCustomFieldConfigurationsByCategory(findCustomFieldDefinitionRequest);
        for (CustomFieldBasicConfiguration customFieldBasicConfiguration: customFieldBasicConfigurations) {
        	if (fieldName.equals(customFieldBasicConfiguration.getFieldName())) {
        		return new ObjectReference(customFieldBasicConfiguration.getRef());
        	}
        }
        return null;
	}

	/**
	 * Unwraps the message's wrapper types into plain values. Label, name, table and sequence are
	 * set only when present, leaving the target's defaults otherwise, while required is passed
	 * through even when null.
	 */
	private CustomFieldConfiguration convertToCustomFieldConfiguration(CustomFieldDefinitionIn customFieldDefIn) {
		CustomFieldConfiguration customFieldConfiguration = new CustomFieldConfiguration();
		if (customFieldDefIn.getFieldLabel() != null) {
			customFieldConfiguration.setFieldLabel(customFieldDefIn.getFieldLabel().getValue());
		}
        if (customFieldDefIn.getFieldName() != null) {
            customFieldConfiguration.setFieldName(customFieldDefIn.getFieldName().getValue());
        }
        if (customFieldDefIn.getTableName() != null) {
		    customFieldConfiguration.setObjectAlias(customFieldDefIn.getTableName().getValue());
        }
		customFieldConfiguration.setRequired(customFieldDefIn.getRequired());
		if (customFieldDefIn.getSequence() != null) {
			customFieldConfiguration.setSequence(customFieldDefIn.getSequence().getValue());
		}
		return customFieldConfiguration;
	}

	/**
	 * Same field mapping as convertToCustomFieldConfiguration, but targeting the full
	 * configuration type that the update call takes.
	 */
	private CustomFieldFullConfiguration convertToCustomFieldFullConfiguration(CustomFieldDefinitionIn customFieldDefIn) {
		CustomFieldFullConfiguration customFieldFullConfiguration = new CustomFieldFullConfiguration();
		if (customFieldDefIn.getFieldLabel() != null) {
			customFieldFullConfiguration.setFieldLabel(customFieldDefIn.getFieldLabel().getValue());
		}
        if (customFieldDefIn.getFieldName() != null) {
        	customFieldFullConfiguration.setFieldName(customFieldDefIn.getFieldName().getValue());
        }
        if (customFieldDefIn.getTableName() != null) {
        	customFieldFullConfiguration.setObjectAlias(customFieldDefIn.getTableName().getValue());
        }
        customFieldFullConfiguration.setRequired(customFieldDefIn.getRequired());
		if (customFieldDefIn.getSequence() != null) {
			customFieldFullConfiguration.setSequence(customFieldDefIn.getSequence().getValue());
		}
		return customFieldFullConfiguration;
	}

	/**
	 * Reverse mapping for find results: each present value is wrapped in its message type, and the
	 * site comes from the current ServiceContext, not from the stored record.
	 */
	private CustomFieldDefinition convertToCustomFieldDef(CustomFieldBasicConfiguration customFieldBasicConfiguration) {
		CustomFieldDefinition customFieldDefinition = new CustomFieldDefinition();
		if (customFieldBasicConfiguration.getFieldLabel() != null) {
			LEN60Name len60Label = new LEN60Name();
			len60Label.setValue(customFieldBasicConfiguration.getFieldLabel());
			customFieldDefinition.setFieldLabel(len60Label);
		}
		if (customFieldBasicConfiguration.getFieldName() != null) {
			LEN60Name len60Name = new LEN60Name();
			len60Name.setValue(customFieldBasicConfiguration.getFieldName());
			customFieldDefinition.setFieldName(len60Name);
		}
		if (customFieldBasicConfiguration.getRequired() != null) {
			customFieldDefinition.setRequired(customFieldBasicConfiguration.getRequired());
		}
		if (customFieldBasicConfiguration.getSequence() != null) {
			INTEGERQuantity integerQuantity = new INTEGERQuantity();
			integerQuantity.setValue(customFieldBasicConfiguration.getSequence());
			customFieldDefinition.setSequence(integerQuantity);
		}
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(ServiceContext.instance().getSite());
		customFieldDefinition.setSiteRef(siteRef);
		if (customFieldBasicConfiguration.getObjectAlias() != null) {
			LONGName longName = new LONGName();
			longName.setValue(customFieldBasicConfiguration.getObjectAlias());
			customFieldDefinition.setTableName(longName);
		}
		return customFieldDefinition;
	}

	/**
	 * The table name travels as the object alias, which is the category the service filters on.
	 */
	private FindCustomFieldDefinitionRequest createFindCustomFieldDefinitionRequest(String tableName) {
		FindCustomFieldDefinitionRequest findCustomFieldDefinitionRequest = new FindCustomFieldDefinitionRequest();
		findCustomFieldDefinitionRequest.setObjectAlias(tableName);
		return findCustomFieldDefinitionRequest;
	}

	/**
	 * Narrows the input to the three identifying parts that the lookup methods take.
	 */
	private CustomFieldDefinitionRef createCustomFieldDefRef(CustomFieldDefinitionIn customFieldDefIn) {
		CustomFieldDefinitionRef customFieldDefRef = new CustomFieldDefinitionRef();
		customFieldDefRef.setFieldName(customFieldDefIn.getFieldName());
		customFieldDefRef.setSiteRef(customFieldDefIn.getSiteRef());
		customFieldDefRef.setTableName(customFieldDefIn.getTableName());
		return customFieldDefRef;
	}
	
	/**
	 * Returned rather than thrown, so callers write the throw themselves. Either argument may be
	 * null, and null is then passed to the exception in its place.
	 */
	private BusinessException createInvalidCustomFieldNameException(LEN60Name fieldName, LONGName tableName) {
        String objectAlias = tableName == null ? null : tableName.getValue();
        String fieldNameValue = fieldName == null ? null : fieldName.getValue();
        return new InvalidCustomFieldNameException(objectAlias, fieldNameValue);
	}
	
	/**
	 * Starts at zero, so a table with no configurations yields 1, then 10. Each existing sequence
	 * is folded in with max.
	 */
	private BigDecimal generateSequence(CustomFieldDefinitionIn customFieldDefIn) throws BusinessException {
		BigDecimal maxSequence = BigDecimal.ZERO;
		FindCustomFieldDefinitionRequest findCustomFieldDefinitionRequest = createFindCustomFieldDefinitionRequest(customFieldDefIn.getTableName().getValue());
		Collection<CustomFieldBasicConfiguration> customFieldBasicConfigurations = customDataConfigurationService.findCustomFieldConfigurationsByCategory(findCustomFieldDefinitionRequest);
		for (CustomFieldBasicConfiguration customFieldBasicConfiguration: customFieldBasicConfigurations) {
			maxSequence = maxSequence.max(customFieldBasicConfiguration.getSequence());
		}
		// next multiple of ten above the highest existing sequence
		maxSequence = maxSequence.add(BigDecimal.ONE);
		// Example with whole-number sequences at scale zero: a highest value of 25 gives 26, then
		// 3 after dividing by ten and rounding up, then 30. A highest value of 30 gives 31, then
		// 4, then 40, so an existing multiple of ten is never reused.
		maxSequence = maxSequence.divide(BigDecimal.TEN, RoundingMode.UP);
		maxSequence = maxSequence.multiply(BigDecimal.TEN);
		return maxSequence;
	}
}
