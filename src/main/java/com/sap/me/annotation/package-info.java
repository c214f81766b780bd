/**
 * Qualifies this package's XML elements with the annotation namespace unless a field overrides it.
 */
@XmlSchema(namespace = "http://www.sap.com/me/annotation", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.annotation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
