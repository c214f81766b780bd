/**
 * Sets the default XML namespace for this package's JAXB mappings and makes elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/labor/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
