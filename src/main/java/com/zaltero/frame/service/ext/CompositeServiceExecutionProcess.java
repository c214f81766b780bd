package com.zaltero.frame.service.ext;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * The composite service execution process is given a list of
 * {@link ServiceExecutionProcessInterface} which then are
 * treated as one using the Composite design pattern
 */
public class CompositeServiceExecutionProcess implements ServiceExecutionProcessInterface {
    /**
     * Must be set before execute; an empty list leaves only the original target activity in the
     * queue.
     */
    private List<ServiceExecutionProcessInterface> decoratorChain;

    /**
     * {@inheritDoc}
     */
    public Object execute(InvocationContext invocationContext) throws Exception {
        // Decorators are queued in list order ahead of the original target, so the first one in
        // the list is the outermost.
        Queue<ActivityInterface> targetActivities = new LinkedList<ActivityInterface>();

        for (ServiceExecutionProcessInterface process : decoratorChain) {
            ProcessActivity processActivity = new ProcessActivity(process);
            processActivity.setInvocationContext(invocationContext);
            targetActivities.add(processActivity);
        }

        // Read before the context's target is replaced below; reading it afterwards would queue
        // the composite inside itself.
        targetActivities.add(invocationContext.getTargetActivity());


        CompositeActivity targetActivity = new CompositeActivity(targetActivities);
        // From here on, any process that runs the context's target activity takes the next queued
        // entry instead of the original target.
        invocationContext.setTargetActivity(targetActivity);
        // Runs only the first queued entry. Each later entry runs when the one before it executes
        // the context's target activity again, which removes and runs the next.
        targetActivity.execute(invocationContext.getInput());

        // The innermost target or any decorator may have set the result on the context.
        return invocationContext.getResult();
    }

    /**
     * Set the list of decorator chain targets
     *
     * @param decoratorChain the  list of decorator chain targets 
     */
    public void setDecoratorChain(List<ServiceExecutionProcessInterface> decoratorChain) {
        this.decoratorChain = decoratorChain;
    }

    /**
     * Simple adapter class
     */
    public static class ProcessActivity<T> implements ActivityInterface<T>, InvocationContextSetter, TransactionContextSetter {
        private static final long serialVersionUID = 1L;

        private ServiceExecutionProcessInterface targetProcess;
        private InvocationContext invocationContext;

        /**
         * Default constructor
         *
         * @param targetProcess the target process to adapt
         */
        public ProcessActivity(ServiceExecutionProcessInterface targetProcess) {
            this.targetProcess = targetProcess;
        }

        /**
         * {@inheritDoc }
         */
        public void setTransactionContext(TransactionContextInterface transactionContext) {
            if (targetProcess instanceof TransactionContextSetter) {
                ((TransactionContextSetter) targetProcess).setTransactionContext(transactionContext);
            }
        }

        /**
         * {@inheritDoc }
         */
        public void setInvocationContext(InvocationContext invocationContext) {
            this.invocationContext = invocationContext;
            if (targetProcess instanceof InvocationContextSetter) {
                ((InvocationContextSetter) targetProcess).setInvocationContext(invocationContext);
            }
        }

        /**
         * {@inheritDoc }
         */
        public void execute(T input) throws Exception {
            // The input is ignored; the adapted process reads it from the invocation context set
            // beforehand.
            targetProcess.execute(invocationContext);
        }
    }

    /**
     * A list of {@link ActivityInterface}s
     */
    public static class CompositeActivity implements ActivityInterface, TransactionContextSetter, InvocationContextSetter {
        private static final long serialVersionUID = 1L;

        private Queue<ActivityInterface> targetActivities;

        /**
         * Default Constructor
         *
         * @param targetActivities the list of activities to process
         */
        public CompositeActivity(Queue<ActivityInterface> targetActivities) {
            this.targetActivities = targetActivities;
        }

        /**
         * {@inheritDoc}
         */
        public void execute(Object input) throws Exception {
            // remove() throws NoSuchElementException once every queued entry has run, so the
            // composite can run at most as many times as it has entries.
            ActivityInterface current = targetActivities.remove();
            current.execute(input);
        }

        /**
         * {@inheritDoc}
         */
        public void setTransactionContext(TransactionContextInterface transactionContext) {
            ActivityInterface current = getCurrent();
            if (current instanceof TransactionContextSetter) {
                ((TransactionContextSetter) current).setTransactionContext(transactionContext);
            }
        }

        /**
         * {@inheritDoc}
         */
        public void setInvocationContext(InvocationContext invocationContext) {
            ActivityInterface current = getCurrent();
            if (current instanceof InvocationContextSetter) {
                ((InvocationContextSetter) current).setInvocationContext(invocationContext);
            }
        }

        /**
         * Template to select an instance of {@link ActivityInterface}
         * to set the context on
         *
         * @return the context on
         */
        protected ActivityInterface getCurrent() {
            // Peeks at the entry the next execute will remove, so contexts are pushed to it just
            // before it runs. Returns null when the queue is empty, which the instanceof checks
            // then skip.
            return targetActivities.peek();
        }
    }


}
