/*
 * Holds the metadata for one table: its fields, indexed both by column name and by Java field
 * name, plus child class names, sub-table names and the domain class. setBOTemplate turns each
 * TemplateElement of a BOTemplate into a TemplateField, derives its field name, Java type and
 * parent class name, and registers it through addTemplateElement, which also records the primary
 * key field. The lookups (parent, foreign-key, key and GBO fields) scan templateElements, so their
 * order follows HashMap iteration, not insertion. parentForeignField, doClass and archiveTableName
 * are derived on first use and cached; once found, parentForeignField is not recomputed when more
 * fields are added.
 */
package com.sap.me.frame.configuration.metadata;

import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.TemplateElement;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.ReflectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TemplateDefinition implements Cloneable, Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Compared in setDoClass only against the simple name of the direct superclass of doClass, so
	 * a class that extends a subclass of it does not count.
	 */
	private static final String REVISIONABLE_OBJECT = "RevisionableObject"; //$NON-NLS-1$
	/**
	 * Prefixed onto doClassName when it has no dot, e.g. "Item" becomes
	 * "com.sap.me.common.domain.Item".
	 */
	private static final String DEFAULT_DO_PACKAGE = "com.sap.me.common.domain"; //$NON-NLS-1$

	private String crudName = null;
	private String tableName = null;
	private String archiveTableName = null;
	private String handlePrefix = null;
	private String className = null;
	/**
	 * Boxed, but in this class it is only assigned from primitive values, which is why equals and
	 * hashCode still null-check it.
	 */
	private Boolean allowNonUniqueRows = false;
	private boolean dateValidity = false;
	/**
	 * Maps child class name to the name of the field holding it; a duplicate class name replaces
	 * the earlier field name.
	 */
	private Map<String, String> childrenClasses = new HashMap<String, String>();
	private List<String> subTableNames = new ArrayList<String>();
	private String doElementClassName = null;
	private String doClassName = null; // doclass name
	/**
	 * Filled lazily by getDoClass from doClassName unless setDoClass supplied it first.
	 */
	private Class doClass = null;
	private TemplateField primaryKeyField = null;
	/**
	 * Cache for the no-argument getParentForeignField; stays null until a parent-reference field
	 * is found.
	 */
	private TemplateField parentForeignField = null;

	// fields keyed by column name; templateFieldsByProperty keys them by field name
	private Map<String, TemplateField> templateElements = new HashMap<String, TemplateField>();
	private Map<String, TemplateField> templateFieldsByProperty = new HashMap<String, TemplateField>();
	private boolean custom = false;
	private boolean customRuntime = false;
	/**
	 * Set only by setDoClass; when doClass is resolved lazily through getDoClass this stays false.
	 */
	private boolean revisionable;

	public boolean isAllowNonUniqueRows() {
		return allowNonUniqueRows;
	}

	public boolean isDateValidity() {
		return dateValidity;
	}

	public boolean isCustom() {
		return this.custom;
	}

	public void setCustom(boolean custom) {
		this.custom = custom;
	}
	
	public void setCustomRuntime(boolean customRuntime) {
		this.customRuntime = customRuntime;
	}
	
	public boolean isCustomRuntime() {
		return this.customRuntime;
	}

	public boolean isRevisionable() {
		return this.revisionable;
	}

	public TemplateField getPrimaryField() {

		return this.primaryKeyField;
	}

	/**
	 * With no cached value, picks the first field in HashMap iteration order whose isParentRef is
	 * true, whether or not it carries a parent class name, caches it and returns it; with none,
	 * returns null and leaves the cache empty so a later call scans again.
	 */
	public TemplateField getParentForeignField() {

		if (this.parentForeignField == null) {
			for (TemplateField field : templateElements.values()) {

				if (field.getParentClassName() != null
						&& field.isParentRef()) {

					this.parentForeignField = field;
					return this.parentForeignField;
				} else if (field.isParentRef()) {

					this.parentForeignField = field;
					return this.parentForeignField;
				}
			}
		} else {
			return this.parentForeignField;
		}
		return null;
	}

	public TemplateField getParentForeignField(String parentClassName) {
		return getParentOrForeignField(parentClassName);
	}

	/**
	 * Collects the fields whose parentClassName equals the argument; one match is returned
	 * directly, several prefer the first parent-reference field, else the first collected.
	 * Example: column A (parent ref to Order) and column B (plain ref to Order) for "Order" yields
	 * A.
	 */
	private TemplateField getParentOrForeignField(String parentClassName) {
		List<TemplateField> parentTemplateFields = new ArrayList<TemplateField>();
		for (TemplateField field : templateElements.values()) {
			if (field == null) {
				continue;
			}

			// Calling equals on the argument means a null parentClassName throws
			// NullPointerException; fields with no parent class name never match.
			if(parentClassName.equals(field.getParentClassName())) {
				parentTemplateFields.add(field);
			}
		}
		
		if(parentTemplateFields.isEmpty()) {
			return null;
		}
		if(parentTemplateFields.size()==1) {
			return parentTemplateFields.iterator().next();
		}

		// else search the parent type ref
		for (TemplateField templateField : parentTemplateFields) {
			if (templateField.isParentRef()) {
				return templateField;
			}
		}
		return parentTemplateFields.iterator().next();
	}

	public TemplateField getParentForeignField(Class parentClass) {

		// Only the simple name is used, so classes with the same name in different packages match
		// the same fields.
		String parentClassName = parentClass.getSimpleName();
		TemplateField field = getParentOrForeignField(parentClassName);
		if(field == null) {
			// fall back to any parent reference field
			field = getParentForeignField();
			if(field != null) {
				return field;
			}
			// Reached only when neither a field naming this class nor any parent-reference field
			// exists.
			throw new AppRuntimeException("Missing parent field information");
		}
		return field;

	}
	
	public List<TemplateField> getVersionedFields(){
		List<TemplateField> versionedFields = new ArrayList<TemplateField>();
		for (TemplateField field : templateElements.values()) {
			
			if (field.isVersioned()) {
				versionedFields.add(field);
			}
		}
		return versionedFields;
	}

	public void setAllowNonUniqueRows(boolean allowNonUniqueRows) {
		this.allowNonUniqueRows = allowNonUniqueRows;
	}

	public void setDateValidity(boolean dateValidity) {
		this.dateValidity = dateValidity;
	}

	/**
	 * A definition without a parent-reference field is treated as the main table; the call also
	 * fills the parentForeignField cache as a side effect.
	 */
	public boolean isMainTabDef() {
		return getParentForeignField() == null;
	}

	public void addChildClass(String childClassName, String childFieldName) {
		childrenClasses.put(childClassName, childFieldName);
	}

    /**
     * Derives a child entry from the table name: the converter turns the table into a class name,
     * then that class name into a list field name. Adding the same table twice appends it to the
     * list twice but keeps one map entry.
     */
    public void addSubTableName(String subTable) {
    	subTableNames.add(subTable);
        String childClassName = MetaDefinitionConverter.convertToGenType(subTable);
        childrenClasses.put(childClassName,
                MetaDefinitionConverter.convertDOClassToGenListName(childClassName));
    }


	public Map<String, String> getChildrenDefinitions() {
		// Read-only view over the live map, so children added later show up in it.
		return Collections.unmodifiableMap(childrenClasses);
	}
	
	public List<String> getSubTableNames(){
		// The live list is returned; changes by the caller alter this definition and its
		// equals/hashCode.
		return subTableNames;
	}

	public boolean hasChild(String childClassName) {



		// Linear scan equivalent to containsKey; a null argument throws as soon as the map has an
		// entry.
		Iterator<String> itChildren = childrenClasses.keySet().iterator();
		while (itChildren.hasNext()) {
			
			if (childClassName.equals(itChildren.next()))
				return true;
		}
		return false;
	}
	
	public boolean hasChildren() {
		return !childrenClasses.isEmpty();
	}

	public String getCrudName() {
		return crudName;
	}

	public void setCrudName(String name) {
		crudName = name;
	}

	public void addTemplateElement(TemplateField templateField) {

		// The back-reference is set before validation, so a rejected field still points to this
		// definition.
		templateField.setTemplateDefinition(this);

		// checks
		if (templateField.getFieldName() == null
				|| templateField.getColumnName() == null) {
			throw new AppRuntimeException("Invalid meta data definition! Field name and field type should be defined for %s", new Object[]{templateField});
		}

		// The last primary field added wins; an earlier one is silently replaced.
		if (templateField.isPrimary()) {
			primaryKeyField = templateField;
		}
		// Each map replaces by its own key, so two fields sharing a column but with different
		// field names both stay in templateFieldsByProperty while only the later stays in
		// templateElements.
		templateFieldsByProperty.put(templateField.getFieldName(), templateField);
		templateElements.put(templateField.getColumnName(), templateField);
	}

	public String getDoElementClassName() {
		return doElementClassName;
	}

	public void setDoElementClassName(String doElementClassName) {
		this.doElementClassName = doElementClassName;
	}

	public void setDoClassName(String doClassName) {
		this.doClassName = doClassName;
	}

	public String getDoClassName() {
		return doClassName;
	}

	public Class getDoClass() {
		// Resolved once; setDoClass can preset it, and then doClassName is never read here.
		if (doClass == null) {
			doClass = getDomainClass();
		}
		return doClass;
	}
	
	private Class getDomainClass() {
		String javaFullName = doClassName;
		// doClassName must be set before the first getDoClass call, otherwise contains throws
		// NullPointerException.
		if(!javaFullName.contains(".")) {
			javaFullName = DEFAULT_DO_PACKAGE + "."+doClassName;	
		}
		return ReflectionUtils.getClassForName(javaFullName);
		
	}

	public void setDoClass(Class doClass) {
		this.doClass = doClass;
		// doClass must have a superclass: for Object or an interface getSuperclass returns null
		// and this line throws.
		this.revisionable = doClass.getSuperclass().getSimpleName().equals(
				REVISIONABLE_OBJECT);
	}

	/**
	 * For each element, derives the Java field name from the column name and the Java type from
	 * element type and column; setFieldType converts it again if it starts with "xs". Parent
	 * references get parentClassName unless it is null, empty or the column is a GBO type; other
	 * columns found in refsMap get the referenced table converted to a class name.
	 */
	void setBOTemplate(BOTemplate boTemplate, String parentClassName,
			Map<String, String> refsMap) {
		// Raw entry type: each map value is cast to TemplateElement, so any other value type
		// throws ClassCastException.
		Iterator<Map.Entry> it;
		// cycle data
		it = boTemplate.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = it.next();
			// create new gen. element definition
			TemplateElement templateElement = (TemplateElement) entry.getValue();
			TemplateField templateField = new TemplateField(templateElement);
			templateField
					.setFieldName(MetaDefinitionConverter
							.convertToGenElementName(templateElement
									.getColumnName()));
			// setting template field type from template element
			templateField.setFieldType(MetaDefinitionConverter
					.convertToGenElementType(templateElement.getType(),
							templateElement.getColumnName()));
			
			if(templateElement.isParentRef()){
		        if(parentClassName != null
		                && !"".equals(parentClassName) 
		                && !MetaDefinitionConverter.isGBOType(templateElement.getColumnName())) {
		        	templateField.setParentClassName(parentClassName);
		        }
			} else if (refsMap != null && refsMap.containsKey(templateElement.getColumnName())
					&& (!MetaDefinitionConverter.isGBOType(templateElement.getColumnName()))) {
				
				String refTableName = refsMap.get(templateElement.getColumnName());
				templateField.setParentClassName(MetaDefinitionConverter.convertToGenType(refTableName));
			}
			// Registered through addTemplateElement, so a column repeated in the template replaces
			// the earlier field.
			addTemplateElement(templateField);
		}
	}

	public boolean containsColumn(String columnName) {
		return templateElements.containsKey(columnName);
	}

	public boolean containsField(String field) {

		return templateFieldsByProperty.containsKey(field);
	}

	public Map<String, TemplateField> getTemplateElements() {
		// The live map is returned; entries put by a caller bypass templateFieldsByProperty and
		// primary key tracking.
		return templateElements;
	}

	/**
	 * Unlike getParentOrForeignField, parent-reference fields are excluded, leaving only plain
	 * references to the given class.
	 */
	public List<TemplateField> getForeignKeyFields(String parentClassName) {
		List<TemplateField> refFields = new ArrayList<TemplateField>();

		for (TemplateField templateField : templateElements.values()) {
			if (!templateField.isParentRef()
					&& parentClassName.equals(templateField.getParentClassName())) {
				refFields.add(templateField);
			}
		}

		return refFields;
	}

	public List<TemplateField> getGBOFields() {

		List<TemplateField> gboFields = new ArrayList<TemplateField>();
		Iterator<TemplateField> itTemplateField = templateElements.values().iterator();

		while (itTemplateField.hasNext()) {

			TemplateField templateField = itTemplateField.next();
			// collecting GBO typed fields
			if (MetaDefinitionConverter.isGBOType(templateField.getColumnName())) {
				gboFields.add(templateField);
			}
		}
		return gboFields;
	}

	/**
	 * A field counts as key when keyOrder is zero or more; the list follows map order, not
	 * keyOrder.
	 */
	public List<TemplateField> getKeyFields() {

		List<TemplateField> keyFields = new ArrayList<TemplateField>();
		for (TemplateField field : templateElements.values()) {

			if (field.isKeyField()) {
				keyFields.add(field);
			}
		}

		return keyFields;
	}

	public TemplateField getTemplateField(String propertyName) {
		
		TemplateField field = templateFieldsByProperty.get(propertyName);
		// Unlike getTemplateFieldByColumn, which returns null for an unknown column, an unknown
		// property name throws.
		if (field == null) {
			ServiceConfigurationException cause =
					new ServiceConfigurationException("Template field " + propertyName + " is not defined for entity " + getCrudName());
			throw new AppRuntimeException(cause);
		}
		return field;
	}
	
	public TemplateField getTemplateFieldByColumn(String columnName) {
		TemplateField field = templateElements.get(columnName);
		return field;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("TemplateDefinition: ").append(getDoClassName());
		buffer.append(" Columns: ").append(templateElements.values());
		buffer.append('\n');
		return buffer.toString();
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getArchiveTableName() {
		// Derived once from tableName, e.g. "ITEM" gives "AR_ITEM"; a later setTableName does not
		// change it, and a null tableName gives "AR_null".
		if(archiveTableName == null) {
			archiveTableName = "AR_" + tableName;
		}
		return archiveTableName;
	}

	public void setArchiveTableName(String archiveTableName) {
		this.archiveTableName = archiveTableName;
	}

	public String getHandlePrefix() {
		
		// Computed on each call, so a later setDoClassName still affects the result while
		// handlePrefix is null.
		return handlePrefix == null ? doClassName : handlePrefix;
	}

	public void setHandlePrefix(String handlePrefix) {
		this.handlePrefix = handlePrefix;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * Shallow: the collections are copied, but the TemplateField objects are shared and still
	 * point to the original definition, as do doClass and the key field references.
	 */
	protected Object clone() throws CloneNotSupportedException {
		
		TemplateDefinition cloneTemplateDef = (TemplateDefinition) super.clone();
		
		cloneTemplateDef.childrenClasses = (Map<String, String>)((HashMap)childrenClasses).clone();
		cloneTemplateDef.subTableNames = (List<String>)((ArrayList)subTableNames).clone();
		cloneTemplateDef.templateElements = (Map<String, TemplateField>)((HashMap)templateElements).clone();
		cloneTemplateDef.templateFieldsByProperty = (Map<String, TemplateField>)((HashMap)templateFieldsByProperty).clone();
		
		return cloneTemplateDef;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((allowNonUniqueRows == null) ? 0 : allowNonUniqueRows
						.hashCode());
		result = prime
				* result
				+ ((archiveTableName == null) ? 0 : archiveTableName.hashCode());
		result = prime * result
				+ ((childrenClasses == null) ? 0 : childrenClasses.hashCode());
		result = prime * result
				+ ((className == null) ? 0 : className.hashCode());
		result = prime * result
				+ ((crudName == null) ? 0 : crudName.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (custom ? 1231 : 1237);
		result = prime * result + (customRuntime ? 1231 : 1237);
		result = prime * result + (dateValidity ? 1231 : 1237);
		result = prime * result
				+ ((doClassName == null) ? 0 : doClassName.hashCode());
		result = prime
				* result
				+ ((doElementClassName == null) ? 0 : doElementClassName
						.hashCode());
		result = prime * result
				+ ((handlePrefix == null) ? 0 : handlePrefix.hashCode());
		result = prime
				* result
				+ ((parentForeignField == null) ? 0 : parentForeignField
						.hashCode());
		result = prime * result
				+ ((primaryKeyField == null) ? 0 : primaryKeyField.hashCode());
		result = prime * result
				+ ((subTableNames == null) ? 0 : subTableNames.hashCode());
		result = prime * result
				+ ((tableName == null) ? 0 : tableName.hashCode());
		result = prime * result
				+ ((templateElements == null) ? 0 : templateElements.hashCode());
		result = prime
				* result
				+ ((templateFieldsByProperty == null) ? 0
						: templateFieldsByProperty.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TemplateDefinition other = (TemplateDefinition) obj;
		if (allowNonUniqueRows == null) {
			if (other.allowNonUniqueRows != null)
				return false;
		} else if (!allowNonUniqueRows.equals(other.allowNonUniqueRows))
			return false;
		if (archiveTableName == null) {
			if (other.archiveTableName != null)
				return false;
		} else if (!archiveTableName.equals(other.archiveTableName))
			return false;
		if (childrenClasses == null) {
			if (other.childrenClasses != null)
				return false;
		} else if (!childrenClasses.equals(other.childrenClasses))
			return false;
		if (className == null) {
			if (other.className != null)
				return false;
		} else if (!className.equals(other.className))
			return false;
		if (crudName == null) {
			if (other.crudName != null)
				return false;
		} else if (!crudName.equals(other.crudName))
			return false;
		if (custom != other.custom)
			return false;
		if (customRuntime != other.customRuntime)
			return false;
		if (dateValidity != other.dateValidity)
			return false;
		if (doClassName == null) {
			if (other.doClassName != null)
				return false;
		} else if (!doClassName.equals(other.doClassName))
			return false;
		if (doElementClassName == null) {
			if (other.doElementClassName != null)
				return false;
		} else if (!doElementClassName.equals(other.doElementClassName))
			return false;
		if (handlePrefix == null) {
			if (other.handlePrefix != null)
				return false;
		} else if (!handlePrefix.equals(other.handlePrefix))
			return false;
		if (parentForeignField == null) {
			if (other.parentForeignField != null)
				return false;
		} else if (!parentForeignField.equals(other.parentForeignField))
			return false;
		if (primaryKeyField == null) {
			if (other.primaryKeyField != null)
				return false;
		} else if (!primaryKeyField.equals(other.primaryKeyField))
			return false;
		if (subTableNames == null) {
			if (other.subTableNames != null)
				return false;
		} else if (!subTableNames.equals(other.subTableNames))
			return false;
		if (tableName == null) {
			if (other.tableName != null)
				return false;
		} else if (!tableName.equals(other.tableName))
			return false;
		if (templateElements == null) {
			if (other.templateElements != null)
				return false;
		} else if (!templateElements.equals(other.templateElements))
			return false;
		if (templateFieldsByProperty == null) {
			if (other.templateFieldsByProperty != null)
				return false;
		} else if (!templateFieldsByProperty
				.equals(other.templateFieldsByProperty))
			return false;
		return true;
	}




}
