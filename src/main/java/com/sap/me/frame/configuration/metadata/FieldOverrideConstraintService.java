/*
 * Validates field override constraints, stores them in a metadata repository and looks them up,
 * preferring a class-specific entry over a global one keyed only by field name. A per-class
 * constraint goes through three steps in order. First its class name is resolved and its field
 * name must be a property of that class. Then its max length and max value must not exceed the
 * class's MaxLength and MaxValue annotations. Only after both checks pass is it stored, through a
 * different repository method for DomainObject subclasses. Global constraints are stored without
 * any checks.
 */
package com.sap.me.frame.configuration.metadata;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MaxValue;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.ReflectionUtils;

import java.math.BigDecimal;

public class FieldOverrideConstraintService implements
		FieldOverrideConstraintServiceInterface {

	/**
	 * Null until setMetaRepository runs, and every other public method dereferences it, so the
	 * setter must be called first.
	 */
	private MetaRepositoryInterface metaRepository = null;

	public void addFieldOverrideConstraint(
			FieldOverrideConstraint overrideConstraint) {
		// A null constraint is ignored rather than rejected.
		if (overrideConstraint == null)
			return;
		// Throws AppRuntimeException before anything is stored if the class has no property with
		// that field name, so the repository never receives a constraint for an unknown property.
		Class forClass = getAndValidateClassFieldName(overrideConstraint);
		validateConstraintValues(overrideConstraint, forClass);
		// DomainObject and its subclasses go to addOverrideConstraint, and every other class goes
		// to addFieldOverrideConstraint.
		if (isDomainObject(forClass)) {
			metaRepository.addOverrideConstraint(overrideConstraint);
		} else
			metaRepository.addFieldOverrideConstraint(overrideConstraint);
	}

	public void addFieldGlobalOverrideConstraint(
			FieldGlobalOverrideConstraint globalOverrideConstraint) {
		if (globalOverrideConstraint == null)
			return;
		// No class or field validation happens on this path, and it stores through
		// addGlobalOverrideConstraint rather than addFieldGlobalOverrideConstraint.
		metaRepository.addGlobalOverrideConstraint(globalOverrideConstraint);
	}

	private boolean isDomainObject(Class forClass) {
		return DomainObject.class.isAssignableFrom(forClass);
	}

	private void validateConstraintValues(
			FieldOverrideConstraint overrideConstraint, Class forClass) {
		// Each limit is checked only when set, so a null max length or max value skips its check.
		if (overrideConstraint.getMaxLength() != null)
			validateMaxLength(overrideConstraint, forClass);
		if (overrideConstraint.getMaxValue() != null)
			validateMaxValue(overrideConstraint, forClass);
	}

	private Class getAndValidateClassFieldName(
			FieldOverrideConstraint overrideConstraint) {
		String className = overrideConstraint.getClassName();
		Class forClass = ReflectionUtils.getClassForName(className);
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(forClass);
		String fieldName = overrideConstraint.getFieldName();
		if (!ps.hasProperty(fieldName))
			throw new AppRuntimeException(
					"Invalid object's class %s field's name %s", new Object[] {
							className, fieldName });
		return forClass;
	}

	private void validateMaxValue(FieldOverrideConstraint overrideConstraint,
			Class forClass) {
		BigDecimal newMaxValue = overrideConstraint.getMaxValue();
		MaxValue maxValueAnnotation = (MaxValue) forClass
				.getAnnotation(MaxValue.class);
		// Rejects a new value above the class's MaxValue annotation. With an annotation of 100, an
		// override of 150 throws and 50 passes. A class without the annotation accepts any value.
		if ((maxValueAnnotation != null)
				&& (newMaxValue.compareTo(BigDecimal.valueOf(maxValueAnnotation
						.value())) > 0))
			throw new AppRuntimeException(
					"Custom maximum length is greater than maximum limit");
	}

	private void validateMaxLength(FieldOverrideConstraint overrideConstraint,
			Class forClass) {
		Long newMaxLength = overrideConstraint.getMaxLength();
		MaxLength maxLengthAnnotation = (MaxLength) forClass
				.getAnnotation(MaxLength.class);
		// Same rule for MaxLength: with an annotation of 40, an override of 60 throws and 20
		// passes.
		if ((maxLengthAnnotation != null)
				&& (newMaxLength.compareTo(new Long(maxLengthAnnotation.value())) > 0))
			throw new AppRuntimeException(
					"Custom maximum length is greater than maximum limit");
	}

	public BasicOverrideConstraint getFieldOverrideConstraint(
			String className, String fieldName) {
		// The class-and-field entry wins, and the global entry for the field name is used only
		// when it is null. For example, with no entry for class A field qty but a global qty
		// entry, the global one is returned; with neither, the result is whatever the global
		// lookup returns.
		BasicOverrideConstraint localOverrideConstraint = metaRepository
				.getFieldOverrideConstraint(className, fieldName);
		if (localOverrideConstraint != null)
			return localOverrideConstraint;
		return metaRepository.getFieldGlobalOverrideConstraint(fieldName);
	}

	public boolean existFieldOverrideConstraint(String className,
			String fieldName) {
		boolean existOverrideConstraint = metaRepository
				.existFieldOverrideConstraint(className, fieldName);
		// Uses the same precedence as getFieldOverrideConstraint: a per-class match answers true
		// without consulting the global entries.
		if (existOverrideConstraint) {
			return existOverrideConstraint;
		}
		return metaRepository.existFieldGlobalOverrideConstraint(fieldName);
	}

	public void setMetaRepository(MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}
}
