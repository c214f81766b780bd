package com.sap.me.frame.dao;

import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.query.QueryObject;
import com.sap.me.frame.dao.query.Sql92QueryObject;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.service.Initializable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;
import javax.xml.bind.annotation.XmlElement;

/**
 * Provides basic DAO functionality for all persistence classes based on domain objects
 * metadata (field mappings based on {@link Column} annotation).
 * 
 * <p>This implementation provides two find methods for finding collections of objects
 * from the data repository. In both cases it returns a lazy loaded <code>List</code>.
 * The user can provide parameters for the query (static-query, named-query).
 * 
 * <p>{@link #find(String, Map)}
 * <p>{@link #find(QueryObject)}
 */
public class ReportDataAccessService<T> implements ReportDataAccessInterface<T>, Initializable {
    /**
     * Must be set before initialize(), which uses it as the key into the shared template cache; a
     * Hashtable rejects a null key with NullPointerException.
     */
    private Class<T> objectClass;
    private DataSource dataSource;
        
    /**
     * Named queries (queryName=SqlStatement) that can be executed
     * with {@link ReportDataAccessInterface#find(String, Map)} methods
     */
    protected Map<String, String> namedQueries = new HashMap<String, String>();
    /**
     * Definition of the fields mapping for one class object. It is loaded from the class
     * annotations.
     */
    protected TemplateDefinition templateDefinition;
    /**
     * After a query, it can  be saved in the cache to avoid
     * next time loading from the source of data.
     * 
     * It is used every time when it is necessary to query the the data source
     * with the same query statement next time and the cache instance was provided.
     * 
     * {@link #find(String, Map)}
     * {@link #find(QueryObject)}
     */
    protected ReportQueryCacheInterface queryCache;    
    /** Provide listeners for the specific entity (class) that could be added to the service */
    protected CompositeLifeCycleListener listeners = new CompositeLifeCycleListener();
           
    /** Use query cache or not */
    protected boolean useCache = true;
    
    /** The pages size for partial loading */
    private int pageSize = 0;
    
    /** Share metadata of the classes for query execution for a whole JVM */
    private static Hashtable<Class, TemplateDefinition> templateCache  = new Hashtable<Class, TemplateDefinition>();
    
    /**
     * Parses the annotations of objectClass only once per JVM. Two services starting at the same
     * time may both parse it, and the later put replaces the earlier result.
     */
    public void initialize() {
        this.templateDefinition = templateCache.get(objectClass);
        if (this.templateDefinition  == null){
            AnnotationTemplateParser atParser = new AnnotationTemplateParser();
            
            this.templateDefinition = atParser.loadTemplateDefinitionFromClass(objectClass);
        
            templateCache.put(objectClass, this.templateDefinition);
        }
    }
    
    /**
     * Provide access to the class metadata
     */
    protected TemplateDefinition getTemplateDefinition() {
        return templateDefinition;
    }
    
    /**
     * Provide access to the named queries
     * Override it to change logic of query loading.
     */
    protected String getNamedQuery(String queryName) {
        return this.namedQueries.get(queryName);
    }
    
    /**
     * Prepare a query object for the given object.
     * Override it to change the default query creation.
     */
    protected PreparedQuery createQueryObject(String statement, T object) {
        PreparedQuery result = new PreparedQuery(statement, object, this.dataSource);
        return result;
    }
    
    /**
     * Prepare a query object with the parameters map
     */
    protected PreparedQuery createQueryObject(String statement, Map parameters) {
        PreparedQuery result = new PreparedQuery(statement, parameters, this.dataSource);
        return result;
    }
    
    /**
     * If not null and the useCache property is true - use the cache
     */
    protected boolean isCacheEnabled() {
        return this.queryCache != null && this.useCache;
    }

