/**
 * Puts this package's JAXB types in one namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/collaboration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.collaboration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
