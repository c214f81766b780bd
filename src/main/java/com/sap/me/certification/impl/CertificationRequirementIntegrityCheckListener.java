/*
 * Checks that each reference field on an object points to an existing record. It reads the
 * reference fields from the object's template definition, then looks each value up through the
 * data access service for the referenced DO class. The one exception is the site's all-user-groups
 * reference, which is accepted without a lookup.
 */
package com.sap.me.certification.impl;

import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.IntegrityConstraintViolationException;
import com.sap.me.frame.dao.ManualIntegrityCheckListener;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Iterator;

public class CertificationRequirementIntegrityCheckListener extends ManualIntegrityCheckListener {

	protected void validateReferences(Object object)
	{
		TemplateDefinition templateDefinition = getMetaRepository().getTemplateDefinition(object.getClass().getName());
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());

		Iterator<TemplateField> it = templateDefinition.getTemplateElements().values().iterator();
		while (it.hasNext())
		{
			TemplateField field = it.next();
			// Only fields that reference another class, either directly or as a GBO, are checked;
			// parent references are skipped.
			if ((field.getParentClassName() != null || field.isGbo()) && !field.isParentRef())
			{
				validateReference(object, field, ps);
			}
		}
	}

	private void validateReference(Object object, TemplateField field, PropertySetterHelper ps)
	{
		Object fkValue = ps.getPropertyValue(field.getFieldName(), object);
		// A null reference is not checked.
		if (fkValue == null)
		{
			return;
		}
		String parentClassName;
		if (field.isGbo())
		{
			// For a GBO field, its one non-null member both names the referenced type and supplies
			// the value to look up.
			String propertyName = ReflectionUtils.getNotNullFieldName(fkValue);
			fkValue = ReflectionUtils.getNotNullFieldValue(fkValue);
			parentClassName = MetaDefinitionConverter.convertGBOElemToGenType(propertyName);
		}
		else
		{
			parentClassName = field.getParentClassName();
		}
		
		if (!isAllUserGroupsReference(parentClassName, fkValue)) {		
			TemplateDefinition parentTemplate = getMetaRepository().getTemplateDefinition(parentClassName);
	
			DataAccessInterface<?> referencedService = DataAccessServiceFactory.getServiceByClass(parentTemplate.getDoClass());
			// If no record of the parent type has this value in its primary field, an
			// IntegrityConstraintViolationException is thrown for the field.
			if (!((DataAccessInterface) referencedService).hasReferences(fkValue, parentTemplate.getPrimaryField()))
			{
				throw new IntegrityConstraintViolationException(field, fkValue);
			}
		}
	}
	
	boolean isAllUserGroupsReference(String parentClassName, Object fieldValue) {
		// Applies only to user group references. The value's string must equal the current site's
		// all-user-groups ref exactly.
		if (!"UserGroupDO".equals(parentClassName)) {
			return false;
		}
		
		final String allUserGroupsRef = "UserGroupBO:" + CommonMethods.getSite() + ",*";
		return fieldValue.toString().equals(allUserGroupsRef);
	}

}
