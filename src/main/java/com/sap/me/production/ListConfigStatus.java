/*
 * Abstract, stateless common supertype that the NC and worklist status filter classes extend, so
 * either set of filter flags can be held through one type.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ListConfigStatus - Base type of the list status filters
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListConfigStatus")
public abstract class ListConfigStatus
    implements Serializable
{

    /**
     * Both subclasses declare the same serial version value.
     */
    private static final long serialVersionUID = 1001L;
    
    /**
     * Default constructor
     * 
     */
    public ListConfigStatus() {
        super();
    }

}
