/*
 * Identifies a certification type by site and type through a handle whose value reads
 * "CertTypeBO:site,type", and turns generic handles into this type after checking that prefix.
 */
package com.sap.me.user;

import com.sap.me.frame.BOHandle;

public class UserCertTypesBOHandle extends BOHandle {

    public String _classRevision_ = "$Revision$";

    public UserCertTypesBOHandle(String site, String CertificationType) {

        StringBuffer strBuf = new StringBuffer();
        // For site "1000" and type "QA" the value becomes "CertTypeBO:1000,QA"; getSite and
        // getCertificationType read components 1 and 2 of it.
        strBuf.append("CertTypeBO").append(':').append(site).append(',');
        strBuf.append(CertificationType);
        setValue(strBuf.toString());
    }

    public UserCertTypesBOHandle(String s) {
        super(s);
    }

    @Override
    public String getSite() {
        return getComponent(1);
    }

    public String getCertificationType() {
        return getComponent(2);
    }

    public static UserCertTypesBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        } else if (handle instanceof UserCertTypesBOHandle) {
            return (UserCertTypesBOHandle) handle;
        } else {
            // Only component 0 is checked; any other prefix raises ClassCastException with the raw
            // value as its message.
            UserCertTypesBOHandle newHandle = new UserCertTypesBOHandle(handle.getValue());
            // BOType is "CertTypeBO"
            if (!"CertTypeBO".equals(newHandle.getComponent(0))) {
                throw new ClassCastException(handle.getValue());
            } else {
                return newHandle;
            }
        }
    }
}
