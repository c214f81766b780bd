/*
 * Builds a business-object handle from template metadata: generateID(seed) looks up the template
 * for the seed's class, gathers each key field's value under its column name, then has BaseDAO
 * assemble the handle from the table's prefix and template. Both collaborators come from the
 * service locator once, in the constructor, so those services must be registered before
 * construction.
 */
package com.sap.me.frame;

import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.IDGeneratorInterface;
import com.zaltero.frame.service.PropertySetterHelper;

import java.beans.Expression;
import java.util.logging.Logger;

public class HandleGenerator implements IDGeneratorInterface {
	private static final Logger logger = Logger.getLogger(HandleGenerator.class.getName());

	MetaRepositoryInterface metaRepository; 
	BaseDAO baseDAO;
	
	public HandleGenerator()
	{
		metaRepository = (MetaRepositoryInterface) com.zaltero.frame.service.ServiceLocator.getService("MetaRepository");
		baseDAO = (BaseDAO) com.zaltero.frame.service.ServiceLocator.getService("BaseDAO");
	}
	
	@Override
	public Object generateID() {
		return "";
	}

	@Override
	public Object generateID(Object seed) {
		TemplateDefinition templDef = metaRepository.getTemplateDefinition(seed.getClass().getName());
		Data keyValues = new Data();
		
		PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(seed.getClass()); 
		

		for (TemplateField templField: templDef.getTemplateElements().values()) {
			// Only fields with a key order of zero or more form part of the handle; a negative
			// order marks a non-key field.
			if (templField.getKeyOrder() > -1) {
				Object value = helper.getPropertyValue(templField.getFieldName(), seed);
				// Factory wrappers are unwrapped to their service and enums reduced to their value
				// text, so buildHandle receives plain key values.
				if (value instanceof FactoryServiceInterface) {
					value = ((FactoryServiceInterface)value).getService();
				}
				else if (value instanceof Enum) {
					value = getEnumValue(value);
				}
				keyValues.put(templField.getColumnName(),value);
			}
		}
		
		Data tableDef = (Data) metaRepository.getFormattedTemplateDefinition(templDef.getDoClassName());
        // The formatted definition is nested by table name, so the table's own entry holds
        // HANDLE_PREFIX and TEMPLATE.
        tableDef = (Data) tableDef.get(templDef.getTableName());
		try {
			String handlePrefix = (String) tableDef.get("HANDLE_PREFIX");
			BOTemplate boTemplate = (BOTemplate) tableDef.get("TEMPLATE");
			if (handlePrefix == null) {
				handlePrefix = templDef.getDoClassName();
			}
			return baseDAO.buildHandle(handlePrefix, boTemplate, keyValues);
		} catch (BasicBOBeanException e) {
			// generateID declares no checked exception, so a BasicBOBeanException from buildHandle
			// is rethrown unchecked.
			throw new RuntimeException(e);
		} 
		
		
	}

	/*
	 * Extracts the enum's "value" property as a string for building the handle;
	 * falls back to the enum itself if there is none.
	 */
	protected Object getEnumValue(Object value){
		// Expression invokes a public no-argument value() method on the enum by reflection when
		// getValue runs.
		Expression expression = new Expression(value,"value",null);
		try {
			Object result = expression.getValue();
			if (result == null)
				return value;
			return result.toString();
		} catch (Exception e) {
			logger.finer("Failed to find value in " + value);
			return value;
		} 
	}
}
