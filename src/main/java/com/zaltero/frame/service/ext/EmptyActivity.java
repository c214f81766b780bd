package com.zaltero.frame.service.ext;

/**
 * An activity that does nothing; it stands in where no activity is set or an extension's activity
 * is no longer available.
 *
 * @param <T> the type of the input
 */
public final class EmptyActivity<T> implements ActivityInterface<T> {

    private static final long serialVersionUID = 1L;

    private static final EmptyActivity<Object> INSTANCE = new EmptyActivity<Object>();

    private EmptyActivity() {
    }

    /**
     * @return the shared instance
     */
    @SuppressWarnings("unchecked")
    public static <T> EmptyActivity<T> instance() {
        return (EmptyActivity<T>) INSTANCE;
    }

    @Override
    public void execute(T input) {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
