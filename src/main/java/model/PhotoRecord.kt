package model

typealias PhotoRecord = entity.PhotoRecord
