/*
 * Declares the resource setup application calls: proposing and verifying setups, loading,
 * replenishing and unloading slots, and removing setups. Each method takes one ApplicationVO,
 * returns one and may throw BasicBOBeanException. The three *_KEY constants are string keys.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ResourceSetupApplicationInterface extends ApplicationInterface {
    /**
     * The key text differs from the constant names: DATA_VALUE_KEY reads DATA_ATTR and
     * DATA_LABEL_KEY reads DATA_TAG. Code that uses the literal instead of the constant must use
     * that text.
     */
    public final static String DATA_FIELD_KEY = "DATA_FIELD";
    public final static String DATA_VALUE_KEY = "DATA_ATTR";
    public final static String DATA_LABEL_KEY = "DATA_TAG";
    public static final String _classRevision_ = "$Revision: #1 $";

    public ApplicationVO addAssemblyData(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO activateResource(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO proposeByVerification(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO reloadPropose(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO verifySlot(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO useBOM(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO buildInvDetailsUpdateData(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO removeSetup(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO unloadResource(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO proposeDirectly(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO startPropose(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO compareAndLoadBOM(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO getSlotsForLoadOrReplenish(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO resolveSlot(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO closeLoadOrReplenish(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO loadOrReplenishSelect(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO loadOrReplenishAll(ApplicationVO vo) throws BasicBOBeanException;

    /**
     * These calls have the same ApplicationVO-in, ApplicationVO-out shape as addAssemblyData and
     * resolveSlot, with Basic in the name. Nothing in this interface fixes a call order between
     * them.
     */
    public ApplicationVO loadOrReplenishBasicDone(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO addBasicAssemblyData(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO resolveBasicSlot(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO refreshSlotData(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO skipSlot(ApplicationVO vo) throws BasicBOBeanException;

    public ApplicationVO updateLoadedInventory(ApplicationVO vo) throws BasicBOBeanException;
}
