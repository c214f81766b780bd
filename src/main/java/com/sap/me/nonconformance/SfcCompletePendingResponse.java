package com.sap.me.nonconformance;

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
 * propOrder lists only the one field declared in this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcCompletePendingResponse", propOrder = {
    "buyoffs"
})
public class SfcCompletePendingResponse
    extends SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> buyoffs;

    /**
     * Gets the value of the buyoffs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBuyoffs().add(newItem);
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
    public List<String> getBuyoffs() {
        // Created lazily, so this getter never returns null and callers can add entries directly.
        if (buyoffs == null) {
            buyoffs = new ArrayList<String>();
        }
        return buyoffs;
    }

    // Keeps the caller's list reference. Passing null makes the next getBuyoffs call start a new
    // empty list.
    public void setBuyoffs(List<String> buyoffs) {
        this.buyoffs = buyoffs;
    }

}
