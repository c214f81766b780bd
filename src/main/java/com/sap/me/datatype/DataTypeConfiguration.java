package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Complete Structure for a data type
 * 
 * <p>
 * Java class for DataTypeConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeConfiguration", propOrder = { "fieldList" })
public class DataTypeConfiguration extends DataTypeBasicConfiguration implements Serializable {

    // Own version; serialization also covers the superclass fields.
    private static final long serialVersionUID = 1001L;

    // Required in the schema but null until getFieldList or setFieldList. Equality is inherited,
    // so this list plays no part in equals or hashCode.
    @XmlElement(required = true)
    @CollectionElementType(DataFieldAssignmentRecord.class)
    protected List<DataFieldAssignmentRecord> fieldList;

    /**
     * Creates an empty DataTypeConfiguration
     */
    public DataTypeConfiguration() {
    }

    /**
     * Creates a DataTypeConfiguration populated with given key parameters
     * 
     * @param category
     * @param name
     */
    public DataTypeConfiguration(Category category, String name) {
        // Fills only category and name through the superclass.
        super(category, name);
    }

    /**
     * Gets the value of the fieldList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFieldList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataFieldAssignmentRecord }
     * 
     * 
     */
    @CollectionElementType(DataFieldAssignmentRecord.class)
    public List<DataFieldAssignmentRecord> getFieldList() {
        // Created on first access, so the getter never returns null. It returns the live list.
        if (fieldList == null) {
            fieldList = new ArrayList<DataFieldAssignmentRecord>();
        }
        return this.fieldList;
    }

    // Keeps the caller's list itself; null brings back lazy creation.
    public void setFieldList(List<DataFieldAssignmentRecord> fieldList) {
        this.fieldList = fieldList;
    }

}
