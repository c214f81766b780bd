package com.sap.me.plant;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageLocationConfiguration complex type.
 * 
 * <p>StorageLocationConfiguration <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="StorageLocationConfiguration"> &lt;complexContent> &lt;extension base="{}StorageLocationBasicConfiguration"> &lt;sequence> &lt;element ref="{}workCenter" maxOccurs="unbounded" minOccurs="0"/> <br/>&lt;/sequence> &lt;/extension> &lt;/complexContent> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationConfiguration", propOrder = {"workCenterList"})
public class StorageLocationConfiguration
    extends StorageLocationBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Each entry is a WORK_CENTER reference of at most 412 characters. With field access and no
    // @XmlElement, the entries marshal under the field name workCenterList.
    @MaxLength(412)
    @ReferenceType(value = "WORK_CENTER")
    @CollectionElementType(String.class)
    protected List<String> workCenterList;

    /**
     * Default no-arg constructor
     * 
     */
    public StorageLocationConfiguration() {
        super();
    }

     public StorageLocationConfiguration(final String storageLocation) {
        super(storageLocation);
    }

    /**
     * Gets the value of the workCenterList property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkCenterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getWorkCenterList() {
        // Never returns null. The lazily created empty list is kept, so adding through the
        // returned list changes this object.
        if (workCenterList == null) {
            workCenterList = new ArrayList<String>();
        }
        return this.workCenterList;
    }

    /**
     * @param workCenterList the workCenterList to set
     */
    public void setWorkCenterList(final List<String> workCenterList) {
        // Keeps the caller's list itself rather than a copy. Passing null lets the next getter
        // call start a fresh empty list.
        this.workCenterList = workCenterList;
    }

}
