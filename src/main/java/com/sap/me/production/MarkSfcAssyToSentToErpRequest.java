package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single required list element. MaxLength and CollectionElementType on the list are framework
 * metadata; this class does not check them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkSfcAssyToSentToErpRequest", propOrder = {
    "sfcAssyRefList"
})
public class MarkSfcAssyToSentToErpRequest implements Serializable {

    // Fixed serial version; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @CollectionElementType(String.class)
    protected List<String> sfcAssyRefList;

    public MarkSfcAssyToSentToErpRequest() {
        super();
    }

    /**
     * Gets the value of the sfcAssyRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcAssyRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The value of the sfcAssyRefList property.
     */
    @CollectionElementType(String.class)
    public List<String> getSfcAssyRefList() {
        // Created lazily, so this getter never returns null. Callers can add to the result
        // directly, and an absent element still reads back as an empty list.
        if (sfcAssyRefList == null) {
            sfcAssyRefList = new ArrayList<String>();
        }
        return this.sfcAssyRefList;
    }

    /**
     * Value of the sfcAssyRefList property.
     */
    public void setSfcAssyRefList(List<String> sfcAssyRefList) {
        // Stores the caller's list reference as-is, so the caller's later changes show up here.
        // After a null, the next get creates a new empty list.
        this.sfcAssyRefList = sfcAssyRefList;
    }

}
