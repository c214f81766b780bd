/**
 * Sets this package's default XML namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/script", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.script;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
