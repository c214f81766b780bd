/*
 * Imports domain objects read from an archive into the current site or a named destination site.
 * importObjects checks the product version of the first collection and resolves the import site.
 * It then walks every collection: plain domain objects get their site rewritten and their
 * current-revision flag adjusted, other integration objects are wrapped, and all are stored in a
 * handle-keyed sorted map. Only after the whole file is read is each entry created, in key order,
 * with integrity validation off, after checking that its BO handle references resolve to stored
 * data, earlier creations or objects in the same file.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.datatransfer.CannotCreateDomainObjectException;
import com.sap.me.datatransfer.CannotFindTemplateDefinitionException;
import com.sap.me.datatransfer.DestinationSiteNotFoundException;
import com.sap.me.datatransfer.IllegalReferenceException;
import com.sap.me.datatransfer.InvalidExportSiteException;
import com.sap.me.datatransfer.ProductVersionIsNotDefinedException;
import com.sap.me.datatransfer.ProductVersionsIsNotCompatibleException;
import com.sap.me.datatransfer.TransferObjectCollection;
import com.sap.me.datatransfer.domain.MEIntObject;
import com.sap.me.datatransfer.domain.MEIntObjectWrapper;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.CompositeKeyDataAccessService;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.InvalidQueryCriteriaException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.version.VersionInfo;
import com.sap.me.frame.version.VersionException;
import com.sap.me.frame.version.VersionManager;
import com.sap.me.plant.FindSiteConfigurationByNameRequest;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This is a model Import Strategy class. It reads objects from an import file using a Domain Object Reader, 
 * and persists them.
 *
 */
public class FileImportStrategy implements ImportStrategyInterface {
	/**
	 * Key values that checkField accepts as unresolved references: a wildcard revision, a
	 * non-current revision marker, and an all-objects marker.
	 */
	private static final String WILDCARD = "*";
	private static final String NONCURRENTREV = "#";
	private static final String ALL = "<<ALL>>";
	
	private static final Logger logger = Logger.getLogger(FileImportStrategy.class.getName());
	private static final Logger category = Logger.getLogger(LoggingCategory.CONFIGURATION_DATA_TRANSFER.getName());
	
	private PersistenceServiceLocator persistenceServiceLocator = new PersistenceServiceLocator();
	
	/**
	 * Handles known to exist, either found through the data access service or created during this
	 * import; checked first so the same handle is not looked up twice.
	 */
	private Set<String> validDoReferencesHash = new HashSet<String>();
	
	/**
	 * Keyed by handle in a TreeMap, so objects are created in sorted handle order rather than file
	 * order, and a later object with the same handle replaces an earlier one.
	 */
	private Map<String,DomainEntity> objectsToCreate = new TreeMap<String,DomainEntity>();

	private DomainObjectReaderInterface domainObjectReader;
	
	/**
	 * When false, checkDependencies returns at once, so objects are created without checking their
	 * references.
	 */
	private boolean enableDependencyCheck = true;
	
	public FileImportStrategy() {
		
	}
	
