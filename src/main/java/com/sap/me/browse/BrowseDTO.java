/*
 * Carries one browse result from the data access layer: the browse id and type, a legacy flag, the
 * returned value list, a map, and whether the row limit was exceeded. It is a plain mutable
 * serializable bean with no checks in its setters. Equality and hashing depend only on the browse
 * id, so two instances with the same id are interchangeable as keys or set members.
 */
package com.sap.me.browse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Helper class to be  used  for transferring the Browse data from the browse data access object
 */
public class BrowseDTO
    implements Serializable {

  private static final long serialVersionUID = 3661170169895245553L;
  private String browseId = null;
  private String browseType = null;
  /**
   * Starts as true, so a DTO is treated as legacy unless setLegacyBrowse(false) is called.
   */
  private boolean isLegacyBrowse = true;
  private List browseValues = null;
  private Map browseMap = null ;

  /* capture if max rows are exceeded */
  private boolean maxRowsExceeded = false;

  public BrowseDTO() {
  }

  public String getBrowseId() {
    return browseId;
  }

  public void setBrowseId(String _browseId) {
    this.browseId = _browseId;
  }

  public String getBrowseType() {
    return this.browseType;
  }

  public void setLegacyBrowse(boolean isLegacyBrowse){
    this.isLegacyBrowse = isLegacyBrowse;
  }

  public boolean getLegacyBrowse(){
    return this.isLegacyBrowse;
  }

  public void setBrowseType(String _browseType) {
    this.browseType = _browseType;
  }

  public void setBrowseMap(Map _map){
    this.browseMap = _map;
  }

  public Map getBrowseMap(){
    return this.browseMap;
  }

  public List getBrowseValues() {
    return this.browseValues;
  }

  public void setBrowseValues(List _browseValues) {
    this.browseValues = _browseValues;
  }

  public boolean isMaxRowsExceeded() {
    return maxRowsExceeded;
  }

  public void setMaxRowsExceeded(boolean _maxRowsExceeded) {
    this.maxRowsExceeded = _maxRowsExceeded;
  }

  @SuppressWarnings("findbugs:Bc_vacuous_instanceof")
  @Override
  public boolean equals(Object obj) {

    Class cl = getClass();
    if (obj == null || (! (cl.isInstance(obj)))) {
      return false;
    }

    // Only objects of exactly the same class are equal
    if (obj.getClass() != cl) {
        return false;
    }

    //Otherwise, check the keys

    String thisBI = getBrowseId();
    String objBI = ( (BrowseDTO) obj).getBrowseId();
    // A null id on either side makes the objects unequal, whatever their other fields hold.
    if (thisBI == null || objBI == null) {
      return false;
    }

    if (!thisBI.equals(objBI)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Without an id this keeps the identity-based hash; with one, two DTOs whose ids are both "X"
    // each return "X".hashCode(), matching equals.
    int hcode = super.hashCode();
    String bi = getBrowseId();
    if (bi == null) {
      return hcode;
    }
    return bi.hashCode();
  }
}
