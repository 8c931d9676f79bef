package dns.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.didiglobal.lolly.data.DnsRecord

/**
 * Room database of the HTTP-DNS records (table dns_record).
 */
@Database(entities = [DnsRecord::class], version = 1, exportSchema = false)
@TypeConverters(DnsConverters::class)
abstract class DnsDatabase : RoomDatabase() {
    /**
     * Room generates this DAO; a schema change needs the version raised from 1, with a migration.
     */
    abstract fun dnsRecordDao(): DnsRecordDao
}
