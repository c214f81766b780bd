/**
 * Puts every bound type of this package in one namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/production/internal", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.production.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
