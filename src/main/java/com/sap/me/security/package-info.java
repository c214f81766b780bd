/**
 * Puts every JAXB type in this package into one XML namespace with qualified elements; a field's
 * own namespace, such as modifiedDateTime's empty one, overrides it.
 */
@XmlSchema(namespace = "http://www.sap.com/me/security", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.security;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
