/**
 * Puts this package's XML elements in the user namespace, qualified by default.
 */
@XmlSchema(namespace = "http://www.sap.com/me/user", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.user;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
