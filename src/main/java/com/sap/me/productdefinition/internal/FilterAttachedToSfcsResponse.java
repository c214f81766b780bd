package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the request, sfcs has no XmlElement, so it is optional in the XML and may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterAttachedToSfcsResponse", propOrder = {
    "sfcs"
})
public class FilterAttachedToSfcsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    @CollectionElementType(value = String.class)
    protected List<String> sfcs;

    /**
     * Gets the value of the sfcs property.
     * 
     * <p>
     * Returns the live list, not a copy; an empty list is created on first access.
     * 
     */
    @CollectionElementType(value = String.class)
    public List<String> getSfcs() {
        // An absent sfcs reads as an empty list, never as null.
        if (sfcs == null) {
            sfcs = new ArrayList<String>();
        }
        return this.sfcs;
    }

    // Keeps the caller's list itself. Passing null brings back lazy creation on the next get.
    public void setSfcs(List<String> sfcs) {
        this.sfcs = sfcs;
    }

}
