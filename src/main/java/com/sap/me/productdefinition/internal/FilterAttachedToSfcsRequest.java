package com.sap.me.productdefinition.internal;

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
 * sfcs is required in the XML and carries the 412 length declaration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterAttachedToSfcsRequest", propOrder = {
    "sfcs"
})
public class FilterAttachedToSfcsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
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
        // Never returns null. Changes to the returned list change the request.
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
