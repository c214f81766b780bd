/**
 * Puts this package's JAXB types in the status namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/status", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.status;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
