/*
 * Maps one domain class to its table through SQL templates kept in a named-query map, and runs
 * create, read, update and delete operations on them. initialize takes the class's template
 * definition from the metadata repository and generates default insert, delete, update and
 * find-by-ID templates for any name not already registered. Each operation looks up a template,
 * wraps it in a PreparedQuery with the table name substituted, and runs it on a connection from
 * the data source. Reads return PersistentObjectCollection results, consulting and filling the
 * query cache when one is set and enabled, and each write through executeUpdate evicts this
 * class's entries from the transaction query cache. Lifecycle listeners are called around create,
 * update and delete, and after paged loads. setObjectClass and setMetaRepository must be called
 * before initialize.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.BaseDataSource;
import com.sap.me.frame.SqlInterface;
import com.sap.me.frame.SqlInterfaceFactory;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.IDGeneratorInterface;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.PropertySetterHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * <p>
 * Description: Data Access Service implementation.
 */


public class ProductionDataAccessService<T> implements DataAccessInterface<T>, Initializable {
  
  /**
   * Name of the replaceable parameter that every createQueryObject overload fills with the result
   * of makeTableName.
   */
  static private final String TABLE_NAME_PARAM         	= "tableName";
		
	/**
	 * Keys into namedQueries; initialize generates defaults for the insert, delete, update and
	 * find-by-ID keys only, while FIND_BY_PARENT is never stored by this class and findByParent
	 * generates a template per call when it is absent.
	 */
	public static final String EXECUTE_INSERT			= "executeInsert";

	public static final String EXECUTE_DELETE_BY_ID		= "executeDeleteByID";

	public static final String EXECUTE_UPDATE			= "executeUpdate";
	
	public static final String FIND_BY_ID				= "findById";

	public static final String FIND_BY_ID_FOR_UPDATE	= "findByIdForUpdate";
	
	public static final String FIND_BY_PARENT			= "findByParent";
		
	/**
	 * Used by generateIdIfNeeded only when the object carries no ID yet.
	 */
	protected IDGeneratorInterface idGenerator;
	 
	/**
	 * Given the current value of a versioned field, returns its next value in incrementVersion.
	 */
	protected IDGeneratorInterface versionGenerator;

	private Class<T> objectClass;

    	
	/**
	 * Named queries
	 */
	protected Map<String, String> namedQueries = new HashMap<String, String>();

	private DataSource dataSource;


  	protected TemplateDefinition templateDefinition;


  	/**
  	 * A null cache turns caching off just as useCache false does; see isCacheEnabled.
  	 */
  	protected QueryCacheInterface<T> queryCache;
  	
  	
	/**
	 * Fans each lifecycle callback out to the listeners added through setListeners.
	 */
	protected CompositeLifeCycleListener listeners = new CompositeLifeCycleListener();
  	
  	
  	
  	protected MetaRepositoryInterface metaRepository;


  	/**
  	 * Used by executeBatchUpdate and the paged findInternal; the other paths execute through
  	 * PreparedQuery instead.
  	 */
  	protected SqlInterface sqlInterface = SqlInterfaceFactory.getSqlInterface();
  	
  	

	protected boolean useCache = true;


	/**
	 * Passed to each collection built by find, findIDs, findById and findByIdForUpdate;
	 * hasReferences uses 2 instead.
	 */
	private int pageSize = 0;
	


	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.Initializable#initialize()
	 */
	@Override
	public void initialize(){
	  

	  // Definition is looked up by fully qualified class name; with objectClass or metaRepository
	  // unset this throws NullPointerException.
	  this.templateDefinition=metaRepository.getTemplateDefinition(objectClass.getName());

	  // Templates are generated only when absent, so those registered through addNamedQuery before
	  // initialize win, and a rerun of initialize restores just the defaults that were removed.
	  if(!namedQueries.containsKey(EXECUTE_INSERT)){
	    String insertStatement=DataAccessUtils.generateInsert(this.templateDefinition);
	    namedQueries.put(EXECUTE_INSERT,insertStatement);
	  }

	  if(!namedQueries.containsKey(EXECUTE_DELETE_BY_ID)){
	    String deleteByIDStatement=DataAccessUtils.generateDeleteByIDQuery(this.templateDefinition);
	    namedQueries.put(EXECUTE_DELETE_BY_ID, deleteByIDStatement);
	  }
	  
	  if(!namedQueries.containsKey(EXECUTE_UPDATE)){
	    String updateStatement=DataAccessUtils.generateUpdateQuery(this.templateDefinition);
	    namedQueries.put(EXECUTE_UPDATE, updateStatement);
	  }

	  // Revisionable definitions get no stored find-by-ID template; getFindByIdQuery then
	  // generates one from the concrete ID at each call.
	  if(!namedQueries.containsKey(FIND_BY_ID) && !templateDefinition.isRevisionable()){
	    String findByIDQuery=DataAccessUtils.generateFindByID(this.templateDefinition);
	    namedQueries.put(FIND_BY_ID, findByIDQuery);
	  }

	  if(!namedQueries.containsKey(FIND_BY_ID_FOR_UPDATE) && !templateDefinition.isRevisionable()){
	    String findByIDForUpdateQuery=DataAccessUtils.generateFindByIDForUpdate(this.templateDefinition);
	    namedQueries.put(FIND_BY_ID_FOR_UPDATE, findByIDForUpdateQuery);
	  }

	}

