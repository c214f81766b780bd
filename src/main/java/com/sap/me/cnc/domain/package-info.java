/**
 * Elements are qualified with the cnc domain namespace unless a field names another.
 */
@XmlSchema(namespace = "http://www.sap.com/me/cnc/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.cnc.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
