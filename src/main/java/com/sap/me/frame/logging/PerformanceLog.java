package com.sap.me.frame.logging;

import java.util.ArrayList;
import java.util.List;

/**
 * One timed method call in a TestMethodLog: its nesting level (1 for a top-level call), the method
 * name, the elapsed time and the calls made from it.
 */
public class PerformanceLog
{
    public static final String _classRevision_ = "$Revision$";

    private int level;

    private String methodName;

    private long timeMS;

    private List children;

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public String getMethodName()
    {
        return methodName;
    }

    public void setMethodName(String methodName)
    {
        this.methodName = methodName;
    }

    public long getTimeMS()
    {
        return timeMS;
    }

    public void setTimeMS(long timeMS)
    {
        this.timeMS = timeMS;
    }

    /**
     * @return the calls made from this one, or null when there are none
     */
    public List getChildren()
    {
        return children;
    }

    /**
     * Adds a call made from this one. A call more than one level deeper belongs to the last child
     * and is handed down to it.
     */
    public void addChild(PerformanceLog child)
    {
        if (children == null)
        {
            children = new ArrayList(1);
        }
        if (child.getLevel() > level + 1 && children.size() > 0)
        {
            ((PerformanceLog) children.get(children.size() - 1)).addChild(child);
        }
        else
        {
            children.add(child);
        }
    }

    /**
     * The method name indented by two spaces a level, then the elapsed time.
     */
    public String toString()
    {
        StringBuffer result = new StringBuffer();
        for (int i = 1; i < level; i++)
        {
            result.append("  ");
        }
        result.append(methodName).append(" : ").append(timeMS).append(" ms");
        return result.toString();
    }
}
