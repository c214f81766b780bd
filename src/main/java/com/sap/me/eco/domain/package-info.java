/**
 * Binds every JAXB type in this package to one XML namespace, with namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/eco/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.eco.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
