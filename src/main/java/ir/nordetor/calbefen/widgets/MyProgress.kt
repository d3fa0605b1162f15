/*
 * Animates a ProgressDialog from a background thread. show starts a thread that wakes every 30 ms
 * and posts a message, and a Handler on the caller's thread adds 1 to the dialog's progress for
 * each message. The dialog is created lazily on first access with the stored context and is shared
 * by both helpers through the MyProgress instance.
 */
package ir.nordetor.calbefen.widgets

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Message

class MyProgress(
    val context: Context?,
){
    companion object {
        /**
         * Handler() binds to the looper of the thread that calls show, so progress changes run
         * there rather than on the worker.
         */
        private class ProgressHandler(val progress: MyProgress) : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                progress.progressDialog.incrementProgressBy(1)

            }
        }

        private class ProgressRunnable(val progress: MyProgress,private val handler: Handler) : Runnable {

            override fun run() {
                try {
                    while (progress.progressDialog.progress<=progress.progressDialog.max){
                        Thread.sleep(30)
                        val msg = handler.obtainMessage()
                        handler.sendMessage(msg)

                        // The worker stops and dismisses once progress reaches max; with a max of
                        // 100 that takes about 100 ticks, roughly three seconds.
                        if (progress.progressDialog.progress==progress.progressDialog.max){
                            progress.progressDialog.dismiss()
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    val progressDialog by lazy {
        ProgressDialog(context)
    }

    fun show() {
        val p = ProgressRunnable(this@MyProgress,ProgressHandler(this@MyProgress))
        Thread(p).start()
    }

}
