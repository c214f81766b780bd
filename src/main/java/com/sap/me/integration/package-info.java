/**
 * Puts this package's types in the integration namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://www.sap.com/me/integration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.integration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
