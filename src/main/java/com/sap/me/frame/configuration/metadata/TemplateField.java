package com.sap.me.frame.configuration.metadata;

import com.sap.me.frame.TemplateElement;

import java.io.Serializable;

/**
 * TemplateField is defined in FaMe configuration metadata SAP ME data model.
 * It contains information about fields of BusinessObjects.
 */
public class TemplateField implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor
	 */
	public TemplateField() {
	}

	/**
	 * Constructs TemplateField, initializes template with data from
	 * templateElement
	 * 
	 * @param templateElement
	 *            element from specification
	 */
	public TemplateField(TemplateElement templateElement) {
		// Copies column data only. fieldName, fieldType and parentClassName stay null until the
		// caller sets them, as setBOTemplate does. isPrimary and isVersioned stay false.
		this.columnName = templateElement.getColumnName();
		this.type = templateElement.getType();
		this.keyOrder = templateElement.getKeyOrder();
		this.required = templateElement.isRequired();
		this.required = templateElement.isRequired();
		this.parentRef = templateElement.isParentRef();
		this.isLongOrBlobOrClob = templateElement.isLongOrBloborClob();
	}

	private String columnName = null;
	private String type = null;
	/**
	 * -1 marks a non-key field. isKeyField treats any value from 0 upward as a key, so 0 is a
	 * valid key order.
	 */
	private int keyOrder = -1;
	/**
	 * required and minOccurs are kept in step only by setMinOccurs. Their defaults are set
	 * separately, and the constructor copies required alone.
	 */
	private boolean required = true;
	private boolean isVersioned = false;
	private boolean isPrimary = false;
	private String minOccurs = "0";
	private boolean parentRef = false;
	private boolean isLongOrBlobOrClob = false;

	// gen element fields
	private String fieldName = null;
	private String fieldType = null; // java type

	private String parentClassName = null;

	private TemplateDefinition templateDefinition;

	public String getParentClassName() {
		return parentClassName;
	}

	public void setParentClassName(String parentClassName) {
		this.parentClassName = parentClassName;
	}

	public boolean isVersioned() {
		return isVersioned;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	public void setVersioned(boolean versioned) {
		isVersioned = versioned;
	}

	public void setPrimary(boolean primary) {
		isPrimary = primary;
	}

	/**
	 * @return Returns the columnName.
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * @param columnName
	 *            The columnName to set.
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
		// The type falls back to the column name only while no type is set. A later setType
		// replaces that fallback.
		if (type == null) {
			type = columnName;
		}
	}

	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            The type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return Returns the keyOrder.
	 */
	public int getKeyOrder() {
		return keyOrder;
	}

	/**
	 * @return true - if field is key field, false if not key
	 */
	public boolean isKeyField() {

		// -1 means not a key field
		if (keyOrder >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * @param keyOrder
	 *            The keyOrder to set.
	 */
	public void setKeyOrder(int keyOrder) {
		this.keyOrder = keyOrder;
	}

	/**
	 * @return Returns the required.
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * @param required
	 *            The required to set.
	 */
	public void setRequired(boolean required) {
		this.required = required;
	}
	
	/**
	 * @return Returns the minOccurs.
	 */
	public String getMinOccurs() {
		return minOccurs;
	}

	/**
	 * @param minOccurs
	 *            The minOccurs to set.
	 */
	public void setMinOccurs(String minOccurs) {
		this.minOccurs = minOccurs;

		// Set required attribute based on the content of minOccurs attribute
		// value
		if ("0".equals(minOccurs)) {
			this.setRequired(false);
		} else {
			this.setRequired(true);
		}
	}

	/**
	 * @return Returns the parentRef.
	 */
	public boolean isParentRef() {
		return parentRef;
	}

	/**
	 * @param parentRef
	 *            The parentRef to set.
	 */
	public void setParentRef(boolean parentRef) {
		this.parentRef = parentRef;
	}

	/**
	 * @return Returns the isLongOrBlobOrClob.
	 */
	public boolean isLongOrBlobOrClob() {
		return isLongOrBlobOrClob;
	}

	/**
	 * @param isLongOrBlobOrClob
	 *            The isLongOrBlobOrClob to set.
	 */
	public void setLongOrBlobOrClob(boolean isLongOrBlobOrClob) {
		this.isLongOrBlobOrClob = isLongOrBlobOrClob;
	}

	/**
	 * @return java field part of TemplateField
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @return java's type
	 */
	public String getFieldType() {
		return fieldType;
	}

	/**
	 * Sets the Field Name
	 * 
	 * @param fieldName
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * Sets the Field Type java's type
	 * 
	 * @param fieldType
	 */
	public void setFieldType(String fieldType) {

		// Values starting with "xs" are treated as XSD types and converted to the Java type.
		// Anything else, including null, is stored unchanged.
		if (fieldType != null && fieldType.startsWith("xs")) {
			setXsdType(fieldType);
		} else {
			this.fieldType = fieldType;
		}
	}

	/**
	 * Set Field types in convertion
	 * 
	 * @param xsdType
	 */
	public void setXsdType(String xsdType) {
		// set fieldType based on xsd type
		fieldType = MetaDefinitionConverter.convertXSDTypeToGenElemType(xsdType);
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("columnName=").append(columnName);
		buffer.append(" keyOrder=").append(keyOrder);
		buffer.append(" parentRef=").append(parentRef);
		buffer.append(" type=").append(type);
		buffer.append(" required=").append(required);
		return buffer.toString();
	}

	/**
	 * Builds a new element on each call. fieldName, fieldType, isPrimary, isVersioned and
	 * minOccurs are not carried over.
	 */
	public TemplateElement getTemplateElement() {

		TemplateElement tempEl = new TemplateElement(columnName, type,
				keyOrder, required, parentRef, isLongOrBlobOrClob);
		tempEl.setParentClassName(parentClassName);

		return tempEl;
	}

	/**
	 * Shallow copy: it keeps the same templateDefinition back-reference.
	 */
	protected Object clone() throws CloneNotSupportedException {

		return super.clone();
	}

	/**
	 * Package-private. addTemplateElement sets it when the field joins a definition.
	 */
	void setTemplateDefinition(TemplateDefinition templateDefinition) {

		this.templateDefinition = templateDefinition;
	}

	public TemplateDefinition getTemplateDefinition() {
		return templateDefinition;
	}

	public boolean isReadOnly() {
		// Decided by the field name alone, so the result depends on setFieldName having run.
		return "createdDateTime".equals(fieldName);
	}

	public boolean isGbo() {
		return MetaDefinitionConverter.isGBOType(columnName);
	}

	/**
	 * templateDefinition is left out because TemplateDefinition.hashCode hashes its fields, so
	 * including the back-reference would recurse without end. minOccurs is left out as well.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((columnName == null) ? 0 : columnName.hashCode());
		result = prime * result
				+ ((fieldName == null) ? 0 : fieldName.hashCode());
		result = prime * result
				+ ((fieldType == null) ? 0 : caseInsensitiveHash(fieldType));
		result = prime * result + (isLongOrBlobOrClob ? 1231 : 1237);
		result = prime * result + (isPrimary ? 1231 : 1237);
		result = prime * result + (isVersioned ? 1231 : 1237);
		result = prime * result + keyOrder;
		result = prime
				* result
				+ ((parentClassName == null) ? 0 : parentClassName.hashCode());
		result = prime * result + (parentRef ? 1231 : 1237);
		result = prime * result + (required ? 1231 : 1237);
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	/**
	 * Hash that matches String.equalsIgnoreCase, as used for fieldType in equals.
	 */
	private static int caseInsensitiveHash(String s) {
		int h = 0;
		for (int i = 0; i < s.length();) {
			int c = s.codePointAt(i);
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(c));
			i += Character.charCount(c);
		}
		return h;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TemplateField other = (TemplateField) obj;
		if (columnName == null) {
			if (other.columnName != null)
				return false;
		} else if (!columnName.equals(other.columnName))
			return false;
		if (fieldName == null) {
			if (other.fieldName != null)
				return false;
		} else if (!fieldName.equals(other.fieldName))
			return false;
		if (fieldType == null) {
			if (other.fieldType != null)
				return false;
		} else if (!fieldType.equalsIgnoreCase(other.fieldType))
			return false;
		if (isLongOrBlobOrClob != other.isLongOrBlobOrClob)
			return false;
		if (isPrimary != other.isPrimary)
			return false;
		if (isVersioned != other.isVersioned)
			return false;
		if (keyOrder != other.keyOrder)
			return false;
		if (parentClassName == null) {
			if (other.parentClassName != null)
				return false;
		} else if (!parentClassName.equals(other.parentClassName))
			return false;
		if (parentRef != other.parentRef)
			return false;
		if (required != other.required)
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}
}
