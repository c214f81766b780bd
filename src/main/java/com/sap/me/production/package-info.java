/**
 * Binds this package's JAXB types to one XML namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/production", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.production;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
