/*
 * Declares a Java RMI remote interface for a session that takes in named variable data as string,
 * double or time-stamped arrays, returns slices of it by index range, runs commands and macros,
 * and reports graph settings, result directories and URLs, errors, control-limit data and rule
 * violations. Because it extends Remote, every method declares RemoteException, so any call can
 * fail on transport or server problems and callers must handle that. IStatitServer.obtainStatit
 * returns instances of this interface.
 */
package com.sap.me.datacollection.statit;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IStatit extends Remote {
    /**
     * Interface fields are implicitly public static final, so this string is one constant shared
     * by every implementer and client.
     */
    String _classRevision_ = "$Revision$";

    public boolean init() throws RemoteException;

    public void release() throws RemoteException;

    public void releaseKeepAlive() throws RemoteException;

    /**
     * Arguments cross RMI by serialization, so the server works on copies of these arrays, and
     * later changes on either side are not seen by the other.
     */
    public void putArray( String[] mvar_name, String[][] mvar_value ) throws RemoteException;

    public void putArrayDouble( String[] mvar_name, double[][] mvar_value ) throws RemoteException;

    public void putArrayT( String[] mvar_name, long[] times, double[][] mvar_value ) throws RemoteException;

    public void putArrayCmnt( String[] comment, long[] times, double[][] mvar_value, String[] mvar_name )
            throws RemoteException;

    public double[][] getArray( int beg_idx, int end_idx, String[] var_names ) throws RemoteException;

    public String[] getStringArray( int beg_idx, int end_idx, String[] var_names ) throws RemoteException;

    public void clearAll() throws RemoteException;

    public void execCmd( String cmd ) throws RemoteException;

    public String htmlExecCmd( String cmd ) throws RemoteException;

    public void execMacro( String macro, String[] args ) throws RemoteException;

    public String htmlExecMacro( String macro, String[] args ) throws RemoteException;

    /**
     * The returned array is likewise a deserialized copy, so editing it does not change the
     * server-side data.
     */
    public double[][] eval( String obj ) throws RemoteException;

    public void setGraphHeight( int height ) throws RemoteException;

    public int getGraphHeight() throws RemoteException;

    public void setGraphWidth( int width ) throws RemoteException;

    public int getGraphWidth() throws RemoteException;

    public void setHtmlFile( String filename ) throws RemoteException;

    public String getHtmlFile() throws RemoteException;

    public void setGraphFile( String filename ) throws RemoteException;

    public String getGraphFile() throws RemoteException;

    /**
     * The value must be serializable or itself a remote object; otherwise marshalling fails and
     * the call throws a RemoteException subclass.
     */
    public void setGlobalVar( String name, Object value ) throws RemoteException;

    public Object getGlobalVar( String name ) throws RemoteException;

    /**
     * The result must also be serializable to reach the client, and the caller receives a copy
     * rather than the server's object.
     */
    public Object getVariableValue( String objName, int idx ) throws RemoteException;

    public void setVariableValue( String destName, int idx, Object val ) throws RemoteException;

    // index to the variable which was most recently PUT
    public int getVariableCount( String obj ) throws RemoteException;

    public String getResultsFullDir() throws RemoteException;

    public String getResultsTopDir() throws RemoteException;

    public String getResultsFullUrl() throws RemoteException;

    public String getResultsTopUrl() throws RemoteException;

    public String[] getErrors() throws RemoteException;

    // collect XY data
    public double[][] getPlotData( String name ) throws RemoteException;

    public double[][] getClData( String name ) throws RemoteException;

    public double[][] getUclData( String name ) throws RemoteException;

    public double[][] getLclData( String name ) throws RemoteException;

    // collect spec data
    public String[] getRuleViolations( String name ) throws RemoteException;

    public String[] getRulesViolated( String name ) throws RemoteException;

    public String greetings() throws RemoteException;

    public long convertTime( double time_double ) throws RemoteException;

    public void removeAllPreviousHtmlFiles( String name, int imgCnt ) throws RemoteException;

    public void removeAllHtmlFiles( String name ) throws RemoteException;

    public boolean renameFile( String oldFileName, String newFileName ) throws RemoteException;

}