    /**
     * Throws InvalidQueryException if no query is registered under namedQuery. Otherwise returns
     * the whole lazy list, cached under the class, the SQL text and the parameters.
     */
    public List<T> find(String namedQuery, Map<String, ? extends Object> parameters)
    		throws DataAccessException, InvalidQueryCriteriaException {
        String queryTemplate = getRequiredNamedQuery(namedQuery);
        return findInternal(parameters, queryTemplate);
    }

    /**
     * A static query name on the query object replaces its static part with the registered SQL
     * before the SQL string is built.
     */
    public List<T> find(QueryObject queryObject) throws DataAccessException, InvalidQueryCriteriaException {
        if (queryObject.getStaticQueryName() != null) {
            queryObject.setStaticPart(getRequiredNamedQuery(queryObject.getStaticQueryName()));
        }

        return findInternal(queryObject);
    }

    public QueryObject createQueryObject() {

        return new Sql92QueryObject();
    }

    public QueryObject createQueryObject(String namedQuery) {

        return new Sql92QueryObject(namedQuery);
    }
    
    /**
     * Provide caching logic for {@link #find(QueryObject)}
     */
    protected List<T> findInternal(QueryObject queryObject) {
    	// The cache key is built from the final SQL text and its parameters. Two query objects
    	// that render the same SQL with equal parameters share one cached list.
    	Map<String, ? extends Object> parameters = queryObject.getParams();
        String queryTemplate = queryObject.toSqlString();
        ReportQueryCacheInterface.ReportQueryKey key = new ReportQueryCacheInterface.ReportQueryKey(objectClass, queryTemplate, parameters);
        QueryResultList<T> result = null;

        if (isCacheEnabled()) {
            result = (QueryResultList<T>) this.queryCache.read(key);
        }
        // When no usable cached list is found, a new lazy list is built for the requested window
        // and, if caching is on, stored.
        if (Utils.isEmpty(result)) {
            PreparedQuery query = createQueryObject(queryTemplate, parameters);
            result = new QueryResultList<T>(this, query, this.templateDefinition,
            		this.pageSize, queryObject.getRecordsCountToLoad() , queryObject.getStartRow());

            if (isCacheEnabled()) {
                this.queryCache.write(key, result);
            }

        } else {
        // A cached list is not returned as it stands; it is reloaded for the requested count and
        // start row.
        result.reload(queryObject.getRecordsCountToLoad(), queryObject.getStartRow());
        }
        // return only the requested page of the result
        int fRow = queryObject.getStartRow();
        int rCount = queryObject.getRecordsCountToLoad();    	
        // Example: start 20, count 10, result size 25 gives lRow 25, so five rows (20 to 24) are
        // returned.
        int lRow = Math.min(fRow + rCount, result.size());
    	queryObject.setRecordsCountToLoad(rCount);
    	queryObject.setStartRow(fRow);
    	// Writes the total result size back so the caller can compute further pages.
    	queryObject.setRecordsCount(result.size());

    	// This check must come before subList. When fRow is past the end, lRow is smaller than
    	// fRow, and subList would throw.
    	if (fRow >= result.size()) {
            return new ArrayList<T>();
        }
        
        return result.subList(fRow, lRow);
    }

    protected List<T> findInternal(Map<String, ? extends Object> parameters, String queryTemplate) {
        ReportQueryCacheInterface.ReportQueryKey key = new ReportQueryCacheInterface.ReportQueryKey(objectClass, queryTemplate, parameters);
        QueryResultList<T> result = null;

        if (isCacheEnabled()) {
            result = (QueryResultList<T>) this.queryCache.read(key);
        }
        // Unlike the QueryObject variant, only a missing entry counts as a miss here.
        if (result == null) {
        	PreparedQuery query = createQueryObject(queryTemplate, parameters);
            result = new QueryResultList<T>(this, query, this.templateDefinition, this.pageSize);

            if (isCacheEnabled()) {
                this.queryCache.write(key, result);
            }

        } else {
            result.reload();
        }
        
        return result;
    }

