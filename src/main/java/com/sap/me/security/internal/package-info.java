/**
 * Puts this package's XML types in the security internal namespace, and qualifies their elements
 * unless an element names another namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/security/internal", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.security.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
