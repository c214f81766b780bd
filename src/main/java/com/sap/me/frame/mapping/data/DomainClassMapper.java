package com.sap.me.frame.mapping.data;

import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.MetaRepository;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.InvalidDataAccessConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps domain objects using table metadata from the MetaRepository instead of fixed property
 * lists.
 */
public class DomainClassMapper extends GenericClassMapper {

	public static final String DOMAIN_CLASS_MAPPER         = "com.sap.me.common$DomainClassMapper";
	public static final String CRUD_DOMAIN_CLASS_MAPPER = "com.sap.me.common$CrudDomainClassMapper";

	/**
	 * Defaults to the fixed DOMAIN_CLASS_MAPPER name, so setDefaultClassMapper does not change the
	 * mapper used for custom fields.
	 */
	private    PropertyMapper customFieldMapper = new CollectionPropertyMapper(DOMAIN_CLASS_MAPPER);
	private    ServiceReference defaultClassMapper = new ServiceReference("com.sap.me.common", DOMAIN_CLASS_MAPPER);

	public DomainClassMapper() {
		super();
		this.setAssociateWithServiceContext(false);
	}			
	
	/**
	 * 
	 * @param pm property mapper that should be used for custom field collection mapping
	 */
	public void setCustomFieldMapper(PropertyMapper pm) {
		// Takes effect only for setBeanClass calls made after this one, because mappers are
		// registered there.
		this.customFieldMapper = pm;
	}

	/**
	 * Used to build dataKeyMap and collectionMapper map:
	 * <br>
	 * dataKeyMap is constructed from MetaDefinition of bean
	 * Key is element name in VO <br>
	 * Value is column name in TABLE <br> <br>
	 * collectionMappers structure is built similarly.
	 * Key is collection name in VO <br>
	 * Value is usually CollectionPropertyMapper for that collection
	 */
	@SuppressWarnings("unchecked")
	public void setBeanClass(Class voClass) {
		// The superclass must see the bean class before the data key map and private mappers are
		// built below.
		super.setBeanClass(voClass);

		MetaRepository mr = (MetaRepository) ServiceLocator.getService("MetaRepository");
		// The template is looked up by the fully qualified class name.
		TemplateDefinition templDef = mr.getTemplateDefinition(voClass.getName());
		
		Map<String, String> dataKeyMap = new HashMap<String, String>();
		
		PropertyMapper	hanleGBOPropertyMapper = new GBODomainPropertyMapper();
		// to map elements from TABLE
		for(TemplateField templField : templDef.getTemplateElements().values()) {
			dataKeyMap.put(templField.getFieldName(), templField.getColumnName());
			// Mappers registered earlier for a field win; only unclaimed GBO-typed columns get the
			// shared GBO mapper.
			if (MetaDefinitionConverter.isGBOType(templField.getColumnName()) && (!isRegisteredClassPrivatePM(templField.getFieldName()))) {
				registerClassPrivatePM(templField.getFieldName(), hanleGBOPropertyMapper);
			}
		}
						
		// to map embedded VOs and child arrays from child TABLEs
		Iterator<Map.Entry<String, String>> childIterator = templDef.getChildrenDefinitions().entrySet().iterator();
		while (childIterator.hasNext()) {
			Map.Entry<String, String> childEntry = childIterator.next();

			String childClassName = childEntry.getKey();
			String childFieldName = childEntry.getValue();

			TemplateDefinition childTemplDef = mr.getTemplateDefinition(childClassName);
			if (childTemplDef == null) {
				// The message names the parent domain object, not the missing child class.
				throw new InvalidDataAccessConfigurationException("Invalid Domain Object configuration for %s", new Object[]{templDef.getDoClassName()});
			}
			
			// Child fields are keyed to the child table name rather than a column.
			dataKeyMap.put(childFieldName, childTemplDef.getTableName());
			
			PropertyMapper pm = new CollectionPropertyMapper(defaultClassMapper.getName());
			// Matched on the simple class name, so the key must carry no package.
			if (childClassName.equals(CustomFieldDO.class.getSimpleName())) {
				// custom field collections needs to be also under control
				pm = this.customFieldMapper;
			} 

			// collection OR Data mapping. Default/Assumed - collection.
			if (!isRegisteredClassPrivatePM(childFieldName)) {
				registerClassPrivatePM(childFieldName, pm);
			}
		} 	
		
		// Set only once both loops have filled the map.
		setDataKeyMap(dataKeyMap);
	}

	public void setDefaultClassMapper(ServiceReference dcm) {
		// Read inside setBeanClass, so it must be set before that call to affect child mappers.
		this.defaultClassMapper = dcm;
	}

}
