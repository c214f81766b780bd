/**
 * Sets one XML namespace for this package, with qualified element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/document", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.document;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
