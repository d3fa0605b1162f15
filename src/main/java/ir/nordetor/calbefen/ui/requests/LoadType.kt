package ir.nordetor.calbefen.ui.requests

/** What RequestFragment shows: the request list (tab 1) or the web panel (tab 0). */
enum class LoadType {
    REQUESTS,
    NAMA
}
