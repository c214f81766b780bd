/**
 * Gives every XML-bound type in this package one default namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/integration/erp/domain")
package com.sap.me.integration.erp.domain;

import javax.xml.bind.annotation.XmlSchema;
