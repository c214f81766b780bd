/*
 * Carries the attribute/value criteria for a browse call, bound to XML as one required, repeated
 * criteria element.
 */
package com.sap.me.common;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseRequest", propOrder = {
    "criteria"
})
public class BrowseRequest implements Serializable
{	
    private final static long serialVersionUID = 1001L;
    
    @XmlElement(required = true)
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> criteria;
    
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getCriteria() {
        // Lazy creation means getCriteria() never returns null, and callers fill the criteria by
        // adding to the returned list.
        if (criteria == null) {
            criteria = new ArrayList<AttributeValue>();
        }
        return this.criteria;
    }

	// Keeps the caller's list itself, so later changes to it show through; null makes the next get
	// start a new empty list.
	public void setCriteria(List<AttributeValue> criteria) {
		this.criteria = criteria;
	}
}