	@Override
    public void importObjects() throws BusinessException { 
		// The reader must first be set by initialize or setDomainObjectReader; if it is null, this
		// throws a NullPointerException.
		Set<Entry<String,TransferObjectCollection>> allEntities = domainObjectReader.readObjects().entrySet();
		
		if (!allEntities.isEmpty()) { //use the first transObject to get import/export site, version
			Entry<String,TransferObjectCollection> firstEntry = allEntities.iterator().next();
			TransferObjectCollection transCollection = firstEntry.getValue();
			
			// Only the first collection's version is checked, and it is taken to stand for the
			// whole file; a mismatch throws before anything is read further.
			isCompatibleVersion(transCollection.getVersion());

			String exportSite = transCollection.getSourceSite();
			if (exportSite == null || exportSite.isEmpty()) {
				InvalidExportSiteException e = new InvalidExportSiteException("Data transfer import failed; the export site is not set in "+firstEntry.getKey());
				logger.throwing(getClass().getName(), "importObjects", e);
				throw e;
			}

			// A null or empty destination means the session's current site; a named destination
			// must already exist as a site configuration.
			String importSite = resolveImportSite(transCollection.getDestinationSite());
			
			//for each class (transCollection)
			for (Entry<String,TransferObjectCollection> transCollectionEntry : allEntities) {
				transCollection = transCollectionEntry.getValue();
				List<Object> entities = transCollection.getCollection();
				
				Class doClass = null;
				if (!entities.isEmpty()) {
					doClass = entities.get(0).getClass();
					DomainServiceInterface domainServiceForDO = persistenceServiceLocator.getDomainService(doClass);
					
					// Whether the list is revisionable is decided by its first element alone and
					// then applied to every element.
					boolean isRevisionableDOList = transCollection.getCollection().size() > 0 
							&& entities.get(0) instanceof RevisionableObject;
					
					//for each entity for given class
					for (Object obj : entities) {
						DomainEntity de=null;
                        Object o;
						
						if (!(obj instanceof MEIntObject)) {
							o = (DomainObject)obj;
							
							// Site rewriting happens before processCurrentVersion, so the
							// current-revision lookup runs against handles in the import site.
							if (!exportSite.equals(importSite)) { 
								replaceSiteInEntity(o, exportSite, importSite);   //uses permanent import site if importing into a different site
							}
							
							if (isRevisionableDOList) {
								processCurrentVersion((RevisionableObject)o, domainServiceForDO);
							}
							
						} else {
							o = new MEIntObjectWrapper((MEIntObject) obj);
						}				
						de = new DomainEntity(((DomainObject)o).getId(), o, domainServiceForDO); 
						objectsToCreate.put(((DomainObject)o).getId(), de);
					}
				}
			}
			//with objectsToCreate fully read into memory, the DO's can be recreated
			CommonMethods.setIntegrityValidationRequired(false);
		
			try {
				for (Entry<String, DomainEntity> entry : objectsToCreate.entrySet()) {
					createEntity(entry.getValue(), importSite);
				}
			} finally {
				CommonMethods.setIntegrityValidationRequired(true);
			}
		}
	}
	
	private String resolveImportSite(String destinationSite) throws BusinessException, DestinationSiteNotFoundException {
		if (null != destinationSite && !destinationSite.equals("")) {
			SiteConfigurationServiceInterface siteService = ServiceLocator.getService(SiteConfigurationServiceInterface.class);
			FindSiteConfigurationByNameRequest request = new FindSiteConfigurationByNameRequest();
			request.setSite(destinationSite);
			if (siteService.findSiteConfigurationByName(request) == null) {
				DestinationSiteNotFoundException exc = new DestinationSiteNotFoundException(destinationSite);
				logger.throwing(getClass().getName(), "resolveImportSite", exc);
				throw exc;
			}
			
			return destinationSite;
		}
		return CommonMethods.getSite();
	}
	
	/**
	 * If the incoming object is marked current, builds a probe of the same type with its flat
	 * properties copied, revision cleared and current set to true, then asks for matching keys
	 * only. Any hit means the target already has a current revision, so the incoming one is
	 * demoted and the stored current revision stays current. A null flag counts as not current and
	 * is left alone.
	 */
	protected void processCurrentVersion(RevisionableObject entity, DomainServiceInterface domainService) {	
		if(entity.getCurrentRevision() != null && entity.getCurrentRevision()) {				
			RevisionableObject domainObj = (RevisionableObject)domainService.createInstance();
			BeanMappingUtils.map(entity, domainObj, new BeanMapperFlag[]{BeanMapperFlag.FLAT});
	
			domainObj.setRevision(null);
			domainObj.setCurrentRevision(true);
			
			Collection<RevisionableObject> collection = 
					domainService.readByExample(domainObj, new DomainFilterType[]{DomainFilterType.KEYS_ONLY});
			if(collection.size() > 0) {	
				//set 'currentRevision' flag to 'false'.						
				entity.setCurrentRevision(false);
				if (category.isLoggable(Level.WARNING)) {
					category.warning("Current version has been set to FALSE for \"" + entity.getId() + "\"");
				}
			}
		}
	}
	
