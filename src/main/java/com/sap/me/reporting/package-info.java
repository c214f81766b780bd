/**
 * Places this package's XML types and elements in this namespace, qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/reporting", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.reporting;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
