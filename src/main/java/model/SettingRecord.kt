package model

typealias SettingRecord = entity.PhotoRecord
