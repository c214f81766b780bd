/**
 * Puts this package's JAXB types in the activity namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/activity", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.activity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
