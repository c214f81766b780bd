/**
 * Puts this package's JAXB types in the container namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/container", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.container;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
