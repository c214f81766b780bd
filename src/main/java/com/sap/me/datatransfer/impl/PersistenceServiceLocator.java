/*
 * Looks up data access and domain services for domain object classes. When only a name is given,
 * the class is first found through the metadata repository. Name lookups go through
 * getDomainObjectClass, which tries a table name, then a class in the com.sap.me.common.domain
 * package, then a crud name, and throws CannotFindTemplateDefinitionException if none matches.
 * Calls that pass a Class go straight to the factories.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.CannotFindTemplateDefinitionException;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Locale;

/**
 * 
 * This class provides model Persistence Services
 *
 */
public class PersistenceServiceLocator {
	
	/**
	 * The related entity's name is resolved as an alias, so an unknown name throws instead of
	 * returning a service.
	 */
	public DataAccessInterface<Object> getDataAccessService(RelatedEntity relatedEntity) throws CannotFindTemplateDefinitionException {
        return DataAccessServiceFactory.getServiceByClass(getDomainObjectClass(relatedEntity.getEntityName()));
    }
	
	public DataAccessInterface<Object> getDataAccessService(Class doClass) {
        return DataAccessServiceFactory.getServiceByClass(doClass);
    }
	
    public DomainServiceInterface<? extends Object> getDomainService(Class objectClass) throws CannotFindTemplateDefinitionException {
		return DomainServiceFactory.getServiceByClass(objectClass);
	}
    
    public DomainServiceInterface getDomainService(String objectAlias) throws CannotFindTemplateDefinitionException {
        return DomainServiceFactory.getServiceByClass(getDomainObjectClass(objectAlias));
    }
    
	@SuppressWarnings("unchecked")
	public Class<Object> getDomainObjectClass(String objectAlias) throws CannotFindTemplateDefinitionException {
		// A trailing "DO" is stripped, so that "ItemDO" and "Item" resolve the same way.
		if (objectAlias.endsWith("DO")) {
			objectAlias = objectAlias.substring(0, objectAlias.length() - "DO".length());
		}
		
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService("com.sap.me.common", "MetaRepository");
		// Locale.ENGLISH keeps the upper-casing independent of the default locale; for example,
		// the Turkish locale maps 'i' to a dotted capital I.
		TemplateDefinition def = metaRepository.getTemplateDefinitionByTableName(objectAlias.toUpperCase(Locale.ENGLISH));
        
		// For the alias "Item", the fallbacks after the table name "ITEM" are the class
		// "com.sap.me.common.domain.ItemDO" and then the crud name "ItemBO".
		if (def == null) {
			def = metaRepository.getTemplateDefinition("com.sap.me.common.domain." + objectAlias + "DO");
			if (def == null) {
				def = metaRepository.getTemplateDefinitionByCrudName(objectAlias + "BO"); 
				if (def == null) {
					throw new CannotFindTemplateDefinitionException(objectAlias);
				}
			}
		}
		
        return (Class<Object>)def.getDoClass();
	}
}
