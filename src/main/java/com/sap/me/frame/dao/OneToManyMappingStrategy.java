package com.sap.me.frame.dao;

import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/**
 * A default strategy to perform basic CRUD operations on entity objects with what-ever
 * embedded child collections that reference the entity by its parent identity.
 */
public class OneToManyMappingStrategy<E> implements MappingStrategyInterface<E> {

	private MetaRepositoryInterface repository = null;

	/**
	 * Populate each child collection of entity type E object with list of child objects that are
	 * associated with the object by the object's ID.
	 */
	public void populate(E object) throws DataAccessException {
		// A null object, or a template with no children, leaves the object unchanged.
		if (object == null)
			return;
		TemplateDefinition templateDef = getTemplateDefinition(object);
		if (!templateDef.hasChildren()) {
			return;
		}
		Object parentId = DataAccessUtils.getObjectID(object);
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());
		// Only the map values are used, as property names on the entity.
		for (Map.Entry<String, String> childEntry : templateDef.getChildrenDefinitions().entrySet()) {
			String childFieldName = childEntry.getValue();
			Class childClass = getChildClass(childFieldName, object);
			// Each child field is replaced with a list bound to the child's data access service,
			// the parent ID and the parent class.
			OneToManyList oneToManyList = createOneToManyList(object, parentId, childClass);
			ps.setSimpleProperty(object, childFieldName, oneToManyList);
		}
	}

	protected OneToManyList createOneToManyList(E object, Object parentId, Class childClass) {
		DataAccessInterface dataAccessService = getDataAccessService(childClass);
		return new OneToManyList(dataAccessService, parentId, object.getClass());
	}

	/**
	 * Delete each child collection object by traversing each child collection object defined in
	 * the MetaRepositoryInterface.  We first need to find all child collection objects associated with
	 * this object by the object's ID.   Then each child object is deleted through its data access service.
	 */
	public void delete(E object) throws EntityLifeCycleException {
		Object parentId = DataAccessUtils.getObjectID(object);
		TemplateDefinition templateDef = getTemplateDefinition(object);
		for (Map.Entry<String, String> childEntry : templateDef.getChildrenDefinitions().entrySet()) {
			String childFieldName = childEntry.getValue();
			Class childClass = getChildClass(childFieldName, object);
			// Children are found by the parent ID through the list that populate also uses. This
			// means the rows deleted are the stored ones, not whatever the object's field
			// currently holds.
			Collection children = createOneToManyList(object, parentId, childClass);
			deleteChildren(childClass, children);
		}
	}

	protected void createChildren(Class childClass, Iterable children) {
		DataAccessInterface childService = getDataAccessService(childClass);
		for (Object child : children) {
			childService.create(child);
		}
	}

	protected void deleteChildren(Class childClass, Iterable children) {
		DataAccessInterface childService = getDataAccessService(childClass);
		for (Object child : children) {
			childService.delete(child);
		}
	}

	protected void updateChildren(Class childClass, Iterable children) {
		DataAccessInterface childService = getDataAccessService(childClass);
		for (Object child : children) {
			childService.update(child);
		}
	}

	protected DataAccessInterface getDataAccessService(Class childClass) {
		return DataAccessServiceFactory.getServiceByClass(childClass);
	}

	/**
	 * Insert each child collection object by traversing each child collection object defined in
	 * the MetaRepositoryInterface.  We first need to get each child collection object from the
	 * entity type E object from the embedded child collection by reflection.  Then we need to update
	 * each individual child object with this object ID as parent ID within each child object.
	 * Then finally, the child collection is inserted into database.
	 */
	public void create(E object) throws EntityLifeCycleException {
		TemplateDefinition templateDef = getTemplateDefinition(object);
		for (Map.Entry<String, String> childEntry : templateDef.getChildrenDefinitions().entrySet()) {
			String childFieldName = childEntry.getValue();
			Collection children = getChildren(childFieldName, object);
			createChildren(object, children, childFieldName, templateDef);
		}
	}

	private void createChildren(E parent, Iterable children, String childFieldName, TemplateDefinition templateDef) {
		// A null or empty collection returns before any metadata lookup, so a parent with no
		// children needs no child template.
		if (children == null || !children.iterator().hasNext()) {
			return;
		}
		Class childClass = getChildClass(childFieldName, parent);
		TemplateDefinition childTemplateDef = getTemplateDefinition(childClass.getName());
		// The child's template must declare a foreign field for the parent's class. That field
		// names the child property that receives the parent ID.
		String parentFieldName = childTemplateDef.getParentForeignField(parent.getClass()).getFieldName();
		PropertySetterHelper childHelper = PropertySetterHelper.createPropertySetterHelper(childClass);
		PropertyDescriptor childPd = childHelper.getPropertyDescriptor(parentFieldName);
		// The parent ID is computed once, and the same value (in the Gbo case, the same instance)
		// is set on every child.
		Object parentId = getParentId(parent, templateDef, childPd);
		for (Object child : children) {
			initializeParentRef(parentFieldName, childHelper, parentId, child);
		}
		createChildren(childClass, children);
	}

	protected void initializeParentRef(String parentFieldName, PropertySetterHelper childHelper, Object parentId, Object child) {
		childHelper.setSimpleProperty(child, parentFieldName, parentId);
	}

	/**
	 * Update each child collection object by traversing each child collection object defined in
	 * the MetaRepositoryInterface.  We first need to get each child collection object from the
	 * entity type E object from the embedded child collection by reflection.  Then we need to update
	 * each individual child object existed in database with the updated child collection.
	 */
	public void update(E object) {
		if (object == null)
			return;
		TemplateDefinition templateDef = getTemplateDefinition(object);
		for (Map.Entry<String, String> childEntry : templateDef.getChildrenDefinitions().entrySet()) {
			String childFieldName = childEntry.getValue();
			Collection children = getChildren(childFieldName, object);
			if (children == null) {
				continue;
			} else if (children instanceof ActionLogInterface) {
				DefaultActionLog actionLog = (DefaultActionLog)children;
				if (!actionLog.initialized()) {
					continue;
				}
				storeActionLog(actionLog, object, childFieldName, templateDef);
			} else {
				// The stored children are deleted before the current collection is inserted, so a
				// plain collection always replaces the whole child set. Without this delete, the
				// old rows would remain beside the new ones.
				findAndRemoveExistingChildren(object, childFieldName);
				createChildren(object, children, childFieldName, templateDef);
			}
		}
	}

	protected void findAndRemoveExistingChildren(E parent, String childFieldName) {
		Class childClass = getChildClass(childFieldName, parent);
		DataAccessInterface dataAccessService = getDataAccessService(childClass);
		Collection storedChildren = dataAccessService.findByParent(DataAccessUtils.getObjectID(parent), parent.getClass());
		deleteChildren(childClass, storedChildren);
	}

	protected void storeActionLog(DefaultActionLog actionLog, E parent, String childFieldName, TemplateDefinition templateDef) {
		Class childClass = getChildClass(childFieldName, parent);
		// Removals run first, then inserts, then updates. The log is cleared last so that a later
		// update does not replay the same changes.
		deleteChildren(childClass, actionLog.getRemoved());
		createChildren(parent, actionLog.getAdded(), childFieldName, templateDef);
		updateChildren(childClass, actionLog.getUpdated());
		actionLog.clearLog();
	}

	private TemplateDefinition getTemplateDefinition(String className) {
		// The repository is looked up on first use and then kept in the field.
		if (repository == null)
			repository = (MetaRepositoryInterface) ServiceLocator.getService("MetaRepository");
		return repository.getTemplateDefinition(className);
	}

	private TemplateDefinition getTemplateDefinition(Object object) {
		TemplateDefinition templateDef = getTemplateDefinition(object.getClass().getName());
		// An unknown class is a configuration error here, whereas the String overload returns
		// whatever the repository gives, including null.
		if (templateDef == null) { throw new InvalidDataAccessConfigurationException("Invalid Domain object class name %s", new Object[]{object.getClass().getName()}); }
		return templateDef;
	}

	static Object getParentId(Object object, TemplateDefinition templateDef, PropertyDescriptor childPd) throws InvalidDataAccessConfigurationException {
		String keyFieldName = childPd.getName();
		Object parentId = DataAccessUtils.getObjectID(object);
		// When the child's parent-reference property name ends in "Gbo", the child holds the
		// parent as an object, not a bare ID. An instance of that property's type is created, and
		// the parent ID is set on it under a field name derived from the parent's CRUD name, or
		// from its table name when no CRUD name is defined.
		if (keyFieldName.endsWith("Gbo")) {
			String parentIDFieldName = null;
			String crudName = templateDef.getCrudName();
			if (crudName != null) {
				parentIDFieldName = MetaDefinitionConverter.convertCRUDNameToGBOElement(crudName);
			} else {
				parentIDFieldName = MetaDefinitionConverter.convertToGBOElement(templateDef.getTableName());
			}
			Class gboClass = childPd.getPropertyType();
			Object gboInstance = ReflectionUtils.instantiate(gboClass);
			PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(gboClass);
			ps.setSimpleProperty(gboInstance, parentIDFieldName, parentId);
			parentId = gboInstance;
		}
		return parentId;
	}

	static Class getChildClass(String childFieldName, Object object) {
		PropertyDescriptor pd = getPropertyDescriptor(childFieldName, object);
		Method readMethod = pd.getReadMethod();
		// The child element class comes only from the CollectionElementType annotation on the
		// getter. Without it, an exception names the declaring class and the property.
		CollectionElementType elementType = readMethod.getAnnotation(CollectionElementType.class);
		if (elementType == null) {
			Class forClass = readMethod.getDeclaringClass();
			throw new InvalidDataAccessConfigurationException("CollectionElementType annotation must be present in %s %s", new Object[]{forClass.getName(), pd.getName()});
		}
		return elementType.value();
	}

	static PropertyDescriptor getPropertyDescriptor(String childFieldName, Object object) {
		PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
		PropertyDescriptor pd = helper.getPropertyDescriptor(childFieldName);
		if (pd == null) {
			throw new InvalidDataAccessConfigurationException("Invalid field name %s for object %s", new Object[]{childFieldName, object.toString()});
		}
		return pd;
	}

	static Collection getChildren(String childFieldName, Object object) throws InvalidDataAccessConfigurationException {
		PropertySetterHelper propertySetterHelper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
		Object value = propertySetterHelper.getPropertyValue(childFieldName, object);
		// A null property yields null, so update skips it and createChildren returns early. A
		// non-collection value is a configuration error.
		if (value == null) {
			return null;
		}
		if (!(value instanceof Collection)) {
			throw new InvalidDataAccessConfigurationException("Exception on getting children for field %s in object %s", new Object[]{childFieldName, object.toString()});
		}
		return (Collection) value;
	}

}
