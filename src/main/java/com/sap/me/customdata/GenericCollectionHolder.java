/*
 * JAXB root element genericCollectionHolder that carries an untyped list, with each entry written
 * as a collection element.
 */
package com.sap.me.customdata;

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
 * Root element that wraps a generic collection for JAXB mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	    "collection"
	})
@XmlRootElement(name = "genericCollectionHolder")
public class GenericCollectionHolder implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@CollectionElementType(Object.class)
	protected List<Object> collection;

	@CollectionElementType(Object.class)
	public List<Object> getCollection() {
		// Creates an empty list on first access so getCollection never returns null and callers
		// can add entries directly; after setCollection(null) the next get creates a fresh list.
		if (collection == null) {
			collection = new ArrayList<Object>();
		}
		return this.collection;
	}
	
	public void setCollection( List<Object> value ) {
		collection = value;
	}
}
