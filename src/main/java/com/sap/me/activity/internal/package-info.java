/**
 * Sets this package's XML namespace and makes its local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/activity/internal", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.activity.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
