/*
 * Runs work() on a new background thread started from the constructor, stores its result, and then
 * calls done() on the Swing event thread. A synchronized holder keeps the thread until the run
 * finishes. The worker clears that holder in a finally block, so get() stops waiting even if
 * work() throws, though done() is then not scheduled.
 */
package com.sap.me.frame.gui;

import javax.swing.SwingUtilities;

public abstract class GUIWorker
{

    private Object results;

    private WorkerThread workerThread;

    protected synchronized Object getResults()
    {
        return results;
    }

    private synchronized void setResults(Object results)
    {
        this.results = results;
    }

    public abstract Object work();

    public void done()
    {
        // no-op by default
    }

    /**
     * Joins the worker thread until the holder is cleared and returns the stored result; if the
     * caller is interrupted while waiting, it restores the interrupt flag and returns null.
     */
    public Object get()
    {
        while (true)
        {
            Thread thread = workerThread.get();
            if (thread == null)
            {
                // (the thread sets the workerThread to null
                // immediately before terminating)
                return getResults();
            }
            try
            {
                thread.join();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    public GUIWorker()
    {
        final Runnable finishedRunnable = new Runnable()
        {
            public void run()
            {
                done();
            }
        };
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                // setResults runs before clear, so a get() that sees the cleared holder reads the
                // finished result.
                try {
                    setResults(work());
                } finally {
                    workerThread.clear();
                }
                SwingUtilities.invokeLater(finishedRunnable);
            }
        };
        
        Thread thread = new Thread(runnable);
        workerThread = new WorkerThread(thread);
        thread.start();
    }

    private static class WorkerThread
    {
        private Thread theThread;

        WorkerThread(Thread workerThread)
        {
            this.theThread = workerThread;
        }
        public synchronized Thread get()
        {
            return theThread;
        }
        public synchronized void clear()
        {
            theThread = null;
        }
    }
}
