@file:JvmName("AdapterUpdates")

package app.videolist

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Part of the BRVAH 3 stand-in (see BaseQuickAdapter): the app's name for handing an adapter a new
 * list (BRVAH's setNewInstance / setDiffNewData). The adapter then shows list's items, notifying
 * the changed rows when it has a diff callback.
 */
fun <T> BaseQuickAdapter<T>.updateItems(list: MutableList<out T>) {
    setList(list)
}
