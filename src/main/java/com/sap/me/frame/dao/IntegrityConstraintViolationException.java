/*
 * Carries the details of one referential-integrity failure: the data-object class name, field,
 * table, column, and the identity value that failed the check. One constructor reads these from
 * field metadata; the other takes them as given. The getters expose them unchanged.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;

public class IntegrityConstraintViolationException extends DataAccessException {
	private static final long serialVersionUID = 1L;
	
	private String className;
	private String fieldName;
	private String tableName;
	private String column;
	/**
	 * The key value being checked, such as a foreign-key value with no matching row, or the ID of
	 * an object that is still referenced.
	 */
	private Object identity;
	
	/**
	 * The class and table names come from the field's template definition, and the field and
	 * column names come from the field itself, so a null field throws NullPointerException here.
	 */
	public IntegrityConstraintViolationException(TemplateField field, Object identity) {
		TemplateDefinition templateDefinition = field.getTemplateDefinition();
		className = templateDefinition.getDoClassName();
		fieldName = field.getFieldName();
		tableName = templateDefinition.getTableName();
		column = field.getColumnName();
		this.identity = identity;
	}

	public IntegrityConstraintViolationException(String className, String fieldName, String tableName, String column,
			Object identity) {
		this.className = className;
		this.fieldName = fieldName;
		this.tableName = tableName;
		this.column = column;
		this.identity = identity;
	}

	/**
	 * @return the tableName
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * @return the identity
	 */
	public Object getIdentity() {
		return identity;
	}

	/**
	 * @return the column
	 */
	public String getColumn() {
		return column;
	}

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

}
