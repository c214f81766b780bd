package com.sap.me.coral.core.controller;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The TableConfig class represents a UI Schema table configuration. 
 * This configuration is enclosed by a FormConfig definition.
 */ 
public class TableConfig extends BaseObject implements Serializable, Cloneable {
  
  /**
   * The version details
   */  
   public static String _classRevision = "$Revision: #1 $";
  
  /**
   * Default constructor
   */
  public TableConfig() {}
  
  /**
   * Constructor
   * @param id The named value of the table id.
   */
  public TableConfig( String id ) {
    _id = id;
  }
  
  /**
   * Return a copy of this object which is *not* memory-bound to this one. 
   * So any change in state to this object will not be reflected back to the 
   * one returned by this method.
   */
  public Object clone() throws CloneNotSupportedException {
    // Copies the column list so adding a column to the copy leaves this table unchanged.
    TableConfig tableConfig = (TableConfig)super.clone();
    
    //now handle _colNames
    if(_colNames != null) {
      tableConfig._colNames = new ArrayList(_colNames);
    }
    
    return tableConfig;
  }

  /**
   * Returns the named value of this table attribute.
   * 
   * @return The named value of this table attribute.
   */
  public String getTableId() {
    return _id;
  }
  
  /**
   * Store the name of the child form for this table.
   * 
   * @param refName The named value of a child form.
   */
  public void setChildFormRef( String refName ) {
    _childFormRef = refName;
  }
  
  /**
   * Return the name of the form associated with this table.
   * 
   * @return the name of the form
   */    
  public String getChildFormRef() {
    return _childFormRef;
  }
  
  /**
   * Add a column name associated with this table.
   * @param colName The named value of a column
   */
  public void addColumnName( String colName ) {
    // Appends to the current list, which starts empty or is the list last passed to
    // addColumnNames.
    _colNames.add(colName);
  }
  
  /**
   * Add a list of column names to this table definition.
   * @param colNames A list of column names
   */
  public void addColumnNames(List colNames) {
    // Replaces the current column names rather than appending to them; the given list itself
    // becomes this table's list.
    _colNames = colNames;
  }
  
  /**
   * Get an array of column names associated with this table.
   * @return An array of column names associated with this table.
   */
  public String[] getColumnNames() {
    // Every element must be a String, or toArray throws ArrayStoreException. An empty list gives
    // an empty array.
    return (String[])_colNames.toArray(new String[0]);
  }

  /**
   * Get a list of the column names associated with this table.
   * @return A list of the column names associated with this table.
   */
  public List getColumnNamesList() {
    // Returns the live list, so changes made by the caller change this table.
    return _colNames;
  }
  
  /**
   * Returns the string representation of this TableConfig.
   */
  public String toString() {
      
    StringBuffer output = new StringBuffer();
    output.append("{").append(this.getClass().getName()).append( ", ");
    output.append("table id=").append(_id).append(", ");
    output.append("child table form=").append(_childFormRef).append(", ");
    output.append("column names=").append(LogUtils.collectionToString(_colNames));    
    output.append("}");
    
    return output.toString();
  }
  
  private String _id = null;
  private String _childFormRef = null;
  /**
   * Starts as an empty list so addColumnName works before any list is supplied.
   */
  private List _colNames = new ArrayList();
  
}
