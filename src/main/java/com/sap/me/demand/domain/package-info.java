/**
 * Binds this package's XML types and elements to the demand domain namespace by default.
 */
@XmlSchema(namespace = "http://www.sap.com/me/demand/domain")
package com.sap.me.demand.domain;

import javax.xml.bind.annotation.XmlSchema;
