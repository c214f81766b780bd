/**
 * Sets this package's default XML namespace and requires qualified local element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/reasoncode/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.reasoncode.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
