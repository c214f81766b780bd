/*
 * Contract for a metadata store that holds constraint type definitions, GBO definitions, template
 * definitions and field override constraints, each registered by name and looked up later.
 * Listeners registered here receive template definition callbacks through
 * MetaRepositoryListenerInterface. Override constraints come in a per-class form and a global form
 * keyed by field name only. FieldOverrideConstraintService writes DomainObject constraints through
 * addOverrideConstraint, other classes through addFieldOverrideConstraint and globals through
 * addGlobalOverrideConstraint. It then reads the per-class getters before the global ones.
 */
package com.sap.me.frame.configuration.metadata;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract interface MetaRepositoryInterface
{
  public abstract void addListener(MetaRepositoryListenerInterface listener);

  public abstract void removeListener(MetaRepositoryListenerInterface listener);

  public abstract void addConstraintDefinitions(Map<String, ConstraintTypeDefinition> constraintDefinitions);

  public abstract void addGBODefinitions(Map<String, GBOType> gboDefinitions);

  public abstract void addTemplateDefinitions(Map<String, TemplateDefinition> templateDefinitions);

  public abstract void removeTemplateDefinitions(Collection<TemplateDefinition> templateDefinitions);

  public abstract void addTemplateDefinition(String name, TemplateDefinition templateDefinition);

  public abstract void addFieldOverrideConstraint(FieldOverrideConstraint overrideConstraint);

  public abstract void addFieldGlobalOverrideConstraint(FieldGlobalOverrideConstraint globalOverrideConstraint);

  /**
   * FieldOverrideConstraintService calls this for classes assignable to DomainObject, only after
   * the field name and limits pass validation.
   */
  public abstract void addOverrideConstraint(FieldOverrideConstraint overrideConstraint);

  public abstract void addGlobalOverrideConstraint(FieldGlobalOverrideConstraint globalOverrideConstraint);

  /**
   * FieldOverrideConstraintService treats a null result as no per-class entry and falls back to
   * getFieldGlobalOverrideConstraint with the field name alone.
   */
  public abstract BasicOverrideConstraint getFieldOverrideConstraint(String className, String fieldName);

  public abstract boolean existFieldOverrideConstraint(String className, String fieldName);

  /**
   * Keyed by field name only, so one global entry applies to that field name in every class
   * without its own entry.
   */
  public abstract BasicOverrideConstraint getFieldGlobalOverrideConstraint(String fieldName);

  public abstract boolean existFieldGlobalOverrideConstraint(String fieldName);

  public abstract void enableCustomData(String name);

  public abstract void completed();

  public abstract Map<String, ConstraintTypeDefinition> getConstraintDefinitions();

  public abstract ConstraintTypeDefinition getConstraintDefinition(String name);

  public abstract Map<String, TemplateDefinition> getTemplateDefinitions();

  public abstract TemplateDefinition getTemplateDefinition(String name);

  public abstract TemplateDefinition getTemplateDefinitionByTableName(String tableName);

  public abstract TemplateDefinition getTemplateDefinitionByCrudName(String crudName);

  public abstract Map<String, GBOType> getGBODefinitions();

  public abstract GBOType getGBODefinition(String name);

  public abstract Collection<TemplateField> getAllReferences(String name);

  public abstract Object getFormattedTemplateDefinition(String name);

  public abstract Object getFormattedGBODefinition(String name);

  public abstract Object getFormattedRefForeignKeyDefinition(String name);

  public abstract List<String> getCrudNames();

  public abstract boolean hasChild(String parentName, String childName);

  public abstract boolean hasParentRefKey(String name, String parentName);

  public abstract String getParentRefKey(String name, String parentName);

  public abstract boolean isReadyState();
}
