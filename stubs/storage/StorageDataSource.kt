// Stands in for a library's data source over stored bytes (storage.StorageDataSource), the source ClippedDataSource clips.
package storage

abstract class StorageDataSource : util.io.DataSource()