	protected TemplateDefinition getTemplateDefinition() {
	  return templateDefinition;
	}


	public void deleteByID(Object id) throws ObjectNotFoundException{

		// Zero affected rows means no row had this ID, reported as ObjectNotFoundException.
		int result=execute(EXECUTE_DELETE_BY_ID,Collections.singletonMap("id",id));

		if(result == 0){
			throw new ObjectNotFoundException(objectClass,id);
		}
 
  }

	/**
	 * Returns the named query registered under the given name
	 * @param name
	 */
	public String getNamedQuery(String name) {
		return namedQueries.get(name);
	}

	public Collection<T> findByParent(Object parentId, Class<?> parentClass) throws DataAccessException{
		// Without a registered template one is generated from the parent class on every call and
		// not stored.
		String querySpec= namedQueries.get(FIND_BY_PARENT);

		if(querySpec == null){
		  querySpec=DataAccessUtils.generateFindByParent(templateDefinition,parentClass);
		}
		
		return findInternal(Collections.singletonMap("parentId", parentId),querySpec);
	}

	public boolean hasReferences(Object externalId, TemplateField field) {

		String querySpec=DataAccessUtils.generateFindReferences(field, externalId);

		Map<String, Object> params = Collections.singletonMap("parentId",externalId);

		//create query object with deferred trace logging
		PreparedQuery query = createQueryObject(querySpec, params,true);

		// The page size 2 is used here instead of pageSize; only emptiness of the result is read.
		Collection<?> result = new ObjectIDCollection<T>(this, query, templateDefinition, 2);

		return !result.isEmpty();

	}

	/**
	 * Returns a collection of object ids, without instantiating actual objects.
	 * Use for reference checks for example
	 * 
	 */

	@SuppressWarnings("unchecked")
	public <E> Collection<E> findIDs(String namedQuery, Map<String, ? extends Object> parameters) throws DataAccessException {

		String requiredNamedQuery = getRequiredNamedQuery(namedQuery);
	    
		PreparedQuery query=createQueryObject(requiredNamedQuery, parameters,true);

		// Bypasses the query cache; the ID collection uses the service page size.
		return new ObjectIDCollection(this, query, templateDefinition, pageSize);
	}

	public Object create(T object) throws UniqueConstraintViolationException, DataAccessException {
	 
	  //persistent object lifecycle callback 
		listeners.onCreate(object);
	  
		// onCreate listeners run first, so an ID they assign is kept; otherwise one is generated
		// and written back.
		Object objectID=generateIdIfNeeded(object);

		String insertStatement = getRequiredNamedQuery(EXECUTE_INSERT);

		PreparedQuery query=createQueryObject(insertStatement, object);
		
		try{
			// If the insert fails, exists checks whether a row with this ID is already stored: if
			// so, it throws UniqueConstraintViolationException when integrity validation is
			// required, or else returns the object itself without calling afterCreate; if no such
			// row exists the original exception is rethrown.
			executeUpdate(query);
		}catch(DataAccessException e){
			
			if(exists(objectID)){
				if(CommonMethods.isIntegrityValidationRequired()){
          throw new UniqueConstraintViolationException(object.getClass(), objectID);
        }else{
        	return object;
        }
			}else{
				throw e;
			}
		}      
		//persistent object lifecycle callback
		listeners.afterCreate(object);

		// afterCreate runs only after a successful insert.
		return objectID;
	}


