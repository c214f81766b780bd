/**
 * Qualifies this package's XML elements in the time granularity domain namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/timegranularity/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.timegranularity.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
