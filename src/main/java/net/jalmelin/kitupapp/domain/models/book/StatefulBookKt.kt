/*
 * Returns a copy of the list with only the first entry matching the selector given the new state;
 * no match returns an unchanged copy.
 */
@file:JvmName("StatefulBookKt")

package net.jalmelin.kitupapp.domain.models.book

fun List<StatefulBook>.stateOfBookUpdated(
    bookState: BookState,
    selector: (StatefulBook) -> Boolean
): List<StatefulBook> {
    val mutableList = this.toMutableList()

    mutableList.firstOrNull {
        selector(it)
    }?.let {
        mutableList[mutableList.indexOf(it)] =  it.copy(bookState = bookState)
    }

    return mutableList
}
