/**
 * Puts this package's XML elements in the tooling namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/tooling", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.tooling;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
