/**
 * Binds this package's XML types to the reporting namespace and namespace-qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/reporting/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.reporting.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
