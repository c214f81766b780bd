/*
 * Resolves a set of key attribute values for a table into object references. The table name
 * selects a domain class and its domain service through the meta repository. A blank instance of
 * that class is filled with the keys as an example, and revision and site settings are applied to
 * it. Each domain object that readByExample returns contributes its id as one ObjectReference.
 * setMetaRepository must run before any resolve call, because both helper lookups go through that
 * field.
 */
package com.sap.me.common.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ObjectResolverService implements ObjectResolverServiceInterface {

   
    /**
     * Injected through setMetaRepository; it starts null, so getDomainObject and getDomainService
     * fail until it is set.
     */
    MetaRepositoryInterface metaRepository = null;

    
    public ObjectResolverService() {
     
    }

    
    public Collection<ObjectReference> resolveObjectReferenceByKeys(ResolveObjectReferenceByKeysRequest request)
            throws ResolveKeyMapFailureException, BusinessException {

        String tableEnum = request.getTableEnum();
        RevisionEnum revisionEnum = request.getRevisionEnum();
        List<AttributeValue> keyFieldList = request.getKeyFieldList();
       
        // initialize service, DO, and PropertySetterHelper given the alias
        DomainServiceInterface<DomainObject> domainService = getDomainService(tableEnum);
        DomainObject domainObject = getDomainObject(tableEnum);
        // The setter helper is built for the concrete domain class, so key attribute names have to
        // match properties of that class.
        PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(domainObject.getClass());

        // set the key property values so that readByExample is performance
        // friendly
        for (AttributeValue key : keyFieldList) {
            // The current thread's context class loader is fetched for each key and handed to the
            // setter along with the string value.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            ps.setStringProperty(domainObject, key.getAttribute(), key.getValue(), classLoader);
        }

        // set the RevisionFilterType parameter
        DomainFilterType domainFilterType = DomainFilterType.KEYS_ONLY;
        if ((domainObject instanceof RevisionableObject)) {
            RevisionableObject revisionableObject = (RevisionableObject) domainObject;

            // A null revisionEnum makes this switch throw NullPointerException, but only for
            // revisionable objects; non-revisionable classes never look at the revision setting.
            switch (revisionEnum) {
            case ANY:
                // set revision to null in case Client put one in
                revisionableObject.setRevision(null);
                break;

            case CURRENT:
                revisionableObject.setCurrentRevision(true);
                // set revision to null in case Client put one in
                revisionableObject.setRevision(null);

                // Users pass in ID = P0714606-001#E001081-001#, hence need to
                // change it to ID=P0714606-001%E001081-001%, else the objectId wont resolve correctly
                if (!Utils.isEmpty(revisionableObject.getId())) {
                    String ref = revisionableObject.getId();
                    // Only an id ending in '#' is rewritten, and then every '#' in it becomes '%',
                    // so 'A#B#' becomes 'A%B%' while 'A#B' is left as it is.
                    if (ref.endsWith("#")) {
                        ref = ref.replace('#', '%');
                        revisionableObject.setId(ref);
                    }
                }

                // read without the keys-only filter
                domainFilterType = null;
                break;

            default:
                // do nothing already set the RevisionFilterType parameter
                break;

            }

        }

        // Runs after the key loop, so a site value supplied among the keys is replaced by the
        // current site.
        if (ps.hasProperty("site")) {
            ps.setSimpleProperty(domainObject, "site", CommonMethods.getSite());
        }

        Collection<DomainObject> domainObjects = new ArrayList<DomainObject>();
        if (domainFilterType == null)
            domainObjects = domainService.readByExample(domainObject);
        else
            domainObjects = domainService.readByExample(domainObject, domainFilterType);

        // No match for the example is reported as a ResolveKeyMapFailureException carrying the key
        // list and table name, rather than as an empty result.
        if (Utils.isEmpty(domainObjects)) {
            throw new ResolveKeyMapFailureException(18606,
                    domainObjects.getClass(), keyFieldList, tableEnum);
        }

        // encode each DO into a ObjectReference
        Collection<ObjectReference> collection = new ArrayList<ObjectReference>();
        // Produces one reference per returned object, in the order the domain service returns
        // them; only the id is carried over.
        for (DomainObject domain : domainObjects) {
            ObjectReference objectReference = new ObjectReference();
            objectReference.setRef(domain.getId());
            collection.add(objectReference);
        }

        return collection;
    }

    // ///////////////////////////////////////////////////////////////
    // Helper Methods
    // ///////////////////////////////////////////////////////////////

    protected DomainObject getDomainObject(String objectAlias) {
        TemplateDefinition def = metaRepository.getTemplateDefinitionByTableName(objectAlias);
        Class doClass = def.getDoClass();
        // A fresh instance is created on each call, so the example object never carries values
        // from an earlier request.
        DomainObject domain = (DomainObject) ReflectionUtils.instantiate(doClass);
        return domain;
    }

    protected <T> DomainServiceInterface<T> getDomainService(String objectAlias) {
        TemplateDefinition def = metaRepository.getTemplateDefinitionByTableName(objectAlias);
        Class<T> doClass = def.getDoClass();
        // The service is chosen by the same template's domain class, so it reads the type that
        // getDomainObject instantiates.
        DomainServiceInterface<T> domainService = DomainServiceFactory.getServiceByClass(doClass);
        return domainService;
    }

    public void setMetaRepository(MetaRepositoryInterface metaRepository) {
        this.metaRepository = metaRepository;
    }

}
