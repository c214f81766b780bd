/*
 * Adds nothing to BrowseFieldBasicConfiguration except its own JAXB type name, so both
 * constructors just pass their arguments up and the XML form carries the same elements under a
 * different type.
 */
package com.sap.me.browse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseFieldConfiguration")
public class BrowseFieldConfiguration	extends BrowseFieldBasicConfiguration	implements
	Serializable {

	private final static long serialVersionUID = 1001L;

	public BrowseFieldConfiguration() {
		super();
	}

	public BrowseFieldConfiguration(String browseDefRef, String fieldName,
		String tableName) {
		super(browseDefRef, fieldName, tableName);
	}

}
