/**
 * All types in this package share one namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/numbering", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.numbering;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
