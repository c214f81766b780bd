/*
 * Reads the classes of one package through a directory loader and turns them into metadata.
 * Classes whose names end in DO become template definitions built from their annotations, classes
 * ending in Gbo become GBO types listing their field names, and other enums outside a fixed
 * package become constraint definitions of valid values. loadAndRegister collects the three kinds
 * into a LoadMetaDataResponse and adds them to the injected meta repository; initialize keeps that
 * response so that deInitialize can remove the template definitions again. The meta repository and
 * package name must be set before initialize, and any self reference must be set before the class
 * loader is first resolved, because the loader is cached.
 */
package com.sap.me.frame.configuration.metadata;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.GenericDirectoryLoader;
import com.zaltero.frame.utils.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;

public class AnnotationTemplateFactory  implements ServiceInitializerInterface{
	
	final static Logger logger = Logger.getLogger(AnnotationTemplateFactory.class.getName());

	
    //--------------------------------------------------------------------------------------------------------
    //------------------------------------ Injected dependencies ---------------------------------------------
    //--------------------------------------------------------------------------------------------------------
    private MetaRepositoryInterface         metaRepository;
    
    /** Specifies optional delegate which may provide some information from Persistence Unit such as
     * classLoader. */
    private ServiceReference selfReference;
    
    
    //--------------------------------------------------------------------------------------------------------
    //---------------------------- Member variables ----------------------------------------------------------
    //--------------------------------------------------------------------------------------------------------
    private ClassLoader classLoader = null;
    private String packageName;
    private GenericDirectoryLoader loader = new GenericDirectoryLoader();
    
    private LoadMetaDataResponse loadedTemplates;
    
    /**
     * Pairs of a Java type name and a global constraint name. findMapping searches the second
     * entry and returns the first, so three numeric names map to BigDecimal and two date names map
     * to Calendar.
     */
    public static String[][] GLOBAL_TYPE_MAPPING_ARRAY = { 
    			{"BigDecimal", "decimal"},
    			{"BigDecimal", "int"}, 
    			{"BigDecimal","integer"}, 
    			{"Calendar", "date"},
    			{"Calendar", "dateTime"}, 
    			{"Boolean", "boolean"},	
    };
    
    public void initialize() {
    	
    	// The response is kept so that deInitialize can remove the same template definitions;
    	// calling deInitialize before initialize would find it null.
    	this.loadedTemplates =loadAndRegister();
    }
    
    public void deInitialize() {
    	
    	this.metaRepository.removeTemplateDefinitions(loadedTemplates.getTemplateDefinitions().values());
    }
    
    public LoadMetaDataResponse loadAndRegister()
    {
    	
    	// The time is taken only for the log message below.
    	long start = System.currentTimeMillis(); // NOPMD 
    	LoadMetaDataResponse result = loadTemplateDefinitions();
    	metaRepository.addTemplateDefinitions(result.getTemplateDefinitions());
    	metaRepository.addGBODefinitions(result.getGboDefinitions());
    	metaRepository.addConstraintDefinitions(result.getConstraintDefinitions());
    	logger.info("Loading of domain metadata for " + packageName + " took " + (System.currentTimeMillis() - start) +" ms");
    	return result;
    }
    
    public LoadMetaDataResponse loadTemplateDefinitions()
    {
    	
    	// The directory is the package name with dots turned into slashes, so a.b.c becomes a/b/c.
    	this.loader.setClassLoader(getClassLoader());
    	this.loader.setDirectoryUri(this.packageName.replace('.', '/'));
    	Collection<GenericDirectoryLoader.EntryWrapperInterface> entries = this.loader.listEntries();
    	LoadMetaDataResponse result = new LoadMetaDataResponse();
    	for(GenericDirectoryLoader.EntryWrapperInterface entry: entries)
    	{
    		// A class that cannot be found ends the whole load with an AppRuntimeException from
    		// loadClass.
    		Class<?> loadedClass = loadClass(entry.getName());
    		// The checks run in this order, so a name ending in DO wins even for an enum, and a
    		// class matching none is skipped. Results are keyed by simple name, so of two classes
    		// with the same simple name the later one is kept.
    		if(isDomainClass(loadedClass))
    		{
    			logger.fine("Loading persistent class: " + loadedClass);
    			TemplateDefinition templateDefinition = loadTemplateDefinitionFromClass(loadedClass);
    			result.addTemplateDefinition(templateDefinition.getDoClassName(), templateDefinition);
    		}
    		else if(isGBOClass(loadedClass))
    		{
    			logger.fine("Loading GBO class " + loadedClass);
    			GBOType gboType = loadGBOFromClass(loadedClass);
    			result.addGboDefinition(loadedClass.getSimpleName(),gboType);
    		}
    		else if(isConstraintClass(loadedClass))
    		{
    			logger.fine("Loading constraint definition class " + loadedClass);
    			com.sap.me.frame.configuration.metadata.ConstraintTypeDefinition constraint =loadConstraintFromClass(loadedClass);
    			result.addConstraintDefinition(constraint.getName(), constraint);
    		}
    	}
    	return result;
    }
    