	protected Object generateIdIfNeeded(T object) {
		Object objectID=getObjectID(object);
		
		if(objectID == null){
			objectID=idGenerator.generateID(object);
			// Writing the generated ID onto the object lets the insert template bind it from the
			// object's properties.
			setObjectID(object, objectID);
		}
		return objectID;
	}


	/**
	 * 
	 * Creates query object and sets source table name
	 * 
	 * @param query
	 * @param object
	 */
	protected PreparedQuery createQueryObject(String query, T object) {

		PreparedQuery result = new PreparedQuery(query, object, dataSource);

		// Substituting the table name per query lets a subclass overriding makeTableName redirect
		// every statement.
		result.addReplaceableParameter(TABLE_NAME_PARAM, makeTableName());

		return result;
	}

	/**
	 * 
	 * Creates query object and sets source table name
	 * 
	 * @param query
	 * @param params
	 */
	protected PreparedQuery createQueryObject(String query, Map<?, ?> params) {
		return createQueryObject(query,params,false);
	}

	/**
	 * 
	 * Creates query object and sets source table name
	 * 
	 * @param query
	 * @param params
	 * @param skipTracing - defers trace logging of the query (used when we can't determine the results size beforehand)
	 */
	protected PreparedQuery createQueryObject(String query, Map<?, ?> params, boolean skipTracing){
		// Raw Map cast because the PreparedQuery constructor takes an untyped map.
		PreparedQuery result = new PreparedQuery(query, (Map) params, dataSource, skipTracing);

		result.addReplaceableParameter(TABLE_NAME_PARAM, makeTableName());

		return result;
	}


	protected int executeUpdate(PreparedQuery query) {
		try {
		  
		  // SQLException is rethrown wrapped in DataAccessSystemException.
		  return query.executeUpdate(dataSource.getConnection());
		  
		} catch (SQLException e) {
			throw new DataAccessSystemException(e);
		}finally{				
					
		  //evict this class from the transaction query cache
		  if(this.isCacheEnabled()){
			  // Runs in finally, so the cache is evicted and the query closed and cleared whether
			  // the update succeeded or threw.
			  DataAccessUtils.evictFromTransactionQueryCache(queryCache, this.getObjectClass());
		  }
		
		query.close();
		query.clearParameters();
		}
	}


  public final int executeBatchUpdate(DynamicBatchInsertQuery sql) {
	int res = 0;
    // Start time used only for the trace duration below.
    long start = System.currentTimeMillis();
    
	try {
      
      // Unlike executeUpdate, this path does not evict the transaction query cache; on
      // SQLException the statement and the exception are traced before the wrapped rethrow.
      res = sqlInterface.executeUpdate(sql);
      
      if (Utils.isTraceEnabled(Utils.SQLTRACE))
        BaseDataSource.traceSQLUpdate( sql.toString(), System.currentTimeMillis() - start);
      
    } 
    catch(SQLException e) {
    	Utils.traceMsg("SQLException while executing update sql: " + sql.toString(), Utils.SQLTRACE);
    	Utils.traceMsg(e, Utils.SQLTRACE);
    	throw new DataAccessSystemException(e);
    } 
      
    return res;
  }
	
	  
	protected String makeTableName() {
		return templateDefinition.getTableName();
	}


	protected boolean isCacheEnabled() {
		// Caching needs both a configured cache and the useCache flag.
		return queryCache != null && useCache;
	}


	protected void setObjectID(T object, Object id) {
		DataAccessUtils.setObjectID(object, id);
	}

	public void setObjectClass(Class<T> objectClass) {
		this.objectClass = objectClass;
	}

	public void delete(T object) throws DataAccessException {

	  //persistent object lifecycle callback
		listeners.onDelete(object);

		Object objectID=getObjectID(object);

		// An empty-string ID is treated like a missing one.
		if(objectID == null || "".equals(objectID)){
			throw new ObjectNotFoundException(objectClass, objectID);
		}

		// deleteByID throws when no row was deleted, so afterDelete runs only after an actual
		// delete.
		deleteByID(objectID);

			//persistent object lifecycle callback
		listeners.afterDelete(object);
	}

