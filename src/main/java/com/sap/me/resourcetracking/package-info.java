/**
 * Puts this package's JAXB types in one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/resourcetracking", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.resourcetracking;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
