package com.sap.me.coral.core.controller;

import com.sap.me.frame.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The FormConfig class represents a UI Schema form configuration. The
 * instance of this class holds metadata for form objects, which in 
 * some cases may hold on to additional table-specific metadata.
 */

public class FormConfig extends BaseConfig implements Cloneable {

  /**
   * The version details
   */  
  public static String _classRevision = "$Revision: #1 $";
  
  /**
   * Constructor
   * 
   * @param formName The name of the form.
   * @param className The named value of the form class.
   */
  public FormConfig(String formName, String className) {
    _name = formName;
    _className = className;
  }
  
  /**
   * Return a copy of this object which is *not* memory-bound to this one. 
   * So any change in state to this object will not be reflected back to the 
   * one returned by this method.
   */
  public Object clone() throws CloneNotSupportedException {
    // Fields and tables are copied one level deeper than the maps: each entry is cloned too, so
    // editing a field or table on the copy leaves this form unchanged.
    FormConfig formConfig = (FormConfig)super.clone();

    //now handle _fieldConfigs Map
    Iterator it = null;
    if(_fieldConfigs != null) {
      // The cast holds because addFieldConfig is the only place that assigns this map, and it
      // always creates a HashMap.
      formConfig._fieldConfigs = (Map)((HashMap)_fieldConfigs).clone();
      it = formConfig._fieldConfigs.keySet().iterator();
      Object key = null;
      Object val = null;
      while(it.hasNext()) {
        key = it.next();
        val = formConfig._fieldConfigs.get(key);
        if(val != null) {
          // Replacing the value of a key already in the map is not a structural change, so the
          // keySet iterator stays valid during this loop.
          formConfig._fieldConfigs.put(key, ((FieldConfig)val).clone());
        }
      }
    }

    //and also for _tableConfigs Map
    if(_tableConfigs != null) {
      formConfig._tableConfigs = (Map)((HashMap)_tableConfigs).clone();
      it = formConfig._tableConfigs.keySet().iterator();
      Object key = null;
      Object val = null;
      while(it.hasNext()) {
        key = it.next();
        val = formConfig._tableConfigs.get(key);
        // Null values are left as they are.
        if(val != null) {
          formConfig._tableConfigs.put(key, ((TableConfig)val).clone());
        }
      }
    }
    
    return formConfig;    
  }

  /**
   * Returns the name of the form.
   * @return The name of the form.
   */
  public String getFormName() {
    return _name;
  }

  /**
   * Returns the name of the form class.
   * @return The name of the form class.
   */
  public String getFormClassName() {
    return _className;
  }
  
  /**
   * Add a FieldConfig object which describes a field.
   * 
   * @param config The FieldConfig object to add.
   */
  public void addFieldConfig(FieldConfig config) {
    if (config != null) {
      // The map is created on the first add. A second config with the same field name replaces the
      // first, and a null config is ignored.
      if (_fieldConfigs == null) _fieldConfigs = new HashMap();
      _fieldConfigs.put(config.getFieldName(), config);
    }
  }

  /**
   * Add a TableConfig object which describes a table.
   * 
   * @param config The TableConfig object to add.
   */
  public void addTableConfig(TableConfig config) {
    if (config != null) {
      if (_tableConfigs == null) _tableConfigs = new HashMap();
      // Keyed by table id, so a later table with the same id replaces the earlier one.
      _tableConfigs.put(config.getTableId(), config);
    }
  }
  
  /**
   * Return a TableConfig object for a table with a given id.
   * @param tableId The id value of a table.
   * @return The TableConfig object associated with a table having a given id.
   */
  public TableConfig getTableConfig(String tableId) {
    TableConfig tableCfg = null;
    
    if (_tableConfigs != null) {
      tableCfg = (TableConfig)_tableConfigs.get(tableId);
    }
    
    return tableCfg;
  }
  
  /**
   * Returns an array of column names of a table having a given name.
   * @param tableName The name of a table.
   * @return An array of column names of a table having a given name.
   */
  public String[] getTableColumnNames(String tableName) {
    String[] names = null;
    
    if (_tableConfigs != null) {
      // Looks up by the key used in addTableConfig, so the argument must be the table id. Returns
      // null when there are no tables or no match.
      TableConfig tableCfg = (TableConfig)_tableConfigs.get(tableName);
      if(tableCfg != null) {
        names = tableCfg.getColumnNames();
      }
    }
    
    return names;
  }

  /**
   * Returns true if the field having a given name is a key field.
   * @param fieldName The named value of a field.
   * @return True if the field having a given name is a key field.
   */
  public boolean isFieldKey(String fieldName) {
    // Unknown fields and a form without field configs both report false.
    boolean isKey = false;
    
    if (_fieldConfigs != null) {
      FieldConfig config = (FieldConfig)_fieldConfigs.get(fieldName);
      if (config != null) isKey = config.isKey();
    }
    
    return isKey;
  }
  
  /**
   * Returns true if the field having a given name can have multiple values.
   * @param fieldName The named value of a field.
   * @return True if the field having a given name can have multiple values.
   */
  public boolean isFieldMultiple(String fieldName) {
    boolean isMultiple = false;
    
    if (_fieldConfigs != null) {
      FieldConfig config = (FieldConfig)_fieldConfigs.get(fieldName);
      if (config != null) isMultiple = config.isMultiple();
    }
    
    return isMultiple;
  }

