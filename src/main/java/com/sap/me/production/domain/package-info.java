/**
 * Sets the default XML namespace for this package's bound types.
 */
@XmlSchema(namespace = "http://www.sap.com/me/production/domain")
package com.sap.me.production.domain;

import javax.xml.bind.annotation.XmlSchema;
