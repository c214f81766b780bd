package com.sap.me.collaboration.sap;

/**
 * This is a class to distribute data for the YieldConfirmationListener. 
 */
public class YieldConfirmationDA extends YieldBackflushingDA
{
    //marks that repeated confirmation is supported
    @Override
    protected boolean isRepeatedConfirmationSupported()
    {
        // Already-sent steps are confirmed again and carry REWORK=true.
        return true;
    }   
}
