/*
 * Wraps a list of ContainerInstanceRefResponse entries for JAXB binding, reading and writing the
 * field directly. The getter creates the list on first use, so callers can add to it directly; the
 * setter replaces it by reference.
 */
package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Data model for list response data of ContainerInstances.
 * 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerInstanceRefResponseList", propOrder = {
    "containerInstanceRefList"
})
public class ContainerInstanceRefResponseList
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(ContainerInstanceRefResponse.class)
    protected List<ContainerInstanceRefResponse> containerInstanceRefList;

    /**
     * 
     * Container instances response data.
     * 
     */
    @CollectionElementType(ContainerInstanceRefResponse.class)
    public List<ContainerInstanceRefResponse> getContainerInstanceRefList() {
        // A null list, left by the no-argument construction or by
        // setContainerInstanceRefList(null), becomes a new empty ArrayList here, so this getter
        // never returns null.
        if (containerInstanceRefList == null) {
            containerInstanceRefList = new ArrayList<ContainerInstanceRefResponse>();
        }
        return this.containerInstanceRefList;
    }

    /**
     * 
     * Container instances response data.
     * 
     */
    public void setContainerInstanceRefList(List<ContainerInstanceRefResponse> containerInstanceRefList) {
        this.containerInstanceRefList = containerInstanceRefList;
    }

}
