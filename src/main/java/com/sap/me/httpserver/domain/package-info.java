/**
 * Sets the default XML namespace for this package's JAXB types and namespace-qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/httpserver/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.httpserver.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
