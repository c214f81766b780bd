package com.sap.me.frame.domain;

import java.lang.annotation.Annotation;

/**
 * Validates a field against the annotation the field carries.
 */
public interface FieldValidationInterface<T extends Annotation>
{

	/**
	 * Throws FieldValidationException when the field value breaks the rule of the annotation.
	 */
	public void validate(ValidationRequest<T> request) throws FieldValidationException;

	void setParentValidator(BusinessValidationInterface parentValidator);
}
