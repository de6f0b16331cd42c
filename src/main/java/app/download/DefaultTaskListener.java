package app.download;

/**
 * OkDownload listener for the download tasks
 */
public final class DefaultTaskListener extends af.b_2 {
    @Override
    public final void i(pe.f_2 task) {
        tf.d_2.n("task", task);
    }

    /**
     * The exception argument is not used; nothing else is done here.
     */
    @Override
    public final void j(pe.f_2 task, se.a_2 cause, Exception exception) {
        tf.d_2.n("task", task);
        tf.d_2.n("cause", cause);
    }
}
