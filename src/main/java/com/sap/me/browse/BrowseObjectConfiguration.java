/*
 * Repeats BrowseObjectBasicConfiguration under its own JAXB type name with no new fields, so its
 * constructors only pass the name up and equality still depends on ref alone.
 */
package com.sap.me.browse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseObjectConfiguration")
public class BrowseObjectConfiguration extends BrowseObjectBasicConfiguration implements Serializable {

	private final static long serialVersionUID = 1001L;

	public BrowseObjectConfiguration() {
		super();
	}

	public BrowseObjectConfiguration(String browseObject) {
		super(browseObject);
	}

}