    protected ConstraintTypeDefinition loadConstraintFromClass(Class loadedClass)
    {
    	ConstraintTypeDefinition constraintTypeDef = new ConstraintTypeDefinition();
    	//TODO: allow control this by annotation
    	constraintTypeDef.setStripSpaces("true");
    	// Valid values come from the enum constants, joined by the vertical bar that
    	// ConstraintTypeDefinition later splits on.
    	String validValues = getValidValues(loadedClass);
    	constraintTypeDef.setValidValues(validValues);
    	String name = loadedClass.getSimpleName();
    	constraintTypeDef.setName(name);
    	
    	return constraintTypeDef;
    	
    }
    
    private String getValidValues(Class loadedClass) {
		StringBuilder validValues = new StringBuilder();
    	// getEnumConstants returns null for a non-enum class, so this must only be given enums, as
    	// loadTemplateDefinitions ensures through isConstraintClass.
    	for(Object element: loadedClass.getEnumConstants())
    	{
    		if(validValues.length()>0) 
    		{
    			validValues.append("|");
    		}
    		Enum enumMember = (Enum)element;
    		try {
    			// Each constant must have a no-argument value method returning a String; constants
    			// whose value returns OPEN and CLOSED give OPEN|CLOSED. A failing call is logged
    			// and its value is left out.
    			String value = (String)ReflectionUtils.invokeMethod(enumMember, "value", new Object[0]);
				validValues.append(value);
    		} catch (InvocationTargetException e) {
    			logger.log(Level.SEVERE, e.getMessage(), e);
				// Ignore
			}
    	}
    	return validValues.toString();
	}


	protected boolean isConstraintClass(Class<?> loadedClass) 
    {
    	// Enums under this fixed package prefix are not treated as constraint definitions.
    	if (loadedClass.getName().startsWith("com.sap.me.common.domain")){
    		return false;
    	}
		return loadedClass.isEnum();
	}

	protected boolean isDomainClass(Class loadedClass)
    {
    	return loadedClass.getName().endsWith("DO");
    }
    
    protected boolean isGBOClass(Class loadedClass)
    {
    	return loadedClass.getName().endsWith("Gbo"); 
    }
    
    protected GBOType loadGBOFromClass(Class loadedClass)
    {
    	GBOType result = new GBOType();
    	// Collects the names of all non-static fields, inherited ones included; their order
    	// follows a HashMap and is not defined.
    	for(Field field: getDeclaredNonStaticFields(loadedClass))
    	{
    		result.addElement(field.getName());
    	}
    	return result;
    }
    
    protected TemplateDefinition loadTemplateDefinitionFromClass(Class domainClass)
    {
    	TemplateDefinition templateDef= new TemplateDefinition();
    	templateDef.setDoClass(domainClass);
    	// The simple class name is the key under which loadTemplateDefinitions stores this
    	// definition.
    	templateDef.setDoClassName(domainClass.getSimpleName());
    	
    	//add table name;
    	addTable(templateDef, domainClass);
    	
    	//add crud definition
    	addCrudDefinition(templateDef, domainClass);
    	
    	addFields (templateDef, domainClass);
    	return templateDef;
    	
    }
    
    /**
     * Adds all fields of a do class to the object. Currently only fields
     * which are annotated with {@link Column} are added.
     * Although annotation {@link CollectionElementType} is used to identify referenced collection classes
     * @param templateDef the template definition
     * @param domainClass the domain class
     */
    protected void addFields(TemplateDefinition templateDef, Class domainClass)
    {
    	Collection<Field> fields = getDeclaredNonStaticFields(domainClass);
    	
    	for(Field field: fields)
    	{
    		Column column = field.getAnnotation(Column.class);
    		if(column != null)
    		{
    			TemplateField templateField = createTemplateField(field, column);
    			templateDef.addTemplateElement(templateField);
    		}
    		else if(Collection.class.isAssignableFrom(field.getType()))
    		{
    			
    			CollectionElementType collectionType = field.getAnnotation(CollectionElementType.class);
    			if(collectionType != null)
    			{
    				// Maps the element class's simple name to the name of the collection field.
    				templateDef.addChildClass(collectionType.value().getSimpleName(), field.getName());
    				// and its table, when it names one, as a sub-table (its rows are compared with the parent's)
    				Table childTable = (Table) collectionType.value().getAnnotation(Table.class);
    				if (childTable != null) {
    					templateDef.getSubTableNames().add(childTable.name());
    				}
    			}
    		}
    	}
    }
    
