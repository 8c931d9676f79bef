/*
 * Room access to the dns_record table: insert overwrites any row with a clashing key, findAll
 * sorts by host, and findByHost returns null when no row matches.
 */
package dns.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.didiglobal.lolly.data.DnsRecord

@Dao
interface DnsRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DnsRecord)

    @Delete
    fun delete(entity: DnsRecord)

    @Query("SELECT * FROM dns_record ORDER BY host ASC")
    fun findAll(): List<DnsRecord>?

    @Query("SELECT * FROM dns_record WHERE host = :host")
    fun findByHost(host: String): DnsRecord?
}
