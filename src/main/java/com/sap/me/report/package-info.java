/**
 * Puts this package's JAXB-mapped types in the report XML namespace, with elements
 * namespace-qualified by default.
 */
@XmlSchema(namespace = "http://www.sap.com/me/report", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.report;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
