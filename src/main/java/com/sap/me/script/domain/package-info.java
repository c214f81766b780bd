/**
 * Sets this package's default XML namespace and makes its local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/script/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.script.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
