package aq

import com.didi.sdk.business.api.StorageApi

/**
 * Creates the named key-value storages.
 */
interface StorageFactory {
    fun createStorage(name: String): StorageApi.Storage

    fun createStorage(name: String, systemLog: Boolean): StorageApi.Storage
}