	public Collection<T> find(String namedQuery, Map<String, ? extends Object> parameters)
	throws DataAccessException, InvalidQueryCriteriaException {

		// An unregistered name throws InvalidQueryException.
		String queryTemplate=getRequiredNamedQuery(namedQuery);

		return  findInternal(parameters,queryTemplate);


	}


	protected Collection<T> findInternal(Map<String, ? extends Object> parameters, String queryTemplate) {

		// Key combines class, template text and parameters, so equal calls share a cache entry.
		QueryCacheInterface.QueryKey<T> key = new QueryCacheInterface.QueryKey<T>(objectClass,queryTemplate,parameters);

		Collection<T> result = null;

		if(isCacheEnabled()){
		  
		  result = (Collection<T>) queryCache.read(key); 
		  
		  Collection<T> objectCollection = null;
		  
		  if ( result != null && result instanceof PersistentObjectCollection<?>) {
			  
			  objectCollection =  ((PersistentObjectCollection<T>) result).getObjectCollection();
		  }
		  
		  //transaction query cache support
		  if(result == null || objectCollection == null || objectCollection.isEmpty()){

			  // A global hit is kept only if it is a PersistentObjectCollection with a non-empty
			  // object collection; otherwise, e.g. on a miss or an empty cached list, the
			  // transaction cache is read and its value, even null, replaces the global one.
			  result = (Collection<T>) DataAccessUtils.readFromTransactionQueryCache(queryCache, key);

		  }

		}

		
		if(result==null){

			// On a miss the new collection is saved to the transaction cache only, never to the
			// global cache here.
			PreparedQuery query=createQueryObject(queryTemplate, parameters,true);//skip trace printing as we don't have results count yet
		
			//we always use persistent object collection
			result = new PersistentObjectCollection<T>(this,query,templateDefinition,pageSize);

			if(isCacheEnabled()){
				
				//we create a cached query reference in transaction
				DataAccessUtils.saveToTransactionQueryCache(queryCache, key, result);
			}
		}

		return result;
	}

	protected Collection<T> findInternal(Map<String, ? extends Object> parameters,String queryTemplate, int rowStart, int maxRowCount) {

		// Paged variant: no cache is read or written.
		Collection<T> objectCollection = new ArrayList<T>();

		//we don't cache this query at this time
		PreparedQuery query = createQueryObject(queryTemplate, parameters, true);
		
		DomainDataSet page = new DomainDataSet(this.templateDefinition);
		

		try {
			// Fills the page with at most maxRowCount rows starting at rowStart; note the argument
			// order.
			sqlInterface.getData(query.executeQuery(), page, true, maxRowCount, rowStart);
		} catch (SQLException e) {
			throw new DataAccessSystemException(e);
		}

		List<T> result = page.getResult();
		// load fires afterLoad listeners for each row, which the cached path does not do.
		objectCollection.addAll(this.load(result));

		return objectCollection;
	}

	
	protected String getRequiredNamedQuery(String namedQuery) {
	
		String queryTemplate=namedQueries.get(namedQuery);

		if(queryTemplate == null)
			throw new InvalidQueryException(namedQuery, objectClass, "Query does not exist");

		return queryTemplate;
	}


  public T findById(Object id) {

		Map<String,Object> params = Collections.singletonMap("id", id);

		String querySpec = getFindByIdQuery(id);

		//always use cache when available
		QueryCacheInterface.QueryKey<T> key= new QueryCacheInterface.QueryKey<T>(objectClass, querySpec, params);
		
		Collection<T> result = null;
		
		// Only the global cache is read here, not the transaction cache used by findInternal.
		if(isCacheEnabled()){
		  result = (Collection<T>)queryCache.read(key);
		}
		
		if(result == null){

			PreparedQuery query = 	createQueryObject(querySpec, params,true);

			//we always use persistent object collection
			result = new PersistentObjectCollection<T>(this,query,templateDefinition,pageSize);
			
			// Asking for emptiness and size runs the query before caching: zero rows throws
			// ObjectNotFoundException and two or more throws InvalidQueryCriteriaException, so
			// only single-row results are cached.
			if(result == null || result.isEmpty()){
				throw new ObjectNotFoundException(objectClass, id); 
			}
			
			if (result.size() > 1){
				throw new InvalidQueryCriteriaException(objectClass,params);
			}

			if(isCacheEnabled()){
				DataAccessUtils.saveToTransactionQueryCache(queryCache, key, result);
			}

		}
		
		return result.iterator().next();

	}
	
