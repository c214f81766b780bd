/**
 * Sets this package's schema namespace and makes local elements namespace-qualified by default.
 */
@XmlSchema(namespace = "http://www.sap.com/me/defaultvalue/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.defaultvalue.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
