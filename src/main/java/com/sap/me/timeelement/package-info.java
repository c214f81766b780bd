/**
 * Binds this package's JAXB types to the timeelement namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/timeelement", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.timeelement;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
