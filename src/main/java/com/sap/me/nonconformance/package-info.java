/**
 * Puts this package's JAXB-mapped types and their child elements in one namespace, always
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/nonconformance", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
