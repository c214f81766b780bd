/**
 * Assigns one XML namespace to the JAXB-bound types in this package.
 */
@XmlSchema(namespace = "http://www.sap.com/me/resourcetracking/domain")
package com.sap.me.resourcetracking.domain;

import javax.xml.bind.annotation.XmlSchema;
