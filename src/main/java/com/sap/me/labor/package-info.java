/**
 * Places every labor type in one namespace, with qualified element names by default.
 */
@XmlSchema(namespace = "http://www.sap.com/me/labor", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.labor;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
