/**
 * Puts this package's JAXB-bound types and their child elements into one qualified XML namespace.
 */
@XmlSchema(namespace = "http://www.vendor.example/me/messaging", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.messaging.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
