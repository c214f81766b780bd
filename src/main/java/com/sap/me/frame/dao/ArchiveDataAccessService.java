/*
 * Extends production data access so that rows are written to the template's archive table, with
 * each reference field expanded into extra columns that hold the referenced object's key values.
 * initialize resolves the template, checks that the table is expandable, derives the expansion
 * fields if none were injected, builds an ExpansionConfiguration that maps each field to the key
 * columns of its referenced classes, and registers an insert that includes those columns before
 * delegating to super. At query time createQueryObject builds the base query, then
 * expandReferences splits each field's handle value into key components and adds one parameter per
 * expansion column. The setters take effect only if called before initialize.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.configuration.metadata.GBOType;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.sap.me.system.base.ArchiveColumnsNamingHelper;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.PropertySetterHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ArchiveDataAccessService<T> extends ProductionDataAccessService<T> {
  
  /**
   * Names of reference fields to expand; an injected non-empty list is kept, an empty one is
   * generated from the template in initialize.
   */
  private List<String> expansionFields = Collections.EMPTY_LIST;  
  /**
   * Final column names (after columnMapping or checkColumn renaming) to leave out of the
   * configuration.
   */
  private List<String> excludeExpansionColumns = Collections.EMPTY_LIST;
  /**
   * Overrides keyed by the generated prefix_KEYCOLUMN name; a hit is used verbatim and skips
   * archiveNamingHelper.checkColumn.
   */
  private Map<String, String> columnMapping = new HashMap<String, String>();  
  /**
   * Built only in initialize and only while expandReferences is true; read on every query by
   * expandReferences.
   */
  private ExpansionConfiguration expansionConfiguration;
  /**
   * Starts true and can only be turned off: by the setter, or in initialize when the helper
   * reports the table as not expandable, which also makes expandReferences a no-op.
   */
  private boolean expandReferences = true;
  
  private static ArchiveColumnsNamingHelper archiveNamingHelper = ArchiveColumnsNamingHelper.getInstance();
  
  /*
   * (non-Javadoc)
   * @see
   * com.sap.me.frame.dao.ProductionDataAccessService#initialize()
   */
  public void initialize() {
    // Field generation, configuration building and insert generation all read templateDefinition,
    // so it is resolved first.
    templateDefinition = metaRepository.getTemplateDefinition(getObjectClass().getName());    
    
    if (expandReferences) {
      // A flag already set false by setExpandReferences stays false without consulting the helper.
      expandReferences = archiveNamingHelper.checkIsTableExpandable(templateDefinition.getTableName());
    }
    
    if (expandReferences && expansionFields.isEmpty()){
      expansionFields = generateExpansionFields();
    }
    
    if (expandReferences) {      
      expansionConfiguration = createExpansionConfiguration();      
      // A preconfigured executeInsert query wins; otherwise the generated insert lists the
      // expansion columns so that the parameters added per object have matching targets.
      if (!namedQueries.containsKey("executeInsert")) {
        String insertStatement = DataAccessUtils.generateInsert(templateDefinition, expansionConfiguration.getExpansionColumnNames());
        namedQueries.put("executeInsert", insertStatement);
      }      
    }
    // Runs only after namedQueries already holds the executeInsert statement.
    super.initialize();
  }
  
  /**
   * Generates a list of fields based on the template definition.
   * @return
   */
  protected List<String> generateExpansionFields(){
    List<String> result = new LinkedList<String>();
    String tableName = templateDefinition.getTableName();
    for (TemplateField field : templateDefinition.getTemplateElements().values()){
      // Only reference fields qualify: those naming a parent class or typed as a GBO, while the
      // parent-ref field itself is skipped.
      if (!field.isParentRef() && (field.getParentClassName() != null || field.isGbo())){
        // Kept only if the helper accepts the field's column prefix, i.e. its column name without
        // the _BO/_GBO suffix, for this table.
        if (archiveNamingHelper.checkIsColumnExpandable(tableName, makeExpansionColumnPrefix(field))) {
          result.add(field.getFieldName());
        }
      }
    }
    return result;
  }
  
  /**
   * Creates a mapping between referenced key fields and generated column names. 
   * @return
   */
  protected ExpansionConfiguration createExpansionConfiguration(){
    // Every referenced class contributes all of its key fields, so a GBO field that refers to two
    // classes gets the key columns of both.
    ExpansionConfiguration config = new ExpansionConfiguration();    
    for (String fieldName : expansionFields){
      TemplateField field = templateDefinition.getTemplateField(fieldName);
      ExpansionField expansionField = new ExpansionField(fieldName);
      List<String> classNames = getClassNames(field);
      List<TemplateField> keyFields = getKeyFields(classNames);
      for (TemplateField keyField : keyFields){
        String columnName = generateColumnName(field, keyField);
        // The exclusion is checked against the final name, so the list must contain mapped or
        // helper-adjusted names, not the raw prefix_KEY form.
        if (!excludeExpansionColumns.contains(columnName)) {
          expansionField.addExpansionColumn(new ExpansionColumn(keyField, columnName));
        }
      }
      config.addField(expansionField);
    }
    return config;
  }
  
  /**
   * Example: a field column ITEM_BO and a referenced key column SITE give ITEM_SITE, which
   * columnMapping may replace; otherwise checkColumn is applied with the table of the template
   * that owns the field.
   */
  protected String generateColumnName(TemplateField expansionField, TemplateField referencedKeyField){
    String columnName = makeExpansionColumnPrefix(expansionField) + '_' + referencedKeyField.getColumnName();
    if (columnMapping.containsKey(columnName)) {
      columnName = columnMapping.get(columnName);
    }
    else {
      columnName = archiveNamingHelper.checkColumn(expansionField.getTemplateDefinition().getTableName(), columnName);
    }
    return columnName;
  }
  
  protected String makeExpansionColumnPrefix(TemplateField field) {
    String columnName = field.getColumnName();
    // ITEM_BO gives ITEM and ROUTER_GBO gives ROUTER; a column ending in neither suffix yields -1,
    // and substring then throws StringIndexOutOfBoundsException.
    int endIndexForBO = (columnName.endsWith("_BO")) ? columnName.lastIndexOf("_BO") : columnName.lastIndexOf("_GBO");
    String prefix = columnName.substring(0, endIndexForBO);
    return prefix;
  }
  
  /**
   * Replaces the table name with the template's archive table name.
   */
  protected String makeTableName() {
    return templateDefinition.getArchiveTableName();
  }
  
  protected PreparedQuery createQueryObject(String statement, T object){
    PreparedQuery result = super.createQueryObject(statement, object);
    // Expansion parameters are added after the base query object has been built, so they come
    // after its own parameters.
    expandReferences(result, object);
    return result;
  }
  
  protected List<String> getClassNames(TemplateField field) {
    // A parent class name takes precedence over GBO typing; a field with neither yields an empty
    // list and therefore no expansion columns.
    if (field.getParentClassName() != null) {
      return Collections.singletonList(field.getParentClassName());
    }
    else if (field.isGbo()) {
      List<String> result = new LinkedList<String>();
      GBOType gboType = metaRepository.getGBODefinition(field.getFieldType());
      // Each GBO element contributes its BO class, so the key fields of all alternative targets
      // are collected.
      for (GBOType.GBOElement element : gboType.getElements()) {
        result.add(element.getBoClassName());
      }
      return result;
    }
    return Collections.EMPTY_LIST;
  }
  
  protected List<TemplateField> getKeyFields(List<String> classNames) {
    List<TemplateField> result = new LinkedList<TemplateField>();
    for (String className : classNames) {
      TemplateDefinition referencedTemplateDef = metaRepository.getTemplateDefinition(className);
      // Key fields are concatenated in class order, and each class's template must resolve, since
      // its result is used without a null check.
      result.addAll(referencedTemplateDef.getKeyFields());
    }
    return result;
  }
  
  protected void expandReferences(PreparedQuery statement, T object){
    if (!expandReferences) {
      return;
    }
    
    // Property access is resolved per object class, so subclasses read their own properties.
    PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
    for (ExpansionField field : expansionConfiguration.getExpansionFields()){
      Object value = helper.getPropertyValue(field.getFieldName(), object);      
      // Values held behind a factory wrapper are unwrapped via getService before being treated as
      // a handle.
      if (value instanceof FactoryServiceInterface){
        value = ((FactoryServiceInterface)value).getService();
      }
      
      Map<String, String> keys = Collections.EMPTY_MAP;
      // A null or empty reference leaves keys empty, so every expansion column is still bound, but
      // with null.
      if (value != null && !"".equals(value)){
        // The value must be a handle string here; any other type fails the cast.
        keys = resolveKeyFieldsByRef((String)value);
      }
      
      for (ExpansionColumn column : field.getExpansionColumns()){
        String expansionColumnName = column.getColumnName();        
        if (expansionColumnName != null){
          // Binds the component that resolveKeyFieldsByRef stored under the referenced key's
          // column name, or null if the handle did not supply one.
          statement.addParameter(expansionColumnName, keys.get(column.getField().getColumnName()));
        }
      }
    }
    
  }
  
  /**
   * Component 0 of the handle is the CRUD name used to find the referenced template; components 1
   * onward are matched to that template's key fields in key order.
   */
  protected Map<String, String> resolveKeyFieldsByRef(String value){
    Map<String, String> result = new HashMap<String, String>(5);
    
    BOHandle handle = new BOHandle(value);
    String prefix = handle.getComponent(0);
    
    TemplateDefinition referencedTemplate = metaRepository.getTemplateDefinitionByCrudName(prefix);
    List<TemplateField> keys = referencedTemplate.getKeyFields();
    Collections.sort(keys, new Comparator<TemplateField>(){
      public int compare(TemplateField o1, TemplateField o2) {
        // A key order of 0 counts as 100, so unordered keys sort after ordered ones; orders 2, 0
        // and 1 sort to 1, 2, 0 and receive components 1, 2 and 3.
        int key1 = o1.getKeyOrder() == 0 ? 100 : o1.getKeyOrder();
        int key2 = o2.getKeyOrder() == 0 ? 100 : o2.getKeyOrder();
        return ((Integer)key1).compareTo((Integer)key2);
      }
    });
    
    // Starts at 1 because component 0 is the CRUD prefix, not a key value.
    int i = 1;
    for (TemplateField keyField : keys){
      result.put(keyField.getColumnName(), handle.getComponent(i++));
    }
    
    return result;
  }
  
  
  /**
   * A non-empty list prevents generation in initialize.
   */
  public void setExpansionFields(List<String> expansionFields) {
    this.expansionFields = expansionFields;
  }
  
  public void setExpandReferences(boolean expandReferences) {
    this.expandReferences = expandReferences;
  }
  
  /**
   * Consulted in generateColumnName during initialize only.
   */
  public void setColumnMapping(Map<String, String> columnMapping) {
    this.columnMapping = columnMapping;
  }
  
  public void setExcludeExpansionColumns(List<String> excludeExpansionColumns) {
    this.excludeExpansionColumns = excludeExpansionColumns;
  }
  
  /**
   * Fields are keyed by field name, so adding a second field with the same name replaces the
   * first, and iteration follows HashMap order, not insertion order.
   */
  public static class ExpansionConfiguration {
    
    private Map<String, ExpansionField> fields = new HashMap<String, ExpansionField>(5);
    
    public Collection<ExpansionField> getExpansionFields() {
      return fields.values();
    }
    
    public void addField(ExpansionField expansionField){
      fields.put(expansionField.getFieldName(), expansionField);
    }
    
    /**
     * Flattens the columns of all fields in map iteration order.
     */
    public List<ExpansionColumn> getExpansionColumns(){
      List<ExpansionColumn> result = new LinkedList<ExpansionColumn>();
      for (ExpansionField field : fields.values()){
        result.addAll(field.getExpansionColumns());
      }
      return result;
    }
    
    public List<String> getExpansionColumnNames(){
      List<String> result = new LinkedList<String>();
      for (ExpansionField field : fields.values()) {
        result.addAll(field.getExpansionColumnNames());
      }
      return result;
    }
    
    /**
     * Returns null for a field name that was never added.
     */
    public ExpansionField getField(String name) {
      return fields.get(name);
    }
    
  }
  
  /**
   * Holds one reference field and the expansion columns created for its referenced key fields, in
   * the order added.
   */
  public static class ExpansionField {
    
    private String fieldName;
    private List<ExpansionColumn> expansionColumns = new LinkedList<ExpansionColumn>();
    
    public ExpansionField(String fieldName){
      this.fieldName = fieldName;
    }
    
    /**
     * The first column whose referenced key column matches wins; returns null when none matches.
     */
    public String getExpansionColumnName(String keyColumnName){
      for (ExpansionColumn column : expansionColumns){
        if (column.getField().getColumnName().equals(keyColumnName)){
          return column.getColumnName();
        }
      }
      return null;
    }
    
    public String getFieldName() {
      return fieldName;
    }
    
    public List<ExpansionColumn> getExpansionColumns(){
      // Returns the live list, so callers' changes affect this field.
      return expansionColumns;
    }
    
    public List<String> getExpansionColumnNames() {
      List<String> result = new LinkedList<String>();
      for (ExpansionColumn column : expansionColumns) {
        result.add(column.getColumnName());
      }
      return result;
    }
    
    public void addExpansionColumn(ExpansionColumn column){
      expansionColumns.add(column);
    }
        
  }
  
  /**
   * Pairs a referenced key field with the archive column name that stores its value.
   */
  public static class ExpansionColumn {
    
    private TemplateField field;
    private String columnName;
    
    public ExpansionColumn(TemplateField field, String columnName){
      this.field = field;
      this.columnName = columnName;
    }
    
    public TemplateField getField() {
      return field;
    }
    
    public String getColumnName(){
      return columnName;
    }
    
  }
  
}
