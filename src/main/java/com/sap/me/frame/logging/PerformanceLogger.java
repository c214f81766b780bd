/*
 * Singleton that hands each thread its own TestMethodLog and remembers every log it hands out.
 * printLog can then join all threads' logs into one report, which it writes at log4j debug level
 * and returns.
 */
package com.sap.me.frame.logging;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class PerformanceLogger
{
    public static final String _classRevision_ = "$Revision$";

    private static PerformanceLogger performanceLogger = new PerformanceLogger();

    public static PerformanceLogger getInstance()
    {
        return performanceLogger;
    }

    /**
     * initialValue runs on a thread's first get, so each thread gets a fresh log.
     */
    private static class ThreadLocalLogger extends ThreadLocal
    {
        public Object initialValue()
        {
            return new TestMethodLog();

        }
    }

    private ThreadLocalLogger localLogger = new ThreadLocalLogger();

    /**
     * Holds every log returned by getLogger; the shown code never removes entries, so logs from
     * finished threads stay in the report.
     */
    private Set logThread = new HashSet();

    /**
     * Synchronized because logThread is a plain HashSet shared by all threads.
     */
    public synchronized TestMethodLog getLogger()
    {
        TestMethodLog testMethodLog = (TestMethodLog) localLogger.get();

        logThread.add(testMethodLog);

        return testMethodLog;
    }

    public synchronized String printLog()
    {
        StringBuffer result = new StringBuffer("\n");

        // HashSet order is arbitrary, so the iteration number, counted from 0, does not follow
        // thread order.
        Iterator iterator = logThread.iterator();
        int counter = 0;
        while (iterator.hasNext())
        {

            TestMethodLog testMethodLog = (TestMethodLog) iterator.next();

            String log = testMethodLog.printLog();

            result.append("****************************************************\n");
            result.append("iteration = ").append(counter++);
            result.append(log);
            result.append("****************************************************\n");
        }

        Logger logger = Logger.getLogger(getClass());
        logger.debug(result.toString());
        return result.toString();
    }
}
