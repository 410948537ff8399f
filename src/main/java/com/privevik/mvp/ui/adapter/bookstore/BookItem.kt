/*
 * Holds one row's text, cover and icon ids, the wrapped origin object, and the mutable mode,
 * selection and new-marker flags read on bind.
 */
package com.privevik.mvp.ui.adapter.bookstore

data class BookItem<T>(val title: String, val cover: String, val desc1Icon: Int, val desc1: String, val desc2: String, val origin: T,
                       var editMode: Boolean = false, var isCheck: Boolean = false, var checkIcon: Int = 0, var unCheckIcon: Int = 0,
                       var showUpFlag: Boolean = false, var up: Boolean = false)
