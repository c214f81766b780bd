package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserCertification (data): a certification the user holds, the handles of the user and of
 * the certification (created when it doesn't exist). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserCertification")
public class UserCertification
{
    protected String userBo;
    protected String certificationBo;

    public String getUserBo()
    {
        return userBo;
    }

    public void setUserBo(String value)
    {
        this.userBo = value;
    }

    public String getCertificationBo()
    {
        return certificationBo;
    }

    public void setCertificationBo(String value)
    {
        this.certificationBo = value;
    }
}