	/**
	 * Throws if the file has no version or the installed version cannot be read. Only major and
	 * minor parts must match, so files that differ from the installation only in later parts are
	 * accepted.
	 */
	private void isCompatibleVersion(String inVersion) throws ProductVersionIsNotDefinedException, ProductVersionsIsNotCompatibleException {
		if (inVersion == null) {
			ProductVersionIsNotDefinedException exc = new ProductVersionIsNotDefinedException();
			logger.throwing(getClass().getName(), "isCompatibleVersion", exc);	
            throw exc;
		}
		
		VersionInfo versionInfo = null;
		try {
			versionInfo = VersionManager.getInstance().getBaseInfo();
		} catch (VersionException e) {
			logger.log(Level.WARNING, "The product version cannot be read", e);
		}
		if(versionInfo == null) {
			ProductVersionIsNotDefinedException exc = new ProductVersionIsNotDefinedException();
			logger.throwing(getClass().getName(), "isCompatibleVersion", exc);	
            throw exc;
		}
		
		VersionInfo inVersionInfo = new VersionInfo();
		inVersionInfo.setVersion(inVersion);
		
		//only the major and minor versions are compared
		if (!(versionInfo.getMajor().equals(inVersionInfo.getMajor())) ||
			!(versionInfo.getMinor().equals(inVersionInfo.getMinor()))) {
			
			ProductVersionsIsNotCompatibleException exc = new ProductVersionsIsNotCompatibleException();
			logger.throwing(getClass().getName(), "isCompatibleVersion", exc);	
            throw exc;
		}
	}
	
	/**
	 * Existing objects are skipped, never updated. Wrapped integration objects are looked up by
	 * their key fields and created through their data access service with no dependency check.
	 * Domain objects are skipped when their handle is already valid; otherwise their references
	 * are checked and they are created through their domain service. Any failure is rethrown as
	 * CannotCreateDomainObjectException carrying the object's handle.
	 */
	private void createEntity(DomainEntity domainEntity, String importSite) throws BusinessException {
		if (domainEntity.getDomainObject() instanceof MEIntObjectWrapper) {
			MEIntObjectWrapper wrapper =  (MEIntObjectWrapper) domainEntity.getDomainObject();
			if (wrapper != null) {
				MEIntObject meIntObj = wrapper.getWrapped();
				@SuppressWarnings("unchecked")
				DataAccessInterface<Object> dataAccessServiceByClass = DataAccessServiceFactory.getServiceByClass((Class) meIntObj.getClass());
				if(isExistingMeIntObject(meIntObj, dataAccessServiceByClass)) {
					return;
				} else {
					dataAccessServiceByClass.create(meIntObj);
					validDoReferencesHash.add(domainEntity.getId());
				}
			} else {
				return;
			}
		} else if (!isValidHandle(domainEntity.getDomainObject().getClass().toString(),domainEntity.getId())) {
			checkDependencies(domainEntity.getId(), domainEntity.getDomainObject(), importSite);
			try {
				domainEntity.getDomainService().create(domainEntity.getDomainObject());
			} catch (BusinessException be) {
				throw new CannotCreateDomainObjectException(domainEntity.getId(), Exceptions.convert(be).toString());
			} catch (Exception e) {
				throw new CannotCreateDomainObjectException(domainEntity.getId(), e.getLocalizedMessage());
			}
			validDoReferencesHash.add(domainEntity.getId());
		}	
	}
	
