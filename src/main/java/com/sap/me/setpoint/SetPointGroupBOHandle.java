package com.sap.me.setpoint;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;

import java.util.Hashtable;

/**
 * Business object handle for a set point group business entity.
 */
public class SetPointGroupBOHandle extends BOHandle
{

    /**
     *  Constructor for Business Object Handle, which should only be called by the BO.
     *
     * @parms site The site value
     * @parms setPointGroup The set point group
     * @parms effStartDateStr The effective start date
     */
    public SetPointGroupBOHandle(String site, String setPointGroup, String effStartDateStr)
    {
        if (setPointGroup != null
                && (setPointGroup.indexOf(':') >= 0 || setPointGroup.indexOf(',') >= 0))
        {
            throw new IllegalArgumentException("SetPointGroupBOHandle: Set Point Group may not contain ',' or ':'");
        }
        setValue(site, setPointGroup, effStartDateStr);
    }

    public SetPointGroupBOHandle(Data inData)
    {
        setValue(inData.get("SITE"), inData.get("SET_POINT_GROUP"), inData.get("EFF_START_DATE_STR"));
    }

    public SetPointGroupBOHandle(String site, String setPointGroup, String effStartDateStr, boolean noValidation)
    {

        setValue(site, setPointGroup, effStartDateStr);
    }

    private void setValue(Object site, Object setPointGroup, Object effStartDateStr)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("SetPointGroupBO").append(':').append(site).append(',');
        sb.append(setPointGroup);
        sb.append(',');
        sb.append(effStartDateStr);
        setValue(sb.toString());
    }

    /**
     * Constructor for Business Object Handle, which should only be called by the BO.
     *
     * @parms handleString The handle string
     */
    public SetPointGroupBOHandle(String handleString)
    {
        super(handleString);
    }


    /**
     * Get the site
     *
     * @return String the site
     */
    @Override
    public String getSite()
    {
        return getComponent(1);
    }

    /**
     * Get the set point group.
     *
     * @return String the set point group
     */
    public String getSetPointGroup()
    {
        return getComponent(2);
    }

    public String getEffStartDateStr()
    {
        return getComponent(3);
    }


    public Hashtable splitHandle()
    {
        Hashtable outData = new Hashtable();
        outData.put("HANDLETYPE", "SetPointGroupBO");
        outData.put("SITE", getSite());
        outData.put("SET_POINT_GROUP", getSetPointGroup());
        outData.put("EFF_START_DATE_STR", getEffStartDateStr());
        return outData;
    }


}
