/**
 * Puts every JAXB type in this package into the datatransfer XML namespace, with elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/datatransfer", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.datatransfer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
