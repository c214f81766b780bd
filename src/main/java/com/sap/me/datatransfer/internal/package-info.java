/**
 * Binds this package's JAXB types to one namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/datatransfer/internal", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.datatransfer.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
