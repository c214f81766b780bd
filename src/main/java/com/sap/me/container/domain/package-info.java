/**
 * Puts all package types in one namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/container/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.container.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
