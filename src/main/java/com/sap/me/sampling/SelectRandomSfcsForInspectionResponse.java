package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The only element is the optional sfcRefList, bound through its field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectRandomSfcsForInspectionResponse", propOrder = { "sfcRefList" })
public class SelectRandomSfcsForInspectionResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcRefList;

    /**
     * Default no-arg constructor
     *
     */
    public SelectRandomSfcsForInspectionResponse() {
        super();
    }

    /**
     * Gets the value of the sfcRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSfcRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcRefList() {
        // Never returns null; a missing list becomes an empty one that callers can fill in place.
        if (sfcRefList == null) {
            sfcRefList = new ArrayList<>();
        }
        return sfcRefList;
    }

    // Keeps the given list by reference; null is replaced by an empty list on the next get.
    public void setSfcRefList(List<String> sfcRefList) {
        this.sfcRefList = sfcRefList;
    }

}