	public T findByIdForUpdate(Object id) {

		// Never cached, so each call queries the database.
		String querySpec = getFindByIdForUpdateQuery(id);

		Map<String,Object> params =  Collections.singletonMap("id", id);
		PreparedQuery query = createQueryObject(querySpec, params, true);
		
		Collection<T> result = new PersistentObjectCollection<T>(this,query,templateDefinition,pageSize);
		
		if(result.isEmpty()){
			throw new ObjectNotFoundException(objectClass, id); 
		}
		
		if(result.size()>1){
			throw new InvalidQueryCriteriaException(objectClass,params);
		}
		
		return result.iterator().next();
	}

	protected String getFindByIdQuery(Object id) {
		String querySpec=namedQueries.get(FIND_BY_ID);

		if(querySpec == null){
			// No stored template, as for revisionable definitions, means one is generated from
			// this ID.
			querySpec=DataAccessUtils.generateFindByID(templateDefinition, id);
		}
		return querySpec;
	}

	protected String getFindByIdForUpdateQuery(Object id) {

		String querySpec=namedQueries.get(FIND_BY_ID_FOR_UPDATE);

		if(querySpec == null){
			querySpec=DataAccessUtils.generateFindByIDForUpdate(templateDefinition, id);
		}
		return querySpec;
	}
	

	public void update(T object)
	throws DataAccessException {

	  //persistent object lifecycle callback
		listeners.onUpdate(object);
      
		String updateStatement=getRequiredNamedQuery(EXECUTE_UPDATE);
	    

		PreparedQuery query=createQueryObject(updateStatement, object);

		// Must run before executeUpdate: it binds the old and new version values into the query
		// and already sets the new values on the object.
		incrementVersion(object, query);

		int result=executeUpdate(query);

		// No updated row means either the row is gone or its version no longer matches; exists
		// tells the two apart.
		if(result < 1){
			Object objectID=getObjectID(object);
			
			//must check if it's a missing object condition
			if(!exists(objectID)){
			  throw new ObjectNotFoundException(object.getClass(), objectID);
			}
			//otherwise
      throw new OptimisticLockException(object);
		}
		
    //persistent object lifecycle callback
		listeners.afterUpdate(object);
	}

  //Optimistic lock fields
	protected void incrementVersion(T object, PreparedQuery query) {

		// Versioned fields are read and written reflectively by field name.
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());

