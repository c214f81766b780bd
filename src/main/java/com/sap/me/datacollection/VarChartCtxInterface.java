package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.List;

/**
 * This interface defines the stubs used by generic client service to gather
 * variable data for SPC charts.
 */

public interface VarChartCtxInterface {

    /** Class Revision. */
    public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Executes Statistics Update for MFS.
     * @param inData the context data
     * @return Limit Help as Data.
     * @throws BasicBOBeanException if the client service call fails
     */
    public Data doStatitUpdate(Data inData) throws BasicBOBeanException;

    /**
     * Check Expression Syntax.
     * @param inData Expression : String, the field can be the name of Parametric Data Type name or an expression, users 
     *     can use Parametric Data Name, operation Mark, bracket and number to define the expression and data type. 
     *     Public operation mark is (+, -, *, /, (,), number)
     *     DataType : String, the field can be the Parametric data type name
     *     Limit Help : Integer, the field can be "1:USL 2:LSL 3:USL and LSL", to get different limit of expression data.
     *     For example: Expression is "0.02 * ( SHAFTDIA_OK + PARALLEL_OK ) * AAA + BBB * CCC" ,user can put "AAA BBB CCC" into availableDataType, and others are parametric data type
     * @return CS - Valid Expression
     * @throws BasicBOBeanException if the client service call fails
     */
    public Data checkExpressionSyntax(Data inData) throws BasicBOBeanException;

    /**
     * Get Parametric Data Type:Latest data only, but make it a data list structure.
     * @param parameters the parameters
     * @return Data
     * @throws BasicBOBeanException if the client service call fails
     */
    public Data getParametricData(Data parameters) throws BasicBOBeanException;

    /**
     * Gets Chart Data from parametric data.
     * @param listParametricData the parameters
     * @return Data containing the Chart Data
     * @throws BasicBOBeanException if the client service call fails
     */
    public Data getChartData(List<ParametricData> listParametricData) throws BasicBOBeanException;

    /**
     * Demo only, getShortRunData.
     * @param parameter parameter
     * @return short run data
     */
    public Data getShortRunData(Data parameter);

}
