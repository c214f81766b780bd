/*
 * Runs one WIP aging batch step, where a subclass supplies the process object, which ages,
 * commits, rolls back on failure and is closed in every case.
 */
package com.sap.me.ods;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.ods.olap.ODSWIPAgingProcessInterface;

public abstract class ODSWIPAging implements BatchProcessInterface {

  protected abstract ODSWIPAgingProcessInterface createWIPAgingProcess(BatchProcess batchProcess) throws BasicBOBeanException;

  public void executeProcess(BatchProcess batchProcess) throws Exception {
    batchProcess.log(getClass().getSimpleName() + ": " + "Started");

    ODSWIPAgingProcessInterface wipAgingProcess = null;
    try {
      // If creation throws, the variable stays null, so rollback and close are skipped.
      wipAgingProcess = createWIPAgingProcess(batchProcess);
      wipAgingProcess.WIPAging();
      wipAgingProcess.commit();
    } catch (Exception er) {
      if (wipAgingProcess != null)
        wipAgingProcess.safeRollback();
      // Rethrown after rollback, so the batch sees the failure and "Completed" is not logged.
      throw er;
    } finally {
      if (wipAgingProcess != null)
        wipAgingProcess.safeClose();
    }
    batchProcess.log(getClass().getSimpleName() + ": " + "Completed");
  }

  public boolean okToSendAlarmEvents() {
    return true;
  }
}