	/**
	 * Looks up the template for the class, then asks that class's data access service whether the
	 * handle exists in its primary field. A known handle returns true without a lookup.
	 */
	private boolean isValidHandle(String objectClassName, String objectHandle) throws CannotFindTemplateDefinitionException {
		if (validDoReferencesHash.contains(objectHandle)) {
			return true;
		}
		TemplateDefinition template = getTemplateDefinitionByClass(objectClassName);
		// The string form of a Class starts with "class ", while checkField passes a plain DO
		// name; the second lookup maps that name to its class through the persistence locator.
		if (template == null ) { //when objectClassName is a CrudName (i.e. ProductDO)
			template = getTemplateDefinitionByClass(persistenceServiceLocator.getDomainObjectClass(objectClassName).getName());
		}  

		DataAccessInterface<Object> daoService = persistenceServiceLocator.getDataAccessService(template.getDoClass());
		boolean validHandle = daoService.hasReferences(objectHandle, template.getPrimaryField());

		//retry a wildcard revision handle as a non-current revision handle
		if (!validHandle && objectHandle.endsWith(",*")) {
			objectHandle = objectHandle.replace('*', '#');
			validHandle = daoService.hasReferences(objectHandle, template.getPrimaryField());
		}

		if (validHandle) {
			validDoReferencesHash.add(objectHandle);
		}
		
		return validHandle;
	}
	
	/**
	 * Accepts a reference that is empty, not a BO handle, already known, scheduled in this file,
	 * or containing the parent's handle (such as a child pointing back to its parent). Otherwise
	 * the referenced object must exist in the target. Failing that, a matching revision in the
	 * file or a wildcard, non-current or all-objects key value still accepts it; anything else
	 * throws IllegalReferenceException.
	 */
	private void checkField(String parentObjectId, String columnName, String fieldValue, String fieldClassName, String importSite) throws IllegalReferenceException, CannotFindTemplateDefinitionException {
		if (fieldValue == null || fieldValue.length() <= 0) return;
		
		BOHandle handle = new BOHandle(fieldValue);
		String boName = handle.getComponent(0);
		if (boName == null || !boName.endsWith("BO")) return;
		
		if (!validDoReferencesHash.contains(fieldValue) && 
				!objectsToCreate.containsKey(fieldValue) &&
				!fieldValue.contains(parentObjectId)) {	
			
			if (fieldClassName == null) {
				// Derives the DO name from the BO name, e.g. "ItemBO" becomes "ItemDO", for
				// handles found in GBO objects where no class is given.
				fieldClassName = boName.substring(0, boName.length() - "BO".length()) + "DO";
			}
			if (!isValidHandle(fieldClassName, fieldValue)) {
				String searchString = null;
				
				// Dropping the last character turns a handle ending ",*" into a prefix ending ",",
				// so any revision of that object in the file matches.
				if (fieldValue.endsWith(",#") || fieldValue.endsWith(",*")) {
					searchString = fieldValue.substring(0, fieldValue.length() - 1);
				} else if (boName.equals("RouterStepBO")) {
					int currentRevIndex = fieldValue.indexOf(",#");
					if (currentRevIndex > -1) {
						searchString = fieldValue.substring(0, currentRevIndex + 1);
					}
				}
				
				if (searchString != null) {
					for (String key : objectsToCreate.keySet()) {
						if (key.startsWith(searchString)) {
							validDoReferencesHash.add(fieldValue);
							return; // found in input file, so return
						}
					}
					// keep looking..
				}
				
				// The key value is the second component, or the third when the second is the
				// import site itself.
				String keyValue = handle.getComponent(1);
				if (importSite.equals(keyValue)) {
					keyValue = handle.getComponent(2);
				}
				if (WILDCARD.equals(keyValue) || NONCURRENTREV.equals(keyValue) || ALL.equals(keyValue)) return;
											
				IllegalReferenceException exc = new IllegalReferenceException(parentObjectId, columnName, fieldValue);
				logger.throwing(getClass().getName(), "checkField", exc);			
	            throw exc;
			}
		}
	}
	
