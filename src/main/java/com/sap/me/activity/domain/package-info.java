/**
 * Puts the package's classes in one XML namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/activity/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.activity.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
