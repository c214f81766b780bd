/*
 * Describes a named GBO: its name, a class name derived from that name, and a list of elements.
 * Each element either refers to a business object by BO and table name or names a field element
 * directly. Element equality and hashing use only the field element name, ignoring case. Two
 * elements that differ only in letter case, or only in their BO and table names, therefore count
 * as equal. isRefClassName scans the elements to tell whether any of them refers to a given BO
 * class name.
 */
package com.sap.me.frame.configuration.metadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class GBOType
{
  private String name = null;
  private String className = null;
  private List<GBOElement> elements = new ArrayList();

  /**
   * Leaves name and className null until the setters fill them.
   */
  public GBOType() {
  }

  public GBOType(String name)
  {
    this.name = name;
    // className is derived once here, so a later setName does not update it.
    className = MetaDefinitionConverter.convertToGBOName(name);
  }

  public void addElement(String boName, String tableName)
  {
    GBOType.GBOElement element = new GBOType.GBOElement(boName, tableName);

    elements.add(element);
  }

  public void addElement(String boGenName)
  {
    GBOType.GBOElement element = new GBOType.GBOElement(boGenName);

    elements.add(element);
  }

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
  public String getClassName() {
    return className;
  }
  public void setClassName(String className) {
    this.className = className;
  }

  public List<GBOType.GBOElement> getElements() {
    return elements;
  }

  public boolean isRefClassName(String className)
  {
    // Linear scan with a non-null argument required. Elements built with the single-argument
    // constructor have a null boClassName and never match.
    for (Iterator itElements = elements.iterator(); itElements.hasNext(); ) {
      GBOType.GBOElement element = (GBOType.GBOElement)itElements.next();
      if (className.equals(element.getBoClassName()))
        return true;
    }
    return false;
  }

  /**
   * An inner, non-static class, so each element is bound to an enclosing GBOType instance.
   */
  public class GBOElement {
    private String boName = null;
    private String boClassName = null;
    private String tableName = null;
    private String fieldElementName = null;

    public GBOElement(String boName, String tableName) {
      this.boName = boName;
      this.tableName = tableName;
      // The table name has a trailing _BO or DO replaced by _REF, or _REF appended, before it
      // becomes the field element name.
      boClassName = MetaDefinitionConverter.convertToGenType(boName);
      fieldElementName = MetaDefinitionConverter.convertToGBOElement(tableName);
    }

    /**
     * Sets only the field element name; the BO name, table name and BO class name stay null.
     */
    public GBOElement(String geBoName)
    {
      fieldElementName = geBoName;
    }

    public String getBoName() {
      return boName;
    }

    public String getTableName() {
      return tableName;
    }

    public void setBoName(String boName) {
      this.boName = boName;
    }

    public void setTableName(String tableName) {
      this.tableName = tableName;
    }

    public String getBoClassName() {
      return boClassName;
    }

    public void setBoClassName(String boClassName) {
      this.boClassName = boClassName;
    }

    public String getFieldElementName() {
      return fieldElementName;
    }

    private GBOType getOuterType() {
      return GBOType.this;
    }

    /**
     * Lowercases with Locale.ENGLISH so the hash does not vary with the default locale. A null
     * name gives 31 * 1 + 0 = 31.
     */
    public int hashCode()
    {
      int prime = 31;
      int result = 1;
      // case-insensitive, to match equals
      result = 31 * result + (fieldElementName == null ? 0 : fieldElementName.toLowerCase(Locale.ENGLISH).hashCode());
      return result;
    }

    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      // Compares exact classes, so a subclass instance never equals a plain GBOElement.
      if (getClass() != obj.getClass())
        return false;
      GBOType.GBOElement other = (GBOType.GBOElement)obj;
      // Two null names are equal; otherwise the names are compared ignoring case, so itemRef and
      // ITEMREF match.
      if (fieldElementName == null) {
        if (other.fieldElementName != null)
          return false;
      } else if (!fieldElementName.equalsIgnoreCase(other.fieldElementName))
        return false;
      return true;
    }
  }
}
