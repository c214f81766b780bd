/*
 * Root element collectionObject wraps one required list of arbitrary objects, so a plain
 * collection can be marshalled as its own XML document.
 */
package com.sap.me.common;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "element"
})
@XmlRootElement(name = "collectionObject")
public class CollectionObject implements Serializable {

    private final static long serialVersionUID = 1001L;
    
    @XmlElement(required = true)
    @CollectionElementType(Object.class)
    protected List<Object> element;

    @CollectionElementType(Object.class)
    public List<Object> getElement() {
        // Created on first call so callers add entries to the returned list; setElement replaces
        // it, and passing null brings back lazy creation.
        if (element == null) {
            element = new ArrayList<Object>();
        }
        return this.element;
    }

	public void setElement(List<Object> element) {
		this.element = element;
	}
}