		for(Iterator<TemplateField> it = templateDefinition.getVersionedFields().iterator();it.hasNext();){
			TemplateField field = it.next();

			Object oldVersion = ps.getPropertyValue(field.getFieldName(),object);
			Object newVersion = versionGenerator.generateID(oldVersion);

			ps.setProperty(object, field.getFieldName(), newVersion);

			// For a field named version holding 3, with a generator that returns 4, the query gets
			// previous_version=3 and version=4 and the object now holds 4.
			query.addParameter("previous_"+field.getFieldName(), oldVersion);
			query.addParameter(field.getFieldName(), newVersion);
		}
	}

	/**
	 * Adds query to the list; a null query removes it and re-initializes the default queries
	 */
	public void addNamedQuery(String name, String query) throws DataAccessException {
		// Removing a default name makes initialize regenerate it; removing a custom name simply
		// drops it.
		if(query == null){
			namedQueries.remove(name);
			initialize();
		}
		else{
			namedQueries.put(name,query);
		}
	}


	@SuppressWarnings("unchecked")
	public Collection<T> findByExample(T template, DomainFilterType ... filter)
	throws DataAccessException {
		Map<String, Object> params =
			DataAccessUtils.convertToMap(template, false);

		params = processFilters(params, filter);

		// Query text is generated from the filtered map, so different field sets give different
		// templates and cache keys.
		String queryTemplate= generateFindByExample(params);

		return findInternal(params, queryTemplate);
	}

	
	protected String generateFindByExample(Map<String, Object> params) {
		return DataAccessUtils.generateFindByExample(objectClass, params);
	}


	protected Map<String, Object> processFilters(Map<String, Object> params,
			DomainFilterType ... filters) {
		if (filters == null || filters.length == 0) {
			return params;
		}

		// Filters apply in order: KEYS_ONLY then SITE_ONLY keeps site only if it survived as a
		// non-null key field.
		for ( DomainFilterType filter : filters) {
			switch(filter) {
			case KEYS_ONLY:
				params = getKeys(params);
				break;
			case SITE_ONLY:
				Object site=params.get("site");
				// SITE_ONLY replaces the map with one holding just a non-null site, or an empty
				// map when site is null.
				params = new HashMap<String, Object>(1);
				if (site != null) {
					params.put("site", site);
				}
				break;
			default:
			}
		}
		return params;
	}

	protected Map<String, Object> getKeys(Map<String, Object> params) {
		Map<String, Object> result = new HashMap<String, Object>();
		for (Map.Entry<String, Object> entry : params.entrySet()) {

			// Keeps only entries that are defined fields, marked as key fields, and have non-null
			// values.
			if(!templateDefinition.containsField(entry.getKey())){
				continue;
			}

			TemplateField templateField=templateDefinition.getTemplateField(entry.getKey());
			if ( templateField != null & templateField.isKeyField() && entry.getValue() != null ) {
				result.put(entry.getKey(), entry.getValue());
			}
		}
		return result;
	}

	
	public int execute(String namedQuery, Map<String, ? > parameters) throws DataAccessException{
		
		String querySpec = getRequiredNamedQuery(namedQuery);

		// Uses the tracing overload, and executeUpdate evicts the transaction cache after the
		// statement.
		PreparedQuery query = createQueryObject(querySpec, parameters);

		return executeUpdate(query);
	}


	/**
	 * 
	 * @return connection object from the data source
	 * @throws DataAccessException
	 */
	protected Connection getConnection() throws DataAccessException {
		try{
			// SQLException is wrapped in DataAccessSystemException.
			return dataSource.getConnection();

		}catch (SQLException e){
			throw new DataAccessSystemException(e);
		}
	}

	protected Object getObjectID(T object) {
		return DataAccessUtils.getObjectID(object);
	}

	protected boolean exists(Object objectID) {

		Map<String,Object> params = Collections.singletonMap("id",objectID);

		String queryTemplate=getFindByIdQuery(objectID);

		// Goes through findInternal, so a cached or transaction-cached result can answer this
		// check.
		Collection<T> result = findInternal(params,queryTemplate);

		return !result.isEmpty();
	}


	
	public List<T> load(List<T> objects){
		
		// Calls afterLoad for each object and returns the same list.
		for(T object: objects){
			listeners.afterLoad(object);
		}
		return objects;
	}

	public Class<T> getObjectClass() {
		return objectClass;
	}
	
	
	/**
	 * Notifies the query cache to evict the entries of this service's object class
	 */
	public void flush() {
		if(isCacheEnabled()){
			
			// Evicts every cached query whose key names this service's class.
			queryCache.notifyByClass(this.objectClass);

		}
		
	}

	/**
	 * Notifies the query cache to evict the entries of the given class
	 * @param domainObjectClass
	 */
	public void flushByClass(Class<T> domainObjectClass) {
		if( isCacheEnabled()){
			queryCache.notifyByClass(domainObjectClass);
		}
	}


	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}


	public DataSource getDataSource() {
		return dataSource;
	}


	public void setPrimaryKeyClass(Class<?> primaryKeyClass){

	}
	
	public void setIdGenerator(IDGeneratorInterface idGenerator){
          this.idGenerator=idGenerator;
	}

	public void setVersionGenerator(IDGeneratorInterface versionGenerator){
          this.versionGenerator=versionGenerator;
	}

	public int getPageSize() {
		return pageSize;
	}
	

	
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setQueryCache(QueryCacheInterface<T> queryCache) {
		this.queryCache = queryCache;
	}

	/**
	 * enables (default) or disables query cache
	 * @param useCache
	 */
	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}
	
	public void setListeners(List<EntityLifeCycleInterface<T>> listeners) {

	  // Listeners are appended, so a second call adds to those already registered.
	  for(EntityLifeCycleInterface<T> listener:listeners){
	    this.listeners.addEntityListener(listener);
	  }
	}

	
	public void setMetaRepository(MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}

}
