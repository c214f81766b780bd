/**
 * Binds this package's types to the backgroundprocess namespace, qualifying local elements unless
 * a field sets its own.
 */
@XmlSchema(namespace = "http://www.sap.com/me/backgroundprocess", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.backgroundprocess;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
