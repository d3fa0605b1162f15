/*
 * Clears both readable repositories in order, suspending on each.
 */
package ir.nordetor.calbefen

suspend fun nukeRepositories() {
    CalbefenApp.instance.enteringReadable.nuke()
    CalbefenApp.instance.requestReadable.nuke()
}
