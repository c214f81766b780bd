/*
 * Carries everything a custom DataComparator needs when BODataComparator hands it a value pair:
 * the site, the two values at the current path, the two top-level Data passed to compare, the
 * field properties and path for that point, and the BODataComparator itself. Through that last
 * reference a comparator can call back into compareDatas for the parts it does not handle itself,
 * as the BOM operation comparator does.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.Data;

public class DataComparatorContext {
  public static final String _classRevision_ = "$Revision$";
  private String site; //current compare site
  private Object object1; //compared value
  private Object object2; //base value
  /**
   * These are the whole Data objects given to the outer compare call, not the ones at the current
   * path, so a comparator can look at other parts of the records.
   */
  private Data data1;
  private Data data2;
  private Discrepancies.FieldProperties fieldProperties;
  private DataPath contextPath;
  private BODataComparator boDataComparator;

  public DataComparatorContext(String site, Object object1, Object object2, Data data1, Data data2, Discrepancies.FieldProperties fieldProperties, DataPath contextPath, BODataComparator boDataComparator) {
    this.site = site;
    this.object1 = object1;
    this.object2 = object2;
    this.data1 = data1;
    this.data2 = data2;
    this.fieldProperties = fieldProperties;
    this.contextPath = contextPath;
    this.boDataComparator = boDataComparator;
  }

  public String getSite() {
    return site;
  }

  public void setSite(String site) {
    this.site = site;
  }

  public Object getObject1() {
    return object1;
  }

  public void setObject1(Object object1) {
    this.object1 = object1;
  }

  public Object getObject2() {
    return object2;
  }

  public void setObject2(Object object2) {
    this.object2 = object2;
  }

  public Data getData1() {
    return data1;
  }

  public void setData1(Data data1) {
    this.data1 = data1;
  }

  public Data getData2() {
    return data2;
  }

  public void setData2(Data data2) {
    this.data2 = data2;
  }

  public Discrepancies.FieldProperties getFieldProperties() {
    return fieldProperties;
  }

  public void setFieldProperties(Discrepancies.FieldProperties fieldProperties) {
    this.fieldProperties = fieldProperties;
  }

  public DataPath getContextPath() {
    return contextPath;
  }

  public void setContextPath(DataPath contextPath) {
    this.contextPath = contextPath;
  }

  public BODataComparator getBoDataComparator() {
    return boDataComparator;
  }

  public void setBoDataComparator(BODataComparator boDataComparator) {
    this.boDataComparator = boDataComparator;
  }
}
