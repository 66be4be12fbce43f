// Stands in for the image viewer library's ImageLoader under its shrunk name.
package ha

typealias a_2<T> = app.imageloader.ImageLoader<T>
