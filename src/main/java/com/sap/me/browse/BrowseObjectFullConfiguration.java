/*
 * Adds no fields to BrowseObjectConfiguration; it gives the same data a separate JAXB type name,
 * and its constructors only forward the browse object name.
 */
package com.sap.me.browse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseObjectFullConfiguration")
public class BrowseObjectFullConfiguration extends BrowseObjectConfiguration	implements
	Serializable {

	private final static long serialVersionUID = 1001L;

	public BrowseObjectFullConfiguration() {
		super();
	}

	public BrowseObjectFullConfiguration(String browseObject) {
		super(browseObject);
	}

}
