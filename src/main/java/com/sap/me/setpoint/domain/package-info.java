/**
 * Binds this package's XML elements, qualified, to the set-point domain namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/setpoint/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.setpoint.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
