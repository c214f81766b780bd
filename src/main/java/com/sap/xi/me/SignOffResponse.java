package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SignOffResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignOffResponse")
public class SignOffResponse
{
}