	/**
	 * Checks three kinds of references: handle columns of the template (ending "_BO" or "_GBO", or
	 * the special-case column), every String property of each GBO object, and recursively every
	 * child in the child collections. Children are checked under the top-level handle, so their
	 * references back to the parent pass.
	 */
	private void checkDependencies(String objectId, Object entity, String importSite) throws IllegalReferenceException, 
		CannotFindTemplateDefinitionException {
		
		if (!enableDependencyCheck) return;
		
		PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(entity.getClass());
        TemplateDefinition def = getTemplateDefinition(entity);

        //BO handle fields
        for (TemplateField field : def.getTemplateElements().values()) {
        	String columnName = field.getColumnName();
            if (columnName == null || (!columnName.endsWith("_BO") && !columnName.endsWith("_GBO") && 
            		!hasNonStandardHandleColumnName(def.getTableName(), columnName))) continue;
            
            // String.valueOf turns a null property into the text "null", which checkField then
            // handles like any other value.
            String fieldValue = String.valueOf(propertyHelper.getPropertyValue(field.getFieldName(), entity));
            
            checkField(objectId, columnName, fieldValue, field.getParentClassName(), importSite);
        }
        
        //GBO fields
        for (TemplateField field : def.getGBOFields()) {
        	Object gboValue = propertyHelper.getPropertyValue(field.getFieldName(), entity);
        	if (gboValue == null) continue;
        	PropertySetterHelper propertyHelperForGbo = PropertySetterHelper.createPropertySetterHelper(gboValue.getClass());
        	
        	Set<String> setOfPropertyNames = propertyHelperForGbo.getPropertyNames();
            for(String propName : setOfPropertyNames) {
            	// The service property of a GBO is not a reference, so it is never checked.
            	if ("service".equals(propName)) continue; //don't want to check the service member var
                
            	Object fieldValue = propertyHelperForGbo.getPropertyValue(propName, gboValue);
            	if (fieldValue != null && fieldValue instanceof String) {            	
            		checkField(objectId, field.getColumnName(), (String)fieldValue, null, importSite);
            	}
            }
        }
            
        for(String element : def.getChildrenDefinitions().values()) {
            Collection childrenList = (Collection) propertyHelper.getPropertyValue(element, entity);
            for(Object childDOObject : childrenList) {
                checkDependencies(objectId, childDOObject, importSite);
            }
        }
    }
	
	@Override
	public void initialize(String importArchiveUri) throws BusinessException {
		// Must run before importObjects unless a reader is supplied through setDomainObjectReader.
		domainObjectReader = new DomainObjectReader(importArchiveUri);		
	}
	
	/**
	 * Fetches the metadata repository from the service locator on every call; the class name must
	 * be in the form the repository was registered with.
	 */
	private static TemplateDefinition getTemplateDefinitionByClass(String objectClassName) {
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService(
				"com.sap.me.common", "MetaRepository");
		return metaRepository.getTemplateDefinition(objectClassName);
	}
	
	private static TemplateDefinition getTemplateDefinition(Object entity) {
		return getTemplateDefinitionByClass(entity.getClass().toString());
	}
	
	/**
	 * Rewrites the site in the object's id and site fields, then in its handle columns, then in
	 * each child object recursively.
	 */
	static void replaceSiteInEntity(Object entity, String exportSite, String importSite) throws BusinessException {
        PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(entity.getClass());
        
        replaceSiteInIdAndSiteField(entity, exportSite, importSite, propertyHelper);
        replaceSiteInForeignKeysAndGboFields(entity, exportSite, importSite, propertyHelper);
        replaceSiteInChildren(entity, exportSite, importSite, propertyHelper);
	}
	
