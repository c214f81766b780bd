/*
 * Collects every domain object that one data-transfer configuration selects from the current site,
 * and writes them to files that are zipped into a single export archive. exportObjects drives the
 * run through collectDomainObjects: disabled entity names are dropped, top-level objects are read
 * and filtered by the configuration's property masks, and then related entities, referenced
 * dependencies (when exportDependency is set) and referenced documents are added. After that,
 * attachments that point at production objects are removed, and release flags and router genealogy
 * are cleared. Every step shares mutable state: collectedEntities holds the objects to write per
 * DO name, exportedHandlesHash stops duplicates and reference cycles, and filteredOutNames and
 * filteredOutHandels record what the filters rejected so that later steps skip it. initialize and
 * setDataTransferDomainService must run before exportObjects, because the filters read the
 * configuration through that service.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.collaboration.ConfigDataTransferBOHandle;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.datatransfer.CannotCreateDomainObjectException;
import com.sap.me.datatransfer.CannotFindTemplateDefinitionException;
import com.sap.me.datatransfer.ConfigurationIsEmptyException;
import com.sap.me.datatransfer.DataTransferExportResponse;
import com.sap.me.datatransfer.DataTransferHelper;
import com.sap.me.datatransfer.DomainObjectNotFoundException;
import com.sap.me.datatransfer.NoCurrentVersionException;
import com.sap.me.datatransfer.domain.ConfigDataTransferDO;
import com.sap.me.datatransfer.domain.ConfigDataTransferObjectFilterDO;
import com.sap.me.datatransfer.domain.ConfigDataTransferPropFilterDO;
import com.sap.me.datatransfer.domain.MEIntObject;
import com.sap.me.datatransfer.domain.MEIntObjectWrapper;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.numbering.RegularExpressionHelper;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJBException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

/**
 * This class implements the <code>ExportStrategyInterface</code> to export the objects to a zip file.
 */
public class FileExportStrategy implements ExportStrategyInterface {

  /**
   * General logger for timing figures and for errors that are logged and then skipped, such as
   * failed current-revision lookups.
   */
  private static final Logger logger = Logger.getLogger(FileExportStrategy.class.getName());

  /**
   * Logger category for warnings about changes made to the exported copies: removed attachments,
   * reset hasBeenReleased flags and cleared router genealogy.
   */
  private static final Logger category = Logger.getLogger(LoggingCategory.CONFIGURATION_DATA_TRANSFER.getName());

  /**
   * Site taken when the strategy is constructed; handles are compared against it to decide whether
   * a referenced object belongs to this export.
   */
  protected String sourceSite = CommonMethods.getSite();

  /**
   * Site that is handed to the writer as the import destination; collection never reads it.
   */
  protected String targetSite = null;

  /**
   * Together with the session site, it builds the handle that reads the configuration holding the
   * object and property filters.
   */
  protected String configurationName = null;

  /**
   * DO class name mapped to the objects written for that entity; the writer receives this map
   * directly, and an empty map after filtering ends in ConfigurationIsEmptyException.
   */
  protected Map<String, List<DomainObject>> collectedEntities = new HashMap<String, List<DomainObject>>();

  /**
   * Resolves '#' current-revision references to concrete handles; it can be replaced through
   * setObjectResolverService.
   */
  private ObjectResolverServiceInterface resolverService = ServiceLocator.getService(ObjectResolverServiceInterface.class);

  /**
   * Looks up the domain service and data access service for a DO name or a RelatedEntity; it can
   * be replaced through setPersistenceServiceLocator.
   */
  private PersistenceServiceLocator persistenceServiceLocator = new PersistenceServiceLocator();

  /**
   * Has no default value, so it must be injected with setDataTransferDomainService before any
   * filter reads the configuration, or the first readById call fails with a NullPointerException.
   */
  private DataTransferDomainServiceInterface dataTransferDomainService;

  //keep track of the objects that have been exported
  private Set<Object> exportedHandlesHash = new HashSet<Object>();

  //keep track of the objects that are filtered out by export filters.
  private Map<String, Object> filteredOutHandels = new HashMap<String, Object>();

  /**
   * DO simple names excluded from the export, either because their object filter is inactive or
   * because the property masks left none of their objects; every collecting step checks this set
   * before adding objects.
   */
  private Set<String> filteredOutNames = new HashSet<String>();

  /**
   * Classes whose child collections were pruned in memory; exportObjects flushes the data access
   * cache of each one after writing, so the pruned instances are not reused by later reads.
   */
  private Set<Class<?>> domainCacheToReset = new HashSet<Class<?>>();

  /**
   * The entity names requested to be exported
   */
  protected List<String> entityNamesList;

  /**
   * When true, the references, child collections and GBO fields of each collected object are
   * followed recursively and the referenced objects are exported too.
   */
  private boolean exportDependency = false;

  /**
   * When true, a referenced object that cannot be read aborts the export with
   * DomainObjectNotFoundException; otherwise the miss is traced and the object is skipped.
   */
  private boolean checkIntegrity = false;

  /**
   * For each owning DO name, the finders that locate objects attached to one of its objects; each
   * finder is called with the owner's handle as its single named parameter.
   */
  private static final Map<String, List<RelatedEntity>> RELATED_ENTITIES;

  private static final String MEINT_DO_PKG_PREFIX = "com.sap.me.datatransfer.domain.";

  /**
   * Maps each of the three integration DO names to a table name; processMEIntEntity takes the
   * table name from the class's Table annotation instead.
   */
  private static final Map<String, String> MEINT_DO_TOTABLE = new HashMap<String, String>();

  /**
   * Id of the user who initialized the export, captured in initialize and exposed through
   * getCtsUserName.
   */
  private String ctsUserName;

  /**
   * Handles of attachments whose attached-to GBO is an SFC, shop order or customer order;
   * loadDependencyForObject fills this set and removeAttachmentsToProductionObjects drops the
   * matching attachments afterwards.
   */
  protected Set<String> attachmentsForRemoval = new HashSet<String>();

  static {
    // Hooks are found by the handle of the object they are attached to, passed as parameter "id".
    RelatedEntity hookEntity = new RelatedEntity("HookDO", "findByContext", "id");
    RelatedEntity hookEntityForRouter = new RelatedEntity("HookDO", "findByRouterContext", "id");
    // The trailing true makes this finder apply to the current revision as well: for an object
    // that is the current revision, a second lookup uses its handle with the revision replaced by
    // '#'.
    RelatedEntity attachmentEntity = new RelatedEntity("AttachmentDO", "findByAttachedFrom", "id", true);
    RelatedEntity certificationEntity = new RelatedEntity("CertificationRequirementDO", "findByCertifiedObject", "id");
    // Data collection groups use a second certification finder in addition to the generic
    // certified-object finder.
    RelatedEntity certificationEntityForDCGroup = new RelatedEntity("CertificationRequirementDO", "findByCertifiedDCGroupObject", "id");
    RelatedEntity documentLinkEntity = new RelatedEntity("DocumentLinkDO", "findByContext", "id");

    // For example, a DcGroupDO with handle H triggers three finder calls, each with id=H:
    // findByCertifiedObject, findByCertifiedDCGroupObject and findByAttachedFrom.
    RELATED_ENTITIES = new HashMap<String, List<RelatedEntity>>();
    RELATED_ENTITIES.put("BuyoffDO", Collections.singletonList(attachmentEntity));
    RELATED_ENTITIES.put("DcGroupDO", Arrays.asList(certificationEntity, certificationEntityForDCGroup, attachmentEntity));
    RELATED_ENTITIES.put("ItemDO", Arrays.asList(certificationEntity, documentLinkEntity, hookEntity));
    RELATED_ENTITIES.put("OperationDO", Arrays.asList(certificationEntity, hookEntity));
    RELATED_ENTITIES.put("NcCodeDefDO", Collections.singletonList(hookEntity));
    RELATED_ENTITIES.put("ResourceDO", Arrays.asList(certificationEntity, hookEntity));
    // Routers use the router-specific hook finder instead of findByContext, plus document links.
    RELATED_ENTITIES.put("RouterDO", Arrays.asList(hookEntityForRouter, documentLinkEntity));
    RELATED_ENTITIES.put("SamplePlanDO", Collections.singletonList(attachmentEntity));
    RELATED_ENTITIES.put("SetPointGroupDO", Collections.singletonList(attachmentEntity));
    RELATED_ENTITIES.put("ToolGroupDO", Collections.singletonList(attachmentEntity));
    RELATED_ENTITIES.put("WorkInstructionDO", Collections.singletonList(attachmentEntity));
    // Keys are the three integration entity names that collectDomainObjects routes to
    // processMEIntEntity.
    MEINT_DO_TOTABLE.put("MEIntGlobalConfigDO", "SAPMEINT_GLOBAL_CONFIG");
    MEINT_DO_TOTABLE.put("MEIntWorkflowConfigDO", "SAPMEINT_WORKFLOW_CONFIG");
    MEINT_DO_TOTABLE.put("MEIntSupportedPlantsDO", "SAPMEINT_SUPPORTED_PLANTS");
  }

  /**
   * Initialize the exportStrategy
   *
   * @param configurationName The name of the configuration to be exported
   * @param destinationSite   The site where the objects are to be imported
   * @throws BusinessException
   */
  @Override
  public void initialize(String configurationName, String destinationSite, boolean exportDependency, boolean checkIntegrity) throws BusinessException {
    // Only stores settings; no objects are read until exportObjects is called.
    this.configurationName = configurationName;
    this.targetSite = destinationSite;
    this.checkIntegrity = checkIntegrity;
    this.exportDependency = exportDependency;
    // The user id is taken from the calling context at initialization time, not at export time.
    this.ctsUserName = CommonMethods.getUserId();
  }

