/**
 * Puts every JAXB-mapped type in this package into one XML namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/appconfig", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.appconfig;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
