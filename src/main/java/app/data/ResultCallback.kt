/*
 * Receives loaded data, either as an untyped list or as one PhotoRecord.
 */
package app.data

import entity.PhotoRecord

interface ResultCallback<T> {

    fun onListLoaded(result: ArrayList<*>)

    fun onItemLoaded(record: PhotoRecord)
}
