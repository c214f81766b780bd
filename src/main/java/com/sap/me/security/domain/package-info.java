/**
 * Puts all XML elements of this package in one qualified namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/security/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.security.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
