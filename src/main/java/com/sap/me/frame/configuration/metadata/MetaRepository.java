/*
 * Keeps domain object metadata in memory: template definitions indexed by class name, table name
 * and handle key, constraint type definitions, GBO types, field override constraints, a cache of
 * formatter output and a cache of reference fields. Every public lookup and registration is passed
 * to the current state object, which reads and writes the outer maps. In the loading state,
 * template and GBO lookups block until the entry appears or completed() switches to the ready
 * state; in the ready state lookups return at once and the state itself rejects template additions
 * and removals. The public bulk add and remove get round that by installing a fresh loading state,
 * applying the change and calling completed(). Override constraints are built from existing
 * constraint types, registered under table.column names and written back into template field
 * types.
 */
package com.sap.me.frame.configuration.metadata;

import com.sap.me.frame.dao.InvalidDataAccessConfigurationException;
import com.sap.me.frame.utils.StringUtils;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class MetaRepository implements MetaRepositoryInterface {

	private static final Logger logger = Logger.getLogger(MetaRepository.class.getName());
	/**
	 * Separator for "Class.field" override keys and "TABLE.COLUMN" override constraint names;
	 * getSimpleClassName also uses it to strip package prefixes.
	 */
	private static final String POINT = ".";
	// repositories
	private RepositoryStateInterface repositoryState = new RepositoryLoadingState();
	/**
	 * Keyed by getDoClassName(). Both states strip the package prefix from a requested name before
	 * the lookup, so only keys without a prefix can be found by name.
	 */
	private Map<String, TemplateDefinition> templateDefinitions = new HashMap<String, TemplateDefinition>();
	/**
	 * Keyed by table name; registering a second definition with the same table name replaces the
	 * first in this index.
	 */
	private Map<String, TemplateDefinition> templateDefByTableName = new HashMap<String, TemplateDefinition>();
	/**
	 * Filled by addTemplateDefinitionInternal, which puts each definition under its handle prefix
	 * in both of its branches; a definition with neither CRUD name nor handle prefix gets no entry
	 * here.
	 */
	private Map<String, TemplateDefinition> templateDefByCrudName = new HashMap<String, TemplateDefinition>();
	/**
	 * Constraint type definitions keyed by type name; override types created by
	 * createOverrideCRUDConstraint are added under their camel-case name. Both states hand out
	 * clones from here.
	 */
	private Map<String, ConstraintTypeDefinition> constraintDefinitions = new HashMap<String, ConstraintTypeDefinition>();
	/**
	 * GBO types by class name. Each lookup through a state refills the element data of the
	 * returned type from the template definitions.
	 */
	private Map<String, GBOType> gboDefinitions = new HashMap<String, GBOType>();
	/**
	 * Reference fields per simple parent class name, filled lazily by the ready state's
	 * getAllReferences; the loading state's removeTemplateDefinitions replaces it with an empty
	 * map.
	 */
	private Map<String, Collection<TemplateField>> refsMap = new HashMap<String, Collection<TemplateField>>();
	/**
	 * Holds local overrides keyed "Class.field" and global overrides keyed by the bare field name,
	 * e.g. "Order.status" and "status", so lookups of both kinds share this one map.
	 */
	private Map<String, BasicOverrideConstraint> fieldOverrideConstraints = new HashMap<String, BasicOverrideConstraint>();
	/**
	 * Formatter output per requested class name. Any template registration clears the whole cache;
	 * a removal drops only the removed class's entry.
	 */
	private Map<String, Object> formattedTemplateDefinitions = new HashMap<String, Object>();
	/**
	 * Dereferenced without a null check by getFormattedTemplateDefinition on a cache miss, by
	 * getFormattedGBODefinition and by getFormattedRefForeignKeyDefinition, so it must be set
	 * before any of them runs.
	 */
	private TemplateDefinitionInterface templateDefFormatter = null;
	/**
	 * Called synchronously, in registration order, from every internal template add and remove.
	 */
	private List<MetaRepositoryListenerInterface> listeners = new LinkedList<MetaRepositoryListenerInterface>();

	// mutators
	public void setTemplateDefFormatter(final TemplateDefinitionInterface templateDefFormatter) {
		this.templateDefFormatter = templateDefFormatter;
	}

	@Override
	public void addConstraintDefinitions(final Map<String, ConstraintTypeDefinition> constraintDefMap) {
		this.repositoryState.addConstraintDefinitions(constraintDefMap);
	}

	/**
	 * Not part of the interface; createOverrideCRUDConstraint registers override types through it,
	 * and both states accept it, so it works before and after loading completes.
	 */
	public void addConstraintDefinition(final String constraintName, final ConstraintTypeDefinition constraintDef) {
		this.repositoryState.addConstraintDefinition(constraintName, constraintDef);
	}

	@Override
	public void addGBODefinitions(final Map<String, GBOType> gboDefMap) {
		this.repositoryState.addGBODefinitions(gboDefMap);
	}

	/**
	 * In the ready state this throws; unlike addTemplateDefinitions it does not reopen a loading
	 * phase first.
	 */
	@Override
	public void addTemplateDefinition(final String doClassName, final TemplateDefinition templateDefinition) {
		this.repositoryState.addTemplateDefinition(doClassName, templateDefinition);
	}

	/**
	 * Synchronized on the repository so two reloads cannot interleave their state swaps. When
	 * ready, a fresh loading state is installed because the ready state rejects additions; while
	 * it is in place, concurrent lookups of missing entries wait on it until completed() restores
	 * readiness. During the initial loading the definitions just go to the current state, and
	 * readiness still needs an explicit completed() call.
	 */
	@Override
	public synchronized void addTemplateDefinitions(final Map<String, TemplateDefinition> templateDefMap) {

		if (isReadyState()) {
			this.repositoryState = new RepositoryLoadingState();
			this.repositoryState.addTemplateDefinitions(templateDefMap);
			/*
			 * switches back to the ready state and wakes up waiting threads
			 */
			completed();
		} else {
			this.repositoryState.addTemplateDefinitions(templateDefMap);
		}

	}

	/**
	 * Uses the same swap as addTemplateDefinitions; the loading state's removal also resets the
	 * reference cache, since removed templates can change which fields point at a parent.
	 */
	@Override
	public synchronized void removeTemplateDefinitions(final Collection<TemplateDefinition> templates) {
		/*
		 * removes template definitions should remove all reference of template definitions
		 */
		if (isReadyState()) {
			this.repositoryState = new RepositoryLoadingState();
			this.repositoryState.removeTemplateDefinitions(templates);
			/*
			 * switches back to the ready state and wakes up waiting threads
			 */
			completed();
		} else {
			this.repositoryState.removeTemplateDefinitions(templates);
		}
	}

	/**
	 * The ready state is installed before oldState.completed() calls notifyAll on the loading
	 * state's own monitor, so threads woken from the waits in its lookups find isReadyState() true
	 * and leave their loops. The last notifyAll wakes threads waiting on this repository's
	 * monitor. Called while already ready, it only swaps one ready state for another, because the
	 * ready state's completed() does nothing.
	 */
	@Override
	public synchronized void completed() {
		final RepositoryStateInterface oldState = this.repositoryState;
		this.repositoryState = new RepositoryReadyState();
		oldState.completed();
		notifyAll();
	}

	@Override
	public boolean isReadyState() {
		// Decided by the class of the current state object, read without taking the repository
		// lock.
		return this.repositoryState instanceof RepositoryReadyState;
	}

	@Override
	public void addListener(final MetaRepositoryListenerInterface listener) {
		this.listeners.add(listener);
	}

	@Override
	public void removeListener(final MetaRepositoryListenerInterface listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Runs for every registration, including the re-registrations made by override constraints and
	 * enableCustomData, so listeners see the same definition added more than once.
	 */
	protected void notifyListenersAdd(final TemplateDefinition template) {

		for (MetaRepositoryListenerInterface listener : this.listeners) {
			listener.onAddTemplateDefinition(template);
		}

	}

	protected void notifyListenersRemove(final TemplateDefinition template) {

		for (MetaRepositoryListenerInterface listener : this.listeners) {
			listener.onRemoveTemplateDefinition(template);
		}

	}

	@Override
	public Map<String, GBOType> getGBODefinitions() {
		return this.repositoryState.getGBODefinitions();
	}

	/**
	 * Fills each element of the GBO type with the CRUD name, table name and class name of the
	 * template that its element name maps to. It changes the stored GBOType in place and runs on
	 * every GBO lookup, so the data follows the templates as they stand at that moment.
	 */
	private void initializeGBOElements(final GBOType gboType) {
		String gboElementName;
		String elemGenType;
		Iterator<GBOType.GBOElement> itGBOElem = gboType.getElements().iterator();
		while (itGBOElem.hasNext()) {
			GBOType.GBOElement gboElement = itGBOElem.next();
			gboElementName = gboElement.getFieldElementName();
			elemGenType = MetaDefinitionConverter.convertGBOElemToGenType(gboElementName);
			// Reads the map directly, without package stripping or waiting, so during loading an
			// element whose template is not yet registered fails with the exception below.
			TemplateDefinition templateDef = this.templateDefinitions.get(elemGenType);
			if (templateDef == null) {
				throw new AppRuntimeException("Invalid GBO element %s", new Object[] { gboElementName });
			}
			gboElement.setBoName(templateDef.getCrudName());
			gboElement.setTableName(templateDef.getTableName());
			gboElement.setBoClassName(templateDef.getDoClassName());
		}

	}

	@Override
	public GBOType getGBODefinition(final String gboClassName) {
		return this.repositoryState.getGBODefinition(gboClassName);
	}

	@Override
	public Map<String, ConstraintTypeDefinition> getConstraintDefinitions() {
		return this.repositoryState.getConstraintDefinitions();
	}

	@Override
	public List<String> getCrudNames() {
		return this.repositoryState.getCrudNames();
	}

	@Override
	public Map<String, TemplateDefinition> getTemplateDefinitions() {
		return this.repositoryState.getTemplateDefinitions();
	}

	@Override
	public ConstraintTypeDefinition getConstraintDefinition(final String constraintClassName) {
		return this.repositoryState.getConstraintDefinition(constraintClassName);
	}

	/**
	 * A null definition passes through as null; CloneNotSupportedException becomes an unchecked
	 * AppRuntimeException. Callers get a clone instead of the stored instance.
	 */
	private TemplateDefinition makeClone(final TemplateDefinition templateDefinition) {

		if (templateDefinition == null) {
			return null;
		}

		try {
			return (TemplateDefinition) templateDefinition.clone();
		} catch (CloneNotSupportedException e) {
			throw new AppRuntimeException(e);
		}
	}

	/**
	 * Generic variant: the clone keeps the caller's static type, so a FieldOverrideConstraint
	 * passed in comes back as a FieldOverrideConstraint without a cast at the call site.
	 */
	@SuppressWarnings("unchecked")
	private <T extends BasicOverrideConstraint> T makeClone(final T fieldOverrideConstraint) {

		if (fieldOverrideConstraint == null) {
			return null;
		}

		try {
			return (T) fieldOverrideConstraint.clone();
		} catch (CloneNotSupportedException e) {
			throw new AppRuntimeException(e);
		}

	}

	private ConstraintTypeDefinition makeClone(final ConstraintTypeDefinition constraintTypeDefinition) {

		if (constraintTypeDefinition == null) {
			return null;
		}

		try {
			return (ConstraintTypeDefinition) constraintTypeDefinition.clone();
		} catch (CloneNotSupportedException e) {
			throw new AppRuntimeException(e);
		}

	}

	@Override
	public TemplateDefinition getTemplateDefinition(final String className) {
		return this.repositoryState.getTemplateDefinition(className);
	}

	@Override
	public TemplateDefinition getTemplateDefinitionByCrudName(final String crudName) {
		return this.repositoryState.getTemplateDefinitionByCRUDName(crudName);
	}

	@Override
	public TemplateDefinition getTemplateDefinitionByTableName(final String tableName) {
		return this.repositoryState.getTemplateDefinitionByTableName(tableName);
	}

	/**
	 * Resolves the field's type through its template and returns the constraint type registered
	 * under that type name. An unknown class or field throws; a type with no constraint definition
	 * gives null.
	 */
	private ConstraintTypeDefinition getConstraintDefinition(final String doClassName, final String fieldName) {

		TemplateDefinition templateDef = getTemplateDefinition(doClassName);
		if (templateDef == null) {
			throw new AppRuntimeException("Invalid Domain Object class name %s", new Object[] { doClassName });
		}

		TemplateField templateField = templateDef.getTemplateField(fieldName);
		if (templateField == null) {
			throw new AppRuntimeException("Invalid Domain Object %s field name %s", new Object[] { doClassName, fieldName });
		}

		String fieldType = templateField.getFieldType();

		ConstraintTypeDefinition constraintTypeDef = getConstraintDefinition(fieldType);
		return constraintTypeDef;

	}

	/**
	 * For "Order" and "status" this gives "Order.status", the key used for local overrides in
	 * fieldOverrideConstraints.
	 */
	private String createFieldOverrideConstraintName(final String doClassName, final String fieldName) {

		StringBuffer fieldOverrideConstraintName = new StringBuffer(doClassName);
		fieldOverrideConstraintName.append(MetaRepository.POINT);
		fieldOverrideConstraintName.append(fieldName);
		return fieldOverrideConstraintName.toString();
	}

	/**
	 * For table "T_ORDER" and column "STATUS" this gives "T_ORDER.STATUS", the name later written
	 * into the template field's type.
	 */
	private String createConstraintTypeOverrideName(final String tableName, final String columnName) {
		return tableName + POINT + columnName;
	}

	/**
	 * This camel-case form becomes both the map key and the gen type value of the override
	 * constraint definition.
	 */
	private String createCamelCaseConstraintTypeOverrideName(final String tableName, final String columnName) {
		String result = createConstraintTypeOverrideName(tableName, columnName);
		return StringUtils.convertToCamel(result);
	}

	/**
	 * Unknown class or field names throw from the lookup. If the field's type has no constraint
	 * definition there are no limits to exceed, so the override is accepted unchecked.
	 */
	private void validateFieldOverrideConstraint(final FieldOverrideConstraint overrideConstraint) {
		ConstraintTypeDefinition constraintTypeDef = getConstraintDefinition(overrideConstraint.getClassName(),
		        overrideConstraint.getFieldName());
		if (constraintTypeDef == null) {
			return;
		}
		// validate length constraint
		validateMaxLengthValue(overrideConstraint, constraintTypeDef);
		// validate max value constraint
		validateMaxValue(overrideConstraint, constraintTypeDef);

	}

	private void validateMaxValue(final FieldOverrideConstraint overrideConstraint,
	        final ConstraintTypeDefinition constraintTypeDef) {
		// max value
		if (overrideConstraint == null) {
			return;
		}

		BigDecimal newMaxValue = overrideConstraint.getMaxValue();
		String maxValueStr = constraintTypeDef.getMaxValue();

		if (newMaxValue == null || StringUtils.isEmpty(maxValueStr)) {
			return;
		}

		// Parsed with new BigDecimal, so the stored limit must be a plain numeric string; any
		// other text throws NumberFormatException.
		BigDecimal existingMaxValue = new BigDecimal(maxValueStr);

		// Rejects an override above the registered limit: with limit "100", an override of 150
		// throws and 50 passes. compareTo ignores scale, so 100.00 against "100" passes. A
		// missing override or an empty limit skips the check.
		if (newMaxValue.compareTo(existingMaxValue) > 0) {
			throw new AppRuntimeException("Custom maximum value is greater than maximum limit value");
		}

	}

	private void validateMaxLengthValue(final FieldOverrideConstraint overrideConstraint,
	        final ConstraintTypeDefinition constraintTypeDef) {
		// max length
		if (overrideConstraint == null) {
			return;
		}

		Long newMaxLength = overrideConstraint.getMaxLength();
		String maxLengthStr = constraintTypeDef.getMaxLength();

		if (newMaxLength == null || StringUtils.isEmpty(maxLengthStr)) {
			return;
		}

		Long existingMaxLength = new Long(maxLengthStr);

		// The same rule applies to lengths: with limit "40", an override of 50 throws and 40 or
		// less passes. A non-numeric limit string makes new Long throw NumberFormatException.
		if (newMaxLength.compareTo(existingMaxLength) > 0) {
			throw new AppRuntimeException("Custom maximum length is greater than maximum limit");
		}

	}

	@Override
	public void addFieldOverrideConstraint(final FieldOverrideConstraint overrideConstraint) {
		// Overrides with no class name or field name are ignored silently. During loading the
		// state's put blocks until the repository is ready.
		if (overrideConstraint == null || overrideConstraint.getClassName() == null || overrideConstraint.getFieldName() == null) {
			return;
		}
		String constraintName = createFieldOverrideConstraintName(overrideConstraint.getClassName(), overrideConstraint
		        .getFieldName());
		this.repositoryState.addFieldOverrideConstraint(constraintName, overrideConstraint);
	}

	/**
	 * Validation comes first, so an override that exceeds the existing limits throws before any
	 * constraint type is created or any template is changed. Then the override constraint type is
	 * registered, the template field is pointed at it, and the override itself is stored under
	 * "Class.field".
	 */
	@Override
	public void addOverrideConstraint(final FieldOverrideConstraint overrideConstraint) {
		/*
		 * creates a override CRUD constraint, changes template definition to use this override CRUD constraint AND adds
		 * the local FieldOverrideConstraint
		 */
		if (overrideConstraint == null) {
			return;
		}
		// validate field constraint
		validateFieldOverrideConstraint(overrideConstraint);
		// create override CRUD constraint
		createOverrideCRUDConstraint(overrideConstraint);
		// changes template definition to use override CRUD constraint
		changeTemplateDefinitionForOverrideCRUDConstraint(overrideConstraint);
		// adds the local FieldOverrideConstraint
		addFieldOverrideConstraint(overrideConstraint);
	}

	/**
	 * Changes the definition held in the repository, then re-registers it through the internal
	 * method instead of the state, so it also works when ready. Re-registering clears the
	 * formatter cache and notifies listeners. The class and field must exist, which the earlier
	 * validation checks; otherwise the field access throws NullPointerException.
	 */
	private void changeTemplateDefinitionForOverrideCRUDConstraint(final FieldOverrideConstraint overrideConstraint) {

		TemplateDefinition templateDef = getTemplateDefinition(overrideConstraint.getClassName());
		TemplateField templateField = templateDef.getTemplateField(overrideConstraint.getFieldName());
		String overrideCRUDConstraintName = createConstraintTypeOverrideName(templateDef.getTableName(), templateField
		        .getColumnName());
		// The field's type now names the "TABLE.COLUMN" override rather than its former constraint
		// type.
		templateField.setType(overrideCRUDConstraintName);
		templateDef.addTemplateElement(templateField);
		addTemplateDefinitionInternal(templateDef);

	}

	@Override
	public void addFieldGlobalOverrideConstraint(final FieldGlobalOverrideConstraint globalOverrideConstraint) {
		if (globalOverrideConstraint == null) {
			return;
		}
		// Global overrides use the bare field name as their key, so they apply to that field name
		// in any class.
		String globalConstraintName = globalOverrideConstraint.getFieldName();
		this.repositoryState.addFieldOverrideConstraint(globalConstraintName, globalOverrideConstraint);

	}

	/**
	 * Unlike addOverrideConstraint, this path does not check the limits against existing
	 * constraint types before creating override types.
	 */
	@Override
	public void addGlobalOverrideConstraint(final FieldGlobalOverrideConstraint globalOverrideConstraint) {
		/*
		 * creates override CRUD constraints, changes template definitions to use override CRUD constraints AND adds a
		 * FieldGlobalOverrideConstraint
		 */
		if (globalOverrideConstraint == null) {
			return;
		}

		// All changed clones are gathered first and installed afterwards, so the loop iterates
		// over the stored definitions before any of them is replaced.
		Collection<TemplateDefinition> modifiedTemplateDefs = getTemplateDefinitionsForGlobalOverrideCRUDConstraints(globalOverrideConstraint);
		installTemplateDefinitionsForGlobalOverrideCRUDConstraints(modifiedTemplateDefs);
		addFieldGlobalOverrideConstraint(globalOverrideConstraint);

	}

	private void installTemplateDefinitionsForGlobalOverrideCRUDConstraints(final Collection<TemplateDefinition> modifiedTemplateDefs) {

		for (TemplateDefinition templateDef : modifiedTemplateDefs) {
			addTemplateDefinitionInternal(templateDef);
		}

	}

	/**
	 * Returns changed clones for the templates that contain the field and have no constraint type
	 * registered under the field's name; the stored definitions are not touched here.
	 */
	private Collection<TemplateDefinition> getTemplateDefinitionsForGlobalOverrideCRUDConstraints(final FieldGlobalOverrideConstraint globalOverrideConstraint) {

		Collection<TemplateDefinition> result = new ArrayList<TemplateDefinition>();
		Map<String, TemplateDefinition> templateDefs = getTemplateDefinitions();
		TemplateField templateField = null;
		String overrideCRUDConstraintName = null;
		ConstraintTypeDefinition constraintTypeDef = null;
		String overrideConstraintFieldName = globalOverrideConstraint.getFieldName();
		for (TemplateDefinition templateDefinition : templateDefs.values()) {
			if (!templateDefinition.containsField(overrideConstraintFieldName)) {
				continue;
			}
			// Working on a clone keeps the change out of the stored definition until
			// installTemplateDefinitionsForGlobalOverrideCRUDConstraints registers it.
			TemplateDefinition modifiedTemplateDef = makeClone(templateDefinition);
			templateField = modifiedTemplateDef.getTemplateField(overrideConstraintFieldName);
			FieldOverrideConstraint fieldOverrideConstraint = new FieldOverrideConstraint(modifiedTemplateDef.getDoClassName(),
			        overrideConstraintFieldName);
			fieldOverrideConstraint.setMaxLength(globalOverrideConstraint.getMaxLength());
			fieldOverrideConstraint.setMaxValue(globalOverrideConstraint.getMaxValue());
			// Registers an override constraint type for every template that has the field,
			// including the templates that the check below leaves unchanged.
			createOverrideCRUDConstraint(fieldOverrideConstraint);
			overrideCRUDConstraintName = createConstraintTypeOverrideName(templateDefinition.getTableName(),
			        templateField.getColumnName());
			// The lookup key is the field name, not the field's type.
			constraintTypeDef = getConstraintDefinition(templateField.getFieldName());
			/*
			 * big assumption: create OverrideCRUD constraint only for not already existing ConstraintTypeDefinition
			 */
			if (constraintTypeDef == null) {
				// Only templates with no constraint type under the field name are switched to the
				// override type and returned; the others keep their current type.
				templateField.setType(overrideCRUDConstraintName);
				modifiedTemplateDef.addTemplateElement(templateField);
				result.add(modifiedTemplateDef);
			}
		}

		return result;
		
	}

	/**
	 * Formats through the invariant number service, so the stored limit text is the same for every
	 * user locale.
	 */
	private String convertToString(final Number value) {

		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
		        .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		return numberService.format(value);
	}

	/**
	 * Builds the "TABLE.COLUMN" constraint type for one override. If the field already has a
	 * constraint type, a clone of it is the starting point and keeps its other settings; otherwise
	 * a new definition takes the field type as base type. Type value, gen type and any limits
	 * given by the override are then set on it.
	 */
	private void createOverrideCRUDConstraint(final FieldOverrideConstraint overrideConstraint) {

		TemplateDefinition templateDef = getTemplateDefinition(overrideConstraint.getClassName());
		TemplateField templateField = templateDef.getTemplateField(overrideConstraint.getFieldName());
		String overrideCRUDConstraintName = createConstraintTypeOverrideName(templateDef.getTableName(), templateField
		        .getColumnName());
		String overrideCamelCaseCRUDConstraintName = createCamelCaseConstraintTypeOverrideName(templateDef.getTableName(),
		        templateField.getColumnName());
		ConstraintTypeDefinition overrideConstraintTypeDef = new ConstraintTypeDefinition();
		// inherit ConstraintTypeDefinition if any
		ConstraintTypeDefinition constraintTypeDef = getConstraintDefinition(overrideConstraint.getClassName(), overrideConstraint
		        .getFieldName());
		if (constraintTypeDef != null) {
			// makes a clone
			overrideConstraintTypeDef = makeClone(constraintTypeDef);
		} else {
			// by convention we assume the BaseType field equals the FieldType field
			overrideConstraintTypeDef.setBaseType(templateField.getFieldType());
		}
		overrideConstraintTypeDef.setTypeValue(overrideCRUDConstraintName);
		overrideConstraintTypeDef.setGenTypeValue(overrideCamelCaseCRUDConstraintName);

		// set maxLength
		if (overrideConstraint.getMaxLength() != null) {
			String maxLengthStr = convertToString(new Long(overrideConstraint.getMaxLength()));
			overrideConstraintTypeDef.setMaxLength(maxLengthStr);
		}

		// set max value
		if (overrideConstraint.getMaxValue() != null) {
			String maxValStr = convertToString(overrideConstraint.getMaxValue());
			overrideConstraintTypeDef.setMaxValue(maxValStr);
		}

		// Stored under the camel-case name; a second override for the same table and column
		// replaces the first definition.
		addConstraintDefinition(overrideCamelCaseCRUDConstraintName, overrideConstraintTypeDef);

	}

	/**
	 * Returns a clone of the stored override, or null when no override exists under "Class.field".
	 */
	@Override
	public BasicOverrideConstraint getFieldOverrideConstraint(final String doClassName, final String fieldName) {
		String localConstraintName = createFieldOverrideConstraintName(doClassName, fieldName);
		return this.repositoryState.getFieldOverrideConstraint(localConstraintName);
	}

	@Override
	public boolean existFieldOverrideConstraint(final String doClassName, final String fieldName) {
		String localConstraintName = createFieldOverrideConstraintName(doClassName, fieldName);
		return this.repositoryState.existFieldOverrideConstraint(localConstraintName);
	}

	/**
	 * Checks only the bare field name key, so a local "Class.field" override does not count.
	 */
	@Override
	public boolean existFieldGlobalOverrideConstraint(final String fieldName) {
		String globalConstraintName = fieldName;
		return this.repositoryState.existFieldOverrideConstraint(globalConstraintName);

	}

	@Override
	public BasicOverrideConstraint getFieldGlobalOverrideConstraint(final String fieldName) {
		String globalConstraintName = fieldName;
		return this.repositoryState.getFieldOverrideConstraint(globalConstraintName);
	}

	/**
	 * During loading the table name lookup waits until the definition appears or loading
	 * completes; an unknown table then throws.
	 */
	@Override
	public void enableCustomData(final String objectAlias) {
		/*
		 * objectAlias is assumed to be the DB object name
		 */
		TemplateDefinition templateDef = getTemplateDefinitionByTableName(objectAlias);
		if (templateDef == null) {
			throw new AppRuntimeException("Invalid Domain Object table name %s", new Object[] { objectAlias });
		}
		// enables customization
		templateDef.setCustom(true);
		// marks the customization as made at runtime
		templateDef.setCustomRuntime(true);
		// Re-registering clears the formatter cache, so the next formatted definition reflects the
		// changed flags.
		addTemplateDefinitionInternal(templateDef);

	}

	/**
	 * Builds the formatter output from a clone of the definition plus the definitions of all its
	 * children, and caches it under the requested name. Null results are not cached, so they are
	 * recomputed on every call.
	 */
	@Override
	public Object getFormattedTemplateDefinition(final String className) {
		// Formatted definitions are built once per class name and then served from this cache
		// until a template definition is registered again.
		Object formattedDefinition = this.formattedTemplateDefinitions.get(className);
		if (formattedDefinition != null) {
			return formattedDefinition;
		}
		// An unknown class gives a null root and an empty child map, which are both passed on to
		// the formatter.
		TemplateDefinition templateDef = makeClone(getTemplateDefinition(className));
		// collects the child definitions of the whole hierarchy
		Map<String, TemplateDefinition> mapChildDefs = new HashMap<String, TemplateDefinition>();
		getSubTemplateDefinitions(templateDef, mapChildDefs);
		formattedDefinition = this.templateDefFormatter.getDefinition(templateDef, Collections.unmodifiableMap(mapChildDefs));
		this.formattedTemplateDefinitions.put(className, formattedDefinition);
		return formattedDefinition;
	}

	/**
	 * Null only occurs in the loading state when loading completes without this GBO type; the
	 * ready state returns an empty placeholder instead.
	 */
	@Override
	public Object getFormattedGBODefinition(final String gboClassName) {
		GBOType gboType = getGBODefinition(gboClassName);
		if (gboType == null) {
			throw new AppRuntimeException("Invalid GBO type %s", new Object[] { gboClassName });
		}
		return this.templateDefFormatter.getGBODefinition(gboType);
	}

	@Override
	public Collection<TemplateField> getAllReferences(final String parentClassName) {
		return this.repositoryState.getAllReferences(parentClassName);
	}

	/**
	 * Throws while the repository is loading, because the loading state rejects getAllReferences.
	 */
	@Override
	public Object getFormattedRefForeignKeyDefinition(final String parentClassName) {
		Collection<TemplateField> refs = getAllReferences(parentClassName);
		return this.templateDefFormatter.getRefForeignKeyDefinition(refs);
	}

	/**
	 * Collects every definition reachable through children into mapChildDefs, keyed by class name.
	 * A child equal to its parent is stored without recursing, which stops self references.
	 * A child already collected is not visited again, which stops longer cycles.
	 */
	private void getSubTemplateDefinitions(final TemplateDefinition parentTemplateDef, final Map<String, TemplateDefinition> mapChildDefs) {

		String childClass;
		TemplateDefinition subTemplateDef;

		if (parentTemplateDef == null || parentTemplateDef.getChildrenDefinitions().isEmpty()) {
			return;
		}
		Iterator<Map.Entry<String, String>> itChildren = parentTemplateDef.getChildrenDefinitions().entrySet().iterator();
		Map.Entry<String, String> childrenEntry;
		while (itChildren.hasNext()) {
			childrenEntry = itChildren.next();
			childClass = childrenEntry.getKey();
			// prevent cycles for relationships back to parent
			if (childClass.equals(parentTemplateDef.getDoClassName())) {
				subTemplateDef = parentTemplateDef;
				mapChildDefs.put(subTemplateDef.getDoClassName(), subTemplateDef);
			} else {
				// Every child class must be registered: a missing one yields null and
				// getDoClassName throws NullPointerException, and during loading the lookup waits
				// for it. Example: A has child B, and B has children A and C. Visiting A stores B;
				// B stores the registered A (not the root clone) and C; revisiting A skips B; the
				// result is {B, A, C}.
				subTemplateDef = getTemplateDefinition(childClass);
				if (mapChildDefs.containsKey(subTemplateDef.getDoClassName())) {
					continue;
				}
				mapChildDefs.put(subTemplateDef.getDoClassName(), subTemplateDef);
				getSubTemplateDefinitions(subTemplateDef, mapChildDefs);
			}
		}

	}

	/**
	 * Throws for an unknown main class instead of returning false.
	 */
	@Override
	public boolean hasChild(final String mainClassName, final String childClassName) {

		TemplateDefinition mainTemplateDef = getTemplateDefinition(mainClassName);
		if (mainTemplateDef == null) {
			throw new AppRuntimeException("Invalid DO class name %s", new Object[] { mainClassName });
		}

		return mainTemplateDef.hasChild(childClassName);
	}

	/**
	 * Returns the first GBO field of the child whose GBO type refers to the parent, or null when
	 * none does. It throws when a field's GBO type is missing, which can only happen in the
	 * loading state because the ready state returns a placeholder.
	 */
	private TemplateField getGBOParentRefField(final String childclassName, final String parentClassName) {
		TemplateDefinition childTemplateDef = getTemplateDefinition(childclassName);
		if (childTemplateDef == null) {
			throw new AppRuntimeException("Invalid DO class name %s", new Object[] { childclassName });
		}

		List<TemplateField> gboFields = childTemplateDef.getGBOFields();
		for (TemplateField gboField : gboFields) {
			String gboClassName = gboField.getFieldType();
			GBOType gboType = getGBODefinition(gboClassName);
			if (gboType == null) {
				throw new InvalidDataAccessConfigurationException(
				        "Invalid field configuration information for %s", new Object[] { gboField
				                .getFieldName() });
			}
			if (gboType.isRefClassName(parentClassName)) {
				return gboField;
			}
		}

		return null;

	}

	/**
	 * Prefers the child's direct foreign key field to the parent and falls back to a GBO field;
	 * the result is that field's column name. It throws when neither exists.
	 */
	@Override
	public String getParentRefKey(final String childclassName, final String parentClassName) {

		TemplateDefinition childTemplateDef = getTemplateDefinition(childclassName);
		if (childTemplateDef == null) {
			throw new AppRuntimeException("Invalid DO class name %s", new Object[] { childclassName });
		}

		TemplateField field = childTemplateDef.getParentForeignField(parentClassName);
		if (field == null) {
			field = getGBOParentRefField(childclassName, parentClassName);

		}
		if (field == null) {
			throw new InvalidDataAccessConfigurationException("Missing parent field information for %s",
			        new Object[] { childTemplateDef.getDoElementClassName() });
		}
		return field.getColumnName();

	}

	/**
	 * Takes the parent first and the child second, the reverse of getParentRefKey. An unknown
	 * child gives false, but a missing GBO type can still throw from getGBOParentRefField.
	 */
	@Override
	public boolean hasParentRefKey(final String parentClassName, final String childClassName) {

		TemplateDefinition childTemplateDef = getTemplateDefinition(childClassName);
		if (childTemplateDef == null) {
			return false;
		}
		TemplateField field = childTemplateDef.getParentForeignField(parentClassName);
		if (field == null) {
			field = getGBOParentRefField(childClassName, parentClassName);
		}
		return field != null;

	}

	/**
	 * Writes the class and table indexes directly, with no state check, so states and override
	 * code both use it to register or re-register a definition.
	 */
	private void addTemplateDefinitionInternal(final TemplateDefinition templateDefinition) {

		this.templateDefinitions.put(templateDefinition.getDoClassName(), templateDefinition);
		this.templateDefByTableName.put(templateDefinition.getTableName(), templateDefinition);
		// Cleared as a whole because a formatted definition includes its children, so a change to
		// one template can alter the cached output of others.
		this.formattedTemplateDefinitions.clear();
		String crudName = templateDefinition.getCrudName();
		// Without a CRUD name the handle prefix stands in; if both are null the definition is
		// registered by class and table only.
		if (templateDefinition.getCrudName() == null) {
			// allocate handle as the map key
			crudName = templateDefinition.getHandlePrefix();
		}
		// Listeners run before the handle index entry is written, so a listener that looks the
		// definition up by that name during the callback does not find it yet.
		notifyListenersAdd(templateDefinition);
		if (crudName == null) {
			return;
		}
		// Both branches use the handle prefix as the key: CRUD "X" with handle "Y" stores under
		// "Y", and no CRUD name with handle "Y" also stores under "Y".
		if (!crudName.equals(templateDefinition.getHandlePrefix())) {
			this.templateDefByCrudName.put((templateDefinition.getHandlePrefix()), templateDefinition);
		} else {
			this.templateDefByCrudName.put(crudName, templateDefinition);
		}
	}

	/**
	 * remove template definition from repository
	 * 
	 * @param templateDefinition
	 */
	private void removeTemplateDefinitionInternal(final TemplateDefinition templateDefinition) {

		this.templateDefinitions.remove(templateDefinition.getDoClassName());
		this.templateDefByTableName.remove(templateDefinition.getTableName());
		this.formattedTemplateDefinitions.remove(templateDefinition.getDoClassName());

		if (templateDefinition.getCrudName() != null) {

			this.templateDefByCrudName.remove(templateDefinition.getCrudName());
		}
		if (templateDefinition.getHandlePrefix() != null) {
			this.templateDefByCrudName.remove(templateDefinition.getHandlePrefix());
		}
		notifyListenersRemove(templateDefinition);
	}

	/**
	 * "com.app.Order" becomes "Order". A name without a point, or whose only point is at index 0,
	 * such as ".Order", comes back unchanged.
	 */
	private String getSimpleClassName(final String className) {
		if (className.indexOf(POINT) > 0) {
			return className.substring(className.lastIndexOf(POINT) + 1);
		}
		return className;
	}

	// The following classes creates two states for the repository. During loading phase, the state is "loading", and
	// after loading completed it changes to the "ready" state.
	public class RepositoryLoadingState implements RepositoryStateInterface {

		/**
		 * Each loading-state mutation calls notifyAll on this state's monitor, waking lookups that
		 * wait for an entry that may now be present.
		 */
		@Override
		public synchronized void addConstraintDefinitions(final Map<String, ConstraintTypeDefinition> constraintDefMap) {
			constraintDefinitions.putAll(constraintDefMap);
			notifyAll();

		}

		@Override
		public synchronized void addConstraintDefinition(final String constraintName, final ConstraintTypeDefinition constraintDef) {
			constraintDefinitions.put(constraintName, constraintDef);
			notifyAll();

		}

		@Override
		public synchronized void addGBODefinitions(final Map<String, GBOType> gboDefMap) {
			gboDefinitions.putAll(gboDefMap);
			notifyAll();
		}

		@Override
		public synchronized void completed() {
			notifyAll();

		}

		@Override
		public synchronized void addTemplateDefinition(final String doClassName, final TemplateDefinition templateDefinition) {
			addTemplateDefinitionInternal(templateDefinition);
			notifyAll();
		}

		/**
		 * Field overrides are held back until loading completes. wait(500) releases this state's
		 * monitor and rechecks readiness at least every half second, besides waking on notifyAll;
		 * an interrupt becomes an AppRuntimeException.
		 */
		@Override
		public synchronized void addFieldOverrideConstraint(final String constraintName,
		        final BasicOverrideConstraint overrideConstraint) {
			try {
				while (!isReadyState()) {
					wait(500);
				}
			} catch (InterruptedException e) {
				throw new AppRuntimeException(e);
			}

			fieldOverrideConstraints.put(constraintName, overrideConstraint);

		}

		/**
		 * Not synchronized and does not wait: an override missing during loading gives null at
		 * once.
		 */
		@Override
		public BasicOverrideConstraint getFieldOverrideConstraint(final String constraintName) {
			BasicOverrideConstraint fieldOverrideConstraint = fieldOverrideConstraints.get(constraintName);
			return makeClone(fieldOverrideConstraint);
		}

		@Override
		public boolean existFieldOverrideConstraint(final String constraintName) {
			return fieldOverrideConstraints.containsKey(constraintName);
		}

		@Override
		public synchronized void addTemplateDefinitions(final Map<String, TemplateDefinition> templateDefMap) {
			for (TemplateDefinition templateDefinition : templateDefMap.values()) {
				addTemplateDefinitionInternal(templateDefinition);
			}
			notifyAll();
		}

		@Override
		public synchronized void removeTemplateDefinitions(final Collection<TemplateDefinition> templates) {
			for (TemplateDefinition templateDefinition : templates) {
				removeTemplateDefinitionInternal(templateDefinition);
			}
			// empty collection of reference columns (all changes to templates may change relations)
			refsMap = new HashMap<String, Collection<TemplateField>>();
			notifyAll();
		}

		/**
		 * The name is stripped to its simple form, then the lookup blocks with no timeout until
		 * the entry appears or the repository turns ready. It relies on notifyAll from this
		 * state's additions or from completed(); after readiness a still missing entry gives null.
		 */
		@Override
		public synchronized TemplateDefinition getTemplateDefinition(String className) {
			className = MetaRepository.this.getSimpleClassName(className);
			try {
				while (templateDefinitions.get(className) == null && !isReadyState()) {
					wait();
				}

			} catch (InterruptedException e) {
				throw new AppRuntimeException(e);
			}
			TemplateDefinition templateDefinition = MetaRepository.this.templateDefinitions.get(className);
			return templateDefinition;
		}

		@Override
		public synchronized TemplateDefinition getTemplateDefinitionByTableName(final String tableName) {

			try {
				while (templateDefByTableName.get(tableName) == null && !isReadyState()) {
					wait();
				}

			} catch (InterruptedException e) {
				throw new AppRuntimeException(e);
			}
			TemplateDefinition templateDefinition = MetaRepository.this.templateDefByTableName.get(tableName);
			return templateDefinition;

		}

		@Override
		public synchronized TemplateDefinition getTemplateDefinitionByCRUDName(final String crudName) {

			try {
				while (templateDefByCrudName.get(crudName) == null && !isReadyState()) {
					wait();
				}

			} catch (InterruptedException e) {
				throw new AppRuntimeException(e);
			}
			TemplateDefinition templateDefinition = MetaRepository.this.templateDefByCrudName.get(crudName);
			return templateDefinition;

		}

		/**
		 * Unlike template and GBO lookups this does not wait, so a constraint type not yet added
		 * during loading gives null.
		 */
		@Override
		public synchronized ConstraintTypeDefinition getConstraintDefinition(final String constraintClassName) {
			ConstraintTypeDefinition constraintTypeDefinition = constraintDefinitions.get(constraintClassName);

			return makeClone(constraintTypeDefinition);
		}

		/**
		 * Returns null only when loading completes without this type; the ready state instead
		 * substitutes a placeholder.
		 */
		@Override
		public synchronized GBOType getGBODefinition(final String gboClassName) {
			try {
				while (gboDefinitions.get(gboClassName) == null && !isReadyState()) {
					wait();
				}

			} catch (InterruptedException e) {
				throw new AppRuntimeException(e);
			}

			GBOType gboType = gboDefinitions.get(gboClassName);

			if (gboType != null) {
				initializeGBOElements(gboType);
			}
			return gboType;
		}

		/**
		 * Unmodifiable views of the live maps, so later additions show through them.
		 */
		@Override
		public synchronized Map<String, GBOType> getGBODefinitions() {
			return Collections.unmodifiableMap(gboDefinitions);
		}

		@Override
		public synchronized Map<String, ConstraintTypeDefinition> getConstraintDefinitions() {
			return Collections.unmodifiableMap(constraintDefinitions);
		}

		/**
		 * A copied list, so later registrations do not change a list already returned.
		 */
		@Override
		public synchronized List<String> getCrudNames() {

			List<String> temp = new ArrayList<String>(templateDefByCrudName.keySet());
			return temp;
		}

		@Override
		public synchronized Map<String, TemplateDefinition> getTemplateDefinitions() {
			return Collections.unmodifiableMap(templateDefinitions);
		}

		/**
		 * References need every template and GBO type in place, so they are refused until loading
		 * completes.
		 */
		@Override
		public Collection<TemplateField> getAllReferences(final String parentClassName) {
			throw new AppRuntimeException("Meta Repository at Loading state yet.");
		}
	}

	/**
	 * Lookups here read the maps without waiting. Template additions and removals are refused,
	 * while constraint, GBO and override changes are still accepted.
	 */
	public class RepositoryReadyState implements RepositoryStateInterface {

		@Override
		/**
		 * Would not add template definitions after initialization. No operation by default.
		 */
		public void completed() {
			// No Operation needed
		}

		/**
		 * MetaRepository.addTemplateDefinitions never reaches this, because it installs a loading
		 * state first; the single-definition addTemplateDefinition has no such path and throws
		 * here.
		 */
		@Override
		public void addTemplateDefinitions(final Map<String, TemplateDefinition> templateDefMap) {
			throw new AppRuntimeException("Impossible to add template definition after initialization");
		}

		@Override
		public void addTemplateDefinition(final String doClassName, final TemplateDefinition templateDefinition) {
			throw new AppRuntimeException("Impossible to add template definition after initialization");
		}

		@Override
		public void removeTemplateDefinitions(final Collection<TemplateDefinition> templates) {
			throw new IllegalStateException("Removal of template definitions is not allowed in ready state");
		}

		/**
		 * An empty map is ignored and wakes nobody.
		 */
		@Override
		public synchronized void addGBODefinitions(final Map<String, GBOType> gboDefMap) {
			if (gboDefMap.isEmpty()) {
				return;
			}
			gboDefinitions.putAll(gboDefMap);
			notifyAll();

		}

		@Override
		public synchronized void addConstraintDefinitions(final Map<String, ConstraintTypeDefinition> constraintDefMap) {
			constraintDefinitions.putAll(constraintDefMap);

		}

		@Override
		public synchronized void addConstraintDefinition(final String constraintName, final ConstraintTypeDefinition constraintDef) {
			constraintDefinitions.put(constraintName, constraintDef);
		}

		/**
		 * Stores the override at once; only the loading state waits.
		 */
		@Override
		public void addFieldOverrideConstraint(final String constraintName, final BasicOverrideConstraint overrideConstraint) {
			fieldOverrideConstraints.put(constraintName, overrideConstraint);

		}

		@Override
		public BasicOverrideConstraint getFieldOverrideConstraint(final String constraintName) {
			BasicOverrideConstraint fieldOverrideConstraint = fieldOverrideConstraints.get(constraintName);
			return makeClone(fieldOverrideConstraint);
		}

		@Override
		public boolean existFieldOverrideConstraint(final String constraintName) {
			return fieldOverrideConstraints.containsKey(constraintName);
		}

		/**
		 * Package stripping is the same as in the loading state, but a missing name gives null at
		 * once.
		 */
		@Override
		public TemplateDefinition getTemplateDefinition(String className) {
			className = MetaRepository.this.getSimpleClassName(className);
			TemplateDefinition templateDefinition = MetaRepository.this.templateDefinitions.get(className);

			return templateDefinition;
		}

		@Override
		public TemplateDefinition getTemplateDefinitionByTableName(final String tableName) {
			TemplateDefinition templateDefinition = MetaRepository.this.templateDefByTableName.get(tableName);

			return templateDefinition;

		}

		@Override
		public TemplateDefinition getTemplateDefinitionByCRUDName(final String crudName) {
			TemplateDefinition templateDefinition = MetaRepository.this.templateDefByCrudName.get(crudName);

			return templateDefinition;
		}

		@Override
		public ConstraintTypeDefinition getConstraintDefinition(final String constraintClassName) {
			ConstraintTypeDefinition constraintTypeDefinition = constraintDefinitions.get(constraintClassName);

			return makeClone(constraintTypeDefinition);
		}

		/**
		 * An unknown type is logged and replaced by a new, unregistered GBOType, so this method
		 * does not return null.
		 */
		@Override
		public GBOType getGBODefinition(final String gboClassName) {
			GBOType gboType = gboDefinitions.get(gboClassName);
			if (gboType == null) {
				logger.warning("Missing GBO record from GBOTypes.xsd: " + gboClassName);
				return new GBOType(gboClassName);
			}
			initializeGBOElements(gboType);
			return gboType;
		}

		@Override
		public Map<String, GBOType> getGBODefinitions() {
			return Collections.unmodifiableMap(gboDefinitions);
		}

		@Override
		public Map<String, ConstraintTypeDefinition> getConstraintDefinitions() {
			return Collections.unmodifiableMap(constraintDefinitions);
		}

		@Override
		public List<String> getCrudNames() {

			List<String> temp = new ArrayList<String>(templateDefByCrudName.keySet());
			return temp;
		}

		@Override
		public Map<String, TemplateDefinition> getTemplateDefinitions() {
			return Collections.unmodifiableMap(templateDefinitions);
		}

		/**
		 * References are computed once per simple parent class name and cached in refsMap until
		 * removeTemplateDefinitions replaces it; the cached collection itself is returned. It
		 * holds the foreign key fields pointing to the parent, plus GBO fields whose GBO type
		 * refers to the parent; as with the foreign keys, a parent-ref (cascade) field is the
		 * parent's own child row, deleted with it, and no reference.
		 */
		@Override
		public Collection<TemplateField> getAllReferences(String parentClassName) {
			parentClassName = MetaRepository.this.getSimpleClassName(parentClassName);
			Collection<TemplateField> refs = refsMap.get(parentClassName);
			if (refs != null) {
				return refs;
			}
			refs = new ArrayList<TemplateField>();
			for (TemplateDefinition templateDef : templateDefinitions.values()) {
				// Collects foreign key fields of every template that point at the parent's simple
				// class name.
				List<TemplateField> refsPerTemplate = templateDef.getForeignKeyFields(parentClassName);
				refs.addAll(refsPerTemplate);
				// add refs from GBO types if any

				List<TemplateField> gboFields = templateDef.getGBOFields();
				String columnName;
				GBOType gboType;
				Iterator<TemplateField> itGBOColumns = gboFields.iterator();
				while (itGBOColumns.hasNext()) {
					TemplateField gboField = itGBOColumns.next();
					columnName = gboField.getColumnName();
					// Uses the ready-state lookup, which logs and substitutes an empty GBOType for
					// an unknown type name.
					gboType = this.getGBODefinition(gboField.getFieldType());
					if (gboType == null) {
						throw new AppRuntimeException(
						        "Invalid GBO column name %s for table %s", new Object[] { columnName,
						        templateDef.getTableName() });
					}
					if (gboType.isRefClassName(parentClassName) && !gboField.isParentRef()) {
						refs.add(gboField);
					}
				}
			}
			// The cached collection is the one returned, so a caller that modifies it also changes
			// the cached result for that parent.
			refsMap.put(parentClassName, refs);
			return refs;
		}
	}

	/**
	 * Repository state interface
	 * 
	 */
	public interface RepositoryStateInterface {
		void addConstraintDefinitions(final Map<String, ConstraintTypeDefinition> constraintDefMap);

		void removeTemplateDefinitions(final Collection<TemplateDefinition> templates);

		void addConstraintDefinition(final String constraintName, final ConstraintTypeDefinition constraintDef);

		void addTemplateDefinitions(final Map<String, TemplateDefinition> templateDefMap);

		void addTemplateDefinition(final String doClassName, final TemplateDefinition templateDefinition);

		/**
		 * The loading implementation blocks until the repository is ready; the ready
		 * implementation stores the override at once.
		 */
		void addFieldOverrideConstraint(final String constraintName, BasicOverrideConstraint overrideConstraint);

		void addGBODefinitions(final Map<String, GBOType> gboDefMap);

		/**
		 * Both implementations strip the package prefix from the name before the lookup.
		 */
		TemplateDefinition getTemplateDefinition(final String className);

		TemplateDefinition getTemplateDefinitionByTableName(final String tableName);

		TemplateDefinition getTemplateDefinitionByCRUDName(final String crudName);

		ConstraintTypeDefinition getConstraintDefinition(final String constraintClassName);

		BasicOverrideConstraint getFieldOverrideConstraint(final String constraintName);

		boolean existFieldOverrideConstraint(final String constraintName);

		GBOType getGBODefinition(final String gboClassName);

		Map<String, GBOType> getGBODefinitions();

		Map<String, ConstraintTypeDefinition> getConstraintDefinitions();

		List<String> getCrudNames();

		Map<String, TemplateDefinition> getTemplateDefinitions();

		Collection<TemplateField> getAllReferences(final String parentClassName);

		/**
		 * The loading state wakes its waiting lookups here; the ready state does nothing.
		 */
		void completed();
	}

}
