package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCollectedSfcDataFieldsByContextResponse", propOrder = {
    "sfcDataFieldList"
})
public class FindCollectedSfcDataFieldsByContextResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(SfcDataField.class)
    protected List<SfcDataField> sfcDataFieldList;

    /**
     * Gets the value of the sfcDataFieldList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcDataFieldList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcDataField }
     * 
     * 
     */
    @CollectionElementType(SfcDataField.class)
    public List<SfcDataField> getSfcDataFieldList() {
        // The list is created on first read, so this getter never returns null. With field access,
        // a list never read through here stays null and marshals as no elements.
        if (sfcDataFieldList == null) {
            sfcDataFieldList = new ArrayList<SfcDataField>();
        }
        return this.sfcDataFieldList;
    }

    // Stores the given list itself, not a copy, so later changes to it show here. After passing
    // null, the next getter call creates a fresh empty list.
    public void setSfcDataFieldList(List<SfcDataField> sfcDataFieldList) {
        this.sfcDataFieldList = sfcDataFieldList;

    }

}
