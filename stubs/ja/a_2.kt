// Stands in for the image viewer library's builder data under its shrunk name (f = the images); it holds the
// same data as the in-tree app.model.ResultList.
package ja

import app.model.ResultList

class a_2<T>(@JvmField val f: List<T>, imageLoader: ha.a_2<T>) {
    val data = ResultList(f, imageLoader)
}
