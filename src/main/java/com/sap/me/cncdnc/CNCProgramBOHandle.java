/*
 * Builds and reads CNC program handles whose string starts with the CNCProgramBO prefix, followed
 * by a site and a program ID. It tests or converts a generic BOHandle to this type, and derives a
 * program log handle from a program handle.
 */
package com.sap.me.cncdnc;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;

public class CNCProgramBOHandle
    extends BOHandle
{

    public static final String _classRevision_ = "$Revision: #1 $";

    public CNCProgramBOHandle(String site, String CNCProgramID) {
        // For site S1 and ID P1 the value is "CNCProgramBO:S1,P1"; getSite and getCNCProgramID
        // read components 1 and 2.
        StringBuffer sb = new StringBuffer();
        sb.append(CNCBOInterface._CNC_PROGRAM_HANDLE_PREFIX).append(':').append(site).append(',');
        sb.append(CNCProgramID);
        setValue(sb.toString());
    }

    public CNCProgramBOHandle(String handleString) {
        super(handleString);
    }

    @Override
    public String getSite() {
        return getComponent(1);
    }

    public String getCNCProgramID() {
        return getComponent(2);
    }

    public static CNCProgramBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        if (handle instanceof CNCProgramBOHandle) {
            return (CNCProgramBOHandle) handle;
        } else {
            // Any other handle is rebuilt from its string and accepted only if component 0 is the
            // program prefix; otherwise the ClassCastException carries the handle's value.
            CNCProgramBOHandle newHandle = new CNCProgramBOHandle(handle.getValue());
            if (!CNCBOInterface._CNC_PROGRAM_HANDLE_PREFIX.equals(newHandle.getComponent(0))) {
                throw new ClassCastException(handle.getValue());
            }
            return newHandle;
        }
    }

    public static boolean isCNCHandle(BOHandle handle) {
        if (handle == null) {
            return false;
        }
        if (handle instanceof CNCProgramBOHandle) {
            return true;
        } else {
            return CNCBOInterface._CNC_PROGRAM_HANDLE_PREFIX.equals(handle.getComponent(0));
        }
    }

    /**
     * The log value embeds the program handle's string, the machine name and the time, each
     * followed by a comma, under the log prefix.
     */
    public static BOHandle createCNCProgramLogBOHandle(BOHandle programBOHandle, String machineName, long dateTime) {
        StringBuffer sb = new StringBuffer();
        sb.append(CNCBOInterface._CNC_PROGRAM_LOG_HANDLE_PREFIX).append(':');
        sb.append(programBOHandle.getSite()).append(",");
        sb.append(programBOHandle).append(",");
        sb.append(machineName).append(",");
        // This concatenates rather than adds, so dateTime 1000 with random 42 gives "100042"; the
        // random suffix makes equal dateTime values less likely to collide.
        sb.append((dateTime + String.valueOf(Utils.getRandomGenerator().nextInt(99999))));
        return new BOHandle(sb.toString());
    }

}
