/**
 * Sets the default XML namespace for this package's JAXB-bound types and elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/messaging/domain")
package com.sap.me.messaging.domain;

import javax.xml.bind.annotation.XmlSchema;