  /**
   * Returns true if the field attribute having a given name requires localized content.
   * @param fieldName The named value of a field attribute.
   * @return True if the field attribute having a given name requires localized content.
   */
  public boolean isFieldLocalize(String fieldName) {
    boolean localize = false;
    
    if(_fieldConfigs != null) {
      FieldConfig config = (FieldConfig)_fieldConfigs.get(fieldName);
      if(config != null) localize = config.isLocalize();
    }
    
    return localize;
  }
  
  /**
   * Returns true if a field configuration entry exists for a field having a given name.
   * @param fieldName The named value of a field.
   * @return True if a field configuration entry exists for a field having a given name.
   */
  public boolean hasFieldConfig(String fieldName) {
    boolean hasConfig = false;
    
    if(_fieldConfigs != null) {
      FieldConfig config = (FieldConfig)_fieldConfigs.get(fieldName);
      if(config != null) hasConfig = true;
    }
    
    return hasConfig;
  }
  
  /**
   * Returns a list of key field names, or null if there are none.
   * @return A list of key field names, or null if there are none.
   */
  public List<String> getKeyFieldNames() {
    // Stays null, not empty, when no field is a key, so callers must check for null. The order
    // follows the HashMap and is unspecified.
    List keyFieldNames = null;
    
    if(_fieldConfigs != null) {
      Iterator fieldConfigIt = _fieldConfigs.values().iterator();

      FieldConfig config = null;
      while(fieldConfigIt.hasNext()) {
        config = (FieldConfig)fieldConfigIt.next();
        if(config.isKey()) {
          if(keyFieldNames == null) keyFieldNames = new ArrayList<String>();
          keyFieldNames.add(config.getFieldName());
        }
      }
    }
    return keyFieldNames;
  }
  
  /**
   * Returns a list of names of localized fields.
   * @return A list of names of localized fields.
   */
  public List getLocalizedFieldNames() {
    // Same rule as getKeyFieldNames: null, not an empty list, when no field is localized.
    List localizedFieldNames = null;
    
    if(_fieldConfigs != null) {
      Iterator fieldConfigIt = _fieldConfigs.values().iterator();

      FieldConfig config = null;
      while(fieldConfigIt.hasNext()) {
        config = (FieldConfig)fieldConfigIt.next();
        if(config.isLocalize()) {
          if(localizedFieldNames == null) localizedFieldNames = new ArrayList();
          localizedFieldNames.add(config.getFieldName());
        }
      }
    }
    return localizedFieldNames;
  }
  
  /**
   * Returns a FieldConfig object for a field having a given name.
   * 
   * @param fieldName The named value of a field.
   * @return A FieldConfig object.
   */
  public FieldConfig getFieldConfig(String fieldName) {
    FieldConfig fieldCfg = null;
    
    if(_fieldConfigs != null) {
      fieldCfg = (FieldConfig)_fieldConfigs.get(fieldName);
    }
   
    return fieldCfg;
  }

  /**
   * Returns a list of FieldConfig objects, one for each field that has a
   * state location set.
   * @return a list of FieldConfig objects.
   */    
  public List getStateDependentFieldConfigs() {
    // Because FieldConfig defaults its state location to the form, this normally returns every
    // field. Only fields whose location was set to null are left out.
    List retCfgs = null;
    
    if(_fieldConfigs != null) {
      Iterator it = _fieldConfigs.values().iterator();
      FieldConfig fc = null;
      while(it.hasNext()) {
        fc = (FieldConfig)it.next();
        if(fc.hasStateDependency()) {
          if(retCfgs == null) retCfgs = new ArrayList();
          retCfgs.add(fc);
        }
      }
    }
    return retCfgs;
  }

  /**
   * Removes the field configs associated with the form.
   */
  public void clearFieldConfigs() {
    // Empties the existing map rather than dropping it, so later lookups still find a map and
    // return null.
    if(_fieldConfigs != null) _fieldConfigs.clear();
  }

  /**
   * Returns a list of FieldConfig objects, one for each field that is a DATE type.
   * @return a list of FieldConfig objects.
   */    
  public List getDateFieldConfigs() {
    // Null, not an empty list, when no field has the DATE type.
    List retCfgs = null;
    
    if(_fieldConfigs != null) {
      Iterator it = _fieldConfigs.values().iterator();
      FieldConfig fc = null;
      while(it.hasNext()) {
        fc = (FieldConfig)it.next();
        if(fc.isDateType()) {
          if(retCfgs == null) retCfgs = new ArrayList();
          retCfgs.add(fc);
        }
      }
    }
    return retCfgs;
  }


  /**
   * Returns the string representation of this FormConfig.
   */
  public String toString() {
      
    StringBuffer output = new StringBuffer();
    output.append("{").append(this.getClass().getName()).append( ", ");
    output.append("form name=").append(_name).append(", ");
    output.append("class=").append(_className).append(", ");
    if(_fieldConfigs != null) {
      output.append("field configurations=").append(LogUtils.mapToString(_fieldConfigs));
    }
    if(_tableConfigs != null) {
      output.append("table configurations=").append(LogUtils.mapToString(_tableConfigs));
    }
    output.append("}");
    
    return output.toString();
  }

  
  /**
   * Both maps stay null until the first add, which is why every reader checks for null.
   */
  private String _name = null;
  private String _className = null;
  private Map _fieldConfigs = null;
  private Map _tableConfigs = null;
  
}
