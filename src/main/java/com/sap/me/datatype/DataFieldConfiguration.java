package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 										    Contains basic and translation data field configuration information. More information is returned from the WSL operation, 
 * 										    readDataField.
 *                                     
 * 
 * <p>Java class for DataFieldConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldConfiguration", propOrder = {
    "validValueList",
    "dataFieldTranslationList"
})
public class DataFieldConfiguration
    extends DataFieldBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Left null until first read through its getter or set; in XML these list elements follow all
    // inherited base elements.
    @CollectionElementType(DataFieldValidValue.class)
    protected List<DataFieldValidValue> validValueList;
    @CollectionElementType(DataFieldTranslation.class)
    protected List<DataFieldTranslation> dataFieldTranslationList;

    public DataFieldConfiguration() {
    }

    /**
     * Gets the value of the validValueList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidValueList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataFieldValidValue }
     * 
     * 
     */
    @CollectionElementType(DataFieldValidValue.class)
    public List<DataFieldValidValue> getValidValueList() {
        // Lazily creates the list, so the getter never returns null and callers may add to it
        // directly.
        if (validValueList == null) {
            validValueList = new ArrayList<DataFieldValidValue>();
        }
        return this.validValueList;
    }

    /**
     * Gets the value of the dataFieldTranslationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataFieldTranslationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataFieldTranslation }
     * 
     * 
     */
    @CollectionElementType(DataFieldTranslation.class)
    public List<DataFieldTranslation> getDataFieldTranslationList() {
        // Same lazy creation as getValidValueList.
        if (dataFieldTranslationList == null) {
            dataFieldTranslationList = new ArrayList<DataFieldTranslation>();
        }
        return this.dataFieldTranslationList;
    }

    // Lists are not filled here; equality still depends only on the inherited ref, not on either
    // list.
    public DataFieldConfiguration(String name, FieldType type, FieldOrigin origin) {
        super(name, type, origin);
    }

    // Stores the given list itself; passing null makes the next getter call install a fresh empty
    // list.
    public void setValidValueList(List<DataFieldValidValue> validValueList) {
        this.validValueList = validValueList;
    }

    public void setDataFieldTranslationList(
            List<DataFieldTranslation> dataFieldTranslationList) {
        this.dataFieldTranslationList = dataFieldTranslationList;
    }

}
