/**
 * Binds the package's types to a single XML namespace and qualifies their local elements by
 * default.
 */
@XmlSchema(namespace = "http://www.sap.com/me/document/internal", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.document.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
