/*
 * Carries the list of required browse parameters that readRequiredParameters returns; the list is
 * created lazily, so callers can add to it without a null check.
 */
package com.sap.me.browse;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadRequiredParametersResponse", propOrder = {
    "requiredParameterList"
})
public class ReadRequiredParametersResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Marshalled under the name RequiredParameterList, one element per entry, and marked required
    // in the schema although the field starts as null.
    @XmlElement(name = "RequiredParameterList", required = true)
    @CollectionElementType(BrowseFieldBasicConfiguration.class)
    protected List<BrowseFieldBasicConfiguration> requiredParameterList;

    /**
     * Default constructor
     * 
     */
    public ReadRequiredParametersResponse() {
    }

    /**
     * Gets the required parameter list, creating an empty one if none is set.
     */
    @CollectionElementType(BrowseFieldBasicConfiguration.class)
    public List<BrowseFieldBasicConfiguration> getRequiredParameterList() {
        // On a fresh response the first call stores a new empty ArrayList, and every later call
        // returns that same list.
        if (requiredParameterList == null) {
            requiredParameterList = new ArrayList<BrowseFieldBasicConfiguration>();
        }
        return requiredParameterList;
    }

    // The list is stored as given, so later changes to it show through; passing null makes the
    // next getter call replace it with a new empty list.
    public void setRequiredParameterList(List<BrowseFieldBasicConfiguration> requiredParameterList) {
        this.requiredParameterList = requiredParameterList;
    }

    
}