    /**
     * Reads namedQueries directly, so an override of getNamedQuery does not change what find uses.
     */
    protected String getRequiredNamedQuery(String namedQuery) {
        String queryTemplate = this.namedQueries.get(namedQuery);
        if (queryTemplate == null) {
            throw new InvalidQueryException(namedQuery, this.objectClass,
                    "Query does not exist");
        }
        return queryTemplate;
    }

    public void addNamedQuery(String name, String query) throws DataAccessException {
        // A null query removes the name, then re-runs initialize. initialize parses the class
        // again only if it is not already in the shared template cache.
        if (query == null) {
            this.namedQueries.remove(name);
            initialize();
        } else {
            this.namedQueries.put(name, query);
        }
    }

    protected Connection getConnection() throws DataAccessException {
        try {
            // An SQLException is rethrown wrapped in DataAccessSystemException.
            return this.dataSource.getConnection();
        } catch (SQLException e) {
            throw new DataAccessSystemException(e);
        }
    }

    protected Object getObjectID(T object) {
        return DataAccessUtils.getObjectID(object);
    }

    /**
     * Runs the afterLoad listeners on each object in place and returns the same list.
     */
    public List<T> load(List<T> objects) {
        for (T object : objects) {
            this.listeners.afterLoad(object);
        }

        return objects;
    }

    public void setObjectClass(Class<T> objectClass) {
        this.objectClass = objectClass;
    }

    public Class<T> getObjectClass() {
        return this.objectClass;
    }

    /**
     * Drops every cached query of this class, so the next find reads the data source again.
     */
    public void flush() {
        if (isCacheEnabled()) {
            this.queryCache.notifyByClass(this.objectClass);
        }
    }

    /**
     * @param dataSource the dataSource to set
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return the pageSize
     */
    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @param queryCache the queryCache to set
     */
    public void setQueryCache(ReportQueryCacheInterface queryCache) {
        this.queryCache = queryCache;
    }

    /**
     * @param useCache the useCache to set
     */
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    /**
     * Set listeners for the specific entity (class)
     * @param listeners set of listeners
     */
    public void setListeners(List<EntityLifeCycleInterface<T>> listeners) {
        // Adds to the listeners already registered and does not replace them.
        for (EntityLifeCycleInterface<T> listener : listeners) {
            this.listeners.addEntityListener(listener);
        }
    }

    /**
     * This class it used for generation of TemplateDefinition, which holds information for SQL statement generation.
     * It parses annotations put on domain class and creates that TemplateDefinition.
     */
    private class AnnotationTemplateParser {
        
        /**
         * Maps a column type name (right) to a Java type name (left). Several database names map
         * to the same Java type.
         */
        private final String[][] GLOBAL_TYPE_MAPPING_ARRAY = {
                {"BigDecimal", "decimal"},
                {"BigDecimal", "int"},
                {"BigDecimal", "integer"},
                {"Calendar", "date"},
                {"Calendar", "dateTime"},
                {"Boolean", "boolean"}
        };
         
        
        /**
         * It parses annotations of the domainClass and creates {@link TemplateDefinition} object.
         * 
         * @param domainClass class, which will be parsed
         * @return {@link TemplateDefinition} object with metadata information about domain class
         */
        public TemplateDefinition loadTemplateDefinitionFromClass(Class domainClass){
            TemplateDefinition templateDef = new TemplateDefinition();
            templateDef.setDoClass(domainClass);
            templateDef.setDoClassName(domainClass.getSimpleName());
            addFields(templateDef, domainClass);
            return templateDef;
        }
        
