/*
 * Builds a tree of PerformanceLog entries from paired incLevel and decLevel calls. incLevel
 * deepens the level and opens an entry; decLevel stamps the time on the innermost open entry and
 * moves back up. printLog renders the tree.
 */
package com.sap.me.frame.logging;

import java.util.ArrayList;
import java.util.List;

public class TestMethodLog
{
    public static final String _classRevision_ = "$Revision$";

    /**
     * Current nesting depth: 0 outside any call, 1 inside a top-level call.
     */
    int level;

    /**
     * Top-level entries, in call order.
     */
    List logList = new ArrayList(1);

    /**
     * Stack of entries opened but not yet closed; the innermost is last.
     */
    List openLogs = new ArrayList(1);

    public TestMethodLog()
    {
        level = 0;
    }

    public void incLevel(String method)
    {
        level++;

        PerformanceLog performanceLog = new PerformanceLog();
        performanceLog.setLevel(level);
        performanceLog.setMethodName(method);

        // Depth-1 entries go into logList. A deeper entry becomes a child of the last top-level
        // entry, so depth-2 and depth-3 calls hang side by side under it.
        addLog(logList, performanceLog);
        openLogs.add(performanceLog);

    }

    /**
     * The name passed here is not compared with the open entry; only timeMS is copied onto
     * whatever entry is innermost.
     */
    public void decLevel(String method, long timeMS)
    {

        PerformanceLog performanceLog = new PerformanceLog();
        performanceLog.setLevel(level);
        performanceLog.setMethodName(method);
        performanceLog.setTimeMS(timeMS);


        closeLog(openLogs,  performanceLog);

        level--;

    }

    /**
     * If the list is still empty, the entry is added at top level whatever the depth.
     */
    private void addLog(List list, PerformanceLog performanceLog)
    {
        if(list == null || list.size()==0)
        {
            if(list == null)
                list = new ArrayList(1);

            list.add(performanceLog);
            return;
        }

        PerformanceLog prev = (PerformanceLog)list.get(list.size()-1);


        if(level == 1)
        {
            list.add(performanceLog);
        }
        else
        {
            prev.addChild(performanceLog);
        }
    }

    /**
     * Takes the last open entry, the innermost call not yet closed, off the list and sets its time.
     */
    private void closeLog(List list, PerformanceLog performanceLog)
    {
        if(list == null || list.size()==0)
        {
            return;
        }
        PerformanceLog last = (PerformanceLog)list.remove(list.size()-1);
        last.setTimeMS(performanceLog.getTimeMS());
    }

    public int getLevel()
    {
        return level;
    }

    protected void finalize() throws Throwable
    {
        super.finalize();
    }

    public String printLog()
    {
        String result = printLog(logList, new StringBuffer("\n"));
        return result;
    }

    /**
     * Children are printed before their parent, so a caller's line follows its callees' lines.
     * Every recursive call appends to the same buffer.
     */
    private String printLog(List list, StringBuffer stringBuffer)
    {
        for (int i = 0; i < list.size(); i++)
        {
            PerformanceLog performanceLog = (PerformanceLog) list.get(i);

            if(performanceLog.getChildren() != null)
            {
                List children = performanceLog.getChildren();
                printLog(children, stringBuffer);
            }
            stringBuffer.append(performanceLog.toString()).append("\n");
        }

        return stringBuffer.toString();
    }
}
