/**
 * Gives elements naming no namespace of their own this qualified tooling namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/tooling/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.tooling.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
