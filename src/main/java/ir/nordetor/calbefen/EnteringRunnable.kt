/*
 * Runnable that calls the activity's getEntering with a fixed true flag.
 */
package ir.nordetor.calbefen

class EnteringRunnable(private val activity: MainActivity) : Runnable {
    private val flag = true

    override fun run() {
        activity.getEntering(flag)
    }
}
