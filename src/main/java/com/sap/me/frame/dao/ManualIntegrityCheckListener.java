package com.sap.me.frame.dao;

import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Collection;

/**
 * Checks the referential integrity of manually maintained data.
 * 
 * If an object being created or updated references other objects by ID, those IDs must actually exist; an object
 * being deleted must not be referenced by other objects.
 * 
 */
public class ManualIntegrityCheckListener extends EntityLifeCycleAdapter {

	private MetaRepositoryInterface metaRepository;

	/**
	 * @return the metaRepository
	 */
	public MetaRepositoryInterface getMetaRepository() {
		return metaRepository;
	}

	@Override
	public void onCreate(Object object) throws ObjectNotFoundException {
		// Create and update checks run only when integrity validation is required; the delete
		// check at onDelete always runs.
		if (CommonMethods.isIntegrityValidationRequired()) {
			validateReferences(object);
		}

	}

	@Override
	public void onDelete(Object object) throws EntityLifeCycleException {
		validateOrphanReferences(object);
	}

	@Override
	public void onUpdate(Object object) throws EntityLifeCycleException {
		if (CommonMethods.isIntegrityValidationRequired()) {
			validateReferences(object);
		}
	}

	protected void validateReferences(Object object) {

		// metaRepository must be set, and the object's class must have a template definition.
		TemplateDefinition templateDefinition = metaRepository.getTemplateDefinition(object.getClass().getName());

		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());
		for (TemplateField field : templateDefinition.getTemplateElements().values()) {

			// ignore fields with no parent
			if (!(field.getParentClassName() != null || field.isGbo())) {
				continue;
			}

			// protect against circular ref; parent class name refers to this class
			if (field.isParentRef()) {
				// TODO should validate parent object ref; as long as .class value is the expected class?
				continue;
			}

			// confirm that any non-null value maps to an existing DB object
			validateReference(object, field, ps);
		}

	}

	private void validateReference(Object object, TemplateField field, PropertySetterHelper ps) {
		String parentClassName;
		// A null foreign key references nothing, so there is nothing to check.
		Object fkValue = ps.getPropertyValue(field.getFieldName(), object);
		if (fkValue == null) {
			return;
		}
		// For GBO fields, both the key and the parent type come from the value itself via
		// ReflectionUtils, not from the field's metadata.
		if (field.isGbo()) {
			String propertyName = ReflectionUtils.getNotNullFieldName(fkValue);
			fkValue = ReflectionUtils.getNotNullFieldValue(fkValue);
			parentClassName = MetaDefinitionConverter.convertGBOElemToGenType(propertyName);

		} else {
			parentClassName = field.getParentClassName();
		}

		TemplateDefinition parentTemplate = metaRepository.getTemplateDefinition(parentClassName);
		DataAccessInterface<?> referencedService = getServiceByClass(parentTemplate);
		// The reference is valid only if the parent's service finds fkValue in its primary field;
		// otherwise the exception names this field and value.
		if (!referencedService.hasReferences(fkValue, parentTemplate.getPrimaryField())) {
			throw new IntegrityConstraintViolationException(field, fkValue);
		}
	}

	protected void validateOrphanReferences(Object object) {
		// Find all the anti-referencing fields
		Collection<TemplateField> references = metaRepository.getAllReferences(object.getClass().getName());

		// Checks the object's own ID first. For a current revision it also checks the '#' form, so
		// a reference held against that form also blocks deletion.
		Object id = DataAccessUtils.getObjectID(object);
		validateIntergityConstraintById(id, references);

		String currentRevisionId = getCurrentRevisionId(object);
		if (currentRevisionId != null) {
			validateIntergityConstraintById(currentRevisionId, references);
		}

	}

	/**
	 * For a current revision whose ID ends with its revision, that suffix is replaced by '#', e.g.
	 * "ItemBO:S1,WIDGET,B" with revision "B" gives "ItemBO:S1,WIDGET,#". All other cases return
	 * null.
	 */
	String getCurrentRevisionId(Object object) {
		if (object instanceof RevisionableObject) {
			RevisionableObject revisionable = (RevisionableObject) object;

			if (Boolean.TRUE.equals(revisionable.getCurrentRevision())) { // If this is the current revision
				String strId = String.valueOf(DataAccessUtils.getObjectID(object));
				String revision = revisionable.getRevision();
				if (strId.indexOf(revision, strId.length() - revision.length()) >= 0) { // If the id ends with the revision
					return strId.substring(0, strId.length() - revision.length()) + '#'; // Get the current revision id
				} // If the current revision doesn't seem right return null
			}
		}

		return null;
	}

	void validateIntergityConstraintById(Object id, Collection<TemplateField> references) {
		for (TemplateField field : references) {
			// If this field exists in a table
			TemplateDefinition templateDefinition = field.getTemplateDefinition();

			DataAccessInterface referencingService = getServiceByClass(templateDefinition);

			// Skips templates with no table or with table ARCHIVED_ATTACHMENT. The first other
			// field that still references the ID aborts the delete.
			if (templateDefinition.getTableName() != null
					&& !templateDefinition.getTableName().equals("ARCHIVED_ATTACHMENT")
					&& referencingService.hasReferences(id, field)) {
				throw new IntegrityConstraintViolationException(field, id);
			}

		}
	}

	DataAccessInterface getServiceByClass(TemplateDefinition templateDefinition) {
		return DataAccessServiceFactory.getServiceByClass(templateDefinition.getDoClass());
	}

	public void setMetaRepository(MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}

}