  /**
   * This method recursively collects the objects the given object depends on
   * and adds them to the export.
   *
   * @param object       the object for which the dependencies has to be get
   * @param parentHandle the handle of the parent object
   * @throws DomainObjectNotFoundException Throws if we could not find the dependent object.
   * @throws BusinessException             Any exception occured.
   */
  private void loadDependencyForObject(Object object, String parentHandle)
      throws DomainObjectNotFoundException, CannotFindTemplateDefinitionException, BusinessException {

    // A rejected object is recorded under its own handle so that objects referencing it, and its
    // related objects, are left out too; its own references are not followed.
    if (!isObjectRetainedbyFilters(object)) {
      //the object is filtered out by certain property filter
      filteredOutHandels.put(DataAccessUtils.getObjectID(object).toString(), object);
      return;
    }

    String doNameString;

    // The template definition tells which fields are references: fields with a parent DO class
    // name, or whose name ends in "Ref".
    TemplateDefinition def = getTemplateDefinition(object);
    Map<String, TemplateField> templateElements = def.getTemplateElements();

    PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
    for (TemplateField field : templateElements.values()) {
      // Plain value fields (no parent class and no "Ref" suffix) carry no reference and are
      // skipped.
      if (field.getParentClassName() != null || field.getFieldName().endsWith("Ref")) {
        Object value = propertyHelper.getPropertyValue(field.getFieldName(), object);
        // Checking the set before recursing ends reference cycles, because exportDependentObjects
        // marks a handle as exported before it loads that object's own dependencies.
        if (value != null && !exportedHandlesHash.contains(value)) {
          // references back to the parent are skipped unless the field is a special exportable one
          if (!value.toString().contains(parentHandle)
              || isSpecialExportableField(field.getFieldName(), object, def.getDoClassName())) {
            // A field with a declared parent class gives the DO name directly; otherwise it is
            // derived from the handle's first component, and a component not ending in "BO" leaves
            // the name null, so exportDependentObjects ignores the value.
            doNameString = field.getParentClassName();
            if (doNameString == null) {
              //Could be a reference to a BO, resolve the DO from the BO name of the handle
              BOHandle handle = new BOHandle(String.valueOf(value));
              String boName = handle.getComponent(0);
              if (boName != null && boName.endsWith("BO")) {
                doNameString = getTemplateDefinitionByCrudName(handle.getComponent(0)).getDoClassName();
              }
            }
            // Recursion continues through exportDependentObjects, which reads the referenced
            // object, adds it and loads its dependencies in turn.
            exportDependentObjects(doNameString, value, field.getFieldName());
          }
        }
      }
    }

    // Filtered-out children are pruned before the loop below, so rejected children are neither
    // exported nor traversed.
    applyFilterToObjectCollections(object);

    // The values are the property names of child collections; each child is traversed with the
    // same parentHandle, so references back to the top-level object are skipped at every depth.
    Map<String, String> childrenNamePropertyMap = def.getChildrenDefinitions();
    for (String element : childrenNamePropertyMap.values()) {
      //get the value of the property from the object
      Collection<Object> childrenList = (Collection<Object>) propertyHelper.getPropertyValue(element, object);
      for (Object childDOObject : childrenList) {
        loadDependencyForObject(childDOObject, parentHandle);
      }
    }

    // GBO fields hold a factory whose service is the referenced handle as a string; the DO is
    // derived from the handle's first component through its CRUD name.
    for (TemplateField field : def.getGBOFields()) {
      //get the value of the property from the object
      Object gboValue = propertyHelper.getPropertyValue(field.getFieldName(), object);
      if (gboValue instanceof FactoryServiceInterface) {
        Object fieldValue = ((FactoryServiceInterface) gboValue).getService();
        if (fieldValue != null && !exportedHandlesHash.contains(fieldValue)) {
          if (!fieldValue.toString().contains(parentHandle)) {
            BOHandle handle = new BOHandle(fieldValue.toString());
            doNameString = getTemplateDefinitionByCrudName(handle.getComponent(0)).getDoClassName();
            if (doNameString != null) {
              // An attachment attached to an SFC, shop order or customer order is marked for
              // removal, and the break ends the scan of this attachment's remaining GBO fields.
              if (parentHandle.startsWith("AttachmentBO") && field.getFieldName().equalsIgnoreCase("AttachedToGbo") &&
                  (doNameString.equalsIgnoreCase("SfcDO") || doNameString.equalsIgnoreCase("ShopOrderDO")
                      || doNameString.equalsIgnoreCase("CustomerOrderDO"))) {
                attachmentsForRemoval.add(parentHandle);
                break;
              }
              // A failed key-map resolution is traced with the DO name and the loop goes on with
              // the next GBO field.
              try {
                exportDependentObjects(doNameString, fieldValue, field.getFieldName());
              } catch (ResolveKeyMapFailureException e) {
                String message = "Domain object:" + doNameString + " not found in SITE:" + sourceSite;
                Utils.traceMsg(message, Utils.ERRORTRACE);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Exports one referenced object together with its dependencies and related objects; only String
   * references with a known DO name are handled, and anything else is ignored.
   */
  private void exportDependentObjects(String doNameString, Object objectReference, String fieldName)
      throws BusinessException {
    if (objectReference instanceof String && doNameString != null) {
      DomainServiceInterface domainService = persistenceServiceLocator.getDomainService(doNameString);
      try {
        // For example, "ItemBO:S1,I1,A" yields site "S1"; a handle without a comma yields null,
        // which never equals sourceSite.
        String referenceSite = extractSiteFromHandle((String) objectReference);
        DomainObject fKObject = null;
        if (domainService != null) {
          // The read falls back to the current revision when the handle as given does not exist.
          fKObject = safeFindObjectById(domainService, objectReference, doNameString);
        }
        // Objects of another site, such as shared or global ones, are exported only through
        // scriptRef, activityRef or a reference to the same DO as the referencing object.
        if (sourceSite.equals(referenceSite) || isSpecialExportableField(fieldName, fKObject, doNameString)) {
          // The object is added before its dependencies are loaded, so its handle is already in
          // exportedHandlesHash when a cycle comes back to it.
          addObjectForExport(doNameString, (String) objectReference, fKObject);
          loadDependencyForObject(fKObject, (String) objectReference);
          loadRelatedObjectsForEntity(doNameString, (String) objectReference, fKObject);
        }
      } catch (ObjectNotFoundException e) {
        // A missing referenced object stops the whole export under integrity checking; otherwise
        // it is traced and the reference is left unexported.
        if (checkIntegrity) {
          throw new DomainObjectNotFoundException(doNameString, objectReference.toString(), sourceSite);
        }
        String message = "Domain object:" + doNameString + " with id:" + objectReference.toString()
            + " not found in SITE:" + sourceSite;
        Utils.traceMsg(message, Utils.ERRORTRACE);
      }
    }
  }

  /**
   * Reads the object by the reference as given; on a miss it retries with the resolved current
   * revision, and a second miss propagates ObjectNotFoundException to the caller.
   */
  private DomainObject safeFindObjectById(DomainServiceInterface<DomainObject> domainService, Object objectReference,
                                          String doNameString)
      throws ObjectNotFoundException, BusinessException {
    DomainObject fKObject;
    try {
      fKObject = domainService.readById(objectReference);
    } catch (ObjectNotFoundException e) {
      // Fall back to the current revision of the object
      Object resolvedObject = resolveCurrentRevision(doNameString, objectReference);
      // When resolution leaves the reference unchanged, this is the same read as before and throws
      // again.
      fKObject = domainService.readById(resolvedObject);
    }
    return fKObject;
  }

  /**
   * A reference ending in '#' stands for the current revision; the resolver looks it up by site
   * and id in the DO's table. Any other reference is returned unchanged.
   */
  private Object resolveCurrentRevision(String doNameString, Object objectReference)
      throws BusinessException {
    Object result = objectReference;
    if (objectReference.toString().endsWith("#")) {
      ResolveObjectReferenceByKeysRequest request = new ResolveObjectReferenceByKeysRequest();
      request.setRevisionEnum(RevisionEnum.CURRENT);

      List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>();
      AttributeValue attributeValue = new AttributeValue();
      attributeValue.setAttribute("site");
      // The key uses the session site read at call time, together with the full reference as the
      // id.
      attributeValue.setValue(CommonMethods.getSite());
      keyFieldList.add(attributeValue);

      attributeValue = new AttributeValue("id", objectReference.toString());
      keyFieldList.add(attributeValue);

      request.setKeyFieldList(keyFieldList);
      // The table to search comes from the DO's template definition, so the DO name must be known
      // to the metadata repository.
      request.setTableEnum(getTemplateDefinitionByClass(doNameString).getTableName());

      Collection resolvedObjects = null;
      try {
        resolvedObjects = resolverService.resolveObjectReferenceByKeys(request);
      } catch (ResolveKeyMapFailureException e) {
        // A resolver failure becomes NoCurrentVersionException carrying the original reference.
        throw new NoCurrentVersionException(objectReference, e);
      }
      // Only a single match replaces the reference; zero or several matches return the '#'
      // reference unchanged.
      if (resolvedObjects.size() == 1) {
        result = ((ObjectReference) resolvedObjects.iterator().next()).getRef();
      }
    }
    return result;
  }

  /**
   * Runs for each dependency exported through exportDependentObjects and adds the objects that the
   * RELATED_ENTITIES finders attach to it.
   */
  private void loadRelatedObjectsForEntity(String entityName, String entityHandle, DomainObject object)
      throws BusinessException {
    //The export of the DO has been filtered out, do not export the related objects.
    if (filteredOutNames.contains(entityName)) {
      return;
    }
    if (filteredOutHandels.containsKey(entityHandle)) {
      return;
    }

    if (RELATED_ENTITIES.containsKey(entityName)) {
      DataAccessInterface dataAccessService;
      Collection<DomainObject> relatedObjectList;

      // With checkCollections set, the predicate also prunes the child collections of every
      // related object it keeps.
      Predicate<DomainObject> predicate = new PreviousFilteredObjPredicate(true);
      for (RelatedEntity relatedEntity : RELATED_ENTITIES.get(entityName)) {
        dataAccessService = persistenceServiceLocator.getDataAccessService(relatedEntity);
        // Each finder receives one parameter, named as in the RelatedEntity, whose value is the
        // owner's handle.
        relatedObjectList = dataAccessService
            .find(relatedEntity.getFinderName(), Collections.singletonMap(relatedEntity.getParameterName(), entityHandle));
        CollectionUtils.filter(relatedObjectList, predicate);
        exportRelatedObjects(relatedEntity.getEntityName(), relatedObjectList);

        // The casts through Object let the DomainObject be tested and cast against
        // RevisionableObject.
        if (relatedEntity.isAppliedToCurrentRevision() && (Object) object instanceof RevisionableObject) {
          RevisionableObject revObject = (RevisionableObject) (Object) object;
          if (revObject.isCurrentRevision()) {
            // The revision text is cut off the end and replaced by '#', e.g. "X:S1,R1,A" with
            // revision "A" becomes "X:S1,R1,#".
            String currentRevHandle = entityHandle.substring(0, entityHandle.length() - revObject.getRevision().length()) + '#';
            relatedObjectList = dataAccessService.find(relatedEntity.getFinderName(),
                                                       Collections.singletonMap(relatedEntity.getParameterName(), currentRevHandle));
            CollectionUtils.filter(relatedObjectList, predicate);
            exportRelatedObjects(relatedEntity.getEntityName(), relatedObjectList);
          }
        }
      }
    }
  }

  /**
   * Adds each related object that has not been exported yet and, when exportDependency is set,
   * follows its dependencies with its own handle as parentHandle.
   */
  private void exportRelatedObjects(String relatedEntityName, Collection<DomainObject> relatedObjectList)
      throws BusinessException {
    for (DomainObject relatedObject : relatedObjectList) {
      String objectReference = String.valueOf(DataAccessUtils.getObjectID(relatedObject));
      if (!exportedHandlesHash.contains(objectReference)) {
        try {
          addObjectForExport(relatedEntityName, objectReference, relatedObject);
          // Without exportDependency, related objects are exported but their references are not
          // followed.
          if (exportDependency) {
            loadDependencyForObject(relatedObject, objectReference);
          }
        } catch (ObjectNotFoundException ex) {
          // The same integrity rule as in exportDependentObjects: abort when checkIntegrity is
          // set, otherwise trace and continue.
          if (checkIntegrity) {
            throw new DomainObjectNotFoundException(relatedEntityName, objectReference, sourceSite);
          }
          String message = "Domain object:" + relatedEntityName + " with id:" + objectReference + " not found in SITE:" + sourceSite;
          Utils.traceMsg(message, Utils.ERRORTRACE);
        }
      }
    }
  }

  /**
   * Returns the text between the last colon and the first comma, e.g. "ItemBO:S1,I1,A" gives
   * prefix "ItemBO:S1" and then "S1".
   */
  private String extractSiteFromHandle(String handle) {
    String site = handle;
    //keep the part of the handle before the first comma
    int index = site.indexOf((int) ',');
    // A handle without a comma, or without a colon before it, has no parseable site and yields
    // null.
    if (index < 0)
      return null;
    site = site.substring(0, index);
    //get the last portion of handle after the colon.
    index = site.lastIndexOf((int) ':');
    if (index < 0)
      return null;
    site = site.substring(index + 1);
    return site;
  }

  /**
   * Adds a batch of top-level or related objects; new objects are also queued in
   * checkDependencyList when exportDependency is set, for collectDependentDomainObjects.
   */
  private void addObjectListForExport(String doNameString, Collection<DomainObject> objectList,
                                      Collection<DomainObject> checkDependencyList) {
    //this means the object has been filtered out
    if (filteredOutNames.contains(doNameString)) {
      return;
    }

    // An empty batch creates no map entry, so the writer gets no empty list for this DO.
    if (objectList.isEmpty()) {
      return;
    }
    List<DomainObject> doObjectsToExport;
    if (collectedEntities.containsKey(doNameString)) {
      doObjectsToExport = collectedEntities.get(doNameString);
    } else {
      doObjectsToExport = new ArrayList<DomainObject>();
      collectedEntities.put(doNameString, doObjectsToExport);
    }
    // The filter works on the caller's collection in place, and with checkCollections it also
    // prunes the child collections of each kept object.
    Predicate<DomainObject> predicate = new PreviousFilteredObjPredicate(true);

    CollectionUtils.filter(objectList, predicate);

    for (DomainObject object : objectList) {
      String handleString = String.valueOf(DataAccessUtils.getObjectID(object));
      // Deduplication is by the handle string, so an object reached by several routes is added and
      // queued at most once.
      if (!exportedHandlesHash.contains(handleString)) {
        doObjectsToExport.add(object);
        exportedHandlesHash.add(handleString);
        if (exportDependency) {
          checkDependencyList.add(object);
        }
      }
    }
  }

  /**
   * Adds one object and marks as exported both its own handle and the reference used to reach it;
   * these differ when a '#' current-revision reference was resolved, and marking both stops either
   * form from being exported again.
   */
  private void addObjectForExport(String doNameString, String objectId, DomainObject object) {
    // check if object must not be exported
    if (filteredOutNames.contains(doNameString)) {
      return;
    }
    List<DomainObject> set;
    // The list is created even when the object turns out to be a duplicate, so an empty entry can
    // appear in the map.
    if (collectedEntities.get(doNameString) == null) {
      set = new ArrayList<DomainObject>();
      collectedEntities.put(doNameString, set);
    } else {
      set = collectedEntities.get(doNameString);
    }
    String handleString = String.valueOf(DataAccessUtils.getObjectID(object));
    if (!exportedHandlesHash.contains(handleString)) {
      set.add(object);
      exportedHandlesHash.add(handleString);
    }
    // the handle used to reference the object is marked as exported as well
    if (!exportedHandlesHash.contains(objectId)) {
      exportedHandlesHash.add(objectId);
    }
  }

  @Override
  public DataTransferExportResponse exportObjects(List<String> entityNamesList) throws BusinessException {
    // Kept for isObjectRetainedbyFilters, which checks whether a '*' reference points to an entity
    // requested at top level.
    this.entityNamesList = entityNamesList;
    collectDomainObjects(entityNamesList);

    Set<Map.Entry<String, List<DomainObject>>> doListMapEntries = collectedEntities.entrySet();
    Iterator<Map.Entry<String, List<DomainObject>>> doListEntries = doListMapEntries.iterator();
    Map.Entry<String, List<DomainObject>> entry = null;
    // A final filter pass over every collected list: handles rejected late in the run, for example
    // while loading dependencies, can still remove objects added earlier.
    PreviousFilteredObjPredicate predicate = new PreviousFilteredObjPredicate(true);
    while (doListEntries.hasNext()) {
      entry = doListEntries.next();
      List<DomainObject> doList = entry.getValue();
      CollectionUtils.filter(doList, predicate);
    }

    DomainObjectWriter writer = new DomainObjectWriter();
    // The writer returns the names of the files it wrote; none written means the configuration
    // selected nothing.
    List<String> filesToZip = writer.writeObjects(collectedEntities, sourceSite, targetSite);

    if (filesToZip.size() == 0) {
      throw new ConfigurationIsEmptyException(configurationName);
    }

    //evict all cached entities whose filter happen to be applied    
    for (Class<?> clazz : domainCacheToReset) {
      DataAccessInterface<?> dataAccess = DataAccessServiceFactory.getServiceByClass(clazz);
      dataAccess.flush();
    }
    //zip the written files
    String zipFilePath = DataTransferHelper.zip(writer.getOutputDirectoryPath(), filesToZip);
    return new DataTransferExportResponse(zipFilePath);
  }

  /**
   * Collect all the domain objects corresponding to the configuration
   *
   * @throws BusinessException
   * @throws CannotCreateDomainObjectException
   */
  protected void collectDomainObjects(List<String> entityNamesList) throws BusinessException {

    // Start time for the INFO log of the total collection time.
    long t1 = System.currentTimeMillis();

    Collection<DomainObject> doObjects;
    String entityName;
    /*This object list is needed to collect dependencies. part one is to collect all top level objects.*/
    ArrayList<DomainObject> checkDependencyList = new ArrayList<DomainObject>();
    // A flag telling if need to collect BomDO and BomComponentDO
    boolean collectBomAndComponents = false;

    // Disabled names are removed from the caller's list in place, so the loops below and the
    // entityNamesList field see only enabled names.
    filterTopLevelObjects(entityNamesList);
    Iterator<String> it = entityNamesList.iterator();
    while (it.hasNext()) {
      entityName = it.next();
      // Integration entities are read straight from their own tables and never enter
      // checkDependencyList, so no related or dependent objects are collected for them.
      if ("MEIntGlobalConfigDO".equals(entityName) ||
          "MEIntSupportedPlantsDO".equals(entityName) ||
          "MEIntWorkflowConfigDO".equals(entityName)) {
        processMEIntEntity(entityName);
      } else if ("BomDO".equals(entityName) || "BomComponentDO".equals(entityName)) {
        collectBomAndComponents = true;
      } else {
        doObjects = collectTopLevelObjectsForEntity(entityName);
        addObjectListForExport(entityName, doObjects, checkDependencyList);
      }
    }

    if (collectBomAndComponents) {
      doObjects = collectTopLevelObjectsForEntity("BomDO");
      // Only BOMs of type "U" survive; the handles of the removed ones are passed on to drop their
      // components.
      Set<String> removedBOMRefs = preprocessBOMDomainObjects(doObjects);
      // When no "U" BOM is left, BomComponentDO is not read at all.
      if (!doObjects.isEmpty()) {
        addObjectListForExport("BomDO", doObjects, checkDependencyList);
        doObjects = collectTopLevelObjectsForEntity("BomComponentDO");
        preprocessBOMComponentDomainObjects(doObjects, removedBOMRefs);
        addObjectListForExport("BomComponentDO", doObjects, checkDependencyList);
      }
    }

    // Related, dependent and document collection all start from collected objects, so they are
    // skipped when nothing was collected.
    if (!collectedEntities.isEmpty()) {

      // Related entities are collected before dependencies, so related objects queued in
      // checkDependencyList also get their dependencies loaded.
      collectRelatedEntities(entityNamesList, checkDependencyList);

      /*when there are dependencies objects, add all the objects in this list*/
      collectDependentDomainObjects(checkDependencyList);

      collectRelatedDocuments();

      // This step must follow dependency collection, because attachmentsForRemoval is filled while
      // dependencies are loaded.
      removeAttachmentsToProductionObjects();

      //Reset the released flag and the genealogy of the routers
      postProcessRouter();

      //Reset the released flag of the BOMs
      postProcessBoms();
    }
    // The count adds the sizes of all lists in collectedEntities at this point, before the final
    // filter pass in exportObjects.
    if (logger.isLoggable(Level.INFO)) {
      int count = 0;
      Set<Map.Entry<String, List<DomainObject>>> entrySet = collectedEntities.entrySet();
      for (Map.Entry<String, List<DomainObject>> entry : entrySet) {
        count += entry.getValue().size();
      }
      StringBuilder sb = new StringBuilder("Collected ").append(count).append(" domain objects in ")
          .append(System.currentTimeMillis() - t1).append("ms");
      logger.info(sb.toString());
    }
  }

  /**
   * This method filters top level objects by name of the object, such that
   * the user can disable exporting the objects of a certain entity while
   * doing data transfer.
   *
   * @param entityNames List of top level domain objects to be exported
   * @throws BusinessException
   */
  private void filterTopLevelObjects(List<String> entityNames)
      throws BusinessException {
    // With no names to export there is nothing to filter, and the configuration is not read.
    if (entityNames == null || entityNames.isEmpty()) {
      return;
    }
    // The configuration is read by a handle built from the session site and the configuration
    // name; a missing configuration means no filters.
    ConfigDataTransferBOHandle boh = new ConfigDataTransferBOHandle(CommonMethods.getSite(), this.configurationName);
    ConfigDataTransferDO dtConfig = this.dataTransferDomainService.readById(boh.toString());
    if (dtConfig == null) {
      return;
    }
    List<ConfigDataTransferObjectFilterDO> dtObjFilters = dtConfig.getDataTransferObjectFilters();
    if (dtObjFilters == null || dtObjFilters.isEmpty()) {
      return;
    }
    List<String> filteredOut = new ArrayList<String>();
    for (ConfigDataTransferObjectFilterDO dtObjFilter : dtObjFilters) {
      if (dtObjFilter == null) {
        continue;
      }
      // An active object filter keeps the entity (its property masks are applied later); an
      // inactive one excludes the entity completely.
      if (dtObjFilter.getActive() == true) {
        continue;
      }
      //if active is false, the entity should not be exported
      filteredOut.add(dtObjFilter.getObjectName());
    }
    if (filteredOut.isEmpty()) {
      return;
    }
    // Sorting allows the binarySearch below; the comparison is case sensitive.
    Collections.sort(filteredOut);
    String objName;
    for (Iterator<String> iterator = entityNames.iterator(); iterator.hasNext(); ) {
      objName = iterator.next();
      if (objName == null) {
        continue;
      }
      int idx = Collections.binarySearch(filteredOut, objName);
      if (idx >= 0) {
        // Removal goes through the iterator and changes the caller's list, so the list passed in
        // must be modifiable.
        iterator.remove();
        filteredOutNames.add(objName);
      }
    }
  }

  /**
   * This method reads the objects of an MEINT entity directly from its table.
   *
   * @param entityName the name of the MEINT domain object
   * @throws BusinessException
   */
  private void processMEIntEntity(String entityName)
      throws BusinessException {
    String tableName = null;
    // Get the class instance
    String clazzName = MEINT_DO_PKG_PREFIX + entityName;
    Class<?> clzz;
    try {
      clzz = Class.forName(clazzName);
      // A class without the Table annotation has no table to read, and the entity contributes
      // nothing.
      Table table = clzz.getAnnotation(Table.class);
      if (null != table) {
        tableName = table.name();
      } else {
        return;
      }
    } catch (ClassNotFoundException e) {
      logger.log(Level.SEVERE, "Can't instantiate class: " + clazzName, e);
      return;
    }
    if (Utils.isBlank(tableName)) {
      return;
    }

    // The rows are read through a dedicated data source looked up by name, not through a domain
    // service.
    BODataSource ds = (BODataSource) com.zaltero.frame.service.ServiceLocator.getService("com.sap.me.common",
                                                                                          "MEINTDataSource");
    DynamicQuery sb = DynamicQueryFactory.newInstance();
    // execute query
    sb.append("Select * from ");
    sb.append(tableName);
    Data res = null;
    try {
      res = ds.executeQuery(sb);
    } catch (EJBException e) {
      logger.log(Level.WARNING, "Table " + tableName + " does not exist.", e);
    }
    if (res == null || res.size() == 0) {
      return;
    }
    ClassMapper mapper = MapperFactory.instance().getMapper(clzz);
    Data row;
    Object obj;
    ArrayList<DomainObject> meIntObjects = new ArrayList<DomainObject>(res.size());
    for (int i = 0; i < res.size(); i++) {
      row = res.extractRow(i);
      obj = mapper.mapDataToVO(row);
      if (obj != null) {
        // Wrapping lets the mapped objects travel in DomainObject lists; the filter predicates and
        // getTemplateDefinition unwrap them again.
        MEIntObjectWrapper domainWrapper = new MEIntObjectWrapper((MEIntObject) obj);
        ((List) meIntObjects).add(domainWrapper);
      }
    }

    // Property masks run on the wrapped objects; a mask that removes all of them adds the entity
    // to filteredOutNames.
    filterObjectsByPropertyMasks(entityName, meIntObjects);
    if (meIntObjects.isEmpty()) {
      return;
    }
    List<DomainObject> doObjectsToExport;
    if (collectedEntities.containsKey(entityName)) {
      doObjectsToExport = collectedEntities.get(entityName);
    } else {
      doObjectsToExport = new ArrayList<DomainObject>();
      collectedEntities.put(entityName, doObjectsToExport);
    }

    // Objects are appended directly, without deduplication through exportedHandlesHash.
    doObjectsToExport.addAll(meIntObjects);
  }

  /**
   * This method is responsible for collecting domain objects the entity.
   *
   * @param entityName the name of the domain object
   * @return the objects of the entity in the source site that pass the property filters
   * @throws BusinessException
   * @throws CannotCreateDomainObjectException
   */
  private Collection<DomainObject> collectTopLevelObjectsForEntity(String entityName)
      throws BusinessException, CannotCreateDomainObjectException {

    Collection<DomainObject> doObjects;

    try {
      // An empty instance of the DO serves as the read-by-example template.
      DomainServiceInterface domainInterface = persistenceServiceLocator.getDomainService(entityName);
      DomainObject readDO = (DomainObject) domainInterface.createInstance();
      PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(readDO.getClass());

      // When the DO has a site property, the example restricts the read to sourceSite.
      boolean hasSite = propertyHelper.hasProperty("site");
      if (hasSite) {
        propertyHelper.setSimpleProperty(readDO, "site", sourceSite);
      }
      doObjects = domainInterface.readByExample(readDO, new DomainFilterType[]{DomainFilterType.SITE_ONLY});
      // Entities without a site property are filtered by the site in their handle
      if (!doObjects.isEmpty() && !hasSite && !isGlobalEntity(entityName)) {
        doObjects = filterEntitiesBySite(doObjects);
      }
    } catch (BusinessException be) {
      // BusinessException passes through unchanged; any other failure is wrapped with the entity
      // name.
      throw be;
    } catch (Exception e) {
      throw new CannotCreateDomainObjectException(entityName, e.getLocalizedMessage());
    }
    // Property masks may remove objects from doObjects in place before it is returned.
    filterObjectsByPropertyMasks(entityName, doObjects);
    return doObjects;
  }

  // Some entities don't have a site constraint but are still site aware.
  // This method contains hardcoded list of such entities.
  private static boolean isGlobalEntity(String entityName) {
    // Names of DOs without a site property that are still exported without checking the site in
    // their handles.
    String[] globalEntityList = new String[]{"ActivityDO", "ActivityGroupDO", "BackgroundProcessDO", "PortletConfigDO",
        "TimeGranularityDO"};
    for (String globalEntityName : globalEntityList) {
      if (globalEntityName.equals(entityName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * This method is responsible for filtering the domain objects when property masks are provided.
   *
   * @param entityName Name of the top level domain object.
   * @param doObjects  List of objects to be filtered.
   * @throws BusinessException
   */
  private void filterObjectsByPropertyMasks(String entityName, Collection<DomainObject> doObjects)
      throws BusinessException {
    // An empty or null collection returns at once, so an empty input never adds the entity to
    // filteredOutNames.
    if (doObjects == null || doObjects.isEmpty()) {
      return;
    }
    // The configuration is read again on each call; a missing configuration or missing filters
    // leave the objects unchanged.
    ConfigDataTransferBOHandle boh = new ConfigDataTransferBOHandle(CommonMethods.getSite(), this.configurationName);
    ConfigDataTransferDO dtConfig = this.dataTransferDomainService.readById(boh.toString());
    if (dtConfig == null) {
      return;
    }
    List<ConfigDataTransferObjectFilterDO> dtObjFilters = dtConfig.getDataTransferObjectFilters();
    if (dtObjFilters == null || dtObjFilters.isEmpty()) {
      return;
    }

    boolean found = false;
    ConfigDataTransferObjectFilterDO dtObjFilter = null;
    Iterator<ConfigDataTransferObjectFilterDO> iterator = dtObjFilters.iterator();
    ConfigDataTransferObjectFilterDO obj;
    while (iterator.hasNext()) {
      obj = iterator.next();
      if (obj == null) {
        continue;
      }
      // The first filter whose name matches case-insensitively and is active supplies the masks;
      // inactive matches are passed over.
      if (obj.getObjectName().equalsIgnoreCase(entityName)) {
        if (obj.isActive()) {
          dtObjFilter = obj;
          break;
        }
      }
    }

    if (dtObjFilter == null) {
      return;
    }

    List<ConfigDataTransferPropFilterDO> propFilters = dtObjFilter.getConfigDataTransferPropFilters();
    if (propFilters == null || propFilters.isEmpty()) {
      return;
    }

    // Objects failing any mask are removed, and PropertyFilterPredicate records their handles in
    // filteredOutHandels.
    Predicate<DomainObject> predicate1 = new PropertyFilterPredicate(propFilters);
    CollectionUtils.filter(doObjects, predicate1);

    // Removing every object excludes the whole DO; for example, a single DocumentDO that fails its
    // masks in collectRelatedDocuments puts "DocumentDO" into filteredOutNames, which then blocks
    // all later DocumentDO objects.
    if (doObjects.isEmpty()) {
      filteredOutNames.add(entityName);
    }
    // Applying filter to collections
    Predicate<DomainObject> predicate2 = new PreviousFilteredObjPredicate();
    CollectionUtils.filter(doObjects, predicate2);
  }

  /**
   * Drops attachments whose handles were recorded in attachmentsForRemoval and logs one warning
   * per removed attachment.
   */
  private void removeAttachmentsToProductionObjects() {
    String attachmentKey = "AttachmentDO";
    List<DomainObject> attachments = collectedEntities.get(attachmentKey);
    if (attachments == null) {
      return;
    }
    for (Iterator<DomainObject> iterator = attachments.iterator(); iterator.hasNext(); ) {
      DomainObject attachment = iterator.next();
      // The attachment's id is compared with the handles recorded while the dependencies of
      // attachments were loaded.
      if (attachmentsForRemoval.contains(attachment.getId())) {
        iterator.remove();
        if (category.isLoggable(Level.WARNING)) {
          category.warning(new StringBuilder()
                               .append("Attachment point #").append(DataTransferLogMessages.getAttachmentPointNumber(attachment))
                               .append(" for \"").append(DataTransferLogMessages.getAttachedFrom(attachment)).append("\"")
                               .append(" has been removed,")
                               .append(" because it references ").append(DataTransferLogMessages.getAttachedProductionObjects(attachment))
                               .append(" object(s) that cannot be exported.")
                               .toString());
        }
      }
    }
    // An emptied list is removed from the map, so the writer gets no empty entry.
    if (attachments.isEmpty()) {
      collectedEntities.remove(attachmentKey);
    }
  }

  /**
   * This method is responsible for collecting the entities that are
   * related to the main entities.
   *
   * @param entityNamesList     Array of main entity names
   * @param checkDependencyList List of domain objects that need to be logged if 'dependent' flag is checked.
   * @throws CannotFindTemplateDefinitionException
   */
  private void collectRelatedEntities(List<String> entityNamesList, List<DomainObject> checkDependencyList)
      throws CannotFindTemplateDefinitionException {
    // Adds the RELATED_ENTITIES objects of collected top-level objects; the results pass through
    // addObjectListForExport for filtering, deduplication and dependency queueing.
    DataAccessInterface dataAccessService;
    for (String entityName : entityNamesList) {
      if (filteredOutNames.contains(entityName)) {
        continue;
      }
      // Only entities that have finders and at least one collected object are processed.
      if (!RELATED_ENTITIES.containsKey(entityName) || !collectedEntities.containsKey(entityName)) {
        continue;
      }
      for (RelatedEntity relatedEntity : RELATED_ENTITIES.get(entityName)) {
        dataAccessService = persistenceServiceLocator.getDataAccessService(relatedEntity);
        String handleString;
        Collection<DomainObject> relatedObjectList;
        // One finder call is made per collected object, passing that object's handle.
        for (Object graphObj : collectedEntities.get(entityName)) {
          handleString = String.valueOf(DataAccessUtils.getObjectID(graphObj));
          relatedObjectList = dataAccessService.find(relatedEntity.getFinderName(),
                                                     Collections.singletonMap(relatedEntity.getParameterName(), handleString));
          addObjectListForExport(relatedEntity.getEntityName(), relatedObjectList, checkDependencyList);
          //Also export the related objects of the current revision if the object is current
          if (relatedEntity.isAppliedToCurrentRevision() && graphObj instanceof RevisionableObject) {
            RevisionableObject revObject = (RevisionableObject) graphObj;
            if (revObject.isCurrentRevision()) {
              // Same revision-to-'#' replacement as in loadRelatedObjectsForEntity, e.g.
              // "X:S1,R1,A" becomes "X:S1,R1,#".
              handleString = handleString.substring(0, handleString.length() - revObject.getRevision().length()) + '#';
              relatedObjectList = dataAccessService.find(relatedEntity.getFinderName(),
                                                         Collections.singletonMap(relatedEntity.getParameterName(), handleString));
              addObjectListForExport(relatedEntity.getEntityName(), relatedObjectList, checkDependencyList);
            }
          }
        }
      }
    }
  }

  /**
   * Collect the documents referenced by the collected document links.
   *
   * @throws BusinessException
   * @throws CannotFindTemplateDefinitionException
   */
  private void collectRelatedDocuments()
      throws BusinessException, CannotFindTemplateDefinitionException {
    // Adds the DocumentDO objects referenced by collected document links, then handles the
    // documents of collected containers.
    List<DomainObject> collectedDocLinkDOs = collectedEntities.get("DocumentLinkDO");
    if (collectedDocLinkDOs != null) {
      // When either links or documents are excluded, all links are dropped, so no link refers to
      // an unexported document.
      if (filteredOutNames.contains("DocumentLinkDO") || filteredOutNames.contains("DocumentDO")) {
        collectedDocLinkDOs.clear();
        collectedEntities.remove("DocumentLinkDO");
        return;
      }
      Iterator<DomainObject> it = collectedDocLinkDOs.iterator();
      while (it.hasNext()) {
        DomainObject docLinkDO = it.next();
        DomainServiceInterface<DomainObject> domainService;
        DomainObject docDO;
        //Collect the DocumentDO related to the DocumentLinkDO.
        PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(docLinkDO.getClass());
        Object docObjRef = propertyHelper.getPropertyValue("documentRef", docLinkDO);
        // A '#' reference is resolved, so both the reference and the concrete revision can be
        // checked against the filters.
        Object resolvedObjRef = resolveCurrentRevision("DocumentDO", docObjRef);

        //Do not export document link if it refers filtered out document.
        if (filteredOutHandels.containsKey(docObjRef) || filteredOutHandels.containsKey(resolvedObjRef)) {
          it.remove();
          continue;
        }
        // The exported check uses the resolved handle, so a document is added once even when links
        // use '#' and concrete references.
        if (!exportedHandlesHash.contains(resolvedObjRef)) {
          domainService = persistenceServiceLocator.getDomainService("DocumentDO");
          docDO = domainService.readById(resolvedObjRef);
          List<DomainObject> temp = new ArrayList<DomainObject>(1);
          temp.add(docDO);
          // A single-element list lets the document go through the same property masks; if it
          // fails, the list is emptied and the document is not added, while the link stays.
          filterObjectsByPropertyMasks("DocumentDO", temp);
          if (temp.size() > 0) {
            addObjectForExport("DocumentDO", resolvedObjRef.toString(), docDO);
          }
        }
      }
    }
    // Container documents are handled even when no document links were collected.
    collectRelatedContainerDocuments();
  }

  /**
   * Collect the documents referenced by the collected containers.
   *
   * @throws BusinessException
   * @throws CannotFindTemplateDefinitionException
   */
  private void collectRelatedContainerDocuments()
      throws BusinessException, CannotFindTemplateDefinitionException {
    // Adds the documents referenced from the container document lists of collected containers;
    // rejected entries are removed from those lists in place.
    List<DomainObject> collectedContainerDOs = collectedEntities.get("ContainerDO");
    if (collectedContainerDOs != null) {
      if (filteredOutNames.contains("ContainerDO")) {
        collectedContainerDOs.clear();
        collectedEntities.remove("ContainerDO");
        return;
      }
      Iterator<DomainObject> it1 = collectedContainerDOs.iterator();
      while (it1.hasNext()) {
        DomainObject containerDO = it1.next();

        // A container whose handle was filtered out is removed from the export.
        if (filteredOutHandels.containsKey(DataAccessUtils.getObjectID(containerDO))) {
          it1.remove();
          continue;
        }
        //Collect the DocumentDO objects referenced by the container documents.
        PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(containerDO.getClass());
        // The container document list is edited in place, so removals change the container that
        // will be written.
        List<DomainObject> containerDocumentDOs = (List<DomainObject>) propertyHelper.getPropertyValue("containerDocumentList", containerDO);

        Iterator<DomainObject> it2 = containerDocumentDOs.iterator();
        while (it2.hasNext()) {
          // When documents or container documents are excluded, every entry is removed from each
          // container.
          if (filteredOutNames.contains("DocumentDO") || filteredOutNames.contains("ContainerDocumentDO")) {
            it2.next();
            it2.remove();
            continue;
          }
          DomainObject containerDocumentDO = it2.next();

          PropertySetterHelper containerDocPropHelper = PropertySetterHelper.createPropertySetterHelper(containerDocumentDO.getClass());
          Object docObjRef = containerDocPropHelper.getPropertyValue("documentRef", containerDocumentDO);
          // An entry without a documentRef is kept, and no document is read for it.
          if (docObjRef == null) {
            continue;
          }
          Object resolvedObjRef = resolveCurrentRevision("DocumentDO", docObjRef);

          //Do not export container document if it refers filtered out document.
          if (filteredOutHandels.containsKey(docObjRef) || filteredOutHandels.containsKey(resolvedObjRef)) {
            // Only the entry is removed; the container itself is still exported.
            it2.remove();
            continue;
          }
          // The document is read, checked against the masks and added only if its resolved handle
          // is not exported yet.
          if (!exportedHandlesHash.contains(resolvedObjRef)) {
            DomainServiceInterface<DomainObject> domainService;
            DomainObject docDO;
            domainService = persistenceServiceLocator.getDomainService("DocumentDO");
            docDO = domainService.readById(resolvedObjRef);
            List<DomainObject> temp = new ArrayList<DomainObject>(1);
            temp.add(docDO);
            filterObjectsByPropertyMasks("DocumentDO", temp);
            if (temp.size() > 0) {
              addObjectForExport("DocumentDO", resolvedObjRef.toString(), docDO);
            }
          }
        }
      }
    }
  }

  /**
   * This method is responsible for getting the dependent objects of the given objects.
   *
   * @param checkDependencyList List of objects that need to be traversed for getting the objects they depend on.
   * @throws DomainObjectNotFoundException
   * @throws CannotFindTemplateDefinitionException
   * @throws BusinessException
   */
  private void collectDependentDomainObjects(List<DomainObject> checkDependencyList)
      throws DomainObjectNotFoundException, CannotFindTemplateDefinitionException, BusinessException {
    // Start time for the INFO log of the dependency collection time.
    long t1 = System.currentTimeMillis();
    // collect and export the dependencies for all the collected objects (including the top level),
    // but only if the exportDependency flag is set (otherwise only the top level are exported).
    if (exportDependency) {
      String handleString;
      // Each queued object passes its own handle as parentHandle, so references back to it are not
      // followed.
      for (Object exportObj : checkDependencyList) {
        handleString = String.valueOf(DataAccessUtils.getObjectID(exportObj));
        loadDependencyForObject(exportObj, handleString);
      }
    }
    if (logger.isLoggable(Level.INFO)) {
      StringBuilder sb = new StringBuilder("Collected all dependent objects in ").append(System.currentTimeMillis() - t1).append("ms");
      logger.info(sb.toString());
    }
  }

  /**
   * This method removes all BOM data that is not U BOMs.
   *
   * @param doObjects Collection of BomDO objects
   * @return Set of object references that have been removed
   */
  private Set<String> preprocessBOMDomainObjects(Collection<DomainObject> doObjects) {
    // Handles of the BOMs removed here, used by preprocessBOMComponentDomainObjects to drop their
    // components.
    Set<String> removedObjRefs = new HashSet<String>();
    if (!doObjects.isEmpty()) {
      // One property helper, built from the first element's class, serves the whole collection.
      PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(doObjects.iterator().next().getClass());
      for (Iterator<DomainObject> iterator = doObjects.iterator(); iterator.hasNext(); ) {
        DomainObject bomDO = iterator.next();
        // Only bomType "U" is kept; any other value, including null, removes the BOM.
        if (!"U".equals(propertyHelper.getPropertyValue("bomType", bomDO))) {
          removedObjRefs.add(bomDO.getId());
          iterator.remove();
        }
      }
    }
    return removedObjRefs;
  }

  /**
   * This method remove BomComponentDO collection for non U BOMs
   *
   * @param doObjects    Collection of BomComponentDO objects
   * @param nonUserBomRefs Set of references to not "U" BOMs that have been removed on preprocess of BomDO
   */
  private void preprocessBOMComponentDomainObjects(Collection<DomainObject> doObjects, Set<String> nonUserBomRefs) {
    // With no BOM removed, no component needs to be dropped.
    if (!doObjects.isEmpty() && !nonUserBomRefs.isEmpty()) {
      PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(doObjects.iterator().next().getClass());
      for (Iterator<DomainObject> iterator = doObjects.iterator(); iterator.hasNext(); ) {
        DomainObject bomComponentDO = iterator.next();
        // A component is dropped when its bomRef equals the handle of a removed BOM.
        if (nonUserBomRefs.contains(propertyHelper.getPropertyValue("bomRef", bomComponentDO))) {
          iterator.remove();
        }
      }
    }
  }

  /**
   * This method remove "has been released" property value and the genealogy from Router objects.
   */
  private void postProcessRouter() {
    // Changes the collected router instances in memory, so the written copies carry
    // hasBeenReleased FALSE and no copiedFromRouterRef.
    List<DomainObject> doObjects = collectedEntities.get("RouterDO");
    if (doObjects == null || doObjects.isEmpty()) {
      return;
    }
    PropertySetterHelper propertyHelper;
    Boolean hasBeenReleased;
    Object copied;
    for (DomainObject routerDO : doObjects) {
      propertyHelper = PropertySetterHelper.createPropertySetterHelper(routerDO.getClass());
      // A null flag counts as not released and is left unchanged.
      hasBeenReleased = (Boolean) propertyHelper.getPropertyValue("hasBeenReleased", routerDO);
      if (Boolean.TRUE.equals(hasBeenReleased)) {
        propertyHelper.setSimpleProperty(routerDO, "hasBeenReleased", Boolean.FALSE);
        if (category.isLoggable(Level.WARNING)) {
          category.warning("The hasBeenReleased property of router \"" + DataTransferLogMessages.getRouterName(routerDO)
              + "\" has been set to FALSE");
        }
      }
      copied = propertyHelper.getPropertyValue("copiedFromRouterRef", routerDO);
      if (copied != null) {
        // The link to the source router is cleared, and a warning is logged.
        propertyHelper.setSimpleProperty(routerDO, "copiedFromRouterRef", null);
        if (category.isLoggable(Level.WARNING)) {
          category.warning("Genealogy of router \"" + DataTransferLogMessages.getRouterName(routerDO) + "\" has been cleared.");
        }
      }
    }
  }

  /**
   * This method remove "has been released" property value from Bom objects
   */
  private void postProcessBoms() {
    // Same release-flag reset as for routers, applied to the collected BOMs.
    List<DomainObject> doObjects = collectedEntities.get("BomDO");
    if (doObjects == null || doObjects.isEmpty()) {
      return;
    }
    // One helper built from the first BOM's class serves every BOM.
    PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(doObjects.get(0).getClass());
    for (DomainObject bomDO : doObjects) {
      Object hasBeenReleased = propertyHelper.getPropertyValue("hasBeenReleased", bomDO);
      if (Boolean.TRUE.equals(hasBeenReleased)) {
        propertyHelper.setSimpleProperty(bomDO, "hasBeenReleased", Boolean.FALSE);
        if (category.isLoggable(Level.WARNING)) {
          category.warning("The hasBeenReleased property of BOM \"" + DataTransferLogMessages.getBomName(bomDO)
              + "\" has been set to FALSE.");
        }
      }
    }
  }

  /**
   * Keeps the objects whose handle site equals sourceSite; handles with no parseable site yield
   * null and are dropped.
   */
  private Collection<DomainObject> filterEntitiesBySite(Collection<DomainObject> doObjects) {
    ArrayList<DomainObject> filteredList = new ArrayList<DomainObject>();
    String handleString;
    String site;
    for (DomainObject doObject : doObjects) {
      handleString = String.valueOf(DataAccessUtils.getObjectID(doObject));
      site = extractSiteFromHandle(handleString);
      if (sourceSite.equals(site)) {
        filteredList.add(doObject);
      }
    }
    return filteredList;
  }

  private TemplateDefinition getTemplateDefinitionByClass(String objectClassName) {
    return getMetaRepository().getTemplateDefinition(objectClassName);
  }

  /**
   * Objects read from integration tables are unwrapped so that the definition is looked up for the
   * real class.
   */
  private TemplateDefinition getTemplateDefinition(Object doObject) {
    Object cdtObject = doObject;
    if (doObject instanceof MEIntObjectWrapper) {
      cdtObject = ((MEIntObjectWrapper) doObject).getWrapped();
    }
    return getTemplateDefinitionByClass(cdtObject.getClass().toString());
  }

  private TemplateDefinition getTemplateDefinitionByCrudName(String crudName) {
    return getMetaRepository().getTemplateDefinitionByCrudName(crudName);
  }

  /**
   * The repository is looked up by name on every call and is not cached.
   */
  private MetaRepositoryInterface getMetaRepository() {
    return (MetaRepositoryInterface) com.zaltero.frame.service.ServiceLocator.getService(
        "com.sap.me.common", "MetaRepository");
  }

  public boolean isExportDependency() {
    return exportDependency;
  }

  /**
   * Package-private, so only code in this package can change the flag after initialize.
   */
  void setExportDependency(boolean exportDependency) {
    this.exportDependency = exportDependency;
  }

  public boolean isCheckIntegrity() {
    return checkIntegrity;
  }

  public void setCheckIntegrity(boolean checkIntegrity) {
    this.checkIntegrity = checkIntegrity;
  }

  /**
   * scriptRef and activityRef always count as exportable; any other field counts only when it
   * refers to the same DO as the object.
   */
  boolean isSpecialExportableField(String fieldName, Object object, String objectDOName) {
    String[] validReferenceNamesExclusions = new String[]{"scriptRef", "activityRef"};
    for (String exclusion : validReferenceNamesExclusions) {
      if (fieldName.equals(exclusion)) {
        return true;
      }
    }
    return isFieldDOSameAsObjectDO(fieldName, object, objectDOName);
  }

  /**
   * For example, itemRef "ItemBO:S1,I2,A" on an object of ItemDO gives "ItemDO" and returns true;
   * fields not ending in "Ref", or a null object or value, return false.
   */
  boolean isFieldDOSameAsObjectDO(String fieldName, Object object, String objectDOName) {
    if (fieldName.endsWith("Ref") && object != null && objectDOName != null) {
      Object fieldValue = PropertySetterHelper.createPropertySetterHelper(object.getClass()).getPropertyValue(fieldName, object);
      if (fieldValue != null) {
        return objectDOName.equals(getDONameFromRef(fieldValue.toString()));
      }
    }
    return false;
  }

  /**
   * Returns false when the object, or anything it references, has been filtered out by name or by
   * handle; a null object counts as retained.
   */
  private boolean isObjectRetainedbyFilters(Object object) {
    if (object == null) {
      return true;
    }

    //The object is filtered out due to its DO name.
    if (filteredOutNames.contains(object.getClass().getSimpleName()) == true) {
      return false;
    }
    //The object is filtered out due to its handle.
    if (filteredOutHandels.containsKey(DataAccessUtils.getObjectID(object)) == true) {
      return false;
    }

    TemplateDefinition def = getTemplateDefinition(object);
    Map<String, TemplateField> templateElements = def.getTemplateElements();

    PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
    for (TemplateField field : templateElements.values()) {
      // Special reference fields are never grounds for rejection.
      if (isSpecialExportableField(field.getFieldName(), object, def.getDoClassName())) {
        continue;
      }
      if (field.getParentClassName() == null && !field.getFieldName().endsWith("Ref")) {
        continue;
      }
      Object value = propertyHelper.getPropertyValue(field.getFieldName(), object);

      // A reference equal to a filtered handle rejects the object directly.
      if (value != null && filteredOutHandels.containsKey(value.toString()) == true) {
        return false;
      }

      // A '#' reference is resolved to the current revision and checked again; a resolution
      // failure is logged and the reference is treated as not filtered.
      if (value != null && ((String) value).endsWith("#")) {
        try {
          String effectiveRef = getEffectiveRef(value.toString());
          String refDOName = getDONameFromRef(effectiveRef);
          Object resolved = resolveCurrentRevision(refDOName, effectiveRef);
          if (filteredOutHandels.containsKey(resolved.toString()) == true) {
            return false;
          }
        } catch (BusinessException e) {
          logger.log(Level.SEVERE, "Failed to obtain current revision.", e);
        }
      }

      // A reference ending in '*' covers all revisions; the object is rejected when that DO is
      // excluded by name.
      if (value != null && ((String) value).endsWith("*")) {
        String effectiveRef = getEffectiveRef(value.toString());
        String refDOName = getDONameFromRef(effectiveRef);
        if (filteredOutNames.contains(refDOName) == true) {
          return false;
        }
        //Ask if the primary entity name being exported includes this entity.
        if (entityNamesList.contains(refDOName) == true) {
          try {
            // The top-level objects are read again and filtered by masks on each such check, which
            // can itself add the DO to filteredOutNames.
            Collection<DomainObject> dobjs = collectTopLevelObjectsForEntity(refDOName);
            if (dobjs == null || dobjs.isEmpty() == true) {
              return false;
            }
            boolean found = false;
            String subId = ((String) value).substring(0, ((String) value).length() - 1);
            for (DomainObject dobj : dobjs) {
              String objId = dobj.getId();
              if (objId != null && objId.contains(subId)) {
                found = true;
                break;
              }
            }
            if (found == false) {
              return false;
            }
          } catch (BusinessException e) {
            logger.log(Level.SEVERE, "Failed to evaluate objects with all revs notation.", e);
          }
        }
      }
    }
    // GBO fields are checked by their handle text, because their DO is not declared in the
    // template.
    for (TemplateField field : def.getGBOFields()) {
      //get the value of the property from the object
      Object gboValue = propertyHelper.getPropertyValue(field.getFieldName(), object);
      if (gboValue instanceof FactoryServiceInterface) {
        Object fieldValue = ((FactoryServiceInterface) gboValue).getService();
        if (fieldValue != null) {
          // The reference is filtered out if it points to a filtered out entity or handle
          for (String fileteredName : filteredOutNames) {
            String boName = getBONameFromDOName(fileteredName);
            String val = fieldValue.toString();
            if (val.indexOf(boName) >= 0) {
              if (val.startsWith(boName + ":") || (val.contains(":" + boName + ":")) || val.contains("," + boName + ":")) {
                return false;
              }
            }
          }
          // Handle matches use isIdFiltered, so a filtered handle also rejects GBO handles that
          // contain it followed by a comma or colon.
          for (String fileteredHandle : filteredOutHandels.keySet()) {
            if (isIdFiltered(fieldValue.toString(), fileteredHandle)) {
              return false;
            }
            if (fieldValue.toString().endsWith("#")) {
              try {
                String effectiveRef = getEffectiveRef(fieldValue.toString());
                String gboDOName = getDONameFromRef(effectiveRef);
                Object resolved = resolveCurrentRevision(gboDOName, effectiveRef);
                if (isIdFiltered((String) resolved, fileteredHandle)) {
                  return false;
                }
              } catch (BusinessException e) {
                logger.log(Level.SEVERE, "Failed to obtain current revision.", e);
              }
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * Keeps the last two colon-separated pieces, cutting the second-to-last after its last comma,
   * e.g. "A:B,ItemBO:S1,I1,#" gives "ItemBO:S1,I1,#"; a string without a colon is returned
   * unchanged.
   */
  private String getEffectiveRef(String gboRef) {
    String res = gboRef;
    String[] ar1 = gboRef.split(":");
    int len = ar1.length;
    if (len >= 2) {
      String lastPiece = ar1[len - 1];
      String beforeLastPiece = ar1[len - 2];
      String refName = null;
      if (beforeLastPiece.indexOf(",") >= 0) {
        String[] ar2 = beforeLastPiece.split(",");
        refName = ar2[ar2.length - 1];
      } else {
        refName = beforeLastPiece;
      }
      StringBuffer buf = new StringBuffer(refName);
      buf.append(":").append(lastPiece);
      res = buf.toString();
    }
    return res;
  }

  /**
   * Takes the text before the first colon, turns a trailing "BO" into "DO", and "BOM" at the start
   * into "Bom", e.g. "BOMBO:S1,B1" gives "BomDO".
   */
  private String getDONameFromRef(String ref) {
    String refBOName = ref.split(":")[0];
    Pattern pat = Pattern.compile("BO$");
    Matcher mat = pat.matcher(refBOName.trim());
    String res = mat.replaceAll("DO");
    if (res.startsWith("BOM")) {
      res = res.replaceFirst("BOM", "Bom");
    }
    return res;
  }

  /**
   * The reverse of getDONameFromRef: "ItemDO" gives "ItemBO", and "BomDO" gives "BOMBO".
   */
  private String getBONameFromDOName(String doName) {
    // The anchors restrict each change to the start or the end, e.g. "BomComponentDO" gives
    // "BOMComponentBO".
    return doName.replaceFirst("^Bom", "BOM").replaceFirst("DO$", "BO");
  }

  /**
   * Removes filtered-out children from the object's child collections in memory, records their
   * handles and marks the owner's class for a cache flush after writing.
   */
  private void applyFilterToObjectCollections(Object object) {
    PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(object.getClass());

    TemplateDefinition def = getTemplateDefinition(object);

    // Checking if it contains filtered objects
    Map<String, String> childrenNamePropertyMap = def.getChildrenDefinitions();
    for (String element : childrenNamePropertyMap.values()) {
      //get the value of the property from the object
      Collection<Object> childrenList = (Collection<Object>) propertyHelper.getPropertyValue(element, object);

      for (Iterator<Object> it = childrenList.iterator(); it.hasNext(); ) {
        Object childDOObject = it.next();

        // A child of an excluded DO is removed, and its handle is stored with the parent object as
        // the map value.
        if (filteredOutNames.contains(childDOObject.getClass().getSimpleName())) {
          domainCacheToReset.add(object.getClass());
          it.remove();
          filteredOutHandels.put(DataAccessUtils.getObjectID(childDOObject).toString(), object);
          continue;
        }

        String id = null;
        // Custom Fields do not have composite keys
        if (childDOObject instanceof CustomFieldDO) {
          id = ((CustomFieldDO) childDOObject).getHandle();
        } else {
          id = (String) DataAccessUtils.getObjectID(childDOObject);
        }

        // A child with no id cannot be matched against handles and is removed.
        if (id == null) {
          domainCacheToReset.add(object.getClass());
          it.remove();
          continue;
        }

        boolean found = false;
        // Children whose handle contains an excluded BO name as a whole component are removed and
        // recorded under their own id.
        for (String filteredName : filteredOutNames) {
          // "ItemDO" becomes "ItemBO" ("BomDO" becomes "BOMBO"), and a child whose handle contains
          // that BO name as a component is removed.
          String boName = getBONameFromDOName(filteredName);
          if (id.indexOf(boName) >= 0) {
            if (id.startsWith(boName + ":") || id.contains(":" + boName + ":") || id.contains("," + boName + ":")) {
              found = true;
              domainCacheToReset.add(object.getClass());
              it.remove();
              break;
            }
          }
        }

        if (found) {
          filteredOutHandels.put(id, childDOObject);
        } else {
          found = false;
          // A child already stored as a value in filteredOutHandels skips every comparison below
          // and stays in the collection.
          for (String filteredId : filteredOutHandels.keySet()) {
            if (filteredOutHandels.containsValue(childDOObject)) {
              continue;
            }
            // A child whose id contains a filtered handle followed by a comma, a colon or the end
            // of the string is removed and recorded.
            if (isIdFiltered(id, filteredId)) {
              domainCacheToReset.add(object.getClass());
              it.remove();
              found = true;
              break;
            }
          }
          if (found) {
            filteredOutHandels.put(id, childDOObject);
          }
        }
      }
    }
  }

  /**
   * True when the first occurrence of filteredId in id ends the string or is followed by ',' or
   * ':'; e.g. id "X:S1,OP1,A" with filteredId "X:S1,OP1" gives remainder ",A", true, while id
   * "X:S1,OP10,A" gives "0,A", false.
   */
  private boolean isIdFiltered(String id, String filteredId) {
    boolean flag = false;
    int foundIndex = id.indexOf(filteredId);
    if (foundIndex >= 0) {
      int endOpatternIdx = foundIndex + filteredId.length();
      String remain = id.substring(endOpatternIdx, id.length());
      if (remain.length() == 0) {
        flag = true;
      } else if (remain.startsWith(",") || remain.startsWith(":")) {
        flag = true;
      }
    }
    return flag;
  }

  public String getCtsUserName() {
    return ctsUserName;
  }

  /**
   * Replaces the service lookup used to read, find and create domain objects.
   */
  public void setPersistenceServiceLocator(PersistenceServiceLocator psl) {
    this.persistenceServiceLocator = psl;
  }

  public void setObjectResolverService(ObjectResolverServiceInterface ors) {
    this.resolverService = ors;
  }

  /**
   * Must be called before filtering, because the field has no default.
   */
  public void setDataTransferDomainService(DataTransferDomainServiceInterface dataTransferDomainService) {
    this.dataTransferDomainService = dataTransferDomainService;
  }

  /**
   * Package-private access to the collected map, which the caller receives as is.
   */
  Map<String, List<DomainObject>> getCollectedEntities() {
    return collectedEntities;
  }

  /**
   * Keeps an object only when every applicable mask of its configured object filter passes;
   * rejected objects are recorded in filteredOutHandels.
   */
  protected class PropertyFilterPredicate implements Predicate<DomainObject> {
    List<ConfigDataTransferPropFilterDO> propFilters;

    public PropertyFilterPredicate(List<ConfigDataTransferPropFilterDO> propFilters) {
      super();
      this.propFilters = propFilters;

    }

    /**
     * Evaluates to false if the object is filtered out.
     *
     * @param object The object to be exported
     * @return false if the object is filtered out
     */
    @Override
    public boolean evaluate(DomainObject object) {
      // Objects from integration tables are unwrapped, so names and properties come from the real
      // class.
      Object cdtObject = object;
      if ((Object) object instanceof MEIntObjectWrapper) {
        cdtObject = ((MEIntObjectWrapper) (Object) object).getWrapped();
      }

      //The object is filtered out due to its DO name.
      if (filteredOutNames.contains(cdtObject.getClass().getSimpleName()) == true) {
        return false;
      }
      //The object is filtered out due to its handle.
      if (filteredOutHandels.containsKey(object.getId()) == true) {
        return false;
      }

      if (propFilters == null || propFilters.isEmpty()) {
        return true;
      }

      String propName;
      boolean propFilterRes = true;
      for (ConfigDataTransferPropFilterDO propFilter : propFilters) {
        if (propFilter == null) {
          continue;
        }
        propName = propFilter.getPropertyName();
        if (Utils.isBlank(propName)) {
          continue;
        }
        PropertyInfo propInfo = getPropertyInfo(cdtObject, propName);
        // A property that does not exist, or whose value is null, is not checked and does not
        // reject the object.
        if (propInfo == null || propInfo.val == null) {
          continue;
        }

        // Properties of unsupported types, such as collections, are not checked.
        if (isValidReturnType(propInfo) == false) {
          continue;
        }
        try {
          // Results are combined with AND; a malformed number mask is logged and leaves the
          // running result unchanged, so it does not reject the object.
          propFilterRes = propFilterRes && evaluatePropertyMask(propFilter, propInfo);
        } catch (NumberFormatException e) {
          logger.log(Level.SEVERE, "Invalid number format while evaluating filters for "
              + " numeric properties.");
        }
      }
      if (propFilterRes == false) {
        // Rejected handles are remembered, so references to them elsewhere also cause rejection.
        filteredOutHandels.put(object.getId(), object);
      }
      return propFilterRes;
    }

    /**
     * A property is found in this order: "status" through the statusRef handle, then a bean
     * property, then a custom field with that attribute name.
     */
    private PropertyInfo getPropertyInfo(Object input, String propName) {
      if (input == null) {
        return null;
      }

      PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(input.getClass());
      //Status BO.
      if (propertyHelper.hasProperty("statusRef") == true && propName.equals("status") == true) {
        Object value = propertyHelper.getPropertyValue("statusRef", input);
        // The status text taken from the statusRef handle is treated as a String.
        StatusBOHandle handle = new StatusBOHandle((String) value);
        return new PropertyInfo(propName, handle.getStatus(), String.class);
      }
      if (propertyHelper.hasProperty(propName) == true) {
        Object value = propertyHelper.getPropertyValue(propName, input);
        PropertyDescriptor pd = propertyHelper.getPropertyDescriptor(propName);
        // The declared type of the property, not the type of its runtime value, decides how the
        // mask is evaluated.
        return new PropertyInfo(propName, value, pd.getPropertyType());
      }
      //Try to match custom field.
      if (propertyHelper.hasProperty("customFieldList") == false) {
        return null;
      }
      // The custom field list is searched for an attribute name matching the property name
      // exactly.
      List<CustomFieldDO> cfields = (List<CustomFieldDO>) propertyHelper.getPropertyValue("customFieldList", input);

      String name;
      for (CustomFieldDO cfield : cfields) {
        if (cfield == null) {
          continue;
        }
        name = cfield.getAttribute();
        if (Utils.isBlank(name)) {
          continue;
        }
        if (name.equals(propName) == false) {
          continue;
        }
        // The whole custom field is returned, and evaluatePropertyMask reads its value.
        return new PropertyInfo(propName, cfield, CustomFieldDO.class);
      }
      return null;
    }

    /**
     * Date properties are checked against the filter's two dates; all other types are checked
     * against its mask, and a null mask passes.
     */
    private boolean evaluatePropertyMask(ConfigDataTransferPropFilterDO propFilter, PropertyInfo propInfo) {
      boolean res = true;
      if (propInfo.isDateTimeType() == true) {
        DateTimeInterface dateProp = ((DateTimeInterface) propInfo.val);
        DateTimeInterface date1 = propFilter.getDateOne();
        DateTimeInterface date2 = propFilter.getDateTwo();
        res = evaluateDateRanges(date1, date2, dateProp);
      } else {
        String mask = propFilter.getMask();
        if (mask == null) {
          return res;
        }

        if (propInfo.val == null && mask != null) {
          return false;
        }

        String stringVal = propInfo.val.toString();

        // Number properties use a range or exact-value syntax instead of a pattern.
        if (propInfo.isNumberType() == true) {
          res = evaluateNumberExpr(mask, propInfo);
        } else if (propInfo.isBooleanType() == true || propInfo.isStringType() == true || propInfo.isEnumType() == true) {

          // Strings, booleans and enums are matched by their toString text; for example,
          // Boolean.FALSE is matched as "false".
          String unicodePatrn = buildUnicodePatternFromMask(mask);
          if (Utils.isBlank(unicodePatrn)) {
            return true;
          }

          // The whole value must match, ignoring case and comparing canonically equivalent Unicode
          // forms as equal.
          Pattern pat = Pattern.compile(unicodePatrn, Pattern.CANON_EQ | Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
          Matcher mat = pat.matcher(stringVal);
          res = mat.matches();
        } else if (propInfo.isCustomFieldType() == true) {
          // For a custom field, its value is matched; a null value passes.
          String customVal = ((CustomFieldDO) propInfo.val).getValue();
          if (customVal == null) {
            return res;
          }
          String unicodePatrn = buildUnicodePatternFromMask(mask);
          if (Utils.isBlank(unicodePatrn)) {
            return true;
          }

          Pattern pat = Pattern.compile(unicodePatrn, Pattern.CANON_EQ | Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
          Matcher mat = pat.matcher(customVal);
          res = mat.matches();
        }
      }
      return res;
    }

    /**
     * '|' separates alternative masks; each is translated with RegularExpressionHelper and the
     * results are joined by '|', e.g. "A*|B*" gives two alternatives.
     */
    private String buildUnicodePatternFromMask(String mask) {
      if (Utils.isBlank(mask)) {
        return null;
      }
      StringBuffer buf = new StringBuffer();
      if (mask.indexOf('|') >= 0) {
        // Runs of '|' count as one separator, so "A||B" gives two parts.
        String[] maskParts = mask.split("\\|+");
        if (maskParts.length == 0) {
          return null;
        }
        for (int i = 0; i < maskParts.length; i++) {
          if (Utils.isBlank(maskParts[i])) {
            continue;
          }
          buf.append(RegularExpressionHelper.buildUnicodeRegularExpression(maskParts[i]));
          if (i < maskParts.length - 1) {
            buf.append("|");
          }
        }
      } else {
        buf.append(RegularExpressionHelper.buildUnicodeRegularExpression(mask));
      }

      return buf.toString();
    }

    /**
     * Both bounds are inclusive, and a missing bound leaves that side open.
     */
    private boolean evaluateDateRanges(DateTimeInterface date1, DateTimeInterface date2, DateTimeInterface dateProp) {
      if (dateProp != null) {
        if (date1 == null && date2 == null) {
          return true;
        }
        if (date1 != null && date2 == null) {
          // Only a lower date: the property must be on or after it.
          return dateProp.compareTo(date1) >= 0;
        }
        if (date1 == null && date2 != null) {
          return dateProp.compareTo(date2) <= 0;
        }
        int compareLower = dateProp.compareTo(date1);
        int compareUpper = dateProp.compareTo(date2);
        return compareLower >= 0 && compareUpper <= 0;
      }
      //The property has no date: it passes only when no range is set.
      return (date1 == null && date2 == null);
    }

    /**
     * Accepts "low..high" for an inclusive range or a single value for equality, e.g. "10..20"
     * keeps 15 and "5" keeps only 5; more than one ".." throws NumberFormatException.
     */
    private boolean evaluateNumberExpr(String numberRange, PropertyInfo propInfo) {
      // String.split drops trailing empty strings, so "10.." yields one element and is treated as
      // equality with 10.
      String[] ranges = numberRange.split("\\.\\.");
      if (ranges.length > 2) {
        throw new NumberFormatException(numberRange);
      }
      String mask;
      Pattern pat;
      Matcher mat;
      for (int i = 0; i < ranges.length; i++) {
        if (Utils.isBlank(ranges[i])) {
          continue;
        }
        // Each part may contain only Unicode digits and '*', with at most one decimal point.
        mask = "^[\\p{N}*]+(\\.)?[\\p{N}*]*$";
        pat = Pattern.compile(mask, Pattern.CANON_EQ | Pattern.UNICODE_CASE);
        mat = pat.matcher(ranges[i]);
        if (mat.matches() == false) {
          throw new NumberFormatException(ranges[i]);
        }
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
            .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        // The loop returns at its first non-blank part; with two parts, both are parsed and
        // compared there.
        if (ranges.length == 2) {
          Number num1 = numberService.parse(ranges[0]);
          Number num2 = numberService.parse(ranges[1]);
          return isNumberInRange(num1, num2, (Number) propInfo.val);
        } else if (ranges.length == 1) {
          BigDecimal num1 = convertToBigDecimal(numberService.parse(ranges[0]));
          BigDecimal val = convertToBigDecimal((Number) propInfo.val);
          return (num1.compareTo(val) == 0);
        } else {
          throw new NumberFormatException(numberRange);
        }
      }
      return true;
    }

    private boolean isValidReturnType(PropertyInfo propInfo) {
      boolean res = false;
      if (propInfo.type == null) {
        return res;
      }
      // The check asks whether the type can hold a String, so String and Object-typed properties
      // both count.
      if (propInfo.type.isAssignableFrom(String.class)) {
        res = true;
      } else if (propInfo.isNumberType() == true) {
        res = true;
      } else if (DateTimeInterface.class.isAssignableFrom(propInfo.type)) {
        res = true;
      } else if (propInfo.isBooleanType() == true) {
        res = true;
      } else if (propInfo.type.isEnum()) {
        res = true;
      } else if (propInfo.isCustomFieldType() == true) {
        res = true;
      } else {
        res = false;
      }
      return res;
    }

    /**
     * Values are converted to BigDecimal so mixed types compare exactly, e.g. Long 10, Long 20 and
     * Double 15.0 give true.
     */
    private boolean isNumberInRange(Number lower, Number upper, Number num) {
      BigDecimal bigLower = convertToBigDecimal(lower);
      BigDecimal bigUpper = convertToBigDecimal(upper);
      BigDecimal bigNum = convertToBigDecimal(num);
      int compareLower = bigLower.compareTo(bigNum);
      int compareUpper = bigUpper.compareTo(bigNum);
      return (compareLower <= 0 && compareUpper >= 0);
    }

    /**
     * Number types other than those listed below give null.
     */
    private BigDecimal convertToBigDecimal(Number number) {
      if (number instanceof BigDecimal) {
        return (BigDecimal) number;
      }
      if (number instanceof Long) {
        return BigDecimal.valueOf((long) ((Long) number));
      }
      if (number instanceof Integer) {
        return BigDecimal.valueOf((long) ((Integer) number));
      }
      if (number instanceof Double) {
        return BigDecimal.valueOf((double) ((Double) number));
      }
      if (number instanceof Float) {
        return BigDecimal.valueOf((double) ((Float) number));
      }
      if (number instanceof Short) {
        return BigDecimal.valueOf((long) ((Short) number));
      }
      if (number instanceof Byte) {
        return BigDecimal.valueOf((long) ((Byte) number));
      }
      return null;
    }

    /**
     * The property name, its value and its declared type, as used by the type tests and mask
     * evaluation.
     */
    private class PropertyInfo {
      Class<?> type;
      String name;
      Object val;

      protected PropertyInfo(String name, Object val, Class<?> type) {
        this.name = name;
        this.val = val;
        this.type = type;
        // A null Boolean value becomes FALSE, so a mask such as "false" also keeps objects whose
        // flag was never set.
        if (this.type != null) {
          if (this.val == null) {
            if (Boolean.class.isAssignableFrom(this.type) || boolean.class.isAssignableFrom(this.type)) {
              this.val = Boolean.FALSE;
            }
          }
        }
      }

      /**
       * Covers Number subclasses and the numeric primitives; char does not count as a number.
       */
      protected boolean isNumberType() {
        if (this.type == null) {
          return false;
        }
        if (Number.class.isAssignableFrom(this.type) || int.class.isAssignableFrom(this.type)
            || float.class.isAssignableFrom(this.type) || double.class.isAssignableFrom(this.type)
            || short.class.isAssignableFrom(this.type) || byte.class.isAssignableFrom(this.type)
            || long.class.isAssignableFrom(this.type)) {
          return true;
        } else {
          return false;
        }
      }

      protected boolean isBooleanType() {
        if (this.type == null) {
          return false;
        }
        if (Boolean.class.isAssignableFrom(this.type) || boolean.class.isAssignableFrom(this.type)) {
          return true;
        } else {
          return false;
        }
      }

      protected boolean isStringType() {
        if (this.type == null) {
          return false;
        }
        if (String.class.isAssignableFrom(this.type)) {
          return true;
        } else {
          return false;
        }
      }

      protected boolean isDateTimeType() {
        if (this.type == null) {
          return false;
        }
        if (DateTimeInterface.class.isAssignableFrom(this.type)) {
          return true;
        } else {
          return false;
        }
      }

      protected boolean isCustomFieldType() {
        if (this.type == null) {
          return false;
        }
        if (CustomFieldDO.class.isAssignableFrom(this.type)) {
          return true;
        } else {
          return false;
        }
      }

      protected boolean isEnumType() {
        if (this.type == null) {
          return false;
        }
        if (this.type.isEnum()) {
          return true;
        } else {
          return false;
        }
      }

    }
  }

  /**
   * Rejects objects that isObjectRetainedbyFilters rejects and records their handles; with
   * checkCollections it also prunes the child collections of kept objects.
   */
  protected class PreviousFilteredObjPredicate implements Predicate<DomainObject> {
    /**
     * The default false checks only the object itself, as in the second pass of
     * filterObjectsByPropertyMasks.
     */
    private boolean checkCollections = false;

    public PreviousFilteredObjPredicate(boolean checkCollections) {
      this.checkCollections = checkCollections;
    }

    public PreviousFilteredObjPredicate() {
      this(false);
    }

    /**
     * Evaluates to false if the object is filtered out.
     *
     * @param object The object to be exported
     * @return false if the object is filtered out
     */
    @Override
    public boolean evaluate(DomainObject object) {
      if (isObjectRetainedbyFilters(object) == false) {
        //the object is filtered out by certain property filter
        filteredOutHandels.put(object.getId(), object);
        return false;
      }
      if (this.checkCollections == true) {
        // Pruning happens only for objects that are kept, so rejected objects are left unchanged.
        applyFilterToObjectCollections(object);
      }
      return true;
    }
  }
}
