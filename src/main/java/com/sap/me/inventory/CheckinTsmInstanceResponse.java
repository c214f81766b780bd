package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CheckinTsmInstanceResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckinTsmInstanceResponse", propOrder = "checkInTsmInstanceList")
public class CheckinTsmInstanceResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    /**
     * No constructor is declared, so this starts null; getCheckInTsmInstanceList creates it on
     * first use.
     */
    @CollectionElementType(TsmInstanceBasicData.class)
    protected List<TsmInstanceBasicData> checkInTsmInstanceList;

    /**
     * Gets the value of the checkInTsmInstanceList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCheckInTsmInstanceList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TsmInstanceBasicData }
     *
     *
     * @return the <code>checkInTsmInstanceList</code> property.
     */
    @CollectionElementType(TsmInstanceBasicData.class)
    public List<TsmInstanceBasicData> getCheckInTsmInstanceList() {
        // Creating the list here keeps the getter from returning null, so callers can add to it
        // directly.
        if (checkInTsmInstanceList == null) {
            checkInTsmInstanceList = new ArrayList<TsmInstanceBasicData>();
        }
        return this.checkInTsmInstanceList;
    }

    /**
     * Sets the value of the checkInTsmInstanceList property.
     *
     */
    public void setCheckInTsmInstanceList(List<TsmInstanceBasicData> checkInTsmInstanceList) {
        // Keeps the given list by reference; passing null makes the next getter call create a new
        // empty list.
        this.checkInTsmInstanceList = checkInTsmInstanceList;
    }

}
