/**
 * Binds this package's JAXB types to one XML namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/inventory", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.inventory;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
