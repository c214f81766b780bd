package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssembleComponentsResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleComponentsResponse")
public class AssembleComponentsResponse
{
}