	static void replaceSiteInIdAndSiteField(Object entity, String exportSite, String importSite, PropertySetterHelper propertyHelper) throws BusinessException {
		TemplateDefinition def = getTemplateDefinition(entity);
		
		// The site field is set to the import site whatever its old value was.
		if (propertyHelper.hasProperty("site")) { //site field need to be updated irrespective of whether it has changed
    		propertyHelper.setSimpleProperty(entity, "site", importSite);
    	}
		
		TemplateField primaryField = def.getPrimaryField();
		if (primaryField != null) {
			replaceSiteInRefOrGboField(entity, exportSite, importSite, primaryField.getFieldName(), propertyHelper);
		}
	}
	
	static void replaceSiteInForeignKeysAndGboFields(Object entity, String exportSite, String importSite, PropertySetterHelper propertyHelper2) throws BusinessException {
		// Builds its own property helper from the entity class and does not use the one passed in.
		PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(entity.getClass());
		TemplateDefinition def = getTemplateDefinition(entity);
		
		//BO handle fields
        for (TemplateField field : def.getTemplateElements().values()) {
        	String columnName = field.getColumnName();
            // Uses the same column filter as checkDependencies, so the columns rewritten are the
            // columns later checked.
            if (columnName == null || (!columnName.endsWith("_BO") && !columnName.endsWith("_GBO") && 
            		!hasNonStandardHandleColumnName(def.getTableName(), columnName))) continue;
                        
        	replaceSiteInRefOrGboField(entity, exportSite, importSite, field.getFieldName(), propertyHelper);
        }
	}
	
	static boolean hasNonStandardHandleColumnName(String tableName, String columnName) {
		// The DC_PARAMETER table's STATUS column holds a handle even though its name lacks the
		// usual suffix.
		if ("DC_PARAMETER".equals(tableName) && "STATUS".equals(columnName)) {
			return true;
		}		
		return false;
	}
	
	static void replaceSiteInChildren(Object entity, String exportSite, String importSite, PropertySetterHelper propertyHelper) throws BusinessException {
		TemplateDefinition def = getTemplateDefinition(entity);
    	//child collections
        for(String element : def.getChildrenDefinitions().values()) {
            @SuppressWarnings("unchecked")
			Collection childrenList = (Collection) propertyHelper.getPropertyValue(element, entity);
            for(Object obj : childrenList) {
            	replaceSiteInEntity(obj, exportSite, importSite);
            }
        }
	}
	
	/**
	 * A String value is rewritten directly. An enum value is left as is. Any other non-null value
	 * is treated as a GBO object, and each of its String properties, except service, is rewritten
	 * in place.
	 */
	static void replaceSiteInRefOrGboField(Object entity, String exportSite, String importSite, String fieldName, PropertySetterHelper propertyHelper) throws BusinessException {
		if (propertyHelper.hasProperty(fieldName)) {
			Object value = propertyHelper.getPropertyValue(fieldName, entity);
			if (value != null) {				
				if (value instanceof String) {
					String result = replaceSiteInValue((String)value, exportSite, importSite);
		    		propertyHelper.setSimpleProperty(entity, fieldName, result);
				} else if (!value.getClass().isEnum()) {
					Object gboObj = value;					
					PropertySetterHelper propertyHelperForGbo = PropertySetterHelper.createPropertySetterHelper(gboObj.getClass());
		        	
		        	Set<String> setOfPropertyNames = propertyHelperForGbo.getPropertyNames();
		            for(String propName : setOfPropertyNames) {
		            	if ("service".equals(propName)) continue; //don't want to check the service member var
		                
		            	Object fieldValue = propertyHelperForGbo.getPropertyValue(propName, gboObj);
		            	if (fieldValue != null && fieldValue instanceof String) {            	
		            		String result = replaceSiteInValue((String)fieldValue, exportSite, importSite);
		            		propertyHelperForGbo.setStringProperty(gboObj, propName, result);
		            	}
		            }
				}
			}
		}
	}
	
