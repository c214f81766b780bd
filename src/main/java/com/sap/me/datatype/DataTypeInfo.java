package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Only dataFieldList is ordered here; the basic properties come from DataTypeBasicConfiguration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeInfo", propOrder = { "dataFieldList" })
public class DataTypeInfo
		extends DataTypeBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    @CollectionElementType(DataFieldInfo.class)
    protected List<DataFieldInfo> dataFieldList;

    /**
     * Default no-arg constructor.
     * 
     */
    public DataTypeInfo() {
    }

    /**
     * Complete constructor.
     * 
     */
    public DataTypeInfo(Category categoryName, String dataTypeName) {
        super(categoryName,dataTypeName);
    }
    /**
     * Gets the value of the dataFieldList property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     */
    @CollectionElementType(DataFieldInfo.class)
    public List<DataFieldInfo> getDataFieldList() {
        // Created on first access, so this never returns null; after setDataFieldList(null), the
        // next call starts a fresh empty list.
        if (dataFieldList == null) {
            dataFieldList = new ArrayList<DataFieldInfo>();
        }
        return this.dataFieldList;
    }

    // Keeps the given list by reference, so later changes the caller makes to it show up here.
    public void setDataFieldList(List<DataFieldInfo> dataFieldList) {
        this.dataFieldList = dataFieldList;
    }
}
