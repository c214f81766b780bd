package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

import org.apache.log4j.Logger;

/**
 * Default activity hook. In ECOActionProcessor.process the input holds ECO_ACTIONS and SFC, and
 * the return value is ignored.
 */
public class ECOActivityStub implements HookableInterface {

    private static Logger log = Logger.getLogger(ECOActivityStub.class);
    static final String _classRevision_ = "$Revision: #1 $";

    /**
     * This is a stub that only logs and returns its input; override it as needed.
     *
     */
    @Override
    public Data execute(Data inData) throws BasicBOBeanException {

        log.debug("execute: inData=\n"+inData);

        // input = ECO_ACTIONS as input (action Data), SFC as input (full Data)

        // return whatever needed
        return inData;
    }

}
