/*
 * Carries the inputs of one comparison: the site, the two values to compare (as objects and as
 * Data), the field properties, the path under which discrepancies are recorded, and the BO data
 * comparator used for nested comparisons. The constructor sets every field, and each can be
 * replaced through its setter.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.Data;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies.FieldProperties;

public class ERPDataComparatorContext {
    public static final String _classRevision_ = "$Revision$";
    private String site;
    /**
     * ERPBOMComponentOperationBOComparator reads object1 as the vm side and object2 as the in
     * side.
     */
    private Object object1;
    private Object object2;
    private Data data1;
    private Data data2;
    private FieldProperties fieldProperties;
    private DataPath contextPath;
    /**
     * Provides compareDatas and the field properties factory to comparators that delegate child
     * fields and tables.
     */
    private ERPBODataComparator boDataComparator;
    
    public ERPDataComparatorContext(String site,Object object1,Object object2,Data data1,Data data2,FieldProperties fieldProperties,DataPath contextPath,ERPBODataComparator boDataComparator){
        super();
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

    public FieldProperties getFieldProperties() {
        return fieldProperties;
    }

    public void setFieldProperties(FieldProperties fieldProperties) {
        this.fieldProperties = fieldProperties;
    }

    public DataPath getContextPath() {
        return contextPath;
    }

    public void setContextPath(DataPath contextPath) {
        this.contextPath = contextPath;
    }

    public ERPBODataComparator getBoDataComparator() {
        return boDataComparator;
    }

    public void setBoDataComparator(ERPBODataComparator boDataComparator) {
        this.boDataComparator = boDataComparator;
    }

}
