package com.sap.me.frame.domain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * What a FieldValidationInterface checks: the object being validated, one of its fields, the
 * field's value and the annotation on the field that the validator handles.
 */
public class ValidationRequest<A extends Annotation> {

	private final Object inputObject;
	private final Field field;
	private final Object fieldValue;
	private final A annotation;

	/**
	 * @param inputObject the object that holds the field
	 * @param field the field being validated
	 * @param fieldValue the value of the field
	 * @param annotation the constraint annotation of the field
	 */
	public ValidationRequest(Object inputObject, Field field, Object fieldValue, A annotation) {
		this.inputObject = inputObject;
		this.field = field;
		this.fieldValue = fieldValue;
		this.annotation = annotation;
	}

	public Object getInputObject() {
		return inputObject;
	}

	public Field getField() {
		return field;
	}

	public Object getFieldValue() {
		return fieldValue;
	}

	public A getAnnotation() {
		return annotation;
	}
}
