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
 * <p>Java class for FindPartialProcessLotBySfcsRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindPartialProcessLotBySfcsRequest", propOrder = {
        "sfcList"
})
public class FindPartialProcessLotBySfcsRequest implements Serializable {

    // Keep this value fixed, or instances serialized earlier will fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // The schema requires this element, yet the field stays null until the getter or setter is
    // used.
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcList;

    /**
     * Gets the value of the sfcList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     *    getSfcList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    @CollectionElementType(String.class)
    public List<String> getSfcList() {
        // Created here on first use, so this never returns null. An empty list marshals with no
        // sfcList elements at all.
        if (sfcList == null) {
            sfcList = new ArrayList<String>();
        }
        return this.sfcList;
    }

    // Keeps the caller's list rather than a copy.
    public void setSfcList(List<String> sfcList) {
        this.sfcList = sfcList;
    }

}