    /**
     * Creates and returns template field from given Java field.
     * @param field the Java field
     * @param column the column annotation
     * @return template field
     */
    protected TemplateField createTemplateField(Field field, Column column)
    {
    	TemplateField templateField = new TemplateField();
		templateField.setColumnName(column.name());
		templateField.setFieldName(field.getName());
		String globalConstraintName = column.globalConstraintName();
		// An empty global constraint name means none was given. Otherwise the name is mapped:
		// dateTime becomes Calendar and DECIMAL becomes BigDecimal, while a name with no entry,
		// such as string, is kept as it is.
		if(!"".equals(globalConstraintName))
		{
			globalConstraintName = findMapping (globalConstraintName);
			templateField.setFieldType(globalConstraintName);
		}
		else
		{
			templateField.setFieldType(field.getType().getSimpleName());
		}
		templateField.setKeyOrder(column.keyOrder());
		templateField.setRequired(isRequiredField(field));
		if(!"".equals(column.parent()))
		{
			templateField.setParentClassName(column.parent());
		}
		// The column's cascade flag is what marks the field as a parent reference.
		templateField.setParentRef(column.cascade());
		templateField.setPrimary(column.primary());
		// An empty string in the annotation means the attribute is unset, which leaves whatever
		// the template field holds by default.
		if(!"".equals(column.crudType()))
		{
			templateField.setType(column.crudType());
		}
		templateField.setVersioned(column.versioned());
		return templateField;
    }

    
    private String findMapping(String globalConstraintName) {
    	
    	for (String[] gtype : GLOBAL_TYPE_MAPPING_ARRAY){
    		// Compared ignoring case, and the first match is returned.
    		if ((gtype[1]).equalsIgnoreCase(globalConstraintName)){
    			return gtype[0];
    		}
    	}
    	return globalConstraintName;
	}


