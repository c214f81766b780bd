/**
 * Puts this package's JAXB types in the internal namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/integration/internal", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.integration.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