        /**
         * It adds a {@link TemplateField} for each annotated field to the {@link TemplateDefinition}
         * and registers annotated collection fields as child classes.
         * 
         * @param templateDef template definition for domain object
         * @param domainClass class, which is parsed
         */
        private void addFields(TemplateDefinition templateDef, Class domainClass){
            // A field with Column becomes a mapped field. A collection field without Column is
            // registered as a child only if it carries CollectionElementType, keyed by the
            // element's simple class name.
            Collection<Field> fields = getDeclaredNonStaticFields(domainClass);
            TemplateField templateField;
            for (Field field : fields){
                Column column = field.getAnnotation(Column.class);
                if (column != null){
                    templateField = createTemplateField(field, column);
                    templateDef.addTemplateElement(templateField);
                } else if (Collection.class.isAssignableFrom(field.getType())) {
                    CollectionElementType collectionType = field.getAnnotation(CollectionElementType.class);
                    if (collectionType != null) {
                        templateDef.addChildClass(collectionType.value().getSimpleName(), field.getName());
                    }
                }
            }
        }
        
        /**
         * It collects fields from all hierarchy of domain class.
         * 
         * @param domainClass class with fields
         * @return collection of all declared fields
         */
        private Collection<Field> getDeclaredNonStaticFields(Class domainClass){
            // Keyed by field name. The subclass is visited first, so its field hides a superclass
            // field of the same name. The returned order follows the HashMap, not the declaration
            // order.
            Map<String, Field> result = new HashMap<String, Field>();
            Class currentClass = domainClass;
            while (currentClass != Object.class) {
                Field[] fields = currentClass.getDeclaredFields();
                for (Field field : fields) {
                    if(!result.containsKey(field.getName()) && ((field.getModifiers() & Modifier.STATIC) == 0)) {
                        result.put(field.getName(), field);
                    }
                }
                currentClass = currentClass.getSuperclass();
            }
            return result.values();
        }
        
        /**
         * It creates {@link TemplateField} for particular field.
         * 
         * @param field field, which is evaluated
         * @param column metadata for evaluated field
         * @return {@link TemplateField} for particular {@link Field}
         */
        private TemplateField createTemplateField(Field field, Column column){
            TemplateField templateField = new TemplateField();
            templateField.setColumnName(column.name());
            templateField.setFieldName(field.getName());
            // An empty globalConstraintName means the type comes from the Java field's simple type
            // name.
            String globalConstraintName = column.globalConstraintName();
            if (!"".equals(globalConstraintName)){
                globalConstraintName = findMapping(globalConstraintName);
                templateField.setFieldType(globalConstraintName);
            } else {
                templateField.setFieldType(field.getType().getSimpleName());
            }
            templateField.setKeyOrder(column.keyOrder());
            templateField.setRequired(isRequiredField(field));
            // An empty parent or crudType leaves the TemplateField default in place.
            if (!"".equals(column.parent())){
                templateField.setParentClassName(column.parent());
            }
            templateField.setParentRef(column.cascade());
            templateField.setPrimary(column.primary());
            if (!"".equals(column.crudType())){
                templateField.setType(column.crudType());
            }
            templateField.setVersioned(column.versioned());
            return templateField;
        }
        
        /**
         * It evaluates whether field is required or not.
         * 
         * @return true if field is required otherwise false
         */
        private boolean isRequiredField(Field field) {
            // A primitive boolean can never be null, so it always counts as required. Other fields
            // are required only if XmlElement says so.
            if (field.getType() == boolean.class) {
                return true;
            }
            XmlElement xmlElementAnnotation = field.getAnnotation(XmlElement.class);
            if (xmlElementAnnotation != null) {
                return xmlElementAnnotation.required();
            }
            return false;
        }

        /**
         * It finds java type for globalConstraintName.
         * 
         * @return java type for globalConstraintName
         */
        private String findMapping(String globalConstraintName){
           // The match ignores case and the first entry wins, e.g. "INTEGER" gives "BigDecimal".
           // An unknown name is returned unchanged.
           for(String[] entry : GLOBAL_TYPE_MAPPING_ARRAY) {
               if (entry[1].equalsIgnoreCase(globalConstraintName)) {
                   return entry[0];
               }
           }
           return globalConstraintName;
        }
    }

}