	/**
     * Determines whether given field represents a required field.
     * @param field the field
     * @return true if the field is required field, false otherwise
     */
    private boolean isRequiredField(Field field) 
    {
        // Only the primitive boolean counts as required on its own; a Boolean wrapper falls
        // through to the XmlElement check like any other type.
        if(field.getType() == boolean.class)
        {
            return true;
        }
        else
        {
            XmlElement xmlElementAnnotation = field.getAnnotation(XmlElement.class);
        
            if(xmlElementAnnotation != null)
            {
                return xmlElementAnnotation.required();
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Gets all fields declared in given class.
     * @param domainClass the domain class
     * @return list with declared fields
     */
    protected Collection<Field> getDeclaredNonStaticFields(Class domainClass)
    {
    	Map<String, Field> result = new HashMap<String, Field>();
    	Class currentClass = domainClass;
    	// Walks up the superclass chain until Object, so domainClass must be a class, not an
    	// interface, whose chain reaches Object.
    	while(currentClass != Object.class)
    	{
    		Field[] fields = currentClass.getDeclaredFields();
    		for(Field field: fields)
    		{
    			// A name already seen in a subclass keeps the subclass field, so shadowed
    			// superclass fields are dropped. Static fields are skipped by their modifier bit.
    			if(!result.containsKey(field.getName()) && (field.getModifiers() & Modifier.STATIC) == 0)
    			{
    				result.put(field.getName(), field);
    			}
    		}
    		currentClass = currentClass.getSuperclass();
    	}
    	
    	// Returns the map's value view, in no defined order.
    	return result.values();
    }
    
    protected void addCrudDefinition(TemplateDefinition templateDef, Class domainClass)
    {
    	DataObject dataObject = (DataObject)domainClass.getAnnotation(DataObject.class);
    	// Without a DataObject annotation the template keeps its defaults; with one, empty strings
    	// again mean that the attribute was not set.
    	if(dataObject != null)
    	{
    		templateDef.setAllowNonUniqueRows(dataObject.allowNonUnique());
    		if(!"".equals(dataObject.name()))
    		{
    			templateDef.setCrudName(dataObject.name());
    		}
    		templateDef.setCustom(dataObject.custom());
    		templateDef.setDateValidity(dataObject.dateValidity());
    		if(!"".equals(dataObject.prefix()))
    		{
    			templateDef.setHandlePrefix(dataObject.prefix());
    		}
    		if(!"".equals(dataObject.interfaceClass()))
    		{
    			templateDef.setClassName(dataObject.interfaceClass());
    		}
    	}
    	
    }
    
    protected void addTable(TemplateDefinition templateDef, Class domainClass)
    {
		Table tableAnnotation = (Table)domainClass.getAnnotation(Table.class);
		String tableName;
		if(tableAnnotation == null)
		{
			// Uses English case rules so that the name does not change with the default locale;
			// OperationDO becomes OPERATIONDO.
			tableName = domainClass.getSimpleName().toUpperCase(Locale.ENGLISH);
		}
		else
		{
			tableName = tableAnnotation.name();
		}
		templateDef.setTableName(tableName);
    	
    }
    
    /** Loads the class for given directory entry from the package, using the meta class loader. */
	private Class loadClass(String entryName) 
	{
		// Splits on either a backslash or a slash so that both path styles work, then keeps the
		// last segment and drops .class. For example, a/b/OperationDO.class gives packageName
		// followed by .OperationDO.
		String[] nameParts = entryName.split("\\\\|/");
		String className = nameParts[nameParts.length-1].replace(".class", "");
		className = this.packageName.concat(".").concat(className);
		try 
		{
			// Loads the class without running its static initializers.
			return Class.forName(className, false, getClassLoader());
		} 
		catch (ClassNotFoundException e) 
		{
			throw new AppRuntimeException(e, "Domain class %s not found", new Object[]{className});
		}

	}
	
	/** Gets class loader used for loading meta classes. */
    public ClassLoader getClassLoader()
    {
    	// The loader is resolved once and cached, so a self reference set after the first call has
    	// no effect.
    	if(this.classLoader == null)
    	{
    		if(this.selfReference != null)
    		{
    			// With a self reference, the class loader configured for that service is used;
    			// without one, the current thread's context loader is used.
    			ServiceConfiguration config = ServiceLocator.getConfigurationRegistry().getServiceConfiguration(selfReference);
    			this.classLoader = config.getClassLoader();
    		}
    		else
    		{
    			this.classLoader = Thread.currentThread().getContextClassLoader();
    		}
    	}
    	return this.classLoader;
    }
	
	
	
    //--------------------------------------------------------------------------------------------------------
    //------------------------------------ Public methods ----------------------------------------------------
    //--------------------------------------------------------------------------------------------------------
	/** Sets the meta repository used to register loaded meta objects. */
	public void setMetaRepository(MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}

	/** Sets the fully qualified package name from which meta classes should be loaded. */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
		
	public void setFilters(List<String> filters)
	{
		// Forwarded to the directory loader whose entries loadTemplateDefinitions reads.
		this.loader.setFilters(filters);
	}
	
	
	public void setSelfReference(ServiceReference selfReference)
	{
		this.selfReference = selfReference;
	}
	
	/**
	 * Holds the three result maps keyed by name. The getters return the maps themselves, so
	 * changes made through them show in the response.
	 */
	public static class LoadMetaDataResponse
	{
		private Map<String, TemplateDefinition> templateDefinitions;
		private Map<String, GBOType> gboDefinitions;
		private Map<String, ConstraintTypeDefinition> constraintDefinitions;
		public LoadMetaDataResponse()
		{
			this.templateDefinitions = new HashMap<String, TemplateDefinition>();
			this.gboDefinitions = new HashMap<String, GBOType>();
			this.constraintDefinitions = new HashMap<String, ConstraintTypeDefinition>();
		}
		
		public Map<String, TemplateDefinition> getTemplateDefinitions() {
			return templateDefinitions;
		}
		public void addTemplateDefinition(String name, TemplateDefinition templateDefinition) {
			this.templateDefinitions.put(name, templateDefinition);
		}
		public Map<String, GBOType> getGboDefinitions() {
			return gboDefinitions;
		}
		public void addGboDefinition(String name, GBOType value) {
			this.gboDefinitions.put(name, value);
		}

		public Map<String, ConstraintTypeDefinition> getConstraintDefinitions() {
			return constraintDefinitions;
		}

		public void addConstraintDefinition(
				String name,
				ConstraintTypeDefinition constraintTypeDefinition) {
			this.constraintDefinitions.put(name,constraintTypeDefinition);
			
		}
	}

}
