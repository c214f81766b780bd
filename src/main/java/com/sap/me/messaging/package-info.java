/**
 * Gives this package's JAXB types one namespace and namespace-qualified element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/messaging", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.messaging;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
