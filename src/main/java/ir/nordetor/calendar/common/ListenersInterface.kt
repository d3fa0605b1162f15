package ir.nordetor.calendar.common

/**
 * The chart page's "android" object, one instance shared by every KarkardView. Bar taps reach the
 * app through the page's "Android" object (KarkardView.WebAppInterface), so this one adds no
 * methods of its own.
 */
class ListenersInterface {

    companion object {
        var instance: ListenersInterface? = null
    }

}
