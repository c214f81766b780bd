/**
 * Sets the default XML namespace for this package's JAXB types, and makes their local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/user/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.user.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
