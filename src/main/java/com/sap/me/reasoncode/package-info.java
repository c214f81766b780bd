/**
 * Puts this package's JAXB types in the reasoncode XML namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/reasoncode", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.reasoncode;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
