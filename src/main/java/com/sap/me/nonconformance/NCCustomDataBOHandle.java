/*
 * Builds and reads string handles for NC custom data. The value has the form
 * "NCCustomDataBO:<handle>,<dataField>": the site is read from component 2, and component 3 (alarm
 * id) and component 4 (sequence) are parsed as longs. convert turns a generic BOHandle into this
 * type only when its type tag matches.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

public class NCCustomDataBOHandle extends BOHandle
{
    /**
     * The wrapped handle's toString and the data field are appended as given, so handle "X" and
     * field "F" give "NCCustomDataBO:X,F".
     */
    public NCCustomDataBOHandle(BOHandle handle, String dataField)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("NCCustomDataBO:");
        sb.append(handle.toString());
        sb.append(',');
        sb.append(dataField);
        setValue(sb.toString());
    }

    public NCCustomDataBOHandle(String handleString)
    {
        super(handleString);
    }

    public String getSite()
    {
       String site = getComponent(2);
       return site;
    }

    public long getAlarmId()
    {
        // The invariant number service is looked up on every call rather than cached; getSequence
        // does the same for component 4.
        NumberGlobalizationServiceInterface numberInvService =
                (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService(
                        "com.zaltero.globalization.NumberGlobalizationService");
        String tmpStr = getComponent(3);
        long alarmId = numberInvService.parseAsLong(tmpStr);
        return alarmId;
    }

    public long getSequence()
    {
        NumberGlobalizationServiceInterface numberInvService =
                (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService(
                        "com.zaltero.globalization.NumberGlobalizationService");
        String tmpStr = getComponent(4);
        long sequence = numberInvService.parseAsLong(tmpStr);
        return sequence;
    }

    /**
     * A null handle yields null, and an instance of this class is returned as the same object.
     */
    public static NCCustomDataBOHandle convert(BOHandle handle)
    {
        if (handle == null)
        {
            return null;
        }

        if (handle instanceof NCCustomDataBOHandle)
        {
            return (NCCustomDataBOHandle) handle;
        }
        else
        {
            NCCustomDataBOHandle newHandle = new NCCustomDataBOHandle(handle.getValue());

            Object tmpStr = newHandle.getComponent(0);

            // A type tag other than "NCCustomDataBO" throws a ClassCastException that carries the
            // rejected handle's value.
            if (!"NCCustomDataBO".equals(tmpStr))
            {
                String tmpStr2 = handle.getValue();
                throw new ClassCastException(tmpStr2);
            }

            return newHandle;
        }
    }

}
