/**
 * Binds this package's JAXB types to one XML namespace and qualifies their elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/diagnostics", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.diagnostics;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
