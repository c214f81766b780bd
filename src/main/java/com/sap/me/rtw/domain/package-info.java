/**
 * Qualifies this package's XML elements with the rtw domain namespace, unless an element names its
 * own.
 */
@XmlSchema(namespace = "http://www.sap.com/me/rtw/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.rtw.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
