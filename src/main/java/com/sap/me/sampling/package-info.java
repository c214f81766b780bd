/**
 * Places this package's JAXB types in the sampling namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/sampling", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