	/**
	 * With export site "A" and import site "B": "A" becomes "B"; "ItemBO:A,X,1" becomes
	 * "ItemBO:B,X,1"; "SpcRuleBO:X,A,Y" becomes "SpcRuleBO:X,B,Y"; "SiteBO:A" becomes "SiteBO:B".
	 * Any other value is returned unchanged.
	 */
	static String replaceSiteInValue(String fieldValue, String exportSite, String importSite) {
		if (fieldValue == null || fieldValue.isEmpty()) return fieldValue;

		if (exportSite.equals(fieldValue)) {
			return importSite;
		}
		
		StringBuilder sb1 = new StringBuilder().append(':').append(exportSite).append(',');
		StringBuilder sb2 = null;
		int i = fieldValue.indexOf(sb1.toString());
		// The index must be above zero, so a value that begins with the ":A," pattern falls
		// through to the later checks; replace changes every occurrence, not only the first.
		if (i > 0) {
			sb2 = new StringBuilder().append(':').append(importSite).append(',');
			return fieldValue.replace(sb1.toString(), sb2.toString());
		} if (fieldValue.startsWith("SpcRuleBO:")) { //expected to be of form firstValue,site,secondValue
			sb1 = new StringBuilder().append(',').append(exportSite).append(',');
			sb2 = new StringBuilder().append(',').append(importSite).append(',');
			return fieldValue.replace(sb1.toString(), sb2.toString());
		} else if (fieldValue.startsWith("SiteBO:")) {
			sb1 = new StringBuilder().append(':').append(exportSite);
			sb2 = new StringBuilder().append(':').append(importSite);
			return fieldValue.replace(sb1.toString(), sb2.toString());
		} else {
			return fieldValue;
		}
	}
	
	/**
	 * Replaces the default locator that resolves domain services, DO classes and data access
	 * services.
	 */
	public void setPersistenceServiceLocator(PersistenceServiceLocator psl) {
		this.persistenceServiceLocator = psl;
	}

	/**
	 * Lets a caller supply a reader instead of calling initialize with an archive URI.
	 */
	public void setDomainObjectReader(DomainObjectReaderInterface objectReader) {
		this.domainObjectReader = objectReader;		
	}
	
	public DomainObjectReaderInterface getDomainObjectReader() {
		return domainObjectReader;
	}
	
	public void setEnableDependencyCheck(boolean value) {
		enableDependencyCheck = value;
	}
	
	  /**
	   * Collects the values of the template's key fields by field name and asks the composite-key
	   * data access service for a match. With no key fields the object counts as new. A not-found
	   * error or a null result means it does not exist. An invalid-criteria error counts as
	   * existing, so createEntity skips creating it. The service must be a
	   * CompositeKeyDataAccessService or the cast fails.
	   */
	  private boolean isExistingMeIntObject(MEIntObject obj, DataAccessInterface accessInterface) {
	        CompositeKeyDataAccessService dataAccess = (CompositeKeyDataAccessService) accessInterface;

	        MetaRepositoryInterface meta
	                = (MetaRepositoryInterface) ServiceLocator.getService("com.sap.me.common", "MetaRepository");

	        TemplateDefinition templateDefs = meta.getTemplateDefinition(obj.getClass().getName());
	        
	        List<TemplateField> keyTemplateFields = templateDefs.getKeyFields();
	        if (keyTemplateFields == null || keyTemplateFields.isEmpty()) {
	            return false;
	        }

	        Object foundOne = null;
	        PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(obj.getClass());
	        
	        Map<String,Object> keyVals = new HashMap<String,Object>();
	        for (TemplateField templateField : keyTemplateFields) {
	            String fieldName = templateField.getFieldName();
	            Object value = propertyHelper.getPropertyValue(fieldName, obj);
	            keyVals.put(fieldName, value);
	        }
	        
	        try {
	            foundOne = dataAccess.findByKeyFields(keyVals);
	        } catch (ObjectNotFoundException e) {
	            return false;
	        } catch (InvalidQueryCriteriaException e) {
	            return true;
	        }
	        if (foundOne != null) {
	            return true;
	        } 
	        return false;
	    }
}
