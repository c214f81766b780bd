/*
 * Checks that each reference held by a persisted object points to an existing parent record, as a
 * variant of the manual integrity check. validateReferences looks up the object's template
 * definition and passes each reference field to validateReference. validateReference reads the
 * field value and asks the parent's data access service whether that key exists. GBO references
 * that fail this direct lookup get a second chance: the handle is split into its key fields and
 * resolved through the object resolver service with revision ANY, so a match in any revision is
 * accepted. The resolver service must be set through its setter before a GBO fallback runs.
 */
package com.sap.me.common.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.IntegrityConstraintViolationException;
import com.sap.me.frame.dao.ManualIntegrityCheckListener;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnyRevisionManualIntegrityCheckListener extends ManualIntegrityCheckListener{
	private ObjectResolverServiceInterface objectResolverService;

	public ObjectResolverServiceInterface getObjectResolverService() {
		return objectResolverService;
	}

	public void setObjectResolverService(ObjectResolverServiceInterface objectResolverService) {
		this.objectResolverService = objectResolverService;
	}
	
	@Override
    protected void validateReferences(Object object) {
        TemplateDefinition templateDefinition = getMetaRepository().getTemplateDefinition(object.getClass().getName());
        PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());
        for (TemplateField field : templateDefinition.getTemplateElements().values()) {
            // Since && binds tighter than ||, a field is skipped when it has neither a parent
            // class nor the GBO flag, or whenever it is a parent reference.
            if (field.getParentClassName() == null && !field.isGbo() || field.isParentRef())
                continue;
            validateReference(object, field, ps);
        }
    }

	private void validateReference(Object object, TemplateField field, PropertySetterHelper ps) {
        // A null value means no reference is set, so there is nothing to check.
        Object fkValue = ps.getPropertyValue(field.getFieldName(), object);
        if (fkValue == null)
            return;
        String parentClassName;
        // For a GBO field the value is a wrapper object. The name of its non-null property gives
        // the parent's generated type name, and that property's value replaces fkValue as the key.
        if (field.isGbo()) {
            String propertyName = ReflectionUtils.getNotNullFieldName(fkValue);
            fkValue = ReflectionUtils.getNotNullFieldValue(fkValue);
            parentClassName = MetaDefinitionConverter.convertGBOElemToGenType(propertyName);
        } else
            parentClassName = field.getParentClassName();
        TemplateDefinition parentTemplate = getMetaRepository().getTemplateDefinition(parentClassName);
		DataAccessInterface<?> referencedService = DataAccessServiceFactory.getServiceByClass(parentTemplate.getDoClass());
        // The raw cast lets hasReferences take the Object key, which the wildcard-typed service
        // would not accept.
        if (!((DataAccessInterface) referencedService).hasReferences(fkValue, parentTemplate.getPrimaryField())) {
            // Ordinary references have no fallback: a missing parent is a violation at once.
            if (!field.isGbo())
                throw new IntegrityConstraintViolationException(field, fkValue);
            // GBO references may point to any revision; resolve them by their key fields
    		BOHandle gboHandle = new BOHandle(String.valueOf(fkValue));
    		List<AttributeValue> keyFieldsList = getKeyFieldsListForGbo(gboHandle, parentTemplate.getTemplateElements().values());
    		ResolveObjectReferenceByKeysRequest resolveObjectRequest = new ResolveObjectReferenceByKeysRequest();
    		resolveObjectRequest.setTableEnum(parentTemplate.getTableName());
    		resolveObjectRequest.setRevisionEnum(RevisionEnum.ANY);
    		resolveObjectRequest.setKeyFieldList(keyFieldsList);
    		
    		try
    		{
    			objectResolverService.resolveObjectReferenceByKeys(resolveObjectRequest);
    		}
    		catch (ResolveKeyMapFailureException e) {
    			throw new IntegrityConstraintViolationException(field, fkValue);
    		} catch (BusinessException e) {
    			throw new DataAccessSystemException(e);
    		}
        }
    }
	
	/**
	 * Builds one attribute/value pair per parent field whose key order is above zero, taking the
	 * handle component at that position. For example, a field with key order 2 gets the handle's
	 * second component. The pairs follow the iteration order of the given collection, and the list
	 * is empty when no field is a key.
	 */
	private List<AttributeValue> getKeyFieldsListForGbo(BOHandle gboHandle, Collection<TemplateField> values) {
		List<AttributeValue> keyFieldsList = new ArrayList<AttributeValue>();
		AttributeValue attribValue;
		for (TemplateField parentTemplateField : values) {
			if( parentTemplateField.getKeyOrder() > 0){
				attribValue = new AttributeValue();
				attribValue.setAttribute(parentTemplateField.getFieldName());
				attribValue.setValue(gboHandle.getComponent(parentTemplateField.getKeyOrder()));
				keyFieldsList.add(attribValue);
			}
		}
		
		return keyFieldsList;
	}
}
