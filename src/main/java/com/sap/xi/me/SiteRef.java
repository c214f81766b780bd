package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SiteRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteRef")
public class SiteRef extends com.zaltero.model.SiteRef
{
}
